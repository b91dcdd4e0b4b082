/*
 * Pairs a type string with a value string, both serialized by Gson under the keys "type" and
 * "value".
 */
package cyvirel.view.model.model.local

import com.google.gson.annotations.SerializedName

data class CartPricingModel(
    @SerializedName("type")
    var type: String,

    @SerializedName("value")
    var value: String
)
