/*
 * Shows a payment page inside a WebView and turns the gateway's return redirect into an
 * order-status screen. onViewCreated reads the page address from the fragment arguments,
 * configures and clears the WebView, installs a WebViewClient and loads the page; if the address
 * is empty it pops back instead. The client hides the progress indicator when a page finishes. It
 * also watches each page start for the return address and, on a match, builds a bundle from the
 * redirect's query and this fragment's own arguments before adding the ORDERSTATUS fragment. SSL
 * errors raise a dialog.
 */
package cyvirel.view.fragment.payment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.addCallback

import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.WebViewBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.SignUpViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopsePaymentWebView : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Declared as SignUpViewModel, a subtype of the base class's BaseViewModel, and resolved
     * through Koin.
     */
    override val viewModel: SignUpViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.web_view
    private val binding by viewBinding(WebViewBinding::bind)

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onBoardToolBar.visibility = View.GONE
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Back presses are consumed while the payment page is shown
        }

        // When the fragment has no arguments at all, nothing happens: no page loads and the
        // fragment is not popped.
        arguments?.let {
            val pageUrl: String = it.getString("web_view_url", "")
            // An absent key also yields the empty default, so a missing or empty address both pop
            // the back stack.
            if (pageUrl.isNotEmpty()) {
                showRoundProgressBar(true)
                binding.webView.settings.apply {
                    builtInZoomControls = true
                    setSupportZoom(false)
                    javaScriptCanOpenWindowsAutomatically = true
                    domStorageEnabled = true
                    setSupportMultipleWindows(true)
                    javaScriptEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                }
                binding.webView.clearCache(true)
                binding.webView.clearHistory()
                // This block runs after the first one, so zoom support ends up enabled despite the
                // earlier setSupportZoom(false). Built-in zoom gestures work while the on-screen
                // controls stay hidden.
                binding.webView.settings.apply {
                    allowContentAccess = true
                    setSupportZoom(true)
                    displayZoomControls = false
                }
                // Scrollbars are drawn over the content at the view's edge and stay visible
                binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                binding.webView.isScrollbarFadingEnabled = false

                binding.webView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        // Runs for every finished page, so the spinner shown before loadUrl is
                        // hidden once a page completes loading.
                        showRoundProgressBar(false)
                        super.onPageFinished(view, url)
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)

                        // The match is a substring test on the full URL, so the return address
                        // matches with any query string attached. Checking at page start opens the
                        // result screen as soon as the gateway redirects.
                        if (url != null && url.contains("https://app.example/api/v1/oauth/order/shopse_payment_return")) {
                            val uri: Uri = Uri.parse(url)

                            val bundle = Bundle()
                            // Any status other than exactly "success" counts as a failure,
                            // including a missing parameter. For example, status=pending gives the
                            // failure message and stores no transaction id.
                            if (uri?.getQueryParameter("status") == "success"){
                                bundle.putString("orderMessage", getString(R.string.success_payment_message)+ "\n"+getString(R.string.date_you_will))
                                bundle.putString("transaction_id", uri?.getQueryParameter("shopSeTxnId"))
                            }else{
                                bundle.putString("orderMessage", getString(R.string.failed_payment_message))
                            }
                            // Order fields are copied from this fragment's arguments with
                            // defaults, so a missing orderAmount becomes "0" and a missing noitems
                            // becomes 0. The coupon code is always blank.
                            bundle.putString("orderId",arguments?.getString("orderId",""))
                            bundle.putString("orderAmount",arguments?.getString("orderAmount","0"))
                            bundle.putString("coupon_code","")
                            bundle.putString("service_id", arguments?.getString("service_id",""))
                            bundle.putString("category_name", arguments?.getString("category_name",""))
                            bundle.putString("category_id", arguments?.getString("category_id",""))
                            bundle.putBoolean("isOrderDetailDelay", true)
                            bundle.putBoolean("isOrderDetail", arguments?.getBoolean("isOrderDetail",false)?:false)
                            bundle.putInt("noitems", arguments?.getInt("noitems",0)?:0)
                            addFragment("ORDERSTATUS", bundle)


                        }

                    }

                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?)
                    {
                        super.onReceivedSslError(view, handler, error)
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setMessage(R.string.notification_error_ssl_cert_invalid)
                        // Both buttons cancel the handler, so the page does not proceed past a
                        // certificate error whichever answer is chosen.
                        builder.setPositiveButton(getString(R.string.yes)
                        ) { _, _ -> handler?.cancel() }
                        builder.setNegativeButton(getString(R.string.no)
                        ) { _, _ -> handler?.cancel() }
                        val dialog = builder.create()
                        dialog.show()
                    }
                }
                // Reads the address again from the same bundle, so it equals pageUrl checked
                // above.
                binding.webView.loadUrl(it.getString("web_view_url", ""))
            } else {
                this.popBackStack()
            }
        }


    }

}
