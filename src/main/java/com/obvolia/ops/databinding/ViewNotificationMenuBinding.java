/*
 * Gives typed access to the icon and the notification-number text of the view_notification_menu
 * layout, with static factories that inflate the layout or bind to an existing tree. The binding
 * has no variables, so callers set the icon and the count text directly. Every overload ends in
 * ViewDataBinding.inflateInternal or the base bind with the same layout resource. When no binding
 * component is passed, the default one from DataBindingUtil is used.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewNotificationMenuBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public final AppCompatTextView notificationNo;

  /**
   * _localFieldCount is forwarded to size the base class's observer table, and both views arrive
   * already found in the inflated tree.
   */
  protected ViewNotificationMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView notificationNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.notificationNo = notificationNo;
  }

  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    // The generic argument fixes the cast, which fails if the layout resource maps to a different
    // binding.
    return ViewDataBinding.<ViewNotificationMenuBinding>inflateInternal(inflater, R.layout.view_notification_menu, root, attachToRoot, component);
  }

  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotificationMenuBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means the root view gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<ViewNotificationMenuBinding>inflateInternal(inflater, R.layout.view_notification_menu, null, false, component);
  }

  public static ViewNotificationMenuBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from view_notification_menu, for example a menu
    // item's action view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNotificationMenuBinding bind(@NonNull View view, Object component) {
    // The cast holds only for views whose root came from view_notification_menu.
    return (ViewNotificationMenuBinding)bind(component, view, R.layout.view_notification_menu);
  }
}
