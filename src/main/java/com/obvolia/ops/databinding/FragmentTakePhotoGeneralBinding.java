/*
 * Gives typed access to the capture container, the flash checkbox and the capture button of the
 * fragment_take_photo_general layout. It also provides static factory methods that either inflate
 * that layout or bind to a view already built from it. The short overloads pass DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding with the layout id. The
 * concrete subclass the library returns sets the three final fields through the protected
 * constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentTakePhotoGeneralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout captureImageContainer;

  @NonNull
  public final CheckBox flash;

  @NonNull
  public final ImageView takePhotoGeneral;

  /**
   * The three views are set once and are never null per their annotations; the base class receives
   * the observed-field count.
   */
  protected FragmentTakePhotoGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout captureImageContainer, CheckBox flash,
      ImageView takePhotoGeneral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captureImageContainer = captureImageContainer;
    this.flash = flash;
    this.takePhotoGeneral = takePhotoGeneral;
  }

  @NonNull
  public static FragmentTakePhotoGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakePhotoGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which subclass the library builds. attachToRoot decides whether root
    // becomes the parent or only lends layout parameters.
    return ViewDataBinding.<FragmentTakePhotoGeneralBinding>inflateInternal(inflater, R.layout.fragment_take_photo_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakePhotoGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakePhotoGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentTakePhotoGeneralBinding>inflateInternal(inflater, R.layout.fragment_take_photo_general, null, false, component);
  }

  public static FragmentTakePhotoGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakePhotoGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that must be the root of fragment_take_photo_general.
    return (FragmentTakePhotoGeneralBinding)bind(component, view, R.layout.fragment_take_photo_general);
  }
}
