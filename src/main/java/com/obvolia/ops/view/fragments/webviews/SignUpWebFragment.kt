/*
 * Hosts the web sign-in and sign-up page inside the login activity and turns a finished web login
 * into a native session. doLoggedUserSignedUp and doLoggedUserSignIn store the token, blank the
 * cached profile, wipe the WebView cache, history and cookies, then run the sign-up completed use
 * case. Its observer collects the profile and version-check results in onNext. On completion it
 * signs the session in, copies the redirect path into the activity's redirect bundle, writes a log
 * file, and reads a local storage value from the page; only after that does it start sync and
 * navigate into the app. OS and version errors from the use case or from the version check reach
 * the LoginActivity as broadcast messages.
 */
package com.obvolia.ops.view.fragments.webviews

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.error.InvalidVersionException
import com.obvolia.ops.data.error.MinOsException
import com.obvolia.ops.data.model.VersionCheckResponse
import com.obvolia.ops.data.model.user.UserProfile
import com.obvolia.ops.data.model.webPages.WebPageUiState
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.users.UserCache
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.interactor.GetSelectedEnterpriseUseCase
import com.obvolia.ops.presenter.interactor.SignUpCompletedUseCase
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.activities.LoginActivity
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.SegmentsHelper
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject

class SignUpWebFragment : WebPageFragment() {

    /**
     * The observers below handle its items only as UserProfile or VersionCheckResponse and ignore
     * any other type.
     */
    @Inject
    lateinit var mSignUpCompletedUseCase: SignUpCompletedUseCase

    /**
     * Receives the auth token and an empty profile string before the use case runs.
     */
    @Inject
    lateinit var mUserCache: UserCache

    @Inject
    lateinit var mLogRepository: LogRepository

    @Inject
    lateinit var userEnterpriseDetails: GetSelectedEnterpriseUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The EXTRA_FROM_PARTNER_REDIRECT argument selects the partner sign-in page; with no
        // arguments, or the flag missing, it falls back to SignIn.
        pageType = if (hasPartnerIntent()) {
            PageType.MainAppSection.SignInFromPartner
        } else {
            PageType.MainAppSection.SignIn
        }
    }

    override fun updateUiState(webPageUiState: WebPageUiState) {
        // nothing to be done in this time
    }

    /**
     * Left empty, so back-state changes from the page do nothing on this screen.
     */
    override fun updateBackButtonState(backButtonEnabled: Boolean) {
        // nothing to be done in this time
    }

    override fun showToolbarMenuControls() {
        // nothing to be done in this time
    }

    override fun hideToolbarMenuControls() {
        // nothing to be done in this time
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The nullable cast only passes a null activity through; a host of any other type still
        // throws here.
        if (activity as LoginActivity? != null) {
            val loginActivity: LoginActivity = activity as LoginActivity
            loginActivity.hideToolBar()
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * authToken may be null and is stored as given. The profile is reset to an empty string so the
     * UserProfile from the use case replaces it. redirectPath is used only if the activity's
     * bundle has no redirect URL yet.
     */
    fun doLoggedUserSignedUp(authToken: String?, redirectPath: String) {
        mUserCache.saveSignUpResponse(authToken)
        mUserCache.saveUserProfile("")
        // Both !! calls throw if the WebView has not been created. Clearing cache, history and
        // cookies drops the web session before the native one is built.
        webView!!.clearCache(true)
        webView!!.clearHistory()

        // A null callback means removal is not reported back; flush then persists the cleared
        // cookie store.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        mSignUpCompletedUseCase.execute(object : ActionObserver<Any>() {
            // Captured once, when the observer is built; if it is null, onComplete only calls
            // signIn and nothing else.
            private val parentActivity: LoginActivity? = activity as LoginActivity?
            private var mUsername: String? = null

            // Order matters here. signIn relies on the username set earlier by onNext. The
            // redirect bundle is filled before evaluateLocalStorageAndContinue passes it on.
            // finish runs as soon as that call returns, while navigation happens later in the
            // JavaScript callback.
            override fun onComplete() {
                super.onComplete()
                mSessionManager.signIn(mUsername, null)
                parentActivity?.let {
                    val redirectBundle = parentActivity.redirectBundle
                    // An existing redirect wins. redirectPath is written only when
                    // EXTRA_REDIRECT_URL is missing or empty; for example, '/fields/12' is stored
                    // with a route built from 'fields'.
                    if (redirectBundle != null && noRedirectData(redirectBundle)) {
                        val breadcrumb = Breadcrumb()
                        breadcrumb.category = "auth"
                        breadcrumb.message = "Logged user signed up: $redirectPath"
                        breadcrumb.level = SentryLevel.INFO
                        Sentry.addBreadcrumb(breadcrumb)

                        handleSignUpRedirects(redirectBundle, redirectPath)
                    }
                    addLoginToFile()
                    evaluateLocalStorageAndContinue(redirectBundle)
                    parentActivity.finish()
                }
            }

            override fun onNext(o: Any) {
                super.onNext(o)
                // Items of any other type fall through the when and are ignored.
                when (o) {
                    is UserProfile -> {
                        // Stays null if the profile has no user, in which case signIn receives a
                        // null username.
                        mUsername = o.user?.username
                        mSessionManager.saveCurrentEnterpriseId(o.currentEnterpriseId)
                    }
                    is VersionCheckResponse -> {
                        parseVersionCheckResponse(o)
                    }
                }
            }

            // Only MinOsException and InvalidVersionException show a message; any other error
            // leaves the login screen as it is, with no navigation.
            override fun onError(error: Throwable) {
                super.onError(error)
                handleLoginError(error)
            }
        })
    }

    /**
     * Same flow as doLoggedUserSignedUp, except that password is passed to signIn and a non-null
     * userName takes priority over the profile's username.
     */
    fun doLoggedUserSignIn(authToken: String?, redirectPath: String, userName: String?, password: String?) {
        mUserCache.saveSignUpResponse(authToken)
        mUserCache.saveUserProfile("")
        webView!!.clearCache(true)
        webView!!.clearHistory()

        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()

        mSignUpCompletedUseCase.execute(object : ActionObserver<Any>() {
            private val parentActivity: LoginActivity? = activity as LoginActivity?
            private var mUsername: String? = null

            override fun onComplete() {
                super.onComplete()
                mSessionManager.signIn(mUsername, password)
                parentActivity?.let {
                    val redirectBundle = parentActivity.redirectBundle
                    if (redirectBundle != null && noRedirectData(redirectBundle)) {
                        val breadcrumb = Breadcrumb()
                        breadcrumb.category = "auth"
                        breadcrumb.message = "Logged user sign in: $redirectPath"
                        breadcrumb.level = SentryLevel.INFO
                        Sentry.addBreadcrumb(breadcrumb)

                        handleSignUpRedirects(redirectBundle, redirectPath)
                    }
                    addLoginToFile()
                    evaluateLocalStorageAndContinue(redirectBundle)
                    parentActivity.finish()
                }
            }

            override fun onNext(o: Any) {
                super.onNext(o)
                when (o) {
                    is UserProfile -> {
                        // For example, userName 'u1' is kept whatever the profile says; a null
                        // userName falls back to o.user?.username.
                        mUsername = userName ?: o.user?.username
                        mSessionManager.saveCurrentEnterpriseId(o.currentEnterpriseId)
                    }
                    is VersionCheckResponse -> {
                        parseVersionCheckResponse(o)
                    }
                }
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                handleLoginError(error)
            }
        })
    }

    fun navigateToNativeLogin() {
        mUserCache.saveUserProfile("")
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not a LoginActivity. The profile is blanked before the handover.
        val loginActivity: LoginActivity? = requireActivity() as LoginActivity?
        loginActivity?.navigateToNativeLogin(Intent(), false)
    }

    fun navigateToWebViewLogin(intent: Intent?) {
        val loginActivity = requireActivity() as LoginActivity
        // When the activity's flag is set, the existing sign-in page is reloaded and intent is
        // ignored.
        if (loginActivity.mShouldReloadSignInPage)
            loginActivity.reloadWebViewLogin()
        else
            loginActivity.navigateToWebViewLogin(intent)
    }

    private fun handleSignUpRedirects(signUpBundle: Bundle, redirectPath: String) {
        // For '/fields/12' the main segment is 'fields'. A path with no segments, such as '/' or
        // an empty string, makes pathSegments[0] throw IndexOutOfBoundsException.
        val pathSegments = Uri.parse(redirectPath).pathSegments
        val mainSegment = pathSegments[0]
        val redirectTo = PageTypeRouter().buildNavigationRoute(mainSegment)

        // These keys go into the activity's redirect bundle, which
        // NavigationUtils.handleNavigation later receives.
        signUpBundle.putString("EXTRA_REDIRECT_URL", redirectPath)
        signUpBundle.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", redirectTo)
    }

    private fun noRedirectData(bundle: Bundle): Boolean {
        // A missing key and an empty string both count as no redirect.
        return TextUtils.isEmpty(bundle.getString("EXTRA_REDIRECT_URL", ""))
    }

    fun startSync() {
        // The current user is tracked on every call, but periodic sync work is scheduled only for
        // non-professional accounts.
        SegmentsHelper.trackCurrentUser()
        if(!mSessionManager.isProfessional)
            SyncWorkManagerRx.createPeriodicWorkRequest()
    }

    private fun hasPartnerIntent(): Boolean {
        // A missing arguments bundle and a missing key both give false.
        return arguments?.getBoolean("EXTRA_FROM_PARTNER_REDIRECT") ?: false
    }

    /**
     * Writes the login type and the current session details to the log file.
     */
    private fun addLoginToFile() {
        // HashMap.toString writes one '{key=value, ...}' line with no fixed key order; the
        // professional flag is written as the text 'true' or 'false'.
        val map = HashMap<String, Any?>()
        map["login_type"] = "webview_phone"
        map["current_enterprise_id"] = mSessionManager.currentEnterpriseId
        map["user_id"] = mSessionManager.userId
        map["professional_account"] = mSessionManager.isProfessional.toString()
        map["country_code"] = mSessionManager.countryCode
        FileUtil.generateLogFile(map.toString(), activity)
    }

    private fun handleLoginError(error: Throwable) {
        // If the fragment has no activity, the error is dropped without a message.
        val loginActivity = activity as LoginActivity?
        loginActivity?.let {
            when (error) {
                is MinOsException -> {
                    loginActivity.handleBroadcastMessages("DISPLAY_DEPRECATED_OS_ERROR_MESSAGE", error.message)
                }
                is InvalidVersionException -> {
                    loginActivity.handleBroadcastMessages("DISPLAY_CHECK_VERSION_ERROR_MESSAGE", Fbn.getInstance().getString(R.string.message_update_version))
                }
            }
        }
    }

    /**
     * Checks versionException after version check call and sends
     * the matching message to the [LoginActivity].
     */
    private fun parseVersionCheckResponse(data: VersionCheckResponse) {
        // Takes the exception carried inside a normal response rather than a thrown error; a
        // response with a null versionException sends nothing.
        val loginActivity = activity as LoginActivity?
        loginActivity?.let {
            val versionException = data.versionException
            when (versionException) {
                is MinOsException -> {
                    loginActivity.handleBroadcastMessages("DISPLAY_DEPRECATED_OS_ERROR_MESSAGE", versionException.message)
                }
                is InvalidVersionException -> {
                    loginActivity.handleBroadcastMessages("DISPLAY_CHECK_VERSION_ERROR_MESSAGE", Fbn.getInstance().getString(R.string.message_update_version))
                }
            }
        }
    }

    private fun evaluateLocalStorageAndContinue(loginBundle: Bundle?) {
        // The WebView passes the result to the callback as a JSON-encoded string, so a missing
        // item arrives as the text null. Navigation happens only inside this callback, after the
        // observer's onComplete has already returned.
        webView!!.evaluateJavascript("javascript:window.localStorage.getItem('profitCenterSustainabilityProgram');") { value ->
            loginBundle?.putString("LOCAL_STORAGE_VALUE", value)
            navigateToApp(loginBundle)
        }
    }

    private fun navigateToApp(loginBundle: Bundle?) {
        // The cast throws if the fragment has no activity by the time the JavaScript callback
        // runs.
        val activity = activity as LoginActivity
        startSync()
        NavigationUtils.handleNavigation(activity, loginBundle)
    }

}
