/*
 * Binds the second-step layout's views to typed fields and hands all binding work to the nested
 * enterprise binding. The static tables tell mapBindings which of the 16 slots each view id or
 * include goes into. The private constructor passes those slots to the superclass in its parameter
 * order, registers the include as a child binding and schedules a first pass. No variables are
 * declared, so executeBindings only clears the dirty bits and runs the child's pending bindings.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentCreateApplicationSecondStepBindingImpl extends FragmentCreateApplicationSecondStepBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 16 is the size of the bindings array: root at slot 0, the include at slot 1
        // and the id'd views at slots 2 to 15. It must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include sits inside the root (index 0), uses layout view_enterprise and lands in
        // slot 1, which the constructor casts to enterpriseContainer.
        sIncludes.setIncludes(0, 
            new String[] {"view_enterprise"},
            new int[] {1},
            new int[] {R.layout.view_enterprise});
        // Each id maps to the slot its view is stored in, and the constructor casts by these slot
        // numbers, so changing one entry means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_total_rate, 2);
        sViewsWithIds.put(R.id.application_rate_section_title, 3);
        sViewsWithIds.put(R.id.quantity_edit, 4);
        sViewsWithIds.put(R.id.quantity_unit_spinner, 5);
        sViewsWithIds.put(R.id.per_quantity_text, 6);
        sViewsWithIds.put(R.id.area_unit_spinner, 7);
        sViewsWithIds.put(R.id.container_field_coverage, 8);
        sViewsWithIds.put(R.id.field_coverage_label, 9);
        sViewsWithIds.put(R.id.field_coverage_spinner, 10);
        sViewsWithIds.put(R.id.area_unit, 11);
        sViewsWithIds.put(R.id.field_coverage_percentage, 12);
        sViewsWithIds.put(R.id.container_notes, 13);
        sViewsWithIds.put(R.id.notes_text, 14);
        sViewsWithIds.put(R.id.notes_edit, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateApplicationSecondStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 16-entry array from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentCreateApplicationSecondStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the enterprise include, matching
        // case 0 in onFieldChange. Arguments follow the superclass parameter order, not slot
        // order: slot 3 comes first and slot 1 is seventh.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Spinner) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.obvolia.ops.databinding.ViewEnterpriseBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag, used to find it while mapping, is cleared now that the view is held in a
        // field.
        this.mboundView0.setTag(null);
        // Registering the include as a contained binding lets executeBindingsOn run its pass from
        // this binding.
        setContainedBinding(this.enterpriseContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit from the flag mapping. It is assigned, not OR-ed, so
                // it replaces any pending bits and forces one complete pass.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also covers the included views.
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
        // Pending work in the include counts as pending work here, even when this binding's own
        // flags are zero.
        if (enterpriseContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the include observes lifecycle-aware data under the same
        // owner.
        enterpriseContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled; nothing is stored and the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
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
        // Only a whole-object change (BR._all) marks bit 0x1. Any specific field id returns false
        // and leaves the flags unchanged.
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
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the pass sets bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(enterpriseContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
