/*
 * Runs a started service that speaks one string aloud through the platform text-to-speech engine
 * while it holds a foreground notification. onCreate builds the engine, and onStartCommand reads
 * the title, icon and target class from the intent extras, creates the channel and enters the
 * foreground. The engine's onInit callback speaks the title and registers a progress listener.
 * When the utterance finishes, the listener detaches the foreground notification, stops the
 * service and posts a tappable notification under the same id. A failed init or a speech error
 * just stops the service.
 */
package cyvirel.libs.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.IBinder
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log

import androidx.core.app.NotificationCompat

import java.util.Locale

class TTSForegroundService : Service(), TextToSpeech.OnInitListener{

	// foreground service
	private val _id = 1
	/**
	 * Both notification builds name this channel, so it must match the id passed to
	 * createNotificationChannel.
	 */
	private val channelID = "notification_channel"
	/**
	 * Assigned in onStartCommand; onDone reads it, and reading it before a start command throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var notificationManager : NotificationManager

	// textToSpeech
	private var title: String? = null
	/**
	 * Activity class the notification tap launches, taken from the "fireClass" extra.
	 */
	private lateinit var fireClass: Class<*>
	/**
	 * A null value becomes resource id 0 when the notification is built.
	 */
	private var smallIcon: Int? = null
	private lateinit var textToSpeech: TextToSpeech



	private fun createNotificationChannel(){
		// The channel's visible name is the package name, at default importance.
		val channel = NotificationChannel(this.channelID, packageName, NotificationManager.IMPORTANCE_DEFAULT)
		// The channel plays the default notification sound, tagged as speech content.
		channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
		channel.description = "Custom View"
		this.notificationManager.createNotificationChannel(channel)
	}

	private fun generateNotification(): Notification{

		// Request code 0 with FLAG_IMMUTABLE; tapping opens fireClass.
		val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, this.fireClass), PendingIntent.FLAG_IMMUTABLE)

		val notification = NotificationCompat.Builder(this, this.channelID)
			.setContentText(this.title)
			.setSmallIcon(this.smallIcon ?: 0)
			.setContentIntent(pendingIntent)
			.build()

		return notification

	}

	/**
	 * The service is only started, never bound, so binding yields no interface.
	 */
	override fun onBind(intent: Intent?): IBinder? {
		return null
	}

	override fun onCreate() {
		super.onCreate()
		// Passing this as the listener routes the engine's init status to onInit.
		this.textToSpeech = TextToSpeech(this, this)
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the engine when the service ends.
		this.textToSpeech.shutdown()
	}


	override fun onInit(status: Int) {
		if(status == TextToSpeech.SUCCESS){


			this.textToSpeech.language = Locale.US // US English
			// QUEUE_FLUSH discards anything already queued, and "tts1" is the utterance id handed
			// to the listener callbacks.
			this.textToSpeech.speak(this.title, TextToSpeech.QUEUE_FLUSH, null, "tts1")


			this.textToSpeech.setOnUtteranceProgressListener(object : UtteranceProgressListener(){
				override fun onStart(utteranceId: String) {

				}

				@Deprecated("Deprecated in Java")
				override fun onError(utteranceId: String) {
					this@TTSForegroundService.stopSelf()
				}

				override fun onDone(utteranceId: String) {
					// DETACH leaves the current notification on screen after the service leaves
					// the foreground.
					this@TTSForegroundService.stopForeground(Service.STOP_FOREGROUND_DETACH)
					this@TTSForegroundService.stopSelf()
					// Reusing _id replaces the detached notification rather than adding a second
					// one.
					this@TTSForegroundService.notificationManager.notify(this@TTSForegroundService._id, this@TTSForegroundService.generateNotification())
				}

			})

		}else{
			Log.i("TTS_FOREGROUND", "TTS INITIALIZATION FAILED")
			this.stopSelf()
		}
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		this.notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
		this.title = intent?.getStringExtra("title")
		this.smallIcon = intent?.getIntExtra("smallIcon", 0)
		// A missing extra or null intent makes this cast throw, so callers must supply a Class.
		this.fireClass = intent?.getSerializableExtra("fireClass") as Class<*>

		this.createNotificationChannel()
		this.generateNotification()

		this.startForeground(this._id, this.generateNotification())

		// START_NOT_STICKY means the system does not recreate the service after killing it.
		return START_NOT_STICKY
	}
}
