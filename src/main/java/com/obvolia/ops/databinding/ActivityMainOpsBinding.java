/*
 * Gives typed access to the activity_main_ops layout: an AppBarLayout, a FrameLayout mainHolder
 * and a SwitchViewsButton. The static inflate overloads either use the default binding component
 * or one the caller passes, and each ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_main_ops. bind wraps a view that has already been inflated. A concrete
 * subclass sets the three final fields once, through the protected constructor.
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

import com.google.android.material.appbar.AppBarLayout;

import com.obvolia.ops.R;
import com.obvolia.ops.view.customview.SwitchViewsButton;

public abstract class ActivityMainOpsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout mainHolder;

  @NonNull
  public final SwitchViewsButton switchView;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the three views are final
   * and are assigned only here.
   */
  protected ActivityMainOpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, FrameLayout mainHolder, SwitchViewsButton switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.mainHolder = mainHolder;
    this.switchView = switchView;
  }

  @NonNull
  public static ActivityMainOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the inflated root is added to it.
    return ViewDataBinding.<ActivityMainOpsBinding>inflateInternal(inflater, R.layout.activity_main_ops, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainOpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainOpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<ActivityMainOpsBinding>inflateInternal(inflater, R.layout.activity_main_ops, null, false, component);
  }

  public static ActivityMainOpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainOpsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the activity_main_ops binding; the result is cast to this type.
    return (ActivityMainOpsBinding)bind(component, view, R.layout.activity_main_ops);
  }
}
