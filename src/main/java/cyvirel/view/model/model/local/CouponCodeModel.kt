/*
 * Coupon data whose first four fields map to JSON keys through Gson's @SerializedName; Gson keys
 * the two referral fields by their Kotlin names.
 */
package cyvirel.view.model.model.local

import com.google.gson.annotations.SerializedName

data class CouponCodeModel(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("desc")
    var desc: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("price")
    var price: Float? = 0.0f,
    var referral_code_exist: String? = "",
	var referral_code: String? = "",
)
