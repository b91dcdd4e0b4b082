/*
 * Shows best-seller accessory cards for search results from a list fixed at construction, binding
 * the image, name and description of the entry at each holder's layoutPosition. On a tap, the view
 * carries the row position under R.id.adapter_position and the model under R.id.data before it
 * reaches onClickListener. The model key differs from the one AccessoriesBestSellerAdapter uses,
 * so a listener shared by both adapters must read R.id.data here.
 */
package cyvirel.view.adapter.accessories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAccessoriesSearchBestSellerBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.subcat.GenericListAndDetailModel

class AccessoriesBestSellerSearchAdapter(
    val onClickListener: View.OnClickListener?,
    val list: ArrayList<GenericListAndDetailModel>,
) : RecyclerView.Adapter<AccessoriesBestSellerSearchAdapter.AccessoriesBestSellerViewHolder>() {


    inner class AccessoriesBestSellerViewHolder(val view: ItemAccessoriesSearchBestSellerBinding)
        : RecyclerView.ViewHolder(view.root), View.OnClickListener {

        fun bind() {
            val model = list[layoutPosition]
            model?.let {
                // Empty-string fallbacks overwrite values left on a recycled holder.
                ImageLoader.setBlogImage(model.image ?: "", view.ivBestSellerImage)
                view.tvHeaderTitleBestSeller.text = model.name ?: ""
                view.tvHeaderSubTitleBestSeller.text = model.description ?: ""
                // Only the card layout is clickable.
                view.clBestSellerlayout.setOnClickListener(this@AccessoriesBestSellerViewHolder)
            }
        }

        /**
         * Tags are set at tap time, so they match the holder's current position.
         */
        override fun onClick(v: View) {
            v.setTag(R.id.adapter_position, layoutPosition)
            v.setTag(R.id.data, list[layoutPosition])
            onClickListener?.onClick(v)
        }
    }

    override fun onBindViewHolder(holder: AccessoriesBestSellerViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccessoriesBestSellerViewHolder {
        val itemView = AccessoriesBestSellerViewHolder(
            ItemAccessoriesSearchBestSellerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        return itemView
    }

    override fun getItemCount(): Int {
        // Count follows the live list, so any change to it must be followed by a notify call.
        return list.size
    }

}
