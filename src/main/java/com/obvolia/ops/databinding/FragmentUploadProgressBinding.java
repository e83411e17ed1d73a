/*
 * Binding for the fragment_upload_progress layout. It keeps nine views as final fields, among them
 * a close button, the progress bar, its value label and a TractorBigView. Static inflate and bind
 * methods reach ViewDataBinding with the layout id, and the overloads without a component use
 * DataBindingUtil's default one. The object returned is FragmentUploadProgressBindingImpl or
 * another library-built subclass, which fills the fields through the protected constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorBigView;

public abstract class FragmentUploadProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View progressBar;

  @NonNull
  public final TextView progressBarValue;

  @NonNull
  public final View progressContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TractorBigView tractorBigView;

  @NonNull
  public final View view5;

  /**
   * Parameters are in alphabetical order of field name, and FragmentUploadProgressBindingImpl
   * passes its slots in exactly this order. Reordering them here needs the same reordering of the
   * casts there, or views are stored in the wrong fields or fail to cast.
   */
  protected FragmentUploadProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, View progressBar, TextView progressBarValue,
      View progressContainer, TextView textView10, TextView textView7, TextView textView8,
      TractorBigView tractorBigView, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.progressBar = progressBar;
    this.progressBarValue = progressBarValue;
    this.progressContainer = progressContainer;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.tractorBigView = tractorBigView;
    this.view5 = view5;
  }

  @NonNull
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result under root. false uses root only for layout parameters.
    return ViewDataBinding.<FragmentUploadProgressBinding>inflateInternal(inflater, R.layout.fragment_upload_progress, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUploadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentUploadProgressBinding>inflateInternal(inflater, R.layout.fragment_upload_progress, null, false, component);
  }

  public static FragmentUploadProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUploadProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_upload_progress for the cast to succeed.
    return (FragmentUploadProgressBinding)bind(component, view, R.layout.fragment_upload_progress);
  }
}
