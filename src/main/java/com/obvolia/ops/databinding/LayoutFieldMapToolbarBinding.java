/*
 * Exposes the three text views of the field map toolbar layout as final fields. Instances are
 * created either by inflating R.layout.layout_field_map_toolbar or by binding to a view that
 * already holds it. All inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads end in ViewDataBinding.bind; the ones without a component argument supply
 * DataBindingUtil's default.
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

public abstract class LayoutFieldMapToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapLayerName;

  @NonNull
  public final TextView mapLayerType;

  @NonNull
  public final TextView moreButton;

  /**
   * The views arrive already resolved from the concrete subclass. This constructor only stores
   * them, and because the fields are final they cannot be swapped later.
   */
  protected LayoutFieldMapToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mapLayerName, TextView mapLayerType, TextView moreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapLayerName = mapLayerName;
    this.mapLayerType = mapLayerType;
    this.moreButton = moreButton;
  }

  /**
   * Passing a parent with attachToRoot false inflates with the parent's layout parameters without
   * adding the view to it.
   */
  @NonNull
  public static LayoutFieldMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFieldMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFieldMapToolbarBinding>inflateInternal(inflater, R.layout.layout_field_map_toolbar, root, attachToRoot, component);
  }

  /**
   * Returns a view with no parent; the caller must add it to a container.
   */
  @NonNull
  public static LayoutFieldMapToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFieldMapToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFieldMapToolbarBinding>inflateInternal(inflater, R.layout.layout_field_map_toolbar, null, false, component);
  }

  /**
   * Wraps toolbar views that already exist; no new views are inflated.
   */
  public static LayoutFieldMapToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFieldMapToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFieldMapToolbarBinding)bind(component, view, R.layout.layout_field_map_toolbar);
  }
}
