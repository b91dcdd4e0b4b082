/*
 * Models one home-category feature that Gson parses from JSON and that is passed between Android
 * components as a Parcelable.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor exists and JSON keys that are absent
 * keep these defaults.
 */
@Parcelize
data class FeatureModel (
    @SerializedName("title") var title:String? = "",
    @SerializedName("tag") var tag:String? = "",
    @SerializedName("image_url") var image_url:String? = "",
    @SerializedName("behaviour") var behaviour:String? = "",
    @SerializedName("category_id") var category_id:String? = "",
    @SerializedName("included") var included:Boolean? = false
):Parcelable
