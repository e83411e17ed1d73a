/*
 * Builds the operation item from five included child layouts under a ConstraintLayout root and
 * passes binding work to them. The constructor fills a six-slot array, hands slots 1 to 5 to the
 * superclass in its parameter order, registers each child as contained and triggers a first bind.
 * A long bitmask guarded by the instance lock holds state: bits 0 to 4 mark changes reported by
 * the date, enterprise header, map, event layout and tile children, and bit 5 marks a full
 * invalidation. Pending checks, lifecycle-owner updates and bind passes all visit every child.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemOperationBindingImpl extends ItemOperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, then 1 enterprise header, 2 field map, 3 tile, 4 date and 5
        // field event.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The three arrays are read by position, so each tag, slot and layout resource must line
        // up.
        sIncludes.setIncludes(0, 
            new String[] {"view_enterprise", "view_field_map", "item_yp_tile", "item_date_event", "item_field_event"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {com.obvolia.ops.R.layout.view_enterprise,
                com.obvolia.ops.R.layout.view_field_map,
                com.obvolia.ops.R.layout.item_yp_tile,
                com.obvolia.ops.R.layout.item_date_event,
                com.obvolia.ops.R.layout.item_field_event});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the six slots from the include table; no views are
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is one observer per child, indexed 0 date, 1 header, 2 map, 3 event layout and 4
        // tile; this order is the one onFieldChange uses, not the slot order.
        super(bindingComponent, root, 5
            , (com.obvolia.ops.databinding.ItemDateEventBinding) bindings[4]
            , (com.obvolia.ops.databinding.ViewEnterpriseBinding) bindings[1]
            , (com.obvolia.ops.databinding.ItemFieldEventBinding) bindings[5]
            , (com.obvolia.ops.databinding.ViewFieldMapBinding) bindings[2]
            , (com.obvolia.ops.databinding.ItemYpTileBinding) bindings[3]
            );
        setContainedBinding(this.date);
        setContainedBinding(this.enterpriseHeader);
        setContainedBinding(this.eventLayout);
        setContainedBinding(this.mapItem);
        // The root has no public field, so it is kept here, and its tag is cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.ypContainer);
        setRootTag(root);
        // Marks everything dirty so the children are bound once without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, so any per-child bits are replaced by bit 5 (0x20) alone.
                mDirtyFlags = 0x20L;
        }
        // Each child is invalidated as well, so a full refresh reaches the nested views instead of
        // stopping at this level.
        enterpriseHeader.invalidateAll();
        mapItem.invalidateAll();
        ypContainer.invalidateAll();
        date.invalidateAll();
        eventLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns on the first source with work: own flags, then header, map, tile, date and event
        // layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterpriseHeader.hasPendingBindings()) {
            return true;
        }
        if (mapItem.hasPendingBindings()) {
            return true;
        }
        if (ypContainer.hasPendingBindings()) {
            return true;
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (eventLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that each child ties its observation to the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        enterpriseHeader.setLifecycleOwner(lifecycleOwner);
        mapItem.setLifecycleOwner(lifecycleOwner);
        ypContainer.setLifecycleOwner(lifecycleOwner);
        date.setLifecycleOwner(lifecycleOwner);
        eventLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: local field 3 with fieldId 0 reaches onChangeEventLayout and sets 0x8; fieldId
        // 2 from the same child returns false and sets nothing, and an unknown localFieldId also
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.obvolia.ops.databinding.ItemDateEventBinding) object, fieldId);
            case 1 :
                return onChangeEnterpriseHeader((com.obvolia.ops.databinding.ViewEnterpriseBinding) object, fieldId);
            case 2 :
                return onChangeMapItem((com.obvolia.ops.databinding.ViewFieldMapBinding) object, fieldId);
            case 3 :
                return onChangeEventLayout((com.obvolia.ops.databinding.ItemFieldEventBinding) object, fieldId);
            case 4 :
                return onChangeYpContainer((com.obvolia.ops.databinding.ItemYpTileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.obvolia.ops.databinding.ItemDateEventBinding Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeEnterpriseHeader(com.obvolia.ops.databinding.ViewEnterpriseBinding EnterpriseHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeMapItem(com.obvolia.ops.databinding.ViewFieldMapBinding MapItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeEventLayout(com.obvolia.ops.databinding.ItemFieldEventBinding EventLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeYpContainer(com.obvolia.ops.databinding.ItemYpTileBinding YpContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives during the pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Children are bound in the same order as in invalidateAll, not in slot order; this
        // binding writes to no view itself.
        executeBindingsOn(enterpriseHeader);
        executeBindingsOn(mapItem);
        executeBindingsOn(ypContainer);
        executeBindingsOn(date);
        executeBindingsOn(eventLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): enterpriseHeader
        flag 2 (0x4L): mapItem
        flag 3 (0x8L): eventLayout
        flag 4 (0x10L): ypContainer
        flag 5 (0x20L): null
    flag mapping end*/
}
