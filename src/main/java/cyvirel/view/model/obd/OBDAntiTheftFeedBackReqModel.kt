/*
 * Holds a nullable anti-theft feedback flag that Gson maps from JSON and Android can pass between
 * components as a Parcelable.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OBDAntiTheftFeedBackReqModel(
    @SerializedName("antitheft_feedback")
    val antitheftFeedback: Boolean? = false
) : Parcelable
