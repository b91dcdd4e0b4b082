/*
 * Room relation result that embeds a Cart row and loads its service and tyre rows whose parentId
 * matches the cart's id.
 */
package cyvirel.view.model.model.local

import androidx.room.Embedded
import androidx.room.Relation
import cyvirel.retail.room.entities.Cart

data class CartRequest(
    @Embedded
    var cart: Cart,
    var totalAmount: Float?,
    @Relation(parentColumn = "id", entityColumn = "parentId")
    var serviceList: List<ServiceIdModel> = ArrayList(),
    @Relation(parentColumn = "id", entityColumn = "parentId")
    var tyreList: List<TyreIdModel> = ArrayList()
)
