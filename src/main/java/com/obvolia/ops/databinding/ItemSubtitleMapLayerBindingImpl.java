/*
 * Concrete binding for item_subtitle_map_layer that locates its views once, links the included
 * download layout and forwards refresh work to that child binding. The static tables tell
 * mapBindings which slot of a six-entry array each view fills, and the private constructor casts
 * those slots into the parent's fields. Invalidation, pending checks, lifecycle changes and
 * executeBindings all update a single long of dirty flags, locked on the binding, and then pass
 * through to downloadGroup.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public class ItemSubtitleMapLayerBindingImpl extends ItemSubtitleMapLayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, has one include: item_download_map_layer fills slot 1 of the bindings
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_download_map_layer"},
            new int[] {1},
            new int[] {R.layout.item_download_map_layer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2 through 5; for example R.id.download_status lands in bindings[3],
        // which the constructor casts to AppCompatTextView for downloadStatus.
        sViewsWithIds.put(R.id.subitem_title, 2);
        sViewsWithIds.put(R.id.download_status, 3);
        sViewsWithIds.put(R.id.subitem_next, 4);
        sViewsWithIds.put(R.id.bottom_line_divider, 5);
    }

    public ItemSubtitleMapLayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first so the filled array exists before the super call; its size 6
        // covers slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubtitleMapLayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[5]
            , (com.obvolia.ops.databinding.ItemDownloadMapLayerBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Links downloadGroup to this binding so the child's rebind requests are routed through
        // this one.
        setContainedBinding(this.downloadGroup);
        this.subtitleGroup.setTag(null);
        // Tags the root with this binding so later lookups on the same view can find this
        // instance.
        setRootTag(root);
        // mDirtyFlags starts as all ones in its declaration; this call narrows it to 0x2 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below; bit 0x1 for downloadGroup is left clear
                // because the child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        downloadGroup.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the child's, so the result is true
            // if either level has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (downloadGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on so observed data in the included layout follows this binding's
        // lifecycle.
        downloadGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, downloadGroup, is the only one registered; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDownloadGroup((com.obvolia.ops.databinding.ItemDownloadMapLayerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDownloadGroup(com.obvolia.ops.databinding.ItemDownloadMapLayerBinding DownloadGroup, int fieldId) {
        // Field 0 marks bit 0x1 and returns true so the base class schedules a rebind; other field
        // ids are ignored.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so changes raised during its pass set new
            // bits for the next round.
            mDirtyFlags = 0;
        }
        executeBindingsOn(downloadGroup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): downloadGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
