/*
 * Turns raw RecyclerView touches into callbacks on a listener, without taking the events away from
 * the list. For each intercepted event, it reports the child and its layout position when the
 * gesture detector recognises a finished single tap over a row. Every other event is reported with
 * position -99. Because the listener always returns false, the RecyclerView keeps scrolling and
 * dispatching as usual, and onTouchEvent here never receives events.
 */
package cyvirel.network.utils

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RecyclerTouchListener(clickListener: ClickListener? = null) :
    RecyclerView.OnItemTouchListener {
    /**
     * Nullable. When it is null, every callback is skipped.
     */
    private var clickListener: ClickListener? = clickListener
    /**
     * The detector is fed only events that land over a child while a listener is set, because the
     * call sits behind a short-circuit check.
     */
    private var gestureDetector: GestureDetector =
        GestureDetector(object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector report the up event that ends a single tap.
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }

            override fun onLongPress(e: MotionEvent) {
                // empty method
            }
        })

    /**
     * For example, a tap on the third row first sends the down event, which gives onClick(child,
     * -99), and then the up event, which gives onClick(child, 2). A touch over empty space passes
     * a null view with -99.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        val child = rv.findChildViewUnder(e.getX(), e.getY())
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener!!.onClick(child, rv.getChildLayoutPosition(child))
        } else clickListener?.onClick(child, -99)
        // Returning false never claims the gesture, so scrolling and the children's own clicks
        // keep working.
        return false
    }


    /**
     * This is never called, because onInterceptTouchEvent never returns true.
     */
    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // empty method
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // empty method
    }


    /**
     * position is a layout position, or -99 for events that are not a recognised tap on a row.
     */
    interface ClickListener {
        fun onClick(view: View?, position: Int)
    }
}
