/*
 * A Gson-mapped holder of four nullable text fields, each empty when not given.
 */
package cyvirel.view.model.amc

import com.google.gson.annotations.SerializedName

data class FooterContent(
    @SerializedName("img") val img: String? = "",
    @SerializedName("name") val name: String? = "",
    @SerializedName("saved") val saved: String? = "",
    @SerializedName("time") val time: String? = "",
)
