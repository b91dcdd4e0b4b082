package cyvirel.ui.shimmer

import android.content.Context
import android.util.AttributeSet

/** The app's name for Facebook's shimmer layout (com.facebook.shimmer:shimmer), which does the work. */
open class ShimmerFrameLayout : com.facebook.shimmer.ShimmerFrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
