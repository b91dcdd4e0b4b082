// Stand-in for bridge.JsBridge (the affordability widget's JavaScript bridge; no artifact found).
package bridge

import android.content.Context
import android.webkit.WebView

/** The object the widget page reaches as window.RazorpayAndroidBridge; the page calls nothing of it here. */
class JsBridge(private val context: Context, private val webView: WebView)
