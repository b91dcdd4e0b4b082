/*
 * Runs a scan session on the old Camera API. The surface callback, startPreview and stopCamera
 * share flags: startPreview only records the wish until the preview surface exists, and
 * surfaceCreated then completes it. Each preview frame is handed to one worker thread unless a
 * decode is still running, so frames are dropped rather than queued. A decoded result stops the
 * preview and goes to decodeCallback. A failure to open or start the camera releases it and goes
 * to errorCallback. While previewing, a main-thread runnable re-posts itself to trigger
 * auto-focus.
 */
@file:Suppress("DEPRECATION")

package cyvirel.ui.qrcode

import android.content.Context
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.util.EnumMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Reads bar and QR codes with ZXing from the frames of the camera shown in [scannerView]. Frames
 * are decoded one at a time on a worker thread; the first one read goes to [decodeCallback] and
 * stops the preview ([ScanMode.SINGLE]).
 */
class CodeScanner(context: Context, private val scannerView: CodeScannerView) {

    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
        set(value) {
            field = value
            // Applied at once if a camera is open; otherwise configure applies it on the next
            // start.
            camera?.let { applyFlash(it) }
        }
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on the first frame and shut down by releaseResources, so a new one is made after a
     * release.
     */
    private var decoder: ExecutorService? = null
    private var cameraId = CAMERA_BACK
    private var camera: Camera? = null
    private var surfaceReady = false
    /**
     * Kept across surfaceDestroyed, so a recreated surface restarts the preview on its own.
     */
    private var previewWanted = false
    /**
     * previewing and decoding are read on the worker thread and written on both threads.
     */
    @Volatile
    private var previewing = false
    @Volatile
    private var decoding = false

    private val surfaceCallback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            surfaceReady = true
            if (previewWanted) startPreview()
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            surfaceReady = false
            // The camera is released with its surface; previewWanted is left as it is.
            stopCamera()
        }
    }

    private val autoFocus = object : Runnable {
        override fun run() {
            val cam = camera ?: return
            // Ends the loop once the preview stops or auto-focus is turned off; stopPreview and
            // stopCamera also remove pending posts.
            if (!previewing || !isAutoFocusEnabled) return
            try {
                cam.autoFocus { _, _ -> }
            } catch (e: RuntimeException) {
                // A focus run may fail while another is going; the next one tries again.
            }
            mainHandler.postDelayed(this, AUTO_FOCUS_INTERVAL_MS)
        }
    }

    private val frameCallback = Camera.PreviewCallback { data, cam ->
        if (!previewing || decoding || data == null) return@PreviewCallback
        val size = cam.parameters.previewSize
        // Set before the hand-off, so later frames are dropped until decode's finally clears it;
        // at most one frame decodes at a time.
        decoding = true
        val worker = decoder ?: Executors.newSingleThreadExecutor().also { decoder = it }
        worker.execute { decode(data, size.width, size.height) }
    }

    init {
        scannerView.previewView.holder.addCallback(surfaceCallback)
    }

    /** [CAMERA_BACK], [CAMERA_FRONT] or a camera id. */
    fun setCamera(cameraId: Int) {
        if (this.cameraId == cameraId) return
        this.cameraId = cameraId
        // Only reopens when a camera is held; otherwise the new id is used on the next
        // startPreview.
        if (camera != null) {
            stopCamera()
            startPreview()
        }
    }

    /** Opens the camera (once the preview surface exists) and scans its frames. */
    fun startPreview() {
        previewWanted = true
        // If there is no surface yet, surfaceCreated calls this again; a second call while
        // previewing does nothing.
        if (!surfaceReady || previewing) return
        try {
            // Reuses a camera kept by stopPreview and opens one only when none is held.
            val cam = camera ?: openCamera().also { camera = it }
            configure(cam)
            cam.setPreviewDisplay(scannerView.previewView.holder)
            cam.setPreviewCallback(frameCallback)
            cam.startPreview()
            previewing = true
            if (isAutoFocusEnabled && autoFocusMode == AutoFocusMode.SAFE) mainHandler.post(autoFocus)
        } catch (e: Exception) {
            // Any failure releases the camera, so the next startPreview starts fresh.
            stopCamera()
            errorCallback?.onError(e)
        }
    }

    fun stopPreview() {
        previewWanted = false
        // Unlike stopCamera, this keeps the camera open, so startPreview resumes without reopening
        // it.
        previewing = false
        mainHandler.removeCallbacks(autoFocus)
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
        }
    }

    /** Stops scanning and frees the camera; [startPreview] opens it again. */
    fun releaseResources() {
        previewWanted = false
        stopCamera()
        decoder?.shutdown()
        decoder = null
    }

    private fun stopCamera() {
        previewing = false
        mainHandler.removeCallbacks(autoFocus)
        camera?.let {
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    private fun openCamera(): Camera {
        val count = Camera.getNumberOfCameras()
        // The two negative constants pick a camera by facing; any other value is opened directly
        // as a camera id.
        val wanted = when (cameraId) {
            CAMERA_BACK -> Camera.CameraInfo.CAMERA_FACING_BACK
            CAMERA_FRONT -> Camera.CameraInfo.CAMERA_FACING_FRONT
            else -> return Camera.open(cameraId)
        }
        val info = Camera.CameraInfo()
        for (id in 0 until count) {
            Camera.getCameraInfo(id, info)
            if (info.facing == wanted) return Camera.open(id)
        }
        // Falls back to Camera.open() when no camera faces the wanted way.
        return Camera.open()
    }

    private fun configure(cam: Camera) {
        val params = cam.parameters
        // The largest preview size up to 1280x960: enough detail to read a code, small enough to decode quickly.
        params.supportedPreviewSizes
            ?.filter { it.width * it.height <= 1280 * 960 }
            ?.maxByOrNull { it.width * it.height }
            ?.let { params.setPreviewSize(it.width, it.height) }
        if (isAutoFocusEnabled && params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
            params.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
        }
        cam.parameters = params
        applyFlash(cam)
        cam.setDisplayOrientation(displayOrientation())
    }

    private fun applyFlash(cam: Camera) {
        val params = cam.parameters
        val mode = if (isFlashEnabled) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
        // Writes parameters only when the mode is supported and differs, so a missing torch is
        // silently ignored.
        if (params.supportedFlashModes?.contains(mode) == true && params.flashMode != mode) {
            params.flashMode = mode
            cam.parameters = params
        }
    }

    private fun displayOrientation(): Int {
        val info = Camera.CameraInfo()
        // For CAMERA_BACK or CAMERA_FRONT the id is looked up again by facing, falling back to
        // camera 0.
        val id = if (cameraId >= 0) cameraId else (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == if (cameraId == CAMERA_FRONT) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK
        } ?: 0
        Camera.getCameraInfo(id, info)
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Examples: a back camera mounted at 90 with the display at 90 gives (90 − 90 + 360) % 360
        // = 0; a front camera at 270 with the display at 0 gives (360 − 270) % 360 = 90.
        return if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            (360 - (info.orientation + degrees) % 360) % 360
        } else {
            (info.orientation - degrees + 360) % 360
        }
    }

    private fun decode(data: ByteArray, width: Int, height: Int) {
        try {
            // A new reader for each frame, with hints built from formats as it is now, so a change
            // to formats applies from the next frame.
            val reader = MultiFormatReader()
            reader.setHints(EnumMap<DecodeHintType, Any>(DecodeHintType::class.java).apply {
                put(DecodeHintType.POSSIBLE_FORMATS, formats)
            })
            // Reads the whole frame, not only the drawn aim square, and uses only its luminance
            // plane.
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            // A ReaderException means no code was found in this frame; the next free frame is
            // tried.
            val result = try {
                reader.decodeWithState(BinaryBitmap(HybridBinarizer(source)))
            } catch (e: ReaderException) {
                null
            }
            // The previewing check keeps a frame finishing after a stop from delivering a result.
            if (result != null && previewing) {
                // SINGLE: one code per preview; the preview stops before the result is handed on.
                mainHandler.post { stopPreview() }
                // Cleared here at once, because the posted stopPreview runs later on the main
                // thread; frameCallback drops frames in between.
                previewing = false
                decodeCallback?.onDecoded(result)
            }
        } finally {
            // In finally, so a failed decode can't block every later frame.
            decoding = false
        }
    }

    companion object {
        /**
         * Negative, so they can't clash with real camera ids, which start at 0.
         */
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2
        val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
        private const val AUTO_FOCUS_INTERVAL_MS = 2000L
    }
}
