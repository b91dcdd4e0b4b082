/*
 * Holds a payment response's banner message, cancel_loader flag and PaymentHeaderModel list, which
 * defaults to empty rather than null.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

class PaymentDummyDataModel(
        @SerializedName("banner_msg") val banner_msg : String? ="",
        @SerializedName("cancel_loader")val cancel_loader: Boolean = false,
        @SerializedName("payment_array") val payment_array: List<PaymentHeaderModel> = emptyList()
        ) {

}
