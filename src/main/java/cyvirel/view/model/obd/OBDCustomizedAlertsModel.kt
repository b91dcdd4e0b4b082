/*
 * Describes one customizable alert and whether it is shown on the settings and home screens, with
 * enable and both visibility flags left mutable for toggling.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * When no value is given, both visibility flags are true, id is empty and the other fields are
 * null.
 */
data class OBDCustomizedAlertsModel(
    @SerializedName("app_enable")
    val appEnable: Boolean? = null,
    @SerializedName("enable")
    var enable: Boolean? = null,
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("toShowAtSettings")
    var toShowAtSettings: Boolean? = true,
    @SerializedName("toShowAtHome")
    var toShowAtHome: Boolean? = true,
)
