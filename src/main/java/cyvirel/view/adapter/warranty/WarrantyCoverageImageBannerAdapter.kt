/*
 * Shows a list of warranty coverage banners, each with an image, a title and a description taken
 * from one ServiceCarousels entry. onCreateViewHolder inflates the item layout, and
 * onBindViewHolder hands the entry at that position to the holder. The holder stores the entry's
 * deeplink as a tag on the item root, so the shared listener can read it from the tapped view.
 */
package cyvirel.view.adapter.warranty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantyCoverageBannerBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.ServiceCarousels

class WarrantyCoverageImageBannerAdapter(
    private var serviceCarousels: List<ServiceCarousels>?,
    val listener: View.OnClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WarrantyCoverageImageBannerViewHolder {
        val binding = ItemWarrantyCoverageBannerBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WarrantyCoverageImageBannerViewHolder(
            itemWarrantyCoverageBannerBinding = binding
        )
    }

    override fun getItemCount(): Int {
        // A null list gives zero items, so bind is never reached while the list is null.
        return serviceCarousels?.size ?: 0
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as WarrantyCoverageImageBannerViewHolder).bind(serviceCarousels?.get(position))
    }

    inner class WarrantyCoverageImageBannerViewHolder(private val itemWarrantyCoverageBannerBinding: ItemWarrantyCoverageBannerBinding) :
        RecyclerView.ViewHolder(itemWarrantyCoverageBannerBinding.root), View.OnClickListener {
        fun bind(serviceCarousels: ServiceCarousels?) {
            with(itemWarrantyCoverageBannerBinding) {
                ImageLoader.loadImage(ivBannerIWCB,serviceCarousels?.image,R.drawable.default_new_image,R.drawable.default_new_image,R.drawable.default_new_image)
                tvTitleTextIWCB.text = serviceCarousels?.text
                tvDescIWCB.text = serviceCarousels?.subText
                // Stores an empty string when the entry or its deeplink is null, so the tag is
                // always a String for whoever reads it.
                root.setTag(R.id.deeplink, serviceCarousels?.deeplink ?: "")
                root.singleTapClickListener(this@WarrantyCoverageImageBannerViewHolder)
            }
        }

        /**
         * Forwards the tapped view, which carries the deeplink tag, to the adapter's listener; a
         * null view or a null listener does nothing.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(it)
            }
        }

    }
}
