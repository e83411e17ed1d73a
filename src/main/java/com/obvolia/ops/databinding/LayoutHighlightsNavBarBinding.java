/*
 * Binding for the highlights navigation bar layout. It holds the bar's farm and field name labels,
 * previous and next buttons and a divider, plus a bindable HighlightsViewModelImpl. Instances come
 * from the static factories, which inflate R.layout.layout_highlights_nav_bar through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind, using
 * DataBindingUtil's default component when none is passed. The view fields are fixed at
 * construction. The view model is replaced through the abstract setViewModel, which a concrete
 * subclass implements, and read back through getViewModel.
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
import com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl;

public abstract class LayoutHighlightsNavBarBinding extends ViewDataBinding {
  @NonNull
  public final View divider2;

  @NonNull
  public final TextView farmName;

  @NonNull
  public final TextView fieldName;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView previousBtn;

  /**
   * Holds the view model last given to setViewModel; it stays null until then.
   */
  @Bindable
  protected HighlightsViewModelImpl mViewModel;

  /**
   * The concrete subclass resolves the five views and passes them here; this constructor only
   * stores them.
   */
  protected LayoutHighlightsNavBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider2, TextView farmName, TextView fieldName, TextView nextBtn,
      TextView previousBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider2 = divider2;
    this.farmName = farmName;
    this.fieldName = fieldName;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
  }

  /**
   * How a new view model triggers rebinding is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable HighlightsViewModelImpl viewModel);

  /**
   * Returns the stored view model, or null if none has been set.
   */
  @Nullable
  public HighlightsViewModelImpl getViewModel() {
    return mViewModel;
  }

  /**
   * With a non-null root and attachToRoot true, the bar is added to root. Otherwise root, if
   * given, only supplies layout parameters.
   */
  @NonNull
  public static LayoutHighlightsNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighlightsNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHighlightsNavBarBinding>inflateInternal(inflater, R.layout.layout_highlights_nav_bar, root, attachToRoot, component);
  }

  /**
   * Returns a detached bar that the caller must add to a container.
   */
  @NonNull
  public static LayoutHighlightsNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHighlightsNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHighlightsNavBarBinding>inflateInternal(inflater, R.layout.layout_highlights_nav_bar, null, false, component);
  }

  /**
   * Wraps a bar view that is already inflated, using the default component.
   */
  public static LayoutHighlightsNavBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHighlightsNavBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHighlightsNavBarBinding)bind(component, view, R.layout.layout_highlights_nav_bar);
  }
}
