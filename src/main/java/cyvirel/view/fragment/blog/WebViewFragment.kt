/*
 * Shows a web page whose URL comes from the fragment arguments, closing the screen if that URL is
 * missing or empty. A custom WebViewClient keeps every navigation in the app: links containing the
 * internal redirection marker open a fragment built by FragmentFactory, and all other links load
 * in the same WebView. Certificate errors raise a dialog that lets the user proceed or cancel. The
 * client and settings are applied before the first loadUrl, so they govern the initial page too.
 * The system back press and the toolbar back icon both pop the back stack.
 */
package cyvirel.view.fragment.blog

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.WebViewBinding
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.SignUpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding: WebViewBinding by viewBinding(WebViewBinding::bind)

    override val viewModel: SignUpViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.web_view

    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity()
            .onBackPressedDispatcher.addCallback(this) {
                popBackStack()
            }
        arguments?.let {
            // A missing key yields "", which takes the else branch and pops the screen.
            val webViewUrl = it.getString("web_view_url", "")
            if (webViewUrl.isNotEmpty()) {
                binding.webView.webViewClient = object : WebViewClient() {
                    @SuppressLint
                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        // Once the fragment is detached there is no activity for a dialog, so the
                        // default handling is used instead.
                        if (!isAdded) super.onReceivedSslError(view, handler, error)
                        if (isAdded) {
                            val alertDialog: AlertDialog.Builder =
                                AlertDialog.Builder(requireActivity())
                            createAlertContent(
                                alertDialog, handler
                            )
                            val dialog: AlertDialog = alertDialog.create()
                            dialog.show()
                        }

                    }

                    // Returning true in every case means the WebView never navigates on its own;
                    // this method decides where each link goes.
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        val loadUrl = request?.url.toString()
                        // For example, a link to internal.redirection.app.example/... goes to
                        // FragmentFactory, while any other host is reloaded here.
                        if (loadUrl.contains("internal.redirection.app.example")) {
                            val fragment = FragmentFactory.fragment(loadUrl, Bundle())
                            fragment?.let {
                                addFragment(it)
                            } ?: run {
                                // The link had the marker but FragmentFactory returned no
                                // fragment, so the screen is closed.
                                popBackStack()
                            }
                        } else {
                            view?.loadUrl(loadUrl)
                        }
                        return true
                    }
                }
                binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
                binding.webView.settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    setLoadsImagesAutomatically(true)
                    setCacheMode(WebSettings.LOAD_DEFAULT)
                    databaseEnabled = true
                    allowContentAccess = true
                    javaScriptCanOpenWindowsAutomatically = true
                }
                binding.webView.loadUrl(it.getString("web_view_url", ""))
            } else {
                popBackStack()
            }
        }
        binding.ivBackToolbar.setOnClickListener {
            popBackStack()
        }
    }

    // Lets the user decide whether to continue despite the certificate error.
    private fun createAlertContent(
        alertDialog: AlertDialog.Builder,
        handler: SslErrorHandler?
    ) {
        alertDialog.apply {
            setMessage(R.string.notification_error_ssl_cert_invalid)
            // proceed() continues loading despite the certificate error, and cancel() stops that
            // load.
            setPositiveButton(getString(R.string.continue_label)) { _, _ -> handler?.proceed() }
            setNegativeButton(getString(R.string.cancel)) { _, _ -> handler?.cancel() }
        }
    }

}
