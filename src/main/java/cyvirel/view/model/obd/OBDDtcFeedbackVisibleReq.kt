/*
 * Gson request body of three nullable strings that default to empty, not null.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDDtcFeedbackVisibleReq(
    @SerializedName("din")
    val din: String? = "",

    @SerializedName("source")
    val source: String? = "",

    @SerializedName("car_id")
    val carId: String? = ""
)
