/*
 * Holds one trip record parsed by Gson, with each property bound to the JSON key in its
 * @SerializedName annotation, so Kotlin names such as pV2, startAddress and totalTimeInSec can
 * differ from the wire keys.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Every property except speed_range is nullable and has a default, so Kotlin callers must pass at
 * least speed_range. Run time appears both as run_time and runTimeInSec. Distance, fuel and top
 * speed are kept as strings, so callers must parse them before doing arithmetic.
 */
data class OBDLocoTripTimeline(
    @SerializedName("data")
    val data: String? = "",

    @SerializedName("end_loc")
    val end_loc: String? = "",

    @SerializedName("run_time")
    val run_time: Double? = 0.0,

    @SerializedName("avg_speed")
    val avg_speed: Double? = 0.0,

    @SerializedName("distance_travelled")
    val distance_travelled: String? = "",

    @SerializedName("end_time")
    val end_time: String? = "",

    @SerializedName("trip_number")
    val trip_number: String? = "",

    @SerializedName("start_time")
    val start_time: String? = "",

    @SerializedName("speed_range")
    val speed_range: OBDSpeedRangesModel,

    @SerializedName("path")
    val path: List<String>? = null,

    @SerializedName("fuel_eff")
    val fuel_eff: String? = "",

    @SerializedName("start_loc")
    val start_loc: String? = "",

    @SerializedName("p_v2")
    val pV2: List<List<String>>? = ArrayList(),

    @SerializedName("ver")
    val ver: String? = "",

    @SerializedName("fuel_consumption")
    val fuel_consumption: String? = "",

    @SerializedName("fuel_expense")
    val fuel_expense: String? = "",

    @SerializedName("top_speed")
    val top_speed: String? = "",

    @SerializedName("start_address")
    val startAddress: String? = "",

    @SerializedName("end_address")
    val endAddress: String? = "",

    @SerializedName("total_time_in_sec")
    val totalTimeInSec: Double? = 0.0,

    @SerializedName("idle_time_in_sec")
    val idleTimeInSec: Double? = 0.0,

    @SerializedName("run_time_in_sec")
    val runTimeInSec: Double? = 0.0

)
