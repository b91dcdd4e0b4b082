/*
 * Holds a driving time plus driven, idled and parked values as a Parcelable, with Gson reading
 * each field from the JSON key of the same name.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Omitted arguments give drivingTime 0 and the three text fields the string "0.0", so callers
 * parse them before doing arithmetic.
 */
@Parcelize
data class PC1(
        @SerializedName("drivingTime")
        val drivingTime: Long? = 0L,
        @SerializedName("driven")
        val driven: String? = "0.0",
        @SerializedName("idled")
        val idled: String? = "0.0",
        @SerializedName("parked")
        val parked: String? = "0.0"
        ): Parcelable
