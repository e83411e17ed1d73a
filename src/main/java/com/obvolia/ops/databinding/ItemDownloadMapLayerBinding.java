/*
 * Gives typed access to the item_download_map_layer layout, which has a progress bar and an
 * in-progress text view and no variables. Instances come from the inflate overloads, which build
 * the view tree under an optional parent, or from bind, which wraps a tree already inflated. The
 * short forms add the default binding component and forward to the deprecated forms. Both views
 * are set at construction and exposed as public final fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemDownloadMapLayerBinding extends ViewDataBinding {
  /**
   * Set once from the view that a subclass maps, and declared non-null.
   */
  @NonNull
  public final ProgressBar downloadProgress;

  /**
   * Set once alongside the progress bar and likewise declared non-null.
   */
  @NonNull
  public final TextView inProgressText;

  /**
   * Forwards the observable field count to ViewDataBinding, then keeps both views.
   */
  protected ItemDownloadMapLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar downloadProgress, TextView inProgressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadProgress = downloadProgress;
    this.inProgressText = inProgressText;
  }

  @NonNull
  public static ItemDownloadMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemDownloadMapLayerBinding>inflateInternal(inflater, R.layout.item_download_map_layer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDownloadMapLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadMapLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemDownloadMapLayerBinding>inflateInternal(inflater, R.layout.item_download_map_layer, null, false, component);
  }

  public static ItemDownloadMapLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadMapLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view from this layout id and casts it to this type.
    return (ItemDownloadMapLayerBinding)bind(component, view, R.layout.item_download_map_layer);
  }
}
