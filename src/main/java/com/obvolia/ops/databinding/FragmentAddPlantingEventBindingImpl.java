/*
 * Keeps the add-planting-event screen in step with its AddPlantingEventViewModel. It watches four
 * of the model's observables (seed name, save flag, loading state, planting date) and marks each
 * change as a bit in mDirtyFlags. Both setViewModel and onFieldChange set bits and request a
 * rebind. executeBindings snapshots the bits, re-reads only the affected values, re-registers the
 * observables in slots 0 to 3 and updates the matching views. Clicks on the seed box, the date and
 * the save button return through _internalCallbackOnClick, which forwards them to the model.
 */
package com.obvolia.ops.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvolia.ops.BR;
import com.obvolia.ops.R;

public class FragmentAddPlantingEventBindingImpl extends FragmentAddPlantingEventBinding implements com.obvolia.ops.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have no binding expression and take slots 8 to 11. Slots 1 to 7 hold the
        // bound views, found through the tags the constructor later clears, and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_begin, 8);
        sViewsWithIds.put(R.id.guideline_end, 9);
        sViewsWithIds.put(R.id.plant_date_question, 10);
        sViewsWithIds.put(R.id.loading_background, 11);
    }
    /**
     * Each callback carries the id that _internalCallbackOnClick switches on: 1 for the seed box,
     * 2 for the date and 3 for the save button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentAddPlantingEventBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes,
                sViewsWithIds));
    }
    private FragmentAddPlantingEventBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 4 is the number of observable slots, matching the ids given to updateRegistration
        // and the cases in onFieldChange. For example, bindings[5] becomes savePlantingEvent and
        // bindings[1] becomes subtitle.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[7]
                , (com.obvolia.ops.view.util.animations.TractorView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // The tags were only needed by mapBindings to find these views; from here on the fields
        // hold the references.
        this.chooseSeedBox.setTag(null);
        this.date.setTag(null);
        this.loadingGroup.setTag(null);
        this.loadingProgress.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.savePlantingEvent.setTag(null);
        this.seedValue.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.obvolia.ops.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.obvolia.ops.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.obvolia.ops.generated.callback.OnClickListener(this, 1);
        // Runs after the three listeners exist, so the first pass can attach them.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 seedName, 0x2 enableSave, 0x4 isLoading, 0x8 plantingDate, 0x10 the model
     * itself, 0x20 full refresh. Every mask in executeBindings includes 0x20, so a full refresh
     * recomputes every view and is the only state that rewires the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the same id that setViewModel announces with notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false.
        if (15 == variableId) {
            setViewModel((com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x10 is set, so the next pass re-reads every observable from the new model. The
            // click listeners stay in place because they read mViewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, which is what makes
        // each cast valid. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSeedName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelEnableSave((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelPlantingDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Like the three handlers below, this reacts only to BR._all, the id these observables report
     * when set. The bit it adds limits the next pass to the views that use this value, and
     * returning true asks the base class to rebind.
     */
    private boolean onChangeViewModelSeedName(androidx.databinding.ObservableField<java.lang.String> ViewModelSeedName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnableSave(androidx.databinding.ObservableBoolean ViewModelEnableSave, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableInt ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPlantingDate(androidx.databinding.ObservableField<java.lang.String> ViewModelPlantingDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are updating sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelSeedName = null;
        java.lang.String javaLangStringViewsRngAddPlantingEventSubtitle = null;
        int viewModelIsLoadingJavaLangObjectNull1 = 0;
        androidx.databinding.ObservableBoolean viewModelEnableSave = null;
        int viewModelPlantingDateJavaLangObjectNullViewsColorQuestionTextGrayViewsColorSmallLabelColor1 = 0;
        com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel viewModel = mViewModel;
        int viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString2 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlantingDate = null;
        java.lang.String viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString7 = null;
        androidx.databinding.ObservableInt viewModelIsLoading = null;
        java.lang.String viewModelPlantingDateJavaLangObjectNullViewDateResourcesGetStringRViewsStringChooseDate10 = null;
        java.lang.String viewModelFieldName = null;
        boolean viewModelPlantingDateJavaLangObjectNullViewsStrChooseDateViewDateResourcesGetStringRViewsStringChooseDate14 = false;
        boolean viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString17 = false;
        boolean viewModelEnableSave22 = false;

        // 0x3f covers the six source bits; the branch bits 0x40 to 0x200 are set later, and only
        // in this local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers seedName, the model and full refresh. With no model the observable stays
            // null, and updateRegistration with null drops whatever slot 0 watched before.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seedName
                        viewModelSeedName = viewModel.getSeedName();
                    }
                    updateRegistration(0, viewModelSeedName);


                    if (viewModelSeedName != null) {
                        // read viewModel.seedName.get()
                        viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString7 = viewModelSeedName.get();
                    }


                    // The seed name is compared with the choose_seed string, ignoring case. A
                    // match gives small_label_color, while any other text, or null, leaves the
                    // flag false and gives small_label_value_color.
                    if (viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString7 != null) {
                        // read viewModel.seedName.get().equalsIgnoreCase(ViewSeedValue.getResources().getString(R.string.choose_seed))
                        viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString17 = viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString7.equalsIgnoreCase(seedValue.getResources().getString(R.string.choose_seed));
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString17) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read ViewModelSeedNameJavaLangObjectNull::ViewSeedValue::getResources::getString::R.string::choose_seed ? @color/small_label_color : @color/small_label_value_color
                    viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString2 = viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString17 ? getColorFromResource(seedValue, R.color.small_label_color) : getColorFromResource(seedValue, R.color.small_label_value_color);
            }
            // 0x38 covers plantingDate, the model and full refresh. It follows the same pattern as
            // the seed name: a match with choose_date gives small_label_color, otherwise
            // question_text_gray.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.plantingDate
                        viewModelPlantingDate = viewModel.getPlantingDate();
                    }
                    updateRegistration(3, viewModelPlantingDate);


                    if (viewModelPlantingDate != null) {
                        // read viewModel.plantingDate.get()
                        viewModelPlantingDateJavaLangObjectNullViewDateResourcesGetStringRViewsStringChooseDate10 = viewModelPlantingDate.get();
                    }


                    if (viewModelPlantingDateJavaLangObjectNullViewDateResourcesGetStringRViewsStringChooseDate10 != null) {
                        // read viewModel.plantingDate.get().equalsIgnoreCase(ViewDate.getResources().getString(R.string.choose_date))
                        viewModelPlantingDateJavaLangObjectNullViewsStrChooseDateViewDateResourcesGetStringRViewsStringChooseDate14 = viewModelPlantingDateJavaLangObjectNullViewDateResourcesGetStringRViewsStringChooseDate10.equalsIgnoreCase(date.getResources().getString(R.string.choose_date));
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelPlantingDateJavaLangObjectNullViewsStrChooseDateViewDateResourcesGetStringRViewsStringChooseDate14) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                    // read ViewModelPlantingDateJavaLangObjectNull::ViewDate::getResources::getString::R.string::choose_date ? @color/small_label_color : @color/question_text_gray
                    viewModelPlantingDateJavaLangObjectNullViewsColorQuestionTextGrayViewsColorSmallLabelColor1 = viewModelPlantingDateJavaLangObjectNullViewsStrChooseDateViewDateResourcesGetStringRViewsStringChooseDate14 ? getColorFromResource(date, R.color.small_label_color) : getColorFromResource(date, R.color.question_text_gray);
            }
            // fieldName is read as a plain value, not an observable, so the subtitle refreshes
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fieldName
                        viewModelFieldName = viewModel.getFieldName();
                    }


                    // read String.format(ViewSubtitle.getResources().getString(R.string.add_planting_event_subtitle), ViewModelFieldName)
                    javaLangStringViewsRngAddPlantingEventSubtitle = java.lang.String.format(subtitle.getResources().getString(R.string.add_planting_event_subtitle), viewModelFieldName);
            }
            // 0x32 covers enableSave, the model and full refresh. A null model or null observable
            // leaves the flag false, which disables the save button.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enableSave
                        viewModelEnableSave = viewModel.getEnableSave();
                    }
                    updateRegistration(1, viewModelEnableSave);


                    if (viewModelEnableSave != null) {
                        // read viewModel.enableSave.get()
                        viewModelEnableSave22 = viewModelEnableSave.get();
                    }
            }
            // The loading value is an int used directly as a visibility. With no model it stays 0,
            // which is View.VISIBLE, so the loading group shows.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.getIsLoading();
                    }
                    updateRegistration(2, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingJavaLangObjectNull1 = viewModelIsLoading.get();
                    }
            }
        }
        // Listeners are attached only on a full refresh, the state the constructor's invalidateAll
        // sets.
        if ((dirtyFlags & 0x20L) != 0) {

            this.chooseSeedBox.setOnClickListener(mCallback1);
            this.date.setOnClickListener(mCallback2);
            this.savePlantingEvent.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Text and colour come from the same pass and the same mask, so the date label never
            // mixes an old value with a new colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelPlantingDateJavaLangObjectNullViewDateResourcesGetStringRViewsStringChooseDate10);
            this.date.setTextColor(viewModelPlantingDateJavaLangObjectNullViewsColorQuestionTextGrayViewsColorSmallLabelColor1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.loadingGroup.setVisibility(viewModelIsLoadingJavaLangObjectNull1);
            // TractorView.startMotion receives the same int the group was given, so the animation
            // follows the exact visibility shown.
            com.obvolia.ops.view.util.animations.TractorView.startMotion(this.loadingProgress, viewModelIsLoadingJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.savePlantingEvent.setEnabled(viewModelEnableSave22);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null seed name sets null text and, per the earlier branch, the value colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seedValue, viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString7);
            this.seedValue.setTextColor(viewModelSeedNameJavaLangObjectNullViewSeedValueResourcesGetString2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The subtitle is the add_planting_event_subtitle format string filled with the
            // model's fieldName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, javaLangStringViewsRngAddPlantingEventSubtitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId is the one its OnClickListener was built with in the constructor: 1 for
        // chooseSeedBox, 2 for date and 3 for savePlantingEvent.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click made while no model is set is dropped without effect.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseSeedClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onChooseDateClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.obvolia.ops.viewmodel.events.AddPlantingEventViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSaveClick();
                }
                break;
            }
        }
    }
}
