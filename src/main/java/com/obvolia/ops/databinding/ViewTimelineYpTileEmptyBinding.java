/*
 * Declares the typed handle for the view_timeline_yp_tile_empty layout, whose one exposed view is
 * the root ConstraintLayout. Its inflate and bind overloads either use DataBindingUtil's default
 * component or take one as an argument, and all of them resolve through this layout's id.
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

public abstract class ViewTimelineYpTileEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout yieldPredictionTileEmpty;

  protected ViewTimelineYpTileEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout yieldPredictionTileEmpty) {
    // The count of observed local fields is passed through to the parent.
    super(_bindingComponent, _root, _localFieldCount);
    this.yieldPredictionTileEmpty = yieldPredictionTileEmpty;
  }

  @NonNull
  public static ViewTimelineYpTileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimelineYpTileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTimelineYpTileEmptyBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimelineYpTileEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimelineYpTileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach: the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ViewTimelineYpTileEmptyBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_empty, null, false, component);
  }

  public static ViewTimelineYpTileEmptyBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimelineYpTileEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic result is cast to this binding type.
    return (ViewTimelineYpTileEmptyBinding)bind(component, view, R.layout.view_timeline_yp_tile_empty);
  }
}
