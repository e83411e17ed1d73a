/*
 * Abstract binding type for view_field_map. It exposes a FrameLayout map container, a plain View
 * named mapGroupBtn, and eventElements, a MapFieldSizeBinding (the type MapFieldSizeBindingImpl
 * above implements) for a nested view group. The inflate and bind overloads mirror the other
 * binding types: all inflation goes through inflateInternal with this layout id, and overloads
 * without a component take DataBindingUtil's default.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewFieldMapBinding extends ViewDataBinding {
  /**
   * A binding, not a view: callers reach its views through it, e.g. eventElements.getRoot().
   */
  @NonNull
  public final MapFieldSizeBinding eventElements;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final View mapGroupBtn;

  /**
   * The subclass supplies the child binding already built; this constructor only stores the
   * references.
   */
  protected ViewFieldMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapFieldSizeBinding eventElements, FrameLayout mapContainer, View mapGroupBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventElements = eventElements;
    this.mapContainer = mapContainer;
    this.mapGroupBtn = mapGroupBtn;
  }

  @NonNull
  public static ViewFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFieldMapBinding>inflateInternal(inflater, R.layout.view_field_map, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFieldMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFieldMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFieldMapBinding>inflateInternal(inflater, R.layout.view_field_map, null, false, component);
  }

  public static ViewFieldMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever binding ViewDataBinding associates with the view, cast to this type.
   */
  @Deprecated
  public static ViewFieldMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFieldMapBinding)bind(component, view, R.layout.view_field_map);
  }
}
