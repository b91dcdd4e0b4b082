/*
 * Holds one item of an order as read from a JSON response and passed between Android screens. Gson
 * maps each snake_case JSON key to a property through its SerializedName annotation. Parcelize
 * generates the Parcelable code, so the whole item, with its nested delivery, refund, rating,
 * status and cancel-or-return objects, can travel in an Intent or Bundle. The class only carries
 * data and has no logic of its own.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can use it, and any key absent from the JSON keeps its default: null, or false for
 * showDownloadInvoice. An explicit JSON null still overrides that default, so readers must treat
 * every flag as possibly null. Prices, discounts, tax, quantity and totals arrive as Strings, so a
 * malformed number does not fail parsing and must be handled wherever it is converted. The
 * statusList list may itself contain null entries.
 */
@Parcelize
data class OrderLineItem(
    @SerializedName("delivery_partner_details")
    val deliveryPartnerDetails: DeliveryPartnerDetails? = null,
    @SerializedName("refund_details")
    val refundDetails: RefundDetails? = null,
    @SerializedName("history_tag")
    val historyTag: String? = null,
    @SerializedName("coupon_discount")
    val couponDiscount: String? = null,
    @SerializedName("status_color_code")
    val statusColorCode: String? = null,
    @SerializedName("current_status")
    val currentStatus: String? = null,
    @SerializedName("extra_discount")
    val extraDiscount: String? = null,
    @SerializedName("go_app_money_discount")
    val goAppMoneyDiscount: String? = null,
    @SerializedName("gst_rate")
    val gstRate: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("price_per_quantity")
    val pricePerQuantity: String? = null,
    @SerializedName("product_image_url")
    val productImageUrl: String? = null,
    @SerializedName("product_title")
    val productTitle: String? = null,
    @SerializedName("product_sub_title")
    val productSubTitle: String? = null,
    @SerializedName("rate_per_quantity")
    val ratePerQuantity: String? = null,
    @SerializedName("service_tbl_id")
    val serviceTblId: String? = null,
    @SerializedName("quantity")
    val quantity: String? = null,
    @SerializedName("sku_code")
    val skuCode: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("new_status_list")
    val statusList: List<Status?>? = null,
    @SerializedName("estimated_delivery_date")
    val estimatedDeliveryDate: String? = null,
    @SerializedName("tax_amount")
    val taxAmount: String? = null,
    @SerializedName("total")
    val total: String? = null,
    @SerializedName("total_before_discount")
    val totalBeforeDiscount: String? = null,
    @SerializedName("miles_discount")
    val milesDiscount: String? = null,
    @SerializedName("total_discount")
    val totalDiscount: String? = null,
    @SerializedName("status_date_title")
    val statusDateTitle: String? = null,
    @SerializedName("status_datetime")
    val statusDateTime: String? = null,
    @SerializedName("status_track_title")
    val statusTrackTitle: String? = null,
    @SerializedName("show_rating")
    val showRating: Boolean? = null,
    @SerializedName("rating")
    val rating: OrderRating? = null,
    @SerializedName("show_download_invoice")
    val showDownloadInvoice: Boolean ? = false,
    @SerializedName("cancel_or_return_obj")
    val orderReturnCancel: OrderReturnCancelModel? = null,
    @SerializedName("cancel_or_return_text")
    val cancelOrReturnText: String? = null,
    @SerializedName("front_icon")
    val frontIcon: String? = null,
    @SerializedName("back_icon")
    val backIcon: String? = null,
    @SerializedName("show_status_from_cancel_or_return_obj")
    val showCancelReturn: Boolean? = null,
    @SerializedName("cancel_order_text")
    val cancelOrderText: String? = null,
    @SerializedName("cancel_icon")
    val cancelIcon: String? = null,
) : Parcelable
