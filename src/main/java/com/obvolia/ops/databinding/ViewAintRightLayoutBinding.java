/*
 * Abstract binding type for the view_aint_right_layout resource, exposing its refresh button and
 * root container as final fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component argument pass DataBindingUtil's default
 * component. ViewAintRightLayoutBindingImpl below supplies the concrete views.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewAintRightLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ConstraintLayout serverErrorContainer;

  /**
   * Stores the views handed in by a subclass; the local field count is passed straight through to
   * ViewDataBinding.
   */
  protected ViewAintRightLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button refreshButton, ConstraintLayout serverErrorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshButton = refreshButton;
    this.serverErrorContainer = serverErrorContainer;
  }

  /**
   * Fills in the default component and defers to the deprecated four-argument form.
   */
  @NonNull
  public static ViewAintRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAintRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAintRightLayoutBinding>inflateInternal(inflater, R.layout.view_aint_right_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAintRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated tree is never added to any container.
   */
  @NonNull
  @Deprecated
  public static ViewAintRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAintRightLayoutBinding>inflateInternal(inflater, R.layout.view_aint_right_layout, null, false, component);
  }

  public static ViewAintRightLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view was inflated from this layout.
   */
  @Deprecated
  public static ViewAintRightLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAintRightLayoutBinding)bind(component, view, R.layout.view_aint_right_layout);
  }
}
