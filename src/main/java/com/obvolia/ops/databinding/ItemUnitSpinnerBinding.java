/*
 * Gives typed access to the two views of the item_unit_spinner layout, a divider and the unitValue
 * text, and creates instances by inflating that layout or by binding an existing view. Overloads
 * without a component use DataBindingUtil's default component and delegate to deprecated twins
 * that pass R.layout.item_unit_spinner to ViewDataBinding's helpers.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemUnitSpinnerBinding extends ViewDataBinding {
  /**
   * Typed only as View, so any view class in the layout fits this field.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView unitValue;

  /**
   * Stores the two views as given; _localFieldCount sizes the base class's table of observed
   * fields.
   */
  protected ItemUnitSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AppCompatTextView unitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.unitValue = unitValue;
  }

  @NonNull
  public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_unit_spinner and returns the binding tied to its root view.
    return ViewDataBinding.<ItemUnitSpinnerBinding>inflateInternal(inflater, R.layout.item_unit_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnitSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ItemUnitSpinnerBinding>inflateInternal(inflater, R.layout.item_unit_spinner, null, false, component);
  }

  public static ItemUnitSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnitSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_unit_spinner.
    return (ItemUnitSpinnerBinding)bind(component, view, R.layout.item_unit_spinner);
  }
}
