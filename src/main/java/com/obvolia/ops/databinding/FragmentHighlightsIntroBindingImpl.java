/*
 * Concrete binding for the intro layout. The constructor maps the view tree into seven slots,
 * keeps the root ConstraintLayout and the included toolbar binding, and schedules a first pass.
 * The layout has no expressions of its own, so each pass only clears the local dirty bits and runs
 * the toolbar's pending bindings. mDirtyFlags is guarded by the object lock: invalidateAll and the
 * toolbar change callback set it, and executeBindings resets it.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.R;

public class FragmentHighlightsIntroBindingImpl extends FragmentHighlightsIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included toolbar binding, and 2 to 6 are the views
        // located by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_highlights_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_highlights_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exit_image, 2);
        sViewsWithIds.put(R.id.intro_description, 3);
        sViewsWithIds.put(R.id.continue_button, 4);
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.tractor_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHighlightsIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 7-entry array from root using the include and id tables, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHighlightsIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field, the toolbar, which is id 0 in onFieldChange. The
        // slot order here must match the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.obvolia.ops.databinding.ViewHighlightsToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.obvolia.ops.view.util.animations.TractorView) bindings[6]
            );
        // Marks the toolbar as contained so its changes are reported to this binding.
        setContainedBinding(this.highlightsMapsToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidateAll bit (0x2) and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        highlightsMapsToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work counts as pending here, since executeBindings runs it.
        if (highlightsMapsToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar observes LiveData under the same lifecycle.
        highlightsMapsToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightsMapsToolbar((com.obvolia.ops.databinding.ViewHighlightsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightsMapsToolbar(com.obvolia.ops.databinding.ViewHighlightsToolbarBinding HighlightsMapsToolbar, int fieldId) {
        // Only a change to the whole object (fieldId 0) sets flag 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change during its pass schedules
            // a new pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(highlightsMapsToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightsMapsToolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
