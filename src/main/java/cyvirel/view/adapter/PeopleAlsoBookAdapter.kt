/*
 * Binds a list of ServiceDetails into rows that show an image, a name, an optional short
 * description, a price with an optional struck-through price, and either an add button or a
 * plus/minus counter. onBindViewHolder calls bind, which reads the item at layoutPosition from the
 * shared mList and then runs setAddButtonView, setPriceView and handleAddButtonClick in that
 * order. handleAddButtonClick depends on the visibility and label that setAddButtonView has just
 * set. The holder handles its own clicks: it changes the item's count in place, tags the view with
 * the item and its position, and passes the view to the adapter's clickListener.
 * calculatePriceAndShow also writes the computed total back onto the item.
 */
package cyvirel.view.adapter

import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.extension.makeGone
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemPeopleAlsoBookBinding
import cyvirel.retail.room.entities.PriceWithBrandDetailModel
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.ui.mapripple.setMaxLinesToEllipsize

class PeopleAlsoBookAdapter(clickListener: View.OnClickListener?, mList: ArrayList<ServiceDetails>?) :
    RecyclerView.Adapter<PeopleAlsoBookAdapter.PeopleAlsoBookHolder>() {

    /**
     * The holders read this list directly by position, so a null list gives zero rows and bind
     * does nothing.
     */
    private var mList: ArrayList<ServiceDetails>? = mList
    /**
     * Every click the holder handles is passed here after the count changes. The setter is
     * private, so the constructor is the only place this is set.
     */
    var clickListener: View.OnClickListener? = clickListener
        private set

    override fun getItemCount(): Int = mList?.size ?: 0


    /**
     * position is not used here. bind reads layoutPosition from mList instead.
     */
    override fun onBindViewHolder(holder: PeopleAlsoBookHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeopleAlsoBookHolder {
        val binding = ItemPeopleAlsoBookBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PeopleAlsoBookHolder(binding)
    }

    /**
     * The holder is inner so that bind and onClick can reach the adapter's mList and
     * clickListener.
     */
    inner class PeopleAlsoBookHolder(
        private val binding: ItemPeopleAlsoBookBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        fun bind() {
            val serviceDetails = mList?.get(layoutPosition)
            serviceDetails?.let {

                // Set service image ----->
                val imageUrl = it.image_url ?: ""
                // A null image_url is passed to the image loader as an empty string.
                ImageLoader.setImageRound(imageUrl, binding.ivItemPABA)

                // Set Service Name ----->
                binding.tvItemTilePABA.text = it.name

                // Visibility is set in both branches because views are recycled, so a subtitle
                // from an earlier row would otherwise stay shown.
                if (it.boosterShortDescription.isNullOrEmpty()) {
                    binding.tvItemSubTilePABA.isVisible = false
                } else {
                    binding.tvItemSubTilePABA.isVisible = true
                    binding.tvItemSubTilePABA.text = it.boosterShortDescription
                    binding.tvItemSubTilePABA.setMaxLinesToEllipsize()
                    binding.tvItemSubTilePABA.ellipsize = TextUtils.TruncateAt.END
                }

                    // This must run before handleAddButtonClick, which reads the visibility and
                    // label that this method sets.
                    setAddButtonView(it, binding )
                setPriceView(it, binding)

                // The row carries its ServiceDetails as a tag so that the outer listener can
                // recover the item from the clicked view.
                binding.clItemPABA?.setTag(R.id.item_service_detail_object, it)
                binding.clItemPABA.setOnClickListener(this)

                binding.ivAddCountPABA.setOnClickListener(this)
                binding.ivMinusCountPABA.setOnClickListener(this)

                handleAddButtonClick(binding)
            }
        }

        /**
         * When only the add card is showing and its label equals the added_cap string, the card's
         * listener is removed so the item cannot be added again. In every other state the holder
         * listens. For example, a non-count service with count 1 shows added_cap and gets no
         * listener.
         */
        private fun handleAddButtonClick(binding: ItemPeopleAlsoBookBinding) {
            if (binding.llAddMinusPABA.isVisible.not() && binding.cvItemAddPABA.isVisible){
                if(binding.tvItemAddPABA.text == binding.root.resources.getString(R.string.added_cap)){
                    binding.cvItemAddPABA.setOnClickListener(null)
                }else{
                    binding.cvItemAddPABA.setOnClickListener(this@PeopleAlsoBookHolder)
                }
            }
            else{
                binding.cvItemAddPABA.setOnClickListener(this@PeopleAlsoBookHolder)
            }
        }
        private fun setAddButtonView(
            serviceDetails: ServiceDetails,
            binding: ItemPeopleAlsoBookBinding,
        ) {
            // Shows either the add button or the plus/minus counter, depending on the
            // service type, whether it is a count service and its current count.

            binding.llAddMinusPABA.isVisible = false
            // These defaults are reset on every bind because the branches below change only some
            // of the views.
            binding.cvItemAddPABA.isVisible = true

            // If retail_service_type_id is null, parent_id is used. If both are null, neither the
            // -1 nor the -2 branch matches.
            val record_type_id = serviceDetails.retail_service_type_id
                ?: serviceDetails.parent_id
            if (record_type_id == -1 && (
                        serviceDetails.subCatId ?: ""
                        ) == "15"
            ) {
                // The add card is hidden when the item's type equals the condition string.
                // Otherwise the card is shown with a plus icon.
                if (serviceDetails.type == binding.root.context.getString(R.string.condition)) {
                    binding.cvItemAddPABA.isVisible = false
                    binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                } else {
                    binding.cvItemAddPABA.isVisible = true
                    binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_add_plus,
                        0
                    )
                }


                // setPriceView runs afterwards and makes these visible again if the price model
                // has a positive total or a higher strike-through price.
                binding.tvCrossPricePABA.isVisible = false
                binding.tvPricePABA.isVisible = false
            } else if (
                record_type_id == -2
            ) {
                // For type -2, the card is hidden only when the item's type equals the
                // slot_selection string.
                if (serviceDetails.type == binding.root.context.getString(R.string.slot_selection)) {
                    binding.cvItemAddPABA.isVisible = false

                    binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0,
                        0
                    )
                } else {
                    binding.cvItemAddPABA.isVisible = true

                    binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_add_plus,
                        0
                    )
                }
            } else if ((serviceDetails.isCountService ?: 0) == 1 && serviceDetails.count > 0) {
                // A count service with a positive count shows the counter in place of the add
                // card.
                binding.tvCountNumberPABA.text = serviceDetails.count.toString()
                binding.llAddMinusPABA.isVisible = true
                binding.cvItemAddPABA.isVisible = false

                binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

                // At or above the maximum, plus is greyed and disabled and the item's count is
                // clamped back to maxCounts. For example, count 5 with maxCounts 3 becomes 3 on
                // the model itself.
                if (serviceDetails.count >= serviceDetails.maxCounts) {
                    binding.ivAddCountPABA.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.Moon_Grey
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.ivMinusCountPABA.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.Dark_Primary
                        ), PorterDuff.Mode.SRC_IN
                    )
                    serviceDetails.count = serviceDetails.maxCounts
                    binding.ivAddCountPABA.isEnabled = false
                    binding.ivMinusCountPABA.isClickable = true
                } else {
                    // Below the maximum, both buttons use the primary tint and plus is enabled
                    // again, which undoes the state a recycled view may keep from an earlier row.
                    binding.ivAddCountPABA.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.Dark_Primary
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.ivMinusCountPABA.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.Dark_Primary
                        ), PorterDuff.Mode.SRC_IN
                    )
                    binding.ivAddCountPABA.isEnabled = true
                    binding.ivMinusCountPABA.isClickable = true
                }
            } else if ((serviceDetails.isCountService ?: 0) == 0 && serviceDetails.count >= 0) {
                // A non-count service with a count of zero or more keeps the add card.
                binding.cvItemAddPABA.isVisible = true
                binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_add_plus,
                    0
                )
                binding.llAddMinusPABA.isVisible = false

            } else {
                // This branch covers count services with a count of zero or less, non-count
                // services with a negative count, and isCountService values other than 0 or 1. The
                // label set here is always replaced by the block below.
                binding.cvItemAddPABA.isVisible = true
                binding.tvItemAddPABA.text =
                    binding.root.resources.getString(R.string.add)

                binding.llAddMinusPABA.isVisible = false
                binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_add_plus,
                    0
                )
            }

            // The final label and icon override those set by the branches. Any positive count on a
            // service that is not a count service (including a null flag) shows added_cap with no
            // icon. Every other case shows add_cap with the plus icon.
            if ((serviceDetails.count > 0 && (serviceDetails.isCountService ?: 0) != 1)) {
                binding.tvItemAddPABA.text =
                    binding.root.resources.getString(R.string.added_cap)
                binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

            } else {
                binding.tvItemAddPABA.text =
                    binding.root.resources.getString(R.string.add_cap)
                binding.tvItemAddPABA.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_add_plus,
                    0
                )
            }
        }

        // Picks the price entry matching this service, falling back to the first package entry
        private fun setPriceView(
            serviceData: ServiceDetails,
            binding: ItemPeopleAlsoBookBinding,
        ) {
            // The id is compared as an Int with each entry's serviceId. If id is null, the first
            // null entry or the first entry with a null serviceId matches.
            val priceWithBrandDetailModel =
                serviceData.price_details?.find { it?.serviceId == serviceData.id?.toInt() }
            // The first package entry is used only when no price entry matches. priceModel is null
            // when neither source gives one.
            val priceModel = priceWithBrandDetailModel
                ?: if (serviceData.package_details.isNullOrEmpty()
                        .not()
                )
                    serviceData.package_details?.get(0)
                else null

            // Both price views start hidden, so only positive values computed below make them
            // visible.
            binding.tvCrossPricePABA.makeGone()
            binding.tvPricePABA.makeGone()
            binding.tvCrossPricePABA.strikeThrough()
            calculatePriceAndShow(serviceData, priceModel, binding)
        }

        /**
         * The total is shown when it is above 0. The strike-through price is shown only when it is
         * above 0 and higher than the total. For example, strike 500 and total 400 give a discount
         * of 20, so both are shown. Strike 400 and total 400 give 0, so only the total is shown.
         * With a null priceModel nothing is shown and totalPrice is not written.
         */
        private fun calculatePriceAndShow(
            serviceData: ServiceDetails,
            priceModel: PriceWithBrandDetailModel?,
            binding: ItemPeopleAlsoBookBinding,
        ) {
            var totalPrice = 0.0
            var totalStrikeThroughPrice = 0.0

            priceModel?.let { it ->
                totalPrice = it.total?.toDouble() ?: 0.0
                if (totalPrice > 0) {
                    binding.tvPricePABA.isVisible = true
                    binding.tvPricePABA.text =
                        binding.root.context.getString(
                            R.string.cummalative_price,
                            Utils.numberToCurrencyString(totalPrice)
                        )
                }

                totalStrikeThroughPrice = it.strike_through_price?.toDouble() ?: 0.0
                if (totalStrikeThroughPrice > 0) {
                    val discount =
                        ((totalStrikeThroughPrice - (it.total?.toDouble()
                            ?: 0.0)) / totalStrikeThroughPrice) * 100
                    if (discount > 0) {
                        binding.tvCrossPricePABA.isVisible = true
                        binding.tvCrossPricePABA.text =
                            itemView.context.getString(
                                R.string.cummalative_price,
                                Utils.numberToCurrencyString(totalStrikeThroughPrice)
                            )
                    }
                }
                // The total is stored as a Double string, for example "400.0", or "0.0" when total
                // is missing.
                serviceData.totalPrice = totalPrice.toString()
            }

        }

        /**
         * The add card sets the count to 1 for non-count services and adds one for count services.
         * The plus and minus buttons change the count by one. A row click goes to the listener
         * without changing the count.
         */
        override fun onClick(v: View?) {
            v?.let {
                val serviceDetails = mList?.get(layoutPosition)
                serviceDetails?.let {
                    when (v.id) {
                        R.id.cvItemAddPABA -> {
                            if ((serviceDetails.isCountService ?: 0) == 1) {
                                serviceDetails.count = serviceDetails.count + 1
                            } else {
                                serviceDetails.count = 1
                            }
                        }
                        R.id.ivAddCountPABA -> {
                            serviceDetails.count = serviceDetails.count + 1
                        }
                        R.id.ivMinusCountPABA -> {
                            serviceDetails.count = serviceDetails.count - 1
                        }
                    }

                    // These tags let the outer listener find the changed item and its position
                    // from the view alone.
                    v.setTag(R.id.item_service_detail_object, serviceDetails)
                    v.setTag(R.id.add_remove_count, layoutPosition)
                    clickListener?.onClick(v)
                }
            }
        }
    }
}
