/*
 * Holds one payment option as Gson reads it from JSON. The field-level SerializedName annotations
 * bind each backing field to its snake_case key, and isSelected is the only value that can change
 * after construction.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

/**
 * is_enabled and is_disable come from separate keys, and nothing here keeps them consistent with
 * each other. isSelected has no annotation, so Gson matches it by its own field name. Its default
 * of false applies when the object is built in code.
 */
data class PaymentSubHeaderModel(
    @field:SerializedName("enum_name") val enum_name: String? = "",
    @field:SerializedName("enum_number") val enum_number: Int? = 0,
    @field:SerializedName("image_name") val image_name: String? = "",
    @field:SerializedName("is_enabled") val is_enabled: Boolean = false,
    @field:SerializedName("enum_mode") val enum_mode: String? = "",
    @field:SerializedName("enum_gateway") val enum_gateway: String? = "",
    @field:SerializedName("enum_method") val enum_method: String? = "",
    @field:SerializedName("name") val name: String? = "",
    @field:SerializedName("text") val text: String? = "",
    @field:SerializedName("package_name") val package_name: String? = "",
    @field:SerializedName("header_text") val header_text: String? = "",
    @field:SerializedName("header_bg_color") val header_bg_color: String? = "",
    @field:SerializedName("header_image") val header_image: String? = "",
    @field:SerializedName("is_disable") val isDisable: Boolean? = false,
    @field:SerializedName("is_offer") val isOffer: Boolean = false,
    @field:SerializedName("offer_details") val offerDetails: OfferDetailsPaymentModel? = null,
    @field:SerializedName("downtime_text") val downtime_text: String? = "",
    var isSelected: Boolean = false
)
