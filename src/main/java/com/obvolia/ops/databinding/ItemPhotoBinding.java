/*
 * Gives typed access to the item_photo layout's image view and overlay view, and holds one
 * PhotoModelRoom variable for it. The inflate overloads build the view tree under an optional
 * parent or detached, and bind wraps an existing tree. The short forms add the default binding
 * component and forward to the deprecated ones. The two views are fixed at construction. A
 * subclass supplies the abstract setter that writes the photo item, and getPhotoItem reads it
 * back.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.data.model.image.PhotoModelRoom;

public abstract class ItemPhotoBinding extends ViewDataBinding {
  /**
   * Set once from the view that a subclass maps, and declared non-null.
   */
  @NonNull
  public final AppCompatImageView imageViewRecordItem;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View overlay;

  @Bindable
  protected PhotoModelRoom mPhotoItem;

  /**
   * Passes the observable field count to ViewDataBinding and keeps both views.
   */
  protected ItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRecordItem, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRecordItem = imageViewRecordItem;
    this.overlay = overlay;
  }

  /**
   * The subclass decides whether storing the item also marks bindings as pending.
   */
  public abstract void setPhotoItem(@Nullable PhotoModelRoom photoItem);

  @Nullable
  public PhotoModelRoom getPhotoItem() {
    // Returns null until an item has been set, or after null was set.
    return mPhotoItem;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemPhotoBinding>inflateInternal(inflater, R.layout.item_photo, null, false, component);
  }

  public static ItemPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from this layout id and casts it to this type.
    return (ItemPhotoBinding)bind(component, view, R.layout.item_photo);
  }
}
