/*
 * Carries an online payment discount value and its display text, both non-null, made Parcelable
 * through @Parcelize.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineDiscountModel(
        val online_payment_discount : String,
        val online_payment_discount_text :String
) : Parcelable
