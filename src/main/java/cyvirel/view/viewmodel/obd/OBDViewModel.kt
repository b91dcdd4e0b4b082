package cyvirel.view.viewmodel.obd

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cyvirel.network.common.Event
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseScopeViewModel
import cyvirel.network.retrofit.gomec.ApiAiRepository
import cyvirel.network.retrofit.gomec.ApiRepository
import cyvirel.network.retrofit.obd.ApiOBDRepository
import cyvirel.view.model.obd.AutoStatusIVRModel
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Keeps one LiveData per OBD request type. The internal repositories can be reached from elsewhere
 * in the same module.
 */
class OBDViewModel(
    internal val repository: ApiOBDRepository,
    private val apiRepository: ApiRepository,
    internal val aiRepository: ApiAiRepository,
) : BaseScopeViewModel() {

    /**
     * Both stay null until assigned, so callers must handle null.
     */
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManager? = null

    /**
     * These lateinit fields have no initial value. Each must be assigned, as in the accessor
     * below, before anything reads it, or the read throws.
     */
    private lateinit var firmWareLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var updateGeoFenceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var postUserFeedback: MutableLiveData<Event<ResultState>>
    private lateinit var obdUserFeedback: MutableLiveData<Event<ResultState>>
    internal lateinit var obdNotificationsLiveData: MutableLiveData<Event<ResultState>>
    internal lateinit var obdWeeklyNotificationsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var emergencyContactsLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var emergencyContactAddedLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var emergencyContactDeleteLiveData: MutableLiveData<Event<ResultState>>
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
    private lateinit var getGeofenceForLoconavLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var deleteGeoFenceLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdErrorDataLiveData: MutableLiveData<Event<ResultState>>
     private lateinit var obdGetServiceLiveData: MutableLiveData<Event<ResultState>>
    internal lateinit var antiTheftSettingLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var antiTheftFeedbackLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var alertSavedNotificationLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var staticLiveData: MutableLiveData<Event<ResultState>>
    internal lateinit var expenseAddLiveData: MutableLiveData<Event<ResultState>>
    internal lateinit var expenseEditLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var expenseHistoryLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var expenseDeleteLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var expenseCategoriesLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var putfirmWareLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var particularTripLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var latestTripLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdAlertLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var asyncListMarkersMD: MutableLiveData<Event<ResultState>>
    private lateinit var setMarkerMD: MutableLiveData<Event<ResultState>>
    private lateinit var setIVRStatusMD: MutableLiveData<Event<ResultState>>
    private lateinit var healthReportLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdInsertDR: MutableLiveData<Event<ResultState>>
    /**
     * This carries Event<Boolean> rather than ResultState, unlike its neighbours.
     */
    private lateinit var healthCardFileDownloadLD: MutableLiveData<Event<Boolean>>
    private lateinit var updateObdCarLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var realTimeLocationStatusLiveData: MutableLiveData<Event<ResultState>>
    private lateinit var obdBatterySuggestions: MutableLiveData<Event<ResultState>>
    private lateinit var claimStreakCoupon: MutableLiveData<Event<ResultState>>
    private lateinit var okDTCData: MutableLiveData<Event<ResultState>>
    private lateinit var updateAntiTheftAlert: MutableLiveData<Event<ResultState>>

    /**
     * This holds the model directly rather than wrapped in Event<ResultState>. It starts with no
     * value until one is set.
     */
    private val doNotTrack: MutableLiveData<AutoStatusIVRModel> = MutableLiveData()

    var notificationId = 0


    /**
     * Unlike the lateinit fields, this one is created up front, so reading it never throws.
     */
    private var cacheOBDTripsLiveData: MutableLiveData<Event<ResultState>> = MutableLiveData()

    /**
     * With replay = 1, a collector that subscribes late still gets the most recent message. Only
     * that one is kept, so older messages are dropped from the replay.
     */
    private val messageToShow = MutableSharedFlow<String>(replay = 1)

    // Creates the LiveData on first access.
    fun obdclaimStreakCouponLiveData(): LiveData<Event<ResultState>> {
        // Reading a lateinit field before it is assigned throws
        // UninitializedPropertyAccessException, so the check must come first. Creating a new
        // instance only when none exists means every caller observes the same LiveData, and
        // observers attached earlier keep getting updates.
        if (!::claimStreakCoupon.isInitialized) {
            claimStreakCoupon = MutableLiveData()
        }
        return claimStreakCoupon
    }

}
