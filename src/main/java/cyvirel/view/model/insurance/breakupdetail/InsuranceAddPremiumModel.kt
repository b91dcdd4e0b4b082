/*
 * Holds one premium row parsed from JSON; percentage, amount and value stay strings, so callers
 * must parse any numbers themselves. Parcelize makes it Parcelable.
 */
package cyvirel.view.model.insurance.breakupdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceAddPremiumModel(
    @SerializedName("percentage")
    val percentage: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("value")
    val value:String? ="",

) : Parcelable
