package cyvirel.retail.utils.itemDecorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R

/**
 * Spacing of the home page's horizontal Miles cards: the screen margin before the first and after
 * the last card, a smaller gap between cards.
 */
class HomeMilesItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val edge = view.resources.getDimensionPixelSize(R.dimen.space_16)
        val gap = view.resources.getDimensionPixelSize(R.dimen._8sdp)
        outRect.left = if (position == 0) edge else 0
        outRect.right = if (position == state.itemCount - 1) edge else gap
    }
}
