package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obvolia.ops.R;

/**
 * An abstract {@link androidx.databinding.ViewDataBinding} ({@link FragmentHighlightsExitBindingImpl} auto-generated).
 */
public abstract class FragmentHighlightsExitBinding extends androidx.databinding.ViewDataBinding {
    // region views

    /**
     * Details textview
     */
    @NonNull public final android.widget.TextView detailsTextview;
    /**
     * Divider.
     */
    @NonNull public final android.view.View divider;
    /**
     * Exit image
     */
    @NonNull public final android.widget.ImageView exitImage;
    /**
     * Go to timeline text.
     */
    @NonNull public final android.widget.TextView goToTimeline;
    /**
     * The layout representing the toolbar.
     */
    @NonNull public final com.obvolia.ops.databinding.ViewHighlightsToolbarBinding highlightsMapsToolbar;
    /**
     * a navbar.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding navBar;
    /**
     * The scroll view.
     */
    @NonNull public final android.widget.ScrollView scrollView;
    /**
     * A text view.
     */
    @NonNull public final android.widget.TextView textView11;

    // endregion

    // region others
    @Bindable protected com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl mViewModel;
    // endregion

    // region constructor

    /**
     *
     * @param _bindingComponent authored by the DataBinding compiler
     * @param _root root provided by inflate root view
     * @param _localFieldCount authored by the DataBinding compiler
     * @param detailsTextview Details textview
     * @param divider Divider.
     * @param exitImage Exit image
     * @param goToTimeline Go to timeline text.
     * @param highlightsMapsToolbar The layout representing the toolbar.
     * @param navBar a navbar.
     * @param scrollView The scroll view.
     * @param textView11 A text view.
     */
    protected FragmentHighlightsExitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detailsTextview
        , android.view.View divider
        , android.widget.ImageView exitImage
        , android.widget.TextView goToTimeline
        , com.obvolia.ops.databinding.ViewHighlightsToolbarBinding highlightsMapsToolbar
        , com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding navBar
        , android.widget.ScrollView scrollView
        , android.widget.TextView textView11
    ) {
        // The superclass receives the local field count; the included views and bindings are
        // assigned afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsTextview = detailsTextview;
        this.divider = divider;
        this.exitImage = exitImage;
        this.goToTimeline = goToTimeline;
        // highlightsMapsToolbar and navBar hold included layout bindings rather than views. Their
        // own views are reached through them.
        this.highlightsMapsToolbar = highlightsMapsToolbar;
        this.navBar = navBar;
        this.scrollView = scrollView;
        this.textView11 = textView11;
    }
    // endregion

    // region methods
    public abstract void setViewModel(@Nullable com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl viewModel);

    @Nullable
    public com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl getViewModel() {
        // Returns the stored field as is; it stays null until a view model is assigned.
        return mViewModel;
    }



    // region static methods

    @NonNull
    public static FragmentHighlightsExitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The deprecated four-argument overload performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHighlightsExitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params. The view is added to root only when attachToRoot is true.
        return ((FragmentHighlightsExitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_highlights_exit, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentHighlightsExitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHighlightsExitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached and has no parent layout
        // params.
        return ((FragmentHighlightsExitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_highlights_exit, null, false, component));
    }

    public static FragmentHighlightsExitBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_highlights_exit layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHighlightsExitBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the fragment_highlights_exit layout id and casts it to this
        // class.
        return (FragmentHighlightsExitBinding)bind(component, view, R.layout.fragment_highlights_exit);
    }
    // endregion
    // endregion
}
