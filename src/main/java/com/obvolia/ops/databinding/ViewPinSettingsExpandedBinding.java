/*
 * Gives typed access to the thirteen views of the expanded pin-settings panel: the root container,
 * a close icon, a pin toggle holding on and off radio buttons, labels, an add-pin button, a
 * divider, a shadow view and three guidelines. The binding declares no variables or expressions,
 * so callers read these fields to attach listeners and set state. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or the base bind with the view_pin_settings_expanded
 * resource. When no component is given, the default one from DataBindingUtil is used.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewPinSettingsExpandedBinding extends ViewDataBinding {
  public final AppCompatTextView addPinButton;

  public final AppCompatImageView closeSettingsView;

  public final View divider;

  public final View dropdownShadow;

  /**
   * The three Guideline fields are layout anchors inside the ConstraintLayout; shifting them moves
   * every view constrained to them.
   */
  public final Guideline leftGuideline;

  /**
   * This is the layout's root view, which the implementation takes from slot 0 of its mapBindings
   * result.
   */
  public final ConstraintLayout pinSettingsContainer;

  /**
   * A ConstraintLayout that wraps the pinsOn and pinsOff radio buttons; it is not a RadioGroup, so
   * the binding enforces no exclusivity between them.
   */
  public final ConstraintLayout pinToggle;

  public final AppCompatTextView pinsLabel;

  public final AppCompatRadioButton pinsOff;

  public final AppCompatRadioButton pinsOn;

  public final Guideline rightGuideline;

  public final AppCompatTextView showPinsLabel;

  public final Guideline topGuideline;

  /**
   * Parameters follow alphabetical field order, not layout order; the implementation casts each
   * slot to match this order.
   */
  protected ViewPinSettingsExpandedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView addPinButton, AppCompatImageView closeSettingsView,
      View divider, View dropdownShadow, Guideline leftGuideline,
      ConstraintLayout pinSettingsContainer, ConstraintLayout pinToggle,
      AppCompatTextView pinsLabel, AppCompatRadioButton pinsOff, AppCompatRadioButton pinsOn,
      Guideline rightGuideline, AppCompatTextView showPinsLabel, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPinButton = addPinButton;
    this.closeSettingsView = closeSettingsView;
    this.divider = divider;
    this.dropdownShadow = dropdownShadow;
    this.leftGuideline = leftGuideline;
    this.pinSettingsContainer = pinSettingsContainer;
    this.pinToggle = pinToggle;
    this.pinsLabel = pinsLabel;
    this.pinsOff = pinsOff;
    this.pinsOn = pinsOn;
    this.rightGuideline = rightGuideline;
    this.showPinsLabel = showPinsLabel;
    this.topGuideline = topGuideline;
  }

  public static ViewPinSettingsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinSettingsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    // The generic argument fixes the cast, which fails for a layout resource mapped to another
    // binding.
    return ViewDataBinding.<ViewPinSettingsExpandedBinding>inflateInternal(inflater, R.layout.view_pin_settings_expanded, root, attachToRoot, component);
  }

  public static ViewPinSettingsExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPinSettingsExpandedBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflating with a null parent leaves the root without parent layout parameters.
    return ViewDataBinding.<ViewPinSettingsExpandedBinding>inflateInternal(inflater, R.layout.view_pin_settings_expanded, null, false, component);
  }

  public static ViewPinSettingsExpandedBinding bind(@NonNull View view) {
    // Use this on a tree that was inflated from view_pin_settings_expanded without these
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPinSettingsExpandedBinding bind(@NonNull View view, Object component) {
    // The cast holds only for views whose layout is view_pin_settings_expanded.
    return (ViewPinSettingsExpandedBinding)bind(component, view, R.layout.view_pin_settings_expanded);
  }
}
