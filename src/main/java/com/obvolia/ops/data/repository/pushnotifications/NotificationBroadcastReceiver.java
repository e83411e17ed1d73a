/*
 * Receives the broadcasts attached to posted notifications. A dismissal or an open is reported to
 * PushNotificationRepository with the notification id, and an open may then start HomeActivity on
 * a page chosen from the "redirect" or "evi_changes" extras. Both routing paths fall back to
 * LoginActivity when the session holds no user id.
 */
package com.obvolia.ops.data.repository.pushnotifications;

import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.preferences.SessionManager;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.view.PageTypeRouter;
import com.obvolia.ops.view.activities.HomeActivity;
import com.obvolia.ops.view.activities.LoginActivity;
import com.obvolia.ops.view.util.FileUtil;
import com.obvolia.ops.view.util.SegmentsHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationBroadcastReceiver extends BroadcastReceiver {

  public static final String TAG = NotificationBroadcastReceiver.class.getSimpleName();
  public static final String YP_MODAL = "yield-prediction-modal";

  private LogRepository mLogRepository = new LogRepository(new RetrofitHelper());

  @Override
  public void onReceive(Context context, Intent intent) {
    String notificationId = intent.getStringExtra("notification_id");

    // The actions match those set by FBNFirebaseMessagingService; any other action does nothing.
    switch (intent.getAction()) {
      case "com.obvolia.ops.notification_dismissed":
        log("Notification was dismissed: " + notificationId);
        PushNotificationRepository.getSharedInstance().sendUserActionCall(notificationId, "dismiss");
        break;

      case "com.obvolia.ops.notification_opened":
        log("Notification opened: " + notificationId);
        PushNotificationRepository.getSharedInstance().sendUserActionCall(notificationId, "open");
        // Redirect and evi changes are handled one after the other, so an intent carrying both
        // starts two activities.
        String redirectJson = intent.getStringExtra("redirect");
        if (redirectJson != null) {
          redirect(context, redirectJson);
        }
        String eviChanges = intent.getStringExtra("evi_changes");
        if (eviChanges != null) {
          SegmentsHelper.trackEvent(
              "interesting_sat_map", "action", "push_notification"
          );
          handleEviChanges(context, eviChanges);
        }
        break;
    }
  }

  /**
   * For a logged-in user, builds a HomeActivity intent with the target route (default "dashboard")
   * and the optional URL, field id and chemical id. If parsing fails after the intent exists, the
   * partly filled intent is still started; if it fails earlier, or no user is stored,
   * LoginActivity opens instead.
   */
  private void redirect(Context context, String redirectJson) {
    Intent intent = null;

    if (Fbn.getSessionManager().getUserId() != null && !Fbn.getSessionManager().getUserId().isEmpty() && redirectJson != null) {
      try {
        JSONObject redirect = new JSONObject(redirectJson);
        String target = "dashboard";

        if (redirect.has("target")) {
          target = redirect.getString("target");
        }

        intent = new Intent(context, HomeActivity.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("push_notification", redirect.toString());
        // The redirect payload is written to a log file through FileUtil in the form
        // "{push_notification=...}".
        FileUtil.generateLogFile(map.toString(), context);

        if (redirect.has("url")) {
          String url = redirect.getString("url");
          intent.putExtra("EXTRA_REDIRECT_URL", url);

          if(target.equalsIgnoreCase("yield-prediction")) {
            // For yield-prediction targets the field id is the URL's last path segment, e.g.
            // ".../fields/abc123" gives "abc123"; an explicit "field_id" below overwrites it.
            String fieldId = url.substring(url.lastIndexOf("/") + 1);
            if (!TextUtils.isEmpty(fieldId)) {
              intent.putExtra("EXTRA_FIELD_ID", fieldId);
            }
          }
        }

        PageTypeRouter mPageTypeRouter = new PageTypeRouter();
        intent.putStringArrayListExtra("EXTRA_REDIRECT_TO_PAGE", mPageTypeRouter.buildNavigationRoute(target));
        intent.putExtra("EXTRA_FROM_NOTIFICATION", true);

        if (redirect.has("field_id")) {
          String fieldId = redirect.getString("field_id");
          if(!TextUtils.isEmpty(fieldId)){
            intent.putExtra("EXTRA_FIELD_ID", fieldId);
          }
        }

        if (redirect.has("chemical_id")) {
          String chemicalId = redirect.getString("chemical_id");
          if(!TextUtils.isEmpty(chemicalId)){
            intent.putExtra("EXTRA_CHEMICAL_ID", chemicalId);
          }
        }
      } catch (JSONException e) {
        mLogRepository.sendLog(e);
      }
    }

    if (intent == null) {
      intent = new Intent(context, LoginActivity.class);
    }

    // NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP clears any
    // activities above an existing instance so that instance comes forward.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    TaskStackBuilder
        .create(context)
        .addNextIntentWithParentStack(intent);

    context.startActivity(intent);
  }

  /**
   * Follows the same pattern as redirect but with the fixed "highlights" route; the content of the
   * evi_changes extra is not read.
   */
  private void handleEviChanges(Context context, String eviChanges) {
    Intent intent = null;
    SessionManager sessionManager = Fbn.getSessionManager();

    if (sessionManager.getUserId() != null && !sessionManager.getUserId().isEmpty() && eviChanges != null) {
      PageTypeRouter mPageTypeRouter = new PageTypeRouter();
      ArrayList<String> routes = mPageTypeRouter.buildNavigationRoute("highlights");
      intent = new Intent(context, HomeActivity.class);
      intent.putStringArrayListExtra("EXTRA_REDIRECT_TO_PAGE", routes);
      intent.putExtra("EXTRA_FROM_NOTIFICATION", true);
    }

    if (intent == null) {
      intent = new Intent(context, LoginActivity.class);
    }

    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    TaskStackBuilder
        .create(context)
        .addNextIntentWithParentStack(intent);

    context.startActivity(intent);
  }

  private static void log(String message) {
  }
}
