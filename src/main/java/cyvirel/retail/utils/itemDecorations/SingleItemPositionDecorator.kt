/*
 * Decorates one RecyclerView item, chosen by layout position. getItemOffsets reserves insets on
 * any non-null side of that item during layout, and onDraw paints an optional drawable strip along
 * its top edge, beneath the item views, on each draw pass.
 */
package cyvirel.retail.utils.itemDecorations

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SingleItemPositionDecorator(
    private val position: Int,
    private var startSpace: Int? = null,
    private val endSpace: Int? = null,
    private val topSpace: Int? = null,
    private val bottomSpace: Int? = null,
    private val actionDrawable: Drawable? = null,
) : RecyclerView.ItemDecoration() {

    /** actionDrawable, when given, is drawn as a line along the top edge of the item at position. */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = actionDrawable ?: return
        // Only attached children are scanned, so nothing is drawn while the item at position is
        // scrolled off screen.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildLayoutPosition(child) == position) {
                // The strip spans the parent width inside its horizontal padding, and
                // coerceAtLeast(1) keeps it at least one unit tall when the drawable reports no
                // intrinsic height, which is -1.
                drawable.setBounds(
                    parent.paddingLeft, child.top,
                    parent.width - parent.paddingRight, child.top + drawable.intrinsicHeight.coerceAtLeast(1)
                )
                drawable.draw(c)
            }
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Any exception thrown in this block leaves outRect as it was.
        try {
            // Insets apply only while the adapter holds more items than position.
            if (state.itemCount > position) {
                if (parent.getChildLayoutPosition(view) == position) {
                    startSpace?.let {
                        outRect.left = it
                    }
                    endSpace?.let {
                        outRect.right = endSpace
                    }
                    topSpace?.let {
                        outRect.top = it
                    }
                    bottomSpace?.let {
                        outRect.bottom = it
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
