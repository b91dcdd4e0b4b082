/*
 * Holds one insurance add-on parsed from JSON, with its title, icon, information text and a
 * breakup of line items; Parcelize makes it Parcelable so it can be passed in a Bundle.
 */
package cyvirel.view.model.insurance.breakupdetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InsuranceAddOnModel(
    @SerializedName("breakup")
    val breakup: List<InsuranceListItemModel?>? = emptyList(),
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("information")
    val information: String? = "",
    @SerializedName("title")
    val title: String? = ""
) : Parcelable
