/*
 * Holds typed references to a dialog layout's views: a title with its background view, a message,
 * a close icon, left and right text buttons, and two guidelines. Static factories either inflate
 * R.layout.dialog_custom_layout or bind a view already inflated from it. All of them route through
 * the base ViewDataBinding's inflateInternal or bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally need only the inflater or the view.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class DialogCustomLayoutBinding extends ViewDataBinding {
  public final ImageView alertClose;

  public final TextView alertMessage;

  public final TextView alertTitle;

  public final View alertTitleBkg;

  public final TextView buttonLeft;

  public final TextView buttonRight;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  /**
   * Keeps each reference as given. Three parameters are TextViews and two are Guidelines, so the
   * argument order at the call site is the only thing tying each field to the right view; types
   * would not catch a swap.
   */
  protected DialogCustomLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alertClose, TextView alertMessage, TextView alertTitle, View alertTitleBkg,
      TextView buttonLeft, TextView buttonRight, Guideline guidelineLeft,
      Guideline guidelineRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertClose = alertClose;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.alertTitleBkg = alertTitleBkg;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<DialogCustomLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the dialog content is returned detached, ready to be set as a
    // dialog's view.
    return ViewDataBinding.<DialogCustomLayoutBinding>inflateInternal(inflater, R.layout.dialog_custom_layout, null, false, component);
  }

  public static DialogCustomLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCustomLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for dialog_custom_layout.
    return (DialogCustomLayoutBinding)bind(component, view, R.layout.dialog_custom_layout);
  }
}
