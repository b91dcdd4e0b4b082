/*
 * Holds the city lookup result: city is nullable, while the availability flag and the message are
 * non-null.
 */
package cyvirel.view.model.onBoardSelection.selectCity.model.remote.response

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.model.remote.response.City

data class CityLocationResponse(
    @SerializedName("city")
    val city: City?,
    @SerializedName("is_avilable")
    val is_avilable: Boolean,
    @SerializedName("message")
    val message: String
)
