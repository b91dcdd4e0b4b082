/*
 * Models a real-time link payload as a Parcelable whose three strings and nested static model Gson
 * fills from the data, static, feedback and feedback_at keys.
 */
package cyvirel.view.model.obd

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * feedbackAt is bound to the feedback_at key; static defaults to null while every string defaults
 * to empty.
 */
@Parcelize
data class RealTimeCarLinkModel(
        @SerializedName("data")
        val data: String? = "",
        @SerializedName("static")
        val static: RealTimeLinkStaticModel? = null,
        @SerializedName("feedback")
        val feedback: String? = "",
        @SerializedName("feedback_at")
        val feedbackAt: String? = ""
): Parcelable
