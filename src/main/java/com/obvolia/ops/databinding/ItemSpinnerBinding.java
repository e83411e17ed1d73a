/*
 * Binds the item_spinner layout to an object that exposes a chemical name text, a create-product
 * text and a divider. It holds two variables, a plain String and a ProductSuggestionEntity. Either
 * may be set independently, and each is read back through its own getter from the protected field
 * a subclass writes. inflate builds the view tree from R.layout.item_spinner, while bind wraps a
 * view already inflated from it, and both fall back to the default data-binding component.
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
import com.obvolia.ops.data.model.chemicals.ProductSuggestionEntity;

public abstract class ItemSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView chemicalName;

  @NonNull
  public final TextView createProduct;

  @NonNull
  public final View divider;

  /**
   * Independent of mProductsSuggestions; either may be null while the other is set.
   */
  @Bindable
  protected String mProductsSimpleSpinner;

  @Bindable
  protected ProductSuggestionEntity mProductsSuggestions;

  /**
   * Stores the three views passed by the subclass; they are final and set once.
   */
  protected ItemSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chemicalName, TextView createProduct, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chemicalName = chemicalName;
    this.createProduct = createProduct;
    this.divider = divider;
  }

  public abstract void setProductsSimpleSpinner(@Nullable String productsSimpleSpinner);

  @Nullable
  public String getProductsSimpleSpinner() {
    return mProductsSimpleSpinner;
  }

  public abstract void setProductsSuggestions(@Nullable ProductSuggestionEntity productsSuggestions);

  @Nullable
  public ProductSuggestionEntity getProductsSuggestions() {
    return mProductsSuggestions;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement to the caller.
   */
  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerBinding>inflateInternal(inflater, R.layout.item_spinner, null, false, component);
  }

  /**
   * Reuses a view inflated from item_spinner instead of inflating a new tree.
   */
  public static ItemSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpinnerBinding)bind(component, view, R.layout.item_spinner);
  }
}
