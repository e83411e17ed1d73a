/*
 * Fills the fertilizer first-screen fields from a 7-slot view map and delegates binding work to
 * the included chemical-state binding. The include goes in slot 2 and is registered as a child, so
 * invalidation, pending checks and lifecycle owner all reach it. Bit 0x1 marks a change in the
 * include and bit 0x2 forces a full refresh. With no variables, executeBindings just clears both
 * and runs the child's pass.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentFertilizerFirstScreenBindingImpl extends FragmentFertilizerFirstScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root at 0, the container at 1, the include at 2 and the id'd views at 3 to
        // 6, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include inside the root (index 0) uses layout view_chemical_state and lands in slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_chemical_state"},
            new int[] {2},
            new int[] {R.layout.view_chemical_state});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor. Slot 1 is cast
        // to plain View.
        sViewsWithIds.put(R.id.no_chemical_container, 1);
        sViewsWithIds.put(R.id.custom_fertilizer_title, 3);
        sViewsWithIds.put(R.id.chemical_name, 4);
        sViewsWithIds.put(R.id.fertilizer_state_title, 5);
        sViewsWithIds.put(R.id.manure, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFertilizerFirstScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 7-entry array from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFertilizerFirstScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the include, as in onFieldChange case 0. Arguments
        // follow the superclass order: slot 4 first, then slot 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (com.obvolia.ops.databinding.ViewChemicalStateBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag used to find the root while mapping is cleared now that the view is held.
        this.mboundView0.setTag(null);
        // Registering the child lets executeBindingsOn run its pass from this binding.
        setContainedBinding(this.chemicalState);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits with the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // The child is refreshed as well, so a full invalidate reaches the included views.
        chemicalState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include makes this binding report pending too.
        if (chemicalState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner.
        chemicalState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No ids are handled; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChemicalState((com.obvolia.ops.databinding.ViewChemicalStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChemicalState(com.obvolia.ops.databinding.ViewChemicalStateBinding ChemicalState, int fieldId) {
        // Only BR._all marks bit 0x1. Any other field id returns false.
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
            // Flags are cleared before the child runs, so changes during its pass queue a new one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(chemicalState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chemicalState
        flag 1 (0x2L): null
    flag mapping end*/
}
