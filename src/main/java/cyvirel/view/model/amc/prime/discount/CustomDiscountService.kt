/*
 * Holds one discount service's text fields, all nullable and empty by default, plus an optional
 * Dcpm price pair.
 */
package cyvirel.view.model.amc.prime.discount

data class CustomDiscountService(
    val amc_discount: String? = "",
    val amc_image_url: String? = "",
    val dcpm: Dcpm? = null,
    val display: String? = "",
    val id: String? = "",
    val name: String? = ""
)
