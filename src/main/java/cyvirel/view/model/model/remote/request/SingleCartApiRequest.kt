package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.CartServices
import cyvirel.view.model.model.remote.response.AddressModel

data class SingleCartApiRequest(
    @SerializedName("car_id") val carId: Int? = 0,
    @SerializedName("channel") val channel: String? = "",
    @SerializedName("city_id") val cityId: Int? = 0,
    @SerializedName("coupon") val coupon: String? = "",
    @SerializedName("coupon_discount") val couponDiscount: Double? = 0.0,
    @SerializedName("gom_discount") val gomDiscount: Double? = 0.0,
    @SerializedName("insurance_discount") val insuranceDiscount: Double? = 0.0,
    @SerializedName("subscription_discount") val subscriptionDiscount: Double? = 0.0,
    @SerializedName("lead_source") val leadSource: String? = "",
    @SerializedName("payment_mode") val paymentMode: String? = "",
    @SerializedName("pick_date") val pickDate: String? = "",//Schedule Date
    @SerializedName("pickup") val pickup: String? = "",
    @SerializedName("remarks") val remarks: String? = "",
    @SerializedName("time_slot") val timeSlot: String? = "", //Schedule Slot
    @SerializedName("user_car_id") val userCarId: String? = "",
    @SerializedName("address_id") val addressId: String? = "",
    @SerializedName("insurance_services") val insuranceServices: List<CartServices>?,
    @SerializedName("purchase_items") val purchaseItems: List<CartServices>?,
    @SerializedName("services") val services: List<CartServices>?,
    @SerializedName("latitude") val latitude: String? = "",
    @SerializedName("longitude") val longitude: String? = "",
    @SerializedName("total") val total: Int? = 0,
    @SerializedName("dtc_services") val dtcServices: List<CartServices>?,
    @SerializedName("slot_amount") val slotAmount: String? = "0",
    @SerializedName("is_token_applicable") val isTokenApplicable: Boolean? = false,
    @SerializedName("token_amount") val tokenAmount: Int? = 0,
    @SerializedName("sub_payment_mode") val subPaymentMode: String? = "",
    @SerializedName("is_amc") val isAmc: String? = "",
    @SerializedName("is_combo_services_cart") val isComboServicesCart: Int? = 0,
    @SerializedName("order_id") val orderId: String? = "",
    @SerializedName("payment_type") val paymentType: String? = "",
    @SerializedName("r_id") val rId: String? = "",
    @SerializedName("insurance_order_id") val ioId: String? = "",
    @SerializedName("audio_remarks_url") val audioFile: String? = "",
    @SerializedName("repeat_order") val isRepeat: Boolean = false,
    @SerializedName("preapproved_warranty_order") val preApprovedWarrantyOrder: Boolean? = null,
    @SerializedName("warranty_join_now_flow") val warrantyJoinNowFlow: Boolean? = null,
    @SerializedName("address") val address: AddressModel? = null,
    @SerializedName("additional_amount") val additionalAmount: String? = "",
    @SerializedName("extra_amount") val extraAmount: String? = "",
    @SerializedName("is_fastag") val isFastag: Boolean? = false,
    @SerializedName("combo_subscription_claim") val comboSubscriptionClaim: Boolean? = false,
    @SerializedName("pickup_drop_fee_amount") val pickupFees: String? = "",
    @SerializedName("online_payment_discount") val onlineDis: String? = "",
    @SerializedName("is_top_assist") val isTopAssist: Boolean? = false,
    @SerializedName("is_combo_sub") val isComboSub: Boolean? = false
)
