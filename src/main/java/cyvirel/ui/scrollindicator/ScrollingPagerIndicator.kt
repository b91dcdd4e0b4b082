package cyvirel.ui.scrollindicator

import android.content.Context
import android.util.AttributeSet

/** The app's name for Tinkoff's ScrollingPagerIndicator (ru.tinkoff.scrollingpagerindicator), which does the work. */
open class ScrollingPagerIndicator : ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
