/*
 * Shows at most one card of savings text, taken from a WarrantySavings object fixed when the
 * adapter is built. The item count is 1 when that object is non-null and 0 when it is null, so a
 * missing value shows no card rather than an empty one. Because data is a val, showing different
 * savings needs a new adapter.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantySavingBinding
import cyvirel.view.model.warranty.WarrantySavings

class WarrantySavingAdapter(
    val listener: View.OnClickListener?,
    val data: WarrantySavings?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // With non-null data the let returns 1; with null data the elvis gives 0.
        return data?.let {
            1
        } ?: 0
    }

    /**
     * The cast relies on onCreateViewHolder returning only WarrantySavingViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantySavingViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemWarrantySavingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantySavingViewHolder(binding)
    }

    inner class WarrantySavingViewHolder(private val itemWarrantySavingBinding: ItemWarrantySavingBinding) :
        RecyclerView.ViewHolder(itemWarrantySavingBinding.root), View.OnClickListener {

        fun bind() {
            data?.let {
                itemWarrantySavingBinding.run {
                    tvWSTitleIWS.text = it.title
                    tvWSShortDescIWS.text = it.text
                    tvAnnualCostTitleIWS.text = it.graphTitle
                    // The two legend labels come from string resources, not from the data object.
                    tvWithWarrantyIWS.text = root.context.getString(R.string.with_extended_warranty)
                    tvWithoutWarrantyIWS.text = root.context.getString(R.string.without_extended_warranty)
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }
    }

}
