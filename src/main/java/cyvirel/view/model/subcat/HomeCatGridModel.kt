/*
 * Carries a titled list of home categories and a grid size, read by Gson and passed as a
 * Parcelable.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import cyvirel.retail.room.entities.HomeCategory
import kotlinx.parcelize.Parcelize

/**
 * Defaults apply only to omitted arguments; an explicit JSON null still gives null.
 */
@Parcelize
data class HomeCatGridModel(
    @SerializedName("data")
    val `data`:List<HomeCategory>? = emptyList(),
    @SerializedName("grid")
    val grid: Int? = 4,
    @SerializedName("title")
    val title: String? = ""
): Parcelable
