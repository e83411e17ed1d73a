/*
 * Gives typed access to the views of the item_subtitle_map_layer layout and creates instances
 * either by inflating that layout or by attaching to a view already inflated from it. Each
 * overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin hands R.layout.item_subtitle_map_layer to the ViewDataBinding
 * helpers, which return a concrete subclass whose constructor fills every final field. The fields
 * are assigned once, so holders can keep them for the binding's lifetime.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemSubtitleMapLayerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineDivider;

  /**
   * Typed as the binding of an included layout rather than a plain View, so the download views are
   * reached through this object's own fields.
   */
  @NonNull
  public final ItemDownloadMapLayerBinding downloadGroup;

  @NonNull
  public final AppCompatTextView downloadStatus;

  @NonNull
  public final AppCompatImageView subitemNext;

  @NonNull
  public final AppCompatTextView subitemTitle;

  @NonNull
  public final ConstraintLayout subtitleGroup;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation below
   * passes 1, for the included download group.
   */
  protected ItemSubtitleMapLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineDivider, ItemDownloadMapLayerBinding downloadGroup,
      AppCompatTextView downloadStatus, AppCompatImageView subitemNext,
      AppCompatTextView subitemTitle, ConstraintLayout subtitleGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineDivider = bottomLineDivider;
    this.downloadGroup = downloadGroup;
    this.downloadStatus = downloadStatus;
    this.subitemNext = subitemNext;
    this.subitemTitle = subitemTitle;
    this.subtitleGroup = subtitleGroup;
  }

  @NonNull
  public static ItemSubtitleMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller adds the returned root view to a parent itself, and root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubtitleMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding tied to the new root view;
    // the type argument supplies the cast.
    return ViewDataBinding.<ItemSubtitleMapLayerBinding>inflateInternal(inflater, R.layout.item_subtitle_map_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubtitleMapLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubtitleMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new root view unattached and without layout parameters
    // from any parent.
    return ViewDataBinding.<ItemSubtitleMapLayerBinding>inflateInternal(inflater, R.layout.item_subtitle_map_layer, null, false, component);
  }

  public static ItemSubtitleMapLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubtitleMapLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a hierarchy inflated from item_subtitle_map_layer; the result
    // is cast to this type.
    return (ItemSubtitleMapLayerBinding)bind(component, view, R.layout.item_subtitle_map_layer);
  }
}
