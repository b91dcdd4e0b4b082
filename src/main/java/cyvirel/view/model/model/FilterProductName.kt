/*
 * Pairs a product name with a mutable selection flag that starts false.
 */
package cyvirel.view.model.model

data class FilterProductName(
    val name: String? = "",
    var isSelect: Boolean? = false
)
