/*
 * Binds a ConstraintLayout root that includes the map_field_size layout and holds two views found
 * by id, and passes invalidation, lifecycle and rebinds on to the included binding. A dirty mask,
 * read and written under the object's lock, records a full invalidation (0x2) or a whole-binding
 * change reported by the include (0x1).
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class ViewFieldMapBindingImpl extends ViewFieldMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes map_field_size, which is bound into slot 1; with the id views
        // in slots 2 and 3, the array needs 4 entries.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"map_field_size"},
            new int[] {1},
            new int[] {R.layout.map_field_size});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_container, 2);
        sViewsWithIds.put(R.id.map_group_btn, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ViewFieldMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFieldMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: field 0, the included binding, which onFieldChange checks.
        super(bindingComponent, root, 1
            , (com.obvolia.ops.databinding.MapFieldSizeBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Links the included binding to this one so that its changes are reported here.
        setContainedBinding(this.eventElements);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the dirty-mask initializer, so it sets the mask to 0x2 and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        eventElements.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts: a mask of 0 with a dirty include still returns
        // true.
        if (eventElements.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        eventElements.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventElements((com.obvolia.ops.databinding.MapFieldSizeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventElements(com.obvolia.ops.databinding.MapFieldSizeBinding EventElements, int fieldId) {
        // Only a whole-binding change sets bit 0x1; a single-field change returns false and leaves
        // the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The include is rebound whatever bits were set, because this layout has no expressions of
        // its own.
        executeBindingsOn(eventElements);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventElements
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
