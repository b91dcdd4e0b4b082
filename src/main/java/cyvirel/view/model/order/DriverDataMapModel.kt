/*
 * Carries a driver's details and pickup time, parsed from JSON by Gson and made Parcelable for
 * passing between Android components.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.model.DeliveryDate
import kotlinx.parcelize.Parcelize

/**
 * String fields default to empty strings, yet stay nullable, so an explicit JSON null still gives
 * null; driverTrackingArray, read from "inclusions", is a var and can be replaced after parsing.
 */
@Parcelize
data class DriverDataMapModel(
    @SerializedName("user_id")
    val userId: String?="",
    @SerializedName("text")
    val text: String?="",
    @SerializedName("image_url")
    val image: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("mobile")
    val mobile: String? = "",
    @SerializedName("inclusions")
    var driverTrackingArray: List<String>? = null,
    @SerializedName("picked_up_at")
    val pickedUpAt : DeliveryDate? = null

) : Parcelable
