/*
 * Turns a payment-order response for an SOS order into a launched payment screen.
 * handlePaymentForSOSOrder first rebuilds three comma-joined strings from the cart's services.
 * When the response has notes and a UPI order, it saves the order details through HomeViewModel's
 * shared preferences and opens the UPI link in the selected app. Without a UPI order, or if that
 * launch throws, it falls back to openRazorPayPage, which sends the same details as intent extras
 * to RazorPayActivity. Both paths read the three buffers, so they carry whatever getCatIds last
 * built.
 */
package cyvirel.retail.delegates

import android.app.Activity
import android.content.Intent
import android.net.Uri

import cyvirel.retail.room.entities.CartServices
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.model.cart.PaymentSubHeaderModel
import cyvirel.view.model.cart.payment.RazorPayResponse
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.HomeViewModel

class SosPaymentImpl : SosPaymentInterface {
    /**
     * Comma-joined service ids, category ids and titles from the last getCatIds call, shared by
     * both launch paths and empty until that call runs.
     */
    private var serviceIdEvent = StringBuffer()
    private var categoryIdEvent = StringBuffer()
    private var catStrEvent = StringBuffer()

    /**
     * Replaces all three buffers, so values never pile up across calls, and a null list leaves
     * them empty. Example: ids 7 and 9, type ids 2 and 2, titles A and B give "7,9", "2,2" and
     * "A,B".
     */
    private fun getCatIds(cartServiceList: List<CartServices?>?) {
        serviceIdEvent = StringBuffer()
        categoryIdEvent = StringBuffer()
        catStrEvent = StringBuffer()
        cartServiceList?.let {
            for (services in cartServiceList) {
                // An entry is skipped only when it is null or when both id and serviceTypeId are
                // the literal string "null". One real value is enough to append all three fields,
                // so the three strings keep equal counts.
                if (services != null && (services.id != "null" || services.serviceTypeId != "null")) {
                    serviceIdEvent.append(services.id).append(",")
                    categoryIdEvent.append(services.serviceTypeId).append(",")
                    catStrEvent.append(services.title).append(",")
                }
            }
            // drop the trailing separator
            if (serviceIdEvent.isNotEmpty() && serviceIdEvent.length > 1) {
                serviceIdEvent.deleteCharAt(serviceIdEvent.length - 1)
            }
            if (categoryIdEvent.isNotEmpty() && categoryIdEvent.length > 1) {
                categoryIdEvent.deleteCharAt(categoryIdEvent.length - 1)
            }
            if (catStrEvent.isNotEmpty() && catStrEvent.length > 1) {
                catStrEvent.deleteCharAt(catStrEvent.length - 1)
            }
        }
    }

    override fun handlePaymentForSOSOrder(
        homeViewModel: HomeViewModel,
        cartViewModel: CartViewModel,
        razorPayResponse: RazorPayResponse?,
        isCancel: Boolean,
        source: String,
        activity: Activity,
        selectedPayment: PaymentSubHeaderModel
    ) {

        // Must run before either launch path below, since both read the buffers it rebuilds.
        getCatIds(cartViewModel.cartServiceList)

        // A null response or null notes ends the call with nothing saved or opened.
        razorPayResponse?.let { res ->
            res.notes?.let { notes ->

                res.upiOrder?.let { upiOrder ->
                    try {
                        // These keys match the extra names openRazorPayPage uses. Optional ids are
                        // written only when present, so this call leaves the key untouched when
                        // one is null.
                        res.notes?.orderId?.let {
                            homeViewModel.setSharedPreferences(
                                "orderId",
                                it
                            )
                        }
                        res.id?.let {
                            homeViewModel.setSharedPreferences(
                                "razorpayOrderId",
                                it
                            )
                        }

                        res.insuranceOrderId?.let {
                            homeViewModel.setSharedPreferences(
                                "insurance_order_id",
                                it
                            )
                        }
                        // Amounts default to "0", so a string is always stored.
                        homeViewModel.setSharedPreferences(
                            "orderAmount",
                            res.amountDue ?: "0"
                        )
                        homeViewModel.setSharedPreferences(
                            "actualAmount",
                            res.servicesTotal ?: "0"
                        )
                        homeViewModel.setSharedPreferences(
                            "service_id",
                            serviceIdEvent.toString()
                        )
                        homeViewModel.setSharedPreferences(
                            "category_id",
                            categoryIdEvent.toString()
                        )
                        homeViewModel.setSharedPreferences(
                            "category_name",
                            catStrEvent.toString()
                        )
                        // Stored as the string "1", matching the item count of 1 that the fallback
                        // path passes.
                        homeViewModel.setSharedPreferences("noitems", "1")
                        // source the pay page is opened with
                        homeViewModel.setSharedPreferences(
                            "payment_source",
                            source
                        )

                        // whether this is the cancel order flow
                        homeViewModel.setSharedPreferences(
                            "is_cancel_flow",
                            isCancel.toString()
                        )
                        // token payment flag
                        homeViewModel.setSharedPreferences(
                            "is_token_payment",
                            notes.is_token_payment.toString()
                        )

                        // fall back to an empty link when none is given
                        homeViewModel.setSharedPreferences("upi_link", upiOrder.link ?: "")
                        homeViewModel.setSharedPreferences(
                            "upi_package",
                            selectedPayment.package_name ?: ""
                        )

                        // Opens the UPI link with ACTION_VIEW, and a missing link parses to an
                        // empty Uri.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(upiOrder.link ?: "")
                        // Limits the intent to the chosen payment app's package, while a null
                        // package name leaves the choice to the system.
                        intent.setPackage(selectedPayment.package_name)
                        // The result comes back to the activity's onActivityResult under request
                        // code 720.
                        activity.startActivityForResult(
                            intent,
                            720
                        )

                    } catch (e: java.lang.Exception) {
                        // Any exception in the block above switches to the in-app pay page with an
                        // item count of 1. One example is ActivityNotFoundException when no app
                        // can handle the link.
                        openRazorPayPage(
                            res,
                            isCancel.toString(),
                            1,
                            source,
                            activity = activity,
                            selectedPayment = selectedPayment
                        )
                    }

                } ?: run {
                    // Without a UPI order, the in-app pay page is opened directly, and no
                    // preferences are written.
                    openRazorPayPage(
                        res,
                        isCancel.toString(),
                        1,
                        source,
                        activity = activity,
                        selectedPayment = selectedPayment
                    )
                }


            }
        }


    }

    /**
     * Builds every extra from its arguments rather than from preferences. The category and service
     * extras still come from the buffers, which are empty if getCatIds has not run.
     */
    override fun openRazorPayPage(
        res: RazorPayResponse,
        isCancel: String,
        itemNumber: Int,
        source: String,
        isAccessories: Boolean,
        isFastag: Boolean,
        activity: Activity,
        selectedPayment: PaymentSubHeaderModel
    ) {
        val intent = Intent(activity, RazorPayActivity::class.java)
        res.id?.let {
            intent.putExtra("razorpayOrderId", it)
        }

        res.insuranceOrderId?.let {
            intent.putExtra("insurance_order_id", it)
        }

        res.notes?.orderId?.let {
            intent.putExtra("orderId", it)
        }

        res.notes?.hiddenInfo?.let {
            intent.putExtra("hidden", it)
        }

        // orderAmount is passed as is and may be null, while actualAmount falls back to "0".
        intent.putExtra("orderAmount", res.amountDue)
        intent.putExtra("actualAmount", res.servicesTotal ?: "0")

        intent.putExtra("method", selectedPayment.enum_method)
        intent.putExtra("mode", selectedPayment.enum_mode)

        intent.putExtra("is_warranty_without_cart", false)

        intent.putExtra("category_id", categoryIdEvent.toString())
        intent.putExtra("service_id", serviceIdEvent.toString())
        intent.putExtra("category_name", catStrEvent.toString())

        // noitems goes as an Int here, unlike the string stored in preferences.
        intent.putExtra("noitems", itemNumber)
        intent.putExtra("is_accessories", isAccessories)
        // Sent as true on every call of this method.
        intent.putExtra("failed", true)

        // source the pay page is opened with
        intent.putExtra("payment_source", source)
        intent.putExtra("is_fastag", isFastag)

        // token payment flag
        intent.putExtra("is_token_payment", res.notes?.is_token_payment)

        // whether this is the cancel order flow
        intent.putExtra("is_cancel_flow", isCancel)
        // The result returns under request code 100, separate from the 720 used by the UPI launch.
        activity.startActivityForResult(intent, 100)
    }
}
