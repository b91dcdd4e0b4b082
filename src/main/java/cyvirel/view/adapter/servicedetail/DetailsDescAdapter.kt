/*
 * Renders a non-null list of description entries, where each row has an optional icon and optional
 * text. Each part is shown only when its value is non-empty and is removed from the layout
 * otherwise. An entry with only text therefore leaves no gap where the icon would be.
 */
package cyvirel.view.adapter.servicedetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.databinding.ItemDescDetailsOrderBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.accessories.AccessoriesDeliveryDetailsModel

class DetailsDescAdapter(private val descDetails: List<AccessoriesDeliveryDetailsModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemDescDetailsOrderBinding = ItemDescDetailsOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DetailsDescItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return descDetails.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DetailsDescItemViewHolder).bind()
    }

    inner class DetailsDescItemViewHolder(private val binding: ItemDescDetailsOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The item is fetched by layoutPosition when the row is bound.
            val currentItem: AccessoriesDeliveryDetailsModel? = descDetails?.get(layoutPosition)
            currentItem?.let { item ->
                if (item.icon?.isNotEmpty() == true) {
                    binding.ivDescDetails.makeVisible()
                    ImageLoader.loadImage(binding.ivDescDetails, item.icon)
                } else {
                    binding.ivDescDetails.makeGone()
                }

                if (item.text?.isNotEmpty() == true) {
                    binding.tvDescDetails.makeVisible()
                    binding.tvDescDetails.text = item.text
                } else {
                    // The text is emptied before the view is hidden, so a recycled row keeps no
                    // text from its previous entry.
                    binding.tvDescDetails.text = ""
                    binding.tvDescDetails.makeGone()
                }
            }
        }
    }
}
