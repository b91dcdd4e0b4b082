/*
 * Wraps the response's "data" object; data stays null when that key is absent.
 */
package cyvirel.view.model.cart

import com.google.gson.annotations.SerializedName

class PaymentDummyModel(
        @SerializedName("data")val data: PaymentDummyDataModel? = null
        ) {

}
