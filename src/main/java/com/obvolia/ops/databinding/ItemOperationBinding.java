/*
 * Typed handle for the operation item layout, whose content is built from five included layouts:
 * an enterprise header, a field map, a tile, a date row and a field-event row. Each include is
 * exposed as its own child binding, so callers reach nested views through it, and static factories
 * inflate or bind the layout through the library.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemOperationBinding extends ViewDataBinding {
  @NonNull
  public final ItemDateEventBinding date;

  @NonNull
  public final ViewEnterpriseBinding enterpriseHeader;

  @NonNull
  public final ItemFieldEventBinding eventLayout;

  @NonNull
  public final ViewFieldMapBinding mapItem;

  @NonNull
  public final ItemYpTileBinding ypContainer;

  /**
   * Child bindings are stored as given; the subclass registers them as contained bindings.
   */
  protected ItemOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDateEventBinding date, ViewEnterpriseBinding enterpriseHeader,
      ItemFieldEventBinding eventLayout, ViewFieldMapBinding mapItem, ItemYpTileBinding ypContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.enterpriseHeader = enterpriseHeader;
    this.eventLayout = eventLayout;
    this.mapItem = mapItem;
    this.ypContainer = ypContainer;
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemOperationBinding>inflateInternal(inflater, R.layout.item_operation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root receives no container layout params.
    return ViewDataBinding.<ItemOperationBinding>inflateInternal(inflater, R.layout.item_operation, null, false, component);
  }

  public static ItemOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_operation layout.
    return (ItemOperationBinding)bind(component, view, R.layout.item_operation);
  }
}
