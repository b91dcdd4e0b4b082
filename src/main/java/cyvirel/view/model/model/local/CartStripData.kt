/*
 * Bundles cart services with totals kept as strings defaulting to "0"; every field is nullable and
 * mutable.
 */
package cyvirel.view.model.model.local

import cyvirel.retail.room.entities.CartServices

data class CartStripData(
    var items :List<CartServices>?= emptyList(),
    var totalAmount :String?= "0",
    var totalDiscount :String?= "0",
    var cartTitles :String?= "",
    var goAppMoney :String?= "",
    var isWarrantyCart :Boolean?= false,
)
