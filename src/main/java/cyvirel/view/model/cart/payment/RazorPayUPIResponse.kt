/*
 * Holds the UPI part of a payment response; Gson fills its payment id and link.
 */
package cyvirel.view.model.cart.payment

import com.google.gson.annotations.SerializedName

data class RazorPayUPIResponse(
    @SerializedName("razorpay_payment_id")
    var razorpayPaymentId: String ? = "",
    @SerializedName("link")
    var link: String ? = ""
)
