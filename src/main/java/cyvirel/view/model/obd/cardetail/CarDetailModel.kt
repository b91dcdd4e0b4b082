/*
 * Gson model of one car's detail payload, nesting registration details and a list of feature
 * options.
 */
package cyvirel.view.model.obd.cardetail

import com.google.gson.annotations.SerializedName

/**
 * carOptions is read from the JSON key features_added, and every field has a default, so a missing
 * key keeps that default.
 */
data class CarDetailModel
  (
        @SerializedName("displayNumber")
        val displayNumber: String? = "",
        @SerializedName("rcDetails")
        val rcDetails: RcDetails? = RcDetails(),
        @SerializedName("vehicleCategory")
        val vehicleCategory: String? = "",
        @SerializedName("vehicleType")
        val vehicleType: String? = "",
        @SerializedName("features_added")
        val carOptions:List<CarOptions>? = listOf()
)
