/*
 * Keeps the highlights toolbar's index label in step with the view model's state LiveData.
 * setViewModel and a change to the observed state each set a bit in mDirtyFlags and schedule a
 * rebind. executeBindings then takes a snapshot of the flags, re-registers the observer on the
 * current state LiveData, and formats the label from the page index and the page count. Writes to
 * mDirtyFlags are guarded by synchronized(this), because observers and setters may fire while a
 * rebind is pending.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public class ViewHighlightsToolbarBindingImpl extends ViewHighlightsToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root toolbar and slot 1 holds index, both of which carry expression
        // tags; views listed here are found by id and take slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.toolbar_highlights_title, 3);
    }

    public ViewHighlightsToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: the two tagged views plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewHighlightsToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, matching the single observed LiveData registered as field 0
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so that app code can reuse
        // setTag on them.
        this.index.setTag(null);
        this.toolbar.setTag(null);
        // Associates this binding with the root view, so a later bind on the same view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the catch-all bit, which the 0x7 mask in executeBindings treats as a full
                // recompute.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left from construction before the first frame, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the view model variable, the same id that setViewModel passes to
        // notifyPropertyChanged; any other id returns false, so a caller can tell the layout does
        // not declare that variable.
        if (15 == variableId) {
            setViewModel((com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed; the next executeBindings will drop the observer on
            // the old state LiveData and observe the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the state LiveData registered by updateLiveDataRegistration(0, ...); no
        // other field ids are observed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetState((androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetState(androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState> ViewModelGetState, int fieldId) {
        // 0 means the whole observed object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting this bit and returning true lets the base class schedule the rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateGetPageIndexString = null;
        com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState> viewModelGetState = null;
        java.lang.Integer viewModelStatePageIndexInt1 = null;
        com.obvolia.ops.viewmodel.highlights.HighlightsState viewModelState = null;
        int viewModelGetPageIndex = 0;
        int viewModelStatePageIndex = 0;
        int viewModelStatePagesCountInt = 0;

        // The mask covers all three flags, so any change recomputes the whole label.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelGetState = viewModel.getState();
                }
                // Re-registering on each pass moves the observer to the current LiveData; when
                // viewModelGetState is null, it unregisters the previous one.
                updateLiveDataRegistration(0, viewModelGetState);


                if (viewModelGetState != null) {
                    // read viewModel.state.getValue()
                    viewModelState = viewModelGetState.getValue();
                }


                // With no view model or no state value, index and count stay 0, so the label is
                // formatted with 1 and 0.
                if (viewModelState != null) {
                    // read viewModel.state.getPageIndex()
                    viewModelGetPageIndex = viewModelState.getPageIndex();
                    // read viewModel.state.getPagesCount()
                    viewModelStatePagesCountInt = viewModelState.getPagesCount();
                }


                // read viewModel.state.getPageIndex() + 1
                viewModelStatePageIndex = (viewModelGetPageIndex) + (1);
                // read viewModel.state.getPageIndex() + 1
                viewModelStatePageIndexInt1 = java.lang.Integer.valueOf(viewModelStatePageIndex);


                // read @string/highlights_index_label
                viewModelStateGetPageIndexString = index.getResources().getString(R.string.highlights_index_label, viewModelStatePageIndexInt1, viewModelStatePagesCountInt);
        }
        // Example: pageIndex 2 and pagesCount 5 format the string resource with 3 and 5, because
        // the displayed position is one-based.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.index, viewModelStateGetPageIndexString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which still
     * passes the 0x7 mask for a first full bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
