package cyvirel.ui.camera

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import java.io.IOException

/**
 * Shows a [CameraSource]'s preview filling this view (cropped, not stretched) and tells its
 * [GraphicOverlay] the frame size. The camera starts once the preview surface exists.
 */
class CameraSourcePreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay? = null
    private var startRequested = false
    private var surfaceAvailable = false

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: IOException) {
                    stop()
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class)
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay) {
        if (cameraSource == null) {
            stop()
            return
        }
        this.cameraSource = cameraSource
        this.overlay = overlay
        startRequested = true
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    private fun startIfReady() {
        val source = cameraSource ?: return
        if (!startRequested || !surfaceAvailable) return
        source.start(surfaceView.holder)
        startRequested = false
        val (w, h) = uprightSize(source)
        overlay?.setCameraInfo(w, h, source.cameraFacing)
        requestLayout()
    }

    private fun uprightSize(source: CameraSource): Pair<Int, Int> =
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            source.previewHeight to source.previewWidth
        } else {
            source.previewWidth to source.previewHeight
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        val (frameW, frameH) = cameraSource?.takeIf { it.previewWidth > 0 }?.let { uprightSize(it) } ?: (width to height)
        // Scaled to cover the whole view, centred; what sticks out is cut off.
        val scale = maxOf(width.toFloat() / frameW.coerceAtLeast(1), height.toFloat() / frameH.coerceAtLeast(1))
        val childW = (frameW * scale).toInt()
        val childH = (frameH * scale).toInt()
        val dx = (width - childW) / 2
        val dy = (height - childH) / 2
        surfaceView.layout(dx, dy, dx + childW, dy + childH)
    }
}
