/*
 * Carries the miles coupon state read from JSON by Gson under the serialized keys, and is
 * Parcelable through the parcelize plugin so it can be passed in Android bundles.
 */
package cyvirel.view.model.amc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so an explicit JSON null replaces its default; the last four default to
 * null rather than false or empty, and discount and price stay strings, so callers must parse
 * them.
 */
@Parcelize
data class MilesCouponResponseModel(
    @SerializedName("miles_coupon_applied")
    val milesCouponApplied: Boolean? = false,
    @SerializedName("miles_coupon_code")
    val milesCouponCode: String? = "",
    @SerializedName("miles_coupon_discount")
    val milesCouponDiscount: String? = "0",
    @SerializedName("show_coupon_toast")
    val showCouponToast: Boolean? = false,

    @SerializedName("bottom_button_text")
    val bottomButtonText: String? = "",

    @SerializedName("top_button_text")
    val topButtonText: String? = "",

    @SerializedName("join_miles_flow")
    val joinMilesFlow: String? = "",

    @SerializedName("top_join_miles_flow")
    val topJoinMilesFlow: String? = "",

    @SerializedName("override_values")
    val overrideValues: Boolean? = null,
    @SerializedName("disable_sos_toggle")
    val disableSosToggle: Boolean? = null,
    @SerializedName("miles_without_sos")
    val milesWithoutSos: Boolean? = null,
    @SerializedName("miles_price")
    val milesPrice: String? = null
): Parcelable
