/*
 * Exposes the four views of the map layers toolbar layout (a container and three switch text
 * views) as final fields, with static inflate and bind helpers for that layout. The helpers form
 * two chains: inflate overloads end in inflateInternal with the toolbar layout id, and bind
 * overloads end in the base bind with that id. Overloads that omit the component use
 * DataBindingUtil's default component.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class LayoutMapLayersToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView deviceSwitch;

  @NonNull
  public final AppCompatTextView downloadSwitch;

  @NonNull
  public final LinearLayout mapsSwitchContainer;

  @NonNull
  public final AppCompatTextView recentSwitch;

  /**
   * A subclass passes in views it has already located; they are stored as they are, after the base
   * class is set up.
   */
  protected LayoutMapLayersToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView deviceSwitch, AppCompatTextView downloadSwitch,
      LinearLayout mapsSwitchContainer, AppCompatTextView recentSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceSwitch = deviceSwitch;
    this.downloadSwitch = downloadSwitch;
    this.mapsSwitchContainer = mapsSwitchContainer;
    this.recentSwitch = recentSwitch;
  }

  @NonNull
  public static LayoutMapLayersToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMapLayersToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the new layout is added to it.
    return ViewDataBinding.<LayoutMapLayersToolbarBinding>inflateInternal(inflater, R.layout.layout_map_layers_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapLayersToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMapLayersToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<LayoutMapLayersToolbarBinding>inflateInternal(inflater, R.layout.layout_map_layers_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutMapLayersToolbarBinding bind(@NonNull View view) {
    // Short form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMapLayersToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the view's binding is for the toolbar layout id.
    return (LayoutMapLayersToolbarBinding)bind(component, view, R.layout.layout_map_layers_toolbar);
  }
}
