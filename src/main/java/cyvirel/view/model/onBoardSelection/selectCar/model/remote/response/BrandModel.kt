/*
 * Describes one car brand that Gson reads from JSON by the keys in SerializedName, and that can be
 * passed between Android components as a Parcelable.
 */
package cyvirel.view.model.onBoardSelection.selectCar.model.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only id and name are non-nullable, so these are the only keys a response is expected to always
 * carry.
 */
@Parcelize
data class BrandModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("icon")
    var icon: String?,
    @SerializedName("slug_id")
    var slug_id: String?,
@SerializedName("image_1")
    var image_1: String?,
@SerializedName("image_2")
    var image_2: String?,
@SerializedName("image_3")
    var image_3: String?,
@SerializedName("is_luxury")
    var is_luxury: Int?,
@SerializedName("is_popular")
    var is_popular: Int?

): Parcelable
