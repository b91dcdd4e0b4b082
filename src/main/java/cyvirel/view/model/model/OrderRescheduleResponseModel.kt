/*
 * Holds one order record decoded from JSON by Gson, where each property's SerializedName string,
 * not its Kotlin name, picks the JSON key it is read from. Pick, creation and update times arrive
 * as nested DateModel objects, and the token_razorpay_order key as a nested
 * OrderTokenRazorPayModel.
 */
package cyvirel.view.model.model

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.DateModel

/**
 * Every property is nullable, so callers must handle null for any absent key. Default values such
 * as "0" or 0.0 apply when Kotlin code calls the constructor. Several parameters, id among them,
 * have no default, so the class has no no-arg constructor. When Gson builds it reflectively it may
 * skip the constructor, leaving absent keys null rather than defaulted. Flags like
 * is_online_payment and is_prepaid are strings, so compare them with "0" as text, not as booleans.
 * Renaming a property keeps the mapping, but editing an annotation string changes which JSON key
 * fills it.
 */
data class OrderRescheduleResponseModel(

    @SerializedName("id")
    val id: Long?,

    @SerializedName("user_id")
    val userId: String?="0",

    @SerializedName("is_online_payment")
    val isOnlinePayment: String?="0",

    @SerializedName("is_prepaid")
    val isPrepaid: String?="0",

    @SerializedName("name")
    val name: String?="",

    @SerializedName("email")
    val email: String?="",

    @SerializedName("phone")
    val phone: String?="",

    @SerializedName("created_by")
    val createdBy: Long?,

    @SerializedName("car_id")
    val car_id: Long?,


    @SerializedName("address")
    val address: String?="",

    @SerializedName("location")
    val location: String?="",

    @SerializedName("time_slot")
    val timeSlot: String?="",

    @SerializedName("channel")
    val channel: String?="",

    @SerializedName("order_id")
    val order_id: String?="",

    @SerializedName("lead_id")
    val lead_id: String?="",

    @SerializedName("car_type_id")
    val car_type_id: String?,

    @SerializedName("fleet_id")
    val fleet_id: String?,

    @SerializedName("order_type")
    val order_type: String?,

    @SerializedName("status_id")
    val status_id: String?,

    @SerializedName("version")
    val version: String?,

    @SerializedName("arrival_mode")
    val arrival_mode: String?,

    @SerializedName("is_subscription")
    val is_subscription: String?,

    @SerializedName("rescheduled")
    val rescheduled: String?,

    @SerializedName("cr_id")
    val cr_id: String?,

    @SerializedName("garage_id")
    val garage_id: String?,

    @SerializedName("garage_gst_status")
    val garage_gst_status: String?,

    @SerializedName("is_igst")
    val is_igst: String?,

    @SerializedName("amount")
    val amount: Double? = 0.0,


    @SerializedName("discount_amount")
    val discount_amount: Double?=0.0,

    @SerializedName("subscription_discount")
    val subscription_discount: Double?=0.0,

    @SerializedName("go_app_money_discount")
    val go_app_money_discount: Double?=0.0,

    @SerializedName("acc_total")
    val acc_total: Double?=0.0,

    @SerializedName("slot_amount")
    val slot_amount: Double?=0.0,

    @SerializedName("payment_option")
    val payment_option: String?= "",

    @SerializedName("customer_order_remark")
    val customer_order_remark: String?= "",

    @SerializedName("razorpay_order_id")
    val razorpay_order_id: String?= "",

    @SerializedName("payment_status")
    val payment_status: String?= "",

    @SerializedName("order_of")
    val order_of: String?= "",

    @SerializedName("customer_coupon_id")
    val customer_coupon_id: Long?,

    @SerializedName("pick_date")
    val pickDate: DateModel?,

    @SerializedName("created_at")
    val created_at: DateModel?,


    @SerializedName("updated_at")
    val updated_at: DateModel?,


    @SerializedName("token_razorpay_order")
    val token_razor_pay_order: OrderTokenRazorPayModel?= null,




    )
