/*
 * Holds the checkout payload that Gson turns into JSON when a lead is generated from the app,
 * keyed by each @SerializedName. It bundles the car, city, chosen services, pricing rows, pickup
 * schedule, payment mode and optional tyre purchase items. It also carries references to an
 * existing lead and an existing insurance lead.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.model.local.CartPricingModel
import cyvirel.view.model.model.local.ServiceIdModel
import cyvirel.view.model.model.local.TyreIdModel

/**
 * Every field is immutable and only totalAmount has a default, so each other value must be passed
 * at construction. type, tyreDetails, userid and the two existing lead IDs may be null. Several
 * JSON keys differ from the property names; for example, tyreDetails is sent as purchase_items and
 * service_id as services.
 */
data class AppCheckoutGenerateLeadApiRequest(
        @SerializedName("car_id")
        val car_id: String,
        @SerializedName("city_id")
        val city_id: String,
        @SerializedName("services")
        val service_id: List<ServiceIdModel>,
        @SerializedName("total_amount")
        val totalAmount: Float =0f,
        @SerializedName("coupon_code")
        val couponCode: String,
        @SerializedName("customer_order_remark")
        val customer_order_remark: String,
        @SerializedName("use_gom_credits")
        val useGomCredits: Boolean,
        @SerializedName("pickup")
        val pickup: Boolean,
        @SerializedName("pick_date")
        val pick_date: String,
        @SerializedName("time_slot")
        val time_slot: String,
        @SerializedName("payment_mode")
        val payment_mode: String,
        @SerializedName("pricing")
        val pricing: List<CartPricingModel>,
        @SerializedName("version")
        val version: Int,
        @SerializedName("type")
        val type: Int?,
        @SerializedName("lead_type")
        val leadType: String,
        @SerializedName("user_car_id")
        val userCarID: String,
        @SerializedName("subscription_used")
        val subscriptionused: Boolean,
        @SerializedName("purchase_items")
        val tyreDetails: List<TyreIdModel>?,
        @SerializedName("user_id")
        val userid: String?,
        @SerializedName("existing_lead_id")
        val existingleadid: String?,
        @SerializedName("existing_insurance_lead_id")
        val existinginsuranceleadid: String?

)
