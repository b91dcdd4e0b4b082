/*
 * A RecyclerView adapter that shows pickup time slots as single-choice chips. Selection lives in
 * each model's isSelected flag. The adapter also remembers the selected position and its text
 * view, so a click can restyle the old chip directly instead of rebinding rows. bind records
 * whichever selected row it draws. onClick moves the flag and the styling to the tapped chip, then
 * tags the view with its model and forwards it. updateData resets this tracking for a new list.
 */
package cyvirel.view.adapter.sos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSosPickupTimeBinding
import cyvirel.view.model.sos.SOSPickupLimitModel

/**
 * Every chip tap reaches onClickListener, including taps on a chip that is already selected.
 */
class SOSPickupTimeAdapter(private val onClickListener: View.OnClickListener, private var timeList: ArrayList<SOSPickupLimitModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0. No view is restyled on deselection until a selected row has been bound,
     * because lastSelectedView stays null until then.
     */
    private var lastSelectedPos: Int? = 0
    /**
     * The text view of the chip styled as selected, kept so onClick can grey it out without a
     * rebind.
     */
    private var lastSelectedView: AppCompatTextView? = null

    override fun getItemCount(): Int {
        return timeList?.size ?: 0
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates SOSPickupTimeViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SOSPickupTimeViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSosPickupTimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SOSPickupTimeViewHolder(binding)
    }

    /**
     * Tracking is reset before notifying, so the binds that follow rebuild it from the new list's
     * isSelected flags.
     */
    fun updateData(timeList: ArrayList<SOSPickupLimitModel>?) {
        lastSelectedPos = 0
        this.timeList = timeList
        lastSelectedView = null
        notifyDataSetChanged()
    }

    inner class SOSPickupTimeViewHolder(val binding: ItemSosPickupTimeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // A null list or null element skips the row entirely, including attaching the click
            // listener.
            timeList?.get(layoutPosition)?.let {
                binding.tvPickupTimeSPTA.text = it.tag
                if (it.isSelected) {
                    // Because this is recorded during bind, the most recently bound selected row
                    // is the one a later click will deselect.
                    lastSelectedView = binding.tvPickupTimeSPTA
                    lastSelectedPos = layoutPosition
                    binding.tvPickupTimeSPTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    binding.tvPickupTimeSPTA.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_green_fill_drawable)
                } else {
                    // The identity check drops the reference when this view is recycled for an
                    // unselected slot. Otherwise a later click would grey out a chip that now
                    // shows a different slot.
                    if (lastSelectedView === binding.tvPickupTimeSPTA) lastSelectedView = null
                    binding.tvPickupTimeSPTA.setTextColor(ContextCompat.getColor(binding.root.context, R.color.mainTextColor))
                    binding.tvPickupTimeSPTA.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_grey_stroke_drawable)
                }

                binding.tvPickupTimeSPTA.setOnClickListener(this)
            }

        }

        override fun onClick(v: View?) {
            if (v != null) {
                // Tapping the already-selected chip skips all restyling but still forwards the
                // click.
                if (timeList?.get(layoutPosition)?.isSelected != true) {
                    // The old flag is cleared by position. Example: before any selected row is
                    // bound, lastSelectedPos is 0, so tapping row 3 clears row 0 and then sets row
                    // 3.
                    lastSelectedPos?.let { pos -> timeList?.get(pos)?.isSelected = false }
                    // If the clicked view is not an AppCompatTextView, as? yields null. The model
                    // flags still change, but the chip is not restyled.
                    val view = v as? AppCompatTextView
                    timeList?.get(layoutPosition)?.isSelected = true
                    view?.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
                    view?.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_green_fill_drawable)

                    // Deselect the previously selected slot
                    lastSelectedView?.let {
                        // The model at the previous position was cleared above; its view is
                        // restyled here, keeping exactly one isSelected flag set.
                        it.setTextColor(ContextCompat.getColor(binding.root.context, R.color.mainTextColor))
                        it.background = ContextCompat.getDrawable(binding.root.context, R.drawable.bg_grey_stroke_drawable)
                    }

                    // Updated last, so the next tap deselects this chip.
                    lastSelectedPos = layoutPosition
                    lastSelectedView = view
                }
                // Clicked item is passed to the listener as a keyed view tag
                v.setTag(R.id.tag_data, timeList?.get(layoutPosition))
                onClickListener.onClick(v)
            }
        }

    }
}
