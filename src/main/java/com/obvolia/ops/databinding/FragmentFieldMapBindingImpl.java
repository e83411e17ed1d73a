/*
 * Binds the field map screen's root ConstraintLayout to nine included sub-layout bindings and
 * keeps them in step. Each include is marked as contained, so its rebind requests reach this
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each fan out
 * to all nine includes in one fixed order. A 64-bit dirty mask has one bit per include, set when
 * that include reports a whole-object change, plus bit 9 for a full rebind. executeBindings clears
 * the mask and then runs every include's pending bindings, whichever bits were set.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentFieldMapBindingImpl extends FragmentFieldMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 11 slots. setIncludes at index 0 says six includes are children of the root in
        // slot 0; the other three (the pin settings and the bottom bar) are children of the
        // RelativeLayout in slot 10. Each parent's includes keep the order of its names array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"layout_field_map_toolbar", "layout_map_holder", "layout_not_ideal_conditions", "layout_vertical_legend", "view_satellite_map_navbar", "layout_ncm"}
            , new int[] {1, 2,3,4,5,7}
            , new int[] {R.layout.layout_field_map_toolbar, R.layout.layout_map_holder, R.layout.layout_not_ideal_conditions, R.layout.layout_vertical_legend, R.layout.view_satellite_map_navbar, R.layout.layout_ncm});
        sIncludes.setIncludes(10
            , new String[] {"layout_pin_settings", "view_pin_settings_expanded", "layout_legend"}
            , new int[] {6,8,9}
            , new int[] {R.layout.layout_pin_settings, R.layout.view_pin_settings_expanded, R.layout.layout_legend});
        // No plain view ids are mapped; every slot past 0 but 10 is an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentFieldMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, nine includes and the RelativeLayout that holds three of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFieldMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 9 gives one local field id per include, 0 to 8, matching the
        // cases in onFieldChange. The slot casts follow the base constructor's parameter order, so
        // slot 2 (map holder) comes first and slot 9 (legend) second.
        super(bindingComponent, root, 9
            , (com.obvolia.ops.databinding.LayoutMapHolderBinding) bindings[2]
            , (com.obvolia.ops.databinding.LayoutLegendBinding) bindings[9]
            , (com.obvolia.ops.databinding.LayoutFieldMapToolbarBinding) bindings[1]
            , (com.obvolia.ops.databinding.LayoutNcmBinding) bindings[7]
            , (com.obvolia.ops.databinding.LayoutNotIdealConditionsBinding) bindings[3]
            , (com.obvolia.ops.databinding.LayoutPinSettingsBinding) bindings[6]
            , (com.obvolia.ops.databinding.ViewPinSettingsExpandedBinding) bindings[8]
            , (com.obvolia.ops.databinding.ViewSatelliteMapNavbarBinding) bindings[5]
            , (com.obvolia.ops.databinding.LayoutVerticalLegendBinding) bindings[4]
            );
        // Marking an include as contained makes the data binding library forward its requestRebind
        // to this binding, so a pass run here covers the include too.
        setContainedBinding(this.fieldMapContainer);
        setContainedBinding(this.mapScreenBottomBar);
        setContainedBinding(this.mapScreenToolbar);
        // Slot 0 is the root, the parent index 0 named in the include table for six of the
        // includes.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((View) bindings[10]).setTag(null);
        setContainedBinding(this.ncmGroup);
        setContainedBinding(this.notIdealConditionsContainer);
        setContainedBinding(this.pinSettings);
        setContainedBinding(this.pinSettingsExpandedLayout);
        setContainedBinding(this.satelliteTab);
        setContainedBinding(this.verticalLegendContainer);
        // Records this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Must run after every include field is stored, because invalidateAll calls invalidateAll
        // on each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is bit 9, the full-rebind bit. Plain assignment drops any per-include
                // bits, since every include is invalidated next anyway.
                mDirtyFlags = 0x200L;
        }
        // Each include also gets a full invalidate, so its own views are refreshed and not only
        // this binding's mask.
        mapScreenToolbar.invalidateAll();
        fieldMapContainer.invalidateAll();
        notIdealConditionsContainer.invalidateAll();
        verticalLegendContainer.invalidateAll();
        satelliteTab.invalidateAll();
        pinSettings.invalidateAll();
        ncmGroup.invalidateAll();
        pinSettingsExpandedLayout.invalidateAll();
        mapScreenBottomBar.invalidateAll();
        // Schedules the pass that clears the mask and runs each include.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then each include in turn, stopping at the first true.
            // For example, with the mask at 0 and only pinSettings pending, the result is true at
            // the pinSettings check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mapScreenToolbar.hasPendingBindings()) {
            return true;
        }
        if (fieldMapContainer.hasPendingBindings()) {
            return true;
        }
        if (notIdealConditionsContainer.hasPendingBindings()) {
            return true;
        }
        if (verticalLegendContainer.hasPendingBindings()) {
            return true;
        }
        if (satelliteTab.hasPendingBindings()) {
            return true;
        }
        if (pinSettings.hasPendingBindings()) {
            return true;
        }
        if (ncmGroup.hasPendingBindings()) {
            return true;
        }
        if (pinSettingsExpandedLayout.hasPendingBindings()) {
            return true;
        }
        if (mapScreenBottomBar.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is 0 and all nine includes report nothing pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted and stores nothing, since this class has no variable field.
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner, including null, is handed down to all nine includes, so each observes
        // with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mapScreenToolbar.setLifecycleOwner(lifecycleOwner);
        fieldMapContainer.setLifecycleOwner(lifecycleOwner);
        notIdealConditionsContainer.setLifecycleOwner(lifecycleOwner);
        verticalLegendContainer.setLifecycleOwner(lifecycleOwner);
        satelliteTab.setLifecycleOwner(lifecycleOwner);
        pinSettings.setLifecycleOwner(lifecycleOwner);
        ncmGroup.setLifecycleOwner(lifecycleOwner);
        pinSettingsExpandedLayout.setLifecycleOwner(lifecycleOwner);
        mapScreenBottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow neither slot order nor constructor order: id 0 is the map holder,
        // 5 the toolbar and 8 the ncm group. An unknown id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldMapContainer((com.obvolia.ops.databinding.LayoutMapHolderBinding) object, fieldId);
            case 1 :
                return onChangeSatelliteTab((com.obvolia.ops.databinding.ViewSatelliteMapNavbarBinding) object, fieldId);
            case 2 :
                return onChangeNotIdealConditionsContainer((com.obvolia.ops.databinding.LayoutNotIdealConditionsBinding) object, fieldId);
            case 3 :
                return onChangePinSettings((com.obvolia.ops.databinding.LayoutPinSettingsBinding) object, fieldId);
            case 4 :
                return onChangeVerticalLegendContainer((com.obvolia.ops.databinding.LayoutVerticalLegendBinding) object, fieldId);
            case 5 :
                return onChangeMapScreenToolbar((com.obvolia.ops.databinding.LayoutFieldMapToolbarBinding) object, fieldId);
            case 6 :
                return onChangePinSettingsExpandedLayout((com.obvolia.ops.databinding.ViewPinSettingsExpandedBinding) object, fieldId);
            case 7 :
                return onChangeMapScreenBottomBar((com.obvolia.ops.databinding.LayoutLegendBinding) object, fieldId);
            case 8 :
                return onChangeNcmGroup((com.obvolia.ops.databinding.LayoutNcmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldMapContainer(com.obvolia.ops.databinding.LayoutMapHolderBinding FieldMapContainer, int fieldId) {
        // Only a whole-object notification (BR._all) marks the include, here with bit 0 (0x1). Any
        // other field id returns false and leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSatelliteTab(com.obvolia.ops.databinding.ViewSatelliteMapNavbarBinding SatelliteTab, int fieldId) {
        // Same rule; bit 1 (0x2) marks the satellite tab.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotIdealConditionsContainer(com.obvolia.ops.databinding.LayoutNotIdealConditionsBinding NotIdealConditionsContainer, int fieldId) {
        // Same rule; bit 2 (0x4) marks the not-ideal-conditions include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinSettings(com.obvolia.ops.databinding.LayoutPinSettingsBinding PinSettings, int fieldId) {
        // Same rule; bit 3 (0x8) marks the collapsed pin settings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVerticalLegendContainer(com.obvolia.ops.databinding.LayoutVerticalLegendBinding VerticalLegendContainer, int fieldId) {
        // Same rule; bit 4 (0x10) marks the vertical legend.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapScreenToolbar(com.obvolia.ops.databinding.LayoutFieldMapToolbarBinding MapScreenToolbar, int fieldId) {
        // Same rule; bit 5 (0x20) marks the toolbar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePinSettingsExpandedLayout(com.obvolia.ops.databinding.ViewPinSettingsExpandedBinding PinSettingsExpandedLayout, int fieldId) {
        // Same rule; bit 6 (0x40) marks the expanded pin settings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapScreenBottomBar(com.obvolia.ops.databinding.LayoutLegendBinding MapScreenBottomBar, int fieldId) {
        // Same rule; bit 7 (0x80) marks the bottom bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNcmGroup(com.obvolia.ops.databinding.LayoutNcmBinding NcmGroup, int fieldId) {
        // Same rule; bit 8 (0x100) marks the ncm group, the last per-include bit before the
        // full-rebind bit 9.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run. A change reported during the pass then
            // sets a bit again and asks for another rebind instead of being wiped.
            mDirtyFlags = 0;
        }
        // Every include is executed whatever bits were set. The per-include bits decide whether a
        // pass is pending, not which includes run.
        executeBindingsOn(mapScreenToolbar);
        executeBindingsOn(fieldMapContainer);
        executeBindingsOn(notIdealConditionsContainer);
        executeBindingsOn(verticalLegendContainer);
        executeBindingsOn(satelliteTab);
        executeBindingsOn(pinSettings);
        executeBindingsOn(ncmGroup);
        executeBindingsOn(pinSettingsExpandedLayout);
        executeBindingsOn(mapScreenBottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldMapContainer
        flag 1 (0x2L): satelliteTab
        flag 2 (0x4L): notIdealConditionsContainer
        flag 3 (0x8L): pinSettings
        flag 4 (0x10L): verticalLegendContainer
        flag 5 (0x20L): mapScreenToolbar
        flag 6 (0x40L): pinSettingsExpandedLayout
        flag 7 (0x80L): mapScreenBottomBar
        flag 8 (0x100L): ncmGroup
        flag 9 (0x200L): null
    flag mapping end*/
}
