package cyvirel.ui

import android.content.Context
import android.graphics.Color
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
        // The platform black color is used directly, so no context is needed when the
        // span is drawn.
        ds.color = Color.BLACK
    }
}
