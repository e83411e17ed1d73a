/*
 * A base fragment that shows a WebView whose page logic lives in the injected
 * WebPagePresenterImpl. The fragment implements WebPageView, so the presenter calls back into it
 * to switch between the web, loading and error views, update the host activity's toolbar, finish
 * the activity or ask for push permission. A page type must be set through pageType before
 * onCreateView, which passes it to the presenter's setView along with the enterprise id and an
 * optional URL. Photo-upload results and environment changes enter here and are forwarded to the
 * presenter or to CheckVersionUseCase.
 */
package com.obvolia.ops.view.fragments.webviews

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleObserver

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.model.webPages.PageHeader
import com.obvolia.ops.data.preferences.PreferencesStore
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.databinding.ActivityWebPageBinding
import com.obvolia.ops.presenter.WebPagePresenterImpl
import com.obvolia.ops.presenter.interactor.CheckVersionUseCase
import com.obvolia.ops.view.activities.BaseActivity
import com.obvolia.ops.view.activities.BaseDIActivity
import com.obvolia.ops.view.activities.HomeActivity
import com.obvolia.ops.view.activities.LoginActivity
import com.obvolia.ops.view.activities.YPActionActivity
import com.obvolia.ops.view.fragments.BaseFragment
import com.obvolia.ops.view.fragments.ChangeEnvironmentDialogFragment
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.view.WebPageView

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

abstract class WebPageFragment : BaseFragment(), WebPageView, LifecycleObserver,
    ChangeEnvironmentDialogFragment.EditWebHeadUrl {
    private var _binding: ActivityWebPageBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView inflates the binding or after
     * onDestroy clears it.
     */
    private val fragmentBinding get() = _binding!!
    /**
     * Kept until the next onStart, which runs it once and then drops it.
     */
    private var mRefreshCallback: HomeActivity.RefreshWebpageRunnable? = null
    private val pushPermissionTitle: String
        get() {
            return "Permission"
        }
    private val pushPermissionMessage: String
        get() {
            return "Do you want to allow Northfield to send you push notifications?"
        }

    @Inject
    lateinit var mSessionManager: SessionManager

    @Inject
    lateinit var mPresenter: WebPagePresenterImpl

    @Inject
    lateinit var mCheckVersionUseCase: CheckVersionUseCase

    /**
     * lateinit and read in onCreateView, so the pageType setter must run before the view is
     * created, or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var mPageType: PageType.MainAppSection

    private var mUncategorizedUrl: String? = null

    /**
     * Registered in a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only RESULT_OK with a non-null data intent counts as an
     * upload; any other outcome, including OK without data, sends the cancelled event.
     */
    private val mUploadFilesLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // May be null when the extra is missing, and it is passed on as null.
                val responseString = result.data?.getStringExtra("EXTRA_PHOTO_UPLOAD_RESPONSE")
                mPresenter.sendPhotoUploadedEvent(responseString)
            } else {
                mPresenter.sendPhotoUploadCancelledEvent()
            }
        }

    //region BaseFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun setRefreshCallback(refreshCallback: HomeActivity.RefreshWebpageRunnable?) {
        mRefreshCallback = refreshCallback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ActivityWebPageBinding.inflate(inflater, container, false)
        // The progress animation starts as soon as the view exists, before the presenter has
        // loaded anything.
        fragmentBinding.loadingProgress.startMotion()

        fragmentBinding.errorContainer.serverErrorViewBinding.refreshButton.setOnClickListener { onRetryBtnClick() }
        fragmentBinding.errorContainer.noInternetViewBinding.analyzeOffline.setOnClickListener {
            NavigationUtils.navigateToOpsScreen(requireContext())
        }

        // Records which page type was opened, so later Sentry events show the navigation path.
        val breadcrumb = Breadcrumb().also {
            it.category = "navigation"
            it.message = "setView: ${mPageType.name}"
            it.level = SentryLevel.INFO
        }
        Sentry.addBreadcrumb(breadcrumb)

        // The binding and listeners are set up before this call, so any view callback the
        // presenter makes from setView finds fragmentBinding set.
        mPresenter.setView(
            this,
            mSessionManager.currentEnterpriseId,
            mPageType,
            mUncategorizedUrl
        )
        // Runs after setView, so the presenter already has its view and page type when it gets the
        // YP URL.
        checkYPAndAct()
        return fragmentBinding.root
    }

    /**
     * Acts only for YPWebFragment instances, and requires the host to be a YPActionActivity, since
     * the cast throws otherwise. A non-empty ypRedirectUrl takes priority over the field id.
     */
    private fun checkYPAndAct() {
        if (this is YPWebFragment) {
            if (activity != null) {
                val activity = (activity as YPActionActivity?)!!
                val ypRedirectPath = activity.ypRedirectUrl
                if (!ypRedirectPath.isNullOrEmpty()) {
                    handleYPDetailsRedirect(ypRedirectPath)
                } else {
                    handleYPDetailsClick()
                }
            }
        }
    }

    private fun handleYPDetailsRedirect(redirectPath: String) {
        // Adds a leading slash when it is missing: "details/5" becomes "/details/5", while
        // "/details/5" is passed unchanged.
        mPresenter.setYPRedirectUrl(if (!redirectPath.startsWith("/")) {
            "/$redirectPath"
        } else {
            redirectPath
        })
    }

    private fun handleYPDetailsClick() {
        if (activity != null) {
            val activity = (activity as YPActionActivity?)!!
            val mFieldId = activity.fieldId
            mPresenter.setYPUrl(mFieldId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released before the binding is cleared.
        mPresenter.onDestroy()
        _binding = null
    }
    //endregion

    //region WebPageView -> Ui updates
    override fun updateBackButtonState(backButtonEnabled: Boolean) {
        // Calls made while the fragment is hidden or detached are dropped, so only the visible
        // page changes the host's back button.
        if (activity != null && isVisible) {
            if (activity is BaseActivity) {
                (activity as BaseActivity).updateBackButtonState(backButtonEnabled)
            }
        }
    }

    override fun updatePageTitle(pageTitle: String) {
        if (activity != null && isVisible) {
            if (activity is BaseActivity) {
                (activity as BaseActivity).updatePageTitle(pageTitle)
            }
        }
    }

    override fun updateToolbarHeader(pageHeader: PageHeader?) {
        // Unlike the two methods above, this casts without a type check, so it requires a
        // BaseActivity host.
        if (activity != null && isVisible) {
            (activity as BaseActivity?)!!.updateToolbarHeader(pageHeader)
        }
    }

    override fun refreshUi() {
        // Passes true, while the retry button passes false, then repeats the presenter start that
        // onStart does.
        mPresenter.refreshWebPage(true)
        mPresenter.onStart()
    }

    override fun syncEnterpriseId() {
        mPresenter.syncEnterpriseId()
    }

    override fun navigateToDashboard() {
        mPresenter.navigateToDashboard()
    }

    override fun navigateToUploadFiles(fileType: Int, ownerEntity: String) {
        NavigationUtils.navigateToUploadFiles(
            this@WebPageFragment,
            fileType,
            ownerEntity,
            mUploadFilesLauncher
        )
    }

    override fun sendNativeCommand(action: String?) {
        // Sends "{}" as the payload when the command has no info.
        mPresenter.sendAsyncCallResponse(action, "{}")
    }

    override fun sendNativeCommandWithInfo(action: String?, info: String?) {
        mPresenter.sendAsyncCallResponse(action, info)
    }

    /**
     * Each show*Container method hides both the web view and the progress indicator. They differ
     * only in which error the container shows.
     */
    override fun showInternetErrorContainer() {
        with(fragmentBinding) {
            errorContainer.visibility = View.VISIBLE
            errorContainer.displayNoConnectionError()
            webView.visibility = View.GONE
            loadingProgress.visibility = View.GONE
        }
    }

    override fun showLoggedOutInternetErrorContainer() {
        with(fragmentBinding) {
            errorContainer.visibility = View.VISIBLE
            errorContainer.displayWebViewNoConnectionError()
            webView.visibility = View.GONE
            loadingProgress.visibility = View.GONE
        }
    }

    override fun hideInternetErrorContainer() {
        with(fragmentBinding) {
            errorContainer.visibility = View.GONE
            errorContainer.hideNoConnectionError()
            webView.visibility = View.VISIBLE
            loadingProgress.visibility = View.GONE
        }
    }

    /**
     * Registers this fragment as the callback, so the URL chosen in the dialog comes back through
     * onEditWebHeadUrl.
     */
    private fun showChangeEnvironmentDialog() {
        val dialogFragment: DialogFragment = ChangeEnvironmentDialogFragment()
        (dialogFragment as ChangeEnvironmentDialogFragment).setEditWebHeadUrl(this)
        dialogFragment.show(parentFragmentManager, "EditDialogFragment")
    }

    override fun showErrorContainer() {
        with(fragmentBinding) {
            errorContainer.visibility = View.VISIBLE
            errorContainer.displayServerError()
            webView.visibility = View.GONE
            loadingProgress.visibility = View.GONE
        }
    }

    override fun onEditWebHeadUrl(staging: String?) {
        // A null value does nothing. Otherwise the value is put into url_format and checked by
        // CheckVersionUseCase before anything is stored.
        if (staging != null) {
            val webHeadUrl = getString(R.string.url_format, staging)
            mCheckVersionUseCase.execute(urlObserver(webHeadUrl), webHeadUrl)
        }
    }

    /**
     * Errors and false results only show the error dialog, and nothing is saved. A true result
     * stores the URL in the encrypted preferences, marks the environment as changed, and sets it
     * on Fbn before the session is reset.
     */
    private fun urlObserver(url: String): ActionObserver<Boolean> {
        return object : ActionObserver<Boolean>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                showErrorPopUp()
            }

            override fun onNext(isResponseSuccessful: Boolean) {
                super.onNext(isResponseSuccessful)
                if (isResponseSuccessful) {
                    PreferencesStore(
                        Fbn.getInstance(),
                        "ENCRYPTED_WEB_HEAD_PREFERENCES"
                    )
                        .saveString("WEB_HEAD_URL", url)
                    mSessionManager.setEnvChanged(true)
                    Fbn.setWebHeadUrl(url)
                } else {
                    showErrorPopUp()
                    return
                }
                // The session is reset only after the check succeeds. A logged-out user is
                // expected to be on LoginActivity, otherwise the cast throws.
                if (Utils.isUserLoggedIn()) {
                    doSignOutAction()
                } else {
                    (requireActivity() as LoginActivity).shouldRestartApp()
                }
            }


        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside or pressing back; only OK closes it.
     */
    fun showErrorPopUp() {
        AlertDialog.Builder(requireActivity(), R.style.MaterialAlertDialogStyle)
            .setTitle(R.string.change_environment_title)
            .setMessage(R.string.change_environment_error)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Clears the session first, then broadcasts the logout action through the application
     * instance.
     */
    fun doSignOutAction() {
        mSessionManager.signOut(true)
        sendSignOutBroadcast()
    }

    /**
     * Broadcasts a logout request to the app.
     */
    fun sendSignOutBroadcast() {
        // The intent carries only the action, so it reaches receivers that filter on
        // "LOGOUT_USER".
        val intent = Intent().also { it.action = "LOGOUT_USER" }
        Fbn.getInstance().sendBroadcast(intent)
    }

    override fun hideErrorContainer() {
        with(fragmentBinding) {
            webView.visibility = View.VISIBLE
            loadingProgress.visibility = View.GONE
            errorContainer.visibility = View.GONE
        }
    }

    override fun showLoading() {
        // The sign-up background is shown only for a SignUpWebFragment on the SignIn page, and
        // hideSignUpBackground removes it. This method does not show loadingProgress;
        // showNativeLoading does that.
        if (this is SignUpWebFragment) {
            if (mPageType === PageType.MainAppSection.SignIn) {
                fragmentBinding.signUpBackground.visibility = View.VISIBLE
            }
        }
        fragmentBinding.webView.visibility = View.GONE
        fragmentBinding.errorContainer.visibility = View.GONE
    }

    override fun showNativeLoading() {
        fragmentBinding.webView.visibility = View.GONE
        fragmentBinding.loadingProgress.visibility = View.VISIBLE
    }

    override fun hideNativeLoading() {
        fragmentBinding.loadingProgress.visibility = View.GONE
        fragmentBinding.webView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        fragmentBinding.loadingProgress.visibility = View.GONE
    }

    override fun hideSignUpBackground() {
        fragmentBinding.signUpBackground.visibility = View.GONE
    }

    override fun checkPushPermissions(enableNotifications: Boolean) {
        // Returns quietly when the fragment is detached.
        val activity: Activity = activity ?: return

        // Ask only when notifications are currently disabled
        if (enableNotifications && (!NotificationManagerCompat.from(
                activity.applicationContext
            ).areNotificationsEnabled() && mSessionManager.shouldAskPushPermission())
        ) {
            //Build the AlertDialog
            AlertDialog.Builder(activity, R.style.MaterialAlertDialogStyle)
                .setTitle(pushPermissionTitle)
                .setMessage(pushPermissionMessage)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok) { _: DialogInterface?, _: Int ->
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                        // Opens the system notification settings screen for this app's package.
                        putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    }
                    startActivity(intent)
                }
                .setNegativeButton(android.R.string.cancel) { _: DialogInterface?, _: Int ->
                    mPresenter.FBNNativeAppImpl().sendNotificationStatusToJS() }
                .show()
            // Written as soon as the dialog is shown, before the user answers.
            Fbn.getSessionManager().setPushPermissionStatus(false)
        }
    }

    /**
     * Works like checkPushPermissions without the caller's flag, and is also skipped when any
     * partner intent is pending. Here the No button only closes the dialog and tells the
     * JavaScript side nothing.
     */
    override fun redoPushPermissionCheck() {
        val activity: Activity = activity ?: return
        // Ask only when notifications are currently disabled
        if (!NotificationManagerCompat.from(
                activity.applicationContext
            ).areNotificationsEnabled() && mSessionManager.shouldAskPushPermission() && !hasPartnerIntent()
        ) {
            //Build the AlertDialog
            AlertDialog.Builder(activity, R.style.MaterialAlertDialogStyle)
                .setTitle(pushPermissionTitle)
                .setMessage(pushPermissionMessage)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes) { _: DialogInterface?, _: Int ->
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
                        putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
                    }
                    startActivity(intent)
                }
                .setNegativeButton(android.R.string.no, null)
                .show()
            Fbn.getSessionManager().setPushPermissionStatus(false)
        }
    }

    fun redirectToPath(path: String?) {
        mPresenter.redirectToPath(path)
    }

    override fun onStart() {
        super.onStart()
        // The nullable cast throws if a non-null host is not a BaseDIActivity; it lets through
        // only a missing host.
        val activity = activity as BaseDIActivity?
        if (activity != null) {
            activity.supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.icon_back_header
                )
            )
        }
        // The presenter is started before the pending refresh callback runs.
        mPresenter.onStart()
        if (mRefreshCallback != null) {
            // The callback is cleared after running, so only the first start after
            // setRefreshCallback runs it.
            mRefreshCallback!!.run()
            mRefreshCallback = null
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun context(): Context {
        // Throws IllegalStateException when the fragment is not attached.
        return requireActivity()
    }

    override fun getWebView(): WebView {
        return fragmentBinding.webView
    }

    private fun onRetryBtnClick() {
        mPresenter.refreshWebPage(false)
    }
    //endregion

    fun onBackPressed(): Boolean {
        return mPresenter.onBackPressed()
    }

    /**
     * Reading before any set throws because the backing field is lateinit. Setting null throws a
     * NullPointerException through the !! operator.
     */
    var pageType: PageType.MainAppSection?
        get() = mPageType
        set(pageType) {
        mPageType = pageType!!
    }

    override fun isBackEnabled(): Boolean {
        return mPresenter.canGoBack()
    }

    override fun isFragmentAvailable(): Boolean {
        // True only when the fragment is attached, its activity is not finishing, and its view has
        // been created.
        return (activity != null) && !activity!!.isFinishing && view != null
    }

    override fun loadWebPage(url: String) {
        mPresenter.loadWebPage(url)
    }

    override fun finishActivity() {
        requireActivity().finish()
    }

    override fun finishActivityWithResult() {
        // RESULT_OK with no data intent, in contrast to finishActivityWithInfo.
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    override fun finishActivityWithInfo(data: Bundle) {
        val returnIntent = Intent()
        // The caller's bundle becomes the extras of the result intent.
        returnIntent.putExtras(data)
        requireActivity().setResult(Activity.RESULT_OK, returnIntent)
        requireActivity().finish()
    }

    override fun handleWebViewHeader(showHeader: Boolean) {
        // Does nothing unless the host is a BaseActivity.
        if (activity !is BaseActivity) return
        val baseActivity = activity as BaseActivity?
        if (baseActivity != null) {
            if (showHeader) {
                baseActivity.showActionBar()
            } else {
                baseActivity.hideActionBar()
            }
        }
    }

    private fun hasPartnerIntent(): Boolean {
        // Same as JS partner intents OR UL partner intents: when the JS check is false the UL
        // check decides, otherwise the result is true.
        return if (!mSessionManager.hasJSPartnerIntents()) mSessionManager.hasULPartnerIntents()
        else mSessionManager.hasJSPartnerIntents()
    }
}
