/*
 * Drives a timeline screen of operations by running injected use cases with subscriber objects
 * that push each result into the attached view. setView must be called before any load, because
 * every observer and helper dereferences operationsView with !!. loadAllData reads the local
 * timeline through LoadObservationObserver, which can fall back to reloadData; reloadData fetches
 * from the server and then re-reads local data through ReloadObserver. The field-specific loads
 * run the local timeline and a field lookup as two separate subscriptions, and the field result is
 * cast to OperationByFieldView. clearUseCases releases all five use cases.
 */
package com.obvolia.ops.presenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.error.FieldsNotFoundException
import com.obvolia.ops.data.error.FieldsNotWritableException
import com.obvolia.ops.data.model.field.FieldRoom
import com.obvolia.ops.data.model.operation.ReturnedResultOperation
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.AreFieldsAvailableUseCase
import com.obvolia.ops.presenter.interactor.GetCurrentEnterpriseUseCase
import com.obvolia.ops.presenter.interactor.GetFieldByIdUseCase
import com.obvolia.ops.presenter.interactor.GetLocalTimelineUseCase
import com.obvolia.ops.presenter.interactor.GetOnlineTimelineUseCase
import com.obvolia.ops.presenter.interfaces.OperationsPresenter
import com.obvolia.ops.view.activities.MainOpsActivity
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.LoadingDialogManager
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.OperationByFieldView
import com.obvolia.ops.view.view.OperationsView
import io.reactivex.subscribers.ResourceSubscriber
import javax.inject.Inject

class OperationsPresenterImpl @Inject constructor(
    private val mGetFieldByIdUseCase: GetFieldByIdUseCase,
    private val mGetLocalTimelineUseCase: GetLocalTimelineUseCase,
    private val mGetOnlineTimelineUseCase: GetOnlineTimelineUseCase,
    private val mAreFieldsAvailableUseCase: AreFieldsAvailableUseCase,
    private val mGetCurrentEnterpriseUseCase: GetCurrentEnterpriseUseCase,
) : OperationsPresenter {
    /**
     * Replaced only through setView; null until then or after a caller passes null.
     */
    var operationsView: OperationsView? = null
        private set
    private var mEnterpriseId: String? = null
    private var currentTime: Long = 0

    /**
     * Must run before any load or refresh, since the enterprise id stored here is passed to every
     * use case call and each observer needs operationsView.
     */
    fun setView(view: OperationsView?, enterpriseId: String?) {
        operationsView = view
        mEnterpriseId = enterpriseId
    }

    /**
     * Uses LoadObservationObserver rather than ObservationObserver, so an empty local result
     * during first sync or after a database reset can start a server reload.
     */
    fun loadAllData() {
        currentTime = System.currentTimeMillis()
        mGetLocalTimelineUseCase.execute(LoadObservationObserver(), mEnterpriseId)
    }

    /**
     * FieldMapObserver draws both the map and the field details, while the local timeline is shown
     * by the shared ObservationObserver.
     */
    fun loadDataByField(fieldId: String?) {
        mGetLocalTimelineUseCase.execute(ObservationObserver(), mEnterpriseId, fieldId)
        mGetFieldByIdUseCase.execute(FieldMapObserver(), mEnterpriseId, fieldId)
    }

    /**
     * Same as loadDataByField except FieldObserver updates only the field details and leaves the
     * map alone.
     */
    fun refreshDataByField(fieldId: String?) {
        mGetLocalTimelineUseCase.execute(ObservationObserver(), mEnterpriseId, fieldId)
        mGetFieldByIdUseCase.execute(FieldObserver(), mEnterpriseId, fieldId)
    }

    /**
     * Re-reads only local data; ReloadObserver then decides between the no-internet screen, the
     * refresh view or hiding the progress bar.
     */
    fun refreshData() {
        mGetLocalTimelineUseCase.execute(ReloadObserver(), mEnterpriseId)
    }

    /**
     * Navigates to note creation only when the use case emits true; errors become dialogs, and
     * Australian users get paddock wording instead of field wording.
     */
    fun createNoteOnField(fieldId: String?, activity: FragmentActivity) {
        mAreFieldsAvailableUseCase.execute(object : ActionObserver<Boolean>() {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // No fields gives a message with a phone number, missing write access gives a
                // plain OK dialog, and any other error is only passed to ActionObserver.
                if (e is FieldsNotFoundException) {
                    val message: String = if (Fbn.getSessionManager()
                            .isUserAustralian
                    ) activity.getString(
                        R.string.empty_paddock_message
                    ) else activity.getString(R.string.empty_field_message)
                    LoadingDialogManager.displayMessageWithPhoneNo(activity, message)
                } else if (e is FieldsNotWritableException) {
                    DialogBuilder(activity).setMessage(
                        activity.getString(
                            if (Fbn.getSessionManager()
                                    .isUserAustralian
                            ) R.string.error_no_paddock_write_permission else R.string.error_no_field_write_permission
                        )
                    ).setPositiveText(R.string.ok).show()
                }
            }

            override fun onNext(areFieldsAvailable: Boolean) {
                super.onNext(areFieldsAvailable)
                if (areFieldsAvailable == true) {
                    // The field id travels to the note screen under the "EXTRA_FIELD_ID" key and
                    // may be null.
                    val returnData = Bundle()
                    returnData.putString("EXTRA_FIELD_ID", fieldId)
                    NavigationUtils.navigateToCreateNote(activity, returnData)
                }
            }
        }, mEnterpriseId)
    }

    /**
     * Returns nothing; its outcome is either navigation to the yield prediction action screen with
     * the given bundle and launcher, or a dialog when fields are not writable.
     */
    fun hasFieldEventPermissions(
        bundle: Bundle?,
        activity: FragmentActivity,
        yieldPredictionLauncher: ActivityResultLauncher<Intent>
    ) {       
        mAreFieldsAvailableUseCase.execute(object : ActionObserver<Boolean>() {
            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)

                // Unlike createNoteOnField, a FieldsNotFoundException shows nothing here.
                if (e is FieldsNotWritableException) {
                    DialogBuilder(activity).setMessage(
                        activity.getString(
                            if (Fbn.getSessionManager()
                                    .isUserAustralian
                            ) R.string.error_no_paddock_add_event_permission else R.string.error_no_field_add_event_permission
                        )
                    ).setPositiveText(R.string.ok).show()
                }
            }

            override fun onNext(areFieldsAvailable: Boolean) {
                super.onNext(areFieldsAvailable)

                if (areFieldsAvailable == true) {
                    NavigationUtils.navigateToYPActionActivity(activity, bundle, yieldPredictionLauncher)
                }
            }
        }, mEnterpriseId)
    }

    /**
     * This helper and the two below do nothing unless the context is a MainOpsActivity.
     */
    fun displayTimelineFieldSwitch(context: Context?) {
        if (context is MainOpsActivity) {
            context.showTimelineFieldSwitcher()
        }
    }

    fun hideTimelineFieldSwitch(context: Context?) {
        if (context is MainOpsActivity) {
            context.hideTimelineFieldSwitcher()
        }
    }

    fun showNoFieldsScreen(context: Context?) {
        if (context is MainOpsActivity) {
            context.displayNoFieldsFragment()
        }
    }

    /**
     * Navigates from the view's parent activity, so a view must already be attached.
     */
    override fun displayFieldMap(bundle: Bundle) {
        operationsView!!.parentActivity.let { a -> NavigationUtils.navigateToFieldMapsScreen(a, bundle) }
    }

    fun reloadData() {
        // Clearing first drops any online fetch still running, so repeated reloads do not stack
        // subscriptions.
        mGetOnlineTimelineUseCase.clear()
        mGetOnlineTimelineUseCase.execute(object : ActionObserver<Any?>() {
            override fun onComplete() {
                super.onComplete()
                // Resetting the flag stops LoadObservationObserver from treating the next empty
                // result as a reset and reloading again.
                Fbn.getSessionManager().isDbReset = false
                mGetLocalTimelineUseCase.execute(ReloadObserver(), mEnterpriseId)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                operationsView!!.showRefreshView()
            }
        }, mEnterpriseId)
    }

    fun clearAdapter() {
        operationsView!!.clearAdapter()
    }

    fun clearUseCases() {
        mGetFieldByIdUseCase.clear()
        mGetLocalTimelineUseCase.clear()
        mGetOnlineTimelineUseCase.clear()
        mAreFieldsAvailableUseCase.clear()
        mGetCurrentEnterpriseUseCase.clear()
    }

    fun showHideProgressBar(show: Boolean) {
        operationsView!!.showHideProgressBar(show)
    }

    // Reloads from the server when local data is empty during the first sync or after a database reset.
    inner class LoadObservationObserver() : ObservationObserver() {
        /**
         * Set once a server reload starts, so onComplete skips hiding the progress bar and the
         * add-field check while ReloadObserver still has that work to do.
         */
        private var mReloading = false

        override fun onNext(returnedResultOperation: ReturnedResultOperation?) {
            super.onNext(returnedResultOperation)

            if (returnedResultOperation != null) {
                // Example: empty values with a database reset and network gives reloadData,
                // mReloading true and a visible spinner; the same case offline only hides the
                // spinner; non-empty values hide the spinner and may show the add-field screen.
                if (returnedResultOperation.isOperationValuesEmpty
                    && (SyncWorkManagerRx.isFirstSyncRunning() || Fbn.getSessionManager().isDbReset)
                ) {

                    if (Utils.isNetworkAvailable()) {
                        reloadData()
                        mReloading = true
                        operationsView!!.showHideProgressBar(true)
                    } else {
                        operationsView!!.showHideProgressBar(false)
                    }
                } else {
                    operationsView!!.showHideProgressBar(false)
                    // super.onNext has just stored returnedResultOperation here, so this reads the
                    // same value.
                    if (mReturnedOperation!!.isFieldEmptyStatus) {
                        operationsView!!.showAddFieldScreen()
                    }
                }
            }

            // Runs after the branch above whatever it chose, so an offline empty-field result also
            // shows the no-internet screen, and a failed first sync with network shows the refresh
            // view even while a reload is running.
            if (returnedResultOperation != null) {
                if ((!Utils.isNetworkAvailable()) && returnedResultOperation.isFieldEmptyStatus) {
                    operationsView!!.showNoInternetWhileSyncingForTheFirstTime()
                } else if (Utils.isNetworkAvailable() && SyncWorkManagerRx.isFirstSyncFailed()) {
                    operationsView!!.showRefreshView()
                }
            }
        }

        override fun onComplete() {
            if (!mReloading) {
                super.onComplete()
            }
        }
    }

    /**
     * Base subscriber for local timeline reads: it keeps the latest emission so onError and
     * onComplete can decide whether to show the add-field screen.
     */
    open inner class ObservationObserver() : ResourceSubscriber<ReturnedResultOperation?>() {
        var mReturnedOperation: ReturnedResultOperation? = null
        override fun onNext(returnedResultOperation: ReturnedResultOperation?) {
            mReturnedOperation = returnedResultOperation
            // Every emission is shown at once, before subclasses run their own checks.
            operationsView!!.displayData(mReturnedOperation)
        }

        override fun onError(t: Throwable) {
            operationsView!!.showHideProgressBar(false)
            // The add-field screen is offered only if an item arrived before the error; the view
            // still receives the error afterwards.
            if (mReturnedOperation != null) {
                if (mReturnedOperation!!.isFieldEmptyStatus) {
                    operationsView!!.showAddFieldScreen()
                }
            }
            operationsView!!.handleError(t)
        }

        override fun onComplete() {
            operationsView!!.showHideProgressBar(false)
            // Expects at least one onNext before completion, because the stored result is read
            // with !!.
            if (mReturnedOperation!!.isFieldEmptyStatus) {
                operationsView!!.showAddFieldScreen()
            }
        }
    }

    /**
     * Casts the view to OperationByFieldView and the emission to FieldRoom, so it fits only a
     * per-field view fed by GetFieldByIdUseCase.
     */
    private inner class FieldMapObserver() : ActionObserver<Any?>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            // A failed field lookup leaves the timeline as it is and shows the refresh view.
            operationsView!!.showRefreshView()
        }

        override fun onNext(o: Any?) {
            super.onNext(o)
            (operationsView as OperationByFieldView).displayMap(o as FieldRoom)
            (operationsView as OperationByFieldView).displayField(o)
        }
    }

    /**
     * Same casts as FieldMapObserver but updates only the field details, as refreshDataByField
     * needs.
     */
    private inner class FieldObserver() : ActionObserver<Any?>() {
        override fun onError(e: Throwable) {
            super.onError(e)
            operationsView!!.showRefreshView()
        }

        override fun onNext(o: Any?) {
            super.onNext(o)
            (operationsView as OperationByFieldView).displayField(o as FieldRoom)
        }
    }

    /**
     * Used after a server reload or a manual refresh; of its three branches only the last hides
     * the progress bar and checks for the add-field screen.
     */
    private inner class ReloadObserver() : ObservationObserver() {
        override fun onNext(returnedResultOperation: ReturnedResultOperation?) {
            super.onNext(returnedResultOperation)

            if (returnedResultOperation != null) {
                if ((!Utils.isNetworkAvailable()) && returnedResultOperation.isFieldEmptyStatus) {
                    operationsView!!.showNoInternetWhileSyncingForTheFirstTime()
                } else if (Utils.isNetworkAvailable() && SyncWorkManagerRx.isFirstSyncFailed()) {
                    operationsView!!.showRefreshView()
                } else {
                    operationsView!!.showHideProgressBar(false)

                    if (mReturnedOperation!!.isFieldEmptyStatus) {
                        operationsView!!.showAddFieldScreen()
                    }
                }
            }
        }

        override fun onError(e: Throwable) {
            super.onError(e)
        }
    }
}
