/*
 * Parcelable title, text and image read by Gson, where JSON "icon" fills image; absent keys keep
 * "", explicit nulls give null.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarageDisplayModel(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("text")
    val text: String? = "",
    @SerializedName("icon")
    val image: String? = ""
) : Parcelable
