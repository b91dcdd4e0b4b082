/*
 * Describes one garage that Gson reads from JSON under the snake_case keys shown, with distance
 * kept as text and coordinates as doubles; Parcelize lets it pass between Android components.
 */
package cyvirel.view.model.workshop

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves any
 * missing key at its default.
 */
@Parcelize
data class Workshop(
    @SerializedName("calculated_distance")
    val calculatedDistance: String? = "",
    @SerializedName("category")
    val category: List<Category>? = arrayListOf(),
    @SerializedName("display_address")
    val displayAddress: String? = "",
    @SerializedName("garage_code")
    val garageCode: String? = "",
    @SerializedName("garage_id")
    val garageId: String? = "",
    @SerializedName("latitude")
    val latitude: Double? = 0.0,
    @SerializedName("longitude")
    val longitude: Double? = 0.0,
    @SerializedName("map_link")
    val mapLink: String? = "",
    @SerializedName("master_image")
    val masterImage: String? = "",
    @SerializedName("master_video")
    val masterVideo: String? = "",
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("display_name")
    val display_name: String? = ""
) : Parcelable
