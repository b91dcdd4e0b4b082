/*
 * Describes one rating for an order: its bounds, the chosen value, a title and comments, all kept
 * as strings.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so Kotlin also generates a no-arg constructor, and any absent JSON
 * key stays null.
 */
@Parcelize
data class OrderRating(
    @SerializedName("comments")
    val comments: String?=null,
    @SerializedName("max_val")
    val maxVal: String?=null,
    @SerializedName("min_val")
    val minVal: String?=null,
    @SerializedName("selected_val")
    val selectedVal: String?=null,
    @SerializedName("title")
    val title: String?=null
): Parcelable
