/*
 * Reports errors and app log entries. sendLog(Throwable) writes a fixed set of expected failures
 * to the local log file and sends everything else to Sentry. Before sending, it tags the scope
 * with the configured host and error details, and, when known, with the current user and
 * enterprise, read through a UserRepository built at construction. sendLog(LogEntity) posts an
 * entry synchronously to the log endpoint, stamped with the installed version code.
 */
package com.obvolia.ops.data.repository.logs

import android.content.pm.PackageManager
import android.text.TextUtils

import com.obvolia.ops.Fbn
import com.obvolia.ops.data.error.GeneralError
import com.obvolia.ops.data.error.PreventedExternalNavigationException
import com.obvolia.ops.data.model.logfiles.LogEntity
import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl
import com.obvolia.ops.data.network.api.LogApiInterface
import com.obvolia.ops.data.network.retrofit.RetrofitHelper
import com.obvolia.ops.data.network.retrofit.RetrofitStringBuilder
import com.obvolia.ops.data.preferences.PreferencesStore
import com.obvolia.ops.data.repository.users.UserCacheImpl
import com.obvolia.ops.data.repository.users.UserDataFactory
import com.obvolia.ops.data.repository.users.UserRepository
import com.obvolia.ops.data.repository.users.UserRetrofitData
import com.obvolia.ops.view.util.FileUtil

import io.sentry.Sentry

import java.io.IOException

import javax.inject.Inject

class LogRepository @Inject constructor(private val mRetrofitBuilder: RetrofitHelper) {

    private val mUserRepository: UserRepository

    init {
        // Without a session manager, the user repository runs with no cache.
        val userCache = if (Fbn.getSessionManager() == null) null else UserCacheImpl(Fbn.getSessionManager())
        // This repository passes itself in as the logger of the UserRepository it owns.
        this.mUserRepository = UserRepository(UserDataFactory(
                UserRetrofitData(mRetrofitBuilder = mRetrofitBuilder, mRetrofitStringBuilder = RetrofitStringBuilder()),
                userCache, this, UserMapperImpl(), EnterpriseDetailsMapperImpl()))
    }

    @Throws(IOException::class)
    fun sendLog(logEntity: LogEntity) {
        logEntity.v = appVersion
        mRetrofitBuilder
                .webHeadRetrofit
                .create(LogApiInterface::class.java)
                .sendLog(logEntity.message, logEntity.os, logEntity.v, logEntity.l)
                .execute()
    }

    fun sendLog(e: Throwable) {
        if (isNonActionableException(e)) {
            FileUtil.logNonActionableExceptions(e)
            return
        }

        val preferencesStore = PreferencesStore(Fbn.getInstance(), "ENCRYPTED_WEB_HEAD_PREFERENCES")
        val actualUrl = preferencesStore.getString("WEB_HEAD_URL", "https://www.app-host.example")
        // The host is tagged only when it differs from the default stored value.
        if (actualUrl != "https://www.app-host.example") {
            Sentry.setTag("actual_url", actualUrl!!)
        }

        if (e is GeneralError) {
            // errorCode is turned into text because Sentry tag values are strings.
            Sentry.setTag("http_error_code", e.errorCode.toString())
        }

        if (e is PreventedExternalNavigationException) {
            Sentry.setTag("external_url", e.externalUrl)
        }

        // Any failure while looking up user or enterprise details is caught, including one thrown
        // by the !! assertions, so the exception is still captured.
        try {
            val enterpriseId = mUserRepository.currentEnterpriseId
            Sentry.setTag("user_public_id", mUserRepository.currentUserPublicId)

            if (enterpriseId != null) {
                mUserRepository.getEnterpriseById(enterpriseId)!!.let { enterpriseDetails ->
                    Sentry.setTag("enterprise_public_id", enterpriseDetails.publicId!!)
                    Sentry.setTag("enterprise_name", enterpriseDetails.name!!)
                    Sentry.setTag("enterprise_legacy_id", enterpriseId)
                }
            }
        } catch (ex: Exception) {
            Sentry.captureException(e)
        }
        Sentry.captureException(e)
    }

    /**
     * Version code of the installed package, or 0 if the package manager cannot find it.
     */
    private val appVersion: Int
        get() {
            var v = 0
            try {
                v = Fbn.getInstance().packageManager.getPackageInfo(Fbn.getInstance().packageName, 0).versionCode
            } catch (ignored: PackageManager.NameNotFoundException) {
            }

            return v
        }

    // Exceptions that are only written to the local log file instead of being reported
    private fun isNonActionableException(exception: Throwable): Boolean {
        // Matching is by simple class name. A class with one of these names from any package
        // counts, while a subclass with a different name does not.
        when(exception.javaClass.simpleName){
            "EnterpriseNotFoundException", "InvalidVersionException", "ObservationWrongRequestError", "MagicLinkException", "SocketTimeoutException", "NeedNewTokenException", "NoInternetException", "VersionCheckException", "StreamResetException", "UnknownHostException", "ConnectException", "SSLHandshakeException", "InterruptedException", "InterruptedIOException", "SSLPeerUnverifiedException" -> return true
            "RequestFailedException" -> {
                val errorMessage = exception.message

                if (TextUtils.isEmpty(errorMessage)) {
                    return false
                }

                return if (errorMessage == "Incorrect email/password combination" ||
                        errorMessage == "No Harvestly account associated with this Gmail account. Please create one.") true else false
            }
        }

        return false
    }
}
