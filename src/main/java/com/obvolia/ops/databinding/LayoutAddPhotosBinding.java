/*
 * Gives typed access to the views of the layout_add_photos layout: three image previews numbered 0
 * to 2, a photoCount text, a shadow view and the textViewAddPhotos label. Instances come from
 * inflating R.layout.layout_add_photos or from binding a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to their deprecated twins, which
 * call ViewDataBinding's inflateInternal or bind helpers; a subclass's constructor then fills each
 * final field once.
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

public abstract class LayoutAddPhotosBinding extends ViewDataBinding {
  /**
   * The three previews are separate fields rather than an array, so code that loops over them has
   * to list them one by one.
   */
  @NonNull
  public final ImageView imageViewPreview0;

  @NonNull
  public final ImageView imageViewPreview1;

  @NonNull
  public final ImageView imageViewPreview2;

  @NonNull
  public final TextView photoCount;

  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textViewAddPhotos;

  /**
   * Views are stored in the argument order a subclass passes them; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected LayoutAddPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewPreview0, ImageView imageViewPreview1, ImageView imageViewPreview2,
      TextView photoCount, View shadow, TextView textViewAddPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPreview0 = imageViewPreview0;
    this.imageViewPreview1 = imageViewPreview1;
    this.imageViewPreview2 = imageViewPreview2;
    this.photoCount = photoCount;
    this.shadow = shadow;
    this.textViewAddPhotos = textViewAddPhotos;
  }

  @NonNull
  public static LayoutAddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must add the returned root to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_add_photos and returns the binding tied to its new root
    // view.
    return ViewDataBinding.<LayoutAddPhotosBinding>inflateInternal(inflater, R.layout.layout_add_photos, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAddPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<LayoutAddPhotosBinding>inflateInternal(inflater, R.layout.layout_add_photos, null, false, component);
  }

  public static LayoutAddPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from layout_add_photos; the result is cast
    // to this type.
    return (LayoutAddPhotosBinding)bind(component, view, R.layout.layout_add_photos);
  }
}
