package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * The roadside-help line of the membership savings.
 */
data class AMCSosSavingsModel(
    @SerializedName("title") val title: String? = null,
    @SerializedName("text") val text: String? = null
)
