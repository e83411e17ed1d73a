/*
 * Declares the typed view holder for the highlights intro layout, whose public final fields hold
 * the continue and exit controls, the description, the overlay, the tractor animation view and the
 * included toolbar binding, all set once by the constructor. The static inflate and bind methods
 * create or attach the concrete binding for R.layout.fragment_highlights_intro. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public abstract class FragmentHighlightsIntroBinding extends ViewDataBinding {
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView exitImage;

  @NonNull
  public final ViewHighlightsToolbarBinding highlightsMapsToolbar;

  @NonNull
  public final TextView introDescription;

  @NonNull
  public final View overlay;

  @NonNull
  public final TractorView tractorView;

  /**
   * Subclasses pass the views already pulled from the mapped view tree. _localFieldCount sizes the
   * table of observed fields kept by ViewDataBinding.
   */
  protected FragmentHighlightsIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView continueButton, ImageView exitImage, ViewHighlightsToolbarBinding highlightsMapsToolbar,
      TextView introDescription, View overlay, TractorView tractorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.exitImage = exitImage;
    this.highlightsMapsToolbar = highlightsMapsToolbar;
    this.introDescription = introDescription;
    this.overlay = overlay;
    this.tractorView = tractorView;
  }

  @NonNull
  public static FragmentHighlightsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_highlights_intro and returns the binding created for it,
    // cast to this type.
    return ViewDataBinding.<FragmentHighlightsIntroBinding>inflateInternal(inflater, R.layout.fragment_highlights_intro, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighlightsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<FragmentHighlightsIntroBinding>inflateInternal(inflater, R.layout.fragment_highlights_intro, null, false, component);
  }

  @NonNull
  public static FragmentHighlightsIntroBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from fragment_highlights_intro instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHighlightsIntroBinding)bind(component, view, R.layout.fragment_highlights_intro);
  }
}
