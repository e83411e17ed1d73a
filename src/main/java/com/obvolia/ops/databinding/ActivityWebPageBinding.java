/*
 * Exposes the web-page layout's error container, loading animation, sign-up background and WebView
 * as public fields. Static factories either inflate activity_web_page or attach to a view already
 * inflated from it. The non-deprecated overloads fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those hand the layout resource to ViewDataBinding, which
 * produces the binding whose constructor sets these four fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.customview.CustomErrorView;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class ActivityWebPageBinding extends ViewDataBinding {
  @NonNull
  public final CustomErrorView errorContainer;

  @NonNull
  public final TractorView loadingProgress;

  /**
   * Typed as a plain View, so only generic View methods apply to it without a cast.
   */
  @NonNull
  public final View signUpBackground;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive in field-name order. A subclass must pass them in this exact order, since
   * they share no distinguishing types beyond their classes.
   */
  protected ActivityWebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomErrorView errorContainer, TractorView loadingProgress, View signUpBackground,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.loadingProgress = loadingProgress;
    this.signUpBackground = signUpBackground;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. When attachToRoot is true, the view is added to root as well as being
    // inflated against it.
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach means no layout parameters are taken from a parent. The caller
    // adds the returned root view.
    return ViewDataBinding.<ActivityWebPageBinding>inflateInternal(inflater, R.layout.activity_web_page, null, false, component);
  }

  public static ActivityWebPageBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind selects by the activity_web_page ID. A view from another layout makes this
    // cast fail.
    return (ActivityWebPageBinding)bind(component, view, R.layout.activity_web_page);
  }
}
