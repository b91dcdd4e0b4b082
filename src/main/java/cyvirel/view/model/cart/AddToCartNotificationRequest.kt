/*
 * Describes a flat request body of five optional strings (coupon, type, service, car and city),
 * each written by Gson under its annotated key.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

data class AddToCartNotificationRequest(

    @SerializedName("coupon")
    val coupon: String? = "",

    @SerializedName("type")
    val type: String? = "",

    @SerializedName("service_id")
    val serviceId: String? = "",

    @SerializedName("car_id")
    val carId: String? = "",

    @SerializedName("city_id")
    val cityId: String? = ""
)
