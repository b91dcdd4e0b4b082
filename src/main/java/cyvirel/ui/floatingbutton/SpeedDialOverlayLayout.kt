package cyvirel.ui.floatingbutton

import android.content.Context
import android.util.AttributeSet

/** The app's name for the speed-dial overlay of com.leinardi.android:speed-dial, which does the work. */
open class SpeedDialOverlayLayout : com.leinardi.android.speeddial.SpeedDialOverlayLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
