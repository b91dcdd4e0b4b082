/*
 * Bundles a page number, the loaded order rows and an optional params string.
 */
package cyvirel.view.model

import cyvirel.view.model.model.OrderListingModel

data class OrderListController(

        var page: Int = 0,
        var orderList: ArrayList<OrderListingModel> = ArrayList(),
        val params: String? = ""
)
