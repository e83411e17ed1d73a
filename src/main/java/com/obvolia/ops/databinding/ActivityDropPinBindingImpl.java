/*
 * Concrete binding for activity_drop_pin, with four slots: root ConstraintLayout 0, the done
 * Button 1, and the two containers 2 and 3. The view model's ObservableInt drives the button's
 * visibility, and a click on the button calls the model's onDoneBtnClick. Dirty bits are 0x1 for
 * that ObservableInt, 0x2 for the model and 0x4 for a full rebind. setViewModel and onFieldChange
 * set bits, and executeBindings snapshots and clears them, then re-reads the value and updates the
 * button.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class ActivityDropPinBindingImpl extends ActivityDropPinBinding implements com.obvolia.ops.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the two id-only containers get slots 2 and 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.global_map_container, 2);
        sViewsWithIds.put(R.id.map_container, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityDropPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDropPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: id 0, the doneButtonVisibility ObservableInt, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.obvolia.ops.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; it is the only bit that also attaches the click
                // listener in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obvolia.ops.viewmodel.maps.DropPinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvolia.ops.viewmodel.maps.DropPinViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next executeBindings reads the new
        // one; null is allowed and leaves the button at visibility 0 (View.VISIBLE).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableInt registered by updateRegistration(0, ...).
                return onChangeViewModelDoneButtonVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDoneButtonVisibility(androidx.databinding.ObservableInt ViewModelDoneButtonVisibility, int fieldId) {
        // An ObservableInt's set reports a whole-object change, so BR._all sets 0x1 and returns
        // true to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // The bits are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelDoneButtonVisibility = null;
        com.obvolia.ops.viewmodel.maps.DropPinViewModel viewModel = mViewModel;
        int viewModelDoneButtonVisibilityGet = 0;

        // 0x7 covers all three bits, so any change, including a new model, re-reads the visibility
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.doneButtonVisibility
                    viewModelDoneButtonVisibility = viewModel.getDoneButtonVisibility();
                }
                // Moves slot 0's observation to the current ObservableInt, or to nothing if it is
                // null, so only the current model's field triggers rebinds.
                updateRegistration(0, viewModelDoneButtonVisibility);


                // If the model or its field is null the value stays 0, which is View.VISIBLE.
                if (viewModelDoneButtonVisibility != null) {
                    // read viewModel.doneButtonVisibility.get()
                    viewModelDoneButtonVisibilityGet = viewModelDoneButtonVisibility.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Any dirty bit pushes the value; for example, doneButtonVisibility.set(View.GONE) sets
        // 0x1, a rebind runs, and the button receives 8 and is hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(viewModelDoneButtonVisibilityGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obvolia.ops.viewmodel.maps.DropPinViewModel viewModel = mViewModel;



        // mViewModel is read once into a local, so a concurrent setViewModel(null) cannot null it
        // between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because this layout registers only callback 1.
            viewModel.onDoneBtnClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.doneButtonVisibility
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
