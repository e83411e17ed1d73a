/*
 * Binds the custom dialog layout: a ConstraintLayout root with two guidelines, a title background
 * and title, a close icon, a message, and left and right buttons. Eight IDs are mapped to array
 * slots and the views handed to the parent's fields. The binding then registers on the root and
 * schedules a first rebind. With no variables or observed fields, that rebind only clears the
 * dirty flag.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class DialogCustomLayoutBindingImpl extends DialogCustomLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each ID gets the next slot from 1 to 8, leaving 0 for the root. For example,
        // alert_message maps to bindings[6].
        sViewsWithIds.put(R.id.guideline_left, 1);
        sViewsWithIds.put(R.id.guideline_right, 2);
        sViewsWithIds.put(R.id.alert_title_bkg, 3);
        sViewsWithIds.put(R.id.alert_title, 4);
        sViewsWithIds.put(R.id.alert_close, 5);
        sViewsWithIds.put(R.id.alert_message, 6);
        sViewsWithIds.put(R.id.button_left, 7);
        sViewsWithIds.put(R.id.button_right, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public DialogCustomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 9 is eight ID'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCustomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order. Close icon 5, message 6, title 4,
        // title background 3, buttons 7 and 8, then guidelines 1 and 2. A wrong index here would
        // fail the cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's plain tag, ahead of setRootTag storing the binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind only queues executeBindings. No view work is done in this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Non-zero dirty flags mean the queued rebind has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every call returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags, as no binding expressions exist.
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
