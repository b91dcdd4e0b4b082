/*
 * Stacks a SurfaceView that fills the layout and draws a white rounded square over it, inside a
 * FrameLayout. The surface is internal, so code in the same module can attach a camera preview to
 * it while this view only adds the frame.
 */
package cyvirel.ui.qrcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.SurfaceView
import android.widget.FrameLayout
import kotlin.math.min

/** The camera preview of a [CodeScanner], with a square frame to aim the code at. */
class CodeScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    internal val previewView = SurfaceView(context)

    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 3 * resources.displayMetrics.density
    }

    init {
        addView(previewView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setWillNotDraw(false)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The frame is drawn after the children, so it lies over the preview. Its side is 70% of
        // the shorter edge, centred. For a 1080×1920 view the side is 756 px, left is 162 and top
        // is 582.
        val side = min(width, height) * 0.7f
        val left = (width - side) / 2
        val top = (height - side) / 2
        val corner = 12 * resources.displayMetrics.density
        canvas.drawRoundRect(left, top, left + side, top + side, corner, corner, framePaint)
    }
}
