/*
 * Gives typed access to five views of the enterprises layout: an empty-list message, a WebView, a
 * loading animation, a recycler and a swipe-refresh container. The constructor assigns the fields
 * once. All inflate and bind factories pass R.layout.fragment_enterprises to the data binding
 * library, which returns the concrete subclass it has for that layout. No bindable variables are
 * declared, so callers work with the views directly.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentEnterprisesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyListMessage;

  @NonNull
  public final WebView fakeWebView;

  @NonNull
  public final TractorView loadingProgress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainers;

  protected FragmentEnterprisesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyListMessage, WebView fakeWebView, TractorView loadingProgress,
      RecyclerView recycler, SwipeRefreshLayout swipeContainers) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch,
    // and the subclass decides that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListMessage = emptyListMessage;
    this.fakeWebView = fakeWebView;
    this.loadingProgress = loadingProgress;
    this.recycler = recycler;
    this.swipeContainers = swipeContainers;
  }

  @NonNull
  public static FragmentEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The plain overloads pass DataBindingUtil's default component, which may be null, to the
    // deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. attachToRoot decides whether
    // the new view is added to root or only uses root for layout parameters.
    return ViewDataBinding.<FragmentEnterprisesBinding>inflateInternal(inflater, R.layout.fragment_enterprises, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterprisesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterprisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentEnterprisesBinding>inflateInternal(inflater, R.layout.fragment_enterprises, null, false, component);
  }

  public static FragmentEnterprisesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterprisesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapped for the fragment_enterprises layout id. A view
    // inflated from another layout gives a different binding type, and the cast fails.
    return (FragmentEnterprisesBinding)bind(component, view, R.layout.fragment_enterprises);
  }
}
