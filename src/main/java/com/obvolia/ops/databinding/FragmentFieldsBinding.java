/*
 * Exposes the fields fragment's RecyclerView and SwipeRefreshLayout as public fields. Static
 * factories either inflate fragment_fields or wrap a view already inflated from it. The overloads
 * without a component argument forward DataBindingUtil's default component to the deprecated ones.
 * Those call ViewDataBinding with the layout resource and return the binding, whose constructor
 * assigns both fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvolia.ops.R;

public abstract class FragmentFieldsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fieldListRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainers;

  /**
   * The views come in as the recycler first and the swipe container second. A subclass must keep
   * that order.
   */
  protected FragmentFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fieldListRecycler, SwipeRefreshLayout swipeContainers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldListRecycler = fieldListRecycler;
    this.swipeContainers = swipeContainers;
  }

  @NonNull
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root only shapes the layout parameters,
    // and root may be null.
    return ViewDataBinding.<FragmentFieldsBinding>inflateInternal(inflater, R.layout.fragment_fields, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach leave the returned root unattached until the caller adds
    // it.
    return ViewDataBinding.<FragmentFieldsBinding>inflateInternal(inflater, R.layout.fragment_fields, null, false, component);
  }

  public static FragmentFieldsBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_fields, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFieldsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the fragment_fields ID. The cast fails if the view came from another
    // layout.
    return (FragmentFieldsBinding)bind(component, view, R.layout.fragment_fields);
  }
}
