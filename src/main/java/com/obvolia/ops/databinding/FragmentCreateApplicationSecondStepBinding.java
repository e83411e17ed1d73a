/*
 * Gives typed access to the views of the second step of creating an application: quantity and
 * notes fields, unit and field-coverage spinners, their labels, three constraint Groups and an
 * included enterprise layout. The static inflate methods create
 * R.layout.fragment_create_application_second_step along with its binding, and bind wraps a view
 * already inflated from that layout. In each case ViewDataBinding supplies the concrete subclass.
 * The constructor stores what the subclass finds, once, in final fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentCreateApplicationSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView applicationRateSectionTitle;

  @NonNull
  public final TextView areaUnit;

  @NonNull
  public final Spinner areaUnitSpinner;

  /**
   * Groups like this one set visibility for all the views they reference together; those views
   * remain direct children of the ConstraintLayout.
   */
  @NonNull
  public final Group containerFieldCoverage;

  @NonNull
  public final Group containerNotes;

  @NonNull
  public final Group containerTotalRate;

  /**
   * Nested binding for the included enterprise layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewEnterpriseBinding enterpriseContainer;

  @NonNull
  public final TextView fieldCoverageLabel;

  @NonNull
  public final TextView fieldCoveragePercentage;

  @NonNull
  public final Spinner fieldCoverageSpinner;

  @NonNull
  public final EditText notesEdit;

  @NonNull
  public final TextView notesText;

  @NonNull
  public final TextView perQuantityText;

  @NonNull
  public final EditText quantityEdit;

  @NonNull
  public final Spinner quantityUnitSpinner;

  /**
   * Only subclasses call this, passing views cast from the slots found in the inflated tree; the
   * parameter order is alphabetical by field name.
   */
  protected FragmentCreateApplicationSecondStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applicationRateSectionTitle, TextView areaUnit,
      Spinner areaUnitSpinner, Group containerFieldCoverage, Group containerNotes,
      Group containerTotalRate, ViewEnterpriseBinding enterpriseContainer,
      TextView fieldCoverageLabel, TextView fieldCoveragePercentage, Spinner fieldCoverageSpinner,
      EditText notesEdit, TextView notesText, TextView perQuantityText, EditText quantityEdit,
      Spinner quantityUnitSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationRateSectionTitle = applicationRateSectionTitle;
    this.areaUnit = areaUnit;
    this.areaUnitSpinner = areaUnitSpinner;
    this.containerFieldCoverage = containerFieldCoverage;
    this.containerNotes = containerNotes;
    this.containerTotalRate = containerTotalRate;
    this.enterpriseContainer = enterpriseContainer;
    this.fieldCoverageLabel = fieldCoverageLabel;
    this.fieldCoveragePercentage = fieldCoveragePercentage;
    this.fieldCoverageSpinner = fieldCoverageSpinner;
    this.notesEdit = notesEdit;
    this.notesText = notesText;
    this.perQuantityText = perQuantityText;
    this.quantityEdit = quantityEdit;
    this.quantityUnitSpinner = quantityUnitSpinner;
  }

  @NonNull
  public static FragmentCreateApplicationSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateApplicationSecondStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when it is false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentCreateApplicationSecondStepBinding>inflateInternal(inflater, R.layout.fragment_create_application_second_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateApplicationSecondStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateApplicationSecondStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters on the root element are not applied until the caller
    // adds the view to a parent.
    return ViewDataBinding.<FragmentCreateApplicationSecondStepBinding>inflateInternal(inflater, R.layout.fragment_create_application_second_step, null, false, component);
  }

  public static FragmentCreateApplicationSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateApplicationSecondStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view of this layout instead of inflating a new one.
    return (FragmentCreateApplicationSecondStepBinding)bind(component, view, R.layout.fragment_create_application_second_step);
  }
}
