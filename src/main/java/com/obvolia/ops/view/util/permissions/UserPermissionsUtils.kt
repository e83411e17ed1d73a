/*
 * Gates entry to the MyOps screen for the session's current enterprise.
 * checkMyOpsPermissionsAndAct runs the enterprise-details use case with an observer that keeps the
 * EnterpriseDetails item emitted through onNext. On completion, the observer either runs the open
 * runnable or shows a conflict dialog naming the enterprise owner; on error it runs the optional
 * home runnable. userHasPermissionOnEnterprise derives access only from account-type flags on the
 * session manager reached through Fbn.
 */
package com.obvolia.ops.view.util.permissions

import androidx.fragment.app.FragmentActivity
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.Owner
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetEnterpriseDetailsUseCase
import com.obvolia.ops.view.util.DialogBuilder
import javax.inject.Inject

/**
 * Holds no state; every function lives in the companion object.
 */
class UserPermissionsUtils @Inject
constructor() {
    companion object {

        /**
         * Check if the user has the proper credentials to be on the current enterprise id.
         *
         * If the user has inappropriate access to the current enterprise id
         * an error dialog naming the enterprise owner will appear.
         * If loading the enterprise details fails, the home screen is opened.
         *
         * @param activity used to show the error dialog
         * @param getUserProfileAndEnterpriseDetailsUseCase
         * @param openMyOpsRunnable what will be executed if the user has access to this screen
         * @param openHomeRunnable executed if loading the enterprise details fails
         */
        fun checkMyOpsPermissionsAndAct(activity: FragmentActivity?, getUserProfileAndEnterpriseDetailsUseCase: GetEnterpriseDetailsUseCase, openMyOpsRunnable: Runnable, openHomeRunnable: Runnable?) {
            // The enterprise id is the second argument, read from the session when this call is
            // made.
            getUserProfileAndEnterpriseDetailsUseCase.execute(object : ActionObserver<Any>() {

                // Written by onNext and read in onComplete; items of other types leave it
                // unchanged.
                var mEnterprisePermissions: EnterpriseDetails? = null

                override fun onComplete() {
                    super.onComplete()
                    // Both conditions must hold: the session's MyOps permission and the
                    // account-type rule in userHasPermissionOnEnterprise.
                    if (Fbn.getSessionManager().hasMyOpsPermission() && userHasPermissionOnEnterprise()) {
                        openMyOpsRunnable.run()
                    } else {
                        // The owner itself may be null, in which case showErrorDialog omits the
                        // name suffix.
                        this.showErrorDialog(this.mEnterprisePermissions!!.owner)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // With a null runnable, an error ends silently after the base handling.
                    openHomeRunnable?.run()
                }


                override fun onNext(item: Any) {
                    if (item is EnterpriseDetails) {
                        this.mEnterprisePermissions = item
                    }
                }

                private fun showErrorDialog(owner: Owner?) {
                    // Example: first name A and last name B give " (A B)"; with no owner, the
                    // message carries only the screen name.
                    val ownerNameSuffix = if (owner != null) " (" + owner.firstname + " " + owner.lastname + ")" else ""
                    val message = Fbn.getInstance().getString(R.string.error_no_permission_for_screen, Fbn.getInstance().getString(R.string.my_operation), ownerNameSuffix)
                    // The OK button only dismisses, so the user stays where they are.
                    DialogBuilder(activity)
                            .setTitle(Fbn.getInstance().getString(R.string.conflict_title_dialog))
                            .setMessage(message)
                            .setPositiveText(R.string.ok)
                            .setPositiveListener { dialogInterface, _ ->
                                dialogInterface.dismiss()
                            }
                            .show()
                }


            }, Fbn.getSessionManager().currentEnterpriseId)
        }


        /**
         * Only FbnShop and Market map to a title string for the message.
         */
        private fun showAdminError(activity: FragmentActivity, pageType: PageType.MainAppSection, openHomeRunnable: Runnable?) {
            val titleResource = when (pageType) {
                PageType.MainAppSection.FbnShop -> R.string.fbn_shop
                PageType.MainAppSection.Market -> R.string.market
                else -> -1
            }

            val message = activity.getString(R.string.error_no_permission_for_admin, activity.getString(titleResource))

            val dialogBuilder = DialogBuilder(activity)
                    .setMessage(message)
                    .setPositiveText(R.string.ok)
            // The home runnable runs before the dialog is dismissed; with a null runnable, the
            // button just dismisses.
            dialogBuilder.setPositiveListener { dialogInterface, _ ->
                if (openHomeRunnable != null) {
                    openHomeRunnable.run()
                }
                dialogInterface.dismiss()
            }
            dialogBuilder.show()

        }


        /**
         * Example: a subaccount without agronomics access gets false, while a primary account gets
         * true regardless of agronomics access.
         */
        fun userHasPermissionOnEnterprise(): Boolean {
            if (Fbn.getSessionManager().isSuperAdmin || Fbn.getSessionManager().isPrimaryAccount) {
                return true
            }
            // These four roles depend on hasAgronomicsAccess; any other account type yields false.
            return if (Fbn.getSessionManager().isAdminAccount || Fbn.getSessionManager().isAdminActingAsOwner || Fbn.getSessionManager().isSubaccount || Fbn.getSessionManager().isProfessionalActingAsOwner) {
                Fbn.getSessionManager().hasAgronomicsAccess
            } else false
        }

    }

}
