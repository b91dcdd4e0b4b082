/*
 * Shows an expense history list in which each row's view type comes from the integer list, not
 * from the data. Type 101 is a category breakdown, 102 a date-and-total header, 105 an
 * automate-fuel row, and any other value is a date-wise expense list. Every holder reads the one
 * shared expenseHistoryData rather than a per-position item. updateInfo must be called before rows
 * show any content, because while that data is null each bind leaves its row untouched.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.utils.Utils
import cyvirel.ui.customCalenderView.EventDay
import cyvirel.ui.customCalenderView.listeners.OnCalendarPageChangeListener
import cyvirel.view.model.obd.CatWiseStatModel
import cyvirel.view.model.obd.OBDExpenseResponseModel

class OBDExpenseHistoryAdapter(
    private val clickListener: View.OnClickListener?,
    private var itemList: ArrayList<Int>?,
    private val calendarPageChangeListener: OnCalendarPageChangeListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by all rows and replaced only through updateInfo; while it is null, every holder's
     * bind leaves its views as inflated.
     */
    private var expenseHistoryData: OBDExpenseResponseModel? = null

    override fun getItemCount(): Int {
        // A null list shows zero rows, so getItemViewType is never asked for a position.
        return itemList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is not passed on because each holder draws from the adapter-wide response, so
        // two rows of the same type show the same content.
        when (holder) {
            is ViewHolderBreakdown -> {
                holder.bind()
            }

            is ViewHolderHeader -> {
                holder.bind()
            }

            is ViewHolderDataList -> {
                holder.bind()
            }

            is ViewHolderAutomateFuel -> {
                holder.bind()
            }
        }
    }

    // Without a list the view type falls back to the date-wise expense list
    override fun getItemViewType(position: Int): Int = itemList?.get(position) ?: 104
    /**
     * Any type not listed falls through to the date-wise layout, so 103, 104 and the null-list
     * default of 104 all build a ViewHolderDataList.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            101 -> ViewHolderBreakdown(
                LayoutInflater.from(parent.context).inflate(R.layout.item_expense_breakdown, parent, false)
            )
            102 -> ViewHolderHeader(
                LayoutInflater.from(parent.context).inflate(R.layout.item_obd_expense_header, parent, false)
            )
            105 -> ViewHolderAutomateFuel(
                LayoutInflater.from(parent.context).inflate(R.layout.item_obd_automate_fuel, parent, false)
            )
            else -> ViewHolderDataList(
                LayoutInflater.from(parent.context).inflate(R.layout.item_obd_expense_date_wise, parent, false)
            )
        }
    }

    /**
     * Both the type list and the response are swapped together, and notifyDataSetChanged rebinds
     * every row, so the row count and the content always change together.
     */
    fun updateInfo(itemList: ArrayList<Int>?, obdExpenseResponseModel: OBDExpenseResponseModel?) {
        this.itemList = itemList
        expenseHistoryData = obdExpenseResponseModel
        notifyDataSetChanged()
    }

    /**
     * As well as drawing the breakdown, this holder passes calendar page changes on to the
     * listener given to the adapter.
     */
    inner class ViewHolderBreakdown(viewItem: View) : RecyclerView.ViewHolder(viewItem), OnCalendarPageChangeListener {
        fun bind() {
            expenseHistoryData?.let {
                // A null category list becomes an empty list, so the breakdown still draws with
                // just the total.
                setExpenseBreakdownView(ArrayList(it.catWiseStatModels ?: emptyList()), it.total)
            }
        }

        private fun setExpenseBreakdownView(it: ArrayList<CatWiseStatModel>, total: String?) {
            val expenseAdapter = OBDExpenseAdapter(ArrayList())

            // The total string is parsed for the calculation: "250.5" gives 250.5, while null or
            // non-numeric text gives 0.0.
            val (labels, values, expenseItems) = Utils.prepareOBDExpenseLists(
                itemView.context,
                it,
                total?.toDoubleOrNull() ?: 0.0
            )

            expenseAdapter.updateData(expenseItems)
            // The label shows the raw total string, not the parsed number, so "250.50" keeps its
            // two decimals.
            itemView.findViewById<TextView>(R.id.tvTotalIEB).text = itemView.context.getString(R.string.rs_s, total)
            itemView.findViewById<RecyclerView>(R.id.rvExpenseBreakdownIEB).adapter = expenseAdapter
        }

        override fun onChange(eventDay: EventDay, isNextPage: Boolean) {
            calendarPageChangeListener?.onChange(eventDay, isNextPage)
        }
    }

    inner class ViewHolderHeader(viewItem: View) : RecyclerView.ViewHolder(viewItem) {

        fun bind() {
            expenseHistoryData?.let {
                itemView.findViewById<TextView>(R.id.tvExpenseDateIOEH).text = it.expenseDate
                itemView.findViewById<TextView>(R.id.tvExpenseTotalIOEH).text = itemView.context.getString(R.string.rs_s, it.total)
            }
        }

    }

    inner class ViewHolderDataList(viewItem: View) : RecyclerView.ViewHolder(viewItem) {

        /**
         * Each holder builds its nested adapter once and reuses it when rebound, only refreshing
         * its data.
         */
        private var expenseDateWiseAdapter: OBDExpenseDateWiseAdapter? = OBDExpenseDateWiseAdapter(clickListener, ArrayList())
        fun bind() {
            expenseHistoryData?.let {
                // A null expense list is bound as an empty copy, which clears rows left over from
                // an earlier response.
                expenseDateWiseAdapter?.updateData(ArrayList(it.expense ?: emptyList()))
                itemView.findViewById<RecyclerView>(R.id.rvExpenseDateWiseIOEDW).adapter = expenseDateWiseAdapter
            }
        }

    }

    inner class ViewHolderAutomateFuel(viewItem: View) : RecyclerView.ViewHolder(viewItem),
        CompoundButton.OnCheckedChangeListener {
        fun bind() {
            expenseHistoryData?.let {
            }
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        }

    }

    companion object
}
