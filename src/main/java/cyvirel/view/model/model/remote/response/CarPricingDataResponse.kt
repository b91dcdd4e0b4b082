/*
 * Carries a JSON reply that Gson maps by the annotated key names: an integer code plus up to four
 * lists of CarPricingDataModel entries.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so any key missing from the JSON leaves that property null.
 */
data class CarPricingDataResponse(
    @SerializedName("code"            ) var code             : Int?,
    @SerializedName("manufacturers"   ) var manufacturers    : List<CarPricingDataModel>?,
    @SerializedName("manufacturer_models"             ) var manufacturer_models    : List<CarPricingDataModel>?,
    @SerializedName("variants"           ) var variants    : List<CarPricingDataModel>?,
    @SerializedName("years"           ) var years    : List<CarPricingDataModel>?,
)
