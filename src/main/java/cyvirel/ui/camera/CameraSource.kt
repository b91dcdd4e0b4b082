@file:Suppress("DEPRECATION")

package cyvirel.ui.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.SystemClock
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Feeds the frames of a device camera to a vision [Detector] (e.g. a TextRecognizer), one at a
 * time on a worker thread; frames that arrive while one is processed are skipped.
 */
class CameraSource private constructor(
    context: Context,
    private val detector: Detector<*>,
    private val facing: Int,
    private val focusMode: String?,
    private val requestedWidth: Int,
    private val requestedHeight: Int,
    private val requestedFps: Float
) {
    class Builder(private val context: Context, private val detector: Detector<*>) {
        private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
        private var focusMode: String? = null
        private var width = 1024
        private var height = 768
        private var fps = 30f

        fun setFacing(facing: Int) = apply { this.facing = facing }

        fun setFocusMode(focusMode: String) = apply { this.focusMode = focusMode }

        fun setRequestedPreviewSize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        fun setRequestedFps(fps: Float) = apply { this.fps = fps }

        fun build() = CameraSource(context, detector, facing, focusMode, width, height, fps)
    }

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val worker = Executors.newSingleThreadExecutor()
    private var camera: Camera? = null
    private var frameId = 0
    private var rotation = Frame.ROTATION_0
    @Volatile
    private var busy = false

    /** Width and height of the camera frames, once started. */
    var previewWidth = 0
        private set
    var previewHeight = 0
        private set

    val cameraFacing: Int
        get() = facing

    /** Opens the camera and shows its preview on [holder]. */
    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        if (camera != null) return this
        val cam = openCamera()
        try {
            val params = cam.parameters
            params.supportedPreviewSizes
                ?.minByOrNull { abs(it.width - requestedWidth) + abs(it.height - requestedHeight) }
                ?.let { params.setPreviewSize(it.width, it.height) }
            params.supportedPreviewFpsRange
                ?.minByOrNull { abs(it[0] - requestedFps * 1000) + abs(it[1] - requestedFps * 1000) }
                ?.let { params.setPreviewFpsRange(it[0], it[1]) }
            if (focusMode != null && params.supportedFocusModes?.contains(focusMode) == true) params.focusMode = focusMode
            params.previewFormat = ImageFormat.NV21
            cam.parameters = params
            previewWidth = cam.parameters.previewSize.width
            previewHeight = cam.parameters.previewSize.height
            setRotation(cam)
            cam.setPreviewDisplay(holder)
            cam.setPreviewCallback { data, _ -> onFrame(data) }
            cam.startPreview()
        } catch (e: Exception) {
            cam.release()
            throw if (e is IOException) e else IOException(e)
        }
        camera = cam
        return this
    }

    fun stop() {
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    /** Stops the camera and frees the detector. */
    fun release() {
        stop()
        worker.execute { detector.release() }
        worker.shutdown()
    }

    /** One of Camera.Parameters.FLASH_MODE_*; false if the camera can't do it. */
    fun setFlashMode(mode: String): Boolean {
        val cam = camera ?: return false
        val params = cam.parameters
        if (params.supportedFlashModes?.contains(mode) != true) return false
        params.flashMode = mode
        cam.parameters = params
        return true
    }

    /** Zooms in for a pinch [scale] above 1 and out below it; returns the zoom step reached. */
    fun doZoom(scale: Float): Int {
        val cam = camera ?: return 0
        val params = cam.parameters
        if (!params.isZoomSupported) return 0
        val max = params.maxZoom
        val step = if (scale > 1) 1 + scale * max / 10 else -(1 + (1 - scale) * max / 10)
        params.zoom = (params.zoom + step.toInt()).coerceIn(0, max)
        cam.parameters = params
        return params.zoom
    }

    private fun openCamera(): Camera {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) return Camera.open(id)
        }
        throw IOException("No camera facing $facing")
    }

    private fun setRotation(cam: Camera) {
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == facing) break
        }
        val angle: Int
        val display: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (info.orientation + degrees) % 360
            display = (360 - angle) % 360
        } else {
            angle = (info.orientation - degrees + 360) % 360
            display = angle
        }
        rotation = angle / 90
        cam.setDisplayOrientation(display)
    }

    private fun onFrame(data: ByteArray?) {
        if (data == null || busy) return
        busy = true
        val frame = Frame.Builder()
            .setImageData(ByteBuffer.wrap(data), previewWidth, previewHeight, ImageFormat.NV21)
            .setId(frameId++)
            .setTimestampMillis(SystemClock.elapsedRealtime())
            .setRotation(rotation)
            .build()
        worker.execute {
            try {
                detector.receiveFrame(frame)
            } catch (e: RuntimeException) {
                // A frame the detector can't take is dropped; the next one is tried.
            } finally {
                busy = false
            }
        }
    }
}
