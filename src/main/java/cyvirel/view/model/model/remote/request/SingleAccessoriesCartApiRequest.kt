/*
 * Builds the JSON request body for one accessories cart order, covering car and city, coupon and
 * discounts, payment, pickup slot, address, coordinates, the cart services and the amounts. Each
 * property is written under the snake_case key in its @field:SerializedName, which is set on the
 * backing field where Gson reads it.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.AccessoriesCartServices

/**
 * Every parameter except services has a default, so callers must pass services, even as null.
 * Omitted values go out as 0, 0.0, false, an empty string, or "0" for slotAmount. With Gson's
 * default settings, a field set to null is left out of the JSON, while an empty string is still
 * sent. isRepeat is the only non-nullable property. Several keys differ from the property names:
 * ioId is sent as insurance_order_id, audioFile as audio_remarks_url and isRepeat as repeat_order.
 * Amounts mix Int, Double and String types.
 */
data class SingleAccessoriesCartApiRequest(
    @field:SerializedName("car_id")
    val carId: Int? = 0,
    @field:SerializedName("channel")
    val channel: String? = "",
    @field:SerializedName("city_id")
    val cityId: Int? = 0,
    @field:SerializedName("coupon")
    val coupon: String? = "",
    @field:SerializedName("coupon_discount")
    val couponDiscount: Double? = 0.0,
    @field:SerializedName("gom_discount")
    val gomDiscount: Double? = 0.0,
    @field:SerializedName("insurance_discount")
    val insuranceDiscount: Double? = 0.0,
    @field:SerializedName("subscription_discount")
    val subscriptionDiscount: Double? = 0.0,
    @field:SerializedName("lead_source")
    val leadSource: String? = "",
    @field:SerializedName("payment_mode")
    val paymentMode: String? = "",
    @field:SerializedName("pick_date")
    val pickDate: String? = "",
    @field:SerializedName("pickup")
    val pickup: String? = "",
    @field:SerializedName("remarks")
    val remarks: String? = "",
    @field:SerializedName("time_slot")
    val timeSlot: String? = "",
    @field:SerializedName("user_car_id")
    val userCarId: String? = "",
    @field:SerializedName("address_id")
    val addressId: String? = "",
    @field:SerializedName("services")
    val services: List<AccessoriesCartServices>?,
    @field:SerializedName("latitude")
    val latitude: String? = "",
    @field:SerializedName("longitude")
    val longitude: String? = "",
    @field:SerializedName("total")
    val total: Int? = 0,
    @field:SerializedName("slot_amount")
    val slotAmount: String? = "0",
    @field:SerializedName("is_token_applicable")
    val isTokenApplicable: Boolean? = false,
    @field:SerializedName("token_amount")
    val tokenAmount: Int? = 0,
    @field:SerializedName("sub_payment_mode")
    val subPaymentMode: String? = "",
    @field:SerializedName("is_amc")
    val isAmc: String? = "",
    @field:SerializedName("is_combo_services_cart")
    val isComboServicesCart: Int? = 0,
    @field:SerializedName("order_id")
    val orderId: String? = "",
    @field:SerializedName("payment_type")
    val paymentType: String? = "",
    @field:SerializedName("r_id")
    val rId:String? = "",
    @field:SerializedName("insurance_order_id")
    val ioId:String? = "",
    @field:SerializedName("audio_remarks_url")
    val audioFile:String? = "",
    @field:SerializedName("repeat_order")
    val isRepeat:Boolean = false,
    @field:SerializedName("additional_amount")
    val additionalAmount: String? = "",
    @field:SerializedName("extra_amount")
    val extraAmount: String? = "",
)
