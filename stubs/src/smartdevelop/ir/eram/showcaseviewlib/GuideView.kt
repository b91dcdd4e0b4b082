// Stand-in for smartdevelop.ir.eram.showcaseviewlib.GuideView (JitPack showcaseview, not served).
package smartdevelop.ir.eram.showcaseviewlib

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener

/**
 * A full-window overlay that dims the screen except the target view, outlines the target and shows
 * a box with the title and text below it (above it when there is no room below). It dismisses as
 * its [DismissType] says and then tells its [GuideListener].
 */
class GuideView private constructor(
    context: Context,
    private val target: View?,
    title: String,
    content: String,
    titleTextSize: Int,
    titleTypeface: Typeface?,
    contentTextSize: Int,
    contentTypeface: Typeface?,
    private val gravity: Gravity,
    private val dismissType: DismissType,
    private val listener: GuideListener?
) : FrameLayout(context) {

    private val dim = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xB3000000.toInt() }
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = dp(2f)
    }
    private val box = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val pad = dp(12f).toInt()
        setPadding(pad, pad, pad, pad)
        background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(8f)
        }
        addView(TextView(context).apply {
            text = title
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize.toFloat())
            typeface = titleTypeface ?: Typeface.DEFAULT_BOLD
        })
        addView(TextView(context).apply {
            text = content
            setTextColor(Color.DKGRAY)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize.toFloat())
            typeface = contentTypeface ?: Typeface.DEFAULT
        })
    }

    init {
        setWillNotDraw(false)
        addView(box, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /** Puts the overlay over the whole window of the activity the context belongs to. */
    fun show() {
        if (parent != null) return
        val activity = findActivity(context) ?: return
        (activity.window.decorView as ViewGroup).addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Removes the overlay; the listener hears of it only if the guide was showing. */
    fun dismiss() {
        val group = parent as? ViewGroup ?: return
        group.removeView(this)
        listener?.onDismiss(target)
    }

    private fun targetRect(): Rect {
        val t = target ?: return Rect()
        val mine = IntArray(2).also { getLocationInWindow(it) }
        val theirs = IntArray(2).also { t.getLocationInWindow(it) }
        val left = theirs[0] - mine[0]
        val top = theirs[1] - mine[1]
        return Rect(left, top, left + t.width, top + t.height)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val r = targetRect()
        val w = box.measuredWidth
        val h = box.measuredHeight
        val gap = dp(12f).toInt()
        val x = when (gravity) {
            Gravity.center -> r.centerX() - w / 2
        }.coerceIn(0, maxOf(0, width - w))
        val y = if (r.bottom + gap + h <= height) r.bottom + gap else maxOf(0, r.top - gap - h)
        box.layout(x, y, x + w, y + h)
    }

    /**
     * Only the dimmed shade and a rectangular outline around the target are drawn in this stub,
     * while the library's GuideView also draws an indicator line with circles joining the target
     * to the message box.
     */
    override fun onDraw(canvas: Canvas) {
        val r = RectF(targetRect())
        val shade = Path().apply {
            fillType = Path.FillType.EVEN_ODD
            addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (!r.isEmpty) addRect(r, Path.Direction.CW)
        }
        canvas.drawPath(shade, dim)
        if (!r.isEmpty) canvas.drawRect(r, outline)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            when (dismissType) {
                DismissType.anywhere -> dismiss()
            }
        }
        // The overlay takes every touch, so the screen under it stays still while it shows.
        return true
    }

    private fun dp(v: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    private fun findActivity(c: Context?): Activity? = when (c) {
        is Activity -> c
        is ContextWrapper -> findActivity(c.baseContext)
        else -> null
    }

    class Builder(private val context: Context) {
        private var title = ""
        private var content = ""
        private var target: View? = null
        private var titleTextSize = 18
        private var titleTypeface: Typeface? = null
        private var contentTextSize = 14
        private var contentTypeface: Typeface? = null
        private var gravity = Gravity.center
        private var dismissType = DismissType.anywhere
        private var listener: GuideListener? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setContentText(content: String) = apply { this.content = content }
        fun setTargetView(view: View?) = apply { this.target = view }
        fun setTitleTextSize(size: Int) = apply { this.titleTextSize = size }
        fun setTitleTypeFace(typeface: Typeface?) = apply { this.titleTypeface = typeface }
        fun setContentTextSize(size: Int) = apply { this.contentTextSize = size }
        fun setContentTypeFace(typeface: Typeface?) = apply { this.contentTypeface = typeface }
        fun setGravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun setDismissType(dismissType: DismissType) = apply { this.dismissType = dismissType }
        fun setGuideListener(listener: GuideListener) = apply { this.listener = listener }

        fun build() = GuideView(
            context, target, title, content, titleTextSize, titleTypeface,
            contentTextSize, contentTypeface, gravity, dismissType, listener
        )
    }
}
