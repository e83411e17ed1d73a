/*
 * Builds the user-profile JSON handed to in-app web pages, and reloads the signed-in user's
 * profile. loadUserDetailsAsync loads the profile through UserRepository, reads the stored JSON
 * back from SessionManager, picks the admin or the regular copy, and wraps it in a versioned
 * envelope. A NeedNewTokenException makes it refresh the login token and subscribe again. The two
 * refresh methods reload the profile for the stored user name, and sign the user out when no name
 * is stored.
 */
package com.obvolia.ops.data.repository.webpages;

import android.content.Context;
import android.text.TextUtils;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.error.GeneralError;
import com.obvolia.ops.data.error.NeedNewTokenException;
import com.obvolia.ops.data.error.RequestFailedException;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.users.UserRepository;
import com.obvolia.ops.view.util.Utils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.lang.reflect.Type;

import javax.inject.Inject;

public class WebPageRepository {

    /**
     * Application context; it is used only to read the logout error string for the sign-out
     * broadcast.
     */
    private Context mContext;

    private UserRepository mUserRepository;
    private SessionManager mSessionManager;
    private LogRepository mLogRepository;

    @Inject
    public WebPageRepository(UserRepository userRepository, SessionManager sessionManager,
                             LogRepository logRepository) {
        mContext = Fbn.getInstance();

        mUserRepository = userRepository;
        mSessionManager = sessionManager;
        mLogRepository = logRepository;
    }

    /**
     * Emits one JSON string and then completes. Any error reaches the subscriber only after it has
     * been sent to LogRepository. Each resubscription repeats the whole load, including the
     * profile request.
     */
    public Observable<String> loadUserDetailsAsync(final int loggedUserStatus, final boolean isAdminPage) {
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                String userProfileJson = "";
                try {
                    // Loading has to come first, because the JSON is then read from SessionManager
                    // rather than taken from the load's return value.
                    loadUserDetails(loggedUserStatus);
                    userProfileJson = retrieveRequiredProfile(isAdminPage);
                } catch (IOException e) {
                    // Logged by the outer catch, which also reports it through onError.
                    throw e;
                }
                // Only a null from SessionManager is rejected here; an empty string goes on to
                // parsing.
                if (userProfileJson == null) {
                    throw new GeneralError("User details not found.");
                }
                emitter.onNext(parseTokenForJSCall(userProfileJson));
                emitter.onComplete();
            } catch (Exception e) {
                mLogRepository.sendLog(e);
                // onError is skipped once the subscriber has disposed, since nothing would receive
                // the error.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        })
                .retryWhen(observable -> observable
                        .zipWith(Observable.range(1, 4), (Throwable e, Integer integer) -> {
                            // Each error is zipped with a counter from 1 to 4. Errors 1 to 3 of
                            // type NeedNewTokenException refresh the token, and a successful
                            // refresh emits "", which flatMap turns into a resubscription. Any
                            // other error, a failed refresh or the fourth error is re-emitted and
                            // ends the stream. Example: token errors on attempts one and two, then
                            // success on attempt three, give one value after two refreshes.
                            if (integer < 4 && e instanceof NeedNewTokenException) {
                                if (mUserRepository.refreshLoginToken(mSessionManager.getCurrentEnterpriseId())) {
                                    return Observable.just("");
                                }
                            }
                            return Observable.<String>error(e);
                        })
                        .flatMap(o -> o)
                );
    }

    /**
     * True for an admin account, or for an admin acting as owner or as professional.
     */
    private boolean loggedAsAdmin() {
        return mSessionManager.isAdminAccount() || mSessionManager.isAdminActingAsOwner()
                || mSessionManager.isAdminActingAsProfessional();
    }

    /**
     * Logs in again with the stored user name, then reloads the profile. Returns true on success.
     * Returns false when login yields an empty token, or when no name is stored; in that case it
     * first signs out and broadcasts LOGOUT_USER. A null profile after a good login throws
     * RequestFailedException.
     */
    public boolean refreshUserProfile() throws IOException, RequestFailedException, GeneralError {
        String userName = mSessionManager.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            if (!TextUtils.isEmpty(mUserRepository.doLoginDependingOnType(userName))) {
                if (mUserRepository.loadUserProfile() != null) {
                    return true;
                } else {
                    throw new RequestFailedException("Token refresh failed.");
                }
            }
        } else {
            mSessionManager.signOut(true);
            Utils.sendSignoutBroadcast("LOGOUT_USER", mContext.getString(R.string.logout_error));
        }

        return false;
    }

    /**
     * Same outcomes as refreshUserProfile, but it skips the login call and only reloads the
     * profile.
     */
    public boolean magicLinkRefreshUserProfile() throws IOException, RequestFailedException, GeneralError {
        String userName = mSessionManager.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            if (mUserRepository.loadUserProfile() != null) {
                return true;
            } else {
                throw new RequestFailedException("Token refresh failed.");
            }
        } else {
            mSessionManager.signOut(true);
            Utils.sendSignoutBroadcast("LOGOUT_USER", mContext.getString(R.string.logout_error));
        }

        return false;
    }

    private void loadUserDetails(int loggedUserStatus) throws IOException, GeneralError {
        // Status 0 loads the profile of a user who is not logged in; every other value loads the
        // logged-in profile.
        if (loggedUserStatus == 0) {
            mUserRepository.loadNotLoggedUserProfile();
        } else {
            mUserRepository.loadUserProfile();
        }
    }

    private String retrieveRequiredProfile(boolean isAdminPage) {
        // The admin copy is returned only when the session is an admin one and the caller asked
        // for an admin page; otherwise the regular copy is returned.
        return (loggedAsAdmin() && isAdminPage) ? mSessionManager.getAdminUserProfileJson() : mSessionManager.getUserProfileJson();
    }

    private String parseTokenForJSCall(String tokenObject) throws GeneralError {
        Gson gson = new GsonBuilder().registerTypeAdapter(String.class, new JsonSerializer<String>() {
            @Override
            public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
                return new JsonPrimitive(src);
            }
        }).create();
        JsonObject userProfileJson = new JsonObject();
        // Example: input {"name":"a"} yields
        // {"nativeAppProtocolVersion":1,"userProfile":{"name":"a"}}.
        userProfileJson.addProperty("nativeAppProtocolVersion", Integer.valueOf(1));
        userProfileJson.add("userProfile", gson.fromJson(tokenObject, JsonObject.class));
        return gson.toJson(userProfileJson);
    }

}
