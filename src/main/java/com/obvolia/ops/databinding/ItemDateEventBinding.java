/*
 * Gives typed access to the item_date_event layout, whose only referenced view is the header text
 * view, and declares no variables. The inflate overloads build the view tree under an optional
 * parent or detached, and bind wraps a tree that already exists. Each short form adds the default
 * binding component and forwards to the deprecated form that names a component.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemDateEventBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view that a subclass mapped.
   */
  @NonNull
  public final TextView header;

  /**
   * Hands the observable field count to ViewDataBinding, then stores the header view.
   */
  protected ItemDateEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  @NonNull
  public static ItemDateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ItemDateEventBinding>inflateInternal(inflater, R.layout.item_date_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is created without parent layout parameters.
    return ViewDataBinding.<ItemDateEventBinding>inflateInternal(inflater, R.layout.item_date_event, null, false, component);
  }

  public static ItemDateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDateEventBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view from this layout id and casts it to this
    // type.
    return (ItemDateEventBinding)bind(component, view, R.layout.item_date_event);
  }
}
