/*
 * Exposes four views of fragment_operation_list as typed fields: a SwipeRefreshLayout, a
 * RecyclerView, a TractorView and a CustomErrorView. Instances come from inflate, which builds the
 * view tree from the layout, or from bind, which wraps a tree already inflated. Overloads without
 * a component argument use DataBindingUtil's default component.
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
import com.obvolia.ops.view.customview.CustomErrorView;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentOperationListBinding extends ViewDataBinding {
  @NonNull
  public final TractorView loadingProgress;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the CustomErrorView; the SwipeRefreshLayout is the swipeContainers field.
   */
  @NonNull
  public final CustomErrorView refreshLayout;

  @NonNull
  public final SwipeRefreshLayout swipeContainers;

  /**
   * Fields are final and set only here, so each binding keeps the views of the one tree it was
   * made for.
   */
  protected FragmentOperationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TractorView loadingProgress, RecyclerView recycler, CustomErrorView refreshLayout,
      SwipeRefreshLayout swipeContainers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgress = loadingProgress;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.swipeContainers = swipeContainers;
  }

  @NonNull
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false leaves adding them to the caller.
    return ViewDataBinding.<FragmentOperationListBinding>inflateInternal(inflater, R.layout.fragment_operation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and no parent-based layout parameters are
    // applied.
    return ViewDataBinding.<FragmentOperationListBinding>inflateInternal(inflater, R.layout.fragment_operation_list, null, false, component);
  }

  @NonNull
  public static FragmentOperationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOperationListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate: it returns the binding for an existing view of this layout.
    return (FragmentOperationListBinding)bind(component, view, R.layout.fragment_operation_list);
  }
}
