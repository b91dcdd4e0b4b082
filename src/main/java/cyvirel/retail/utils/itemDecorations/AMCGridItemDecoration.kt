/*
 * Adds per-item insets to a RecyclerView grid, reading each size from dimension resources on every
 * layout pass.
 */
package cyvirel.retail.utils.itemDecorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R

class AMCGridItemDecoration(private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // True for the last column: with spanCount 3, positions 2, 5 and 8 get the top inset.
        if (parent.getChildAdapterPosition(view) % spanCount == spanCount - 1) {
            outRect.top = view.context.resources.getDimension(R.dimen._10sdp).toInt()
        }
        // Only adapter position 1 gets the wider left inset, and every other item gets the narrow
        // one.
        if (parent.getChildAdapterPosition(view) == 1) {
            outRect.left = view.context.resources.getDimension(R.dimen._15sdp).toInt()
        } else {
            outRect.left = view.context.resources.getDimension(R.dimen._2sdp).toInt()
        }
        if (parent.getChildLayoutPosition(view) == state.itemCount - 1) {
            outRect.right = view.context.resources.getDimension(R.dimen._10sdp).toInt()
        }
    }
}
