package com.obvolia.ops.view.activities;

import android.content.Intent;
import android.os.Bundle;

import com.obvolia.ops.R;
import com.obvolia.ops.data.model.SyncObject;
import com.obvolia.ops.data.model.chemicals.ChemicalEntity;
import com.obvolia.ops.data.sync.rx.ActionObserver;
import com.obvolia.ops.presenter.interactor.UploadFertilizerUseCase;
import com.obvolia.ops.view.util.DialogBuilder;
import com.obvolia.ops.view.util.LoadingDialogManager;
import com.obvolia.ops.view.util.NavigationUtils;

import javax.inject.Inject;

/**
 * Creates a custom fertilizer, or edits one when started with EXTRA_FERTILIZER_ID: the first
 * screen sets name, state and manure, the second the nutrients and density. Both screens work on
 * the one customProduct held here. Saving returns RESULT_OK with EXTRA_FERTILIZER_ID (the id the
 * product was saved under) and the EXTRA_ADAPTER_POSITION it was started with.
 */
public class CreateFertilizerActivity extends OpsAppActivity {

    @Inject
    public UploadFertilizerUseCase mUploadFertilizerUseCase;

    /**
     * A new product is liquid until the first screen says otherwise; in edit mode the first screen
     * replaces it with the stored one.
     */
    private ChemicalEntity customProduct = new ChemicalEntity(SyncObject.Added);

    public ChemicalEntity getCustomProduct() {
        return customProduct;
    }

    public void setCustomProduct(ChemicalEntity customProduct) {
        this.customProduct = customProduct;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default);
        if (savedInstanceState == null) {
            NavigationUtils.INSTANCE.navigateToCreateFertilizerFirstStep(this, getIntent().getExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUploadFertilizerUseCase.clear();
    }

    /**
     * Saves customProduct for the current enterprise: uploaded when online, kept for the next sync
     * otherwise.
     */
    public void uploadFertilizer() {
        LoadingDialogManager.displayLoadingDialog(this);
        mUploadFertilizerUseCase.execute(new UploadFertilizerObserver(),
                mSessionManager.getCurrentEnterpriseId(), customProduct);
    }

    private class UploadFertilizerObserver extends ActionObserver<Integer> {

        @Override
        public void onNext(Integer fertilizerId) {
            super.onNext(fertilizerId);
            LoadingDialogManager.dismissLoadingDialog();
            Intent data = new Intent();
            data.putExtra("EXTRA_FERTILIZER_ID", fertilizerId.intValue());
            data.putExtra("EXTRA_ADAPTER_POSITION", getIntent().getIntExtra("EXTRA_ADAPTER_POSITION", 0));
            setResult(RESULT_OK, data);
            finish();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            LoadingDialogManager.dismissLoadingDialog();
            new DialogBuilder(CreateFertilizerActivity.this)
                    .setTitle(R.string.conflict_title_dialog)
                    .setMessage(e.getMessage())
                    .setPositiveText(R.string.ok)
                    .show();
        }
    }
}
