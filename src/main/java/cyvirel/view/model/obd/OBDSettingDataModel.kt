/*
 * Settings row filled by Gson from JSON and made Parcelable for passing between Android
 * components.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDSettingDataModel(
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("header")
    val header: String? = "",
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("is_enabled")
    var is_enabled: Boolean? = null,
    @SerializedName("icon")
    var icon: String? = "",
    @SerializedName("toShow")
    var toShow: Boolean? = true

):Parcelable
