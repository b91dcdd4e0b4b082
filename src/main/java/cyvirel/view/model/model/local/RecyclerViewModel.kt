/*
 * Immutable pair of an integer view type and nullable, untyped row data.
 */
package cyvirel.view.model.model.local

data class RecyclerViewModel(
    val type: Int,
    val data: Any?
)
