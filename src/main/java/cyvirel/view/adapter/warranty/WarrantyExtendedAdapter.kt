/*
 * Binds a ListAdapter of extended-warranty items. Each card shows its title and a nested vertical
 * list of bullet lines built by WarrantyExtendedDescAdapter. The click listener given to this
 * adapter passes through each holder to that nested adapter. Submitted lists are diffed with
 * WarrantyExtendedDiffUtil.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemExtendedWarrantyBinding
import cyvirel.view.model.warranty.ExtendedWarranty

/**
 * Extended warranty cards: the title and its bullet lines in a list the user cannot scroll; the
 * overlay above that list takes its taps.
 */
class WarrantyExtendedAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<ExtendedWarranty, WarrantyExtendedAdapter.WarrantyExtendedViewHolder>(WarrantyExtendedDiffUtil()) {

    class WarrantyExtendedViewHolder(
        private val binding: ItemExtendedWarrantyBinding,
        private val listener: View.OnClickListener?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ExtendedWarranty) {
            binding.tvTitleIEW.text = item.title
            // A new layout manager and a new nested adapter are created on every bind, so a
            // recycled card drops the bullets of its previous item.
            binding.rvDescriptionIEW.layoutManager = LinearLayoutManager(binding.root.context)
            binding.rvDescriptionIEW.adapter = WarrantyExtendedDescAdapter(listener, item.bullets, false)
            // handleClick has an empty body. Setting any listener is what makes the overlay
            // clickable, so it consumes the tap.
            binding.viewTouchDisablerIEW.setOnClickListener(::handleClick)
        }

        companion object {
            /**
             * Click of the overlay: it only swallows the tap so the list below stays still.
             */
            @JvmStatic
            fun handleClick(v: View) {
            }
        }
    }

    class WarrantyExtendedDiffUtil : DiffUtil.ItemCallback<ExtendedWarranty>() {
        /**
         * Items with the same title are matched as the same row, so duplicate titles are diffed as
         * one item. Equal items are not rebound.
         */
        override fun areItemsTheSame(oldItem: ExtendedWarranty, newItem: ExtendedWarranty) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: ExtendedWarranty, newItem: ExtendedWarranty) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WarrantyExtendedViewHolder(
        ItemExtendedWarrantyBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener
    )

    override fun onBindViewHolder(holder: WarrantyExtendedViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
