/*
 * Binds one application list row. Four TextViews show an ApplicationItemViewModel's action name,
 * date, mixed chemicals and place, and the root ConstraintLayout gets the item's click listener.
 * setApplicationItem stores the item, sets bit 0 and requests a rebind. executeBindings takes and
 * clears the flags, reads all five values when bit 0 or bit 1 is set, and applies them together,
 * writing nulls when no item is set. Bit 1 comes from invalidateAll in the constructor, so the
 * first pass runs even before any item arrives.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class ItemApplicationBindingImpl extends ItemApplicationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only data_container needs an entry. The root and the four text views fill slots 0 to 4
        // without one, which is why this id is numbered 5.
        sViewsWithIds.put(R.id.data_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables

    public ItemApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root, the four text views in slots 1 to 4, and data_container in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In superclass order, slot 3 is chemicals, 2 is date, 1 is name, 5 is the container and 4
        // is the farm field, so the fields map to slots out of sequence.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and the four text views, the views reached without an id entry, have their tags
        // cleared. data_container keeps its tag.
        this.applicationName.setTag(null);
        this.applicationDate.setTag(null);
        this.applicationChemicals.setTag(null);
        this.farmField.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the next pass apply every value, because the 0x3 mask in
                // executeBindings treats it the same as an item change.
                mDirtyFlags = 0x2L;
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
        // Only BR.applicationItem is handled, and any other id returns false. A value of the wrong
        // type throws ClassCastException.
        if (BR.applicationItem == variableId) {
            setApplicationItem((com.obvolia.ops.view.adapter.ApplicationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplicationItem(@Nullable com.obvolia.ops.view.adapter.ApplicationItemViewModel ApplicationItem) {
        // The reference is stored as given, and a null item is allowed.
        this.mApplicationItem = ApplicationItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property listeners before the rebind, so observers see the new
        // item when the pass runs.
        notifyPropertyChanged(BR.applicationItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty and false is returned because the item is not observed. Changes
        // inside an item only show after setApplicationItem or invalidateAll is called again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and reset in one locked step, so a setApplicationItem call
            // during the pass sets bit 0 again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay null when the item is null, so clearing the item blanks all four
        // texts and removes the root's click listener.
        java.lang.String applicationItemMActionDateString = null;
        java.lang.String applicationItemMMixChemicalsString = null;
        com.obvolia.ops.view.adapter.ApplicationItemViewModel applicationItem = mApplicationItem;
        java.lang.String applicationItemMActionPlaceString = null;
        java.lang.String applicationItemMActionNameString = null;
        com.obvolia.ops.view.fragments.applications.CreateApplicationTypeFragment.ApplicationClickListener applicationItemOnClickListener = null;

        // The mask 0x3 is bit 0 (item set) or bit 1 (full refresh). For example, right after
        // construction the flags are 0x2 and 0x2 & 0x3 = 2, so this block runs even with no item.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without this check a null item would throw NullPointerException. With it, the
                // values keep their null defaults.
                if (applicationItem != null) {
                    // read applicationItem.mActionDateString
                    applicationItemMActionDateString = applicationItem.getMActionDateString();
                    // read applicationItem.mMixChemicalsString
                    applicationItemMMixChemicalsString = applicationItem.getMMixChemicalsString();
                    // read applicationItem.mActionPlaceString
                    applicationItemMActionPlaceString = applicationItem.getMActionPlaceString();
                    // read applicationItem.mActionNameString
                    applicationItemMActionNameString = applicationItem.getMActionNameString();
                    // read applicationItem.onClickListener
                    applicationItemOnClickListener = applicationItem.getOnClickListener();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationChemicals, applicationItemMMixChemicalsString);
            // The view updates use the same mask as the reads, so they always apply the values
            // read in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationDate, applicationItemMActionDateString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicationName, applicationItemMActionNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farmField, applicationItemMActionPlaceString);
            // The listener is set on the root rather than on dataContainer, so the whole row
            // handles the click. A null listener removes any earlier one.
            this.mboundView0.setOnClickListener(applicationItemOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applicationItem
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
