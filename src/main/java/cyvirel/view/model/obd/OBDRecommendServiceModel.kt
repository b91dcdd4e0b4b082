/*
 * Recommended-service summary for one vehicle, read by Gson. Every field is nullable and has a
 * false, empty or zero default.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDRecommendServiceModel(
    @SerializedName("isDataFound")
    val isDataFound: Boolean?=false,
    @SerializedName("vehicleNumber")
    val vehicleNumber: String?="",
    @SerializedName("totalAmount")
    val totalAmount: Double?=0.0,
    @SerializedName("createdAt")
    val createdAt: Long?=0,
    @SerializedName("updatedAt")
    val updatedAt: Long?=0,
)
