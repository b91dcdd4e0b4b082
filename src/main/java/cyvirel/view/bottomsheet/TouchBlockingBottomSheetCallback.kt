/*
 * Supplies a bottom-sheet callback that ignores state changes and attaches a touch listener to the
 * sheet whenever it slides.
 */
package cyvirel.view.bottomsheet

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.view.MotionEventCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Once the sheet slides, consumes every touch on it except down and up events. */
class TouchBlockingBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

    @SuppressLint("ClickableViewAccessibility")
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // The listener is replaced on every onSlide call and is never removed, so it stays in
        // place after the sheet settles.
        bottomSheet.setOnTouchListener { _, event ->
            val action = MotionEventCompat.getActionMasked(event)
            action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP
        }
    }
}
