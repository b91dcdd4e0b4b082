/*
 * Describes one traffic offence row as decoded by Gson.
 */
package cyvirel.view.model.account

import com.google.gson.annotations.SerializedName

/**
 * Fines are kept as strings, so any arithmetic needs parsing first; every field defaults to empty.
 */
data class Rule(
    @SerializedName("id")
    val id: String? = "",
    @SerializedName("offence_name")
    val offenceName: String? = "",
    @SerializedName("regular_fine")
    val regularFine: String? = "",
    @SerializedName("section_name")
    val sectionName: String? = "",
    @SerializedName("subsequent_fine")
    val subsequentFine: String? = ""
)
