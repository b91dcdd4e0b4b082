/*
 * Holds one coupon offer as read from JSON, with each JSON key mapped to a property by
 * @SerializedName. It is Parcelable, so an offer can be put into a Bundle or Intent. Every
 * property has a default, so Kotlin also builds a no-argument constructor.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Most text fields default to an empty string, id to "0" and remainingAmount to 0, but terms
 * defaults to null, so check it before use. isApplyEnable is read from the "code_not_required" key
 * and defaults to false.
 */
@Parcelize
data class CouponOfferModel(
    @SerializedName("display_name")
    val displayName: String? = "",
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("detail_page_coupon_text")
    val detailPageCouponText: String? = "",
    @SerializedName("detail_page_coupon_sub_text")
    val detailPageCouponSubText: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("code")
    val code: String? = "",
    @SerializedName("discount_side_text")
    val discountSideText: String? = "",
    @SerializedName("code_not_required")
    val isApplyEnable: Boolean = false,
    @SerializedName("voucher_image")
    val voucherImage: String? = "",
    @SerializedName("logo_image")
    val logoImage: String? = "",
    @SerializedName("strip_text")
    val stripText: String? = "",
    @SerializedName("offer_coupon_icon_type")
    val offerCouponIconType: String? = "",
    @SerializedName("terms")
    val terms: List<String>? = null,
    @SerializedName("remaining_amount")
    val remainingAmount: Int? =0,
): Parcelable
