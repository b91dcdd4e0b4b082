/*
 * Lists expenses by category, amount and timestamp, and each row has edit and delete controls that
 * report to one click listener. Rows read their ExpenseModel from itemList by position at bind
 * time, and updateData swaps that list and redraws every row.
 */
package cyvirel.view.adapter.obd

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.view.model.obd.ExpenseModel

class OBDExpenseDateWiseAdapter constructor(
    private val clickListener: View.OnClickListener?,
    private var itemList: ArrayList<ExpenseModel>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderDateWiseExpense -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderDateWiseExpense(
            LayoutInflater.from(parent.context).inflate(R.layout.item_obd_expense_list, parent, false)
        )
    }

    inner class ViewHolderDateWiseExpense(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        fun bind() {
            val item = itemList?.get(layoutPosition)
            itemView.findViewById<TextView>(R.id.tvCategoryIOEL).text = item?.category
            // The amount is the format argument of the rs_s string resource, so the currency
            // wording comes from resources and not from the model.
            itemView.findViewById<TextView>(R.id.tvAmountIOEL).text = itemView.context.getString(R.string.rs_s, item?.amount)
            itemView.findViewById<TextView>(R.id.tvDateIOEL).text = item?.ts
            // Edit and delete both carry the same model under tag_data and share clickListener, so
            // the listener must tell the two actions apart by the clicked view's id.
            listOf(R.id.ivEdit_obdevt, R.id.tvr_delete_obdevt).forEach { id ->
                itemView.findViewById<View>(id).apply { setTag(R.id.tag_data, item); setOnClickListener(clickListener) }
            }
        }
    }


    fun updateData(data: ArrayList<ExpenseModel>?) {
        this.itemList = data
        notifyDataSetChanged()
    }
}
