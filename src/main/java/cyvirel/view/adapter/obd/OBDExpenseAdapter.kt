/*
 * Shows expense lines, each with a text, an amount and a percent taken as ready-made strings from
 * OBDExpenseItemModel; updateData swaps the list and redraws every row.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.OBDExpenseItemModel

class OBDExpenseAdapter constructor(
    private var expenseItems: List<OBDExpenseItemModel>?,
) : RecyclerView.Adapter<OBDExpenseAdapter.ViewHolder>() {

    /**
     * The holder reads its item from expenseItems by layoutPosition at bind time, so it shows
     * whatever list the adapter currently holds; a null item leaves all three fields empty.
     */
    inner class ViewHolder(viewItem: View) : RecyclerView.ViewHolder(viewItem) {
       fun bind() {
           val item = expenseItems?.get(layoutPosition)
           itemView.findViewById<TextView>(R.id.tvItemTextOLIE).text = item?.itemText
           itemView.findViewById<TextView>(R.id.tvItemAmountOLIE).text = item?.itemAmount
           itemView.findViewById<TextView>(R.id.tvItemPercentOLIE).text = item?.itemPercent
       }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.obd_list_item_expense, parent, false)
        )
    }

    /**
     * A null list shows no rows.
     */
    override fun getItemCount(): Int = expenseItems?.size ?: 0

    fun updateData(data: List<OBDExpenseItemModel>?) {
        this.expenseItems = data
        notifyDataSetChanged()
    }
}
