/*
 * Abstract binding that gives typed access to the views of the view_timeline_yp_tile_populated
 * layout. A caller either inflates the layout through one of the static inflate overloads or wraps
 * an existing root view with bind. Both routes hand the layout resource id to ViewDataBinding,
 * which builds the concrete subclass (ViewTimelineYpTilePopulatedBindingImpl in this package), and
 * that subclass fills every field through the protected constructor. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the deprecated overload that
 * takes one.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewTimelineYpTilePopulatedBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupPredictionTrend;

  @NonNull
  public final AppCompatTextView predictionTrendDate;

  @NonNull
  public final AppCompatTextView predictionTrendLabel;

  @NonNull
  public final AppCompatTextView predictionTrendUm;

  @NonNull
  public final AppCompatTextView predictionTrendValue;

  @NonNull
  public final AppCompatTextView predictionValue1;

  @NonNull
  public final AppCompatTextView predictionValue1Um;

  @NonNull
  public final AppCompatTextView tileMoreLabel;

  @NonNull
  public final AppCompatTextView tileTitle;

  @NonNull
  public final AppCompatTextView value1Date;

  @NonNull
  public final AppCompatTextView value1Label;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView ypStatusIcon;

  /**
   * Root of the layout; the subclass passes element 0 of its mapped view array here.
   */
  @NonNull
  public final ConstraintLayout ypTilePopulated;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, so a subclass must cast and pass its mapped views in exactly this order.
   */
  protected ViewTimelineYpTilePopulatedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupPredictionTrend, AppCompatTextView predictionTrendDate,
      AppCompatTextView predictionTrendLabel, AppCompatTextView predictionTrendUm,
      AppCompatTextView predictionTrendValue, AppCompatTextView predictionValue1,
      AppCompatTextView predictionValue1Um, AppCompatTextView tileMoreLabel,
      AppCompatTextView tileTitle, AppCompatTextView value1Date, AppCompatTextView value1Label,
      View view, AppCompatImageView ypStatusIcon, ConstraintLayout ypTilePopulated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPredictionTrend = groupPredictionTrend;
    this.predictionTrendDate = predictionTrendDate;
    this.predictionTrendLabel = predictionTrendLabel;
    this.predictionTrendUm = predictionTrendUm;
    this.predictionTrendValue = predictionTrendValue;
    this.predictionValue1 = predictionValue1;
    this.predictionValue1Um = predictionValue1Um;
    this.tileMoreLabel = tileMoreLabel;
    this.tileTitle = tileTitle;
    this.value1Date = value1Date;
    this.value1Label = value1Label;
    this.view = view;
    this.ypStatusIcon = ypStatusIcon;
    this.ypTilePopulated = ypTilePopulated;
  }

  /**
   * With a non-null root and attachToRoot false, the root supplies layout params but the new view
   * is not added to it. With attachToRoot true the view is added to it.
   */
  @NonNull
  public static ViewTimelineYpTilePopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimelineYpTilePopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is what selects this binding type, so the id here and in the other overloads
    // must stay the same.
    return ViewDataBinding.<ViewTimelineYpTilePopulatedBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_populated, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimelineYpTilePopulatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root that depend on a parent are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimelineYpTilePopulatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTimelineYpTilePopulatedBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_populated, null, false, component);
  }

  /**
   * The view must be the root of a view_timeline_yp_tile_populated layout for the cast in the
   * overload below to succeed.
   */
  @NonNull
  public static ViewTimelineYpTilePopulatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTimelineYpTilePopulatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewTimelineYpTilePopulatedBinding)bind(component, view, R.layout.view_timeline_yp_tile_populated);
  }
}
