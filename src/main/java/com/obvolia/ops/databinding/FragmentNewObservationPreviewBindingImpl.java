/*
 * Maps the inflated preview view tree into an index-addressed array, passes the entries to the
 * parent's fields, and keeps the enterprise and record-preview includes in step with this binding.
 * A long mDirtyFlags records pending work. invalidateAll and the per-include change callbacks set
 * bits, hasPendingBindings also consults the includes, and executeBindings clears the bits before
 * executing each include. No variables are bound here, so a rebind only drives the includes.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;
import com.obvolia.ops.view.util.animations.TractorView;

public class FragmentNewObservationPreviewBindingImpl extends FragmentNewObservationPreviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are ConstraintLayouts, 2 and 3 the includes, and 4 to 6 the id
        // views below. The constructor passes the same count to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit inside bound view 1: view_enterprise goes to slot 2 and
        // layout_record_preview to slot 3. The tag, index and layout arrays are read position by
        // position.
        sIncludes.setIncludes(1, 
            new String[] {"view_enterprise", "layout_record_preview"},
            new int[] {2, 3},
            new int[] {R.layout.view_enterprise, R.layout.layout_record_preview});
        // Slot numbers here must agree with the casts in the private constructor, for example
        // content at 6 is cast to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress, 4);
        sViewsWithIds.put(R.id.preview_content, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentNewObservationPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once to build the 7-entry array consumed by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNewObservationPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the two includes, under local ids 0 and 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[6]
            , (ViewEnterpriseBinding) bindings[2]
            , (TractorView) bindings[4]
            , (ScrollView) bindings[5]
            , (LayoutRecordPreviewBinding) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on both layouts after the array has been built.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.enterpriseHolder);
        setContainedBinding(this.recordContent);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 maps to neither include, so it only marks this binding itself as needing a
                // pass.
                mDirtyFlags = 0x4L;
        }
        enterpriseHolder.invalidateAll();
        recordContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // If this binding's own bits are clear, the result depends on the includes, enterprise
            // first.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterpriseHolder.hasPendingBindings()) {
            return true;
        }
        if (recordContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        enterpriseHolder.setLifecycleOwner(lifecycleOwner);
        recordContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the enterprise include and 1 the record-preview include; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterpriseHolder((ViewEnterpriseBinding) object, fieldId);
            case 1 :
                return onChangeRecordContent((LayoutRecordPreviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterpriseHolder(ViewEnterpriseBinding EnterpriseHolder, int fieldId) {
        // Only BR._all marks the enterprise include dirty with bit 0x1. For example, 0x4 becomes
        // 0x5.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordContent(LayoutRecordPreviewBinding RecordContent, int fieldId) {
        // Only BR._all marks the record-preview include dirty with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, so any change raised while the includes execute is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        // enterpriseHolder executes before recordContent.
        executeBindingsOn(enterpriseHolder);
        executeBindingsOn(recordContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterpriseHolder
        flag 1 (0x2L): recordContent
        flag 2 (0x4L): null
    flag mapping end*/
}
