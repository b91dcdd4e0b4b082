/*
 * Lists warranty user entries, each row showing a title, subtitle, claim count and a nested list
 * of its categories. Every bind builds a new WarrantyCoverageDetailAdapter whose listener is the
 * row's view holder. A tap inside the nested list therefore comes back to onClick. onClick tags
 * the tapped view with the row's title and count as a ClaimsCount, then passes it to the outer
 * listener.
 */
package cyvirel.view.adapter.warranty.claimed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyClaimsAvailableBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.warranty.WarrantyCoverageDetailAdapter
import cyvirel.view.model.warranty.active.ClaimsCount
import cyvirel.view.model.warranty.active.WarrantyUserData

class WarrantyClaimsAvailableAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<WarrantyUserData, WarrantyClaimsAvailableAdapter.WarrantyClaimsAvailableViewHolder>(
    WarrantyClaimsAvailableDiffUtil()
) {
    override fun onBindViewHolder(holder: WarrantyClaimsAvailableViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyClaimsAvailableViewHolder {
        return WarrantyClaimsAvailableViewHolder(
            ItemWarrantyClaimsAvailableBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).also {
                // The spacing decoration is added once per created holder rather than in bind, so
                // rebinding a recycled row does not stack extra spacing.
                it.rvClaimsIWCA.addItemDecoration(
                    SpaceItemDecorator(
                        parent.context.resources.getDimensionPixelOffset(
                            R.dimen.spacing_xl
                        )
                    )
                )
            }
        )
    }

    inner class WarrantyClaimsAvailableViewHolder(
        private val itemWarrantyClaimsAvailableBinding: ItemWarrantyClaimsAvailableBinding
    ) : RecyclerView.ViewHolder(itemWarrantyClaimsAvailableBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            val model = getItem(position)
            model?.let {
                with(itemWarrantyClaimsAvailableBinding) {
                    tvTitleIWCA.text = model.claimsAvailableTitle
                    tvDescIWCA.text = model.claimsAvailableSubtitle
                    tvClaimsCountIWCA.text = model.claimsAvailable.toString()

                    // The layout manager and nested adapter are replaced on every bind, so a
                    // recycled row shows only this entry's categories. submitList runs before the
                    // adapter is attached.
                    rvClaimsIWCA.layoutManager = LinearLayoutManager(rvClaimsIWCA.context)
                    val warrantyCoverageDetailAdapter = WarrantyCoverageDetailAdapter(
                        listener = this@WarrantyClaimsAvailableViewHolder
                    )
                    warrantyCoverageDetailAdapter.submitList(model.categories)
                    rvClaimsIWCA.adapter = warrantyCoverageDetailAdapter
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                // The position is read at tap time rather than captured at bind, so it follows row
                // moves. With NO_POSITION, data stays null and the tag becomes ClaimsCount(null,
                // null).
                val data = bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { getItem(it) }
                v.setTag(
                    R.id.warrantyClaimsAvailableDetail,
                    ClaimsCount(
                        data?.claimsAvailableTitle,
                        data?.claimsAvailable?.toString()
                    )
                )
                listener?.onClick(v)
            }
        }

    }


    /**
     * Rows match by userId, and their contents count as changed whenever equals differs.
     */
    class WarrantyClaimsAvailableDiffUtil : DiffUtil.ItemCallback<WarrantyUserData>() {
        override fun areItemsTheSame(oldItem: WarrantyUserData, newItem: WarrantyUserData): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(oldItem: WarrantyUserData, newItem: WarrantyUserData): Boolean {
            return oldItem == newItem
        }

    }
}
