/*
 * Parcelable refund details from Gson; refundText is read from the JSON key text, and the pickup
 * date stays a raw string.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class RefundDetails(
        @SerializedName("label") val label: String?=null,
        @SerializedName("return_pickup_date") val returnPickupDate: String?=null,
        @SerializedName("text") val refundText: String?=null
): Parcelable
