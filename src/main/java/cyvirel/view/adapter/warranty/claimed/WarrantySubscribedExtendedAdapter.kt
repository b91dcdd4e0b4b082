/*
 * Shows a list of ExtendedWarranty plans, each as a title, a subtitle, up to three bullet lines
 * and a car image. Rows come from the list submitted to the ListAdapter and are read through
 * getItem when bound. Each holder also has an onClick that relays the view to the constructor's
 * listener, if there is one.
 */
package cyvirel.view.adapter.warranty.claimed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSuscribedExtendedWarrantyBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.ExtendedWarranty

class WarrantySubscribedExtendedAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<ExtendedWarranty, WarrantySubscribedExtendedAdapter.WarrantySubscribedExtendedViewHolder>(
    WarrantySubscribedExtendedDiffUtil()
) {

    inner class WarrantySubscribedExtendedViewHolder(private val itemSubscribedExtendedWarranty: ItemSuscribedExtendedWarrantyBinding) :
        RecyclerView.ViewHolder(itemSubscribedExtendedWarranty.root), View.OnClickListener {

        fun bind(position: Int) {
            val item = getItem(position)
            if (item != null) {
                itemSubscribedExtendedWarranty.tvTitleISEW.text = item.title
                itemSubscribedExtendedWarranty.tvShortDescISEW.text = item.subTitle
                // Bullets fill the three fixed text views by index 0, 1 and 2, so entries after
                // index 2 are not shown; a null bullets list makes each text null through ?.,
                // which a TextView shows as empty.
                itemSubscribedExtendedWarranty.tvCompleteCoverageISEW.text =
                    item.bullets?.safeGetOrNull(0)
                itemSubscribedExtendedWarranty.tvWearAndTearIEWS.text =
                    item.bullets?.safeGetOrNull(1)
                itemSubscribedExtendedWarranty.tvZeroAdditionalCostISEW.text =
                    item.bullets?.safeGetOrNull(2)
                // R.drawable.car_image is the placeholder passed to ImageLoader for item.image.
                ImageLoader.loadImage(
                    itemSubscribedExtendedWarranty.ivCarImageISEW,
                    item.image,
                    placeholderImage = R.drawable.car_image
                )
            }
        }

        override fun onClick(v: View?) {
            if (v != null) {
                listener?.let { it.onClick(v) }
            }
        }

    }


    class WarrantySubscribedExtendedDiffUtil : DiffUtil.ItemCallback<ExtendedWarranty>() {
        override fun areContentsTheSame(oldItem: ExtendedWarranty, newItem: ExtendedWarranty): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: ExtendedWarranty, newItem: ExtendedWarranty): Boolean {
            // Plans are matched by title alone; a matched plan with any other changed field fails
            // areContentsTheSame and is rebound in place.
            return oldItem.title == newItem.title
        }

    }

    override fun onBindViewHolder(holder: WarrantySubscribedExtendedViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantySubscribedExtendedViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        return WarrantySubscribedExtendedViewHolder(
            ItemSuscribedExtendedWarrantyBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
