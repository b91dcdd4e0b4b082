/*
 * Hosts a support chat web page in a WebView and connects it to the app. Arguments give the title,
 * a base URL, an order id, a SKU code and a flag that picks the user agent. onViewCreated sets up
 * the WebView, builds and loads the page URL, and registers a JavaScript bridge and a download
 * listener. The file chooser callback from the page is stored in mUploadMessage when the chooser
 * opens, then filled and cleared in onActivityResult. Back presses, the back icon and the call
 * button all log "end_chat" and pop this screen.
 */
package cyvirel.view.fragment.chatandfaq

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle

import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.ChatPageBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel

import java.io.File

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChatFragment : BaseWrapperFragment<HomeViewModel>(), View.OnClickListener {
    private val binding by viewBinding(ChatPageBinding::bind)
    private var url: String = ""
    override val viewModel: HomeViewModel by sharedViewModel()
    /**
     * Holds the page's pending file chooser callback. Non-null means a chooser result is still
     * owed to the WebView, and onActivityResult sets it back to null after delivering.
     */
    private var mUploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Read only in onActivityResult: when it points to a non-empty file, that path is returned to
     * the page instead of the intent's data.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * Byte length of the file at mCameraPhotoPath, cast to Int. Any non-zero value makes
     * onActivityResult return the camera path.
     */
    private var size = 0
    private val requestCode = 1

    override fun getLayoutRes() = R.layout.chat_page

    /**
     * Enqueues the URL with the system DownloadManager, whose notification stays visible while
     * downloading and after completion. If the service lookup returns null, nothing is enqueued.
     */
    fun downloadFile(url: String) {
        val downloadManager = ContextCompat.getSystemService(
            requireActivity(),
            DownloadManager::class.java
        )
        val downloadUri = Uri.parse(url)
        downloadUri?.let {
            val request = DownloadManager.Request(downloadUri).apply {
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            }
            downloadManager?.enqueue(request)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.callbtn?.setOnClickListener(this)
        // Resize mode shrinks the WebView when the keyboard opens, so the chat input stays above
        // it.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Bound to this fragment's lifecycle, so the callback stops handling back presses once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
            FirebaseAnalyticsLog.trackFireBaseEventLog("end_chat",Bundle())
        }
        binding?.ivBackCF?.setOnClickListener(this)
        // Title and URL replace the defaults only when non-empty. An empty or missing URL leads to
        // the default chat page branch below.
        arguments.let { b ->
            if (b != null) {
                if (b.getString("title", "").isNotEmpty()) {
                    binding?.titleText?.text = b.getString("title", "")
                }
                if (b.getString("url", "").isNotEmpty()) {
                    url = b.getString("url", "")
                }
            }
        }
        binding?.chatLoadingProgress?.visibility = View.GONE
        val wvSetting: WebSettings? = binding?.mWebView?.settings
        binding?.mWebView?.webViewClient = MyWebViewClient()
        wvSetting?.javaScriptEnabled = true
        wvSetting?.domStorageEnabled = true
        wvSetting?.allowFileAccess = true
        wvSetting?.cacheMode = WebSettings.LOAD_DEFAULT
        wvSetting?.databaseEnabled = true
        // Keeps WebView database files under the app's private "database" directory.
        wvSetting?.databasePath =
            requireActivity().getDir("database", Context.MODE_PRIVATE).path + "/databases/"
        wvSetting?.allowContentAccess = true
        wvSetting?.javaScriptCanOpenWindowsAutomatically = true
        val bundle = arguments
        // The user agent string tells the loaded page which variant of the app is calling it.
        if (bundle != null && bundle.getBoolean("is_obd",false)){
            wvSetting?.userAgentString = "gomec-retail-obd"
        }else {
            wvSetting?.userAgentString = "gomec-retail-android"
        }


        binding?.mWebView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Saved so onActivityResult can hand the selected URIs back to this request.
                mUploadMessage = filePathCallback
                val takeVideoIntent: Intent? =
                    fileChooserParams?.createIntent()
                try {
                    // Whatever the page asks for, the intent is narrowed to openable images and
                    // allows multiple selection.
                    takeVideoIntent?.addCategory(Intent.CATEGORY_OPENABLE)
                    takeVideoIntent?.type = "image/*"
                    takeVideoIntent?.putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        true
                    )
                    val i = Intent(Intent.ACTION_CHOOSER)
                    i.putExtra(Intent.EXTRA_INTENT, takeVideoIntent)
                    i.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
                    startActivityForResult(i, requestCode)
                    return true
                } catch (e: Exception) {
                    // On failure the callback is dropped and false is returned, so the WebView
                    // treats the chooser as not shown.
                    crashException(e)
                    mUploadMessage = null
                    Toast.makeText(requireActivity(), "Cannot open file chooser", Toast.LENGTH_LONG).show()
                    return false
                }
            }

            @Deprecated("Deprecated in Java")
            override fun onExceededDatabaseQuota(
                url: String,
                databaseIdentifier: String,
                currentQuota: Long,
                estimatedSize: Long,
                totalUsedQuota: Long,
                quotaUpdater: WebStorage.QuotaUpdater
            ) {
                // Grants 5 × 1024 × 1024 = 5,242,880 bytes, whatever size was requested.
                quotaUpdater.updateQuota(5 * 1024 * 1024)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The progress bar is hidden once loading passes 65%. The lifecycle check keeps
                // binding from being touched when the view is not at least STARTED.
                if (newProgress > 65) {
                    if (isAdded && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                        binding?.wvProgressCP?.makeGone()
                    }
                }
            }
        }


        if (url.isNotEmpty()) {
            // Replaces the literal "phoneno" with the stored user number, e.g. ".../chat/phoneno"
            // with number 98 becomes ".../chat/98".
            url = url.replace("phoneno", viewModel.getSharedPreferencesString("user_number", ""))
            // With an order id the URL gets "?order_id=" and, if present, "&sku_id=", e.g. "a/98"
            // + O7 + S1 becomes "a/98?order_id=O7&sku_id=S1". A blank id makes the block yield
            // null, so the elvis branch loads the URL unchanged.
            arguments?.getString("ordrid", "")?.let {
                if (it.isNotBlank()) {
                    url = "$url?order_id=$it"
                    arguments?.getString("sku_code","")?.let {sku->
                        if (sku.isNotBlank()){
                            url = "$url&sku_id=$sku"
                        }
                    }
                    binding?.mWebView?.loadUrl(url)
                } else null
            } ?: run {
                binding?.mWebView?.loadUrl(url)
            }
        } else {
            // Without a passed URL, the country check picks one of two default chat paths, each
            // ending with the stored user number.
            url = if (isAvailableCountryIndia())
                "https://support.carservice.example/chat/" + viewModel.getSharedPreferencesString("user_number", "")
            else "https://support.carservice.example/ml-chat/" + viewModel.getSharedPreferencesString("user_number", "")
            arguments?.getString("ordrid", "")?.let {
                if (it.isNotBlank()) {
                    url = "$url?order_id=$it"
                    arguments?.getString("sku_code","")?.let {sku->
                        if (sku.isNotBlank()){
                            url = "$url&sku_id=$sku"
                        }
                    }
                }
            }
            binding?.mWebView?.loadUrl(url)
        }

        // Pass the interface to our View
         var mJSInterfaceGoMec = JavascriptInterfaceGoMec(
            requireActivity(),
            System.currentTimeMillis().toString()
        )
        // Exposes the bridge object to the page's JavaScript under the name "Android".
        binding?.mWebView?.addJavascriptInterface(mJSInterfaceGoMec, "Android")
        binding?.mWebView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (url != null) {
                // Blob URLs cannot be fetched by DownloadManager, so the bridge supplies a URL
                // that loadUrl runs inside the page to read the blob. Every other URL is enqueued,
                // and the toast is shown as soon as it is queued.
                if (url.contains("blob")) {
                    binding?.mWebView?.loadUrl(mJSInterfaceGoMec.getBase64StringFromBlobUrl(url))
                }else {
                    downloadFile(url)
                    Utils.showToast(requireActivity(), getString(R.string.download_complete))
                }
            }else{
                Utils.showToast(requireActivity(), getString(R.string.something))
            }
        }
    }

    inner class MyWebViewClient : WebViewClient() {
        // Opens app links as screens, hands whatsapp, tel and other web links to other apps
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val uri = request?.url.toString()
            // The second check matches every URL the first one does, so any link containing that
            // domain opens a screen from FragmentFactory, and an unmatched link closes this
            // screen.
            if (uri.contains("internal.redirection.app.carservice.example") || uri.contains("carservice.example")) {
                val fragment = FragmentFactory.fragment(uri, Bundle())
                if (fragment != null) {
                    addFragment(fragment)
                } else {
                    // Handle the case where no matching fragment was found
                    popBackStack()
                }
                return true
            } else if (uri.startsWith("whatsapp:")) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(uri)
                    startActivity(intent)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } else if (uri.startsWith("tel:")) {
                try {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse(uri))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            } else if (uri.startsWith("http:") || uri.startsWith("https:")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            // Returning true for every URL means the WebView never navigates on its own here, and
            // links with other schemes are dropped.
            return true
        }


        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // In this older overload the URL is loaded into the same WebView, and returning true
            // stops the default navigation.
            view.loadUrl(url)
            return true // Indicates WebView to NOT load the url;
        }

        /**
         * Load errors are ignored; the page stays as the WebView left it.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            // The default handling cancels the load, and each dialog button cancels the handler as
            // well. The message reuses the no-connection string.
            super.onReceivedSslError(view, handler, error)
            // requireActivity throws once the fragment is detached, so the dialog is skipped then.
            if (!isAdded) return
            val builder = AlertDialog.Builder(requireActivity())
            var message = getString(R.string.no_internet_connection)
            var okText = getString(R.string.ok)
            var cancelText = getString(R.string.cancel)
            builder.setMessage(message)
            builder.setPositiveButton(okText) { dialog, which ->
                if (handler != null) {
                    handler.cancel()
                }
            }

            builder.setNegativeButton(cancelText) { dialog, which ->
                if (handler != null) {
                    handler.cancel()
                }
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // No pending chooser, so the result is not meant for the WebView and goes to the default
        // handling.
        if (mUploadMessage == null) {
            super.onActivityResult(requestCode, resultCode, intent)
            return
        }
        //size is used to check image taken from camera or not
        try {
            // Strips the "file:" prefix to get a filesystem path. A missing file has length 0,
            // which leaves size unchanged.
            mCameraPhotoPath?.replace("file:", "")?.let { size = File(it).length().toInt() }
        } catch (e: Exception) {
            crashException(e)
        }
        if (intent != null || mCameraPhotoPath != null) {
            // When intent is null, the !! throws inside this try, so clipData becomes null instead
            // of crashing.
            val clipData: ClipData? = try {
                intent!!.clipData
            } catch (e: Exception) {
                crashException(e)
                null
            }
            var numSelectedFiles: Int = 0
            numSelectedFiles = if (clipData == null && intent != null && intent.dataString != null) {
                intent.dataString?.length ?: 0
            } else if (clipData != null) {
                clipData.itemCount
            } else {
                0
            }
            var results: Array<Uri?> = arrayOfNulls(numSelectedFiles)
            // Check that the response is a good one
            if (resultCode == Activity.RESULT_OK) {
                // A non-zero size has priority, so the camera path is returned even if the intent
                // also carries data.
                if (size != 0) {
                    //Set to the path from mCameraPhotoPath
                    mCameraPhotoPath?.let { results = arrayOf(Uri.parse(it)) }
                } else {
                    if (intent!!.clipData == null) {
                        //handle only single image selection
                        results = arrayOf(Uri.parse(intent.dataString))
                    } else if (clipData != null) {
                        //handle multiple image selection
                        results = Array(numSelectedFiles) { i ->
                            clipData.getItemAt(i).uri
                        }
                    }
                }
            }
            // The callback is cleared after it receives the results, so later activity results go
            // to the default handling.
            @Suppress("UNCHECKED_CAST")
            mUploadMessage?.onReceiveValue(results as Array<Uri>)
            mUploadMessage = null
        } else {
            // Delivering null tells the WebView the selection was cancelled, so the page can open
            // the chooser again.
            mUploadMessage?.onReceiveValue(null)
            mUploadMessage = null
        }
    }

    override fun onClick(v: View?) {
        // The call button and the back icon do the same thing: log "end_chat" and pop this screen.
        if (v?.id == R.id.callbtn || v?.id == R.id.ivBackCF) {
            val bundle = Bundle()
            FirebaseAnalyticsLog.trackFireBaseEventLog("end_chat", bundle)
            popBackStack()
        }
    }

}
