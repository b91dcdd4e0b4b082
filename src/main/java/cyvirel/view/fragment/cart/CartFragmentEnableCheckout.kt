/*
 * Makes the checkout button clickable again and passes any exception to crashException instead of
 * letting it escape.
 */
package cyvirel.view.fragment.cart

suspend fun CartFragment.enableCheckoutClick() {
    try {
        binding.tvCheckOutCF.isClickable = true
    } catch (ex: Exception) {
        crashException(ex)
    }
}
