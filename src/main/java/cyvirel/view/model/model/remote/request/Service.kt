/*
 * Describes one service entry as a Gson request object, with its JSON keys fixed by
 * SerializedName.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; count, id, type and brand must be passed, while the rest default to
 * empty strings, false or null. If Gson parses this class, it skips these defaults, because there
 * is no no-argument constructor.
 */
data class Service(
    @SerializedName("count")
    val count: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("size")
    val size: String? = "",
    @SerializedName("issues")
    val issues: String?="",
    @SerializedName("brand_name")
    val brandName: String?="",
    @SerializedName("oil_type")
    val oilType: String?="",
    @SerializedName("name")
    val name: String?="",
    @SerializedName("coupon")
    val coupon: String?="",
    @SerializedName("miles_without_sos")
    val mileWithoutSos:Boolean? = false,
    @SerializedName("preapproved_warranty_order")
    val preApprovedWarrantyOrder:Boolean? = null,
)
