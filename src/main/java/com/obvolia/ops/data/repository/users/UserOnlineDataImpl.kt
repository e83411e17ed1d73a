/*
 * Wraps the blocking network calls for password login, Google login, profile loading and
 * magic-link exchange in RxJava Observables, adding a connectivity check and error mapping.
 * Password and Google logins go through a UserOnlineDataNonRx helper, while the magic-link
 * exchange calls UserRetrofitData directly and stores the response through UserCache. Each login
 * path passes its result to a UserLocalDataImpl that shares the same cache, which extracts and
 * saves the user id. Google login and the magic-link exchange first run a version check and
 * subscribe to the request only after that check emits.
 */
package com.obvolia.ops.data.repository.users

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.error.InvalidVersionException
import com.obvolia.ops.data.error.MagicLinkException
import com.obvolia.ops.data.error.MinOsException
import com.obvolia.ops.data.error.NoInternetException
import com.obvolia.ops.data.error.RequestFailedException
import com.obvolia.ops.data.error.VersionCheckException
import com.obvolia.ops.data.model.VersionCheckResponse
import com.obvolia.ops.data.model.mapper.user.EnterpriseDetailsMapperImpl
import com.obvolia.ops.data.model.mapper.user.UserMapperImpl
import com.obvolia.ops.data.model.user.UserProfile
import com.obvolia.ops.data.repository.logs.LogRepository
import com.obvolia.ops.data.repository.version.VersionRepository
import com.obvolia.ops.view.util.FileUtil
import com.obvolia.ops.view.util.Utils

import io.reactivex.Observable

import java.io.IOException
import java.net.UnknownHostException

/**
 * The Implementation class for [UserOnlineData] Network clients
 */
class UserOnlineDataImpl(private val mUserRetrofitData: UserRetrofitData,
                         private val mUserCache: UserCache?,
                         logRepository: LogRepository,
                         userMapperImpl: UserMapperImpl?,
                         enterpriseDetailsMapperImpl: EnterpriseDetailsMapperImpl?) : UserOnlineData {
    /**
     * Assigned in init from the constructor parameter and used to log request failures.
     */
    private val mLogRepository: LogRepository
    /**
     * Stays null when either mapper is missing, and every call made through it then yields null
     * instead of performing a request.
     */
    private var userOnlineDataNonRx: UserOnlineDataNonRx? = null
    private val mUserLocalData: UserLocalData

    init {
        if (userMapperImpl != null && enterpriseDetailsMapperImpl != null) {
            this.userOnlineDataNonRx = UserOnlineDataNonRxImpl(mUserRetrofitData, mUserCache, logRepository, userMapperImpl, enterpriseDetailsMapperImpl)
        }
        mLogRepository = logRepository
        // Built on the same mUserCache, so user ids saved through it go into the cache this class
        // also writes login responses to.
        mUserLocalData = UserLocalDataImpl(mUserCache, logRepository)

    }

    override fun doLoginRequestAsync(username: String?, pass: String?): Observable<String> {


        // Nothing runs until subscription. Without a network the stream fails with the localized
        // no-internet message and no request is made.
        return Observable.create<String> { e ->
            try {
                if (Utils.isNetworkAvailable()) {

                    val loginResponseString = userOnlineDataNonRx?.doLoginRequest(username, pass)

                    // Save userId
                    mUserLocalData.extractAndSaveUserIdFromAuthHeader(loginResponseString)

                    if (loginResponseString != null) {
                        e.onNext(loginResponseString)
                    }
                    e.onComplete()

                } else if (!e.isDisposed) {
                    e.onError(Throwable(Fbn.getInstance().getString(R.string.error_no_internet)))
                }
            } catch (ex: Exception) {

                // A RequestFailedException reaches the subscriber without being logged, and every
                // other exception is logged first.
                if (ex !is RequestFailedException) mLogRepository.sendLog(ex)
                if (!e.isDisposed) {
                    // An UnknownHostException is replaced by the same no-internet message used
                    // when the connectivity check fails.
                    if (ex is UnknownHostException) {
                        // report an unknown host as a missing internet connection
                        e.onError(Throwable(Fbn.getInstance().getString(R.string.error_no_internet)))
                    } else {
                        e.onError(ex)
                    }
                }

            }

        }


    }


    /**
     * Unlike password login, this path logs no failures and maps no exception types.
     */
    override fun doLoginWithGoogleAsync(idToken: String): Observable<String> {
        val _observable = Observable.create<String> { e ->
            try {
                if (Utils.isNetworkAvailable()) {

                    val loginResponseString = userOnlineDataNonRx?.doLoginWithGoogle(idToken)


                    mUserLocalData.extractAndSaveUserIdFromAuthHeader(loginResponseString)

                    if (loginResponseString != null) {
                        e.onNext(loginResponseString)
                    }

                    e.onComplete()
                } else if (!e.isDisposed) {
                    e.onError(Throwable(Fbn.getInstance().getString(R.string.error_no_internet)))
                }
            } catch (ex: Exception) {
                if (!e.isDisposed) {
                    e.onError(ex)
                }
            }

        }
        // flatMap subscribes to the login only after the version check emits its single value, so
        // a failed check ends the stream before any login request is sent.
        return versionCheckResponseObservable().flatMap { _observable }

    }

    override fun getUserProfileAsync(): Observable<UserProfile> {
        return Observable.create<UserProfile> { e ->
            try {
                if (Utils.isNetworkAvailable()) {

                    val profile = userOnlineDataNonRx?.loadUserProfile()
                    if (profile != null) {

                        // A profile that failed authentication becomes an error whose message is
                        // the string resource held in authFailedCause.
                        if (profile.isSuccessAuth) {

                            e.onNext(profile)
                            e.onComplete()
                        } else {
                            if (!e.isDisposed) {
                                e.onError(Throwable(Fbn.getInstance().getString(profile.authFailedCause)))
                            }
                        }
                    }
                } else if (!e.isDisposed) {
                    e.onError(Throwable(Fbn.getInstance().getString(R.string.error_no_internet)))
                }
            } catch (ex: Exception) {

                mLogRepository.sendLog(ex)
                if (!e.isDisposed) {
                    e.onError(ex)
                }

            }
        }
    }


    override fun doExchangeMagicLinkToken(authToken: String?): Observable<String> {
        val _magicLinkObs = Observable.create<String> { e ->
            if (Utils.isNetworkAvailable()) {

                // Only IOException, RequestFailedException and MagicLinkException are caught here.
                // Any other exception escapes to Observable.create, which RxJava delivers to the
                // subscriber as an error.
                try {

                    val response = mUserRetrofitData.exchangeMagicLinkToken(authToken)

                    // Builds a map of path, filtered headers, response code and error body, which
                    // is written to a log file for every response, whether it succeeded or not.
                    val headers = HashMap<String, String>()
                    headers["path"] = "magic_link_url"

                    // keep the authorization header out of the log file
                    val headerList = mutableListOf<Pair<String, String>>()
                    // Headers iterate as name/value pairs, and names are compared ignoring case,
                    // so any casing of Authorization is left out.
                    response.headers().forEach { header ->
                        val key = header.first
                        val value = header.second
                        if (!key.equals("authorization", ignoreCase = true))
                            headerList.add(Pair(key, value))
                    }

                    headers["headers"] = headerList.toString()
                    headers["response_code"] = response.code().toString()
                    // Retrofit gives no error body for a successful response, so that case is
                    // logged as an empty string.
                    headers["error_message"] = response.errorBody()?.string() ?: ""

                    FileUtil.generateLogFile(headers.toString(), Fbn.getInstance().applicationContext)




                    if (response.isSuccessful) {
                        // The current session is signed out before the new login response is
                        // saved. The value that saveLoginResponse returns is then used both to
                        // extract the user id and as the emitted item.
                        Fbn.getSessionManager().signOut(true)

                        val loginRespAuth = mUserCache!!.saveLoginResponse(response, R.string.error_unauthorized)
                        mUserLocalData.extractAndSaveUserIdFromAuthHeader(loginRespAuth)
                        e.onNext(loginRespAuth)
                        e.onComplete()
                    } else {
                        // Any response outside the 2xx range becomes a MagicLinkException carrying
                        // the logout_error message, which is caught below and sent to the
                        // subscriber.
                        val throwable = MagicLinkException(Fbn.getInstance().getString(R.string.logout_error))
                        throw throwable
                    }


                } catch (ex: IOException) {
                    if (!e.isDisposed) {
                        e.onError(ex)
                    }
                } catch (ex: RequestFailedException) {
                    if (!e.isDisposed) {
                        e.onError(ex)
                    }
                } catch (ex: MagicLinkException) {
                    if (!e.isDisposed) {
                        e.onError(ex)
                    }
                }

            } else if (!e.isDisposed) {
                e.onError(Throwable(Fbn.getInstance().getString(R.string.error_no_internet)))
            }

        }
        // Uses the same version gate as Google login, so the exchange runs only after the check
        // emits.
        return versionCheckResponseObservable().flatMap { _magicLinkObs }
    }

    /**
     * The emitted VersionCheckResponse is created before the check and never passed to it, so it
     * only signals that the check passed. The outcome depends on which exception, if any,
     * queryAndCompareVersions throws.
     */
    private fun versionCheckResponseObservable(): Observable<VersionCheckResponse> {
        return Observable.create<VersionCheckResponse> { e ->
            val repository = VersionRepository(Fbn.getSessionManager())
            val response = VersionCheckResponse()
            try {
                repository.queryAndCompareVersions()

                e.onNext(response)
                e.onComplete()
            } catch (ex: InvalidVersionException) {
                if (!e.isDisposed) {
                    e.onError(ex)
                }
            } catch (ex: VersionCheckException) {
                if (!e.isDisposed) {
                    e.onError(ex)
                }
            } catch (ex: MinOsException) {
                // A MinOsException of type "warning" lets the flow continue; any other type ends
                // the stream with an error.
                if (ex.type == "warning") {
                    e.onNext(response)
                    e.onComplete()
                } else if (!e.isDisposed) {
                    e.onError(ex)
                }

            } catch (ex: NoInternetException) {
                if (!e.isDisposed) {
                    e.onError(ex)
                }
            }
        }
    }


}
