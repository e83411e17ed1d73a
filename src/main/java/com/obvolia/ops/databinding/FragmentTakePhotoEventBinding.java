/*
 * Holds typed references to five views of the fragment_take_photo_event layout and offers static
 * ways to inflate that layout or bind a view already inflated from it. Each overload without a
 * component fetches the default component from DataBindingUtil and forwards to the deprecated
 * overload, which does the work through ViewDataBinding using the layout id. The class is
 * abstract, so the object returned is a subclass supplied by the data binding library, and that
 * subclass fills these final fields through the protected constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentTakePhotoEventBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final FrameLayout captureImageContainer;

  @NonNull
  public final TextureView captureImageTexture;

  @NonNull
  public final CheckBox flash;

  @NonNull
  public final AppCompatImageView takePhoto;

  /**
   * Each field is assigned once here and never reassigned. _localFieldCount is passed up as the
   * number of observed fields.
   */
  protected FragmentTakePhotoEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomBar, FrameLayout captureImageContainer,
      TextureView captureImageTexture, CheckBox flash, AppCompatImageView takePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.captureImageContainer = captureImageContainer;
    this.captureImageTexture = captureImageTexture;
    this.flash = flash;
    this.takePhoto = takePhoto;
  }

  @NonNull
  public static FragmentTakePhotoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakePhotoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentTakePhotoEventBinding>inflateInternal(inflater, R.layout.fragment_take_photo_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakePhotoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakePhotoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the inflated view is neither attached nor given layout
    // parameters by a parent.
    return ViewDataBinding.<FragmentTakePhotoEventBinding>inflateInternal(inflater, R.layout.fragment_take_photo_event, null, false, component);
  }

  public static FragmentTakePhotoEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakePhotoEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_take_photo_event; the binding found for the
    // view is returned as this type.
    return (FragmentTakePhotoEventBinding)bind(component, view, R.layout.fragment_take_photo_event);
  }
}
