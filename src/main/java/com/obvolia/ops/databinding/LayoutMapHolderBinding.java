/*
 * Declares final, typed references to the six views of the map holder layout and gives static
 * helpers that inflate that layout or attach to an already inflated view. Every inflate path
 * reaches inflateInternal with the map holder layout id, and every bind path reaches the base bind
 * with it. The short forms fill in DataBindingUtil's default component, so callers seldom pass
 * one. Callers get back an object typed as this abstract class, backed by a concrete subclass.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class LayoutMapHolderBinding extends ViewDataBinding {
  @NonNull
  public final View clickableMapOverlay;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final View mapPinOverlay;

  @NonNull
  public final TextView mapPinOverlayButton;

  @NonNull
  public final TextView mapPinOverlayTitle;

  @NonNull
  public final TextView offlineMapText;

  /**
   * Each view is stored exactly once here; _localFieldCount goes straight to the base class.
   */
  protected LayoutMapHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickableMapOverlay, ConstraintLayout mapContainer, View mapPinOverlay,
      TextView mapPinOverlayButton, TextView mapPinOverlayTitle, TextView offlineMapText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickableMapOverlay = clickableMapOverlay;
    this.mapContainer = mapContainer;
    this.mapPinOverlay = mapPinOverlay;
    this.mapPinOverlayButton = mapPinOverlayButton;
    this.mapPinOverlayTitle = mapPinOverlayTitle;
    this.offlineMapText = offlineMapText;
  }

  @NonNull
  public static LayoutMapHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMapHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return ViewDataBinding.<LayoutMapHolderBinding>inflateInternal(inflater, R.layout.layout_map_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the component overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutMapHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and no attachment leaves the new hierarchy standalone.
    return ViewDataBinding.<LayoutMapHolderBinding>inflateInternal(inflater, R.layout.layout_map_holder, null, false, component);
  }

  @NonNull
  public static LayoutMapHolderBinding bind(@NonNull View view) {
    // Uses the default component for the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMapHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from the map holder layout, since bind resolves the
    // binding by that layout id.
    return (LayoutMapHolderBinding)bind(component, view, R.layout.layout_map_holder);
  }
}
