/*
 * Wraps the warranty listing data with the response message and status flag.
 */
package cyvirel.view.model.warranty

import com.google.gson.annotations.SerializedName

/**
 * If the data key is absent, data defaults to an empty instance.
 */
data class WarrantyListingModel(
    @SerializedName("data")
    val warrantyListingData: WarrantyListingData? = WarrantyListingData(),

    @SerializedName("message")
    val message: String? = "",

    @SerializedName("status")
    val status: Boolean? = false
)
