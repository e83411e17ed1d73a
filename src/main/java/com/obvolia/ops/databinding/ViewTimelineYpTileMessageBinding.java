/*
 * Declares the typed handle for the view_timeline_yp_tile_message layout, whose one exposed view
 * is the ypTileMessage TextView. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take a component and work
 * from this layout's id.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewTimelineYpTileMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView ypTileMessage;

  protected ViewTimelineYpTileMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ypTileMessage) {
    // The parent gets the local field count to size its observer tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ypTileMessage = ypTileMessage;
  }

  @NonNull
  public static ViewTimelineYpTileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimelineYpTileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewTimelineYpTileMessageBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimelineYpTileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimelineYpTileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller attaches the root view.
    return ViewDataBinding.<ViewTimelineYpTileMessageBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_message, null, false, component);
  }

  public static ViewTimelineYpTileMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimelineYpTileMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id and casts the result to this type.
    return (ViewTimelineYpTileMessageBinding)bind(component, view, R.layout.view_timeline_yp_tile_message);
  }
}
