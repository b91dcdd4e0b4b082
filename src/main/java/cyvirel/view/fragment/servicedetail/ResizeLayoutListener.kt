/*
 * Truncates a text view once it has been laid out and appends a clickable, coloured expand or
 * collapse label. On the first layout pass it unregisters itself, picks a cut point from the line
 * layout, rewrites the text, asks the fragment to attach the clickable span over the label, and
 * then tints the label.
 */
package cyvirel.view.fragment.servicedetail

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import com.google.android.material.textview.MaterialTextView
import cyvirel.retail.R

class ResizeLayoutListener(
	private val tv: MaterialTextView,
	private val maxLine: Int,
	private val expandText: String,
	private val fragment: AccessoriesDetailPageFragment,
	private val viewMore: Boolean
) : ViewTreeObserver.OnGlobalLayoutListener {
	override fun onGlobalLayout() {
		// Unregistering first stops the text changes below from triggering this listener again on
		// later layouts.
		tv.viewTreeObserver.removeOnGlobalLayoutListener(this)
		val text: CharSequence
		// With maxLine 0, one line is kept. A positive limit below lineCount cuts at the end of
		// line maxLine. Any other case, such as -1, keeps all the text. When the text is cut, it
		// backs off by the label length minus one: a line end of 120 with a 9-character label
		// keeps 112 characters.
		text = if (maxLine == 0) {
			val lineEndIndex = tv.layout.getLineEnd(0)
			tv.text.subSequence(
				0,
				lineEndIndex - expandText.length + 1
			).toString() + " \n" + expandText
		} else if (maxLine > 0 && tv.lineCount > maxLine) {
			val lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
			tv.text.subSequence(
				0,
				lineEndIndex - expandText.length + 1
			).toString() + " \n" + expandText
		} else {
			val lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
			tv.text.subSequence(
				0,
				lineEndIndex
			).toString() + " \n" + expandText
		}
		tv.text = text
		tv.movementMethod = LinkMovementMethod.getInstance()
		val spannableString = fragment.addClickablePartTextViewResizable(
			SpannableString(tv.text.toString()),
			tv,
			expandText,
			viewMore
		)
		// Colours the trailing nine characters (the expand/collapse label).
		spannableString.setSpan(
			ForegroundColorSpan(
				ContextCompat.getColor(
					fragment.requireActivity(),
					R.color.red_faa
				)
			),
			spannableString.length - 9,
			spannableString.length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		tv.text = spannableString
	}
}
