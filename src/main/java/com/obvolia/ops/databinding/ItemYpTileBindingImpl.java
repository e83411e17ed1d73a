/*
 * Concrete binding for item_yp_tile that finds its container and four included tile layouts once
 * and then fans every refresh out to the four child bindings. mapBindings fills a five-slot array
 * from the static include table, and the private constructor casts the slots into the parent's
 * fields. A single long of dirty flags, locked on the binding, records a change from any child
 * through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each visit the children in the same order: message, generating, empty, populated.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemYpTileBindingImpl extends ItemYpTileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root and slots 1 to 4 are includes; for example
        // view_timeline_yp_tile_empty takes slot 3, which the constructor casts into
        // yieldPredictionTileEmpty.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_timeline_yp_tile_message", "view_timeline_yp_tile_generating", "view_timeline_yp_tile_empty", "view_timeline_yp_tile_populated"},
            new int[] {1, 2, 3, 4},
            new int[] {com.obvolia.ops.R.layout.view_timeline_yp_tile_message, com.obvolia.ops.R.layout.view_timeline_yp_tile_generating, com.obvolia.ops.R.layout.view_timeline_yp_tile_empty,
                com.obvolia.ops.R.layout.view_timeline_yp_tile_populated});
        // Null because no view outside the includes has an id that needs a slot.
        sViewsWithIds = null;
    }

    public ItemYpTileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 must match the slot numbers above; mapBindings runs before the private
        // constructor can call super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemYpTileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, one per included binding; their ids in onFieldChange follow
        // their own order, not these array slots.
        super(bindingComponent, root, 4
            , (com.obvolia.ops.databinding.ViewTimelineYpTileEmptyBinding) bindings[3]
            , (com.obvolia.ops.databinding.ViewTimelineYpTileGeneratingBinding) bindings[2]
            , (com.obvolia.ops.databinding.ViewTimelineYpTileMessageBinding) bindings[1]
            , (com.obvolia.ops.databinding.ViewTimelineYpTilePopulatedBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each child is linked to this binding so its rebind requests are routed through this one.
        setContainedBinding(this.yieldPredictionTileEmpty);
        setContainedBinding(this.yieldPredictionTileGenerating);
        setContainedBinding(this.yieldPredictionTileMessage);
        setContainedBinding(this.yieldPredictionTilePopulated);
        this.ypContainer.setTag(null);
        // Tags the root with this binding so later lookups on the same view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which marks the whole binding; bits 0x1 to 0x8 stay clear
                // because each child is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        yieldPredictionTileMessage.invalidateAll();
        yieldPredictionTileGenerating.invalidateAll();
        yieldPredictionTileEmpty.invalidateAll();
        yieldPredictionTilePopulated.invalidateAll();
        // Schedules executeBindings instead of running it now, so repeated invalidations before
        // the next frame give one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the children follow, and the first one
            // with work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (yieldPredictionTileMessage.hasPendingBindings()) {
            return true;
        }
        if (yieldPredictionTileGenerating.hasPendingBindings()) {
            return true;
        }
        if (yieldPredictionTileEmpty.hasPendingBindings()) {
            return true;
        }
        if (yieldPredictionTilePopulated.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; any id and value get true without being read.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner so observed data in every tile follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        yieldPredictionTileMessage.setLifecycleOwner(lifecycleOwner);
        yieldPredictionTileGenerating.setLifecycleOwner(lifecycleOwner);
        yieldPredictionTileEmpty.setLifecycleOwner(lifecycleOwner);
        yieldPredictionTilePopulated.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map 0 to generating, 1 to message, 2 to empty and 3 to populated, unlike the
        // array slots, where generating is 2 and message is 1; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeYieldPredictionTileGenerating((com.obvolia.ops.databinding.ViewTimelineYpTileGeneratingBinding) object, fieldId);
            case 1 :
                return onChangeYieldPredictionTileMessage((com.obvolia.ops.databinding.ViewTimelineYpTileMessageBinding) object, fieldId);
            case 2 :
                return onChangeYieldPredictionTileEmpty((com.obvolia.ops.databinding.ViewTimelineYpTileEmptyBinding) object, fieldId);
            case 3 :
                return onChangeYieldPredictionTilePopulated((com.obvolia.ops.databinding.ViewTimelineYpTilePopulatedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYieldPredictionTileGenerating(com.obvolia.ops.databinding.ViewTimelineYpTileGeneratingBinding YieldPredictionTileGenerating, int fieldId) {
        switch (fieldId) {
            // Field 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
            // field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeYieldPredictionTileMessage(com.obvolia.ops.databinding.ViewTimelineYpTileMessageBinding YieldPredictionTileMessage, int fieldId) {
        switch (fieldId) {
            // Same pattern for the message tile, with bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeYieldPredictionTileEmpty(com.obvolia.ops.databinding.ViewTimelineYpTileEmptyBinding YieldPredictionTileEmpty, int fieldId) {
        switch (fieldId) {
            // Same pattern for the empty tile, with bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeYieldPredictionTilePopulated(com.obvolia.ops.databinding.ViewTimelineYpTilePopulatedBinding YieldPredictionTilePopulated, int fieldId) {
        switch (fieldId) {
            // Same pattern for the populated tile, with bit 0x8.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so changes raised during their passes set
            // new bits for the next round.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings only when it has some, in the same
        // order used by invalidateAll.
        executeBindingsOn(yieldPredictionTileMessage);
        executeBindingsOn(yieldPredictionTileGenerating);
        executeBindingsOn(yieldPredictionTileEmpty);
        executeBindingsOn(yieldPredictionTilePopulated);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yieldPredictionTileGenerating
        flag 1 (0x2L): yieldPredictionTileMessage
        flag 2 (0x4L): yieldPredictionTileEmpty
        flag 3 (0x8L): yieldPredictionTilePopulated
        flag 4 (0x10L): null
    flag mapping end*/
}
