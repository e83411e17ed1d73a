/*
 * Abstract binding type for view_chemical_state. It exposes a RadioGroup and its two AppCompat
 * radio buttons, dry and liquid, as final fields that the constructor sets once. The static
 * inflate overloads resolve to inflateInternal with that layout id, and the bind overloads cast
 * the binding returned for an existing view. The overloads without a component argument use
 * DataBindingUtil's default. ViewChemicalStateBindingImpl below supplies the views.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewChemicalStateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton buttonDryState;

  @NonNull
  public final AppCompatRadioButton buttonLiquidState;

  @NonNull
  public final RadioGroup radioGroupMixState;

  /**
   * Parameters follow the same order as the fields; a subclass passes each view once, and the
   * fields never change afterwards.
   */
  protected ViewChemicalStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton buttonDryState, AppCompatRadioButton buttonLiquidState,
      RadioGroup radioGroupMixState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDryState = buttonDryState;
    this.buttonLiquidState = buttonLiquidState;
    this.radioGroupMixState = radioGroupMixState;
  }

  /**
   * Shortcut that supplies the default component, then calls the deprecated four-argument inflate.
   */
  @NonNull
  public static ViewChemicalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChemicalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewChemicalStateBinding>inflateInternal(inflater, R.layout.view_chemical_state, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChemicalStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the tree comes back detached.
   */
  @NonNull
  @Deprecated
  public static ViewChemicalStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewChemicalStateBinding>inflateInternal(inflater, R.layout.view_chemical_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_chemical_state, using the default component.
   */
  public static ViewChemicalStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChemicalStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewChemicalStateBinding)bind(component, view, R.layout.view_chemical_state);
  }
}
