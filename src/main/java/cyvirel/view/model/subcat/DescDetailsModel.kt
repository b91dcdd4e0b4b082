/*
 * Maps a service description JSON object into nullable warranty, interval and time-taken text plus
 * inclusion strings, defaulting to empty.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class DescDetailsModel(
    @SerializedName("warranty")
    val warranty: String? = "",
    @SerializedName("interval")
    val interval: String? = "",
    @SerializedName("time_taken")
    val timeTaken: String? = "",
    @SerializedName("inclusion")
    val inclusion: List<String>? = listOf(),
)
