/*
 * Holds one OBD scan response decoded by Gson from the annotated keys, made Parcelable so it can
 * pass between Android components.
 */
package cyvirel.view.model.account

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.view.model.obd.GoConnectModel
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so a no-argument constructor exists for Gson; missing keys keep
 * these defaults, while explicit JSON nulls become null. Registration and connection flags are
 * strings, not booleans.
 */
@Parcelize
data class OBDScanModel(

    @SerializedName("order_id")
    val orderId: String? = "",

    @SerializedName("is_register")
    val isRegister: String? = "",

    @SerializedName("is_obd_registered")
    val isObdRegistered: String? = "",

    @SerializedName("is_obd_connected")
    val isObdConnected: String? = "",

    @SerializedName("title")
    var title: String? = "",

    @SerializedName("obd_in_stock")
    var obdInStock: Boolean?= false,

    @SerializedName("button_enable")
    var buttonEnable: Boolean?= false,

    @SerializedName("button_text")
    var buttonText: String? = "",

    @SerializedName("banner_image_url")
    var banner_image_url: String? = "",

    @SerializedName("values")
    var values: List<GoConnectModel>? = emptyList(),

    @SerializedName("banner_text")
    var banner_text: String? = ""
) : Parcelable
