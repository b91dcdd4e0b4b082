/*
 * Holds a battery suggestion reply: battery and coolant descriptions and a list of health report
 * items read by Gson. The value and batteryValue vars carry no annotation, so Gson maps them by
 * their own names, and callers can change them afterwards.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName
import cyvirel.view.fragment.obd.BatteryStatus

data class OBDBatterySuggestionResponse(

    var value: String = "",
    var batteryValue: BatteryStatus? = null,

    @SerializedName("battery_desc")
    val battery_desc: OBDBatteryDescModel? = null,

    @SerializedName("coolant_desc")
    val coolant_desc: OBDVoltageDescModel? = null,

    @SerializedName("suggestion_data")
    val suggestion_data: List<OBDHealthReportItemModel>? = emptyList(),
)
