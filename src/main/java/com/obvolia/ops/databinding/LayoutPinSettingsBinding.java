/*
 * Gives typed access to the views of the layout_pin_settings layout, either by inflating that
 * layout or by wrapping a view tree that is already inflated. Each inflate or bind overload
 * without a component argument passes DataBindingUtil's default component to its deprecated
 * counterpart, which hands the layout id to ViewDataBinding. The three view fields are set once in
 * the constructor and never change afterwards.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

/**
 * Abstract, so only a subclass can be created; callers get instances through the static inflate
 * and bind methods.
 */
public abstract class LayoutPinSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pinImage;

  @NonNull
  public final RelativeLayout pinSettingsBackground;

  @NonNull
  public final Group pinSettingsLayout;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed local fields; the
   * views must already be resolved, since the fields are final.
   */
  protected LayoutPinSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pinImage, RelativeLayout pinSettingsBackground, Group pinSettingsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pinImage = pinImage;
    this.pinSettingsBackground = pinSettingsBackground;
    this.pinSettingsLayout = pinSettingsLayout;
  }

  @NonNull
  public static LayoutPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null when no default component was set, and null
    // is accepted by the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutPinSettingsBinding>inflateInternal(inflater, R.layout.layout_pin_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPinSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPinSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the new root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutPinSettingsBinding>inflateInternal(inflater, R.layout.layout_pin_settings, null, false, component);
  }

  public static LayoutPinSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPinSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_pin_settings tree, because the lookup
    // is keyed by that layout id.
    return (LayoutPinSettingsBinding)bind(component, view, R.layout.layout_pin_settings);
  }
}
