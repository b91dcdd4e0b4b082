/*
 * Holds the reply to placing an SOS order, with JSON keys mapped to fields through Gson's
 * SerializedName annotations, covering amounts, payment mode, creation time, status paths, banners
 * and the embedded Razorpay order.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.cart.payment.RazorPayResponse

/**
 * Kotlin callers must pass services and razorpayOrder, since only those two lack defaults; the
 * other fields default to an empty string, an empty list or null. razorpayOrder alone is a
 * non-null val.
 */
data class SOSPlaceOrderResponseModel(
    @SerializedName("order_id")
    var orderId: String? = "",

    @SerializedName("amount")
    var amount: String? = "",

    @SerializedName("amount_due")
    var amountDue: String? = "",

    @SerializedName("amount_paid")
    var amountPaid: String? = "",

    @SerializedName("payment_mode")
    var paymentMode: String? = "",

    @SerializedName("creation_time")
    var creationTime: String? = "",

    @SerializedName("creation_date")
    var creationDate: String? = "",

    @SerializedName("sos_status_fb_path")
    var sosStatusFbPath: String? = "",

    @SerializedName("faqs_fb_path")
    var faqsFbPath: String? = "",

    @SerializedName("status_data")
    var statusData: List<SOSOrderStatusModel>? = emptyList(),

    @SerializedName("services")
    var services: List<SOSPlaceOrderServiceModel>?,

    @SerializedName("sos_banner_a")
    var sosBannerImage1: String? = "",

    @SerializedName("sos_banner_b")
    var sosBannerImage2: String? = "",

    @SerializedName("cr_data")
    var crData: SOSCRDataModel? = null,

    @SerializedName("razorpay_order")
    val razorpayOrder: RazorPayResponse
)
