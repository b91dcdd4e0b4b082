/*
 * Holds a combo's strike-through and total amounts as nullable Ints that default to zero.
 */
package cyvirel.view.model.subcat

import com.google.gson.annotations.SerializedName

data class ComboPriceModel(
    @SerializedName("strike_through_price") val strikeThroughPrice: Int?=0,
    @SerializedName("total_amount") val totalAmount: Int?=0
)
