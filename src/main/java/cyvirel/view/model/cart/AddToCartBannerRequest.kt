/*
 * Describes a cart request body carrying a coupon code and message besides car, city and service
 * lists; Gson writes each property under its annotated key.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.request.Service

/**
 * Every field has a default, so callers pass only the ones they set.
 */
data class AddToCartBannerRequest(

    @SerializedName("car_id")
    val carId: String? = "",

    @SerializedName("coupon_code")
    val couponCode: String? = "",

    @SerializedName("coupon_message")
    val couponMessage: String? = "",

    @SerializedName("city_id")
    val cityId: String? = "",

    @SerializedName("is_new_cart")
    val isNewCart: Boolean? = false,

    @SerializedName("purchase_items")
    val purchaseItems: List<Service>? = emptyList(),

    @SerializedName("services")
    val services: List<Service>? = emptyList(),

    @SerializedName("user_car_id")
    val userCarId: String? = "")
