/*
 * Exposes the map-layers layout's error view and layer list container as public fields. It also
 * offers factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls ViewDataBinding with the activity_map_layers resource, and the
 * returned binding's constructor fills the fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.customview.CustomErrorView;

public abstract class ActivityMapLayersBinding extends ViewDataBinding {
  @NonNull
  public final CustomErrorView errorLayout;

  @NonNull
  public final FrameLayout layerListContainer;

  /**
   * Subclasses pass in the views they resolved. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  protected ActivityMapLayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomErrorView errorLayout, FrameLayout layerListContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.layerListContainer = layerListContainer;
  }

  @NonNull
  public static ActivityMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMapLayersBinding>inflateInternal(inflater, R.layout.activity_map_layers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMapLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityMapLayersBinding>inflateInternal(inflater, R.layout.activity_map_layers, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_map_layers, such as a child of an
   * activity's content.
   */
  public static ActivityMapLayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapLayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view's layout is activity_map_layers, because the base bind looks up
    // the binding for that layout ID.
    return (ActivityMapLayersBinding)bind(component, view, R.layout.activity_map_layers);
  }
}
