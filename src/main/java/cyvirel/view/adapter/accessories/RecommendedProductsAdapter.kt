/*
 * Shows recommended items as cards with an image, title, secondary title, price, and either an add
 * button or a plus/minus counter. `bind` shows the counter when `isCountService` is 1 and `count`
 * is above zero. Otherwise it shows an "Add"/"Added" button chosen from `isAddToCart`. Taps on the
 * add, plus and minus controls change `count` on the model in place. Every handled tap then tags
 * the view with the model and its position and passes it to the listener. The row's look changes
 * only when it is bound again, for example through a payload bind carrying an `AccessoriesModel`.
 */
package cyvirel.view.adapter.accessories

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemRecommendedServicesBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.view.model.accessories.AccessoriesModel

/**
 * When `isGrid` is true, each card's image is stretched to `MATCH_PARENT` width.
 */
class RecommendedProductsAdapter(
    val listener: View.OnClickListener?,
    val isGrid: Boolean = false
) :
    ListAdapter<AccessoriesModel, RecommendedProductsAdapter.RecommendedServicesViewHolder>(
        RecommendedServicesDiffUtil()
    ) {

    inner class RecommendedServicesViewHolder(private val itemRecommendedServicesBinding: ItemRecommendedServicesBinding) :
        RecyclerView.ViewHolder(itemRecommendedServicesBinding.root), View.OnClickListener {

        private fun isServiceAdded(serviceDetails: AccessoriesModel): Boolean =
            (serviceDetails.isAddToCart ?: 0) == 1

        @SuppressLint("SetTextI18n")
        fun bind(serviceDetails: AccessoriesModel?) {
            serviceDetails ?: return
            with(itemRecommendedServicesBinding) {
                if (isGrid) {
                    ivServiceImageIRS.layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
                }
                tvServiceTitleIRS.text = serviceDetails.name

                tvServiceSecTitleIRS.makeVisible()
                tvServiceSecTitleIRS.text = serviceDetails.secName

                ivServiceImageIRS.scaleType = ImageView.ScaleType.CENTER_CROP

                // Falls back to "0" when `priceDetails` yields no first entry or its total is
                // null; `setPrice` then formats it as currency.
                val price = serviceDetails.priceDetails?.safeGetOrNull(0)?.total ?: "0"
                tvServicePriceIRS.setPrice(price)

                val radius =
                    root.context.resources.getDimensionPixelSize(R.dimen.card_corner_radius).toFloat()
                ImageLoader.loadRoundedImage(
                    ivServiceImageIRS,
                    serviceDetails.imageUrl,
                    radius, radius
                )

                // Clips the card's children to the outline of its background shape, so content
                // drawn inside the card does not spill past the card's own background shape.
                with(clRecommendServicesIRS) {
                    clipToOutline = true
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                }

                // The holder is the single click target for all these views, and `onClick` tells
                // them apart by view id. Taps on the price or the card change nothing but are
                // still forwarded.
                tvAddServiceIRS.singleTapClickListener(this@RecommendedServicesViewHolder)
                tvServicePriceIRS.singleTapClickListener(this@RecommendedServicesViewHolder)
                clRecommendServicesIRS.singleTapClickListener(this@RecommendedServicesViewHolder)
                ivAddCountIRS.singleTapClickListener(this@RecommendedServicesViewHolder)
                ivMinusCountIRS.singleTapClickListener(this@RecommendedServicesViewHolder)
                tvAddServiceIRS.singleTapClickListener(this@RecommendedServicesViewHolder)

                // A count item with `count` 0 falls through to the add-button branch. For example,
                // `isCountService` 1 with `count` 0 shows "Add" or "Added" according to
                // `isAddToCart`.
                if (serviceDetails.isCountService == 1 && serviceDetails.count > 0) {
                    llAddMinusIRS.makeVisible()
                    tvAddServiceIRS.makeGone()
                    tvCountNumberIRS.text = serviceDetails.count.toString()
                    tvCountNumberIRS.makeVisible()

                    // A null `maxCounts` is treated as 0, so any positive count reaches the limit
                    // branch. For example, `maxCounts` 3 with `count` 5 lands here and the count
                    // is clamped to 3.
                    if (serviceDetails.count >= serviceDetails.maxCounts ?: 0) {

                        ivAddCountIRS.makeInvisible()
                        ivAddCountIRS.setColorFilter(
                            ContextCompat.getColor(
                                ivAddCountIRS.context,
                                R.color.text_on_primary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        // Writes the clamped value back into the model, so later clicks and the
                        // listener see the capped count.
                        serviceDetails.count = serviceDetails.maxCounts ?: 0
                        tvCountNumberIRS.text = serviceDetails.count.toString()

                        ivAddCountIRS.isEnabled = false
                        ivAddCountIRS.isClickable = false
                        ivMinusCountIRS.isClickable = true

                    } else {
                        // Re-enables both buttons and makes them visible explicitly, because a
                        // recycled holder may still carry the disabled or invisible state set by
                        // the limit branch for another item.
                        ivAddCountIRS.isEnabled = true
                        ivAddCountIRS.isClickable = true
                        ivAddCountIRS.makeVisible()
                        ivMinusCountIRS.makeVisible()

                        ivAddCountIRS.setColorFilter(
                            ContextCompat.getColor(
                                ivAddCountIRS.context,
                                R.color.text_on_primary
                            ), PorterDuff.Mode.SRC_IN
                        )

                        ivMinusCountIRS.setColorFilter(
                            ContextCompat.getColor(
                                ivAddCountIRS.context,
                                R.color.text_on_primary
                            ), PorterDuff.Mode.SRC_IN
                        )
                        ivMinusCountIRS.isClickable = true
                        ivMinusCountIRS.isEnabled = true

                    }

                } else {
                    tvAddServiceIRS.makeVisible()
                    llAddMinusIRS.makeGone()
                    if (isServiceAdded(serviceDetails)) {
                        // "Added" style: text in `text_on_primary` on a background tinted
                        // `brand_primary`.
                        tvAddServiceIRS.text = tvAddServiceIRS.context.getString(R.string.label_added)
                        tvAddServiceIRS.setTextColor(
                            ContextCompat.getColor(
                                tvAddServiceIRS.context,
                                R.color.text_on_primary
                            )
                        )
                        tvAddServiceIRS.backgroundTintList =
                            ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    tvAddServiceIRS.context,
                                    R.color.brand_primary
                                )
                            )
                    } else {
                        tvAddServiceIRS.text = tvAddServiceIRS.context.getString(R.string.label_add)
                        tvAddServiceIRS.setTextColor(
                            ContextCompat.getColor(
                                tvAddServiceIRS.context,
                                R.color.brand_primary
                            )
                        )
                        // "Add" style: outline background with `brand_primary` text. The tint is
                        // cleared so a tint left by an earlier "Added" bind on this holder does
                        // not cover the outline.
                        tvAddServiceIRS.background =
                            ContextCompat.getDrawable(
                                tvAddServiceIRS.context,
                                R.drawable.bg_add_button_outline
                            )
                        tvAddServiceIRS.backgroundTintList = null
                    }
                }
            }
        }

        override fun onClick(v: View?) {
            v?.also {
                // A holder being removed or not yet laid out reports `NO_POSITION`, and `getItem`
                // cannot be called with it.
                if (layoutPosition == RecyclerView.NO_POSITION) return
                with(getItem(layoutPosition) ?: return) {
                    when (v.id) {
                        R.id.ivAddCountIRS -> count++
                        R.id.ivMinusCountIRS -> count--
                        R.id.tvAddServiceIRS -> {
                            // For a count item, "Add" raises the count, so 0 becomes 1 and the
                            // counter appears on the next bind. For any other item, the count is
                            // reset to 0.
                            if (isCountService ?: 0 == 1) {
                                count++
                            } else {
                                count = 0
                            }
                        }
                    }
                    // The listener reads the changed model from `tag_data` and its adapter
                    // position from `highlighted_position`.
                    v.setTag(R.id.tag_data, this)
                    v.setTag(R.id.highlighted_position, layoutPosition)
                    listener?.onClick(v)
                }
            }
        }

    }

    class RecommendedServicesDiffUtil : DiffUtil.ItemCallback<AccessoriesModel>() {

        /**
         * Identity is the item id; contents are compared with `equals`.
         */
        override fun areItemsTheSame(oldItem: AccessoriesModel, newItem: AccessoriesModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: AccessoriesModel,
            newItem: AccessoriesModel
        ): Boolean = oldItem == newItem

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedServicesViewHolder {
        val itemRecommendedServicesBinding =
            ItemRecommendedServicesBinding.inflate(LayoutInflater.from(parent.context))
        return RecommendedServicesViewHolder(itemRecommendedServicesBinding)
    }

    override fun onBindViewHolder(holder: RecommendedServicesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecommendedServicesViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // If the first payload is an `AccessoriesModel`, that object is bound instead of the list
        // item at `position`. Otherwise `super` falls back to the full two-argument bind.
        val payload = payloads.safeGetOrNull(0) as? AccessoriesModel?
        payload?.also {
            holder.bind(it)
        } ?: kotlin.run {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
