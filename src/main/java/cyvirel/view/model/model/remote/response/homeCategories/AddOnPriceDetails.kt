/*
 * Holds add-on price details that Gson fills from the JSON keys named in each annotation, and that
 * Android components can pass to one another as a Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Prices are kept as strings defaulting to "0", but fluidRate defaults to an empty string, so code
 * reading it as a number must handle that case.
 */
@Parcelize
data class AddOnPriceDetails(
    @SerializedName("strike_through_price") var strikethroughprice : String? = "0",
    @SerializedName("car_id") var carId : Int? = 0,
    @SerializedName("total") var total : String? = "0",
    @SerializedName("work_done") var workDone: Int? = 0,
    @SerializedName("service_id") var serviceId : Int? = 0,
    @SerializedName("fluid_rate") var fluidRate: String? = "",
) : Parcelable
