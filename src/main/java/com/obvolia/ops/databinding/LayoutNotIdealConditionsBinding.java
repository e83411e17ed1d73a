/*
 * Declares final references to the four views of the not-ideal-conditions layout, a container, a
 * background view and two text views, along with static helpers that inflate that layout or bind
 * an existing view of it. All inflate paths end in inflateInternal with that layout's id, and all
 * bind paths end in the base bind with the same id. When no component is given, DataBindingUtil's
 * default component is used.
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

public abstract class LayoutNotIdealConditionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout notIdealConditions;

  @NonNull
  public final TextView notIdealConditionsDescription;

  @NonNull
  public final View popUpBackground;

  @NonNull
  public final TextView popUpTitle;

  /**
   * A subclass hands over the located views; each is stored once, after the base class is set up.
   */
  protected LayoutNotIdealConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout notIdealConditions,
      TextView notIdealConditionsDescription, View popUpBackground, TextView popUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notIdealConditions = notIdealConditions;
    this.notIdealConditionsDescription = notIdealConditionsDescription;
    this.popUpBackground = popUpBackground;
    this.popUpTitle = popUpTitle;
  }

  @NonNull
  public static LayoutNotIdealConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNotIdealConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is attached to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutNotIdealConditionsBinding>inflateInternal(inflater, R.layout.layout_not_ideal_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNotIdealConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and forwards to the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutNotIdealConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<LayoutNotIdealConditionsBinding>inflateInternal(inflater, R.layout.layout_not_ideal_conditions, null, false, component);
  }

  @NonNull
  public static LayoutNotIdealConditionsBinding bind(@NonNull View view) {
    // Short form using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static LayoutNotIdealConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only when the view was inflated from the not-ideal-conditions layout.
    return (LayoutNotIdealConditionsBinding)bind(component, view, R.layout.layout_not_ideal_conditions);
  }
}
