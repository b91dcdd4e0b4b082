/*
 * Groups cart service items with totals held as strings; amounts default to "0", and every field
 * is nullable.
 */
package cyvirel.view.model.model.local

import cyvirel.retail.room.entities.CartServices

data class AccessoriesCartStripData(
    var items: List<CartServices>? = emptyList(),
    var totalAmount: String? = "0",
    var totalDiscount: String? = "0",
    var cartTitles: String? = "",
    var goAppMoney: String? = "",
    var isDthCart: Boolean? = false
)
