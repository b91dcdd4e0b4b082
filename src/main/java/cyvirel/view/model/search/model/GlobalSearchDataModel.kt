/*
 * Holds a search reply that Gson maps from JSON, splitting matches into four GlobalSearchModel
 * lists keyed retail, tb, sub_category and category.
 */
package cyvirel.view.model.search.model

import com.google.gson.annotations.SerializedName
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel

/**
 * Each list defaults to empty but stays nullable, so callers must still handle null.
 */
data class GlobalSearchDataModel(
    @SerializedName("retail")
    val retail: List<GlobalSearchModel>? = emptyList(),
    @SerializedName("tb")
    val tb: List<GlobalSearchModel>? = emptyList(),
    @SerializedName("sub_category")
    val sub_category: List<GlobalSearchModel>? = emptyList(),
    @SerializedName("category")
    val category: List<GlobalSearchModel>? = emptyList()
)
