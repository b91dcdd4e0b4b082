/*
 * Holds one nullable Double for each of six JSON keys, parsed by Gson.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Defaults are null, so a missing key reads as null, not zero.
 */
data class SlugWiseStats(

    @SerializedName("accessories")
    val accessories : Double? = null,
    @SerializedName("fuel")
    val fuel : Double? = null,
    @SerializedName("insurance")
    val insurance : Double? = null,
    @SerializedName("maintenance")
    val maintenance : Double? = null,
    @SerializedName("misc")
    val misc : Double? = null,
    @SerializedName("puc")
    val puc : Double? = null


)
