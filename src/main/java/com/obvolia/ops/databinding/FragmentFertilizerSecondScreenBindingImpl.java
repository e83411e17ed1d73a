/*
 * Binds a screen whose root is a ScrollView and hands its seventeen id-tagged child views to the
 * base class as fields. The class holds no variables and registers no observed fields. Its single
 * dirty bit therefore only records whether a first or forced bind pass is still pending:
 * invalidateAll sets it and executeBindings clears it without touching any view.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.R;

public class FragmentFertilizerSecondScreenBindingImpl extends FragmentFertilizerSecondScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the 18-entry array that mapBindings fills; slot 0 is
        // not listed because it holds the root ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintParent, 1);
        sViewsWithIds.put(R.id.fertilizer_density_title, 2);
        sViewsWithIds.put(R.id.density_value, 3);
        sViewsWithIds.put(R.id.density_unit, 4);
        sViewsWithIds.put(R.id.density_barrier, 5);
        sViewsWithIds.put(R.id.fertilizer_density_group, 6);
        sViewsWithIds.put(R.id.analysis_title, 7);
        sViewsWithIds.put(R.id.analysis_divider, 8);
        sViewsWithIds.put(R.id.analysis_nutrients_list_container, 9);
        sViewsWithIds.put(R.id.after_nutrients_divider, 10);
        sViewsWithIds.put(R.id.micronutrients, 11);
        sViewsWithIds.put(R.id.micronutrients_label_divider, 12);
        sViewsWithIds.put(R.id.micro_nutrients_list_container, 13);
        sViewsWithIds.put(R.id.micronutrients_group, 14);
        sViewsWithIds.put(R.id.micronutrients_barrier, 15);
        sViewsWithIds.put(R.id.show_micronutrients_background, 16);
        sViewsWithIds.put(R.id.micronutrients_text_button, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollViewRoot;

    public FragmentFertilizerSecondScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots are the root plus the 17 ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFertilizerSecondScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. Slots are passed in the order of
        // the base constructor's parameters, not in slot order, so slot 10 comes first and slot 17
        // is second to last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            );
        this.scrollViewRoot = (android.widget.ScrollView) bindings[0];
        // Resets the root view's tag now that mapping has placed the view in slot 0.
        this.scrollViewRoot.setTag(null);
        // Records this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones initial mask with the one real bit and schedules the first bind
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings runs, because only
            // invalidateAll sets the bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as accepted and stores nothing, since this class has no variable field to
        // hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no cases because no field is observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
