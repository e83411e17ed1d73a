/*
 * Contract for operation lists. Results arrive as one ReturnedResultOperation and errors as a
 * Throwable, and the screen also handles progress, refresh, the add-field screen and a first-sync
 * offline state.
 */
package com.obvolia.ops.view.view;

import androidx.fragment.app.FragmentActivity;

import com.obvolia.ops.data.model.operation.ReturnedResultOperation;

public interface OperationsView {

    void displayData(ReturnedResultOperation data);

    void handleError(Throwable error);

    void clearAdapter();

    FragmentActivity getParentActivity();

    void showHideProgressBar(boolean showProgressBar);

    void showAddFieldScreen();

    void showRefreshView();

    void showNoInternetWhileSyncingForTheFirstTime();
}
