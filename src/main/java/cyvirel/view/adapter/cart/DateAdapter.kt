/*
 * Lists date entries as rows and keeps one of them marked as chosen by matching its value1 text
 * against selectableItem. The owner fills the list with setArray, can set the choice with
 * setSelectedIndex and empties everything with clear. Tapping an enabled row first clears the
 * time-slot flags of the previously chosen date. It then records the new choice and passes that
 * row's model to the shared click listener as a view tag. Last, it redraws all rows.
 */
package cyvirel.view.adapter.cart

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.SelectDateItemBinding
import cyvirel.view.model.cart.DateTimeDataModel

@SuppressLint
class DateAdapter(
    private var click: View.OnClickListener
) : RecyclerView.Adapter<DateAdapter.SelectDateViewHolder>() {


    /**
     * After setArray this holds the caller's own list, so clear() empties that same list object.
     */
    private var dateTimeDataList = ArrayList<DateTimeDataModel?>()
    /**
     * The selection is matched by value1 text rather than by index, so every row whose value1
     * equals it is drawn as selected.
     */
    private var selectableItem: String = ""

    override fun onBindViewHolder(holder: SelectDateViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectDateViewHolder {
        val binding =
            SelectDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectDateViewHolder(binding)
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
     * Replaces the list without notifying, so rows redraw only on a later notify, such as the one
     * in setSelectedIndex.
     */
    fun setArray(dateTimeDataList: ArrayList<DateTimeDataModel?>) {
        this.dateTimeDataList = dateTimeDataList
    }

    /**
     * Takes the value1 text of the entry to mark as chosen, not a position, and redraws every row
     * so that both the old and the new choice update.
     */
    fun setSelectedIndex(selectableItem: String) {
        this.selectableItem = selectableItem
        notifyDataSetChanged()
    }

    inner class SelectDateViewHolder(private val binding: SelectDateItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            // A null entry leaves the recycled row's views as they were last bound.
            dateTimeDataList[layoutPosition]?.let { dateTimeDataModel ->
                binding.apply {
                    title.text = dateTimeDataModel.value1 ?: ""
                    // A null or empty value2 sets desc to GONE, so the row takes only the space of
                    // the title.
                    if ((dateTimeDataModel.value2 ?: "").isNotEmpty()) {
                        desc.visibility = View.VISIBLE
                        desc.text = dateTimeDataModel.value2
                    } else {
                        desc.visibility = View.GONE
                    }

                    // Disabled dates are dimmed to half opacity and lose their click listener, so
                    // only enabled rows reach onClick.
                    if (dateTimeDataModel.isDateEnable) {
                        selectDataTimeItemLayout.alpha = 1f
                        root.setOnClickListener(this@SelectDateViewHolder)
                    } else {
                        selectDataTimeItemLayout.alpha = 0.5f
                        root.setOnClickListener(null)
                    }

                    // Each branch sets every styled property, because recycled views keep whatever
                    // the previous binding left on them.
                    if (dateTimeDataModel.value1==selectableItem){
                        title.setTextColor(ContextCompat.getColor(root.context,R.color.white))
                        desc.setTextColor(ContextCompat.getColor(root.context,R.color.white))
                        title.setTypeface(null, Typeface.BOLD)
                        desc.setTypeface(null, Typeface.BOLD)
                        title.background = ContextCompat.getDrawable(root.context,R.drawable.bg_top_corner)
                        desc.background = ContextCompat.getDrawable(root.context,R.drawable.bg_bottom_corner)
                        selectDataTimeItemLayout.background = ContextCompat.getDrawable(root.context,R.drawable.bg_box)
                    }else{
                        title.setTextColor(ContextCompat.getColor(root.context,R.color.textColor))
                        desc.setTextColor(ContextCompat.getColor(root.context,R.color.fedColor))
                        title.setTypeface(null, Typeface.NORMAL)
                        desc.setTypeface(null, Typeface.NORMAL)
                        title.background = null
                        desc.background = ContextCompat.getDrawable(root.context,R.drawable.bg_bottom_corner_fed)
                        selectDataTimeItemLayout.background = ContextCompat.getDrawable(root.context,R.drawable.rectangle_box_grey_br)
                    }
                }
            }
        }

        /**
         * The old selection is looked up before selectableItem is overwritten, so its slots can be
         * reset first; tapping the already chosen row again clears its own slots, because it still
         * matches.
         */
        override fun onClick(v: View?) {
            // Clear the time slot selections of the previously selected date
            dateTimeDataList.find { item: DateTimeDataModel? ->
                item?.value1 == selectableItem
            }?.also { timeSlot ->
                timeSlot.meridiemTimeSlot?.forEach { tempData ->
                    tempData?.slots?.forEach { timeSlot2 ->
                        timeSlot2.isSelected = false
                    }
                }
            }
            selectableItem = dateTimeDataList[layoutPosition]?.value1 ?: ""
            // The tapped model reaches the listener as the R.id.value1 tag on the clicked view, so
            // the listener has to read it from there.
            v?.setTag(R.id.value1, dateTimeDataList[layoutPosition])
            click.onClick(v)
            // A full redraw repaints both the previous and the new selection, since this code does
            // not track which positions changed.
            notifyDataSetChanged()
        }
    }
}
