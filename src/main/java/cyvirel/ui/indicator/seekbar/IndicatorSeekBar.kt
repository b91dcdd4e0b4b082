package cyvirel.ui.indicator.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * A seek bar that reports to an [OnSeekChangeListener]. Its range and start come from the usual
 * android:min, android:max and android:progress attributes.
 */
class IndicatorSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    fun setOnSeekChangeListener(listener: OnSeekChangeListener?) {
        setOnSeekBarChangeListener(listener?.let {
            object : OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                    it.onSeeking(SeekParams(progress))

                override fun onStartTrackingTouch(seekBar: SeekBar) = it.onStartTrackingTouch(this@IndicatorSeekBar)

                override fun onStopTrackingTouch(seekBar: SeekBar) = it.onStopTrackingTouch(this@IndicatorSeekBar)
            }
        })
    }
}
