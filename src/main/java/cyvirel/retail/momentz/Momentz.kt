package cyvirel.retail.momentz

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import kotlin.math.max

/**
 * Timed story pages: shows each page's view in [container] for its duration, with one progress bar
 * per page along the top, then moves on; [next] and [prev] skip. Every page shown is reported to
 * [callback], which may [pause] the timer until its content is ready and then [resume] it.
 */
class Momentz(
    context: Context,
    private val views: List<MomentzView>,
    private val container: ViewGroup,
    private val callback: MomentzCallback
) {
    private val handler = Handler(Looper.getMainLooper())
    private val bars = ArrayList<ProgressBar>()
    private var index = -1
    private var elapsedMs = 0L
    private var running = false
    private var finished = false

    private val tick = object : Runnable {
        override fun run() {
            if (!running) return
            elapsedMs += TICK_MS
            val durationMs = max(0, views[index].durationInSeconds) * 1000L
            bars[index].progress = if (durationMs == 0L) MAX else (elapsedMs * MAX / durationMs).toInt().coerceAtMost(MAX)
            if (elapsedMs >= durationMs) next() else handler.postDelayed(this, TICK_MS)
        }
    }

    init {
        val density = context.resources.displayMetrics.density
        val strip = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            val pad = (8 * density).toInt()
            setPadding(pad, pad, pad, 0)
        }
        views.forEach { _ ->
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = MAX
                progressTintList = ColorStateList.valueOf(Color.WHITE)
                progressBackgroundTintList = ColorStateList.valueOf(0x66FFFFFF)
            }
            strip.addView(bar, LinearLayout.LayoutParams(0, (3 * density).toInt(), 1f).apply {
                marginStart = (2 * density).toInt()
                marginEnd = (2 * density).toInt()
            })
            bars.add(bar)
        }
        // A new story set replaces the bars of one built before on the same container.
        container.findViewWithTag<LinearLayout>(STRIP_TAG)?.let { container.removeView(it) }
        strip.tag = STRIP_TAG
        container.addView(strip, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun start() = show(0)

    fun next() {
        if (finished || index < 0) return
        if (index + 1 < views.size) {
            show(index + 1)
        } else {
            stopTimer()
            bars[index].progress = MAX
            callback.done()
        }
    }

    fun prev() {
        if (finished || index < 0) return
        show(max(0, index - 1))
    }

    /** Holds the current page's timer; [withLoader] asks for a wait while its content loads. */
    fun pause(withLoader: Boolean) = stopTimer()

    fun resume() {
        if (finished || index < 0 || running) return
        running = true
        handler.postDelayed(tick, TICK_MS)
    }

    /** Gives page [index] a new duration (e.g. its video's length) and resumes the timer. */
    fun editDurationAndResume(index: Int, durationInSeconds: Int) {
        views.getOrNull(index)?.durationInSeconds = durationInSeconds
        resume()
    }

    /** Stops for good: no more pages or callbacks. */
    fun finish() {
        finished = true
        stopTimer()
    }

    private fun stopTimer() {
        running = false
        handler.removeCallbacks(tick)
    }

    private fun show(newIndex: Int) {
        if (finished || newIndex !in views.indices) return
        stopTimer()
        if (index in views.indices) container.removeView(views[index].view)
        index = newIndex
        elapsedMs = 0L
        bars.forEachIndexed { i, bar -> bar.progress = if (i < newIndex) MAX else 0 }
        val page = views[newIndex].view
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page, 0)
        running = true
        callback.onNextCalled(page, this, newIndex)
        handler.removeCallbacks(tick)
        if (running) handler.postDelayed(tick, TICK_MS)
    }

    private companion object {
        const val MAX = 1000
        const val TICK_MS = 50L
        const val STRIP_TAG = "momentz-progress"
    }
}
