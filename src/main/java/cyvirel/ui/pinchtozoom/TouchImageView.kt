/*
 * Keeps one Matrix as the image's on-screen mapping. fitImage resets it to the fit-and-centre
 * mapping whenever the drawable or the view size changes. Pinches post-scale and drags
 * post-translate that same matrix, and each is followed by keepInView, which shifts the mapped
 * image back into place. zoom tracks the user's scale on top of the fit, with 1 meaning fitted.
 */
package cyvirel.ui.pinchtozoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image shown whole (fit and centred) that can be pinched to zoom up to 4x and dragged while
 * zoomed; while zoomed it keeps the drags from its parent (e.g. a pager).
 */
class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var zoom = 1f
    private val last = PointF()

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newZoom = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            // Only the clamped change is applied: at zoom 3 with a scale factor of 2, newZoom is
            // capped at 4, so the matrix gets 4/3 rather than 2.
            val factor = newZoom / zoom
            zoom = newZoom
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            keepInView()
            return true
        }
    })

    init {
        // Without MATRIX, the ImageView would ignore imageMatrix and place the drawable itself.
        scaleType = ScaleType.MATRIX
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        fitImage()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Fed every event first, so isInProgress is current when the move below is checked.
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> last.set(event.x, event.y)
            MotionEvent.ACTION_MOVE -> {
                if (!scaleDetector.isInProgress && zoom > 1f) {
                    zoomMatrix.postTranslate(event.x - last.x, event.y - last.y)
                    keepInView()
                }
                // Updated on every move, also during a pinch, so the first drag afterwards doesn't
                // jump.
                last.set(event.x, event.y)
            }
        }
        // Sent on every event, so once zoom is back at 1 the parent may intercept again.
        parent?.requestDisallowInterceptTouchEvent(zoom > 1f)
        return true
    }

    private fun fitImage() {
        val d = drawable ?: return
        // Does nothing until the view is laid out and the drawable has a size; onSizeChanged calls
        // it again later.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        zoom = 1f
        zoomMatrix.setRectToRect(
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()),
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        imageMatrix = zoomMatrix
    }

    /** Centres the image where it is smaller than the view and keeps its edges at the view's edges elsewhere. */
    private fun keepInView() {
        val d = drawable ?: return
        val rect = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(rect)
        val dx = when {
            // Example: an image 300 px wide at left 100 in a 1000 px view gets dx = 350 − 100 =
            // 250, which centres it.
            rect.width() <= width -> (width - rect.width()) / 2 - rect.left
            rect.left > 0 -> -rect.left
            rect.right < width -> width - rect.right
            else -> 0f
        }
        val dy = when {
            rect.height() <= height -> (height - rect.height()) / 2 - rect.top
            rect.top > 0 -> -rect.top
            rect.bottom < height -> height - rect.bottom
            else -> 0f
        }
        zoomMatrix.postTranslate(dx, dy)
        imageMatrix = zoomMatrix
        invalidate()
    }

    private companion object {
        const val MAX_ZOOM = 4f
    }
}
