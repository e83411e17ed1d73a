/*
 * Gives typed access to the views of the item_application_product layout and holds one
 * ApplicationMixComponent variable for it. Callers get an instance from the inflate overloads,
 * which build the view tree from the layout, or from bind, which wraps a view tree that already
 * exists. Each short form adds the default binding component and forwards to the deprecated form
 * that names a component. The key and value text views are fixed at construction, and a concrete
 * subclass stores the item variable through the abstract setter.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.data.model.application.ApplicationMixComponent;

public abstract class ItemApplicationProductBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and declared non-null, so the subclass must pass a real view.
   */
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  @Bindable
  protected ApplicationMixComponent mItemAppProduct;

  /**
   * Passes the observable field count up to ViewDataBinding, then keeps the two views that the
   * subclass located.
   */
  protected ItemApplicationProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  public abstract void setItemAppProduct(@Nullable ApplicationMixComponent itemAppProduct);

  @Nullable
  public ApplicationMixComponent getItemAppProduct() {
    return mItemAppProduct;
  }

  @NonNull
  public static ItemApplicationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_application_product. When attachToRoot is true the new tree is added
    // to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ItemApplicationProductBinding>inflateInternal(inflater, R.layout.item_application_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplicationProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemApplicationProductBinding>inflateInternal(inflater, R.layout.item_application_product, null, false, component);
  }

  public static ItemApplicationProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplicationProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from this layout id and casts it to this type.
    return (ItemApplicationProductBinding)bind(component, view, R.layout.item_application_product);
  }
}
