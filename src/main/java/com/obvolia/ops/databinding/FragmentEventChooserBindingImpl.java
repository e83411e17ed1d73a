/*
 * Binds the event chooser layout to its view model by driving one TextView's visibility from the
 * model's showNoResults observable int. There are three dirty bits: 0x1 when the observable fires,
 * 0x2 when the model is replaced, and 0x4 for a full refresh. Any of them triggers the single pass
 * in executeBindings. That pass reads the model, re-registers its observable as local field 0, and
 * applies the value.
 */
package com.obvolia.ops.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentEventChooserBindingImpl extends FragmentEventChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler has an id entry. The TextView in slot 1 has none and is found by
        // mapBindings from the layout's binding tags.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentEventChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, the bound TextView at 1 and the recycler at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEventChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used for the showNoResults observable, handled as case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings runs on any bit inside mask 0x7.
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
        // Id 15 is the one this binding treats as the view model, and setViewModel notifies the
        // same id. Any other id returns false without storing anything.
        if (15 == variableId) {
            setViewModel((com.obvolia.ops.viewmodel.events.EventChooserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obvolia.ops.viewmodel.events.EventChooserViewModel ViewModel) {
        // The field is written before the flag is set, so the pass scheduled below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of property 15 are told first, then super.requestRebind schedules the pass
        // that reads the new model.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoResults((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNoResults(androidx.databinding.ObservableInt ViewModelShowNoResults, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id is ignored and
        // returns false.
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
            // Flags are copied and cleared under the lock. A change made during the pass then sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelShowNoResults = null;
        com.obvolia.ops.viewmodel.events.EventChooserViewModel viewModel = mViewModel;
        int viewModelShowNoResultsGet = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the observable stays null and the value stays 0.
                if (viewModel != null) {
                    // read viewModel.showNoResults
                    viewModelShowNoResults = viewModel.getShowNoResults();
                }
                // updateRegistration replaces whatever was watched in slot 0. The old model's
                // observable stops triggering rebinds, the new one starts, and null stops watching
                // entirely.
                updateRegistration(0, viewModelShowNoResults);


                // A null observable leaves the value at its default of 0.
                if (viewModelShowNoResults != null) {
                    // read viewModel.showNoResults.get()
                    viewModelShowNoResultsGet = viewModelShowNoResults.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The int is passed to setVisibility unchanged, so the model must hold View.VISIBLE
            // (0), INVISIBLE (4) or GONE (8). For example, a null model gives 0 and the text is
            // shown.
            this.mboundView1.setVisibility(viewModelShowNoResultsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNoResults
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
