/*
 * Carries one service entry that Gson maps to and from JSON by the @SerializedName keys, and that
 * Parcelable lets Android pass between components.
 */
package cyvirel.view.model.sos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SOSPlaceOrderServiceModel(
    @SerializedName("brand") var brand: String? = "",
    @SerializedName("count") val count: Int? = 0,
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("image_url") val image_url: String? = "",
    @SerializedName("issues") val issues: String? = "",
    @SerializedName("max_counts") val max_counts: Int? = 0,
    @SerializedName("price") var price: Int? = 0,
    @SerializedName("strike_through_price") val strike_through_price: Int? = 0,
    @SerializedName("service_type_id") val service_type_id: String? = "",
    @SerializedName("sub_category_id") val sub_category_id: String? = "",
    @SerializedName("subscription_coupon_id") val subscription_coupon_id: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("type") val type: String? = "",
) : Parcelable
