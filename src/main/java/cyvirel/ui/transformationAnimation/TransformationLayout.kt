package cyvirel.ui.transformationAnimation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A layout that flies into the place of a target view: it moves and scales onto the target's
 * bounds over [duration] ms while fading out, then tells its finish listener.
 */
class TransformationLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class FitMode {
        /** Scales so that this layout's width becomes the target's width. */
        WIDTH
    }

    fun interface OnTransformFinishListener {
        fun onFinish(isTransformed: Boolean)
    }

    var duration: Long = 450L
    var fitMode: FitMode = FitMode.WIDTH
    var elevationShadowEnabled: Boolean = true

    private var targetView: View? = null
    private var onTransformFinishListener: OnTransformFinishListener? = null
    private var transforming = false

    /** False while a transform runs, so that a second one can't start over it. */
    val isTransformPossible: Boolean
        get() = !transforming

    fun bindTargetView(targetView: View) {
        this.targetView = targetView
    }

    fun setOnTransformFinishListener(listener: OnTransformFinishListener?) {
        onTransformFinishListener = listener
    }

    fun startTransform() {
        val target = targetView ?: return
        if (transforming || width == 0) return
        transforming = true
        val from = IntArray(2).also { getLocationInWindow(it) }
        val to = IntArray(2).also { target.getLocationInWindow(it) }
        val scale = when (fitMode) {
            FitMode.WIDTH -> target.width.toFloat() / width
        }
        pivotX = 0f
        pivotY = 0f
        animate()
            .translationX(translationX + to[0] - from[0])
            .translationY(translationY + to[1] - from[1])
            .translationZ(if (elevationShadowEnabled) 8 * resources.displayMetrics.density else 0f)
            .scaleX(scale)
            .scaleY(scale)
            .alpha(0f)
            .setDuration(duration)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animate().setListener(null)
                    transforming = false
                    onTransformFinishListener?.onFinish(true)
                }
            })
            .start()
    }

    /** Stops a running transform and puts this layout back where and as it was. */
    fun clearTransform(parent: ViewGroup?) {
        animate().setListener(null).cancel()
        transforming = false
        translationX = 0f
        translationY = 0f
        translationZ = 0f
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        parent?.invalidate()
    }
}
