/*
 * Carries an offer title and text parsed from JSON, each defaulting to empty.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

data class OfferDetailsPaymentModel(
        @SerializedName("offer_text") val offerText: String? = "",
        @SerializedName("offer_title") val offerTitle: String? = ""
)
