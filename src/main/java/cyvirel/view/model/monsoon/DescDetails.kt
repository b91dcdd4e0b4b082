/*
 * Maps service description fields from JSON through Gson; the inclusion list and every text value
 * are nullable.
 */
package cyvirel.view.model.monsoon

import com.google.gson.annotations.SerializedName

data class DescDetails(
    @SerializedName("inclusion")
    val inclusion: List<String>? = emptyList(),
    @SerializedName("interval")
    val interval: String? = "",
    @SerializedName("match")
    val match: String? = "",
    @SerializedName("time_taken")
    val timeTaken: String? = "",
    @SerializedName("warranty")
    val warranty: String? = ""
)
