/*
 * Gives typed access to the views of the empty application list layout: a container, two text
 * views and a divider. Callers get an instance from the inflate overloads, which parse
 * R.layout.layout_empty_application_list, or from bind when the layout was inflated elsewhere. In
 * both cases the concrete subclass finds the views and passes them to the protected constructor.
 * The overloads that take an explicit component are marked deprecated; the others fill in
 * DataBindingUtil's default.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class LayoutEmptyApplicationListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final TextView textMessageEmptyList;

  @NonNull
  public final TextView yourApplications;

  /**
   * messageContainer is stored like the other views, but in the concrete subclass it is also the
   * layout's root.
   */
  protected LayoutEmptyApplicationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ConstraintLayout messageContainer,
      TextView textMessageEmptyList, TextView yourApplications) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.messageContainer = messageContainer;
    this.textMessageEmptyList = textMessageEmptyList;
    this.yourApplications = yourApplications;
  }

  /**
   * root may be null. It matters only for layout parameters and, with attachToRoot true, as the
   * parent the new view is added to.
   */
  @NonNull
  public static LayoutEmptyApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The explicit component is handed to inflateInternal along with the parent
   * and attach flag.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyApplicationListBinding>inflateInternal(inflater, R.layout.layout_empty_application_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller decides where the returned root view goes.
   */
  @NonNull
  public static LayoutEmptyApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyApplicationListBinding>inflateInternal(inflater, R.layout.layout_empty_application_list, null, false, component);
  }

  /**
   * Attaches to a view that was already inflated from this layout rather than creating a new one.
   */
  public static LayoutEmptyApplicationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated. The result of ViewDataBinding.bind is cast to this binding type.
   */
  @Deprecated
  public static LayoutEmptyApplicationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutEmptyApplicationListBinding)bind(component, view, R.layout.layout_empty_application_list);
  }
}
