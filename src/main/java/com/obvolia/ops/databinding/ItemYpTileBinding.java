/*
 * Gives typed access to the item_yp_tile layout, a ConstraintLayout root holding four included
 * layouts, each exposed as its own binding rather than as a view. Instances come from inflating
 * R.layout.item_yp_tile or from binding a view already inflated from it; overloads without a
 * component use DataBindingUtil's default component and call deprecated twins that reach
 * ViewDataBinding's helpers. Callers work with a tile's views through the matching nested
 * binding's fields.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class ItemYpTileBinding extends ViewDataBinding {
  /**
   * A nested binding; its views are reached through its own fields, not through this class.
   */
  @NonNull
  public final ViewTimelineYpTileEmptyBinding yieldPredictionTileEmpty;

  @NonNull
  public final ViewTimelineYpTileGeneratingBinding yieldPredictionTileGenerating;

  @NonNull
  public final ViewTimelineYpTileMessageBinding yieldPredictionTileMessage;

  @NonNull
  public final ViewTimelineYpTilePopulatedBinding yieldPredictionTilePopulated;

  /**
   * Root container of the layout, holding the four included tiles.
   */
  @NonNull
  public final ConstraintLayout ypContainer;

  /**
   * The four nested bindings and the container are stored as given; _localFieldCount is 4 in the
   * implementation below, one per included layout.
   */
  protected ItemYpTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewTimelineYpTileEmptyBinding yieldPredictionTileEmpty,
      ViewTimelineYpTileGeneratingBinding yieldPredictionTileGenerating,
      ViewTimelineYpTileMessageBinding yieldPredictionTileMessage,
      ViewTimelineYpTilePopulatedBinding yieldPredictionTilePopulated,
      ConstraintLayout ypContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yieldPredictionTileEmpty = yieldPredictionTileEmpty;
    this.yieldPredictionTileGenerating = yieldPredictionTileGenerating;
    this.yieldPredictionTileMessage = yieldPredictionTileMessage;
    this.yieldPredictionTilePopulated = yieldPredictionTilePopulated;
    this.ypContainer = ypContainer;
  }

  @NonNull
  public static ItemYpTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the caller must attach the returned
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYpTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_yp_tile, including its four nested layouts, and returns the
    // binding for the root.
    return ViewDataBinding.<ItemYpTileBinding>inflateInternal(inflater, R.layout.item_yp_tile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYpTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemYpTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the root unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ItemYpTileBinding>inflateInternal(inflater, R.layout.item_yp_tile, null, false, component);
  }

  public static ItemYpTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYpTileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a hierarchy inflated from item_yp_tile.
    return (ItemYpTileBinding)bind(component, view, R.layout.item_yp_tile);
  }
}
