/*
 * The constructor registers a global layout listener on the activity's decor view. After each
 * layout, the listener measures how far the window's visible frame stops short of the root view's
 * bottom. It gives `contentView` that much bottom padding, or 0 when nothing covers the bottom.
 * The companion's static helpers need no instance and work through the activity's input method
 * service.
 */
package cyvirel.network.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

/**
 * Keeps contentView above the soft keyboard: while the keyboard covers the bottom of the window,
 * contentView gets that height as bottom padding. The companion hides and shows the keyboard.
 */
class KeyboardUtil(activity: Activity, private val contentView: View) {

    private val decorView: View = activity.window.decorView

    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect()
        decorView.getWindowVisibleDisplayFrame(visible)
        // With a root 2000 px high and the visible frame ending at 1200, covered is 800 and
        // becomes the padding; a frame that reaches 2000 gives 0.
        val covered = decorView.rootView.height - visible.bottom
        val padding = if (covered > 0) covered else 0
        if (contentView.paddingBottom != padding) {
            contentView.setPadding(contentView.paddingLeft, contentView.paddingTop, contentView.paddingRight, padding)
        }
    }

    init {
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    companion object {
        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity == null) return
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun showSoftKeyboard(activity: Activity?, view: View) {
            view.requestFocus()
            val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
