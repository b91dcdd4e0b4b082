/*
 * Request body for an insurance PUT, naming a user car id and unique id.
 */
package cyvirel.view.model.insurance

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so callers can set them after construction.
 */
data class InsurancePutRequestModel(
    @SerializedName("user_car_id")
    var userCarId: String? = "",
    @SerializedName("unique_id")
    var uniqueId: String? = "",
)
