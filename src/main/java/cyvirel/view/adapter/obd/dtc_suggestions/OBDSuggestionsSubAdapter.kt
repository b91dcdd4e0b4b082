/*
 * Shows a list of service suggestions as rows with a title, an image, a bulleted description, a
 * price with an optional struck-out original price, and either an add button or a plus/minus
 * counter. onCreateViewHolder measures the description of every item through raiseMaxHeight, as
 * does the first bind after updateData, and the largest result is kept in maxHeight. Every bind
 * then gives the description view that height, so all rows line up. Taps on add, plus or minus
 * change the item's count in place, tag the view with the item and its position, and pass the view
 * to the outer listener. The row only shows the new count once it is bound again.
 */
package cyvirel.view.adapter.obd.dtc_suggestions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.calculateHeight
import cyvirel.network.extension.strikeThrough
import cyvirel.network.extension.updateAddButton
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemRecommendedActionBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils

/**
 * The listener receives every add, plus, minus and rate-card tap after the item's count has been
 * updated. List entries may be null; such rows are counted but skipped when bound.
 */
class OBDSuggestionsSubAdapter(
    val listener: View.OnClickListener?,
    serviceList: List<ServiceDetails?>?
) : RecyclerView.Adapter<OBDSuggestionsSubAdapter.OBDSuggestionsViewHolder>() {

    /**
     * Only updateData replaces the list. bind and onClick index into it by layoutPosition, so it
     * must stay the list whose size getItemCount reported.
     */
    var serviceList: List<ServiceDetails?>? = serviceList
        private set

    /**
     * Tallest description height seen so far, shared by every row. It only grows: it is raised in
     * onCreateViewHolder and on the first bind after updateData, and never reset, so updateData
     * does not shrink it for a list of shorter texts.
     */
    private var maxHeight=0
    /**
     * updateData sets this. The first bind after that clears it and measures the new list once;
     * later binds reuse the raised maxHeight.
     */
    private var heightStale = false
    /**
     * The holder is inner because it reads the adapter's list, maxHeight, heightStale and
     * listener. It implements OnClickListener so that one instance handles the minus, add, plus
     * and rate-card views.
     */
    inner class OBDSuggestionsViewHolder(private val itemSuggestionItemBinding: ItemRecommendedActionBinding) :
        RecyclerView.ViewHolder(itemSuggestionItemBinding.root), View.OnClickListener {

        /**
         * The item is read by layoutPosition, not by the position passed to onBindViewHolder. A
         * null entry skips the whole block, so the views keep whatever state the recycled holder
         * last had.
         */
        fun bind() {
            val serviceDetail = serviceList?.get(layoutPosition)
            serviceDetail?.run {
                // Holders are recycled, so the controls are first set to a hidden default. The
                // branches below turn back on only what this item needs.
                itemSuggestionItemBinding.llAddMinusSLFI.visibility = View.GONE
                itemSuggestionItemBinding.tvAddService.visibility = View.VISIBLE
                itemSuggestionItemBinding.tvGetInTouchSLFI.visibility = View.GONE
                itemSuggestionItemBinding.tvServiceTitle.text = serviceDetail.name
                itemSuggestionItemBinding.tvViewRateCard.visibility = View.GONE
                itemSuggestionItemBinding.imgServiceImage.visibility = View.VISIBLE
                itemSuggestionItemBinding.tvAddService.text =itemSuggestionItemBinding.root.context.getString(R.string.text_add)
                itemSuggestionItemBinding.underLine.visibility = View.GONE
                itemSuggestionItemBinding.tvViewRateCard.setOnClickListener(null)
                itemSuggestionItemBinding.tvServiceTitle.text = serviceDetail.name
                itemSuggestionItemBinding.tvGomecExpertText.visibility = View.GONE
                itemSuggestionItemBinding.clOverAllRatingCard.visibility = View.GONE
                itemSuggestionItemBinding.tvAddService.visibility = View.GONE
                itemSuggestionItemBinding.llAddMinusSLFI.visibility = View.GONE

                // The id falls back to parent_id when retail_service_type_id is null. For example,
                // retail_service_type_id null, parent_id -1 and subCatId "15" take this branch.
                val serviceType =
                    retail_service_type_id ?: parent_id
                // A null subCatId is compared as "", so it never matches "15".
                if (serviceType != null && serviceType == -1 && (subCatId ?: "") == "15") {
                    itemSuggestionItemBinding.tvAddService.visibility = View.GONE
                    // The type is compared with a string resource. A match shows the get-in-touch
                    // view; any other type shows the add button instead.
                    if (serviceDetail.type == itemSuggestionItemBinding.root.context.getString(R.string.quotationGroupable)) {
                        itemSuggestionItemBinding.tvGetInTouchSLFI.visibility = View.VISIBLE
                        itemSuggestionItemBinding.tvAddService.visibility = View.GONE
                    } else {
                        itemSuggestionItemBinding.tvAddService.visibility = View.VISIBLE
                    }
                    itemSuggestionItemBinding.tvUpgrade.visibility = View.GONE
                    itemSuggestionItemBinding.tvDiscountPrice.visibility = View.GONE
                    itemSuggestionItemBinding.tvPrice.visibility = View.GONE

                } else {
                    // This is the same fallback as above, evaluated again for the -2 check.
                    val serviceTypeId =
                        retail_service_type_id ?: parent_id
                    // With -2, an oilProducts type shows get-in-touch; every other type shows the
                    // add button.
                    if (serviceTypeId != null && serviceTypeId == -2) {
                        itemSuggestionItemBinding.tvAddService.visibility = View.GONE
                        if (serviceDetail.type == itemSuggestionItemBinding.root.context.getString(R.string.oilProducts)) {
                            itemSuggestionItemBinding.tvGetInTouchSLFI.visibility = View.VISIBLE
                            itemSuggestionItemBinding.tvAddService.visibility = View.GONE
                        } else {
                            itemSuggestionItemBinding.tvAddService.visibility = View.VISIBLE
                        }
                        itemSuggestionItemBinding.tvUpgrade.visibility = View.GONE
                    } else {
                        // The branches are tried in order. Only a counted service with a positive
                        // count gets the counter; the others get the add button.
                        when {

                            isCountService == 1 && count > 0 -> {
                                itemSuggestionItemBinding.tvCountNumberSLFI.text = count.toString()
                                itemSuggestionItemBinding.llAddMinusSLFI.visibility = View.VISIBLE
                                // At or above maxCounts, plus is tinted colorGrey139 and disabled,
                                // while minus stays usable. The item's own count is set to
                                // maxCounts. For example, count 5 with maxCounts 5 gives a
                                // disabled plus.
                                if (count >= maxCounts) {
                                    itemSuggestionItemBinding.ivAddCountSLFI.setColorFilter(
                                        ContextCompat.getColor(
                                            itemSuggestionItemBinding.root.context,
                                            R.color.colorGrey139
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                    itemSuggestionItemBinding.ivMinusCountSLFI.setColorFilter(
                                        ContextCompat.getColor(
                                            itemSuggestionItemBinding.root.context,
                                            R.color.colorGrey172
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                    count = maxCounts
                                    itemSuggestionItemBinding.ivAddCountSLFI.isEnabled = false
                                    itemSuggestionItemBinding.ivMinusCountSLFI.isClickable = true
                                } else {
                                    itemSuggestionItemBinding.ivAddCountSLFI.setColorFilter(
                                        ContextCompat.getColor(
                                            itemSuggestionItemBinding.root.context,
                                            R.color.colorGrey172
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                    itemSuggestionItemBinding.ivMinusCountSLFI.setColorFilter(
                                        ContextCompat.getColor(
                                            itemSuggestionItemBinding.root.context,
                                            R.color.colorGrey172
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                    itemSuggestionItemBinding.ivAddCountSLFI.isEnabled = true
                                    itemSuggestionItemBinding.ivMinusCountSLFI.isClickable = true
                                }

                            }
                            // A non-counted service with a count of zero or more shows only the
                            // add button.
                            isCountService == 0 && count >= 0 -> {
                                itemSuggestionItemBinding.tvAddService.visibility = View.VISIBLE
                            }
                            else -> {
                                itemSuggestionItemBinding.tvAddService.visibility = View.VISIBLE
                                itemSuggestionItemBinding.tvAddService.text =
                                    itemSuggestionItemBinding.root.context.resources.getString(R.string.text_add)
                                itemSuggestionItemBinding.llAddMinusSLFI.visibility = View.GONE
                            }
                        }
                    }
                }
                // The rate-card link appears only for an issue service that has images. Its tap
                // reaches onClick, where no id case matches, so the count is untouched but the
                // view is still tagged and forwarded.
                if (isIssueService == 1 && !rateCardImages.isNullOrEmpty()) {
                    itemSuggestionItemBinding.tvViewRateCard.visibility = View.VISIBLE
                    itemSuggestionItemBinding.underLine.visibility = View.VISIBLE
                    itemSuggestionItemBinding.tvViewRateCard.text =
                        itemSuggestionItemBinding.root.context.getString(R.string.view_rate_card)
                    itemSuggestionItemBinding.tvViewRateCard.setOnClickListener(this@OBDSuggestionsViewHolder)
                }
                // isAddToCart 1 on a non-counted service styles the button as added, and 0 styles
                // it as not added. Any other value leaves the button styled as an earlier bind of
                // this holder left it.
                if ((isAddToCart == 1) && isCountService != 1) {
                    itemSuggestionItemBinding.tvAddService.updateAddButton(true)
                } else if (isAddToCart == 0) {
                    itemSuggestionItemBinding.tvAddService.updateAddButton(false)
                }

                // This is hidden here; the price section below shows it again only when there is a
                // positive discount.
                itemSuggestionItemBinding.tvPrice.visibility = View.GONE

                // Only one bind per updateData remeasures. Rows bound before the new maxHeight was
                // reached keep their older height until they are bound again.
                if (heightStale) {
                    heightStale = false
                    // The height fixed by an earlier bind is lifted first, else the view measures
                    // at the old maxHeight.
                    itemSuggestionItemBinding.tvServiceDes.minHeight = 0
                    itemSuggestionItemBinding.tvServiceDes.maxHeight = Int.MAX_VALUE
                    raiseMaxHeight(itemSuggestionItemBinding.tvServiceDes)
                }

                // The text is set before the fixed height below, which overrides the height that
                // wrapping the text would need.
                itemSuggestionItemBinding.tvServiceDes.text =
                    getServiceDes(serviceDetail,itemSuggestionItemBinding.root.context)

                // The explicit height makes every row's description the same size, whatever its
                // own text length.
                itemSuggestionItemBinding.tvServiceDes.height=maxHeight

                // The image URL falls back from image_url to image1Url, then to an empty string.
                ImageLoader.setServiceListRoundImage(
                    image_url ?: image1Url ?: "",
                    itemSuggestionItemBinding.imgServiceImage
                )

                // This local copy lets the null check below smart-cast price.
                val price = price
                // The upgradeInCount and quotationGroupable types show no price; both price views
                // are hidden in the else branch.
                if (!(type.equals(itemSuggestionItemBinding.root.context.getString(R.string.upgradeInCount))) && !(type.equals(
                        itemSuggestionItemBinding.root.context.getString(
                            R.string.quotationGroupable
                        )
                    ))
                ) {
                    // When price is present it is paired with strikethrough as the original price.
                    // Otherwise the string totalPrice is paired with strike_through_price.
                    if (price != null) {
                        val totalPrice1 =
                            if (strikethrough != null) {
                                strikethrough?.toDouble()
                            } else 0.0
                        itemSuggestionItemBinding.tvDiscountPrice.text =
                            itemSuggestionItemBinding.root.context.getString(
                                R.string.rupee_price_text,
                                Utils.numberToCurrencyString(
                                    price.toDouble()
                                )
                            )
                        // A price of zero or less hides the shown price, although its text is
                        // already set.
                        if (price.toFloat() > 0) {
                            itemSuggestionItemBinding.tvDiscountPrice.visibility = View.VISIBLE
                        } else {
                            itemSuggestionItemBinding.tvDiscountPrice.visibility = View.GONE
                        }
                        itemSuggestionItemBinding.tvPrice.visibility = View.GONE
                        // Example: strikethrough 1000 and price 800 give (1000−800)/1000×100 = 20,
                        // so 1000 is shown struck out at half opacity. An original price at or
                        // below the price gives a percent of zero or less, and the struck price
                        // stays hidden.
                        if (totalPrice1!! > 0) {
                            val discountPercent =
                                ((totalPrice1 - price.toDouble()) / totalPrice1) * 100
                            if (discountPercent > 0) {
                                itemSuggestionItemBinding.tvPrice.visibility = View.VISIBLE
                                itemSuggestionItemBinding.tvPrice.text =
                                    itemSuggestionItemBinding.root.context.getString(
                                        R.string.rupee_price_text,
                                        Utils.numberToCurrencyString(totalPrice1)
                                    )
                                itemSuggestionItemBinding.tvPrice.alpha = 0.5f
                            }
                        }
                    } else {
                        // A missing strike_through_price becomes 0.0, so no struck price is shown.
                        val totalPrice1 =
                            if (strike_through_price != null) {
                                strike_through_price?.toDouble()
                            } else 0.0

                        val totalPrice = totalPrice
                        if (totalPrice != null && totalPrice.isNullOrEmpty().not()) {
                            itemSuggestionItemBinding.tvDiscountPrice.text =
                                itemSuggestionItemBinding.root.context.getString(
                                    R.string.rupee_price_text,
                                    Utils.numberToCurrencyString(
                                        totalPrice.toDouble()
                                    )
                                )
                            if (totalPrice.toFloat() > 0) {
                                itemSuggestionItemBinding.tvDiscountPrice.visibility = View.VISIBLE
                            } else {
                                itemSuggestionItemBinding.tvDiscountPrice.visibility = View.GONE
                            }
                            itemSuggestionItemBinding.tvPrice.visibility = View.GONE
                            // This follows the same rule as above: a struck price is shown only
                            // when the original is above totalPrice.
                            if (totalPrice1!! > 0) {
                                val discountPercent =
                                    ((totalPrice1 - totalPrice.toDouble()) / totalPrice1) * 100
                                if (discountPercent > 0) {
                                    itemSuggestionItemBinding.tvPrice.visibility = View.VISIBLE
                                    itemSuggestionItemBinding.tvPrice.text =
                                        itemSuggestionItemBinding.root.context.getString(
                                            R.string.rupee_price_text,
                                            Utils.numberToCurrencyString(totalPrice1)
                                        )
                                    itemSuggestionItemBinding.tvPrice.alpha = 0.5f
                                }
                            }
                        }
                    }

                } else {
                    itemSuggestionItemBinding.tvDiscountPrice.visibility = View.GONE
                    itemSuggestionItemBinding.tvPrice.visibility = View.GONE
                }
                // The strike-through style is applied on every bind, whether or not tvPrice is
                // visible.
                itemSuggestionItemBinding.tvPrice.strikeThrough()
                // The listeners are attached on every bind, so taps always use the holder's
                // current position at click time.
                itemSuggestionItemBinding.ivMinusCountSLFI.setOnClickListener(this@OBDSuggestionsViewHolder)
                itemSuggestionItemBinding.tvAddService.setOnClickListener(this@OBDSuggestionsViewHolder)
                itemSuggestionItemBinding.ivAddCountSLFI.setOnClickListener(this@OBDSuggestionsViewHolder)
            }
        }

        override fun onClick(v: View?) {
            // A null view is ignored.
            v?:return
            // The item is looked up again at tap time. A null entry means no change and no
            // callback.
            serviceList?.get(layoutPosition)?.run {
                when(v.id){
                    // Minus has no lower bound here. If it takes a count from 1 to 0, the next
                    // bind shows the add button through the else branch.
                    R.id.ivMinusCountSLFI->{
                        count -= 1
                    }
                    // For a counted service, add goes from 0 to 1 and further taps keep adding. A
                    // non-counted service is always set to 1.
                    R.id.tvAddService->{
                        if(isCountService==1){
                            count += 1
                        }else{
                            count =1
                        }
                    }
                    R.id.ivAddCountSLFI->{
                        count += 1
                    }
                }
                // These tags let the listener identify which item and row were tapped from the
                // view alone.
                v.setTag(R.id.service_detail, this)
                v.setTag(R.id.item_position, layoutPosition)
                // The listener sees the count already changed. This adapter does not rebind the
                // row itself.
                listener?.onClick(v)
            }


        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OBDSuggestionsViewHolder {
        val itemSuggestionItemBinding = ItemRecommendedActionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Use the tallest description so all items get the same height
        raiseMaxHeight(itemSuggestionItemBinding.tvServiceDes)

        return OBDSuggestionsViewHolder(itemSuggestionItemBinding)
    }

    /**
     * Only non-null items are measured, and maxHeight only ever rises. On an empty or null list
     * nothing changes.
     */
    private fun raiseMaxHeight(descView: TextView) {
        serviceList?.forEach { model->
            model?.run {
                // Every item of the current list is measured against the given description view,
                // with the service image size passed in. This reruns for each new holder, so
                // creating a holder costs one measurement per list item.
                val height=calculateHeight(descView,
                    getServiceDes(this,descView.context),descView.context.resources.getDimensionPixelSize(
                        R.dimen.service_image_size))
                if(maxHeight < height){
                    maxHeight=height
                }
            }

        }
    }

    /**
     * The position argument is unused; bind reads layoutPosition itself.
     */
    override fun onBindViewHolder(holder: OBDSuggestionsViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * The same text is used both for measuring in raiseMaxHeight and for display in bind, so
     * measured and shown heights match.
     */
    private fun getServiceDes(serviceDetail: ServiceDetails,context: Context): String {

        // A "battery" type is matched against a literal rather than a resource. It gives two
        // lines, warranty and amps, each formatted through a string resource.
        return if (serviceDetail.type == "battery") {

            SpannableStringBuilder().apply {
                append(
                    context.getString(
                        R.string.warrenty,
                        "${serviceDetail.warranty}"
                    )
                )
                append("\n" + context.getString(R.string.amps, "${serviceDetail.ampere}"))
            }.toString()
        }
        else {
            val servedesc = StringBuilder()
            // The first snippet gets "• " and each later one gets a newline before its bullet. For
            // example, ["A","B"] gives "• A\n• B". Null snippets give an empty string.
            serviceDetail.desc_snippets?.forEach { description ->
                when {
                    servedesc.isBlank() -> servedesc.append("• $description")
                    // Both this branch and the else branch append the same text, so the type id
                    // does not change the output.
                    serviceDetail.retail_service_type_id == -1 || serviceDetail.retail_service_type_id == -2 -> {
                        servedesc.append("\n• $description")
                    }
                    else -> {
                        servedesc.append("\n• $description")
                    }
                }
            }

            servedesc.toString()

        }


    }


    override fun getItemCount(): Int {
        // A null or empty list reports 0 rows; otherwise the list's size is returned.
        return if ((serviceList?.size ?: 0) > 0) {
            serviceList?.size ?: 0
        } else {
            0
        }

    }


    /**
     * Replaces the whole list and redraws every row. maxHeight is recomputed on the next bind and
     * when new holders are created.
     */
    @SuppressLint
    fun updateData(serviceList: List<ServiceDetails?>) {
        // The new list replaces the old one before notifying, so the rebinds read it.
        this.serviceList = serviceList
        heightStale = true
        // Every visible row is rebound, and the first of those binds remeasures with the new list
        // because heightStale is set.
        notifyDataSetChanged()
    }


}
