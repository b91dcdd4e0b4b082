/*
 * Handles taps on the expand or collapse label of a truncated text view, resetting the view's text
 * and then asking the fragment to lay it out again, expanded or collapsed.
 */
package cyvirel.view.fragment.servicedetail

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.google.android.material.textview.MaterialTextView
import cyvirel.retail.R

class ClickablePartSpan(
	private val tv: MaterialTextView,
	private val viewMore: Boolean,
	private val fragment: AccessoriesDetailPageFragment
) : ClickableSpan() {
	override fun onClick(widget: View) {
		// Restores the text kept in the view's tag first, so the next truncation starts from that
		// text rather than the already cut string.
		tv.setText(
			tv.tag.toString(),
			TextView.BufferType.NORMAL
		)
		tv.invalidate()
		// maxLine -1 falls into ResizeLayoutListener's last branch and keeps every line; otherwise
		// the text collapses back to three lines.
		if (viewMore) {
			fragment.logFirebaseEvent("tap_read_more")
			fragment.makeTextViewResizable(
				tv,
				-1,
				fragment.getString(R.string.label_view_less),
				false
			)
		} else {
			fragment.logFirebaseEvent("tap_read_less")
			fragment.makeTextViewResizable(
				tv,
				3,
				fragment.getString(R.string.label_view_more),
				true
			)
		}
	}

	override fun updateDrawState(ds: TextPaint) {
		super.updateDrawState(ds)
		// Removes only the link underline and keeps the rest of the default span styling.
		ds.isUnderlineText = false
	}
}
