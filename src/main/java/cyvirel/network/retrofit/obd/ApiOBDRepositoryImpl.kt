/*
 * Serves OBD data to callers by sending each call to one of three backends: the ApiOBD service for
 * remote requests, DBQuery for locally stored trips and driver ratings, and SharedPreferences for
 * string settings. Most methods are one-line pass-throughs that return whatever the delegate
 * returns, so return types, threading and error behavior come from ApiOBD and DBQuery. Requests
 * are passed as parameter maps, mostly String to String and a few String to Any, with typed bodies
 * or multipart parts where needed. Methods marked suspend must be called from a coroutine.
 */
package cyvirel.network.retrofit.obd

import android.content.SharedPreferences

import cyvirel.network.retrofit.DBQuery
import cyvirel.retail.room.entities.OBDTripsModel
import cyvirel.view.model.model.remote.response.CouponRequestModel
import cyvirel.view.model.obd.GeoFenceDataModel
import cyvirel.view.model.obd.OBDAlertNotificationModel
import cyvirel.view.model.obd.OBDAllMakersModel
import cyvirel.view.model.obd.OBDAntiTheftFeedBackReqModel
import cyvirel.view.model.obd.OBDContactModel
import cyvirel.view.model.obd.OBDDtcFeedbackVisibleReq
import cyvirel.view.model.obd.ObdDTCScannedRequest
import cyvirel.view.model.obd.antitheft.AntiTheftReqModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * All three collaborators come in through the constructor and are held without being copied or
 * wrapped, so a caller that shares the same DBQuery or SharedPreferences sees every change made
 * here.
 */
class ApiOBDRepositoryImpl(private val api: ApiOBD, private val dbQuery: DBQuery, private val sharedPreferences: SharedPreferences) :
    ApiOBDRepository {
    /**
     * Rating lookup and update go to the local database, not the network, so they work offline.
     */
    override fun getRatingBasedTripId(tripId: String) = dbQuery.getRatingBasedTripId(tripId)

    override fun updateDriverRating(rating: String, tripId: String) = dbQuery.updateDriverRating(rating, tripId)

    /**
     * Trips are read and written through DBQuery, and any conflict or duplicate handling on insert
     * belongs to that layer.
     */
    override fun getAllOBDTrips(): List<OBDTripsModel> = dbQuery.getAllOBDTrips()

    override fun addOBDTrips(trips: List<OBDTripsModel>) = dbQuery.addOBDTrips(trips)

    override fun getFirmwareUpdateAsync(map: HashMap<String, String>) =
        api.getFirmwareUpdateAsync(map)

    override fun setAutoStatusAsync(map: HashMap<String, Any>) =
        api.setAutoStatusAsync(map)

    override fun deleteGeoFenceAsync(map: HashMap<String, String>) =
        api.deleteGeoFenceAsync(map)

    /**
     * The update is sent through updateGeofenceForLoconavAsync on ApiOBD, which is a differently
     * named method from this override.
     */
    override fun updateGeoFencingAsync(map: HashMap<String, String>, request: GeoFenceDataModel) =
        api.updateGeofenceForLoconavAsync(map, request)

    override fun getOkDtcCodesAsync(req: ObdDTCScannedRequest) =
        api.getOkDtcCodesAsync(req)

    override fun setFreqLocationMarkerAsync(
        map: HashMap<String, String>,
        request: OBDAllMakersModel
    ) =
        api.setFreqLocationMarkerAsync(map, request)

    override fun resetDeviceAsync(map: HashMap<String, String>) =
        api.resetDeviceAsync(map)

    override fun refreshDeviceAsync(map: HashMap<String, String>) =
        api.refreshDeviceAsync(map)

    override fun getObdNotificationsAsync(map: HashMap<String, String>) =
        api.getObdNotificationsAsync(map)

    override fun getObdNotificationsLocoAsync(map: HashMap<String, String>) =
        api.getObdNotificationsLocoAsync(map)

    override fun getObdWeeklyNotificationsAsync(map: HashMap<String, String>) =
        api.getObdWeeklyNotificationsAsync(map)

    override fun getObdWeeklyNotificationsLocoAsync(map: HashMap<String, String>) =
        api.getObdWeeklyNotificationsLocoAsync(map)

    override fun getLatestTripAsync(map: HashMap<String, String>) =
        api.getLatestTripAsync(map)

    /**
     * Although the name ends in Loco, this calls getLatestTripCommonAsync, and it is a suspend
     * function while getLatestTripAsync is not.
     */
    override suspend fun getLatestTripAsyncLoco(map: HashMap<String, String>) =
        api.getLatestTripCommonAsync(map)

    override fun getParticularTripDataAsync(map: HashMap<String, String>) =
        api.getParticularTripDataAsync(map)

    override fun getTripsDetailsAsync(map: HashMap<String, String>) =
        api.getTripsDetailsAsync(map)

    /**
     * The override's plural name maps to the singular getTripHistoryAsync on ApiOBD.
     */
    override fun getTripsHistoryAsync(map: HashMap<String, String>) =
        api.getTripHistoryAsync(map)

    override fun getObdMarkerksAsync(map: HashMap<String, String>) =
        api.getObdMarkerksAsync(map)

    override fun getGeofenceForLoconavAsync(map: HashMap<String, String>) =
        api.getGeofenceForLoconavAsync(map)

    override fun setGeofenceForLoconavAsync(
        map: HashMap<String, String>,
        @Body setGeofenceData: GeoFenceDataModel
    ) = api.setGeofenceForLoconavAsync(map, setGeofenceData)

    override fun getOBDUserFeedbackAsync(map: HashMap<String, String>) =
        api.getOBDUserFeedbackAsync(map)

    override fun getOBDFeedbackVisibleAsync(
        req: OBDDtcFeedbackVisibleReq
    ) = api.getOBDFeedbackVisibleAsync(req)

    override fun setAntiTheftFeedbackAsync(
        map: HashMap<String, String>,
        req: OBDAntiTheftFeedBackReqModel
    ) = api.setAntiTheftFeedbackAsync(map, req)

    override fun getAlertSettingsAsync(map: HashMap<String, String>) =
        api.getAlertSettingsAsync(map)

    override fun getAlertDataAsync(map: HashMap<String, String>) = api.getAlertDataAsync(map)

    override fun getAlertsTimelineAsync(map: HashMap<String, String>) =
        api.getAlertsTimelineAsync(map)

    override fun getCustomizedAlertsAsync(map: HashMap<String, String>) =
        api.getCustomizedAlertsAsync(map)

    override fun obdInsertRatingData(hashMap: HashMap<String, String>) =
        api.obdInsertRatingData(hashMap)

    override fun getDriverRatingInfoAsync(map: HashMap<String, String>) =
        api.getDriverRatingInfoAsync(map)

    override fun saveCustomizedAlertsAsync(
        map: HashMap<String, String>,
        alertRequestModel: OBDAlertNotificationModel
    ) =
        api.saveCustomizedAlertsAsync(map, alertRequestModel)

    override fun getEmergencyContactAsync(map: HashMap<String, String>) =
        api.getEmergencyContactsAsync(map)

    /**
     * Adding sends the whole contact list in one request, and deleting takes only the parameter
     * map, so identifying which contact to remove relies on the map's entries.
     */
    override fun addEmergencyContactAddAsync(
        map: HashMap<String, String>,
        contactList: List<OBDContactModel>
    ) =
        api.addEmergencyContactAsync(map, contactList)

    override fun deleteEmergencyContactAddAsync(map: HashMap<String, String>) =
        api.deleteEmergencyContactAsync(map)

    override fun realTimeCarLinkAsync(map: HashMap<String, String>) = api.realTimeCarLinkAsync(map)

    /**
     * Forwards to getStaticContentAsync, whose name is spelled differently from this override's.
     */
    override fun getStaticContentAync(map: HashMap<String, String>) =
        api.getStaticContentAsync(map)

    /**
     * Both the auto-status read and the live-track call are suspend functions, unlike the
     * setAutoStatusAsync setter.
     */
    override suspend fun getAutoStatusAsync(map: HashMap<String, Any>) = api.getAutoStatusAsync(map)

    override fun putFirmwareUpdateAsync(map: HashMap<String, String>) =
        api.putFirmwareUpdateAsync(map)

    override suspend fun getLiveTrackAsync(map: HashMap<String, String>) = api.getLiveTrackAsync(map)

    override fun getAntiTheftSettingAsync(map: HashMap<String, Any>) =
        api.getAntiTheftSettingAsync(map)

    override fun updateAntiTheftSettingAsync(
        map: HashMap<String, Any>,
        req: AntiTheftReqModel
    ) = api.updateAntiTheftSettingAsync(map, req)

    override fun obdClaimStreakCouponAsync(couponModel: CouponRequestModel) =
        api.obdClaimStreakCouponAsync(couponModel)

    override fun deleteExpenseDataAsync(map: HashMap<String, String>) = api.deleteExpenseDataAsync(map)

    override fun downloadExpenseExcelReport(map: HashMap<String, String>) = api.downloadExpenseExcelReport(map)

    /**
     * Although named for trips, this forwards to downloadExpenseTripsAsync, and it takes a String
     * to Any map rather than String to String.
     */
    override fun downloadTripsExcelAsync(map: HashMap<String, Any>) = api.downloadExpenseTripsAsync(map)

    override fun downloadHealthReport(map: HashMap<String, String>) = api.downloadHealthReport(map)

    /**
     * The file part is nullable and is forwarded unchanged, so how a request without an attachment
     * is sent depends on ApiOBD, and the same holds for editExpenseDataAsync.
     */
    override fun addExpenseDataAsync(
        map: HashMap<String, String>,
        formDataMap: HashMap<String, RequestBody>,
        fileRequestBody: MultipartBody.Part?
    ) = api.addExpenseDataAsync(map, formDataMap, fileRequestBody)

    override fun editExpenseDataAsync(
        map: HashMap<String, String>,
        formDataMap: HashMap<String, RequestBody>,
        fileRequestBody: MultipartBody.Part?
    ) = api.editExpenseDataAsync(map, formDataMap, fileRequestBody)

    override fun getExpenseCategoriesAsync(map: HashMap<String, String>) =
        api.getExpenseCategoriesAsync(map)

    override fun getExpenseDataAsync(map: HashMap<String, String>) = api.getExpenseDataAsync(map)

    /**
     * Unlike getAntiTheftSettingAsync above, this goes to the Loco variant of the endpoint, and
     * both take a String to Any map.
     */
    override fun getAntiTheftSettingAsyncLoco(map: HashMap<String, Any>) =
        api.getAntiTheftSettingAsyncLoco(map)

    override fun tripsModificationAsync(map: HashMap<String, String>) = api.tripsModificationAsync(map)

    /**
     * Writes a single string entry and returns nothing, so callers cannot tell whether the write
     * reached disk.
     */
    override fun setSharedPreferences(key: String, value: String) {
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        editor.putString(key, value)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate getSharedPreferencesString call already sees the new value, but a disk
        // failure is not reported.
        editor.apply()
    }

    /**
     * Returns the stored string, or the given default when the key is absent. For example, a
     * missing key with default "en" yields "en". The elvis operator turns a null result into an
     * empty string, and reading a key that holds a non-string value throws ClassCastException.
     */
    override fun getSharedPreferencesString(key: String, default: String) =
        sharedPreferences.getString(key, default) ?: ""
}
