/*
 * Shows a list of WeekDaysModel rows in a RecyclerView, each row inflated from
 * layout_rv_week_item. The backing list may be null, and the row count is then zero. Binding reads
 * the model at the holder's layout position and passes its selection flag to
 * handleWeekDaySelection. updateData swaps in a new list and redraws every row.
 */
package cyvirel.view.adapter.obd

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.WeekDaysModel

import java.util.ArrayList

class OBDWeekDaysSelectAdapter(
    private var itemList: ArrayList<WeekDaysModel>?,
    private val clickListener: View.OnClickListener?,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null list reports zero rows, so nothing is bound until updateData supplies a list.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolderWeekItem)?.bind()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_rv_week_item, parent, false
        )
        return ViewHolderWeekItem(view)
    }

    inner class ViewHolderWeekItem(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private fun handleWeekDaySelection(isSelected: Boolean?) {
            if (isSelected == true) {
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind() = itemList?.let {
            val model = it[layoutPosition]
           handleWeekDaySelection(model?.isSelected)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(itemList: ArrayList<WeekDaysModel>?) {
        // The adapter keeps the caller's list reference as given. Because no diff is computed,
        // notifyDataSetChanged on the next line rebinds all rows.
        this.itemList = itemList
        notifyDataSetChanged()
    }
}
