/*
 * A plain View exposing itself as view, with border width 1f, calling setBgDrawable with its XML
 * attributes at creation.
 */
package cyvirel.libs.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

class CustomView(
    context: Context,
    attrs: AttributeSet
) : View(context, attrs), CustomViewInterface {

    override var borderWidth: Float = 1f

    override val view: View
        get() = this

    init {
        setBgDrawable(attrs)
    }

}
