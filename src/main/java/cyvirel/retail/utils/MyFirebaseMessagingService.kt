/*
 * Receives push messages and sends each to one of three outputs: MoEngage's own renderer, a
 * locally built notification that opens HomeActivity, or a timer shown through
 * TimerForegroundService. onMessageReceived picks the path from the payload, looking at whether it
 * came from MoEngage, its silent flag, a "duration" key, a notification block and its "action"
 * value. The two sendNotification overloads then build an intent, a channel and an optional
 * downloaded image before posting. Both overloads post with id 0 and request code 0, so each new
 * notification replaces the previous one and its tap intent.
 */
package cyvirel.retail.utils

import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.moengage.firebase.MoEFireBaseHelper
import com.moengage.pushbase.MoEPushHelper

import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.utils.service.TimerForegroundService

import java.net.HttpURLConnection
import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Forwards every refreshed FCM token to MoEngage so its pushes keep reaching this install.
     */
    override fun onNewToken(token: String) {
        MoEFireBaseHelper.getInstance().passPushToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // MoEngage pushes that are not silent end here: they are logged, then shown either as a
        // timer or by MoEngage itself.
        if (MoEPushHelper.getInstance()
                .isFromMoEngagePlatform(remoteMessage.data) && !MoEPushHelper.getInstance()
                .isSilentPush(remoteMessage.data)
        ) {
            FirebaseAnalyticsLog.trackFireBaseEventLog(
                "moenage_firebase_notification",
                Bundle()
            )
            if (remoteMessage.data.containsKey("duration")) {
                sendTimerNotification(remoteMessage.data)
            } else {
                MoEFireBaseHelper.getInstance()
                    .passPushPayload(applicationContext, remoteMessage.data)
            }
            return
        } else if (MoEPushHelper.getInstance().isSilentPush(remoteMessage.data)) {
            return
        }


        // Stays null when the payload carries "duration", so after the timer starts neither
        // overload posts a banner: the first is gated on data, and the second returns on null.
        var data: Map<String, String>? = null

        if (remoteMessage.data.containsKey("duration")) {
            sendTimerNotification(remoteMessage.data)
        } else
            data = remoteMessage.data

        // With a notification block, a banner is posted only when data has action "retail", and
        // other notification messages are ignored here; data-only messages take the second
        // overload.
        if (remoteMessage.notification != null) {
            if (data?.containsKey("action") == true
                && data["action"].equals("retail")
            ) {
                sendNotification(remoteMessage.notification!!, data)
            }
        } else
            sendNotification(data)
    }

    /**
     * Downloads and decodes an image synchronously on the calling thread; any exception while
     * opening or reading gives null, as does a stream BitmapFactory cannot decode, so callers skip
     * the image in both cases.
     */
    private fun getBitmapFromUrl(imageUrl: String): Bitmap? {
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            try {
                connection.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Disconnect runs whether decoding succeeds or throws.
                connection.disconnect()
            }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Builds the banner for messages with a notification block, using its title, body and click
     * action; data supplies the deep link for "order_status" clicks and an optional "image" URL.
     */
    private fun sendNotification(
        remoteMessage: RemoteMessage.Notification,
        data: Map<String, String>?,
    ) {
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("comeFrom", "comeFromNotification")
        remoteMessage.clickAction?.let {
            intent.putExtra("notificationType", it)
        }
        if (data != null) {
            if (remoteMessage.clickAction == "order_status") {
                val deeplinkUrl = data["deeplinkurl"]
                intent.putExtra("branch", deeplinkUrl)
                intent.data = Uri.parse(deeplinkUrl)
                intent.putExtra("branch_force_new_session", true)

                val data = Uri.parse(deeplinkUrl)
                if (data?.authority.equals("carservice.example")) {
                    if (data.pathSegments.getOrNull(0) == "order") {
                        val orderID = data.pathSegments.getOrNull(1)
                        if (!orderID.isNullOrEmpty()) {
                            intent.putExtra("orderId", data.pathSegments[1])
                        }
                    } else if (data.pathSegments.getOrNull(0) == "show-all-cart") {
                        intent.putExtra("notification_url", data.pathSegments[0])
                    }

                }
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT means the newest notification's extras overwrite
        // those of any pending intent already issued here.
        val pendingIntent = PendingIntent.getActivity(
            this, 0 /* Request code */,
            intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(
            this, channelId
        ).setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setContentTitle(remoteMessage.title)
            .setContentText(remoteMessage.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.notification_icon)
            .setColor(ContextCompat.getColor(this, R.color.orange))

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Creating a channel whose id already exists does not reset its importance or sound, so
        // these settings only take effect the first time.
        val channel = NotificationChannel(
            channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)

        // When the image loads it becomes both the big picture and the large icon; otherwise only
        // the title and body show.
        data?.let {
            val imageUrl = it["image"]
            imageUrl?.let {
                val bitmap = getBitmapFromUrl(it)
                bitmap?.let {
                    notificationBuilder.setStyle(
                        NotificationCompat.BigPictureStyle().bigPicture(it)
                    ).setLargeIcon(it)
                }
            }
        }
        notificationManager.notify(0, notificationBuilder.build())


        // The event named as a click is logged when the notification is posted, not when it is
        // tapped.
        val bundle = Bundle()
        bundle.putString("firebase_notification_title", remoteMessage.title)

        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "firebase_notification_click",
            bundle
        )
    }


    /**
     * Builds the banner for data-only messages from the title, body, url, notif_type and image
     * keys, and does nothing for a null map. A missing title falls back to "CarService" and a
     * missing body to an empty string.
     */
    private fun sendNotification(data: Map<String, String>?) {
        if (data != null) {
            val title = data["title"] ?: "CarService"
            val deepLink = data["url"]
            val message = data["body"] ?: ""
            val notificationType = data["notif_type"] ?: ""

            val intent = Intent(this, HomeActivity::class.java)
            // The same deep link goes into three extras and, when present, into the intent data.
            intent.putExtra("notification_url", deepLink)
            intent.putExtra("branch", deepLink)
            intent.putExtra("DEEPLINK", deepLink)
            intent.putExtra("branch_force_new_session", true)

            if (deepLink != null) {
                intent.data = deepLink.toUri()
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val pendingIntent = PendingIntent.getActivity(
                this, 0 /* Request code */,
                intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val channelId = getString(R.string.default_notification_channel_id)

            // The sound chosen from notif_type is set both on the builder and on the channel.
            val playS = Utils.getSoundUri(notificationType)

            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()

            val notificationBuilder =
                NotificationCompat.Builder(this, channelId)
                    .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL).setContentTitle(title)
                    .setContentText(message).setAutoCancel(true)
                    .setSound(playS)
                    .setContentIntent(pendingIntent)
                    .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                    .setSmallIcon(R.drawable.notification_icon)
                    .setColor(ContextCompat.getColor(this, R.color.orange))

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT
            )
            // On a channel that already exists this sound is not applied, so the first notif_type
            // to create the channel fixes its sound for later ones.
            channel.setSound(playS, audioAttributes)

            notificationManager.createNotificationChannel(channel)


            // Registers the OBD channel with the default notification sound; nothing in this
            // method posts to it.
            val obdChannel =
                NotificationChannel("OBD", "OBDChannel", NotificationManager.IMPORTANCE_DEFAULT)
            obdChannel.description = "Used to enable OBD alerts"
            obdChannel.setSound(soundUri, audioAttributes)
            notificationManager.createNotificationChannel(obdChannel)

            data.let { it ->
                val imageUrl = it["image"]
                imageUrl?.let {
                    val bitmap = getBitmapFromUrl(it)
                    bitmap?.let {
                        // Setting the style here drops the BigTextStyle set above, so a message
                        // with an image shows the picture instead of the expanded text.
                        notificationBuilder.setStyle(
                            NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                        ).setLargeIcon(bitmap)
                    }
                }
            }
            notificationManager.notify(0, notificationBuilder.build())

            val bundle = Bundle()
            bundle.putString("firebase_notification_title", title)

            FirebaseAnalyticsLog.trackFireBaseEventLog("firebase_notification_click", bundle)

        }

    }

    /**
     * Shows the timer only on Android 12 and later, and drops the message on older versions;
     * gcm_title, gcm_alert, gcm_subtext and gcm_webUrl fill the text and link, and duration sets
     * the timer length.
     */
    private fun sendTimerNotification(data: Map<String, String>) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                // A missing duration passes null to setTimer, while a non-numeric one throws from
                // toLong, which the catch below does not cover.
                TimerForegroundService.setTitle(data["gcm_title"])
                    .setMessage(data["gcm_alert"])
                    .setSubText(data["gcm_subtext"])
                    .setTimer(data["duration"]?.toLong())
                    .setDeepLink(data["gcm_webUrl"])
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(R.mipmap.ic_launcher_round)
                    .showTimerNotification(this)
            } catch (e: ForegroundServiceStartNotAllowedException) {
                // Raised when the system refuses to start a foreground service from the
                // background; it is only printed, so no timer appears.
                e.printStackTrace()
            }
        }
    }

}
