/*
 * Request body with a required order_id plus optional raw_text and device_id, both defaulting to
 * null.
 */
package cyvirel.view.model.obd

data class LoconavOnboardingRequest(
    @com.google.gson.annotations.SerializedName("order_id") val order_id: String,
    @com.google.gson.annotations.SerializedName("raw_text") val raw_text: String? = null,
    @com.google.gson.annotations.SerializedName("device_id") val device_id: String? = null
)
