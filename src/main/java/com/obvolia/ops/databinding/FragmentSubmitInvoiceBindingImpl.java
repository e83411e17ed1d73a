/*
 * Holds the views of one screen's layout in a binding object and tracks whether a rebind is
 * pending. The public constructor walks the inflated view tree once with mapBindings, which fills
 * a 34-slot array by using sViewsWithIds to turn each resource id into a slot. The private
 * constructor casts those slots and hands them to the superclass, then marks the binding dirty.
 * executeBindings has no view updates to apply and only clears mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under a lock on this.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public class FragmentSubmitInvoiceBindingImpl extends FragmentSubmitInvoiceBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are slots in the bindings array. Slot 0 is reserved
     * for the root, so the values run 1 to 33 and the array needs 34 entries. Adding a view takes
     * a new slot here, a larger count in the public constructor, and a matching cast in the super
     * call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_begin, 1);
        sViewsWithIds.put(R.id.guideline_end, 2);
        sViewsWithIds.put(R.id.upload_icon, 3);
        sViewsWithIds.put(R.id.description_label, 4);
        sViewsWithIds.put(R.id.contracts_selection, 5);
        sViewsWithIds.put(R.id.contracts_background, 6);
        sViewsWithIds.put(R.id.contracts_label, 7);
        sViewsWithIds.put(R.id.contracts_details, 8);
        sViewsWithIds.put(R.id.other_selection, 9);
        sViewsWithIds.put(R.id.other_background, 10);
        sViewsWithIds.put(R.id.other_label, 11);
        sViewsWithIds.put(R.id.other_details, 12);
        sViewsWithIds.put(R.id.finished_label, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.actions_container, 15);
        sViewsWithIds.put(R.id.photo, 16);
        sViewsWithIds.put(R.id.library, 17);
        sViewsWithIds.put(R.id.cancel, 18);
        sViewsWithIds.put(R.id.delete, 19);
        sViewsWithIds.put(R.id.submit, 20);
        sViewsWithIds.put(R.id.recycler_upload, 21);
        sViewsWithIds.put(R.id.tractor_view, 22);
        sViewsWithIds.put(R.id.guideline_left, 23);
        sViewsWithIds.put(R.id.guideline_right, 24);
        sViewsWithIds.put(R.id.landing_screen_group, 25);
        sViewsWithIds.put(R.id.actions_submit_group, 26);
        sViewsWithIds.put(R.id.actions_remove_group, 27);
        sViewsWithIds.put(R.id.action_groups_barrier, 28);
        sViewsWithIds.put(R.id.success_background, 29);
        sViewsWithIds.put(R.id.success_icon, 30);
        sViewsWithIds.put(R.id.success_info, 31);
        sViewsWithIds.put(R.id.success_ok, 32);
        sViewsWithIds.put(R.id.success_group, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSubmitInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id R.id.submit is put in slot 20, and the super call below casts
        // bindings[20] to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentSubmitInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change. The casts follow the superclass constructor's parameter order rather than slot
        // order, so bindings[28] comes first. A cast that does not match the view's real class
        // throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.obvolia.ops.view.util.animations.TractorView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            );
        // Slot 0 holds the root view, which is why no entry in sViewsWithIds uses 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write uses the same monitor as the read in hasPendingBindings and the clear in
        // executeBindings, so a change made on one thread is seen by the others.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings, which resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due. The field starts as all ones and
            // invalidateAll sets it to 1, so this returns true until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields here, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Clearing the flags is what makes hasPendingBindings
            // return false afterward.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
