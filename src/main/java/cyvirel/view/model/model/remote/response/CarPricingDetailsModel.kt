/*
 * Holds one car's pricing details as Gson reads them from JSON: year, variant, model,
 * manufacturer, image, and three price fields named cost, fair and good.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Prices stay nullable strings here, so any numeric use needs a null check and parsing first.
 */
data class CarPricingDetailsModel (
    @SerializedName("year"       ) var year       : String?,
    @SerializedName("variant"         ) var variant         : String?,
    @SerializedName("model"           ) var model           : String?,
    @SerializedName("manufacturer"   ) var manufacturer   : String?,
    @SerializedName("cost"            ) var cost            : String?,
    @SerializedName("fair"            ) var fair            : String?,
    @SerializedName("good"            ) var good            : String?,
    @SerializedName("image"            ) var image            : String?,
)
