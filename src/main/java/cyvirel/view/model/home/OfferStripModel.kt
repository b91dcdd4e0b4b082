/*
 * Holds an offer strip's title, image, button label and deeplink, mapped from JSON by Gson.
 */
package cyvirel.view.model.home

import com.google.gson.annotations.SerializedName

data class OfferStripModel(
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("offer_image")
    var offerImage: String? = "",
    @SerializedName("button_text")
    var buttonText: String? = "",
    @SerializedName("deeplink")
    var deeplink: String? = ""
)
