/*
 * Maps a challan lookup for one vehicle through Gson: whether data was found, the ChallanListModel
 * entries, a total amount, and creation and update timestamps.
 */
package cyvirel.view.model.challan

import com.google.gson.annotations.SerializedName

data class ChallanDetailModel (
    @SerializedName("isDataFound")
    val isDataFound:Boolean? = false,
    @SerializedName("vehicleNumber")
    val vehicleNumber:String?="",
    @SerializedName("response")
    val response:List<ChallanListModel>? = emptyList(),
    @SerializedName("totalAmount")
    val totalAmount:Double?=0.0,
    @SerializedName("createdAt")
    val createdAt:Long? = 0L,
    @SerializedName("updatedAt")
    val updatedAt:Long? = 0L
)
