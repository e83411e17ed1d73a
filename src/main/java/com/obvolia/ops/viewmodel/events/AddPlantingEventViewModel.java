/*
 * Backs a screen that records a planting event for one field from a seed choice, a planting date
 * and a save action. Click handlers raise LiveData flags that the screen observes to open the seed
 * chooser or the date picker, or to return to the field screen. Observable fields drive the bound
 * seed label, the save button and the loading indicator. setFieldData must run before saving,
 * because its id is passed to SavePlantingEventUseCase. As a lifecycle observer, the view model
 * resets its flags on start and clears the use case on stop.
 */
package com.obvolia.ops.viewmodel.events;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.event.Seed;
import com.obvolia.ops.data.sync.rx.ActionObserver;
import com.obvolia.ops.presenter.interactor.SavePlantingEventUseCase;
import com.obvolia.ops.view.util.SegmentsHelper;
import com.obvolia.ops.view.util.Utils;

import javax.inject.Inject;

public class AddPlantingEventViewModel extends ViewModel implements LifecycleObserver {

    private MutableLiveData<Boolean> mNavigateToChooseSeed = new MutableLiveData<Boolean>();
    private MutableLiveData<Boolean> mOpenChooseDatePicker = new MutableLiveData<Boolean>();
    /**
     * Tri-state result: null after onStart, true after a successful save, and false when the save
     * is refused or fails.
     */
    private MutableLiveData<Boolean> mNavigateToFieldScreen = new MutableLiveData<Boolean>();
    private ObservableBoolean mEnableSave = new ObservableBoolean();
    /**
     * Holds a View visibility constant (VISIBLE or GONE) rather than a count, so it can bind
     * straight to a loading view.
     */
    private ObservableInt mIsLoading = new ObservableInt();
    private String mFieldName;
    private String mFieldId;
    /**
     * Display text for the seed, kept in step with mSeed by setSeedName.
     */
    private ObservableField<String> mSeedName = new ObservableField<>();
    private Seed mSeed;
    private ObservableField<String> mPlantingDate = new ObservableField<>();

    private SavePlantingEventUseCase mSavePlantingEventUseCase;

    @Inject
    public AddPlantingEventViewModel(SavePlantingEventUseCase savePlantingEventUseCase) {
        mSavePlantingEventUseCase = savePlantingEventUseCase;
    }

    /**
     * Resets every navigation flag so a value left from an earlier visit is not replayed to
     * observers that re-attach, which would reopen a screen or navigate again; save starts
     * disabled and loading hidden.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        setNavigateToChooseSeed(false);
        setOpenChooseDatePicker(false);
        setNavigateToFieldScreen(null);
        mEnableSave.set(false);
        mIsLoading.set(View.GONE);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        mSavePlantingEventUseCase.clear();
    }

    public MutableLiveData<Boolean> navigateToChooseSeed() {
        return mNavigateToChooseSeed;
    }

    public MutableLiveData<Boolean> openChooseDatePicker(){
        return mOpenChooseDatePicker;
    }

    public MutableLiveData<Boolean> navigateToFieldScreen(){
        return mNavigateToFieldScreen;
    }

    public void setNavigateToChooseSeed(boolean navigateToChooseVariety) {
        mNavigateToChooseSeed.setValue(navigateToChooseVariety);
    }

    public void setOpenChooseDatePicker(boolean openChooseDatePicker){
        mOpenChooseDatePicker.setValue(openChooseDatePicker);
    }

    public void setNavigateToFieldScreen(Boolean navigateToFieldScreen){
        mNavigateToFieldScreen.setValue(navigateToFieldScreen);
    }

    public void setFieldData(String fieldName, String fieldId){
        mFieldName = fieldName;
        mFieldId = fieldId;
    }

    public String getFieldName(){
        return mFieldName;
    }

    public String getFieldId(){
        return mFieldId;
    }

    public ObservableBoolean getEnableSave(){
        return mEnableSave;
    }

    /**
     * A null seed restores the localized choose-seed placeholder; otherwise the label shows the
     * seed's composed name.
     */
    public void setSeedName(Seed seed){
        mSeed = seed;
        mSeedName.set(seed == null ? getChooseSeedString() : seed.getComposedName());
    }

    public String getChooseSeedString() {
        return Fbn.getInstance().getString(R.string.choose_seed);
    }

    public ObservableField<String> getSeedName(){
        return mSeedName;
    }

    public Seed getSeed(){
        return mSeed;
    }

    public void setPlantingDate(String plantingDate){
        mPlantingDate.set(plantingDate);
        // Save is enabled for any date text except one equal, ignoring case, to the choose-seed
        // placeholder.
        mEnableSave.set(!plantingDate.equalsIgnoreCase(getChooseSeedString()));
    }

    public ObservableField<String> getPlantingDate(){
        return mPlantingDate;
    }

    public ObservableInt getIsLoading(){
        return mIsLoading;
    }

    public void onChooseSeedClick(){
        mNavigateToChooseSeed.setValue(true);
    }

    public void onChooseDateClick(){
        mOpenChooseDatePicker.setValue(true);
    }

    public void onSaveClick(){
        // When offline or without a seed, no request is made, and the false flag tells the screen
        // the save did not happen.
        if(Utils.isNetworkAvailable() && hasValidValues()) {
            mIsLoading.set(View.VISIBLE);

            // The field id, seed id and date are read now, at submission; the completion callback
            // reads the date again for tracking.
            mSavePlantingEventUseCase.execute(new ActionObserver<Boolean>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    // Tracking sends the crop as the fixed text CORN and the variety as the seed
                    // id converted to a string.
                    SegmentsHelper.trackEvent("add_planting_event", new String[]{"action","planting_date","crop","variety"},
                            new String[]{"submitted", mPlantingDate.get(),"CORN",String.valueOf(mSeed.getSeedId())});
                    mIsLoading.set(View.GONE);
                    mNavigateToFieldScreen.setValue(true);
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Failure hides the loader and posts false, the same signal as a refused save,
                    // so the screen receives one value for both cases.
                    mIsLoading.set(View.GONE);
                    mNavigateToFieldScreen.setValue(false);
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    super.onNext(aBoolean);
                }
            }, mFieldId, mSeed.getSeedId(), mPlantingDate.get());
        } else{
            mNavigateToFieldScreen.setValue(false);
        }
    }

    /**
     * mSeed must be set, since onSaveClick dereferences it for the seed id both in the request and
     * in tracking.
     */
    private boolean hasValidValues() {
        return mSeed != null && mPlantingDate != null;
    }
}
