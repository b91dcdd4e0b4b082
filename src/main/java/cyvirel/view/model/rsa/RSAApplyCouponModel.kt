/*
 * Immutable coupon-state values. @Parcelize generates the Parcelable code from the constructor
 * properties, so instances can be put into an Intent or Bundle.
 */
package cyvirel.view.model.rsa

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RSAApplyCouponModel (
    val bottom_banner_text: String? = null,
    val coupon_applied: Boolean = false,
    val coupon_discount: String? = null,
    val show_coupon_toast: String? = null,
    val top_assist_coupon_code: String? = null
) : Parcelable
