/*
 * Holds one service entry as a JSON-mapped record. Each property is bound to a snake_case key
 * through SerializedName, and subscriptiondetails nests a SubscriptionDetailsModel that stays
 * mutable after creation.
 */
package cyvirel.view.model.model.local

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.homeCategories.SubscriptionDetailsModel

/**
 * Keep stops the shrinker from removing or renaming these properties, which the
 * SerializedName-based JSON mapping relies on.
 */
@Keep
data class ServiceIdModel(
    @SerializedName("service_id")
    val serviceId: String,
    @SerializedName("parent_id")
    val parentId: String,
    @SerializedName("total_amount")
    val totalAmount: Float? = 0f,
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc:String,
    @SerializedName("oil_brand")
    val oil_brand: String? = "",
    @SerializedName("subscription_details")
    var subscriptiondetails: SubscriptionDetailsModel?,
    @SerializedName("type")
    val type: String? = "",
    @SerializedName("strike_through_price")
    val strikeThrough: String? = "",
    @SerializedName("is_allowed_booster")
    val isAllowedBooster: Boolean? = false,
    @SerializedName("count")
    val count: String? = ""
)
