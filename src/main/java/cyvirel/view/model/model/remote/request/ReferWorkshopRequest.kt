/*
 * Gson request body for referring a workshop, sent together with a cart.
 */
package cyvirel.view.model.model.remote.request

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so callers must supply all five values; cart serializes as a nested JSON
 * object.
 */
data class ReferWorkshopRequest(
        @SerializedName("city")
        val city: String,
        @SerializedName("workshop_address")
        val workshopAddress: String,
        @SerializedName("workshop_name")
        val workshopName: String,
        @SerializedName("workshop_phone_num")
        val workshopPhoneNum: String,
        @SerializedName("cart")
        val cart: CartApiRequest,
)
