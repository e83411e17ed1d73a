/*
 * Runs the sign-in screen and decides whether the native LoginFragment or the web sign-up fragment
 * fills R.id.main_holder. On creation it registers a receiver for three version-check broadcast
 * actions, enqueues one CheckVersionService run and schedules a repeating alarm for later runs.
 * Each launching intent, in onCreate and onNewIntent, is read by persistIntentBundle into
 * redirectBundle and the mIsMagicLink, mShouldReloadSignInPage and mCancelDeprecatedWarning flags.
 * handleStartNavigation then reads those flags, so it must run after persistIntentBundle.
 * Broadcasts reach handleBroadcastMessages through InterceptActionsRunnable, which shows the
 * update, deprecated-OS or restart dialogs.
 */
package com.obvolia.ops.view.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.LoginAuth
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.CheckVersionService
import com.obvolia.ops.databinding.ActivityLoginBinding
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.fragments.LoginFragment
import com.obvolia.ops.view.fragments.webviews.SignUpWebFragment
import com.obvolia.ops.view.fragments.webviews.WebPageFragment
import com.obvolia.ops.view.util.FbnContextWrapper
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.OpsRunnable
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.StringUtils
import com.obvolia.ops.view.util.Utils
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject

class LoginActivity : AccountAuthenticatorActivity() {
    /**
     * Replaced with a new Bundle on every persistIntentBundle call, which drops any earlier
     * redirect. The partner helpers dereference it with !!, so they rely on onCreate having set it
     * first.
     */
    var redirectBundle: Bundle? = null
    private var _binding: ActivityLoginBinding? = null

    @Inject
    lateinit var mStringUtils: StringUtils
    var countryCode: String? = null
    /**
     * Wrapper that registerVersionReceiver uses to register mVersionReceiver for the three version
     * actions.
     */
    private val mBroadcastReceiver: FbnContextWrapper = FbnContextWrapper()
    /**
     * True only when the last app link's path is the magic-link exchange path. It forces native
     * login with a fresh LoginFragment.
     */
    private var mIsMagicLink = false
    var mNativeLoginFragment: LoginFragment? = null
    var mWebViewLoginFragment: WebPageFragment? = null

    @Inject
    override lateinit var mSessionManager: SessionManager
    /**
     * Set to true by checkForPathChange, and nothing in this class clears it. While it is true,
     * handleStartNavigation rebuilds the web fragment instead of reusing it.
     */
    var mShouldReloadSignInPage = false
    /**
     * Points at whichever dialog was shown last. mUpdateDialog is cached so that repeated update
     * broadcasts reuse one dialog.
     */
    private var mDialog: AlertDialog? = null
    private var mUpdateDialog: AlertDialog? = null
    private var mVersionReceiver: Utils.GlobalReceivers? = null
    /**
     * Suppresses the deprecated-OS warning when the screen was opened by a logout action or by any
     * handled app link.
     */
    private var mCancelDeprecatedWarning = false

    private var toolbar: Toolbar? = null

    fun hideToolBar() {
        // toolbar is assigned in setupToolBar during onCreate, so calling this before then throws.
        toolbar!!.visibility = View.GONE
    }

    fun showToolBar() {
        toolbar!!.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // When the web sign-up fragment is attached, back presses go to its own handler instead of
        // closing the activity.
        val signUpWebFragment = supportFragmentManager.findFragmentByTag(
            SignUpWebFragment::class.java.name
        ) as WebPageFragment?
        if (signUpWebFragment != null) {
            signUpWebFragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupToolBar runs, because activityBinding dereferences
        // _binding.
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        setupToolBar()
        initStartUp()
        // Bundle to redirect user to page after login
        persistIntentBundle(intent)
        // Reads the flags that persistIntentBundle has just set, so the order of these two calls
        // matters.
        handleStartNavigation(intent)
        shouldRestartApp()
    }

    private fun initStartUp() {
        // The receiver is registered before the one-off check is enqueued; a repeating alarm then
        // covers later checks.
        registerVersionReceiver()
        val versionCheckIntent = Intent(this, CheckVersionService::class.java)
        CheckVersionService.enqueueWork(this, versionCheckIntent)
        turnOnVersionCheck()
    }

    private fun registerVersionReceiver() {
        mVersionReceiver = Utils.GlobalReceivers(this, InterceptActionsRunnable())
        val filter = IntentFilter()
        filter.addAction("DISPLAY_CHECK_VERSION_ERROR_MESSAGE")
        filter.addAction("DISPLAY_DEPRECATED_OS_ERROR_MESSAGE")
        filter.addAction("DISPLAY_DEPRECATED_OS_WARNING_MESSAGE")
        mVersionReceiver?.let { mBroadcastReceiver.registerFbnReceiver(this, it, filter) }
    }

    private fun turnOnVersionCheck() {
        val intent = Intent("com.obvolia.ops.CheckVersionService")
        // The lookup succeeds only if a PendingIntent with the same request code and intent
        // already exists. The alarm is therefore scheduled only when none is found.
        val isPendingIntentActive = validatePendingIntent(intent)
        if (!isPendingIntentActive) {
            val systemService = getSystemService(ALARM_SERVICE)
            setAlarmService(systemService as AlarmManager, intent)
        }
    }

    private fun displayUpdateVersionDialog() {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.MaterialAlertDialogStyle)
        )
            .setMessage(getString(R.string.update_version_dialog_message))
            .setPositiveButton(getString(R.string.update_version_dialog_title)) { dialogInterface, i ->
                val packageName = packageName
                // Tries the store app's market scheme first. If no activity handles it, it falls
                // back to the web store page for the same package.
                try {
                    this.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$packageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    this.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
                // Closes every activity in this task after the store opens, so the outdated
                // version cannot continue.
                finishAffinity()
            }
            .setCancelable(false)

        if (mUpdateDialog == null) {
            mUpdateDialog = builder.create()
        }
        mDialog = mUpdateDialog
        // Because the dialog is cached, this check keeps repeated broadcasts from showing it a
        // second time.
        if (!mDialog!!.isShowing) {
            mDialog!!.show()
        }
    }

    private fun setupToolBar() {
        toolbar = activityBinding.toolbar.toolbar
        val toolbarTitle = activityBinding.toolbar.toolbarTitle
        setSupportActionBar(toolbar)
        toolbarTitle.text = resources.getString(R.string.sign_in)
        if (supportActionBar != null) {
            finaliseActionBarSetup()
        }
    }

    /**
     * Throws if read before onCreate sets _binding.
     */
    private val activityBinding: ActivityLoginBinding
        get() = _binding!!

    private fun finaliseActionBarSetup() {
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(
            ContextCompat.getDrawable(this, R.drawable.icon_back_header)
        )
    }

    /**
     * Returns true after redirecting and finishing when a user is logged in. It returns false
     * otherwise, so the caller keeps the login screen.
     */
    fun checkUserLoggedStatus(): Boolean {
        return if (Utils.isUserLoggedIn()) {
            continueWithExistingUser()
        } else {
            false
        }
    }

    private fun continueWithExistingUser(): Boolean {
        SegmentsHelper.trackCurrentUser()
        redirectUser()
        // Zero animation resources turn off the transition for the finish that follows.
        overridePendingTransition(0, 0)
        finish()
        return true
    }

    private fun checkYPLinkRedirect(path: String, bundle: Bundle) {
        // For example, "/fields/yield-prediction-modal/123?tab=2" is cut at "?" and then after the
        // last "/", which stores "123". A path ending in "/" yields an empty id, and nothing is
        // stored.
        if (path.contains("yield-prediction-modal")) {
            val fieldId = path.substringBefore("?").substringAfterLast("/")
            if (!TextUtils.isEmpty(fieldId)) {
                bundle.putString("EXTRA_FIELD_ID", fieldId)
            }
        }
    }

    private fun redirectUser() {
        NavigationUtils.postLoginRedirect(this, redirectBundle)
    }

    private fun canHandleAppLink(intent: Intent): Boolean {
        val action = intent.action
        val data = intent.data
        // Requires a VIEW action with a non-empty path that has at least one segment, which
        // guarantees pathSegments[0] exists in persistIntentBundle.
        return Intent.ACTION_VIEW == action && data != null
                && !TextUtils.isEmpty(data.path)
                && data.pathSegments != null
                && data.pathSegments.size > 0
    }

    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Redirect user if he logs in/signs up
        if (requestCode == 2 && resultCode == RESULT_OK) {
            redirectUser()
            finish()
        }
    }

    private fun persistIntentBundle(intent: Intent) {
        redirectBundle = Bundle()
        val data = intent.data
        if (intent.extras != null) {
            // The logout flag is read only when extras exist. A handled app link below overrides
            // it with true.
            mCancelDeprecatedWarning = getLogoutAction(intent)
        }
        if (canHandleAppLink(intent) && data != null) {
            mCancelDeprecatedWarning = true
            mIsMagicLink = hasMagicLinkData(data)
            if (!mIsMagicLink) {
                // Magic-link URLs are excluded from the breadcrumb and the log file.
                logUniversalLinkData(data)
            }
            // Check if path is supported in App
            val navigationRoute = PageTypeRouter().buildNavigationRoute(data.pathSegments[0])
            // An empty route means the first path segment is not supported, so redirectBundle
            // stays empty.
            if (navigationRoute.size > 0) {
                var appLinkData = data.toString()
                appLinkData = appLinkData.replace(data.scheme + "://" + data.host, "")

                // redirectBundle was just replaced with an empty Bundle, so isPartnerRedirect
                // returns false here and stores false in the session. The reload flag is therefore
                // set exactly when this new path contains PARTNER_REDIRECT_PATH.
                checkForPathChange(appLinkData)

                redirectBundle!!.putString("EXTRA_REDIRECT_URL", appLinkData)
                redirectBundle!!.putStringArrayList(
                    "EXTRA_REDIRECT_TO_PAGE",
                    navigationRoute
                )
                checkYPLinkRedirect(appLinkData, redirectBundle!!)
            }
        }
    }

    private fun logUniversalLinkData(appLinkData: Uri) {
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "navigate"
        breadcrumb.message = "Universal Link Data: $appLinkData"
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
        // logData.toString() writes the map as "{universal_link_redirect=<uri>}".
        val logData: MutableMap<String, String> = HashMap()
        logData["universal_link_redirect"] = appLinkData.toString()
        FileUtil.generateLogFile(logData.toString(), this)
    }

    // Returns true if the activity was opened by a logout action
    private fun getLogoutAction(intent: Intent): Boolean {
        val bundle = intent.extras
        // Relies on the caller having checked that extras are non-null. A missing key gives false.
        return bundle!!.getBoolean(
            "EXTRAS_LOGOUT_ACTION",
            false
        )
    }

    private fun validatePendingIntent(intent: Intent): Boolean {
        // With FLAG_NO_CREATE the call returns null instead of creating a PendingIntent. The
        // request code and intent match those in setAlarmService, so this finds the alarm's
        // PendingIntent.
        val alarmPendingIntent = PendingIntent.getService(
            this, LoginAuth.VERSION_REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE
                    or PendingIntent.FLAG_IMMUTABLE
        )
        return alarmPendingIntent != null
    }

    private fun setAlarmService(alarm: AlarmManager, intent: Intent) {
        // First trigger is now, then it repeats every VERSION_CHECK_TIMEOUT milliseconds on
        // wall-clock time and wakes the device. Since API 19, repeating alarms are inexact.
        alarm.setRepeating(
            AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
            LoginAuth.VERSION_CHECK_TIMEOUT.toLong(), PendingIntent.getService(
                this,
                LoginAuth.VERSION_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    private fun hasMagicLinkData(appLinkData: Uri): Boolean {
        val path = appLinkData.path
        return if (path != null) {
            // Uri.path excludes the query, so query parameters do not affect the match.
            path == "/api/auth/login/magic-link/app-exchange"
        } else false
    }

    /**
     * The parameter shadows the field of the same name. The bundle forwards the intent's action,
     * data and all extras to the fragment.
     */
    fun navigateToNativeLogin(intent: Intent, mIsMagicLink: Boolean) {
        hideToolBar()
        hideFragment(mWebViewLoginFragment)
        val bundle = Bundle()
        bundle.putString("EXTRA_ACTION", intent.action)
        bundle.putParcelable("EXTRA_DATA", intent.data)
        if (intent.extras != null) {
            bundle.putAll(intent.extras)
        }
        // A magic link always gets a new instance, so the fragment starts with the link's data
        // rather than an earlier state.
        if (mNativeLoginFragment == null || mIsMagicLink) {
            mNativeLoginFragment = LoginFragment()
        }
        mNativeLoginFragment?.arguments = bundle
        // Without a magic link, an attached fragment is just shown. Otherwise any tagged fragment
        // is removed and the current one is added. commitNow applies each step at once, so later
        // tag lookups see the result.
        if (supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name) != null && !mIsMagicLink) {
            supportFragmentManager.beginTransaction()
                .show(mNativeLoginFragment!!).commitNow()
        } else {
            supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name)?.let {
                supportFragmentManager.beginTransaction().remove(it).commitNow()
            }
            supportFragmentManager.beginTransaction().add(
                R.id.main_holder, mNativeLoginFragment!!, LoginFragment::class.java.name
            ).commitNow()
        }
    }

    private val isPartnerRedirect: Boolean
        get() {
            val redirectUrl = redirectBundle!!.getString("EXTRA_REDIRECT_URL", "")
            if (redirectUrl.startsWith(PARTNER_REDIRECT_PATH)) {
                mSessionManager.setHasULPartnerIntent(true)
                return true
            }
            mSessionManager.setHasULPartnerIntent(false)
            return false
        }

    /**
     * For example, "/profit-center/partner/xyz?programId=5" gives "xyz" plus "&programId=5", which
     * is "xyz&programId=5". A landing URL such as "/profit-center/partner/xyz/landing" gives just
     * "xyz".
     */
    fun getPartnerType(): String {
        return extractPartnerType() + extractPartnerId()
    }

    fun navigateToWebViewLogin(intent: Intent?) {
        hideFragment(mNativeLoginFragment)

        val bundle = Bundle()
        bundle.putBoolean(
            "EXTRA_FROM_PARTNER_REDIRECT",
            isPartnerRedirect
        )

        // Reuses a web fragment already attached under its tag before creating a new one, so the
        // existing instance is not lost.
        if (mWebViewLoginFragment == null) {
            mWebViewLoginFragment = supportFragmentManager.findFragmentByTag(
                SignUpWebFragment::class.java.name
            ) as WebPageFragment? ?: SignUpWebFragment()
        }
        mWebViewLoginFragment?.arguments = bundle
        if (supportFragmentManager.findFragmentByTag(SignUpWebFragment::class.java.name) == null) {
            supportFragmentManager.beginTransaction().add(
                R.id.main_holder, mWebViewLoginFragment!!,
                SignUpWebFragment::class.java.name
            ).commitNow()
        } else {
            supportFragmentManager.beginTransaction().show(mWebViewLoginFragment!!).commitNow()
        }

        // handleStartNavigation passes null, so redirectToPath runs only for callers that supply
        // an intent with extras.
        if (intent != null && intent.extras != null) {
            val extras = intent.extras
            val redirectUrl = extras!!.getString("EXTRA_REDIRECT_URL", "")
            mWebViewLoginFragment!!.redirectToPath(redirectUrl)
        }
    }

    private fun hideFragment(fragment: Fragment?) {
        val fragmentManager = supportFragmentManager
        // A null fragment is ignored, so callers may pass fields that were never created.
        if (fragment != null) {
            fragmentManager.beginTransaction().hide(fragment).commitNow()
        }
    }

    fun reloadWebViewLogin() {
        hideFragment(mNativeLoginFragment)

        val bundle = Bundle()
        bundle.putBoolean(
            "EXTRA_FROM_PARTNER_REDIRECT",
            isPartnerRedirect
        )

        // Always builds a new instance. replace removes every fragment in main_holder, including
        // the native login fragment, before adding this one.
        mWebViewLoginFragment = SignUpWebFragment()
        mWebViewLoginFragment!!.arguments = bundle
        supportFragmentManager.beginTransaction().replace(
            R.id.main_holder, mWebViewLoginFragment!!,
            SignUpWebFragment::class.java.name
        ).commitNow()
    }

    fun checkForPathChange(path: String) {
        // Sets the flag when the partner state stored in redirectBundle differs from whether the
        // path contains the partner prefix.
        if (isPartnerRedirect != path.contains(PARTNER_REDIRECT_PATH)) {
            mShouldReloadSignInPage = true
        }
    }

    fun resetRedirectBundle() {
        redirectBundle = Bundle()
    }

    private fun extractPartnerType(): String {
        // Extract redirect url from bundle
        val redirectPath = redirectBundle!!.getString("EXTRA_REDIRECT_URL", "")
        return if (redirectPath.isNotEmpty()) {
            extractPartnerTypeFromURl(redirectPath)
        } else ""
    }

    private fun extractPartnerTypeFromURl(redirectPath: String): String {
        // Landing URLs put the partner type between "partner/" and the next "/". Other URLs end it
        // at the query.
        return if (redirectPath.contains("landing"))
            redirectPath.substringAfterLast("partner/").substringBefore("/")
        else
            redirectPath.substringAfterLast("partner/").substringBefore("?")
    }

    private fun extractPartnerId(): String {
        val redirectPath = redirectBundle!!.getString("EXTRA_REDIRECT_URL", "")
        // Appends the entire query after the last "?", prefixed with "&", whenever it mentions
        // programId.
        return if (redirectPath.contains("programId"))
            "&" + redirectPath.substringAfterLast("?")
        else ""
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Repeats the intent handling from onCreate for a new intent delivered to this activity,
        // without repeating the toolbar and version setup.
        persistIntentBundle(intent)
        handleStartNavigation(intent)
    }

    private fun handleStartNavigation(intent: Intent) {
        // A logged-in user or a magic link goes to native login. Otherwise the reload flag chooses
        // between rebuilding and reusing the web fragment.
        if (Utils.isUserLoggedIn() || mIsMagicLink) {
            navigateToNativeLogin(intent, mIsMagicLink)
        } else if (mShouldReloadSignInPage) {
            reloadWebViewLogin()
        } else {
            navigateToWebViewLogin(null)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mVersionReceiver)
    }

    /**
     * Dismissible through its single OK button, although it cannot be cancelled by back or an
     * outside tap.
     */
    private fun displayDeprecatedOSWarning(message: String?) {
        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.MaterialAlertDialogStyle)
        )
            .setTitle(getString(R.string.deprecated_os_title))
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { d, _ -> d.dismiss() }
            .create()

        mDialog = dialog

        if (!mDialog!!.isShowing) {
            mDialog!!.show()
        }
    }

    /**
     * Has no buttons and cannot be cancelled, so it stays over the screen once shown.
     */
    private fun displayDeprecatedOSError(message: String?) {
        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.MaterialAlertDialogStyle)
        )
            .setMessage(message)
            .setCancelable(false)
            .create()

        mDialog = dialog

        if (!mDialog!!.isShowing) {
            mDialog!!.show()
        }
    }

    fun handleBroadcastMessages(action: String?, message: String?) {
        // A null action and any unlisted action are ignored. The warning is skipped when
        // mCancelDeprecatedWarning is set.
        if (action != null) {
            when (action) {
                "DISPLAY_CHECK_VERSION_ERROR_MESSAGE" -> {
                    displayUpdateVersionDialog()
                }

                "DISPLAY_DEPRECATED_OS_ERROR_MESSAGE" -> {
                    displayDeprecatedOSError(message)
                }

                "DISPLAY_DEPRECATED_OS_WARNING_MESSAGE" -> {
                    if (!mCancelDeprecatedWarning) displayDeprecatedOSWarning(message)
                }
            }
        }
    }

    fun shouldRestartApp() {
        // The status is reset right after showing, so the dialog appears once per environment
        // change. The dialog has no buttons and cannot be cancelled.
        if (mSessionManager.isEnvironmentChanged) {
            displayRestartDialog()
            mSessionManager.resetEnvironmentStatus()
        }
    }

    private fun displayRestartDialog() {
        AlertDialog.Builder(
            ContextThemeWrapper(this, R.style.MaterialAlertDialogStyle)
        )
            .setTitle(getString(R.string.environment_dialog_title))
            .setMessage(getString(R.string.environment_dialog_message))
            .setCancelable(false)
            .show()
    }

    private inner class InterceptActionsRunnable : OpsRunnable() {
        override fun run() {
            // Forwards the action and message inherited from OpsRunnable, but only when the action
            // is present.
            if (action != null) handleBroadcastMessages(action, message)
        }
    }

    companion object {
        val TAG: String = LoginActivity::class.java.simpleName
        /**
         * isPartnerRedirect matches this as a prefix, and checkForPathChange matches it anywhere
         * in the path.
         */
        const val PARTNER_REDIRECT_PATH = "/profit-center/partner"
    }
}
