/*
 * Holds one cart offer's display data as Gson maps it from JSON keys; every field is nullable and
 * defaults to null, so absent keys simply stay null.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Colors, images and prices arrive as raw strings, and only priceLimit is numeric, so a fractional
 * or non-numeric value there makes Gson parsing throw.
 */
data class CartOffer(
    @SerializedName("box_color") val boxColor: String? = null,
    @SerializedName("box_image") val boxImage: String? = null,
    @SerializedName("box_text") val boxText: String? = null,
    @SerializedName("lower_text") val lowerText: String? = null,
    @SerializedName("price_limit") val priceLimit: Int? = null,
    @SerializedName("strip_color")val stripColor: String? = null,
    @SerializedName("text_color")val textColor: String? = null,
    @SerializedName("upper_text")val upperText: String? = null,
    @SerializedName("offer_type") val offerType: String? = null,
    @SerializedName("offer_progress") val offerProgress: String? = null,
    @SerializedName("strike_through_price") val strikeThroughPrice: String? = null,
    @SerializedName("icon_image") val iconImage: String? = null
)
