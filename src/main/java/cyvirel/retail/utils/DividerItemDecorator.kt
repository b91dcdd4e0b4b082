/*
 * Paints grey divider lines around the items of a RecyclerView, using the theme's listDivider
 * drawable read once at construction. In onDrawOver each child gets a strip below it and a strip
 * to its right. The one shared drawable is re-bounded, tinted and drawn for each child, so
 * setBounds, tint and draw must stay in that order. getItemOffsets pads each item by mInsets on
 * every side.
 */
package cyvirel.retail.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R

class DividerItemDecorator(private val context: Context) : RecyclerView.ItemDecoration() {
    private val ints = intArrayOf(android.R.attr.listDivider)
    /**
     * Null when the theme defines no listDivider; every later use goes through a safe call, so
     * nothing is drawn then.
     */
    private var mDivider: Drawable?
    private var mInsets = 0
    /**
     * Holds a colour resource id that is resolved through ContextCompat.getColor, not a packed
     * colour value.
     */
    private var colorBgGray: Int? = null


    init {
        val styledAttributes = context.obtainStyledAttributes(ints)
        // Index 0 is the position of listDivider in ints.
        mDivider = styledAttributes.getDrawable(0)
        styledAttributes.recycle()
    }


    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The indexed set writes left, top, right and bottom; with mInsets at 0 the items get no
        // extra space.
        outRect[mInsets, mInsets, mInsets] = mInsets
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // With a custom colour and a divider, only the divider itself is drawn
        if (colorBgGray != null) {
            setDividerColor(ContextCompat.getColor(context, colorBgGray!!))
            if (mDivider != null) {
                // Drawn once at whatever bounds the drawable last received, and the per-child
                // passes below are skipped.
                mDivider!!.draw(c)
                return
            }
        }
        drawVertical(c, parent)
        drawHorizontal(c, parent)
    }

    private fun drawHorizontal(c: Canvas?, parent: RecyclerView) {
        c?.let { c1 ->
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // Example: child.right 300, rightMargin 8 and mInsets 0 give left 308, and right
                // is 308 plus the drawable's intrinsic width.
                val left = child.right + params.rightMargin + mInsets
                val right = left + (mDivider?.intrinsicWidth ?: 0)
                val top = child.top - params.topMargin - mInsets
                val bottom = child.bottom + params.bottomMargin + mInsets
                mDivider?.setBounds(left, top, right, bottom)
                if (colorBgGray!=null)
                    setDividerColor(ContextCompat.getColor(context, colorBgGray!!))
                else
                    setDividerColor(ContextCompat.getColor(context, R.color.colorBgGray))
                mDivider?.draw(c1)
            }
        }
    }

    private fun drawVertical(c: Canvas?, parent: RecyclerView) {
        if (parent.childCount == 0)
            return
        c?.let { c1 ->
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                val left = child.left - params.leftMargin - mInsets
                val right = child.right + params.rightMargin + mInsets
                val top = child.bottom + params.bottomMargin + mInsets
                // The strip is as tall as the drawable's intrinsic height, or 0 when there is no
                // drawable.
                val bottom = top + (mDivider?.intrinsicHeight ?: 0)
                mDivider?.setBounds(left, top, right, bottom)
                setDividerColor(ContextCompat.getColor(context, R.color.colorBgGray))
                mDivider?.draw(c1)
            }
        }
    }

    private fun setDividerColor(color: Int) {
        // SRC_ATOP keeps the drawable's alpha shape and replaces its colour.
        mDivider?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}
