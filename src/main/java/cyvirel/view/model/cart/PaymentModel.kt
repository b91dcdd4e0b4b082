/*
 * Holds the top-level payment response as Gson parses it: the list of payment header rows plus the
 * banner, note and loader-cancel fields.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

class PaymentModel(
    @SerializedName("payment_array")
    val paymentArray: List<PaymentHeaderModel> = emptyList(),
    @SerializedName("banner_msg") val bannerMsg: String? = "",
    @SerializedName("note_text") val noteText: String? = null,
    @SerializedName("cancel_loader") val cancelLoader: Boolean = false
)
