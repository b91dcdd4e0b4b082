/*
 * Describes the main add-to-cart request body; Gson writes each property under its annotated key,
 * and every field but one defaults to an empty value.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.request.Service

/**
 * dtcCodes has no default, so each caller must pass it, possibly as null; online is sent as
 * selected_payment_mode, and isAmc and isBike are strings, not booleans.
 */
data class AddToCartRequest(

    @SerializedName("car_id")
    val carId: String? = "",

    @SerializedName("city_id")
    val cityId: String? = "",

    @SerializedName("is_new_cart")
    val isNewCart: Boolean? = false,

    @SerializedName("purchase_items")
    val purchaseItems: List<Service>? = emptyList(),

    @SerializedName("services")
    val services: List<Service>? = emptyList(),

    @SerializedName("user_car_id")
    val userCarId: String? = "",

    @SerializedName("is_amc")
    val isAmc: String? = "",

    @SerializedName("dtc_codes")
    val dtcCodes: List<String>?,

    @SerializedName("user_id")
    val userId: String? = "",

    @SerializedName("pickup_mode")
    val pickupMode: String? = "",

    @SerializedName("selected_payment_mode")
    val online: String? = "",

    @SerializedName("is_bike")
    val isBike: String? = ""
)
