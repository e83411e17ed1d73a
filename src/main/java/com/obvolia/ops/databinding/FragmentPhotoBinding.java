/*
 * Exposes the photo fragment's two ImageViews, the gallery image and a placeholder, as public
 * fields. Static factories either inflate fragment_photo or wrap a view already inflated from it.
 * The overloads without a component forward DataBindingUtil's default component to the deprecated
 * ones. Those go through ViewDataBinding with the layout resource, and the resulting binding's
 * constructor sets both fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewGallery;

  @NonNull
  public final ImageView placeholder;

  /**
   * Both views are ImageViews, so a subclass must pass the gallery image first and the placeholder
   * second. Swapping them still compiles.
   */
  protected FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewGallery, ImageView placeholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewGallery = imageViewGallery;
    this.placeholder = placeholder;
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the view is also
    // added to it.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view.
    return ViewDataBinding.<FragmentPhotoBinding>inflateInternal(inflater, R.layout.fragment_photo, null, false, component);
  }

  public static FragmentPhotoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_photo, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the fragment_photo ID. A view from another layout makes the cast
    // fail.
    return (FragmentPhotoBinding)bind(component, view, R.layout.fragment_photo);
  }
}
