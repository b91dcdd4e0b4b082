/*
 * Lists time slots for rescheduling and tracks one selected slot by its label string. Each bind
 * compares the slot's label with that string to choose selected or unselected styling. For
 * disabled slots it then applies the break style and removes the click handler. Tapping an enabled
 * slot stores its label as the new selection, tags the tapped view with its model, calls the outer
 * listener and redraws every row so the highlight moves.
 */
package cyvirel.view.adapter.cart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.cart.TimeSlotModel

/**
 * selectableItem holds the label of the selected slot, so every slot sharing that label is drawn
 * as selected.
 */
class TimeRescheduleAdpater(
    private var dateTimeDataList: ArrayList<TimeSlotModel>,
    private var selectableItem: String,
    private var click: View.OnClickListener?
) : RecyclerView.Adapter<TimeRescheduleAdpater.TimeRescheduleViewHolder>() {

    inner class TimeRescheduleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        fun bind() {
            // Reads the slot at layoutPosition rather than the position passed to
            // onBindViewHolder.
            val model = dateTimeDataList[layoutPosition]
            model?.let { it1 ->
                itemView.findViewById<AppCompatTextView>(R.id.title)?.text = model.label
                itemView.findViewById<AppCompatTextView>(R.id.desc)?.visibility = View.GONE
                if (it1.label == selectableItem) {
                    itemView.background = ContextCompat.getDrawable(
                        itemView.context,
                        R.drawable.time_selectableitem
                    )
                } else {
                    itemView.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.time_unselectableitem)
                }

                // The same label test also sets the title colour and the inner clTimeView border,
                // on top of the row background chosen above.
                if (selectableItem == (model.label ?: "")) {
                    itemView.findViewById<AppCompatTextView>(R.id.title)
                        ?.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                    itemView.findViewById<ConstraintLayout>(R.id.clTimeView)?.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.bg_border_verify_button_green)
                } else {
                    itemView.findViewById<AppCompatTextView>(R.id.title)
                        ?.setTextColor(ContextCompat.getColor(itemView.context, R.color.darkGray))
                    itemView.findViewById<ConstraintLayout>(R.id.clTimeView)?.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.gray_outline_loc)
                }

                // Disabled slots replace whatever background was chosen above and clear the
                // listener, because a recycled holder may still carry the handler from an enabled
                // slot.
                if (it1.isEnable) {
                    itemView.findViewById<AppCompatTextView>(R.id.title)?.alpha = 1f
                    itemView.setOnClickListener(this)
                } else {
                    itemView.background =
                        ContextCompat.getDrawable(itemView.context, R.drawable.time_break)
                    itemView.findViewById<AppCompatTextView>(R.id.title)?.alpha = 0.5f
                    itemView.setOnClickListener(null)
                }
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onClick(v: View?) {
            setSelectableValue(dateTimeDataList[layoutPosition]?.label ?: "")
            v?.setTag(R.id.tagModel, dateTimeDataList[layoutPosition])
            click?.onClick(v)
            notifyDataSetChanged()
        }

    }

    override fun onBindViewHolder(holder: TimeRescheduleViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeRescheduleViewHolder {
        return TimeRescheduleViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.time_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return dateTimeDataList.size
    }

    /**
     * Only stores the label; the caller must notify the adapter for the rows to redraw.
     */
    fun setSelectableValue(selectableItem: String) {
        this.selectableItem = selectableItem
    }
}
