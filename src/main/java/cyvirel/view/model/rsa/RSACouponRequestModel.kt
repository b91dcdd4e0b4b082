/*
 * Request body whose Gson @SerializedName keys map camelCase properties to snake_case JSON names.
 */
package cyvirel.view.model.rsa

import com.google.gson.annotations.SerializedName

/**
 * Defaults fill only omitted arguments. Explicit nulls are still accepted because every property
 * is nullable.
 */
data class RSACouponRequestModel(
    @SerializedName("car_id")
    val carId: String? = "0",
    @SerializedName("city_id")
    val cityId: String? = "0",
    @SerializedName("top_assist_coupon_code")
    val couponCode: String? = "",
    @SerializedName("remove_coupon")
    val removeCoupon: Boolean? = false,
    @SerializedName("user_car_id")
    val userCarId: String? = "0"
)
