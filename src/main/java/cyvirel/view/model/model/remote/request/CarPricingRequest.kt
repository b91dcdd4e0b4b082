/*
 * Request body holding a mutable, nullable channel and mobile string, serialized by Gson.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

data class CarPricingRequest(
    @SerializedName("channel")
    var channel: String?,
    @SerializedName("mobile")
    var mobile: String?,
)
