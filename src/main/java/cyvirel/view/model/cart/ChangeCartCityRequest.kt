/*
 * Carries the city id, which Gson serializes as city_id.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

data class ChangeCartCityRequest(
    @SerializedName("city_id") val cityId: String? = ""
)
