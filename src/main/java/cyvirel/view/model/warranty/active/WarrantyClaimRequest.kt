/*
 * Holds a warranty claim request for Gson, each property bound to a snake_case JSON key; ids,
 * coordinates and the pick date are all strings.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName

import cyvirel.view.model.model.remote.response.AddAddressModel

/**
 * Only addressId and address are var, so they can be set after construction; text fields default
 * to empty strings, address to null.
 */
data class WarrantyClaimRequest(
    @SerializedName("car_id") val carId: String? = "",
    @SerializedName("channel") val channel: String? = "",
    @SerializedName("city_id") val cityId: String? = "",
    @SerializedName("latitude") val latitude: String? = "",
    @SerializedName("lead_source") val leadSource: String? = "",
    @SerializedName("longitude") val longitude: String? = "",
    @SerializedName("pick_date") val pickDate: String? = "",
    @SerializedName("time_slot") val timeSlot: String? = "",
    @SerializedName("user_car_id") val userCarId: String? = "",
    @SerializedName("address_id") var addressId: String? = "",
    @SerializedName("address") var address: AddAddressModel? = null
)
