package cyvirel.ui.mapripple

import android.text.TextUtils
import android.widget.TextView
import kotlin.math.max

/** Once laid out, shows only as many lines as fit the view's height, ending the last in "…". */
fun TextView.setMaxLinesToEllipsize() {
    post {
        val available = height - paddingTop - paddingBottom
        if (lineHeight > 0 && available > 0) {
            maxLines = max(1, available / lineHeight)
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
