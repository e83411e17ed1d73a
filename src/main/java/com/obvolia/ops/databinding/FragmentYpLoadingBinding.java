/*
 * Binding for the fragment_yp_loading layout. It holds eighteen views (question, answer and info
 * labels, images, a title, a subtitle and two guidelines) and one bindable YPLoadingViewModel.
 * Static inflate and bind methods create or attach the binding, and the overloads without a
 * component use DataBindingUtil's default before delegating to ViewDataBinding with the layout id.
 * Setting the view model is left abstract. The library-built subclass that the factories return
 * implements it and fills the view fields through the protected constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.viewmodel.events.YPLoadingViewModel;

public abstract class FragmentYpLoadingBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer1;

  @NonNull
  public final TextView answer2;

  @NonNull
  public final TextView answer3;

  @NonNull
  public final TextView answer4;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView graphImage;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final TextView question1;

  @NonNull
  public final TextView question2;

  @NonNull
  public final TextView question3;

  @NonNull
  public final TextView question4;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Holds the view model given to setViewModel. It starts null, and getViewModel returns whatever
   * was last stored here.
   */
  @Bindable
  protected YPLoadingViewModel mViewModel;

  /**
   * The eighteen view parameters are assigned one-to-one to their fields and never change
   * afterward. mViewModel is not set here, so a new binding has no view model until setViewModel
   * is called.
   */
  protected FragmentYpLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer1, TextView answer2, TextView answer3, TextView answer4,
      ImageView backgroundImage, ImageView close, ImageView graphImage, Guideline guidelineBegin,
      Guideline guidelineEnd, TextView info1, TextView info2, TextView info3, TextView question1,
      TextView question2, TextView question3, TextView question4, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer1 = answer1;
    this.answer2 = answer2;
    this.answer3 = answer3;
    this.answer4 = answer4;
    this.backgroundImage = backgroundImage;
    this.close = close;
    this.graphImage = graphImage;
    this.guidelineBegin = guidelineBegin;
    this.guidelineEnd = guidelineEnd;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.question1 = question1;
    this.question2 = question2;
    this.question3 = question3;
    this.question4 = question4;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Implemented by the subclass, which is expected to store the value in mViewModel. The parameter
   * may be null.
   */
  public abstract void setViewModel(@Nullable YPLoadingViewModel viewModel);

  /**
   * Returns null before any view model has been set, or after null has been set.
   */
  @Nullable
  public YPLoadingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added under root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentYpLoadingBinding>inflateInternal(inflater, R.layout.fragment_yp_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYpLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYpLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view.
    return ViewDataBinding.<FragmentYpLoadingBinding>inflateInternal(inflater, R.layout.fragment_yp_loading, null, false, component);
  }

  public static FragmentYpLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYpLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_yp_loading for the cast to hold.
    return (FragmentYpLoadingBinding)bind(component, view, R.layout.fragment_yp_loading);
  }
}
