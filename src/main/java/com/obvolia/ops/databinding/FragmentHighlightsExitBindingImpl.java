/*
 * Binds the highlights exit screen's layout. The constructor maps the inflated view tree into a
 * nine-slot array, keeps the root ConstraintLayout, the toolbar and nav-bar child bindings and six
 * views found by id, and then schedules a first pass. This layout writes nothing to its own views,
 * so each pass only clears the dirty bits and runs pending bindings on the two child bindings.
 * mDirtyFlags is the shared state: invalidateAll and the change callbacks set bits under the
 * object lock, hasPendingBindings reads them, and executeBindings resets them.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.R;

public class FragmentHighlightsExitBindingImpl extends FragmentHighlightsExitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds two included layouts whose bindings land in slots 1 and 2 of the
        // nine-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_highlights_toolbar", "layout_highlights_nav_bar"},
            new int[] {1, 2},
            new int[] {R.layout.view_highlights_toolbar, R.layout.layout_highlights_nav_bar});
        // Maps view ids to array slots 3 to 8, so these views are located by id rather than by a
        // binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.textView11, 4);
        sViewsWithIds.put(R.id.details_textview, 5);
        sViewsWithIds.put(R.id.exit_image, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.go_to_timeline, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHighlightsExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 9 entries: 0 is the root, 1 and 2 are the
        // includes, and 3 to 8 are the id views. The private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHighlightsExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two cases in onFieldChange.
        // Each cast requires its slot to hold the view or binding type named, and the argument
        // order must match the base constructor's parameters.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.obvolia.ops.databinding.ViewHighlightsToolbarBinding) bindings[1]
            , (com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the child bindings as contained, so their changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.highlightsMapsToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that let mapBindings locate the root view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidateAll bit and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). The children keep their flags in their own objects, so
                // they are invalidated by the separate calls below.
                mDirtyFlags = 0x8L;
        }
        highlightsMapsToolbar.invalidateAll();
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings drives both
        // children.
        if (highlightsMapsToolbar.hasPendingBindings()) {
            return true;
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the viewModel variable
        if (15 == variableId) {
            // Variable id 15 is the only one accepted, and any other id returns false. A value
            // that is not a HighlightsViewModelImpl throws ClassCastException at this cast.
            setViewModel((com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the children observe LiveData under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        highlightsMapsToolbar.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the nav bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHighlightsMapsToolbar((com.obvolia.ops.databinding.ViewHighlightsToolbarBinding) object, fieldId);
            case 1 :
                return onChangeNavBar((com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHighlightsMapsToolbar(com.obvolia.ops.databinding.ViewHighlightsToolbarBinding HighlightsMapsToolbar, int fieldId) {
        // Only fieldId 0, a change to the whole object, sets the bit and returns true to ask for a
        // rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBar(com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding NavBar, int fieldId) {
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
            // Clearing before the children run means a change that arrives mid-pass sets a fresh
            // bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(highlightsMapsToolbar);
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): highlightsMapsToolbar
        flag 1 (0x2L): navBar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
