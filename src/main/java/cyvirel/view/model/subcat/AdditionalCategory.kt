/*
 * Models a titled group of CategoryData items that Gson reads from JSON.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code, which requires CategoryData to be Parcelable too.
 */
@Parcelize
data class AdditionalCategory(
    @SerializedName("data")
    val categoryData: List<CategoryData>? = emptyList(),
    @SerializedName("grid")
    val grid: Int? = 0,
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("title")
    val title: String? = ""
): Parcelable
