/*
 * Holds firmware-update fields, all nullable strings, that Gson fills from JSON by matching each
 * snake_case key in @SerializedName to its camelCase property.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * start from. A key absent from the JSON then stays an empty string, while a key sent as JSON null
 * sets the property to null, so readers must handle both.
 */
data class OBDFirmWareDataModel(

    @SerializedName("update_instructions")
    val updateInstructions: String? = "",
    @SerializedName("update_info")
    val updateInfo: String? = "",
    @SerializedName("update_available")
    val updateAvailable: String? = "",
    @SerializedName("update_available_desc")
    val updateAvailableDesc: String? = "",
    @SerializedName("update_available_yes_feed")
    val updateAvailableYesFeed: String? = "",
    @SerializedName("device_id")
    val deviceId: String? = "",
    @SerializedName("new_version_update")
    val newVersionUpdate: String? = "",
    @SerializedName("current_version")
    val currentVersion: String? = "",
    @SerializedName("din")
    val din: String? = "",
    @SerializedName("updating_firmware")
    val updatingFirmware: String? = "",
    @SerializedName("update_failed")
    val updateFailed: String? = "",
    @SerializedName("try_again")
    val tryAgain: String? = "",
    @SerializedName("updated")
    val updated: String? = "",
    @SerializedName("up_to_date")
    val upToDate: String? = "",
    @SerializedName("current_firmware_version")
    val currentFirmwareVersion: String? = "",
    @SerializedName("stable_version")
    val stableVersion: String? = "",
)
