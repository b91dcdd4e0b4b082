/*
 * Adapts a list of WarrantyEligibleWithoutInspection items into rows of the shared
 * single-warranty-status layout for a RecyclerView. onCreateViewHolder inflates one binding per
 * row, and onBindViewHolder passes only the position, so the holder reads its item from the
 * adapter's current list. When an item has an eligible warranty, the "activate now" container is
 * shown and that warranty is stored as a tag under R.id.clItemWarrantyStatus. A tap on it reaches
 * the holder's onClick, which passes the tapped view to the listener given to the constructor, so
 * the listener can read the tag.
 */
package cyvirel.view.adapter.warranty.status

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSingleWarrantyStatusBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.healthcard.WarrantyEligibleWithoutInspection

class WarrantyPreApprovedAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<WarrantyEligibleWithoutInspection, WarrantyPreApprovedAdapter.WarrantyPreApprovedViewHolder>(
    WarrantySingleStatusAdapterDiffUtil()
) {
    override fun onBindViewHolder(holder: WarrantyPreApprovedViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantyPreApprovedViewHolder {
        val binding = ItemSingleWarrantyStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantyPreApprovedViewHolder(binding)
    }

    /**
     * Row identity is the inspection date alone. Items with equal dates are treated as the same
     * row, and any other field change, compared with ==, causes only a rebind of that row.
     */
    class WarrantySingleStatusAdapterDiffUtil : DiffUtil.ItemCallback<WarrantyEligibleWithoutInspection>() {
        override fun areItemsTheSame(oldItem: WarrantyEligibleWithoutInspection, newItem: WarrantyEligibleWithoutInspection): Boolean {
            return oldItem.inspectionDate == newItem.inspectionDate
        }

        override fun areContentsTheSame(oldItem: WarrantyEligibleWithoutInspection, newItem: WarrantyEligibleWithoutInspection): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Declared inner so bind can call the outer adapter's getItem and onClick can reach its
     * listener.
     */
    inner class WarrantyPreApprovedViewHolder(private val itemSingleWarrantyStatusBinding: ItemSingleWarrantyStatusBinding) : RecyclerView.ViewHolder(itemSingleWarrantyStatusBinding.root), View.OnClickListener {

        /**
         * Both the approval tag tint and the score text use this colour, so they always match:
         * green when approved, red otherwise.
         */
        private fun getApprovedColor(isApproved: Boolean, context: Context): Int {
            return when(isApproved) {
                true -> ContextCompat.getColor(context, R.color.green)
                false -> ContextCompat.getColor(context, R.color.red)
            }
        }

        @SuppressLint("")
        fun bind(position: Int) {
            val inspection = getItem(position) ?: return
            with(itemSingleWarrantyStatusBinding) {
                inspection.carData?.let {
                    it.carTbl?.run {
                        // Kotlin string templates print missing values as "null", so a null brand
                        // with model "X" shows "null X".
                        tvCarBrandISWS.text = "${brand?.name} ${model?.name}"
                        ImageLoader.loadImage(ivCarImageISWS, model?.imagePath, R.drawable.ic_base_car, R.drawable.ic_base_car,  R.drawable.ic_base_car)
                    }
                    // For example, reading 12000, measurement "km" and car type "Sedan" give
                    // "12000 km", the bullet string, then "Sedan".
                    tvDistanceFuelISWS.text = "${it.odometerReading} ${it.odometerMeasurement} ${root.context.getString(R.string.defaultBulletedText)} ${it.carTbl?.carType?.name}"
                }

                // The whole eligible-warranty object is stored as the tag, not just an id, so the
                // click listener gets everything it needs from the view.
                inspection.warranties_eligible_without_inspection?.let { x ->
                    tvWarrantyTitleISWS.text = x.name
                    tvDistanceISWS.text = x.serviceSubTitle
                    clActivateNowISWS.apply {
                        makeVisible()
                        setTag(R.id.clItemWarrantyStatus, x)
                        singleTapClickListener(this@WarrantyPreApprovedViewHolder)
                    }
                } ?: clActivateNowISWS.apply {
                    makeGone()
                    setTag(R.id.clItemWarrantyStatus, null)
                }
                tvInspectionDateTitleISWS.text = inspection.inspectionTitle
                tvInspectionDateISWS.text = inspection.inspectionDate

                tvInspectionScoreTitleISWS.text = inspection.scoreTitle
                tvInspectionScoreISWS.text = inspection.scoreText

                tvApprovalTagISWS.text = inspection.topText
                // A null isApproved counts as false, which gives the red colour.
                tvApprovalTagISWS.backgroundTintList = ColorStateList.valueOf(getApprovedColor(inspection.isApproved ?: false, root.context))
                tvInspectionScoreISWS.setTextColor(getApprovedColor(inspection.isApproved ?: false, root.context))
                // This layout is shared with the download flow, and this adapter never offers a
                // download.
                clDownloadWarrantyISWS.makeGone()
            }
        }

        /**
         * The view passed on is the tapped container, whose tag carries the warranty.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(v)
            }
        }
    }
}
