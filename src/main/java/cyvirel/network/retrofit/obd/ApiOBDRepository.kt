/*
 * Declares the data-access contract for vehicle-tracker features: trips, alerts, geofences,
 * emergency contacts, notifications, expenses, firmware, anti-theft settings and diagnostic codes.
 * Callers pass most network methods a HashMap of string keys, plus a body model or multipart parts
 * where one is needed. Those methods return a Retrofit Response wrapping ServerOBDResponse, except
 * two that wrap ServerResponse and four that return a raw ResponseBody. Three calling styles sit
 * side by side: suspend functions that finish inline, functions returning a Deferred that must be
 * awaited, and plain functions for stored trips and preference strings. No state or call order is
 * declared here.
 */
package cyvirel.network.retrofit.obd

import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerResponse
import cyvirel.retail.room.entities.OBDTripsModel
import cyvirel.view.model.LoconavGeofenceModel
import cyvirel.view.model.model.remote.response.CouponRequestModel
import cyvirel.view.model.obd.AutoStatusIVRModel
import cyvirel.view.model.obd.CatWiseStatModel
import cyvirel.view.model.obd.GeoFenceDataModel
import cyvirel.view.model.obd.OBDAlertDataModel
import cyvirel.view.model.obd.OBDAlertNotificationModel
import cyvirel.view.model.obd.OBDAlertSettingModel
import cyvirel.view.model.obd.OBDAllMakersModel
import cyvirel.view.model.obd.OBDAntiTheftFeedBackReqModel
import cyvirel.view.model.obd.OBDContactModel
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.model.obd.OBDDriverRatingModel
import cyvirel.view.model.obd.OBDDtcFeedbackVisibleReq
import cyvirel.view.model.obd.OBDEmergencyContactResponseModel
import cyvirel.view.model.obd.OBDExpenseResponseModel
import cyvirel.view.model.obd.OBDFeedbackShowResponse
import cyvirel.view.model.obd.OBDFirmWareUpdateModel
import cyvirel.view.model.obd.OBDLatestTripModel
import cyvirel.view.model.obd.OBDLocoTripTimeline
import cyvirel.view.model.obd.OBDNotificationsModel
import cyvirel.view.model.obd.OBDRefreshMeModel
import cyvirel.view.model.obd.OBDStreakCouponResponse
import cyvirel.view.model.obd.OBDUserFeedback
import cyvirel.view.model.obd.OBDWeeklyNotificationModel
import cyvirel.view.model.obd.ObdDTCScannedRequest
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.model.obd.ObdTrips
import cyvirel.view.model.obd.RealTimeCarLinkModel
import cyvirel.view.model.obd.RealTimeLinkStaticModel
import cyvirel.view.model.obd.antitheft.AntiTheftReqModel
import cyvirel.view.model.obd.antitheft.AntiTheftResponseModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.model.obd.loconav.OBDLocoAlertsTimeline

import java.util.HashMap

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body

/**
 * A Response always comes back, even for server errors, so check isSuccessful() or code() before
 * reading body(); Retrofit leaves body() null for non-2xx replies.
 */
interface ApiOBDRepository {

    /**
     * Being suspend, these three must run inside a coroutine or another suspend function, and
     * return once the call has finished; the map here takes Any values, unlike the String-only
     * maps used elsewhere.
     */
    suspend fun getAutoStatusAsync(map: HashMap<String, Any>): Response<ServerOBDResponse<AutoStatusIVRModel>>
    suspend fun getLiveTrackAsync(map: HashMap<String, String>): Response<ServerOBDResponse<OBDLiveTrackModel>>
    /**
     * Has the same result type as getLatestTripAsync further down, but suspends instead of handing
     * back a Deferred, so pick whichever fits the caller's coroutine style.
     */
    suspend fun getLatestTripAsyncLoco(map: HashMap<String, String>): Response<ServerOBDResponse<OBDLatestTripModel>>

    /**
     * Nothing from here through updateDriverRating suspends or returns a Deferred, so the work
     * happens on the caller's thread and blocking I/O there would block that thread.
     */
    fun getAllOBDTrips(): List<OBDTripsModel>
    fun addOBDTrips(trips: List<OBDTripsModel>)
    /**
     * Reads the rating stored for one trip id as a plain String; updateDriverRating writes it
     * under the same trip id.
     */
    fun getRatingBasedTripId(tripId : String) : String
    fun updateDriverRating(rating : String, tripId : String)
    /**
     * Deferred-returning methods give no result until await() is called, and await() rethrows any
     * failure of the underlying call, so wrap it where errors must be handled.
     */
    fun getOBDUserFeedbackAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDUserFeedback>>>
    fun setAntiTheftFeedbackAsync(map: HashMap<String, String>, req: OBDAntiTheftFeedBackReqModel): Deferred<Response<ServerOBDResponse<OBDAntiTheftFeedBackReqModel>>>
    fun getTripsHistoryAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<ObdTrips>>>
    fun getTripsDetailsAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDLocoTripTimeline>>>
    fun getAlertsTimelineAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDLocoAlertsTimeline>>>>
    fun getAlertSettingsAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDAlertSettingModel>>>
    /**
     * Setting a geofence yields the geofence list, while updateGeoFencingAsync yields only a
     * String, so callers refreshing the list after an update need another get call.
     */
    fun setGeofenceForLoconavAsync(map: HashMap<String, String>, @Body setGeofenceData: GeoFenceDataModel): Deferred<Response<ServerOBDResponse<List<LoconavGeofenceModel>>>>
    fun getGeofenceForLoconavAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<LoconavGeofenceModel>>>>
    fun deleteGeoFenceAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<String>>>
    fun updateGeoFencingAsync(map: HashMap<String, String>, request: GeoFenceDataModel): Deferred<Response<ServerOBDResponse<String>>>
    fun getEmergencyContactAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDEmergencyContactResponseModel>>>>
    /**
     * A delete that is typed to return the contact list, so the caller can take the remaining
     * contacts from its body without refetching.
     */
    fun deleteEmergencyContactAddAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDEmergencyContactResponseModel>>>>
    fun addEmergencyContactAddAsync(map: HashMap<String, String>, contactList: List<OBDContactModel>): Deferred<Response<ServerOBDResponse<List<OBDEmergencyContactResponseModel>>>>
    /**
     * Returns the raw ResponseBody rather than a parsed model; the caller must read the bytes and
     * close the body, or the connection stays held.
     */
    fun downloadTripsExcelAsync(map: HashMap<String, Any>): Deferred<Response<ResponseBody>>
    fun getObdNotificationsAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDNotificationsModel>>>>
    fun getObdWeeklyNotificationsAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDWeeklyNotificationModel>>>>
    /**
     * The Loco variants share result types with the two methods above, so a caller can switch
     * between them without changing parsing code.
     */
    fun getObdNotificationsLocoAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDNotificationsModel>>>>
    fun getObdWeeklyNotificationsLocoAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDWeeklyNotificationModel>>>>
    fun getObdMarkerksAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDAllMakersModel>>>>
    /**
     * Body type is Any, so the caller should rely on the status fields of ServerOBDResponse rather
     * than a typed payload.
     */
    fun setFreqLocationMarkerAsync(map: HashMap<String, String>, request: OBDAllMakersModel): Deferred<Response<ServerOBDResponse<Any>>>
    fun realTimeCarLinkAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<RealTimeCarLinkModel>>>
    fun refreshDeviceAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDRefreshMeModel>>>
    fun resetDeviceAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<Any>>>
    fun getStaticContentAync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<RealTimeLinkStaticModel>>>
    fun getCustomizedAlertsAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDCustomizedAlertsModel>>>>
    fun getLatestTripAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDLatestTripModel>>>
    fun getFirmwareUpdateAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDFirmWareUpdateModel>>>
    fun getDriverRatingInfoAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDDriverRatingModel>>>
    fun putFirmwareUpdateAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDFirmWareUpdateModel>>>
    fun saveCustomizedAlertsAsync(map: HashMap<String, String>, alertRequestModel: OBDAlertNotificationModel): Deferred<Response<ServerOBDResponse<List<OBDCustomizedAlertsModel>>>>
    /**
     * Update and get both return the full AntiTheftResponseModel list, letting the UI redraw from
     * the update reply alone.
     */
    fun updateAntiTheftSettingAsync(map: HashMap<String, Any>, req: AntiTheftReqModel): Deferred<Response<ServerOBDResponse<List<AntiTheftResponseModel>>>>
    fun getAntiTheftSettingAsync(map: HashMap<String, Any>): Deferred<Response<ServerOBDResponse<List<AntiTheftResponseModel>>>>
    fun getAntiTheftSettingAsyncLoco(map: HashMap<String, Any>): Deferred<Response<ServerOBDResponse<List<AntiTheftResponseModel>>>>
    fun getAlertDataAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDAlertDataModel>>>
    /**
     * Stores a string under a key; getSharedPreferencesString below reads by the same key, so both
     * sides must use matching key strings.
     */
    fun setSharedPreferences(key: String, value: String)
    fun getSharedPreferencesString(key: String, value: String): String
    fun setAutoStatusAsync(map: HashMap<String, Any>): Deferred<Response<ServerOBDResponse<AutoStatusIVRModel>>>
    fun getExpenseDataAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDExpenseResponseModel>>>
    /**
     * Sends a multipart request: each formDataMap entry becomes a named text part, and the file
     * part is nullable so an expense can be sent without an attachment.
     */
    fun addExpenseDataAsync(
        map: HashMap<String, String>,
        formDataMap: HashMap<String, RequestBody>,
        fileRequestBody: MultipartBody.Part?
    ): Deferred<Response<ServerOBDResponse<Any>>>

    fun getExpenseCategoriesAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<CatWiseStatModel>>>>
    fun deleteExpenseDataAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<Any>>>
    /**
     * Same part layout as addExpenseDataAsync, so building the form map can be shared between add
     * and edit.
     */
    fun editExpenseDataAsync(
        map: HashMap<String, String>,
        formDataMap: HashMap<String, RequestBody>,
        fileRequestBody: MultipartBody.Part?
    ): Deferred<Response<ServerOBDResponse<Any>>>

    fun tripsModificationAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<Any>>>
    /**
     * Like downloadTripsExcelAsync, this returns unparsed bytes that the caller writes out and
     * must close afterwards.
     */
    fun downloadHealthReport(map: HashMap<String, String>): Deferred<Response<ResponseBody>>
    fun downloadExpenseExcelReport(map: HashMap<String, String>): Deferred<Response<ResponseBody>>
    /**
     * Takes only a request body with no query map, so every input must travel inside
     * ObdDTCScannedRequest.
     */
    fun getOkDtcCodesAsync(req: ObdDTCScannedRequest): Deferred<Response<ServerOBDResponse<List<ObdDtcDataModel>>>>
    fun getParticularTripDataAsync(map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDLatestTripModel>>>
    /**
     * These two wrap ServerResponse instead of ServerOBDResponse, so unwrapping code for the other
     * methods cannot be reused for them.
     */
    fun obdInsertRatingData(hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<Any>>>
    fun obdClaimStreakCouponAsync(couponModel: CouponRequestModel): Deferred<Response<ServerResponse<OBDStreakCouponResponse>>>
    /**
     * Like getOkDtcCodesAsync, it carries all input in its request model and takes no map.
     */
    fun getOBDFeedbackVisibleAsync(req: OBDDtcFeedbackVisibleReq): Deferred<Response<ServerOBDResponse<OBDFeedbackShowResponse>>>
}
