/*
 * Holds a request body for Gson, which sends each property under the key in its @SerializedName.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Every id here is a String: car and city default to "0", address to empty. Only addressId and
 * isRenewal are var, so a caller can change them after building. milesSosStatus goes out as
 * miles_without_sos.
 */
data class SingleJoinApiRequest(
    @SerializedName("address_id")
    var addressId: String? = "",
    @SerializedName("car_id")
    val carId: String? = "0",
    @SerializedName("city_id")
    val cityId: String? = "0",
    @SerializedName("latitude")
    val latitude: String? = "",
    @SerializedName("longitude")
    val longitude: String? = "",
    @SerializedName("user_car_id")
    val userCarId: String? = "",
    @SerializedName("miles_without_sos")
    val milesSosStatus: Boolean? = false,
    @SerializedName("is_renewal")
    var isRenewal: Boolean? = false,
    @SerializedName("miles_coupon_applied")
    val milesCouponApplied: Boolean? = false,
    @SerializedName("miles_coupon_code")
    val milesCouponCode: String? = "",
    @SerializedName("miles_coupon_discount")
    val milesCouponDiscount: String? = "0",
)
