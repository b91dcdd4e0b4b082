/*
 * Shows a web page inside a WebView, using the URL and title passed in the fragment's arguments,
 * and closes itself when no URL is given. The WebView client shows the view when a page finishes
 * loading and hides it while a tapped link loads in the same view. SSL errors raise a dialog. The
 * system back key and the back button both pop the fragment.
 */
package cyvirel.view.fragment.blog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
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
import cyvirel.retail.databinding.BlogsWebViewBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.SignUpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlogsWebViewFragment : BaseWrapperFragment<BaseViewModel>() {
    /**
     * Resolved lazily through Koin on first access.
     */
    override val viewModel: SignUpViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.blogs_web_view
    }

    private val binding: BlogsWebViewBinding by viewBinding(BlogsWebViewBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Registered with this fragment as lifecycle owner, so it stops when the fragment is
        // destroyed; back pops the fragment instead of stepping back through WebView history.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        // If the fragment has no arguments, this block is skipped and the fragment stays open with
        // an empty WebView.
        arguments?.apply {

            // Falls back to "URL" when the "title" key is absent.
            binding.tvTitleBF.text = getString("title", "URL")
            val urlString = getString("webblogurl", "")
            // A missing "webblogurl" key yields the empty default, which goes to the else branch.
            if (urlString.isNotEmpty()) {

                binding.blogwebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)

                        try {
                            // Makes the view visible again after shouldOverrideUrlLoading hid it
                            // for a link load.
                            binding.blogwebView.visibility = View.VISIBLE
                        } catch (e: java.lang.Exception) {
                            crashException(e)
                            e.printStackTrace()
                        }

                    }


                    override fun onReceivedSslError(
                        view: WebView?,
                        handler: SslErrorHandler?,
                        error: SslError?
                    ) {
                        super.onReceivedSslError(view, handler, error)
                        // requireActivity throws once the fragment is detached, so the dialog is
                        // built only while it is attached.
                        if (isAdded) {

                            val builder =
                                AlertDialog.Builder(requireActivity())
                            builder.setMessage(R.string.Invalid_ssl)
                            // Both buttons call cancel, so the page load does not go on whichever
                            // one is pressed.
                            builder.setPositiveButton(
                                getString(R.string.Ok),
                                DialogInterface.OnClickListener { dialog, which ->
                                    handler?.cancel()
                                })
                            builder.setNegativeButton(
                                getString(R.string.Cancel),
                                DialogInterface.OnClickListener { dialog, which ->
                                    handler?.cancel()
                                })
                            val dialog: Dialog = builder.create()
                            dialog.show()
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        url: String
                    ): Boolean {
                        // Returning true marks the URL as handled here; loading it in the same
                        // view keeps tapped links inside this WebView rather than opening another
                        // app.
                        view?.loadUrl(url);
                        binding.blogwebView.visibility = View.GONE
                        return true;
                    }

                }

                binding.blogwebView.settings.setSupportMultipleWindows(true);
                binding.blogwebView.settings.javaScriptCanOpenWindowsAutomatically = true;


                binding.blogwebView.loadUrl(getString("webblogurl", ""))

                binding.blogwebView.settings.builtInZoomControls = true
                binding.blogwebView.settings.setSupportZoom(false)
                binding.blogwebView.settings.javaScriptCanOpenWindowsAutomatically = true
                binding.blogwebView.settings.domStorageEnabled = true
                binding.blogwebView.settings.setSupportMultipleWindows(true)
                binding.blogwebView.settings.javaScriptEnabled = true
                binding.blogwebView.settings.loadWithOverviewMode = true
                binding.blogwebView.settings.useWideViewPort = true
                // Passing true also removes cached files on disk.
                binding.blogwebView.clearCache(true)
                binding.blogwebView.clearHistory()
                binding.blogwebView.settings.allowContentAccess = true
                binding.blogwebView.settings.displayZoomControls = false
                binding.blogwebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                binding.blogwebView.isScrollbarFadingEnabled = false

            } else {
                // An empty URL closes the fragment at once.
                popBackStack()
            }
        }

        // Same result as the system back key.
        binding.bckBtns.setOnClickListener {
            popBackStack()
        }

    }
}
