/*
 * Runs login, magic-link, profile and logout HTTP calls synchronously through Retrofit and returns
 * the raw Response to the caller. The login calls use RetrofitHelper and yield Response<Any>,
 * while the profile and logout calls use RetrofitStringBuilder and yield Response<String>. Each
 * method builds its API interface with create() and then calls execute(), which blocks the calling
 * thread.
 */
package com.obvolia.ops.data.repository.users

import com.obvolia.ops.data.model.user.GoogleTokenEntity
import com.obvolia.ops.data.network.api.LoginApiInterface
import com.obvolia.ops.data.network.api.UserApiInterface
import com.obvolia.ops.data.network.retrofit.RetrofitHelper
import com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

class UserRetrofitData
    @Inject
    constructor(mRetrofitBuilder: RetrofitHelper, mRetrofitStringBuilder: RetrofitStringBuilder) {

    /** Retrofit object to make OPS API requests.  */
    private val mRetrofitBuilder: RetrofitHelper = mRetrofitBuilder
    /** Retrofit object to make OPS API requests.  */
    private val mRetrofitStringBuilder: RetrofitStringBuilder = mRetrofitStringBuilder

    // execute() throws IOException on transport failure, while an HTTP error status comes back as
    // a Response for the caller to check.
    @Throws(IOException::class)
    fun login(loginCredentials: String, userAgent: String, mapObjects: Map<String, Any>): Response<Any> =
            mRetrofitBuilder.getAuthHeadRetrofit().create(LoginApiInterface::class.java)
                    .login(loginCredentials, userAgent, mapObjects)
                    .execute()

    // Uses the web-head Retrofit instance, not the auth-head one used by login and
    // exchangeMagicLinkToken.
    @Throws(IOException::class)
    fun loginWithGoogle(googleTokenEntity: GoogleTokenEntity?): Response<Any> =
            mRetrofitBuilder.getWebHeadRetrofit().create(LoginApiInterface::class.java)
                    .loginWithGoogle(googleTokenEntity)
                    .execute()

    @Throws(IOException::class)
    fun exchangeMagicLinkToken(authToken: String?): Response<Any> =
            mRetrofitBuilder.getAuthHeadRetrofit().create(LoginApiInterface::class.java)
                    .exchangeMagicLinkToken(authToken)
                    .execute()


    @Throws(IOException::class)
    fun getUserProfile(authToken: String, enterpriseId: String?, isNonPrimary: Boolean): Response<String> {
        // The enterprise is sent only for a non-primary company. For example, isNonPrimary=false
        // with enterpriseId "x" passes null.
        val currentCompanyId = if (isNonPrimary) {
            enterpriseId
        } else {
            null
        }
        return mRetrofitStringBuilder.webHeadRetrofit.create(UserApiInterface::class.java)
                .getUserProfile(authToken, currentCompanyId)
                .execute()
    }

    // Sends no auth token, unlike getUserProfile and logoutUser.
    @Throws(IOException::class)
    fun getSignUpUserProfile(): Response<String> =
            mRetrofitStringBuilder.webHeadRetrofit.create(UserApiInterface::class.java)
                    .getSignUpUserProfile()
                    .execute()

    // The token may be null and is passed on unchanged.
    @Throws(IOException::class)
    fun logoutUser(authToken: String?): Response<String> =
            mRetrofitStringBuilder.webHeadRetrofit.create(UserApiInterface::class.java)
                    .logoutUser(authToken)
                    .execute()

}
