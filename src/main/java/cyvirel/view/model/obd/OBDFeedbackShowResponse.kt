/*
 * Carries one nullable feedback flag, false when built in code without arguments.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDFeedbackShowResponse(
    @SerializedName("to_show_obd_feedback_flag")
    val to_show_obd_feedback_flag: Boolean?=false,

    )
