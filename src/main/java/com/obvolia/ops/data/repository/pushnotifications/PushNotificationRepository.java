/*
 * Registers, removes and reports on this device's Firebase push token with the server, and
 * requests map layers through the same API interface. The register, remove and user-action flows
 * each ask FirebaseMessaging for the current token asynchronously. A do… method then builds a
 * request map from the token, the "android" OS name and the logged-in user id from SessionManager,
 * and a final method enqueues a Retrofit call. Registration also sends device details and
 * notification settings, while removal uses the authenticated Retrofit and the session's bearer
 * token. A missing token or user id stops a flow before any request is made, and server errors are
 * only passed to log.
 */
package com.obvolia.ops.data.repository.pushnotifications;

import android.app.NotificationChannel;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.network.api.PushNotificationApiInterface;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushNotificationRepository {
    public static final String TAG = "PushNotificationRepository";
    /**
     * Shared instance, created on the first getSharedInstance call with the no-argument
     * constructor; instances built by injection are separate objects that do not set this field.
     */
    private static PushNotificationRepository instance;
    
    public static PushNotificationRepository getSharedInstance() {
        if (instance == null) {
            instance = new PushNotificationRepository();
        }
        
        return instance;
    }
    
    private RetrofitHelper mRetrofitBuilder;
    private LogRepository mLogRepository;
    private SessionManager mSessionManager;
    private NotificationManagerCompat mNotificationManagerCompat;
    private Fbn mFbn;
    
    /**
     * Builds its own RetrofitHelper and a LogRepository on top of it, and takes the session
     * manager, Fbn instance and application context from Fbn's static accessors, so Fbn must be
     * initialised before this runs.
     */
    @Inject
    public PushNotificationRepository() {
        mRetrofitBuilder = new RetrofitHelper();
        mLogRepository = new LogRepository(mRetrofitBuilder);
        mSessionManager = Fbn.getSessionManager();
        mFbn = Fbn.getInstance();
        mNotificationManagerCompat = NotificationManagerCompat.from(mFbn.getApplicationContext());
    }
    
    /**
     * Lets callers supply every collaborator, but doDeletePushTokenRequest still reads the bearer
     * token from Fbn.getSessionManager() rather than the session manager passed here.
     */
    public PushNotificationRepository(
            RetrofitHelper retrofitHelper,
            LogRepository logRepository,
            SessionManager sessionManager,
            Fbn fbn,
            NotificationManagerCompat notificationManagerCompat) {
        mRetrofitBuilder = retrofitHelper;
        mLogRepository = logRepository;
        mSessionManager = sessionManager;
        mFbn = fbn;
        mNotificationManagerCompat = notificationManagerCompat;
    }
    
    public String getPackageName() {
        return mFbn.getPackageName();
    }
    
    public String getDeviceName() {
        try {
            // Reads the user-visible device name from the secure setting "bluetooth_name"; a
            // SecurityException yields an empty string, and a null from the setting becomes "" in
            // doUpdatePushTokenCall.
            return Settings.Secure.getString(mFbn.getContentResolver(), "bluetooth_name");
        } catch (SecurityException e) {
            return "";
        }
    }
    
    /**
     * Task listeners added without an executor run on the main thread. An unsuccessful task is
     * logged and nothing is sent; otherwise the result goes to doUpdatePushTokenCall, which
     * rejects a null token.
     */
    public void updatePushTokenCall() {
        FirebaseMessaging.getInstance().getToken()
            .addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        log("Failed to update server's token: Token unavailable.");
                        return;
                    }
                    
                    String token = task.getResult() != null ? task.getResult() : null;
                    doUpdatePushTokenCall(token);
                }
            });
    }
    
    /**
     * Builds the registration body with token, os_name, os_version, device_name, device_model and
     * bundle_identifier, plus os_notification_information from addNotificationBody. The user id is
     * checked only after the map is built, so a null or empty id discards the map and logs instead
     * of sending.
     */
    public void doUpdatePushTokenCall(String token) {
        
        Map<String, Object> map = new HashMap<>();
        if (token == null) {
            log("Failed to update server's token: Token unavailable.");
            return;
        }
        
        map.put("token", token);
        map.put("os_name", "android");
        map.put("os_version", Build.VERSION.RELEASE);
        
        String deviceName = getDeviceName();
        map.put("device_name", deviceName == null ? "" : deviceName);
        
        map.put("device_model", Build.MODEL);
        map.put("bundle_identifier", getPackageName());
    
        addNotificationBody(map);
        
        String userID = mSessionManager.getUserId();
        if (userID == null || userID.length() == 0) {
            log("Failed to update server's token: User not logged in.");
            return;
        }
        
        doUpdatePushTokenRequest(map, userID);
    }
    
    public void doUpdatePushTokenRequest(Map<String, Object> map, String userID) {
        // Goes through the web-head Retrofit, with the user id passed apart from the body. Any
        // status other than 200, including other 2xx codes such as 201, is logged as a failure;
        // transport errors arrive in onFailure.
        mRetrofitBuilder.getWebHeadRetrofit().create(PushNotificationApiInterface.class)
                .updateServerPushToken(userID, map)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.code() != 200) {
                            //noinspection ConstantConditions
                            log("Failed to update server's token: " + response.errorBody());
                        }
                    }
        
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        log("Failed to update server's token: " + t);
                    }
                });
    }
    
    ////////////NOTIFICATION BODY
    public void addNotificationBody(Map<String, Object> map) {
        // Collects the app-wide notification importance and enabled flag. Lock-screen visibility
        // and badge setting are added only when the general channel exists, so both keys are
        // absent when NotificationManagerCompat returns null, as it does before Android 8.0 or for
        // a channel never created.
        Map<String, Object> notificationBody = new HashMap<>();
        notificationBody.put("importance", mNotificationManagerCompat.getImportance());
        notificationBody.put("areNotificationsEnabled", mNotificationManagerCompat.areNotificationsEnabled());
    
        NotificationChannel channel = mNotificationManagerCompat.getNotificationChannel("com.obvolia.ops.NotificationChannels.General");
        if (channel != null) {
            notificationBody.put("getLockScreenVisibility", channel.getLockscreenVisibility());
            notificationBody.put("canShowBadge", channel.canShowBadge());
        }
    
        map.put("os_notification_information", notificationBody);
    }

    ///Delete old push token//
    public void removePushTokenCall() {
        // Removal needs the same token that was registered, so it is fetched again. The listener runs
        // at once when the token is at hand: signOut clears the user id and bearer token right after.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(Runnable::run, new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            log("Failed to update server's token: Token unavailable.");
                            return;
                        }
                
                        String token = task.getResult() != null ? task.getResult() : null;
                        doRemovePushTokenCall(token);
                    }
                });
    }
    
    public void doRemovePushTokenCall(String token) {
        // The removal body carries only token and os_name. The token is checked before the user
        // id, so when both are missing nothing is sent and only the token message is logged.
        Map<String, Object> map = new HashMap<>();
        if (token == null) {
            log("Failed to remove server's token: Token unavailable.");
            return;
        }
        
        map.put("token", token);
        map.put("os_name", "android");
        
        String userID = mSessionManager.getUserId();
        if (userID == null || userID.length() == 0) {
            log("Failed to remove server's token: User not logged in");
            return;
        }
        
        doDeletePushTokenRequest(map, userID);
    }
    
    public void doDeletePushTokenRequest(Map<String, Object> map, String userID) {
        // Unlike registration, this uses the auth-head Retrofit and passes the bearer token read
        // from the session at call time, so it has to run before the session is cleared.
        mRetrofitBuilder.getAuthHeadRetrofit().create(PushNotificationApiInterface.class)
                .removeServerPushToken(userID, map, Fbn.getSessionManager().getBearerToken())
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.code() != 200) {
                            log("Failed to remove server's token: " + response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        log("Failed to remove server's token: " + t);
                    }
                });
    }
    
    ////////// PUSH NOTIFICATION USER ACTIONS /////////////
    public void sendUserActionCall(final String id, final String action) {
        // Only "open" and "dismiss" pass; any other action is logged and no token is fetched. A
        // null action throws NullPointerException here.
        if (!(action.equals("open") || action.equals("dismiss"))) {
            log("Bad user action: " + action);
            return;
        }
    
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                if (!task.isSuccessful()) {
                    log("Failed to update server's token: Token unavailable.");
                    return;
                }
            
                String token = task.getResult() != null ? task.getResult() : null;
                doSendUserActionCall(token, id, action);
            }
        });
    }
    
    public void doSendUserActionCall(String token, String id, String action) {
        // The action is put in the body before the checks; token and os_name follow. A missing
        // token or user id logs with the action name and sends nothing.
        Map<String, Object> body = new HashMap<>();
        body.put("action", action);
    
        if (token == null) {
            log("Unable to send user action \"" + action + "\": Token unavailable.");
        } else {
            body.put("token", token);
            body.put("os_name", "android");
        
            String userID = mSessionManager.getUserId();
            if (userID == null || userID.length() == 0) {
                log("Unable to send user action \"" + action + "\": User not logged in.");
            } else {
                doSendPushNotificationUserAction(id, action, body, userID);
            }
        }
    }
    
    public void doSendPushNotificationUserAction(String id, String action, Map<String, Object> body, String userID) {
        // Posts the body for notification id through the web-head Retrofit; action is captured
        // only for the callback log messages, since the body already holds it.
        mRetrofitBuilder.getWebHeadRetrofit().create(PushNotificationApiInterface.class)
                .sendPushNotificationUserAction(userID, id, body)
                .enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        if (response.code() != 200) {
                            log("Unable to send user action \"" + action + "\": " + response.body());
                        }
                    }
        
                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {
                        log("Unable to send user action \"" + action + "\": " + t);
                    }
                });
    }
    
    
    ////////MAPS ///////////
    
    public Observable<Object> requestMapLayers(final String enterpriseId, final String userId) {
         // Nothing is requested until subscription. On subscribe it enqueues the map-layers
         // request and calls onComplete at once, emitting no item and not waiting for the
         // response, so subscribers learn only that the call was queued. An exception while
         // building or enqueuing the call goes to LogRepository.sendLog, and the Observable still
         // completes.
         return Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) {
                    try {
                        mRetrofitBuilder.getAuthHeadRetrofit().create(PushNotificationApiInterface.class)
                                .sendMapsPushNotificationRequest(enterpriseId, userId)
                                .enqueue(new Callback<Object>() {
                                    @Override
                                    public void onResponse(Call<Object> call, Response<Object> response) {
                                        if (response.code() != 200) {
                                            log("Unable to send user action \"" + response.body());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<Object> call, Throwable t) {
                                        log("Unable to send user action \"" + t);
                                    }
                                });
                    } catch (Exception e) { mLogRepository.sendLog(e); }

                    emitter.onComplete();
                }
            });
    }
    
    public void log(String s) {
    }
    
}
