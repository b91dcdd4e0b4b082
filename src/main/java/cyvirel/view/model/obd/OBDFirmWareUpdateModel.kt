/*
 * Maps a firmware update record from JSON through Gson, with an OBDFirmWareDataModel nested under
 * the key static.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * As in the nested model, a missing key keeps its default (0, false or an empty
 * OBDFirmWareDataModel), but an explicit JSON null replaces it.
 */
data class OBDFirmWareUpdateModel(

    @SerializedName("new_ver")
    val newVer: String? = "",
    @SerializedName("old_ver")
    val oldVer : String? = "",
    @SerializedName("operation")
    val operation: String? = "",
    @SerializedName("start_time")
    val startTime: String? = "",
    @SerializedName("updating")
    val updating: Int? = 0,
    @SerializedName("update_info")
    val updateInfo: String? = "",
    @SerializedName("is_updated")
    val isUpdated: Boolean? = false,
    @SerializedName("update_before_twt_minutes")
    val updateBeforeTwtMinutes: Boolean? = false,
    @SerializedName("static")
    val static: OBDFirmWareDataModel? = OBDFirmWareDataModel(),
)
