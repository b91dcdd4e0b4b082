/*
 * Drives the app's custom widgets on a plain Activity themed with AppTheme, feeding each widget
 * the inputs its screens give it: camera frames, touches, clicks and the passing of time. show
 * makes a view the activity's content and idles the main looper, so the view is measured and laid
 * out before a test reads its size. drag sends a down, move and up at one point. Timed behaviour
 * in paging, stories and blur is moved on with idleFor on the main looper, so the delays pass
 * without real waiting. The QR result is awaited on a latch for up to ten seconds.
 */
package cyvirel.ui

import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.google.zxing.qrcode.QRCodeWriter
import cyvirel.libs.ui.blurr.RealtimeBlurView
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentChatMechanicBinding
import cyvirel.retail.databinding.IncludeSectionEntryBinding
import cyvirel.retail.databinding.IncludeSosGreenStripBinding
import cyvirel.retail.databinding.WidgetObdBinding
import cyvirel.retail.momentz.Momentz
import cyvirel.retail.momentz.MomentzCallback
import cyvirel.retail.momentz.MomentzView
import cyvirel.retail.utils.GoMecVideoView
import cyvirel.ui.customCalenderView.CustomCalenderView
import cyvirel.ui.customCalenderView.EventDay
import cyvirel.ui.customCalenderView.extensions.CalendarGridView
import cyvirel.ui.customCalenderView.listeners.OnCalendarItemClickListener
import cyvirel.ui.customCalenderView.listeners.OnCalendarPageChangeListener
import cyvirel.ui.indicator.seekbar.IndicatorSeekBar
import cyvirel.ui.indicator.seekbar.OnSeekChangeListener
import cyvirel.ui.indicator.seekbar.SeekParams
import cyvirel.ui.qrcode.CodeScanner
import cyvirel.ui.qrcode.CodeScannerView
import cyvirel.ui.qrcode.DecodeCallback
import cyvirel.ui.tags.TipTextTagView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The app's own widgets do what their screens use them for. */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetBehaviourTest {

    private lateinit var activity: Activity
    /**
     * AppTheme supplies the theme attributes the widgets read; the Application here is the plain
     * one, so the app's own App does not start.
     */
    private lateinit var themed: ContextThemeWrapper

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        themed = ContextThemeWrapper(activity, R.style.AppTheme)
    }

    /**
     * By default a view fills the width and wraps its height; tests pass pixel sizes where the
     * widget's geometry decides the result.
     */
    private fun <V : View> show(view: V, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT): V {
        activity.setContentView(FrameLayout(themed).apply { addView(view, FrameLayout.LayoutParams(width, height)) })
        // Idling runs the pending layout pass, so width and height are set by the time show
        // returns.
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    /** A finger put down at [fraction] of the bar's track, dragged there and lifted. */
    private fun drag(view: View, fraction: Float) {
        // x is a fraction of the width inside the padding, measured from the left padding. For
        // example, 0.75 of a 500 px view with 20 px padding on each side gives 20 + 460 × 0.75 =
        // 365.
        val x = view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight) * fraction
        val y = view.height / 2f
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEach {
            // All three events share one down time and one event time 10 ms later, at the same
            // point, so the finger lands, moves to the spot it is already on, and lifts.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, it, x, y, 0))
        }
    }

    @Test
    fun qrScannerDecodesTheCodeInACameraFrame() {
        // Robolectric's camera service lists no cameras until one is registered; this adds camera
        // 0 as a back camera mounted at 90 degrees.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        // Full height gives the scanner's surface a non-zero size.
        val view = show(CodeScannerView(themed), height = ViewGroup.LayoutParams.MATCH_PARENT)
        val scanner = CodeScanner(activity, view)
        val decoded = CountDownLatch(1)
        var text: String? = null
        scanner.decodeCallback = object : DecodeCallback {
            override fun onDecoded(result: Result) {
                text = result.text
                decoded.countDown()
            }
        }
        scanner.startPreview()
        // The platform reports the preview surface; the camera opens then.
        val holder = shadowOf(view.getChildAt(0) as SurfaceView).fakeSurfaceHolder
        // The callbacks are copied to a list first, so a callback that changes the holder's set
        // does not disturb the loop.
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
        // Reflection reads the scanner's private camera, because the frame must match the preview
        // size that camera was given.
        val camera = CodeScanner::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(scanner) as Camera
        val size = camera.parameters.previewSize

        // invokePreviewCallback hands the bytes to the preview callback the scanner registered on
        // that camera.
        shadowOf(camera).invokePreviewCallback(qrFrame("OBD-DEVICE-0042", size.width, size.height))

        assertTrue(decoded.await(10, TimeUnit.SECONDS))
        assertEquals("OBD-DEVICE-0042", text)
    }

    /** A camera frame (NV21) with a QR code of [text] in its middle. */
    private fun qrFrame(text: String, width: Int, height: Int): ByteArray {
        // The code takes three quarters of the shorter side and is centred; for example, a 640 ×
        // 480 preview gives a 360 px square starting at (140, 60).
        val side = minOf(width, height) * 3 / 4
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        // An NV21 frame is a full-size luminance plane followed by interleaved chroma at quarter
        // resolution, width × height × 3 / 2 bytes. Filling everything with 128 leaves the chroma
        // neutral, so the picture is grey-free black and white.
        val frame = ByteArray(width * height * 3 / 2) { 128.toByte() }
        val left = (width - side) / 2
        val top = (height - side) / 2
        // Only the luminance plane is written, covering the first width × height bytes.
        for (y in 0 until height) for (x in 0 until width) {
            // A point is dark only inside the centred square where the BitMatrix has a module set;
            // everything else is written as 255, white.
            val dark = x - left in 0 until side && y - top in 0 until side && code[x - left, y - top]
            frame[y * width + x] = if (dark) 0 else 255.toByte()
        }
        return frame
    }

    @Test
    fun seekBarReportsTheProgressDraggedTo() {
        // With max 1000, a drag to 0.75 of the track should report about 750.
        val bar = show(IndicatorSeekBar(themed).apply { max = 1000 })
        val reported = ArrayList<Int>()
        bar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                reported.add(seekParams.progress)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })

        drag(bar, 0.75f)

        // The 2-unit delta allows for the touch position rounding to a neighbouring progress
        // value.
        assertEquals(750f, reported.last().toFloat(), 2f)
        // The last value reported to the listener must also be the progress the bar keeps.
        assertEquals(reported.last(), bar.progress)
    }

    @Test
    fun ratingBarReportsTheRatingTapped() {
        // Five stars across 500 px, stepping in whole stars.
        val bar = show(CustomRatingBar(themed).apply { numStars = 5; stepSize = 1f }, width = 500, height = 100)
        var reported: Triple<CustomRatingBar, Float, Boolean>? = null
        bar.setOnRatingBarChangeListener(object : CustomRatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: CustomRatingBar, rating: Float, fromUser: Boolean) {
                reported = Triple(ratingBar, rating, fromUser)
            }
        })

        drag(bar, 0.7f)

        // 0.7 of five stars is 3.5; the test expects the whole star under the finger, 4, reported
        // by the bar itself and marked as coming from the user.
        assertEquals(Triple(bar, 4f, true), reported)
    }

    @Test
    fun calendarPagesMonthsAndReportsTheClickedDay() {
        val calendar = show(CustomCalenderView(themed))
        val pages = ArrayList<Pair<Calendar, Boolean>>()
        val clicks = ArrayList<Pair<EventDay, Int?>>()
        calendar.setOnPageChangeListener(object : OnCalendarPageChangeListener {
            override fun onChange(eventDay: EventDay, isNextPage: Boolean) {
                pages.add(eventDay.calendar to isNextPage)
            }
        })
        calendar.setOnItemClickListener(object : OnCalendarItemClickListener {
            override fun onCalendarItemClick(eventDay: EventDay, calendarType: Int?) {
                clicks.add(eventDay to calendarType)
            }
        })
        // Day 15 is set before stepping back a month, so the date exists in every month. It gives
        // both the month the calendar should page to and the day clicked later.
        val lastMonth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 15); add(Calendar.MONTH, -1) }

        val found = ArrayList<View>()
        // The previous-month arrow is found by its content description, not its id.
        calendar.findViewsWithText(found, "Previous month", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        // A second of looper time lets the page change run and its listener fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(lastMonth.get(Calendar.MONTH), pages.single().first.get(Calendar.MONTH))
        // isNextPage is false for a move back to an earlier month.
        assertFalse(pages.single().second)

        // The view may hold grids for neighbouring months as well; the cell at index 14 tells
        // which month each grid shows.
        val grid = grids(calendar).single { (it.adapter.getItem(14) as Calendar).get(Calendar.MONTH) == lastMonth.get(Calendar.MONTH) }
        // Grids also show days of the adjacent months, so the cell is matched on month and day
        // together.
        val position = (0 until grid.count).first { i ->
            (grid.adapter.getItem(i) as Calendar).let { it.get(Calendar.MONTH) == lastMonth.get(Calendar.MONTH) && it.get(Calendar.DAY_OF_MONTH) == 15 }
        }
        // getChildAt takes a child index, which is the adapter position minus the first visible
        // position.
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, position.toLong())

        val (day, type) = clicks.single()
        assertEquals(CustomCalenderView.TYPE_DAILY, type)
        assertTrue(day.isEnabled)
        // In daily mode the selection is just the clicked day.
        assertEquals(listOf(lastMonth.get(Calendar.MONTH) to 15), calendar.selectedDates.map { it.get(Calendar.MONTH) to it.get(Calendar.DAY_OF_MONTH) })
        assertEquals(15, day.calendar.get(Calendar.DAY_OF_MONTH))

        found.clear()
        // The Weekly option is found by its text; clicking it should report TYPE_WEEKLY and widen
        // the selection to the Sunday-first week holding day 15.
        calendar.findViewsWithText(found, "Weekly", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()

        assertEquals(CustomCalenderView.TYPE_WEEKLY, clicks.last().second)
        val week = calendar.selectedDates
        assertEquals(7, week.size)
        assertTrue(week.any { it.get(Calendar.MONTH) == lastMonth.get(Calendar.MONTH) && it.get(Calendar.DAY_OF_MONTH) == 15 })
        assertEquals(Calendar.SUNDAY, week.first().get(Calendar.DAY_OF_WEEK))
    }

    /**
     * Walks the whole view tree depth-first and collects each CalendarGridView at any depth.
     */
    private fun grids(view: View): List<CalendarGridView> = when (view) {
        is CalendarGridView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { grids(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun storiesShowEachPageForItsTimeAndWaitWhilePaused() {
        val container = show(FrameLayout(themed), height = 400)
        val shown = ArrayList<Int>()
        var done = false
        // Two story pages that last 2 and 3 seconds; those durations decide when the next index is
        // reported.
        val momentz = Momentz(activity, listOf(MomentzView(View(activity), 2), MomentzView(View(activity), 3)), container,
            object : MomentzCallback {
                override fun onNextCalled(view: View, momentz: Momentz, index: Int) {
                    shown.add(index)
                }

                override fun done() {
                    done = true
                }
            })
        val looper = shadowOf(Looper.getMainLooper())

        momentz.start()
        looper.idleFor(Duration.ofMillis(1900))
        // At 1.9 s page 0 is still showing, so only index 0 has been reported.
        assertEquals(listOf(0), shown)
        looper.idleFor(Duration.ofMillis(200))
        // By 2.1 s the 2-second page 0 has run out and index 1 has been reported.
        assertEquals(listOf(0, 1), shown)

        momentz.pause(true)
        // Paused for 5 s, longer than page 1's 3 s, the stories must still not finish.
        looper.idleFor(Duration.ofSeconds(5))
        assertFalse(done)
        momentz.resume()
        // Three seconds after resume covers page 1's whole time, so done must have been called by
        // then.
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(done)
    }

    @Test
    fun rootOnlyBindingsHandTheirInflatedRoot() {
        val parent = FrameLayout(themed)
        val inflater = LayoutInflater.from(themed)

        // With attachToParent true, each inflate call adds its root to parent, in the order of the
        // calls.
        val roots = listOf<View>(
            FragmentChatMechanicBinding.inflate(inflater, parent, true).root,
            IncludeSectionEntryBinding.inflate(inflater, parent, true).root,
            IncludeSosGreenStripBinding.inflate(inflater, parent, true).root,
            WidgetObdBinding.inflate(inflater, parent, true).root
        )

        // Each binding's root must be the exact view that was added to parent, and in the same
        // order.
        assertEquals(roots, (0 until parent.childCount).map { parent.getChildAt(it) })
    }

    @Test
    fun tagViewWrapsTagsAndVideoViewRunsScriptsInItsPage() {
        // Three 200 px children in a 500 px tag view: two fit on the first row (400 px), so the
        // third wraps to x 0 on a second row 50 px down.
        val tags = show(TipTextTagView(themed).apply { repeat(3) { addView(View(themed), ViewGroup.LayoutParams(200, 50)) } }, width = 500, height = 400)
        val third = tags.getChildAt(2)
        assertEquals(listOf(0, 50), listOf(third.left, third.top))

        val video = show(GoMecVideoView(themed), height = 300)
        video.evaluateJavascript("player.pause()")
        // Idling runs anything queued on the main looper before the WebView's shadow is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The script must reach the WebView that the video view holds as its first child.
        assertEquals("player.pause()", shadowOf(video.getChildAt(0) as WebView).lastEvaluatedJavascript)
    }

    @Test
    fun videoBridgeHandsPlayerCallbacksToTheGivenListener() {
        val heard = mutableListOf<String>()
        val listenerType = GoMecVideoView.YouTubeEventListener::class.java
        // A dynamic proxy stands in for the listener and logs each call as the method name plus
        // its argument list; a call with no arguments logs just the name.
        val listener = Proxy.newProxyInstance(listenerType.classLoader, arrayOf(listenerType)) { _, m, args -> heard += m.name + (args?.toList() ?: ""); null }
        GoMecVideoView.PublicJavascriptInterface(listener as GoMecVideoView.YouTubeEventListener).apply { onReady(); onPlaying(90) }
        // Calling the bridge's methods directly must reach the listener in the same order and with
        // the same arguments.
        assertEquals(listOf("onReady", "onPlaying[90]"), heard)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the blur's colour is read from its drawn pixels
    fun blurCopiesAChangeMadeSoonAfterItsLastCopy() {
        val behind = View(themed).apply { setBackgroundColor(Color.RED) }
        val blur = RealtimeBlurView(themed)
        // The blur sits above a red view and draws a blurred copy of what lies behind it.
        show(FrameLayout(themed).apply { addView(behind); addView(blur) }, height = 400)
        val looper = shadowOf(Looper.getMainLooper())
        fun centre() = Bitmap.createBitmap(blur.width, blur.height, Bitmap.Config.ARGB_8888)
            .also { blur.draw(Canvas(it)) }.getPixel(blur.width / 2, blur.height / 2)
        // 20 ms of looper time lets the first copy be drawn, so the centre reads mostly red.
        looper.idleFor(Duration.ofMillis(20))
        assertTrue(Color.red(centre()) > Color.blue(centre()))

        behind.setBackgroundColor(Color.BLUE) // within 100 ms of that first copy
        // 300 ms of looper time gives any delayed copy time to run; afterwards the centre must
        // read mostly blue.
        looper.idleFor(Duration.ofMillis(300))

        assertTrue(Color.blue(centre()) > Color.red(centre()))
    }
}
