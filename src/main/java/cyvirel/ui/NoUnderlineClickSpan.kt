package cyvirel.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat
import cyvirel.retail.R

/**
 * The click does nothing here. Subclasses override onClick, and this base only restyles the text.
 */
open class NoUnderlineClickSpan(private val context: Context) : ClickableSpan() {
    /**
     * This method is called when the user clicks the span text.
     */
    override fun onClick(widget: View) {}

    /**
     * Draws the span text without underline, in the primary color.
     */
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        // The color is resolved from the context each time the draw state is updated.
        textPaint.color = ContextCompat.getColor(context, R.color.colorPrimary)
    }
}
