/*
 * Exposes the add-planting-event screen's views and the AddPlantingEventViewModel they display.
 * setViewModel is left abstract so the implementing binding can record which views must be
 * refreshed. The views arrive once through the constructor and stay in public final fields. The
 * model is kept in the @Bindable mViewModel and read back through getViewModel. The static inflate
 * and bind overloads all route to the base ViewDataBinding with
 * R.layout.fragment_add_planting_event, filling in the default component when none is given.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;
import com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel;

public abstract class FragmentAddPlantingEventBinding extends ViewDataBinding {
  public final View chooseSeedBox;

  public final TextView date;

  public final Guideline guidelineBegin;

  public final Guideline guidelineEnd;

  public final View loadingBackground;

  public final Group loadingGroup;

  public final TractorView loadingProgress;

  public final TextView plantDateQuestion;

  public final Button savePlantingEvent;

  public final TextView seedValue;

  public final TextView subtitle;

  /**
   * Null until setViewModel runs; the implementation writes this field before announcing the
   * change, so getViewModel returns the new model from that point on.
   */
  @Bindable
  protected AddPlantingEventViewModel mViewModel;

  /**
   * Assigns all eleven views verbatim. Four are TextViews, two are Guidelines and two are plain
   * Views, so the argument order at the call site is what keeps each field pointing at the right
   * view.
   */
  protected FragmentAddPlantingEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View chooseSeedBox, TextView date, Guideline guidelineBegin,
      Guideline guidelineEnd, View loadingBackground, Group loadingGroup,
      TractorView loadingProgress, TextView plantDateQuestion, Button savePlantingEvent,
      TextView seedValue, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseSeedBox = chooseSeedBox;
    this.date = date;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.loadingBackground = loadingBackground;
    this.loadingGroup = loadingGroup;
    this.loadingProgress = loadingProgress;
    this.plantDateQuestion = plantDateQuestion;
    this.savePlantingEvent = savePlantingEvent;
    this.seedValue = seedValue;
    this.subtitle = subtitle;
  }

  /**
   * Implementations store the model in mViewModel and request a rebind. Null is accepted, in which
   * case the bound views fall back to empty text and default flags.
   */
  public abstract void setViewModel(@Nullable AddPlantingEventViewModel viewModel);

  @Nullable
  public AddPlantingEventViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddPlantingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPlantingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPlantingEventBinding>inflateInternal(inflater, R.layout.fragment_add_planting_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPlantingEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddPlantingEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the hierarchy detached from any container.
    return ViewDataBinding.<FragmentAddPlantingEventBinding>inflateInternal(inflater, R.layout.fragment_add_planting_event, null, false, component);
  }

  public static FragmentAddPlantingEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPlantingEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for
    // fragment_add_planting_event.
    return (FragmentAddPlantingEventBinding)bind(component, view, R.layout.fragment_add_planting_event);
  }
}
