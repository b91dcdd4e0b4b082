/*
 * Holds a delivery lookup result for a city, mapped from JSON keys.
 */
package cyvirel.view.model.accessories

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so equals and toString use identity; has_cod stays a string
 * while delivery_available is a Boolean defaulting to false.
 */
class DeliveryStatusModel (
    @SerializedName("city_name")
    val cityName: String? = "",
    @SerializedName("has_cod")
    val has_cod: String? = "",
    @SerializedName("estimated_delivery")
    val estimatedDelivery: String? = "",
    @SerializedName("message")
    val message: String? = "",
    @SerializedName("text")
    val text: String? =null,
    @SerializedName("label")
    val label: String? =null,
    @SerializedName("delivery_available")
    val deliveryAvailable: Boolean? =false,
)
