/*
 * Binds the item_product_pair layout to an object that exposes its key and value text views and
 * holds one EventApplicationRoom item. inflate builds the tree from R.layout.item_product_pair,
 * and bind wraps a view already inflated from it. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which take the component as
 * Object. Subclasses implement setProductPairItem to write mProductPairItem, which
 * getProductPairItem reads back.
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
import com.obvolia.ops.data.model.event.EventApplicationRoom;

public abstract class ItemProductPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  @Bindable
  protected EventApplicationRoom mProductPairItem;

  /**
   * Stores the two views the subclass found by id and passes _localFieldCount to the base class
   * unchanged.
   */
  protected ItemProductPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  public abstract void setProductPairItem(@Nullable EventApplicationRoom productPairItem);

  @Nullable
  public EventApplicationRoom getProductPairItem() {
    return mProductPairItem;
  }

  /**
   * Inflates with the default component and attaches the new tree to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemProductPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductPairBinding>inflateInternal(inflater, R.layout.item_product_pair, root, attachToRoot, component);
  }

  /**
   * With no parent given, the caller must still add the returned root view to a container.
   */
  @NonNull
  public static ItemProductPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductPairBinding>inflateInternal(inflater, R.layout.item_product_pair, null, false, component);
  }

  /**
   * Reuses a view inflated from item_product_pair instead of inflating a new tree.
   */
  public static ItemProductPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductPairBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductPairBinding)bind(component, view, R.layout.item_product_pair);
  }
}
