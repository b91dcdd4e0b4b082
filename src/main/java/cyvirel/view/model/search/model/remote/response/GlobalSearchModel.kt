/*
 * Describes one global search hit that Gson parses from JSON, Room stores as a table row and
 * Android passes between components as a Parcelable. The @SerializedName keys map the server's
 * snake_case fields onto camelCase properties.
 */
package cyvirel.view.model.search.model.remote.response

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Room keys each row by id, so two hits with an equal id cannot be separate rows. Every property
 * except id and productId has a default, so Kotlin callers must pass those two.
 */
@Entity
@Parcelize
data class GlobalSearchModel(
    @SerializedName("id")
    @PrimaryKey
    val id: String,

    @SerializedName("category_id")
    val categoryId: String? = "",

    @SerializedName("category_slug")
    val categorySlug: String? = "",

    @SerializedName("collection_name")
    val collectionName: String? = "",

    @SerializedName("name")
    val name: String? = "",

    @SerializedName("product_id")
    val productId: Int?,

    @SerializedName("project")
    val project: String? = "",

    @SerializedName("slug")
    val slug: String? = "",

    @SerializedName("is_accessories")
    val isAccessories: Boolean = false,


    @SerializedName("is_accessories_service")
    val isAccessoriesService: Boolean = false,

    @SerializedName("deeplink")
    val deeplink: String? = "",

    @SerializedName("retail_service_type_id")
    val retailServiceTypeId: String? = "",

    @SerializedName("sub_category_id")
    val subCategoryId: String? = "",

    @SerializedName("cat_name")
    val catName: String? = "",

    @SerializedName("image_url")
    val imageUrl: String? = "",

    @SerializedName("desc_snippets")
    val desSnippets: List<String>? = emptyList(),
) : Parcelable
