/*
 * Binding for the footer of the application list, exposing its add-product button and a bindable
 * ProductsAdapter variable. The static factories inflate R.layout.layout_footer_application_list
 * or bind to an existing copy, using DataBindingUtil's default component unless one is given. The
 * concrete subclass supplies the button and implements setFooterProduct. getFooterProduct reads
 * the same protected field that the subclass's setter writes.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.adapter.ProductsAdapter;

public abstract class LayoutFooterApplicationListBinding extends ViewDataBinding {
  /**
   * Null until setFooterProduct, or setVariable with the matching id, supplies an adapter.
   */
  @Bindable
  protected ProductsAdapter mFooterProduct;

  @NonNull
  public final ConstraintLayout addProductButton;

  /**
   * Only one view is passed in; in the concrete subclass it is also the layout root.
   */
  protected LayoutFooterApplicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addProductButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addProductButton = addProductButton;
  }

  /**
   * Left to the subclass, which decides whether storing a new adapter schedules a rebind.
   */
  public abstract void setFooterProduct(@Nullable ProductsAdapter footerProduct);

  /**
   * Returns whatever was last set, or null if nothing was.
   */
  @Nullable
  public ProductsAdapter getFooterProduct() {
    return mFooterProduct;
  }

  /**
   * root may be null. With attachToRoot true and a non-null root, the view is added to it.
   */
  @NonNull
  public static LayoutFooterApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFooterApplicationListBinding>inflateInternal(inflater, R.layout.layout_footer_application_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static LayoutFooterApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFooterApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFooterApplicationListBinding>inflateInternal(inflater, R.layout.layout_footer_application_list, null, false, component);
  }

  /**
   * Wraps an existing footer view using the default component instead of inflating a new one.
   */
  public static LayoutFooterApplicationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFooterApplicationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFooterApplicationListBinding)bind(component, view, R.layout.layout_footer_application_list);
  }
}
