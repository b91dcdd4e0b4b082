/*
 * Describes a service from JSON as a list of inclusions plus interval, match, time taken and
 * warranty, all kept as strings.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

/**
 * inclusion defaults to null, while the string fields default to empty.
 */
data class DescDetails(
    @SerializedName("inclusion")
    val inclusion: List<String>? = null,
    @SerializedName("interval")
    val interval: String? = "",
    @SerializedName("match")
    val match: String? = "",
    @SerializedName("time_taken")
    val timeTaken: String? = "",
    @SerializedName("warranty")
    val warranty: String? = ""
)
