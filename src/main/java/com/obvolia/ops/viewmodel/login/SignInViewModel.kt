/*
 * Drives a sign-in screen. It turns either an incoming app link carrying a magic-link token or a
 * Google account result into a signed-in session through the injected use cases. It reports
 * progress, errors and navigation requests to the screen through observable fields and LiveData
 * flags. As a lifecycle observer it resets redirect flags and errors on start, tracks foreground
 * state on resume and pause, and raises unsetOAuth on pause and destroy. Both successful paths end
 * in navigateToMainScreen, which emits the main-screen flag, and so starts sync, only when a
 * bearer token exists and the screen is in the foreground.
 */
package com.obvolia.ops.viewmodel.login

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.error.InvalidVersionException
import com.obvolia.ops.data.model.user.UserProfile
import com.obvolia.ops.data.preferences.SessionManager
import com.obvolia.ops.data.sync.SyncWorkManagerRx
import com.obvolia.ops.data.sync.rx.ActionObserver
import com.obvolia.ops.presenter.GoogleAuthUtils
import com.obvolia.ops.presenter.interactor.ExchangeTokenUseCase
import com.obvolia.ops.presenter.interactor.LoginWithGoogleUseCase
import com.obvolia.ops.view.util.SegmentsHelper
import com.obvolia.ops.view.util.Utils
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import javax.inject.Inject
import com.obvolia.ops.data.constants.AccountTypeConstants

/**
 * Both sign-in flows write the account type, Google ID token and signed-in user into
 * mSessionManager, which navigateToMainScreen and startSync later read back.
 */
class SignInViewModel @Inject constructor(private val mExchangeTokenUseCase: ExchangeTokenUseCase, private val mLoginWithGoogleUseCase: LoginWithGoogleUseCase, private val mSessionManager: SessionManager) : ViewModel(), DefaultLifecycleObserver {

    @Inject
    lateinit var mGoogleAuthUtils: GoogleAuthUtils

    private var isInternetConnection: Boolean = false
    /**
     * Set only by setAppLinkData, and read by onStart so the loading indicator stays visible while
     * a magic-link exchange is running.
     */
    private var mHasMagicLink: Boolean = false

    /**
     * Set true on resume and false on pause. navigateToMainScreen checks it, so a sign-in that
     * finishes while the screen is paused does not emit the main-screen flag.
     */
    var isInForegroundMode: Boolean = false

    //    State exposed to the UI
    private val canHandleAppLink = ObservableBoolean()
    /**
     * Holds View visibility constants (VISIBLE, INVISIBLE, GONE) rather than a boolean, so it can
     * be bound straight to a view's visibility.
     */
    private val showInputError = ObservableInt()
    private val showAccountError = ObservableInt()
    private val deleteFailedMagicLink = MutableLiveData<Boolean>()
    private val continueInit = MutableLiveData<Boolean>()
    private val asAdviser = MutableLiveData<Boolean>()
    private val redirectToSignup = MutableLiveData<Boolean>()
    private val redirectToSignIn = MutableLiveData<Boolean>()
    private val redirectToSignInWithMagicLink = MutableLiveData<Boolean>()
    private val redirectToSignInWithPassword = MutableLiveData<Boolean>()
    private val startGoogleSignIn = MutableLiveData<Boolean>()
    private val shouldUpdateAppVersion = MutableLiveData<Boolean>()
    val appLinkAction = ObservableField<String>()
    val appLinkData = ObservableField<Uri>()
    val signInEnabled =  ObservableBoolean()
    /**
     * Visibility constant for the progress indicator. It is shown when an exchange or Google login
     * starts and hidden by showErrorMessage, by failures, or by navigateToMainScreen when a token
     * is present.
     */
    private val isLoading = ObservableInt()
    val errorMessage = ObservableField<String>()

    fun isLoading(): ObservableInt {
        return isLoading
    }

    private val isMagicLinkAvailable = MutableLiveData<Boolean>()
    private val unsetOAuth = MutableLiveData<Boolean>()
    /**
     * Posted true when the Google login call fails and reset to false on every onStart.
     */
    private var _removeGoogleAccount = MutableLiveData<Boolean>()



    /**
     * Last account passed to setGoogleAuthData, possibly null. handleSignInResult dereferences it
     * with !!, so it must be non-null before that call.
     */
    private var googleSignInData: GoogleSignInAccount? = null

    fun isMagicLinkAvailable(): MutableLiveData<Boolean> {
        return isMagicLinkAvailable
    }

    fun getUnsetOAuth(): MutableLiveData<Boolean> {
        return unsetOAuth
    }


    fun getRemoveGoogleAccount(): LiveData<Boolean> {
        return _removeGoogleAccount
    }

    fun getGoogleSignInData(): GoogleSignInAccount? {
        return googleSignInData
    }


    fun isNetworkAvailable(): Boolean {
        return Utils.isNetworkAvailable()
    }


    /**
     * Errors are hidden first, so only the offline error from setIsInternetConnection can survive
     * into the new state. The redirect flags are reset to false so that values left true from an
     * earlier click do not redirect again when the screen returns.
     */
    override fun onStart(owner: LifecycleOwner) {
        hideErrorMessages()
        setIsInternetConnection(isNetworkAvailable())
        setRedirectToSignUp(false)
        setRedirectToSignInWithMagicLink(false)
        setRedirectToSignInWithPassword(false)
        setRedirectToSignIn(false)
        showAccountError.set(View.GONE)
        isLoading.set(if(mHasMagicLink) View.VISIBLE else View.GONE)
        _removeGoogleAccount.value = false

    }


    override fun onDestroy(owner: LifecycleOwner) {
        unsetOAuth(true)

    }

    override fun onResume(owner: LifecycleOwner) {
        isInForegroundMode = true

    }

    override fun onPause(owner: LifecycleOwner) {
        isInForegroundMode = false
        // Pausing raises the same unsetOAuth signal as onDestroy, so the observer receives it
        // every time the screen leaves the foreground.
        unsetOAuth(true)
    }

    fun setLoading(loadingVisibility : Int) {
        isLoading.set(loadingVisibility)
    }

    fun shouldUpdateAppVersion(): MutableLiveData<Boolean>
    {
        return shouldUpdateAppVersion
    }

    fun showAccountError() : ObservableInt  = showAccountError

    fun setShowAccountError(showAccountError : Int) {
        this.showAccountError.set(showAccountError)
    }

    fun setErrorMessage(errorMessage : String?) {
        this.errorMessage.set(errorMessage)
    }

    fun setAppLinkAction(appLinkAction: String?) {
        this.appLinkAction.set(appLinkAction)
    }

    /**
     * Reads the stored appLinkAction, so setAppLinkAction must be called first. For example,
     * action ACTION_VIEW with path /api/auth/login/magic-link/app-exchange and a non-empty
     * auth_token makes mHasMagicLink true, shows loading and starts the exchange. Any other path
     * leaves loading untouched.
     */
    fun setAppLinkData(appLinkData : Uri?)
    {
        this.appLinkData.set(appLinkData)
        mHasMagicLink = getMagicLink(this.appLinkAction.get(), this.appLinkData.get()) != null
        isMagicLinkAvailable.value = mHasMagicLink
        // This can be true even without a token, because any ACTION_VIEW link with a non-empty
        // path counts.
        canHandleAppLink.set(hasAppLinkFormat())

        if(mHasMagicLink)
        {
            isLoading.set(View.VISIBLE)
            doExchangeTokenRequest(this.appLinkAction.get(), this.appLinkData.get())
        }
    }


    fun hasInternetConnection(): Boolean {

        return isInternetConnection
    }

    /**
     * When offline, the no-internet text goes into the account-error slot, and showErrorMessage
     * also hides loading. When online, both error views become INVISIBLE.
     */
    fun setIsInternetConnection(isInternetConnection: Boolean) {
        if (!isInternetConnection) {
            showErrorMessage(ErrorType.ACCOUNT_ERROR, getInternetConnectionError())
        } else {
            hideErrorMessages()
        }
        this.isInternetConnection = isInternetConnection
    }

    fun getInternetConnectionError(): String {
        return Fbn.getInstance().resources.getString(R.string.error_no_internet)
    }

    fun deleteFailedMagicLink(): MutableLiveData<Boolean> {
        return deleteFailedMagicLink
    }

    fun continueInit(): MutableLiveData<Boolean> {
        return continueInit
    }

    fun goToMainScreen(): MutableLiveData<Boolean> {
        return asAdviser
    }

    /**
     * Sync is scheduled before the flag is emitted, so it is already queued when the observer
     * reacts to the navigation request.
     */
    fun setAsAdviser(isAdviser: Boolean)
    {
        startSync()
        asAdviser.value = isAdviser
    }

    fun redirectToSignUp(): MutableLiveData<Boolean> {
        return redirectToSignup
    }

    /**
     * The redirect setters are private. The click handlers only ever set true, and onStart is the
     * only place that sets false.
     */
    private fun setRedirectToSignUp(redirectToSignup : Boolean) {
        this.redirectToSignup.value = redirectToSignup
    }

    fun redirectToSignIn(): MutableLiveData<Boolean> {
        return redirectToSignIn
    }

    private fun setRedirectToSignIn(redirectToSignIn : Boolean) {
        this.redirectToSignIn.value = redirectToSignIn
    }

    fun redirectToSignInWithMagicLink(): MutableLiveData<Boolean> {
        return redirectToSignInWithMagicLink
    }

    private fun setRedirectToSignInWithMagicLink(redirectToSignInWithMagicLink : Boolean) {
        this.redirectToSignInWithMagicLink.value = redirectToSignInWithMagicLink
    }

    fun redirectToSignInWithPassword(): MutableLiveData<Boolean> {
        return redirectToSignInWithPassword
    }

    private fun setRedirectToSignInWithPassword(redirectToSignInWithPassword : Boolean) {
        this.redirectToSignInWithPassword.value = redirectToSignInWithPassword
    }

    fun canHandleAppLink(): ObservableBoolean  = canHandleAppLink

    fun startGoogleSignIn(): MutableLiveData<Boolean> {
        return startGoogleSignIn
    }

    fun setStartGoogleSignIn(startGoogleSignIn: Boolean) {
        this.startGoogleSignIn.value = startGoogleSignIn
    }

    /**
     * A null account, for example from a cancelled or failed Google sign-in, is reported as a
     * Google sign-in error instead of calling handleSignInResult.
     */
    fun setGoogleAuthData(googleSignInAccount: GoogleSignInAccount?)
    {
        googleSignInData = googleSignInAccount
        if(googleSignInAccount != null)
        {
            handleSignInResult()
        }
        else
        {
            showErrorMessage(ErrorType.ACCOUNT_ERROR,getGoogleSignInError())
        }
    }

    fun getGoogleSignInError(): String {
        return Fbn.getInstance().resources.getString(R.string.error_signing_with_google)
    }

    fun unsetOAuth(unsetOAuth: Boolean) {
        this.unsetOAuth.value = unsetOAuth
    }

    fun onGoogleSignInClick()
    {
        setStartGoogleSignIn(true)
    }

    fun onSignUpClick()
    {
        setRedirectToSignUp(true)
    }

    fun onSignInWithMagicLinkClick()
    {
        setRedirectToSignInWithMagicLink(true)
    }

    fun onSignInWithPassword()
    {
        setRedirectToSignInWithPassword(true)
    }

    fun onCancelClick()
    {
        setRedirectToSignIn(true)
    }

    fun hideErrorMessages() {
        showInputError.set(View.INVISIBLE)
        showAccountError.set(View.INVISIBLE)
    }

    /**
     * Always hides loading and stores the message. Only ACCOUNT_ERROR makes the account-error view
     * visible, so for a null type only the text changes.
     */
    fun showErrorMessage(type : ErrorType?, message : String?) {
        isLoading.set(View.GONE)
        when (type) {
            ErrorType.ACCOUNT_ERROR ->
                setShowAccountError( View.VISIBLE)
            else ->
            {}
        }
        setErrorMessage(message)
    }

    /**
     * The ID token and GOOGLE_OAUTH account type are written to the session before the token is
     * checked. They are stored even when the token is empty and the login is never attempted.
     */
    fun handleSignInResult() {
        val googleSignInAccount = googleSignInData!!
        val idToken = googleSignInAccount.idToken
        val email = googleSignInData!!.email

        mSessionManager.setGoogleIdToken(idToken)
        mSessionManager.accountType = AccountTypeConstants.GOOGLE_OAUTH

        if (!TextUtils.isEmpty(idToken)) {
            isLoading.set(View.VISIBLE)
            // The ID token is passed as the use case's input, and the outcome arrives through the
            // observer's onComplete or onError.
            mLoginWithGoogleUseCase.execute(object : ActionObserver<Any>() {

                // The session is signed in with the Google account's email and no second value,
                // then navigation is attempted. Navigation only proceeds if the login left a
                // bearer token in the session.
                override fun onComplete() {
                    super.onComplete()
                    SegmentsHelper.trackEvent("sign in",
                            arrayOf("type", "outcome"),
                            arrayOf(SegmentsHelper.signInType, "success"))

                    isLoading().set(View.GONE)
                    mSessionManager.signIn(email, null)
                    navigateToMainScreen()
                }

                // Clears the start flag and asks the screen to remove the Google account, whatever
                // the error. An InvalidVersionException turns into an update prompt, and any other
                // error shows the generic Google sign-in message.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    setStartGoogleSignIn(false)
                    SegmentsHelper.trackEvent("sign in",
                            arrayOf("type", "outcome"),
                            arrayOf(SegmentsHelper.signInType, "failure"))

                    _removeGoogleAccount.postValue(true)

                    if(e is InvalidVersionException)
                    {
                        isLoading().set(View.GONE)
                        shouldUpdateAppVersion.value = true
                    }
                    else
                    {
                        showErrorMessage(ErrorType.ACCOUNT_ERROR, Fbn.getInstance().resources.getString(R.string.error_signing_with_google))
                    }
                }

            }, idToken)

        } else {
            // No ID token from Google: treat as an authentication error

            setStartGoogleSignIn(false)
            showErrorMessage(ErrorType.ACCOUNT_ERROR, Fbn.getInstance().resources.getString(R.string.error_signing_with_google))
        }
    }

    /**
     * Returns the auth_token query value only for an ACTION_VIEW action whose path matches
     * exactly. Otherwise it returns null. For example, ?auth_token= yields an empty string, which
     * is turned into null, so a link with an empty token is treated like no magic link.
     */
    fun getMagicLink(appLinkAction: String?, appLinkData: Uri?): String? {
        var magicLink: String? = null

        if (Intent.ACTION_VIEW == appLinkAction && appLinkData != null) {
            val path = appLinkData.path
            if (path != null && path == "/api/auth/login/magic-link/app-exchange") {
                magicLink = appLinkData.getQueryParameter("auth_token")

                if (TextUtils.isEmpty(magicLink)) {
                    magicLink = null
                }
            }
        }

        return magicLink
    }

    /**
     * Checks the stored action and URI rather than parameters, so it reflects whatever
     * setAppLinkAction and setAppLinkData last set.
     */
    fun hasAppLinkFormat() : Boolean
    {
        val appLinkData = this.appLinkData.get()
        return Intent.ACTION_VIEW == this.appLinkAction.get() && appLinkData != null
                && !TextUtils.isEmpty(appLinkData.path) && appLinkData.pathSegments != null
                && appLinkData.pathSegments.size > 0
    }

    /**
     * The previous account type is captured before MAGIC_LINK_AUTH is written, so onError can
     * restore it for a user who was already signed in. The token is extracted again from the given
     * action and URI and passed as the use case input.
     */
    fun doExchangeTokenRequest(appLinkAction: String?, appLinkData: Uri?) {
        val previousAccountType = mSessionManager.accountType
        mSessionManager.accountType = AccountTypeConstants.MAGIC_LINK_AUTH
        mExchangeTokenUseCase.clear()
        mExchangeTokenUseCase.execute(object : ActionObserver<Any>() {
            // Filled from the UserProfile emitted in onNext. It stays null if no profile arrives,
            // and onComplete then signs in with a null username.
            private var mUsername: String? = null

            override fun onNext(o: Any) {
                super.onNext(o)
                if (o is UserProfile) {
                    val user = o.user
                    mUsername = user?.username
                }
            }

            override fun onComplete() {
                super.onComplete()
                SegmentsHelper.trackEvent("sign in",
                        arrayOf("type", "outcome"),
                        arrayOf(SegmentsHelper.signInType, "success"))

                mSessionManager.signIn(mUsername, null)
                navigateToMainScreen()
            }

            // Always asks the screen to delete the failed link. A user who is already logged in
            // gets the previous account type back and continues start-up. Otherwise the error is
            // shown as a version-update prompt or a bad-request message, loading is hidden, and
            // the session preferences are cleared.
            override fun onError(e: Throwable) {
                super.onError(e)
                SegmentsHelper.trackEvent("sign in",
                        arrayOf("type", "outcome"),
                        arrayOf(SegmentsHelper.signInType, "failure"))

                deleteFailedMagicLink.value = true

                if (Utils.isUserLoggedIn()) {
                    mSessionManager.accountType = previousAccountType
                    continueInit.value = true
                } else {
                    if(e is InvalidVersionException)
                    {
                        shouldUpdateAppVersion.value = true
                    }
                    else
                    {
                        showAccountError.set(View.VISIBLE)
                        errorMessage.set(Fbn.getInstance().getString(R.string.bad_request_error))
                    }
                    isLoading().set(View.GONE)
                    mSessionManager.clearPreferences()
                }
            }
        }, getMagicLink(appLinkAction, appLinkData))
    }

    /**
     * Does nothing when the bearer token is null or empty; in that case loading is not hidden here
     * either. With a token, loading is hidden, but navigation happens only in the foreground,
     * where the professional flag picks the adviser value.
     */
    fun navigateToMainScreen()
    {
        val bearerToken = mSessionManager.bearerToken

        if (bearerToken != null && !bearerToken.isEmpty()) {
            isLoading.set(View.GONE)
            if(isInForegroundMode)
            {
                if (mSessionManager.isProfessional) setAsAdviser(true)
                 else setAsAdviser(false)
            }
        }
    }

    /**
     * Every signed-in user is tracked, but a periodic sync work request is created only for
     * non-professional accounts.
     */
    fun startSync() {
        SegmentsHelper.trackCurrentUser()
        if (!mSessionManager.isProfessional) {
            SyncWorkManagerRx.createPeriodicWorkRequest()
        }
    }

    /**
     * Only ACCOUNT_ERROR exists, and it is the only type showErrorMessage turns into a visible
     * error view.
     */
    enum class ErrorType {
        ACCOUNT_ERROR
    }

}
