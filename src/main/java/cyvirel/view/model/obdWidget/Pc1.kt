/*
 * Driven, idled and parked figures parsed from JSON as doubles, each zero when its key is absent.
 */
package cyvirel.view.model.obdWidget

import com.google.gson.annotations.SerializedName

data class Pc1(
    @SerializedName("driven")
    val driven: Double? = 0.0,
    @SerializedName("idled")
    val idled: Double? = 0.0,
    @SerializedName("parked")
    val parked: Double? = 0.0
)
