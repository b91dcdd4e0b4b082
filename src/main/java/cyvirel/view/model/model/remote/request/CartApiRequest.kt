/*
 * Request body for a cart call, serialized by Gson under the snake_case keys in its annotations.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * Only updateElement must always be given. Empty strings and false fill any coupon, user car,
 * message or credits argument that is left out.
 */
data class CartApiRequest(
    @SerializedName("car_id") val carId: String?,
    @SerializedName("city_id") val cityId: String?,
    @SerializedName("coupon_code") val couponCode: String? = "",
    @SerializedName("purchase_items") val purchaseItems: List<Service>?,
    @SerializedName("services") val services: List<Service>?,
    @SerializedName("use_gom_credits") val useGomCredits: Boolean? = false,
    @SerializedName("user_car_id") val userCarId: String? = "",
    @SerializedName("coupon_message") val couponMessage: String? = "",
    @SerializedName("update_element") val updateElement: UpdateElement,
    @SerializedName("dtc_codes") val dtcCodes: List<String>?,
)
