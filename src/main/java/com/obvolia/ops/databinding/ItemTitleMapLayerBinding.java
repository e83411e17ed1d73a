/*
 * Gives typed access to the six views of the item_title_map_layer layout and creates instances by
 * inflating that layout or by binding a view already inflated from it. The overloads without a
 * component argument fill in DataBindingUtil's default component and call their deprecated twins.
 * Those twins pass R.layout.item_title_map_layer to ViewDataBinding's inflateInternal or bind
 * helpers, and the subclass returned from there fills each final field in its constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemTitleMapLayerBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLineDivider;

  /**
   * A constraintlayout Group draws nothing itself; visibility set on it is applied to every view
   * it references.
   */
  @NonNull
  public final Group sectionContainer;

  @NonNull
  public final AppCompatImageView sectionNext;

  @NonNull
  public final AppCompatImageView sectionPrevious;

  @NonNull
  public final AppCompatTextView sectionTitle;

  @NonNull
  public final AppCompatTextView sectionYear;

  /**
   * The view arguments arrive in the order a subclass supplies them and are stored without checks;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ItemTitleMapLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLineDivider, Group sectionContainer, AppCompatImageView sectionNext,
      AppCompatImageView sectionPrevious, AppCompatTextView sectionTitle,
      AppCompatTextView sectionYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLineDivider = bottomLineDivider;
    this.sectionContainer = sectionContainer;
    this.sectionNext = sectionNext;
    this.sectionPrevious = sectionPrevious;
    this.sectionTitle = sectionTitle;
    this.sectionYear = sectionYear;
  }

  @NonNull
  public static ItemTitleMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false the caller must add the
    // returned root to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_title_map_layer and returns the binding tied to the new root
    // view, typed by the type argument.
    return ViewDataBinding.<ItemTitleMapLayerBinding>inflateInternal(inflater, R.layout.item_title_map_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleMapLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false gives a root view that is unattached and has no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemTitleMapLayerBinding>inflateInternal(inflater, R.layout.item_title_map_layer, null, false, component);
  }

  public static ItemTitleMapLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleMapLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_title_map_layer; the result is
    // cast to this type.
    return (ItemTitleMapLayerBinding)bind(component, view, R.layout.item_title_map_layer);
  }
}
