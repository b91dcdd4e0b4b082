/*
 * Carries two nullable price strings, empty by default, nested in both discount service classes.
 */
package cyvirel.view.model.amc.prime.discount

data class Dcpm(
    val strike_through_price: String? = "",
    val total: String? = ""
)
