/*
 * Binding base for the activity_add_event layout. It holds the main holder frame, the search view
 * and the included toolbar's own binding as final fields. Every static inflate and bind method
 * ends in ViewDataBinding's internal calls, which build the concrete subclass for this layout id.
 * The overloads without a component pass DataBindingUtil's default component.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.miguelcatalan.materialsearchview.MaterialSearchView;

import com.obvolia.ops.R;

public abstract class ActivityAddEventBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mainHolder;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final ViewToolbarBinding toolbar;

  /**
   * Called by the concrete binding with views it has already found; _localFieldCount is how many
   * observable fields that subclass tracks.
   */
  protected ActivityAddEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mainHolder, MaterialSearchView searchView, ViewToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainHolder = mainHolder;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the view unattached, so the caller must add the root view
   * itself.
   */
  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEventBinding>inflateInternal(inflater, R.layout.activity_add_event, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_add_event layout, or the cast to this type
   * cannot hold.
   */
  public static ActivityAddEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddEventBinding)bind(component, view, R.layout.activity_add_event);
  }
}
