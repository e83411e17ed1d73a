/*
 * Drives the first step of creating or editing a note. It restores state from an argument bundle,
 * shows the note text, photos, note-type tags and an optional enterprise header, and decides
 * whether the note may proceed or whether closing needs a confirmation. setView has to run first,
 * because it takes the input service and the current enterprise id from the view's context;
 * extractBundle then fills the fields that initialize reads. The view's context is cast to
 * BaseActivity, CreateNoteActivity and CreateNoteView, so the hosting activity must be castable to
 * each. buildArguments writes back every key that extractBundle reads except show_keyboard, so
 * state can pass between them.
 */
package com.obvolia.ops.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.operation.ObservationModelRoom;
import com.obvolia.ops.data.model.user.EnterpriseDetails;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.sync.rx.ActionObserver;
import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase;
import com.obvolia.ops.presenter.interfaces.CreateNoteFirstStepPresenter;
import com.obvolia.ops.view.activities.BaseActivity;
import com.obvolia.ops.view.activities.CreateNoteActivity;
import com.obvolia.ops.view.interfaces.OnRecordUpdateListener;
import com.obvolia.ops.view.view.CreateNoteFirstStepView;
import com.obvolia.ops.view.view.CreateNoteView;

import javax.inject.Inject;

public class CreateNoteFirstStepPresenterImpl implements CreateNoteFirstStepPresenter, OnRecordUpdateListener {
    private CreateNoteFirstStepView mView;
    /**
     * Current note text. isDirty compares it with mInitialNoteInfo, and it stays null if no bundle
     * was extracted.
     */
    private String mNoteInfo;
    private String mObservationId = "";
    private String mEnterpriseId;
    /**
     * Set in loadEnterprise from the session type. EnterpriseObserver may clear it again when no
     * enterprise name arrives.
     */
    private boolean mShowEnterpriseHeader;
    private boolean mEditMode;
    private boolean mEditDetails;
    private String mOperation = "";
    /**
     * Operation value as extracted from the bundle, kept so isDirty can tell whether mOperation
     * was changed.
     */
    private String mInitialOperation = "";
    private String mInitialNoteInfo;
    /**
     * Dirty flag carried in by the bundle. Once true, it keeps isDirty true whatever the text,
     * operation and photos are.
     */
    private boolean mIsDirty;
    /**
     * Holds a display string rather than a code. initialize replaces an empty value with the
     * "everyone" string for new notes.
     */
    private String mPrivacy = "";
    /**
     * Stays null unless EnterpriseObserver receives details, so non-professional sessions pass
     * null to displayEnterprise.
     */
    private String mEnterpriseName = null;
    /**
     * Note time in milliseconds. Zero means unset, and initialize then replaces it with the
     * current time.
     */
    private long mDate;
    private InputMethodManager mInputMethodManager;
    private boolean mShowKeyboard;
    private SessionManager mSessionManager;
    private GetSelectedEnterpriseUseCase mGetUserEnterpriseUseCase;

    /**
     * Only stores the dependencies; everything that needs the view waits for setView.
     */
    @Inject
    public CreateNoteFirstStepPresenterImpl(GetSelectedEnterpriseUseCase getUserEnterpriseUseCase,
                                            SessionManager sessionManager) {
        mGetUserEnterpriseUseCase = getUserEnterpriseUseCase;
        mSessionManager = sessionManager;
    }

    /**
     * Must run before initialize and the other view-based methods, since they all use mView and
     * mInputMethodManager.
     */
    public void setView(CreateNoteFirstStepView createNoteFirstStepView) {
        mView = createNoteFirstStepView;
        mInputMethodManager = (InputMethodManager) mView.context().getSystemService(Context.INPUT_METHOD_SERVICE);
        mEnterpriseId = mSessionManager.getCurrentEnterpriseId();
    }

    /**
     * Defaults for privacy and date are applied before the view is filled. The enterprise header
     * comes later, from EnterpriseObserver, possibly after the tags are already displayed.
     */
    @Override
    public void initialize() {
        ((BaseActivity) mView.context()).setTitle(mEditMode ? R.string.edit_record : R.string.add_record);

        // Falls back to the "everyone" string when no privacy value was restored or set. An edited
        // note keeps the empty value, so the second step falls back to its stored flag.
        if(TextUtils.isEmpty(mPrivacy) && !mEditMode) {
            mPrivacy = mView.context().getString(R.string.everyone);
        }

        // A restored date is kept; only a missing or zero date becomes the current time.
        if(mDate == 0) {
            mDate = System.currentTimeMillis();
        }

        mView.displayPhotos();
        // Shows the text as it was when extracted, not later edits made through setNoteInfo.
        mView.displayNoteInfo(mInitialNoteInfo, mShowKeyboard);
        loadEnterprise();

        mView.displayNoteTypeTags();
    }

    /**
     * Registers this presenter with the activity so updateObservationData receives the saved
     * record; unregisterAllListeners undoes it by passing null.
     */
    @Override
    public void initializeReceivers() {
        ((CreateNoteActivity) mView.context()).setRecordUpdateListener(this);
    }

    @Override
    public void unregisterAllListeners() {
        ((CreateNoteActivity) mView.context()).setRecordUpdateListener(null);
    }

    @Override
    public void extractBundle(Bundle bundle) {
        // With a null bundle every field keeps its default, and mNoteInfo and mInitialNoteInfo
        // stay null.
        if(bundle != null) {
            // Current and initial copies start equal, so isDirty begins false unless dirty_record
            // was set.
            mNoteInfo = mInitialNoteInfo = bundle.getString("content", "");
            mOperation = mInitialOperation = bundle.getString("operation", "");
            mObservationId = bundle.getString("observation_id", "");
            mEditMode = bundle.getBoolean("edit_mode");
            mEditDetails = bundle.getBoolean("edit_details");
            mIsDirty = bundle.getBoolean("dirty_record");
            // Read without a default, so a missing key yields null; initialize treats null the
            // same as empty.
            mPrivacy = bundle.getString("privacy");
            mDate = bundle.getLong("date");
            mShowKeyboard = bundle.getBoolean("show_keyboard");
        }
    }

    /**
     * dirty_record stores the computed isDirty rather than mIsDirty. A later extractBundle, which
     * resets the initial and current values to be equal, therefore still sees the record as dirty.
     */
    @Override
    public Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("content", mNoteInfo);
        bundle.putString("operation", mOperation);
        bundle.putString("observation_id", mObservationId);
        bundle.putBoolean("edit_mode", mEditMode);
        bundle.putBoolean("edit_details", mEditDetails);
        bundle.putString("privacy", mPrivacy);
        bundle.putLong("date", mDate);
        bundle.putBoolean("dirty_record", isDirty());
        return bundle;
    }

    /**
     * Any one of text, operation or photos is enough. For example, empty text and operation with 2
     * photos gives true.
     */
    @Override
    public boolean isDataValid() {
        int photosCount = getPhotosCount();
        return !TextUtils.isEmpty(mNoteInfo) || !TextUtils.isEmpty(mOperation) || photosCount > 0;
    }

    // Uses the edited photo list once photos changed, otherwise the saved observation's photos
    private int getPhotosCount() {
        CreateNoteView createNoteView = (CreateNoteView) mView.context();
        boolean photoAddedOrDeleted = createNoteView.isPhotoAddedOrDeleted();
        int photos = createNoteView.getPhotos().size();
        // A null observation model counts as zero saved photos.
        int imageCount = createNoteView.getObservationModel() != null ? createNoteView.getObservationModel().getPhotosModel().size() : 0;
        // Example: a note saved with 3 photos and one deleted has the flag set, so the edited list
        // size 2 is returned.
        return photoAddedOrDeleted ? photos : imageCount;
    }

    /**
     * TextUtils.equals treats two nulls as equal, so a note with no bundle and no typing is not
     * dirty on text alone.
     */
    private boolean isDirty() {
        return !TextUtils.equals(mInitialNoteInfo, mNoteInfo) || !TextUtils.equals(mInitialOperation, mOperation) || ((CreateNoteView) mView.context()).isPhotoAddedOrDeleted() || mIsDirty;
    }

    private void loadEnterprise() {
        // Reads the session type from Fbn's session manager rather than the injected
        // mSessionManager.
        mShowEnterpriseHeader = Fbn.getSessionManager().isProfessional() || Fbn.getSessionManager().isProfessionalActingAsOwner();
        if (mShowEnterpriseHeader) {
            // The result is applied in EnterpriseObserver; disposeObservables cancels it.
            mGetUserEnterpriseUseCase.execute(new EnterpriseObserver(), mEnterpriseId);
        } else {
            // Non-professional sessions get no header; the name passed is whatever mEnterpriseName
            // holds, normally null here.
            mView.displayEnterprise(mEnterpriseName, false);
        }
    }

    @Override
    public void reloadApplicationData(String reload) {

    }

    @Override
    public void reloadObservationData(ObservationModelRoom observationModel) {
    }

    @Override
    public void updateObservationData(ObservationModelRoom observationModel) {
        // Keeps the saved observation's id so buildArguments passes it on to the next step.
        mObservationId = observationModel.getId();
    }

    @Override
    public void updateApplicationData() {
    }

    /**
     * Cancels the enterprise request started in loadEnterprise.
     */
    public void disposeObservables() {
        mGetUserEnterpriseUseCase.clear();
    }

    @Override
    public boolean isEditMode() {
        return mEditMode;
    }

    @Override
    public String getOperation() {
        return mOperation;
    }

    @Override
    public void setOperation(String operation) {
        this.mOperation = operation;
    }

    @Override
    public void setNoteInfo(String noteInfo) {
        this.mNoteInfo = noteInfo;
    }

    /**
     * The caller's value goes in as toggleSoftInput's hide flags. Because this toggles, a keyboard
     * that is already visible gets hidden.
     */
    @Override
    public void showKeyboard(int inputSoftMode){
        mInputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, inputSoftMode);
    }

    @Override
    public void hideKeyboard() {
        // Needs the view hierarchy to exist, since the window token comes from the content view
        // inside mView.getView().
        mInputMethodManager.hideSoftInputFromWindow(mView.getView().findViewById(R.id.content).getWindowToken(), 0);
    }

    @Override
    public void onBackPressed() {
        // A dirty note gets a dialog that cannot be cancelled by tapping outside it; only the
        // discard button finishes the activity.
        if(isDirty()) {
            (new AlertDialog.Builder(new ContextThemeWrapper(mView.context(), R.style.MaterialAlertDialogStyle)))
                    .setTitle(mView.context().getString(R.string.dialog_close))
                    .setMessage(mView.context().getString(R.string.dialog_close_content))
                    .setCancelable(false)
                    .setPositiveButton(mView.context().getString(R.string.yes_discard),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    dialog.dismiss();
                                    finishActivity();
                                }
                            })
                    .setNegativeButton(mView.context().getString(R.string.no_cancel),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int which) {
                                    dialog.dismiss();
                                }
                            })
                    .show();
        } else {
            finishActivity();
        }

    }

    private void finishActivity() {
        ((BaseActivity) mView.context()).finish();
    }

    /**
     * Keeps the last emitted details and applies them only on completion. An error never reaches
     * onComplete, so the header is then left as displayed before.
     */
    private class EnterpriseObserver extends ActionObserver<EnterpriseDetails> {
        EnterpriseDetails mEnterpriseDetails;

        @Override
        public void onComplete() {
            super.onComplete();
            if(null != mEnterpriseDetails) {
                mEnterpriseName = mEnterpriseDetails.getName();
            }
            // Even for professional sessions, a missing or empty name turns the header off.
            if (TextUtils.isEmpty(mEnterpriseName)) {
                mShowEnterpriseHeader = false;
            }
            mView.displayEnterprise(mEnterpriseName, mShowEnterpriseHeader);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(EnterpriseDetails enterpriseDetails) {
            super.onNext(enterpriseDetails);
            mEnterpriseDetails = enterpriseDetails;
        }
    }
}
