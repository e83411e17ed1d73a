/*
 * Holds typed references to the views of the item_field layout and provides static factories that
 * inflate it or attach to a tree already built from it. The overloads without a component argument
 * delegate to their deprecated counterparts using DataBindingUtil.getDefaultComponent(). Those
 * counterparts pass the fixed layout id to ViewDataBinding, which creates the concrete subclass.
 * The constructor only stores the views it is given; the subclass decides which view fills which
 * slot, including the root container.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

/**
 * Abstract, so instances come from inflate or bind, which return the concrete subclass.
 */
public abstract class ItemFieldBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView farmName;

  @NonNull
  public final AppCompatTextView farmSize;

  @NonNull
  public final ConstraintLayout fieldContainer;

  @NonNull
  public final AppCompatTextView fieldName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewIndicator;

  /**
   * A plain View rather than a widget subclass, so it has only the generic View API.
   */
  @NonNull
  public final View overlay;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding tracks;
   * ItemFieldBindingImpl passes 0 because the layout declares no variables.
   */
  protected ItemFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView farmName, AppCompatTextView farmSize, ConstraintLayout fieldContainer,
      AppCompatTextView fieldName, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView imageViewIndicator, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farmName = farmName;
    this.farmSize = farmSize;
    this.fieldContainer = fieldContainer;
    this.fieldName = fieldName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewIndicator = imageViewIndicator;
    this.overlay = overlay;
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters; with true, the inflated view
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_field, so the result is always this binding type.
    return ViewDataBinding.<ItemFieldBinding>inflateInternal(inflater, R.layout.item_field, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemFieldBinding>inflateInternal(inflater, R.layout.item_field, null, false, component);
  }

  public static ItemFieldBinding bind(@NonNull View view) {
    // Uses the default component, so any component-dependent behaviour follows the
    // application-wide setting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_field.
    return (ItemFieldBinding)bind(component, view, R.layout.item_field);
  }
}
