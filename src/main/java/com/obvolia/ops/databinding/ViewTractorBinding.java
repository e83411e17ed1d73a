/*
 * Abstract binding for the view_tractor layout that exposes three image views and a
 * ConstraintLayout Group as public final fields. Callers obtain it by inflating the layout with an
 * inflate overload or by wrapping an existing root with bind. Every path passes the layout
 * resource id to ViewDataBinding, which builds the concrete binding that supplies the views.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewTractorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigWheel;

  /**
   * A ConstraintLayout Group: changing its visibility applies to all views it references in the
   * layout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView littleWheel;

  @NonNull
  public final AppCompatImageView tractorBody;

  /**
   * Parameters follow the alphabetical field order (bigWheel, group, littleWheel, tractorBody),
   * and a subclass must pass the views in that same order.
   */
  protected ViewTractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigWheel, Group group, AppCompatImageView littleWheel,
      AppCompatImageView tractorBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigWheel = bigWheel;
    this.group = group;
    this.littleWheel = littleWheel;
    this.tractorBody = tractorBody;
  }

  /**
   * When attachToRoot is false, a non-null root only provides layout params; when true, the
   * inflated view is also added to it.
   */
  @NonNull
  public static ViewTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTractorBinding>inflateInternal(inflater, R.layout.view_tractor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTractorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes that need a parent stay unapplied until
    // the view is added somewhere.
    return ViewDataBinding.<ViewTractorBinding>inflateInternal(inflater, R.layout.view_tractor, null, false, component);
  }

  @NonNull
  public static ViewTractorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTractorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_tractor layout for this cast to succeed.
    return (ViewTractorBinding)bind(component, view, R.layout.view_tractor);
  }
}
