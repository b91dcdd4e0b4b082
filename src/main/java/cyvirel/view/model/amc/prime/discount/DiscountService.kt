/*
 * Has the same fields as CustomDiscountService but is a separate type, so values can't be
 * interchanged without conversion.
 */
package cyvirel.view.model.amc.prime.discount

data class DiscountService(
    val amc_discount: String? = "",
    val amc_image_url: String? = "",
    val dcpm: Dcpm? = null,
    val display: String? = "",
    val id: String? = "",
    val name: String? = ""
)
