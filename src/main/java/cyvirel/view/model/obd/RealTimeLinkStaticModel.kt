/*
 * Maps a JSON object to nullable string fields and five nested objects by the keys in the
 * SerializedName annotations, and lets the result be passed between Android components as a
 * Parcelable.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every primary-constructor property, including the var nested
 * objects, so those nested types must also be parcelable. The four mileage and driver fields have
 * no default, so Kotlin makes no no-arg constructor. Gson then builds the object without calling a
 * constructor, and a key missing from the JSON leaves its field null even where the default is "".
 */
@Parcelize
data class RealTimeLinkStaticModel(
    @SerializedName("parked")
    val parked: String? = "",

    @SerializedName("goconnect_reconnecting")
    val goConnectReconnecting: String? = "",

    @SerializedName("sync_keep_driving")
    val syncKeepDriving: String? = "",

    @SerializedName("pop_up_title")
    val popupTitle: String? = "",

    @SerializedName("pop_up_sub_title")
    val popupSubTitle: String? = "",

    @SerializedName("pop_up_question")
    val popupQuestion: String? = "",

    @SerializedName("pop_up_response")
    val popupResponse: String? = "",

    @SerializedName("pop_up_help")
    val popupHelp: String? = "",

    @SerializedName("pop_up_feedback")
    val popUpFeedback: String? = "",

    @SerializedName("pop_up_close")
    val popupClose: String? = "",

    @SerializedName("mileage_min")
    val mileage_min: String?,

    @SerializedName("mileage_max")
    val mileage_max: String?,

    @SerializedName("driver_min")
    val driver_min: String?,

    @SerializedName("driver_max")
    val driver_max: String?,

    @SerializedName("time_static")
    var time_static: Static? = null,

    @SerializedName("obd_alerts_static")
    var obdAlertsStatic: OBDAlertStatic? = null,

    @SerializedName("whatsapp_template_deeplinks")
    var whatsappTemplateDeeplinks: OBDWhatsAppTemplate? = null,

    @SerializedName("vehicle_status")
    var vehicleStatus: OBDVehicleStatusDesc? = null,

    @SerializedName("miles_data")
    var milesData: OBDMilesDataDesc? = null,

    @SerializedName("obd_activated_cars_data")
    var obdActivatedCarsData: OBDActivatedCarsData? = null
) : Parcelable
