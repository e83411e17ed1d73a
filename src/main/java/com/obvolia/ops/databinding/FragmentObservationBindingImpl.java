/*
 * Wires the observation fragment's layout to typed view fields and three nested bindings. Static
 * tables tell mapBindings which of 30 slots each tagged view or included layout lands in. The
 * private constructor casts those slots into the base class fields, attaches the nested bindings
 * and schedules a first bind. After that, mDirtyFlags is the shared state: invalidateAll and the
 * three onChange handlers set bits under the instance lock, and executeBindings clears them and
 * forwards the pass to each nested binding. The fragment given to setNoteDetails is only stored,
 * so it never triggers a rebind.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;
import com.obvolia.ops.view.fragments.notes.NoteDetailsFragment;

public class FragmentObservationBindingImpl extends FragmentObservationBinding {

    /**
     * For the container views in slots 1, 2 and 3, records which layout is included inside each
     * one and which slot its binding fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 30 is the slot count, indices 0 to 29, and must equal the size passed to mapBindings in
        // the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // The view in slot 1 hosts view_enterprise, whose binding goes into slot 4. Likewise, slot
        // 2 hosts the map holder at slot 5 and slot 3 hosts the application details at slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_enterprise"},
            new int[] {4},
            new int[] {com.obvolia.ops.R.layout.view_enterprise});
        sIncludes.setIncludes(2, 
            new String[] {"layout_map_holder"},
            new int[] {5},
            new int[] {com.obvolia.ops.R.layout.layout_map_holder});
        sIncludes.setIncludes(3, 
            new String[] {"layout_application_details"},
            new int[] {6},
            new int[] {com.obvolia.ops.R.layout.layout_application_details});
        // Views found by id take slots 7 to 29, after the root, the three containers and the three
        // includes. A new id needs a free slot and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_content, 7);
        sViewsWithIds.put(R.id.operation, 8);
        sViewsWithIds.put(R.id.image_holder_initials, 9);
        sViewsWithIds.put(R.id.initials, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.location, 12);
        sViewsWithIds.put(R.id.description, 13);
        sViewsWithIds.put(R.id.goright, 14);
        sViewsWithIds.put(R.id.loading_map_progress, 15);
        sViewsWithIds.put(R.id.observation_layout, 16);
        sViewsWithIds.put(R.id.status_container, 17);
        sViewsWithIds.put(R.id.status, 18);
        sViewsWithIds.put(R.id.fulldescription, 19);
        sViewsWithIds.put(R.id.event_layout, 20);
        sViewsWithIds.put(R.id.month, 21);
        sViewsWithIds.put(R.id.day, 22);
        sViewsWithIds.put(R.id.year, 23);
        sViewsWithIds.put(R.id.extra_fields_container, 24);
        sViewsWithIds.put(R.id.extra_fields, 25);
        sViewsWithIds.put(R.id.pagerContainer, 26);
        sViewsWithIds.put(R.id.pager, 27);
        sViewsWithIds.put(R.id.indicator, 28);
        sViewsWithIds.put(R.id.loading_progress, 29);
    }
    /**
     * Root view at slot 0, kept here because the base class has no field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 2 that holds the map include; like the root, it has no field in the base
     * class.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public FragmentObservationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 30-slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentObservationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching
        // localFieldId 0 to 2 in onFieldChange. The casts follow the base constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 3
            , (com.obvolia.ops.databinding.LayoutApplicationDetailsBinding) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.obvolia.ops.databinding.ViewEnterpriseBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.obvolia.ops.view.util.animations.TractorView) bindings[15]
            , (com.obvolia.ops.view.util.animations.TractorView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.obvolia.ops.databinding.LayoutMapHolderBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            );
        // Links the nested binding to this one so its pending work runs from this binding's
        // passes.
        setContainedBinding(this.appDetails);
        // Clearing the tag drops the marker the layout used for slot lookup, now that the view is
        // stored in a field.
        this.applicationMixContainer.setTag(null);
        setContainedBinding(this.enterprise);
        this.enterpriseContainer.setTag(null);
        setContainedBinding(this.mapHolder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first bind; without it nothing would run until a nested binding reported a
        // change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces any pending bits with 0x10 (bit 4),
                // leaving bits 0 to 2 clear until a nested binding reports a change.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings are invalidated too, so a full refresh reaches every included layout.
        enterprise.invalidateAll();
        mapHolder.invalidateAll();
        appDetails.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, under the lock, then each nested binding in turn; pending
            // work anywhere returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (enterprise.hasPendingBindings()) {
            return true;
        }
        if (mapHolder.hasPendingBindings()) {
            return true;
        }
        if (appDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id routed to setNoteDetails. Any other id returns false, telling the
        // caller this layout has no such variable.
        if (7 == variableId) {
            setNoteDetails((NoteDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNoteDetails(@Nullable NoteDetailsFragment NoteDetails) {
        // No dirty bit is set and no rebind is requested, so changing the fragment refreshes no
        // view.
        this.mNoteDetails = NoteDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each nested binding so all their observers follow one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        enterprise.setLifecycleOwner(lifecycleOwner);
        mapHolder.setLifecycleOwner(lifecycleOwner);
        appDetails.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 are enterprise, mapHolder and appDetails. Any other id returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEnterprise((com.obvolia.ops.databinding.ViewEnterpriseBinding) object, fieldId);
            case 1 :
                return onChangeMapHolder((com.obvolia.ops.databinding.LayoutMapHolderBinding) object, fieldId);
            case 2 :
                return onChangeAppDetails((com.obvolia.ops.databinding.LayoutApplicationDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnterprise(com.obvolia.ops.databinding.ViewEnterpriseBinding Enterprise, int fieldId) {
        // Only fieldId 0, the catch-all for any property, sets bit 0x1 and reports a change;
        // specific property ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMapHolder(com.obvolia.ops.databinding.LayoutMapHolderBinding MapHolder, int fieldId) {
        // Same rule as for the enterprise binding, using bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAppDetails(com.obvolia.ops.databinding.LayoutApplicationDetailsBinding AppDetails, int fieldId) {
        // Same rule again, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the nested passes, so a change raised during them sets
            // fresh bits for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work in a fixed order: enterprise, then map holder,
        // then application details.
        executeBindingsOn(enterprise);
        executeBindingsOn(mapHolder);
        executeBindingsOn(appDetails);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enterprise
        flag 1 (0x2L): mapHolder
        flag 2 (0x4L): appDetails
        flag 4 (0x10L): null
    flag mapping end*/
}
