/*
 * Gson-parsed accessory parts section: colors, titles and its list of Part entries.
 */
package cyvirel.retail.room.entities

import com.google.gson.annotations.SerializedName

/**
 * rows is a string defaulting to "0", so any numeric use needs parsing.
 */
data class CarPartsSectionAcc (

    @SerializedName("bg_color")
    val bgColor: String? = "",
    @SerializedName("parts")
    val parts:  List<Part>? = emptyList(),
    @SerializedName("rows")
    val rows: String? = "0",
    @SerializedName("sub_text_color")
    val subTextColor: String? = "",
    @SerializedName("sub_title")
    val subTitle: String? = "",
    @SerializedName("text_color")
    val textColor: String? = "",
    @SerializedName("title")
    val title: String? = ""
)
