/*
 * Shows a list of review groups, each as a title above its own two-row, sideways-scrolling grid of
 * single reviews. The outer ListAdapter diffs the groups. Each bind creates a new
 * WarrantySingleReviewAdapter and fills it with that group's reviewContent. Clicks from every
 * inner grid reach the group's view holder, which passes them on to the one listener given to this
 * adapter.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cyvirel.retail.databinding.ItemWarrantyReviewsBinding
import cyvirel.retail.utils.itemDecorations.AMCGridItemDecoration
import cyvirel.view.model.warranty.reviews.WarrantyReviews

class WarrantyReviewsAdapter(
    val listener: View.OnClickListener?,
): ListAdapter<WarrantyReviews, WarrantyReviewsAdapter.WarrantyReviewsViewHolder>(WarrantyReviewsDiffUtil()) {

    override fun onBindViewHolder(holder: WarrantyReviewsViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyReviewsViewHolder {
        val itemWarrantyReviewsBinding = ItemWarrantyReviewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The decoration is added when the item is inflated, not in bind, so rebinding a recycled
        // holder does not stack another decoration each time.
        itemWarrantyReviewsBinding.rvCustReviewsHeaderHolderIWR.addItemDecoration(AMCGridItemDecoration(2))
        return WarrantyReviewsViewHolder(itemWarrantyReviewsBinding)
    }

    class WarrantyReviewsDiffUtil : DiffUtil.ItemCallback<WarrantyReviews>() {
        override fun areItemsTheSame(oldItem: WarrantyReviews, newItem: WarrantyReviews): Boolean {
            // Groups with the same reviewTitle count as the same item, so two groups sharing a
            // title are matched to each other when lists are diffed.
            return oldItem.reviewTitle == newItem.reviewTitle
        }

        override fun areContentsTheSame(oldItem: WarrantyReviews, newItem: WarrantyReviews): Boolean {
            return oldItem == newItem
        }
    }

    inner class WarrantyReviewsViewHolder(private val itemWarrantyReviewsBinding: ItemWarrantyReviewsBinding) :
        RecyclerView.ViewHolder(itemWarrantyReviewsBinding.root), View.OnClickListener {

        fun bind(position: Int) {
            getItem(position)?.let { warrantyReviews ->
                itemWarrantyReviewsBinding.run {
                    tvCustReviewsHeaderHolderIWR.text = warrantyReviews.reviewTitle
                    rvCustReviewsHeaderHolderIWR.run {
                        // A span count of 2 with HORIZONTAL orientation lays reviews out in two
                        // rows that scroll sideways; a new layout manager is set on every bind.
                        layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
                        // With nested scrolling turned off, the inner grid does not take part in
                        // nested scrolling with its parent.
                        isNestedScrollingEnabled = false
                        // The holder is passed as the inner adapter's listener, so clicks on
                        // single reviews arrive at this holder's onClick.
                        val singleReviewAdapter = WarrantySingleReviewAdapter(listener = this@WarrantyReviewsViewHolder)
                        singleReviewAdapter.submitList(warrantyReviews.reviewContent)
                        adapter = singleReviewAdapter
                    }
                }
            }
        }

        override fun onClick(view: View?) {
            // A null view is dropped, and if this adapter's listener is null the click goes
            // nowhere.
            view?.let { listener?.onClick(it) }
        }
    }

}
