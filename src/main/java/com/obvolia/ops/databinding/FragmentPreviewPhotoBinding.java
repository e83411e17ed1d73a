/*
 * Holds the four views of fragment_preview_photo: a plain View container, an image view and two
 * text views named retakePhoto and savePhoto. Callers get it either by inflating the layout with
 * one of the inflate overloads or by wrapping an inflated view with bind. Every path uses this one
 * layout id, and the short forms supply DataBindingUtil's default component.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentPreviewPhotoBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomContainer;

  @NonNull
  public final AppCompatImageView previewPhoto;

  @NonNull
  public final AppCompatTextView retakePhoto;

  @NonNull
  public final AppCompatTextView savePhoto;

  /**
   * A subclass passes views by position, so swapping retakePhoto and savePhoto would silently
   * cross them, since both share a type.
   */
  protected FragmentPreviewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomContainer, AppCompatImageView previewPhoto, AppCompatTextView retakePhoto,
      AppCompatTextView savePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.previewPhoto = previewPhoto;
    this.retakePhoto = retakePhoto;
    this.savePhoto = savePhoto;
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands all inflation to ViewDataBinding.inflateInternal with this layout id.
    return ViewDataBinding.<FragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.fragment_preview_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment; the caller places the root view.
    return ViewDataBinding.<FragmentPreviewPhotoBinding>inflateInternal(inflater, R.layout.fragment_preview_photo, null, false, component);
  }

  @NonNull
  public static FragmentPreviewPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPreviewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; no new views are created.
    return (FragmentPreviewPhotoBinding)bind(component, view, R.layout.fragment_preview_photo);
  }
}
