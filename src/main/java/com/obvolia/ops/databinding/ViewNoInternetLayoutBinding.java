/*
 * Exposes the views of the no-internet error layout as public final fields: a root container, an
 * image, two text views and a button for offline analysis. The binding declares no variables and
 * observes nothing, so it serves only as a typed lookup of views that callers wire up themselves.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with
 * the view_no_internet_layout resource. When no binding component is given, the default one from
 * DataBindingUtil is used.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewNoInternetLayoutBinding extends ViewDataBinding {
  /**
   * Callers attach their own click listener to this button, because the binding sets no handlers.
   */
  public final AppCompatButton analyzeOffline;

  public final AppCompatImageView appCompatImageView;

  /**
   * This is the layout's root view, placed in slot 0 by the implementation's mapBindings call;
   * showing or hiding it toggles the whole error screen.
   */
  public final ConstraintLayout noInternetErrorContainer;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView6;

  /**
   * The view arguments arrive already resolved from the inflated tree, and _localFieldCount passes
   * through to size the base class's observer table.
   */
  protected ViewNoInternetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton analyzeOffline, AppCompatImageView appCompatImageView,
      ConstraintLayout noInternetErrorContainer, AppCompatTextView textView4,
      AppCompatTextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzeOffline = analyzeOffline;
    this.appCompatImageView = appCompatImageView;
    this.noInternetErrorContainer = noInternetErrorContainer;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  public static ViewNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    // The generic argument fixes the cast; a layout resource mapped to another binding would fail
    // here.
    return ViewDataBinding.<ViewNoInternetLayoutBinding>inflateInternal(inflater, R.layout.view_no_internet_layout, root, attachToRoot, component);
  }

  public static ViewNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNoInternetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflating with a null parent and no attach gives a root without parent layout parameters.
    return ViewDataBinding.<ViewNoInternetLayoutBinding>inflateInternal(inflater, R.layout.view_no_internet_layout, null, false, component);
  }

  public static ViewNoInternetLayoutBinding bind(@NonNull View view) {
    // Use this on a tree that was inflated from view_no_internet_layout but not through these
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoInternetLayoutBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view's layout is view_no_internet_layout.
    return (ViewNoInternetLayoutBinding)bind(component, view, R.layout.view_no_internet_layout);
  }
}
