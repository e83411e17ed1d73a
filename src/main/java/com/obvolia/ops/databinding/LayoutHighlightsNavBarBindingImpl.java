/*
 * Binds a highlights view model to a navigation bar layout: two text views show the farm and field
 * names from the model's state, and two buttons page back and forward. Setting the view model, or
 * a change in its state LiveData, sets bits in mDirtyFlags under the object's lock and asks for a
 * rebind. executeBindings later takes and clears those bits and pushes values to the views. Clicks
 * reach _internalCallbackOnClick through two listener objects, each carrying a source id that
 * picks which view model method runs. The view model field is copied into a local before use, so
 * each pass works with a single reference.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.R;

public class LayoutHighlightsNavBarBindingImpl extends LayoutHighlightsNavBarBinding implements com.obvolia.ops.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 5 of the bindings array is divider2, found by its view id; the other slots are
        // found through the layout's binding tags, with the root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;

    public LayoutHighlightsNavBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root at 0, the four text views at 1 to 4 and divider2 at 5.
        // The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutHighlightsNavBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches the single state LiveData
        // watched in slot 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing these tags removes the markers mapBindings used to locate the views, once the
        // references are held.
        this.farmName.setTag(null);
        this.fieldName.setTag(null);
        this.boundLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.nextBtn.setTag(null);
        this.previousBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.obvolia.ops.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.obvolia.ops.generated.callback.OnClickListener(this, 2);
        // This sets only flag 0x4, so the first executeBindings both reads the state and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits. Because 0x4 still falls
                // inside the 0x7 mask, the text views are refreshed along with the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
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
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings re-read the state and the texts. It does not
            // reattach the click listeners, which need 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the state LiveData registered in executeBindings; any other
                // slot is ignored.
                return onChangeViewModelGetState((androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetState(androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState> ViewModelGetState, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true after setting 0x1 lets the base class schedule a rebind; any
                    // other field id is ignored.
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
            // Copying and clearing in one locked step means changes that arrive while the views
            // are being updated set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl viewModel = mViewModel;
        java.lang.String viewModelStateFarmName = null;
        com.obvolia.ops.viewmodel.highlights.HighlightsState viewModelGetValue = null;
        java.lang.String viewModelStateFieldName = null;
        androidx.lifecycle.MutableLiveData<com.obvolia.ops.viewmodel.highlights.HighlightsState> viewModelGetState = null;

        // Any of the three flags causes a full re-read, because the texts depend on both the view
        // model and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getState()
                    viewModelGetState = viewModel.getState();
                }
                // This runs even when the view model or the state is null, so slot 0 follows
                // whichever LiveData is current. Later value changes then come back through
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelGetState);


                if (viewModelGetState != null) {
                    // read viewModel.getState().getValue()
                    viewModelGetValue = viewModelGetState.getValue();
                }


                // If the view model, its state or the state's value is null, both names stay null
                // and both text views receive null. Example: setViewModel(null) sets 0x2, this
                // pass finds no state, and both texts are set to null.
                if (viewModelGetValue != null) {
                    // read viewModel.getState().getValue().getFarmName()
                    viewModelStateFarmName = viewModelGetValue.getFarmName();
                    // read viewModel.getState().getValue().getFieldName()
                    viewModelStateFieldName = viewModelGetValue.getFieldName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.farmName, viewModelStateFarmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fieldName, viewModelStateFieldName);
        }
        // Example: after setViewModel alone the bits are 0x2, so 0x2 & 0x4 is 0 and the listeners
        // are left as they are. After invalidateAll the bits are 0x4 and the listeners are set
        // again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.nextBtn.setOnClickListener(mCallback13);
            this.previousBtn.setOnClickListener(mCallback12);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With a null view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToPreviousPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obvolia.ops.viewmodel.highlights.HighlightsViewModelImpl viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.navigateToNextPage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
