/*
 * Odometer option with min/max strings, display text and a mutable is_click flag.
 */
package cyvirel.view.model.warranty

data class OdometerOptionModel(
    val max_val: String? = null,
    val min_val: String? = null,
    var is_click: Boolean = false,
    val text: String? = null,
)
