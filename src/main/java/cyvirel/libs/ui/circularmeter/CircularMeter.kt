/*
 * Draws a circular gauge: a dashed outer ring of tick marks, a thick rounded track with a gap at
 * the bottom, a progress arc over the track in proportion to score/maxScore, and a centered score
 * with an optional unit and title. Attributes are read once from XML in the init block, and the
 * setters change fields and call invalidate. onDraw builds a Meter of start and sweep angles, then
 * draws readings, track, progress, score and title in that order, each step resetting the shared
 * Paint, Path and StaticLayout first. drawScore must run before drawUnitText and drawScoreTitle,
 * because it stores the score text width and height they position from. setAnimatedScore drives
 * score up from 0 with a ValueAnimator and redraws on every frame.
 */
package cyvirel.libs.ui.circularmeter

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Paint.Style
import android.graphics.Path
import android.text.Layout.Alignment
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.res.ResourcesCompat
import cyvirel.libs.R
import kotlin.math.ceil

/**
 * Needs a non-null AttributeSet, since setUpAttributes reads every setting from it.
 */
class CircularMeter @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Shared by the reading, track and progress strokes; each draw step calls reset before
     * configuring it, so settings such as the dash effect don't carry into the next arc.
     */
    private val readingPaint = Paint()
    private val textPaint = TextPaint()
    /**
     * Configured in drawScore only when unitText is not blank, then used by getScoreX and
     * drawUnitText.
     */
    private val unitTextPaint: TextPaint by lazy { TextPaint() }
    /**
     * Reused for the score, unit and title text; each draw step builds a new layout into it, so
     * its height only holds for the text built last.
     */
    private lateinit var staticLayout: StaticLayout
    private val path: Path = Path()

    /**
     * Stroke width in pixels of the track and progress arcs; it also insets their bounds so the
     * stroke stays inside the readings ring.
     */
    private var trackWidth: Float = 60.toFloat()
    /**
     * Used as degrees by the arc math: the angular gap left at the bottom of the dial.
     */
    private var trackSeparation: Float = 60.toFloat()
    private var progressColor = Color.RED
    private var trackColor = 0x33FF0000
    private var readingWidth: Float = 30F
    /**
     * Dash "on" length of the tick marks, with readingGap as the "off" length, so with 5 and 30 a
     * tick is drawn every 35 pixels along the arc.
     */
    private var readingThickness: Float = 5F
    private var readingGap: Float = 30F
    private var trackReadingGap: Float = 40F
    private var readingColor: Int = 0x55000000
    private var maxScore: Int = 10
    private var score: Float = 2F
    private var scoreTitle = "Score"
    private var scoreColor: Int = Color.RED
    private var scoreTitleColor: Int = 0x55000000
    private var scoreTextSize = 150F
    private var scoreTitleTextSize = 80F
    /**
     * scoreTextWidth and scoreTextHeight are written during drawScore and read afterwards in the
     * same frame by getScoreX, drawUnitText and drawScoreTitle.
     */
    private var scoreTextWidth = 0
    private var scoreTitleTextWidth = 0
    private var scoreTextHeight = 0
    private var scoreFontFamilyId = 0
    private var scoreTitleFontFamilyId = 0
    private var scoreIsBold = false
    private var scoreTitleIsBold = false
    private var scoreTitleTopPadding = 0F
    private var scoreText: String = ""
    private var hasScoreText: Boolean = false
    private var hasScoreTitleText: Boolean = true
    private var hasReading: Boolean = true
    private var isFloatScore: Boolean = false
    private var unitText: String = ""
    private var unitTextSize = 50F
    private var sweepAngle = 0F
    /**
     * Fraction of the view height, clamped to 0..1, at which the score block is placed vertically.
     */
    private var scoreVerticalPosition: Float = 0.5f
    private lateinit var dashPathEffect: DashPathEffect
    private lateinit var progressAnimator: ValueAnimator

    /**
     * Animates from 0 to the target over 1500 ms; each frame writes this.score and invalidates, so
     * onDraw recomputes both the sweep and the number shown.
     */
    private fun animateScore(score: Float) {
        // Cancelling the earlier animator stops two animators from writing score in turn.
        if (::progressAnimator.isInitialized) progressAnimator.cancel()
        progressAnimator = ValueAnimator()

        progressAnimator.setFloatValues(0F, score)
        progressAnimator.duration = 1500
        progressAnimator.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator.addUpdateListener {
            this.score = it.animatedValue as Float
            invalidate()
        }
        progressAnimator.start()
    }

    private fun calculateProgress(meter: Meter) {
        // Clamps the stored score itself, not just the angle for this frame.
        if (score > maxScore) score = maxScore.toFloat()

        // Scales the available arc by score/maxScore: with a 60-degree separation, score 2 and
        // maxScore 10, the sweep is 300 * 2 / 10 = 60 degrees.
        meter.sweepAngle = (360 - trackSeparation) * score / maxScore
        sweepAngle = meter.sweepAngle
    }

    /**
     * Angles are in degrees, measured clockwise from 3 o'clock as Android arcs are, so 90 points
     * straight down.
     */
    private fun calculateSwipeArea(): Meter {
        val meter = Meter()

        // A separation of 359 or more would leave almost no arc, so it falls back to 60.
        if (trackSeparation >= 359) trackSeparation = 60F

        // Centers the gap on the bottom: with 60 the arc starts at 120 and sweeps 300, ending at
        // 420, that is 60 degrees, symmetric about 90.
        meter.startAngle = (90 + (trackSeparation / 2))
        meter.sweepAngle = 360 - trackSeparation

        return meter
    }

    /**
     * Overwrites meter.sweepAngle with the progress sweep, so it has to run after drawTrack, which
     * needs the full sweep.
     */
    private fun drawProgress(meter: Meter, canvas: Canvas) {
        readingPaint.reset()

        path.reset()

        calculateProgress(meter)

        // Same inset rectangle as drawTrack, so the progress lies exactly on the track; adding the
        // readings padding keeps the stroke inside the tick ring.
        val start = paddingLeft + 0F + trackWidth + getTrackReadingPadding()
        val top = paddingTop + 0F + trackWidth + getTrackReadingPadding()
        val right = width - paddingRight - trackWidth - getTrackReadingPadding()
        val bottom = height - paddingBottom - trackWidth - getTrackReadingPadding()

        path.addArc(start, top, right, bottom, meter.startAngle, sweepAngle)

        readingPaint.isAntiAlias = true
        readingPaint.strokeWidth = trackWidth
        readingPaint.style = Style.STROKE
        readingPaint.strokeJoin = Paint.Join.MITER
        // Round caps extend each end of the arc by half of trackWidth.
        readingPaint.strokeCap = Paint.Cap.ROUND

        readingPaint.color = progressColor

        canvas.drawPath(path, readingPaint)
    }

    /**
     * The outermost ring: its rectangle is inset only by readingWidth, and the dash effect cuts
     * the stroke into ticks whose radial length is readingWidth.
     */
    private fun drawReadings(meter: Meter, canvas: Canvas) {
        path.reset()
        readingPaint.reset()

        readingPaint.isAntiAlias = true
        readingPaint.strokeWidth = readingWidth
        readingPaint.color = readingColor
        readingPaint.style = Style.STROKE
        readingPaint.strokeJoin = Paint.Join.MITER
        readingPaint.pathEffect = dashPathEffect

        val left = paddingLeft + 0F + readingWidth
        val top = paddingTop + 0F + readingWidth
        val right = width - paddingRight - readingWidth
        val bottom = height - paddingBottom - readingWidth

        path.addArc(left, top, right, bottom, meter.startAngle, meter.sweepAngle)
        canvas.drawPath(path, readingPaint)
    }

    private fun drawScore(canvas: Canvas) {
        textPaint.reset()
        textPaint.isAntiAlias = true
        textPaint.color = scoreColor
        textPaint.textSize = scoreTextSize

        if (scoreFontFamilyId > 0 && ! isInEditMode) {
            textPaint.typeface = ResourcesCompat.getFont(context, scoreFontFamilyId)
        }

        // Rounded up so the layout width is never narrower than the text, which would wrap it onto
        // a second line.
        scoreTextWidth = ceil(textPaint.measureText(getScoreText())).toInt()

        staticLayout = StaticLayout.Builder.obtain(getScoreText(), 0, getScoreText().length, textPaint, scoreTextWidth)
            .setAlignment(Alignment.ALIGN_NORMAL)
            .setLineSpacing(0F, 0F)
            .build()
        scoreTextHeight = staticLayout.height

        // The unit paint is prepared before the score is positioned, because getScoreX measures
        // the unit with it.
        if (unitText.isNotBlank()) {
            unitTextPaint.reset()
            unitTextPaint.isAntiAlias = true
            unitTextPaint.color = scoreColor
            unitTextPaint.textSize = unitTextSize

            if (scoreFontFamilyId > 0 && ! isInEditMode) {
                unitTextPaint.typeface = ResourcesCompat.getFont(context, scoreFontFamilyId)
            }
        }

        canvas.save()
        // Places the top of the score above the vertical position: with height 600, position 0.5
        // and text height 180, the top is at 300 - 112.5 = 187.5.
        canvas.translate(getScoreX(), (height * scoreVerticalPosition) - ((scoreTextHeight * 1.25F)/2F))
        staticLayout.draw(canvas)
        canvas.restore()

        drawUnitText(canvas)
    }

    private fun drawScoreTitle(canvas: Canvas) {
        textPaint.reset()
        textPaint.isAntiAlias = true
        textPaint.color = scoreTitleColor
        textPaint.textSize = scoreTitleTextSize

        if (scoreTitleFontFamilyId > 0 && !isInEditMode) {
            textPaint.typeface = ResourcesCompat.getFont(context, scoreTitleFontFamilyId)
        }

        scoreTitleTextWidth = ceil(textPaint.measureText(scoreTitle)).toInt()

        staticLayout = StaticLayout.Builder.obtain(scoreTitle, 0, scoreTitle.length, textPaint, scoreTitleTextWidth)
            .setAlignment(Alignment.ALIGN_NORMAL)
            .setLineSpacing(0F, 0F)
            .build()

        // A larger scoreTitleTopPadding shrinks padding and so moves the title down; title height
        // 100, score height 180 and no top padding give (100 - 135) / 2 = -17.5, putting the title
        // top at 300 + 17.5 = 317.5 in a 600-pixel view.
        val padding = (staticLayout.height - (scoreTextHeight * 0.75f) - scoreTitleTopPadding)/2

        canvas.save()
        // Centers the title horizontally on its own measured width.
        canvas.translate(
            (width - scoreTitleTextWidth)/ 2F,
            ((height * scoreVerticalPosition) - padding)
        )
        staticLayout.draw(canvas)
        canvas.restore()
    }

    /**
     * Draws the full background arc in trackColor along the same rectangle that drawProgress uses.
     */
    private fun drawTrack(meter: Meter, canvas: Canvas) {
        readingPaint.reset()
        path.reset()

        val start = paddingLeft + 0F + trackWidth + getTrackReadingPadding()
        val top = paddingTop + 0F + trackWidth + getTrackReadingPadding()
        val right = width - paddingRight - trackWidth - getTrackReadingPadding()
        val bottom = height - paddingBottom - trackWidth - getTrackReadingPadding()
        path.addArc(start, top, right, bottom, meter.startAngle, meter.sweepAngle)

        readingPaint.isAntiAlias = true
        readingPaint.strokeWidth = trackWidth
        readingPaint.style = Style.STROKE
        readingPaint.strokeJoin = Paint.Join.MITER
        readingPaint.strokeCap = Paint.Cap.ROUND

        readingPaint.color = trackColor

        canvas.drawPath(path, readingPaint)
    }

    private fun drawUnitText(canvas: Canvas) {
        // Measured before the blank check; when unitText is blank nothing is drawn.
        val textWidth = ceil(unitTextPaint.measureText(unitText)).toInt()

        if (unitText.isNotBlank()) {
            staticLayout = StaticLayout.Builder.obtain(unitText, 0, unitText.length, unitTextPaint, textWidth)
                .setAlignment(Alignment.ALIGN_NORMAL)
                .setLineSpacing(0F, 0F)
                .build()

            // Aligns the bottom of the unit text with the bottom of the score text
            val padding = scoreTextHeight - staticLayout.height

            canvas.save()
            // Starts at the score's right edge, so score and unit read as one group.
            canvas.translate(
                getScoreX() + scoreTextWidth,
                (height * scoreVerticalPosition) - ((scoreTextHeight * 1.25F)/2F) + padding
            )
            staticLayout.draw(canvas)
            canvas.restore()
        }
    }

    /**
     * Extra inset applied to track and progress when readings are shown; with readings off it is 0
     * and the track moves out to the view edge minus trackWidth.
     */
    fun getTrackReadingPadding(): Float =
        if (hasReading) trackReadingGap + readingWidth else 0F

    /**
     * Uses the fixed scoreText when hasScoreText is set, otherwise the current, possibly
     * animating, numeric score.
     */
    private fun getScoreText(): String {
        return if (hasScoreText) scoreText else toFormattedString(score)
    }

    // Horizontal start of the score so that score and unit text are centered together
    private fun getScoreX(): Float {
        val width1: Int
        val width2: Int

        // With a unit, both widths are subtracted: width 600, score 200 and unit 100 give (400 -
        // 100) / 2 = 150, so the score spans 150..350 and the unit 350..450.
        if (unitText.isNotBlank()) {
            width1 = width - scoreTextWidth
            width2 = unitTextPaint.measureText(unitText).toInt()
        } else {
            width1 = width
            width2 = scoreTextWidth
        }

        return (width1 - width2)/ 2F
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A fresh Meter each frame, so drawProgress's change to its sweep does not carry over.
        val meter = calculateSwipeArea()

        // The drawing order sets the layering: ticks, then the track, then progress over it, then
        // text on top.
        if (hasReading) drawReadings(meter, canvas)

        drawTrack(meter, canvas)
        drawProgress(meter, canvas)
        // Must come before drawScoreTitle, which reads the scoreTextHeight set here.
        drawScore(canvas)
        if (hasScoreTitleText) drawScoreTitle(canvas)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Forces a square using the smaller measured side, keeping the arcs circular.
        val minWidth = measuredWidth.coerceAtMost(measuredHeight)

        setMeasuredDimension(minWidth, minWidth)
    }

    /**
     * maxScore changes at once, while score climbs from 0 to the target over the animation.
     */
    fun setAnimatedScore(maxScore: Int, score: Int) {
        this.maxScore = maxScore
        animateScore(score.toFloat())
    }

    fun setHasScoreText(hasScoreText: Boolean) {
        this.hasScoreText = hasScoreText
        invalidate()
    }

    fun setProgressColor(@ColorInt progressColor: Int) {
        this.progressColor = progressColor
        invalidate()
    }

    fun setScoreText(scoreText: String, scoreTitleText: String) {
        this.scoreText = scoreText
        this.scoreTitle = scoreTitleText
        invalidate()
    }

    fun setScoreTextColor(@ColorInt scoreTextColor: Int) {
        this.scoreColor = scoreTextColor
        invalidate()
    }

    fun setTrackColor(@ColorInt trackColor: Int) {
        this.trackColor = trackColor
        invalidate()
    }

    private fun setIsFloatScore(value: Boolean) {
        this.isFloatScore = value
        invalidate()
    }

    private fun setScoreVerticalPosition(value: Float) {
        scoreVerticalPosition = value.coerceIn(0F, 1F)
    }

    private fun setUpAttributes(attrs: AttributeSet) {
        // Called from init after the property defaults are assigned, so each XML value overrides
        // its default and a missing one falls back to that same default.
        val a = context.obtainStyledAttributes(attrs, R.styleable.CircularMeter, 0, 0)

        trackWidth = a.getDimensionPixelSize(R.styleable.CircularMeter_trackWidth, 60).toFloat()
        trackSeparation =
            a.getDimensionPixelSize(R.styleable.CircularMeter_trackSeparation, 60).toFloat()
        progressColor = a.getColor(R.styleable.CircularMeter_progressColor, Color.RED)
        trackColor = a.getColor(R.styleable.CircularMeter_trackColor, 0x33FF0000)
        readingWidth = a.getDimensionPixelSize(R.styleable.CircularMeter_readingWidth, 30).toFloat()
        readingThickness = a.getDimensionPixelSize(R.styleable.CircularMeter_readingThickness, 5)
            .toFloat()
        readingGap = a.getDimensionPixelSize(R.styleable.CircularMeter_readingGap, 30).toFloat()
        trackReadingGap =
            a.getDimensionPixelSize(R.styleable.CircularMeter_trackReadingGap, 40).toFloat()
        readingColor = a.getColor(R.styleable.CircularMeter_readingColor, 0x55000000)
        maxScore = a.getInteger(R.styleable.CircularMeter_maxScore, 10)
        score = a.getFloat(R.styleable.CircularMeter_score, 2F)
        scoreTitle = a.getString(R.styleable.CircularMeter_scoreTitle) ?: "Score"
        scoreColor = a.getColor(R.styleable.CircularMeter_scoreColor, Color.RED)
        scoreTitleColor = a.getColor(R.styleable.CircularMeter_scoreTitleColor, 0x55000000)
        scoreFontFamilyId = a.getResourceId(R.styleable.CircularMeter_scoreFontFamily, 0)
        scoreTitleFontFamilyId = a.getResourceId(R.styleable.CircularMeter_scoreTitleFontFamily, 0)
        scoreTextSize = a.getDimensionPixelSize(R.styleable.CircularMeter_scoreTextSize, 150).toFloat()
        scoreTitleTextSize = a.getDimensionPixelSize(R.styleable.CircularMeter_scoreTitleTextSize, 80).toFloat()
        scoreTitleTopPadding = a.getDimensionPixelSize(R.styleable.CircularMeter_scoreTitleTopPadding, 0).toFloat()
        setScoreVerticalPosition(a.getFloat(R.styleable.CircularMeter_scoreVerticalPosition, 0.5f))
        scoreIsBold = a.getBoolean(R.styleable.CircularMeter_scoreIsBold, false)
        scoreTitleIsBold = a.getBoolean(R.styleable.CircularMeter_scoreTitleIsBold, false)
        scoreText = a.getString(R.styleable.CircularMeter_scoreText) ?: ""
        unitText = a.getString(R.styleable.CircularMeter_unitText) ?: ""
        unitTextSize = a.getDimensionPixelSize(R.styleable.CircularMeter_unitTextSize, 50).toFloat()
        hasScoreText = a.getBoolean(R.styleable.CircularMeter_hasScoreText, false)
        hasScoreTitleText = a.getBoolean(R.styleable.CircularMeter_hasScoreTitleText, true)
        hasReading = a.getBoolean(R.styleable.CircularMeter_hasReading, true)
        isFloatScore = a.getBoolean(R.styleable.CircularMeter_isFloatScore, false)

        // Returns the TypedArray to the system pool; it must not be used after this.
        a.recycle()
    }

    /**
     * Start and sweep angles in degrees for one frame's arcs.
     */
    data class Meter(var startAngle: Float = 0F, var sweepAngle: Float = 0F)

    companion object {}

    init {
        setUpAttributes(attrs)

        // Built after setUpAttributes so the dash lengths come from the XML values.
        val intervals = floatArrayOf(readingThickness, readingGap)
        val phase = 0.0f
        dashPathEffect = DashPathEffect(intervals, phase)
    }

    private fun toFormattedString(value: Float): String {
        // With isFloatScore, 7.46 shows as "7.5", otherwise as "7"; the format uses the default
        // locale, so the decimal separator can differ.
        return if (isFloatScore) "%.1f".format(value) else "%.0f".format(value)
    }
}
