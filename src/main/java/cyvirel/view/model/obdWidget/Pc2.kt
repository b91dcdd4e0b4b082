/*
 * Seven string values parsed from JSON keys that match their annotations, each defaulting to an
 * empty string when its key is absent.
 */
package cyvirel.view.model.obdWidget

import com.google.gson.annotations.SerializedName

data class Pc2(
    @SerializedName("dr")
    val dr: String? = "",
    @SerializedName("f")
    val f: String? = "",
    @SerializedName("ha")
    val ha: String? = "",
    @SerializedName("hb")
    val hb: String? = "",
    @SerializedName("it")
    val it: String? = "",
    @SerializedName("or")
    val or: String? = "",
    @SerializedName("os")
    val os: String? = ""
)
