/*
 * Shows time slots as tappable cells, each with a label, an optional coloured description and a
 * selected or disabled look. setArray swaps in the list and redraws every cell. bind styles a cell
 * from its slot's text, isSelected and isEnable fields. A tap on an enabled cell moves the
 * isSelected flag, tags the view with the slot and passes the tap to the one click listener shared
 * by all rows.
 */
package cyvirel.view.adapter.cart

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.getToDp
import cyvirel.retail.R
import cyvirel.retail.databinding.SelectTimeItemBinding
import cyvirel.view.model.cart.TimeSlotModel

class TimeAdapter(
    private var click: View.OnClickListener?,
    private val hasFixedWidth: Boolean = false
) : RecyclerView.Adapter<TimeAdapter.TimeViewHolder>() {
    /**
     * Holds the very list passed to setArray, not a copy. A null entry makes bind do nothing, so a
     * recycled view keeps its old content.
     */
    private var dateTimeDataList = arrayListOf<TimeSlotModel?>()
    private var selectableItem = ""

    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) =
        holder.bind()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeViewHolder {
        val binding: SelectTimeItemBinding =
            SelectTimeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // With hasFixedWidth, every cell takes its width from getToDp(150) instead of the width in
        // the inflated layout.
        if (hasFixedWidth) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                width = getToDp(150)
            }
        }
        return TimeViewHolder(binding)
    }

    override fun getItemCount(): Int = dateTimeDataList.size

    inner class TimeViewHolder(private val binding: SelectTimeItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            val model = dateTimeDataList[layoutPosition]
            model?.apply {
                binding.title.text = label
                binding.desc.visibility = View.GONE
                // Height is reset to dp_50 on every bind, so a recycled view that was wrap-content
                // for a described slot goes back to the fixed height.
                binding.root.layoutParams.height =
                    binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_50)
                if (this.text?.isNotEmpty() == true) {
                    binding.root.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    binding.desc.visibility = View.VISIBLE
                    binding.desc.text = this.text
                    // A slot with no colorCode uses a fixed default colour. parseColor throws
                    // IllegalArgumentException on a string it cannot parse.
                    binding.desc.setTextColor(Color.parseColor(colorCode ?: "#2eae37"))
                } else {
                    binding.desc.visibility = View.GONE
                }

                if (isSelected) {
                    binding.title.setTypeface(null, Typeface.BOLD)
                    binding.title.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.white)
                    )
                    binding.clTimeView.background = ContextCompat.getDrawable(
                        binding.root.context, R.drawable.round_rectangle_white
                    )

                    if (this.text?.isNotEmpty() == true) {
                        binding.desc.visibility = View.VISIBLE
                        binding.desc.text = this.text
                    }
                } else {
                    binding.title.setTypeface(null, Typeface.NORMAL)
                    binding.title.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.textColor)
                    )
                    binding.clTimeView.background =
                        ContextCompat.getDrawable(
                            binding.root.context, R.drawable.round_rectangle_10_transparent
                        )
                }

                // A disabled slot gets the bg_time_disable background on the root, a half-alpha
                // title and no listener, so onClick runs only for enabled slots.
                if (isEnable) {
                    binding.title.alpha = 1.0f
                    binding.root.setOnClickListener(this@TimeViewHolder)
                } else {
                    binding.root.background =
                        ContextCompat.getDrawable(binding.root.context, R.drawable.bg_time_disable)
                    binding.title.alpha = 0.5f
                    binding.root.setOnClickListener(null)
                }
            }
        }

        override fun onClick(v: View?) {
            // Selection moves only when some slot is already selected. For example, with slot 0
            // selected and slot 2 tapped, 0 is cleared and 2 is set. Tapping slot 0 again returns
            // early, so the listener is not called. If nothing is selected, no flag is set, but
            // the tap is still forwarded.
            if (dateTimeDataList.any { it?.isSelected == true }) {
                dateTimeDataList.firstOrNull { it?.isSelected == true }?.apply {
                    if (this == dateTimeDataList[layoutPosition])
                        return
                    isSelected = false
                    dateTimeDataList[layoutPosition]?.isSelected = true

                }
            }
            // The listener reads the tapped slot from the R.id.model tag. No notify call is made,
            // so cells keep their look until they are rebound.
            v?.setTag(R.id.model, dateTimeDataList[layoutPosition])
            click?.onClick(v)
        }

    }

    fun setArray(timeList: ArrayList<TimeSlotModel?>) {
        dateTimeDataList = timeList
        notifyDataSetChanged()
    }
}
