/*
 * Holds one challan entry as Gson reads it, with each property bound to the JSON key in its
 * SerializedName annotation.
 */
package cyvirel.view.model.challan

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing keys give empty text or an empty list; amount and
 * challanDate are strings and must be parsed before any maths.
 */
data class ChallanListModel(
    @SerializedName("offences")
    val offences: List<String>? = emptyList(),
    @SerializedName("challanNo")
    val challanNo: String? = "",
    @SerializedName("state")
    val state: String? = "",
    @SerializedName("officeName")
    val officeName: String? = "",
    @SerializedName("challanLocation")
    val challanLocation: String? = "",
    @SerializedName("challanDate")
    val challanDate: String? = "",
    @SerializedName("violatorName")
    val violatorName: String? = "",
    @SerializedName("amount")
    val amount: String? = "",
    @SerializedName("status")
    val status: String? = ""
)
