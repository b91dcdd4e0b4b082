/*
 * Holds one filter or sort choice that Gson maps from snake_case JSON keys and that is passed
 * between Android components as a Parcelable; the last three fields have no key annotation and are
 * set by the app.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected is the only var, and as a data class property it is part of equals and hashCode, so
 * toggling it changes equality.
 */
@Parcelize
data class FilterOption(
    @SerializedName("option_display_name")
    val optionDisplayName: String? = null,
    @SerializedName("option_end_value")
    val optionEndValue: String? = null,
    @SerializedName("option_start_value")
    val optionStartValue: String? = null,
    @SerializedName("option_value")
    val optionValue: String? = null,
    @SerializedName("sort_key")
    val sortKey: String? = null,
    @SerializedName("sort_value")
    val sortValue: String? = null,
    val accessoriesFilterAndSortModel: AccessoriesFilterAndSortModel? = null,
    val subCategoryId: String? = null,
    var isSelected: Boolean = false
): Parcelable
