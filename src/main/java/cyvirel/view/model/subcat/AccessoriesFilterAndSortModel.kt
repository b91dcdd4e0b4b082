/*
 * Gson and Parcelable model that holds the filter and sort option lists, both using FilterModel
 * entries.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesFilterAndSortModel(
    @SerializedName("filter") val filterModel: List<FilterModel>? = null,
    @SerializedName("sort") val sortModel: List<FilterModel>? = null
)  : Parcelable {
    /**
     * Serializes to JSON and parses it back, so the result and its lists are separate instances;
     * null lists stay null, and only fields Gson serializes carry over.
     */
    fun deepCopy(): AccessoriesFilterAndSortModel {
        return Gson().fromJson(Gson().toJson(this), AccessoriesFilterAndSortModel::class.java)
    }
}
