/*
 * Shows specification key/value pairs as rows. Each row has a bottom divider that is hidden only
 * on the last row, so the list ends without a trailing line. The list is fixed when the adapter is
 * built, and no method replaces it, so new data means a new adapter.
 */
package cyvirel.view.adapter.servicedetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.ItemSpecificationTwoRowBinding
import cyvirel.view.model.accessories.AccessoriesProductSpecificationModel

class SpecificationsAdapter(val itemNameImageList : List<AccessoriesProductSpecificationModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DisplayVariantViewHolder(
            ItemSpecificationTwoRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    /**
     * One row per specification entry, with no header or footer rows added.
     */
    override fun getItemCount() = itemNameImageList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DisplayVariantViewHolder).bind()
    }
    inner class DisplayVariantViewHolder(private val binding: ItemSpecificationTwoRowBinding) : ViewHolder(binding.root) {
        fun bind() {
            // The item is looked up by the holder's layoutPosition, the same value the divider
            // check below uses.
            val data = itemNameImageList[layoutPosition]
            if (data != null) {
                binding.apply {
                    tvSpecificationKey.text = data.key
                    tvSpecificationValue.text = data.value

                    // For example, with 3 items, positions 0 and 1 show the divider and position 2
                    // hides it. Both branches set visibility on purpose, because a recycled view
                    // keeps whatever state its last bind left.
                    if (layoutPosition == itemNameImageList.size-1) {
                        bottomDivider.makeGone()
                    } else {
                        bottomDivider.makeVisible()
                    }
                }
            }
        }
    }
}
