/*
 * Lays children out left to right in wrapping rows and lets the user drag any child and drop it to
 * reorder. ViewDragHelper captures and moves a child while keeping it inside the view; on release,
 * searchIndex picks the target index, and the child is removed and re-added there, which triggers
 * a new measure and layout that snaps it back into the row flow. The spacing fields mLeft, mRight,
 * mTop and mBottom start at 0 and pad every child in both onMeasure and onLayout, so the two
 * passes must use them the same way.
 */
package cyvirel.ui.tags

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

class TipTextTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private var mBottom = 0
    private var mHeight = 0
    private var mLeft = 0
    private var mRight = 0
    private var mTop = 0
    /**
     * Every child can be captured because tryCaptureView always returns true. Nonzero drag ranges
     * let the helper start a drag on either axis.
     */
    private val help: ViewDragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        // Only the bound in the direction of motion is applied. For example, with width 300, a
        // child 100 wide, a proposed left of 250 and dx > 0, the result is 200, so the child stays
        // flush with the right edge.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            return if (dx > 0) {
                Math.min(this@TipTextTagView.getWidth() - child.measuredWidth, left)
            } else Math.max(0, left)
        }

        // Mirrors the horizontal clamp. Moving down caps top at the height minus the child height,
        // and moving up floors it at 0.
        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return if (dy > 0) {
                Math.min(this@TipTextTagView.getHeight() - child.measuredHeight, top)
            } else Math.max(0, top)
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return 10
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return 10
        }

        // Moves the dropped child to the index of the child it was released over
        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            super.onViewReleased(releasedChild, xvel, yvel)
            // The dropped child's new top-left corner decides the target.
            val searchIndex: Int = this@TipTextTagView.searchIndex(releasedChild)
            if (searchIndex == -1) {
                return
            }
            // Removing before re-adding keeps the child from being attached twice. The re-add
            // requests layout, so the dragged position is discarded.
            this@TipTextTagView.removeView(releasedChild)
            this@TipTextTagView.addView(releasedChild, searchIndex)
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }
    })

    override fun computeScroll() {
        // Advances any settle animation and keeps frames coming until it finishes.
        if (help.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Lets the helper take over the gesture once a drag starts on a child.
        return help.shouldInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = paddingLeft
        var left = paddingLeft
        var top = paddingTop
        // Holds the tallest child in the current row, so the next row starts below it.
        var rowHeight = 0
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            // Wrap to the next row when the child does not fit horizontally
            if ((childAt.measuredWidth + left) + mLeft + mRight > width - paddingRight) {
                // Stops when the new row would overflow the bottom, and later children are not
                // laid out in this pass.
                if ((childAt.measuredHeight + top) + mTop + mBottom > height - paddingBottom) {
                    break
                }
                val i = mLeft + paddingLeft
                val measuredWidth = childAt.measuredWidth + i
                // For example, with top 0, rowHeight 40 and zero spacing, the new row starts at
                // top 40.
                top = ((top + mTop) + mBottom) + rowHeight
                childAt.layout(i, top + mTop, measuredWidth, (mTop + top) + childAt.measuredHeight)
                left = measuredWidth + mRight
                rowHeight = childAt.measuredHeight
            } else {
                childAt.layout(
                    (mLeft + left),
                    (mTop + top),
                    ((mLeft + left) + childAt.measuredWidth),
                    top + childAt.measuredHeight + mTop
                )
                left = (left + mLeft + mRight) + childAt.measuredWidth
                rowHeight = Math.max(rowHeight, childAt.measuredHeight)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // Children must be measured first, because the wrapping below reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        val paddingLeft = paddingLeft
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        val verticalPadding = paddingTop + paddingBottom
        // Starts with one row, sized by the first child, plus padding.
        var measuredHeight = ((if (childCount > 0) getChildAt(0).measuredHeight else 0) + verticalPadding) + mTop + mBottom
        val horizontalPadding = paddingLeft + paddingRight
        val childCount = childCount
        var lineWidth = horizontalPadding
        var maxWidth = 0
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            if ((childAt.measuredWidth + lineWidth) + mLeft + mRight > widthSize) {
                maxWidth = Math.max(lineWidth, maxWidth)
                lineWidth = horizontalPadding + childAt.measuredWidth + mLeft + mRight
                // Stops counting rows once the next one would exceed the available height.
                if ((childAt.measuredHeight + measuredHeight) + mTop + mBottom > heightSize) {
                    mHeight += measuredHeight + childAt.measuredHeight + mTop + mBottom
                    break
                }
                // Each new row adds the height of the child that starts it.
                measuredHeight += childAt.measuredHeight + mTop + mBottom
                mHeight += measuredHeight
            } else {
                lineWidth = lineWidth + childAt.measuredWidth + mLeft + mRight
            }
        }
        // The widest line, including horizontal padding, becomes the wrap-content width.
        val max = Math.max(lineWidth, maxWidth)
        // In modes other than EXACTLY the wrapped content size is used.
        setMeasuredDimension(
            if (widthMode != MeasureSpec.EXACTLY) max else widthSize,
            if (heightMode != MeasureSpec.EXACTLY) measuredHeight else heightSize
        )
    }

    @SuppressLint
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        help.processTouchEvent(ev)
        // Returning true keeps the rest of the gesture coming here so the helper sees every event.
        return true
    }

    /**
     * Returns the first child whose bounds contain c's top-left corner. Because c is still
     * attached and contains its own corner, the result is never after c's own index.
     */
    fun searchIndex(c: View): Int {
        val left = c.left
        val top = c.top
        val childCount = childCount
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (left >= childAt.left && top >= childAt.top && left <= childAt.left + childAt.measuredWidth && top <= childAt.top + childAt.measuredHeight) {
                return i
            }
        }
        return -1
    }
}
