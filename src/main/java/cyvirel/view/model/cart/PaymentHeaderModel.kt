/*
 * Holds one payment option row as Gson deserializes it. Each annotated property is bound to the
 * JSON key named in its SerializedName. Alongside the server fields it carries client-side flags,
 * two of them mutable vars, and a nested list of PaymentSubHeaderModel entries.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Keys absent from the JSON therefore keep these defaults; grid, for example, falls back to "1".
 * As a data class, equals and copy cover all properties, including isSelected and
 * isSubHeaderUpdate.
 */
data class PaymentHeaderModel(
    @SerializedName("enum_name")
    val enum_name: String? = "",
    @SerializedName("enum_number")
    val enum_number: Int? =0,
    @SerializedName("is_enabled")
    val is_enabled: Boolean = false,
    @SerializedName("name")
    val name: String?="",
    @SerializedName("reason")
    val reason: String? = "",
    @SerializedName("text")
    val text: String?="",
    @SerializedName("enum_mode")
    val enum_mode: String? = "",
    @SerializedName("enum_gateway")
    val enum_gateway: String?="",
    @SerializedName("enum_method")
    val enum_method: String? = "",
    var isSelected: Boolean = false,
    val isHeader:Boolean = false,

    @SerializedName("image_name")
    val imageName: String?="",
    @SerializedName("mode")
    val mode: String?="",
    @SerializedName("grid")
    val grid: String?="1",
    val isRBAvailable: Boolean= false,

    var isSubHeaderUpdate: Boolean =true,
    @SerializedName("array")
    val array: List<PaymentSubHeaderModel>? = emptyList(),

    @SerializedName("package_name")
    val package_name: String? = "",
    @SerializedName("header_text")
    val header_text: String? = "",
    @SerializedName("is_offer")
    val isOffer: Boolean = false,
    @SerializedName("is_disable")
    val isDisable: Boolean? = false,
    @SerializedName("offer_details")
    val offerDetails: OfferDetailsPaymentModel? = null,

    @SerializedName("header_bg_color")
    val header_bg_color: String? = "",
    @SerializedName("header_icon")
    val headerIcon: String? = "",
    @SerializedName("downtime_text")
    val downtime_text: String? = ""
)
