/*
 * Holds references to the views of the item_event_chooser row together with two bindable
 * variables: the Seed it shows and the PlantingSeedsAdapter.OnItemClickListener that receives its
 * clicks. The setters are abstract so that the concrete subclass can set its own dirty bits and
 * schedule a rebind. The getters only return the last value stored. Static factories inflate the
 * item_event_chooser layout or attach to an existing tree.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.data.model.event.Seed;
import com.obvolia.ops.view.adapter.PlantingSeedsAdapter;

/**
 * Abstract because the subclass owns dirty tracking, the text formatting and the click routing.
 */
public abstract class ItemEventChooserBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView seedName;

  /**
   * Written by the subclass setter and read both during the binding pass and at click time, so
   * replacing it changes what the next click delivers.
   */
  @Bindable
  protected Seed mSeed;

  /**
   * Also read at click time, so a new listener takes effect for the next click even before any
   * rebind has run.
   */
  @Bindable
  protected PlantingSeedsAdapter.OnItemClickListener mItemClickListener;

  protected ItemEventChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView seedName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.seedName = seedName;
  }

  /**
   * Implementations must mark the seed dirty and request a rebind, otherwise the row text goes
   * stale.
   */
  public abstract void setSeed(@Nullable Seed seed);

  @Nullable
  public Seed getSeed() {
    // Returns null until setSeed has been called.
    return mSeed;
  }

  public abstract void setItemClickListener(
      @Nullable PlantingSeedsAdapter.OnItemClickListener itemClickListener);

  @Nullable
  public PlantingSeedsAdapter.OnItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  @NonNull
  public static ItemEventChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only contributes layout parameters, the usual choice for a
    // recycler row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEventChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to item_event_chooser, so the result is always this binding type.
    return ViewDataBinding.<ItemEventChooserBinding>inflateInternal(inflater, R.layout.item_event_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEventChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEventChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a row with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemEventChooserBinding>inflateInternal(inflater, R.layout.item_event_chooser, null, false, component);
  }

  public static ItemEventChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemEventChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from item_event_chooser.
    return (ItemEventChooserBinding)bind(component, view, R.layout.item_event_chooser);
  }
}
