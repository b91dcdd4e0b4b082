/*
 * Gson reads a benefit's title and deeplink from same-named JSON keys.
 */
package cyvirel.view.model.warranty.active

import com.google.gson.annotations.SerializedName

data class ExtendedWarrantyBenefitsModel(
    @SerializedName("deeplink") val deeplink:String?="",
    @SerializedName("title") val title:String?=""
)
