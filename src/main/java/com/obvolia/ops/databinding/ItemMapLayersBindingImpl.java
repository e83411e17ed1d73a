/*
 * Binds a ConstraintLayout row that includes a title layout and a subtitle layout, and hands all
 * binding work to those two child bindings. The constructor maps the inflated tree into a
 * three-slot array, passes the slots to the superclass, registers both children as contained
 * bindings and requests a first bind. Dirty state is one long bitmask guarded by locking on the
 * instance: bit 0 marks a subtitle change, bit 1 a title change, bit 2 a full invalidation.
 * Pending-work checks, lifecycle-owner updates and bind passes all fan out to both children.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ItemMapLayersBindingImpl extends ItemMapLayersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root container, and slots 1 and 2 receive the included title
        // and subtitle bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The includes sit under slot 0, and the three arrays are read by position, so tag, slot
        // index and layout resource must stay in the same order.
        sIncludes.setIncludes(0, 
            new String[] {"item_title_map_layer", "item_subtitle_map_layer"},
            new int[] {1, 2},
            new int[] {com.obvolia.ops.R.layout.item_title_map_layer,
                com.obvolia.ops.R.layout.item_subtitle_map_layer});
        // No plain child view needs lookup by id, so only the root and the two includes are
        // mapped.
        sViewsWithIds = null;
    }

    public ItemMapLayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMapLayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, one per child; these indexes (0 subtitle,
        // 1 title) are the ones onFieldChange switches on, not the slot numbers.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvolia.ops.databinding.ItemSubtitleMapLayerBinding) bindings[2]
            , (com.obvolia.ops.databinding.ItemTitleMapLayerBinding) bindings[1]
            );
        this.itemMapLayersContainer.setTag(null);
        // Registering each child ties its change callbacks and its bind pass to this binding.
        setContainedBinding(this.subtitleGroup);
        setContainedBinding(this.titleGroup);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any partial child bits are replaced by bit
                // 2 alone, which is still nonzero for hasPendingBindings.
                mDirtyFlags = 0x4L;
        }
        titleGroup.invalidateAll();
        subtitleGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then each child in turn, so work pending
            // only inside an included layout still counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleGroup.hasPendingBindings()) {
            return true;
        }
        if (subtitleGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleGroup.setLifecycleOwner(lifecycleOwner);
        subtitleGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 sets a bit; any other fieldId from a child, or an unknown localFieldId,
        // returns false and leaves the flags as they were.
        switch (localFieldId) {
            case 0 :
                return onChangeSubtitleGroup((com.obvolia.ops.databinding.ItemSubtitleMapLayerBinding) object, fieldId);
            case 1 :
                return onChangeTitleGroup((com.obvolia.ops.databinding.ItemTitleMapLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubtitleGroup(com.obvolia.ops.databinding.ItemSubtitleMapLayerBinding SubtitleGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeTitleGroup(com.obvolia.ops.databinding.ItemTitleMapLayerBinding TitleGroup, int fieldId) {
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
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a new bit and is kept for the next pass.
            mDirtyFlags = 0;
        }
        // This binding writes to no view itself; it only runs the title child and then the
        // subtitle child.
        executeBindingsOn(titleGroup);
        executeBindingsOn(subtitleGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitleGroup
        flag 1 (0x2L): titleGroup
        flag 2 (0x4L): null
    flag mapping end*/
}
