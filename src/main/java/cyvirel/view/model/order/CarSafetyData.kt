/*
 * One safety-check item parsed from JSON: a title, a type string and the lines listed under it,
 * all nullable.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarSafetyData(
    @SerializedName(value = "sub_section_data")
    val subSectionData: List<String>? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "type")
    val type: String? = null
):Parcelable
