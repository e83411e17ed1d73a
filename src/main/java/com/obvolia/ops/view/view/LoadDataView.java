/*
 * Base contract for screens that show loading, report upload errors and give a Context.
 * SubmitInvoiceView extends it.
 */
package com.obvolia.ops.view.view;

import android.content.Context;

public interface LoadDataView {

    Context context();

    void showUploadError(String error);

    void showLoading();

    void hideLoading();
}
