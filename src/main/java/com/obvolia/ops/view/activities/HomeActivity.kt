/*
 * Hosts the app's main screen: a single web-view fragment that pages are loaded into, plus native
 * dialogs, broadcast handling and navigation to other screens. Intent extras are read at creation
 * and again on each new intent, then either sent to the injected router or turned into a URL
 * loaded into the fragment. Results from other screens come back through two launchers and a
 * legacy result callback, and are forwarded to the fragment as native commands or used to return
 * to the dashboard home. A conflict content observer is registered in onStart and removed in
 * onStop, and the global broadcast receiver lives from onCreate to onDestroy.
 */
package com.obvolia.ops.view.activities

import android.app.Activity
import android.content.IntentFilter
import android.content.Intent
import android.database.ContentObserver
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.repository.pushnotifications.PushNotificationRepository
import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.fragments.ChangePushNotificationPayloadDialogFragment
import com.obvolia.ops.view.fragments.webviews.SingleWebViewFragment
import com.obvolia.ops.view.fragments.webviews.WebPageFragment
import com.obvolia.ops.view.util.DialogBuilder
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.OpsRunnable
import com.obvolia.ops.view.util.PushNotificationMock
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.view.util.permissions.UserPermissionsUtils
import com.obvolia.ops.view.view.WebPageView
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject

/**
 * Implements the payload-edit callback so the push notification mock dialog can hand its edited
 * payload back to this activity.
 */
class HomeActivity : BaseActivity(), ChangePushNotificationPayloadDialogFragment.EditPushNotificationPayload {

    @Inject
    lateinit var mPageTypeRouter: PageTypeRouter

    @Inject
    lateinit var userEnterpriseDetails: GetSelectedEnterpriseUseCase

    /**
     * Written from the LOCAL_STORAGE_VALUE extra each time specificContent handles a non-empty
     * bundle; null when that extra is absent.
     */
    var localStorageValue: String? = null

    /**
     * Either recovered from the fragment manager by syncFragmentInstances after recreation, or
     * created lazily by openSingleWebView; null until one of these finds or creates it.
     */
    var mSingleWebViewFragment: WebPageFragment? = null

    /**
     * Holds a result that arrived while the activity was stopped, so it can be replayed in onStart
     * instead of being handled in the background.
     */
    private var mOnActivityResultRunnable: OnActivityResultRunnable? = null

    /**
     * Derived in isPoetIntent from the partner redirect flag or a redirect URL under the partner
     * path.
     */
    private var mFromPartner = false

    private lateinit var mGlobalReceiver: Utils.GlobalReceivers
    private lateinit var mSyncAdapterObserver: ContentObserver
    private var mBroadcastReceiver = FbnContextWrapper()
    /**
     * True only between onStart and onStop; onActivityResult uses it to choose between running a
     * result now and deferring it.
     */
    private var mIsActivityStarted = false

    //Variable for Push Notification Mock
    private lateinit var pushNotificationMockButton : Button
    private val pushNotificationMock = PushNotificationMock()

    /**
     * The order matters: the layout must be set before setupClickListeners looks up the button, an
     * already restored fragment must be synced before content is loaded so it is reused, and
     * result launchers are registered here because the activity result API requires registration
     * before the activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.activity_home)
        title = ""
        setupClickListeners()
        syncFragmentInstances()
        initActivityResultListener()
        registerGlobalReceiver()
        initialiseContent()
        PushNotificationRepository.getSharedInstance().updatePushTokenCall()
    }

    override fun onStart() {
        super.onStart()
        mIsActivityStarted = true
        // A fresh observer is created on every start, matching the unregister in onStop, so
        // conflict dialogs only appear while the activity is visible.
        registerUri()
        // Replays a result deferred by onActivityResult while stopped, and clears it so it runs at
        // most once.
        mOnActivityResultRunnable?.let {
            it.run()
            mOnActivityResultRunnable = null
        }
    }

    override fun onStop() {
        super.onStop()
        mIsActivityStarted = false

        // Pairs with registerUri in onStart; mSyncAdapterObserver has always been initialised by
        // then because onStart precedes onStop.
        contentResolver.unregisterContentObserver(mSyncAdapterObserver)
    }

    private fun setupClickListeners(){
        //Push Notification Button
        pushNotificationMockButton = findViewById(R.id.push_notification)
        // The activity registers itself as the dialog's callback, so the edited payload reaches
        // onPushNotificationPayloadChange.
        pushNotificationMockButton.setOnClickListener {
            val dialog = ChangePushNotificationPayloadDialogFragment()
            dialog.setEditPushNotificationPayload(this)
            dialog.show(supportFragmentManager, "EditDialogFragment")
        }
    }

    private fun registerGlobalReceiver() {
        // The deprecated OS warning action shows a warning with the runnable's message. Every
        // other action in the filter below, for example LOGOUT_USER or the check version error,
        // ends up finishing the activity and removing its task.
        mGlobalReceiver = Utils.GlobalReceivers(this, object : OpsRunnable() {
            override fun run() {
                if (action != null && action == "DISPLAY_DEPRECATED_OS_WARNING_MESSAGE") {
                    displayDeprecatedOSWarning(message)
                } else {
                    finishAndRemoveTask()
                }
            }
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction("DISPLAY_CHECK_VERSION_ERROR_MESSAGE")
        intentFilter.addAction("DISPLAY_DEPRECATED_OS_ERROR_MESSAGE")
        intentFilter.addAction("DISPLAY_DEPRECATED_OS_WARNING_MESSAGE")
        intentFilter.addAction("LOGOUT_USER")
        intentFilter.addAction("END_SUBSCRIPTION_PROFESSIONAL_DISPLAY_ENTERPRISE")
        mBroadcastReceiver.registerFbnReceiver(this, mGlobalReceiver, intentFilter)
    }

    private fun registerUri() {
        mSyncAdapterObserver = SyncObservable()
        // The second argument makes descendant URIs under the conflict path notify this observer
        // as well as the path itself.
        contentResolver.registerContentObserver(Uri.parse("content://com.obvolia.ops.provider/conflict"), true, mSyncAdapterObserver)
    }

    /**
     * Australian users get a separate conflict title string; all others get the default one.
     */
    private fun chooseConflictTitle(): Int {
        return if (mSessionManager.isUserAustralian) R.string.conflict_title_dialog_Aus else R.string.conflict_title_dialog
    }

    /**
     * setIntent makes loadContent read the new extras instead of the launch intent. Unlike
     * initialiseContent, a present but empty bundle goes to specificContent, which returns without
     * navigating, so the current page stays.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        loadContent()
    }

    /**
     * The visible web view gets the first chance to consume back, for example to go back in its
     * history. If it does not, the launcher's home screen is brought up and this activity is not
     * finished.
     */
    override fun onBackPressed() {
        var handled = false

        val fragment = mSingleWebViewFragment
        if (fragment != null && fragment.isVisible) {
            handled = fragment.onBackPressed()
        }

        if (!handled) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    /**
     * The route is dropped without any feedback when the router says it cannot accept it.
     */
    private fun switchToPage(route: ArrayList<String>, normalizedExtras: Bundle) {
        if (mPageTypeRouter.canAccept(this, route)) {
            mPageTypeRouter.accept(this, route, normalizedExtras)
        }
    }

    /**
     * Professionals and admins acting as professionals go through an extra owner check; every
     * other user goes straight to the permission check.
     */
    fun onMyOperationClick(bundle: Bundle) {
        val openMyOpsRunnable = Runnable {
            NavigationUtils.navigateToAnalyze(this, bundle)
        }
        if (mSessionManager.isProfessional || mSessionManager.isAdminActingAsProfessional) {
            checkIfProfessionalIsActingAsOwner(openMyOpsRunnable)
        } else {
            openMyOperations(openMyOpsRunnable)
        }
    }


    /**
     * Acting as owner with permission on the enterprise opens My Operations, acting as owner
     * without that permission does nothing, and any other professional gets the deny dialog.
     */
    private fun checkIfProfessionalIsActingAsOwner(openMyOpsRunnable: Runnable) {
        if (mSessionManager.isProfessionalActingAsOwner) {
            if (UserPermissionsUtils.userHasPermissionOnEnterprise()) {
                openMyOperations(openMyOpsRunnable)
            }
        } else {
            denyAccessToOperations()
        }
    }

    private fun denyAccessToOperations() {
        DialogBuilder(this)
                .setTitle(getString(R.string.conflict_title_dialog))
                .setMessage(getString(R.string.adviser_acting_as_dialog))
                .setPositiveText(R.string.ok)
                .show()
    }

    /**
     * The home runnable is passed as the alternative action for the permission check, next to the
     * runnable that opens My Operations.
     */
    private fun openMyOperations(openMyOpsRunnable: Runnable) {
        UserPermissionsUtils.checkMyOpsPermissionsAndAct(this,
                mUserProfileAndEnterpriseDetailsUseCase, openMyOpsRunnable, mOpenHomeRunnable)
    }

    fun handleAddDataRedirect() {
        NavigationUtils.navigateToUploadFiles(this)
    }

    fun handleAddFileRedirect() {
        NavigationUtils.navigateToUploadFiles(this)
    }

    private fun hideFragment(fragment: Fragment?) {
        val fm = supportFragmentManager
        if (fragment != null) {
            // commitNow applies the hide synchronously, so the fragment is hidden before this
            // method returns.
            fm.beginTransaction().hide(fragment).commitNow()
        }
    }

    /**
     * Returns whatever the fragment manager holds in the container when it differs from the cached
     * instance. This can be null when the container is empty.
     */
    private fun syncFragmentInstance(fragment: WebPageFragment?, fragmentId: Int): WebPageFragment? {
        var fragment = fragment
        val fm = supportFragmentManager

        if (fragment != fm.findFragmentById(fragmentId)) {
            fragment = fm.findFragmentById(fragmentId) as WebPageFragment?
        }
        return fragment
    }

    fun openInBrowser(extras: Bundle?) {
        // The empty default means a missing key and an empty URL are both treated as nothing to
        // open.
        val redirectUrlFromPath = extras?.getString("EXTRA_REDIRECT_URL", "")

        if (!redirectUrlFromPath.isNullOrEmpty()) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrlFromPath))
            startActivity(intent)
        }
    }

    fun onContractSigningRedirect(contractUrl: String?) {
        NavigationUtils.navigateToFullScreenWebView(this, PageType.MainAppSection.ContractSigning, contractUrl)
    }

    fun onInAppBrowser(inAppUrl: String?) {
        NavigationUtils.navigateToFullScreenWebView(this, PageType.MainAppSection.InAppBrowser, inAppUrl)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any pending result is overwritten, so if several results arrive while stopped, only the
        // last one is handled in onStart.
        mOnActivityResultRunnable = OnActivityResultRunnable(requestCode, resultCode, data)
        if (mIsActivityStarted) {
            mOnActivityResultRunnable?.run()
            mOnActivityResultRunnable = null
        }
    }

    /**
     * The action depends only on the request code: codes 4 and 6 return to the dashboard home, and
     * any other code does nothing.
     */
    private inner class OnActivityResultRunnable internal constructor(private val requestCode: Int, private val resultCode: Int, private val mData: Intent?) : Runnable {

        override fun run() {
            when (requestCode) {
                4, 6 -> checkForRedirectAction()
            }
        }
    }

    /**
     * Only RESULT_OK reaches the web view. A cancelled contract or mini browser screen sends no
     * command.
     */
    private fun initActivityResultListener() {
        setSignContractLauncher(registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                contractPageClosedCommand()
            }
        }
        )
        setInAppBrowserLauncher(registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                miniBrowserPageClosed(result.data)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the receiver registration made in onCreate, and the selected enterprise use
        // case is cleared along with the activity.
        unregisterReceiver(mGlobalReceiver)
        userEnterpriseDetails.clear()
    }

    fun checkForRedirectAction() {
        val bundle = Bundle()
        switchToPage(arrayListOf(PageType.MainAppSection.DashboardHome.getName()), bundle)
    }

    /**
     * Skipped while the activity is finishing, so a late permission callback does not try to route
     * on a closing screen.
     */
    private val mOpenHomeRunnable = Runnable {
        if (!isFinishing) {
            val extras = Bundle()
            switchToPage(arrayListOf(PageType.MainAppSection.DashboardHome.getName()), extras)
        }
    }

    private fun syncFragmentInstances() {
        mSingleWebViewFragment = syncFragmentInstance(mSingleWebViewFragment, R.id.single_web_view_container)
    }

    private fun contractPageClosedCommand() {
        mSingleWebViewFragment?.sendNativeCommand("signContractWindowClosed")
    }

    private fun miniBrowserPageClosed(result: Intent?) {
        if (result != null) {
            // Builds the JSON by string concatenation. For extras type "x", status "ok" and
            // integrationType "y" it gives {"type":"x","status":"ok","integrationType":"y"}. A
            // missing extra becomes the text null inside the quotes, and the values are not
            // escaped.
            val jsonCommand = ("{\"type\":\"" + result.getStringExtra("BROWSER_RESPONSE_TYPE") + "\","
                    + "\"status\":\"" + result.getStringExtra("BROWSER_RESPONSE_STATUS") + "\","
                    + "\"integrationType\":\"" + result.getStringExtra("BROWSER_RESPONSE_INTEGRATION_TYPE") + "\"}")

            mSingleWebViewFragment?.sendNativeCommandWithInfo("miniBrowserClosed", jsonCommand)

        }
    }

    /**
     * With null extras the previous mFromPartner value is kept. Otherwise it is true when the flag
     * is set or the URL starts with /profit-center/partner, for example
     * /profit-center/partner/offers.
     */
    private fun isPoetIntent(extras: Bundle?) {
        if (extras != null) {
            val isFromPartnerRedirect = extras.getBoolean("EXTRA_FROM_PARTNER_REDIRECT")
            val appRedirectUrl = extras.getString("EXTRA_REDIRECT_URL", "")
            val containsPartner = appRedirectUrl.startsWith("/profit-center/partner")
            mFromPartner = isFromPartnerRedirect || containsPartner
        }
    }

    fun redirectInSingleWebView(extras: Bundle?) {
        isPoetIntent(extras)
        openSingleWebView(extras)
    }

    /**
     * Creates the fragment on first use, updates its arguments with the extras, and adds it only
     * when the container is still empty.
     */
    private fun openSingleWebView(extras: Bundle?) {
        hideActionBar()
        if (mSingleWebViewFragment == null) {
            mSingleWebViewFragment = SingleWebViewFragment()
        }

        if (extras != null) {
            mSingleWebViewFragment?.apply { arguments = extras }
        }

        val fm = supportFragmentManager
        if (fm.findFragmentById(R.id.single_web_view_container) == null) {
            val ft = fm.beginTransaction()
            mSingleWebViewFragment?.apply { ft.replace(R.id.single_web_view_container, this).commitNow() }
        }

        // Redirects run here only once the fragment has reached STARTED; the fragment is never
        // null at this point because it was created above if missing.
        if (mSingleWebViewFragment?.lifecycle?.currentState!!.isAtLeast(Lifecycle.State.STARTED)) {
            handleSingleWebViewRedirects(extras)
        }
    }

    private fun handleSingleWebViewRedirects(extras: Bundle?) {
        var redirectUrl = ""
        var isAfterLogin = false
        // Null extras keep the defaults of an empty URL and not after login, which leads to the
        // dashboard refresh path below.
        if (extras != null) {
            redirectUrl = extras.getString("EXTRA_REDIRECT_URL", "")
            isAfterLogin = extras.getBoolean("EXTRA_IS_AFTER_LOGIN", false)
        }
        handleSingleWebViewDashboardRedirects(redirectUrl, isAfterLogin)
    }

    private fun handleSingleWebViewDashboardRedirects(redirectUrl: String, isAfterLogin: Boolean) {
        with(mSingleWebViewFragment!!) {
            // With no redirect and not after login, the UI is refreshed and the dashboard is
            // opened. The page load below always happens; for redirectUrl "/reports" it loads the
            // web head URL followed by "/reports".
            if (redirectUrl.isEmpty() && !isAfterLogin) {
                refreshUi()
                navigateToDashboard()
            }
            syncEnterpriseId()
            loadWebPage(Fbn.getWebHeadUrl() + redirectUrl)
        }
    }

    fun navigateInSingleWebView(path: String, extras: Bundle?) {
        val navigationBreadcrumb = Breadcrumb()
        navigationBreadcrumb.category = "navigation"
        navigationBreadcrumb.message = "redirect in single web-view: " +
                "enterprise id-> ${mSessionManager.currentEnterpriseId} to-> $path. Internet connection: ${Utils.isNetworkAvailable()}"
        navigationBreadcrumb.level = SentryLevel.INFO

        // Both breadcrumbs are built up front, but only the one matching the branch taken is sent
        // to Sentry.
        val loadBreadcrumb = Breadcrumb()
        loadBreadcrumb.category = "navigation"
        loadBreadcrumb.message = "load in web-view: " +
                "enterprise id-> ${mSessionManager.currentEnterpriseId} to-> $path. Internet connection: ${Utils.isNetworkAvailable()} " +
                "Web-view status: ${mSingleWebViewFragment?.lifecycle?.currentState?.name} "
        loadBreadcrumb.level = SentryLevel.INFO

        // With no fragment yet, path is not used; the target comes from the extras through
        // redirectInSingleWebView. With an existing fragment, the path is loaded directly after
        // syncing the enterprise id.
        if (mSingleWebViewFragment == null) {
            Sentry.addBreadcrumb(navigationBreadcrumb)
            redirectInSingleWebView(extras)
        } else {
            Sentry.addBreadcrumb(loadBreadcrumb)
            mSingleWebViewFragment?.syncEnterpriseId()
            mSingleWebViewFragment?.loadWebPage(Fbn.getWebHeadUrl() + path)
        }
    }

    private fun loadContent() {
        val extras = intent.extras
        if (extras == null) {
            defaultContent()
        } else {
            specificContent(extras)
        }
    }

    private fun initialiseContent() {
        val extras = intent.extras
        // On first creation an empty bundle is treated like no bundle and opens the dashboard.
        // loadContent differs in this case.
        if (extras == null || extras.isEmpty) {
            defaultContent()
        } else {
            specificContent(extras)
        }
    }

    private fun defaultContent() {
        switchToPage(arrayListOf(PageType.MainAppSection.DashboardHome.getName()), Bundle())
    }

    private fun specificContent(extras: Bundle) {
        if (extras.isEmpty) {
            return
        }

        localStorageValue = extras.getString("LOCAL_STORAGE_VALUE")
        val redirectPath = extras.getStringArrayList("EXTRA_REDIRECT_TO_PAGE")
        navigateToContent(redirectPath, extras)
    }

    private fun navigateToContent(redirectPath: ArrayList<String>?, extras: Bundle) {
        // Only the first route element chooses the section; any further elements are ignored here.
        // An empty or missing list leaves the current page unchanged.
        if (redirectPath != null && redirectPath.size > 0) {
            val breadcrumb = Breadcrumb()
            breadcrumb.category = "navigation"
            val rawPath = redirectPath.get(0)
            val section = PageType.MainAppSection.getFromName(redirectPath.get(0))
            breadcrumb.message = "navigate to content: route-> $rawPath, section -> $section"
            breadcrumb.level = SentryLevel.INFO
            Sentry.addBreadcrumb(breadcrumb)

            mPageTypeRouter.switchToPage(this, PageType.MainAppSection.getFromName(redirectPath.get(0)), extras)
        }
    }

    /**
     * Refreshes the given web page view and then updates the back button to match whether that
     * view can go back.
     */
    inner class RefreshWebpageRunnable(private val mWebPageView: WebPageView) : Runnable {
        override fun run() {
            mWebPageView.refreshUi()
            updateBackButtonState(mWebPageView.isBackEnabled)
        }
    }

    /**
     * Constructed with a main looper handler, so onChange runs on the main thread, where the
     * dialog is built and shown.
     */
    private inner class SyncObservable : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            super.onChange(selfChange, uri)
            val dialog = DialogBuilder(this@HomeActivity)
                    .setTitle(chooseConflictTitle())
                    .setPositiveText(R.string.ok)

            dialog.setMessage("").show()
        }
    }

    //Push Notification Mock Method
    override fun onPushNotificationPayloadChange(pushNotificationPayload: String?) {
        // A null payload from the dialog triggers no notification.
        pushNotificationPayload?.let {
            pushNotificationMock.triggerNotification(it)
        }
    }
}
