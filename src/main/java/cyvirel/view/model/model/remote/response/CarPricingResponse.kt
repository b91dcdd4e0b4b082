/*
 * Wraps a nullable integer code and one CarPricingDetailsModel read from the price_detail key of
 * the JSON reply.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

data class CarPricingResponse (
    @SerializedName("code"            ) var code            : Int?,
    @SerializedName("price_detail"            ) var price_detail            : CarPricingDetailsModel,

    )
