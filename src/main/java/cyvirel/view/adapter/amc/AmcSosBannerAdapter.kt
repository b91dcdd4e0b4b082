/*
 * Shows a fixed list of banner image strings given at construction, one row each. Every row loads
 * its string into the image view with slot_loader passed as all three drawable arguments, and sets
 * the same shared listener on that image.
 */
package cyvirel.view.adapter.amc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemAmcSosImageBannerBinding
import cyvirel.retail.utils.ImageLoader

/**
 * There is no update method, so showing different banners needs a new adapter.
 */
class AmcSosBannerAdapter(val banners: List<String>, val listener: View.OnClickListener?):
    RecyclerView.Adapter<AmcSosBannerAdapter.AmcSosBannerViewHolder>() {

    override fun onBindViewHolder(holder: AmcSosBannerViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmcSosBannerViewHolder {
        val itemAlertBinding =
            ItemAmcSosImageBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AmcSosBannerViewHolder(itemAlertBinding)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    inner class AmcSosBannerViewHolder(private val itemAmcSosImageBannerBinding: ItemAmcSosImageBannerBinding): RecyclerView.ViewHolder(itemAmcSosImageBannerBinding.root) {


        fun bind(position: Int) {
            // The position comes straight from RecyclerView and is always below banners.size,
            // which getItemCount returns.
            val banner = banners[position]
            ImageLoader.loadImage(
                itemAmcSosImageBannerBinding.ivMilesBannerIMSIB,
                banner,
                R.drawable.slot_loader,
                R.drawable.slot_loader,
                R.drawable.slot_loader
            )
            // Every banner gets the same listener and no tag, so the callback receives only the
            // clicked image view.
            itemAmcSosImageBannerBinding.ivMilesBannerIMSIB.setOnClickListener(listener)
        }
    }
}
