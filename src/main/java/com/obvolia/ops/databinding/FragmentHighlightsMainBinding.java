/*
 * Declares the typed view holder for the highlights main layout: two map frames with their
 * progress bars, a divider, the top and bottom labels and date texts, the legend container, and
 * the included toolbar and nav-bar bindings. It also holds the bindable view model, which
 * subclasses store and push into the views; getViewModel returns whatever was last stored. The
 * static inflate and bind methods create or attach the concrete binding for
 * R.layout.fragment_highlights_main, using DataBindingUtil's default component unless one is
 * given.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl;

public abstract class FragmentHighlightsMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView bottomLayerDate;

  @NonNull
  public final FrameLayout bottomMap;

  @NonNull
  public final RelativeLayout highlightsLegendContainer;

  @NonNull
  public final ViewHighlightsToolbarBinding highlightsMapsToolbar;

  @NonNull
  public final View mapDivider;

  @NonNull
  public final LayoutHighlightsNavBarBinding navBar;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final ProgressBar progressBarTop;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView topLayerDate;

  @NonNull
  public final FrameLayout topMap;

  /**
   * Written by the subclass's setViewModel and null until that is called.
   */
  @Bindable
  protected HighlightsViewModelImpl mViewModel;

  /**
   * Every view argument comes from the subclass's mapped binding array. All of them are stored in
   * final fields and never replaced afterwards.
   */
  protected FragmentHighlightsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomLabel, TextView bottomLayerDate, FrameLayout bottomMap,
      RelativeLayout highlightsLegendContainer, ViewHighlightsToolbarBinding highlightsMapsToolbar,
      View mapDivider, LayoutHighlightsNavBarBinding navBar, ProgressBar progressBarBottom,
      ProgressBar progressBarTop, TextView topLabel, TextView topLayerDate, FrameLayout topMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLabel = bottomLabel;
    this.bottomLayerDate = bottomLayerDate;
    this.bottomMap = bottomMap;
    this.highlightsLegendContainer = highlightsLegendContainer;
    this.highlightsMapsToolbar = highlightsMapsToolbar;
    this.mapDivider = mapDivider;
    this.navBar = navBar;
    this.progressBarBottom = progressBarBottom;
    this.progressBarTop = progressBarTop;
    this.topLabel = topLabel;
    this.topLayerDate = topLayerDate;
    this.topMap = topMap;
  }

  /**
   * In FragmentHighlightsMainBindingImpl this stores the model, sets dirty flag 0x8, notifies
   * property 15 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable HighlightsViewModelImpl viewModel);

  @Nullable
  public HighlightsViewModelImpl getViewModel() {
    // Returns the stored reference directly; no binding pass needs to have run first.
    return mViewModel;
  }

  @NonNull
  public static FragmentHighlightsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_highlights_main and returns its binding, cast to this
    // type.
    return ViewDataBinding.<FragmentHighlightsMainBinding>inflateInternal(inflater, R.layout.fragment_highlights_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighlightsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentHighlightsMainBinding>inflateInternal(inflater, R.layout.fragment_highlights_main, null, false, component);
  }

  @NonNull
  public static FragmentHighlightsMainBinding bind(@NonNull View view) {
    // Used for a view already inflated from fragment_highlights_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHighlightsMainBinding)bind(component, view, R.layout.fragment_highlights_main);
  }
}
