/*
 * Receives commands from web page JavaScript and routes each one to an abstract native hook that a
 * subclass implements. asyncCall parses the JSON payload, logs the action and call id, and hands
 * both to completeActionWithJSONObject, whose when branch reads the expected keys, fills in
 * defaults and calls the matching hook. Two pieces of state span calls: a main-looper handler
 * holding a delayed navigation to the ops section, and isActAsInProgress, which actAs sets so that
 * navigate commands are dropped while it stays true. Exceptions are reported to the log
 * repository, and only JSON errors are rethrown.
 */
package com.obvolia.ops.view.interfaces

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.constants.PageType
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.presenter.WebPagePresenterImpl

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

abstract class FBNNativeApp {

    /**
     * Must be injected before asyncCall hits an exception, since its catch block reports through
     * it.
     */
    @Inject
    lateinit var mLogRepository: LogRepository

    /**
     * Bound to the main looper, so delayed navigations run on the UI thread; actAs clears
     * everything queued here.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    private var mPageType: String? = null
    private var mBackPath: String? = null
    /**
     * Null after the no-argument constructor and false after the two-argument one; navigate treats
     * null like false because it checks == true.
     */
    var isActAsInProgress: Boolean? = null

    constructor() {}

    constructor(pageType: String?, backPath: String?) {
        mPageType = pageType
        mBackPath = backPath
        isActAsInProgress = false
    }

    /**
     * Like any JavascriptInterface method, this runs on a WebView background thread rather than
     * the UI thread.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    open fun asyncCall(action: String, `object`: String, callId: String) {
        // Only used as a prefix in the debug log.
        if (mPageType == null)
            mPageType = ""
        try {
            logNativeAsyncCall(action, callId)
            // A payload that is not valid JSON throws JSONException here, before any action runs.
            completeActionWithJSONObject(action, JSONObject(`object`), callId)
        } catch (e: Exception) {
            mLogRepository.sendLog (e)
            // JSON errors, including required keys missing in the dispatcher, are rethrown after
            // logging; every other exception is logged and swallowed.
            if (e is JSONException)
                throw e
        }
    }

    // The payload is left out because it can carry credentials
    private fun logNativeAsyncCall(action: String, callId: String) {
        Log.d(WebPagePresenterImpl.TAG, mPageType + " FBNNativeApp: asyncCall(" + action + ", " + callId + ") called")
    }

    abstract fun closeInAppBrowser(data: Bundle)

    abstract fun closeNotificationList()

    abstract fun handleNotificationsPermissions(enableNotifications: Boolean)

    abstract fun updateJSNotificationStatus()

    @Throws(JSONException::class)
    fun completeActionWithJSONObject(action: String?, jsonObject: JSONObject, callId: String?) {
        // A null or unrecognised action does nothing, because the when has no else branch.
        if (action != null) {
            when (action) {
                "showLogin" -> goToSignInPage()
                "printPage" -> onPrintCalled(callId)
                "accountDeleted" -> accountDeletedAction(jsonObject.getBoolean("ownAccount"))
                "unrecoverableNetworkError" -> onUnrecoverableNetworkError(jsonObject, callId)
                "goBack" -> goBackWithFinish()
                "closeBrowser" -> closeBrowser()
                "openBrowser" -> {
                    // getString throws JSONException when url is missing, so this action requires
                    // it, unlike miniBrowserOpen, which checks has first.
                    val redirectUrl = jsonObject.getString("url")
                    openBrowser(redirectUrl, callId)
                }
                "navigate" -> {
                    if (jsonObject.has("path")) {
                        val path = jsonObject.getString("path")
                        // While actAs is in progress, every navigate is ignored, whatever its
                        // path.
                        if (isActAsInProgress == true) return

                        // Navigation to the ops section is delayed so that a following actAs can cancel it
                        if (path!!.equals(PageType.MainAppSection.Ops.getName())) {
                            // Posted 1000 ms ahead; an actAs landing in that window calls
                            // removeCallbacksAndMessages(null) and drops this post. Other paths
                            // call the hook at once on the bridge thread.
                            mainHandler.postDelayed({handleJSNavigationCommand(path)} , 1000)
                        } else {
                            handleJSNavigationCommand(path)
                        }
                    }
                }
                "onboardingStepCompleted" -> refreshDashboard()
                "signinUseOtherMethods" -> signInOtherMethods()
                "openPhotoUploader" -> {
                    // A missing fileType becomes -1 and a missing ownerEntity an empty string, so
                    // the hook always gets non-null values.
                    val fileType = if (jsonObject.has("fileType")) jsonObject.getInt("fileType") else -1
                    val ownerEntity = if (jsonObject.has("ownerEntity")) jsonObject.getString("ownerEntity") else ""
                    openPhotoUploader(fileType, ownerEntity!!)
                }
                "sessionExpired" -> {
                    // The path stays null when absent and is passed to the hook as null.
                    var path: String? = null
                    if (jsonObject.has("path"))
                        path = jsonObject.getString("path")
                    onSessionExpired(path, callId)
                }
                "seedFinderAddData" -> openPhotoUploader(-1, "enterprise")
                "actAs" -> {
                    if (jsonObject.has("enterpriseId")) {
                        val enterpriseId = jsonObject.getString("enterpriseId")
                        val redirectTo = if (jsonObject.has("redirectTo")) jsonObject.getString("redirectTo") else ""
                        // Set before the handler is cleared, so a navigate arriving during
                        // doActAsEnterprise is also refused; no code in this class sets it back to
                        // false. Without enterpriseId, actAs changes nothing.
                        isActAsInProgress = true
                        // Passing null removes every pending post on this handler, and in this
                        // class those are only delayed ops navigations.
                        mainHandler.removeCallbacksAndMessages(null)
                        doActAsEnterprise(enterpriseId, false, redirectTo!!)
                    }
                }
                "dropActAs" -> dropActAsEnterprise(false)
                "miniBrowserOpen" -> if (jsonObject.has("url")) {
                    openInAppBrowser(jsonObject.getString("url"))
                }
                "miniBrowserClose" -> closeInAppBrowser(buildMiniBrowserInfo(jsonObject))
                "profitCenterFullScreen" -> if (jsonObject.has("showHeader")) {
                    handleIntegrationViews(jsonObject.getBoolean("showHeader"))
                }
                "notifications" -> handleNotificationStatus(jsonObject)
                "closeNotificationsPanel" -> closeNotificationList()
                "signinCompleted" -> {
                    // Falls back to "/dashboard" when redirectPath is absent; username and
                    // password are passed as null when missing.
                    var redirectPath: String
                    var username: String?
                    var password: String?
                    if (jsonObject.has("redirectPath"))
                        redirectPath = jsonObject.getString("redirectPath")
                    else
                        redirectPath = "/dashboard"
                    username = if (jsonObject.has("username")) jsonObject.getString("username") else null
                    password = if (jsonObject.has("password")) jsonObject.getString("password") else null
                    signInCompleted(redirectPath, username, password)
                }
                "signupCompleted" -> {
                    // Without redirectPath, signup completion is silently ignored.
                    if (jsonObject.has("redirectPath")) {
                        val redirectPath = jsonObject.getString("redirectPath")
                        signUpCompleted(redirectPath!!)
                    }
                }
                "sendSms" -> {
                    var smsNumber = ""
                    // message is required and throws when missing; phoneNumber defaults to an
                    // empty string.
                    val smsMessage = jsonObject.getString("message")
                    if (jsonObject.has("phoneNumber"))
                        smsNumber = jsonObject.getString("phoneNumber")
                    openSendSms(smsNumber, smsMessage!!)
                }
                "loadFailed" -> {
                    onLoadFailed()
                }
                "shareUrl" -> shareUrl(jsonObject.getString("url"), callId)
                "setUIState" -> {
                    setUiState(jsonObject, callId)
                }
                "signOut" -> signOutUser()
                "signContract" -> {
                    if (jsonObject.has("url")) {
                        val url = jsonObject.getString("url")
                        signContract(url)
                    }
                }
            }
        }
    }

    @Throws(JSONException::class)
    private fun handleNotificationStatus(jsonObject: JSONObject) {
        // When enabled is present, push permission status is recorded as true whatever its value,
        // and then the hook runs; otherwise the hook is asked to refresh the page's status.
        if (jsonObject.has("enabled")) {
            val enable = jsonObject.getBoolean("enabled")
            Fbn.getSessionManager().setPushPermissionStatus(true)
            handleNotificationsPermissions(enable)
        } else {
            updateJSNotificationStatus()
        }
    }

    @Throws(JSONException::class)
    fun buildMiniBrowserInfo(jsonObject: JSONObject): Bundle {
        // Each missing field becomes an empty string, so the bundle always carries all three keys;
        // for example {"type":"x"} gives type "x" with empty status and integrationType.
        var type = ""
        var status = ""
        var integrationType = ""
        if (jsonObject.has("type"))
            type = jsonObject.getString("type")
        if (jsonObject.has("status"))
            status = jsonObject.getString("status")
        if (jsonObject.has("integrationType"))
            integrationType = jsonObject.getString("integrationType")

        val result = Bundle()
        result.putString("BROWSER_RESPONSE_TYPE", type)
        result.putString("BROWSER_RESPONSE_STATUS", status)
        result.putString("BROWSER_RESPONSE_INTEGRATION_TYPE", integrationType)
        return result
    }

    /**
     * Called on the bridge thread, or on the main thread after the delay for the ops path.
     */
    abstract fun handleJSNavigationCommand(path: String)

    abstract fun goToSignInPage()

    abstract fun signInCompleted(path: String, username: String?, password: String?)

    abstract fun goBackWithFinish()

    abstract fun onPrintCalled(callId: String?)

    abstract fun accountDeletedAction(ownAccount: Boolean)

    abstract fun onUnrecoverableNetworkError(`object`: JSONObject, callId: String?)

    abstract fun closeBrowser()

    abstract fun openBrowser(redirectUrl: String, callId: String?)

    abstract fun signInOtherMethods()

    abstract fun openPhotoUploader(fileType: Int, ownerEntity: String)

    abstract fun refreshDashboard()

    abstract fun onSessionExpired(path: String?, callId: String?)

    /**
     * Both act-as hooks are called with afterDelete false from this class.
     */
    abstract fun doActAsEnterprise(enterpriseId: String, afterDelete: Boolean, redirectPath: String)

    abstract fun dropActAsEnterprise(afterDelete: Boolean)

    abstract fun openInAppBrowser(url: String)

    abstract fun shareUrl(url: String, callId: String?)

    abstract fun onLoadFailed()

    abstract fun handleIntegrationViews(showHeader: Boolean)

    abstract fun openSendSms(phoneNumber: String, smsMessage: String)

    abstract fun signOutUser()

    abstract fun signUpCompleted(path: String)

    abstract fun setUiState(`object`: JSONObject, callId: String?)

    abstract fun signContract(url: String)
}
