/*
 * Mutable home-list row holding an id, an integer type tag, an untyped payload, a title and an
 * added-to-cart flag.
 */
package cyvirel.view.model.model.local

data class HomeListItemModel(
    var id: Int,
    var type: Int = 0,
    var data: Any? = null,
    var title: String = "",
    var isAddedToCart: Boolean = false
)
