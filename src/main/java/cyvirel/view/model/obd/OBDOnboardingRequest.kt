/*
 * Onboarding request body: the user id is required, while raw data and car id may be null.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDOnboardingRequest(
    @SerializedName("user_id")
    val user_id: String,
    @SerializedName("raw_data")
    val raw_data: String? = null,
    @SerializedName("car_id")
    val car_id: String? = null
)
