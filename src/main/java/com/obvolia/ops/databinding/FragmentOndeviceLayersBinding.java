/*
 * Gives typed access to three views of fragment_ondevice_layers: a RecyclerView, a TractorView and
 * a text view named noLayers. The inflate and bind overloads come in pairs. Each short form fills
 * in DataBindingUtil's default component and delegates to the longer form, which passes the same
 * layout id to ViewDataBinding.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentOndeviceLayersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView layerList;

  @NonNull
  public final TractorView layersLoading;

  @NonNull
  public final AppCompatTextView noLayers;

  /**
   * The subclass supplies the already-located views and its count of observed local fields; each
   * view is stored once and never reassigned.
   */
  protected FragmentOndeviceLayersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView layerList, TractorView layersLoading, AppCompatTextView noLayers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layerList = layerList;
    this.layersLoading = layersLoading;
    this.noLayers = noLayers;
  }

  @NonNull
  public static FragmentOndeviceLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOndeviceLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller adds the returned
    // binding's root view itself.
    return ViewDataBinding.<FragmentOndeviceLayersBinding>inflateInternal(inflater, R.layout.fragment_ondevice_layers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOndeviceLayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOndeviceLayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout's root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentOndeviceLayersBinding>inflateInternal(inflater, R.layout.fragment_ondevice_layers, null, false, component);
  }

  @NonNull
  public static FragmentOndeviceLayersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOndeviceLayersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_ondevice_layers; the result is cast to
    // this type.
    return (FragmentOndeviceLayersBinding)bind(component, view, R.layout.fragment_ondevice_layers);
  }
}
