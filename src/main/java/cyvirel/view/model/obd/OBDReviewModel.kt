/*
 * One review row for display: Gson fills the text fields and rating, and the code sets icon and
 * isvisible.
 */
package cyvirel.view.model.obd

import androidx.annotation.DrawableRes

import com.google.gson.annotations.SerializedName

data class OBDReviewModel(
    @SerializedName("name")
    val name: String?="",
    @SerializedName("date")
    val date: String?="",
    @SerializedName("review")
    val review: String?="",
    @SerializedName("like")
    val like: String?="",
    @SerializedName("unlike")
    val unlike: String?="",
    @SerializedName("rating")
    val rating: Float?=0f,
    @DrawableRes
    val icon:Int?=0,
    var isvisible:Boolean=false
)
