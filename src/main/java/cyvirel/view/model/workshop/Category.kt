/*
 * Holds one category entry decoded from JSON by Gson, with its images, videos and disable flag,
 * made Parcelable through kotlinx.parcelize for passing in Bundles or Intents.
 */
package cyvirel.view.model.workshop

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Defaults apply only when a key is missing, each instance gets its own new ArrayList for the list
 * defaults, and an explicit JSON null overrides any default.
 */
@Parcelize
data class Category(
    @SerializedName("category_id") val categoryId: String? = "",
    @SerializedName("garage_id") val garageId: String? = "",
    @SerializedName("deeplink") val deeplink: String? = "",
    @SerializedName("images") val images: List<String>? = ArrayList(),
    @SerializedName("is_disable") val isDisable: Boolean? = false,
    @SerializedName("name") val name: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("icon") val icon: String? = "",
    @SerializedName("updated_at") val updatedAt: String? = "",
    @SerializedName("videos") val videos: List<String>? = ArrayList()
): Parcelable
