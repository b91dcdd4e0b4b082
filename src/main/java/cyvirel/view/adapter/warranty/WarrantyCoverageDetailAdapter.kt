/*
 * Shows warranty categories as expandable cards, each with a title, an icon and a nested list of
 * its subcategories. Tapping a header toggles isOpened directly on the Category objects, closing
 * another open category first, and passes the tapped view with tags to the outer listener. Taps on
 * See More are forwarded the same way, tagged with the category. setOpenState reads isOpened only
 * during bind, and uses it to show or hide the section group and to pick the arrow icon.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.getToDp
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyServicePlanBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.warranty.Category

/**
 * isFromWarrantyListing is read on every bind, so changing it affects only rows bound afterwards;
 * the JvmName gives Java callers a setter named setIsFromWarrantyListing. A null listener means
 * forwarded clicks are dropped.
 */
class WarrantyCoverageDetailAdapter(
    @set:JvmName("setIsFromWarrantyListing")
    var isFromWarrantyListing: Boolean = false,
    val listener: View.OnClickListener?
) :
    ListAdapter<Category, WarrantyCoverageDetailAdapter.WarrantyCoverageDetailViewHolder>(
        WarrantyCoverageDetailAdapter.WarrantyCoverageDetailDiffUtil()

    ) {

    inner class WarrantyCoverageDetailViewHolder(private val itemWarrantyServicePlanBinding: ItemWarrantyServicePlanBinding) :
        View.OnClickListener, RecyclerView.ViewHolder(itemWarrantyServicePlanBinding.root) {
        fun bind(position: Int) {
            // The layout manager and nested adapter below are rebuilt on every bind, so a recycled
            // holder never keeps the previous category's subcategories.
            getItem(position)?.let { category ->
                itemWarrantyServicePlanBinding.apply {
                    tvTitleIWSP.text = category.name
                    ImageLoader.loadImage(
                        ivIconIWSP,
                        category.icon,
                        R.drawable.ic_warranty_plan_placeholder,
                        R.drawable.ic_warranty_plan_placeholder,
                        R.drawable.ic_warranty_plan_placeholder
                    )
                    rvDetailsIWSP.layoutManager = LinearLayoutManager(rvDetailsIWSP.context)
                    // The holder itself is the click listener, so clicks from nested rows reach
                    // the outer listener through onClick; the flag is the inverse of
                    // isFromWarrantyListing.
                    rvDetailsIWSP.adapter = WarrantyServiceNameAdapter(
                        this@WarrantyCoverageDetailViewHolder,
                        !isFromWarrantyListing
                    ).apply {
                        submitList(category.subCategories)
                    }
                    tvSeeMoreIWSP.setTag(R.id.tagFElement, category)
                    tvSeeMoreIWSP.setOnClickListener(this@WarrantyCoverageDetailViewHolder)
                    setOpenState(itemWarrantyServicePlanBinding, category)
                    // This handler only changes isOpened and forwards the tap, without calling
                    // setOpenState, so the arrow and section change only when the row is bound
                    // again. Example: A is open and B is closed, and B is tapped. A closes, B
                    // opens, and the view is tagged with "B" and a copy of [A, B]. Tapping an open
                    // A only closes it, leaving none open.
                    clHeaderIWSP.setOnClickListener {

                        // Only one category stays expanded at a time
                        if (!category.isOpened) {
                            currentList.firstOrNull { item -> item?.isOpened == true }?.isOpened = false
                        }

                        category.isOpened = !category.isOpened

                        it.setTag(R.id.tagFElement, category.name)
                        // The list is copied into a new ArrayList so the receiver keeps a snapshot
                        // that a later submitList does not replace.
                        it.setTag(R.id.tagSElement, ArrayList(currentList))
                        this@WarrantyCoverageDetailViewHolder.onClick(it)

                    }
                }
            }
        }


        private fun setOpenState(
            itemWarrantyServicePlanBinding: ItemWarrantyServicePlanBinding,
            category: Category
        ) {
            // See More and the section group appear only for an open category, and the arrow shows
            // expand-less when the category is open and expand-more when it is closed.
            itemWarrantyServicePlanBinding.tvSeeMoreIWSP.makeVisibleIf(
                category.isOpened
            )
            if (category.isOpened) {
                itemWarrantyServicePlanBinding.groupSectionIWSP.makeVisible()
                ImageLoader.loadDrawable(
                    ContextCompat.getDrawable(itemWarrantyServicePlanBinding.root.context, R.drawable.ic_arrow_expand_less),
                    itemWarrantyServicePlanBinding.ivArrowIWSP
                )
            } else {
                itemWarrantyServicePlanBinding.groupSectionIWSP.makeGone()
                ImageLoader.loadDrawable(
                    ContextCompat.getDrawable(itemWarrantyServicePlanBinding.root.context, R.drawable.ic_arrow_expand_more),
                    itemWarrantyServicePlanBinding.ivArrowIWSP
                )
            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyCoverageDetailViewHolder {
        val binding = ItemWarrantyServicePlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The decoration is added once when the holder is created rather than in bind, so
        // rebinding never stacks extra spacing.
        binding.rvDetailsIWSP.addItemDecoration(
            SpaceItemDecorator(
                topSpaceIncludeFirst = 16.getToDp()
            )
        )
        return WarrantyCoverageDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WarrantyCoverageDetailViewHolder, position: Int) =
        holder.bind(position)

    class WarrantyCoverageDetailDiffUtil : DiffUtil.ItemCallback<Category>() {

        // Rows are matched by id, and their contents by Category equality.
        override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
            return oldItem == newItem
        }
    }
}
