/*
 * Loading overlay that inflates its layout into itself and is shown or hidden by adding it to, or
 * removing it from, an activity's content view. Being clickable and focusable lets it take touches
 * while it is attached, so controls under it don't receive them. Attachment to the content view is
 * its only visibility state, and isVisible checks that rather than the view's visibility flag.
 */
package cyvirel.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import cyvirel.retail.R

class PageLoadingProgress : LinearLayout {
    constructor(context: Context?) : super(context) {
        LayoutInflater.from(getContext()).inflate(R.layout.inflate_page_loading_progress, this, true)
        isClickable = true // Capture click events
        isFocusable = true
        isFocusableInTouchMode = true
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.inflate_page_loading_progress, this, true)
        isClickable = true // Capture click events
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * Finds android.R.id.content in the decor view; the cast throws if that lookup gives null.
     */
    private fun getViewGroup(activity: AppCompatActivity): ViewGroup {
        val view: View? =
            activity.getWindow().getDecorView().findViewById<View>(android.R.id.content)
        return view as ViewGroup
    }

    fun hideFromActivity(activity: AppCompatActivity) {
        val group = getViewGroup(activity)
        // The check makes hiding a no-op when the overlay is not attached.
        if (group.indexOfChild(this) != -1) {
            group.removeView(this)
        }
    }

    fun isVisible(activity: AppCompatActivity): Boolean {
        val group = getViewGroup(activity)
        return group.indexOfChild(this) != -1
    }

    fun showFromActivity(activity: AppCompatActivity) {
        val group = getViewGroup(activity)
        // addView throws for a view that already has a parent, so this check lets repeated show
        // calls pass without error.
        if (group.indexOfChild(this) == -1) {
            group.addView(this)
        }
    }
}
