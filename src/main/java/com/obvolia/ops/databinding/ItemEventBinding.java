/*
 * Holds typed references to the views of the item_event layout and provides static factories that
 * either inflate that layout or attach to a view tree already built from it. Each overload without
 * a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * Those counterparts hand the fixed layout id to ViewDataBinding, which builds the concrete
 * subclass. The constructor only stores the views it is given, so which view fills which slot is
 * decided by the subclass that calls it.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

/**
 * Abstract because the dirty tracking and the binding pass live in the concrete subclass; callers
 * should obtain instances through inflate or bind rather than constructing one.
 */
public abstract class ItemEventBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView extraFields;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewItemIcon;

  @NonNull
  public final AppCompatTextView initials;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final ConstraintLayout operationEvent;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * tracks; the subclass shown passes 0 because this layout observes nothing.
   */
  protected ItemEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatTextView description, AppCompatTextView extraFields,
      Guideline guidelineBottom, Guideline guidelineTop, AppCompatImageView imageViewItemIcon,
      AppCompatTextView initials, AppCompatTextView location, ConstraintLayout operationEvent,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.description = description;
    this.extraFields = extraFields;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.imageViewItemIcon = imageViewItemIcon;
    this.initials = initials;
    this.location = location;
    this.operationEvent = operationEvent;
    this.title = title;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated row is added to root; when false, root only supplies
    // layout parameters, which is what list adapters normally need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_event, so the result is always typed as this binding
    // regardless of where it is inflated.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemEventBinding>inflateInternal(inflater, R.layout.item_event, null, false, component);
  }

  public static ItemEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_event, because the lookup
    // is keyed by that layout id.
    return (ItemEventBinding)bind(component, view, R.layout.item_event);
  }
}
