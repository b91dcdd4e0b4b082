/*
 * Renders CarInformation items as car cards with brand, fuel type, registration number and an
 * image. Each card's root view is wired to its view holder, which passes the tapped view on to the
 * listener given at construction, so that listener decides what a tap does. Lists are submitted
 * through ListAdapter, and the diff callback matches cards by registration number, so a card with
 * a changed brand or image is rebound in place rather than removed and re-added.
 */
package cyvirel.view.adapter.obd.cardetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemCarViewBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.obd.cardetail.CarInformation

class ObdCarInformationAdapter(val listener: View.OnClickListener?) : ListAdapter<CarInformation, ObdCarInformationAdapter.ObdCarInformationViewHolder>(ObdCarInformationDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ObdCarInformationViewHolder {
        val itemCarViewBinding: ItemCarViewBinding = ItemCarViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ObdCarInformationViewHolder(itemCarViewBinding)
    }

    override fun onBindViewHolder(holder: ObdCarInformationViewHolder, position: Int) = holder.bind(position)

    inner class ObdCarInformationViewHolder(private val itemCarViewBinding: ItemCarViewBinding) : RecyclerView.ViewHolder(itemCarViewBinding.root), View.OnClickListener {

        /**
         * Binds the car information at the given adapter position
         * */
        fun bind(position: Int) {
            val carInformationModel: CarInformation? = getItem(position)

            carInformationModel?.let {
                itemCarViewBinding.apply {
                    makeVisibleWithNonBlankText(tvCarNameMCF, carInformationModel.brand)
                    makeVisibleWithNonBlankText(tvFuelTypeMCF, carInformationModel.fuel)
                    // Unlike the name and fuel fields, the registration number is set directly
                    // with no visibility change, so an empty value leaves an empty but visible
                    // field.
                    tvRegNumberValueMCF.text = carInformationModel.registrationNumber
                    // The holder itself is the click target; its onClick forwards the root view to
                    // the adapter's listener, and does nothing when that listener is null.
                    root.setOnClickListener(this@ObdCarInformationViewHolder)
                    // The same thumbnail drawable is passed for all three fallback image
                    // arguments.
                    ImageLoader.loadImage(
                        ivCarImageMCF, carInformationModel.image,
                        R.drawable.ic_obd_car_thumbnail, R.drawable.ic_obd_car_thumbnail, R.drawable.ic_obd_car_thumbnail
                    )
                    // This reads the visibility that the two calls above just set, so it must stay
                    // after them: the separator dot shows only when both the name and the fuel
                    // type are showing.
                    makeVisibleIf(
                        tvDotValueMCF,
                        tvCarNameMCF.isVisible && tvFuelTypeMCF.isVisible
                    )
                }
            }
        }

        override fun onClick(v: View?) {
            v?.let { listener?.onClick(v) }
        }
    }

    class ObdCarInformationDiffUtil : DiffUtil.ItemCallback<CarInformation>() {
        override fun areItemsTheSame(oldItem: CarInformation, newItem: CarInformation): Boolean {
            // Identity is the registration number, so two cars with the same number, or both null,
            // are diffed as a single card.
            return oldItem.registrationNumber == newItem.registrationNumber
        }

        override fun areContentsTheSame(oldItem: CarInformation, newItem: CarInformation): Boolean {
            return oldItem == newItem
        }

    }

}
