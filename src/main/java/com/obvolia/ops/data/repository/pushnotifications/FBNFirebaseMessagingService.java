/*
 * Handles Firebase Cloud Messaging callbacks. New tokens go to PushNotificationRepository, and
 * each data message is either shown as a notification (when it has a "body") or treated as a
 * silent command. A shown notification is built step by step on one NotificationCompat.Builder,
 * with an optional downloaded image, redirect extras and a launch/dismiss pair of broadcast
 * PendingIntents aimed at NotificationBroadcastReceiver. Each step that needs the "fbn" entry
 * parses that JSON string itself. When it carries "evi_changes", the notification is posted only
 * after an asynchronous cache deletion, tracked in the shared CompositeDisposable, completes;
 * silent messages can enqueue map downloads or a log upload through WorkManager.
 */
package com.obvolia.ops.data.repository.pushnotifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.obvolia.ops.Fbn;
import com.obvolia.ops.R;
import com.obvolia.ops.data.model.mapper.maps.MapChartDataMapperImpl;
import com.obvolia.ops.data.model.mapper.maps.MapLayerMapperImpl;
import com.obvolia.ops.data.model.mapper.maps.MapLegendMapperImpl;
import com.obvolia.ops.data.model.maps.EnterpriseFieldPair;
import com.obvolia.ops.data.model.maps.PushMaps;
import com.obvolia.ops.data.network.retrofit.RetrofitHelper;
import com.obvolia.ops.data.repository.logs.LogRepository;
import com.obvolia.ops.data.repository.maps.DownloadMapsByPushWorker;
import com.obvolia.ops.data.repository.maps.MapsCache;
import com.obvolia.ops.data.repository.maps.MapsCacheImpl;
import com.obvolia.ops.view.util.FileUtil;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.observers.DisposableCompletableObserver;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("PMD.GodClass")
/** Custom implementation of the {@link FirebaseMessagingService} class. */
public class FBNFirebaseMessagingService extends FirebaseMessagingService {

  public static final String TAG = FBNFirebaseMessagingService.class.getSimpleName();
  /**
   * Reports image download failures; one instance per service object.
   */
  private final LogRepository mLogRepository = new LogRepository(new RetrofitHelper());
  /**
   * Holds the in-flight cache deletions started by manageEviChangesData; each observer removes
   * itself once it completes or fails.
   */
  private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    // Each new registration token is passed straight to the shared repository.
    PushNotificationRepository.getSharedInstance().doUpdatePushTokenCall(token);
  }

  /** receive and process incoming messages */
  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);

    // Messages with an empty data map do nothing here; whether a message is visible or silent
    // depends only on the presence of "body".
    if (remoteMessage.getData().size() > 0) {
      Map<String, String> data = remoteMessage.getData();
      if (isPresentable(data)) {
        present(data);
      } else {
        silentNotification(data);
      }
    }

    if (remoteMessage.getNotification() != null) {}
  }

  /** present the notification to the user. */
  private void present(Map<String, String> data) {

    // Channel, icon and priority are set first; the message's title, subtitle, body and image then
    // fill in the same builder.
    NotificationCompat.Builder builder = setBuilderProperties();
    updateBuilderProperties(data, builder);
    String notifId = data.get("notification_id");
    // This one value serves as the request code of both PendingIntents and as the notification id,
    // paired with notifId as the tag.
    int pendingIntentId = getPendingIntentId(notifId);

    // the behaviour when the user taps on the notification.
    Intent launchIntent = createLaunchIntent(notifId);

    // Redirect extras must be on launchIntent before the content PendingIntent is created below,
    // because the PendingIntent captures the intent as it is at that moment.
    if (data.containsKey("fbn")) {
      int status = setExtraParameters(data.get("fbn"), launchIntent, builder, notifId, pendingIntentId);
      if (status < 0) {
        return;
      }
    }

    builder.setContentIntent(createLaunchPendingIntent(pendingIntentId, launchIntent));
    builder.setDeleteIntent(createDeletePendingIntent(notifId, pendingIntentId));
    launchNotification(builder, notifId, pendingIntentId);
  }

  /**
   * Data messages with neither "body" nor "fbn" are dropped.
   */
  private void silentNotification(Map<String, String> data) {
    if (data.containsKey("fbn")) {
      handleSilentPushAction(data);
    }
  }

  private boolean isPresentable(Map<String, String> data) {
    return data.containsKey("body");
  }

  /**
   * Fetches and decodes the image on the calling thread. Returns null when connecting or reading
   * fails (the IOException is logged) and also when BitmapFactory cannot decode the stream; the
   * finally block disconnects in every case.
   */
  private Bitmap downloadImage(String imgPath) {
    HttpURLConnection connection = null;
    try {
      URL url = new URL(imgPath);
      connection = (HttpURLConnection) url.openConnection();
      connection.setDoInput(true);
      connection.connect();
      try (InputStream in = connection.getInputStream()) {
        return BitmapFactory.decodeStream(in);
      }
    } catch (IOException e) {
      mLogRepository.sendLog(e);
      return null;
    } finally {
      if (connection != null) {
        connection.disconnect();
      }
    }
  }

  /**
   * The two actions are checked independently, so one message can start a map download and request
   * logs. A JSON error stops processing at the point it occurs, so a map download already enqueued
   * still runs.
   */
  private void handleSilentPushAction(Map<String, String> data) {
    try {
      JSONObject obj = new JSONObject(data.get("fbn"));

      if (obj.has("maps")) {
        doMapDownloadAction(data);
      }
      if (obj.has("request_debug_logs") && obj.getBoolean("request_debug_logs")) {
        doUploadLogFileAction();
      }

    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private void doMapDownloadAction(Map<String, String> data) {
    String pushMapsJson = data.get("fbn");
    // Gson reads the whole "fbn" object as PushMaps; work is enqueued only when that yields an
    // enterprise id.
    PushMaps pushMaps = new Gson().fromJson(pushMapsJson, PushMaps.class);
    EnterpriseFieldPair enterpriseFieldPair = null;
    if (pushMaps != null) {
      enterpriseFieldPair = pushMaps.getMapsData();
    }

    if (enterpriseFieldPair != null && enterpriseFieldPair.getEnterpriseId() != null) {
      String enterpriseId = enterpriseFieldPair.getEnterpriseId();
      List<String> fieldIds = enterpriseFieldPair.getFieldIds();
      // A missing field id list is passed on as an empty list rather than null.
      OneTimeWorkRequest downloadMapsWorkRequest =
          DownloadMapsByPushWorker.createWorkRequest(enterpriseId, fieldIds == null ? new ArrayList<>() : fieldIds);
      WorkManager.getInstance(Fbn.getInstance()).enqueue(downloadMapsWorkRequest);
    }
  }

  /**
   * Zips four files from the app's files directory into mobile_logs_<userId>.zip, then enqueues
   * SendLogFileWorker; the archive is written before the work request is created.
   */
  private void doUploadLogFileAction() {

    // Zip file names
    FileUtil.zip(
        new String[] {
          Fbn.getInstance().getApplicationContext().getFilesDir() + "/device_info.json",
          Fbn.getInstance().getApplicationContext().getFilesDir() + "/sync_notes.json",
          Fbn.getInstance().getApplicationContext().getFilesDir() + "/log_part_1.txt",
          Fbn.getInstance().getApplicationContext().getFilesDir() + "/log_part_2.txt"
        },
        Fbn.getInstance().getApplicationContext().getFilesDir()
            + "/mobile_logs_"
            + Fbn.getSessionManager().getUserId()
            + ".zip");

    OneTimeWorkRequest request = SendLogFileWorker.createWorkRequest();
    WorkManager.getInstance(Fbn.getInstance()).enqueue(request);
  }

  /**
   * setAutoCancel removes the notification when the user taps it.
   */
  private NotificationCompat.Builder setBuilderProperties() {
    String CHANNEL_ID = "com.obvolia.ops.NotificationChannels.General";

    return new NotificationCompat.Builder(this, CHANNEL_ID)
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_notification)
        .setColor(0x8fb53e)
        .setPriority(NotificationCompat.PRIORITY_HIGH);
  }

  private void updateBuilderProperties(Map<String, String> data, NotificationCompat.Builder builder) {
    if (data.containsKey("title")) {
      builder.setContentTitle(data.get("title"));
    }

    if (data.containsKey("subtitle")) {
      builder.setSubText(data.get("subtitle"));
    }

    if (data.containsKey("body")) {
      updateBodyKeyBuilderProperties(data, builder);
    }
  }

  /**
   * Short bodies (at most 50 characters, no newline) are shown unchanged. Longer ones are cut at
   * the first newline or at 47 characters, whichever comes first, with "..." appended, and
   * BigTextStyle keeps the full text. Example: a 60-character single-line body shows its first 47
   * characters plus "..." (50 in all); "Hi\nthere" shows "Hi...".
   */
  private void updateBodyKeyBuilderProperties(Map<String, String> data, NotificationCompat.Builder builder) {
    String body = data.get("body");
    int newLine = body.indexOf('\n');
    boolean shortContent = body.length() <= 50 && newLine == -1;
    if (shortContent) {
      builder.setContentText(body);
    } else {
      builder.setContentText(body.substring(0, newLine >= 0 ? Math.min(newLine, 47) : 47) + "...");
      builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
    }

    if (data.containsKey("fbn")) {
      // A malformed "fbn" is ignored here, so the notification still appears, just without an
      // image.
      try {
        JSONObject obj = new JSONObject(data.get("fbn"));

        if (obj.has("image-url")) {
          updateImageProperties(obj, builder, shortContent);
        }
      } catch (JSONException ignored) {
      }
    }
  }

  /**
   * For short bodies the full image becomes a BigPictureStyle, since long bodies already use
   * BigTextStyle. In every case a centred square crop becomes the large icon. Example: a 400x300
   * image gives left 50, top 0, size 300.
   */
  private void updateImageProperties(JSONObject obj, NotificationCompat.Builder builder, boolean shortContent) throws JSONException {
    Bitmap image = downloadImage(obj.getString("image-url"));
    if (image != null) {

      if (shortContent) {
        builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
      }
      int left, top;
      left = Math.max((image.getWidth() - image.getHeight()) / 2, 0);
      top = Math.max((image.getHeight() - image.getWidth()) / 2, 0);
      int size = Math.min(image.getHeight(), image.getWidth());
      Bitmap cropped = Bitmap.createBitmap(image, left, top, size, size);

      builder.setLargeIcon(cropped);
    }
  }

  /**
   * The content intent is a broadcast to NotificationBroadcastReceiver rather than an activity, so
   * the receiver can report the open before routing.
   */
  private Intent createLaunchIntent(String notifId) {
    return new Intent(this, NotificationBroadcastReceiver.class)
        .setAction("com.obvolia.ops.notification_opened")
        .putExtra("notification_id", notifId);
  }

  /**
   * Status is set before extraction, so a JSON failure inside extractEviChangesParameters still
   * returns -1 and nothing is posted. A malformed pushKeyValue, or a failing redirect before
   * "evi_changes" is checked, returns 0.
   */
  private int setExtraParameters(String pushKeyValue, Intent launchIntent, NotificationCompat.Builder builder, String notifId, int pendingIntentId) {
    int status = 0;
    try {
      JSONObject obj = new JSONObject(pushKeyValue);
      if (obj.has("redirect")) {
        extractRedirectParameters(launchIntent, obj);
      }

      /* If evi_changes are in the message, the notification is launched only after the evi changes
       * have been deleted from the cache (see manageEviChangesData), so a negative value tells the
       * caller not to launch it itself.
       *  */
      if (obj.has("evi_changes")) {
        status = -1;
        extractEviChangesParameters(launchIntent, obj, builder, notifId, pendingIntentId);
      }
    } catch (JSONException ignored) {
    }
    return status;
  }

  private void extractRedirectParameters(Intent launchIntent, JSONObject obj) throws JSONException {
    launchIntent.putExtra("redirect", obj.getJSONObject("redirect").toString());
  }

  private void extractEviChangesParameters(Intent launchIntent, JSONObject obj, NotificationCompat.Builder builder, String notifId, int pendingIntentId)
      throws JSONException {
    JSONObject eviChanges = obj.getJSONObject("evi_changes");
    String enterpriseId = eviChanges.getString("enterprise_id");
    // The session records the enterprise and the current time before the cache deletion starts.
    Fbn.getSessionManager().setHasEviChanges(enterpriseId, System.currentTimeMillis());
    manageEviChangesData(launchIntent, builder, eviChanges, notifId, pendingIntentId);
  }

  /**
   * XORs the four 8-hex-digit chunks of a 32-character id into an int; any other length gives 0,
   * so all such notifications share id 0. Example: chunks 00000001, 00000002, 00000004 and
   * 00000008 give 1^2^4^8 = 15. Each chunk is parsed as a long so values above 0x7fffffff fit, and
   * the cast keeps the low 32 bits.
   */
  private int getPendingIntentId(String notifId) {
    int pendingIntentId = 0;
    int expectedUUIDLength = 32;
    int hexCharsPerChunk = 8;
    if (notifId.length() == expectedUUIDLength) {
      for (int i = 0; i < 4; i++) {
        pendingIntentId = (int) (pendingIntentId ^ Long.parseLong(notifId.substring(i * hexCharsPerChunk, (i + 1) * hexCharsPerChunk), 16));
      }
    }
    return pendingIntentId;
  }

  /**
   * FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same request code and action,
   * so the new extras take effect. The launch and delete intents differ in action, so they do not
   * replace each other.
   */
  private PendingIntent createLaunchPendingIntent(int pendingIntentId, Intent launchIntent) {
    return PendingIntent.getBroadcast(
        this, pendingIntentId, launchIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
  }

  private PendingIntent createDeletePendingIntent(String notifId, int pendingIntentId) {
    Intent intent = new Intent(this, NotificationBroadcastReceiver.class);
    intent.setAction("com.obvolia.ops.notification_dismissed");
    intent.putExtra("notification_id", notifId);
    return PendingIntent.getBroadcast(
        this, pendingIntentId, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);
  }

  /**
   * Posting with the notifId tag and the derived id means a message that reuses a notification id
   * replaces the one already shown.
   */
  private void launchNotification(NotificationCompat.Builder builder, String notifId, int pendingIntentId) {
    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

    Notification notification = builder.build();
    if (notificationManager != null) {
      notificationManager.notify(notifId, pendingIntentId, notification);
    }
  }

  /**
   * Deletes the evi changes of the enterprise from the local cache and, once that succeeds, shows
   * the notification indicating the user that he/she has new changes in his SAT Interesting map.
   */
  private void manageEviChangesData(
      Intent launchIntent, NotificationCompat.Builder builder, JSONObject eviChanges, String notifId, int pendingIntentId) throws JSONException {
    // The deletion runs on the IO scheduler, and its result arrives on the main thread, where the
    // notification is finished and posted.
    MapsCache mapsCacheImpl = new MapsCacheImpl(Fbn.getSessionManager(), new MapLegendMapperImpl(new MapChartDataMapperImpl()), new MapLayerMapperImpl());
    mCompositeDisposable.add(
        mapsCacheImpl
            .deleteEviChangesAsync(eviChanges.getString("enterprise_id"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(
                new DisposableCompletableObserver() {
                  @Override
                  public void onComplete() {
                    // The evi_changes extra is added only at this point; it makes
                    // NotificationBroadcastReceiver open the highlights page.
                    launchIntent.putExtra("evi_changes", eviChanges.toString());
                    builder.setContentIntent(createLaunchPendingIntent(pendingIntentId, launchIntent));
                    builder.setDeleteIntent(createDeletePendingIntent(notifId, pendingIntentId));
                    launchNotification(builder, notifId, pendingIntentId);
                    // Only this finished subscription leaves the CompositeDisposable, so later
                    // ones in this service instance still run.
                    mCompositeDisposable.delete(this);
                  }

                  @Override
                  public void onError(Throwable throwable) {
                    // On failure the notification is never posted.
                    Log.e(TAG, "Unable to delete evi changes from DB", throwable);
                    mCompositeDisposable.delete(this);
                  }
                })
    );
  }
}
