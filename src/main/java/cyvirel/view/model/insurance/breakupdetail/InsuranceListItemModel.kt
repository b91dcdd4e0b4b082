/*
 * Holds one breakup line of an add-on, parsed from JSON with the premium row's keys plus
 * information text; Parcelize makes it Parcelable.
 */
package cyvirel.view.model.insurance.breakupdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceListItemModel(
    @SerializedName("information")
    val information: String? = "",
    @SerializedName("percentage")
    val percentageText: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("value")
    val value:String? ="",
) : Parcelable
