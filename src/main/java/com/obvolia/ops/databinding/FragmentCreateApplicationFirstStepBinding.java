/*
 * Gives typed access to the views of the first step of creating an application: a name field, a
 * radio group with liquid, dry and gas buttons, a list, a loading animation, a group of form views
 * and an included enterprise layout. The static inflate methods build
 * R.layout.fragment_create_application_first_step together with its binding, while bind wraps a
 * view that was inflated earlier. Both defer to ViewDataBinding for the concrete subclass. The
 * protected constructor receives the located views and stores each one in a final field.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentCreateApplicationFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final EditText applicationNameEdit;

  @NonNull
  public final TextView applicationStateTitle;

  @NonNull
  public final TextView applicationTitle;

  @NonNull
  public final AppCompatRadioButton buttonDryState;

  @NonNull
  public final AppCompatRadioButton buttonGasState;

  @NonNull
  public final AppCompatRadioButton buttonLiquidState;

  /**
   * Binding of the included enterprise layout rather than a view; the included views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewEnterpriseBinding enterpriseContainer;

  /**
   * A ConstraintLayout Group, which sets the visibility of all the views it references at once
   * without holding them as children.
   */
  @NonNull
  public final Group formContainer;

  @NonNull
  public final TractorView loadingProgress;

  @NonNull
  public final RadioGroup radioGroupMixState;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass calls this with views cast from its mapping array. The arguments follow
   * alphabetical field order, not slot order.
   */
  protected FragmentCreateApplicationFirstStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText applicationNameEdit, TextView applicationStateTitle,
      TextView applicationTitle, AppCompatRadioButton buttonDryState,
      AppCompatRadioButton buttonGasState, AppCompatRadioButton buttonLiquidState,
      ViewEnterpriseBinding enterpriseContainer, Group formContainer, TractorView loadingProgress,
      RadioGroup radioGroupMixState, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationNameEdit = applicationNameEdit;
    this.applicationStateTitle = applicationStateTitle;
    this.applicationTitle = applicationTitle;
    this.buttonDryState = buttonDryState;
    this.buttonGasState = buttonGasState;
    this.buttonLiquidState = buttonLiquidState;
    this.enterpriseContainer = enterpriseContainer;
    this.formContainer = formContainer;
    this.loadingProgress = loadingProgress;
    this.radioGroupMixState = radioGroupMixState;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCreateApplicationFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateApplicationFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateApplicationFirstStepBinding>inflateInternal(inflater, R.layout.fragment_create_application_first_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateApplicationFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateApplicationFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateApplicationFirstStepBinding>inflateInternal(inflater, R.layout.fragment_create_application_first_step, null, false, component);
  }

  public static FragmentCreateApplicationFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateApplicationFirstStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id on an existing view.
    return (FragmentCreateApplicationFirstStepBinding)bind(component, view, R.layout.fragment_create_application_first_step);
  }
}
