/*
 * Holds one accessory search result as it is read from a JSON response, with each property bound
 * to its JSON key; the same type is stored as a Room table row keyed by id and can be passed
 * between Android components as a Parcelable.
 */
package cyvirel.view.model.search.model.remote.response

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The default values apply only when the constructor is called without those arguments; productId
 * has no default, so every caller must pass it, even as null.
 */
@Parcelize
@Entity
data class GlobalAccessoriesSearchModel(
	@PrimaryKey
	@SerializedName("id") val id: String,
	@SerializedName("category_id") val categoryId: String? = "",
	@SerializedName("category_slug") val categorySlug: String? = "",
	@SerializedName("collection_name") val collectionName: String? = "",
	@SerializedName("name") val name: String? = "",
	@SerializedName("product_id") val productId: Int?,
	@SerializedName("project") val project: String? = "",
	@SerializedName("slug") val slug: String? = "",
	@SerializedName("deeplink") val deeplink: String? = "",
	@SerializedName("retail_service_type_id") val retailServiceTypeId: String? = "",
	@SerializedName("sub_category_id") val subCategoryId: String? = "",
	@SerializedName("cat_name") val catName: String? = "",
	@SerializedName("image_url") val imageUrl: String? = "",
	@SerializedName("desc_snippets") val desSnippets: List<String>? = emptyList(),
) : Parcelable
