/*
 * Hosts an external payment page in a WebView and turns its outcome into an order-status screen.
 * When arguments are present, the WebView is configured and a form-encoded POST body built from
 * those arguments is posted to the payment start page. Otherwise the fragment pops itself off the
 * back stack. A custom WebViewClient checks every page start: once the URL contains the order
 * callback path, it copies order fields from the same arguments into a new Bundle and opens the
 * "ORDERSTATUS" fragment. The progress spinner shown before loading is hidden each time a page
 * finishes.
 */
package cyvirel.view.fragment.payment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import java.net.URLEncoder
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.WebViewBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.SignUpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TwidPaymentWebView : BaseWrapperFragment<BaseViewModel>() {

    private val binding: WebViewBinding by viewBinding(WebViewBinding::bind)

    override val viewModel: SignUpViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.web_view
    }

    /**
     * Calls toString() on any value, so a null value becomes the text "null", then form-encodes it
     * as UTF-8. For example, "a b&c" becomes "a+b%26c", so a value cannot break the "&"-separated
     * body.
     */
    private fun enc(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onBoardToolBar.visibility = View.GONE

        // Swallow back presses while the payment page is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) { }

        // The let block ends with postUrl, which returns Unit and is never null, so the
        // popBackStack fallback runs only when the fragment has no arguments at all.
        arguments?.let { args ->
            showRoundProgressBar(true)
            binding.webView.settings.builtInZoomControls = true
            // The later setSupportZoom(true) call overrides this, so zoom ends up enabled.
            binding.webView.settings.setSupportZoom(false)
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.settings.setSupportMultipleWindows(true)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.loadWithOverviewMode = true
            binding.webView.settings.useWideViewPort = true
            // Clears the cache and history before the first load, so the payment page is fetched
            // fresh and no earlier pages sit in this WebView's history.
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            binding.webView.settings.setAllowContentAccess(true)
            binding.webView.settings.setSupportZoom(true)
            // Built-in zoom stays on for pinch gestures, while the on-screen zoom buttons are
            // hidden.
            binding.webView.settings.displayZoomControls = false
            binding.webView.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
            binding.webView.isScrollbarFadingEnabled = false
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Runs for every finished page, including pages reached through redirects
                    // within the payment flow, so the spinner is hidden after the first one.
                    showRoundProgressBar(false)
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    // A null URL becomes an empty string, which does not contain the callback
                    // path, so no navigation happens for it.
                    val currentPageUrl = url ?: ""
                    val payment_url = "https://cyvirel.app/api/v1/oauth/order/twid"
                    // The payment flow has returned to the order callback
                    if (currentPageUrl.contains(payment_url) && (Uri.parse(url) != null)) {
                        val bundle = Bundle()
                        // Success is chosen by a substring match against the callback_url_success
                        // argument. Any other URL under the callback path, such as the failure
                        // callback, takes the else branch.
                        if (currentPageUrl.contains(arguments?.getString(
                                "callback_url_success", ""
                            ) ?: "")
                        ) {
                            bundle.putString(
                                "orderMessage",
                                getString(R.string.order_placed) + "\n" + getString(R.string.confirm_message)
                            )
                            // transaction_id is only set on success, while orderId below gets the
                            // same merchant_transaction_id value in both branches.
                            bundle.putString(
                                "transaction_id",
                                arguments?.getString("merchant_transaction_id", "")
                            )
                        } else {
                            bundle.putString("orderMessage", getString(R.string.order_failed))
                        }
                        bundle.putString("orderId", arguments?.getString("merchant_transaction_id", ""))
                        // The amount is passed on as a string, and a missing bill_amount becomes
                        // "0".
                        bundle.putString("orderAmount", arguments?.getString("bill_amount", "0"))
                        bundle.putString("coupon_code", "")
                        bundle.putString("category_id", arguments?.getString("category_id", ""))
                        bundle.putString(
                            "category_name", arguments?.getString("category_name", "")
                        )
                        bundle.putString("service_id", arguments?.getString("service_id", ""))
                        // isOrderDetailDelay is set to true on this path, while isOrderDetail
                        // copies the incoming flag and defaults to false.
                        bundle.putBoolean("isOrderDetailDelay", true)
                        bundle.putBoolean("isOrderDetail", arguments?.getBoolean("isOrderDetail", false) ?: false)
                        bundle.putInt("noitems", (arguments?.getInt("noitems", 0) ?: 0))
                        // Navigation happens from onPageStarted, before the callback page has
                        // loaded. If another page start matches the callback path, this call is
                        // made again.
                        addFragment("ORDERSTATUS", bundle)
                    }
                }

                override fun onReceivedSslError(
                    view: WebView?, handler: android.webkit.SslErrorHandler?, error: SslError?
                ) {
                    // The base WebViewClient implementation cancels the request before the dialog
                    // is built.
                    super.onReceivedSslError(view, handler, error)
                    val builder = AlertDialog.Builder(requireActivity())
                    val message = getString(R.string.warning_action_cant_be_reverted)
                    builder.setMessage(message)
                    // Both the confirm and cancel buttons call handler.cancel(), so neither choice
                    // lets the page load go on.
                    builder.setPositiveButton(
                        getString(R.string.confirm)
                    ) { _, _ ->
                        handler?.cancel()
                    }
                    builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
                        handler?.cancel()
                    }
                    // The dialog is built from requireActivity(), which throws if the fragment is
                    // no longer attached when the error arrives.
                    val alertDialog = builder.create()
                    alertDialog.show()
                }
            }

            // Create a string containing the parameters
            val parameters = StringBuilder()
            // The body is form-style key=value pairs joined by "&", with each value form-encoded,
            // e.g. "brand_key=k1&source=app&...&callback_url_failure=f1".
            parameters.append("brand_key=")
                .append(enc(args.getString("brand_key", "")))
                .append("&")
                .append("customer_pwa_hash=").append(enc(args.getString("customer_pwa_hash", "")))
                .append("&")
                .append("source=").append(enc(args.getString("source", "")))
                .append("&")
                .append("mobile=").append(enc(args.getString("mobile", "")))
                .append("&")
                .append("hash_webhook_url=")
                .append(enc(args.getString("hash_webhook_url", "")))
                .append("&")
                .append("merchant_transaction_id=")
                .append(enc(args.getString("merchant_transaction_id", "")))
                .append("&").append("transaction_webhook_url=")
                .append(enc(args.getString("transaction_webhook_url", "")))
                .append("&")
                .append("bill_amount=").append(enc(args.getString("bill_amount", "")))
                .append("&")
                .append("callback_url_success=")
                .append(enc(args.getString("callback_url_success", "")))
                .append("&")
                .append("merchantTransactionNotes=")
                .append(
                    enc(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // API 33 and above need the typed getSerializable overload; older levels
                        // use the untyped one. The object's toString() is what gets
                        // appended, and a missing entry appends the text "null".
                        args.getSerializable(
                            "merchantTransactionNotes", HashMap::class.java
                        )
                    } else @Suppress("DEPRECATION") args.getSerializable("merchantTransactionNotes"))
                )
                .append("&")
                .append("callback_url_failure=")
                .append(enc(args.getString("callback_url_failure", "")))

            // Convert the parameters string to a byte array
            val postData = parameters.toString().toByteArray()

            // postUrl() requires you to pass the data as an Array of bytes
            binding.webView.postUrl(
                "https://pwa.twidpay.com/pg-init", postData
            )
        } ?: popBackStack()
    }
}
