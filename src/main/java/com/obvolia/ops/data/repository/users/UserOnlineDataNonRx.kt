/*
 * Declares blocking (non-Rx) user calls: login by credentials or Google token, logout, profile
 * loading and login-token refresh. Most report failure through the declared checked exceptions,
 * not through callbacks.
 */
package com.obvolia.ops.data.repository.users

import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.error.RequestFailedException
import com.obvolia.ops.data.model.user.UserProfile
import java.io.IOException

/**
 * user has Online Data functionalities - Non RX
 */
interface UserOnlineDataNonRx {

    @Throws(IOException::class, RequestFailedException::class)
    fun doLoginRequest(username: String?, pass: String?): String?

    @Throws(RequestFailedException::class, IOException::class)
    fun doLoginWithGoogle(token: String): String?

    @Throws(IOException::class, RequestFailedException::class)
    fun doLogoutRequest(): Int

    /**
     * Loads the signed-in user's profile; loadNotLoggedUserProfile below needs no login.
     */
    @Throws(GeneralError::class, IOException::class)
    fun loadUserProfile(): UserProfile?

    @Throws(GeneralError::class, IOException::class)
    fun loadNotLoggedUserProfile(): UserProfile?

    fun refreshLoginToken(enterpriseId: String?): Boolean

    /**
     * Chooses the login route from the stored account type for userName.
     */
    fun doLoginDependingOnType(userName: String): String?
}
