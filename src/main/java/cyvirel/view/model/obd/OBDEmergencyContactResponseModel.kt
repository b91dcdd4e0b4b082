/*
 * Gson response model for one emergency contact; every field is nullable and defaults to null, so
 * absent JSON keys stay null.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

data class OBDEmergencyContactResponseModel(
    @SerializedName("contact_of")
    val contactOf: String? = null,
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("mobile")
    val mobile: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("uuid")
    val uuid: String? = null
)
