/*
 * Binds a layout made of a background view and two text views under a root ConstraintLayout that
 * the parent binding keeps. Construction maps a four-slot array, passes all four views to the
 * parent, clears the root tag, registers this binding on the root and calls invalidateAll. From
 * then on a single flag bit marks whether a rebind is queued. executeBindings only resets it,
 * because there are no expressions to evaluate.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class LayoutNotIdealConditionsBindingImpl extends LayoutNotIdealConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pop_up_background, 1);
        sViewsWithIds.put(R.id.pop_up_title, 2);
        sViewsWithIds.put(R.id.not_ideal_conditions_description, 3);
    }
    // variables

    public LayoutNotIdealConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutNotIdealConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is slot 0, 3, 1, 2, as the parent constructor expects; the leading 0 is
        // the local field count, not a slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.notIdealConditions.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x1L and queues the first executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so any change notification is ignored.
     */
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
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
