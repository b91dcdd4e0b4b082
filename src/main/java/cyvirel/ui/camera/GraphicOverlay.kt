@file:Suppress("DEPRECATION")

package cyvirel.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View

/**
 * Draws [Graphic]s over a camera preview, mapping the camera frame's coordinates to the view's.
 * Graphics may be added and cleared from any thread.
 */
class GraphicOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Something drawn over the preview, in the camera frame's coordinates. */
    abstract class Graphic(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)

        /** Whether the view point ([x], [y]) falls on this graphic. */
        abstract fun contains(x: Float, y: Float): Boolean

        fun translateX(x: Float): Float {
            val scaled = x * overlay.widthScale + overlay.offsetX
            return if (overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) overlay.width - scaled else scaled
        }

        fun translateY(y: Float): Float = y * overlay.heightScale + overlay.offsetY

        fun scaleX(x: Float): Float = x * overlay.widthScale

        fun scaleY(y: Float): Float = y * overlay.heightScale

        fun postInvalidate() = overlay.postInvalidate()
    }

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()
    private var frameWidth = 0
    private var frameHeight = 0
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
    private val widthScale: Float
        get() = if (frameWidth > 0 && frameHeight > 0) maxOf(width.toFloat() / frameWidth, height.toFloat() / frameHeight) else 1f
    private val heightScale: Float
        get() = widthScale
    private val offsetX: Float
        get() = if (frameWidth > 0 && frameHeight > 0) (width - frameWidth * widthScale) / 2f else 0f
    private val offsetY: Float
        get() = if (frameWidth > 0 && frameHeight > 0) (height - frameHeight * heightScale) / 2f else 0f

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    /** The graphic under the screen point ([rawX], [rawY]), if any. */
    fun getGraphicAtLocation(rawX: Float, rawY: Float): Graphic? {
        val location = IntArray(2).also { getLocationOnScreen(it) }
        val x = rawX - location[0]
        val y = rawY - location[1]
        synchronized(lock) { return graphics.lastOrNull { it.contains(x, y) } }
    }

    /** Size (as seen upright) and facing of the camera frames that the graphics refer to. */
    internal fun setCameraInfo(frameWidth: Int, frameHeight: Int, facing: Int) {
        synchronized(lock) {
            this.frameWidth = frameWidth
            this.frameHeight = frameHeight
            this.facing = facing
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) { graphics.forEach { it.draw(canvas) } }
    }
}
