/*
 * Shows a vertical list of recommended-product sections, each with a title, a subtitle and its own
 * horizontal nested list of products. ListAdapter diffs the sections by title and by the model's
 * equals. Each full bind builds a fresh RecommendedProductsAdapter that shares this adapter's
 * click listener and receives the section's services. A partial update with an Int payload skips
 * the rebind and refreshes only one product cell in the nested list, so that nested adapter must
 * already be attached by an earlier full bind.
 */
package cyvirel.view.adapter.accessories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.getToDp
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.databinding.HolderRecommendedProductsBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.accessories.RecommendedProductsModel

class RecommendedSectionAdapter(val listener : View.OnClickListener?) :
	ListAdapter<RecommendedProductsModel, RecommendedSectionAdapter.RecommendedSectionViewHolder>(RecommendedSectionDiffUtil()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedSectionViewHolder {
		return RecommendedSectionViewHolder(HolderRecommendedProductsBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
			// The spacing decoration is added once per inflated holder, not in bind, so a recycled
			// holder does not stack another decoration on each rebind.
			rvRecommendServiceSHRP.addItemDecoration(SpaceItemDecorator(rightSpace = 16.getToDp(), bottomSpaceIncludeFirst = 8.getToDp()))
		})
	}

	override fun onBindViewHolder(holder: RecommendedSectionViewHolder, position: Int) {
		holder.bind(position)
	}

	override fun onBindViewHolder(holder: RecommendedSectionViewHolder, position: Int, payloads: MutableList<Any>) {
		// An Int payload is the position of a changed product inside the nested list
		when (val updatePosition = payloads.safeGetOrNull(0) as? Int) {
			// Without an Int payload, the base call falls through to the two-argument
			// onBindViewHolder and rebuilds the whole section.
			null -> super.onBindViewHolder(holder, position, payloads)
			else -> holder.updateItem(updatePosition)
		}
	}

	inner class RecommendedSectionViewHolder(private val holderRecommendedProductsBinding : HolderRecommendedProductsBinding) :
		RecyclerView.ViewHolder(holderRecommendedProductsBinding.root), View.OnClickListener {

		override fun onClick(v : View?) {
			v?.let { listener?.onClick(it) }
		}

		fun bind(position : Int) {
			getItem(position)?.let {
				// A new nested adapter on every bind means a recycled holder keeps no nested
				// state. The services are copied with toMutableList, and null services submit a
				// null list, which empties the nested list.
				val _recommendedProductsAdapter = RecommendedProductsAdapter(this@RecommendedSectionAdapter.listener)
				holderRecommendedProductsBinding.run {
					tvHeaderRecommendServiceHRP.text = it.title
					tvSubHeaderRecommendServiceHRP.text = it.subtitle
					rvRecommendServiceSHRP.run {
						layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
						adapter = _recommendedProductsAdapter.apply { submitList(it.services?.toMutableList()) }
					}
				}
			}
		}

		/**
		 * Casts back to the adapter attached in bind and does nothing if none is attached yet. The
		 * position indexes the nested list, not this adapter.
		 */
		fun updateItem(updatePosition : Int) {
			(holderRecommendedProductsBinding.rvRecommendServiceSHRP.adapter as? RecommendedProductsAdapter)?.notifyItemChanged(updatePosition)
		}
	}

	class RecommendedSectionDiffUtil : DiffUtil.ItemCallback<RecommendedProductsModel>() {
		/**
		 * Sections count as the same item when their titles are equal, whatever their
		 * services lists.
		 */
		override fun areItemsTheSame(oldItem : RecommendedProductsModel, newItem : RecommendedProductsModel) = oldItem.title == newItem.title

		/**
		 * When equals reports a difference, the section is rebound, which replaces its nested
		 * adapter and layout manager.
		 */
		override fun areContentsTheSame(oldItem : RecommendedProductsModel, newItem : RecommendedProductsModel) = oldItem == newItem
	}
}
