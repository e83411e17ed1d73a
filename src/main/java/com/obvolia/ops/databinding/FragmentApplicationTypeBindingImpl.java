/*
 * Fills in the views of the application-type layout and keeps the included empty-list binding in
 * step with this one. The static tables give each view with an id, and the include, a slot in an
 * 11-element array built by mapBindings. The constructor casts those slots into the parent's
 * fields. A long of dirty flags records pending work: invalidateAll and changes in the included
 * binding set bits, requestRebind schedules executeBindings, and executeBindings clears the bits
 * and rebinds the included layout. Every read and write of the flags happens under this object's
 * lock.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentApplicationTypeBindingImpl extends FragmentApplicationTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 and 1 are the two ConstraintLayouts, 2 is the included binding, and 3 to
        // 10 are the views with ids below. The include sits inside the view at slot 1, and its
        // binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_empty_application_list"},
            new int[] {2},
            new int[] {R.layout.layout_empty_application_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_new_application, 3);
        sViewsWithIds.put(R.id.bottom_separator_line, 4);
        sViewsWithIds.put(R.id.background_view, 5);
        sViewsWithIds.put(R.id.duplicate_title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.swipe_container, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.offline_message, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentApplicationTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentApplicationTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the included empty-list binding, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.obvolia.ops.databinding.LayoutEmptyApplicationListBinding) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links emptyView to this binding, so that its rebinds run as part of this binding's pass.
        setContainedBinding(this.emptyView);
        // Stores this binding on the root view so that it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The field starts with every bit set, but this call in the
                // constructor overwrites it, so a new binding holds 0x2.
                mDirtyFlags = 0x2L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, so no variable reaches the views.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other id falls through to false.
                return onChangeEmptyView((com.obvolia.ops.databinding.LayoutEmptyApplicationListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.obvolia.ops.databinding.LayoutEmptyApplicationListBinding EmptyView, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Example: with 0x2 pending, a change in emptyView makes the flags 0x3,
                        // and executeBindings later resets them to 0.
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
            // The flags are cleared before the included binding runs, so a change raised during
            // that run is recorded for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): null
    flag mapping end*/
}
