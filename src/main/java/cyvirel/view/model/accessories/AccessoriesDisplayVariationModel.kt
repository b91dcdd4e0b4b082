/*
 * Groups an accessory's variants under a title, a mapping key and a display code, parsed by Gson.
 */
package cyvirel.view.model.accessories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccessoriesDisplayVariationModel(
    @SerializedName("display") val displayType: Int? = 0,
    @SerializedName("mapping_key") val mappingKey: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("variants") val variants: List<AccessoriesVariantModel>? = listOf(),
) : Parcelable
