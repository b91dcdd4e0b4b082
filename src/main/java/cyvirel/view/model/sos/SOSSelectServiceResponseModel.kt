/*
 * Holds the service-selection response for an SOS request, with each property bound to its JSON
 * key through Gson's @SerializedName so the parsed payload fills these fields directly.
 */
package cyvirel.view.model.sos

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.cart.PaymentSubHeaderModel

/**
 * closestGaarges and services have no defaults, so Kotlin callers must pass both; the rest default
 * to empty strings, to 0 for the two Int fields, or to null for nested objects and lists.
 */
data class SOSSelectServiceResponseModel(

    @SerializedName("cta")
    var cta: String? = "",

    @SerializedName("eta")
    var eta: String? = "",

    @SerializedName("distance")
    var distance: String? = "",

    @SerializedName("closest_garages")
    var closestGaarges: List<ClosestGaragesModel>,

    @SerializedName("services")
    var services: List<SOSPlaceOrderServiceModel>?,

    @SerializedName("new_sos_flow")
    var newSOSFlow: Int? = 0,

    @SerializedName("is_service_available")
    var isServiceAvailable: Int? =  0,

    @SerializedName("availability_info_strip")
    var availabilityInfoStrip: SOSAvailInfoStripModel? = null,

    @SerializedName("pay_button_text")
    var payButtonText: String? = "",

    @SerializedName("prepayment_amount")
    var prepaymentAmount: String? = "",

    @SerializedName("pickup_limits")
    var pickupLimits: List<SOSPickupLimitModel>? = null,

    @SerializedName("last_payment_method")
    val lastPaymentMethod: PaymentSubHeaderModel? = null,

    @SerializedName("miles_banner_data")
    val sosMilesBanner: SosMilesBanner? = null
)
