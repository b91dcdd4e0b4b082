/*
 * Adapts a list of WarrantyLineItem entries into rows of the same single-warranty-status layout
 * used for pre-approved warranties, but this one offers a download action instead of activation.
 * Each bind fills in car, warranty and inspection text, then decides whether the download
 * container is shown. It tags that container with the item id and routes taps on it through the
 * holder's onClick to the constructor's listener. The "activate now" container is hidden for every
 * row. Rows are identified by id when the list is diffed.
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
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemSingleWarrantyStatusBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.warranty.healthcard.WarrantyLineItem

class WarrantySingleStatusAdapter(
    val listener: View.OnClickListener?
) : ListAdapter<WarrantyLineItem, WarrantySingleStatusAdapter.WarrantySingleStatusAdapterViewHolder>(
    WarrantySingleStatusAdapterDiffUtil()
) {

    override fun onBindViewHolder(holder: WarrantySingleStatusAdapterViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WarrantySingleStatusAdapterViewHolder {
        val binding = ItemSingleWarrantyStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WarrantySingleStatusAdapterViewHolder(binding)
    }

    /**
     * Identity is the id field only, so two items whose ids are both null are also treated as the
     * same row.
     */
    class WarrantySingleStatusAdapterDiffUtil : DiffUtil.ItemCallback<WarrantyLineItem>() {
        override fun areItemsTheSame(oldItem: WarrantyLineItem, newItem: WarrantyLineItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: WarrantyLineItem, newItem: WarrantyLineItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Declared inner so bind can use getItem and onClick can reach the adapter's listener.
     */
    inner class WarrantySingleStatusAdapterViewHolder(private val itemSingleWarrantyStatusBinding: ItemSingleWarrantyStatusBinding) : RecyclerView.ViewHolder(itemSingleWarrantyStatusBinding.root), View.OnClickListener {

        /**
         * Shared by the approval tag tint and the score text: green for approved, red for anything
         * else.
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
                        // A missing brand or model shows up as the literal "null" in the label.
                        tvCarBrandISWS.text = "${brand?.name} ${model?.name}"
                        ImageLoader.loadImage(ivCarImageISWS, model?.imagePath, R.drawable.ic_base_car, R.drawable.ic_base_car,  R.drawable.ic_base_car)
                    }
                    tvDistanceFuelISWS.text = "${it.odometerReading} ${it.odometerMeasurement} ${root.context.getString(R.string.defaultBulletedText)} ${it.carTbl?.carType?.name}"
                }

                tvWarrantyTitleISWS.text = inspection.title
                tvDistanceISWS.text = inspection.subTitle

                tvInspectionDateTitleISWS.text = inspection.inspectionTitle
                tvInspectionDateISWS.text = inspection.inspectionDate

                tvInspectionScoreTitleISWS.text = inspection.scoreTitle
                tvInspectionScoreISWS.text = inspection.scoreText

                // Only an explicit false shows the download button; both true and null hide it.
                makeVisibleIf(clDownloadWarrantyISWS, inspection.hideDownloadButton == false)
                // The tag is set on every bind, even when the container is hidden, so a recycled
                // row never keeps the previous item's id.
                clDownloadWarrantyISWS.setTag(R.id.clItemWarrantyStatus, inspection.id ?: "")
                tvDownloadWarrantyISWS.text = inspection.downloadButtonText

                tvApprovalTagISWS.text = inspection.topText
                // A null warrantyApproved is treated as not approved, which gives the red colour.
                tvApprovalTagISWS.backgroundTintList = ColorStateList.valueOf(getApprovedColor(inspection.warrantyApproved ?: false, root.context))
                tvInspectionScoreISWS.setTextColor(getApprovedColor(inspection.warrantyApproved ?: false, root.context))

                // The holder is registered as the click listener on every bind; it forwards the
                // container, and the receiver reads the id tag from it.
                clDownloadWarrantyISWS.setOnClickListener(this@WarrantySingleStatusAdapterViewHolder)
                // Activation belongs to the pre-approved list, so the container is always hidden
                // here.
                clActivateNowISWS.makeGone()
            }
        }

        /**
         * A null view is dropped, and the listener is optional, so a tap may do nothing.
         */
        override fun onClick(v: View?) {
            v?.let {
                listener?.onClick(v)
            }
        }
    }
}
