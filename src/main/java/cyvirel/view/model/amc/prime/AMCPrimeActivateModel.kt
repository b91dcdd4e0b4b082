/*
 * Holds Prime activation display text; property names serve directly as the JSON keys.
 */
package cyvirel.view.model.amc.prime

data class AMCPrimeActivateModel(
    val bg_img: String,
    val button_text: String,
    val sub_title: String,
    val text: String,
    val title: String,
    val redirection_url:String,
    val times_prime_coupon_code:String
)
