/*
 * Carries display strings, a payment mode and a preapproved flag for a warranty payment option;
 * Gson maps each field from JSON by the names in its SerializedName annotation, and Parcelize
 * makes it Parcelable.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so any constructor argument left out stays null.
 */
@Parcelize
data class WarrantyEmi(

    @SerializedName("icon")
    val icon: String? = null,

    @SerializedName("preapproved_warranty_order")
    val preApprovedWarrantyOrder: Boolean? = null,

    @SerializedName("sub_text")
    val subText: String? = null,

    @SerializedName("text")
    val text: String? = null,

    @SerializedName("payment_mode")
    val paymentMode: String? = null,

    @SerializedName("button_text")
    val buttonText: String? = null,

    @SerializedName("warranty_top_text")
    val warrantyTopText: String? = null
) : Parcelable
