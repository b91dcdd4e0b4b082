/*
 * Holds the nested "pop_up" content of OilBrands: a header, name, image and a nullable list of
 * description lines.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OilDescriptionModel(
    @SerializedName("description") val description: List<String>? = null,
    @SerializedName("header") val header: String? = "",
    @SerializedName("image") val image: String? = "",
    @SerializedName("name") val name: String? = "",
) : Parcelable
