/*
 * Shows safety-check sections, each with a title, a nested list of its subSectionData, and a
 * separator under every section except the last. Sections of type "images" get a horizontal image
 * list with spacing between items; every other type gets a vertical text list. Each bind gives the
 * nested RecyclerView a fresh layout manager and a fresh child adapter. That child adapter is
 * handed this holder as its click listener, so clicks inside the nested list reach the listener
 * passed to this adapter.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCarSafetyCheckBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.order.CarSafetyData
import cyvirel.view.model.order.TextAdapterAdapter

class CarSafetyAdapter(val listener: View.OnClickListener?) :
    ListAdapter<CarSafetyData, CarSafetyAdapter.CarSafetyViewHolder>(CarSafetyDiffUtil()) {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarSafetyViewHolder {
        val binding = ItemCarSafetyCheckBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CarSafetyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CarSafetyViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class CarSafetyViewHolder(private val itemCarSafetyCheckBinding: ItemCarSafetyCheckBinding) :
        RecyclerView.ViewHolder(itemCarSafetyCheckBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            getItem(position)?.apply {
                itemCarSafetyCheckBinding.apply {
                    tvCarSafetyItemHeaderICSC.text = title
                    rvCarSafetyItemsICSC.apply {
                        // The orientation is set again on every bind, because a recycled holder
                        // may last have shown a section of the other type.
                        layoutManager =
                            LinearLayoutManager(
                                context,
                                if (type.equals("images")) {
                                    LinearLayoutManager.HORIZONTAL
                                } else {
                                    LinearLayoutManager.VERTICAL
                                },
                                false
                            )

                        adapter = when (type) {
                            "images" -> {
                                // The spacing decoration is added only while none is attached, so
                                // a holder that binds an images section repeatedly does not stack
                                // extra gaps.
                                if (itemDecorationCount == 0) {
                                    addItemDecoration(SpaceItemDecorator(inBetweenSpace = resources.getDimensionPixelSize(R.dimen.margin_ten)))
                                }
                                ImageListAdapter(this@CarSafetyViewHolder).apply {
                                    submitList(subSectionData)
                                }
                            }
                            else -> {
                                TextAdapterAdapter(this@CarSafetyViewHolder).apply {
                                    submitList(subSectionData)
                                }
                            }
                        }
                    }

                    // Example: with three sections, position 2 equals itemCount - 1 and hides its
                    // separator, while positions 0 and 1 show theirs.
                    if(position == itemCount - 1) { viewSeparatorCSC.makeGone() } else { viewSeparatorCSC.visibility = View.VISIBLE }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(it) }
        }

    }


    class CarSafetyDiffUtil : DiffUtil.ItemCallback<CarSafetyData>() {

        /**
         * Sections are matched by title. A changed type or changed subSectionData under the same
         * title is a content change, and that row is rebound.
         */
        override fun areItemsTheSame(oldItem: CarSafetyData, newItem: CarSafetyData): Boolean =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: CarSafetyData, newItem: CarSafetyData): Boolean =
            oldItem == newItem

    }

}
