/*
 * Gives typed, final access to the six views of the ncm layout, among them two radio buttons, and
 * static helpers to inflate that layout or bind an existing view of it. Inflate overloads finish
 * in inflateInternal with the ncm layout id, and bind overloads finish in the base bind with the
 * same id. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class LayoutNcmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ncmDot;

  @NonNull
  public final TextView ncmLabel;

  @NonNull
  public final ConstraintLayout ncmLayout;

  @NonNull
  public final RadioButton ncmOff;

  @NonNull
  public final RadioButton ncmOn;

  @NonNull
  public final ConstraintLayout ncmToggle;

  /**
   * Views arrive already located by a subclass and are kept in these final fields.
   */
  protected LayoutNcmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ncmDot, TextView ncmLabel, ConstraintLayout ncmLayout, RadioButton ncmOff,
      RadioButton ncmOn, ConstraintLayout ncmToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ncmDot = ncmDot;
    this.ncmLabel = ncmLabel;
    this.ncmLayout = ncmLayout;
    this.ncmOff = ncmOff;
    this.ncmOn = ncmOn;
    this.ncmToggle = ncmToggle;
  }

  @NonNull
  public static LayoutNcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutNcmBinding>inflateInternal(inflater, R.layout.layout_ncm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNcmBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNcmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller must place the returned root.
    return ViewDataBinding.<LayoutNcmBinding>inflateInternal(inflater, R.layout.layout_ncm, null, false, component);
  }

  @NonNull
  public static LayoutNcmBinding bind(@NonNull View view) {
    // Short form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static LayoutNcmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the ncm layout for this cast to hold.
    return (LayoutNcmBinding)bind(component, view, R.layout.layout_ncm);
  }
}
