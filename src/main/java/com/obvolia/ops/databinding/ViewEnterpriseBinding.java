/*
 * Abstract binding type for view_enterprise, exposing its root ConstraintLayout and a TextView as
 * final fields. The inflate overloads end in ViewDataBinding.inflateInternal with that layout id,
 * either attached to a given parent or detached. The bind overloads cast the binding for a view
 * that is already inflated. Each overload without a component uses DataBindingUtil's default, and
 * ViewEnterpriseBindingImpl supplies the actual views.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewEnterpriseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout enterpriseContainer;

  @NonNull
  public final TextView enterpriseValue;

  /**
   * enterpriseContainer is the layout's root, since ViewEnterpriseBindingImpl passes slot 0 here.
   */
  protected ViewEnterpriseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout enterpriseContainer, TextView enterpriseValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enterpriseContainer = enterpriseContainer;
    this.enterpriseValue = enterpriseValue;
  }

  @NonNull
  public static ViewEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The four-argument form that the convenience overloads delegate to.
   */
  @NonNull
  @Deprecated
  public static ViewEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewEnterpriseBinding>inflateInternal(inflater, R.layout.view_enterprise, root, attachToRoot, component);
  }

  /**
   * Same effect as inflate(inflater, null, false): the result has no parent.
   */
  @NonNull
  public static ViewEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewEnterpriseBinding>inflateInternal(inflater, R.layout.view_enterprise, null, false, component);
  }

  /**
   * Default-component shortcut for the deprecated two-argument bind below.
   */
  public static ViewEnterpriseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEnterpriseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEnterpriseBinding)bind(component, view, R.layout.view_enterprise);
  }
}
