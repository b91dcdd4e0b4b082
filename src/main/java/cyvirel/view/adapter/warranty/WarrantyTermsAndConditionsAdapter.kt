package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.toDp
import cyvirel.retail.databinding.ItemWarrantyTermsConditionsBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.warranty.Content

/**
 * Renders terms sections. Each item's contentType chooses between a paragraph body and a nested
 * list.
 */
class WarrantyTermsAndConditionsAdapter(
    val listener: View.OnClickListener?
) :
    ListAdapter<Content, WarrantyTermsAndConditionsAdapter.WarrantyTermsAndConditionsViewHolder>(WarrantyTermsAndConditionsDiffUtil()) {

    override fun onBindViewHolder(holder: WarrantyTermsAndConditionsViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * Called when RecyclerView needs a new [RecyclerView.ViewHolder] of the given type to represent
     * an item.
     *
     *
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     *
     * The new ViewHolder will be used to display items of the adapter using
     * [onBindViewHolder]. Since it will be re-used to display
     * different items in the data set, it is a good idea to cache references to sub views of
     * the View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     * @see .getItemViewType
     * @see .onBindViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantyTermsAndConditionsViewHolder {
        return WarrantyTermsAndConditionsViewHolder(
            ItemWarrantyTermsConditionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class WarrantyTermsAndConditionsViewHolder(
        private val itemWarrantyTermsConditionsBinding: ItemWarrantyTermsConditionsBinding
    ) : RecyclerView.ViewHolder(itemWarrantyTermsConditionsBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            getItem(position)?.let {
                with(itemWarrantyTermsConditionsBinding) {
                    tvTitleIWTC.text = it.subHeading
                    // Only "para" and "list" show a body view. Any other type sets the title
                    // alone and hides both body views.
                    when (it.contentType) {
                        "para" -> {
                            tvTermsConditionParaIWTC.makeVisible()
                            tvTermsConditionParaIWTC.text = it.para
                            // Hides the list so that a holder recycled from a "list" item shows
                            // only the paragraph.
                            rvTermsConditionsIWTC.makeGone()
                        }
                        "list" -> {
                            // Hides the paragraph so that a holder recycled from a "para" item
                            // shows only the list.
                            tvTermsConditionParaIWTC.makeGone()
                            rvTermsConditionsIWTC.makeVisible()
                            rvTermsConditionsIWTC.apply {
                                // A new nested adapter is built on every bind and filled from this
                                // item's list. Nested rows share the same click listener.
                                adapter = WarrantyCoverageDetailDescAdapter(listener).also { adapter ->
                                    adapter.submitList(it.list)
                                }
                                // a recycled holder already carries the spacing
                                if (itemDecorationCount == 0) {
                                    addItemDecoration(SpaceItemDecorator(topSpace = 4.toDp))
                                }
                                layoutManager = LinearLayoutManager(context)
                            }
                        }
                        else -> {
                            /**
                             * not for this section
                             **/
                            tvTermsConditionParaIWTC.makeGone()
                            rvTermsConditionsIWTC.makeGone()
                        }
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(v) }
        }

    }

    class WarrantyTermsAndConditionsDiffUtil : DiffUtil.ItemCallback<Content>() {
        override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
            // Rows are matched by subHeading, so two sections with the same heading are treated as
            // one item when diffing.
            return oldItem.subHeading == newItem.subHeading
        }

        override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
            // Uses Content's equals, so a changed paragraph or list under the same heading causes
            // a rebind.
            return oldItem == newItem
        }
    }

}
