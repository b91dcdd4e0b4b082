/*
 * Computes RecyclerView item insets from a set of optional spacings, and each null spacing is
 * skipped. The blocks run in a fixed order and write straight into outRect, so when several of
 * them set the same side, the later block wins. The include-first values override the first-item
 * rules above them, and startSpace, endSpace and the grid gaps override everything.
 */
package cyvirel.retail.utils.itemDecorations

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecorator(
    private var topSpace: Int? = null,
    private val leftSpace: Int? = null,
    private val rightSpace: Int? = null,
    private val leftSpaceIncludeFirst: Int? = null,
    private val topSpaceIncludeFirst1: Int? = null,
    private var topSpaceIncludeFirst: Int? = null,
    private var bottomSpaceIncludeFirst: Int? = null,
    private val rightSpaceIncludeFirst: Int? = null,
    private val leftRightEndSpace: Int? = null,
    private val inBetweenSpace: Int? = null,
    private val inBetweenVerticalSpace: Int? = null,
    private val topBottomEndSpace: Int? = null,
    private val bottomSpace: Int? = null,
    private val startSpace: Int? = null,
    private val endSpace: Int? = null,
    private val verticalSpace: Int? = null,
    private val horizontalSpace: Int? = null
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // First and last items are found by layout position against the adapter's item count. With
        // no adapter the target position is -2 and never matches. A one-item list only gets the
        // top, because the branches are exclusive.
        topBottomEndSpace?.let {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = it
            } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount
                    ?: -1) - 1
            ) {
                outRect.bottom = it

            }
        }
        leftRightEndSpace?.let {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = it
            } else if (parent.getChildLayoutPosition(view) == (parent.adapter?.itemCount
                    ?: -1) - 1
            ) {
                outRect.right = it

            }
        }
        // The space goes after every item except the last, so neighbours are separated once and
        // there is no trailing gap.
        inBetweenSpace?.let {
            if (parent.getChildLayoutPosition(view) != (parent.adapter?.itemCount
                    ?: -1) - 1
            ) {
                outRect.right = it

            }
        }
        inBetweenVerticalSpace?.let {
            if (parent.getChildLayoutPosition(view) != (parent.adapter?.itemCount
                    ?: -1) - 1
            ) {
                outRect.bottom = it

            }
        }



        // The first item keeps a zero left inset and the others get the value. When
        // leftRightEndSpace is also set, this cancels it on the first item, so a value of 16
        // becomes 0.
        leftSpace?.let {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0
            } else {
                outRect.left = it
            }
        }
        rightSpace?.let {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.right = 0
            } else {
                outRect.right = it
            }
        }
        topSpace?.let {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0
            } else {
                outRect.top = it
            }
        }
        // Unlike topSpace, these apply to every item, including position 0.
        topSpaceIncludeFirst?.let {
            outRect.top = it
        }

        bottomSpaceIncludeFirst?.let {
            outRect.bottom = it
        }

        leftSpaceIncludeFirst?.let {
            outRect.left = it
        }

        rightSpaceIncludeFirst?.let {
            outRect.right = it
        }

        // These sides apply to every item.
        bottomSpace?.let { outRect.bottom = it }
        startSpace?.let { outRect.left = it }
        endSpace?.let { outRect.right = it }
        // Grid gaps: half on each side, so neighbours are the whole value apart.
        verticalSpace?.let {
            // Integer halves drop the remainder: a verticalSpace of 9 gives 4 and 4, which is a
            // gap of 8.
            outRect.top = it / 2
            outRect.bottom = it / 2
        }
        horizontalSpace?.let {
            outRect.left = it / 2
            outRect.right = it / 2
        }
    }
}
