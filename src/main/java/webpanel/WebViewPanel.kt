/*
 * Moves a WebView between its layout slot and the activity's root view when page script calls the
 * two JavaScript-exposed methods. The constructor records the view's layout params, parent and
 * child index so that closing can put it back in the same slot. Opening shows a brief
 * non-cancelable progress dialog, queues a synthetic tap and re-adds the view full size, inset by
 * the status and navigation bar heights. Both bridge methods post their work to the main looper,
 * because JavaScript interface calls arrive off the UI thread.
 */
package webpanel

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.example.rzpaffordibilitywidget.R

class WebViewPanel(val context: Context, val webView: WebView) {

    var params: ViewGroup.LayoutParams = webView.layoutParams
    /**
     * The view must already be attached: with a null parent this cast throws during construction.
     */
    var parent: ViewGroup = webView.parent as ViewGroup
    var index: Int = -1
    var dialog: ProgressDialog = ProgressDialog(context, R.style.DialogTransparentStyle)
    init {
        // This is captured once, so closing restores the original position even though opening
        // removes the view.
        index = parent.indexOfChild(webView)
    }

    @JavascriptInterface
    fun onDetailPanelOpen() {
        runOnMain {
            showProgress() // 显示加载动画
            simulateTouch() // 模拟点击
            parent.removeView(webView) // 从父布局移除
            val rootFrameLayout = (context as Activity).window.decorView.rootView as ViewGroup
            // Both values are -1, which is MATCH_PARENT for width and height.
            val marginParams = ViewGroup.MarginLayoutParams(-1, -1)
            // webview 上下留出屏幕状态栏与导航栏的高度距离
            marginParams.setMargins(
                0,
                barHeight(BAR_TYPE_STATUS_BAR),
                0,
                barHeight(BAR_TYPE_NAVIGATION_BAR)
            )
            rootFrameLayout.addView(webView, marginParams)
        }
    }

    @JavascriptInterface
    fun onDetailPanelClose() {
        runOnMain {
            val rootFrameLayout = (context as Activity).window.decorView.rootView as ViewGroup
            rootFrameLayout.removeView(webView)
            parent.addView(webView, index, params)
        }
    }

    fun barHeight(barType: Int): Int {
        val barName =
            if (barType == BAR_TYPE_STATUS_BAR) "status_bar_height" else "navigation_bar_height"
        // Looks up the platform's dimen by name, and 0 means it was not found.
        val barHeightId = context.resources.getIdentifier(barName, "dimen", "android")
        // A missing resource falls back to 50 px for the status bar or 80 px for the navigation
        // bar.
        return if (barHeightId > 0) context.resources.getDimensionPixelSize(barHeightId)
        else if (barType == BAR_TYPE_STATUS_BAR) 50 else 80
    }

    /**
     * 模拟触摸屏幕位置
     */
    fun simulateTouch() {
        val event = MotionEvent.obtain(
            System.currentTimeMillis(),
            System.currentTimeMillis() + 100,
            MotionEvent.ACTION_DOWN, 0f, 0f, 0
        )
        // The tap fires after 800 ms, which is after the dialog's 700 ms dismissal.
        webView.postDelayed({
            dispatchTap(event)
        }, 800)
    }

    private fun dispatchTap(event: MotionEvent) {
        webView.dispatchTouchEvent(event)
        // The same event object is reused for the up action, so both share coordinates 0,0 and
        // timestamps.
        event.action = MotionEvent.ACTION_UP
        webView.dispatchTouchEvent(event)
    }

    fun showProgress() {
        dialog.setCancelable(false)
        dialog.show()
        // This uses the current thread's looper, which is main when reached through runOnMain.
        Handler().postDelayed({ dismissProgress() }, 700)
    }

    private fun dismissProgress() {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun runOnMain(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    companion object {
        private const val BAR_TYPE_STATUS_BAR = 1
        private const val BAR_TYPE_NAVIGATION_BAR = 2
    }
}
