/*
 * Holds the Gson-mapped reply to a car update: a status flag, a message, an error code and the
 * resulting MyCarModel data.
 */
package cyvirel.view.model.challan

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.MyCarModel

data class CarUpdateInfoModel (
    @SerializedName("status")
    val status:Boolean? = false,
    @SerializedName("message")
    val message:String? ="",
    @SerializedName("errorCode")
    val errorCode:Int? = 0,
    @SerializedName("data")
    val data: MyCarModel? = null
)
