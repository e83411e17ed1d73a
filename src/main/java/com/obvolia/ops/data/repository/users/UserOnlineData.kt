package com.obvolia.ops.data.repository.users

import com.obvolia.ops.data.model.user.UserProfile

import io.reactivex.Observable

/**
 * Interface working with [UserRetrofitData] to create
 * User Network requests and returned as [Observable]
 */
interface UserOnlineData {

    /**
     * Run Login upstream async request on the APIs and wait for a response
     * to deliver the result in [Observable]
     * @param username user login name
     * @param pass user password
     * @return [Observable] with Login response JSON string
     */
    fun doLoginRequestAsync(username: String?, pass: String?): Observable<String>

    /**
     * Load the user profile from the APIs and wait for a response
     * to deliver the result in [Observable]
     * @return [Observable] with userprofile object from JSON response
     */
    fun getUserProfileAsync(): Observable<UserProfile>

    /**
     * Exchange magic link token for an access token
     * @param authToken magic link token
     * @return [Observable] with  access token
     */
    fun doExchangeMagicLinkToken(authToken: String?): Observable<String>

    /**
     * Log in with Google IdToken to get an access token from the server
     * @param idToken Google IdToken
     * @return access token
     */
    fun doLoginWithGoogleAsync(idToken: String): Observable<String>

}
