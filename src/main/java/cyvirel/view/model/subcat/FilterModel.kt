/*
 * Holds one filter definition read from JSON, with Gson mapping each snake_case key to a property,
 * and lets it travel between Android components as a Parcelable. Only isSelected is mutable, so it
 * can be toggled after parsing while the other values stay fixed.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and reads every constructor property, including isSelected, so FilterOption
 * must itself be parcelable.
 */
@Parcelize
data class FilterModel(
    @SerializedName("compare_type")
    val compareType: String? = null,

    @SerializedName("display_name")
    val displayName: String? = null,

    @SerializedName("division_value")
    val divisionValue: String? = null,

    @SerializedName("is_multi_select")
    val isMultiSelect: Boolean? = false,

    @SerializedName("join_str")
    val joinStr: String? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("options")
    val filterOptions: List<FilterOption?>? = null,

    @SerializedName("prefix")
    val prefix: String? = null,

    @SerializedName("split_into")
    val splitInto: String? = null,

    @SerializedName("static_options")
    val staticOptions: Boolean? = false,

    @SerializedName("suffix")
    val suffix: String? = null,

    @SerializedName("sort_options")
    val sortOptions: List<FilterOption?>? = null,

    var isSelected : Boolean = false
): Parcelable
