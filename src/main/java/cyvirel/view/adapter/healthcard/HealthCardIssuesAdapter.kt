/*
 * Builds the rows of a RecyclerView list of services, with sub-category header rows mixed in among
 * service rows. addAllData swaps in the list, and getItemViewType picks the header or service
 * layout for each entry from its isHeaderAvailable flag. Service rows set their buttons, counter,
 * rate card, description and prices from the ServiceDetails fields on every bind, because holders
 * are recycled. Clicks on a row change the item's count in place, tag the view with the item and
 * its position, and pass the view to the listener given through setClickListener.
 */
package cyvirel.view.adapter.healthcard

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemHealthCardIssuesBinding
import cyvirel.retail.databinding.ItemSubCatHeaderBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils

/**
 * Both holder types are inner classes, so they read dataList directly by their own layoutPosition
 * rather than being handed an item at bind time.
 */
class HealthCardIssuesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the caller's list itself, so count changes made in onClick and bind show up in the
     * caller's objects too.
     */
    private var dataList: java.util.ArrayList<ServiceDetails> = ArrayList()
    /**
     * Lateinit, so setClickListener or removeClickListener must run before any service row is
     * clicked, or onClick throws when it reaches the listener.
     */
    private lateinit var listener: android.view.View.OnClickListener

    /**
     * Every list swap redraws all rows, which the lint suppression allows.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addAllData(dataList: ArrayList<ServiceDetails>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Header entries give 0 and other entries give 1; 2 is returned only for a null entry, and
     * onCreateViewHolder gives that type the service layout as well.
     */
    override fun getItemViewType(position: Int): Int {
        val detailsAll = dataList[position]
        return if (detailsAll != null) {
            if (detailsAll.isHeaderAvailable) 0 else 1
        } else {
            2
        }
    }

    /**
     * Neither holder gets the position or item passed in; each bind looks up its own entry in
     * dataList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceItemViewHolder -> {
                holder.bind()
            }

            is SubCatHeaderViewHolder -> {
                holder.bind()
            }

        }
    }

    /**
     * Only type 0 inflates the header layout; every other type, 2 included, inflates a service
     * row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding: ItemSubCatHeaderBinding = ItemSubCatHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SubCatHeaderViewHolder(binding)
        } else {
            val binding: ItemHealthCardIssuesBinding = ItemHealthCardIssuesBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ServiceItemViewHolder(binding)
        }
    }

    fun removeClickListener() {
        // Replace the listener with one that ignores clicks
        this.listener = View.OnClickListener { }
    }

    /**
     * Each service row calls this listener after its own onClick has updated the item and tagged
     * the view.
     */
    fun setClickListener(listener: android.view.View.OnClickListener) {
        this.listener = listener
    }

    /**
     * The holder is its own click listener, set on the row, the add button, both counter icons and
     * the rate-card link.
     */
    inner class ServiceItemViewHolder(private val binding: ItemHealthCardIssuesBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Returns the text with its first endLength characters in bold and, unless colorId is -1,
         * also coloured; the rest stays plain.
         */
        private fun setBoldSpannable(
            myText: String,
            endLength: Int,
            colorId: Int
        ): SpannableString {
            val myString = SpannableString(myText)
            myString.setSpan(StyleSpan(Typeface.BOLD), 0, endLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            // Color.WHITE is also -1 as an int, so the tyre call below gets bold with no colour
            // span.
            if (colorId != -1) {
                myString.setSpan(ForegroundColorSpan(colorId), 0, endLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return myString
        }

        /**
         * Resets the views a recycled holder may have left visible, then works through the cart
         * button, counter, rate card, background, rating, description, image and prices, in that
         * order.
         */
        fun bind() {
            val detailsAll = dataList[layoutPosition]
            if (detailsAll != null) {
                binding.llAddMinusSLFI.visibility = View.GONE
                binding.tvAddService.visibility = View.VISIBLE
                binding.tvGetInTouchSLFI.visibility = View.GONE
                binding.tvServiceTitle.text = detailsAll.name
                binding.tvViewRateCard.visibility = View.GONE
                binding.underLine.visibility = View.GONE
                // Removes the rate-card listener a recycled row may carry; it is set again only
                // when the rate-card check below passes.
                binding.tvViewRateCard.setOnClickListener(null as View.OnClickListener?)
                binding.tvServiceTitle.text = detailsAll.name
                binding.tvGomecExpertText.visibility = View.GONE
                binding.clOverAllRatingCard.visibility = View.GONE
                binding.tvAddService.visibility = View.GONE
                binding.llAddMinusSLFI.visibility = View.GONE
                binding.tvIssuesTitleTextHCF.text = detailsAll.boosterShortDescription
                // A first background choice; the cart block further down always sets the
                // background again.
                if (detailsAll.isSearch) {
                    binding.relService.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.bg_line_color
                        )
                    )
                } else {
                    binding.relService.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                }
                // An empty or null tag hides the label, so a recycled row shows no tag from an
                // earlier item.
                if (detailsAll.service_tag.isNullOrEmpty()) {
                    binding.tvServiceTag.visibility = View.GONE
                } else {
                    binding.tvServiceTag.visibility = View.VISIBLE
                    binding.tvServiceTag.text = detailsAll.service_tag
                }

                // The id falls back to parent_id only when retail_service_type_id is null. With -1
                // and subCatId "15", the row shows the get-in-touch label for the lubricants type
                // string and the add button otherwise, never the counter. Upgrade and both prices
                // are hidden here, but the price block below sets price visibility again.
                if ((detailsAll.retail_service_type_id?:detailsAll.parent_id) == -1 && (detailsAll.subCatId?:"")
                    == "15"
                ) {
                    binding.tvAddService.visibility = View.GONE
                    if (detailsAll.type == binding.root.context.getString(R.string.lubricants)) {
                        binding.tvGetInTouchSLFI.visibility = View.VISIBLE
                        binding.tvAddService.visibility = View.GONE
                    } else {
                        binding.tvAddService.visibility = View.VISIBLE
                    }
                    binding.tvUpgrade.visibility = View.GONE
                    binding.tvDiscountPrice.visibility = View.GONE
                    binding.tvPrice.visibility = View.GONE
                } else if ((detailsAll.retail_service_type_id?:detailsAll.parent_id) == -2) {
                    binding.tvAddService.visibility = View.GONE
                    if (detailsAll.type == binding.root.context.getString(R.string.tyres)) {
                        binding.tvGetInTouchSLFI.visibility = View.VISIBLE
                        binding.tvAddService.visibility = View.GONE
                    } else {
                        binding.tvAddService.visibility = View.VISIBLE
                    }
                    binding.tvUpgrade.visibility = View.GONE
                } else if (detailsAll.isCountService != null && detailsAll.isCountService == 1 && detailsAll.count > 0) {
                    binding.tvCountNumberSLFI.text = "${detailsAll.count}"
                    binding.llAddMinusSLFI.visibility = View.VISIBLE
                    val addColor = ContextCompat.getColor(
                        binding.root.context,
                        R.color.colorAccent
                    )
                    val blackColor = ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                    // Example: count 5 with maxCounts 3 tints the plus icon with the accent
                    // colour, disables it and stores 3 as the count; count 2 keeps both icons
                    // black and plus enabled.
                    if (detailsAll.count >= detailsAll.maxCounts) {
                        binding.ivAddCountSLFI.setColorFilter(addColor, PorterDuff.Mode.SRC_IN)
                        binding.ivMinusCountSLFI.setColorFilter(blackColor, PorterDuff.Mode.SRC_IN)
                        detailsAll.count = detailsAll.maxCounts
                        binding.ivAddCountSLFI.isEnabled = false
                        binding.ivMinusCountSLFI.isClickable = true
                    } else {
                        binding.ivAddCountSLFI.setColorFilter(blackColor, PorterDuff.Mode.SRC_IN)
                        binding.ivMinusCountSLFI.setColorFilter(blackColor, PorterDuff.Mode.SRC_IN)
                        binding.ivAddCountSLFI.isEnabled = true
                        binding.ivMinusCountSLFI.isClickable = true
                    }
                } else if (detailsAll.isCountService == null || detailsAll.isCountService != 0 || detailsAll.count < 0) {
                    binding.tvAddService.visibility = View.VISIBLE
                    binding.tvAddService.text =
                        binding.root.resources.getString(R.string.add_to_cart)
                    binding.relService.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.white
                        )
                    )
                    binding.llAddMinusSLFI.visibility = View.GONE
                } else {
                    binding.tvAddService.visibility = View.VISIBLE
                }
                // The link appears only for issue services that have rate-card images; clicks on
                // it reach the listener through onClick.
                if (detailsAll.isIssueService == 1
                    && !detailsAll.rateCardImages.isNullOrEmpty()
                ) {
                    binding.tvViewRateCard.visibility = View.VISIBLE
                    binding.underLine.visibility = View.VISIBLE
                    binding.tvViewRateCard.text =
                        binding.root.context.getString(R.string.view_rate_card_image)
                    binding.tvViewRateCard.setOnClickListener(this)
                }

                // Every branch here sets relService's background, so this is the colour the row
                // ends with. Counter services never get the in-cart label and fall through to
                // white, or to the search colour for search results.
                if (detailsAll.isAddToCart != null && detailsAll.isAddToCart == 1 && (detailsAll.isCountService
                        ?: 0) != 1
                ) {
                    binding.tvAddService.text =
                        binding.root.resources.getString(R.string.in_cart)
                    binding.relService.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.inCartColor
                        )
                    )
                } else if (detailsAll.isAddToCart != null && detailsAll.isAddToCart == 0) {
                    binding.tvAddService.text =
                        binding.root.resources.getString(R.string.grab_deal)
                    binding.relService.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (detailsAll.isSearch) R.color.bg_line_color else R.color.white
                        )
                    )
                } else {
                    binding.relService.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            if (detailsAll.isSearch) R.color.bg_line_color else R.color.white
                        )
                    )
                }

                // Hidden here so it shows only when the price block below finds a real
                // strike-through saving.
                binding.tvPrice.visibility = View.GONE

                val overallRating = detailsAll.overallRating
                // A rating of 0 leaves the rating card and expert text hidden as set at the top of
                // bind.
                if (overallRating != null) {
                    val score: Float = overallRating.toFloat()
                    if (score != 0.0f) {
                        binding.tvGomecExpertText.visibility = View.VISIBLE
                        binding.clOverAllRatingCard.visibility = View.VISIBLE
                        binding.tvRatingValue.text = "$score"
                    }
                }
                val type: String = detailsAll.type ?: ""
                var myText = ""
                // Battery rows get two lines, ampere and warranty, with only the first line bold
                // and in the primary colour.
                if (type == "battery") {
                    val upToTitle: String = binding.root.context.getString(
                        R.string.up_to_amp,
                        "${detailsAll.ampere}"
                    )
                    // The span end is the first line's length, so the bold and colour stop before
                    // the newline.
                    val end: Int = upToTitle.length
                    val upToValue =
                        binding.root.context.getString(R.string.warranty_month, "${detailsAll.warranty}")
                    myText = upToTitle + "\n" + upToValue
                    binding.tvServiceDes.text = setBoldSpannable(
                        myText,
                        end,
                        ContextCompat.getColor(binding.root.context, R.color.colorPrimary)
                    )
                } else if (type == "tyre") {
                    // The tyre string sets tubeType into the up_to_amp template, after the size
                    // line and the warranty text.
                    val upToTitle: String =
                        binding.root.context.getString(R.string.tyre_size, "${detailsAll.tyreSize}")
                    val end: Int = upToTitle.length
                    val freeWarranty1: String =
                        binding.root.context.getString(R.string.free_battery_warranty_1, "${detailsAll.warranty}")
                    val tubeType: String =
                        binding.root.context.getString(R.string.up_to_amp, "${detailsAll.tubeType}")
                    myText = upToTitle + "\n" + freeWarranty1 + "  " + tubeType
                    binding.tvServiceDes.text = setBoldSpannable(myText, end, Color.WHITE)
                } else {
                    val stringBuilder = java.lang.StringBuilder()

                    val descSnippets: List<String>? = detailsAll.desc_snippets
                    // Snippets are joined as bullets, one per line, with no newline before the
                    // first; both later branches add the same separator whatever the type id.
                    if (descSnippets != null) {
                        val iter: Iterator<String> = descSnippets.iterator()
                        while (iter.hasNext()) {
                            val sub: String = iter.next()
                            if (stringBuilder.isBlank()) {
                                stringBuilder.append("• ").append(sub)
                            } else if (detailsAll.retail_service_type_id == -1 || detailsAll.retail_service_type_id == -2) {
                                stringBuilder.append("\n• ").append(sub)
                            } else {
                                stringBuilder.append("\n• ").append(sub)
                            }
                        }

                    }
                    // With null desc_snippets the text is cleared, so a recycled holder does
                    // not keep the previous row's description.
                    binding.tvServiceDes.text = stringBuilder.toString()
                }
                // A null image URL is passed to the loader as an empty string.
                var serviceImage: String =
                    (if (detailsAll.image_url == null) "" else detailsAll.image_url) as String
                ImageLoader.setServiceListRoundImage(serviceImage, binding.imgServiceImage)

                val servicePrice: String? = detailsAll.price
                // Rows whose type equals the battery or lubricants string show no prices at all,
                // whatever the price fields hold.
                if (detailsAll.type == binding.root.context.getString(R.string.battery)
                    || detailsAll.type == binding.root.context.getString(R.string.lubricants)
                ) {
                    binding.tvDiscountPrice.visibility = View.GONE
                    binding.tvPrice.visibility = View.GONE
                } else if (servicePrice != null) {
                    // Without a strikethrough value the base stays 0.0, and the price > 0.0 check
                    // below then keeps the crossed-out price hidden.
                    var price = 0.0
                    val strikethrough: String? = detailsAll.strikethrough
                    if (strikethrough != null) {
                        price = strikethrough.toDouble()
                    }
                    binding.tvDiscountPrice.text = binding.root.context.getString(
                        R.string.rupee_symbol,
                        Utils.numberToCurrencyString(servicePrice.toDouble())
                    )
                    if (servicePrice.toFloat() > 0.0f) {
                        binding.tvDiscountPrice.visibility = View.VISIBLE
                    } else {
                        binding.tvDiscountPrice.visibility = View.GONE
                    }
                    binding.tvPrice.visibility = View.GONE
                    // Percent saved against the strike-through base. Example: strikethrough "500"
                    // and price "400" give (500 − 400) / 500 × 100 = 20, so ₹500 shows crossed out
                    // at half opacity beside ₹400.
                    val number3: Double = (price - servicePrice.toDouble()).div(price) * 100
                    if (number3 > 0.0 && price > 0.0) {
                        binding.tvPrice.visibility = View.VISIBLE
                        binding.tvPrice.text = binding.root.context.getString(
                            R.string.rupee_symbol,
                            Utils.numberToCurrencyString(price)
                        )
                        binding.tvPrice.alpha = 0.5f
                    }
                } else {
                    // With no price field the row reads totalPrice and strike_through_price and
                    // applies the same saving test.
                    var price = 0.0
                    val strikeThroughPrice: String? = detailsAll.strike_through_price
                    if (strikeThroughPrice != null) {
                        price = strikeThroughPrice.toDouble()
                    }
                    var price2: String? = detailsAll.totalPrice
                    if (price2 != null) {
                        if (price2.length <= 0) {
                            price2 = "0.0"
                        }
                        binding.tvDiscountPrice.text = binding.root.context.getString(R.string.rupee_symbol, Utils.numberToCurrencyString(price2.toDouble()))
                        if (price2.toFloat() > 0.0f) {
                            binding.tvDiscountPrice.visibility = View.VISIBLE
                        } else {
                            binding.tvDiscountPrice.visibility = View.GONE
                        }
                        binding.tvPrice.visibility = View.GONE
                        // Example: strike_through_price "1000" and totalPrice "750" give 25, so
                        // ₹1000 shows crossed out; if totalPrice is at or above the base, the
                        // result is not positive and tvPrice stays hidden.
                        val number4: Double = (price - price2.toDouble()).div(price) * 100
                        if (number4 > 0.0 && price > 0.0) {
                            binding.tvPrice.visibility = View.VISIBLE
                            binding.tvPrice.text = binding.root.context.getString(
                                R.string.rupee_symbol,
                                Utils.numberToCurrencyString(price)
                            )
                            binding.tvPrice.alpha = 0.5f
                        }
                    }
                }
                // Strike-through is added to the view's other paint flags.
                binding.tvPrice.strikeThrough()
                // Listeners are reattached on every bind because the holder reads its item by
                // layoutPosition when a click arrives.
                binding.ivMinusCountSLFI.setOnClickListener(this)
                binding.relService.setOnClickListener(this)
                binding.tvAddService.setOnClickListener(this)
                binding.ivAddCountSLFI.setOnClickListener(this)
            }
        }

        /**
         * Changes the item's count before telling the listener, so the listener sees the new count
         * in the tagged item.
         */
        override fun onClick(view: View?) {
            if (view != null) {
                val detailsAll = dataList[layoutPosition]
                if (detailsAll != null) {
                    val elementPosition: Int = layoutPosition
                    // Clicks on the row background or rate-card link change nothing here and only
                    // reach the listener with the tags.
                    when (view.id) {
                        R.id.ivAddCountSLFI -> detailsAll.count += 1
                        R.id.ivMinusCountSLFI -> detailsAll.count -= 1
                        // A non-counter service is set to 1 and a counter service goes up by one.
                        // Example: count 2 on a counter service becomes 3, while a plain service
                        // at any count becomes 1.
                        R.id.tv_add_service -> {
                            if (detailsAll.isCountService == null || detailsAll.isCountService != 1) {
                                detailsAll.count = 1
                            } else {
                                detailsAll.count += 1
                            }
                        }
                    }
                    // The listener reads the item under R.id.data and its position under
                    // R.id.ADAPTER_POS from these tags.
                    view.setTag(R.id.data, detailsAll)
                    view.setTag(R.id.ADAPTER_POS, elementPosition)
                    // The adapter is not notified here, so the row's views change only when the
                    // listener or caller refreshes the list.
                    listener.onClick(view)
                }
            }
        }
    }

    /**
     * Header rows show the sub-category title and an optional image, with no click handling.
     */
    inner class SubCatHeaderViewHolder(private val binding: ItemSubCatHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            val service = dataList[layoutPosition]
            if (service != null) {
                binding.tvSubCatHeaderISF.text = service.topHeaderTitle
                // Hidden first so a recycled header with no image URL does not keep the previous
                // header's picture.
                binding.ivHeaderISF.visibility = View.GONE
                if (!service.subCategoryImage.isNullOrEmpty()) {
                    val subCatImageUrl = service.subCategoryImage
                    ImageLoader.loadImage(binding.ivHeaderISF, subCatImageUrl)
                    binding.ivHeaderISF.visibility = View.VISIBLE
                }
            }
        }
    }
}
