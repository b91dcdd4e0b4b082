/*
 * Text view that shows its text turned sideways. onMeasure swaps the measured width and height.
 * onDraw moves the canvas origin to the bottom-right corner and rotates it by -90 degrees, so the
 * text reads bottom to top. onMeasure must run before onDraw because the sizes it stores drive the
 * translation.
 */
package cyvirel.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("AppCompatCustomView")
class VerticalTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private fun text(): String {
        return super.getText().toString()
    }

    public override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.translate(_width.toFloat(), _height.toFloat())
        canvas.rotate(-90f)

        val textPaint = paint
        textPaint.color = textColors.defaultColor
        val txt = text()
        textPaint.getTextBounds(txt, 0, txt.length, _bounds)
        // The baseline offset (textHeight - width)/2 is negative, which centres the text across
        // the view width; for example, width 40 and text height 20 give -10.
        canvas.drawText(txt, compoundPaddingLeft.toFloat(), ((_bounds.height() - _width) / 2).toFloat(), textPaint)

        canvas.restore()
    }


    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Swapping after super.onMeasure gives the rotated size, and onDraw translates by these
        // fields.
        _height = measuredWidth
        _width = measuredHeight
        setMeasuredDimension(_width, _height)
    }

    private var _height = 0
    private var _width = 0
    private val _bounds = Rect()
}
