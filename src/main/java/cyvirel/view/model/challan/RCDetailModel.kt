/*
 * Holds vehicle registration lookup data bound by Gson.
 */
package cyvirel.view.model.challan

import com.google.gson.annotations.SerializedName

/**
 * createdAt and updatedAt lack defaults, so Gson skips the other defaults and missing keys stay
 * null.
 */
data class RCDetailModel(
    @SerializedName("isDataFound")
    val isDataFound: Boolean? = false,
    @SerializedName("vehicleNumber")
    val vehicleNumber: String? = "",
    @SerializedName("response")
    val response: RCResponseModel? = null,
    @SerializedName("createdAt")
    val createdAt: Long?,
    @SerializedName("updatedAt")
    val updatedAt: Long?
)
