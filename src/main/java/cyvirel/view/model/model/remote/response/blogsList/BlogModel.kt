/*
 * Holds one blog entry parsed from JSON and, through @Parcelize, can travel inside a Bundle or
 * Intent.
 */
package cyvirel.view.model.model.remote.response.blogsList

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The keys title, featured_media and link feed headline, image_url and web_url, so parsing depends
 * on the annotation strings rather than the property names.
 */
@Parcelize
data class BlogModel(
    @SerializedName("excerpt")
    val excerpt: String? = "",
    @SerializedName("author")
    val author: String? = "",
    @SerializedName("title")
    val headline: String? = "",
    @SerializedName("read_time")
    val readTime:String? ="",
    @SerializedName("featured_media")
    val image_url: String? = "",
    @SerializedName("link")
    val web_url: String? = "",
    @SerializedName("date")
    val date: String? = ""
):Parcelable
