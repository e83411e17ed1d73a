/*
 * Binds the item_product layout to an object that exposes seven of its views as final fields and
 * holds one ApplicationMix item. Callers get an instance through inflate, which builds the view
 * tree from R.layout.item_product, or through bind, which wraps a view already inflated from that
 * layout. The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which take the component as Object. A subclass writes mItemProduct in
 * setItemProduct, and getItemProduct reads it back.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.data.model.application.ApplicationMix;

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final Spinner areaUnitSpinner;

  @NonNull
  public final TextView createProduct;

  @NonNull
  public final AppCompatImageView deleteButton;

  @NonNull
  public final ConstraintLayout productGroup;

  @NonNull
  public final AppCompatAutoCompleteTextView productNameEdit;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final Spinner quantityUnitSpinner;

  /**
   * Shared with subclasses, which write it in setItemProduct; it stays null until an item is set,
   * and getItemProduct returns that null unchanged.
   */
  @Bindable
  protected ApplicationMix mItemProduct;

  /**
   * Stores each view reference the subclass has already found by id, once, and passes
   * _localFieldCount to the base class as the number of observable fields it must track.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner areaUnitSpinner, TextView createProduct, AppCompatImageView deleteButton,
      ConstraintLayout productGroup, AppCompatAutoCompleteTextView productNameEdit,
      EditText quantityEdit, Spinner quantityUnitSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaUnitSpinner = areaUnitSpinner;
    this.createProduct = createProduct;
    this.deleteButton = deleteButton;
    this.productGroup = productGroup;
    this.productNameEdit = productNameEdit;
    this.quantityEdit = quantityEdit;
    this.quantityUnitSpinner = quantityUnitSpinner;
  }

  public abstract void setItemProduct(@Nullable ApplicationMix itemProduct);

  @Nullable
  public ApplicationMix getItemProduct() {
    return mItemProduct;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view to
   * a container.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  /**
   * Wraps a view inflated from item_product without inflating again, and casts the result to this
   * type.
   */
  public static ItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
