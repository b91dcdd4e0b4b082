/*
 * Holds a place's display address, name and coordinates, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package cyvirel.view.model.order

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Coordinates stay strings defaulting to "0.0", so callers must parse them; an explicit JSON null
 * overrides the default.
 */
@Parcelize
data class LatLngMapModel(
    @SerializedName("display_address")
    val displayAddress: String? = "",
    @SerializedName("display_name")
    val displayName: String? = "",
    @SerializedName("latitude")
    val latitude: String? = "0.0",
    @SerializedName("longitude")
    val longitude: String? = "0.0"
) : Parcelable
