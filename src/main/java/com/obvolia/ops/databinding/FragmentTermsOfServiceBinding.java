/*
 * Exposes the views of the fragment_terms_of_service layout, including an ObservableWebView, a
 * TractorView, two Groups and an agree button, as final fields of a binding. The static inflate
 * and bind methods are the entry points. Those without a component read DataBindingUtil's default
 * and delegate to the deprecated variants, which hand the layout id to ViewDataBinding. That call
 * returns a library-built subclass whose constructor call populates the fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.ObservableWebView;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentTermsOfServiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomMessage;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Group content;

  @NonNull
  public final Group footer;

  @NonNull
  public final TractorView tractorView;

  @NonNull
  public final ObservableWebView webview;

  /**
   * Stores each view passed by the subclass. The two Group parameters refer to ConstraintLayout
   * groups, which control visibility for the views they list.
   */
  protected FragmentTermsOfServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottomMessage, Button btnAgree, Group content, Group footer,
      TractorView tractorView, ObservableWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMessage = bottomMessage;
    this.btnAgree = btnAgree;
    this.content = content;
    this.footer = footer;
    this.tractorView = tractorView;
    this.webview = webview;
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new hierarchy is added under root; otherwise root, if present,
    // only provides layout parameters.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentTermsOfServiceBinding>inflateInternal(inflater, R.layout.fragment_terms_of_service, null, false, component);
  }

  public static FragmentTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of fragment_terms_of_service for this cast to hold.
    return (FragmentTermsOfServiceBinding)bind(component, view, R.layout.fragment_terms_of_service);
  }
}
