/*
 * Holds the toolbar of the highlights screen and the text views inside it, together with the
 * HighlightsViewModelImpl that drives the page-index label. Callers create it through inflate or
 * bind, then hand it a view model through setViewModel. The concrete subclass observes that view
 * model's state and rewrites the index text. Every factory overload ends in
 * ViewDataBinding.inflateInternal or the base bind with the view_highlights_toolbar layout. When
 * no binding component is given, the default one from DataBindingUtil is used.
 */
package com.obvolia.ops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl;

public abstract class ViewHighlightsToolbarBinding extends ViewDataBinding {
  public final AppCompatTextView btnClose;

  /**
   * Displays the formatted page position; executeBindings in the implementation sets its text, so
   * other code that writes it will be overwritten on the next rebind.
   */
  public final AppCompatTextView index;

  public final Toolbar toolbar;

  public final AppCompatTextView toolbarHighlightsTitle;

  @Bindable
  protected HighlightsViewModelImpl mViewModel;

  /**
   * Only index and toolbar are bound to expressions; btnClose and toolbarHighlightsTitle are plain
   * view references for click handling or direct text.
   */
  protected ViewHighlightsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose, AppCompatTextView index, Toolbar toolbar,
      AppCompatTextView toolbarHighlightsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.index = index;
    this.toolbar = toolbar;
    this.toolbarHighlightsTitle = toolbarHighlightsTitle;
  }

  /**
   * Abstract so that the implementation can mark its dirty flag, notify listeners and schedule a
   * rebind, rather than only store the field.
   */
  public abstract void setViewModel(@Nullable HighlightsViewModelImpl viewModel);

  @Nullable
  public HighlightsViewModelImpl getViewModel() {
    // Returns null until setViewModel has been called with a value.
    return mViewModel;
  }

  public static ViewHighlightsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHighlightsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewHighlightsToolbarBinding>inflateInternal(inflater, R.layout.view_highlights_toolbar, root, attachToRoot, component);
  }

  public static ViewHighlightsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHighlightsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent means the toolbar root gets no layout parameters until a container adds it.
    return ViewDataBinding.<ViewHighlightsToolbarBinding>inflateInternal(inflater, R.layout.view_highlights_toolbar, null, false, component);
  }

  public static ViewHighlightsToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHighlightsToolbarBinding bind(@NonNull View view, Object component) {
    // The cast holds only when the view came from view_highlights_toolbar.
    return (ViewHighlightsToolbarBinding)bind(component, view, R.layout.view_highlights_toolbar);
  }
}
