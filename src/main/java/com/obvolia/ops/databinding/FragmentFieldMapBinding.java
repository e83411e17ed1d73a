package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.R;

/**
 * An abstract {@link androidx.databinding.ViewDataBinding} ({@link FragmentFieldMapBindingImpl} auto-generated).
 */
public abstract class FragmentFieldMapBinding extends androidx.databinding.ViewDataBinding {
    // region views

    /**
     * The embedded map holder layout.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutMapHolderBinding fieldMapContainer;
    /**
     * The layout holding the legend.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutLegendBinding mapScreenBottomBar;
    /**
     * The layout representing the toolbar.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutFieldMapToolbarBinding mapScreenToolbar;
    /**
     * A grouped layout containing the ncm sub-layout.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutNcmBinding ncmGroup;
    /**
     * An embedded layout for not ideal conditions.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutNotIdealConditionsBinding notIdealConditionsContainer;
    /**
     * The collapsed layout for pin settings.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutPinSettingsBinding pinSettings;
    /**
     * The expanded layout for pin settings.
     */
    @NonNull public final com.obvolia.ops.databinding.ViewPinSettingsExpandedBinding pinSettingsExpandedLayout;
    /**
     * The satellite map navbar tab.
     */
    @NonNull public final com.obvolia.ops.databinding.ViewSatelliteMapNavbarBinding satelliteTab;
    /**
     * The vertical legend container.
     */
    @NonNull public final com.obvolia.ops.databinding.LayoutVerticalLegendBinding verticalLegendContainer;

    // endregion

    // region constructor

    /**
     *
     * @param _bindingComponent authored by the DataBinding compiler
     * @param _root root provided by inflate root view
     * @param _localFieldCount authored by the DataBinding compiler
     * @param fieldMapContainer The embedded map holder layout.
     * @param mapScreenBottomBar The layout holding the legend.
     * @param mapScreenToolbar The layout representing the toolbar.
     * @param ncmGroup A grouped layout containing the ncm sub-layout.
     * @param notIdealConditionsContainer An embedded layout for not ideal conditions.
     * @param pinSettings The collapsed layout for pin settings.
     * @param pinSettingsExpandedLayout The expanded layout for pin settings.
     * @param satelliteTab The satellite map navbar tab.
     * @param verticalLegendContainer The vertical legend container.
     */
    protected FragmentFieldMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obvolia.ops.databinding.LayoutMapHolderBinding fieldMapContainer
        , com.obvolia.ops.databinding.LayoutLegendBinding mapScreenBottomBar
        , com.obvolia.ops.databinding.LayoutFieldMapToolbarBinding mapScreenToolbar
        , com.obvolia.ops.databinding.LayoutNcmBinding ncmGroup
        , com.obvolia.ops.databinding.LayoutNotIdealConditionsBinding notIdealConditionsContainer
        , com.obvolia.ops.databinding.LayoutPinSettingsBinding pinSettings
        , com.obvolia.ops.databinding.ViewPinSettingsExpandedBinding pinSettingsExpandedLayout
        , com.obvolia.ops.databinding.ViewSatelliteMapNavbarBinding satelliteTab
        , com.obvolia.ops.databinding.LayoutVerticalLegendBinding verticalLegendContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each included binding is stored once here. The fields are final and can't be swapped for
        // a different child later.
        this.fieldMapContainer = fieldMapContainer;
        this.mapScreenBottomBar = mapScreenBottomBar;
        this.mapScreenToolbar = mapScreenToolbar;
        this.ncmGroup = ncmGroup;
        this.notIdealConditionsContainer = notIdealConditionsContainer;
        this.pinSettings = pinSettings;
        this.pinSettingsExpandedLayout = pinSettingsExpandedLayout;
        this.satelliteTab = satelliteTab;
        this.verticalLegendContainer = verticalLegendContainer;
    }
    // endregion

    // region methods

    // region static methods

    @NonNull
    public static FragmentFieldMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component. The deprecated four-argument overload is still the path
        // every inflation goes through.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFieldMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params to the inflated view. With attachToRoot false it is not
        // added to root.
        return ((FragmentFieldMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_field_map, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentFieldMapBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no parent layout params until it is
        // attached elsewhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFieldMapBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false. The caller is responsible for attaching the
        // returned root view.
        return ((FragmentFieldMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_field_map, null, false, component));
    }

    public static FragmentFieldMapBinding bind(@NonNull View view) {
        // view must be the root of an inflated fragment_field_map layout. Binding any other view
        // does not yield this type.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFieldMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by the fragment_field_map layout id, then casts it to this class.
        return (FragmentFieldMapBinding)bind(component, view, R.layout.fragment_field_map);
    }
    // endregion
    // endregion
}
