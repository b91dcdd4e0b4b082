package cyvirel.ui.customCalenderView.extensions

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/** One month of the calendar: seven columns, and all its rows shown (it does not scroll). */
class CalendarGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridView(context, attrs) {

    init {
        numColumns = 7
        stretchMode = STRETCH_COLUMN_WIDTH
        isVerticalScrollBarEnabled = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
