/*
 * Holds the result of a car registration-number lookup, read from JSON by Gson through the
 * SerializedName keys, including the ReasonModel list under send_text.
 */
package cyvirel.view.model.car

import com.google.gson.annotations.SerializedName

/**
 * Every property except found is nullable; string fields default to empty, found to false and
 * send_text to an empty list.
 */
data class CarNumberFoundModel(
    @SerializedName("button_text") val buttonText: String? = "",
    @SerializedName("car") val car: String? = "",
    @SerializedName("car_image") val carImage: String? = "",
    @SerializedName("error_text") val errorText: String? = "",
    @SerializedName("found") val found: Boolean = false,
    @SerializedName("registration_no") val registrationNo: String? = "",
    @SerializedName("reason_title") val reasonTitle: String? = "",
    @SerializedName("footer_text") val footerText: String? = "",
    @SerializedName("owner_name") val ownerName: String? = "",
    @SerializedName("send_text") val sendText: List<ReasonModel>? = listOf()
)
