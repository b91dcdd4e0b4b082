/*
 * Wraps the OBD screens' server calls in one ViewModel. Each public fetch launches a coroutine and
 * awaits a Deferred Retrofit response from ApiOBDRepository or ApiRepository. It folds the body or
 * error body into a Result, converts that to a ResultState and posts it, wrapped in an Event, to a
 * LiveData kept for that call. Most of those LiveData fields are lateinit and only a matching
 * getter creates them, so a screen must get the LiveData from its getter before starting the
 * fetch; a fetch that runs first hits an uninitialized property inside its last try and only
 * prints the stack trace. A few calls return Flows shared in viewModelScope instead, three report
 * downloads stream a ResponseBody into the public Downloads folder with a system notification and
 * a Boolean Event, and trip history is cached through the repository with the fetched date window
 * kept in shared preferences.
 */
package cyvirel.view.viewmodel.obd

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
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
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cyvirel.network.common.Event
import cyvirel.network.common.Result
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.extension.callApiWithState
import cyvirel.network.extension.dateAsCalendar
import cyvirel.network.extension.getDateAsString
import cyvirel.network.extension.inFloatRange
import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerRazorPayResponse
import cyvirel.network.model.ServerResponse
import cyvirel.network.model.ServerSOSResponse
import cyvirel.network.model.errorresponse.DefaultErrorResponse
import cyvirel.network.model.errorresponse.DynamicErrorResponse
import cyvirel.network.model.errorresponse.JsonApiErrorResponse
import cyvirel.network.model.errorresponse.RsaErrorResponse
import cyvirel.network.model.errorresponse.SingleErrorResponse
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.retail.R
import cyvirel.retail.room.entities.OBDTripsModel
import cyvirel.retail.utils.Utils
import cyvirel.view.fragment.obd.carhome.OBDServiceResponse
import cyvirel.view.model.LoconavGeofenceModel
import cyvirel.view.model.model.remote.response.CouponRequestModel
import cyvirel.view.model.obd.AutoStatusIVRModel
import cyvirel.view.model.obd.GeoFenceDataModel
import cyvirel.view.model.obd.ImageSelectedModel
import cyvirel.view.model.obd.OBDAlertDataModel
import cyvirel.view.model.obd.OBDAlertNotificationModel
import cyvirel.view.model.obd.OBDAlertSettingModel
import cyvirel.view.model.obd.OBDAllMakersModel
import cyvirel.view.model.obd.OBDAntiTheftFeedBackReqModel
import cyvirel.view.model.obd.OBDBatterySuggestionModel
import cyvirel.view.model.obd.OBDContactModel
import cyvirel.view.model.obd.OBDDriverRatingAIRequest
import cyvirel.view.model.obd.OBDDtcFeedbackVisibleReq
import cyvirel.view.model.obd.OBDLatestTripModel
import cyvirel.view.model.obd.OBDService
import cyvirel.view.model.obd.OBDServiceRequest
import cyvirel.view.model.obd.OBDStreakCouponResponse
import cyvirel.view.model.obd.ObdDTCRequest
import cyvirel.view.model.obd.ObdDTCScannedRequest
import cyvirel.view.model.obd.ObdTrips
import cyvirel.view.model.obd.antitheft.AntiTheftReqModel
import cyvirel.view.model.obd.antitheft.AntiTheftResponseModel
import cyvirel.view.model.obd.loconav.VehicleHealth
import cyvirel.view.viewmodel.obd.addExpense as addExpenseWork
import cyvirel.view.viewmodel.obd.editExpense as editExpenseWork
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The launch, app and getApp used by the methods come from BaseScopeViewModel, because the
 * constructor's app parameter is not declared as a property. repository serves most OBD calls plus
 * the trip cache, driver ratings and shared preferences, while apiRepository serves the OBD
 * service, DTC and battery-suggestion requests. repository and aiRepository are internal, so
 * module code outside this class can use them.
 */
class OBDViewModel(
    app: Application,
    internal val repository: ApiOBDRepository,
    private val apiRepository: ApiRepository,
    internal val aiRepository: ApiAiRepository,
) : BaseScopeViewModel(app) {

    /**
     * sendNotification sets these and downloadNotification reuses them to change the text of the
     * same notification. Both stay null until the first download notification, so
     * downloadNotification's safe calls do nothing before then. Each new download replaces the
     * builder, so only the most recent download's notification can be updated through them.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null

    /**
     * Each lateinit LiveData below is created only by its getter, through an isInitialized check,
     * and the fetch that posts to it assumes that getter already ran. Reading one earlier throws
     * UninitializedPropertyAccessException, which the fetches' final try blocks catch and print,
     * so the result never reaches a screen.
     */
    private lateinit var firmWareLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var updateGeoFenceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var postUserFeedback: MutableLiveData<Event<ResultState>>
    private lateinit var obdUserFeedback: MutableLiveData<Event<ResultState>>
    /**
     * Internal rather than private, like antiTheftSettingLiveData and expenseEditLiveData, so
     * module code outside this class can reach them. getObdNotifications and
     * getObdWeeklyNotifications hand this ViewModel to helpers outside the class instead of
     * posting here themselves. getObdNotificationLiveData and getObdWeeklyNotificationLiveData
     * create them.
     */
    internal lateinit var obdNotificationsLiveData: MutableLiveData<Event<ResultState>>
    internal lateinit var obdWeeklyNotificationsLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Backed by the nullable emergencyContactsMutableLiveData, which the first read creates.
     * getEmergencyContacts posts through that field with !!, so this getter must have been read
     * before that fetch finishes; otherwise the NullPointerException is caught and printed and the
     * contacts are never delivered.
     */
    val emergencyContactsLiveData: LiveData<Event<ResultState>>
        get() {
            if (emergencyContactsMutableLiveData == null) {
                emergencyContactsMutableLiveData = MutableLiveData()
            }
            return emergencyContactsMutableLiveData as MutableLiveData<Event<ResultState>>
        }
    /**
     * Same lazy pattern for the add result. emergencyContactAdd posts with a safe call, so if this
     * getter has never been read the result is skipped without any exception or log.
     */
    val emergencyContactAddedLiveData: LiveData<Event<ResultState>>
        get() {
            if (emergencyContactAddedMutableLiveData == null)
                emergencyContactAddedMutableLiveData = MutableLiveData()
            return emergencyContactAddedMutableLiveData!!
        }
    /**
     * Backing field for emergencyContactDelete. As with the add field, a result that arrives
     * before this getter is read is skipped by the safe call rather than failing.
     */
    val emergencyContactDeleteLiveData: LiveData<Event<ResultState>>
        get() {
            if (emergencyContactDeleteMutableLiveData == null) {
                emergencyContactDeleteMutableLiveData = MutableLiveData()
            }
            return emergencyContactDeleteMutableLiveData!!
        }
    private lateinit var resetDeviceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var refreshDeviceStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertsTimelineLocoLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertSettingsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var asyncTripsModifyMD: MutableLiveData<Event<ResultState>>
    private lateinit var tripDetailsLocoLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var driverRatingLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var feedBackVisibleLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertNotificationStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var addGeofenceForLoconavLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Live data for the Loconav geofences
     */
    private lateinit var getGeofenceForLoconavLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var deleteGeoFenceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdErrorDataLiveData: MutableLiveData<Event<ResultState>>
     private lateinit var obdGetServiceLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Created by getAntiTheftSettingLiveDataLiveData. getAntiTheftSettingLiveStatus delegates to
     * antiTheftSettingLiveStatus instead of posting here itself, and the field's internal
     * visibility lets such module-level code reach it.
     */
    internal lateinit var antiTheftSettingLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var antiTheftFeedbackLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertSavedNotificationLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var staticLiveData: MutableLiveData<Event<ResultState>>
    /**
     * The first read creates expenseAddMutableLiveData. That backing field is a public nullable
     * var, so code outside the class can post to it or replace it, and it stays null until this
     * getter runs.
     */
    val expenseAddLiveData: LiveData<Event<ResultState>>
        get() {
            if (expenseAddMutableLiveData == null) {
                expenseAddMutableLiveData = MutableLiveData()
            }
            return expenseAddMutableLiveData as MutableLiveData<Event<ResultState>>
        }
    /**
     * Internal and created by getExpenseEditLiveData. editExpense only launches the
     * editExpenseWork helper and posts nothing here itself.
     */
    internal lateinit var expenseEditLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var expenseHistoryLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var expenseDeleteLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var expenseCategoriesLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var putfirmWareLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var particularTripLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var latestTripLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdAlertLiveData: MutableLiveData<Event<ResultState>>
    /**
     * Nullable rather than lateinit: getListMarkersLiveData creates it, and getAllMarkersAsync
     * posts with a safe call. Markers fetched before the getter is read are therefore dropped
     * without an exception.
     */
    private var asyncListMarkersMD: MutableLiveData<Event<ResultState>>? = null
    private lateinit var setMarkerMD: MutableLiveData<Event<ResultState>>
    private lateinit var setIVRStatusMD: MutableLiveData<Event<ResultState>>
    private lateinit var healthReportLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdInsertDR: MutableLiveData<Event<ResultState>>
    /**
     * This carries Event<Boolean> rather than ResultState, unlike its neighbours.
     * Must be assigned before either download gets an empty body; reading a lateinit property
     * before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var healthCardFileDownloadLD: MutableLiveData<Event<Boolean>>
    private lateinit var updateObdCarLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var realTimeLocationStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdBatterySuggestions: MutableLiveData<Event<ResultState>>
    private lateinit var claimStreakCoupon: MutableLiveData<Event<ResultState>>
    private lateinit var okDTCData: MutableLiveData<Event<ResultState>>
    private lateinit var updateAntiTheftAlert: MutableLiveData<Event<ResultState>>

    /**
     * Created eagerly, so unlike the lateinit fields it can be observed at any time. getDoNotTrack
     * returns it as a MutableLiveData, so callers may also set it.
     */
    internal val doNotTrack: MutableLiveData<AutoStatusIVRModel> = MutableLiveData()

    /**
     * saveToDisk increments this before each download so that every file gets its own
     * notification. downloadNotification then reuses the current value to replace that
     * notification's text.
     */
    var notificationId = 0

    /**
     * Created eagerly, unlike its lateinit neighbours, so cacheOBDTrips can always post to it and
     * getCacheOBDTripsLiveData needs no initialization check.
     */
    private var cacheOBDTripsLiveData: MutableLiveData<Event<ResultState>> = MutableLiveData()

    /**
     * replay = 0 and no buffer. setAutoStatus emits the server's message here; an emission made
     * while nothing collects is not kept for later collectors, and while collectors exist, emit
     * suspends until each has taken it.
     */
    val messageToShow = MutableSharedFlow<String>(replay = 0)

    // Creates the LiveData on first access.
    fun obdclaimStreakCouponLiveData(): LiveData<Event<ResultState>> {
        if (!::claimStreakCoupon.isInitialized) {
            claimStreakCoupon = MutableLiveData()
        }
        // The overload that takes a CouponRequestModel posts the claim outcome to this same field,
        // so get this LiveData before calling it.
        return claimStreakCoupon
    }

    /**
     * Preference keys for the saved trip window. cacheOBDTrips reads and writes the same literal
     * strings directly, while clearCacheOBDTripsPref uses these constants, so both spellings must
     * stay equal for clearing to reset the window.
     */
    private val OBD_TRIP_OLD_DATE = "OBD_TRIP_OLD_DATE"
    private val OBD_TRIP_NEW_DATE = "OBD_TRIP_NEW_DATE"

    private var emergencyContactsMutableLiveData: MutableLiveData<Event<ResultState>>? =
        null// get all emergency contacts
    private var emergencyContactAddedMutableLiveData: MutableLiveData<Event<ResultState>>? =
        null// adding new emergency contact
    private var emergencyContactDeleteMutableLiveData: MutableLiveData<Event<ResultState>>? =
        null
    /**
     * Public backing field for expenseAddLiveData; it is null until that getter is first read.
     */
    var expenseAddMutableLiveData: MutableLiveData<Event<ResultState>>? = null

    /**
     * Claims a streak coupon and posts the outcome to claimStreakCoupon. Unlike most fetches here,
     * success casts the body to ServerResponse rather than ServerOBDResponse before reading data,
     * so this endpoint's wrapper must be a ServerResponse for a success to be posted.
     */
    fun obdclaimStreakCouponLiveData(couponModel:CouponRequestModel){
        launch {
            val result: Result<ServerResponse<OBDStreakCouponResponse>?> = try {
                // The await sits inside the try so that network exceptions raised by the call
                // reach the typed catches below and become Failure values.
                val response = repository.obdClaimStreakCouponAsync(couponModel).await()
                if (response.isSuccessful) {
                    // Typed as Any? so every known response wrapper can be checked
                    val body: Any? = response.body()
                    // The body is dispatched on its wrapper type. ServerResponse and
                    // ServerRazorPayResponse succeed when status is true; otherwise they fail with
                    // error if it is non-null, else with message, carrying errorCode.
                    // ServerSOSResponse fails with its message and code 0. Any other body, null
                    // included, counts as success with the HTTP code.
                    when (body) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body is read once as UTF-8 text. Reading the source consumes it,
                    // so the five parses below all reuse this string instead of reading the body
                    // again.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    // A fresh Moshi with KotlinJsonAdapterFactory is built for each failed call,
                    // which lets it read the Kotlin error classes by reflection.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error format in turn; the first one that parses wins
                    val reason = try {
                        // Every parse runs, even when an earlier one already found a message. Text
                        // that a format cannot read throws, and the catch turns that into null
                        // instead of failing the whole call; a format that parses but lacks its
                        // field also gives null.
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicError = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiError = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString ?: "")
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // The first non-null message wins, in this order: reason, message, all field
                    // errors joined with ", ", error, then the first JSON:API message. Example: a
                    // dynamic error map holding the lists ["a", "b"] and ["c"], with the first two
                    // formats empty, gives "a, b, c"; if no format yields anything, the text is
                    // "Internal Server Error".
                    val errorMessage = reason ?: message ?: dynamicError ?: singleError ?: jsonApiError
                        ?: "Internal Server Error"
                    // A 404 posts an empty message but keeps code 404, so a screen can tell it
                    // apart from other failures by the code alone.
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                // Exceptions never reach the LiveData as such. An unresolved host becomes code 101
                // with a connect message, a timeout becomes code 500 with "Timeout", and any other
                // exception becomes code 500 with an empty message.
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                // Failure keeps its message and code, while Success reads data through a
                // ServerResponse cast. A body of another type makes the cast throw into the catch
                // below, and then nothing is posted.
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                }
                // postValue may be called from any thread and delivers on the main thread. If the
                // no-argument getter has not run, this line throws into the catch and nothing is
                // delivered.
                claimStreakCoupon.postValue(Event(state))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Replaces the text of the notification that sendNotification raised, reusing notificationId,
     * and setProgress(0, 0, false) removes any progress bar. It runs after a copy finishes or
     * fails; before any sendNotification the builder is null and nothing is shown.
     */
    private fun downloadNotification(title: String) {
        notificationBuilder?.setContentText(title)?.setProgress(0, 0, false)
        notificationManager?.notify(
            notificationId,
            notificationBuilder?.build()
        )
    }

    /**
     * Writes the first address's feature name, admin area, locality and sub-admin area, separated
     * by single spaces, into the ref's element. The lowercase call applies only to the empty
     * fallback, so real names keep their case, and a missing part leaves an empty slot: a null
     * locality gives two spaces in a row. The list must not be empty, or addresses[0] throws.
     */
    private fun buildAddressLabel(
        kAddressLabel: Ref.ObjectRef<String>,
        addresses: MutableList<Address>
    ) {
        val address = addresses[0]
        val featureName = address.featureName ?: "".lowercase(Locale.getDefault())
        val adminArea = address.adminArea ?: "".lowercase(Locale.getDefault())
        val locality = address.locality ?: "".lowercase(Locale.getDefault())
        val subAdminArea = address.subAdminArea ?: "".lowercase(Locale.getDefault())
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
        // MediaStore path: the file is registered under Downloads with its title, display name and
        // MIME type, and then written through the returned content uri.
        // checkForStoragePermissionOrderDetail treats this path as needing no storage permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.TITLE, filename)
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            }
            val resolver = app.contentResolver
            // insert can return null when the entry cannot be created. Then nothing is written, no
            // notification appears and healthCardFileDownloadLD receives no value.
            resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)?.let { uri ->
                try {
                    var inputStr: InputStream? = null
                    var outputStream: OutputStream? = null
                    try {
                        // Incremented before scheduling so that this download's notification does
                        // not replace the one raised for the previous file.
                        notificationId++
                        Handler(Looper.getMainLooper()).postDelayed({
                            try {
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
                                healthCardFileDownloadLD.postValue(Event(true))
                                downloadNotification(notificationSubTitle)
                            } catch (e: IOException) {
                                e.printStackTrace()
                                healthCardFileDownloadLD.postValue(Event(false))
                                downloadNotification(app.applicationContext.getString(R.string.err_generic_error_message))
                            }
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
            // Before Q the file goes straight into the public Downloads directory, which needs
            // WRITE_EXTERNAL_STORAGE; checkForStoragePermissionOrderDetail checks for that
            // permission on these versions.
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
                    // use closes both streams when the copy ends or throws; the IOException still
                    // reaches the catch below, which posts false.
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

    /**
     * Builds a tap-to-open notification for the saved file. With no file name and a given content
     * uri, that uri is used as it is; otherwise a FileProvider uri for Downloads/fileName is made
     * with the authority packageName + ".provider". Example: for package p and file r.pdf the
     * authority is "p.provider" and the file is Downloads/r.pdf.
     */
    private fun sendNotification(
        mimeType: String,
        notificationTitle: String,
        fileUri: Uri? = null,
        fileName: String? = null,
    ) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = if (fileName.isNullOrEmpty() && fileUri != null) {
            fileUri
        } else {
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
            // Assigning flags replaces any earlier flags with the read grant, so the activity that
            // opens the intent may read the content uri.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(uri, mimeType)
        }
        // The intent's data uri differs per file, so each notification gets its own PendingIntent
        // even though the request code is always 0; FLAG_IMMUTABLE keeps the intent from being
        // changed by its receiver.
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

        // The builder is stored in the field so that downloadNotification can later change this
        // notification's text and clear its progress.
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

        // The channel is created on every call from the channel_id resource; creating one that
        // already exists does not add a second channel, so all downloads share it.
        notificationManager = app.applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            channelID,
            "Channel title",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager?.createNotificationChannel(channel)

        notificationManager?.notify(
            notificationId,
            notificationBuilder?.build()
        )
    }

    /**
     * Launches the add-expense helper, imported under the alias addExpenseWork, in this
     * ViewModel's scope. The arguments are passed in the helper's order, image first, so any
     * change to its signature must be mirrored here.
     */
    fun addExpense(
        map: java.util.HashMap<String, String>,
        imageSelectedModel: ImageSelectedModel?,
        amount: String?,
        category: String?,
        date: String?,
        contentResolver: ContentResolver,
        cacheDir: File,
    ) {
        launch {
            this@OBDViewModel.addExpenseWork(
                imageSelectedModel,
                map,
                contentResolver,
                cacheDir,
                amount,
                category,
                date
            )
        }
    }

    /**
     * Creates on first call the LiveData that setAntiTheftFeedback posts to; call it before that
     * fetch.
     */
    fun antiTheftFeedbackLiveDataStatus(): LiveData<Event<ResultState>> {
        if (!::antiTheftFeedbackLiveData.isInitialized) {
            antiTheftFeedbackLiveData = MutableLiveData()
        }
        return antiTheftFeedbackLiveData
    }

    /**
     * Creates on first call the LiveData that resetDevice posts to; its result is lost if
     * resetDevice finishes first.
     */
    fun aresetDeviceLiveDataStatus(): LiveData<Event<ResultState>> {
        if (!::resetDeviceLiveData.isInitialized) {
            resetDeviceLiveData = MutableLiveData()
        }
        return resetDeviceLiveData
    }

    /**
     * Keeps the cached trip list in step with the server using a saved window, OBD_TRIP_OLD_DATE
     * to OBD_TRIP_NEW_DATE, in ddMMyyyy form. Without a search date it fetches from the saved new
     * date, or from 30 days back when nothing is saved, up to today. With a search date it fetches
     * only when that date lies before the saved old date. Every Success it posts carries the whole
     * cached table, not the fetched page.
     */
    fun cacheOBDTrips(map: HashMap<String, String>, dateToSearch: String?, checkDeviceType: String) {
        launch {

            val listTrips = repository.getAllOBDTrips()
            // An empty cache clears the saved window, so the next fetch restarts from the 30-day
            // default instead of trusting dates for trips that are no longer stored.
            if (listTrips.isEmpty())
                clearCacheOBDTripsPref()
            var fromDate: String
            var oldDate: String
            var toDate: String
            var newDate: String

            // Search path: fetch the gap between the chosen date and the saved old date. Example:
            // with saved old date D and a chosen date 5 days before D, from is the chosen date and
            // to is D; after success the saved old date becomes the chosen date and the saved new
            // date becomes D.
            if (!dateToSearch.isNullOrEmpty()) {
                fromDate = ""
                toDate = ""
                oldDate = getSharedPreferencesString("OBD_TRIP_OLD_DATE", "")
                newDate = getSharedPreferencesString("OBD_TRIP_NEW_DATE", "")
                val calOldDate = oldDate.dateAsCalendar("ddMMyyyy")
                val selectedFromDate = dateToSearch.dateAsCalendar("ddMMyyyy")
                // If the chosen date is not before the saved old date, fromDate and toDate stay
                // empty, and the early return below posts the cache without a network call.
                if (selectedFromDate.before(calOldDate)) {
                    fromDate = dateToSearch
                    toDate = oldDate
                    oldDate = fromDate
                    newDate = toDate
                }
            } else {
                oldDate = getSharedPreferencesString("OBD_TRIP_OLD_DATE", "")
                newDate = getSharedPreferencesString("OBD_TRIP_NEW_DATE", "")
                // First run or cleared window: fetch the last 30 days. Example: with nothing
                // saved, from is today minus 30 days and to is today, and both are saved only
                // after a successful response.
                if (oldDate.isEmpty() || newDate.isEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DAY_OF_YEAR, -30)
                    fromDate = calendar.time.getDateAsString("ddMMyyyy")
                    oldDate = fromDate
                } else {
                    // Otherwise the fetch resumes from the saved new date up to today, so each
                    // refresh asks only for days after the last saved end.
                    fromDate = newDate
                }
                toDate = Calendar.getInstance().time.getDateAsString("ddMMyyyy")
                newDate = toDate
            }

            // Reached only on the search path when no earlier gap exists; the posted success is
            // the current cache, read again from the repository.
            if (fromDate.isEmpty() || toDate.isEmpty()) {
                cacheOBDTripsLiveData.postValue(
                    Event(
                        ResultState.Success(
                            repository.getAllOBDTrips()
                        )
                    )
                )
                return@launch
            }
            // The window is written into the caller's map, so the same map object still carries
            // from and to after this call.
            map["from"] = fromDate
            map["to"] = toDate
            // The Deferred is obtained before the try, so only failures while awaiting it are
            // turned into a Result below.
            val latestTripApiCall = repository.getTripsHistoryAsync(map)
            val latestTripPrimaryVehicleResponse: Result<Any?> = try {
                val response: Response<*> = latestTripApiCall.await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorPayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorPayResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorPayResponse.error != null) {
                            Result.Failure(razorPayResponse.error, razorPayResponse.errorCode)
                        } else {
                            Result.Failure(razorPayResponse.message, razorPayResponse.errorCode)
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error body format in turn
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaJson = errorString ?: ""
                    val rsaError = try {
                        rsaAdapter.fromJson(rsaJson)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultJson = errorString ?: ""
                    val defaultError = try {
                        defaultAdapter.fromJson(defaultJson)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicJson = errorString ?: ""
                    val dynamicError = try {
                        dynamicAdapter.fromJson(dynamicJson)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleJson = errorString ?: ""
                    val singleError = try {
                        singleAdapter.fromJson(singleJson)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiJson = errorString ?: ""
                    val jsonApiError = try {
                        jsonApiAdapter.fromJson(jsonApiJson)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errorMessage = rsaError ?: defaultError ?: dynamicError ?: singleError
                    ?: jsonApiError ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            // A failed call still posts success when the cache holds trips, so the screen keeps
            // showing cached data; only an empty cache makes the error visible.
            try {
                cacheOBDTripsLiveData.postValue(Event(when (latestTripPrimaryVehicleResponse) {
                    is Result.Failure -> {
                        var listTrips = repository.getAllOBDTrips()
                        if (listTrips.isEmpty()) {
                            ResultState.Failure(
                                latestTripPrimaryVehicleResponse.errorMessage,
                                latestTripPrimaryVehicleResponse.code
                            )
                        } else {
                            ResultState.Success(listTrips)
                        }
                    }
                    is Result.Success -> {
                        // The body is read as a ServerOBDResponse holding ObdTrips. The window is
                        // saved before the trips are stored, so if storing throws, the dates have
                        // still moved on while the catch prints the error and nothing is posted.
                        val trips =
                            (latestTripPrimaryVehicleResponse.body as ServerOBDResponse<*>).data as ObdTrips
                        setSharedPreferences("OBD_TRIP_OLD_DATE", oldDate)
                        setSharedPreferences("OBD_TRIP_NEW_DATE", newDate)
                        // Each trip gets timeOfTripDB, its timeOfTrip rewritten from "EEE, dd MMM
                        // yyyy HH:mm:ss z" to "yyyy-MM-dd HH:mm", a fixed-width form that sorts as
                        // text in time order.
                        trips.obdLatestTrips?.forEach { trip ->
                            trip.timeOfTripDB = Utils.changeDateFormat(
                                "EEE, dd MMM yyyy HH:mm:ss z",
                                "yyyy-MM-dd HH:mm",
                                trip.timeOfTrip
                            )
                        }
                        if (!trips.obdLatestTrips.isNullOrEmpty()) {
                            repository.addOBDTrips(trips.obdLatestTrips!!)
                        }
                        ResultState.Success(repository.getAllOBDTrips())
                    }
                }))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    // "GOOD" only when there are no trouble codes, the battery voltage is outside 2.0..12.19
    // and the coolant temperature is outside 20..80 but not above 120
    fun calculateCarHealth(vehicle_health: VehicleHealth?): String {
        // Missing values count as readings: a null list counts as 0 codes, an unreadable voltage
        // as 0.0 and an unreadable coolant temperature as 0. Example with a passing voltage and no
        // codes: coolant "90" passes both coolant checks and gives GOOD, "70" fails the 20..80
        // check and "130" fails the 120 limit, each giving BAD.
        if ((vehicle_health?.dtc_code_list?.size ?: 0) <= 0
            && !(vehicle_health?.batVol?.toFloatOrNull() ?: 0.0f).inFloatRange(2.0f..12.19f)
            && (vehicle_health?.coolantTemp?.toIntOrNull() ?: 0) !in 20..80
            && (vehicle_health?.coolantTemp?.toIntOrNull() ?: 0) <= 120
        ) {
            return "GOOD"
        }
        return "BAD"
    }

    /**
     * On Q and later saveToDisk writes through MediaStore, so this returns true without asking.
     * Earlier versions return true only when WRITE_EXTERNAL_STORAGE is granted for the direct file
     * write.
     */
    fun checkForStoragePermissionOrderDetail(): Boolean {
        var hasPermission = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // not needed
            hasPermission = true
        } else if (ContextCompat.checkSelfPermission(
                getApp(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            hasPermission = true
        }
        return hasPermission
    }

    /**
     * Deletes the direct children of cacheDir on the IO dispatcher. File.delete fails on a
     * non-empty subdirectory, so nested content stays. The returned Job lets the caller wait for
     * or cancel the deletion.
     */
    fun clearCacheDir(cacheDir: File): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            cacheDir.listFiles()?.forEach {
                it.delete()
            }
        }
    }

    /**
     * Empties both saved window dates. cacheOBDTrips treats an empty date as no window and falls
     * back to fetching the last 30 days.
     */
    fun clearCacheOBDTripsPref() {
        setSharedPreferences(OBD_TRIP_OLD_DATE, "")
        setSharedPreferences(OBD_TRIP_NEW_DATE, "")
    }

    /**
     * Wraps a plain string as a request body with media type multipart/form-data, for sending text
     * fields in a multipart request.
     */
    fun createPartFromString(param: String): RequestBody {
        return param.toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * The JvmName is needed because this member extension compiles to the same JVM signature,
     * createPartFromString(String), as the function above; it only delegates to that function with
     * the receiver as the parameter.
     */
    @JvmName("createPartFromStringOn")
    fun String.createPartFromString(): RequestBody = createPartFromString(this)

    /**
     * Deletes an expense and posts the outcome to expenseDeleteLiveData, which
     * getExpenseDeleteLiveData creates.
     */
    fun deleteExpense(map: HashMap<String, String>) {
        launch {
            // result is assigned on every path, in the try or in one of its catches, so it is
            // definitely set before the post below.
            var result: Result<Any?>

            // The Deferred is created before the try, so an exception while building the call
            // escapes this coroutine instead of becoming a Failure.
            val deferred = repository.deleteExpenseDataAsync(map)
            try {
                val response = deferred.await()

                result = if (response.isSuccessful) {
                    val body = response.body()
                    val code = response.code()

                    // Same wrapper rules as elsewhere, written with the null check of error
                    // inverted: a null error falls back to message, otherwise error is used.
                    if (body is ServerResponse<*>) {
                        if (body.status)
                            Result.Success(body, code)
                        else {
                            if (body.error == null)
                                Result.Failure(body.message, body.errorCode)
                            else
                                Result.Failure(body.error, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status)
                            Result.Success(body, code)
                        else {
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status)
                            Result.Success(body, code)
                        else {
                            if (body.error == null)
                                Result.Failure(body.message, body.errorCode)
                            else
                                Result.Failure(body.error, body.errorCode)
                        }
                    } else {
                        Result.Success(body, code)
                    }
                } else {
                    val jsonErrorString =  response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

// Individual adapters for each potential error structure
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)

// Try parsing and extract message from first that succeeds
                    val extractedMessage: String? =
                        try { rsaAdapter.fromJson(jsonErrorString)?.reason } catch (e: Exception) { null }
                            ?: try { defaultAdapter.fromJson(jsonErrorString)?.message } catch (e: Exception) { null }
                            ?: try {
                                dynamicAdapter.fromJson(jsonErrorString)?.errors?.values?.flatten()?.joinToString(", ")
                            } catch (e: Exception) { null }
                            ?: try { singleAdapter.fromJson(jsonErrorString)?.error } catch (e: Exception) { null }
                            ?: try { jsonApiAdapter.fromJson(jsonErrorString)?.errorList?.firstOrNull()?.message } catch (e: Exception) { null }

// Fallback default message
                    val message = extractedMessage ?: "Internal Server Error"
                    // For a 404 the extracted text is discarded and an empty message is posted
                    // with code 404.
                    val errorToShow = if (response.raw().code == 404) "" else message

                    Result.Failure(errorToShow, response.code())

                }
            } catch (e: UnknownHostException) {
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", 500)
            }
            try {
                // Success posts the data of a ServerOBDResponse body; a body of another type fails
                // the cast inside this try and nothing is posted.
                expenseDeleteLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                            is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Deletes a geofence and posts to deleteGeoFenceLiveData through getDeleteGeoFenceLiveData. A
     * true status wins; when status is false, error is used if non-null, else message.
     */
    fun deleteGeoFence(map: HashMap<String, String>) {
        launch {

            val result: Result<*> = try {
                val request = repository.deleteGeoFenceAsync(map).await()
                if (request.isSuccessful) {
                    val data = request.body()
                    when (data) {
                        is ServerResponse<*> -> {
                            val error = data.error
                            // The when over the Boolean status needs no else branch, and the elvis
                            // after let supplies message when error is null.
                            when (data.status) {
                                true -> Result.Success(data, request.code())
                                false -> error?.let {
                                    Result.Failure(it, data.errorCode)
                                } ?: Result.Failure(data.message, data.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when (data.status) {
                                true -> Result.Success(data, request.code())
                                false -> Result.Failure(data.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val error = data.error
                            when (data.status) {
                                true -> Result.Success(data, request.code())
                                false -> error?.let {
                                    Result.Failure(it, data.errorCode)
                                } ?: Result.Failure(data.message, data.errorCode)
                            }
                        }
                        else -> Result.Success(data, request.code())
                    }

                } else {
                    val err: String? = request.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val errStr = err ?: ""
                    // Each error format is tried in turn; a parse failure just yields null.
                    val rsa = moshi.adapter(RsaErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.reason } catch (ex: Exception) { null } }
                    val defaultError = moshi.adapter(DefaultErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.message } catch (ex: Exception) { null } }
                    val dynamicError = moshi.adapter(DynamicErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.errors?.values?.flatten()?.joinToString(", ") } catch (ex: Exception) { null } }
                    val singleError = moshi.adapter(SingleErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.error } catch (ex: Exception) { null } }
                    val jsonApiError = moshi.adapter(JsonApiErrorResponse::class.java).let { adapter -> try { adapter.fromJson(errStr)?.errorList?.get(0)?.message } catch (ex: Exception) { null } }
                    // The 404 check comes after all five parses, so for a 404 they still run, but
                    // their result is replaced by an empty message.
                    val errMsg = if (request.raw().code == 404) {
                        ""
                    } else {
                        rsa ?: defaultError ?: dynamicError ?: singleError ?: jsonApiError ?: "Internal Server Error"
                    }

                    Result.Failure(errMsg, request.code())
                }

            } catch (ex: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }
            try {
                val body = when (result) {
                    is Result.Success -> {
                        // The success body is cast to ServerOBDResponse before its data is posted;
                        // the other wrappers accepted above would fail that cast inside this try.
                        val response = result.body as ServerOBDResponse<*>
                        ResultState.Success(response.data)
                    }
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                }
                deleteGeoFenceLiveData.postValue(Event(body))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Downloads the expense Excel report and hands it to saveToDisk. Only an IOException while
     * awaiting is caught, posting false. An HTTP error leaves body() null in Retrofit, which also
     * posts false.
     */
    fun downloadExcelReport(startDate: String, map: HashMap<String, String>) {
        launch {
            val response = try {
                repository.downloadExpenseExcelReport(map).await()
            } catch (e: IOException) {
                healthCardFileDownloadLD.postValue(Event(false))
                return@launch
            }
            val body = response.body()
            if (body != null) {
                // save to disk
                val fn = "CyviRel-OBDExpense-$startDate${-System.currentTimeMillis()}.xlsx"
                val title = getApp().applicationContext.getString(R.string.expense_report_download_title)
                val subtitle = getApp().applicationContext.getString(R.string.expense_report_download_desc)
                saveToDisk("application/*", body, fn, title, subtitle)
            } else {
                healthCardFileDownloadLD.postValue(Event(false))
            }
        }
    }

    /**
     * Same flow for the PDF health report. Here the timestamp is not negated, so a millisecond
     * value of 123 gives "AutoCare-OBDHealthReport-123.pdf".
     */
    fun downloadHealthReport(map: HashMap<String, String>) {
        launch {
            val call: Deferred<Response<ResponseBody>> = repository.downloadHealthReport(map)
            // Suspends until the response arrives; a network error posts false and ends this
            // launch.
            val res = try {
                call.await()
            } catch (e: IOException) {
                healthCardFileDownloadLD.postValue(Event(false))
                return@launch
            }
            val body = res.body()
            if (body != null) {
                // The title and subtitle passed on become the notification's heading and the text
                // shown once the copy ends.
                val filename: String =
                    "AutoCare-OBDHealthReport-${System.currentTimeMillis()}".plus(".pdf")
                saveToDisk(
                    "application/pdf",
                    body,
                    filename,
                    getApp().applicationContext.getString(R.string.string_health_report),
                    getApp().applicationContext.getString(R.string.string_file_saved)
                )
            } else {
                healthCardFileDownloadLD.postValue(Event(false))
            }
        }
    }

    /**
     * Same flow for the trips Excel report, with a map of arbitrary values as the query.
     */
    fun downloadTripsExcelReport(map: HashMap<String, Any>) {
        launch {
            val call: Deferred<Response<ResponseBody>> = repository.downloadTripsExcelAsync(map)
            val res = try {
                call.await()
            } catch (e: IOException) {
                healthCardFileDownloadLD.postValue(Event(false))
                return@launch
            }
            val body = res.body()
            if (body != null) {
                // The negated timestamp follows a trailing dash, so 123 ms yields
                // "AutoCare-OBDTrips--123.xlsx" with two dashes.
                val filename: String =
                    "AutoCare-OBDTrips-${-System.currentTimeMillis()}".plus(".xlsx")
                saveToDisk(
                    "application/*",
                    body,
                    filename,
                    getApp().applicationContext.getString(R.string.str_trip_report),
                    getApp().applicationContext.getString(R.string.string_file_saved)
                )
            } else {
                healthCardFileDownloadLD.postValue(Event(false))
            }
        }
    }

    /**
     * Launches the edit-expense helper, imported as editExpenseWork, with the same inputs as
     * addExpense plus expenseId. The arguments follow the helper's order, so changes to its
     * signature must be mirrored here.
     */
    fun editExpense(
        map: HashMap<String, String>,
        expenseId: String?,
        imageSelectedModel: ImageSelectedModel?,
        amount: String?,
        category: String?,
        date: String?,
        contentResolver: ContentResolver,
        cacheDir: File
    ) {
        launch {
            this@OBDViewModel.editExpenseWork(
                imageSelectedModel, map, contentResolver,
                cacheDir, amount, expenseId, category, date
            )
        }
    }

    /**
     * Sends the contact list with the query map and posts the outcome to
     * emergencyContactAddedMutableLiveData, which reading emergencyContactAddedLiveData creates.
     */
    fun emergencyContactAdd(map: HashMap<String, String>, contactList: List<OBDContactModel>) {

        launch {

            // The request is built before the try, so only failures while awaiting it are turned
            // into a Failure.
            val request = repository.addEmergencyContactAddAsync(map, contactList)

            val result = try {

                val response = request.await()

                if (response.isSuccessful) {
                    // A null body does not match any wrapper and counts as success; the later cast
                    // to ServerOBDResponse then fails inside the posting try and nothing is
                    // posted.
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> ->{
                            if(body.status){
                                Result.Success(body,response.code())
                            }else{
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }
                            }
                        }

                        else -> {
                            Result.Success(body, response.code())
                        }
                    }

                } else {
                    // A missing error body becomes an empty string here, so every parse below
                    // receives text and a failed parse ends in its catch.
                    val errorText = response.errorBody()?.source()
                        ?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // The error body is tried against each known error format in turn
                    val rsaErrorReason: String? = try {
                        moshi.adapter<RsaErrorResponse>(
                            RsaErrorResponse::class.java
                        ).fromJson(errorText)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponse: String? = try {
                        moshi.adapter<DefaultErrorResponse>(
                            DefaultErrorResponse::class.java
                        ).fromJson(errorText)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorResponse: String? = try {
                        moshi.adapter<DynamicErrorResponse>(
                            DynamicErrorResponse::class.java
                        ).fromJson(errorText)?.errors?.values
                            ?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponse: String? = try {
                        moshi.adapter<SingleErrorResponse>(
                            SingleErrorResponse::class.java
                        ).fromJson(errorText)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorResponse: String? = try {
                        moshi.adapter<JsonApiErrorResponse>(
                            JsonApiErrorResponse::class.java
                        ).fromJson(errorText)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val error = rsaErrorReason
                        ?: defaultErrorResponse
                        ?: dynamicErrorResponse
                        ?: singleErrorResponse
                        ?: jsonApiErrorResponse
                        ?: "Internal Server Error"

                    // Written as != 404, but the rule is the same as elsewhere: a 404 yields an
                    // empty message and any other status keeps the parsed one.
                    val errorMessage: String =
                        if (response.raw().code != 404) error else
                            ""

                    Result.Failure(errorMessage, response.code())
                }

            } catch (e: UnknownHostException) {
                Result.Failure(
                    errorMessage = "Failed to connect to server",
                    code = 101
                )
            } catch (e: SocketTimeoutException) {
                Result.Failure(
                    errorMessage = "Timeout",
                    code = 500
                )
            } catch (e: Exception) {
                Result.Failure(errorMessage = "", code = 500)
            }
            try {
                when (result) {
                    is Result.Success -> {
                        val response = result.body as ServerOBDResponse<*>
                        // The safe call skips the post when the getter has never been read; no
                        // exception is raised in that case.
                        emergencyContactAddedMutableLiveData?.postValue(Event(ResultState.Success( response.data)))
                    }
                    is Result.Failure -> {
                        emergencyContactAddedMutableLiveData?.postValue(Event(ResultState.Failure(result.errorMessage, result.code)))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Deletes an emergency contact and posts to emergencyContactDeleteMutableLiveData, which
     * emergencyContactDeleteLiveData creates.
     */
    fun emergencyContactDelete(map: HashMap<String, String>) {
        launch {
            val result = try {
                val response = repository.deleteEmergencyContactAddAsync(map).await()

                if (response.isSuccessful)
                {
                    when (val body: Any? = response.body())
                    {
                        is ServerResponse<*> -> when
                        {
                            body.status -> Result.Success(body, response.code())
                            // The !! runs only in the branch taken after the error != null check,
                            // so the error text is passed on instead of message.
                            body.error != null -> Result.Failure(body.error!!, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> if (body.status) Result.Success(body, response.code()) else Result.Failure(body.message, 0)
                        is ServerRazorPayResponse<*> -> when
                        {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error!!, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(body, response.code())
                    }
                }
                else
                {
                    // The raw error text may be null; each parse below replaces null with an empty
                    // string.
                    val json = response.errorBody()?.source()?.readUtf8()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory()) //for kotlin classes
                        .build()

                    // Tries each known error body format in turn and takes the first message found
                    val err_message =
                        try {
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(json ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }
                            ?: try {
                                moshi.adapter(DefaultErrorResponse::class.java).fromJson(json ?: "")?.message
                            } catch (e: Exception) {
                                null
                            }
                            ?: try {
                                // all field error messages joined with ", "
                                moshi.adapter(DynamicErrorResponse::class.java).fromJson(json ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                            } catch (e: Exception) {
                                null
                            }
                            ?: try {
                                moshi.adapter(SingleErrorResponse::class.java).fromJson(json ?: "")?.error
                            } catch (e: Exception) {
                                null
                            }
                            ?: try {
                                moshi.adapter(JsonApiErrorResponse::class.java).fromJson(json ?: "")?.errorList?.get(0)?.message
                            } catch (e: Exception) {
                                null
                            }
                            ?: "Internal Server Error"

                    // The chain above runs before the status check, so a 404 still parses the body
                    // but posts an empty message.
                    if (response.raw().code == 404)
                        Result.Failure("", response.code())
                    else
                        Result.Failure(err_message, response.code())
                }
            }
            catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            }
            catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            }
            catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                when (result) {
                    is Result.Failure -> {
                        emergencyContactDeleteMutableLiveData?.postValue(
                            Event(
                                ResultState.Failure(
                                    result.errorMessage,
                                    result.code
                                )
                            )
                        )
                    }
                    is Result.Success<*> -> {
                        // Success posts the data of the ServerOBDResponse body; the safe call
                        // again skips the post when the getter was never read.
                        emergencyContactDeleteMutableLiveData?.postValue(Event(ResultState.Success((result.body as ServerOBDResponse<*>).data)))
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the alert settings and posts them to alertSettingsLiveData, which
     * getAlertSettingsLiveData creates. iSwimLaneRsp is nullable only by its declaration; every
     * branch of the try and each catch assigns it.
     */
    fun fetchAlertSettings(map: HashMap<String, String>) {
        launch {
            var iSwimLaneRsp: Result<Any?>?
            try {
                val response = repository.getAlertSettingsAsync(map).await()
                when {
                    response.isSuccessful -> {
                        if (response.body() is ServerResponse<*>) {
                            val serverResponse = response.body() as ServerResponse<*>
                            val errorMessage = serverResponse.error
                            val message = serverResponse.message
                            val errorCode = serverResponse.errorCode

                            iSwimLaneRsp = when {
                                serverResponse.status -> {
                                    Result.Success(serverResponse, response.code())
                                }

                                errorMessage != null -> {
                                    Result.Failure(errorMessage, errorCode)
                                }

                                else -> {
                                    Result.Failure(message, errorCode)
                                }
                            }
                        } else if (response.body() is ServerSOSResponse<*>) {
                            val serverResponse = response.body() as ServerSOSResponse<*>
                            iSwimLaneRsp = when {
                                serverResponse.status -> Result.Success(serverResponse, response.code())
                                else -> Result.Failure(serverResponse.message, 0)
                            }

                        } else if (response.body() is ServerRazorPayResponse<*>) {
                            val serverResponse = response.body() as ServerRazorPayResponse<*>
                            val errorMessage = serverResponse.error
                            val message = serverResponse.message
                            val errorCode = serverResponse.errorCode
                            iSwimLaneRsp = when {
                                serverResponse.status -> Result.Success(serverResponse, response.code())
                                errorMessage != null -> Result.Failure(errorMessage, errorCode)
                                else -> Result.Failure(message, errorCode)
                            }
                        } else
                            iSwimLaneRsp = Result.Success(response.body(), response.code())
                    }

                    else -> {
                        val errorResponse: String? = response.errorBody()?.source()?.readUtf8()

                        val moshi: Moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        // Each adapter is kept in its own variable and each parse is wrapped
                        // separately, so one format failing never stops the next from being tried.
                        val errorResponseAdapter: JsonAdapter<RsaErrorResponse> =
                            moshi.adapter(RsaErrorResponse::class.java)

                        val error1 = try {
                            errorResponseAdapter.fromJson(errorResponse ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val errorResponseAdapter2: JsonAdapter<DefaultErrorResponse> =
                            moshi.adapter(DefaultErrorResponse::class.java)

                        val error2 = try {
                            errorResponseAdapter2.fromJson(errorResponse ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val errorResponseAdapter3: JsonAdapter<DynamicErrorResponse> =
                            moshi.adapter(DynamicErrorResponse::class.java)

                        val error3 = try {
                            errorResponseAdapter3.fromJson(errorResponse ?: "")?.errors?.values?.flatten()
                                ?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }


                        val errorResponseAdapter4: JsonAdapter<SingleErrorResponse> =
                            moshi.adapter(SingleErrorResponse::class.java)

                        val error4 = try {
                            errorResponseAdapter4.fromJson(errorResponse ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }


                        val errorResponseAdapter5: JsonAdapter<JsonApiErrorResponse> =
                            moshi.adapter(JsonApiErrorResponse::class.java)

                        val error5 =
                            try {
                                errorResponseAdapter5.fromJson(errorResponse ?: "")?.errorList?.get(0)
                                    ?.message
                            } catch (e: Exception) {
                                null
                            }

                        val errorMessage =
                            error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                        // The chosen message is kept unless the raw status is 404, in which case
                        // an empty message is posted with that code.
                        iSwimLaneRsp = Result.Failure(
                            if (response.raw().code == 404) "" else errorMessage,
                            response.code()
                        )
                    }
                }
            } catch (e: UnknownHostException) {
                iSwimLaneRsp = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                iSwimLaneRsp = Result.Failure("Timeout", 500)
            } catch (e: java.lang.Exception) {
                iSwimLaneRsp = Result.Failure("", 500)
            }

            try {
                alertSettingsLiveData.postValue(Event(
                    when (iSwimLaneRsp) {
                        is Result.Success -> {
                            // The body is cast to ServerOBDResponse<OBDAlertSettingModel>. The
                            // type argument is erased at runtime, so a different data type only
                            // fails where the observer reads it as a settings model.
                            val data = (iSwimLaneRsp as Result.Success<*>).body as ServerOBDResponse<OBDAlertSettingModel>

                            ResultState.Success(data.data)
                        }
                        is Result.Failure -> {
                            val errorMessage = (iSwimLaneRsp as Result.Failure).errorMessage
                            val errorCode = (iSwimLaneRsp as Result.Failure).code
                            ResultState.Failure(errorMessage, errorCode)
                        }
                        else -> {
                            // Reachable only if iSwimLaneRsp were null; the exception is caught
                            // below and nothing is posted.
                            throw NoWhenBranchMatchedException()
                        }
                    }
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

     /**
      * Returns a one-line label for the coordinates, or an empty string when no address is found
      * or any exception occurs. It blocks the calling thread: on Android 13 and later for up to 15
      * seconds while waiting for the geocoder callback, and on earlier versions through the
      * synchronous getFromLocation call.
      */
     fun getAddressFromLatLong(latitude: Double, longitude: Double) : String{
        var address = ""
        try {
            val geocoder = Geocoder(getApp().baseContext, Locale.getDefault())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The listener is called asynchronously, so this waits for it before returning
                val latch = CountDownLatch(1)
                geocoder.getFromLocation(
                    latitude,
                    longitude,
                    1,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            val firstAddress = addresses.getOrNull(0)
                            if (firstAddress != null) {
                                // Label parts in order: feature name, admin area, locality,
                                // sub-admin area, joined by single spaces, with empty text for a
                                // missing part.
                                address = (firstAddress.featureName ?: "") + " " + (firstAddress.adminArea ?: "") + " " + (firstAddress.locality ?: "") + " " + (firstAddress.subAdminArea ?: "")
                            }
                            latch.countDown()
                        }

                        // An error also releases the latch, so the wait ends at once and the empty
                        // label is returned.
                        override fun onError(errorMessage: String?) {
                            latch.countDown()
                        }
                    }
                )
                // The Boolean result of await is ignored; after a timeout the method returns
                // whatever address holds at that moment, the empty string unless the callback
                // already wrote it.
                latch.await(15, TimeUnit.SECONDS)
            } else {
                val addresses: List<Address>? =
                    geocoder.getFromLocation(latitude, longitude, 1)

                // get(0) on an empty list throws; the catch below turns that into the empty label.
                val firstAddress: Address? = addresses?.get(0)
                if (firstAddress != null) {
                    // The lowercase calls apply only to the empty fallback. Going by the fields
                    // read, cityName holds the feature name, stateName the admin area, countryName
                    // the locality and postalCode the sub-admin area.
                    val cityName: String = firstAddress.featureName ?: "".lowercase(Locale.getDefault())
                    val stateName: String = firstAddress.adminArea ?: "".lowercase(Locale.getDefault())
                    val countryName: String = firstAddress.locality ?: "".lowercase(Locale.getDefault())
                    val postalCode: String = firstAddress.subAdminArea ?: "".lowercase(Locale.getDefault())
                    address = cityName + " " + stateName + " " + countryName + " " + postalCode
                }
            }
        }catch (e: Exception){
            // The exception text is built and discarded, so any failure just yields the empty
            // label.
            e.toString()
        }
        return address
    }

    /*--Alert settings Live Data*/
    fun getAlertSettingsLiveData(): LiveData<Event<ResultState>> {
        // Creates on first call the LiveData that fetchAlertSettings posts to.
        if (!::alertSettingsLiveData.isInitialized) alertSettingsLiveData = MutableLiveData()
        return alertSettingsLiveData
    }

    /**
     * Fetches the alerts timeline and posts to alertsTimelineLocoLiveData, which
     * observerAlertsLocoLiveData creates.
     */
    fun getAlertsTimelineAsync(map: HashMap<String,String>){
        launch {
            val result = try {
                val response = repository.getAlertsTimelineAsync(map).await()
                if (response.isSuccessful) {
                    when (val res: Any? = response.body()) {
                        is ServerResponse<*> -> {
                            when {
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                res.error != null -> {
                                    val resError: String = res.error
                                    Result.Failure(resError, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when {
                                // status is compared with true explicitly; the result is the same
                                // as using the Boolean directly.
                                res.status == true -> {
                                    Result.Success(res, response.code())
                                }
                                else -> {
                                    Result.Failure(res.message, 0)
                                }
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            when {
                                res.status -> {
                                    Result.Success(res, response.code())
                                }
                                res.error != null -> {
                                    val resError: String = res.error
                                    Result.Failure(resError, res.errorCode)
                                }
                                else -> {
                                    Result.Failure(res.message, res.errorCode)
                                }
                            }
                        }
                        else -> Result.Success(res, response.code())
                    }
                }else {
                    // The error text falls back to an empty string before parsing, so each adapter
                    // receives text even when the server sent no error body.
                    val entityStr = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val entity = entityStr ?: ""

                    val entityError1 = try {
                        moshi.adapter<RsaErrorResponse>(RsaErrorResponse::class.java).fromJson(entity)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val entityError2 = try {
                        moshi.adapter<DefaultErrorResponse>(DefaultErrorResponse::class.java).fromJson(entity)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val entityError3 = try {
                        moshi.adapter<DynamicErrorResponse>(DynamicErrorResponse::class.java).fromJson(entity)?.errors
                            ?.values
                            ?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val entityError4 = try {
                        moshi.adapter<SingleErrorResponse>(SingleErrorResponse::class.java).fromJson(entity)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val entityError5 = try {
                        moshi.adapter<JsonApiErrorResponse>(JsonApiErrorResponse::class.java).fromJson(entity)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val finalError = entityError1
                        ?: entityError2
                        ?:  entityError3
                        ?: entityError4
                        ?: entityError5
                        ?: "Internal Server Error"
                    // The same 404 rule applies: empty message, code kept.
                    Result.Failure(if (response.raw().code == 404) "" else finalError, response.code())
                }
            } catch (e: UnknownHostException) {
                //No Internet Connection
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException){
                //Connection TimeOut
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                alertsTimelineLocoLiveData.postValue(
                    Event(
                        when(result) {
                            is Result.Success -> {
                                // The timeline data is taken from a ServerOBDResponse body;
                                // another wrapper type fails the cast inside this try.
                                ResultState.Success((result.body as ServerOBDResponse<*>).data)
                            }
                            is Result.Failure -> ResultState.Failure(result.errorMessage,result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Fetches the saved markers and posts them to asyncListMarkersMD. When status is false, a
     * single elvis picks error if non-null, else message.
     */
    fun getAllMarkersAsync(map: HashMap<String, String>) {
        launch {
            // The Deferred is created before the try, so only awaiting is covered by the catches.
            val deferred = repository.getObdMarkerksAsync(map)
            val result: Result<Any?> = try {
                val apiEligibility = deferred.await()
                if (apiEligibility.isSuccessful) {
                    when (val body = apiEligibility.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, apiEligibility.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, apiEligibility.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, apiEligibility.code())
                            } else {
                                Result.Failure(body.error ?: body.message, body.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(body, apiEligibility.code())
                        }
                    }
                } else {
                    // A missing error body becomes an empty string, so the parses below see text,
                    // fail to read it and fall back to the default message.
                    val json1 =
                        apiEligibility.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val error1 = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(json1)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val error2 = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(json1)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val error3 = try {
                        val errorMap = moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(json1)?.errors

                        errorMap?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val error4 = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(json1)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val error5 = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(json1)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = error1 ?: error2 ?: error3 ?: error4 ?: error5 ?: "Internal Server Error"
                    // only if servers throws 404 error on some end point
                    val msg = if (apiEligibility.raw().code == 404){
                        ""
                    }else{
                        errorMessage
                    }
                    Result.Failure(msg, apiEligibility.code())
                }

            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                val irr = when (result) {

                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, errorCode = result.code)
                    }

                    is Result.Success -> {
                        // The unchecked cast to Result.Success<ServerOBDResponse<*>> is not
                        // verified at runtime; the body's real type is only checked when .data is
                        // read, where a wrong type throws ClassCastException into the catch.
                        ResultState.Success((result as Result.Success<ServerOBDResponse<*>>).body.data)
                    }

                }

                // Safe call: without an earlier getListMarkersLiveData call the state is dropped
                // silently.
                asyncListMarkersMD?.postValue(Event(irr))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    /**
     * Creates on first call the internal field that the anti-theft settings work posts to.
     */
    fun getAntiTheftSettingLiveDataLiveData(): LiveData<Event<ResultState>> {
        if (!::antiTheftSettingLiveData.isInitialized) {
            antiTheftSettingLiveData = MutableLiveData<Event<ResultState>>()
        }
        return antiTheftSettingLiveData
    }
    /**
     * Only launches antiTheftSettingLiveStatus; note that its arguments come in the reverse order
     * of this method's parameters, device type first.
     */
    fun getAntiTheftSettingLiveStatus(map: HashMap<String, Any>,checkDeviceType: String){
        launch {
            antiTheftSettingLiveStatus(checkDeviceType, map)
        }
        
    }

    //Trip Modification
    fun getAsyncTripsModify(map: HashMap<String, String>) {
        // Sends a trip modification and posts to asyncTripsModifyMD, which
        // getAsyncTripsModifyLiveData creates. On success it posts the response's message, not its
        // data.
        launch {
            val deferred = repository.tripsModificationAsync(map)
            val serviceList = try {
                val response: Response<*> = deferred.await()
                if (response.isSuccessful) {
                    if (response.body() is ServerResponse<*>) {
                        val serverResponse = response.body() as ServerResponse<*>
                        if (serverResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (serverResponse.error != null) {
                            Result.Failure(serverResponse.error, serverResponse.errorCode)
                        } else {
                            Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                    } else if (response.body() is ServerSOSResponse<*>) {
                        val sosResponse = response.body() as ServerSOSResponse<*>
                        if (sosResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(sosResponse.message, 0)
                        }
                    } else if (response.body() is ServerRazorPayResponse<*>) {
                        val razorPayResponse = response.body() as ServerRazorPayResponse<*>
                        if (razorPayResponse.status) {
                            Result.Success(response.body(), response.code())
                        } else if (razorPayResponse.error != null) {
                            Result.Failure(razorPayResponse.error, razorPayResponse.errorCode)
                        } else {
                            Result.Failure(razorPayResponse.message, razorPayResponse.errorCode)
                        }
                    } else {
                        Result.Success(response.body(), response.code())
                    }
                } else {
                    // Try each known error body format and use the first message found
                    val errorJson = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaJson = errorJson ?: ""
                    val reason = try {
                        rsaAdapter.fromJson(rsaJson)?.reason
                    } catch (exception: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultJson = errorJson ?: ""
                    val message = try {
                        defaultAdapter.fromJson(defaultJson)?.message
                    } catch (exception: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicJson = errorJson ?: ""
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(dynamicJson)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (exception: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleJson = errorJson ?: ""
                    val error = try {
                        singleAdapter.fromJson(singleJson)?.error
                    } catch (exception: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiJson = errorJson ?: ""
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(jsonApiJson)?.errorList?.get(0)?.message
                    } catch (exception: Exception) {
                        null
                    }

                    // First non-null wins, in the same format order as the other fetches, with
                    // "Internal Server Error" as the last resort.
                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (exception: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (exception: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                Result.Failure("", 500)
            }

            try {
                asyncTripsModifyMD.postValue(
                    Event(when (serviceList) {
                        is Result.Success -> {
                            // Success exposes the server's message text from the
                            // ServerOBDResponse, so observers show a confirmation rather than a
                            // model.
                            ResultState.Success((serviceList.body as ServerOBDResponse<Any>).message)
                        }
                        is Result.Failure -> {
                            ResultState.Failure(serviceList.errorMessage,serviceList.code)
                        }
                    })
                )
            }catch (exception:Exception){
                exception.printStackTrace()
            }
        }
    }
    /**
     * Creates on first call the LiveData that getAsyncTripsModify posts to.
     */
    fun getAsyncTripsModifyLiveData(): LiveData<Event<ResultState>> {
        if (!::asyncTripsModifyMD.isInitialized) {
            asyncTripsModifyMD = MutableLiveData()
        }
        return asyncTripsModifyMD
    }

    /**
     * Returns a new shared Flow on every call. The upstream runs callApiWithState on
     * Dispatchers.IO when first collected and emits one ResultState; shareIn keeps it for late
     * collectors (replay = 1) and stops the upstream 5 s after the last collector leaves.
     * distinctUntilChanged drops a state equal to the previous one.
     */
    fun getAutoStatus(map: HashMap<String, Any>): Flow<ResultState> = flow {
        val actionState = callApiWithState { getAutoStatusData(map) }
        try {
            emit(when (actionState) {
                is Result.Success -> {
                    // Success carries the whole body, unlike the LiveData fetches that unwrap
                    // data.
                    ResultState.Success(actionState.body)
                }

                is Result.Failure -> {
                    ResultState.Failure(actionState.errorMessage,actionState.code)
                }

            })
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }.flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), replay = 1)
        .distinctUntilChanged()

    /**
     * Returns the eagerly created LiveData that cacheOBDTrips posts to.
     */
    fun getCacheOBDTripsLiveData(): LiveData<Event<ResultState>> {
        return cacheOBDTripsLiveData
    }

    /**
     * Reads the cached trips synchronously on the caller's thread; cacheOBDTrips fills and
     * refreshes this table.
     */
    fun getCachedOBDTrips(): List<OBDTripsModel>{
        return repository.getAllOBDTrips()
    }

    /**
     * Same shared-flow shape as getAutoStatus. Each call builds a separate shared flow, so
     * collectors must reuse the returned instance to share one request.
     */
    fun getCarDetails(map: HashMap<String, String>): Flow<ResultState> =
        flow {
            // Errors from the API call itself are not caught here, only mapping and emitting
            val data = callApiWithState { carDetailsData(map) }
            try {
                emit(
                    when (data) {
                        is Result.Failure -> ResultState.Failure(
                            errorMessage = data.errorMessage,
                            errorCode = data.code
                        )

                        is Result.Success -> ResultState.Success(data.body)
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.flowOn(Dispatchers.IO)
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                replay = 1
            ).distinctUntilChanged()

    /**
     * Creates on first call the LiveData that deleteGeoFence posts to.
     */
    fun getDeleteGeoFenceLiveData(): LiveData<Event<ResultState>> {
        // Created lazily on first access
        if (!::deleteGeoFenceLiveData.isInitialized) {
            deleteGeoFenceLiveData = MutableLiveData()
        }
        return deleteGeoFenceLiveData
    }

    /**
     * Returns the mutable LiveData itself, so callers may also set values on it.
     */
    fun getDoNotTrack(): MutableLiveData<AutoStatusIVRModel> {
        return doNotTrack
    }

    /**
     * Fetches the driver rating and posts to driverRatingLiveData, which getDriverRatingLiveData
     * creates. The outer try also covers the post, so an uninitialized field is printed rather
     * than thrown.
     */
    fun getDriverRatingInfo(map: HashMap<String, String>, checkDeviceType: String) {
        launch {
            try {
                val finalResult = try {
                    val response = repository.getDriverRatingInfoAsync(map).await()
                    if (response.isSuccessful) {
                        when (val body = response.body()) {
                            is ServerResponse<*> -> {
                                val error = body.error
                                when {
                                    body.status -> Result.Success(body, response.code())
                                    error != null -> Result.Failure(error, body.errorCode)
                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }
                            is ServerSOSResponse<*> -> {
                                if (body.status) {
                                    Result.Success(body, response.code())
                                } else {
                                    Result.Failure(body.message, 0)
                                }
                            }
                            is ServerRazorPayResponse<*> -> {
                                val error = body.error
                                when {
                                    body.status -> Result.Success(body, response.code())
                                    error != null -> Result.Failure(error, body.errorCode)
                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }
                            else -> Result.Success(body, response.code())
                        }
                    } else {
                        val errorMessage = response.errorBody()?.source()?.readUtf8() ?: ""
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                        val rsaErrorResponse = try {
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(errorMessage)
                        } catch (ex: Exception) {
                            null
                        }

                        val defaultErrorResponse = try {
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorMessage)
                        } catch (ex: Exception) {
                            null
                        }

                        val dynamicErrorResponse = try {
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorMessage)?.errors
                                ?.values
                                ?.flatten()
                                ?.joinToString(", ")
                        } catch (ex: Exception) {
                            null
                        }

                        val singleErrorResponse = try {
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(errorMessage)?.error
                        } catch (ex: Exception) {
                            null
                        }

                        val jsonApiErrorResponse = try {
                            moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorMessage)?.errorList?.get(0)?.message
                        } catch (ex: Exception) {
                            null
                        }

                        // listOf(...).firstOrNull picks the same first non-null message, in the
                        // same order, as an elvis chain would, but only after all five parses have
                        // run.
                        val finalMessage = listOf(
                            rsaErrorResponse?.reason,
                            defaultErrorResponse?.message,
                            dynamicErrorResponse,
                            singleErrorResponse,
                            jsonApiErrorResponse
                        ).firstOrNull { it != null } ?: "Internal Server Error"

                        val finalErrorMessage = if (response.raw().code == 404) "" else finalMessage

                        Result.Failure(finalErrorMessage, response.code())
                    }
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
                // Success posts the data of the ServerOBDResponse body; failure keeps the message
                // and code chosen above.
                driverRatingLiveData.postValue(
                    Event(
                        when (finalResult) {
                            is Result.Failure -> ResultState.Failure(finalResult.errorMessage, finalResult.code)
                            is Result.Success -> {
                                val data = (finalResult.body as ServerOBDResponse<*>).data
                                ResultState.Success(data)
                            }
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates on first call the LiveData that getDriverRatingInfo posts to.
     */
    fun getDriverRatingLiveData(): LiveData<Event<ResultState>> {
        if (!::driverRatingLiveData.isInitialized) {
            driverRatingLiveData = MutableLiveData()
        }
        return driverRatingLiveData
    }

    /**
     * Synchronous repository lookup by trip id on the caller's thread; the companion writer is
     * updateDriverRating.
     */
    fun getDriverRatingScoreAI (tripId: String): String {
        return repository.getRatingBasedTripId(tripId)
    }

        /**
         * Flow form of a driver-rating request, with the same sharing rules as getAutoStatus:
         * replay 1, a 5 s stop timeout and equal states dropped; success emits the whole body.
         */
        fun getDriverRatingState(rating: OBDDriverRatingAIRequest): Flow<ResultState> = flow {
            val result = callApiWithState { driverRatingData(rating)
            }
        try {
            when (result) {
                is Result.Failure -> emit(ResultState.Failure(result.errorMessage, result.code))
                is Result.Success -> {
                    emit(ResultState.Success(result.body))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
        .flowOn(Dispatchers.IO)
        .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), replay = 1)
        .distinctUntilChanged()

    /**
     * Emergency Contact Apis
     */
    fun getEmergencyContacts(map: HashMap<String, String>) {
        // Loads the emergency contacts. Their state is posted through
        // emergencyContactsMutableLiveData with !!, so emergencyContactsLiveData must have been
        // read first.
        launch {
            val result = try {
                val response = repository.getEmergencyContactAsync(map).await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val errorMessage = body.error
                            val errorCode = body.errorCode
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (errorMessage != null) {
                                Result.Failure(errorMessage, errorCode)
                            } else {
                                Result.Failure(body.message, errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val errorMessage = body.error
                            val errorCode = body.errorCode
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (errorMessage != null) {
                                Result.Failure(errorMessage, errorCode)
                            } else {
                                Result.Failure(body.message, errorCode)
                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else {
                    // A null error body is replaced by an empty string before parsing.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // Try each known error body format in turn; the first one that yields a message wins
                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBody)?.reason
                    } catch (e: Exception) {
                        null
                    }
                    val message = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBody)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val errors = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }
                    val error = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBody)?.error
                    } catch (e: Exception) {
                        null
                    }
                    val detailedMsg = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    val rawError = reason ?: message ?: errors ?: error ?: detailedMsg ?: "Internal Server Error"
                    val errorMessage = if (response.raw().code == 404) "" else rawError
                    Result.Failure(errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                // The if/else replaces a when: anything that is not a Success is cast to Failure,
                // which holds because Result has exactly these two cases in the whens elsewhere in
                // this class.
                emergencyContactsMutableLiveData!!.postValue(
                    Event(
                        if (result is Result.Success) {
                            ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        } else {
                            ResultState.Failure(
                                (result as Result.Failure).errorMessage,
                                result.code
                            )
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the expense categories and posts them to expenseCategoriesLiveData, which
     * getExpenseCategoriesLiveData creates.
     */
    fun getExpenseCategories(map: HashMap<String, String>) {
        launch {
            // The Deferred is obtained before the try; only awaiting is covered by the catches.
            val expenseCategoriesAsync = repository.getExpenseCategoriesAsync(map)
            val result: Result<*> = try {
                val response = expenseCategoriesAsync.await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            else -> Result.Failure(body.message, 0)
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body may follow any of several server error formats; the first one that parses wins.
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (ex: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (ex: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (ex: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }

                    // First non-null message wins, falling back to "Internal Server Error" when no
                    // format yields one.
                    val errorMessage = reason ?: message ?: errors ?: error ?: jsonApiMessage
                    ?: "Internal Server Error"
                    Result.Failure(
                        if (response.raw().code == 404) "" else errorMessage,
                        response.code()
                    )
                }
            } catch (ex: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            try {
                // Success posts the categories from a ServerOBDResponse body; failure keeps
                // message and code.
                expenseCategoriesLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                            is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    )
                )

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Creates on first call the LiveData that getExpenseCategories posts to.
     */
    fun getExpenseCategoriesLiveData(): LiveData<Event<ResultState>> {

        if (!::expenseCategoriesLiveData.isInitialized) {
            expenseCategoriesLiveData = MutableLiveData<Event<ResultState>>()
        }
        return expenseCategoriesLiveData
    }
    /**
     * Creates on first call the LiveData that deleteExpense posts to.
     */
    fun getExpenseDeleteLiveData(): LiveData<Event<ResultState>> {

        if (!::expenseDeleteLiveData.isInitialized) {
            expenseDeleteLiveData = MutableLiveData<Event<ResultState>>()
        }
        return expenseDeleteLiveData
    }
    /**
     * Creates on first call the internal LiveData used for expense edits.
     */
    fun getExpenseEditLiveData(): LiveData<Event<ResultState>> {

        if (!::expenseEditLiveData.isInitialized) {
            expenseEditLiveData = MutableLiveData<Event<ResultState>>()
        }
        return expenseEditLiveData
    }

    /**
     * Loads the expense history and posts it to expenseHistoryLiveData, which
     * getExpenseHistoryLiveData creates.
     */
    fun getExpenseHistory(map: HashMap<String, String>) {
        launch {
            val expenseDataAsync = repository.getExpenseDataAsync(map)
            val result: Result<*> = try {
                val response = expenseDataAsync.await()

                if (response.isSuccessful) {
                    when(val res = response.body()) {
                        is ServerResponse<*> -> {

                            if (res.status)
                                Result.Success(res,response.code())
                            else
                                res.error?.let { Result.Failure(it,res.errorCode) }
                                    ?: Result.Failure(res.message,res.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (res.status)
                                Result.Success(res,response.code())
                            else
                                Result.Failure(res.message,0)
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (res.status)
                                Result.Success(res,response.code())
                            else
                                res.error?.let { Result.Failure(it,res.errorCode) }
                                    ?: Result.Failure(res.message,res.errorCode)
                        }
                        else -> {
                            Result.Success(res,response.code())
                        }
                    }
                } else {

                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""

                    // Fully qualified names here refer to the same Moshi and error classes as the
                    // imports.
                    val moshi = com.squareup.moshi.Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // The error body is tried against each known error format; the first message found wins.
                    val rsaError = try { moshi.adapter(cyvirel.network.model.errorresponse.RsaErrorResponse::class.java).fromJson(errorBody)?.reason } catch (_: Exception) { null }
                    val defaultError = try { moshi.adapter(cyvirel.network.model.errorresponse.DefaultErrorResponse::class.java).fromJson(errorBody)?.message } catch (_: Exception) { null }
                    val dynamicError = try { moshi.adapter(cyvirel.network.model.errorresponse.DynamicErrorResponse::class.java).fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ") } catch (_: Exception) { null }
                    val singleError = try { moshi.adapter(cyvirel.network.model.errorresponse.SingleErrorResponse::class.java).fromJson(errorBody)?.error } catch (_: Exception) { null }
                    val jsonApiError = try { moshi.adapter(cyvirel.network.model.errorresponse.JsonApiErrorResponse::class.java).fromJson(errorBody)?.errorList?.get(0)?.message } catch (_: Exception) { null }

                    val finalErrorMessage = rsaError ?: defaultError ?: dynamicError ?: singleError ?: jsonApiError ?: "Internal Server Error"
                    // codee holds the message, not a code: empty for a 404, otherwise the chosen
                    // text.
                    val codee = if (response.raw().code == 404) {
                        ""
                    } else {
                        finalErrorMessage
                    }

                    Result.Failure(codee, response.code())

                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // Success posts the history from a ServerOBDResponse body; failure keeps message
                // and code.
                expenseHistoryLiveData.postValue(Event(when(result){
                    is Result.Success -> {
                        val data = (result.body as ServerOBDResponse<*>).data
                        ResultState.Success(data)
                    }
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                }))

            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Creates on first call the LiveData that getExpenseHistory posts to.
     */
    fun getExpenseHistoryLiveData():LiveData<Event<ResultState>>{
        if (!this::expenseHistoryLiveData.isInitialized){
            expenseHistoryLiveData=MutableLiveData()
        }
        return expenseHistoryLiveData
    }

    /**
     * Sends the DTC feedback-visibility request and posts to feedBackVisibleLiveData, which
     * observefeedbackVisibleLiveData creates.
     */
    fun getFeedbackVisibleReq(req: OBDDtcFeedbackVisibleReq) {
        launch {
            // result is assigned in every branch of the try and in each catch before it is read
            // below.
            var result: Result<Any?>
            try {
                val newsListResponse =
                    repository.getOBDFeedbackVisibleAsync(req).await()
                if (newsListResponse.isSuccessful) {
                    val responce = newsListResponse.body()
                    if (responce is ServerResponse<*>) {
                        val serverResponce = responce as ServerResponse<*>
                        if (serverResponce.status) {
                            result = Result.Success(newsListResponse.body(), newsListResponse.code())
                        } else {
                            result = if (serverResponce?.error != null)
                                Result.Failure(
                                    errorMessage = serverResponce.error,
                                    code = serverResponce.errorCode
                                ) else
                                Result.Failure(
                                    errorMessage = serverResponce.message,
                                    code = serverResponce.errorCode
                                )

                        }
                    } else if (responce is ServerSOSResponse<*>) {
                        val serverResponce = responce as ServerSOSResponse<*>
                        if (serverResponce.status) {
                            result = Result.Success(newsListResponse.body(), newsListResponse.code())
                        } else {
                            result = Result.Failure(
                                errorMessage = serverResponce?.message,
                                code = 0
                            )
                        }
                    } else if (responce is ServerRazorPayResponse<*>) {
                        val serverResponce = responce as ServerRazorPayResponse<*>
                        if (serverResponce.status) {
                            result = Result.Success(newsListResponse.body(), newsListResponse.code())
                        } else {
                            result = if (serverResponce?.error != null)
                                Result.Failure(
                                    errorMessage = serverResponce.error,
                                    code = serverResponce.errorCode
                                ) else
                                Result.Failure(
                                    errorMessage = serverResponce.message,
                                    code = serverResponce.errorCode
                                )

                        }
                    } else {
                        result = Result.Success(newsListResponse.body(), newsListResponse.code())
                    }
                } else {
                    val errorMessage = newsListResponse.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // Try each known error body format in turn, falling back to a generic message.
                    val resolvedError: String =
                        moshi.adapter(RsaErrorResponse::class.java).let {
                            try {
                                it.fromJson(errorMessage.orEmpty())?.reason
                            } catch (e: Exception) {
                                null
                            }
                        } ?: moshi.adapter(DefaultErrorResponse::class.java).let {
                            try {
                                it.fromJson(errorMessage.orEmpty())?.message
                            } catch (e: Exception) {
                                null
                            }
                        } ?: moshi.adapter(DynamicErrorResponse::class.java).let {
                            try {
                                val test = it.fromJson(errorMessage.orEmpty())
                                test?.errors?.values?.flatten()?.joinToString(", ")
                            } catch (e: Exception) {
                                null
                            }
                        }
                        ?: moshi.adapter(SingleErrorResponse::class.java).let {
                            try {
                                it.fromJson(errorMessage.orEmpty())?.error
                            } catch (e: Exception) {
                                null
                            }
                        }
                        ?: moshi.adapter(JsonApiErrorResponse::class.java).let {
                            try {
                                val test = it.fromJson(errorMessage.orEmpty())
                                test?.errorList?.get(0)?.message
                            } catch (e: Exception) {
                                null
                            }
                        } ?: "Internal Server Error"

                    // A 404 posts an empty message; any other status posts resolvedError with the
                    // response code.
                    result = Result.Failure(
                        errorMessage = if (newsListResponse.raw().code == 404) {
                            ""
                        } else {
                            resolvedError
                        },
                        code = newsListResponse.code()
                    )
                }
            } catch (exception: UnknownHostException) {
                result = Result.Failure(
                    errorMessage = "Failed to connect to server",
                    code = 101
                )
            } catch (exception: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (exception: Exception) {
                result = Result.Failure(
                    errorMessage = "",
                    code = 500
                )
            }
            try {
                val value = when (result) {
                    is Result.Success -> {
                        // Success posts the data of a ServerOBDResponse body; the cast to
                        // Result.Success<Any> is unchecked and only the ServerOBDResponse cast is
                        // verified.
                        val successData =
                            (result as Result.Success<Any>).body as ServerOBDResponse<*>
                        ResultState.Success(successData.data)
                    }
                    is Result.Failure -> {
                        ResultState.Failure(
                            (result as Result.Failure).errorMessage,
                            (result as Result.Failure).code
                        )
                    }
                }
                feedBackVisibleLiveData.postValue(Event(value))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Loads the Loconav geofences and posts them to getGeofenceForLoconavLiveData, which
     * observegetGeofenceForLoconavLiveData creates.
     */
    fun getGeofenceForLoconavAsync(map: HashMap<String, String>) {
        launch {
            // The Deferred is created before the try; only awaiting is covered by the catches.
            val deferred = repository.getGeofenceForLoconavAsync(map)
            val response: Result<*> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val serverResponse = response.body()
                    when (serverResponse) {
                        is ServerResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (serverResponse.error != null) {
                                    Result.Failure(
                                        serverResponse.error,
                                        serverResponse.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(
                                    serverResponse.message,
                                    0,
                                )
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (serverResponse.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                if (serverResponse.error != null) {
                                    Result.Failure(
                                        serverResponse.error,
                                        serverResponse.errorCode
                                    )
                                } else {
                                    Result.Failure(
                                        serverResponse.message,
                                        serverResponse.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }
                } else {
                    val errorResponse = response.errorBody()?.source()?.readUtf8()
                    // These start as null and are set only when a parse succeeds; the empty catch
                    // blocks leave them null.
                    var reason: String? = null
                    var message: String? = null
                    var flattenedMessages: String? = null
                    var error: String? = null
                    var errorMessage: String? = null
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val safeErrorResponse = errorResponse ?: ""

                    // Each error format is tried in turn; a body that does not parse leaves its value null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    try {
                        val rsaError = rsaAdapter.fromJson(safeErrorResponse)
                        if (rsaError != null) {
                            reason = rsaError.reason
                        }
                    } catch (e: Exception) {
                    }

                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    try {
                        val defaultErrorResponse = defaultErrorAdapter.fromJson(safeErrorResponse)
                        if (defaultErrorResponse != null) {
                            message = defaultErrorResponse.message
                        }
                    } catch (e: Exception) {
                    }

                    val validationErrorAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    try {
                        val validationErrorResponse =
                            validationErrorAdapter.fromJson(safeErrorResponse)
                        if (validationErrorResponse != null) {
                            flattenedMessages =
                                validationErrorResponse.errors?.values?.flatten()?.joinToString(", ")
                        }
                    } catch (e: Exception) {
                    }

                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    try {
                        val singleErrorResponse = singleErrorAdapter.fromJson(safeErrorResponse)
                        if (singleErrorResponse != null) {
                            error = singleErrorResponse.error
                        }
                    } catch (e: Exception) {
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    try {
                        val errorJson = jsonApiAdapter.fromJson(safeErrorResponse)
                        if (errorJson != null) {
                            // get(0) on an empty errorList throws and is swallowed by the empty
                            // catch, leaving errorMessage null.
                            errorMessage = errorJson.errorList?.get(0)?.message
                        }
                    } catch (e: Exception) {
                    }

                    val errorMsg =
                        reason ?: message ?: flattenedMessages ?: error ?: errorMessage ?: "Internal Server Error"
                    // The raw status code is checked; a 404 posts an empty message.
                    val code = response.raw().code
                    val codeErrorMessage = if (code == 404) {
                        ""
                    } else {
                        errorMsg
                    }
                    Result.Failure(codeErrorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                getGeofenceForLoconavLiveData.postValue(
                    Event(when (response) {
                        is Result.Success<*> -> {
                            // The let returns data unchanged, null included, so an empty geofence
                            // response posts a Success with null.
                            ResultState.Success((response.body as ServerOBDResponse<*>).data?.let { it })
                        }
                        is Result.Failure -> {
                            ResultState.Failure(response.errorMessage, response.code)
                        }
                    })
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Loads the latest trip and posts it to latestTripLiveData.
     */
    fun getLatestTripData(map: HashMap<String, String>) {
        launch {
            val latestTripAsync = repository.getLatestTripAsync(map)
            val resultState: Result<Any?> = try {
                val response = latestTripAsync.await()
                if (response.isSuccessful) {

                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val stringMsg = body.error
                            val message = body.message
                            if (body.status)
                                Result.Success(body, response.code())

                            else if (stringMsg != null) {
                                Result.Failure(stringMsg, body.errorCode)

                            } else {
                                Result.Failure(message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            val message = body.message
                            if (body.status)
                                Result.Success(body, response.code())

                            else {
                                Result.Failure(message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            val stringMsg = body.error
                            val message = body.message
                            if (body.status)
                                Result.Success(body, response.code())

                            else if (stringMsg != null) {
                                Result.Failure(stringMsg, body.errorCode)

                            } else {
                                Result.Failure(message, body.errorCode)
                            }
                        }

                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    val errorBodySource = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format; a format that fails to parse yields null
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        rsaAdapter.fromJson(errorBodySource ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(errorBodySource ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorBodySource ?: "")?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(errorBodySource ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBodySource ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = rsaReason
                        ?: defaultMessage
                        ?: dynamicErrors
                        ?: singleError
                        ?: jsonApiMessage
                        ?: "Internal Server Error"

                    // HTTP_NOT_FOUND is 404, so this is the same empty-message rule as the other
                    // fetches.
                    val msg = if (response.raw().code == HttpURLConnection.HTTP_NOT_FOUND) {
                        ""
                    } else {
                        errorMessage
                    }
                    Result.Failure(msg, response.code())
                }
            } catch (e: UnknownHostException) {
                // host could not be resolved
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // handling timeout
                Result.Failure("Timeout", 500)
            } catch (t: Exception) {
                // handling other exceptions
                Result.Failure("", 500)
            }
            try {
                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                latestTripLiveData.postValue(
                    Event(
                        when (resultState) {
                            is Result.Failure -> ResultState.Failure(
                                resultState.errorMessage,
                                resultState.code
                            )
                            is Result.Success -> ResultState.Success(
                                (resultState.body as ServerOBDResponse<*>).data
                            )
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Flow form of the latest-trip request. The Deferred is awaited inside callApiWithState, and
     * success carries the whole response body rather than its data.
     */
    fun getLatestTripState(map: HashMap<String, String>): Flow<ResultState> {
        return flow {
            callApiWithState {
                repository.getLatestTripAsync(map).await()
            }.let { result ->
                try {
                    emit(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                            is Result.Success -> ResultState.Success(result.body)
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }.flowOn(Dispatchers.IO).shareIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            replay = 1
        ).distinctUntilChanged()
    }

    /**
     * Creates asyncListMarkersMD on first call and keeps it, so later calls return the same
     * instance that getAllMarkersAsync posts to.
     */
    fun getListMarkersLiveData(): LiveData<Event<ResultState>> =
        asyncListMarkersMD ?: MutableLiveData<Event<ResultState>>().also {
            asyncListMarkersMD = it
        }

    /**
     * Unlike the other shared flows this one has no replay, so a collector that arrives after the
     * single emission receives nothing from it.
     */
    fun getMovingTrackLocation(map: HashMap<String, String>): Flow<ResultState> {
        return flow {
            val data = callApiWithState { movingTrackLocationData(map) }
            try {
                val state = when (data) {
                    is Result.Failure -> ResultState.Failure(data.errorMessage, data.code)
                    is Result.Success -> ResultState.Success(data.body)
                }
                emit(state)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
            .flowOn(Dispatchers.IO)
            .shareIn(viewModelScope, SharingStarted.WhileSubscribed(5000))
            .distinctUntilChanged()
    }

    /**
     * Creates on first call the LiveData that saveNotificationsAlert posts to.
     */
    fun getNotificationAlertSavedLiveData(): LiveData<Event<ResultState>> {
        if (!::alertSavedNotificationLiveData.isInitialized) {
            alertSavedNotificationLiveData = MutableLiveData<Event<ResultState>>()
        }
        return alertSavedNotificationLiveData
    }

    /**
     * Loads the customized alert status and posts it to alertNotificationStatusLiveData, which
     * getNotificationAlertsStatusLiveData creates.
     */
    fun getNotificationAlertsStatus(map: HashMap<String, String>) {
        launch {
            val result: Result<*> = try {
                val res = repository.getCustomizedAlertsAsync(map).await()

                if (res.isSuccessful) {
                    when (val body = res.body()) {

                        is ServerResponse<*> -> when {
                            body.status -> {
                                Result.Success(body, res.code())
                            }

                            body.error != null -> {
                                Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }

                            else -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when {
                                body.status -> {
                                    Result.Success(body, res.code())
                                }
                                else -> {
                                    Result.Failure(
                                        body.message,
                                        0
                                    )
                                }
                            }
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> {
                                Result.Success(body, res.code())
                            }
                            body.error != null -> {
                                Result.Failure(
                                    body.error,
                                    body.errorCode
                                )
                            }
                            else -> {
                                Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }
                        }
                        else -> Result.Success(body, res.code())
                    }
                } else {
                    // orEmpty turns a missing body into empty text before parsing.
                    val errorString = res.errorBody()?.source()?.readUtf8().orEmpty()

                    val moshi: Moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    val reason = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(errorString)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    val defaultMsg = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorString)?.message
                    } catch (_: Exception) {
                        null
                    }
                    val dynamicResponse = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorString)
                            ?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) {
                        null
                    }
                    val singleResponse = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(errorString)?.error
                    } catch (_: Exception) {
                        null
                    }
                    val jsonApiResponse = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorString)
                            ?.errorList?.get(0)?.message
                    } catch (_: Exception) {
                        null
                    }

                    val finalError = reason ?: defaultMsg ?: dynamicResponse ?: singleResponse
                    ?: jsonApiResponse ?: "Internal Server Error"

                    Result.Failure(
                        if (res.raw().code == 404) "" else finalError,
                        res.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // Timeout exception
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                alertNotificationStatusLiveData.postValue(
                    Event(
                        when (val data = result) {
                            is Result.Failure -> ResultState.Failure(
                                data.errorMessage,
                                data.code
                            )

                            is Result.Success -> {
                                val response = data.body as ServerOBDResponse<*>
                                ResultState.Success(
                                    response.data
                                )
                            }
                        }
                    )
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates on first call the LiveData that getNotificationAlertsStatus posts to.
     */
    fun getNotificationAlertsStatusLiveData(): LiveData<Event<ResultState>> {
        if (!::alertNotificationStatusLiveData.isInitialized) {
            alertNotificationStatusLiveData = MutableLiveData()
        }
        return alertNotificationStatusLiveData
    }

    /**
     * Creates on first call the LiveData that getOBDFirmWareUpdate posts to.
     */
    fun getOBDFirmwareUpdateLiveData(): LiveData<Event<ResultState>> {
        if (!::firmWareLiveData.isInitialized) {
            firmWareLiveData = MutableLiveData()
        }
        return firmWareLiveData
    }

    /**
     * Checks for a firmware update and posts the outcome to firmWareLiveData.
     */
    fun getOBDFirmWareUpdate(map: HashMap<String, String>) {
        launch {
            val result = try {
                val response = repository.getFirmwareUpdateAsync(map).await()

                if (response.isSuccessful) {
                    val body = response.body()
                    // A null body does not match any wrapper and falls to the final else as a
                    // Success holding null.
                    if (body is ServerResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            body.error?.let {
                                Result.Failure(it, body.errorCode)
                            } ?: Result.Failure(body.message, body.errorCode)
                        }
                    } else if (body is ServerSOSResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            Result.Failure(body.message, 0)
                        }
                    } else if (body is ServerRazorPayResponse<*>) {
                        if (body.status) {
                            Result.Success(response.body(), response.code())
                        } else {
                            body.error?.let {
                                Result.Failure(it, body.errorCode)
                            } ?: Result.Failure(body.message, body.errorCode)
                        }
                    } else {
                        Result.Success(body, response.code())
                    }
                } else {

                    val rawJson = response.errorBody()?.source()?.readUtf8().orEmpty()

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // The error body may follow any of several server formats; try each in turn.
                    val rsaError = try {
                        moshi.adapter(RsaErrorResponse::class.java).fromJson(rawJson)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java).fromJson(rawJson)
                            ?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrors = try {
                        moshi.adapter(DynamicErrorResponse::class.java).fromJson(rawJson)?.errors
                            ?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java).fromJson(rawJson)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiError = try {
                        moshi.adapter(JsonApiErrorResponse::class.java).fromJson(rawJson)
                            ?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    var message =
                        rsaError ?: defaultError ?: dynamicErrors ?: singleError ?: jsonApiError
                        ?: "Internal Server Error"

                    // HTTP_NOT_FOUND is 404; for it the message is cleared after all parses have
                    // run.
                    if (response.raw().code == HttpURLConnection.HTTP_NOT_FOUND) message = ""

                    Result.Failure(message, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // HTTP_INTERNAL_ERROR is 500, the same code the other fetches use for timeouts and
                // unknown exceptions.
                Result.Failure("Timeout", HttpURLConnection.HTTP_INTERNAL_ERROR)
            } catch (e: Exception) {
                Result.Failure("", HttpURLConnection.HTTP_INTERNAL_ERROR)
            }

            try {
                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                firmWareLiveData.postValue(Event(when (result) {
                    is Result.Success -> {
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                }))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Sends the scanned DTC request and posts to okDTCData, which obdOkDtcLiveData creates.
     */
    fun getOBDOkDTC(req: ObdDTCScannedRequest) {
        launch {

            // The Deferred is created before the try; only awaiting is covered by the catches.
            val okDtcCodesAsync = repository.getOkDtcCodesAsync(req)

            val result: Result<*> = try {

                val response = okDtcCodesAsync.await()

                if (response.isSuccessful) {

                    val responseBody: Any? = response.body()

                    when (responseBody) {
                        is ServerResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                // errorList holds the server's error string here, not a list.
                                val errorList = responseBody.error
                                if (errorList != null) {
                                    Result.Failure(errorList, responseBody.errorCode)
                                } else {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                Result.Failure(responseBody.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (responseBody.status) {
                                Result.Success(responseBody, response.code())
                            } else {
                                val errorList = responseBody.error
                                if (errorList != null) {
                                    Result.Failure(errorList, responseBody.errorCode)
                                } else {
                                    Result.Failure(responseBody.message, responseBody.errorCode)
                                }
                            }
                        }
                        else -> {
                            Result.Success(responseBody, response.code())
                        }
                    }
                } else {

                    val errorMessage = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try each known error body format in turn; a body that fails to parse counts as absent
                    (errorMessage ?: "").let {
                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val rsaErrorResponse = try {
                            rsaAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val defaultErrorResponse = try {
                            defaultAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val dynamicErrorResponse = try {
                            dynamicAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val singleErrorResponse = try {
                            singleAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiErrorResponse = try {
                            jsonApiAdapter.fromJson(it)
                        } catch (e: Exception) {
                            null
                        }

                        val errorMessageToShow = rsaErrorResponse?.reason
                            ?: defaultErrorResponse?.message
                            ?: dynamicErrorResponse?.errors?.values?.flatten()?.joinToString(", ")
                            ?: singleErrorResponse?.error
                            ?: jsonApiErrorResponse?.errorList?.getOrNull(0)?.message
                            ?: "Internal Server Error"

                        var finalErrorMsg = errorMessageToShow
                        if (response.raw().code == 404) {
                            finalErrorMsg = ""
                        }

                        Result.Failure(finalErrorMsg, response.code())
                    }

                }

            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {

                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                okDTCData.postValue(Event(
                    when (result) {
                        is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        is Result.Success<*> -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Creates on first call the LiveData that uptOBDFirmWareUpdate posts to.
     */
    fun getOBDPutFirmwareUpdateLiveData(): LiveData<Event<ResultState>> {

        if (!::putfirmWareLiveData.isInitialized) {
            putfirmWareLiveData = MutableLiveData()
        }

        return putfirmWareLiveData
    }

    /**
     * Requests the OBD service offer for the selected car and city through apiRepository and posts
     * it to obdGetServiceLiveData, which getOBDServiceLiveData creates.
     */
    fun getOBDService() {
        launch {
            var result: Result<*>
            // The list holds exactly one service either way: either the try adds one built from
            // preferences or the catch adds one built from the defaults.
            val servicesList = arrayListOf<OBDService>()
            try {
                // The service, category and sub-category ids come from preferences with fallback
                // defaults; add runs only after all three toInt calls succeed, so one unparsable
                // value switches the whole entry to the catch's defaults.
                val obdServiceId = getSharedPreferencesString("SHARED_PREF_OBD_ID", "7119").toInt()
                val obdServiceCatId = getSharedPreferencesString("SHARED_PREF_OBD_CAT_ID", "10").toInt()
                val obdServiceSubCatId = getSharedPreferencesString("SHARED_PREF_OBD_SUB_CAT_ID", "20").toInt()
                servicesList.add(
                        OBDService(categoryId = obdServiceCatId,
                                serviceId = obdServiceId,
                                serviceSubCategoryId = obdServiceSubCatId))
            }catch (e:Exception){
                // fall back to the default OBD service ids
                servicesList.add(OBDService(categoryId = 10, serviceId = 7119, serviceSubCategoryId = 20))
            }
            // The selected car, user car and city come from preferences; a missing city falls back
            // to "1".
            val carId = getSharedPreferencesString("selectedCarId", "")
            val userCarId = getSharedPreferencesString("selectedUserCarId", "")
            val cityId = getSharedPreferencesString("selectedCityId", "1")
            // The Deferred is created before the try, so a failure while building the call is not
            // mapped.
            val apiCaller = apiRepository.getOBDServiceAsync(OBDServiceRequest(carId,userCarId,cityId,servicesList))
            try {
                val response = apiCaller.await()

                result = if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            val status = body.status
                            val error = body.error
                            if (status) {
                                Result.Success(body, response.code())
                            } else {
                                if (error != null)
                                    Result.Failure(error, body.errorCode)
                                else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            when (body.status) {
                                true -> {
                                    Result.Success(body, response.code())
                                }
                                false -> {
                                    Result.Failure(body.message, 0)
                                }
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            val status = body.status
                            val error = body.error
                            if (status) {
                                Result.Success(body, response.code())
                            } else {
                                if (error != null)
                                    Result.Failure(error, body.errorCode)
                                else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    val errorBody: String? = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi =
                            Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // every known error format is tried; the first message found wins
                    val rsaErrorAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaError = try {
                        val rsaErrorResponse: RsaErrorResponse? = rsaErrorAdapter.fromJson(errorBody ?: "")
                        rsaErrorResponse?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorMessage = try {
                        val defaultErrorResponse: DefaultErrorResponse? = defaultErrorAdapter.fromJson(errorBody ?: "")

                        defaultErrorResponse?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorMessageDynamicError = try {
                        val dynamicErrorResponse: DynamicErrorResponse? = dynamicErrorAdapter.fromJson(errorBody ?: "")

                        // flatMap over the map entries gives the same joined text as
                        // values.flatten() in the other fetches.
                        dynamicErrorResponse?.errors?.flatMap { it.value }?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val errorSingleResponse = try {
                        val singleErrorResponse: SingleErrorResponse? = singleErrorAdapter.fromJson(errorBody ?: "")

                        singleErrorResponse?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorListResponse = try {
                        val jsonApiErrorResponse: JsonApiErrorResponse? = jsonApiErrorAdapter.fromJson(errorBody ?: "")

                        jsonApiErrorResponse?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorResponse = rsaError ?: errorMessage ?: errorMessageDynamicError
                            ?: errorSingleResponse ?: errorListResponse ?: "Internal Server Error"

                    // The trailing comma in the argument list changes nothing; a 404 posts an
                    // empty message.
                    Result.Failure(if (response.raw().code == 404) "" else errorResponse, response.code(),)
                }
            } catch (e: UnknownHostException) {
                result = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure("", code = 500)
            }
            try {
                // Success here reads data through a ServerResponse cast, not ServerOBDResponse, so
                // this endpoint's body must be a ServerResponse.
                obdGetServiceLiveData.postValue(
                        Event(
                                when (result) {
                                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                                }
                        )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Creates on first call the LiveData that getOBDService posts to.
     */
    fun getOBDServiceLiveData() : LiveData<Event<ResultState>> {
        if (!::obdGetServiceLiveData.isInitialized) {
            obdGetServiceLiveData = MutableLiveData()
        }
        return obdGetServiceLiveData
    }

    /**
     * Loads the user's OBD feedback and posts it to obdUserFeedback, which obdUserFeedbackLiveData
     * creates; observerObdUserFeedbackLiveData returns a different field.
     */
    fun getOBDUserFeedback(map: HashMap<String, String>) {
        launch {
            val response = try {
                val response = repository.getOBDUserFeedbackAsync(map).await()

                if (response.isSuccessful) {

                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                // The let only checks that error is non-null; the Failure then
                                // reads body.error again, and run supplies message when it is
                                // null.
                                body.error?.let {
                                    Result.Failure(
                                        body.error,
                                        body.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        body.message,
                                        body.errorCode
                                    )
                                }
                            }
                        }


                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                body.error?.let {
                                    Result.Failure(
                                        body.error,
                                        body.errorCode
                                    )
                                } ?: run {
                                    Result.Failure(
                                        body.message,
                                        body.errorCode
                                    )
                                }
                            }
                        }
                        else -> {
                            Result.Success(response.body(), response.code())
                        }
                    }

                } else {

                    // A null error body becomes empty text before the parses below.
                    val errorBody = response.errorBody()?.source()?.readUtf8() ?: ""
                    val parser = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is parsed; the first message found wins.
                    val rsaAdapter = parser.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorBody)?.reason
                    } catch (ex: Exception) {
                        null
                    }
                    val defaultAdapter = parser.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorBody)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    val dynamicAdapter = parser.adapter(DynamicErrorResponse::class.java)
                    val errors = try {
                        dynamicAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (ex: Exception) {
                        null
                    }
                    val singleAdapter = parser.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorBody)?.error
                    } catch (ex: Exception) {
                        null
                    }
                    val jsonApiAdapter = parser.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (ex: Exception) {
                        null
                    }
                    val result = reason ?: message ?: errors ?: error ?: jsonApiMessage ?: "Internal Server Error"

                    Result.Failure(if (response.raw().code == 404) "" else result, response.code())
                }
            } catch (ex: UnknownHostException) {
                Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (ex: SocketTimeoutException) {
                Result.Failure(
                    "Timeout",
                    500
                )
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }

            try {
                val resultState = when (response) {
                    is Result.Failure -> ResultState.Failure(response.errorMessage, response.code)
                    is Result.Success -> {
                        val data = (response.body as ServerOBDResponse<*>).data
                        ResultState.Success(data)
                    }
                }

                // The state is built first and posted after, so a failed cast leaves the LiveData
                // untouched.
                obdUserFeedback.postValue(Event(resultState))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // Requests the OBD alert data from the repository, turns the response or error body
    // into a result, and posts that result to the alert live data.
    fun getObdAlert(map: HashMap<String, String>) {
        // Loads the OBD alerts and posts them to obdAlertLiveData, which getObdAlertLiveData
        // creates.
        launch {
            // The Deferred is created before the try; only awaiting is covered by the catches.
            val alertDataAsync = repository.getAlertDataAsync(map)
            val response = try {
                val response = alertDataAsync.await()
                when {
                    //success case
                    response.isSuccessful -> {
                        when (val body = response.body()) {
                            is ServerResponse<*> -> if (body.status)
                                Result.Success(body, response.code()) else
                                if (body.error != null)
                                    Result.Failure(body.error, body.errorCode) else
                                    Result.Failure(body.message, body.errorCode)

                            is ServerSOSResponse<*> -> if (body.status)
                                Result.Success(body, response.code()) else
                                Result.Failure(body.message, 0)

                            is ServerRazorPayResponse<*> -> if (body.status)
                                Result.Success(body, response.code()) else
                                if (body.error != null)
                                    Result.Failure(body.error, body.errorCode) else
                                    Result.Failure(body.message, body.errorCode)

                            else -> Result.Success(body, response.code())
                        }
                    }
                    //api failure case
                    else -> {
                        val jsonString = response.errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        // RsaErrorResponse
                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val error1 = try {
                            rsaAdapter.fromJson(jsonString ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        // DefaultErrorResponse
                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val error2 = try {
                            defaultAdapter.fromJson(jsonString ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        // DynamicErrorResponse
                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val error3 = try {
                            dynamicAdapter.fromJson(jsonString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        // SingleErrorResponse
                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error4 = try {
                            singleAdapter.fromJson(jsonString ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        // JsonApiErrorResponse
                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val error5 = try {
                            jsonApiAdapter.fromJson(jsonString ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }
                        // The when stops at the first non-null message and keeps the fallback text
                        // when all five are null.
                        var errorMsg = "Internal Server Error"
                        when {
                            error1 != null -> errorMsg = error1
                            error2 != null -> errorMsg = error2
                            error3 != null -> errorMsg = error3
                            error4 != null -> errorMsg = error4
                            error5 != null -> errorMsg = error5
                        }

                        // A 404 overwrites the chosen message with an empty one.
                        errorMsg =
                            if (response.raw().code == 404) { "" } else { errorMsg }
                        Result.Failure(errorMsg, response.code())
                    }
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                // The Event is built inside each branch; success posts the data of the
                // ServerOBDResponse body.
                obdAlertLiveData.postValue(
                    when (response) {
                        is Result.Failure -> {
                            Event(ResultState.Failure(response.errorMessage, response.code))
                        }

                        is Result.Success -> {
                            //success case
                            Event(
                                ResultState.Success(
                                    (response.body as ServerOBDResponse<*>).data
                                )
                            )
                        }
                    }
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates on first call the LiveData that getObdAlert posts to.
     */
    fun getObdAlertLiveData(): LiveData<Event<ResultState>> {
        if (!::obdAlertLiveData.isInitialized)
            obdAlertLiveData = MutableLiveData()
        return obdAlertLiveData
    }

    /**
     * Requests battery suggestions through apiRepository and posts to obdBatterySuggestions, which
     * obdBaterySuggestionsData creates.
     */
    fun getObdBatterySuggestion(req: OBDBatterySuggestionModel) {
        launch {
            var result: Result<Any?>
            try {
                // The request and await both sit inside the try, so a failure in either becomes a
                // Failure.
                val response = apiRepository.getObdBatterySuggestionAsync(req).await()
                result = if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (body.error != null)
                                // The !! runs only after the error != null check, passing the
                                // error text on.
                                Result.Failure(errorMessage = body.error!!, code = body.errorCode)
                            else
                                Result.Failure(errorMessage = body.message, code = body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else
                                Result.Failure(
                                    errorMessage = body.message,
                                    code = 0
                                )
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status)
                                Result.Success(body, response.code())
                            else if (body.error != null)
                                Result.Failure(errorMessage = body.error!!, code = body.errorCode)
                            else
                                Result.Failure(errorMessage = body.message, code = body.errorCode)
                        }

                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    val errorBody = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory()) // Required for Kotlin data class support.
                        .build()
                    // Each known error format is tried in turn; a parse failure only skips that format.
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val in1 = errorBody ?: ""
                    val errorMessage1 = try { rsaAdapter.fromJson(in1)?.reason } catch (_: Exception) {null}
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val errorMessage2 = try { defaultAdapter.fromJson(in1)?.message } catch (_: Exception) {null}
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val errorMessage3 = try {
                        dynamicAdapter
                            .fromJson(in1)?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) { null }
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val errorMessage4 = try { singleAdapter.fromJson(in1)?.error } catch (_: Exception) { null }
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val errorMessage5 = try { jsonApiAdapter.fromJson(in1)?.errorList?.get(0)?.message } catch (_: Exception) { null }
                    val errorMessage = errorMessage1 ?: errorMessage2 ?: errorMessage3 ?: errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                    // A 404 posts an empty message; any other status keeps the chosen one.
                    if (response.raw().code == 404) {
                        Result.Failure(errorMessage = "", code = response.code())
                    } else
                        Result.Failure(errorMessage = errorMessage, code = response.code())
                }
            } catch (e: UnknownHostException) {
                result = Result.Failure(errorMessage = "Failed to connect to server", code = 101)
            } catch (e: SocketTimeoutException) {
                result = Result.Failure(errorMessage = "Timeout", code = 500)
            } catch (e: Exception) {
                result = Result.Failure(errorMessage = "", code = 500)
            }
            try {
                val resultState = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> {
                        // Success reads data through a ServerResponse cast, so this endpoint's
                        // body must be a ServerResponse.
                        val serverResponse = (result.body as ServerResponse<*>)
                        ResultState.Success(
                            serverResponse.data
                        )
                    }
                }
                obdBatterySuggestions.postValue(Event(resultState))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Creates on first call updateObdCarLiveData and returns it.
     */
    fun getObdCarLiveData(): LiveData<Event<ResultState>> {
        if (!::updateObdCarLiveData.isInitialized){
            updateObdCarLiveData = MutableLiveData()
        }
        return updateObdCarLiveData
    }

    /**
     * Sends the trouble codes for the selected car through apiRepository and posts their
     * descriptions to obdErrorDataLiveData, which getObdErrorDataLiveData creates.
     */
    fun getObdErrorData(checkDeviceType: String, errorList: List<String>) {
        launch {
            // The request carries the device type, the selected car, user car and city from
            // preferences, with city defaulting to "1", and the codes; it is built before the try.
            val dtcDataAsync =
                apiRepository.getDTCDataAsync(
                    ObdDTCRequest(
                        checkDeviceType,
                        getSharedPreferencesString("selectedCarId", ""),
                        getSharedPreferencesString("selectedUserCarId", ""),
                        getSharedPreferencesString("selectedCityId", "1"),
                        errorList
                    )
                )
            val result: Result<*> =
                try {
                    val response = dtcDataAsync.await()
                    if (response.isSuccessful) {
                        when (val body: Any? = response.body()) {
                            is ServerResponse<*> -> {
                                val errorMessage = body.error
                                when {
                                    // Inside run the receiver is the Response, so this.body() and
                                    // code() read the HTTP response, not the local body value.
                                    body.status -> response.run {
                                        Result.Success(
                                            this.body(), code()
                                        )
                                    }

                                    errorMessage != null -> Result.Failure(
                                        errorMessage,
                                        body.errorCode
                                    )

                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }

                            is ServerSOSResponse<*> -> {
                                if (body.status) {
                                    response.run {
                                        Result.Success(
                                            this.body(), code()
                                        )
                                    }
                                } else {
                                    Result.Failure(body.message, 0)
                                }
                            }

                            is ServerRazorPayResponse<*> -> {
                                val errorMessage = body.error
                                when {
                                    body.status -> response.run {
                                        Result.Success(
                                            this.body(), code()
                                        )
                                    }

                                    errorMessage != null -> Result.Failure(
                                        errorMessage,
                                        body.errorCode
                                    )

                                    else -> Result.Failure(body.message, body.errorCode)
                                }
                            }

                            else -> {
                                Result.Success(body, response.code())
                            }
                        }
                    } else {
                        val jsonString = response.errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        // A null error body becomes empty text, and all five adapters are created
                        // before any parse.
                        val safeJson = jsonString ?: ""
                        
                        val adapter1 = moshi.adapter(RsaErrorResponse::class.java)
                        val adapter2 = moshi.adapter(DefaultErrorResponse::class.java)
                        val adapter3 = moshi.adapter(DynamicErrorResponse::class.java)
                        val adapter4 = moshi.adapter(SingleErrorResponse::class.java)
                        val adapter5 = moshi.adapter(JsonApiErrorResponse::class.java)
                        
                        // Each known error body format is tried in turn; a parse failure just yields null
                        val errorMessage1 = try { adapter1.fromJson(safeJson)?.reason } catch (e: Exception) { null }
                        val errorMessage2 = try { adapter2.fromJson(safeJson)?.message } catch (e: Exception) { null }
                        val errorMessage3 = try { adapter3.fromJson(safeJson)?.errors?.values?.flatten()?.joinToString(", ") } catch (e: Exception) { null }
                        val errorMessage4 = try { adapter4.fromJson(safeJson)?.error } catch (e: Exception) { null }
                        val errorMessage5 = try { adapter5.fromJson(safeJson)?.errorList?.get(0)?.message } catch (e: Exception) { null }
                        
                        val errorMessage =
                            errorMessage1 ?: errorMessage2 ?: errorMessage3 ?: errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                        val finalErrorMessage =
                            if (response.raw().code == 404) "" else errorMessage
                        Result.Failure(finalErrorMessage, response.code())
                    }
                } catch (e: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (e: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (e: Exception) {
                    Result.Failure("", 500)
                }
            try {
                // Success reads data through a ServerResponse cast, so this endpoint's body must
                // be a ServerResponse.
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerResponse<*>).data)
                }
                obdErrorDataLiveData.postValue(Event(state))
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Creates on first call the LiveData that getObdErrorData posts to.
     */
    fun getObdErrorDataLiveData(): LiveData<Event<ResultState>> {
        if (!::obdErrorDataLiveData.isInitialized) {
            obdErrorDataLiveData = MutableLiveData()
        }
        return obdErrorDataLiveData
    }

    /**
     * Creates on first call the internal notifications LiveData.
     */
    fun getObdNotificationLiveData(): LiveData<Event<ResultState>> {
        if (!::obdNotificationsLiveData.isInitialized) {
            obdNotificationsLiveData = MutableLiveData()
        }
        return obdNotificationsLiveData
    }

    /**
     * Hands the device type, this ViewModel and the map to fetchObdNotifications inside a
     * coroutine; that code can reach the internal obdNotificationsLiveData through the ViewModel.
     */
    fun getObdNotifications(map: HashMap<String, String>, checkDeviceType: String) {
        launch {
            fetchObdNotifications(checkDeviceType, this@OBDViewModel, map)
        }
    }

    /**
     * Creates on first call the internal weekly notifications LiveData.
     */
    fun getObdWeeklyNotificationLiveData(): LiveData<Event<ResultState>> {
        if (!::obdWeeklyNotificationsLiveData.isInitialized) {
            obdWeeklyNotificationsLiveData = MutableLiveData()
        }
        return obdWeeklyNotificationsLiveData
    }

    /**
     * Builds an ObdWeeklyNotificationsLoader with this ViewModel and calls load in a coroutine;
     * nothing is posted here directly.
     */
    fun getObdWeeklyNotifications(map: HashMap<String, String>, checkDeviceType: String) {
        launch {
            ObdWeeklyNotificationsLoader(this@OBDViewModel, checkDeviceType, map).load()
        }
    }

    /**
     * Creates on first call the LiveData that getParticularTrip posts to.
     */
    fun getParticularTripLiveData(): LiveData<Event<ResultState>> {
        if (!::particularTripLiveData.isInitialized) {
            particularTripLiveData = MutableLiveData<Event<ResultState>>()
        }
        return particularTripLiveData
    }

    // Fetches a single OBD trip in the background and posts the outcome to particularTripLiveData.
    fun getParticularTrip(map: HashMap<String, String>) {
        launch {
            // run only scopes the request and its mapping; its last expression, the Result from
            // the try or a catch, becomes result.
            val result = run {
                val deferred = repository.getParticularTripDataAsync(map)
                try {
                    val response = deferred.await()
                    if (response.isSuccessful) {
                        val data = response.body()
                        when (data) {
                            is ServerResponse<*> -> {
                                when {
                                    data.status -> {
                                        Result.Success(
                                            data,
                                            response.code()
                                        )
                                    }
                                    data.error != null -> {
                                        Result.Failure(
                                            data.error,
                                            data.errorCode
                                        )
                                    }
                                    else -> {
                                        Result.Failure(
                                            data.message,
                                            data.errorCode
                                        )
                                    }
                                }
                            }
                            is ServerSOSResponse<*> -> {
                                if (data.status)
                                    Result.Success(
                                        data,
                                        response.code()
                                    )
                                else
                                    Result.Failure(
                                        data.message,
                                        0
                                    )
                            }
                            is ServerRazorPayResponse<*> -> {
                                when {
                                    data.status -> {
                                        Result.Success(
                                            data,
                                            response.code()
                                        )
                                    }
                                    data.error != null -> {
                                        Result.Failure(
                                            data.error,
                                            data.errorCode
                                        )
                                    }
                                    else -> {
                                        Result.Failure(
                                            data.message,
                                            data.errorCode
                                        )
                                    }
                                }
                            }
                            else -> {
                                Result.Success(
                                    data,
                                    response.code()
                                )
                            }

                        }
                    } else {
                        // errorMessage and errorCode start as placeholders and are overwritten
                        // before the Failure is built.
                        var errorMessage : String? = ""
                        var errorCode: Int = 500
                        val errorBodyString = response.errorBody()?.source()?.readUtf8() ?: ""
                        var errorMessage1 : String? = null
                        var errorMessage2 : String? = null
                        var errorMessage3 : String? = null
                        var errorMessage4 : String? = null
                        var errorMessage5 : String? = null

                        val moshi = Moshi.Builder()
                            .add(KotlinJsonAdapterFactory())
                            .build()

                        // Each known error format is tried in turn; a body that does not parse leaves its message null.
                        val jsonAdapter1 = moshi.adapter(RsaErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter1.fromJson(errorBodyString)
                            errorMessage1 = errorResponseObj?.reason
                        } catch (e: Exception) {}

                        val jsonAdapter2 = moshi.adapter(DefaultErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter2.fromJson(errorBodyString)
                            errorMessage2 = errorResponseObj?.message
                        } catch (e: Exception) {}

                        val jsonAdapter3 = moshi.adapter(DynamicErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter3.fromJson(errorBodyString)
                            errorMessage3 = errorResponseObj?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {}

                        val jsonAdapter4 = moshi.adapter(SingleErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter4.fromJson(errorBodyString)
                            errorMessage4 = errorResponseObj?.error
                        } catch (e: Exception) {}

                        val jsonAdapter5 = moshi.adapter(JsonApiErrorResponse::class.java)
                        try {
                            val errorResponseObj = jsonAdapter5.fromJson(errorBodyString)
                            // firstOrNull returns null for an empty error list instead of
                            // throwing.
                            errorMessage5 = errorResponseObj?.errorList?.firstOrNull()?.message
                        } catch (e: Exception) {}

                        errorMessage = errorMessage1 ?: errorMessage2 ?: errorMessage3 ?:errorMessage4 ?: errorMessage5 ?: "Internal Server Error"
                        errorCode = response.code()
                        // A 404 replaces the chosen message with an empty one while errorCode
                        // keeps 404.
                        if(response.raw().code == 404) errorMessage = ""
                        Result.Failure(errorMessage, errorCode)
                    }
                } catch (e: UnknownHostException) {
                    Result.Failure(
                        "Failed to connect to server",
                        101
                    )
                } catch (e: SocketTimeoutException) {
                    Result.Failure(
                        "Timeout",
                        500
                    )
                } catch (e: Exception) {
                    Result.Failure(
                        "",
                        500
                    )
                }
            }
            try {
                particularTripLiveData.postValue(
                    Event(
                        when (result) {
                            is Result.Failure -> ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                            is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<OBDLatestTripModel>).data)
                        }
                    )
                )
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests a real-time location link and posts it to realTimeLocationStatusLiveData, which
     * getRealTimeLocationLinkStatus creates.
     */
    fun getRealTimeLocationLink(map: HashMap<String, String>) {
        launch {
            val deferred = repository.realTimeCarLinkAsync(map)
            val result: Result<*> = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    // The two private helpers below do the body and error-body mapping that other
                    // fetches write out inline.
                    successResult(response)
                } else {
                    errorResult(response)
                }
            } catch (ce: UnknownHostException) {
                // server unreachable
                Result.Failure("Failed to connect to server", 101)
            } catch (ce: SocketTimeoutException) {
                // server timeout
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                realTimeLocationStatusLiveData.postValue(
                    Event(
                        when(result) {
                            is Result.Failure ->  ResultState.Failure(result.errorMessage, result.code)
                            is Result.Success ->  ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Maps a 2xx Response of any body type with the same wrapper rules as the inline copies:
     * status decides, error beats message, and an SOS failure has code 0.
     */
    private fun successResult(response: Response<*>): Result<*> {
        val body = response.body()
        return when (body) {
            is ServerResponse<*> -> {
                if (body.status) Result.Success(body, response.code())
                else if (body.error != null) Result.Failure(body.error, body.errorCode)
                else Result.Failure(body.message, body.errorCode)
            }
            is ServerSOSResponse<*> -> {
                if (body.status) Result.Success(body, response.code())
                else Result.Failure(body.message, 0)
            }
            is ServerRazorPayResponse<*> -> {
                if (body.status) Result.Success(body, response.code())
                else if (body.error != null) Result.Failure(body.error, body.errorCode)
                else Result.Failure(body.message, body.errorCode)
            }
            else -> Result.Success(body, response.code())
        }
    }

    /**
     * Maps a non-2xx Response to a Failure using the five error formats and the 404 rule; a null
     * error body is parsed as empty text.
     */
    private fun errorResult(response: Response<*>): Result<*> {
        val responseBody = response.errorBody()?.source()?.readUtf8()
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        // each error format is tried in turn; a body that does not parse yields null
        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
        val rsaErrorResponse = try {
            rsaAdapter.fromJson(responseBody ?: "")?.reason
        } catch (e: Exception) {
            null
        }
        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
        val defaultErrorResponse = try {
            defaultAdapter.fromJson(responseBody ?: "")?.message
        } catch (e: Exception) {
            null
        }
        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
        val dynamicErrorResponse = try {
            dynamicAdapter.fromJson(responseBody ?: "")?.errors?.values?.flatten()
                ?.joinToString(", ")
        } catch (e: Exception) {
            null
        }
        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
        val singleErrorResponse = try {
            singleAdapter.fromJson(responseBody ?: "")?.error
        } catch (e: Exception) {
            null
        }
        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
        val jsonApiErrorResponse = try {
            jsonApiAdapter.fromJson(responseBody ?: "")?.errorList?.get(0)?.message
        } catch (e: Exception) {
            null
        }
        val errorMessage: String =
            rsaErrorResponse ?: defaultErrorResponse ?: dynamicErrorResponse
            ?: singleErrorResponse ?: jsonApiErrorResponse ?: "Internal Server Error"
        // The raw status is checked for 404, while the Failure keeps the code that response.code()
        // reports.
        return Result.Failure(if(response.raw().code == 404) "" else errorMessage, response.code())
    }

    /**
     * Creates on first call the LiveData that getRealTimeLocationLink posts to.
     */
    fun getRealTimeLocationLinkStatus(): LiveData<Event<ResultState>> {
        if (!::realTimeLocationStatusLiveData.isInitialized) {
            realTimeLocationStatusLiveData = MutableLiveData()
        }
        return realTimeLocationStatusLiveData
    }

    // Refreshes the device status: calls the repository, turns the response or the
    // error body into a result, and posts that result to the live data.
    fun getRefreshDevice(map: HashMap<String, String>) {
        launch {
            val call = repository.refreshDeviceAsync(map)
            val result = try {
                val response = call.await()

                // The when over the Boolean covers both outcomes without an else branch.
                when (response.isSuccessful) {
                    true -> {
                        when (response.body()) {
                            is ServerResponse<*> -> {
                                val obj = (response.body() as ServerResponse<*>)
                                val error = obj.error
                                if (obj.status) {
                                    Result.Success(obj, response.code())
                                } else {
                                    if (error != null)
                                        Result.Failure(error, obj.errorCode)
                                    else
                                        Result.Failure(obj.message, obj.errorCode)
                                }
                            }

                            is ServerSOSResponse<*> -> {
                                val obj = (response.body() as ServerSOSResponse<*>)
                                if (obj.status) Result.Success(
                                    obj,
                                    response.code()
                                ) else Result.Failure(
                                    obj.message,
                                    0
                                )
                            }

                            is ServerRazorPayResponse<*> -> {
                                val obj = (response.body() as ServerRazorPayResponse<*>)
                                val error = obj.error
                                if (obj.status) {
                                    Result.Success(obj, response.code())
                                } else {
                                    if (error != null)
                                        Result.Failure(error, obj.errorCode)
                                    else
                                        Result.Failure(obj.message, obj.errorCode)
                                }
                            }

                            else -> {
                                Result.Success(response.body(), response.code())
                            }
                        }
                    }

                    false -> {
                        // A null error body is parsed as empty text by each adapter below.
                        val errorBody = response.errorBody()?.source()?.readUtf8()
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                        // Each known error format is tried in turn; a body that does not parse gives null
                        val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                        val reason = try {
                            rsaAdapter.fromJson(errorBody ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                        val message = try {
                            defaultAdapter.fromJson(errorBody ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                        val errors = try {
                            dynamicAdapter.fromJson(errorBody ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) {
                            null
                        }

                        val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                        val error = try {
                            singleAdapter.fromJson(errorBody ?: "")?.error
                        } catch (e: Exception) {
                            null
                        }

                        val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                        val jsonApiMessage = try {
                            jsonApiAdapter.fromJson(errorBody ?: "")?.errorList?.get(0)?.message
                        } catch (e: Exception) {
                            null
                        }

                        // A 404 is reported with an empty message
                        Result.Failure(
                            if (response.raw().code == 404) "" else reason ?: message ?: errors ?: error
                                ?: jsonApiMessage ?: "Internal Server Error",
                            response.code()
                        )
                    }
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                // Posts to refreshDeviceStatusLiveData, which refreshDeviceStatus() creates;
                // success carries the data of a ServerOBDResponse body.
                refreshDeviceStatusLiveData.postValue(Event(when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                }))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Delegates to the repository; the default is returned when the key is absent, as the trip
     * window and service ids rely on.
     */
    fun getSharedPreferencesString(key: String, default: String): String {
        return repository.getSharedPreferencesString(key, default)
    }

    /**
     * Loads the static OBD content in the background, turns the response or its
     * error body into a result, and posts that result to the static live data.
     */
    fun getStaticContentLiveData(): LiveData<Event<ResultState>> {
        // This getter only creates and returns staticLiveData; getStaticContent is what loads and
        // posts.
        if (!::staticLiveData.isInitialized) {
            staticLiveData = MutableLiveData()
        }
        return staticLiveData
    }

    /**
     * Loads static content and posts it to staticLiveData.
     */
    fun getStaticContent(map: HashMap<String, String>) {
        launch {

            var result: Result<*> = try {
                // Here the repository call is inside the try, so a failure while creating the
                // request is also turned into a Failure.
                val deferredCall = repository.getStaticContentAync(map)
                val response = deferredCall.await()

                if (response.isSuccessful) {

                    when (val body = response.body()) {

                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                body.error?.let {
                                    Result.Failure(
                                        it,
                                        body.errorCode
                                    )
                                } ?: Result.Failure(body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                body.error?.let { Result.Failure(it, body.errorCode) } ?: Result.Failure(
                                    body.message,
                                    body.errorCode
                                )
                            }

                        }

                        else -> {
                            Result.Success(body, response.code())
                        }

                    }

                } else {

                    //We got an error
                    val errorBody = response.errorBody()?.source()?.readUtf8()?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    val rsaErrorJsonAdapter = moshi.adapter(RsaErrorResponse::class.java);

                    val singleRsaMessage : String? = try {
                        rsaErrorJsonAdapter.fromJson(errorBody)?.reason;
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponseAdapter = moshi.adapter(DefaultErrorResponse::class.java);
                    val defaultErrorMessage : String? = try {
                        defaultErrorResponseAdapter.fromJson(errorBody)?.message;
                    } catch (e: Exception) {
                        null;
                    }

                    val dynamicErrorResponseAdapter = moshi.adapter(DynamicErrorResponse::class.java);
                    val dynamicErrorMessage : String? = try {
                        dynamicErrorResponseAdapter.fromJson(errorBody)?.errors?.values?.flatten()?.joinToString(", ");
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter = moshi.adapter(SingleErrorResponse::class.java);
                    val singleErrorMessage : String? = try {
                        singleErrorResponseAdapter.fromJson(errorBody)?.error;
                    } catch (e: Exception) {
                        null;
                    }

                    val jsonApiErrorResponseAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage : String? = try {
                        jsonApiErrorResponseAdapter.fromJson(errorBody)?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null;
                    }
                    val errorMessage = singleRsaMessage ?: defaultErrorMessage ?: dynamicErrorMessage ?: singleErrorMessage ?: jsonApiErrorMessage ?: "Internal Server Error"
                    val message = if (response.raw().code == 404) "" else errorMessage

                    Result.Failure(message, response.code())

                }
            }
            catch (e: UnknownHostException) {

                Result.Failure("Failed to connect to server", 101);

            } catch (e: SocketTimeoutException) {

                Result.Failure("Timeout", 500);

            } catch (e: Exception) {

                Result.Failure("", 500);

            }

            try {

                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                staticLiveData.postValue(Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage,result.code);
                        }
                        is Result.Success -> {
                            ResultState.Success((result.body as ServerOBDResponse<*>).data);
                        }

                    }
                ));

            } catch (e: java.lang.Exception) {

                e.printStackTrace();

            }


        }
    }

    // Fetches trip details, maps the response or error body to a result and posts it.
    fun getTripDetailsLoco(map:HashMap<String,String>): Job = launch {
        // The method returns the launched Job, so a caller can cancel or join the request.
        val result: Result<*> = try {

            val response = repository.getTripsDetailsAsync(map).await()

            if (response.isSuccessful) {

                when (val ret = response.body()) {
                    is ServerResponse<*> -> {
                        if (ret.status)
                            Result.Success(ret, response.code())
                        else if(ret.error != null){
                            Result.Failure(ret.error, ret.errorCode)
                        }else{
                            Result.Failure(ret.message, ret.errorCode)
                        }
                    }
                    //for sos response:
                    is ServerSOSResponse<*> -> {
                        if (ret.status)
                            Result.Success(ret, response.code())
                        else
                            Result.Failure(ret.message, 0)
                    }
                    is ServerRazorPayResponse<*> -> {
                        if (ret.status)
                            Result.Success(ret, response.code())
                        else if(ret.error != null){
                            Result.Failure(ret.error, ret.errorCode)
                        }else{
                            Result.Failure(ret.message, ret.errorCode)
                        }
                    }
                    else -> {

                        Result.Success(ret, response.code())
                    }
                }
            } else {
                // rsaAdapter holds the raw error body text here, not an adapter.
                val rsaAdapter = response.errorBody()?.source()?.readUtf8()
                val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                val frameworkError = try {
                    moshi.adapter(RsaErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.reason
                } catch (e: Exception) {
                    null
                }

                val errorMessage = try {
                    moshi.adapter(DefaultErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.message
                } catch (e: Exception) {
                    null
                }

                val errors = try {
                    moshi.adapter(DynamicErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                } catch (e: Exception) {
                    null
                }

                val singleErrorMessage = try {
                    moshi.adapter(SingleErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.error
                } catch (e: Exception) {
                    null
                }

                val jsonApiError = try {
                    moshi.adapter(JsonApiErrorResponse::class.java).fromJson(rsaAdapter ?: "")?.errorList?.get(0)?.message
                } catch (e: Exception) {
                    null
                }

                // The 404 check comes first, but all five parses above have already run.
                val finalErrorMessage = if (response.raw().code == 404) {
                    ""
                }  else {
                    frameworkError ?: errorMessage ?: errors ?: singleErrorMessage ?: jsonApiError ?: "Internal Server Error"
                }

                // Return the Failure result with the final error message
                Result.Failure(finalErrorMessage, response.code())
            }
        }catch (ex: UnknownHostException) {
            Result.Failure("Failed to connect to server", 101)
        } catch (ex: SocketTimeoutException) {
            Result.Failure("Timeout", 500)
        } catch (ex: Exception) {
            Result.Failure("", 500)
        }

        try {
            // Posts to tripDetailsLocoLiveData, which getTripDetailsLocoLiveData creates; success
            // carries the data of a ServerOBDResponse body.
            tripDetailsLocoLiveData.postValue(Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> ResultState.Success((result.body as ServerOBDResponse<*>).data)
                }
            ))
        } catch (th: Exception) {
            th.printStackTrace()
        }
    }

    /**
     * Creates on first call the LiveData that getTripDetailsLoco posts to.
     */
    fun getTripDetailsLocoLiveData(): LiveData<Event<ResultState>> {
        if (!::tripDetailsLocoLiveData.isInitialized) tripDetailsLocoLiveData = MutableLiveData<Event<ResultState>>()
        return tripDetailsLocoLiveData
    }

    /**
     * Creates on first call the LiveData that updateGeoFenceLoco posts to.
     */
    fun getUpdateGeoFenceLiveData(): LiveData<Event<ResultState>> {
        if (!::updateGeoFenceLiveData.isInitialized) updateGeoFenceLiveData = MutableLiveData<Event<ResultState>>()
        return updateGeoFenceLiveData
    }
    /**
     * Creates on first call the Boolean LiveData that the three report downloads post to, true
     * when a file is saved and false on failure.
     */
    fun healthCardDownloadStatus(): LiveData<Event<Boolean>> {
        if (!::healthCardFileDownloadLD.isInitialized) healthCardFileDownloadLD = MutableLiveData<Event<Boolean>>()
        return healthCardFileDownloadLD
    }

    /**
     * Posts streak data and assigns the outcome to obdInsertDR. Success carries the whole body
     * rather than its data. The assignment uses value, not postValue, and sits outside any try, so
     * it needs insertOBDDRStreak to have run and the coroutine to be on the main thread, since
     * setValue checks the thread.
     */
    fun hitInsertStreakData(params: HashMap<String, String>) {
        launch {
            val deferred = repository.obdInsertRatingData(params)
            val result = try {
                val response = deferred.await()
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    when (body) {
                        is ServerResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(response.body(), response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> when {
                            body.status -> Result.Success(response.body(), response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    // The error body may come in several formats; the first one that yields a text is used
                    val errorString = response.errorBody()?.source()?.readUtf8()
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaAdapter.fromJson(errorString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultAdapter.fromJson(errorString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(errorString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleAdapter.fromJson(errorString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(errorString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorMessage = reason ?: message ?: dynamicErrors ?: error ?: jsonApiMessage
                        ?: "Internal Server Error"
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            // For a body that is not a ServerResponse, the cast in the Success branch throws here,
            // outside any try.
            obdInsertDR.value =  when (result)  {
                        is Result.Success -> {
                            val body = result.body as ServerResponse<*>
                            Event(ResultState.Success(result.body))
                       }

                is Result.Failure -> {
                    Event(ResultState.Failure(result.errorMessage, result.code))
                 }
            }

        }

    }

    /**
     * Creates on first call the LiveData that hitInsertStreakData assigns to.
     */
    fun insertOBDDRStreak(): LiveData<Event<ResultState>> {
        if (!::obdInsertDR.isInitialized) {
            obdInsertDR = MutableLiveData()
        }
        return obdInsertDR
    }
    /**
     * Creates on first call the LiveData that getObdBatterySuggestion posts to.
     */
    fun obdBaterySuggestionsData(): LiveData<Event<ResultState>> {
        if (!::obdBatterySuggestions.isInitialized) {
            obdBatterySuggestions = MutableLiveData()
        }
        return obdBatterySuggestions
    }
    /**
     * Creates on first call the LiveData that getOBDOkDTC posts to.
     */
    fun obdOkDtcLiveData(): LiveData<Event<ResultState>> {
        if (!::okDTCData.isInitialized) {
            okDTCData = MutableLiveData()
        }
        return okDTCData
    }
    /**
     * Creates on first call the LiveData that getOBDUserFeedback posts to.
     */
    fun obdUserFeedbackLiveData(): LiveData<Event<ResultState>> {
        if (!::obdUserFeedback.isInitialized) {
            obdUserFeedback = MutableLiveData()
        }
        return obdUserFeedback
    }
    /**
     * Creates on first call the LiveData that setAutoStatus posts to.
     */
    fun observeIVRStatusLiveData(): LiveData<Event<ResultState>> {
        if (!::setIVRStatusMD.isInitialized){
            setIVRStatusMD = MutableLiveData()
        }
        return setIVRStatusMD
    }

    /**
     * Creates on first call the LiveData that setGeofenceForLoconavAsync posts to.
     */
    fun observeaddGeofenceForLoconavLiveData(): LiveData<Event<ResultState>> {
        if (!::addGeofenceForLoconavLiveData.isInitialized){
            addGeofenceForLoconavLiveData = MutableLiveData()
        }
        return addGeofenceForLoconavLiveData
    }

    /**
     * Creates on first call the LiveData that getFeedbackVisibleReq posts to.
     */
    fun observefeedbackVisibleLiveData(): LiveData<Event<ResultState>> {
        if (!::feedBackVisibleLiveData.isInitialized){
            feedBackVisibleLiveData = MutableLiveData()
        }
        return feedBackVisibleLiveData
    }
    /**
     * Creates on first call the LiveData that getGeofenceForLoconavAsync posts to.
     */
    fun observegetGeofenceForLoconavLiveData(): LiveData<Event<ResultState>> {
        if (!::getGeofenceForLoconavLiveData.isInitialized){
            getGeofenceForLoconavLiveData = MutableLiveData()
        }
        return getGeofenceForLoconavLiveData
    }

    /**
     * Creates on first call the LiveData that getAlertsTimelineAsync posts to.
     */
    fun observerAlertsLocoLiveData(): LiveData<Event<ResultState>> {
        if (!::alertsTimelineLocoLiveData.isInitialized) {
            alertsTimelineLocoLiveData = MutableLiveData()
        }
        return alertsTimelineLocoLiveData
    }

    /**
     * Creates on first call healthReportLiveData and returns it.
     */
    fun observerHealthReportLiveData(): LiveData<Event<ResultState>> {
        if (!::healthReportLiveData.isInitialized) {
            healthReportLiveData = MutableLiveData()
        }
        return healthReportLiveData
    }

    /**
     * Creates on first call postUserFeedback, a different field from obdUserFeedback, which
     * getOBDUserFeedback uses.
     */
    fun observerObdUserFeedbackLiveData(): LiveData<Event<ResultState>> {
        if (!::postUserFeedback.isInitialized) {
            postUserFeedback = MutableLiveData()
        }
        return postUserFeedback
    }

    /**
     * Creates on first call the LiveData that getRefreshDevice posts to.
     */
    fun refreshDeviceStatus(): LiveData<Event<ResultState>> {
        if (!::refreshDeviceStatusLiveData.isInitialized) {
            refreshDeviceStatusLiveData = MutableLiveData()
        }
        return refreshDeviceStatusLiveData
    }

    /**
     * Resets the OBD device and posts the outcome to resetDeviceLiveData, which
     * aresetDeviceLiveDataStatus creates.
     */
    fun resetDevice(map: HashMap<String,String>) {
        launch {
            val deferred = repository.resetDeviceAsync(map)
            val result: Result<*> = try {
                val serverResponse = deferred.await()
                // The body is read before the success check; for an error response Retrofit
                // returns null here, and only the error branch reads the error body.
                val data: Any? = serverResponse.body()
                if (serverResponse.isSuccessful) {
                    when (data) {
                        is ServerResponse<*> -> {
                            val status = data.status
                            val errorMessage = data.error
                            val errorCode = data.errorCode
                            if (status) {
                                Result.Success(data, serverResponse.code())
                            } else {
                                if (errorMessage != null) {
                                    Result.Failure(errorMessage, errorCode)
                                } else
                                    Result.Failure(data.message, errorCode)
                            }


                        }
                        is ServerSOSResponse<*> -> {
                            val status = data.status
                            val error = data.message
                            if (status) {
                                Result.Success(data, serverResponse.code())
                            } else {
                                Result.Failure(error, 0)
                            }

                        }


                        is ServerRazorPayResponse<*> -> {
                            val status = data.status
                            val errorMessage = data.error
                            val errorCode = data.errorCode
                            if (status) {
                                Result.Success(data, serverResponse.code())
                            } else {
                                if (errorMessage != null) {
                                    Result.Failure(errorMessage, errorCode)
                                } else
                                    Result.Failure(data.message, errorCode)
                            }

                        }
                        else -> Result.Success(data, serverResponse.code())
                    }

                } else {
                    // Try each known error body format in turn; the first one that yields a message wins
                    val errorResponse: String? = serverResponse.errorBody()?.source()?.readUtf8()
                    val errorResponseString: String = errorResponse ?: ""
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaErrorResponseAdapter: JsonAdapter<RsaErrorResponse> =
                            moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorResponse: String? = try {
                        rsaErrorResponseAdapter.fromJson(errorResponseString)?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponseAdapter: JsonAdapter<DefaultErrorResponse> =
                            moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse: String? = try {
                        defaultErrorResponseAdapter.fromJson(errorResponseString)?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicErrorResponseAdapter: JsonAdapter<DynamicErrorResponse> =
                            moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorResponse: String? = try {
                        dynamicErrorResponseAdapter.fromJson(errorResponseString)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter: JsonAdapter<SingleErrorResponse> =
                            moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse: String? = try {
                        singleErrorResponseAdapter.fromJson(errorResponseString)?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiErrorResponseAdapter: JsonAdapter<JsonApiErrorResponse> =
                            moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse: String? =
                            try {
                                jsonApiErrorResponseAdapter.fromJson(errorResponseString)?.errorList?.get(0)?.message
                            } catch (e: Exception) {
                                null
                            }
                    // A 404 posts an empty message; otherwise the first parsed message, or
                    // "Internal Server Error", is used.
                    val errors =
                            if (serverResponse.raw().code == 404) ""
                            else rsaErrorResponse
                                    ?: defaultErrorResponse
                                    ?: dynamicErrorResponse
                                    ?: singleErrorResponse
                                    ?: jsonApiErrorResponse
                                    ?: "Internal Server Error"
                    Result.Failure(errors, serverResponse.code())
                }

            } catch (ex: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (ex: Exception) {
                Result.Failure("", 500)
            }
            try {
                // Each branch posts its own Event; success carries the data of a ServerOBDResponse
                // body.
                when (result) {
                    is Result.Failure -> resetDeviceLiveData.postValue(
                        Event(
                            ResultState.Failure(
                                result.errorMessage,
                                result.code
                            )
                        )
                    )
                    is Result.Success<*> -> {
                        val body = result.body as ServerOBDResponse<*>
                        val data = body.data
                        val success = ResultState.Success(data)
                        resetDeviceLiveData.postValue(Event(success))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Saves the OBD alert notification settings and posts the outcome, or the
     * error parsed from the error body, to [alertSavedNotificationLiveData].
     */
    fun saveNotificationsAlert(
        map: HashMap<String, String>,
        alertRequestModel: OBDAlertNotificationModel?
    ) {
        launch{
            val result = try {
                // A null alertRequestModel is replaced by a default-constructed
                // OBDAlertNotificationModel, so the request always carries a body.
                val response =
                    repository.saveCustomizedAlertsAsync(map, alertRequestModel ?: OBDAlertNotificationModel())
                        .await()

                if (response.isSuccessful) { // 2xx response
                    when (val body = response.body()) { // Body can be Empty
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null)
                                    Result.Failure(body.error, body.errorCode)
                                else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }

                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }

                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else {
                                    Result.Failure(body.message, body.errorCode)
                                }

                            }
                        }

                        else -> Result.Success(body, response.code())
                    }
                } else { // msg 4xx 5xx
                    // errorMsg first holds the raw error text and is then overwritten with the
                    // chosen message.
                    var errorMsg: String = response.errorBody()?.source()?.readUtf8() ?: ""
                    val moshi: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    val rsaErrorAdapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorResponse = try {
                        rsaErrorAdapter.fromJson(errorMsg)?.reason
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                    val defaultErrorAdapter: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultErrorResponse = try {
                        defaultErrorAdapter.fromJson(errorMsg)?.message
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                    val dynamicErrorAdapter: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)

                    val dynamicErrorResponse = try {
                        dynamicErrorAdapter.fromJson(errorMsg)?.errors?.values?.flatten()
                            ?.joinToString(", ")
                    } catch (ex: java.lang.Exception) {
                        null
                    }

                    val singleErrorAdapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorResponse = try {
                        singleErrorAdapter.fromJson(errorMsg)?.error
                    } catch (ex: java.lang.Exception) {
                        null
                    }

                    val jsonApiError: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorResponse = try {
                        jsonApiError.fromJson(errorMsg)?.errorList?.get(0)?.message
                    } catch (ex: java.lang.Exception) {
                        null
                    }
                    // First non-null message wins, in the same order as the other fetches.
                    errorMsg =
                        rsaErrorResponse
                            ?: defaultErrorResponse
                            ?: dynamicErrorResponse
                                    ?: singleErrorResponse ?: jsonApiErrorResponse
                                    ?: "Internal Server Error"

                    errorMsg = if (response.raw().code == 404) {
                        ""
                    } else {
                        errorMsg
                    }

                    Result.Failure(errorMsg, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }

            try {
                val state = when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                    is Result.Success -> {
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                }

                // Posts to alertSavedNotificationLiveData, which getNotificationAlertSavedLiveData
                // creates.
                alertSavedNotificationLiveData.postValue(Event(state))
            }catch(e:Exception){
                e.printStackTrace()
            }
        }
    }

    // Posts anti-theft feedback and turns the server response, or its error body,
    // into a result for the live data.
    fun setAntiTheftFeedback(map: HashMap<String, String>, req: OBDAntiTheftFeedBackReqModel) {
        launch {
            // result is assigned in every branch and catch before it is read in the post below.
            var result: Result<*>
            try {
                val asyncServerResponse =
                    repository.setAntiTheftFeedbackAsync(map, req).await()
                // Success dispatch is the same as elsewhere; let and run pick error when it is
                // non-null, else message.
                if (asyncServerResponse.isSuccessful) {
                    val serverResponse = asyncServerResponse.body()
                    val responseCode = asyncServerResponse.code()
                    result = when (serverResponse) {
                        is ServerResponse<*> -> {
                            val status = serverResponse.status
                            val errorMsg = serverResponse.error
                            if (status) Result.Success(
                                serverResponse,
                                responseCode
                            ) else errorMsg?.let {
                                Result.Failure(
                                    it, serverResponse.errorCode
                                )
                            } ?: kotlin.run {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            val status = serverResponse.status
                            if (status) Result.Success(
                                serverResponse,
                                responseCode
                            ) else Result.Failure(
                                serverResponse.message,
                                0
                            )
                        }

                        is ServerRazorPayResponse<*> -> {
                            val status = serverResponse.status
                            val errorMsg = serverResponse.error
                            if (status) Result.Success(
                                serverResponse,
                                responseCode
                            ) else errorMsg?.let {
                                Result.Failure(
                                    it, serverResponse.errorCode
                                )
                            } ?: kotlin.run {
                                Result.Failure(
                                    serverResponse.message,
                                    serverResponse.errorCode
                                )
                            }
                        }
                        else -> {
                            Result.Success(serverResponse, responseCode)
                        }
                    }
                } else {
                    val errorResponse = asyncServerResponse.errorBody()?.source()?.readUtf8() ?:""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // Try different error formats one by one
                    var errorMessage: String? = null

                    // 1) RSA style
                    errorMessage = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(errorResponse)?.reason
                    } catch (_: Exception) {
                        null
                    }

                    // 2) Default message
                    if (errorMessage == null) {
                        errorMessage = try {
                            moshi.adapter(DefaultErrorResponse::class.java)
                                .fromJson(errorResponse)?.message
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // 3) Dynamic validation style
                    if (errorMessage == null) {
                        errorMessage = try {
                            val dynamicErrors =
                                moshi.adapter(DynamicErrorResponse::class.java)
                                    .fromJson(errorResponse)
                            val errorMap = dynamicErrors?.errors
                            val errorList = errorMap?.values?.flatten()?.joinToString(", ")
                            errorList
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // 4) Single error field
                    if (errorMessage == null) {
                        errorMessage = try {
                            moshi.adapter(SingleErrorResponse::class.java)
                                .fromJson(errorResponse)?.error
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // 5) JSON:API style
                    if (errorMessage == null) {
                        errorMessage = try {
                            moshi.adapter(JsonApiErrorResponse::class.java)
                                .fromJson(errorResponse)?.errorList?.get(0)?.message
                        } catch (_: Exception) {
                            null
                        }
                    }

                    // Final fallback
                    errorMessage = errorMessage ?: "Internal Server Error"

                    // A 404 clears the message after the whole fallback chain has run.
                    if (asyncServerResponse.raw().code == 404) errorMessage = ""


                    result = Result.Failure(
                        errorMessage,
                        asyncServerResponse.code()
                    )

                }
            } catch (ex: UnknownHostException) {
                result =
                    Result.Failure("Failed to connect to server", 101)
            } catch (ex: SocketTimeoutException) {
                result =
                    Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                result = Result.Failure(
                    "", 500
                )
            }
            try {
                // Posts to antiTheftFeedbackLiveData; success carries the data of a
                // ServerOBDResponse body.
                antiTheftFeedbackLiveData.postValue(Event(
                    when (result) {
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage, result.code)
                        }
                        is Result.Success -> {
                            ResultState.Success((result.body as ServerOBDResponse<*>).data)
                        }
                    }
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Saves the auto status and posts the outcome to setIVRStatusMD, which
     * observeIVRStatusLiveData creates. On success the server's message is also emitted to
     * messageToShow.
     */
    fun setAutoStatus(map: HashMap<String, Any>) {
        launch {
            val result = try {
                val response = repository.setAutoStatusAsync(map).await()
                if (response.isSuccessful) {
                    // The one-line branches follow the usual wrapper rules, comparing status with
                    // true explicitly.
                    when (val resultResponse = response.body()) {
                        is ServerResponse<*> -> if (resultResponse.status == true) Result.Success(response.body(), response.code()) else if(resultResponse.error!=null) Result.Failure(resultResponse.error,resultResponse.errorCode) else Result.Failure(resultResponse.message,resultResponse.errorCode)
                        is ServerSOSResponse<*> -> if (resultResponse.status == true) Result.Success(response.body(), response.code()) else Result.Failure(resultResponse.message, 0)
                        is ServerRazorPayResponse<*> -> if (resultResponse.status == true) Result.Success(response.body(), response.code()) else if(resultResponse.error!=null) Result.Failure(resultResponse.error,resultResponse.errorCode) else Result.Failure(resultResponse.message,resultResponse.errorCode)
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    val errorResponse = response.errorBody()?.source()?.readUtf8()

                    // Create a new instance of Moshi
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Attempt to deserialize with RsaErrorResponse
                    val rsaAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val rsaErrorMessage: String? = try {
                        rsaAdapter.fromJson(errorResponse ?: "")?.reason
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with DefaultErrorResponse
                    val defaultAdapter = moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage: String? = try {
                        defaultAdapter.fromJson(errorResponse ?: "")?.message
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with DynamicErrorResponse
                    val dynamicAdapter = moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrorMessage: String? = try {
                        dynamicAdapter.fromJson(errorResponse ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with SingleErrorResponse
                    val singleAdapter = moshi.adapter(SingleErrorResponse::class.java)
                    val singleErrorMessage: String? = try {
                        singleAdapter.fromJson(errorResponse ?: "")?.error
                    } catch (_: Exception) { null }

                    // Attempt to deserialize with JsonApiErrorResponse; an empty error list yields null
                    val jsonApiAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiErrorMessage: String? = try {
                        jsonApiAdapter.fromJson(errorResponse ?: "")?.errorList?.get(0)?.message
                    } catch (_: Exception) { null }

                    // Take the first message that could be read
                    val errorMessage = rsaErrorMessage
                        ?: defaultMessage
                        ?: dynamicErrorMessage
                        ?: singleErrorMessage
                        ?: jsonApiErrorMessage
                        ?: "Internal Server Error"

                    // Handle the error
                    Result.Failure(if (response.raw().code == 404) "" else errorMessage, response.code())
                }
            } catch (e:UnknownHostException){
                Result.Failure("Failed to connect to server",101)
            } catch (e:SocketTimeoutException){
                Result.Failure("Timeout",500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }
            try {
                // The Event is built after the when finishes, so the message emission in the
                // success branch happens before the post.
                setIVRStatusMD.postValue(Event(
                when (result) {
                    is Result.Failure -> ResultState.Failure(result.errorMessage,result.code)
                    is Result.Success<*> -> {
                        // With collectors present, emit suspends until each has taken the message,
                        // so the LiveData update waits for them; with none, the message is
                        // dropped.
                        messageToShow.emit((result.body as ServerOBDResponse<*>).message ?: "")
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                }))
            } catch (e:Exception){ e.printStackTrace() }
        }
    }

    /**
     * Saves a Loconav geofence and posts the outcome to addGeofenceForLoconavLiveData, which
     * observeaddGeofenceForLoconavLiveData creates.
     */
    fun setGeofenceForLoconavAsync(map: HashMap<String, String>, setGeofenceData: GeoFenceDataModel) {
        launch {
            // The request and await are both inside the try, so either failing becomes a Failure.
            val result: Result<*> = try {
                val response = repository.setGeofenceForLoconavAsync(map, setGeofenceData)
                    .await()
                if (response.isSuccessful) {
                    when (val body = response.body()) {
                        is ServerResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else if (body.error != null) {
                                Result.Failure(body.error, body.errorCode)
                            } else {
                                Result.Failure(body.message, body.errorCode)
                            }
                        }
                        is ServerSOSResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                Result.Failure(body.message, 0)
                            }
                        }
                        is ServerRazorPayResponse<*> -> {
                            if (body.status) {
                                Result.Success(body, response.code())
                            } else {
                                if (body.error != null) {
                                    Result.Failure(body.error, body.errorCode)
                                } else
                                    Result.Failure(body.message, body.errorCode)
                            }
                        }
                        else -> {
                            Result.Success(body, response.code())
                        }
                    }
                } else {
                    val errorBodyString = response.errorBody()?.source()?.readUtf8()
                    val moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Try parsing into each error format
                    val razorpayError = try {
                        moshi.adapter(RsaErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    val defaultError = try {
                        moshi.adapter(DefaultErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicError = try {
                        moshi.adapter(DynamicErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    val singleError = try {
                        moshi.adapter(SingleErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")
                    } catch (e: Exception) {
                        null
                    }

                    // Reading the first entry stays inside the try so an empty list falls back
                    val error = try {
                        moshi.adapter(JsonApiErrorResponse::class.java)
                            .fromJson(errorBodyString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }
                    // Here whole parsed objects are kept and their fields are read at the end; the
                    // order of formats is the same as elsewhere.
                    val finalErrorMessage = razorpayError?.reason
                        ?: defaultError?.message
                        ?: dynamicError?.errors?.values?.flatten()?.joinToString(", ")
                        ?: singleError?.error
                        ?: error
                        ?: "Internal Server Error"
                    Result.Failure(
                        if (response.raw().code == 404) {
                            ""
                        } else {
                            finalErrorMessage
                        },
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                // HTTP_INTERNAL_ERROR is 500, matching the other fetches' timeout code.
                Result.Failure("Timeout", HttpURLConnection.HTTP_INTERNAL_ERROR)
            } catch (e: Exception) {
                Result.Failure(
                    "", HttpURLConnection.HTTP_INTERNAL_ERROR
                )
            }
            try {
                // Each branch posts its own Event; success carries the data of a ServerOBDResponse
                // body.
                when (result) {
                    is Result.Success<*> -> {

                        addGeofenceForLoconavLiveData.postValue(
                            Event(
                                ResultState.Success(
                                    (result.body as ServerOBDResponse<*>).data
                                )
                            )
                        )
                    }

                    is Result.Failure -> {
                        addGeofenceForLoconavLiveData.postValue(
                            Event(
                                ResultState.Failure(
                                    result.errorMessage,
                                    result.code
                                )
                            )
                        )
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Saves a frequent-location marker and posts the outcome to setMarkerMD, which
     * setMarkersLiveData creates. On success it posts the response's message rather than its data.
     */
    fun setMarkersAsync(
        map: HashMap<String, String>,
        obdMarker: OBDAllMakersModel
    ) {
        launch {
            // The Deferred is created before the try; only awaiting is covered by the catches.
            val setFreqLocationMarker =
                repository.setFreqLocationMarkerAsync(map, obdMarker)
            var res: Result<*>
            try {
                val response = setFreqLocationMarker.await()

                if (response.isSuccessful) {
                    // The casts to wrappers of Any are unchecked in their type argument; only
                    // status, error, message and errorCode are read.
                    res = when (response.body()) {
                        is ServerResponse<*> -> if ((response.body() as ServerResponse<Any>).status == true) {
                            Result.Success(response.body(), response.code())
                        } else run {
                            val serverResponse = response.body() as ServerResponse<Any>
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        is ServerSOSResponse<*> -> if ((response.body() as ServerSOSResponse<Any>).status == true) {
                            Result.Success(response.body(), response.code())
                        } else run {
                            Result.Failure(
                                (response.body() as ServerSOSResponse<Any>).message,
                                0
                            )
                        }
                        is ServerRazorPayResponse<*> -> if ((response.body() as ServerRazorPayResponse<Any>).status == true) {
                            Result.Success(response.body(), response.code())
                        } else {
                            val serverResponse = response.body() as ServerRazorPayResponse<Any>
                            if (serverResponse.error != null) {
                                Result.Failure(serverResponse.error, serverResponse.errorCode)
                            } else Result.Failure(serverResponse.message, serverResponse.errorCode)
                        }
                        else -> Result.Success(response.body(), response.code())
                    }
                } else {
                    val sourceString = response.errorBody()?.source()?.readUtf8()
                    val moshi: Moshi =
                        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                    // Every known error format is parsed; the first non-null message wins
                    val rsaAdapter: JsonAdapter<RsaErrorResponse> =
                        moshi.adapter(RsaErrorResponse::class.java)
                    val rsaReason = try {
                        rsaAdapter.fromJson(sourceString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultAdapter: JsonAdapter<DefaultErrorResponse> =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val defaultMessage = try {
                        defaultAdapter.fromJson(sourceString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val dynamicAdapter: JsonAdapter<DynamicErrorResponse> =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val dynamicErrors = try {
                        dynamicAdapter.fromJson(sourceString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleAdapter: JsonAdapter<SingleErrorResponse> =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val singleError = try {
                        singleAdapter.fromJson(sourceString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonApiAdapter: JsonAdapter<JsonApiErrorResponse> =
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonApiMessage = try {
                        jsonApiAdapter.fromJson(sourceString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    var errorMsg: String = rsaReason ?: defaultMessage ?: dynamicErrors
                        ?: singleError ?: jsonApiMessage ?: "Internal Server Error"

                    // A 404 replaces the chosen message with an empty one.
                    errorMsg = if (response.raw().code == 404) {
                        ""
                    } else errorMsg

                    res = Result.Failure(errorMsg, response.code())
                }

            } catch (e: UnknownHostException) {
                res = Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                res = Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                res = Result.Failure("", 500)
            }

            // Update Live Data
            try {
                // Success posts the server's message from the ServerOBDResponse body.
                setMarkerMD.postValue(
                    Event(
                        when (res) {
                            is Result.Failure -> ResultState.Failure(
                                res.errorMessage,
                                res.code
                            )
                            is Result.Success<*> ->
                                ResultState.Success((res.body as ServerOBDResponse<*>).message)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates on first call the LiveData that setMarkersAsync posts to.
     */
    fun setMarkersLiveData(): LiveData<Event<ResultState>> {
        if (!::setMarkerMD.isInitialized)
            setMarkerMD = MutableLiveData()
        return setMarkerMD
    }

    /**
     * Delegates to the repository; cacheOBDTrips and clearCacheOBDTripsPref keep the trip window
     * through it.
     */
    fun setSharedPreferences(key: String, value: String) {
        repository.setSharedPreferences(key, value)

    }

    /**
     * Creates on first call the LiveData that updateAntiTheftAlertLiveStatus posts to.
     */
    fun updateAntiTheftAlertLiveData(): LiveData<Event<ResultState>> {
        if (!::updateAntiTheftAlert.isInitialized)
            updateAntiTheftAlert = MutableLiveData()
        return updateAntiTheftAlert
    }

    /**
     * Updates the anti-theft alert setting and posts the outcome to updateAntiTheftAlert.
     */
    fun updateAntiTheftAlertLiveStatus(
        map: HashMap<String, Any>,
        req: AntiTheftReqModel
    ) {
        launch {
            // The declared type claims a ServerOBDResponse of AntiTheftResponseModel list, but the
            // generic argument is erased, so it is only checked where the success body's data is
            // read.
            var result: Result<ServerOBDResponse<List<AntiTheftResponseModel>>?>
            try {
                val response = repository.updateAntiTheftSettingAsync(map, req).await()

                result = if (response.isSuccessful) {
                    val resul = response.body()
                    if (resul is ServerResponse<*>) {
                        when {
                            resul.status -> Result.Success(
                                resul,
                                response.code()
                            )
                            resul.error != null -> Result.Failure(
                                resul.error,
                                resul.errorCode
                            )
                            else -> Result.Failure(
                                resul.message,
                                resul.errorCode
                            )
                        }
                    } else if (resul is ServerSOSResponse<*>) {
                        when {
                            resul.status -> Result.Success(
                                resul,
                                response.code()
                            )
                            else -> Result.Failure(
                                resul.message,
                                0
                            )
                        }
                    } else if (resul is ServerRazorPayResponse<*>) {
                        when {
                            resul.status -> Result.Success(
                                resul,
                                response.code()
                            )
                            resul.error != null -> Result.Failure(
                                resul.error,
                                resul.errorCode
                            )
                            else -> Result.Failure(
                                resul.message,
                                resul.errorCode
                            )
                        }
                    } else {
                        Result.Success(
                            resul,
                            response.code()
                        )
                    }
                } else {
                    val errorJson = response.errorBody()?.source()?.readUtf8() ?: ""

                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()

                    // The local helper wraps one adapter's parse, returning null when the text
                    // does not fit that format; all five calls share errorJson.
                    fun <T> parseError(adapter: JsonAdapter<T>): T? {
                        return try {
                            adapter.fromJson(errorJson)
                        } catch (e: Exception) {
                            null
                        }
                    }

                    val rsaError = parseError(
                        moshi.adapter(RsaErrorResponse::class.java)
                    )
                    val sosError = parseError(
                        moshi.adapter(DefaultErrorResponse::class.java)
                    )
                    val dynamicError = parseError(
                        moshi.adapter(DynamicErrorResponse::class.java)
                    )
                    val fcmError = parseError(
                        moshi.adapter(SingleErrorResponse::class.java)
                    )
                    val jsonApiError = parseError(
                        moshi.adapter(JsonApiErrorResponse::class.java)
                    )

                    // Whole parsed objects are kept and their fields read here; getOrNull avoids
                    // an exception on an empty JSON:API list.
                    val resolvedError = rsaError?.reason
                        ?: sosError?.message
                        ?: dynamicError?.errors?.values?.flatten()?.joinToString(", ")
                        ?: fcmError?.error
                        ?: jsonApiError?.errorList?.getOrNull(0)?.message
                        ?: "Internal Server Error"

                    // A 404 always posts an empty message, whatever the error body held.
                    // response.raw().code gives the same status as response.code().
                    val finalError = if (response.raw().code == 404) "" else resolvedError

                    Result.Failure(
                        finalError,
                        response.code()
                    )
                }
            } catch (e: UnknownHostException) {
                result = Result.Failure(
                    "Failed to connect to server",
                    101
                )
            } catch (e: SocketTimeoutException) {
                result = Result.Failure(
                    "Timeout",
                    500
                )
            } catch (e: Exception) {
                result = Result.Failure(
                    "",
                    500
                )
            }
            try {
                updateAntiTheftAlert.postValue(
                    Event(
                        when(result){
                            is Result.Success -> ResultState.Success(result.body?.data)
                            is Result.Failure -> ResultState.Failure(result.errorMessage, result.code)
                        }
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Launches the repository update; note that the repository takes rating first and tripId
     * second, the reverse of this method.
     */
    fun updateDriverRating(tripId: String, rating: String) {
        launch {
            repository.updateDriverRating(rating, tripId)
        }
    }

    /**
     * Updates a geofence and posts the outcome to updateGeoFenceLiveData, which
     * getUpdateGeoFenceLiveData creates.
     */
    fun updateGeoFenceLoco(map: HashMap<String, String>, request : GeoFenceDataModel) {

        launch {

            val result = try {
                val response = repository.updateGeoFencingAsync(map,request).await()
                if (response.isSuccessful) {
                    val body = response.body()

                    if(body is ServerResponse<*>){
                        when {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                    }else if(body is ServerSOSResponse<*>){
                        if(body.status){
                            Result.Success(body, response.code())
                        }else{
                            Result.Failure(body.message, 0)
                        }
                    }else if(body is ServerRazorPayResponse<*>){
                        when {
                            body.status -> Result.Success(body, response.code())
                            body.error != null -> Result.Failure(body.error, body.errorCode)
                            else -> Result.Failure(body.message, body.errorCode)
                        }
                    }else {
                        Result.Success(body, response.code())
                    }
                } else {
                    // The source is read to a string once, and a null becomes empty text for each
                    // parse below.
                    val errorBody = response.errorBody()?.source()
                    val errorBodyString = errorBody?.readUtf8()
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory()).build()

                    val rsaErrorResponseAdapter = moshi.adapter(RsaErrorResponse::class.java)
                    val reason = try {
                        rsaErrorResponseAdapter.fromJson(errorBodyString ?: "")?.reason
                    } catch (e: Exception) {
                        null
                    }

                    val defaultErrorResponseAdapter =
                        moshi.adapter(DefaultErrorResponse::class.java)
                    val message = try {
                        defaultErrorResponseAdapter.fromJson(errorBodyString ?: "")?.message
                    } catch (e: Exception) {
                        null
                    }

                    val errorsListResponseAdapter =
                        moshi.adapter(DynamicErrorResponse::class.java)
                    val errorsJoined = try {
                        errorsListResponseAdapter.fromJson(errorBodyString ?: "")?.errors?.values
                            ?.flatten()?.joinToString(", ")
                    } catch (e: Exception) {
                        null
                    }

                    val singleErrorResponseAdapter =
                        moshi.adapter(SingleErrorResponse::class.java)
                    val error = try {
                        singleErrorResponseAdapter.fromJson(errorBodyString ?: "")?.error
                    } catch (e: Exception) {
                        null
                    }

                    val jsonErrorResponseAdapter = moshi.adapter(JsonApiErrorResponse::class.java)
                    val jsonError = try {
                        jsonErrorResponseAdapter.fromJson(errorBodyString ?: "")?.errorList?.get(0)?.message
                    } catch (e: Exception) {
                        null
                    }

                    var finalError = reason ?: message ?: errorsJoined ?: error ?: jsonError ?: "Internal Server Error"

                    finalError = if(response.raw().code == 404) ""
                    else finalError

                    Result.Failure(finalError, response.code())
                }
            } catch (e: UnknownHostException) {
                Result.Failure("Failed to connect to server", 101)
            } catch (e: SocketTimeoutException) {
                Result.Failure("Timeout", 500)
            } catch (e: Exception) {
                Result.Failure("", 500)
            }


            try {
                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                updateGeoFenceLiveData.postValue(Event(
                    when(result){
                        is Result.Failure -> {
                            ResultState.Failure(result.errorMessage,result.code)
                        }
                        is Result.Success -> {
                            val modelResponse = (result.body as ServerOBDResponse<*>).data
                            ResultState.Success(modelResponse)
                        }
                    }
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Applies the firmware update and posts the outcome to putfirmWareLiveData, which
     * getOBDPutFirmwareUpdateLiveData creates.
     */
    fun uptOBDFirmWareUpdate(map: HashMap<String, String>) {
        launch {
            // The outer try covers both the request mapping and the post, so an uninitialized
            // field is printed rather than thrown.
            try {
                val result = try {
                    val response = repository.putFirmwareUpdateAsync(map).await()
                    if (response.isSuccessful) {
                        val data: Any? = response.body()
                        when {
                            data is ServerResponse<*> -> if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                if (data.error != null) {
                                    Result.Failure(data.error, data.errorCode)
                                } else {
                                    Result.Failure(data.message, data.errorCode)
                                }
                            }
                            data is ServerSOSResponse<*> -> if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                Result.Failure(data.message, 0)
                            }
                            data is ServerRazorPayResponse<*> -> if (data.status) {
                                Result.Success(data, response.code())
                            } else {
                                if (data.error != null) {
                                    Result.Failure(data.error, data.errorCode)
                                } else {
                                    Result.Failure(data.message, data.errorCode)
                                }
                            }
                            else -> Result.Success(data, response.code())
                        }
                    } else {
                        val errorBodyString = response.errorBody()?.source()?.readUtf8()

                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

                        // Try each known error body format in turn; the first one that yields a message wins
                        val rsaError = try {
                            moshi.adapter(RsaErrorResponse::class.java).fromJson(errorBodyString ?: "")?.reason
                        } catch (e: Exception) {
                            null
                        }

                        val defaultError = try {
                            moshi.adapter(DefaultErrorResponse::class.java).fromJson(errorBodyString ?: "")?.message
                        } catch (e: Exception) {
                            null
                        }

                        val dynamicErrorMap = try {
                            moshi.adapter(DynamicErrorResponse::class.java).fromJson(errorBodyString ?: "")?.errors?.values?.flatten()?.joinToString(", ")
                        } catch (e: Exception) { null }

                        val singleError = try {
                            moshi.adapter(SingleErrorResponse::class.java).fromJson(errorBodyString ?: "")?.error
                        } catch (e: Exception) { null }

                        val jsonApiError = try {
                            // getOrNull returns null for an empty error list instead of throwing.
                            moshi.adapter(JsonApiErrorResponse::class.java).fromJson(errorBodyString ?: "")?.errorList?.getOrNull(0)?.message
                        } catch (e: Exception) { null }

                        val finalMessage = rsaError ?: defaultError ?: dynamicErrorMap ?: singleError ?: jsonApiError ?: "Internal Server Error"

                        val clearedMessage = if (response.raw().code == 404) "" else finalMessage

                        Result.Failure(clearedMessage, response.code())
                    }
                } catch (error: UnknownHostException) {
                    Result.Failure("Failed to connect to server", 101)
                } catch (error: SocketTimeoutException) {
                    Result.Failure("Timeout", 500)
                } catch (error: Exception) {
                    Result.Failure("", 500)
                }

                // Success posts the data of the ServerOBDResponse body; failure keeps message and
                // code.
                putfirmWareLiveData.postValue(Event(when (result) {
                    is Result.Failure -> {
                        ResultState.Failure(result.errorMessage, result.code)
                    }
                    is Result.Success -> {
                        ResultState.Success((result.body as ServerOBDResponse<*>).data)
                    }
                }))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
