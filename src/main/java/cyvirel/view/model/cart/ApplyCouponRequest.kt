/*
 * Holds coupon data for a cart request, which Gson maps to snake_case JSON keys.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, defaulting to empty or false.
 */
data class ApplyCouponRequest(
    @SerializedName("coupon_code") val couponCode: String? = "",
    @SerializedName("coupon_message") val couponMessage: String? = "",
    @SerializedName("remove_coupon_discount") val removeCouponDiscount: Boolean? = false,
    @SerializedName("show_coupon_toast") val showCouponToast: Boolean? = false
)
