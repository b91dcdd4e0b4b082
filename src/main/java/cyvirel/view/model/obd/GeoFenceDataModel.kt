/*
 * Describes a circular geofence mapped from JSON: a named centre point, an optional radius and its
 * distance unit.
 */
package cyvirel.view.model.obd

import com.google.gson.annotations.SerializedName

/**
 * Only id is mutable and has a default, an empty string.
 */
data class GeoFenceDataModel(
    @SerializedName("name")
    val name:String,
    @SerializedName("lat")
    val lat:Double,
    @SerializedName("long")
    val long:Double,
    @SerializedName("radius")
    val radius : Int?,
    @SerializedName("distance_unit")
    val distance_unit : String,
    @SerializedName("id")
    var id : String = ""
)
