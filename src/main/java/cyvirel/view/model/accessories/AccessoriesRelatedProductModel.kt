/*
 * Describes a related product variant by colour, pattern, image and service id, parsed by Gson;
 * unlike the other accessory models here, it is not Parcelable.
 */
package cyvirel.view.model.accessories

import com.google.gson.annotations.SerializedName

data class AccessoriesRelatedProductModel(
    @SerializedName("colour")
    val colour: String? = "",

    @SerializedName("colour_id")
    val colourId: String? = "",

    @SerializedName("image")
    val image: String? = "",

    @SerializedName("pattern")
    val pattern: String? = "",

    @SerializedName("pattern_id")
    val patternId: String? = "",

    @SerializedName("service_id")
    val serviceId: String? = "",
)
