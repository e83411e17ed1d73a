/*
 * Concrete binding for the highlights main screen. The constructor maps the view tree into
 * thirteen slots, registers the toolbar and nav-bar child bindings and schedules a first pass.
 * Each pass reads the view model's state LiveData, writes the top and bottom date texts, the
 * bottom label text and the visibility of the labels and dates, then hands the view model to both
 * child bindings and runs their pending work. mDirtyFlags, guarded by the object lock, is the
 * shared state: setViewModel, invalidateAll and the change callbacks set bits, and executeBindings
 * snapshots and clears them to decide which steps run.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.R;

public class FragmentHighlightsMainBindingImpl extends FragmentHighlightsMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 to 4 are the labels and dates that carry expressions, 5
        // and 6 are the included toolbar and nav bar, and 7 to 12 are the id-only views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_highlights_toolbar", "layout_highlights_nav_bar"},
            new int[] {5, 6},
            new int[] {R.layout.view_highlights_toolbar, R.layout.layout_highlights_nav_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_map, 7);
        sViewsWithIds.put(R.id.progressBarTop, 8);
        sViewsWithIds.put(R.id.map_divider, 9);
        sViewsWithIds.put(R.id.bottom_map, 10);
        sViewsWithIds.put(R.id.progressBarBottom, 11);
        sViewsWithIds.put(R.id.highlights_legend_container, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHighlightsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHighlightsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable local fields: 0 is the state LiveData, 1 the nav bar and 2 the
        // toolbar, matching the dispatch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.obvolia.ops.databinding.ViewHighlightsToolbarBinding) bindings[5]
            , (android.view.View) bindings[9]
            , (com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags that let mapBindings locate the four expression views.
        this.bottomLabel.setTag(null);
        this.bottomLayerDate.setTag(null);
        setContainedBinding(this.highlightsMapsToolbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.navBar);
        this.topLabel.setTag(null);
        this.topLayerDate.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit 0x10. Because 0x10 lies inside both masks 0x19 and 0x18,
        // the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x10 alone; the children are invalidated through their own calls below.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl ViewModel) {
        // Flag 0x8 makes the next pass refetch the state and resend the model to the children.
        // notifyPropertyChanged(15) informs listeners on this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed only while an owner
        // is set, so state emissions trigger passes only after this call.
        super.setLifecycleOwner(lifecycleOwner);
        highlightsMapsToolbar.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registrations: 0 is the LiveData registered in executeBindings, 1 is
        // the nav bar and 2 is the toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetState((androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState>) object, fieldId);
            case 1 :
                return onChangeNavBar((com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding) object, fieldId);
            case 2 :
                return onChangeHighlightsMapsToolbar((com.obvolia.ops.databinding.ViewHighlightsToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetState(androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState> ViewModelGetState, int fieldId) {
        // A LiveData emission arrives with fieldId 0. Setting 0x1 reruns only the text and
        // visibility block, because 0x1 is inside 0x19 but not 0x18.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The nav-bar bit (0x2) and the toolbar bit (0x4) fall outside both masks in executeBindings.
     * They only cause a pass, and in that pass executeBindingsOn flushes the children.
     */
    private boolean onChangeNavBar(com.obvolia.ops.databinding.LayoutHighlightsNavBarBinding NavBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHighlightsMapsToolbar(com.obvolia.ops.databinding.ViewHighlightsToolbarBinding HighlightsMapsToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear, under the lock, so a change arriving during the pass sets a
            // fresh bit that schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState> viewModelGetState = null;
        com.obvolia.ops.viewmodel.highlights.HighlightsState viewModelGetStateValue = null;
        java.lang.String viewModelGetStateTopLayerDate = null;
        java.lang.String viewModelGetStateBottomLayerDate = null;
        java.lang.String viewModelGetStateDateDifference = null;
        boolean viewModelGetStateTopLayerDateNotNull = false;
        boolean viewModelGetStateBottomLayerDateNotNull = false;
        java.lang.String topLayerDateText = null;
        java.lang.String bottomLayerDateText = null;
        java.lang.String bottomLabelText = null;
        int topLayerDateVisibility = 0;
        int bottomLayerDateVisibility = 0;

        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl viewModel = mViewModel;

        // 0x19 is state (0x1) | viewModel (0x8) | invalidateAll (0x10). For example, a change to
        // the nav bar alone (0x2) skips this block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelGetState = viewModel.getState();
                }
                // Moves the observation for local field 0 to the current LiveData. With no model
                // this is null, which drops the old registration, so the previous model's state
                // stops triggering passes.
                updateLiveDataRegistration(0, viewModelGetState);

                if (viewModelGetState != null) {
                    // read viewModel.state.getValue()
                    viewModelGetStateValue = viewModelGetState.getValue();
                }

                // With no model, no LiveData or no value yet, the three strings stay null and both
                // not-null checks below become false.
                if (viewModelGetStateValue != null) {
                    // read viewModel.state.getValue().topLayerDate
                    viewModelGetStateTopLayerDate = viewModelGetStateValue.getTopLayerDate();
                    // read viewModel.state.getValue().bottomLayerDate
                    viewModelGetStateBottomLayerDate = viewModelGetStateValue.getBottomLayerDate();
                    // read viewModel.state.getValue().dateDifference
                    viewModelGetStateDateDifference = viewModelGetStateValue.getDateDifference();
                }

                // read viewModel.state.getValue().topLayerDate != null
                viewModelGetStateTopLayerDateNotNull = (viewModelGetStateTopLayerDate) != (null);
                // read viewModel.state.getValue().bottomLayerDate != null
                viewModelGetStateBottomLayerDateNotNull = (viewModelGetStateBottomLayerDate) != (null);
                // read "(" + viewModel.state.getValue().topLayerDate + ")"
                topLayerDateText = ("(") + (viewModelGetStateTopLayerDate) + (")");
                // read "(" + viewModel.state.getValue().bottomLayerDate + ")"
                bottomLayerDateText = ("(") + (viewModelGetStateBottomLayerDate) + (")");
                // read @string/highlights_second_layer_label formatted with the date difference
                bottomLabelText = bottomLabel.getResources().getString(R.string.highlights_second_layer_label, viewModelGetStateDateDifference);
            // Bits 0x20 to 0x100 record which null branch was taken. They are set on the local
            // snapshot only, not on mDirtyFlags.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelGetStateTopLayerDateNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelGetStateBottomLayerDateNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.state.getValue().topLayerDate != null ? android.view.View.VISIBLE : android.view.View.GONE
                topLayerDateVisibility = ((viewModelGetStateTopLayerDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.getValue().bottomLayerDate != null ? android.view.View.VISIBLE : android.view.View.GONE
                bottomLayerDateVisibility = ((viewModelGetStateBottomLayerDateNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // When a date is null, concatenation makes its text "(null)", but the same pass sets that
        // view GONE. bottomLabel reuses the bottom date's visibility and topLabel the top date's,
        // so each label hides together with its date.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLabel, bottomLabelText);
            this.bottomLabel.setVisibility(bottomLayerDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomLayerDate, bottomLayerDateText);
            this.bottomLayerDate.setVisibility(bottomLayerDateVisibility);
            this.topLabel.setVisibility(topLayerDateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topLayerDate, topLayerDateText);
            this.topLayerDate.setVisibility(topLayerDateVisibility);
        }
        // 0x18 is viewModel | invalidateAll, so the children receive the model only when it is
        // replaced or on a full pass, not on each state emission.
        if ((dirtyFlags & 0x18L) != 0) {
            this.highlightsMapsToolbar.setViewModel(viewModel);
            this.navBar.setViewModel(viewModel);
        }
        // These calls run on every pass, even one with no local bits set, so pending work in
        // either child is always flushed.
        executeBindingsOn(highlightsMapsToolbar);
        executeBindingsOn(navBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): navBar
        flag 2 (0x4L): highlightsMapsToolbar
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): viewModel.state.getValue().topLayerDate == null
        flag 6 (0x40L): viewModel.state.getValue().topLayerDate != null
        flag 7 (0x80L): viewModel.state.getValue().bottomLayerDate == null
        flag 8 (0x100L): viewModel.state.getValue().bottomLayerDate != null
    flag mapping end*/
}
