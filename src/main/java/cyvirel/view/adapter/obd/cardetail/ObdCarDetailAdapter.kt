/*
 * Lists Detail entries as name and value rows through a ListAdapter. Lists passed to submitList
 * are compared with ObdCarDetailDiffUtil, so only changed rows are rebound. Each holder registers
 * itself once as the click handler on its row root and forwards the clicked view to the listener
 * given to the constructor. ObdCarDetailCategoryAdapter creates one of these for each category
 * row, sharing its own listener.
 */
package cyvirel.view.adapter.obd.cardetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.databinding.ItemVehicleDetailBinding
import cyvirel.view.model.obd.cardetail.Detail

class ObdCarDetailAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<Detail, ObdCarDetailAdapter.ObdCarDetailViewHolder>(ObdCarDetailDiffUtil()) {
    override fun onBindViewHolder(holder: ObdCarDetailViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObdCarDetailViewHolder {
        val binding = ItemVehicleDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ObdCarDetailViewHolder(binding)
    }

    class ObdCarDetailDiffUtil : DiffUtil.ItemCallback<Detail>() {
        override fun areItemsTheSame(oldItem: Detail, newItem: Detail): Boolean {
            // Rows are matched by value, not by name. For example, two details named "A" and "B"
            // that both carry value "5" count as the same item when moves are detected.
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(oldItem: Detail, newItem: Detail): Boolean {
            // Uses Detail's equals, so a detail whose name changed while its value stayed the same
            // is reported as changed content and rebound.
            return oldItem == newItem
        }
    }

    inner class ObdCarDetailViewHolder(
        private val itemVehicleDetailBinding: ItemVehicleDetailBinding
    ) : RecyclerView.ViewHolder(itemVehicleDetailBinding.root),
        View.OnClickListener {
        /**
         * The handler is set once when the holder is created, not on each bind. The root view
         * carries no tag, so the receiver gets only the view.
         */
        init {
            itemVehicleDetailBinding.root.setOnClickListener(this)
        }

        fun bind(position: Int) {
            getItem(position)?.let { item ->
                itemVehicleDetailBinding.apply {
                    tvTitleIVD.text = item.name
                    tvValueIVD.text = item.value
                }
            }
        }

        override fun onClick(v: View?) {
            // With a null listener, clicks are ignored.
            v?.let { listener?.onClick(it) }
        }
    }
}
