/*
 * Holds one price breakdown for a service or package as parsed by Gson, with each property bound
 * to its JSON key through @SerializedName. @Parcelize generates the Parcelable code, so the whole
 * object can travel in a Bundle or Intent along with its nested service and subscription details.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.ServiceDetails
import kotlinx.parcelize.Parcelize

/**
 * Amounts are kept as strings and default to "0.0" only when Kotlin code omits them, so any
 * arithmetic must parse them first.
 */
@Parcelize
data class PriceDetailsModel(
    @SerializedName("service_id") var service_id:Int?,
    @SerializedName("package_id") var package_id:Int?,
    @SerializedName("strike_through_price") var strike_through_price:String?="0.0",
    @SerializedName("material_cost") var material_cost:String? ="0.0",
    @SerializedName("labour_cost") var labour_cost:String?="0.0",
    @SerializedName("total") var total:String?="0.0",
    @SerializedName("services") var services:ServiceDetails?,
    @SerializedName("subscription_details")var subscriptiondetails:SubscriptionDetailsModel?
) :Parcelable {
}
