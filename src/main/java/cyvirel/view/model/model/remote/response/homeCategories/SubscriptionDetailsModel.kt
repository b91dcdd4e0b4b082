/*
 * Carries the subscription part of a price breakdown, read from JSON by Gson and made Parcelable
 * so it can travel inside PriceDetailsModel.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionDetailsModel(
    @SerializedName("car_booklet_id") var carbookletid:String?="",
    @SerializedName("coupon_id") var couponid:String?="",
    @SerializedName("subscription_discount") var subscriptiondiscount:SubscriptionDiscount,
    @SerializedName("subscription_offer") var subscriptionoffer:String?
) :Parcelable {
}
