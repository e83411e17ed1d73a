/*
 * Serves the signed-in user's local data by reading and writing through the optional UserCache.
 * Members that use a safe call return null, empty or nothing when the cache is absent, while the
 * user id and public id getters use !! and throw instead. The Observable readers query the cache
 * on subscription, log failures through LogRepository, and send errors only while the subscriber
 * is still attached. extractAndSaveUserIdFromAuthHeader decodes the middle JWT segment of a login
 * header and stores its numeric sub claim as the user id.
 */
package com.obvolia.ops.data.repository.users

import android.text.TextUtils
import android.util.Base64

import com.obvolia.ops.data.error.EnterpriseNotFoundException
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.model.user.EnterpriseDetails
import com.obvolia.ops.data.model.user.User
import com.obvolia.ops.data.model.user.UserProfile
import com.obvolia.ops.data.repository.logs.LogRepository

import io.reactivex.Observable

import java.io.UnsupportedEncodingException

import org.json.JSONException
import org.json.JSONObject

/**
 * The Implementation class for [UserLocalData] local SETTERS/GETTERS
 */
class UserLocalDataImpl(
    private val mUserCache: UserCache?, private val mLogRepository: LogRepository
) : UserLocalData {

    /**
     * Returns an empty string when there is no cache or no stored profile, but a stored profile
     * whose csrf is null makes !! throw a NullPointerException.
     */
    override val csrfToken: String
        get() {
            val userProfile = mUserCache?.getUserProfile()
            return if (userProfile != null) {
                userProfile.csrf!!
            } else ""
        }

    override fun getUserProfile(): UserProfile? = mUserCache?.getUserProfile()


    override val currentUserId: String
        get() = mUserCache!!.getUserId()

    override val currentEnterpriseId: String?
        get() = mUserCache?.enterpriseId

    override fun extractAndSaveUserIdFromAuthHeader(header: String?) {
        //Split the Token to get the body part Bearer expiry.Body.sub
        val split = header!!.split("[.]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val body: String
        try {
            val values = split[1]
            // Maps the URL-safe JWT alphabet back to standard Base64 ('-' to '+', '_' to '/') so
            // that Base64.DEFAULT can decode it.
            body = String(Base64.decode(values.replace('-', '+').replace('_', '/').toByteArray(charset("UTF-8")), Base64.DEFAULT))
            val jwtObject = JSONObject(body)
            val subValue: Int
            // getInt throws JSONException when sub is missing or cannot be read as an int. That
            // case is logged and no user id is saved.
            subValue = jwtObject.getInt("sub")
            mUserCache?.saveUserId(subValue)//saving user id
        } catch (e: UnsupportedEncodingException) {
            mLogRepository.sendLog(e)
        } catch (e: JSONException) {
            mLogRepository.sendLog(e)
        }

    }


    override val currentUserPublicId: String
        get() = mUserCache!!.getUserPublicId()

    override suspend fun getCurrentUserPublicIdCoroutine(): String? = mUserCache!!.getUserPublicIdCoroutine()


    override fun getEnterpriseById(enterpriseId: String?): EnterpriseDetails? {
        return mUserCache?.getEnterpriseDetails(enterpriseId)

    }

    override fun getEnterpriseName(enterpriseId: String): Observable<String> {

        // The lambda runs on each subscription, so every subscriber reads the cache again.
        val observable = Observable.create<String> { e ->
            try {
                val enterpriseName = mUserCache?.getEnterpriseName(enterpriseId)
                // TextUtils.isEmpty treats null (no cache or an unknown id) and "" alike, and both
                // cases end in a logged GeneralError.
                if (!TextUtils.isEmpty(enterpriseName)) {
                    e.onNext(enterpriseName!!)
                    e.onComplete()
                } else {
                    val error = GeneralError("Enterprise name is empty")
                    mLogRepository.sendLog(error)
                    if (!e.isDisposed) {
                        e.onError(error)
                    }
                }
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isDisposed) {
                    e.onError(ex)
                }
            }
        }

        return observable
    }

    override fun getUserById(userId: String?): Observable<User> {
        val observable = Observable.create<User> { e ->

            try {
                // A null userId makes !! throw, which is logged and sent as an error. A missing
                // user completes without emitting, so subscribers see an empty stream.
                val user = mUserCache?.getUserById(userId!!)
                user?.let { e.onNext(it) }
                e.onComplete()
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isDisposed) {
                    e.onError(ex)
                }
            }
        }

        return observable
    }

    /**
     * Unlike getUserById, this passes a null id to the cache without checking it.
     */
    override fun getUserByIdNonObs(userId: String?): User? = mUserCache?.getUserById(userId)


    override fun getUserEnterpriseAsync(enterpriseId: String): Observable<EnterpriseDetails> {


        val _observable = Observable.create<EnterpriseDetails> { e ->

            try {
                val domainEnterprise = mUserCache?.getEnterpriseDetails(enterpriseId)
                if (domainEnterprise != null) {
                    e.onNext(domainEnterprise)
                    e.onComplete()

                } else {
                    val exception = EnterpriseNotFoundException("User permissions not found")

                    if (!e.isDisposed) {
                        e.onError(exception)
                    }
                    throw exception
                }
            } catch (ex: Exception) {
                mLogRepository.sendLog(ex)
                if (!e.isDisposed) {
                    e.onError(ex)
                }
            }

        }
        return _observable
    }

    override suspend fun getUserEnterpriseList(): List<EnterpriseDetails>? {
        return mUserCache?.getAllEnterprises()
    }

    override fun setIsAdmin(value: Boolean) {
        mUserCache?.setIsAdmin(value)
    }


}
