package cyvirel.ui.indicator.seekbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The holder (vertical unless the layout says otherwise) of an [IndicatorSeekBar] and the views that go with it. */
class IndicatorStayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            orientation = VERTICAL
        }
    }
}
