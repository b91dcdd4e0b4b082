/*
 * Shows a list of warranty health cards, each as a titled row holding its own nested vertical
 * list. The item callback keys rows by title and compares their contents by equality. When a row
 * is bound, the nested list gets one of two child adapters, depending on which of the card's lists
 * is present. Each holder is passed to its child adapter as the click listener, so a click on a
 * nested item goes through the holder to the outer listener.
 */
package cyvirel.view.adapter.warranty.status

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.getDimensionSize
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyStatusBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.warranty.healthcard.WarrantyHealthCard

class WarrantyStatusAdapter(val listener: View.OnClickListener?) :
    ListAdapter<WarrantyHealthCard, WarrantyStatusAdapter.WarrantyStatusViewHolder>(
        WarrantyStatusDiffUtil()
    ) {
    override fun onBindViewHolder(holder: WarrantyStatusViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyStatusViewHolder {
        val binding = ItemWarrantyStatusBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Added once per holder at creation. Doing it in bind would stack another spacing
        // decoration on each rebind of a recycled holder.
        binding.rvWarrantiesIWS.addItemDecoration(SpaceItemDecorator(inBetweenVerticalSpace = getDimensionSize(parent.context, R.dimen.px_8)))
        return WarrantyStatusViewHolder(binding)
    }

    class WarrantyStatusDiffUtil : DiffUtil.ItemCallback<WarrantyHealthCard>() {
        override fun areItemsTheSame(
            oldItem: WarrantyHealthCard, newItem: WarrantyHealthCard
        ): Boolean {
            // Cards with the same title are matched as the same row, and only their contents are
            // then compared.
            return oldItem.warrantyTitle == newItem.warrantyTitle
        }

        override fun areContentsTheSame(
            oldItem: WarrantyHealthCard, newItem: WarrantyHealthCard
        ): Boolean {
            // Uses WarrantyHealthCard's equals, so which fields count depends on how that class
            // defines equality.
            return oldItem == newItem
        }
    }

    inner class WarrantyStatusViewHolder(private val itemWarrantyStatusBinding: ItemWarrantyStatusBinding) :
        RecyclerView.ViewHolder(itemWarrantyStatusBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            getItem(position)?.let {
                itemWarrantyStatusBinding.apply {
                    tvTitleIWS.text = it.warrantyTitle
                    // A new layout manager is set on every bind, replacing the one left by the
                    // holder's previous card.
                    rvWarrantiesIWS.layoutManager =
                        LinearLayoutManager(rvWarrantiesIWS.context)
                    // Line items win when both lists are present. When both are null, this bind
                    // does not touch the nested list's adapter.
                    if (it.warrantyLineItems != null) {
                        val adapter = WarrantySingleStatusAdapter(this@WarrantyStatusViewHolder)
                        adapter.submitList(it.warrantyLineItems)
                        rvWarrantiesIWS.adapter = adapter
                    } else if (it.eligibleWarranties != null) {
                        val adapter = WarrantyPreApprovedAdapter(this@WarrantyStatusViewHolder)
                        adapter.submitList(it.eligibleWarranties)
                        rvWarrantiesIWS.adapter = adapter
                    }
                }
            }
        }

        /**
         * Forwards the clicked view to the outer listener. A null view or a null listener makes
         * the click a no-op.
         */
        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }
    }
}
