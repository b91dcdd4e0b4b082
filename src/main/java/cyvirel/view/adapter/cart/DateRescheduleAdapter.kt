/*
 * Works like DateAdapter for rescheduling. Rows of date entries are shown, one is marked as chosen
 * by matching value1 against selectableItem, and disabled rows are dimmed and not clickable. The
 * title shows only the text before the first space of value1. A tap records the choice, hands the
 * model to the listener as a view tag and redraws all rows, without touching any time-slot flags.
 */
package cyvirel.view.adapter.cart

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.SelectDateItemBinding
import cyvirel.view.model.cart.DateTimeDataModel

@SuppressLint
class DateRescheduleAdapter(
    private var click: View.OnClickListener
) : RecyclerView.Adapter<DateRescheduleAdapter.SelectDateRescheduleViewHolder>() {


    /**
     * This is the same object the caller passed to setArray, so clear() empties it in place.
     */
    private var dateTimeDataList = ArrayList<DateTimeDataModel?>()
    /**
     * It is compared against the full value1, not the shortened title, so callers of
     * setSelectedIndex must pass the whole string.
     */
    private var selectableItem: String = ""

    override fun onBindViewHolder(holder: SelectDateRescheduleViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDateRescheduleViewHolder {
        val binding =
            SelectDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectDateRescheduleViewHolder(binding)
    }

    fun clear() {
        selectableItem = ""
        dateTimeDataList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dateTimeDataList.size
    }

    /**
     * Stores the list without notifying, so it appears only on the next notify, for example from
     * setSelectedIndex.
     */
    fun setArray(dateTimeDataList: ArrayList<DateTimeDataModel?>) {
        this.dateTimeDataList = dateTimeDataList
    }

    fun setSelectedIndex(selectableItem: String) {
        this.selectableItem = selectableItem
        notifyDataSetChanged()
    }

    inner class SelectDateRescheduleViewHolder(private val binding: SelectDateItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            dateTimeDataList[layoutPosition]?.let { dateTimeDataModel ->
                binding.apply {
                    // Keeps only the first space-separated word: a value1 of "Mon 12" shows "Mon",
                    // and a value1 with no space shows in full.
                    title.text = (dateTimeDataModel.value1 ?: "").split(" ")[0]
                    if ((dateTimeDataModel.value2 ?: "").isNotEmpty()) {
                        desc.visibility = View.VISIBLE
                        desc.text = dateTimeDataModel.value2
                    } else {
                        desc.visibility = View.GONE
                    }

                    // Only enabled rows get the listener, so disabled rows never reach onClick.
                    if (dateTimeDataModel.isDateEnable) {
                        selectDataTimeItemLayout.alpha = 1f
                        root.setOnClickListener(this@SelectDateRescheduleViewHolder)
                    } else {
                        selectDataTimeItemLayout.alpha = 0.5f
                        root.setOnClickListener(null)
                    }

                    // Unlike DateAdapter, the typeface is left unchanged here; only colours and
                    // backgrounds switch between the chosen style and the plain style.
                    if (dateTimeDataModel.value1==selectableItem){
                        title.setTextColor(ContextCompat.getColor(root.context,R.color.white))
                        desc.setTextColor(ContextCompat.getColor(root.context,R.color.white))
                        title.background = ContextCompat.getDrawable(root.context,R.drawable.bg_top_corner)
                        desc.background = ContextCompat.getDrawable(root.context,R.drawable.bg_bottom_corner)
                        selectDataTimeItemLayout.background = ContextCompat.getDrawable(root.context,R.drawable.bg_box)
                    }else{
                        title.setTextColor(ContextCompat.getColor(root.context,R.color.textColor))
                        desc.setTextColor(ContextCompat.getColor(root.context,R.color.fedColor))
                        title.background = null
                        desc.background = ContextCompat.getDrawable(root.context,R.drawable.bg_bottom_corner_fed)
                        selectDataTimeItemLayout.background = ContextCompat.getDrawable(root.context,R.drawable.rectangle_box_grey_br)
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            // Unlike DateAdapter, no time-slot flags of the previous date are reset before the
            // choice changes.
            selectableItem = dateTimeDataList[layoutPosition]?.value1 ?: ""
            // The tapped model is passed to the listener as the R.id.value1 tag on the clicked
            // view.
            v?.setTag(R.id.value1, dateTimeDataList[layoutPosition])
            click.onClick(v)
            // A full redraw makes the previously chosen row lose its highlight.
            notifyDataSetChanged()
        }
    }
}
