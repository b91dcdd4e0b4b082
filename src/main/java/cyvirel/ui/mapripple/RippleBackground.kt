package cyvirel.ui.mapripple

import android.content.Context
import android.util.AttributeSet

/** The app's name for com.skyfishjy.ripplebackground's RippleBackground, which does the work. */
open class RippleBackground : com.skyfishjy.library.RippleBackground {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
