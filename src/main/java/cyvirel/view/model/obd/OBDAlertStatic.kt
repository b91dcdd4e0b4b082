/*
 * Holds the minimum and maximum bounds for several driving alerts (braking, acceleration, idle
 * time, fatigue time, over-revving, sharp turns, speed), plus a text description for six of them,
 * all kept as nullable strings. Gson fills it through the SerializedName keys, and Parcelable lets
 * it be passed between Android components. Because every constructor parameter has a default,
 * Kotlin emits a no-argument constructor, so keys missing from the JSON keep these defaults, while
 * an explicit JSON null stores null.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and CREATOR from all twenty constructor properties, so
 * adding or removing a property changes the parcel layout automatically.
 */
@Parcelize
data class OBDAlertStatic (
    @SerializedName("min_hb_value")
    val min_hb_value: String? = "10",
    @SerializedName("max_hb_value")
    val max_hb_value: String? = "36",

    @SerializedName("min_ha_value")
    val min_ha_value: String? = "10",
    @SerializedName("max_ha_value")
    val max_ha_value: String? = "36",

    @SerializedName("min_idle_time")
    val min_idle_time: String? = "1",
    @SerializedName("max_idle_time")
    val max_idle_time: String? = "240",

    @SerializedName("min_fatigue_time")
    val min_fatigue_time: String? = "1",
    @SerializedName("max_fatigue_time")
    val max_fatigue_time: String? = "24",

    @SerializedName("min_over_rev")
    val min_over_rev: String? = "3000",
    @SerializedName("max_over_rev")
    val max_over_rev: String? = "10000",

    @SerializedName("min_sharp_turn")
    val min_sharp_turn: String? = "10",
    @SerializedName("max_sharp_turn")
    val max_sharp_turn: String? = "50",

    @SerializedName("min_speed")
    val min_speed: String? = "0",
    @SerializedName("max_speed")
    val max_speed: String? = "180",

    @SerializedName("harsh_acceleration_description")
    val harsh_acceleration_description: String? = "",
    @SerializedName("harsh_braking_description")
    val harsh_braking_description: String? = "",
    @SerializedName("over_revving_description")
    val over_revving_description: String? = "",
    @SerializedName("idle_time_description")
    val idle_time_description: String? = "",
    @SerializedName("fatigue_time_description")
    val fatigue_time_description: String? = "",
    @SerializedName("sharp_turn_description")
    val sharp_turn_description: String? = "",
) : Parcelable
