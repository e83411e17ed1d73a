/*
 * Abstract binding for the item_application list row layout. It exposes final references to four
 * TextViews and a data container ConstraintLayout, and keeps a bindable ApplicationItemViewModel
 * that the concrete subclass stores through setApplicationItem. The inflate and bind overloads all
 * resolve to the item_application layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.adapter.ApplicationItemViewModel;

public abstract class ItemApplicationBinding extends ViewDataBinding {
  @NonNull
  public final TextView applicationChemicals;

  @NonNull
  public final TextView applicationDate;

  @NonNull
  public final TextView applicationName;

  @NonNull
  public final ConstraintLayout dataContainer;

  @NonNull
  public final TextView farmField;

  /**
   * This holds the row's current item and is null until one is set. getApplicationItem returns it
   * unchanged.
   */
  @Bindable
  protected ApplicationItemViewModel mApplicationItem;

  /**
   * Each view argument is assigned to the final field of the same name, and the first three
   * arguments go to ViewDataBinding.
   */
  protected ItemApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applicationChemicals, TextView applicationDate, TextView applicationName,
      ConstraintLayout dataContainer, TextView farmField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationChemicals = applicationChemicals;
    this.applicationDate = applicationDate;
    this.applicationName = applicationName;
    this.dataContainer = dataContainer;
    this.farmField = farmField;
  }

  /**
   * The concrete subclass implements this, and null is allowed.
   */
  public abstract void setApplicationItem(@Nullable ApplicationItemViewModel applicationItem);

  @Nullable
  public ApplicationItemViewModel getApplicationItem() {
    return mApplicationItem;
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates, so every inflate path ends in inflateInternal
    // with the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the row is added to root. Otherwise root only supplies layout
    // parameters, and a null root supplies none.
    return ViewDataBinding.<ItemApplicationBinding>inflateInternal(inflater, R.layout.item_application, root, attachToRoot, component);
  }

  @NonNull
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached row without parent layout parameters.
    return ViewDataBinding.<ItemApplicationBinding>inflateInternal(inflater, R.layout.item_application, null, false, component);
  }

  public static ItemApplicationBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemApplicationBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type for the item_application layout id, so the view is expected
    // to be the root of that layout.
    return (ItemApplicationBinding)bind(component, view, R.layout.item_application);
  }
}
