/*
 * Exposes the twelve views of the layout_vertical_legend layout as final typed fields. It offers
 * static factories that either inflate that layout or wrap a tree that is already inflated. The
 * overloads without a component argument read DataBindingUtil's default component and forward it
 * to deprecated overloads, which pass the layout id to ViewDataBinding. No binding variables are
 * declared, so callers drive these views directly through the fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

/**
 * Abstract, so only a subclass can be created; instances come from the static inflate and bind
 * methods.
 */
public abstract class LayoutVerticalLegendBinding extends ViewDataBinding {
  @NonNull
  public final View absoluteOverlay;

  /**
   * One of two ConstraintLayout fields; barValues has the same type, so only the slot each
   * receives tells them apart.
   */
  @NonNull
  public final ConstraintLayout barLegend;

  @NonNull
  public final ConstraintLayout barValues;

  @NonNull
  public final View bottomBarValueLine;

  @NonNull
  public final TextView bottomBarValueText;

  @NonNull
  public final View colorBar;

  @NonNull
  public final LinearLayout legendOverlay;

  @NonNull
  public final View relativeOverlay;

  @NonNull
  public final TextView topBarValueCenter;

  @NonNull
  public final View topBarValueLine;

  @NonNull
  public final TextView topBarValueText;

  @NonNull
  public final RelativeLayout verticalLegend;

  /**
   * Parameters follow the alphabetical order of the field names; several plain Views and two
   * ConstraintLayouts share types, so swapped arguments would compile but bind the wrong views.
   */
  protected LayoutVerticalLegendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View absoluteOverlay, ConstraintLayout barLegend, ConstraintLayout barValues,
      View bottomBarValueLine, TextView bottomBarValueText, View colorBar,
      LinearLayout legendOverlay, View relativeOverlay, TextView topBarValueCenter,
      View topBarValueLine, TextView topBarValueText, RelativeLayout verticalLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.absoluteOverlay = absoluteOverlay;
    this.barLegend = barLegend;
    this.barValues = barValues;
    this.bottomBarValueLine = bottomBarValueLine;
    this.bottomBarValueText = bottomBarValueText;
    this.colorBar = colorBar;
    this.legendOverlay = legendOverlay;
    this.relativeOverlay = relativeOverlay;
    this.topBarValueCenter = topBarValueCenter;
    this.topBarValueLine = topBarValueLine;
    this.topBarValueText = topBarValueText;
    this.verticalLegend = verticalLegend;
  }

  @NonNull
  public static LayoutVerticalLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none has been set, and the overload
    // below accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerticalLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<LayoutVerticalLegendBinding>inflateInternal(inflater, R.layout.layout_vertical_legend, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVerticalLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVerticalLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutVerticalLegendBinding>inflateInternal(inflater, R.layout.layout_vertical_legend, null, false, component);
  }

  public static LayoutVerticalLegendBinding bind(@NonNull View view) {
    // Wraps an already inflated tree and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVerticalLegendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a layout_vertical_legend tree, because the
    // lookup is keyed by that layout id.
    return (LayoutVerticalLegendBinding)bind(component, view, R.layout.layout_vertical_legend);
  }
}
