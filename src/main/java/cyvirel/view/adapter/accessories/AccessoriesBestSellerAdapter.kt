/*
 * Shows best-seller accessory cards, and each holder loads the image, name and description of the
 * list entry at its layoutPosition. On a tap, the clicked view is tagged with the row position
 * under R.id.adapter_position and the model under R.id.tag_item_model before it reaches
 * onClickListener, so the receiver can tell which item was chosen. updateData swaps in a new list
 * and redraws all rows.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAccessoriesBestSellerBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.GenericListAndDetailModel

class AccessoriesBestSellerAdapter(
    val onClickListener: View.OnClickListener?,
    list: ArrayList<GenericListAndDetailModel>,
) : RecyclerView.Adapter<AccessoriesBestSellerAdapter.AccessoriesBestSellerViewHolder>() {

    /**
     * Readable from outside but replaced only through updateData, which also notifies the adapter.
     */
    var list = list
        private set

    inner class AccessoriesBestSellerViewHolder(val binding: ItemAccessoriesBestSellerBinding)
        : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        fun bind() {
            val model = list[layoutPosition]
            model?.let {
                // A null image, name or description falls back to an empty string, so a recycled
                // holder does not keep the previous item's values.
                ImageLoader.setBlogImage(model.image ?: "", binding.ivBestSellerImage)
                binding.tvHeaderTitleBestSeller.text = model.name ?: ""
                binding.tvHeaderSubTitleBestSeller.text = model.description ?: ""
                // Only the card layout takes taps; the holder itself is the listener.
                binding.clBestSellerlayout.setOnClickListener(this@AccessoriesBestSellerViewHolder)
            }
        }

        /**
         * Tags are written when the view is tapped, not when it is bound, so they match the
         * holder's current position and list.
         */
        override fun onClick(v: View) {
            v.setTag(R.id.adapter_position, layoutPosition)
            v.setTag(R.id.tag_item_model, list[layoutPosition])
            onClickListener?.onClick(v)
        }
    }

    override fun onBindViewHolder(holder: AccessoriesBestSellerViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessoriesBestSellerViewHolder {
        val itemView = AccessoriesBestSellerViewHolder(
            ItemAccessoriesBestSellerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        return itemView
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Redraws the whole list instead of sending item-level changes; the lint warning for this is
     * suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: ArrayList<GenericListAndDetailModel>) {
        this.list = list
        notifyDataSetChanged()
    }

}
