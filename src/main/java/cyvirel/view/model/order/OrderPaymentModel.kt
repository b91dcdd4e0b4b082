/*
 * Carries one order's payment details, read by Gson from snake_case JSON and passed between
 * Android components as a Parcelable.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "0.0" amount default applies only to Kotlin calls; Gson finds no no-arg constructor here, so
 * a missing key stays null.
 */
@Parcelize
data class OrderPaymentModel(
    @SerializedName("order_id")
    var order_id: Long?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("transaction_status")
    var transaction_status: Int?,
    @SerializedName("transaction_amount")
    var transaction_amount: String? = "0.0",
    @SerializedName("gateway_name")
    var gateway_name: String?,
    @SerializedName("payment_mode")
    var payment_mode: String?
):Parcelable
