/*
 * Shows AmcBenefits images through a ListAdapter, which computes list changes with
 * AmcBenefitsDiffUtil. Rows count as the same item when their text matches, and as unchanged when
 * the objects are equal. Every row forwards root clicks to the adapter's listener and shows a
 * divider except on the last row.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.databinding.ItemAmcBenefitsBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.amc.AmcBenefits

class AmcBenefitsAdapter(val listener: View.OnClickListener?):
    ListAdapter<AmcBenefits, AmcBenefitsAdapter.AmcBenefitsViewHolder>(AmcBenefitsDiffUtil()) {

    override fun onBindViewHolder(holder: AmcBenefitsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmcBenefitsViewHolder {
        val itemAlertBinding =
            ItemAmcBenefitsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmcBenefitsViewHolder(itemAlertBinding)
    }

    class AmcBenefitsDiffUtil : DiffUtil.ItemCallback<AmcBenefits>() {
        override fun areContentsTheSame(oldItem: AmcBenefits, newItem: AmcBenefits): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: AmcBenefits, newItem: AmcBenefits): Boolean {
            // Identity is by text alone. Two different entries with the same text count as one
            // item that changed, not as separate rows.
            return oldItem.text == newItem.text
        }

    }

    inner class AmcBenefitsViewHolder(private val itemAmcBenefitsBinding: ItemAmcBenefitsBinding):
        RecyclerView.ViewHolder(itemAmcBenefitsBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            // The click is set before the item is read, so the row forwards clicks even if the
            // item check below skips binding.
            itemAmcBenefitsBinding.root.setOnClickListener(this)
            getItem(position)?.run {
                ImageLoader.loadImage(itemAmcBenefitsBinding.ivBottomSpotlightIAB, this.image)
                // The divider is hidden only on the last position. With 3 items, positions 0 and 1
                // show it and position 2 hides it.
                itemAmcBenefitsBinding.ivDividerIAB.makeVisibleIf(itemCount - 1 != position)
            }
        }

        override fun onClick(v: View?) {
            v?.run {
                listener?.onClick(v)
            }
        }

    }

}
