/*
 * A ConstraintLayout that, when inflated from XML, reads a partial colour and weight from the
 * CustomView styleable. It then applies a background through setBgDrawable and exposes itself as
 * the interface's view.
 */
package cyvirel.libs.customviews

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cyvirel.libs.R

class CustomConstraintLayout : ConstraintLayout, CustomViewInterface {

    override var borderWidth = 0.0f
    private var colourPartial: Int = 0
    private var partialWeight: Float? = null

    override val view: View
        get() = this
    private val paint: Paint by lazy { Paint() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        setupView(attrs)
    }

    private fun setupView(attrs: AttributeSet?) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.CustomView, 0, 0)
        colourPartial = array.getColor(R.styleable.CustomView_colorPartial, 0)
        // Missing attributes default to a weight of 0.5 and a colour of 0.
        partialWeight = array.getFloat(R.styleable.CustomView_partialWeight, 0.5f)
        array.recycle()

        setBgDrawable(attrs)
    }

}
