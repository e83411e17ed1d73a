package com.obvolia.ops.data.repository.users

import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.model.user.UserProfile

import io.reactivex.Observable

/**
 * Read access to locally stored user and enterprise data. Several lookups come in Observable,
 * blocking and suspend forms.
 */
interface UserLocalData {

    /**
     * Get user by id
     *
     * @param userId of the user to get
     *
     * @return an [Observable] of [User]
     */
    fun getUserById(userId: String?): Observable<User>

    /**
     * This is the blocking form of getUserById. It returns null rather than an Observable.
     */
    fun getUserByIdNonObs(userId: String?): User?

    val csrfToken: String

    /**
     * Get local user id
     *
     * @return a string of the user's stored id
     */
    val currentUserId: String

    suspend fun getCurrentUserPublicIdCoroutine(): String?

    val currentUserPublicId: String

    val currentEnterpriseId: String?

    suspend fun getUserEnterpriseList(): List<EnterpriseDetails>?

    fun getUserEnterpriseAsync(enterpriseId: String): Observable<EnterpriseDetails>

    fun getEnterpriseName(enterpriseId: String): Observable<String>

    /**
     * Synchronous lookup. It returns null when nothing matches.
     */
    fun getEnterpriseById(enterpriseId: String?): EnterpriseDetails?

    fun getUserProfile(): UserProfile?

    fun setIsAdmin(value: Boolean)

    /**
     * The header may be null.
     */
    fun extractAndSaveUserIdFromAuthHeader(header: String?)
}
