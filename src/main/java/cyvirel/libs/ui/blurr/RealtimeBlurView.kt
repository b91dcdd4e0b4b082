package cyvirel.libs.ui.blurr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.max

/**
 * Shows a blurred, lightly tinted copy of what the window draws behind it. The copy is taken at
 * 1/8 scale and box-blurred each time the window content changes.
 */
class RealtimeBlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val downsample = 8f
    private val blurRadius = 3
    private val overlayColor = 0x66FFFFFF
    private val bitmapPaint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var blurred: Bitmap? = null
    private var capturing = false
    private val position = IntArray(2)
    private val rootPosition = IntArray(2)

    // Takes the copy and redraws this view whenever anything else in the window is about to be redrawn:
    // before the window's draw pass, as drawing the window from this view's draw would run its
    // ancestors' dispatchDraw inside their own and clear the child order they are walking.
    // The pass that this view's own invalidate asks for takes no new copy: the window changed only by this view,
    // and a copy there would ask for yet another pass, every frame.
    private var redrawAsked = false
    // A window that changes every frame (a spinner, a shimmer) is copied at most ten times a second;
    // a change within that time is copied when the time is up.
    private var capturedAt = 0L
    private val preDrawListener = ViewTreeObserver.OnPreDrawListener {
        if (redrawAsked) {
            redrawAsked = false
        } else if (isShown && rootView.isDirty && SystemClock.uptimeMillis() - capturedAt >= 100) {
            capturedAt = SystemClock.uptimeMillis()
            capture()
            if (!isDirty) {
                redrawAsked = true
                invalidate()
            }
        } else if (isShown && rootView.isDirty) {
            postInvalidateDelayed(100 - (SystemClock.uptimeMillis() - capturedAt))
        }
        true
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnPreDrawListener(preDrawListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        blurred?.recycle()
        blurred = null
        super.onDetachedFromWindow()
    }

    override fun draw(canvas: Canvas) {
        // While the window is drawn into the copy, this view leaves itself out.
        if (capturing) return
        blurred?.let { canvas.drawBitmap(it, null, Rect(0, 0, width, height), bitmapPaint) }
        canvas.drawColor(overlayColor)
        super.draw(canvas)
    }

    private fun capture(): Bitmap? {
        if (width == 0 || height == 0) return null
        val w = max(1, (width / downsample).toInt())
        val h = max(1, (height / downsample).toInt())
        val bitmap = blurred?.takeIf { it.width == w && it.height == h }
            ?: Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also { blurred?.recycle(); blurred = it }
        bitmap.eraseColor(0)
        val root = rootView
        getLocationInWindow(position)
        root.getLocationInWindow(rootPosition)
        val canvas = Canvas(bitmap)
        canvas.scale(w.toFloat() / width, h.toFloat() / height)
        canvas.translate((rootPosition[0] - position[0]).toFloat(), (rootPosition[1] - position[1]).toFloat())
        capturing = true
        try {
            root.draw(canvas)
        } finally {
            capturing = false
        }
        boxBlur(bitmap)
        return bitmap
    }

    /** A box blur in two passes: along the rows, then along the columns. */
    private fun boxBlur(bitmap: Bitmap) {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        blurLine(pixels, w, h, 1, w)
        blurLine(pixels, h, w, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    private fun blurLine(px: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val out = IntArray(length)
        for (line in 0 until lines) {
            val start = line * lineStep
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in max(0, i - blurRadius)..minOf(length - 1, i + blurRadius)) {
                    val c = px[start + k * step]
                    a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                out[i] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
            for (i in 0 until length) px[start + i * step] = out[i]
        }
    }
}
