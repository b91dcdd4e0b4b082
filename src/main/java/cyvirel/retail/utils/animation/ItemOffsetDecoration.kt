package cyvirel.retail.utils.animation

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R

/**
 * The same inset on every side of every item, so neighbours end up twice that far apart.
 */
class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val offset = view.resources.getDimensionPixelSize(R.dimen._8sdp) / 2
        outRect.set(offset, offset, offset, offset)
    }
}
