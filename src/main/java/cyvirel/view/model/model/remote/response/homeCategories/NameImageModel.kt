/*
 * Nullable name and image strings, mapped from matching JSON keys by Gson and parcelable.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class NameImageModel(
    @SerializedName("name")
    var name: String?,
    @SerializedName("image")
    var image: String?
) : Parcelable
