/*
 * Performs blocking login, logout and profile calls through mUserRetrofitData and writes their
 * results into mUserCache, the session manager and the Room database. Profile loading builds a
 * cookie-style auth string from the session bearer token, strips the "while(1);" text from the
 * body, parses it with Gson and then caches user flags and enterprise details. refreshLoginToken
 * ties these together: it logs in again by the stored account type, runs the version check and
 * reloads the profile. When a step fails, it signs the user out through mUserCache and a
 * broadcast. Several paths dereference mUserCache with !!, so they need a non-null cache.
 */
package com.obvolia.ops.data.repository.users

import android.accounts.Account
import android.accounts.AccountManager
import android.text.TextUtils
import android.util.Base64

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.constants.LoginAuth
import com.obvolia.ops.data.database.room.FbnAppDatabase
import com.obvolia.ops.data.error.ExceptionManager
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.error.InvalidVersionException
import com.obvolia.ops.data.error.MinOsException
import com.obvolia.ops.data.error.NoInternetException
import com.obvolia.ops.data.error.RequestFailedException
import com.obvolia.ops.data.error.VersionCheckException
import com.obvolia.ops.data.model.logfiles.LogEntity
import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl
import com.obvolia.ops.data.model.user.GoogleTokenEntity
import com.obvolia.ops.data.model.user.NetworkUser
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.model.user.UserProfile
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.version.VersionRepository
import com.obvolia.ops.presenter.GoogleAuthUtils
import com.obvolia.ops.view.util.Utils
import com.google.gson.Gson

import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel

import java.io.IOException
import java.nio.charset.Charset

import retrofit2.Response
import com.obvolia.ops.data.constants.AccountTypeConstants

/**
 * user has Online Data functionalities - Non RX
 */
class UserOnlineDataNonRxImpl(private val mUserRetrofitData: UserRetrofitData,
                              private val mUserCache: UserCache?, private val mLogRepository: LogRepository,
                              private val mUserMapperImpl: UserMapperImpl,
                              private val mEnterpriseDetailsMapperImpl: EnterpriseDetailsMapperImpl) : UserOnlineDataNonRx {

    /**
     * Obtained once at construction; only refreshLoginToken uses it, to delete an enterprise
     * missing from the refreshed profile.
     */
    private val mFbnAppDatabase: FbnAppDatabase = Fbn.getAppDatabase()

    @Throws(IOException::class, RequestFailedException::class)
    override fun doLoginRequest(username: String?, pass: String?): String? {
        // The header is "Basic " plus base64 of "username:password" in UTF-8 with no line
        // wrapping; "ann" and "pw" give "Basic YW5uOnB3". String templates turn a null username or
        // password into the text "null".
        val loginResponse = mUserRetrofitData.login("Basic " + Base64.encodeToString("$username:$pass".toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP),
                Utils.getAppVersion(mLogRepository), HashMap<String, Any>()
                .apply {
                    // Both body fields go with every credentials login; timeout_s takes its value
                    // from LoginAuth.TOKEN_TIMEOUT_VALUE_SEC.
                    put("login_source", "ops")
                    put("timeout_s", LoginAuth.TOKEN_TIMEOUT_VALUE_SEC)
                })
        // The response and the error resource for a rejected login go to
        // mUserCache.saveLoginResponse, whose result is returned unchanged.
        return mUserCache!!.saveLoginResponse(loginResponse, R.string.error_unauthorized)
    }

    @Throws(RequestFailedException::class, IOException::class)
    override fun doLoginWithGoogle(token: String): String? {
        // The ID token travels in a body tagged with the same "ops" login source as the
        // credentials login.
        val googleTokenEntity = GoogleTokenEntity()
        googleTokenEntity.googleToken = token
        googleTokenEntity.loginSource = "ops"
        val loginResponse = mUserRetrofitData.loginWithGoogle(googleTokenEntity)
        // Record the Google login result in Sentry
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "auth"
        // The breadcrumb is added whatever the HTTP status, so a rejected login records false; an
        // IOException from the call skips it.
        breadcrumb.message = "Google Login Successful: ${loginResponse.isSuccessful}"
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)
        return mUserCache!!.saveLoginResponse(loginResponse, R.string.error_unauthorized_google)
    }

    /**
     * Returns the raw HTTP status code without checking it, so a failed logout does not throw
     * here.
     */
    @Throws(IOException::class)
    override fun doLogoutRequest(): Int = mUserRetrofitData.logoutUser(Fbn.getSessionManager().bearerToken).code()

    @Throws(GeneralError::class, IOException::class)
    override fun loadUserProfile(): UserProfile? {
        // The first request carries isNonPrimaryUser(), read from the previously saved profile
        // JSON. If the returned user is admin or professional, a second request with the
        // non-primary flag forced to true replaces it. A failed first response throws from
        // shouldLoadNonPrimaryAccount before anything is cached.
        val response = tokenResponse(formattedAuthToken())

        return if (shouldLoadNonPrimaryAccount(response))
            nonPrimaryLoggedUser(formattedAuthToken(), response)
        else
            getProfileFromResponse(response)
    }

    @Throws(GeneralError::class, IOException::class)
    override fun loadNotLoggedUserProfile(): UserProfile? {
        // Uses the sign-up profile endpoint with no auth string, then parses and caches through
        // the same path as a logged-in profile.
        return getProfileFromResponse(signUpTokenResponse())
    }

    /**
     * The enterprise id comes from mUserCache at call time, so values saved just before, as in
     * nonPrimaryLoggedUser, are sent.
     */
    private fun tokenResponse(authToken: String): Response<String> =
            mUserRetrofitData.getUserProfile(authToken, mUserCache!!.enterpriseId, isNonPrimaryUser())

    private fun signUpTokenResponse(): Response<String> = mUserRetrofitData.getSignUpUserProfile()

    /**
     * Reads the profile JSON saved in the session by an earlier load; with nothing saved it
     * returns false. Any one of the four admin or professional flags makes it true.
     */
    private fun isNonPrimaryUser(): Boolean {
        val rawUserProfile = Fbn.getSessionManager().userProfileJson
        var result = false
        if (!TextUtils.isEmpty(rawUserProfile)) {
            val user: NetworkUser? = Gson().fromJson(rawUserProfile, UserProfile::class.java).user
            user?.let {
                if (it.isAdmin || it.isAdminActingAsPrimary || it.isProfessionalAccount || it.isProfessionalActingAsOwner) {
                    result = true
                }
            }
        }
        return result
    }

    /**
     * Both branches send the same request with the non-primary flag set to true; the admin branch
     * only adds cache seeding first.
     */
    @Throws(IOException::class, GeneralError::class)
    private fun nonPrimaryLoggedUser(authToken: String, csrfTokenResponse: Response<String>): UserProfile? {
        val userProfileFromJson = getUserProfileFromJson(csrfTokenResponse)
        return if (userProfileFromJson.user?.isAdmin == true || userProfileFromJson.user?.isAdminActingAsPrimary == true) {
            /* Admin without a current enterprise: keep the admin profile, flag the admin and use the default enterprise */
            if (mUserCache?.enterpriseId.isNullOrEmpty()) {
                val csrfTokenResponseString = csrfTokenResponse.body()
                // Stores the raw body with its "while(1);" text removed as the admin profile.
                mUserCache?.saveAdminUserProfile(formatTokenResponse(csrfTokenResponseString!!))
                mUserCache?.setIsAdmin(true)
                // Written before the request below reads mUserCache!!.enterpriseId, so that
                // request carries this id; otherwise it would send the empty one.
                mUserCache?.saveCurrentEnterpriseId("324")
            }
            getProfileFromResponse(mUserRetrofitData.getUserProfile(authToken, mUserCache!!.enterpriseId, true))
        } else {
            getProfileFromResponse(mUserRetrofitData.getUserProfile(authToken, mUserCache!!.enterpriseId, true))
        }
    }

    @Throws(GeneralError::class)
    private fun getProfileFromResponse(csrfTokenResponse: Response<String>): UserProfile? {
        // A non-2xx response becomes the exception ExceptionManager picks for the user-profile
        // case, and nothing is cached.
        if (!csrfTokenResponse.isSuccessful) {
            val exceptionManager = ExceptionManager(csrfTokenResponse, ExceptionManager.NetworkErrorTypeDeliver.USER_PROFILE)
            throw exceptionManager.exception
        }
        val csrfTokenResponseString = parseTokenResponse(csrfTokenResponse)
        // Stamped before parsing, so the sync time moves even when the body is null and no profile
        // gets cached.
        Fbn.getSessionManager().setLastSync("ENTERPRISE_LAST_SYNC_KEY", System.currentTimeMillis())
        return parseUserProfile(csrfTokenResponseString)
    }

    /**
     * For a session token "Bearer abc" this yields "fbnAuth=abc; user_logged_in=1;".
     */
    private fun formattedAuthToken(): String {
        val authToken = StringBuilder(getAuthTokenBase())
        authToken.append("; user_logged_in=1;")
        return authToken.toString()
    }

    private fun getAuthTokenBase(): String? {
        return Fbn.getSessionManager().bearerToken?.let {
            when {
                // A "Bearer " prefix is swapped for "fbnAuth="; a bare token "abc" just gets
                // "fbnAuth=" in front. A null token gives null.
                it.contains("Bearer") -> it.replace("Bearer ", "fbnAuth=")
                else -> "fbnAuth=$it"
            }
        }
    }

    /**
     * Removes every literal "while(1);" occurrence, not only a leading one; "while(1);{...}"
     * becomes "{...}".
     */
    private fun formatTokenResponse(csrfTokenResponseString: String) = csrfTokenResponseString.replace("while(1);", "", false)

    /**
     * Runs on every successful profile load, so each session role flag is overwritten, and a role
     * the server dropped is cleared here.
     */
    private fun cacheUserInfo(user: User) {
        mUserCache!!.saveUser(user)

        with(Fbn.getSessionManager()) {
            // True only when the user has at least one partner intent.
            setHasJSPartnerIntents(!(user.partnerIntents.isEmpty()))

            setProfessionalStatus(user.isProfessionalAccount)
            setProfessionalActingAsOwnerStatus(user.isProfessionalActingAsOwner)

            setPrimaryAccountStatus(user.isPrimaryAccount)

            setAdminAccountStatus(user.isAdmin)
            setAdminActingAsOwnerStatus(user.isAdminActingAsPrimary)
            setAdminActingAsProfessionalStatus(user.isAdminActingAsProfessional)

            setSubaccountStatus(user.isSubAccount)
        }
    }

    /**
     * Copies the profile's enterprise map into the cache; it is called only after the user was
     * mapped and cached.
     */
    private fun saveEnterprisePermissions(userProfile: UserProfile) {
        val networkEnterpriseDetailsHashMap = userProfile.enterprisesMap
        val enterpriseDetailsHashMap = mEnterpriseDetailsMapperImpl.mapNetworkHashMapToDbHashMap(networkEnterpriseDetailsHashMap)

        val user = userProfile.user
        if (user != null && user.isProfessionalAccount) {
            // Only professional accounts record the profile's current enterprise as their
            // professional enterprise.
            mUserCache?.saveProfessionalEnterpriseId(userProfile.currentEnterpriseId)
        }

        if (enterpriseDetailsHashMap != null) {
            // The cache is emptied before re-saving, so it ends up holding exactly the profile's
            // enterprises; a null mapped map leaves the existing cache untouched.
            mUserCache?.removeAllEnterprises()
            val it = enterpriseDetailsHashMap.keys
            for (key in it) {
                val enterpriseDetails = enterpriseDetailsHashMap[key]

                if (enterpriseDetails != null) {
                    if (key != null) {
                        // The map key becomes the entry's legacyId; a null key leaves the entry's
                        // own value.
                        enterpriseDetails.legacyId = key
                    }
                    mUserCache?.saveEnterpriseDetails(enterpriseDetails)

                    //save country code
                    if (userProfile.currentEnterpriseId == key) {
                        val enterpriseLocation = enterpriseDetails.enterpriseLocation
                        val countryCode = enterpriseLocation!!.countryCode
                        mUserCache?.setCountryCode(countryCode)
                        // Matching ignores case, so "can" sets the Canadian flag; any other code
                        // clears both country flags.
                        mUserCache?.setIsUserCanadian(countryCode.equals("CAN", ignoreCase = true))
                        mUserCache?.setIsUserAustralian(countryCode.equals("AUS", ignoreCase = true))
                    }
                }
            }
        }
    }

    /**
     * Narrower than isNonPrimaryUser: it checks only isAdmin and isProfessionalAccount from the
     * fresh response, not the acting-as flags. A null user gives false.
     */
    @Throws(GeneralError::class)
    fun shouldLoadNonPrimaryAccount(csrfTokenResponse: Response<String>): Boolean {
        val user = getUserProfileFromJson(csrfTokenResponse).user
        return user?.let { it.isAdmin || it.isProfessionalAccount }
                ?: false
    }

    /**
     * Applies the same success check as getProfileFromResponse, but parses without caching or
     * stamping the sync time.
     */
    @Throws(GeneralError::class)
    private fun getUserProfileFromJson(csrfTokenResponse: Response<String>): UserProfile {
        if (!csrfTokenResponse.isSuccessful) {
            val exceptionManager = ExceptionManager(csrfTokenResponse, ExceptionManager.NetworkErrorTypeDeliver.USER_PROFILE)
            throw exceptionManager.exception
        }
        val csrfTokenResponseString = parseTokenResponse(csrfTokenResponse)
        return Gson().fromJson(csrfTokenResponseString, UserProfile::class.java)
    }

    /**
     * Returns true only if all of these hold: re-login gives a non-empty value, the version check
     * passes or fails only with a tolerated exception, and a successfully authenticated profile
     * loads that, for a professional account, still lists enterpriseId.
     */
    override fun refreshLoginToken(enterpriseId: String?): Boolean {
        // A missing username signs out with the server-error message before any login is tried.
        val userName = mUserCache?.userName
        if (!TextUtils.isEmpty(userName)) {
            // An empty or null login result ends the refresh with false. A rejected login, or a
            // magic-link or SMS account, has already been signed out inside
            // doLoginDependingOnType.
            if (!TextUtils.isEmpty(userName?.let { doLoginDependingOnType(it) })) {
                try {
                    // Runs only after a successful re-login. Invalid or failed version checks
                    // force sign-out, while a missing connection is only logged and the refresh
                    // continues.
                    VersionRepository(Fbn.getSessionManager()).queryAndCompareVersions()
                } catch (e: InvalidVersionException) {
                    val exception = LogEntity(Fbn.getInstance().getString(R.string.version_check_error_msg),
                            100)
                    try {
                        mLogRepository.sendLog(exception)
                    } catch (ioE: IOException) {
                        // If sending the entry fails with IOException, that exception is sent
                        // instead.
                        mLogRepository.sendLog(ioE)
                    }
                    signOutUser(Fbn.getInstance().getString(R.string.message_update_version))
                    return false
                } catch (e: VersionCheckException) {
                    val exception = LogEntity(Fbn.getInstance().getString(R.string.version_check_error_msg),
                            100)
                    try {
                        mLogRepository.sendLog(exception)
                    } catch (ioE: IOException) {
                        mLogRepository.sendLog(ioE)
                    }
                    signOutUser(Fbn.getInstance().getString(R.string.message_update_version))
                    return false
                } catch (e: NoInternetException) {
                    mLogRepository.sendLog(e)
                } catch (e: MinOsException) {
                    mLogRepository.sendLog(e)
                    // Only this MinOsException type signs out; other types are logged and the
                    // refresh goes on.
                    if (e.type == "DISPLAY_DEPRECATED_OS_ERROR_MESSAGE") {
                        signOutUser(e.message)
                        return false
                    }
                }

                try {
                    // Loading also re-caches user flags and enterprises as a side effect, before
                    // the checks below.
                    val userProfile = loadUserProfile()
                    if (userProfile != null && userProfile.isSuccessAuth) {

                        /* Professional account: drop the enterprise if the profile no longer contains it,
                        stop the account sync and notify the app */
                        val checkProfessionalAccount = mUserMapperImpl.mapNetworkUserToUserDbObject(userProfile.user)
                        // A professional account whose enterprise is still listed refreshes like
                        // any other account.
                        if (checkProfessionalAccount != null && checkProfessionalAccount.isProfessionalAccount) {
                            val currentEnterprises = mEnterpriseDetailsMapperImpl.mapNetworkHashMapToDbHashMap(userProfile.enterprisesMap)
                            // Looks up the caller's enterpriseId among the enterprises of the
                            // freshly loaded profile.
                            val currentEnterprise = currentEnterprises?.get(enterpriseId)

                            if (currentEnterprise == null) {
                                // The missing enterprise is deleted from the database, and sync
                                // stops for an Account built the same way as in
                                // doLoginDependingOnType. A broadcast then tells the app.
                                mFbnAppDatabase.userDao().deleteEnterprise(enterpriseId)

                                val account = Account(userName, "com.obvolia.ops")
                                Fbn.getSessionManager().removeSync(account)
                                Utils.sendSignoutBroadcast("END_SUBSCRIPTION_PROFESSIONAL_DISPLAY_ENTERPRISE", "")

                                return false
                            }
                        }
                    } else {
                        // A null profile gives the logout_error text; a profile with failed
                        // authentication gives its own authFailedCause string resource.
                        signOutUser(if (userProfile != null)
                            Fbn.getInstance().getString(userProfile.authFailedCause)
                        else
                            Fbn.getInstance().getString(R.string.logout_error))
                        return false
                    }
                    // Reached only after successful authentication, for a non-professional account
                    // or one whose enterprise is still listed.
                    return true
                } catch (ioe: IOException) {
                    // IOException is logged and GeneralError from a failed profile response is
                    // dropped; neither signs out.
                    mLogRepository.sendLog(ioe)
                    return false
                } catch (ge: GeneralError) {
                    return false
                }
            } else {
                return false
            }
        } else {
            signOutUser(Fbn.getInstance().getString(R.string.server_error))
            return false
        }
    }

    /**
     * Credential and Google accounts return their login result. Magic-link and SMS accounts are
     * signed out and get null. Any other or missing type also gets null but is not signed out.
     */
    override fun doLoginDependingOnType(userName: String): String? {
        val account = Account(userName, "com.obvolia.ops")
        var password: String? = null
        val accountType = mUserCache?.accountType
        when (accountType) {
            AccountTypeConstants.CREDENTIALS -> password = initCredentialsLogin(userName, account)
            AccountTypeConstants.GOOGLE_OAUTH -> password = initGoogleLogin()
            AccountTypeConstants.MAGIC_LINK_AUTH -> initLogout()
            AccountTypeConstants.SMS -> initLogout()
            else -> Unit
        }
        return password
    }

    /**
     * Prefers a freshly fetched Google ID token and falls back to the cached one; with neither, no
     * request is made and "" is returned.
     */
    private fun initGoogleLogin(): String? {
        val breadcrumb = Breadcrumb()
        breadcrumb.category = "auth"
        breadcrumb.message = "Google Login initiated"
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)

        val googleIdToken = mUserCache?.googleIdToken
        var password: String?

        //Try to get the latest google id token
        var newGoogleIdToken: String? = ""
        val googleIdTokenSync = GoogleAuthUtils().getGoogleIdTokenSync(Fbn.getInstance())
        if (!TextUtils.isEmpty(googleIdTokenSync)) {
            newGoogleIdToken = googleIdTokenSync
        }
        val idToken = if (newGoogleIdToken.isNullOrEmpty()) googleIdToken else newGoogleIdToken

        // Process Google Login
        password = ""
        try {
            // Both failure paths return "", which refreshLoginToken treats as a failed login; a
            // rejected request also signs out first.
            if (!idToken.isNullOrEmpty()) {
                password = doLoginWithGoogle(token = idToken)
            }
        } catch (e: IOException) {
            mLogRepository.sendLog(e)
        } catch (loginFailedE: RequestFailedException) {
            // Sign out user when the Google login request is rejected
            mUserCache?.signOut()
            Utils.sendSignoutBroadcast("LOGOUT_USER", loginFailedE.message)
        }
        return password
    }

    /**
     * Replays the password AccountManager holds for this account. Errors are handled as in
     * initGoogleLogin, returning "" on failure.
     */
    private fun initCredentialsLogin(userName: String, account: Account): String? {
        var password: String? = ""

        val breadcrumb = Breadcrumb()
        breadcrumb.category = "auth"
        breadcrumb.message = "Credentials Login initiated"
        breadcrumb.level = SentryLevel.INFO
        Sentry.addBreadcrumb(breadcrumb)

        val am = AccountManager.get(Fbn.getInstance())
        val oldPassword = am.getPassword(account)
        try {
            password = doLoginRequest(username = userName, pass = oldPassword)
        } catch (e: IOException) {
            mLogRepository.sendLog(e)
        } catch (loginFailedE: RequestFailedException) {
            mUserCache?.signOut()
            Utils.sendSignoutBroadcast("LOGOUT_USER", loginFailedE.message)
        }
        return password
    }

    /**
     * Shared by account types that cannot re-login silently; it clears the cache and broadcasts
     * the logout_error text.
     */
    private fun initLogout() {
        mUserCache?.signOut()
        Utils.sendSignoutBroadcast("LOGOUT_USER", Fbn.getInstance().getString(R.string.logout_error))
    }

    /**
     * A null body stays null; otherwise the "while(1);" text is stripped.
     */
    private fun parseTokenResponse(csrfTokenResponse: Response<String>): String? {
        val response = csrfTokenResponse.body()
        return if (response != null) {
            formatTokenResponse(response)
        } else {
            response
        }
    }

    /**
     * Gson returns null for a null input string, so nothing is cached then. Otherwise the raw
     * string is saved before the mapped user and enterprises.
     */
    private fun parseUserProfile(userInfoAsString: String?): UserProfile? {
        val loggedUserData: UserProfile? = Gson().fromJson(userInfoAsString, UserProfile::class.java)

        if (loggedUserData != null) {
            mUserCache?.saveUserProfile(userInfoAsString)

            cacheUserData(loggedUserData)
        }

        return loggedUserData
    }

    private fun cacheUserData(loggedUserData: UserProfile) {
        // If the mapper yields null, neither user flags nor enterprises are cached, though the raw
        // profile string already is.
        val user = mUserMapperImpl.mapNetworkUserToUserDbObject(loggedUserData.user)
        if (user != null) {
            cacheUserInfo(user)

            saveEnterprisePermissions(loggedUserData)
        }
    }

    /**
     * Clears the cached user and broadcasts LOGOUT_USER with message, which may be null.
     */
    private fun signOutUser(message: String?) {
        mUserCache?.signOut()
        Utils.sendSignoutBroadcast("LOGOUT_USER", message)
    }
}
