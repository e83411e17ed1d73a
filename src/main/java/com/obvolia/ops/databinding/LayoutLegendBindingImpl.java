/*
 * Wires the legend layout's views into LayoutLegendBinding but binds no variables or expressions.
 * Eleven views are found by id through sViewsWithIds, and the root fills slot 0, which gives the
 * twelve slots the parent constructor reads. The dirty-flag methods keep the usual
 * pending-then-clear cycle, but executeBindings only resets the flags, so a rebind changes nothing
 * in the views.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public class LayoutLegendBindingImpl extends LayoutLegendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index read in the private constructor. For example,
        // cloudiness is slot 10 and is the first view passed to super.
        sViewsWithIds.put(R.id.legend_title, 1);
        sViewsWithIds.put(R.id.more_info, 2);
        sViewsWithIds.put(R.id.legend_container, 3);
        sViewsWithIds.put(R.id.satellite_nav_container, 4);
        sViewsWithIds.put(R.id.previous_month_btn, 5);
        sViewsWithIds.put(R.id.month, 6);
        sViewsWithIds.put(R.id.next_month_btn, 7);
        sViewsWithIds.put(R.id.previous_day_btn, 8);
        sViewsWithIds.put(R.id.day, 9);
        sViewsWithIds.put(R.id.cloudiness, 10);
        sViewsWithIds.put(R.id.next_day_btn, 11);
    }

    public LayoutLegendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutLegendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing here is watched. Slot 0, the root
        // ConstraintLayout, becomes mapButtonContainer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.flexbox.FlexboxLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Only the root has its tag cleared; it is the one view here that is not listed in
        // sViewsWithIds.
        this.mapButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: every id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
