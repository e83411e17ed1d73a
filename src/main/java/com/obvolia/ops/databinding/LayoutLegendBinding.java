/*
 * Holds final, typed references to the twelve views of the legend layout and offers static ways to
 * inflate that layout or attach to an existing view of it. Each inflate overload ends in
 * inflateInternal with the legend layout id, and each bind overload ends in the base bind with the
 * same id. The overloads without a component argument pass DataBindingUtil's default component.
 * The references are set once in the constructor and cannot be swapped afterwards.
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
import com.google.android.flexbox.FlexboxLayout;

public abstract class LayoutLegendBinding extends ViewDataBinding {
  @NonNull
  public final TextView cloudiness;

  @NonNull
  public final TextView day;

  @NonNull
  public final FlexboxLayout legendContainer;

  @NonNull
  public final TextView legendTitle;

  @NonNull
  public final ConstraintLayout mapButtonContainer;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView moreInfo;

  @NonNull
  public final TextView nextDayBtn;

  @NonNull
  public final TextView nextMonthBtn;

  @NonNull
  public final TextView previousDayBtn;

  @NonNull
  public final TextView previousMonthBtn;

  @NonNull
  public final ConstraintLayout satelliteNavContainer;

  /**
   * A subclass supplies each view after locating it in the inflated hierarchy. _localFieldCount is
   * passed unchanged to the base class.
   */
  protected LayoutLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cloudiness, TextView day, FlexboxLayout legendContainer, TextView legendTitle,
      ConstraintLayout mapButtonContainer, TextView month, TextView moreInfo, TextView nextDayBtn,
      TextView nextMonthBtn, TextView previousDayBtn, TextView previousMonthBtn,
      ConstraintLayout satelliteNavContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cloudiness = cloudiness;
    this.day = day;
    this.legendContainer = legendContainer;
    this.legendTitle = legendTitle;
    this.mapButtonContainer = mapButtonContainer;
    this.month = month;
    this.moreInfo = moreInfo;
    this.nextDayBtn = nextDayBtn;
    this.nextMonthBtn = nextMonthBtn;
    this.previousDayBtn = previousDayBtn;
    this.previousMonthBtn = previousMonthBtn;
    this.satelliteNavContainer = satelliteNavContainer;
  }

  @NonNull
  public static LayoutLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this abstract class, so the object returned is an instance of a
    // concrete subclass. root may be null.
    return ViewDataBinding.<LayoutLegendBinding>inflateInternal(inflater, R.layout.layout_legend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the inflated root detached, and no
    // layout parameters are taken from a parent.
    return ViewDataBinding.<LayoutLegendBinding>inflateInternal(inflater, R.layout.layout_legend, null, false, component);
  }

  @NonNull
  public static LayoutLegendBinding bind(@NonNull View view) {
    // Uses the default component, like the other short overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   */
  @Deprecated
  public static LayoutLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the legend layout, since bind looks up the
    // binding for that layout id.
    return (LayoutLegendBinding)bind(component, view, R.layout.layout_legend);
  }
}
