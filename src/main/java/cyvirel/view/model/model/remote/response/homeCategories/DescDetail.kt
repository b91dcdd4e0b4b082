/*
 * Holds a service's detail text as Gson reads it, made Parcelable through kotlinx.parcelize so it
 * can be passed in a Bundle or Intent.
 */
package cyvirel.view.model.model.remote.response.homeCategories

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so a no-arg constructor exists and absent keys keep empty values,
 * but an explicit JSON null still replaces them; colormatch is read from the key match.
 */
@Parcelize
data class DescDetail(
    @SerializedName("inclusion")
    val inclusion: List<String>? = emptyList(),
    @SerializedName("interval")
    val interval: String? = "",
    @SerializedName("time_taken")
    val timeTaken: String? = "",
    @SerializedName("warranty")
    val warranty: String? = "",
    @SerializedName("recommendations")
    val recommendations: String? = "",
    @SerializedName("match")
    val colormatch: String? = ""
) : Parcelable
