/*
 * Describes the details of one payment offer, read by Gson from snake_case JSON keys. It is
 * Parcelable through @Parcelize, which writes every constructor property, including the terms
 * list, into the parcel.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * paymentMethod is the only property without a default, so Kotlin callers must always pass it.
 * isApplyEnable is a var, so the code_not_required flag can be changed after parsing.
 */
@Parcelize
data class PaymentOfferInfo(
        @SerializedName("coupon_icon")
        val couponIcon: String? = "",
        @SerializedName("discount_type")
        val discountType: String? = "",
        @SerializedName("display_text")
        val displayText: String? = "",
        @SerializedName("offer_discription")
        val offer_discription: String? = "",
        @SerializedName("offer_name")
        val offerName: String? = "",
        @SerializedName("offer_type")
        val offerType: String? = "",
        @SerializedName("payment_method")
        val paymentMethod: String?,
        @SerializedName("payment_type")
        val paymentType: String? = "",
        @SerializedName("logo_image")
        val logoImage :String? = "",
        @SerializedName("strip_text")
        val stripText :String? = "",
        @SerializedName("code_not_required")
        var isApplyEnable :Boolean = false,
        @SerializedName("terms")
        val terms :List<String>? = null,
) : Parcelable
