/*
 * Holds read-only pickup and drop settings: display texts, mode, the fee as text, and whether the
 * fee applies.
 */
package cyvirel.view.model.model.remote.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PickUpWalkinModel(
    val pickup_drop_fee_amount: String,
    val pickup_drop_fee_enabled: Boolean,
    val pickup_drop_sub_text: String,
    val pickup_drop_text: String,
    val pickup_mode: String
) : Parcelable
