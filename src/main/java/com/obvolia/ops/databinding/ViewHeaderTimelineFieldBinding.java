/*
 * Gives typed access to the two text views of the view_header_timeline_field layout, and offers
 * static factories that either inflate that layout or attach to a view tree that already holds it.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind with the
 * same layout resource. When the caller passes no binding component, the default one from
 * DataBindingUtil is used. The binding declares no variables, so callers only read fieldsSwitch
 * and timelineSwitch after creation.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ViewHeaderTimelineFieldBinding extends ViewDataBinding {
  public final AppCompatTextView fieldsSwitch;

  public final AppCompatTextView timelineSwitch;

  /**
   * The base class sizes its table of observed fields from _localFieldCount; the two view
   * arguments come already located in the inflated tree.
   */
  protected ViewHeaderTimelineFieldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView fieldsSwitch, AppCompatTextView timelineSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldsSwitch = fieldsSwitch;
    this.timelineSwitch = timelineSwitch;
  }

  public static ViewHeaderTimelineFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderTimelineFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    // The cast type is fixed by the generic argument; a layout resource not mapped to this binding
    // would fail at this point.
    return ViewDataBinding.<ViewHeaderTimelineFieldBinding>inflateInternal(inflater, R.layout.view_header_timeline_field, root, attachToRoot, component);
  }

  public static ViewHeaderTimelineFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters until a container
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHeaderTimelineFieldBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewHeaderTimelineFieldBinding>inflateInternal(inflater, R.layout.view_header_timeline_field, null, false, component);
  }

  public static ViewHeaderTimelineFieldBinding bind(@NonNull View view) {
    // Use this on a view tree inflated from view_header_timeline_field, for example by a list
    // adapter that inflated it without a binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHeaderTimelineFieldBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view's root came from view_header_timeline_field; the base bind
    // resolves the binding class from that layout id.
    return (ViewHeaderTimelineFieldBinding)bind(component, view, R.layout.view_header_timeline_field);
  }
}
