/*
 * Builds the first-step binding from the inflated tree and keeps the included enterprise binding
 * in step with it. The static tables give the include one slot and ten views with ids their slots
 * in a twelve-element array from mapBindings. The constructor casts that array into the parent's
 * fields. Dirty bits in a long record pending work: invalidateAll and changes in the enterprise
 * binding set them, requestRebind schedules executeBindings, and executeBindings clears them and
 * rebinds the enterprise layout. Every access to the flags happens under this object's lock.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentCreateApplicationFirstStepBindingImpl extends FragmentCreateApplicationFirstStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root ConstraintLayout, which holds the view_enterprise include
        // bound into slot 1, and slots 2 to 11 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_enterprise"},
            new int[] {1},
            new int[] {R.layout.view_enterprise});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.form_container, 2);
        sViewsWithIds.put(R.id.application_title, 3);
        sViewsWithIds.put(R.id.application_name_edit, 4);
        sViewsWithIds.put(R.id.application_state_title, 5);
        sViewsWithIds.put(R.id.radio_group_mix_state, 6);
        sViewsWithIds.put(R.id.button_liquid_state, 7);
        sViewsWithIds.put(R.id.button_dry_state, 8);
        sViewsWithIds.put(R.id.button_gas_state, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.loading_progress, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateApplicationFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single pass of mapBindings over the tree yields the slot array that the private
        // constructor uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreateApplicationFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observes one field, the enterprise binding, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (com.obvolia.ops.databinding.ViewEnterpriseBinding) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.obvolia.ops.view.util.animations.TractorView) bindings[11]
            , (android.widget.RadioGroup) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag now that the root is captured.
        this.mboundView0.setTag(null);
        // Ties the enterprise binding to this one, so its pending work runs from this binding's
        // executeBindings.
        setContainedBinding(this.enterpriseContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 and also invalidates the included binding, so both are rebound on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        enterpriseContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the enterprise binding counts too, even when this binding's own flags
        // are 0.
        if (enterpriseContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the included binding as well, so both follow the same lifecycle.
        enterpriseContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEnterpriseContainer((com.obvolia.ops.databinding.ViewEnterpriseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseContainer(com.obvolia.ops.databinding.ViewEnterpriseBinding EnterpriseContainer, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: after construction the flags are 0x2; a change in the
                        // enterprise binding makes them 0x3 until executeBindings clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The enterprise binding is rebound only after this binding's flags are reset.
        executeBindingsOn(enterpriseContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
