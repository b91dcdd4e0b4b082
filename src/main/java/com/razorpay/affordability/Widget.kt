/*
 * Shows a web widget inside a WebView that loads a remote affordability script and hands it a
 * merchant config. render is the entry point: it sizes the view, checks the config, enables
 * JavaScript with a bridge object, then builds inline HTML from the config and loads it. Back and
 * forward keys move through page history before default handling.
 */
package com.razorpay.affordability

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import bridge.JsBridge
import org.json.JSONObject

class Widget : WebView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebViewSettings(ctx: Context){
        settings.javaScriptEnabled = true
        attachJavascriptInterface(ctx)
    }

    private fun attachJavascriptInterface(ctx: Context){
        val bridge = JsBridge(ctx, this);
        // Page scripts can call the bridge object's methods through the global name
        // RazorpayAndroidBridge.
        addJavascriptInterface(bridge, "RazorpayAndroidBridge")

    }
    private fun loadData(data: String) {
        loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
    }

    private fun setSize() {
        // layoutParams is read directly, so calling render before the view has layout params fails
        // with a null pointer error.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }
    private fun validateWidgetConfig(widgetConfig: JSONObject) {
        if(!widgetConfig.has("key") ||  widgetConfig.get("key") !is String){
            throw RuntimeException("merchant_key is not there or not in proper format")
        }
        // Only whole numbers pass. 499 is accepted, but 499.0 parsed as a Double or the string
        // "499" throws.
        if(!widgetConfig.has("amount") || (widgetConfig.get("amount") !is Int && widgetConfig.get("amount") !is Long)){
            throw RuntimeException("amount is not there or not in proper format")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The key is consumed only when history allows the move; otherwise default WebView
        // handling applies.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && canGoBack()) {
            goBack()
            return true
        } else if ((keyCode == KeyEvent.KEYCODE_FORWARD) && canGoForward()) {
            goForward()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
    fun render(context: Context, config: JSONObject) {
        setSize()
        // A bad config throws here, before JavaScript is enabled or any page loads.
        validateWidgetConfig(config)
        configWebViewSettings(context)
        // %s becomes config.toString(), the JSON text, which the page reads as a JavaScript object
        // literal.
        val widget = String.format(
            """<html>
    <head>
        <script src="https://cdn.razorpay.com/widgets/affordability/affordability.js">
        </script>
    </head>
    <body style="margin: 0">
        <script>     
            window.onload = function() {
            const widgetConfig = %s
            const rzpAffordabilitySuite = new RazorpayAffordabilitySuite(widgetConfig);
            rzpAffordabilitySuite.render();
            }
        </script>
        <div id="razorpay-affordability-widget"> </div>
    </body>
</html>"""
                .trimIndent(),
            config as Any
        )
        loadData(widget)
    }
}
