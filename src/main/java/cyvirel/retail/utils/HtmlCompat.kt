/*
 * Converts an HTML string into a styled Spanned using Html.fromHtml in FROM_HTML_MODE_LEGACY mode.
 */
package cyvirel.retail.utils

import android.text.Html
import android.text.Spanned

class HtmlCompat {
    companion object {
        fun fromHtml(source: String): Spanned {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
