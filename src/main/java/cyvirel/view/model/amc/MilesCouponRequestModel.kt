/*
 * A Gson-mapped request body for a miles coupon call, with snake_case JSON keys and every field
 * nullable.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

data class MilesCouponRequestModel(
    @SerializedName("car_id") val carId: String? = "0",
    @SerializedName("city_id") val cityId: String? = "0",
    @SerializedName("miles_coupon_code") val milesCouponCode: String? = "",
    @SerializedName("remove_miles_coupon") val removeMilesCoupon: Boolean? = false,
    @SerializedName("show_coupon_toast") val showCouponToast: Boolean? = false,
    @SerializedName("user_car_id") val userCarId: String? = "0",
)
