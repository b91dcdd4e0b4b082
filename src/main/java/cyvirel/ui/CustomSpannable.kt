package cyvirel.ui

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

open class CustomSpannable : ClickableSpan() {

    private var isUnderline = false
    private lateinit  var context:Context
    override fun onClick(widget: View) {
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
        // Reading the lateinit context before it is assigned throws, so it must be set before the
        // span is drawn.
        ds.color = ContextCompat.getColor(context, android.R.color.black)
    }
}
