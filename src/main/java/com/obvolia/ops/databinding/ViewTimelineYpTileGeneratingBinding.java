/*
 * Declares the typed handle for the view_timeline_yp_tile_generating layout and exposes the root
 * ConstraintLayout and a description TextView. The constructor's arguments come from a subclass
 * that has already mapped the views. The static inflate overloads pass either the default
 * component or a given one to inflateInternal with this layout id, and bind wraps an existing view
 * of the layout.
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

public abstract class ViewTimelineYpTileGeneratingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout yieldPredictionTileGenerating;

  @NonNull
  public final TextView ypGeneratingDescription;

  protected ViewTimelineYpTileGeneratingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout yieldPredictionTileGenerating,
      TextView ypGeneratingDescription) {
    // _localFieldCount sizes the parent's tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.yieldPredictionTileGenerating = yieldPredictionTileGenerating;
    this.ypGeneratingDescription = ypGeneratingDescription;
  }

  @NonNull
  public static ViewTimelineYpTileGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimelineYpTileGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, typed by the explicit type argument.
    return ViewDataBinding.<ViewTimelineYpTileGeneratingBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_generating, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimelineYpTileGeneratingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimelineYpTileGeneratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is returned detached.
    return ViewDataBinding.<ViewTimelineYpTileGeneratingBinding>inflateInternal(inflater, R.layout.view_timeline_yp_tile_generating, null, false, component);
  }

  public static ViewTimelineYpTileGeneratingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimelineYpTileGeneratingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it to this type.
    return (ViewTimelineYpTileGeneratingBinding)bind(component, view, R.layout.view_timeline_yp_tile_generating);
  }
}
