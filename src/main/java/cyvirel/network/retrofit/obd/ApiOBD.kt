/*
 * Declares the Retrofit service for the vehicle-device features: geofences, trips, alerts,
 * anti-theft, expenses, emergency contacts, firmware, feedback and report downloads. A Retrofit
 * instance turns each annotated method into an HTTP call on a relative path, resolved against its
 * base URL. Most methods return Deferred, so that instance needs a call adapter that can produce
 * Deferred. The suspend methods need no adapter, but they must be called from a coroutine. Every
 * result is wrapped in retrofit2.Response, so an error status does not throw: callers check
 * isSuccessful and handle a null body().
 */
package cyvirel.network.retrofit.obd

import cyvirel.network.model.ServerOBDResponse
import cyvirel.network.model.ServerResponse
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
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

interface ApiOBD {

    //get all geofences list
    @GET("v4/oauth/customer/loconav/geofence")
    fun getGeofenceForLoconavAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<LoconavGeofenceModel>>>>


    //update geofence
    @PUT("v6/oauth/customer/common/settings/set_del_geofence")
    fun updateGeofenceForLoconavAsync(
        @QueryMap map: HashMap<String, String>,
        @Body setGeofenceData: GeoFenceDataModel
    ): Deferred<Response<ServerOBDResponse<String>>>

    //delete geofences list
    @DELETE("v6/oauth/customer/common/settings/set_del_geofence")
    fun deleteGeoFenceAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<String>>>

    //add geofences list
    @POST("v6/oauth/customer/common/settings/set_del_geofence")
    fun setGeofenceForLoconavAsync(
        @QueryMap map: HashMap<String, String>,
        @Body setGeofenceData: GeoFenceDataModel
    ): Deferred<Response<ServerOBDResponse<List<LoconavGeofenceModel>>>>


    //for getting trip details from loconav
    @GET("v4/oauth/customer/loconav/timeline")
    fun getTripsDetailsAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDLocoTripTimeline>>>

    //for getting geofence notifications
    @GET("v4/oauth/customer/loconav/alerts")
    fun getAlertsTimelineAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDLocoAlertsTimeline>>>>


    //update anti theft setting
    @PUT("v4/oauth/customer/loconav/active_inactive_antitheft")
    fun getAntiTheftSettingAsyncLoco(@QueryMap map: HashMap<String, Any>): Deferred<Response<ServerOBDResponse<List<AntiTheftResponseModel>>>>


    /**
     * Shares its path with the PUT below, and both parse the reply into OBDFirmWareUpdateModel.
     * Only the HTTP verb tells the server which action is meant, so swapping the annotation
     * changes the request even though the path and result type stay the same. Input goes only
     * through the query map, so an empty map sends the path with no query string. The result still
     * reaches the caller as a Response that must be checked for success before body() is used.
     */
    @GET("v4/oauth/customer/firmware_update")
    fun getFirmwareUpdateAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDFirmWareUpdateModel>>>

    @PUT("v4/oauth/customer/firmware_update")
    fun putFirmwareUpdateAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDFirmWareUpdateModel>>>


    //obd notification list from loconav
    @GET("v4/oauth/customer/loconav/get-obd-notification-data")
    fun getObdNotificationsLocoAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDNotificationsModel>>>>


    //anti theft post feedback
    @POST("v4/oauth/customer/antitheft_feedback")
    fun setAntiTheftFeedbackAsync(
        @QueryMap map: HashMap<String, String>,
        @Body req: cyvirel.view.model.obd.OBDAntiTheftFeedBackReqModel
    ): Deferred<Response<ServerOBDResponse<cyvirel.view.model.obd.OBDAntiTheftFeedBackReqModel>>>


    //weekly notification list from anti theft
    @GET("v4/oauth/customer/loconav/weekly_notification")
    fun getObdWeeklyNotificationsLocoAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDWeeklyNotificationModel>>>>

    //weekly notification list from obd
    @GET("v4/oauth/customer/weekly_notification")
    fun getObdWeeklyNotificationsAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDWeeklyNotificationModel>>>>






    //obd notification list
    @GET("v4/oauth/customer/get-obd-notification-data")
    fun getObdNotificationsAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDNotificationsModel>>>>


    //most visited place or frequent places set and get from server
    @GET("v4/oauth/customer/loconav/most_visited_places")
    fun getObdMarkerksAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDAllMakersModel>>>>


    //delete expense data
    @DELETE("v6/oauth/customer/common/expense/get_set_del_expense")
    fun deleteExpenseDataAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<Any>>>



    //get expense data
    @GET("v6/oauth/customer/common/expense/get_set_del_expense")
    fun getExpenseDataAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDExpenseResponseModel>>>


    //most visited place or frequent places set and get from server
    @POST("v4/oauth/customer/loconav/most_visited_places")
    fun setFreqLocationMarkerAsync(
        @QueryMap map: HashMap<String, String>,
        @Body request: OBDAllMakersModel
    ): Deferred<Response<ServerOBDResponse<Any>>>


    //add expense data
    @Multipart
    @POST("v6/oauth/customer/common/expense/get_set_del_expense")
    fun addExpenseDataAsync(
        @QueryMap headers: HashMap<String, String>,
        @PartMap formDataMap: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): Deferred<Response<ServerOBDResponse<Any>>>


    //edit expense data
    @Multipart
    @PUT("v6/oauth/customer/common/expense/get_set_del_expense")
    fun editExpenseDataAsync(
        @QueryMap  headers: HashMap<String, String>,
        @PartMap formDataMap: HashMap<String, RequestBody>,
        @Part file: MultipartBody.Part?
    ): Deferred<Response<ServerOBDResponse<Any>>>


    //obd realtime link from server
    @GET("v5/oauth/customer/getfbref")
    fun realTimeCarLinkAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<RealTimeCarLinkModel>>>


    //obd customized alerts from server
    @GET("v5/oauth/customer/customised_alerts")
    fun getCustomizedAlertsAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDCustomizedAlertsModel>>>>

    //obd customized alerts to server
    @PUT("v5/oauth/customer/customised_alerts")
    fun saveCustomizedAlertsAsync(
        @QueryMap map: HashMap<String, String>,
        @Body alertRequestModel: OBDAlertNotificationModel
    ): Deferred<Response<ServerOBDResponse<List<OBDCustomizedAlertsModel>>>>

    //download expense report from server
    @GET("v5/oauth/customer/download_expense_excel")
    @Streaming
    fun downloadExpenseExcelReport(@QueryMap map: HashMap<String, String>): Deferred<Response<ResponseBody>>

    //download vehicle health report from server
    @GET("v4/oauth/customer/download_total_vehicle_health_report")
    @Streaming
    fun downloadHealthReport(@QueryMap map: HashMap<String, String>): Deferred<Response<ResponseBody>>


    //feedback from server
    @GET("v4/oauth/customer/obd_feedback")
    fun getOBDUserFeedbackAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDUserFeedback>>>


    //feedback visibility from server
    @POST("v4/oauth/customer/obd_feedback_visible")
    fun getOBDFeedbackVisibleAsync(@Body req: OBDDtcFeedbackVisibleReq): Deferred<Response<ServerOBDResponse<OBDFeedbackShowResponse>>>

    //get latest trip detail from server
    @GET("v4/oauth/customer/gettacurrent")
    fun getLatestTripAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDLatestTripModel>>>


    //get latest trip detail from server
    @GET("v6/oauth/customer/common/trips/latest")
    suspend fun getLatestTripCommonAsync(@QueryMap map: HashMap<String, String>): Response<ServerOBDResponse<OBDLatestTripModel>>

    //trip modifications
    @GET("v4/oauth/customer/loconav/trip_modifications")
    fun tripsModificationAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<Any>>>

    //download trips data report
    @GET("v6/oauth/customer/common/reports/download/trips_data")
    @Streaming
    fun downloadExpenseTripsAsync(@QueryMap map: HashMap<String, Any>): Deferred<Response<ResponseBody>>


    //get all expense categories
    @GET("v4/oauth/customer/expense_category")
    fun getExpenseCategoriesAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<CatWiseStatModel>>>>


    //get emergency contacts
    @GET("v4/oauth/customer/emergency_contacts")
    fun getEmergencyContactsAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDEmergencyContactResponseModel>>>>

    //delete emergency contacts
    @DELETE("v4/oauth/customer/emergency_contacts")
    fun deleteEmergencyContactAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<List<OBDEmergencyContactResponseModel>>>>


    //add emergency contacts
    @POST("v4/oauth/customer/emergency_contacts")
    fun addEmergencyContactAsync(
        @QueryMap map: HashMap<String, String>,
        @Body contactList: List<OBDContactModel>
    ): Deferred<Response<ServerOBDResponse<List<OBDEmergencyContactResponseModel>>>>


    //get dtc code
    @POST("v4/oauth/customer/get_ok_dtc_codes")
    fun getOkDtcCodesAsync(@Body req: ObdDTCScannedRequest): Deferred<Response<ServerOBDResponse<List<ObdDtcDataModel>>>>


    //get driver rating info
    @GET("v6/oauth/customer/common/driver/rating")
    fun getDriverRatingInfoAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDDriverRatingModel>>>


    //get loconav live tracking info
    @GET("v4/oauth/customer/loconav/live_tracking")
    suspend fun getLiveTrackAsync(@QueryMap map: HashMap<String, String>): Response<ServerOBDResponse<OBDLiveTrackModel>>

    //for claim streak coupon
    @POST("v4/oauth/customer/loconav/obd_coupon_create")
    fun obdClaimStreakCouponAsync(@Body couponModel: CouponRequestModel): Deferred<Response<ServerResponse<OBDStreakCouponResponse>>>


    //update anti theft setting
    @PUT("v4/oauth/customer/active_inactive_antitheft")
    fun getAntiTheftSettingAsync(@QueryMap map: HashMap<String, Any>): Deferred<Response<ServerOBDResponse<List<AntiTheftResponseModel>>>>

    //for post anti theft setting
    @PUT("v6/oauth/customer/common/settings/set_del_antitheft")
    fun updateAntiTheftSettingAsync(
        @QueryMap map: HashMap<String, Any>,
        @Body req: AntiTheftReqModel
    ): Deferred<Response<ServerOBDResponse<List<AntiTheftResponseModel>>>>


    //for auto status
    @GET("v4/oauth/customer/loconav/auto_status")
    suspend fun getAutoStatusAsync(@QueryMap map: HashMap<String, Any>): Response<ServerOBDResponse<AutoStatusIVRModel>>


    //for auto status
    @POST("v4/oauth/customer/loconav/auto_status")
    fun setAutoStatusAsync(@QueryMap map: HashMap<String, Any>): Deferred<Response<ServerOBDResponse<AutoStatusIVRModel>>>

    //for obd driver rating
    @GET("v4/oauth/customer/loconav/obd_insert_dr_data")
    fun obdInsertRatingData(@QueryMap hashMap: HashMap<String, String>): Deferred<Response<ServerResponse<Any>>>

    //reset obd device
    @GET("v4/oauth/customer/reset_device")
    fun resetDeviceAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<Any>>>


    //refresh obd device
    @GET("v4/oauth/customer/refresh_me")
    fun refreshDeviceAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDRefreshMeModel>>>


    //get all trip history
    @GET("v6/oauth/customer/common/trips/history")
    fun getTripHistoryAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<ObdTrips>>>


    //For static content
    @GET("v4/oauth/customer/loconav/static_content")
    fun getStaticContentAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<RealTimeLinkStaticModel>>>


    //For alerts data settings
    @GET("v4/oauth/customer/getsettings")
    fun getAlertSettingsAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDAlertSettingModel>>>


    //For alert data
    @GET("v4/oauth/customer/getdetailedta")
    fun getAlertDataAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDAlertDataModel>>>


    //For particular trip details
    @GET("v4/oauth/customer/gettatrip")
    fun getParticularTripDataAsync(@QueryMap map: HashMap<String, String>): Deferred<Response<ServerOBDResponse<OBDLatestTripModel>>>

}
