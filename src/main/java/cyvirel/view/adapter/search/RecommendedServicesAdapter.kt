/*
 * Shows ServiceDetails items as recommended-service cards in a RecyclerView through a ListAdapter
 * whose diffing matches rows by id. Each view holder fills its card with a name, a price taken
 * from the selected tyre option when there is one, and a rounded image, then shows either a single
 * add button or a plus/minus count stepper. The holder handles every click itself: it changes the
 * count on the list item, tags the view with the item and its position, and then passes the view
 * to the outer listener. The isGrid and isFromCart flags are fixed at construction and only change
 * layout.
 */
package cyvirel.view.adapter.search

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import cyvirel.network.extension.applyConstraint
import cyvirel.network.extension.bottomToBottom
import cyvirel.network.extension.endToEnd
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.strikeThrough
import cyvirel.network.extension.topToTop
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemRecommendedServicesBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils

/**
 * listener may be null; clicks still change item counts but nobody is told. isGrid widens the
 * image to the card, and isFromCart moves the count stepper to the card's end.
 */
class RecommendedServicesAdapter(
    val listener: View.OnClickListener?,
    val isGrid: Boolean = false,
    val isFromCart: Boolean = false
) :
    ListAdapter<ServiceDetails, RecommendedServicesAdapter.RecommendedServicesViewHolder>(
        RecommendedServicesDiffUtil()
    ) {
    override fun onBindViewHolder(holder: RecommendedServicesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendedServicesViewHolder {
        return RecommendedServicesViewHolder(
            ItemRecommendedServicesBinding.inflate(LayoutInflater.from(parent.context))
        )

    }

    // A service with tyre options is represented by its selected option.
    private fun getSelectedService(serviceModel: ServiceDetails?): ServiceDetails? {

        return if (serviceModel != null && serviceModel.extraTyreOptions?.isNotEmpty() == true) {
            serviceModel.extraTyreOptions?.firstOrNull {
                it?.isSelected == true
            }
        } else {
            serviceModel
        }
    }

    private fun isServiceAdded(serviceDetails: ServiceDetails): Boolean {
        return serviceDetails.isAddToCart ?: 0 == 1
    }

    inner class RecommendedServicesViewHolder(
        private val itemRecommendedServicesBinding: ItemRecommendedServicesBinding
    ) : RecyclerView.ViewHolder(itemRecommendedServicesBinding.root), View.OnClickListener {
        /**
         * A null item leaves the recycled views as they were from their previous binding.
         */
        fun bind(serviceDetails: ServiceDetails?) {
            serviceDetails ?: return
            itemRecommendedServicesBinding.apply {
                if (this@RecommendedServicesAdapter.isGrid)
                    ivServiceImageIRS.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                tvServiceTitleIRS.text = serviceDetails.name
                // Price falls back in order: selected price, then selected totalPrice, then "0",
                // so a service whose option has only totalPrice "499" shows that value.
                tvServicePriceIRS.setPrice(
                    getSelectedService(serviceDetails)?.price
                        ?: (getSelectedService(serviceDetails)?.totalPrice ?: "0")
                )
                // An empty cut price is turned into "0.0" by setPrice, so the struck-through text
                // never ends up blank.
                tvServiceCutPriceIRS.setPrice(getSelectedService(serviceDetails)?.strike_through_price ?: "")
                tvServiceCutPriceIRS.strikeThrough()
                ivServiceImageIRS.scaleType = ImageView.ScaleType.CENTER_CROP
                // The same pixel radius is passed for both rounding arguments, so the image
                // corners are rounded evenly.
                val radius = root.context.resources.getDimensionPixelSize(R.dimen.margin14)
                    .toFloat()
                ImageLoader.loadRoundedImage(
                    ivServiceImageIRS,
                    serviceDetails.image_url ?: serviceDetails.image1Url, radius, radius
                )

                tvAddServiceIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                tvServicePriceIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                // Clipping the card to its background outline keeps the image and children inside
                // the rounded background shape.
                clRecommendServicesIRS.apply {
                    clipToOutline = true
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                }
                ivServiceImageIRS.clipToOutline = true
                clRecommendServicesIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                ivAddCountIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                ivMinusCountIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                tvAddServiceIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                clAddMinusIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                tvAddServiceIRS.setOnClickListener(this@RecommendedServicesViewHolder)
                llAddMinusIRS.setOnClickListener(this@RecommendedServicesViewHolder)

                // In the cart the stepper loses its start constraint and is pinned to the card's
                // end, spanning from the top of the price to the bottom of the cut price.
                if (this@RecommendedServicesAdapter.isFromCart) {
                    tvServiceCutPriceIRS.visibility = View.VISIBLE
                    clAddMinusIRS.layoutParams.width =
                        clAddMinusIRS.context.getDimensionSize(R.dimen.width32)
                    clAddMinusIRS.layoutParams.height =
                        clAddMinusIRS.context.getDimensionSize(R.dimen.height30)
                    clRecommendServicesIRS.applyConstraint {
                        clear(clAddMinusIRS.id, ConstraintSet.START)
                        bottomToBottom(clAddMinusIRS, tvServiceCutPriceIRS)
                        topToTop(clAddMinusIRS, tvServicePriceIRS)
                        endToEnd(clAddMinusIRS, clRecommendServicesIRS)
                    }
                    clAddMinusIRS.setMarginToView(null, null, 8, 8)
                }

                // The stepper appears only for count services with a positive count. A count
                // service at 0 shows the add button, and tapping it raises the count to 1 for the
                // next bind.
                if (serviceDetails.isCountService == 1 && serviceDetails.count > 0) {
                    llAddMinusIRS.makeVisible()
                    tvAddServiceIRS.makeGone()
                    tvCountNumberIRS.text = serviceDetails.count.toString()
                    tvCountNumberIRS.makeVisible()
                    // At or above the limit the plus button is hidden and disabled while minus
                    // stays clickable. The stored count is pulled back to maxCounts, for example
                    // from 4 to 3, after the label text has been set.
                    if (serviceDetails.count >= serviceDetails.maxCounts) {
                        ivAddCountIRS.makeInvisible()
                        ivAddCountIRS.setColorFilter(
                            ContextCompat.getColor(ivAddCountIRS.context, R.color.colorPrimary),
                            PorterDuff.Mode.SRC_IN
                        )
                        serviceDetails.count = serviceDetails.maxCounts
                        ivAddCountIRS.isEnabled = false
                        ivAddCountIRS.isClickable = false
                        ivMinusCountIRS.isClickable = true
                    } else {
                        ivAddCountIRS.isEnabled = true
                        ivAddCountIRS.isClickable = true
                        ivAddCountIRS.makeVisible()
                        ivMinusCountIRS.makeVisible()
                        ivAddCountIRS.setColorFilter(
                            ContextCompat.getColor(
                                ivAddCountIRS.context,
                                R.color.colorPrimary
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        ivMinusCountIRS.setColorFilter(
                            ContextCompat.getColor(
                                ivAddCountIRS.context,
                                R.color.colorPrimary
                            ),
                            PorterDuff.Mode.SRC_IN
                        )
                        ivMinusCountIRS.isClickable = true
                        ivMinusCountIRS.isEnabled = true
                    }
                } else {
                    tvAddServiceIRS.makeVisible()
                    llAddMinusIRS.makeGone()

                    // The added state tints the button background green with primary-coloured
                    // text. The not-added state restores the drawable and clears the tint, so
                    // recycled holders do not keep the green tint.
                    if (isServiceAdded(serviceDetails)) {
                        tvAddServiceIRS.apply {
                            text = context.getString(R.string.added)
                            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                            backgroundTintList =
                                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.green))
                        }
                    } else {
                        tvAddServiceIRS.apply {
                            text = context.getString(R.string.tv_add_service)
                            setTextColor(ContextCompat.getColor(context, R.color.green))
                            background =
                                ContextCompat.getDrawable(context, R.drawable.background_btn)
                            backgroundTintList = null
                        }
                    }
                }
            }
        }

        /**
         * Clicks on any of the wired views end up here, including the card, the price and the
         * stepper row, and the view's id decides how the count changes.
         */
        override fun onClick(view: View?) {
            view ?: return
            // The count is changed on the list item itself before the listener runs. The listener
            // gets the updated item under tv_item_selected_data (the cart's handler: mTagValueComple) and this
            // position under view_position.
            val position = adapterPosition
            // NO_POSITION means the holder is not currently bound to an adapter row, such as
            // during removal, so no item can be looked up.
            if (position == RecyclerView.NO_POSITION) return
            getItem(position)?.let { currentService ->
                when (view.id) {
                    // For a count service the add button or stepper box adds one. For any other
                    // service they reset the count to 0, and the added state comes from
                    // isAddToCart instead.
                    R.id.clAddMinusIRS, R.id.tvAddServiceIRS -> {
                        if (currentService.isCountService == 1) {
                            currentService.count += 1
                        } else {
                            currentService.count = 0
                        }
                    }
                    R.id.ivAddCountIRS -> {
                        currentService.count += 1
                    }
                    R.id.ivMinusCountIRS -> {
                        // There is no lower bound here, so the listener receives whatever value
                        // results, including zero or below.
                        currentService.count -= 1
                    }
                }
                // Ids that match no branch, such as the card or the price, still reach the
                // listener with an unchanged item, so the listener must read view.id to tell taps
                // apart.
                view.setTag(R.id.tv_item_selected_data, currentService)
                view.setTag(R.id.mTagValueComple, currentService)
                view.setTag(R.id.view_position, position)
                listener?.onClick(view)
            }
        }

    }


    /**
     * Rows are matched by id, and a matched row is redrawn only when ServiceDetails equality
     * reports a difference.
     */
    class RecommendedServicesDiffUtil :
        DiffUtil.ItemCallback<ServiceDetails>() {
        override fun areItemsTheSame(
            oldItem: ServiceDetails,
            newItem: ServiceDetails
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ServiceDetails,
            newItem: ServiceDetails
        ): Boolean {
            return oldItem == newItem
        }
    }


}

private fun MaterialTextView.setPrice(price: String) {
    val priceIsEmpty: String = if (price.isEmpty()) "0.0" else price
    this.text = context.getString(
        R.string.rupees_price_format,
        Utils.numberToCurrencyString(priceIsEmpty.toDouble())
    )
}
