/*
 * Shows each subcategory as one row with its name, a claim tag and a tick image, with no nested
 * list and no expanding. Rows are matched by name when diffing and compared by equality for
 * content changes. Whether the tick shows is set once, by the flag given to the adapter, and is
 * the same for every row.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.databinding.ItemWarrantyServiceBinding
import cyvirel.view.model.warranty.SubCategory

class WarrantyServiceNameAdapter(
    val listener: View.OnClickListener?,
    val shouldShowTick: Boolean
) :
    ListAdapter<SubCategory, WarrantyServiceNameAdapter.WarrantyServiceNameViewHolder>(
        WarrantyServiceNameDiffUtil()
    ) {


    override fun onBindViewHolder(holder: WarrantyServiceNameViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantyServiceNameViewHolder {
        val itemWarrantyServiceBinding = ItemWarrantyServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return WarrantyServiceNameViewHolder(itemWarrantyServiceBinding)
    }

    class WarrantyServiceNameDiffUtil : DiffUtil.ItemCallback<SubCategory>() {
        override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            // The name is the identity, so two subcategories with the same name are treated as one
            // item when diffing.
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem == newItem
        }
    }

    inner class WarrantyServiceNameViewHolder(private val itemWarrantyServiceBinding: ItemWarrantyServiceBinding) :
        RecyclerView.ViewHolder(itemWarrantyServiceBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            getItem(position)?.let { subCategory ->
                itemWarrantyServiceBinding.run {
                    tvSectionTitleIWS.text = subCategory.name
                    // A null isClaimed is treated as not claimed, so the tag stays hidden.
                    tvClaimTagIWS.makeVisibleIf(subCategory.isClaimed == true)
                    tvClaimTagIWS.text = subCategory.isClaimedText
                    // The tick is visible only when shouldShowTick is false; passing true hides it
                    // on every row.
                    ivTickImageIWS.makeVisibleIf(!shouldShowTick)
                }
            }
        }

        override fun onClick(view: View?) {
            // A null view is dropped, and with a null listener the click goes nowhere.
            view?.let { listener?.onClick(it) }
        }
    }

}
