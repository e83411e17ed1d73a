/*
 * Defines the binding for the event chooser layout: a RecyclerView reference plus one bindable
 * view model. setViewModel is abstract, so the implementing class stores the model and schedules
 * the rebind, while getViewModel just returns the last value stored. The static factories all
 * resolve R.layout.fragment_event_chooser through the data binding library.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvolia.ops.R;
import com.obvolia.ops.viewmodel.events.EventChooserViewModel;

public abstract class FragmentEventChooserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected EventChooserViewModel mViewModel;

  protected FragmentEventChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind. Null is accepted and
   * clears the model.
   */
  public abstract void setViewModel(@Nullable EventChooserViewModel viewModel);

  @Nullable
  public EventChooserViewModel getViewModel() {
    // Returns null until a model has been set, or after null was passed.
    return mViewModel;
  }

  @NonNull
  public static FragmentEventChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, returning the subclass registered for
    // fragment_event_chooser.
    return ViewDataBinding.<FragmentEventChooserBinding>inflateInternal(inflater, R.layout.fragment_event_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEventChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached.
    return ViewDataBinding.<FragmentEventChooserBinding>inflateInternal(inflater, R.layout.fragment_event_chooser, null, false, component);
  }

  public static FragmentEventChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEventChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_event_chooser.
    return (FragmentEventChooserBinding)bind(component, view, R.layout.fragment_event_chooser);
  }
}
