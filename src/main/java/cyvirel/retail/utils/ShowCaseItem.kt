/*
 * Holds one queued hint: its target view, texts, delay in milliseconds, placement, arrow and
 * dismiss action.
 */
package cyvirel.retail.utils

import android.view.View

data class ShowCaseItem(
    val view: View?,
    val title: String? = "",
    val content: String? = "",
    val delay: Long? = null,
    val alignBottom: Boolean? =false,
    val isVisibleArrow: Boolean? = true,
    val perform: () -> Unit = {}
)
