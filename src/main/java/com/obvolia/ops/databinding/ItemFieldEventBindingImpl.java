/*
 * Binds a row layout that embeds an included event layout, and keeps the included binding in step
 * with this one. The constructor maps six view slots, registers the included binding and schedules
 * a first pass. After that, invalidation, pending checks, the lifecycle owner and execution each
 * act on both bindings.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class ItemFieldEventBindingImpl extends ItemFieldEventBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, and its item_event include fills slot 1. Slots 2 to 5 take the views
        // listed in sViewsWithIds, for six slots in all.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"item_event"}, new int[] {1}, new int[] {R.layout.item_event});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_divider_top, 2);
        sViewsWithIds.put(R.id.operation_item_bck, 3);
        sViewsWithIds.put(R.id.goright, 4);
        sViewsWithIds.put(R.id.common_event_group, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFieldEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFieldEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.obvolia.ops.databinding.ItemEventBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the included one, so any rebind the included binding
        // asks for is routed through here.
        setContainedBinding(this.opsEvent);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 only, then invalidates the included binding too, so a full refresh reaches both
     * layouts before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        opsEvent.invalidateAll();
        requestRebind();
    }

    /**
     * Returns false only when this binding has no dirty bits and the included binding has nothing
     * pending either.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (opsEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        opsEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOpsEvent((com.obvolia.ops.databinding.ItemEventBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other field id
     * changes nothing and returns false.
     */
    private boolean onChangeOpsEvent(com.obvolia.ops.databinding.ItemEventBinding OpsEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts any variable id and ignores the value, so nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * The flags are cleared under the lock before the included binding executes, so bits set by a
     * change during the pass are not lost.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(opsEvent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
