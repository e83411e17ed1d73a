/*
 * Gives typed access to the views of the application-type fragment layout: a list inside a
 * swipe-to-refresh container, a create button, an offline message, separators and an included
 * empty-list layout. The static inflate methods create the layout and its binding together, while
 * bind wraps a view that was inflated earlier. Both paths end in ViewDataBinding, which picks the
 * concrete subclass for R.layout.fragment_application_type. The constructor only stores the
 * references the subclass hands it, so each field is set once and never changes afterwards.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obvolia.ops.R;

public abstract class FragmentApplicationTypeBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomSeparatorLine;

  @NonNull
  public final Button createNewApplication;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView duplicateTitle;

  /**
   * Binding of the included empty-list layout rather than a plain view; the included views are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutEmptyApplicationListBinding emptyView;

  @NonNull
  public final TextView offlineMessage;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Only subclasses call this, passing the views they found in the inflated tree; _localFieldCount
   * tells the base class how many observed slots to reserve.
   */
  protected FragmentApplicationTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, View bottomSeparatorLine, Button createNewApplication, View divider,
      TextView duplicateTitle, LayoutEmptyApplicationListBinding emptyView, TextView offlineMessage,
      RecyclerView recycler, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bottomSeparatorLine = bottomSeparatorLine;
    this.createNewApplication = createNewApplication;
    this.divider = divider;
    this.duplicateTitle = duplicateTitle;
    this.emptyView = emptyView;
    this.offlineMessage = offlineMessage;
    this.recycler = recycler;
    this.swipeContainer = swipeContainer;
  }

  @NonNull
  public static FragmentApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationTypeBinding>inflateInternal(inflater, R.layout.fragment_application_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentApplicationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicationTypeBinding>inflateInternal(inflater, R.layout.fragment_application_type, null, false, component);
  }

  public static FragmentApplicationTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicationTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (FragmentApplicationTypeBinding)bind(component, view, R.layout.fragment_application_type);
  }
}
