package cyvirel.view.viewmodel.obd

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.location.Address
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.view.model.obd.ImageSelectedModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

class OBDViewModel : BaseScopeViewModel() {

    private var notificationId = 0
    private var notificationManager: NotificationManager? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    private lateinit var healthCardFileDownloadLD: MutableLiveData<Event<Boolean>>
    private lateinit var antiTheftFeedbackLiveData: MutableLiveData<Event<ResultState>>

    private lateinit var resetDeviceLiveData: MutableLiveData<Event<ResultState>>

    private fun buildAddressLabel(
        kAddressLabel: Ref.ObjectRef<String>,
        addresses: MutableList<Address>
    ) {
        // Requires at least one address; an empty list throws IndexOutOfBoundsException. Only the
        // first result is used.
        val address = addresses[0]
        val featureName = address.featureName ?: "".lowercase(Locale.getDefault())
        val adminArea = address.adminArea ?: "".lowercase(Locale.getDefault())
        val locality = address.locality ?: "".lowercase(Locale.getDefault())
        val subAdminArea = address.subAdminArea ?: "".lowercase(Locale.getDefault())
        // Missing parts become empty strings, so the label can hold extra spaces, e.g. " Delhi New
        // Delhi ".
        kAddressLabel.element = "$featureName $adminArea $locality $subAdminArea"
    }

    // Saves the body to Downloads: through MediaStore on Android Q and later, else straight to the public folder.
    private fun saveToDisk(
        mimeType: String,
        body: ResponseBody,
        filename: String,
        notificationTitle: String,
        notificationSubTitle: String,
    ) {
        // On Q and later the file goes through MediaStore into Downloads, so no direct path is
        // needed; older versions write the file directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, filename)
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = app.contentResolver
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                try {
                    var inputStr: InputStream? = null
                    var outputStream: OutputStream? = null
                    try {
                        // Each download gets a fresh id, so a new download posts its own
                        // notification instead of replacing the previous one.
                        notificationId++
                        Handler(Looper.getMainLooper()).postDelayed({
                            sendNotification(mimeType, notificationTitle, uri)
                            inputStr = body.byteStream()
                            outputStream = resolver.openOutputStream(uri)
                            val output = outputStream
                            inputStr.use { input ->
                                output.use { fileOut ->
                                    if (fileOut != null && input != null) {
                                        input.copyTo(fileOut)
                                    }
                                }
                            }
                            outputStream?.flush()
                            // healthCardFileDownloadLD is lateinit and must be assigned before a
                            // save runs, or this access throws.
                            healthCardFileDownloadLD.postValue(Event(true))
                            downloadNotification(notificationSubTitle)
                        }, 100L)

                    } catch (e: IOException) {
                        e.printStackTrace()
                        healthCardFileDownloadLD.postValue(Event(false))
                        downloadNotification(app.applicationContext.getString(R.string.err_generic_error_message))
                    } finally {
                        inputStr?.close()
                        outputStream?.close()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                var inputStr: InputStream? = null
                var outputStream: OutputStream? = null
                try {
                    val downloadDir =
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    val mediaFile = File(downloadDir, filename)
                    notificationId++
                    sendNotification(mimeType, notificationTitle, fileName = filename)
                    inputStr = body.byteStream()
                    outputStream = FileOutputStream(mediaFile)
                    val output = outputStream
                    inputStr.use { input ->
                        output.use { fileOut ->
                            input.copyTo(fileOut)
                        }
                    }
                    outputStream.flush()
                    healthCardFileDownloadLD.postValue(Event(true))
                    downloadNotification(notificationSubTitle)
                } catch (e: IOException) {
                    e.printStackTrace()
                    healthCardFileDownloadLD.postValue(Event(false))
                    downloadNotification(app.applicationContext.getString(R.string.err_generic_error_message))
                } finally {
                    inputStr?.close()
                    outputStream?.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun sendNotification(
        mimeType: String,
        notificationTitle: String,
        fileUri: Uri? = null,
        fileName: String? = null,
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        // The MediaStore uri is used only when no file name is given; any non-empty name builds a
        // FileProvider uri for Downloads/fileName instead.
        val uri = if (fileName.isNullOrEmpty() && fileUri != null) {
            fileUri
        } else {
            // The authority must match the provider declared as packageName + ".provider", or
            // getUriForFile throws.
            FileProvider.getUriForFile(
                app.applicationContext,
                app.applicationContext.packageName + ".provider",
                File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                    fileName ?: ""
                )
            )
        }
        intent.apply {
            // This grants the viewing app read access to the content uri, which it could not open
            // otherwise.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(uri, mimeType)
        }
        val pendingIntent =
            PendingIntent.getActivity(
                app.applicationContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        val channelID = app.applicationContext.getString(R.string.channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        notificationBuilder = NotificationCompat.Builder(
            app.applicationContext,
            channelID
        )
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setContentTitle(notificationTitle)
            .setContentText(app.applicationContext.getString(R.string.file_downloaded_successfully))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        notificationBuilder?.setSmallIcon(R.drawable.ic_fmp_logo)
        notificationBuilder?.setColor(
            ContextCompat.getColor(
                app.applicationContext,
                R.color.colorPrimary
            )
        )

        notificationManager = app.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel whose id already exists does not duplicate it, so this can run on
        // every notification.
        val channel = NotificationChannel(
            channelID,
            "Channel title",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager?.createNotificationChannel(channel)

        // Posting with an existing id replaces that notification.
        notificationManager?.notify(
            notificationId,
            notificationBuilder?.build()
        )
    }

    fun addExpense(
        map: java.util.HashMap<String, String>,
        imageSelectedModel: ImageSelectedModel?,
        amount: String?,
        category: String?,
        date: String?,
        contentResolver: ContentResolver,
        cacheDir: File,
    ) {
        // Runs on the view model's own coroutine scope, so the work is tied to its lifetime.
        launch {
            addExpenseWork(
                imageSelectedModel,
                this@OBDViewModel,
                map,
                contentResolver,
                cacheDir,
                amount,
                category,
                date
            )
        }
    }

    fun antiTheftFeedbackLiveDataStatus(): LiveData<Event<ResultState>> {
        // Created on first request so that every caller observes the same instance.
        if (!::antiTheftFeedbackLiveData.isInitialized) {
            antiTheftFeedbackLiveData = MutableLiveData()
        }
        return antiTheftFeedbackLiveData
    }

    fun aresetDeviceLiveDataStatus(): LiveData<Event<ResultState>> {
        // Created on first request so that every caller observes the same instance.
        if (!::resetDeviceLiveData.isInitialized) {
            resetDeviceLiveData = MutableLiveData()
        }
        return resetDeviceLiveData
    }
}
