/*
 * Gives typed access to 17 views of the fertilizer second-screen layout: a density input with its
 * unit, two nutrient list containers, titles, dividers, and ConstraintLayout groups and barriers.
 * The constructor assigns each field once. The inflate and bind factories resolve
 * R.layout.fragment_fertilizer_second_screen through the data binding library. No bindable
 * variables are declared, so callers fill and toggle these views directly.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class FragmentFertilizerSecondScreenBinding extends ViewDataBinding {
  @NonNull
  public final View afterNutrientsDivider;

  @NonNull
  public final View analysisDivider;

  /**
   * Exposed as a LinearLayout, so callers can add or remove child views on it without casting.
   */
  @NonNull
  public final LinearLayout analysisNutrientsListContainer;

  @NonNull
  public final TextView analysisTitle;

  /**
   * Typed as ConstraintLayout, so callers can change constraints or apply a ConstraintSet without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout constraintParent;

  /**
   * A ConstraintLayout Barrier has no content of its own. Its position follows the farthest edge
   * of the views it references.
   */
  @NonNull
  public final Barrier densityBarrier;

  @NonNull
  public final TextView densityUnit;

  @NonNull
  public final EditText densityValue;

  /**
   * In ConstraintLayout, setting a Group's visibility applies it to every view the group
   * references, so one call shows or hides the density views together.
   */
  @NonNull
  public final Group fertilizerDensityGroup;

  @NonNull
  public final TextView fertilizerDensityTitle;

  /**
   * The second list container, typed as LinearLayout like the analysis one.
   */
  @NonNull
  public final LinearLayout microNutrientsListContainer;

  @NonNull
  public final TextView micronutrients;

  /**
   * Another Barrier, positioned from the edges of the views it references.
   */
  @NonNull
  public final Barrier micronutrientsBarrier;

  /**
   * Toggling this Group's visibility changes all of its referenced views at once.
   */
  @NonNull
  public final Group micronutrientsGroup;

  @NonNull
  public final View micronutrientsLabelDivider;

  @NonNull
  public final TextView micronutrientsTextButton;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View showMicronutrientsBackground;

  /**
   * Several parameters share a type, such as the leading View pair and the two Barriers. A swapped
   * argument still compiles, so the subclass must keep this exact order.
   */
  protected FragmentFertilizerSecondScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View afterNutrientsDivider, View analysisDivider,
      LinearLayout analysisNutrientsListContainer, TextView analysisTitle,
      ConstraintLayout constraintParent, Barrier densityBarrier, TextView densityUnit,
      EditText densityValue, Group fertilizerDensityGroup, TextView fertilizerDensityTitle,
      LinearLayout microNutrientsListContainer, TextView micronutrients,
      Barrier micronutrientsBarrier, Group micronutrientsGroup, View micronutrientsLabelDivider,
      TextView micronutrientsTextButton, View showMicronutrientsBackground) {
    // The local field count passed on from the subclass sets how many observables the base class
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.afterNutrientsDivider = afterNutrientsDivider;
    this.analysisDivider = analysisDivider;
    this.analysisNutrientsListContainer = analysisNutrientsListContainer;
    this.analysisTitle = analysisTitle;
    this.constraintParent = constraintParent;
    this.densityBarrier = densityBarrier;
    this.densityUnit = densityUnit;
    this.densityValue = densityValue;
    this.fertilizerDensityGroup = fertilizerDensityGroup;
    this.fertilizerDensityTitle = fertilizerDensityTitle;
    this.microNutrientsListContainer = microNutrientsListContainer;
    this.micronutrients = micronutrients;
    this.micronutrientsBarrier = micronutrientsBarrier;
    this.micronutrientsGroup = micronutrientsGroup;
    this.micronutrientsLabelDivider = micronutrientsLabelDivider;
    this.micronutrientsTextButton = micronutrientsTextButton;
    this.showMicronutrientsBackground = showMicronutrientsBackground;
  }

  @NonNull
  public static FragmentFertilizerSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFertilizerSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step. attachToRoot controls whether the view joins
    // root.
    return ViewDataBinding.<FragmentFertilizerSecondScreenBinding>inflateInternal(inflater, R.layout.fragment_fertilizer_second_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFertilizerSecondScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFertilizerSecondScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<FragmentFertilizerSecondScreenBinding>inflateInternal(inflater, R.layout.fragment_fertilizer_second_screen, null, false, component);
  }

  public static FragmentFertilizerSecondScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFertilizerSecondScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_fertilizer_second_screen.
    return (FragmentFertilizerSecondScreenBinding)bind(component, view, R.layout.fragment_fertilizer_second_screen);
  }
}
