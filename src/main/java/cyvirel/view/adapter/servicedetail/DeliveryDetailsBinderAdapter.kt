/*
 * Binds a list of delivery detail entries, which may be null, into rows that each show the entry's
 * text and icon. A null list counts as zero rows. Each holder looks up its item by layoutPosition
 * when it is bound.
 */
package cyvirel.view.adapter.servicedetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.databinding.ItemListQualityAssuranceBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.accessories.AccessoriesDeliveryDetailsModel

class DeliveryDetailsBinderAdapter(val dataList: List<AccessoriesDeliveryDetailsModel>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemListQualityAssuranceBinding = ItemListQualityAssuranceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DeliveryDetailsItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows instead of throwing.
        return dataList?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DeliveryDetailsItemViewHolder).bind()
    }

    inner class DeliveryDetailsItemViewHolder(private val binding: ItemListQualityAssuranceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            dataList?.let { list ->
                list[layoutPosition].let { currentItem ->
                    if (currentItem != null) {
                        // The text is shown as it is, and the icon is passed to ImageLoader
                        // unchanged, even when it is null.
                        binding.tvDeliveryDetails.text = currentItem.text
                        ImageLoader.loadImage(binding.ivDeliveryDetails, currentItem?.icon)
                    }
                }
            }
        }
    }
}
