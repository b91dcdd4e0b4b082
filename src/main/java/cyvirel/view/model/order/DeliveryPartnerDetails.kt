/*
 * Holds a delivery partner's name, tracking ID, deeplink and their display labels, read from JSON
 * through Gson's SerializedName keys and made Parcelable for passing between Android components.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a missing key leaves null; showArrow being a
 * nullable Boolean keeps "absent" distinct from false.
 */
@Parcelize
data class DeliveryPartnerDetails(
    @SerializedName("deeplink")
    val deeplink: String? = null,
    @SerializedName("deeplink_label")
    val deeplinkLabel: String? = null,
    @SerializedName("delivery_partner")
    val deliveryPartner: String? = null,
    @SerializedName("delivery_partner_label")
    val deliveryPartnerLabel: String? = null,
    @SerializedName("show_arrow")
    val showArrow: Boolean? = null,
    @SerializedName("tracking_id")
    val trackingId: String? = null,
    @SerializedName("tracking_id_label")
    val trackingIdLabel: String? = null,
) : Parcelable
