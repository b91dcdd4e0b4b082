/*
 * Models one category item from JSON, with display, ordering and row numbers plus image, video and
 * deeplink strings.
 */
package cyvirel.view.model.subcat

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An explicit JSON null overrides these defaults, so callers must still handle null in every
 * field.
 */
@Parcelize
data class CategoryData(
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("display")
    val display: Int? = 0,
    @SerializedName("display_order_sort")
    val displayOrderSort: Int? = 0,
    @SerializedName("display_row")
    val displayRow: Int? = 0,
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("image")
    val image: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("tag")
    val tag: String? = "",
    @SerializedName("video_url")
    val videoUrl: String? = ""
): Parcelable
