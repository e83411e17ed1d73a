/*
 * Abstract binding for the view_tractor_big layout that exposes its three image views as public
 * final fields. A caller gets an instance either by inflating the layout with one of the inflate
 * overloads or by wrapping an existing root with bind. In both cases the layout resource id goes
 * to ViewDataBinding, which builds the concrete binding that fills the fields. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated variants that
 * take one.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewTractorBigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bigWheel;

  @NonNull
  public final AppCompatImageView littleWheel;

  @NonNull
  public final AppCompatImageView tractorBody;

  /**
   * Fields are set once here and never reassigned. A subclass must pass the views in parameter
   * order: bigWheel, littleWheel, tractorBody.
   */
  protected ViewTractorBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bigWheel, AppCompatImageView littleWheel, AppCompatImageView tractorBody) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigWheel = bigWheel;
    this.littleWheel = littleWheel;
    this.tractorBody = tractorBody;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params; with true, the inflated
   * view is also added to it.
   */
  @NonNull
  public static ViewTractorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTractorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTractorBigBinding>inflateInternal(inflater, R.layout.view_tractor_big, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTractorBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTractorBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root's parent-dependent layout_ attributes are not applied
    // at this point.
    return ViewDataBinding.<ViewTractorBigBinding>inflateInternal(inflater, R.layout.view_tractor_big, null, false, component);
  }

  @NonNull
  public static ViewTractorBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTractorBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_tractor_big layout for this cast to hold.
    return (ViewTractorBigBinding)bind(component, view, R.layout.view_tractor_big);
  }
}
