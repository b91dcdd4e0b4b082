/*
 * Gson-mapped device details read from snake_case keys; every field is an immutable nullable
 * String defaulting to empty.
 */
package cyvirel.view.model.obd

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so this object can be passed in a Bundle or Intent.
 */
@Parcelize
data class OBDAboutDeviceModel(
    @SerializedName("name")
    val name: String?="",
    @SerializedName("email")
    val email: String?="",
    @SerializedName("obd_vin")
    val obdVin: String?="",
    @SerializedName("obd_device_id")
    val obdDeviceId: String?="",
    @SerializedName("obd_din")
    val obdDin: String?="",
    @SerializedName("created_at")
    val dateStr: String?="",
    @SerializedName("firmware")
    val firmware: String?="",
) : Parcelable
