/*
 * Declares how an SOS order's payment is started, either through a UPI app or through the in-app
 * pay page.
 */
package cyvirel.retail.delegates

import android.app.Activity

import cyvirel.view.model.cart.PaymentSubHeaderModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.HomeViewModel

interface SosPaymentInterface {
    /**
     * isCancel arrives as text, since handlePaymentForSOSOrder passes the Boolean's toString().
     * isAccessories and isFastag default to false, which the SOS flow relies on.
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

    /** Stores the SOS order's payment details, then opens the pay page for it. */
    fun handlePaymentForSOSOrder(
        homeViewModel: HomeViewModel,
        cartViewModel: CartViewModel,
        razorPayResponse: RazorPayResponse?,
        isCancel: Boolean,
        source: String,
        activity: Activity,
        selectedPayment: PaymentSubHeaderModel
    )
}
