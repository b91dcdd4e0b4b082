/*
 * Plain model of one expense entry, with no JSON mapping annotations.
 */
package cyvirel.view.model.obd

data class OBDExpenseItemModel(
    val itemColor: Int? = 0,
    val itemText: String? = "",
    val itemPercent: String? = "",
    val itemAmount: String? = "",
)
