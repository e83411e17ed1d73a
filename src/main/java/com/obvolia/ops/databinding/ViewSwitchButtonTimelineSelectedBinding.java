/*
 * Declares the typed handle for the view_switch_button_timeline_selected layout: a root
 * ConstraintLayout, a selector view and two switch text views, all stored once in the constructor.
 * The factory methods come in pairs. The non-deprecated inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which take a component
 * and inflate or bind against this layout's id.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewSwitchButtonTimelineSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintHolder;

  @NonNull
  public final AppCompatTextView fieldsSwitch;

  @NonNull
  public final View switchSelector;

  @NonNull
  public final AppCompatTextView timelineSwitch;

  protected ViewSwitchButtonTimelineSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintHolder, AppCompatTextView fieldsSwitch,
      View switchSelector, AppCompatTextView timelineSwitch) {
    // The parent receives the local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintHolder = constraintHolder;
    this.fieldsSwitch = fieldsSwitch;
    this.switchSelector = switchSelector;
    this.timelineSwitch = timelineSwitch;
  }

  @NonNull
  public static ViewSwitchButtonTimelineSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchButtonTimelineSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSwitchButtonTimelineSelectedBinding>inflateInternal(inflater, R.layout.view_switch_button_timeline_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSwitchButtonTimelineSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSwitchButtonTimelineSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's own root layout attributes are not applied and the view
    // comes back unattached.
    return ViewDataBinding.<ViewSwitchButtonTimelineSelectedBinding>inflateInternal(inflater, R.layout.view_switch_button_timeline_selected, null, false, component);
  }

  public static ViewSwitchButtonTimelineSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSwitchButtonTimelineSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by this layout id and casts the result to this type.
    return (ViewSwitchButtonTimelineSelectedBinding)bind(component, view, R.layout.view_switch_button_timeline_selected);
  }
}
