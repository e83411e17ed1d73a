/*
 * Holds typed references to the views of the item_field_event layout. These include opsEvent, an
 * ItemEventBinding for the item_event layout nested inside this row, so the event's title, icon
 * and text views are reached through opsEvent rather than directly. Static factories inflate
 * item_field_event or attach to an existing tree, and the overloads without a component argument
 * use DataBindingUtil.getDefaultComponent(). The constructor only stores the references it is
 * given.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

/**
 * Abstract; inflate and bind return the concrete subclass.
 */
public abstract class ItemFieldEventBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so visibility changes applied to it reach every view it references.
   */
  @NonNull
  public final Group commonEventGroup;

  @NonNull
  public final AppCompatImageView goright;

  @NonNull
  public final View itemDividerTop;

  @NonNull
  public final View operationItemBck;

  /**
   * A full binding rather than a view, so the nested row keeps its own dirty state and pending
   * bindings.
   */
  @NonNull
  public final ItemEventBinding opsEvent;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields.
   */
  protected ItemFieldEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group commonEventGroup, AppCompatImageView goright, View itemDividerTop,
      View operationItemBck, ItemEventBinding opsEvent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonEventGroup = commonEventGroup;
    this.goright = goright;
    this.itemDividerTop = itemDividerTop;
    this.operationItemBck = operationItemBck;
    this.opsEvent = opsEvent;
  }

  @NonNull
  public static ItemFieldEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFieldEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_field_event, so the result is always this binding type.
    return ViewDataBinding.<ItemFieldEventBinding>inflateInternal(inflater, R.layout.item_field_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFieldEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemFieldEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemFieldEventBinding>inflateInternal(inflater, R.layout.item_field_event, null, false, component);
  }

  public static ItemFieldEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemFieldEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_field_event.
    return (ItemFieldEventBinding)bind(component, view, R.layout.item_field_event);
  }
}
