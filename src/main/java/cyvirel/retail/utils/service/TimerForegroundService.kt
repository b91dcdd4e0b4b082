/*
 * Shows a foreground notification with a countdown and a progress bar. Callers first set its
 * settings through the static companion setters, then call showTimerNotification. onStartCommand
 * creates the channel and builder and starts the service in the foreground under id 1. It then
 * runs a CountDownTimer that, each second, rebuilds the custom RemoteViews with more progress and
 * the time left, and reposts them under the same id. The service stops when the time runs out or
 * the close broadcast arrives, and onDestroy clears every companion setting, so the setters must
 * be called again before the next show.
 */
package cyvirel.retail.utils.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.CountDownTimer
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import cyvirel.retail.HomeActivity
import cyvirel.retail.R

import java.util.concurrent.TimeUnit

class TimerForegroundService : Service() {

    /**
     * The same id names the channel created in initiateBuilder and the channel the builder posts
     * to.
     */
    private var channelId: String = "1001"
    private var timer: CountDownTimer? = null
    /**
     * Percentage shown in the bar; it grows by progressIncrementer on each tick.
     */
    private var progress = 0.0
    private var progressIncrementer = 0.0
    private var builder: NotificationCompat.Builder? = null
    var notificationManager: NotificationManager? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Clearing the shared companion settings means the next start sees only values set after this
     * point.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        title = null
        subText = null
        message = null
        smallIcon = null
        largeIcon = null
        timerDuration = null
        deepLink = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 1 is the id this service posts under. If it is already showing, a repeated start
        // leaves the running timer alone instead of building a second one.
        val isNotificationAlreadyExists = notificationManager?.activeNotifications?.any {
            it.id == 1
        } ?: false

        if (isNotificationAlreadyExists) return START_STICKY

        initiateBuilder()
        // startForeground must follow startForegroundService. It uses id 1, the same id onTick
        // reposts under, so each update replaces this notification.
        getNotification()?.let { notification ->
            startForeground(
                1,
                notification
            )
        }
        // With no duration set, startTimer returns at once and the notification stays at 0% with
        // no countdown.
        startTimer(timerDuration)

        return START_STICKY
    }

    /**
     * Example: 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, so
     * "01:02:05". Hours are not wrapped at 24.
     */
    fun getHourlyFormat(millis: Long): String {
        return java.lang.String.format(
            "%02d:%02d:%02d",
            TimeUnit.MILLISECONDS.toHours(millis),
            TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    millis
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    millis
                )
            )
        )
    }

    /**
     * Title and endsIn are joined by a space. The defaults give an empty bar with no time text,
     * which is what startForeground shows first.
     */
    fun getNotification(progress: Int = 0, endsIn: String = ""): Notification? {
        return builder?.setCustomContentView(getNotificationView("$title $endsIn", progress))
            ?.build()
    }

    private fun getNotificationView(title: String, progress: Int): RemoteViews {
        val remoteViews = RemoteViews(
            packageName,
            R.layout.timer_notification_layout
        )
        remoteViews.setTextViewText(
            R.id.notification_title,
            title
        )
        // With no message set, the description view is removed from the layout rather than left
        // blank.
        message?.let {
            remoteViews.setTextViewText(
                R.id.notification_description,
                it
            )
        }
            ?: remoteViews.setViewVisibility(
                R.id.notification_description,
                View.GONE
            )
        largeIcon?.let {
            remoteViews.setImageViewResource(
                R.id.svnotification_large_icon,
                it
            )
        }
        remoteViews.setProgressBar(
            R.id.timer_progressbar,
            100,
            progress,
            false
        );

        val closeIntent = Intent(this, CloseServiceReceiver::class.java).let {
            it.putExtra("DEEPLINK", deepLink ?: "")
            it
        }
        // Request code 10 keeps this broadcast apart from the content intent, which uses request
        // code 0.
        val closeIntentPending = PendingIntent.getBroadcast(
            this,
            10,
            closeIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // A tap on this view goes to CloseServiceReceiver, which stops the service; onDestroy then
        // cancels the timer.
        remoteViews.setOnClickPendingIntent(
            R.id.iv_reached_destination,
            closeIntentPending
        )

        return remoteViews
    }

    private fun initiateBuilder() {

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel is named after the package and uses high importance, so it can make a sound
        // and appear on screen.
        val channel = NotificationChannel(
            channelId,
            packageName,
            NotificationManager.IMPORTANCE_HIGH
        ).also {
            it.setSound(
                soundUri,
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
        }
        notificationManager?.createNotificationChannel(channel)

        val resultIntent = Intent(this, HomeActivity::class.java).let {
            it.putExtra("DEEPLINK", deepLink ?: "")
            it
        }
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
        // current deep link is the one delivered.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this,
            0,
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // setOnlyAlertOnce stops the once-a-second notify calls from replaying the sound.
        builder = NotificationCompat.Builder(
            this,
            channelId
        )
            .setContentTitle(title)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)
            .setSound(soundUri)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        // Only icons and subtext that were set are applied; null ones are skipped.
        smallIcon?.let { builder?.setSmallIcon(it) }
        subText?.let {
            builder?.setSubText(it)
        }
    }

    private fun startTimer(timeDuration: Long?) {
        timeDuration ?: return

        // Percent per one-second tick: 60,000 ms is 60 s, so 100 / 60 ≈ 1.667 per tick, reaching
        // about 100 at the end.
        progressIncrementer = 100 / (timeDuration * 0.001)
        timer = object : CountDownTimer(timeDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                progress += progressIncrementer
                val notification =
                    getNotification(progress.toInt(), "in " + getHourlyFormat(millisUntilFinished))
                notification?.apply {
                    notificationManager?.notify(1, this)
                }
            }

            override fun onFinish() {

                // stopSelf ends the service, which runs onDestroy and clears the shared settings.
                stopSelf()
            }
        }
        timer?.start()
    }

    /**
     * Static settings shared between callers and the running service; each setter returns
     * Companion so calls can be chained before showTimerNotification.
     */
    companion object {
        private var title: String? = null
        private var subText: String? = null
        private var message: String? = null
        private var smallIcon: Int? = null
        private var largeIcon: Int? = null
        private var timerDuration: Long? = null
        private var deepLink: String? = null

        fun setTitle(title: String?): Companion {
            this.title = title
            return this
        }

        fun setSubText(subText: String?): Companion {
            this.subText = subText
            return this
        }

        fun setMessage(message: String?): Companion {
            this.message = message
            return this
        }

        fun setSmallIcon(@DrawableRes icon: Int?): Companion {
            this.smallIcon = icon
            return this
        }

        fun setLargeIcon(@DrawableRes icon: Int?): Companion {
            this.largeIcon = icon
            return this
        }

        fun setTimer(duration: Long?): Companion {
            timerDuration = duration
            return this
        }

        fun setDeepLink(deepLink: String?): Companion {
            this.deepLink = deepLink
            return this
        }

        fun showTimerNotification(context: Context) {
            val serviceIntent = Intent(context, TimerForegroundService::class.java)
            // The intent carries no extras; the service reads all its settings from the companion
            // fields above.
            ContextCompat.startForegroundService(context, serviceIntent)
        }
    }
}
