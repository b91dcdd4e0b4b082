/*
 * Wraps one payment offer and reads code_not_required at this level as well as inside
 * paymentOfferInfo.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class PaymentOfferModel(
        @SerializedName("code_not_required")
        val isApplyEnable : Boolean = false,
        @SerializedName("payment_offer_info")
        val paymentOfferInfo: PaymentOfferInfo?

)
