/*
 * Models a tyre search body whose nullable properties map to snake_case JSON keys through
 * @SerializedName.
 */
package cyvirel.view.model.remote

import com.google.gson.annotations.SerializedName

/**
 * Under Gson's default settings, null properties are left out when serialized, and List<Any>
 * elements are written by their runtime type.
 */
data class GetTyreRequest(
    @SerializedName("brand")
    val brand: List<Any>?,
    @SerializedName("car_id")
    val carId: Int?,
    @SerializedName("is_default")
    val is_default: Boolean?,
    @SerializedName("default_tyre_size")
    val default_tyre_size : String?,
    @SerializedName("city_id")
    val cityId: Int?,
    @SerializedName("sort_by_price")
    val sortByPrice: Int?,
    @SerializedName("tube_type")
    val tubeType: List<String>?,
    @SerializedName("tyre_profile")
    val tyreProfile: List<Any>?,
    @SerializedName("tyre_rim")
    val tyreRim: List<Any>?,
    @SerializedName("tyre_size")
    val tyreSize: List<Any>?,
    @SerializedName("tyre_width")
    val tyreWidth: List<Any>?
)
