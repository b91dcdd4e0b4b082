package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * One membership benefit: its text and image.
 */
data class AmcBenefits(
    @SerializedName("text") val text: String? = null,
    @SerializedName("image") val image: String? = null
)
