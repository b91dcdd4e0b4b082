/*
 * Holds one amount option that Gson reads and that Parcelize makes passable between Android
 * components.
 */
package cyvirel.view.model.fastag

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only isSelected is mutable; amount stays fixed.
 */
@Parcelize
data class FastagAmountModel(

    @SerializedName("amount")
    val amount: String? = "",

    var isSelected: Boolean? = false,
) : Parcelable
