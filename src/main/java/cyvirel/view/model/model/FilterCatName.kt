/*
 * Holds a category name with two mutable counters, both defaulting to zero.
 */
package cyvirel.view.model.model

data class FilterCatName(
    val name: String? = "",
    var count: Int? = 0,
    var itemCount: Int? = 0
)
