/*
 * Holds the full detail of a single order, filled by Gson from a JSON response and passed between
 * Android components as a Parcelable. The fields cover order status and its display text, price
 * parts kept as strings, the assigned contact and a fallback contact, pickup and delivery timing,
 * payments and line items, coordinates for the garage, address and city, and banners and videos.
 * Most fields are nullable. Many have Kotlin defaults, but some, such as lead_id, name, phone and
 * amount_paid, have none and must be passed whenever the class is built in code. The var fields
 * can be changed after parsing.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.model.DeliveryDate
import cyvirel.view.model.EmergencyInfoModel
import cyvirel.view.model.home.Date
import cyvirel.view.model.model.FeedbackModel
import cyvirel.view.model.model.InitProblemResponse
import cyvirel.view.model.model.UpdatedAt
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.model.remote.response.homeAdditional.BannerModel
import cyvirel.view.model.servicelist.VideoDataListModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel writing and reading from every primary-constructor property in
 * declared order, so each nested type used here must itself be parcelable. Because several
 * parameters have no default, the class has no no-arg constructor. Unless an instance creator is
 * registered, Gson then allocates the object without running the constructor. In that case
 * defaults such as "0.0" or false are skipped: a missing key gives null for reference fields, 0
 * for amount_paid and false for isWhatsappUpdate. Several JSON keys fill fields with different
 * names: status_list fills paymentStatus, update_items fills gst_estimate_items, top_status_text
 * fills crMessageBubbleText and weather_info_strip fills topInfo. The escalations and refund_data
 * keys share the Escalation type. submitVisible has no SerializedName, so Gson's naming policy
 * decides its key. Amounts are strings, so callers must parse them; the default "0.0" parses to
 * 0.0.
 */
@Parcelize
data class NewOrderHistoryModel(
    @SerializedName("popup_detail")
    val popupDetail: PopupDetail? =null,
    @SerializedName("show_popup")
    val showPopup: Boolean? = false,
    @SerializedName("lead_id")
    var lead_id: String?,
    @SerializedName("order_id")
    var order_id: Long?,
    @SerializedName("is_fastag_order")
    val isFastagOrder: Boolean? = null,
    @SerializedName("status_text")
    val statusText: String? = null,
    @SerializedName("is_invoice_downloadable")
    val isInvoiceDownloadable: Boolean? = null,
    @SerializedName("top_icon")
    val topIcon: String? = null,
    @SerializedName("fastag_car_data")
    val fastagCarData: FastTagCarModel? = null,
    @SerializedName("status_list")
    val paymentStatus: List<PaymentStatusModel>? = null,
    @SerializedName("status_color_code")
    val statusColorCode: String? = null,
    @SerializedName("final_amount")
    val finalAmount: String? = null,
    @SerializedName("recharge_amount")
    val rechargeAmount: String? = null,
    @SerializedName("total_without_discount")
    val totalWithoutDiscount: String? = null,
    @SerializedName("convenience_fee")
    val convenienceFee: String? = null,
    @SerializedName("name")
    var name: String?,
    @SerializedName("email")
    var email: String?,
    @SerializedName("phone")
    var phone: String?,
    @SerializedName("amount")
    var amount: String? = "0.0",
    @SerializedName("status_id")
    var status_id: Int?,
    @SerializedName("amount_paid")
    var paidamount: Int,
    @SerializedName("car_id")
    var car_id: String? = "",
    @SerializedName("order_type")
    var order_type: Int?,
    @SerializedName("progress_percentage")
    var percentageprogress: Int?,
    @SerializedName("cr_name")
    var cr_name: String? = "",
    @SerializedName("cr_picture")
    var cr_picture: String? = "",
    @SerializedName("cr_mobile")
    var cr_mobile: String?,
    @SerializedName("is_on_leave")
    var isOnLeave: Int? = 0,
    @SerializedName("leave_text")
    var leaveText: String? = "",
    @SerializedName("alt_cr_data")
    var altCrData: AltCrData? = null,
    @SerializedName("return_spares")
    var returnSpares: ReturnSpares?,
    @SerializedName("top_status_text")
    var crMessageBubbleText: String?,
    @SerializedName("customer_care")
    var customer_care: String?,
    @SerializedName("cr_description")
    var crDescription: String? = "",
    @SerializedName("cr_whatsapp_msg")
    var crWhatsappMessage: String? = "",
    @SerializedName("order_faq_fire_base_path")
    var order_faq_fire_base_path: String?,
    @SerializedName("address")
    var address: String?,
    @SerializedName("picked_date_time_str")
    var picked_date_time_str: String?,
    @SerializedName("estimated_pick_date_time_str")
    var estimated_pick_date_time_str: String?,
    @SerializedName("estimated_delivery")
    var estimated_delivery: Date? = null,
    @SerializedName("car_type_id")
    var car_type_id: String? = "",
    @SerializedName("invoice_number")
    var invoice_number: String?,
    @SerializedName("status_name")
    var status_name: String?,
    @SerializedName("status_text_1")
    var status_text_1: String?,
    @SerializedName("status_text_2")
    var status_text_2: String?,
    @SerializedName("delivery_date")
    var delivery_date: DeliveryDate?,
    @SerializedName("pick_date")
    var pickDate: UpdatedAt?,
    @SerializedName("rate_service_buddy_obj")
    var rateServiceBuddy: RateServiceBuddyModel?,
    @SerializedName("cancel_button_obj")
    var cancelDetail: CancelDetailModel?,
    @SerializedName("delivery_time")
    var delivery_time: String?,
    @SerializedName("fleet_id")
    var fleet_id: Int?,
    @SerializedName("tax_amount")
    var tax_amount: String? = "0.0",
    @SerializedName("labour_cost")
    var labour_cost: String? = "0.0",
    @SerializedName("material_cost")
    var material_cost: String? = "0.0",
    @SerializedName("location")
    var location: String?,
    @SerializedName("order_feedback")
    val order_feedback: FeedbackModel?,
    @SerializedName("initial_problem")
    var initial_problem: String?,
    @SerializedName("address_id")
    var address_id: String?,
    @SerializedName("garage_name")
    var garageName: String?,
    @SerializedName("payment_status")
    var payment_status: String? = "",
    @SerializedName("arrival_mode")
    var arrival_mode: Int? = 0,
    @SerializedName("go_app_money_discount")
    var go_app_money_discount: String? = "0.0",
    @SerializedName("discount_amount")
    var discount_amount: String? = "0.0",
    @SerializedName("subscription_discount")
    var subscriptiondiscount: String? = "0.0",
    @SerializedName("is_subscription")
    var subscriptionflag: Int?,
    @SerializedName("lead_estimate_items")
    var lead_estimate_items: List<OrderServiceModel>?,
    @SerializedName("update_items")
    var gst_estimate_items: List<OrderServiceModel>?,
    @SerializedName("payments")
    var payments: List<OrderPaymentModel>?,
    @SerializedName("whats_next")
    var whats_next: List<WhatsNext>?,
    @SerializedName("payment_option")
    var payment_option: String?,
    @SerializedName("initial_problem_arr")
    var initialProblemList: List<InitProblemResponse>?,
    @SerializedName("car")
    var car: MyCarModel?,
    @SerializedName("slot_amount")
    var slotAmount: String? = "0",
    @SerializedName("is_online_payment")
    var isOnlinePayment: Int = 0,
    @SerializedName("is_prepaid")
    var isPrepaid: Int = 0,
    @SerializedName("show_retry_payment")
    val showRetryPayment: Boolean? = false,
    @SerializedName("escalations")
    var escalation: Escalation?,
    @SerializedName("refund_data")
    val refundData: Escalation?,
    @SerializedName("reschedule")
    val reschedule: Boolean? = false,
    @SerializedName("in7days")
    val in7days: Boolean? = false,
    @SerializedName("is_only_miles")
    val isOnlyMiles: Boolean? = false,
    @SerializedName("reschedule_message")
    val reschedule_message: String? = "",
    @SerializedName("customer_gst")
    var customerGst: String? = "",
    @SerializedName("odometer_reading")
    val odometerReading: String? = "",
    @SerializedName("odometer_measurement")
    val odometerMeasurement: String? = "",
    @SerializedName("drive_data")
    val driveData: DriverDataMapModel? = null,
    @SerializedName("garage_display_obj")
    val garageDisplay: GarageDisplayModel? = null,
    @SerializedName("garage_data")
    val garageData: LatLngMapModel? = null,
    @SerializedName("address_data")
    val addressData: LatLngMapModel? = null,
    @SerializedName("city_data")
    val cityData: LatLngMapModel? = null,
    @SerializedName("is_whatsapp_update")
    val isWhatsappUpdate: Boolean = false,
    @SerializedName("weather_info_strip")
    var topInfo: EmergencyInfoModel?,
    @SerializedName("display_membership_discount")
    var displayMembershipDiscount: OrderDetailMilesDataModel? = null,
    @SerializedName("is_order_map_available")
    val isOrderMapAvailable: Boolean? = false,
    @SerializedName("miles_banner")
    val milesBanner: MilesBanner? = null,
    @SerializedName("rejected_text")
    val rejectedText: String? = "",
    @SerializedName("show_rejected_text")
    val showRejectedText: Boolean? = false,
    @SerializedName("is_map_enable")
    val isMapEnable: Boolean? = false,
    @SerializedName("car_problems_data")
    val carProblemsModel: CarProblemsModel? = null,
    var submitVisible: Boolean? = false,
    @SerializedName("line_item")
    val lineItem: OrderLineItem? = null,
    @SerializedName("firebase_faq_path")
    val firebaseFaqPath: String? = null,
    @SerializedName("banners")
    val banners: List<BannerModel>? = null,
    @SerializedName("video_section")
    val videoDataList: VideoDataListModel? = null,
    @SerializedName("additional_amount_display_key")
    val additionalAmountDisplayKey: String? = "",
    @SerializedName("additional_amount")
    val additionalAmount: String? = "",
    @SerializedName("extra_amount_display_key")
    val extraAmountDisplayKey: String? = "",
    @SerializedName("extra_amount")
    val extraAmount: String? = "",

    @SerializedName("show_acc_help_section")
    val showAccHelpSection: Boolean? = false,
    @SerializedName("car_safety_checks")
    val carSafetyChecks: CarSafetyChecks? = null,
    @SerializedName("pickup_drop_fee_amount")
    val pickupDropFeeAmount: String? = "",
    @SerializedName("pickup_drop_fee_display_key")
    val pickupDropFeeText: String? = "",
    @SerializedName("online_payment_discount")
    val onlinePaymentDiscount: String? = "",
    @SerializedName("online_payment_discount_display_key")
    val onlinePaymentDiscountText: String? = "",
) : Parcelable
