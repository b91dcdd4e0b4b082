/*
 * Shows order line items in a diffed list, one holder per item with image, title, subtitle, price
 * and quantity. Each holder is an inner class, so it reads its item through the adapter's getItem
 * and shares the adapter's listener.
 */
package cyvirel.view.adapter.order.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.retail.R
import cyvirel.retail.databinding.HolderOrderItemBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.model.order.OrderLineItem

class OrderItemAdapter(val listener: View.OnClickListener?) : ListAdapter<OrderLineItem, OrderItemAdapter.OrderItemViewHolder>(
    OrderItemDiffUtil()
) {
    override fun onBindViewHolder(holder: OrderItemViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself.
        val binding = HolderOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrderItemViewHolder(binding)
    }

    inner class OrderItemViewHolder(private val holderOrderItemBinding: HolderOrderItemBinding) : RecyclerView.ViewHolder(
        holderOrderItemBinding.root), View.OnClickListener {
        fun bind(position: Int) {
            getItem(position)?.run {
                // The same placeholder drawable is passed for all three image-state arguments.
                ImageLoader.loadImage(holderOrderItemBinding.ivItemHOI, productImageUrl, R.drawable.placeholder, R.drawable.placeholder, R.drawable.placeholder)
                holderOrderItemBinding.tvItemNameHOI.text = productTitle
                holderOrderItemBinding.tvItemDescHOI.makeVisibleWithNonBlankText(productSubTitle)
                // A null or non-numeric pricePerQuantity is shown as 0.0. For example, "12.5"
                // becomes 12.5 and "abc" becomes 0.0, which is then formatted by
                // Utils.numberToCurrencyString into the rupee string resource.
                holderOrderItemBinding.tvItemPriceHOI.text = String.format(holderOrderItemBinding.root.context.getString(R.string.amount_with_side_rupee_symbol, Utils.numberToCurrencyString(pricePerQuantity.orEmpty().toDoubleOrNull() ?: 0.0)))
                // The quantity text is cleared when quantity is null or blank.
                holderOrderItemBinding.tvItemQuantityHOI.text = if(!quantity.isNullOrBlank()) holderOrderItemBinding.root.context.getString(R.string.order_quantity, quantity) else ""

            }
        }

        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }
    }

    class OrderItemDiffUtil: DiffUtil.ItemCallback<OrderLineItem>(){
        /**
         * Items are matched by productTitle alone, so two lines with the same title count as the
         * same item when the list is diffed.
         */
        override fun areItemsTheSame(oldItem: OrderLineItem, newItem: OrderLineItem): Boolean {
            return oldItem.productTitle == newItem.productTitle
        }

        override fun areContentsTheSame(oldItem: OrderLineItem, newItem: OrderLineItem): Boolean {
            // Content equality relies on OrderLineItem's equals.
            return oldItem == newItem
        }
    }
}
