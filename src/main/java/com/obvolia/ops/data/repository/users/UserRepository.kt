/*
 * Exposes user login, profile, enterprise and session data through three interfaces by forwarding
 * each call to a store from the injected UserDataFactory. Rx methods go to createOnlineStore(),
 * blocking network methods go to createOnlineStoreNonRx(), and cached or stored values go to
 * createLocalStore(). The repository holds no state besides the factory and asks it for a store on
 * every call, so any caching or shared state lives in the factory or the stores.
 */
package com.obvolia.ops.data.repository.users

import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.error.RequestFailedException
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.model.user.UserProfile
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject

class UserRepository @Inject
constructor(mUserDataFactory: UserDataFactory) : UserOnlineData, UserOnlineDataNonRx, UserLocalData {

    /** Data Factory object to access user data.  */
    private val mUserDataFactory: UserDataFactory

    /**
     * User Repository constructor.
     * @param mUserDataFactory Data Factory to retrieve user data.
     */
    init {
        // Stored once here and never reassigned; every method below reads it.
        this.mUserDataFactory = mUserDataFactory
    }

    override fun doExchangeMagicLinkToken(authToken: String?): Observable<String> = mUserDataFactory.createOnlineStore().doExchangeMagicLinkToken(authToken)

    // Returns the non-Rx store's nullable String unchanged and declares no checked exceptions,
    // unlike the other blocking login calls.
    override fun doLoginDependingOnType(userName: String): String? = mUserDataFactory.createOnlineStoreNonRx().doLoginDependingOnType(userName)

    // @Throws matters only to Java callers, who must catch these checked exceptions; Kotlin
    // callers are not forced to handle them.
    @Throws(RequestFailedException::class, IOException::class)
    override fun doLoginRequest(username: String?, pass: String?): String? = mUserDataFactory.createOnlineStoreNonRx().doLoginRequest(username, pass)

    override fun doLoginRequestAsync(username: String?, pass: String?): Observable<String> = mUserDataFactory.createOnlineStore().doLoginRequestAsync(username, pass)

    @Throws(RequestFailedException::class, IOException::class)
    override fun doLoginWithGoogle(token: String): String? = mUserDataFactory.createOnlineStoreNonRx().doLoginWithGoogle(token)

    override fun doLoginWithGoogleAsync(idToken: String): Observable<String> = mUserDataFactory.createOnlineStore().doLoginWithGoogleAsync(idToken)

    @Throws(RequestFailedException::class, IOException::class)
    override fun doLogoutRequest(): Int = mUserDataFactory.createOnlineStoreNonRx().doLogoutRequest()

    override fun getUserProfileAsync(): Observable<UserProfile> = mUserDataFactory.createOnlineStore().getUserProfileAsync()

    @Throws(GeneralError::class, IOException::class)
    override fun loadNotLoggedUserProfile(): UserProfile? = mUserDataFactory.createOnlineStoreNonRx().loadNotLoggedUserProfile()

    @Throws(GeneralError::class, IOException::class)
    override fun loadUserProfile(): UserProfile? = mUserDataFactory.createOnlineStoreNonRx().loadUserProfile()

    // Runs on the caller's thread and returns the store's Boolean as is.
    override fun refreshLoginToken(enterpriseId: String?): Boolean = mUserDataFactory.createOnlineStoreNonRx().refreshLoginToken(enterpriseId)

    // The return type is taken from the local store's method, since this forwarder declares none.
    override fun extractAndSaveUserIdFromAuthHeader(header: String?) = mUserDataFactory.createLocalStore().extractAndSaveUserIdFromAuthHeader(header)

    // This getter and the three below it read the local store again on every access instead of
    // keeping a copy here.
    override val csrfToken: String get() = mUserDataFactory.createLocalStore().csrfToken

    override val currentEnterpriseId: String? get() = mUserDataFactory.createLocalStore().currentEnterpriseId

    override val currentUserId: String get() = mUserDataFactory.createLocalStore().currentUserId

    override val currentUserPublicId: String get() = mUserDataFactory.createLocalStore().currentUserPublicId

    // Because this is a suspend function, the caller must run it in a coroutine and it suspends
    // that coroutine.
    override suspend fun getCurrentUserPublicIdCoroutine(): String? = mUserDataFactory.createLocalStore().getCurrentUserPublicIdCoroutine()

    override fun getEnterpriseById(enterpriseId: String?): EnterpriseDetails? = mUserDataFactory.createLocalStore().getEnterpriseById(enterpriseId)

    override suspend fun getUserEnterpriseList(): List<EnterpriseDetails>? = mUserDataFactory.createLocalStore().getUserEnterpriseList()

    override fun getEnterpriseName(enterpriseId: String): Observable<String> = mUserDataFactory.createLocalStore().getEnterpriseName(enterpriseId)

    override fun getUserById(userId: String?): Observable<User> = mUserDataFactory.createLocalStore().getUserById(userId)

    override fun getUserByIdNonObs(userId: String?): User? = mUserDataFactory.createLocalStore().getUserByIdNonObs(userId)

    override fun getUserEnterpriseAsync(enterpriseId: String): Observable<EnterpriseDetails> = mUserDataFactory.createLocalStore().getUserEnterpriseAsync(enterpriseId)

    // Reads the profile through the local store, whereas loadUserProfile fetches it through the
    // blocking online store.
    override fun getUserProfile(): UserProfile? = mUserDataFactory.createLocalStore().getUserProfile()

    override fun setIsAdmin(value: Boolean) = mUserDataFactory.createLocalStore().setIsAdmin(value)

}
