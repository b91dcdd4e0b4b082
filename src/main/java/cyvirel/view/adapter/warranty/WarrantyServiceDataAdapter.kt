/*
 * Lists warranty subcategories, each with a title, an optional claim tag, a nested list of its
 * services, a see more / see less toggle and a bottom divider. A closed section shows only its
 * first three services, as chosen by getWFServicesList. The toggle flips the SubCategory's own
 * mutable isOpened flag and clears it first on any other open section, then tags the view and
 * forwards it to the listener. No call here redraws rows after the flag changes, so the new state
 * shows only when rows are bound again.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeSlice
import cyvirel.network.extension.setTextWithCondition
import cyvirel.network.extension.toDp
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyServiceDataBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.warranty.SubCategory
import cyvirel.view.model.warranty.WfService

class WarrantyServiceDataAdapter(
    val listener: View.OnClickListener?,
    val shouldHideTick: Boolean
) :
    ListAdapter<SubCategory, WarrantyServiceDataAdapter.WarrantyServiceDataViewHolder>(
        WarrantyServiceDataDiffUtil()
    ) {

    override fun onBindViewHolder(holder: WarrantyServiceDataViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyServiceDataViewHolder {
        val itemWarrantyServiceBinding =
            ItemWarrantyServiceDataBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // Spacing of 16 dp is added when the item is inflated, so rebinding does not stack
        // decorations.
        itemWarrantyServiceBinding.rvDetailsIWSD.addItemDecoration(SpaceItemDecorator(16.toDp))
        return WarrantyServiceDataViewHolder(itemWarrantyServiceBinding)
    }

    class WarrantyServiceDataDiffUtil : DiffUtil.ItemCallback<SubCategory>() {
        override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
            return oldItem == newItem
        }
    }

    inner class WarrantyServiceDataViewHolder(private val itemWarrantyServiceDataBinding: ItemWarrantyServiceDataBinding) :
        RecyclerView.ViewHolder(itemWarrantyServiceDataBinding.root), View.OnClickListener {



        private fun closeSubCategory() {
            // Clears isOpened on the first item in currentList that has it set. The change is made
            // in place on that object, and that row's views are not redrawn here.
            val openedCategory = currentList.firstOrNull {
                it?.isOpened == true
            }
            openedCategory?.isOpened = false
        }

        fun bind(position: Int) {
            val categoryItem = getItem(position)
            categoryItem?.let { category ->
                itemWarrantyServiceDataBinding.run {
                    tvSectionTitleIWSD.text = category.name
                    tvClaimTagISWS.makeVisibleIf(category.isClaimed == true)
                    tvClaimTagISWS.text = category.isClaimedText
                    rvDetailsIWSD.run {
                        layoutManager = LinearLayoutManager(context)
                        // The holder is passed as the inner listener so detail clicks go through
                        // its onClick; shouldHideTick is passed on unchanged.
                        val wsdAdapter = WarrantyCoverageDetailTextAdapter(this@WarrantyServiceDataViewHolder, shouldHideTick)
                        adapter = wsdAdapter
                        wsdAdapter.submitList(getWFServicesList(category))
                    }

                    tvSeeMoreIWSD.run {
                        // Visible only when there are more than three services: 5 services show
                        // the toggle, 3 do not. The empty check comes first, so the !! is reached
                        // only when the list is non-null.
                        makeVisibleIf(!category.wfServices.isNullOrEmpty() && category.wfServices?.count()!! > 3)
                        // The label follows isOpened: see less when open, see more when closed.
                        setTextWithCondition(
                            category.isOpened,
                            root.context.getString(R.string.see_less),
                            root.context.getString(R.string.see_more),
                        )
                        // The SubCategory is attached to the view so the listener can tell which
                        // section was clicked.
                        setTag(R.id.tag_data, category)
                        setOnClickListener {
                            // opening this section collapses the one currently open
                            if (!category.isOpened) {
                                closeSubCategory()
                            }
                            // Other sections are closed before this flag flips; flipping first
                            // would let closeSubCategory find this now-open item and close it
                            // again.
                            category.isOpened = !category.isOpened
                            // Stores the new open state on the view for the listener to read.
                            it.setTag(R.id.tag_is_opened, category.isOpened)
                            this@WarrantyServiceDataViewHolder.onClick(it)
                        }
                    }

                    // The divider is hidden only on the last row: with 4 items, positions 0 to 2
                    // show it and position 3 does not.
                    viewDividerBottomIWSD.makeVisibleIf(position != itemCount -1 )
                }
            }
        }

        override fun onClick(view: View?) {
            view?.let { listener?.onClick(it) }
        }
    }

    private fun getWFServicesList(it: SubCategory): List<WfService?>? {
       // An open section returns its full list; a closed one returns the slice for indices 0..2,
       // the first three services, so 5 services show as 3.
       return if (it.isOpened == true) {
            it.wfServices
        } else {
            it.wfServices?.safeSlice(0..2)
        }
    }

}
