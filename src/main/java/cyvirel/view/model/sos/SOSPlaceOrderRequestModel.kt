package cyvirel.view.model.sos

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.model.remote.response.AddressModel
import kotlinx.parcelize.Parcelize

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
) : Parcelable
