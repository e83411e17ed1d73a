/*
 * Gives typed access to the four views of the map_field_size layout: a container, a background
 * view and two AppCompatTextViews. It supplies static factories that either inflate the layout or
 * wrap a tree that is already inflated. Overloads without a component forward DataBindingUtil's
 * default component to deprecated overloads, which reach ViewDataBinding with the map_field_size
 * layout id.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public abstract class MapFieldSizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout eventElementsContainer;

  @NonNull
  public final View fieldAcresBackground;

  @NonNull
  public final AppCompatTextView fieldSizeTitle;

  @NonNull
  public final AppCompatTextView fieldSizeValue;

  /**
   * Parameters follow field order; the two AppCompatTextViews share a type, so swapping them would
   * compile but bind the title and the value the wrong way round.
   */
  protected MapFieldSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout eventElementsContainer, View fieldAcresBackground,
      AppCompatTextView fieldSizeTitle, AppCompatTextView fieldSizeValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventElementsContainer = eventElementsContainer;
    this.fieldAcresBackground = fieldAcresBackground;
    this.fieldSizeTitle = fieldSizeTitle;
    this.fieldSizeValue = fieldSizeValue;
  }

  @NonNull
  public static MapFieldSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFieldSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the inflated tree is added to it only when attachToRoot
    // is true.
    return ViewDataBinding.<MapFieldSizeBinding>inflateInternal(inflater, R.layout.map_field_size, root, attachToRoot, component);
  }

  @NonNull
  public static MapFieldSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapFieldSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<MapFieldSizeBinding>inflateInternal(inflater, R.layout.map_field_size, null, false, component);
  }

  public static MapFieldSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapFieldSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a map_field_size tree, because the lookup is
    // keyed by that layout id.
    return (MapFieldSizeBinding)bind(component, view, R.layout.map_field_size);
  }
}
