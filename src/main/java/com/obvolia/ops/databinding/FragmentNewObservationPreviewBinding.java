/*
 * Holds typed references to the views of the new-observation preview layout, including two
 * included-layout bindings, and provides static entry points to inflate or bind it. Each overload
 * delegates to a ViewDataBinding helper keyed by R.layout.fragment_new_observation_preview. That
 * helper builds the concrete subclass, and the subclass assigns these final fields through the
 * protected constructor.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentNewObservationPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * enterpriseHolder and recordContent are bindings of included layouts, so nested views are
   * reached through their fields. The other three fields are plain views.
   */
  @NonNull
  public final ViewEnterpriseBinding enterpriseHolder;

  @NonNull
  public final TractorView loadingProgress;

  @NonNull
  public final ScrollView previewContent;

  @NonNull
  public final LayoutRecordPreviewBinding recordContent;

  /**
   * Each field is assigned exactly once. _localFieldCount sets how many observable slots the base
   * class tracks.
   */
  protected FragmentNewObservationPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, ViewEnterpriseBinding enterpriseHolder,
      TractorView loadingProgress, ScrollView previewContent,
      LayoutRecordPreviewBinding recordContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.enterpriseHolder = enterpriseHolder;
    this.loadingProgress = loadingProgress;
    this.previewContent = previewContent;
    this.recordContent = recordContent;
  }

  @NonNull
  public static FragmentNewObservationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewObservationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // provides layout parameters.
    return ViewDataBinding.<FragmentNewObservationPreviewBinding>inflateInternal(inflater, R.layout.fragment_new_observation_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewObservationPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewObservationPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view somewhere.
    return ViewDataBinding.<FragmentNewObservationPreviewBinding>inflateInternal(inflater, R.layout.fragment_new_observation_preview, null, false, component);
  }

  public static FragmentNewObservationPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewObservationPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_new_observation_preview for the cast to hold.
    return (FragmentNewObservationPreviewBinding)bind(component, view, R.layout.fragment_new_observation_preview);
  }
}
