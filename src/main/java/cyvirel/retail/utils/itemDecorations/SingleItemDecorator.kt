/*
 * Adds optional spacing before the first item and after the last item of a RecyclerView, and a
 * null space leaves that side untouched. Left and top go to layout position 0, while right and
 * bottom go to the position equal to state.itemCount minus one, so a one-item list can receive all
 * four sides.
 */
package cyvirel.retail.utils.itemDecorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SingleItemDecorator(
    private var startSpace: Int? = null,
    private val endSpace: Int? = null,
    private val topSpace: Int? = null,
    private val bottomSpace: Int? = null,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        startSpace?.let {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = it
            }
        }
        endSpace?.let {
            if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
                outRect.right = endSpace
            }
        }
        topSpace?.let {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = it
            }
        }
        bottomSpace?.let {
            if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
                outRect.bottom = it
            }
        }
    }
}
