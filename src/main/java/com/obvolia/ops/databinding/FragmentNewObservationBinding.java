/*
 * Holds typed references to the views of the new-observation layout and provides static entry
 * points that either inflate that layout or attach to a view already inflated from it. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.fragment_new_observation. That helper builds the concrete subclass, which fills these
 * final fields through the protected constructor. The overloads without a component argument only
 * supply DataBindingUtil's default component and delegate.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.customview.EditTextDetectKeyboard;

/**
 * Abstract, so instances come only from the factory methods below, which return the concrete
 * subclass.
 */
public abstract class FragmentNewObservationBinding extends ViewDataBinding {
  /**
   * addPhotos and enterpriseContainer hold bindings of included layouts rather than views, so
   * nested views are reached through those bindings' own fields.
   */
  @NonNull
  public final LayoutAddPhotosBinding addPhotos;

  @NonNull
  public final EditTextDetectKeyboard content;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ViewEnterpriseBinding enterpriseContainer;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  @NonNull
  public final Button operationTag;

  @NonNull
  public final TextView status;

  @NonNull
  public final LinearLayout tagHolder;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and each field is
   * assigned exactly once here.
   */
  protected FragmentNewObservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAddPhotosBinding addPhotos, EditTextDetectKeyboard content, View divider, View divider2,
      ViewEnterpriseBinding enterpriseContainer, HorizontalScrollView horizontalScrollview,
      Button operationTag, TextView status, LinearLayout tagHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotos = addPhotos;
    this.content = content;
    this.divider = divider;
    this.divider2 = divider2;
    this.enterpriseContainer = enterpriseContainer;
    this.horizontalScrollview = horizontalScrollview;
    this.operationTag = operationTag;
    this.status = status;
    this.tagHolder = tagHolder;
  }

  @NonNull
  public static FragmentNewObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentNewObservationBinding>inflateInternal(inflater, R.layout.fragment_new_observation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewObservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and nothing is attached, so the returned binding's root view has no parent
    // until the caller adds it.
    return ViewDataBinding.<FragmentNewObservationBinding>inflateInternal(inflater, R.layout.fragment_new_observation, null, false, component);
  }

  public static FragmentNewObservationBinding bind(@NonNull View view) {
    // The view should be the root of a layout inflated from fragment_new_observation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewObservationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the helper building the subclass registered for this layout id.
    return (FragmentNewObservationBinding)bind(component, view, R.layout.fragment_new_observation);
  }
}
