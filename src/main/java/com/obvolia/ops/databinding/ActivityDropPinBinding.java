/*
 * Gives typed access to the activity_drop_pin layout: two FrameLayout containers plus a bindable
 * DropPinViewModel. The subclass implements setViewModel and uses the stored model to drive the
 * layout's bound views. The static inflate overloads either use the default binding component or
 * one the caller passes, and each ends in inflateInternal with R.layout.activity_drop_pin. bind
 * wraps a view that has already been inflated.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.viewmodel.maps.DropPinViewModel;

public abstract class ActivityDropPinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout globalMapContainer;

  @NonNull
  public final FrameLayout mapContainer;

  @Bindable
  protected DropPinViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the containers are final
   * and set only here.
   */
  protected ActivityDropPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout globalMapContainer, FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalMapContainer = globalMapContainer;
    this.mapContainer = mapContainer;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable DropPinViewModel viewModel);

  @Nullable
  public DropPinViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was called with null.
    return mViewModel;
  }

  @NonNull
  public static ActivityDropPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component for callers that have no custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDropPinBinding>inflateInternal(inflater, R.layout.activity_drop_pin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDropPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDropPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityDropPinBinding>inflateInternal(inflater, R.layout.activity_drop_pin, null, false, component);
  }

  public static ActivityDropPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDropPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the activity_drop_pin binding; the result is cast to this type.
    return (ActivityDropPinBinding)bind(component, view, R.layout.activity_drop_pin);
  }
}
