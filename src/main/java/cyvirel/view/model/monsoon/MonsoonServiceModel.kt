/*
 * Maps an image URL and an in_detail string from JSON; inDetail defaults to "0".
 */
package cyvirel.view.model.monsoon

import com.google.gson.annotations.SerializedName

class MonsoonServiceModel(
    @SerializedName("image_url")
    val imageUrl: String? = "",
    @SerializedName("in_detail")
    val inDetail: String? = "0"
)
