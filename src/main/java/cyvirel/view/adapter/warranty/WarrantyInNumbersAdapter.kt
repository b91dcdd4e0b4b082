/*
 * Shows a single card with a title and a horizontal inner list, both built from one
 * WarrantyNumbers value. The outer adapter has one item when data is present and none otherwise.
 * Binding sets the title and attaches a new WarrantyInNumbersViewsAdapter over the value's list,
 * passing the same click listener through.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.getDimensionSize
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyInNumbersBinding
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.model.warranty.WarrantyNumbers

class WarrantyInNumbersAdapter(val listener : View.OnClickListener?,
                               val data : WarrantyNumbers?,

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return if(data != null) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantyInNumbersViewHolder).bind()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemWarrantyInNumbersBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // The SpaceItemDecorator is added here, once per created holder, rather than in bind, so
        // rebinding does not stack another decoration on the inner list each time.
        binding.rvDetailsIWIN.addItemDecoration(SpaceItemDecorator(
            null,
            getDimensionSize(parent.context,R.dimen._16sdp)
        ))
        return WarrantyInNumbersViewHolder(
            itemWarrantyInNumbersBinding = binding
        )
    }

    inner class WarrantyInNumbersViewHolder(private val itemWarrantyInNumbersBinding: ItemWarrantyInNumbersBinding) :
        RecyclerView.ViewHolder(itemWarrantyInNumbersBinding.root), View.OnClickListener {
        fun bind() {
            data?.let {
                with(itemWarrantyInNumbersBinding) {
                    tvTitleIWIN.text = it.title
                    // A new layout manager and a new inner adapter are set on every bind,
                    // replacing whatever the recycled holder showed before.
                    rvDetailsIWIN.layoutManager = LinearLayoutManager(rvDetailsIWIN.context,LinearLayoutManager.HORIZONTAL,false)
                    rvDetailsIWIN.adapter = WarrantyInNumbersViewsAdapter(this@WarrantyInNumbersAdapter.listener,it.list)
                }
            }
        }

        /**
         * Forwards a non-null tapped view to the listener; a null view or a null listener does
         * nothing.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }

    }
}
