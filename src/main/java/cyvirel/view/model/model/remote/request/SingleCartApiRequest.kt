/*
 * Holds the body of a single-cart request as one immutable Kotlin data class that Gson maps field
 * by field to snake_case JSON keys through @SerializedName. Every property has a default, so
 * callers can build it with named arguments and set only what a given checkout needs. It reuses
 * CartServices for the four service lists and AddressModel for the address.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.CartServices
import cyvirel.view.model.model.remote.response.AddressModel

/**
 * The JSON key, not the Kotlin name, is what the server sees, and several differ in meaning:
 * retailId goes out as "car_id", walkinCharge as "online_payment_discount", razorPayOrderId as
 * "r_id". Money and flags use mixed types: totalOrderAmount and tokenAmount are Int, the discounts
 * are Double, and slotAmount, pickupCharge, additionalAmount and extraAmount are String. Likewise
 * isAmc is a String and isComboSubscription an Int. Strings default to "", except slotAmount,
 * which defaults to "0". Lists, address, isPreApprovedWarranty and warrantyFlow default to null.
 * isRepeat is the only non-nullable property.
 */
data class SingleCartApiRequest(
    @SerializedName("car_id") val retailId: Int? = 0,
    @SerializedName("channel") val device: String? = "",
    @SerializedName("city_id") val cityId: Int? = 0,
    @SerializedName("coupon") val coupon: String? = "",
    @SerializedName("coupon_discount") val couponDiscount: Double? = 0.0,
    @SerializedName("gom_discount") val gomDiscount: Double? = 0.0,
    @SerializedName("insurance_discount") val insuranceDiscount: Double? = 0.0,
    @SerializedName("subscription_discount") val subscriptionDiscount: Double? = 0.0,
    @SerializedName("lead_source") val orderType: String? = "",
    @SerializedName("payment_mode") val paymentMode: String? = "",
    @SerializedName("pick_date") val pickUpDate: String? = "",//Schedule Date
    @SerializedName("pickup") val selectedProBikePickupAmount: String? = "",
    @SerializedName("remarks") val remarks: String? = "",
    @SerializedName("time_slot") val timeSlot: String? = "", //Schedule Slot
    @SerializedName("user_car_id") val userVehicleId: String? = "",
    @SerializedName("address_id") val userAddressId: String? = "",
    @SerializedName("insurance_services") val insuranceData: List<CartServices>? = null,
    @SerializedName("purchase_items") val purchaseproducts: List<CartServices>? = null,
    @SerializedName("services") val services: List<CartServices>? = null,
    @SerializedName("latitude") val selectedCityLat: String? = "",
    @SerializedName("longitude") val selectedCityLong: String? = "",
    @SerializedName("total") val totalOrderAmount: Int? = 0,
    @SerializedName("dtc_services") val obdDctServices: List<CartServices>? = null,
    @SerializedName("slot_amount") val slotAmount: String? = "0",
    @SerializedName("is_token_applicable") val isTokenApplicable: Boolean? = false,
    @SerializedName("token_amount") val tokenAmount: Int? = 0,
    @SerializedName("sub_payment_mode") val subPaymentMode: String? = "",
    @SerializedName("is_amc") val isAmc: String? = "",
    @SerializedName("is_combo_services_cart") val isComboSubscription: Int? = 0,
    @SerializedName("order_id") val orderId: String? = "",
    @SerializedName("payment_type") val paymentType: String? = "",
    @SerializedName("r_id") val razorPayOrderId: String? = "",
    @SerializedName("insurance_order_id") val insuranceOrderId: String? = "",
    @SerializedName("audio_remarks_url") val audioRemarksUrl: String? = "",
    @SerializedName("repeat_order") val isRepeat: Boolean = false,
    @SerializedName("preapproved_warranty_order") val isPreApprovedWarranty: Boolean? = null,
    @SerializedName("warranty_join_now_flow") val warrantyFlow: Boolean? = null,
    @SerializedName("address") val address: AddressModel? = null,
    @SerializedName("additional_amount") val additionalAmount: String? = "",
    @SerializedName("extra_amount") val extraAmount: String? = "",
    @SerializedName("is_fastag") val fastag: Boolean? = false,
    @SerializedName("combo_subscription_claim") val comboSubscriptionClaim: Boolean? = false,
    @SerializedName("pickup_drop_fee_amount") val pickupCharge: String? = "",
    @SerializedName("online_payment_discount") val walkinCharge: String? = "",
    @SerializedName("is_top_assist") val isTopAssist: Boolean? = false,
    @SerializedName("is_combo_sub") val isCombSubs: Boolean? = false
)
