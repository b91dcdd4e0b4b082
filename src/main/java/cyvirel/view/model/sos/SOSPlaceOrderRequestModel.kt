/*
 * Holds the body of an SOS order request as one mutable, Parcelable data class, so it can travel
 * between Android components and be turned into JSON by Gson under the snake_case keys in its
 * @SerializedName annotations. Most fields default to 0, empty text or null, but sosNextDay starts
 * at 1 and fromObdScreen is the only read-only field.
 */
package cyvirel.view.model.sos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.AddressModel
import kotlinx.parcelize.Parcelize

/**
 * The issueImages default is computed once, and only when the constructor or copy() gets no value
 * for it. copy() passes the current issueImages, so a later change to sosImages does not update
 * it. Unparcelling also passes the stored value. For images with URIs a, null and b, issueImages
 * is "a,b", because null URIs are skipped. An empty list gives an empty string, which ifEmpty
 * turns into null, and a null list also gives null.
 */
@Parcelize
data class SOSPlaceOrderRequestModel(
    @SerializedName("address_id")
    var address_id: String? = null,
    @SerializedName("car_id")
    var car_id: Int? = 0,
    @SerializedName("city_id")
    var city_id: Int? = 0,
    @SerializedName("channel")
    var channel: String? = "",
    @SerializedName("remarks")
    var remarks: String? = "",
    @SerializedName("longitude")
    var longitude: String? = "",
    @SerializedName("latitude")
    var latitude: String? = "",
    @SerializedName("lead_source")
    var lead_source: String? = "",
    @SerializedName("address")
    var address: AddressModel? = null,
    @SerializedName("services")
    var services: List<SOSPlaceOrderServiceModel>? = null,

    @SerializedName("expected_pick_time_limit")
    var expectedPickTimeLimit: Int? = null,

    @SerializedName("user_car_id")
    var userCarId: String? = "",

    @SerializedName("payment_mode")
    var paymentMode: String? = "",

    @SerializedName("sub_payment_mode")
    var subPaymentMode: String? = "",

    @SerializedName("package_name")
    var packageName: String? = "",

    @SerializedName("sos_new_flow")
    var sosNewFlow: Int? = 0,

    @SerializedName("time_slot")
    var timeSlot: String? = null,

    @SerializedName("pick_date")
    var pickDate: String? = null,

    @SerializedName("sos_next_day")
    var sosNextDay: Int? = 1,

    @SerializedName("from_obd_screen")
    val fromObdScreen: Int? = 0,

    var orderId: String? = "",
    var razorPayId: String? = "",
    var sosImages: ArrayList<SOSUploadImageModel>? = ArrayList(),
    // The fields below are the ones SOSViewModel's checkout calls copy; the picked photos reach its
    // issueImages upload as their URIs, comma-separated.
    @SerializedName("resource") var resource: String? = null,
    @SerializedName("payment_type") var paymentType: String? = null,
    @SerializedName("quote_amount") var quoteAmount: String? = null,
    @SerializedName("quote_base_amount") var quoteBaseAmount: String? = null,
    @SerializedName("quote_gst") var quoteGst: String? = null,
    @SerializedName("razorpay_payment_id") var razorpayPaymentId: String? = null,
    @SerializedName("razorpay_order_id") var razorpayOrderId: String? = null,
    @SerializedName("razorpay_signature") var razorpaySignature: String? = null,
    @SerializedName("service") var service: String? = null,
    @SerializedName("issue_images") var issueImages: String? =
        sosImages?.mapNotNull { it.imageUri?.toString() }?.joinToString(",")?.ifEmpty { null },
    @SerializedName("issue_video_link") var issueVideoLink: String? = null,
    @SerializedName("payment_order_id") var paymentOrderId: String? = null,
) : Parcelable
