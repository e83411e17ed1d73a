/*
 * Concrete binding for the application details layout. It walks the inflated tree once and files
 * each view into a ten-element array keyed by the id table below, then passes those slots to the
 * parent constructor. The layout declares no variables or observed fields, so the dirty flags only
 * track whether a bind is still pending: invalidateAll marks one, requestRebind schedules it, and
 * executeBindings clears it without touching any view. mDirtyFlags is read and written under the
 * instance lock.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.R;

public class LayoutApplicationDetailsBindingImpl extends LayoutApplicationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot that mapBindings fills for it. Slot 0 is left for the
        // root, so the nine ids take slots 1 to 9, which is why the slot count passed below is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.application_name, 1);
        sViewsWithIds.put(R.id.chemical_container, 2);
        sViewsWithIds.put(R.id.solution_rate, 3);
        sViewsWithIds.put(R.id.solution_rate_value, 4);
        sViewsWithIds.put(R.id.first_divider, 5);
        sViewsWithIds.put(R.id.coverage_rate, 6);
        sViewsWithIds.put(R.id.coverage_rate_value, 7);
        sViewsWithIds.put(R.id.second_divider, 8);
        sViewsWithIds.put(R.id.note_value, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutApplicationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutApplicationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent constructor's parameter order, not slot order.
        // For example, coverageRate comes from slot 6 because the table maps R.id.coverage_rate to
        // 6, and solutionRate comes from slot 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag records this binding on the
        // root so later lookups of that view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a bind pending, so the first pass goes through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as a pending bind; 0x1 is the only bit this layout
                // sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll runs. executeBindings is the only place that resets it to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
