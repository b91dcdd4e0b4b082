/*
 * Lets a CustomRecyclerView run a callback whenever a scroll leaves it at the far end. The check
 * reads isVertical on each scroll event, so it follows the most recent layout setter.
 */
package cyvirel.libs.customviews

import androidx.recyclerview.widget.RecyclerView

fun CustomRecyclerView.onScrolledToEnd(listener: () -> Unit) {
    addOnScrollListener(
        ScrolledToEndListener(
            listener, this
        )
    )
}

class ScrolledToEndListener constructor(
    private val listener: () -> Unit,
    private val customRecyclerView: CustomRecyclerView
) :
    RecyclerView.OnScrollListener() {
    // Fires once offset plus extent reaches the full range along the current orientation.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // For example, offset 900 plus extent 100 equals range 1000, so the listener is called; at
        // offset 899 it is not.
        if ((if (customRecyclerView.isVertical) customRecyclerView.computeVerticalScrollOffset() else customRecyclerView.computeHorizontalScrollOffset()) + (if (customRecyclerView.isVertical) customRecyclerView.computeVerticalScrollExtent() else customRecyclerView.computeHorizontalScrollExtent()) == (if (customRecyclerView.isVertical) customRecyclerView.computeVerticalScrollRange() else customRecyclerView.computeHorizontalScrollRange())) {
            listener()
        }
    }
}
