package cyvirel.retail.delegates

import android.app.Activity

import cyvirel.view.model.cart.PaymentSubHeaderModel
import cyvirel.view.model.cart.payment.RazorPayResponse

interface SosPaymentInterface {
    /**
     * isAccessories and isFastag default to false, so the SOS flow leaves them out.
     */
    fun openRazorPayPage(
        res: RazorPayResponse,
        isCancel: String,
        itemNumber: Int,
        source: String,
        isAccessories: Boolean = false,
        isFastag: Boolean = false,
        activity: Activity,
        selectedPayment: PaymentSubHeaderModel
    )
}
