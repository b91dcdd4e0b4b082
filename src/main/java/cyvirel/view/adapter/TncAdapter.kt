/*
 * Shows each string of a nullable list in its own row. Each TncViewHolder reads its text from the
 * adapter's list by layoutPosition. A null list gives zero rows.
 */
package cyvirel.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemTncBinding

class TncAdapter(
    private var tncList: ArrayList<String>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = tncList?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? TncViewHolder)?.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding = ItemTncBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TncViewHolder(viewBinding)
    }

    inner class TncViewHolder(
        private val viewItem: ItemTncBinding
    ) : RecyclerView.ViewHolder(viewItem.root) {
        fun bind() {
            val term = tncList?.get(layoutPosition)
            viewItem.tvTextSTA.text = term
        }

    }


}
