/*
 * Gives typed access to the fertilizer first-screen layout: a name field, a manure switch, two
 * titles, a container view, and the included chemical-state layout's own binding. The constructor
 * assigns the fields once. Every inflate and bind factory resolves
 * R.layout.fragment_fertilizer_first_screen through the data binding library. No bindable
 * variables are declared.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class FragmentFertilizerFirstScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText chemicalName;

  /**
   * This is the included layout's binding object, not a view, so its views are reached through its
   * own fields.
   */
  @NonNull
  public final ViewChemicalStateBinding chemicalState;

  @NonNull
  public final TextView customFertilizerTitle;

  @NonNull
  public final TextView fertilizerStateTitle;

  @NonNull
  public final SwitchMaterial manure;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View noChemicalContainer;

  protected FragmentFertilizerFirstScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText chemicalName, ViewChemicalStateBinding chemicalState,
      TextView customFertilizerTitle, TextView fertilizerStateTitle, SwitchMaterial manure,
      View noChemicalContainer) {
    // _localFieldCount comes from the subclass and sets how many observable fields the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.chemicalName = chemicalName;
    this.chemicalState = chemicalState;
    this.customFertilizerTitle = customFertilizerTitle;
    this.fertilizerStateTitle = fertilizerStateTitle;
    this.manure = manure;
    this.noChemicalContainer = noChemicalContainer;
  }

  @NonNull
  public static FragmentFertilizerFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFertilizerFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. attachToRoot decides whether the view is
    // added to root.
    return ViewDataBinding.<FragmentFertilizerFirstScreenBinding>inflateInternal(inflater, R.layout.fragment_fertilizer_first_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFertilizerFirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFertilizerFirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<FragmentFertilizerFirstScreenBinding>inflateInternal(inflater, R.layout.fragment_fertilizer_first_screen, null, false, component);
  }

  public static FragmentFertilizerFirstScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFertilizerFirstScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fertilizer_first_screen.
    return (FragmentFertilizerFirstScreenBinding)bind(component, view, R.layout.fragment_fertilizer_first_screen);
  }
}
