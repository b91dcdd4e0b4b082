/*
 * Shows a web page, whose URL comes in the fragment arguments, in a WebView under a fixed title,
 * and returns to the previous screen on system back, on a tap of the back icon, or when the URL is
 * empty. onViewCreated sets up the WebView, attaches a client and loads the page. The client hides
 * the WebView while a followed link loads and shows it again when any page finishes. On a
 * certificate error, the client asks the user whether to continue. With no arguments nothing
 * loads, and only the back handlers are set.
 */
package cyvirel.view.fragment

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentAccessoriesWebViewBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.SignUpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccessoryWebViewFragment : BaseWrapperFragment<BaseViewModel>(), View.OnClickListener {
    /**
     * Koin resolves this lazily, and getViewModel returns it under its narrower type.
     */
    private val viewModelDelegate: SignUpViewModel by viewModel()

    override fun getViewModel(): SignUpViewModel = viewModelDelegate
    override fun getLayoutRes() = R.layout.fragment_accessories_web_view

    private val binding by viewBinding(FragmentAccessoriesWebViewBinding::bind)

    /**
     * The base class gets every click first, and this fragment then acts only on the back icon.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v?.id == R.id.ivBackAWF) {
            popBackStack()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back press
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        val args = arguments
        if (args != null) {
            binding.tvTitleAWF.text = getString(R.string.accessories)
            // A missing key falls back to "", so a missing URL and an empty URL both reach the
            // else branch and pop.
            val accURL = args.getString("accessories_web_url", "")
            if (accURL.isNotEmpty()) {
                // Clearing the cache and history first makes each visit start from a fresh load,
                // with no earlier pages to go back to.
                binding.webViewAWF.clearCache(true)
                binding.webViewAWF.clearHistory()
                binding.webViewAWF.settings.allowContentAccess = true
                binding.webViewAWF.settings.domStorageEnabled = true
                binding.webViewAWF.settings.javaScriptEnabled = true
                binding.webViewAWF.settings.builtInZoomControls = true
                binding.webViewAWF.settings.setSupportZoom(true)
                binding.webViewAWF.settings.loadWithOverviewMode = true
                binding.webViewAWF.settings.useWideViewPort = true
                binding.webViewAWF.settings.builtInZoomControls = true
                binding.webViewAWF.settings.displayZoomControls = false
                binding.webViewAWF.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                binding.webViewAWF.isScrollbarFadingEnabled = false
                //To enable app to save form data
                binding.webViewAWF.settings.saveFormData = true
                binding.webViewAWF.settings.allowFileAccess = true
                // File access stays on, but pages loaded from file URLs cannot read other files or
                // cross-origin content.
                binding.webViewAWF.settings.allowFileAccessFromFileURLs = false
                binding.webViewAWF.settings.allowUniversalAccessFromFileURLs = false
                binding.webViewAWF.settings.setSupportMultipleWindows(true)

                binding.webViewAWF.webViewClient = object : WebViewClient() {
                    // This is what makes the WebView visible again after shouldOverrideUrlLoading
                    // hid it. The try/catch stops a failed binding access from escaping the
                    // callback.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        try {
                            binding.webViewAWF?.makeVisible()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // The handler waits for the user: the positive button continues the load and
                    // the negative button cancels it.
                    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setMessage(R.string.notification_error_ssl_cert_invalid)
                        builder.setPositiveButton(getString(R.string.proceed_same)) { _: DialogInterface?, _: Int -> handler?.proceed() }
                        builder.setNegativeButton(getString(R.string.cancel)) { _: DialogInterface?, _: Int -> handler?.cancel() }
                        val dialog = builder.create()
                        dialog.show()
                    }

                    // Returning true stops the WebView's own navigation. The link is then loaded
                    // into this same view, which stays hidden until onPageFinished.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                        view?.loadUrl(url)
                        binding.webViewAWF?.makeGone()
                        return true
                    }
                }
                binding.webViewAWF.settings.javaScriptCanOpenWindowsAutomatically = true
                // The argument is read a second time here, and it is known to be non-empty.
                binding.webViewAWF.loadUrl(args.getString("accessories_web_url", ""))
            }
            else {
                popBackStack()
            }
        }
        // This is registered even when arguments are null, so back still works on an empty screen.
        binding.ivBackAWF.setOnClickListener(this)
    }
}
