/*
 * Holds the server's checkout-disabled flag, price limit and display text for a cart check.
 */
package cyvirel.view.model.model.remote.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so a missing key stays null rather than false or zero.
 */
data class DthCartCheck(
	@SerializedName("is_checkout_disabled")
	val isCheckoutDisabled: Boolean? = null,
	@SerializedName("price_limit")
	val priceLimit: Int? = null,
	@SerializedName("text")
	val text: String? = null
)
