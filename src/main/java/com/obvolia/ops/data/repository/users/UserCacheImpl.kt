/*
 * Implements UserCache by splitting storage in two. Session values such as ids, tokens, flags,
 * profile JSON and the current enterprise id go through the injected SessionManager. User and
 * EnterpriseDetails records go through the Room user DAO of the database taken from Fbn when the
 * object is built. Lookups that combine both sources, such as getUserPublicId, first read the
 * session user id and then query the DAO with it.
 */
package com.obvolia.ops.data.repository.users

import android.text.TextUtils

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.database.room.FbnAppDatabase
import com.obvolia.ops.data.error.RequestFailedException
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.model.user.UserProfile
import com.obvolia.ops.data.preferences.SessionManager
import com.google.gson.Gson

import javax.inject.Inject

import retrofit2.Response

class UserCacheImpl
/**
 * Constructor to get a [SessionManager]
 *
 * @param mSessionManager
 */
@Inject
constructor(
    private val mSessionManager: SessionManager
) : UserCache {
    @Inject
    lateinit var mUserMapperImpl: UserMapperImpl

    // Read once at construction. If it is null, most DAO-backed calls return null or do nothing,
    // because every access uses safe calls.
    private var mFbnAppDatabase: FbnAppDatabase? = Fbn.getAppDatabase()

    override fun saveUserId(userId: Int) {
        mSessionManager.saveUserId(userId)
    }

    override fun getUserId(): String {
        // Throws NullPointerException when SessionManager holds no user id, so saveUserId must
        // have run first.
        return mSessionManager.userId!!
    }

    override fun getUserPublicId(): String {
        // The final !! throws if the database, the user row or its publicId is missing.
        return mFbnAppDatabase?.userDao()?.getUserById(getUserId())?.publicId!!
    }

    override suspend fun getUserPublicIdCoroutine(): String? {
        // getUserId still asserts non-null here, so only a missing database or row falls back to a
        // null result.
        val user = mFbnAppDatabase?.userDao()?.getUserByIdCoroutine(getUserId())
        return user?.publicId
    }

    override val enterpriseId: String? get() {
        return mSessionManager.currentEnterpriseId
    }

    override fun saveUser(user: User) {
        mFbnAppDatabase?.userDao()?.updateUser(user)
    }

    override fun getEnterpriseName(enterpriseId: String): String? {
        val enterpriseDetails = getEnterpriseDetails(enterpriseId)
        // A missing record and a record with an empty name both produce null.
        return if (enterpriseDetails != null && !TextUtils.isEmpty(enterpriseDetails.name)) {
            enterpriseDetails.name
        } else {
            null
        }
    }

    override fun setIsUserCanadian(value: Boolean) {
        mSessionManager.setCanadianStatus(value)
    }

    override fun setIsUserAustralian(isAustralian: Boolean) {
        mSessionManager.setAustralianStatus(isAustralian)
    }

    override fun saveUserProfile(value: String?) {
        mSessionManager.saveUserProfileJson(value)
    }

    override fun getUserProfile(): UserProfile? {
        // Parses the stored JSON on every call. Gson returns null for null input, so an unsaved
        // profile yields null.
        return Gson().fromJson(mSessionManager.userProfileJson, UserProfile::class.java)
    }

    override fun saveAdminUserProfile(value: String) {
        mSessionManager.saveAdminUserProfileJson(value)
    }

    override suspend fun getAllEnterprises(): List<EnterpriseDetails>? {
        return mFbnAppDatabase?.userDao()?.getEnterpriseDetailsList()
    }

    override fun removeAllEnterprises() {
        mFbnAppDatabase?.userDao()?.deleteEnterpriseDetails()
    }

    override fun saveEnterpriseDetails(enterpriseDetails: EnterpriseDetails) {
        mFbnAppDatabase?.userDao()?.updateEnterpriseDetails(enterpriseDetails)
    }

    override fun getEnterpriseDetails(enterpriseId: String?): EnterpriseDetails? {
        return mFbnAppDatabase?.userDao()?.getEnterpriseDetailsById(enterpriseId)
    }

    override fun saveCurrentEnterpriseId(enterpriseId: String) {
        mSessionManager.saveCurrentEnterpriseId(enterpriseId)
    }

    override fun saveProfessionalEnterpriseId(enterpriseId: String?) {
        mSessionManager.saveProfessionalEnterpriseId(enterpriseId)
    }

    override fun getUserById(userId: String?): User? {
        return mFbnAppDatabase?.userDao()?.getUserById(userId)
    }

    override val accountType: Int get() {
        return mSessionManager.accountType
    }

    override fun signOut() {
        mSessionManager.signOut()
    }

    override val googleIdToken: String get() {
        // Throws when no Google id token is stored.
        return mSessionManager.googleIdToken!!
    }

    override val userName: String get() {
        // Throws when no user name is stored.
        return mSessionManager.userName!!
    }

    override fun saveBearerToken(authToken: String) {
        mSessionManager.saveBearerToken(authToken)
    }

    override fun setIsAdmin(value: Boolean) {
        mSessionManager.setAdminAccountStatus(value)
    }

    override fun setIsAdminActingAsOwner(value: Boolean) {
        mSessionManager.setAdminActingAsOwnerStatus(value)
    }

    /**
     * Saves useful information from the login/signup response.
     *
     * @param loginResponse The response's body, defaulting to whatever object we need.
     * @param errorResId The resource to display an error message in case the response is a failure.
     *
     * @throws RequestFailedException in case the response is not successful.
     *
     * @return The auth token, if the response is successful.
     */
    @Throws(RequestFailedException::class)
    override fun saveLoginResponse(loginResponse: Response<Any>, errorResId: Int): String {
        // Checks the response before anything is stored, so a failed response leaves the previous
        // token and date in place. The exception message is the app string resource errorResId.
        if (!loginResponse.isSuccessful) {
            throw RequestFailedException(Fbn.getInstance().getString(errorResId))
        }

        // The Authorization header value is saved even when the header is absent, in which case
        // null is passed to SessionManager.
        val authToken: String? = loginResponse.headers().get("Authorization")
        mSessionManager.saveBearerToken(authToken)

        // The response's date header is passed as is; SessionManager decides how to parse it.
        val date: String? = loginResponse.headers().get("date")
        mSessionManager.saveCurrentYearPlusOne(date)

        // If the Authorization header was missing, this throws NullPointerException after the null
        // token has already been saved.
        return authToken!!
    }

    override fun saveSignUpResponse(tokenResponse: String?) {
        // Null or empty tokens are skipped, so an earlier bearer token stays stored.
        if (!TextUtils.isEmpty(tokenResponse)) {
            mSessionManager.saveBearerToken(tokenResponse)
        }
    }

    override fun setCountryCode(country: String?) {
        mSessionManager.setCountryCode(country)
    }
}
