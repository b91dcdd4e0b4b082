/*
 * Helpers for activities: screen height in pixels from the system display metrics, keyboard hiding
 * through KeyboardUtil, and a check for an open fragment by tag.
 */
package cyvirel.network.extension

import android.content.res.Resources

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import cyvirel.network.helper.KeyboardUtil

fun getScreenHeight(): Int {
    return Resources.getSystem().displayMetrics.heightPixels
}

/** getScreenHeight() as a property. */
val screenHeight: Int
    @JvmName("screenHeight") get() = getScreenHeight()

fun AppCompatActivity.hideKeyboard() {
    KeyboardUtil.hideKeyboard(this)
}

fun FragmentActivity.isFragmentAlreadyOpen(fragmentTag: String?): Boolean {
    // A null tag returns false without querying the fragment manager.
    return fragmentTag != null && supportFragmentManager.findFragmentByTag(fragmentTag) != null
}
