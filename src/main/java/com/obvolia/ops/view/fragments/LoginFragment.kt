/*
 * Drives the sign-in screen by turning SignInViewModel LiveData signals into navigation, Google
 * sign-in, account hand-off and post-login routing. onCreateView binds the layout and registers
 * every observer, then the ON_START callback pushes the app-link action and data from the fragment
 * arguments into the view model and prepares OAuth. When the view model reports that login
 * finished, the account result is handed to the hosting LoginActivity before the user is routed
 * with a bundle derived from the app link. The arguments bundle is shared state: it is read at
 * start and in init and trimmed when a magic link fails, while EventBus registration between
 * onStart and onStop feeds connectivity changes.
 */
package com.obvolia.ops.view.fragments

import android.accounts.AccountManager
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.obvolia.ops.R
import com.obvolia.ops.data.events.InternetConnectionChangeEvent
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.databinding.FragmentSignInBinding
import com.obvolia.ops.presenter.GoogleAuthUtils
import com.obvolia.ops.view.PageTypeRouter
import com.obvolia.ops.view.activities.LoginActivity
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.NavigationUtils
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.viewmodel.login.SignInViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginFragment : BaseFragment(), LifecycleObserver {

    /**
     * Web paths passed to the web-view login as the EXTRA_REDIRECT_URL extra through
     * intentWithInfo, one per redirect signal.
     */
    companion object {
        const val SIGN_IN_PATH = "/sign-in/native"
        const val SIGN_UP_SMS_VERIFICATION_PATH = "/sign-in/sms-verification"
        const val SIGN_IN_PASSWORD = "/sign-in/password"
        const val SIGN_IN_MAGIC_LINK = "/sign-in/magic_link"
    }

    /**
     * Assigned in onCreateView and dereferenced with !! afterwards, so nothing may read it before
     * the view is created.
     */
    private var mFragmentSignInBinding: FragmentSignInBinding? = null

    @Inject
    lateinit var mSignInViewModel: SignInViewModel

    @Inject
    lateinit var mGoogleAuthUtils: GoogleAuthUtils

    @Inject
    lateinit var mSessionManager: SessionManager

    /**
     * Same Bundle object as the fragment arguments, so removing keys here also changes what the
     * arguments hold; null when no arguments were supplied.
     */
    private var mBundle: Bundle? = null

    /**
     * Registered while the fields initialise, before the fragment is created. Only RESULT_OK is
     * handled, so a cancelled or failed Google flow sends nothing to the view model.
     */
    private val mGoogleLoginLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val loginEntry: MutableMap<String, Any?> = HashMap()
            loginEntry["login_type"] = "google"
            FileUtil.generateLogFile(loginEntry.toString(), activity)
            mSignInViewModel.setGoogleAuthData(mGoogleAuthUtils.getGoogleSignInAccount(result.data))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment so the annotated start and destroy methods receive lifecycle
        // events.
        lifecycle.addObserver(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mFragmentSignInBinding = FragmentSignInBinding.inflate(inflater, container, false)
        mFragmentSignInBinding!!.signInViewModel = mSignInViewModel
        mFragmentSignInBinding!!.lifecycleOwner = this
        // The view model watches the fragment lifecycle, not the view lifecycle; adding the same
        // observer again on a recreated view has no effect.
        lifecycle.addObserver(mSignInViewModel)
        (activity as LoginActivity).hideToolBar()
        mBundle = arguments
        setUpObservers()
        return mFragmentSignInBinding!!.root
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun start() {
        // Runs on every ON_START, so the app-link values are re-sent each time; once a failed
        // magic link removes the keys, null is sent instead.
        mSignInViewModel.setAppLinkAction(mBundle?.getString("EXTRA_ACTION"))
        mSignInViewModel.setAppLinkData(mBundle?.getParcelable<Uri>("EXTRA_DATA"))
        mGoogleAuthUtils.setUpOAuth(activity)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        lifecycle.removeObserver(this)
    }

    private fun setUpObservers() {
        // Init runs only when no magic link is pending; otherwise the magic-link flow decides, and
        // continueInit can trigger init later.
        mSignInViewModel.isMagicLinkAvailable().observe(viewLifecycleOwner, { isMagicLinkAvailable : Boolean ->
            if (!lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                return@observe
            }
            if(!isMagicLinkAvailable) {
                init()
            }
        })

        // Removing both keys makes the next start send null action and data, so a failed magic
        // link is not retried.
        mSignInViewModel.deleteFailedMagicLink().observe(viewLifecycleOwner, { deleteMagicLink ->
            if (deleteMagicLink && mBundle != null) {
                mBundle!!.remove("EXTRA_ACTION")
                mBundle!!.remove("EXTRA_DATA")
            }
        })

        mSignInViewModel.continueInit().observe(viewLifecycleOwner, { continueInit ->
            if (continueInit) {
                init()
            }
        })

        // The four redirect observers share one pattern: skip when detached from the activity, act
        // only on true, and open the web-view login with a fixed path.
        mSignInViewModel.redirectToSignUp().observe(
            viewLifecycleOwner,
            { redirectToSignUp ->
                val parentActivity = activity as LoginActivity?
                if(parentActivity != null) {
                    if (redirectToSignUp) parentActivity.navigateToWebViewLogin(
                        intentWithInfo(Intent(), SIGN_UP_SMS_VERIFICATION_PATH)
                    )
                }
            })

        mSignInViewModel.redirectToSignIn().observe(
            viewLifecycleOwner,
            { redirectToSignIn ->
                val parentActivity = activity as LoginActivity?
                if(parentActivity != null) {
                    if (redirectToSignIn) parentActivity.navigateToWebViewLogin(
                        intentWithInfo(Intent(), SIGN_IN_PATH)
                    )
                }
            })

        mSignInViewModel.redirectToSignInWithMagicLink().observe(
            viewLifecycleOwner,
            { redirectToLoginWithMagicLink ->
                val parentActivity = activity as LoginActivity?
                if(parentActivity != null) {
                    if (redirectToLoginWithMagicLink) parentActivity.navigateToWebViewLogin(
                        intentWithInfo(Intent(), SIGN_IN_MAGIC_LINK)
                    )
                }
            })

        mSignInViewModel.redirectToSignInWithPassword().observe(
            viewLifecycleOwner,
            { redirectToLoginWithPassword ->
                val parentActivity = activity as LoginActivity?
                if(parentActivity != null) {
                    if (redirectToLoginWithPassword) parentActivity.navigateToWebViewLogin(
                        intentWithInfo(Intent(), SIGN_IN_PASSWORD)
                    )
                }
            })

        // The emitted value is ignored, so any emission completes login. The account result must
        // be set before redirectUser builds its route.
        mSignInViewModel.goToMainScreen().observe(
            viewLifecycleOwner,
            {
                val parentActivity = activity as LoginActivity?
                createUserAccountAuth(parentActivity)
                redirectUser()
            })

        mSignInViewModel.startGoogleSignIn().observe(
            viewLifecycleOwner,
            { startGoogleSignIn ->
                if (startGoogleSignIn) mGoogleAuthUtils.openGoogleAuthDialog(mGoogleLoginLauncher)
            })

        mSignInViewModel.getRemoveGoogleAccount().observe(
            viewLifecycleOwner,
            { removeGoogleAccount ->
                if (removeGoogleAccount) {
                    mGoogleAuthUtils.signoutGoogleAccount(requireContext())
                }
            })

        mSignInViewModel.shouldUpdateAppVersion().observe(
            viewLifecycleOwner,
            { shouldUpdateAppVersion ->
                if (shouldUpdateAppVersion) displayUpdateVersionDialog()
            })

    }

    /**
     * Records a Sentry breadcrumb with the session ids, then gives AccountManager the name, type
     * and bearer token as the authenticator result and finishes the hosting activity. A null
     * activity skips everything except the breadcrumb.
     */
    private fun createUserAccountAuth(parentActivity: LoginActivity?) {
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "auth"
        breadcrumb.message = "Create User Account Auth: current_enterprise_id-> ${mSessionManager.currentEnterpriseId}, user_id-> ${mSessionManager.userId}, professional_account-> ${mSessionManager.isProfessional}"
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)

        parentActivity?.apply {
            val res = Intent()
            res.putExtra(
                AccountManager.KEY_ACCOUNT_NAME, mSessionManager.userName
            )
            res.putExtra(
                AccountManager.KEY_ACCOUNT_TYPE, "com.obvolia.ops"
            )
            res.putExtra(AccountManager.KEY_AUTHTOKEN, mSessionManager.bearerToken)
            setAccountAuthenticatorResult(res.extras)
            val loginEntry: MutableMap<String, Any?> = HashMap()
            loginEntry["current_enterprise_id"] = mSessionManager.currentEnterpriseId
            loginEntry["user_id"] = mSessionManager.userId
            loginEntry["professional_account"] = mSessionManager.isProfessional.toString()
            loginEntry["country_code"] = mSessionManager.countryCode
            // Writes the session details to the log file before the activity finishes.
            FileUtil.generateLogFile(loginEntry.toString(), activity)
            finish()
        }
    }

    /**
     * Non-cancelable, so the user can leave it only by the update button. The market: scheme is
     * tried first, and the https store page opens only if no app handles it.
     */
    private fun displayUpdateVersionDialog() =
        AlertDialog.Builder(
            ContextThemeWrapper(activity, R.style.MaterialAlertDialogStyle)
        )
            .setMessage(getString(R.string.update_version_dialog_message))
            .setPositiveButton(
                requireActivity().getString(R.string.update_version_dialog_title)
            ) { _, _ ->
                val pkgName = requireActivity().packageName
                try {

                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + pkgName)
                        )
                    )
                } catch (exception: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pkgName)
                        )
                    )
                }
            }
            .setCancelable(false)
            .show()

    /**
     * Does nothing when the activity is gone or reports a logged-in user. It relies on arguments
     * being present because mBundle is dereferenced with !!. A supplied error message makes the
     * account error visible and shows that text.
     */
    private fun init() {
        val parentActivity : LoginActivity? = (activity as LoginActivity?)
        if ( parentActivity != null && !parentActivity.checkUserLoggedStatus()) {
            checkInternetConnection()
            if (mBundle!!.getString("EXTRAS_ERROR_MESSAGE") != null) {
                mSignInViewModel.setShowAccountError(View.VISIBLE)
                mSignInViewModel.setErrorMessage(mBundle!!.getString("EXTRAS_ERROR_MESSAGE"))
            }
        }
    }

    private fun checkInternetConnection() {
        // Seeds the current connectivity state; later changes come from onMessageEvent.
        mSignInViewModel.setIsInternetConnection(Utils.isNetworkAvailable())
    }

    /**
     * Delivered on the main thread, and only while registered between onStart and onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InternetConnectionChangeEvent) {
        mSignInViewModel.setIsInternetConnection(event.isInternetConnection)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Returns an empty bundle unless the view model can handle the link and link data exists. The
     * magic-link exchange path also yields an empty bundle. Otherwise the first path segment
     * selects a route, and a non-empty route adds the redirect URL and page list.
     */
    private fun getRedirectBundle(): Bundle {

        val canHandle = mSignInViewModel.canHandleAppLink().get()
        val magicLinkUri:Uri? = mSignInViewModel.appLinkData.get() as Uri?
        val bundle = Bundle()
        if (canHandle && magicLinkUri != null) {
            return if (magicLinkUri.path == "/api/auth/login/magic-link/app-exchange") {
                val breadcrumb = Breadcrumb()
                breadcrumb.category = "auth"
                breadcrumb.message = "Magic Link Login: ${magicLinkUri.path}"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)
                bundle
            } else {
                val section = magicLinkUri.pathSegments[0]
                val route = PageTypeRouter().buildNavigationRoute(section)

                val breadcrumb = Breadcrumb()
                breadcrumb.category = "auth"
                breadcrumb.message = "Redirect bundle 1: uri->magicLinkUri, section-> $section, route-> $route"
                breadcrumb.level = SentryLevel.INFO
                Sentry.addBreadcrumb(breadcrumb)

                if (route.size > 0) {
                    // Keep only the part of the link after scheme and host
                    val url = magicLinkUri.toString().replace("${magicLinkUri.scheme}://${magicLinkUri.host}", "")
                    bundle.putString("EXTRA_REDIRECT_URL", url)
                    bundle.putStringArrayList("EXTRA_REDIRECT_TO_PAGE", route)

                    val breadcrumb1 = Breadcrumb()
                    breadcrumb1.category = "auth"
                    breadcrumb1.message = "Redirect bundle 2: $url, $route"
                    breadcrumb1.level = SentryLevel.INFO
                    Sentry.addBreadcrumb(breadcrumb1)
                }
                bundle
            }

        }
        return bundle
    }

    /**
     * Skipped when detached. The bundle is built only at redirect time, so it uses the app-link
     * data the view model holds at that moment.
     */
    private fun redirectUser() {
        activity?.let {
            NavigationUtils.postLoginRedirect(it, getRedirectBundle())
        }
    }

    /**
     * Adds the path as EXTRA_REDIRECT_URL and returns the same Intent it was given, now changed.
     */
    private fun intentWithInfo(actionIntent: Intent, info:String): Intent {
        val bundle = Bundle()
        bundle.putString("EXTRA_REDIRECT_URL", info)
        actionIntent.putExtras(bundle)
        return actionIntent
    }
}
