/*
 * Implements the record preview binding. At construction it walks the inflated tree once, collects
 * 35 views into an array indexed by the slots declared in the static tables, and passes them to
 * the parent constructor in field order. The layout binds no expressions of its own, so later work
 * is bookkeeping: a dirty-flag word records pending work, and invalidation, pending checks, the
 * lifecycle owner and binding execution are all forwarded to the two included bindings. The
 * fragment variable is stored but drives no view updates here.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutRecordPreviewBindingImpl extends LayoutRecordPreviewBinding {

    /**
     * Slot 0, the root, contains two includes whose bindings land in slots 1 and 2, for
     * layout_add_photos and layout_map_holder respectively; the 35 must match the slot count
     * passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"layout_add_photos", "layout_map_holder"},
            new int[] {1, 2},
            new int[] {com.obvolia.ops.R.layout.layout_add_photos,
                com.obvolia.ops.R.layout.layout_map_holder});
        // Maps each view id to its slot in the bindings array, covering slots 3 to 34; for
        // example, guideline_start goes to slot 3, which the constructor casts and passes as
        // guidelineStart.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.obvolia.ops.R.id.guideline_start, 3);
        sViewsWithIds.put(com.obvolia.ops.R.id.guideline_end, 4);
        sViewsWithIds.put(com.obvolia.ops.R.id.application_fields_group, 5);
        sViewsWithIds.put(com.obvolia.ops.R.id.products_used_label, 6);
        sViewsWithIds.put(com.obvolia.ops.R.id.products_edit, 7);
        sViewsWithIds.put(com.obvolia.ops.R.id.application_products_list, 8);
        sViewsWithIds.put(com.obvolia.ops.R.id.divider_products, 9);
        sViewsWithIds.put(com.obvolia.ops.R.id.target_application_rate_label, 10);
        sViewsWithIds.put(com.obvolia.ops.R.id.total_application_rate, 11);
        sViewsWithIds.put(com.obvolia.ops.R.id.divider_application_rate, 12);
        sViewsWithIds.put(com.obvolia.ops.R.id.notes_label, 13);
        sViewsWithIds.put(com.obvolia.ops.R.id.notes_edit, 14);
        sViewsWithIds.put(com.obvolia.ops.R.id.app_notes, 15);
        sViewsWithIds.put(com.obvolia.ops.R.id.operation, 16);
        sViewsWithIds.put(com.obvolia.ops.R.id.background_view, 17);
        sViewsWithIds.put(com.obvolia.ops.R.id.where_label, 18);
        sViewsWithIds.put(com.obvolia.ops.R.id.where, 19);
        sViewsWithIds.put(com.obvolia.ops.R.id.divider_where, 20);
        sViewsWithIds.put(com.obvolia.ops.R.id.when_label, 21);
        sViewsWithIds.put(com.obvolia.ops.R.id.calendar, 22);
        sViewsWithIds.put(com.obvolia.ops.R.id.time, 23);
        sViewsWithIds.put(com.obvolia.ops.R.id.coverage_group, 24);
        sViewsWithIds.put(com.obvolia.ops.R.id.divider_coverage, 25);
        sViewsWithIds.put(com.obvolia.ops.R.id.text_coverage, 26);
        sViewsWithIds.put(com.obvolia.ops.R.id.coverage, 27);
        sViewsWithIds.put(com.obvolia.ops.R.id.privacy_group, 28);
        sViewsWithIds.put(com.obvolia.ops.R.id.divider_privacy, 29);
        sViewsWithIds.put(com.obvolia.ops.R.id.privacy_label, 30);
        sViewsWithIds.put(com.obvolia.ops.R.id.privacy, 31);
        sViewsWithIds.put(com.obvolia.ops.R.id.delete_record_group, 32);
        sViewsWithIds.put(com.obvolia.ops.R.id.delete_record_background, 33);
        sViewsWithIds.put(com.obvolia.ops.R.id.delete_record_text, 34);
    }

    /**
     * Bit 0x1 marks a change in addPhotos, bit 0x2 a change in mapHolder, and invalidateAll sets
     * 0x8. The initial value of -1 sets every bit, so the binding counts as pending from the
     * start.
     */
    private long mDirtyFlags = -1L;

    public LayoutRecordPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 35-slot array from root using both static tables; the private
        // constructor then reads views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutRecordPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching local field ids 0 and 1 in
        // onFieldChange. Each cast assumes its slot holds that type; for example, slot 0 is the
        // root ConstraintLayout and becomes recordPreviewContainer.
        super(bindingComponent, root, 2
            , (com.obvolia.ops.databinding.LayoutAddPhotosBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.view.View) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.obvolia.ops.databinding.LayoutMapHolderBinding) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Links each included binding to this one as its containing binding.
        setContainedBinding(this.addPhotos);
        setContainedBinding(this.mapHolder);
        // Clears the tag that mapBindings used to find the root container, so that setRootTag can
        // attach this binding to the root instead.
        this.recordPreviewContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any include bits already set are replaced by 0x8,
                // which still counts as pending.
                mDirtyFlags = 8L;
        }
        // The includes keep their own dirty state, so each is invalidated separately.
        addPhotos.invalidateAll();
        mapHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then each include outside the
            // lock; any non-zero bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addPhotos.hasPendingBindings()) {
            return true;
        }
        if (mapHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted; for any other id the method returns false, meaning the
        // variable does not belong to this layout.
        if (12 == variableId) {
            setRecordPreview((com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordPreview(@Nullable com.obvolia.ops.view.fragments.notes.CreateNoteSecondStepFragment RecordPreview) {
        // Stores the fragment without setting a dirty bit or requesting a rebind, so changing it
        // alone schedules no binding pass.
        this.mRecordPreview = RecordPreview;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so that they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        addPhotos.setLifecycleOwner(lifecycleOwner);
        mapHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is addPhotos and 1 is mapHolder; any other id returns false, which
        // reports that nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeAddPhotos((com.obvolia.ops.databinding.LayoutAddPhotosBinding) object, fieldId);
            case 1 :
                return onChangeMapHolder((com.obvolia.ops.databinding.LayoutMapHolderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddPhotos(com.obvolia.ops.databinding.LayoutAddPhotosBinding AddPhotos, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, so hasPendingBindings reports true until executeBindings
                    // clears the word.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMapHolder(com.obvolia.ops.databinding.LayoutMapHolderBinding MapHolder, int fieldId) {
        // Works like onChangeAddPhotos but sets bit 0x2; any field id other than 0 is ignored and
        // returns false.
        if (fieldId == 0) {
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
            // Clears the flags before the includes run, so a change that arrives while they
            // execute sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(addPhotos);
        executeBindingsOn(mapHolder);
    }
}
