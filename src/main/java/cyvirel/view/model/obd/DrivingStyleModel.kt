/*
 * Gson-mapped entry for one driving style, holding its name, two icon URLs and a required nested
 * default alert setting.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class DrivingStyleModel(

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("selected_icon_url")
    val selectedIconrl: String? = "",

    @SerializedName("icon_url")
    val icon_url: String? = "",


    @SerializedName("default_value")
    val default_value: LoconavGeneralAlertsModel

)
