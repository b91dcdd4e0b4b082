/*
 * Shows a single card explaining one DTC: when the model has a non-blank description it fills the
 * expandable description view, otherwise it shows the alternative DTC view group. For error DTCs
 * the description is collapsed to ten lines with a tappable label. Tapping the label restores the
 * full text kept in the view's tag, logs an analytics event and truncates again through
 * makeTextViewResizable, so that method and addClickablePartTextViewResizable call each other on
 * every toggle. A chat view forwards clicks to the supplied listener, and updateData swaps the
 * model and rebinds.
 */
package cyvirel.view.adapter.obd.dtc_suggestions

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemDtcErrorDescriptionBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.view.model.obd.ObdDtcDataModel

/**
 * Always has exactly one row; listener receives chat-view clicks, and isErrorInDtc decides whether
 * the description collapses and whether the chat group is hidden.
 */
class OBDDtcErrorDescAdapter(
    val listener: View.OnClickListener?,
    dtcData: ObdDtcDataModel?,
    val isErrorInDtc: Boolean?
) : RecyclerView.Adapter<OBDDtcErrorDescAdapter.OBDDtcErrorDescHolder>() {

    /**
     * Readable from outside but replaced only through updateData, so every change comes with a
     * refresh.
     */
    var dtcData: ObdDtcDataModel? = dtcData
        private set

    inner class OBDDtcErrorDescHolder(val itemIssueDescBinding: ItemDtcErrorDescriptionBinding) :
        RecyclerView.ViewHolder(itemIssueDescBinding.root) {

        @SuppressLint("ResourceAsColor")
        private fun addClickablePartTextViewResizable(
            strSpanned: Spanned,
            tv: MaterialTextView, spanableText: String, viewMore: Boolean, dtcCode: String
        ): SpannableStringBuilder {
            val str = strSpanned.toString()
            val ssb = SpannableStringBuilder(strSpanned)
            // The span goes on the first occurrence of the label, so if the description itself
            // contains the label text, that earlier spot becomes the link; with no occurrence the
            // text comes back without a link.
            if (str.contains(spanableText)) {
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Reassigning the same layout params requests a new layout pass, giving
                        // the one-shot global layout listener added by makeTextViewResizable a
                        // chance to run.
                        tv.layoutParams = tv.layoutParams
                        // The full text must be restored before resizing: makeTextViewResizable
                        // copies tv.text into the tag again, so the tag keeps the untruncated text
                        // across toggles.
                        tv.setText(tv.tag.toString(), TextView.BufferType.NORMAL)
                        if (viewMore) {
                            logFirebaseEvent(dtcCode, "tap_read_more")
                            // maxLine -1 falls to the last branch, which keeps every line and
                            // appends the read-less label; viewMore false makes the next tap
                            // collapse instead.
                            makeTextViewResizable(
                                tv,
                                -1,
                                itemIssueDescBinding.root.context.getString(R.string.read_less),
                                false,
                                dtcData?.dtcCode ?: ""
                            )
                        } else {
                            logFirebaseEvent(dtcCode, "tap_read_less")
                            // Collapses back to ten lines with the read-more label, the same state
                            // bind sets up first.
                            makeTextViewResizable(
                                tv, 10,
                                itemIssueDescBinding.root.context.getString(R.string.read_more),
                                true,
                                dtcData?.dtcCode ?: ""
                            )
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Keeps the default link styling except for the underline.
                        ds.isUnderlineText = false
                    }
                }, str.indexOf(spanableText), str.indexOf(spanableText) + spanableText.length, 0)

            }
            return ssb
        }

        /**
         * Sends the event with a fixed screen name and the DTC code, which is an empty string when
         * the model has no code.
         */
        fun logFirebaseEvent(dtcCode: String, event: String) {
            FirebaseAnalyticsLog.trackFireBaseEventLog(
                event,
                bundleOf("fire_screen" to "obd_car_health_report_screen", "dtc_code" to dtcCode)
            )
        }

        /**
         * Truncation needs the measured layout, so the work waits for the next global layout pass.
         * maxLine 0 keeps one line, a positive maxLine cuts only when the text has more lines than
         * that, and any other value or shorter text keeps all lines.
         */
        fun makeTextViewResizable(
            tv: MaterialTextView,
            maxLine: Int, expandText: String, viewMore: Boolean, dtcCode: String
        ) {

            // Keep the full text so it can be restored when the label is tapped
            tv.tag = tv.text
            val vto = tv.viewTreeObserver
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                @SuppressLint("ResourceAsColor")
                override fun onGlobalLayout() {
                    val obs = tv.viewTreeObserver
                    // Removed first so the listener runs once per call; otherwise later layouts,
                    // including the one caused by setting the text below, would truncate again.
                    obs.removeOnGlobalLayoutListener(this)
                    var text: String
                    val lineEndIndex: Int
                    if (maxLine == 0) {
                        lineEndIndex = tv.layout.getLineEnd(0)
                        text = tv.text.subSequence(
                            0,
                            lineEndIndex - expandText.length + 1
                        ).toString() + " \n" + expandText
                    } else if (maxLine > 0 && tv.lineCount > maxLine) {
                        lineEndIndex = tv.layout.getLineEnd(maxLine - 1)
                        text = tv.text.subSequence(
                            0,
                            lineEndIndex - expandText.length + 1
                        ).toString() + " \n" + expandText
                    } else {
                        lineEndIndex = tv.layout.getLineEnd(tv.layout.lineCount - 1)
                        text = tv.text.subSequence(
                            0,
                            lineEndIndex
                        ).toString() + " \n" + expandText
                    }
                    tv.text = text
                    // Without LinkMovementMethod the ClickableSpan would not receive taps.
                    tv.movementMethod = LinkMovementMethod.getInstance()
                    val strSpanned = SpannableString(tv.text.toString())
                    val ssb = addClickablePartTextViewResizable(
                        strSpanned, tv, expandText,
                        viewMore, dtcCode
                    )
                    // Colors a fixed 9 characters at the end of the text, regardless of the
                    // label's actual length.
                    ssb.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                itemIssueDescBinding.root.context,
                                R.color.blue_005FF8
                            )
                        ),
                        ssb.length - 9, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = ssb
                }
            })

        }

        fun bind() {
            itemIssueDescBinding.chatView.setOnClickListener { listener?.onClick(it) }
            // A null model, a null description or a blank description all take the run branch
            // below.
            dtcData?.description?.takeIf { it.isNotBlank() }?.also { desc ->
                itemIssueDescBinding.groupDescViews.makeVisible()
                itemIssueDescBinding.groupDescViewsDTC.makeGone()
                itemIssueDescBinding.tvDescExpanded.text =
                    desc
                // Only error DTCs are collapsed; otherwise the full description stays as set.
                if (isErrorInDtc == true) {
                    makeTextViewResizable(
                        itemIssueDescBinding.tvDescExpanded, 10,
                        itemIssueDescBinding.root.context.getString(R.string.read_more),
                        true,
                        dtcData?.dtcCode ?: ""
                    )
                }
            } ?: run {

                itemIssueDescBinding.groupDescViews.makeGone()
                itemIssueDescBinding.groupDescViewsDTC.makeVisible()
            }
            // Only an explicit false hides the chat group; true and null both pass false to
            // makeGoneIf.
            itemIssueDescBinding.groupChat.makeGoneIf(isErrorInDtc == false)
        }
    }

    override fun onBindViewHolder(holder: OBDDtcErrorDescHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OBDDtcErrorDescHolder {

        val binding = ItemDtcErrorDescriptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OBDDtcErrorDescHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(dtcData: ObdDtcDataModel?) {
        this.dtcData = dtcData
        // A full refresh is enough because the adapter holds a single row.
        notifyDataSetChanged()
    }
}
