/*
 * Holds final references to the views of the application details layout: its name, a chemical
 * container, rate labels with their values, two dividers and a note. Static factories either
 * inflate the layout or attach to a view that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_application_details. The concrete subclass then picks the views out of the tree
 * and hands them to the protected constructor, so the fields cannot change once the binding
 * exists.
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

public abstract class LayoutApplicationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView applicationName;

  @NonNull
  public final LinearLayout chemicalContainer;

  @NonNull
  public final AppCompatTextView coverageRate;

  @NonNull
  public final AppCompatTextView coverageRateValue;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final AppCompatTextView noteValue;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final AppCompatTextView solutionRate;

  @NonNull
  public final AppCompatTextView solutionRateValue;

  /**
   * Subclasses pass in views they have already found in the tree. This constructor does no lookup;
   * it only stores them after ViewDataBinding records the component, root and local field count.
   */
  protected LayoutApplicationDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView applicationName, LinearLayout chemicalContainer,
      AppCompatTextView coverageRate, AppCompatTextView coverageRateValue, View firstDivider,
      AppCompatTextView noteValue, View secondDivider, AppCompatTextView solutionRate,
      AppCompatTextView solutionRateValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicationName = applicationName;
    this.chemicalContainer = chemicalContainer;
    this.coverageRate = coverageRate;
    this.coverageRateValue = coverageRateValue;
    this.firstDivider = firstDivider;
    this.noteValue = noteValue;
    this.secondDivider = secondDivider;
    this.solutionRate = solutionRate;
    this.solutionRateValue = solutionRateValue;
  }

  /**
   * Uses DataBindingUtil's default component. When root is non-null and attachToRoot is true the
   * new view is added to root; otherwise root, if given, only supplies layout parameters.
   */
  @NonNull
  public static LayoutApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The three-argument overload forwards here, and the explicit component goes
   * straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LayoutApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutApplicationDetailsBinding>inflateInternal(inflater, R.layout.layout_application_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container.
   */
  @NonNull
  public static LayoutApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutApplicationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutApplicationDetailsBinding>inflateInternal(inflater, R.layout.layout_application_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, again using the
   * default component.
   */
  public static LayoutApplicationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The result of ViewDataBinding.bind is cast to this type for the application
   * details layout id.
   */
  @Deprecated
  public static LayoutApplicationDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutApplicationDetailsBinding)bind(component, view, R.layout.layout_application_details);
  }
}
