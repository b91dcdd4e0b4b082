/*
 * Wraps the settings rows that Gson reads from a JSON data array.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDSettingListModel(
    @SerializedName("data")
    val data: List<OBDSettingDataModel>? = listOf()
)
