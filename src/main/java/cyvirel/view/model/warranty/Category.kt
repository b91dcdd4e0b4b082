/*
 * Describes a category and its sub-categories, read by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable.
 */
package cyvirel.view.model.warranty

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Category(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("sub_categories")
    val subCategories: List<SubCategory>? = emptyList(),
    var isOpened: Boolean = false
) : Parcelable
