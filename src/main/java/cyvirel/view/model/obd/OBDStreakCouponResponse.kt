/*
 * Carries a coupon code and its description parsed from JSON, with an absent key keeping the
 * empty-string default.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDStreakCouponResponse (
  @SerializedName("coupon_code"        ) val couponCode        : String? = "",
  @SerializedName("coupon_description" ) val couponDescription : String? = ""
)
