/*
 * Typed handle for the nutrient row layout: a container, a name label, a tracked-value label and
 * an editable value field, plus a bindable itemNutrient string. Static factories inflate the
 * layout or bind an existing view through the library, and the concrete subclass decides what the
 * string setter does.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemNutrientsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout nutrientContainer;

  @NonNull
  public final AppCompatTextView nutrientName;

  @NonNull
  public final AppCompatTextView nutrientTrackedValue;

  @NonNull
  public final AppCompatEditText nutrientValue;

  /**
   * Backing field for the itemNutrient variable; it is protected so the subclass setter can store
   * into it, and getItemNutrient reads it back.
   */
  @Bindable
  protected String mItemNutrient;

  protected ItemNutrientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout nutrientContainer, AppCompatTextView nutrientName,
      AppCompatTextView nutrientTrackedValue, AppCompatEditText nutrientValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nutrientContainer = nutrientContainer;
    this.nutrientName = nutrientName;
    this.nutrientTrackedValue = nutrientTrackedValue;
    this.nutrientValue = nutrientValue;
  }

  /**
   * Abstract so that the concrete binding supplies the storing and any rebind behavior.
   */
  public abstract void setItemNutrient(@Nullable String itemNutrient);

  @Nullable
  public String getItemNutrient() {
    return mItemNutrient;
  }

  @NonNull
  public static ItemNutrientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNutrientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ItemNutrientsBinding>inflateInternal(inflater, R.layout.item_nutrients, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNutrientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNutrientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root receives no container layout params.
    return ViewDataBinding.<ItemNutrientsBinding>inflateInternal(inflater, R.layout.item_nutrients, null, false, component);
  }

  public static ItemNutrientsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNutrientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_nutrients layout.
    return (ItemNutrientsBinding)bind(component, view, R.layout.item_nutrients);
  }
}
