package cyvirel.network.extension

import android.content.Context
import android.util.TypedValue
import android.widget.Toast

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Show Toast with length as {@link Toast#LENGTH_LONG}
 */
fun Context.showLongToast(str: String?) {
    // Toast needs a thread with a Looper, usually the main thread.
    Toast.makeText(this, str, Toast.LENGTH_LONG).show()
}

/**
 * Show Toast with length as {@link Toast#LENGTH_SHORT}
 */
fun Context.showShortToast(str: String?) {
    Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
}

/**
 * Get color from resource using {@link ContextCompat#getColor(Context, int)}
 * @param colorRes Resource of color
 */
fun Context.getColorFromRes(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.dipToPixels(dipValue: Float): Int {
    // Truncates instead of rounding: 1.5 dip at density 2.75 gives 4.125 px, returned as 4.
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, resources.displayMetrics).toInt()
}

/**
 * This many dp in pixels of the default display, e.g. 16.toDp is 32 at density 2.
 */
val Int.toDp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), android.content.res.Resources.getSystem().displayMetrics).toInt()
