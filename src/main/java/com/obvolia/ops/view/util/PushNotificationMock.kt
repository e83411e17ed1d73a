/*
 * Builds and posts a local notification from a JSON payload shaped like a push message's data.
 * triggerNotification injects MapsCache from the Toothpick scope, flattens the JSON into string
 * pairs and passes them to present. present fills a NotificationCompat builder with the title,
 * subtitle, a shortened body with the full text as big text, and extras read from the nested "fbn"
 * object. Tapping or dismissing the notification sends a broadcast to
 * NotificationBroadcastReceiver, with a different action for each and the notification id
 * attached. Images named in "fbn" are downloaded synchronously inside present, so the call blocks
 * on the network.
 */
package com.obvolia.ops.view.util

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.core.app.NotificationCompat

import com.obvolia.ops.Fbn
import com.obvolia.ops.R
import com.obvolia.ops.data.repository.maps.MapsCache
import com.obvolia.ops.data.repository.pushnotifications.NotificationBroadcastReceiver

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import javax.inject.Inject

import kotlin.random.Random

import org.json.JSONException
import org.json.JSONObject

import toothpick.Toothpick

class PushNotificationMock {

    @Inject
    lateinit var mMapsCache: MapsCache

    private val TAG = "PushNotificationMock"

    fun triggerNotification(payload: String) {
        // Injection must happen before present, which uses mMapsCache when the payload carries
        // evi_changes.
        Toothpick.inject(this, Toothpick.openScope(Fbn.getInstance()))
        // The payload is a push message's data as JSON; values that are objects (e.g. "fbn") are
        // passed on as their JSON text, as a push message carries them.
        val json = JSONObject(payload)
        val data = HashMap<String, String>()
        for (key in json.keys()) {
            data[key] = json.get(key).toString()
        }
        present(data)
    }

    private fun present(data: Map<String, String>) {

        val notificationManager = Fbn.getInstance().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val builder = NotificationCompat.Builder(Fbn.getInstance(), "com.obvolia.ops.NotificationChannels.General")
        builder.setAutoCancel(true)
        builder.setSmallIcon(R.drawable.ic_notification)
        builder.setColor(0x8FB53E)


        builder.priority = NotificationCompat.PRIORITY_HIGH

        if (data.containsKey("title")) builder.setContentTitle(data["title"])

        if (data.containsKey("subtitle")) builder.setSubText(data["subtitle"])

        var style: NotificationCompat.Style? = null
        if (data.containsKey("body")) {
            val body = data["body"]!!

            val pos = body.indexOf('\n')

            // A body over 50 characters, or one with a line break, is cut for the collapsed text.
            // If the break is at index 10, the text is the first 10 characters plus "...". A
            // 60-character body with no break becomes its first 47 characters plus "...", 50 in
            // all.
            if (body.length > 50 || pos != -1) {

                val endIndex: Int = if (pos >= 0) Math.min(pos, 47) else 47
                val s: String = body.substring(0, endIndex) + "..."

                builder.setContentText(s)

                style = NotificationCompat.BigTextStyle().bigText(body)
            } else {
                builder.setContentText(body)
            }
        }

        val notificationId = data["notification_id"]
        // One random code serves as the notify id and as the request code of both
        // PendingIntents. Their actions differ, so the two intents do not replace each other.
        val requestCode = Random.nextInt()

        //Prepare action
        val actionIntent = Intent(Fbn.getInstance(), NotificationBroadcastReceiver::class.java)
        actionIntent.action = "com.obvolia.ops.notification_opened"
        actionIntent.putExtra("notification_id", notificationId)

        // A malformed "fbn" object stops parsing at the first key that fails. Extras added before
        // that point stay on the intent, and the notification is still posted.
        if (data.containsKey("fbn")) {
            try {
                val fbn = JSONObject(data["fbn"])
                if (fbn.has("redirect")) {
                    actionIntent.putExtra("redirect", fbn.getJSONObject("redirect").toString())
                }

                if (fbn.has("evi_changes")) {
                    val enterpriseId = fbn.getJSONObject("evi_changes").getString("enterprise_id")
                    // This runs as soon as the notification is built, before any tap: it records
                    // the time of the change for the enterprise and calls deleteEviChanges on the
                    // maps cache.
                    Fbn.getSessionManager().setHasEviChanges(enterpriseId, System.currentTimeMillis())
                    mMapsCache.deleteEviChanges(enterpriseId)

                    actionIntent.putExtra("evi_changes", fbn.getJSONObject("evi_changes").toString())
                }

                if (fbn.has("image-url")) {
                    val url = fbn.getString("image-url")
                    val bitmap = downloadImage(url)
                    if (bitmap != null) {
                        // A big-text style from a long body takes precedence, and the picture
                        // style is used only when no style is set yet. The cropped large icon is
                        // applied either way.
                        if (style == null) {
                            style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                        }
                        // Centered square crop for the large icon
                        val x = Math.max((bitmap.width - bitmap.height) / 2, 0)
                        val y = Math.max((bitmap.height - bitmap.width) / 2, 0)
                        // Example: a 400x300 bitmap gives x 50, y 0 and a 300x300 crop.
                        val minLength = Math.min(bitmap.height, bitmap.width)
                        val crop = Bitmap.createBitmap(bitmap, x, y, minLength, minLength)
                        builder.setLargeIcon(crop)
                    }
                }
            } catch (e: JSONException) {
            }
        }

        var pendingIntent = PendingIntent.getBroadcast(Fbn.getInstance(), requestCode, actionIntent, PendingIntent.FLAG_IMMUTABLE)
        builder.setContentIntent(pendingIntent)

        val dismissIntent = Intent(Fbn.getInstance(), NotificationBroadcastReceiver::class.java)
        dismissIntent.action = "com.obvolia.ops.notification_dismissed"
        dismissIntent.putExtra("notification_id", notificationId)

        pendingIntent = PendingIntent.getBroadcast(Fbn.getInstance(), requestCode, dismissIntent, PendingIntent.FLAG_IMMUTABLE)
        builder.setDeleteIntent(pendingIntent)

        if (style != null) {
            builder.setStyle(style)
        }

        val notification = builder.build()
        // The notification_id value is the tag and may be null. In that case only the random id
        // identifies the notification.
        notificationManager.notify(notificationId, requestCode, notification)
    }

    /**
     * Returns null when opening or reading throws an IOException (a malformed URL included) or
     * when BitmapFactory cannot decode the stream. Once the connection is opened, it is always
     * disconnected.
     */
    private fun downloadImage(urlString: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val conn = URL(urlString).openConnection() as HttpURLConnection
            try {
                conn.doInput = true
                conn.connect()
                conn.inputStream.use { input ->
                    bitmap = BitmapFactory.decodeStream(input)
                }
            } finally {
                conn.disconnect()
            }
        } catch (e: IOException) {
        }
        return bitmap
    }
}
