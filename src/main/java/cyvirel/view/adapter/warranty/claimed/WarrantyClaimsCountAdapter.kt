/*
 * Shows a list of ClaimsCount entries, each as a title and a count in one row, and relays taps on
 * a row to the listener given to the constructor. Rows come from the list submitted to the
 * ListAdapter, and each holder reads its item through getItem when it is bound.
 */
package cyvirel.view.adapter.warranty.claimed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemWarrantyClaimCountBinding
import cyvirel.view.model.warranty.active.ClaimsCount

class WarrantyClaimsCountAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<ClaimsCount, WarrantyClaimsCountAdapter.WarrantyClaimsCountViewHolder>(
    WarrantyClaimsCountDiffUtil()
) {

    inner class WarrantyClaimsCountViewHolder(private val itemWarrantyClaimCountBinding: ItemWarrantyClaimCountBinding) :
        RecyclerView.ViewHolder(itemWarrantyClaimCountBinding.root), View.OnClickListener {

        init {
            // Set once when the holder is created, not on each bind; the holder itself receives
            // the click and relays it.
            itemWarrantyClaimCountBinding.root.setOnClickListener(this)
        }

        fun bind(position: Int) {
            val item = getItem(position)
            if (item != null) {
                itemWarrantyClaimCountBinding.tvClaimTextIWCC.text = item.claimsAvailableTitle
                itemWarrantyClaimCountBinding.tvClaimsCountIWCC.text = item.claimsAvailableCount
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                // Only the tapped view is passed on, with no item or position, and a null listener
                // drops the tap.
                listener?.let { it.onClick(v) }
            }
        }

    }


    class WarrantyClaimsCountDiffUtil : DiffUtil.ItemCallback<ClaimsCount>() {
        override fun areContentsTheSame(oldItem: ClaimsCount, newItem: ClaimsCount): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ClaimsCount, newItem: ClaimsCount): Boolean {
            // Rows match on claimsAvailableCount alone; a matched row whose title changed fails
            // areContentsTheSame and is rebound in place.
            return oldItem.claimsAvailableCount == newItem.claimsAvailableCount
        }

    }

    override fun onBindViewHolder(holder: WarrantyClaimsCountViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyClaimsCountViewHolder {
        return WarrantyClaimsCountViewHolder(
            ItemWarrantyClaimCountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
