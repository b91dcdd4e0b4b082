/*
 * Describes a request body whose fields Gson maps under the snake_case JSON names given in each
 * annotation.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * status_id and id are the only integer fields; the rest are strings.
 */
data class CarPricingRequestModel(
    @SerializedName("mobile") var mobile: String?,
    @SerializedName("channel") var channel: String?,
    @SerializedName("lead_id") var lead_id: String?,
    @SerializedName("request_type") var request_type: String?,
    @SerializedName("status_id") var status_id: Int?,
    @SerializedName("id") var id: Int?
)
