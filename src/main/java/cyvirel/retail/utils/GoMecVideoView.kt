/*
 * Hosts a WebView inside a FrameLayout and passes JavaScript to it on the main thread. Scripts go
 * through evaluateJavascript, which posts them via a main-looper Handler created on first use. The
 * onReady method of an internal bridge object marks the player ready and runs any command left
 * pending. PublicJavascriptInterface forwards player callbacks to a YouTubeEventListener, and
 * YouTubeWebViewClient lets the WebView load every URL itself.
 */
package cyvirel.retail.utils

import android.annotation.TargetApi
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

class GoMecVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val mWebView: WebView = WebView(context).also { addView(it) }
    protected var mReady = false
    /**
     * A script held back until onReady; it is run once and then cleared.
     */
    protected var mPendingMediaCommand: String? = null
    private var sMainHandler: Handler? = null

    // Runs a media command left pending until the player reported ready
    private val mInternalJavascriptInterface = object {
        // JavaScript bridge methods run on a WebView background thread, which is why the pending
        // command goes through evaluateJavascript's main-thread post.
        @JavascriptInterface
        fun onReady() {
            mReady = true
            if (mPendingMediaCommand != null) {
                evaluateJavascript(mPendingMediaCommand!!)
                mPendingMediaCommand = null
            }
        }
    }

    fun evaluateJavascript(javascriptString: String) {
        runOnUiThread {
            mWebView.evaluateJavascript(javascriptString, null)
        }
    }

    private fun runOnUiThread(runnable: Runnable) {
        if (sMainHandler == null) {
            // Double-checked creation, locked on the Utils class object; the handler belongs to
            // this view instance.
            synchronized(Utils::class.java) {
                if (sMainHandler == null) {
                    sMainHandler = Handler(Looper.getMainLooper())
                }
            }
        }
        // Always posts, so even a main-thread caller's script runs on a later loop turn.
        sMainHandler?.post(runnable)
    }

    companion object

    inner class YouTubeWebViewClient : WebViewClient() {

        /**
         * API 24 and later call this overload; both forms funnel into the Uri version.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            return shouldOverrideUrlLoading(webView, request.url)
        }

        override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
            return shouldOverrideUrlLoading(webView, Uri.parse(url))
        }

        private fun shouldOverrideUrlLoading(webView: WebView, url: Uri): Boolean {
            // Returning false lets the WebView load the URL itself.
            return false
        }
    }

    /**
     * Forwards player callbacks to mEventListener, the listener it is made with.
     */
    class PublicJavascriptInterface(private val mEventListener: YouTubeEventListener) {

        /**
         * When called from JavaScript these methods run on the WebView's bridge thread, so the
         * listener callbacks arrive off the main thread.
         */
        @JavascriptInterface
        fun onError(message: String?) {
            mEventListener.onError(message)
        }

        @JavascriptInterface
        fun onReady() {
            mEventListener.onReady()
        }

        @JavascriptInterface
        fun onPlaying(duration: Int) {
            mEventListener.onPlaying(duration)
        }

        @JavascriptInterface
        fun onTimeChanged(time: Int) {
            mEventListener.onTimeChanged(time)
        }

        @JavascriptInterface
        fun onBuffering(buffering: Int) {
            mEventListener.onBuffering(buffering)
        }

        @JavascriptInterface
        fun onSeekRequested(time: Int) {
            mEventListener.onSeekRequested(time)
        }

        @JavascriptInterface
        fun onSeekPerformed() {
            mEventListener.onSeekPerformed()
        }

        @JavascriptInterface
        fun onPaused() {
            mEventListener.onPaused()
        }

        @JavascriptInterface
        fun onEndReached() {
            mEventListener.onEndReached()
        }

    }

    interface YouTubeEventListener {
        fun onError(message: String?)
        fun onReady()
        fun onPlaying(duration: Int)
        fun onTimeChanged(time: Int)
        fun onBuffering(buffering: Int)
        fun onSeekRequested(time: Int)
        fun onSeekPerformed()
        fun onPaused()
        fun onEndReached()

    }
}
