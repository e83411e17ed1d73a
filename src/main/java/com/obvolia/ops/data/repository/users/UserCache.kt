/*
 * Declares the store for the signed-in user's session state: the bearer token, user and enterprise
 * ids, user and enterprise records, profile JSON, account flags and country code. Callers pass it
 * the raw login or sign-up result so the token gets stored, then read ids, names and enterprise
 * details back from it later. Some reads are suspend functions, some are blocking calls and some
 * are property getters; signOut closes the stored session.
 */
package com.obvolia.ops.data.repository.users

import com.obvolia.ops.data.error.RequestFailedException
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.model.user.UserProfile

import retrofit2.Response

interface UserCache {
    @Throws(RequestFailedException::class)
    fun saveLoginResponse(loginResponse: Response<Any>, errorResId: Int): String

    fun saveSignUpResponse(signUpResponse: String?)

    fun saveUser(user: User)

    fun getUserById(userId: String?): User?

    fun saveBearerToken(authToken: String)

    fun saveUserId(userId: Int)

    fun getUserId(): String

    fun getUserPublicId(): String

    suspend fun getUserPublicIdCoroutine(): String?

    val userName: String

    val accountType: Int

    val enterpriseId: String?

    fun getEnterpriseName(enterpriseId: String): String?

    fun setIsUserCanadian(isCanadian: Boolean)

    fun setIsUserAustralian(isAustralian: Boolean)

    fun saveUserProfile(value: String?)

    fun getUserProfile(): UserProfile?

    fun saveAdminUserProfile(value: String)

    val googleIdToken: String

    suspend fun getAllEnterprises(): List<EnterpriseDetails>?

    fun removeAllEnterprises()

    fun saveEnterpriseDetails(enterpriseDetails: EnterpriseDetails)

    fun getEnterpriseDetails(enterpriseId: String?): EnterpriseDetails?

    fun saveCurrentEnterpriseId(enterpriseId: String)

    fun saveProfessionalEnterpriseId(enterpriseId: String?)

    fun setIsAdmin(value: Boolean)

    fun setIsAdminActingAsOwner(value: Boolean)

    fun setCountryCode(country: String?)

    fun signOut()
}
