/*
 * Shows expandable category cards, each with a title, an icon and a nested ObdCarDetailAdapter
 * listing the category's details. Open or closed state is kept in the Category's own isOpened flag
 * rather than in the adapter, so a recycled view shows the right state on rebind. Tapping a card
 * header flips that flag and updates the section visibility and arrow directly. It then passes the
 * header view to the shared listener. That view is tagged with the Category and its adapter
 * position, so the listener can tell which card was tapped.
 */
package cyvirel.view.adapter.obd.cardetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.setMarginToView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemVehicleDetailCategoryBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.obd.cardetail.Category

class ObdCarDetailCategoryAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<Category, ObdCarDetailCategoryAdapter.ObdCarDetailCategoryViewHolder>(
    ObdCarDetailCategoryDiffUtil()
) {
    override fun onBindViewHolder(holder: ObdCarDetailCategoryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ObdCarDetailCategoryViewHolder {
        val binding = ItemVehicleDetailCategoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ObdCarDetailCategoryViewHolder(binding)
    }

    class ObdCarDetailCategoryDiffUtil : DiffUtil.ItemCallback<Category>() {
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            // Categories are matched by name, so two categories with the same name are treated as
            // one item.
            return oldItem.categoryName == newItem.categoryName
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }

    inner class ObdCarDetailCategoryViewHolder(
        private val itemVehicleDetailCategoryBinding: ItemVehicleDetailCategoryBinding
    ) : RecyclerView.ViewHolder(itemVehicleDetailCategoryBinding.root),
        View.OnClickListener {

        fun bind(position: Int) {
            getItem(position)?.let { item ->
                itemVehicleDetailCategoryBinding.apply {
                    tvTitleIVDC.text = item.categoryName
                    // Placeholder, error and fallback drawables share one resource
                    ImageLoader.loadImage(ivIconIVDC, item.icon, R.drawable.ic_obd_detail_placeholder, R.drawable.ic_obd_detail_placeholder, R.drawable.ic_obd_detail_placeholder)
                    // Each bind builds a new layout manager and nested adapter instead of reusing
                    // the previous ones. Detail rows share this adapter's listener, so their
                    // clicks reach the same receiver as header clicks.
                    rvDetailsIVDC.apply {
                        layoutManager = LinearLayoutManager(context)
                        val adapter = ObdCarDetailAdapter(listener)
                        adapter.submitList(item.details)
                        this.adapter = adapter
                    }

                    // Only the last card gets the 16 bottom margin. The else branch resets the
                    // margin to 0 because a recycled view may still carry it from an earlier
                    // last-position bind. For example, with three categories, position 2 gets the
                    // margin and positions 0 and 1 get 0.
                    if (position == currentList.lastIndex)
                        root.setMarginToView(
                            bottom = root.resources.getDimensionPixelSize(R.dimen.margin_vertical_16)
                        )
                    else root.setMarginToView(bottom = 0)

                    // Set open state
                    setOpenState(itemVehicleDetailCategoryBinding, item)
                    // Both tags are set at bind time, so key_pos holds the position as it was when
                    // bound, not when clicked.
                    clHeaderIVDC.setTag(R.id.key_obj, item)
                    clHeaderIVDC.setTag(R.id.key_pos, absoluteAdapterPosition)
                    // The flag is changed and the views updated before the listener runs, so the
                    // listener sees the new isOpened value. The adapter itself is not notified of
                    // the change.
                    clHeaderIVDC.setOnClickListener { itemView ->
                        item.isOpened = !item.isOpened
                        setOpenState(itemVehicleDetailCategoryBinding, item)
                        listener?.onClick(itemView)
                    }
                }
            }
        }

        private fun setOpenState(
            binding: ItemVehicleDetailCategoryBinding,
            item: Category
        ) {
            // The details section is shown only while open. The arrow shows ic_chevron_up when
            // open and ic_arrow_down when closed.
            binding.groupSectionIVDC.makeVisibleIf(item.isOpened)
            if (item.isOpened) ImageLoader.loadDrawable(
                ContextCompat.getDrawable(
                    binding.root.context, R.drawable.ic_chevron_up
                ),
                binding.ivArrowIVDC
            )
            else ImageLoader.loadDrawable(
                ContextCompat.getDrawable(
                    binding.root.context, R.drawable.ic_arrow_down
                ),
                binding.ivArrowIVDC
            )
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }
    }
}
