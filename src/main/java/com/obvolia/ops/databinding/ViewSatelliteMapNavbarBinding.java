/*
 * Declares the typed handle for the view_satellite_map_navbar layout and exposes its root
 * LinearLayout and three text views as final fields. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate the layout
 * id through inflateInternal. bind wraps an already inflated view in the same way.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewSatelliteMapNavbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView eviAbsolute;

  @NonNull
  public final TextView eviRelative;

  @NonNull
  public final LinearLayout mapsSwitchContainer;

  @NonNull
  public final TextView tci;

  protected ViewSatelliteMapNavbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView eviAbsolute, TextView eviRelative,
      LinearLayout mapsSwitchContainer, TextView tci) {
    // The local field count is passed through to size the parent's observer tracking; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.eviAbsolute = eviAbsolute;
    this.eviRelative = eviRelative;
    this.mapsSwitchContainer = mapsSwitchContainer;
    this.tci = tci;
  }

  @NonNull
  public static ViewSatelliteMapNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSatelliteMapNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSatelliteMapNavbarBinding>inflateInternal(inflater, R.layout.view_satellite_map_navbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSatelliteMapNavbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSatelliteMapNavbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ViewSatelliteMapNavbarBinding>inflateInternal(inflater, R.layout.view_satellite_map_navbar, null, false, component);
  }

  public static ViewSatelliteMapNavbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSatelliteMapNavbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and its result is cast to this type.
    return (ViewSatelliteMapNavbarBinding)bind(component, view, R.layout.view_satellite_map_navbar);
  }
}
