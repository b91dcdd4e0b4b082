/*
 * Wraps a titled list of ComboModel items read from JSON; unlike AdditionalCategory, it is not
 * Parcelable.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class ComboDataModel(
    @SerializedName("data")
    val data: List<ComboModel> = emptyList(),
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = ""
)
