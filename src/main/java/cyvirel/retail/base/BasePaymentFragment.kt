/*
 * Routes a cart payment response to one of three next steps: an external UPI app, the
 * RazorPayActivity checkout screen, or straight to the order status screen. handlePaymentResponse
 * is the entry point and picks the normal-order or SOS handler by the source string. Before
 * launching a UPI app, the handlers write the order details to shared preferences through
 * getHomeViewModel(), because that intent carries only the UPI link and target package. The
 * RazorPay path passes the same details as intent extras instead. Subclasses set paymentMethod,
 * paymentMode and upiPackageName before calling in, and cart data comes from a CartViewModel
 * shared with the host activity.
 */
package cyvirel.retail.base

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import cyvirel.network.core.BaseViewModel
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class BasePaymentFragment<VM : BaseViewModel> : BaseWrapperFragment<VM>() {

    /**
     * Sent unchanged to RazorPayActivity as the "method" extra; "mode" below works the same way
     * with paymentMode.
     */
    var paymentMethod: String? = ""
    var paymentMode: String? = ""
    var gateWay: String = ""
    var placeOrderPaymentMode: String = ""
    /**
     * Target app for the UPI intent, also saved under "upi_package"; it must be set before
     * handlePaymentResponse runs on the UPI path.
     */
    var upiPackageName: String = ""

    /**
     * Koin's sharedViewModel is scoped to the host activity, so the cart read here is the same
     * instance other fragments of that activity fill.
     */
    private val cartViewModel: CartViewModel by sharedViewModel()

    companion object {
        // Exact, case-sensitive match, so a null source gives false.
        fun isSOSPaymentFlow(source: String?): Boolean {
            return source == "SOURCE_SOS_ORDER"
        }
    }

    /**
     * There are three outcomes: notes plus upiOrder opens the UPI app, notes without upiOrder
     * opens the RazorPay page, and no notes goes straight to the ORDERSTATUS fragment with no
     * gateway step.
     */
    private fun handlePaymentForNormalOrder(
        razorPayResponse: RazorPayResponse?,
        isCancel: Boolean,
        source: String,
        isAccessories: Boolean = false,
        isFastag: Boolean = false
    ) {
        // Item count sent along on every path, for example 3 cart services gives 3 and a null list
        // gives 0.
        val noItems = cartViewModel.cartServiceList?.size ?: 0
        if (razorPayResponse?.notes != null) {
            if (razorPayResponse.upiOrder != null) {
                //UPI Flow
                try {
                    razorPayResponse.notes?.orderId?.let {
                        getHomeViewModel().setSharedPreferences(
                            "orderId",
                            it
                        )
                    }
                    razorPayResponse.id?.let {
                        getHomeViewModel().setSharedPreferences(
                            "razorpayOrderId",
                            it
                        )
                    }
                    razorPayResponse.insuranceOrderId?.let {
                        getHomeViewModel().setSharedPreferences(
                            "insurance_order_id",
                            it
                        )

                    }
                    // Missing amounts are stored as "0" rather than left unset.
                    getHomeViewModel().setSharedPreferences("orderAmount", razorPayResponse.amountDue ?: "0")
                    getHomeViewModel().setSharedPreferences("actualAmount", razorPayResponse.servicesTotal ?: "0")

                    // Accessory orders take their service, category and name from the Acc variants
                    // of the event getters.
                    if (isAccessories) {
                        getHomeViewModel().setSharedPreferences("service_id", getServiceIdEventAcc().toString())
                        getHomeViewModel().setSharedPreferences("category_id", getCategoryIdEventAcc().toString())
                        getHomeViewModel().setSharedPreferences("category_name", getCatStrEventAcc().toString())
                    } else {
                        getHomeViewModel().setSharedPreferences("service_id", getServiceIdEvent().toString())
                        getHomeViewModel().setSharedPreferences("category_id", getCategoryIdEvent().toString())
                        getHomeViewModel().setSharedPreferences("category_name", getCatStrEvent().toString())
                    }

                    getHomeViewModel().setSharedPreferences("noitems", noItems.toString())
                    getHomeViewModel().setSharedPreferences("payment_source", "SOURCE_NORMAL_ORDER")
                    getHomeViewModel().setSharedPreferences("is_cancel_flow", isCancel.toString())
                    getHomeViewModel().setSharedPreferences("is_accessories", isAccessories.toString())
                    // toString on a nullable value stores the text "null" when the flag is absent,
                    // not an empty string.
                    getHomeViewModel().setSharedPreferences("is_token_payment", razorPayResponse.notes?.is_token_payment.toString())
                    getHomeViewModel().setSharedPreferences("upi_link", razorPayResponse.upiOrder?.link ?: "")
                    getHomeViewModel().setSharedPreferences("upi_package", upiPackageName)
                    getHomeViewModel().setSharedPreferences("is_fastag", isFastag.toString())


                    val pi = Intent(Intent.ACTION_VIEW)
                    pi.data = Uri.parse(razorPayResponse.upiOrder?.link ?: "")
                    pi.setPackage(upiPackageName)
                    // The call goes through the activity, so result code 720 reaches the
                    // activity's onActivityResult, not this fragment's.
                    requireActivity().startActivityForResult(pi, 720)

                } catch (ex: Exception) {
                    openRazorPayPage(razorPayResponse, isCancel.toString(), noItems, source, isAccessories, isFastag)
                }
            } else {
                openRazorPayPage(razorPayResponse, isCancel.toString(), noItems, source, isAccessories, isFastag)
            }
        } else {

            // Reached when the response has no notes, including a null response; the bundle feeds
            // the order status screen directly.
            var bundle = Bundle()

            // The gateway id is used first and the insurance order id second; with a null response
            // the "orderId" value is null.
            if (razorPayResponse?.id != null) {
                bundle.putString("orderId", razorPayResponse.id)
            } else
                bundle.putString("orderId", razorPayResponse?.insuranceOrderId)

            if (isAccessories) {
                bundle.putString("category_id", getCategoryIdEventAcc().toString())
                bundle.putString("service_id", getServiceIdEventAcc().toString())
                bundle.putString("category_name", getCatStrEventAcc().toString())
            } else {
                bundle.putString("category_id", getCategoryIdEvent().toString())
                bundle.putString("service_id", getServiceIdEvent().toString())
                bundle.putString("category_name", getCatStrEvent().toString())
            }

            bundle.putBoolean("is_accessories", isAccessories)

            // "orderAmount" is only set when the amount is present: "250.5" is kept as is, while
            // "0" or "-10" becomes "0". Non-numeric text makes toFloat throw
            // NumberFormatException, which is not caught here.
            razorPayResponse?.let { response ->
                val amount = response.amount
                amount?.let {
                    if (it.toFloat() > 0) {
                        bundle.putString("orderAmount", response.amount)
                    } else bundle.putString("orderAmount", "0")
                }
            }

            bundle.putBoolean("isOrderDetailDelay", true)
            bundle.putInt("noitems", noItems)
            // The current screen is popped before ORDERSTATUS is added, so going back does not
            // return to the payment screen.
            popBackStack()
            addFragment("ORDERSTATUS", bundle)
        }
    }

    /**
     * Unlike the normal-order handler, a response without notes does nothing here, and the item
     * count is always 1.
     */
    private fun handlePaymentForSOSOrder(
        razorPayResponse: RazorPayResponse?,
        isCancel: Boolean,
        source: String
    ) {
        if (razorPayResponse?.notes != null) {

            if (razorPayResponse.upiOrder != null) {
                //UPI Flow
                try {

                    razorPayResponse.notes?.orderId?.let {
                        getHomeViewModel().setSharedPreferences(
                            "orderId",
                            it
                        )
                    }
                    razorPayResponse.id?.let {
                        getHomeViewModel().setSharedPreferences(
                            "razorpayOrderId",
                            it
                        )
                    }
                    razorPayResponse.insuranceOrderId?.let {
                        getHomeViewModel().setSharedPreferences(
                            "insurance_order_id",
                            it
                        )
                    }

                    getHomeViewModel().setSharedPreferences(
                        "orderAmount",
                        razorPayResponse.amountDue ?: "0"
                    )
                    getHomeViewModel().setSharedPreferences(
                        "actualAmount",
                        razorPayResponse.servicesTotal ?: "0"
                    )
                    getHomeViewModel().setSharedPreferences(
                        "service_id",
                        getServiceIdEvent().toString()
                    )
                    getHomeViewModel().setSharedPreferences(
                        "category_id",
                        getCategoryIdEvent().toString()
                    )
                    getHomeViewModel().setSharedPreferences(
                        "category_name",
                        getCatStrEvent().toString()
                    )
                    getHomeViewModel().setSharedPreferences("noitems", "1")
                    // Given the dispatch in handlePaymentResponse, this stores "SOURCE_SOS_ORDER".
                    getHomeViewModel().setSharedPreferences("payment_source", source)
                    getHomeViewModel().setSharedPreferences(
                        "is_cancel_flow",
                        isCancel.toString()
                    )
                    getHomeViewModel().setSharedPreferences(
                        "is_token_payment",
                        razorPayResponse.notes?.is_token_payment.toString()
                    )
                    getHomeViewModel().setSharedPreferences(
                        "upi_link",
                        razorPayResponse.upiOrder?.link ?: ""
                    )
                    getHomeViewModel().setSharedPreferences(
                        "upi_package",
                        upiPackageName
                    )

                    val pi = Intent(Intent.ACTION_VIEW)
                    pi.data = Uri.parse(razorPayResponse.upiOrder?.link ?: "")
                    pi.setPackage(upiPackageName)
                    requireActivity().startActivityForResult(pi, 720)

                } catch (ex: Exception) {
                    // The SOS fallback always passes one item and keeps the non-accessory,
                    // non-fastag defaults.
                    openRazorPayPage(razorPayResponse, isCancel.toString(), 1, source)
                }
            } else {
                openRazorPayPage(razorPayResponse, isCancel.toString(), 1, source)
            }
        }
    }

    /**
     * Builds the extras RazorPayActivity reads, with the same keys used in the UPI preferences.
     * The ids are added only when non-null, while "orderAmount" is added even when amountDue is
     * null.
     */
    private fun openRazorPayPage(
        res: RazorPayResponse,
        isCancel: String,
        itemNumber: Int,
        source: String,
        isAccessories: Boolean = false,
        isFastag: Boolean = false
    ) {
        val intent = Intent(activity, RazorPayActivity::class.java)
        res.id?.let { intent.putExtra("razorpayOrderId", it) }
        res.insuranceOrderId?.let { intent.putExtra("insurance_order_id", it) }
        res.notes?.orderId?.let { intent.putExtra("orderId", it) }
        res.notes?.hiddenInfo?.let { intent.putExtra("hidden", it) }

        intent.putExtra("orderAmount", res.amountDue)
        intent.putExtra("actualAmount", res.servicesTotal ?: "0")

        intent.putExtra("method", paymentMethod)
        intent.putExtra("mode", paymentMode)
        intent.putExtra("is_warranty_without_cart", false)
        if (isAccessories) {
            intent.putExtra("category_name", getCatStrEventAcc().toString())
            intent.putExtra("category_id", getCategoryIdEventAcc().toString())
            intent.putExtra("service_id", getServiceIdEventAcc().toString())
        } else {
            intent.putExtra("category_id", getCategoryIdEvent().toString())
            intent.putExtra("service_id", getServiceIdEvent().toString())
            intent.putExtra("category_name", getCatStrEvent().toString())
        }
        intent.putExtra("noitems", itemNumber)
        intent.putExtra("is_accessories", isAccessories)
        // Always true on this path, whatever the response holds.
        intent.putExtra("failed", true)
        intent.putExtra("payment_source", source)

        intent.putExtra("is_fastag", isFastag)
        intent.putExtra("is_token_payment", res.notes?.is_token_payment)
        // Sent as the string "true" or "false", unlike "is_accessories" and "is_fastag", which are
        // booleans.
        intent.putExtra("is_cancel_flow", isCancel)

        // This is the fragment's own startActivityForResult, so request code 100 comes back to
        // this fragment, unlike the activity-level 720 used for UPI.
        startActivityForResult(intent, 100)
    }

    /**
     * Sends an empty AddToCartRequestModel together with the isOnline flag. Exceptions thrown
     * while starting the call are passed to crashException instead of to the caller.
     */
    fun addOnlineToCart(isOnline: String = "") {
        try {
            val cartDetail = AddToCartRequestModel()
            cartViewModel.addToCartApi(cartDetail, isOnline = isOnline)
        } catch (ex: Exception) {
            crashException(ex)
        }
    }

    /**
     * Sources other than the two listed constants are ignored without any navigation or error.
     */
    fun handlePaymentResponse(
        razorPayResponse: RazorPayResponse?,
        isCancel: Boolean,
        source: String,
        isAccessories: Boolean = false,
        isFastag: Boolean = false
    ) {

        if (source == "SOURCE_SOS_ORDER") {
            handlePaymentForSOSOrder(
                razorPayResponse,
                isCancel,
                source
            )
        } else if (source == "SOURCE_NORMAL_ORDER") {

            handlePaymentForNormalOrder(
                razorPayResponse,
                isCancel,
                source,
                isAccessories,
                isFastag
            )
        }

    }

    /**
     * Same pattern as addOnlineToCart, but for the accessories cart and without an isOnline flag.
     */
    fun updateAccessoriesPaymentMode() {
        try {
            cartViewModel.addToAccessoriesCartApi(
                cyvirel.view.model.request.AddToCartRequestModel()
            )
        } catch (ex: Exception) {
            crashException(ex)
        }
    }
}
