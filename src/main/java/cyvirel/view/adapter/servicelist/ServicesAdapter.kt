/*
 * Binds a list of ServiceDetails rows into a RecyclerView that mixes sub-category headers,
 * insurance rows, service cards and accessory cards, choosing the accessory list or grid layout
 * from the grid field. getItemViewType picks a type for each item, onCreateViewHolder inflates the
 * matching binding, and each inner holder's bind reads its own item from the shared dataList by
 * bindingAdapterPosition. Clicks reach a holder's onClick, which may change the item (count,
 * notify flags, add-on selection), tags the view with the item under extra_info and its position
 * under extra_position, then forwards the view to the external listener. For service cards with
 * more than one compared benefit, attaching to the window registers the two benefit views with
 * RecyclerViewLoopAnimator and detaching removes them. Callers set the mode with addGrid and the
 * position shift with setOffSet before data arrives through addAllData, whose full refresh then
 * uses those values.
 */
package cyvirel.view.adapter.servicelist

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithNonBlankText
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.R
import cyvirel.retail.databinding.AccessoriesGridAdapterBinding
import cyvirel.retail.databinding.AccessoriesListAdapterBinding
import cyvirel.retail.databinding.HolderInsuranceInformationBinding
import cyvirel.retail.databinding.ItemInsuranceListBinding
import cyvirel.retail.databinding.ItemSubCatHeaderBinding
import cyvirel.retail.databinding.ServicesListAdapterBinding
import cyvirel.retail.room.entities.ServiceComparedBenefits
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.animation.AnimationData
import cyvirel.retail.utils.animation.RecyclerViewLoopAnimator
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.view.adapter.addtocart.BoosterAdapter
import cyvirel.view.model.model.remote.response.homeAdditional.GoAppSavePopup
import cyvirel.view.model.model.remote.response.homeCategories.AddOnServices
import cyvirel.view.model.subcat.TyreWheelSpecification

/**
 * dataList is the list every holder reads by position and may be null, which getItemCount treats
 * as zero rows. isAccessories switches non-header, non-insurance rows to the accessory layouts.
 * listener receives every forwarded click. stripClick gets the item's GoAppSavePopup when its
 * strip is tapped.
 */
class ServicesAdapter(
    private var dataList: ArrayList<out ServiceDetails?>? = arrayListOf(),
    private var listener: View.OnClickListener? = null,
    private var isAccessories: Boolean = false,
    val stripClick: (GoAppSavePopup) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. The shown
     * code only compares these values for equality, so their numeric order carries no meaning.
     */
    companion object {
        private const val VIEW_TYPE_SUB_CAT_HEADER = 0
        private const val VIEW_TYPE_SERVICE = 1
        private const val VIEW_TYPE_ACCESSORIES_LIST = 3
        private const val VIEW_TYPE_ACCESSORIES_GRID = 2
        private const val VIEW_TYPE_INSURANCE_LIST = 5
        private const val VIEW_TYPE_INSURANCE_INFO = 6
    }

    /**
     * Accessory layout mode: 1 selects the list layout and any other value selects the grid. It is
     * read both when view types are assigned and when holders are inflated, and in header binding
     * for separators and padding.
     */
    private var grid: Int = 2
    /**
     * Subtracted from layoutPosition only in onViewAttachedToWindow and onViewDetachedFromWindow
     * to find the dataList index. For example, offset 1 and layoutPosition 3 read dataList[2].
     * Holder bind and onClick use bindingAdapterPosition without it.
     */
    private var offset = 0

    /**
     * Returns the receiver unchanged, or with " + " appended, and toggles the coin text view as a
     * side effect. For example, "500" with goAppMoney "20" yields "500 + " and shows "20" in
     * textView. With goAppMoney null it returns "500" and hides textView.
     */
    private fun String.formatTotalPriceWithGoAppMoney(
        goAppMoney: String?,
        textView: MaterialTextView
    ): String {
        var formattedPrice = this
        if (hasGoAppMoney(goAppMoney)) {
            textView.makeVisibleWithText(goAppMoney)
            formattedPrice += " + "
        } else {
            textView.makeGone()
        }
        return formattedPrice
    }

    /**
     * Money counts as present only when the trimmed text is non-empty and is not exactly "0" or
     * "0.0". For example, " 0 " trims to "0" and gives false, while "15" gives true. The check is
     * on the text, not on the number.
     */
    private fun hasGoAppMoney(goAppMoney: String?): Boolean {
        val trimmedMoney = goAppMoney?.trim().takeIf { !it.isNullOrEmpty() && it != "0" && it != "0.0" }
        return trimmedMoney != null
    }

    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }

    /**
     * Priority is header, then insurance, then the adapter's accessory mode, then a plain service
     * card. A null item at a valid index maps to the accessory grid type. An index outside the
     * list makes get throw, and the catch then picks a type from the mode alone.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            dataList?.get(position)?.let { serviceData ->
                when {
                    serviceData.isHeaderAvailable -> VIEW_TYPE_SUB_CAT_HEADER
                    serviceData.isInsurance -> VIEW_TYPE_INSURANCE_LIST
                    isAccessories -> if (grid == 1) VIEW_TYPE_ACCESSORIES_LIST else VIEW_TYPE_ACCESSORIES_GRID
                    else -> VIEW_TYPE_SERVICE
                }
            } ?: VIEW_TYPE_ACCESSORIES_GRID
        } catch (e: Exception) {
            // The item could not be read, so fall back on the adapter's mode
            if (isAccessories) if (grid == 1) VIEW_TYPE_ACCESSORIES_LIST else VIEW_TYPE_ACCESSORIES_GRID
            else VIEW_TYPE_SERVICE
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type. Each bind reads its own item through
     * bindingAdapterPosition, so the position argument is not used here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceItemViewHolder -> holder.bind()
            is SubCatHeaderViewHolder -> holder.bind()
            is AccessoriesListItemViewHolder -> holder.bind()
            is InsuranceListItemViewHolder -> holder.bind()
            is InsuranceViewHolder -> holder.bind()
            is AccessoriesGridItemViewHolder -> holder.bind()
        }
    }

    /**
     * Inflates each binding with attachToParent false, because RecyclerView adds the item view
     * itself. Header, service and both insurance types map one to one onto a holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SUB_CAT_HEADER -> SubCatHeaderViewHolder(
                ItemSubCatHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_TYPE_SERVICE -> ServiceItemViewHolder(
                ServicesListAdapterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_TYPE_INSURANCE_INFO -> InsuranceViewHolder(
                HolderInsuranceInformationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_TYPE_INSURANCE_LIST -> InsuranceListItemViewHolder(
                ItemInsuranceListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> if (grid == 1) {
                // Reached for view types 2 and 3 and for any other unmatched id. The layout comes
                // from the current grid value, not from viewType, so a grid change between
                // getItemViewType and inflation decides the holder class here.
                AccessoriesListItemViewHolder(
                    AccessoriesListAdapterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            } else {
                AccessoriesGridItemViewHolder(
                    AccessoriesGridAdapterBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    /**
     * Only service cards are handled. With more than one compared benefit, the first benefit view
     * is filled and the pair is handed to the loop animator. With one, none, or no readable item,
     * both loop views are hidden, because bind handles the single-benefit case in its own view.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ServiceItemViewHolder -> dataList?.safeGetOrNull(holder.layoutPosition - offset)?.serviceComparedBenefits?.let { benefits ->
                if (benefits.size > 1) {
                    // Fills the first view before registration, so a benefit is visible the moment
                    // the card appears rather than only after the animator's first step.
                    prepareServiceComparedBenefitsViews(holder, benefits)
                    // The benefit list is copied into a new mutable list, so the animator holds a
                    // separate list object from the item's field.
                    RecyclerViewLoopAnimator.add(
                        data = AnimationData(
                            firstView = holder.binding.clFirstAMCISF,
                            secondView = holder.binding.clSecondAMCISF,
                            data = benefits.toMutableList()
                        )
                    )
                } else {
                    // One benefit is drawn by createSingleServiceComparedBenefitView during bind,
                    // so the looping pair stays hidden.
                    onEmptyServiceComparedBenefit(holder)
                }
            } ?: onEmptyServiceComparedBenefit(holder)
        }
    }

    /**
     * Mirrors onViewAttachedToWindow for service cards: the loop views are hidden and an
     * AnimationData built from the same two views and the same benefits is passed to
     * RecyclerViewLoopAnimator.remove.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // The index is computed from layoutPosition and offset and is used only when it is not -1
        // and below the list size. For example, a list of 4 with offset 0 accepts layoutPosition 0
        // to 3.
        if (
            holder.layoutPosition - offset != -1 &&
            (dataList?.size ?: 0) > holder.layoutPosition - offset
        ) {
            // Every holder type reaches this point, but only a ServiceItemViewHolder whose item
            // has at least one benefit is cleaned up.
            dataList?.safeGetOrNull(holder.layoutPosition - offset)?.serviceComparedBenefits?.let { benefits ->
                if (benefits.isNotEmpty() && holder is ServiceItemViewHolder) {
                    onEmptyServiceComparedBenefit(holder)
                    holder.binding.run {
                        clFirstAMCISF?.let { viewOne ->
                            clSecondAMCISF?.let { viewTwo ->
                                RecyclerViewLoopAnimator.remove(
                                    data = AnimationData(
                                        firstView = viewOne,
                                        secondView = viewTwo,
                                        data = benefits.toMutableList()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows a single benefit in the first loop view. The index comes from
     * RecyclerViewLoopAnimator.getCurrentDataIndex, so a card that reattaches shows the benefit
     * the animator is currently on. The list passed in must be non-empty for the indexed read to
     * succeed.
     */
    private fun prepareServiceComparedBenefitsViews(
        holder: ServiceItemViewHolder,
        serviceComparedBenefits: List<ServiceComparedBenefits>
    ) {
        val benefit = serviceComparedBenefits[
                RecyclerViewLoopAnimator.getCurrentDataIndex(
                    list = serviceComparedBenefits,
                    fromAdapter = true
                )
        ]
        benefit?.let {
            holder.binding.run {
                tvFirstAMCTextISF.text = benefit.text
                // Only the type "miles" makes the text bold. Any other type rebuilds the typeface
                // as NORMAL, which clears bold left over from a recycled item.
                if (benefit.type == "miles") {
                    tvFirstAMCTextISF.setTypeface(tvFirstAMCTextISF.typeface, Typeface.BOLD)
                } else {
                    tvFirstAMCTextISF.typeface = Typeface.create(tvFirstAMCTextISF.typeface, Typeface.NORMAL)
                }
                // A non-empty color must be a string that Color.parseColor accepts, such as
                // "#FF0000"; otherwise parseColor throws IllegalArgumentException. An empty color
                // falls back to grey_silver.
                if (benefit.color.isNotEmpty()) {
                    tvFirstAMCTextISF.setTextColor(ColorStateList.valueOf(Color.parseColor(benefit.color)))
                } else {
                    tvFirstAMCTextISF.setTextColor(
                        ContextCompat.getColor(
                            holder.binding.root.context,
                            R.color.grey_silver
                        )
                    )
                }
                ImageLoader.setServiceComparedBenefitsIcons(
                    imageURL = benefit.icon,
                    imageView = ivFirstAMCISF
                )
            }
        }
        // Runs even when the selected benefit is null, so the container becomes visible in that
        // case too.
        holder.binding.clFirstAMCISF.makeVisible()
    }

    /**
     * Hides only the two looping benefit containers. The single-benefit and AMC block, clAMCISF,
     * is not touched here.
     */
    private fun onEmptyServiceComparedBenefit(holder: ServiceItemViewHolder) {
        holder.binding.run {
            clFirstAMCISF.makeGone()
            clSecondAMCISF.makeGone()
        }
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes the caller makes to
     * that list are what the holders read. notifyDataSetChanged then rebinds every row and
     * recomputes view types.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addAllData(dataList: ArrayList<out ServiceDetails?>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Only stores the value. Rows already created keep their holder class until the adapter is
     * refreshed, for example by addAllData.
     */
    fun addGrid(grid: Int) {
        this.grid = grid
    }

    /**
     * Service card holder. It implements OnClickListener itself, and the same instance is set on
     * the card, the stepper, the add button, the notify controls and the booster row, so a single
     * onClick handles all of them by view id.
     */
    inner class ServiceItemViewHolder(
        val binding: ServicesListAdapterBinding
    ) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Created once per holder in init and refilled on every bind by viewServiceBoosters
         * through addData.
         */
        private var serviceBoosterAdapter: BoosterAdapter? = null

        /**
         * Sets up the nested horizontal booster list once, when the holder is inflated, so
         * rebinding does not add another item decoration. The holder is passed to BoosterAdapter
         * as its first argument.
         */
        init {
            binding.serviceBoostersSA.rvPAB.apply {
                serviceBoosterAdapter = BoosterAdapter(this@ServiceItemViewHolder, addOnList = arrayListOf(), itemViewType = 102)
                layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    SingleItemDecorator(
                        bottomSpace = binding.root.context.resources.getDimensionPixelSize(R.dimen.dimen_10)
                    )
                )
                adapter = serviceBoosterAdapter
            }
        }

        /**
         * Applies the change the tapped view stands for to the item, then tags the view with the
         * item and its position and forwards it to the listener. Count changes do not rebind the
         * row here; only the two notify branches call notifyItemChanged.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                dataList?.let {
                    // bindingAdapterPosition is -1 while the holder is not bound to a position, so
                    // both bounds are checked before the item is read.
                    if (it.size > bindingAdapterPosition && bindingAdapterPosition != -1) {
                        it.safeGetOrNull(bindingAdapterPosition)?.run {
                            when (v.id) {
                                R.id.iv_add_count_s_l_f_i -> {
                                    this.count += 1
                                }
                                R.id.iv_minus_count_s_l_f_i -> {
                                    this.count -= 1
                                }
                                R.id.iv_notify_toast_cross_service -> {
                                    this.isShowToast = false
                                    notifyItemChanged(bindingAdapterPosition)
                                }
                                R.id.tv_notify_service -> {
                                    this.alreadyNotified = true
                                    this.isShowToast = true
                                    notifyItemChanged(bindingAdapterPosition)
                                }
                                R.id.tv_add_service -> {
                                    // A count service goes up by one, for example 0 to 1, which
                                    // moves bind into the stepper branch on the next refresh. Any
                                    // other service resets count to 0.
                                    if (this.isCountService == 1) this.count += 1 else this.count = 0
                                }
                                R.id.sub_add_on_item_view_pab -> {
                                    // Reads the add-on that the tapped booster row carries under
                                    // extra_info, then marks the first add-on in the item with the
                                    // same id as selected. That excludes it from the booster list
                                    // on the next bind.
                                    val serviceAddOn = v.getTag(R.id.extra_info) as? AddOnServices
                                    serviceAddOn?.let { addOn ->
                                        this.add_on_services?.firstOrNull { it.id == addOn.id }?.apply {
                                            this.isSelected = true
                                        }
                                    }
                                }
                            }
                            // Overwrites extra_info after the add-on branch has read it, so the
                            // listener always receives the ServiceDetails item, not the add-on.
                            v.setTag(R.id.extra_info, this)
                            v.setTag(R.id.extra_position, bindingAdapterPosition)
                            listener?.onClick(v)
                        }
                    }
                }
            }
        }

        /**
         * Sets the add-ons label for the card. Brand services show a premium or a plain label
         * depending on whether the service is in the cart, booster services show the booster
         * label, and all others hide it.
         */
        private fun addOnsCustomizeText(
            serviceDetails: ServiceDetails,
            binding: ServicesListAdapterBinding
        ) {
            // Resets colour and click handling first, because a recycled holder may still carry
            // the premium state of an earlier item.
            binding.tvAddOns.makeGone()
            binding.tvAddOns.setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey_silver))
            binding.clAddOnsSA.setOnClickListener(null)

            // Only the premium label makes clAddOnsSA clickable. Text appearance is applied after
            // textSize, and setTextColor after the appearance, so the explicit colour wins over
            // the style's.
            if (serviceDetails.isBrandService == 1) {
                binding.tvAddOns.apply {
                    makeVisible()
                    if (this@ServiceItemViewHolder.isServiceAdded(
                            serviceDetails = serviceDetails
                        )
                    ) {
                        text = binding.root.context.getString(R.string.premium_add_on_service_sa)
                        binding.clAddOnsSA.setOnClickListener(this@ServiceItemViewHolder)
                        textSize = 12f
                        TextViewCompat.setTextAppearance(this, R.style.text_11sp_bold_txt_primary_color)
                        setTextColor(ContextCompat.getColor(binding.root.context, R.color.cyvirel_primary))
                    } else {
                        textSize = 10f
                        text = binding.root.context.getString(R.string.add_on_services_sa)
                        setTextColor(ContextCompat.getColor(binding.root.context, R.color.grey_silver))
                        TextViewCompat.setTextAppearance(this, R.style.text_11sp_semibold_txt_grey_color)
                    }
                }
            } else if (serviceDetails.isBoosterService == 1) {
                // Keeps the colour set by the reset above, grey_silver, and gives no click
                // handling.
                binding.tvAddOns.apply {
                    makeVisible()
                    text = binding.root.context.getString(R.string.add_booster_sa)
                }
            } else {
                binding.tvAddOns.makeGone()
            }
            // The dotted underline follows the label's current text: it shows only when that text
            // equals the premium add-on string.
            binding.tvAddOnsDottedLine.setVisibilityOnCondition(binding.tvAddOns.text.toString() == binding.root.context.getString(R.string.premium_add_on_service_sa))
        }

        /**
         * Populates the card from dataList at bindingAdapterPosition. It resets views, works out
         * stock state, then either shows notify controls or the cart and price state, and finally
         * fills the rating, description, boosters, add-ons, benefits, tyre specs and sound views.
         * A null item leaves the views untouched.
         */
        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        fun bind() {
            dataList?.run {
                this.get(bindingAdapterPosition)?.let { model ->
                    binding.llAddMinusSLFI.makeGone()
                    // The calls from here down to tvNotifyService hide views that a recycled
                    // holder may have shown for an earlier item. Later steps turn back on only
                    // what this item needs.
                    binding.tvServiceTitle.text = model.name
                    binding.tvViewRateCard.makeGone()
                    binding.tvViewRateCard.setOnClickListener(null)
                    binding.underLine.makeGone()
                    binding.tvGomecExpertText.makeGone()
                    binding.clOverAllRatingCard.makeGone()
                    binding.tvAddService.makeGone()
                    binding.tvPrice.makeGone()
                    binding.tvNotifyService.makeGone()
                    binding.tvDiscountPercentage.makeVisibleWithNonBlankText(
                        text = model.discountText
                    )
                    // Clips the card's content to the outline of its background, so the image
                    // follows the background's shape.
                    binding.relService.clipToOutline = true
                    binding.relService.outlineProvider = ViewOutlineProvider.BACKGROUND
                    binding.tvServiceTag.setVisibilityOnCondition(!model.service_tag.isNullOrEmpty())
                    binding.tvServiceTag.text = model.service_tag

                    ImageLoader.loadRoundedImage(
                        binding.imgServiceImage,
                        model.image_url ?: "",
                        binding.root.context.getDimensionSize(R.dimen.dimen_4).toFloat()
                    )
                    // Stock state comes from the first price_details entry, or else from the first
                    // package_details entry, and defaults to "0". For example, empty price_details
                    // and package_details [{isOutOfStock = "1"}] give "1". A null first entry
                    // counts as "0".
                    var isOutOfStock = model.price_details?.let {
                        if (it.isNotEmpty()) {
                            it[0]?.isOutOfStock ?: "0"
                        } else {
                            model.package_details?.let {
                                if (it.isNotEmpty()) {
                                    (it[0]?.isOutOfStock ?: "0")
                                } else {
                                    "0"
                                }
                            } ?: run {
                                "0"
                            }
                        }
                    } ?: run {
                        model.package_details?.firstOrNull()?.isOutOfStock ?: "0"
                    }

                    // The strip shows only when the item has a GoAppSavePopup. Its message is the
                    // trimmed strip text, a space, then the amount. For example, "Save " and "50"
                    // give "Save 50".
                    model.goAppSavePopup?.let {
                        binding.clNewStrip.makeVisible()
                        binding.clNewStrip.setOnClickListener {
                            stripClick(model.goAppSavePopup)
                        }
                        binding.tvStripMessage.text = model.goAppSavePopup.stripData.text.trim()+" "+model.goAppSavePopup.stripData.amount
                        binding.tvStripePriceBoxValue.text = model.goAppSavePopup.stripData.tag

                        ImageLoader.loadImage(
                            imageView = binding.imgStripIcn,
                            imageUrl = model.goAppSavePopup.stripData.icon,
                            placeholderImage = R.drawable.default_image,
                            errorImage = R.drawable.default_image,

                            )
                    } ?: binding.clNewStrip.makeGone()

                    // For battery and tyre items, the item's own isOutOfStock replaces the value
                    // taken from price or package details, with null read as "0".
                    if (model.type == "battery" ||
                        model.type == "tyre"
                    )
                        isOutOfStock = model.isOutOfStock ?: "0"

                    // An out-of-stock item gets only the notify controls, and the cart, stepper
                    // and price steps below are skipped.
                    if (isOutOfStock == "1") {
                        handleStockAndNotify(model = model)
                    } else {
                        // The first matching rule wins. Two special parent ids come first, checked
                        // with retail_service_type_id or, when that is null, parent_id: -1 with
                        // sub-category "15", and -2. Then come a count service with a positive
                        // count, then a non-count service. Anything else falls to the default
                        // button.
                        when {
                            (model.retail_service_type_id ?: model.parent_id) == -1 && (model.subCatId ?: "") == "15" -> {
                                binding.tvAddService.makeVisibleIf(model.type != binding.root.context.getString(R.string.look_through))
                                binding.tvDiscountPrice.makeGone()
                                binding.tvPrice.makeGone()
                            }
                            (model.retail_service_type_id ?: model.parent_id) == -2 -> {
                                binding.tvAddService.makeVisibleIf(model.type != binding.root.context.getString(R.string.mileage_based))
                            }
                            model.isCountService == 1 && model.count > 0 -> {
                                binding.tvCountNumberSLFI.text = "${model.count}"
                                binding.llAddMinusSLFI.makeVisible()
                                // At or above maxCounts the plus button is hidden and disabled,
                                // and the item's count is written back as maxCounts. For example,
                                // with maxCounts 3 and count 3 only minus remains usable.
                                if (model.count >= model.maxCounts) {
                                    binding.ivAddCountSLFI.makeInvisible()
                                    binding.ivMinusCountSLFI.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.white_color), PorterDuff.Mode.SRC_IN)
                                    model.count = model.maxCounts
                                    binding.ivAddCountSLFI.isEnabled = false
                                    binding.ivMinusCountSLFI.isClickable = true
                                } else {
                                    binding.ivAddCountSLFI.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.white_color), PorterDuff.Mode.SRC_IN)
                                    binding.ivMinusCountSLFI.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.white_color), PorterDuff.Mode.SRC_IN)
                                    binding.ivAddCountSLFI.isEnabled = true
                                    binding.ivAddCountSLFI.makeVisible()
                                    binding.ivMinusCountSLFI.isClickable = true
                                }
                            }
                            // Reached for a non-count service with any count of zero or more, and
                            // also for a count service whose count is 0, which fails the branch
                            // above.
                            model.isCountService == 0 && model.count >= 0 -> {
                                binding.tvAddService.makeVisible()
                            }
                            else -> {
                                // The text set here is replaced just below, because
                                // setAddServiceView always writes the button text.
                                binding.tvAddService.makeVisible()
                                binding.tvAddService.text = binding.root.resources.getString(R.string.add_to_cart_button_text)
                                binding.llAddMinusSLFI.makeGone()
                            }
                        }

                        // The button style follows isServiceAdded: a red "remove" button with
                        // dimen_8 side padding, or a primary-outlined "add" button with dimen_13
                        // side padding.
                        if (isServiceAdded(serviceDetails = model)) {
                            setAddServiceView(
                                string = binding.root.resources.getString(R.string.remove_service),
                                color = R.color.white_color,
                                drawable = R.drawable.shabk_red_rounded_corners,
                                dimensionPixelOffset = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_8)
                            )
                        } else {
                            setAddServiceView(
                                string = binding.root.resources.getString(R.string.add_service),
                                color = R.color.cyvirel_primary,
                                drawable = R.drawable.add_button_rounded_corner_with_primary_stroke,
                                dimensionPixelOffset = binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_13)
                            )
                        }

                        // Compares the item type with a string resource, so the match depends on
                        // that resource's value.
                        if (model.type == binding.root.context.getString(R.string.bakes_electronics)) {
                            binding.tvDiscountPrice.makeGone()
                        } else {
                            when {
                                // Prices come from getSelectedService, which is the item itself or
                                // its selected tyre option. price with strikethrough is tried
                                // first, then totalPrice with strike_through. A missing strike
                                // value becomes "0.0", which shows no struck price.
                                getSelectedService(model)?.price != null -> {
                                    getSelectedService(model)?.price?.let { price ->
                                        setPriceView(priceTenure = price,
                                            serviceSelectedTempPrice = (getSelectedService(model)?.strikethrough ?: "0.0").toDouble(),
                                            model.goAppMoney
                                        )
                                    }
                                }
                                getSelectedService(model)?.totalPrice != null -> {
                                    getSelectedService(model)?.totalPrice?.let { price ->
                                        setPriceView(price,
                                            serviceSelectedTempPrice = (getSelectedService(model)?.strike_through ?: "0.0").toDouble(),
                                            model.goAppMoney
                                        )
                                    }
                                }
                                else -> {
                                    // With neither price field present, both the coin and the
                                    // price text are hidden.
                                    binding.tvGoAppMoneyCoinSLA.makeGone()
                                    binding.tvDiscountPrice.makeGone()
                                }
                            }
                        }

                    }
                    // These listeners are set for every item, in stock or not, so the card and
                    // stepper always route to onClick.
                    binding.ivMinusCountSLFI.setOnClickListener(this@ServiceItemViewHolder)
                    binding.relService.setOnClickListener(this@ServiceItemViewHolder)
                    binding.tvAddService.setOnClickListener(this@ServiceItemViewHolder)
                    binding.ivAddCountSLFI.setOnClickListener(this@ServiceItemViewHolder)
                    viewRateCard(model, binding)
                    viewOverallRating(serviceDetails = model)
                    // Copies the card's type onto the selected tyre option before building the
                    // description, so a tyre option takes the HTML branch of viewDescriptionText.
                    // The option object itself is changed.
                    getSelectedService(model)?.apply {
                        this.type = model.type
                    }?.let { viewDescriptionText(it) } ?: run { viewDescriptionText(model) }
                    viewServiceBoosters(serviceDetails = model, binding = binding)
                    addOnsCustomizeText(serviceDetails = model, binding = binding)

                    // None of the branches runs when the list is null. With 0 benefits the AMC
                    // block may show, with exactly 1 benefit the single-benefit view is used (or
                    // AMC if that entry is null), and with more clAMCISF is hidden while
                    // onViewAttachedToWindow drives the two looping views.
                    model.serviceComparedBenefits?.let {
                        when (it.size) {
                            0 -> amcViewEnable(model, binding)
                            1 -> {
                                it[0]?.let { serviceComparedBenefit ->
                                    createSingleServiceComparedBenefitView(serviceComparedBenefit, binding)
                                } ?: run {
                                    amcViewEnable(model, binding)
                                }
                            }
                            else -> {
                                binding.clAMCISF.makeGone()
                            }
                        }
                    }

                    // The tyre strip and its divider follow whether the list has entries. A null
                    // list leaves both views as they were.
                    val wheelSpecification = model.tyreWheelSpecification
                    wheelSpecification?.let { tyreWheelSpecifications ->
                        if (tyreWheelSpecifications.isNotEmpty()) {
                            binding.incTyreTypeStripSLA.root.makeVisible()
                            binding.viewTyreType.makeVisible()
                            setTyreTypeView(tyreWheelSpecification = tyreWheelSpecifications)
                        } else {
                            binding.incTyreTypeStripSLA.root.makeGone()
                            binding.viewTyreType.makeGone()
                        }
                    }

                    // The sound row shows, and becomes clickable, only when the audio URL is
                    // non-empty. In every other case its listener is cleared as well as the row
                    // hidden.
                    model.soundModel?.let { soundModel ->
                        if (
                            soundModel.audioUrl.orEmpty().isNotEmpty()
                        ) {
                            binding.clSoundS.makeVisible()
                            binding.tvSoundTextS.text = soundModel.title.orEmpty()
                            binding.clSoundS.setOnClickListener(this@ServiceItemViewHolder)
                        } else {
                            binding.clSoundS.setOnClickListener(null)
                            binding.clSoundS.makeGone()
                        }
                    } ?: run {
                        binding.clSoundS.setOnClickListener(null)
                        binding.clSoundS.makeGone()
                    }
                }
            }
        }

        /**
         * Shows the AMC block when isAmcEnable is exactly "1", with the deeplink in the block's
         * extra_info tag. amcDeeplink is read through orEmpty, so a null deeplink becomes an empty
         * string.
         */
        private fun amcViewEnable(
            serviceDetails: ServiceDetails,
            binding: ServicesListAdapterBinding
        ) {
            if (serviceDetails.isAmcEnable == "1") {
                binding.clAMCISF?.apply {
                    makeVisible()
                    val amcData = serviceDetails.amcDeeplink.orEmpty()
                    setTag(R.id.extra_info, amcData)
                    // Forwards the block view itself, so the listener reads the deeplink from the
                    // tag set just above.
                    setOnClickListener {
                        listener?.onClick(this)
                    }
                }
                binding.ivAMCISF.setPadding(
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2),
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2),
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2),
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2)
                )
                ImageLoader.loadDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_amc), binding.ivAMCISF)
                binding.tvAMCTextISF?.apply {
                    text = serviceDetails.amcText ?: ""
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(context, R.color.font_black))
                }

                // Hides the looping benefit views so they do not show alongside the AMC block.
                binding.clFirstAMCISF.makeGone()
                binding.clSecondAMCISF.makeGone()
                // Runs last, so a null or empty amcText hides the block even though makeVisible
                // ran above.
                binding.clAMCISF.makeGoneIf(serviceDetails.amcText == null || serviceDetails.amcText == "")
            } else {
                binding.clAMCISF.makeGone()
            }
        }

        /**
         * Draws a lone compared benefit in the AMC block: a deeplink tag and click forwarding like
         * AMC, but with the benefit's own icon, text, weight and colour. The colour rules match
         * prepareServiceComparedBenefitsViews, including the need for a parseable non-empty color.
         */
        private fun createSingleServiceComparedBenefitView(
            serviceComparedBenefit: ServiceComparedBenefits,
            binding: ServicesListAdapterBinding
        ) {
            binding.clFirstAMCISF.makeGone()
            binding.clSecondAMCISF.makeGone()
            binding.clAMCISF?.apply {
                makeVisible()
                setTag(R.id.extra_info, serviceComparedBenefit.deeplink ?: "")
                setOnClickListener {
                    listener?.onClick(binding.clAMCISF)
                }
            }
            // Zero padding here, against dimen_2 in amcViewEnable, because the same icon view is
            // reused by both modes.
            binding.ivAMCISF.setPadding(
                binding.root.resources.getDimensionPixelSize(R.dimen.dimen_0),
                binding.root.resources.getDimensionPixelSize(R.dimen.dimen_0),
                binding.root.resources.getDimensionPixelSize(R.dimen.dimen_0),
                binding.root.resources.getDimensionPixelSize(R.dimen.dimen_0)
            )
            ImageLoader.setServiceComparedBenefitsIcons(
                imageURL = serviceComparedBenefit.icon,
                imageView = binding.ivAMCISF
            )
            binding.tvAMCTextISF.apply {
                text = serviceComparedBenefit.text
                if (serviceComparedBenefit.type == "miles") {
                    setTypeface(typeface, Typeface.BOLD)
                } else {
                    typeface = Typeface.create(typeface, Typeface.NORMAL)
                }

                if (serviceComparedBenefit.color.isNotEmpty()) {
                    setTextColor(ColorStateList.valueOf(Color.parseColor(serviceComparedBenefit.color)))
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_silver
                        )
                    )
                }

            }
            // An empty benefit text hides the block after it was shown. A null deeplink was tagged
            // as an empty string above.
            binding.clAMCISF.makeGoneIf(serviceComparedBenefit.text == "")
        }

        //============================= Additional Methods ====================

        private fun getSelectedService(serviceModel: ServiceDetails?): ServiceDetails? {
            // With no tyre options the item itself is returned. Otherwise the first option with
            // isSelected true is returned, or null if none is selected, which sends bind to the
            // no-price branch.
            if (serviceModel?.extraTyreOptions == null || serviceModel.extraTyreOptions?.isEmpty() == true) {
                return serviceModel
            } else {
                return serviceModel.extraTyreOptions?.firstOrNull { it?.isSelected == true }
            }

        }

        /**
         * When alreadyNotified is true, the notify button loses its click listener and takes the
         * notified style. isShowToast is cleared as soon as the toast is shown, so it
         * appears on one bind only and later rebinds hide it.
         */
        private fun handleStockAndNotify(model: ServiceDetails) {
            binding.tvNotifyService.makeVisible()
            binding.tvNotifyService.text = model.notifyButtonText ?: ""
            binding.tvNotifyService.setOnClickListener(this)
            if (model.alreadyNotified == true) {
                binding.tvNotifyService.setOnClickListener(null)
                binding.tvNotifyService.setTextColor(ContextCompat.getColor(binding.root.context, R.color.dark_green))
                binding.tvNotifyService.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shabk_already_notified_rounded_corner)
            }
            if (model.isShowToast == true) {
                model.isShowToast = false
                binding.cvNotifyToastService.makeVisible()
                binding.tvNotifyToastTextService.text = model.notifyToast ?: ""
                // The cross button routes to onClick, which clears isShowToast on the item and
                // rebinds the row.
                binding.ivNotifyToastCrossService.setOnClickListener(this)
            } else {
                this@ServiceItemViewHolder.binding.cvNotifyToastService.makeGone()
            }
        }

        /**
         * True only for an item that is in the cart and is not a count service. For example,
         * isAddToCart 1 with isCountService 0 gives true, and with isCountService 1 gives false.
         */
        private fun isServiceAdded(serviceDetails: ServiceDetails) =
            serviceDetails.isAddToCart == 1 && serviceDetails.isCountService != 1

        /**
         * Restyles the add button in one place, replacing text, colour, background and horizontal
         * padding. Vertical padding is set to 0.
         */
        private fun setAddServiceView(
            string: String,
            @ColorRes color: Int,
            @DrawableRes drawable: Int,
            dimensionPixelOffset: Int
        ) {
            binding.tvAddService.text = string
            binding.tvAddService.setTextColor(ContextCompat.getColor(binding.root.context, color))
            binding.tvAddService.background = ContextCompat.getDrawable(binding.root.context, drawable)
            binding.tvAddService.setPadding(dimensionPixelOffset, 0, dimensionPixelOffset, 0)
        }

        /**
         * Shows the selling price, with the " + " coin suffix when go-app money is present, and
         * shows the struck original price only when it is above the selling price.
         */
        private fun setPriceView(
            priceTenure: String,
            serviceSelectedTempPrice: Double,
            goAppMoney: String?
        ) {
            val priceVal = priceTenure.takeIf { it.isNotEmpty() } ?: "0.0"
            // The suffix is appended to the fully formatted amount string, after the rs_amount
            // format has been applied.
            binding.tvDiscountPrice.text = binding.root.context.getString(
                R.string.rs_amount,
                Utils.numberToCurrencyString(priceVal.toDouble())
            ).formatTotalPriceWithGoAppMoney(
                goAppMoney, binding.tvGoAppMoneyCoinSLA
            )
            // A zero price hides the selling price but leaves the coin view as
            // formatTotalPriceWithGoAppMoney set it.
            if (priceVal.toFloat() > 0f) binding.tvDiscountPrice.visibility =
                View.VISIBLE else binding.tvDiscountPrice.visibility = View.GONE

            // For example, strike 1000 and price 800 give (1000 - 800) / 1000 * 100 = 20, so 1000
            // is shown struck at half opacity. A strike equal to or below the price gives 0 or
            // less, and tvPrice stays hidden from bind.
            if (serviceSelectedTempPrice > 0.0) {
                val discountPercent =
                    ((serviceSelectedTempPrice - priceVal.toDouble()) / serviceSelectedTempPrice * 100)
                if (discountPercent > 0.0) {
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvPrice.text = binding.root.context.getString(
                        R.string.rs_amount,
                        Utils.numberToCurrencyString(serviceSelectedTempPrice)
                    )
                    binding.tvPrice.alpha = .5f
                    // Strike-through is added to the view's other paint flags rather than
                    // replacing them.
                    binding.tvPrice.strikeThrough()
                }
            }
        }

        /**
         * Fills four fixed slots in order: dry grip, wet grip, handling and low noise. Entry i
         * goes to slot i, and entries past the fourth are ignored.
         */
        private fun setTyreTypeView(tyreWheelSpecification: List<TyreWheelSpecification>?) {
            binding.incTyreTypeStripSLA.apply {
                // Views associated with each grip type
                val images = arrayOf(ivDryGripITTS, ivWetGripITTS, ivHandlingITTS, ivLowNoiseITTS)
                val labels = arrayOf(tvDryGripITTS, tvWetGripITTS, tvHandlingITTS, tvLowNoiseITTS)
                val groups = arrayOf(groupDryGripITTS, groupWetGripITTS, groupHandlingITTS, groupLowNoiseITTS)

                tyreWheelSpecification?.let { specifications ->
                    val visibleGroupsCount = specifications.size

                    // Unused slots are made invisible rather than gone, so they keep their space.
                    // For example, 2 specs fill slots 0 and 1 and blank slots 2 and 3. A null
                    // entry or a blank title also blanks its slot.
                    for (index in 0 until groups.size) {
                        if (index < visibleGroupsCount) {
                            val spec = specifications[index]
                            if (spec != null) {
                                if (spec.title.isNotBlank()) {
                                    groups[index].makeVisible()
                                    labels[index].text = spec.title
                                    val placeholder = R.drawable.default_blue_fill_dot
                                    ImageLoader.loadImage(images[index], spec.icon, placeholder, placeholder)
                                } else {
                                    groups[index].makeInvisible()
                                }
                            } else {
                                groups[index].makeInvisible()
                            }
                        } else {
                            groups[index].makeInvisible()
                        }
                    }
                }
            }
        }

        /**
         * Boosters show only for an item that is in the cart and is a booster service. The nested
         * list gets the add-ons not yet selected, and the title and subtitle fall back to string
         * resources when handleEmptyWithText finds them empty.
         */
        private fun viewServiceBoosters(serviceDetails: ServiceDetails, binding: ServicesListAdapterBinding) {
            if (isServiceAdded(serviceDetails = serviceDetails) && serviceDetails.isBoosterService == 1) {
                serviceBoosterAdapter?.apply {
                    val boosterList = ArrayList<AddOnServices>()
                    // filterTo appends into the new list, so boosterList starts empty on every
                    // bind. A null add-on list leaves it empty, which hides the row.
                    serviceDetails.add_on_services?.filterTo(boosterList) { !it.isSelected }
                    binding.serviceBoostersSA.root.setVisibilityOnCondition(boosterList.isNotEmpty())
                    binding.serviceBoostersSA.dummyPAB.makeGone()
                    binding.serviceBoostersSA.clPAB.makeVisible()
                    binding.serviceBoostersSA.tvTitlePAB.text = serviceDetails.boosterTitle.handleEmptyWithText(binding.root.context.getString(R.string.recommended_booster_feature_title))
                    binding.serviceBoostersSA.tvSubTitlePAB.text = serviceDetails.boosterSubtitle.handleEmptyWithText(binding.root.context.getString(R.string.booster_subtitle_static))
                    addData(boosterList)
                }
            } else {
                binding.serviceBoostersSA.cvPAB.makeGone()
            }
        }

        /**
         * Shows the rating card only for a rating that is present and non-zero. The views were
         * hidden at the start of bind, so nothing is undone here. A rating of 4 is shown as "4.0",
         * because the text comes from the Float's toString.
         */
        private fun viewOverallRating(serviceDetails: ServiceDetails) {
            if (serviceDetails.overallRating != null && serviceDetails.overallRating?.toFloat() != 0f) {
                binding.tvGomecExpertText.visibility = View.VISIBLE
                binding.clOverAllRatingCard.visibility = View.VISIBLE
                binding.tvRatingValue.text = serviceDetails.overallRating?.toFloat().toString()
            }
        }

        /**
         * An issue service with rate-card images swaps the discount label for a "view rate card"
         * link. The link's click goes to onClick and is forwarded with the item attached.
         */
        private fun viewRateCard(serviceDetails: ServiceDetails, binding: ServicesListAdapterBinding) {
            if (serviceDetails.isIssueService == 1 && !serviceDetails.rateCardImages.isNullOrEmpty()) {
                binding.tvDiscountPercentage.makeGone()
                binding.tvViewRateCard.visibility = View.VISIBLE
                binding.underLine.visibility = View.VISIBLE
                binding.underLine.visibility = View.VISIBLE
                binding.tvViewRateCard.text =
                    binding.root.context.getString(R.string.view_rate_card_issues)
                binding.tvViewRateCard.setOnClickListener(this)
            }
        }

        /**
         * Builds the description text. Tyre and battery items render their snippets as HTML, and
         * other items list desc_snippets as bullets.
         */
        private fun viewDescriptionText(serviceDetails: ServiceDetails) {
            val type = serviceDetails.type ?: ""
            // A null type is treated as an empty string, so it takes the bullet branch.
            if (type == "tyre" || type == "battery") {
                binding.tvServiceDes.text = Html.fromHtml(serviceDetails.snippets, Html.FROM_HTML_MODE_COMPACT)
            } else {
                var data = ""
                // Bullets are joined with line breaks and the first has no leading break. For
                // example, ["Oil", "Filter"] gives "• Oil\n• Filter". A null list gives empty
                // text.
                serviceDetails.desc_snippets?.let {
                    for (item in it) {
                        if (data.isBlank()) {
                            data += "• " + item
                        } else if (serviceDetails.retail_service_type_id == -1 || serviceDetails.retail_service_type_id == -2) {
                            data += "\n• " + item
                        } else {
                            data += "\n• " + item
                        }
                    }
                }
                binding.tvServiceDes.text = data
            }
        }
    }

    /**
     * Sub-category header holder. Its margins, separator, background and padding depend on the
     * position, isAccessories and the grid mode, and tapping the header image is forwarded to the
     * listener.
     */
    inner class SubCatHeaderViewHolder(private val binding: ItemSubCatHeaderBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            dataList?.run {
                this.get(bindingAdapterPosition)?.let { model ->
                    val isTopBubbleHeaderAvailable =
                        isAccessories && bindingAdapterPosition != 0 && model.subCategoryImage.isNullOrBlank().not()
                    // The bottom margin of dimen_10 applies only in accessory mode, away from the
                    // first row, and when the header has an image. Every other header gets 0,
                    // which clears a margin left by a recycled holder.
                    if (isTopBubbleHeaderAvailable)
                        binding.root.setMarginToView(
                            bottom = binding.root.resources.getDimensionPixelSize(R.dimen.dimen_10).takeIf { isTopBubbleHeaderAvailable })
                    else binding.root.setMarginToView(bottom = (0))

                    // The separator shows on any header except the first, in service mode or in
                    // accessory list mode. It is hidden in accessory grid mode.
                    binding.vSeparatorISF.makeVisibleIf(
                        bindingAdapterPosition != 0 && ((isAccessories && grid == 1) || !isAccessories)
                    )

                    // The white background is set in the same modes as the separator. The
                    // grid-mode background is not set here.
                    if (!isAccessories || (isAccessories && grid == 1)) binding.tvSubCatHeaderISF.setBackgroundColor(
                        ContextCompat.getColor(binding.root.context, R.color.white_color)
                    )

                    binding.tvSubCatHeaderISF.text = model.topHeaderTitle
                    binding.clMilesSavingTopViewISCH.makeGone()

                    // Grid mode uses wider side padding (dimen_14 by dimen_7) and may show the
                    // miles-savings strip. List mode uses dimen_7 all round and keeps the strip
                    // hidden.
                    if (isAccessories) {
                        if (grid != 1) {
                            binding.tvSubCatHeaderISF.setPadding(
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_14),
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_7),
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_14),
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_7)
                            )

                            // The strip shows only when the item has milesSavings. The same
                            // drawable serves as placeholder, error and default image.
                            model.milesSavings?.apply {
                                binding.clMilesSavingTopViewISCH.makeVisible()
                                binding.tvMilesSavingTitleISCH.text = this.title
                                binding.tvMilesSavingDescISCH.text = this.subTitle
                                ImageLoader.loadImage(
                                    imageView = binding.ivMilesSavingISCH,
                                    imageUrl = this.icon,
                                    placeholderImage = R.drawable.vector_partner_landing_icon,
                                    errorImage = R.drawable.vector_partner_landing_icon,
                                    defaultImage = R.drawable.vector_partner_landing_icon
                                )
                            }

                        } else {
                            binding.tvSubCatHeaderISF.setPadding(
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_7),
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_7),
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_7),
                                binding.root.context.resources.getDimensionPixelOffset(R.dimen.dimen_7)
                            )
                            binding.clMilesSavingTopViewISCH.makeGone()
                        }
                    }

                    binding.ivHeaderISF.makeGone()
                    // The image shows only for a non-null, non-empty URL. Otherwise it stays
                    // hidden from the line above, so recycled headers do not keep an old image.
                    if (model.subCategoryImage != null && model.subCategoryImage?.length!! > 0) {
                        ImageLoader.loadImage(
                            imageView = binding.ivHeaderISF,
                            imageUrl = model.subCategoryImage
                        )
                        // The header deeplink rides in the image's extra_info tag and is read by
                        // whoever handles the forwarded click.
                        binding.ivHeaderISF.setTag(R.id.extra_info, model.subCategoryImageDeeplink)
                        binding.ivHeaderISF.setOnClickListener(this@SubCatHeaderViewHolder)
                        binding.ivHeaderISF.makeVisible()
                    }
                    binding.includeUploadWidget.root.makeGone()
                }
            }
        }

        /**
         * Forwards the view unchanged, with no position tag, unlike the item holders.
         */
        override fun onClick(v: View?) {
            listener?.onClick(v)
        }
    }

    /**
     * Insurance row holder. It shows the image, bullet description and price, and always styles
     * its button as added to cart.
     */
    inner class InsuranceListItemViewHolder(private val binding: ItemInsuranceListBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind() {
            dataList?.run {
                this.get(bindingAdapterPosition)?.let { model ->
                    ImageLoader.setAccessoriesListRoundImage(
                        imageURL = model.image_url ?: "", imageView = binding.ivInsuranceHeaderIII
                    )
                    // Same bullet format as viewDescriptionText: the first item starts with "• "
                    // and later ones with "\n• ".
                    var data = ""
                    model.desc_snippets?.let {
                        for (item in it) {
                            if (data.isBlank()) {
                                data += "• " + item
                            } else if (model.retail_service_type_id == -1 || model.retail_service_type_id == -2) {
                                data += "\n• " + item
                            } else {
                                data += "\n• " + item
                            }
                        }
                    }
                    binding.tvInsuranceDescIII.text = data

                    binding.tvInsurancePriceIII.text = binding.root.context.getString(
                        R.string.rs_amount,
                        Utils.numberToCurrencyString(model.price?.toDoubleOrNull() ?: 0.0)
                    )
                    // The button gets the added-to-cart text, background and colour for every
                    // insurance item, whatever its cart state.
                    binding.tvInsuranceAddIII.apply {
                        text = binding.root.context.getString(R.string.added_to_cart)
                        background = ContextCompat.getDrawable(context, R.drawable.shabk_light_red_rounded_corners)
                        setTextColor(ContextCompat.getColor(context, R.color.white_color))
                    }
                    binding.rlInsuranceMainView.setOnClickListener(this@InsuranceListItemViewHolder)
                    binding.tvInsuranceAddIII.setOnClickListener(this@InsuranceListItemViewHolder)
                }
            }
        }

        /**
         * Reads the item at bindingAdapterPosition with get, which requires a valid index. Then it
         * tags the view with the item and position and forwards it. Only tv_remove_service changes
         * the count.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                dataList?.run {
                    this.get(bindingAdapterPosition)?.let { model ->
                        when (v.id) {
                            R.id.tv_remove_service -> {
                                if (model.isCountService == 1) model.count += 1 else model.count = 0
                            }
                        }
                        v.setTag(R.id.extra_info, model)
                        v.setTag(R.id.extra_position, bindingAdapterPosition)
                        listener?.onClick(v)
                    }
                }
            }
        }
    }

    inner class InsuranceViewHolder(private val binding: HolderInsuranceInformationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            dataList?.run {
                this.get(bindingAdapterPosition)?.let { model ->

                }
            }
        }
    }

    /**
     * Accessory list-mode holder. It shows titles, description, cart state, price, stock state,
     * AMC and sound, and routes its clicks through onClick with the item attached.
     */
    inner class AccessoriesListItemViewHolder(private val binding: AccessoriesListAdapterBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Shows the AMC block when isAmcEnable is exactly "1" and hides it otherwise. Unlike the
         * service card, it has no click handling or deeplink tag.
         */
        private fun amcViewEnable(serviceDetails: ServiceDetails) {
            if (serviceDetails.isAmcEnable == "1") {
                binding.clAMCALD.makeVisible()
                binding.ivAMCALD.setPadding(
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2),
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2),
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2),
                    binding.root.resources.getDimensionPixelSize(R.dimen.dimen_2)
                )
                ImageLoader.loadDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_amc), binding.ivAMCALD)
                binding.tvAMCTextALD.apply {
                    text = serviceDetails.amcText ?: "shabk"
                    setTypeface(typeface, Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(context, R.color.font_black))
                }
            } else {
                binding.clAMCALD.makeGone()
            }
        }

        /**
         * Exactly "1" means out of stock: the add button is swapped for notify controls. Once
         * notified, the button stops taking clicks and the image dims to 0.4 while the toast text
         * shows.
         */
        private fun outOfStockView(isOutOfStock: String?, modelDetails: ServiceDetails) {
            if (isOutOfStock == "1") {
                binding.tvOutOfStockALD.makeVisible()
                binding.tvNotifyServiceALD.makeVisible()
                binding.tvAddServiceALD.makeGone()
                binding.tvNotifyServiceALD.text = modelDetails.notifyButtonText ?: ""
                binding.tvNotifyServiceToastALD.text = modelDetails.notifyToast ?: ""

                // alreadyNotified is set by onClick before notifyItemChanged, so the rebind lands
                // in this branch.
                if (modelDetails.alreadyNotified == true) {
                    binding.tvNotifyServiceALD.setOnClickListener(null)
                    binding.rlServiceImageServiceALD.alpha = .4f
                    binding.tvNotifyServiceToastALD.makeVisible()
                } else {
                    binding.tvNotifyServiceALD.setOnClickListener(this@AccessoriesListItemViewHolder)
                    binding.tvNotifyServiceToastALD.makeGone()
                }
            } else {
                binding.rlServiceImageServiceALD.alpha = 1f
                binding.tvOutOfStockALD.makeGone()
                binding.tvNotifyServiceALD.makeGone()
                binding.tvNotifyServiceToastALD.makeGone()
            }
        }

        /**
         * Same price rule as the service card, but without the empty-string fallback. The callers
         * pass "0.0" for an empty total, and any other value must parse as a number.
         */
        private fun setPriceView(
            priceTenure: String,
            serviceSelectedTempPrice: Double,
            goAppMoney: String?
        ) {
            // The coin suffix is appended after rs_amount formatting, as on the service card.
            binding.tvDiscountPriceALD.text = binding.root.context.getString(
                R.string.rs_amount,
                Utils.numberToCurrencyString(priceTenure.toDouble())
            ).formatTotalPriceWithGoAppMoney(goAppMoney, binding.tvGoAppMoneyCoinALD)

            // A zero or negative total hides the price text.
            if (priceTenure.toFloat() > 0f) binding.tvDiscountPriceALD.makeVisible() else binding.tvDiscountPriceALD.makeGone()

            if (serviceSelectedTempPrice > 0.0) {
                val discountPercent =
                    ((serviceSelectedTempPrice - priceTenure.toDouble()) / serviceSelectedTempPrice * 100)
                if (discountPercent > 0.0) {
                    binding.tvPriceALD.makeVisible()
                    binding.tvPriceALD.text = binding.root.context.getString(
                        R.string.rs_amount,
                        Utils.numberToCurrencyString(serviceSelectedTempPrice)
                    )
                    binding.tvPriceALD.strikeThrough()
                }
            }
        }

        /**
         * Binds one accessory row in list mode. The title is reset to name first, and the primary
         * and secondary names replace it only when both are non-blank.
         */
        @SuppressLint("SetTextI18n")
        fun bind() {
            dataList?.run {
                this.get(bindingAdapterPosition)?.let { model ->
                    binding.tvServiceTitleALD.text = model.name

                    // With either name blank, the subtitle view is not written, so it keeps
                    // whatever text it had before.
                    if (model.primaryName.isNullOrBlank().not() && model.secName.isNullOrBlank().not()) {
                        binding.tvServiceTitleALD.text = model.primaryName
                        binding.tvServiceSubTitleALD.text = model.secName
                    } else binding.tvServiceTitleALD.text = model.name

                    binding.tvPriceALD.makeGone()
                    binding.tvServiceTagALD.makeVisibleWithNonBlankText(text = model.service_tag)
                    binding.tvDiscountPercentageALD.makeVisibleWithNonBlankText(
                        text = model.discountText
                    )

                    ImageLoader.loadRoundedImage(
                        binding.imgServiceImageALD,
                        model.image_url ?: "",
                        binding.root.context.getDimensionSize(R.dimen.dimen_4).toFloat()
                    )
                    binding.tvAddServiceALD.makeVisible()

                    // Builds the same bullet layout as the service card, "• a\n• b", in a
                    // StringBuilder.
                    var data = StringBuilder()
                    model.desc_snippets?.let {
                        for (item in it) {
                            if (data.isBlank()) {
                                data.append("• ").append(item)
                            } else {
                                if (model.retail_service_type_id == -1 || model.retail_service_type_id == -2) {
                                    data.append("\n• ").append(item)
                                } else {
                                    data.append("\n• ").append(item)
                                }
                            }
                        }
                    }
                    binding.tvServiceDesALD.text = data.toString()
                    // The elvis binds tighter than the comparison, so this reads (isAddToCart ?:
                    // 0) > 0. A null value counts as not in the cart.
                    if (model.isAddToCart ?: 0 > 0) {
                        binding.tvAddServiceALD.text = binding.root.context.getString(R.string.added_to_cart)
                        binding.tvAddServiceALD.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shabk_light_red_rounded_corners)
                        binding.tvAddServiceALD.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white_color))
                    } else {
                        binding.tvAddServiceALD.text = binding.root.context.getString(R.string.add_to_cart_button_text)
                        binding.tvAddServiceALD.background = ContextCompat.getDrawable(binding.root.context, R.drawable.add_button_rounded_corner_with_primary_stroke)
                        binding.tvAddServiceALD.setTextColor(ContextCompat.getColor(binding.root.context, R.color.cyvirel_primary))
                    }

                    // Price and stock state come only from the first price_details entry, and only
                    // when it exists and is non-null.
                    model.price_details?.apply {
                        if (isNotEmpty()) {
                            this[0]?.apply {
                                // A missing go-app money value becomes "0.0", which hasGoAppMoney
                                // treats as absent, so the coin view is hidden.
                                setPriceView(
                                    priceTenure = total?.takeIf { it.isNotEmpty() } ?: "0.0",
                                    serviceSelectedTempPrice = ((strike_through_price?.takeIf { it.isNotEmpty() }
                                        ?: "0.0").toDouble()),
                                    goAppMoneyServiceLevel ?: "0.0"
                                )
                                // A null stock flag becomes "0", which shows the in-stock state.
                                outOfStockView(isOutOfStock ?: "0", modelDetails = model)
                            }
                        }
                    }
                    amcViewEnable(model)

                    binding.relServiceALD.setOnClickListener(this@AccessoriesListItemViewHolder)
                    binding.tvAddServiceALD.setOnClickListener(this@AccessoriesListItemViewHolder)

                    model.soundModel?.let { soundModel ->
                        if (soundModel.audioUrl.orEmpty().isNotEmpty()) {
                            binding.clSoundL.makeVisible()
                            binding.tvSoundTextL.text = soundModel.title.orEmpty()
                            binding.clSoundL.setOnClickListener(this@AccessoriesListItemViewHolder)
                        } else {
                            binding.clSoundL.setOnClickListener(null)
                            binding.clSoundL.makeGone()
                        }
                    } ?: run {
                        binding.clSoundL.setOnClickListener(null)
                        binding.clSoundL.makeGone()
                    }
                }
            }
        }

        /**
         * Uses safeGetOrNull for the lookup, then tags the view with the item and position and
         * forwards it. The notify tap marks the item and rebinds it, so outOfStockView switches to
         * the notified state.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                dataList?.run {
                    this.safeGetOrNull(bindingAdapterPosition)?.let { model ->
                        when (v.id) {
                            // The notify flag is set before notifyItemChanged, because the rebind
                            // reads it.
                            R.id.tv_notify_service_ALD -> {
                                model.alreadyNotified = true
                                notifyItemChanged(bindingAdapterPosition)
                            }
                            R.id.tv_remove_service -> {
                                if (model.isCountService == 1) model.count += 1 else model.count = 0
                            }
                        }
                        v.setTag(R.id.extra_info, model)
                        v.setTag(R.id.extra_position, bindingAdapterPosition)
                        listener?.onClick(v)
                    }
                }
            }
        }
    }

    /**
     * Accessory grid-mode holder. Stock state, a customizable stepper, the cart icon, price,
     * colour variants and sound are drawn per item, and clicks update the item before being
     * forwarded.
     */
    inner class AccessoriesGridItemViewHolder(private val binding: AccessoriesGridAdapterBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Exactly "1" means out of stock: the image and title dim to 0.4 and the available group
         * is swapped for the out-of-stock group. Any other value restores full opacity and picks
         * the stepper or the cart icon.
         */
        private fun outOfStockView(isOutOfStock: String?, serviceDetails: ServiceDetails) {
            if (isOutOfStock == "1") {
                binding.imgServiceImageAGD.alpha = .4f
                binding.tvServiceTitleAGD.alpha = .4f
                binding.tvOutOfStockAGD.text = serviceDetails.outOfStockTitle ?: ""
                binding.grpAvailableViews.makeGone()
                binding.clAddMinusALFI.makeGone()
                binding.tvAddServiceAGD.makeGone()
                binding.grpOutOdStockViews.makeVisible()

                // Once notified, the bell takes the active drawable and no longer accepts clicks,
                // and the remind text shows notifyToast instead of outOfStockText.
                if (serviceDetails.alreadyNotified == true) {
                    binding.tvRemindMeAGD.text = serviceDetails.notifyToast ?: ""
                    binding.ivNotificationAGD.setOnClickListener(null)
                    ImageLoader.loadDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_active_bell_icon), binding.ivNotificationAGD)
                } else {
                    binding.tvRemindMeAGD.text = serviceDetails.outOfStockText ?: ""
                    binding.ivNotificationAGD.setOnClickListener(this@AccessoriesGridItemViewHolder)
                    ImageLoader.loadDrawable(ContextCompat.getDrawable(binding.root.context, R.drawable.ic_notify_me_active), binding.ivNotificationAGD)
                }
            } else {
                binding.imgServiceImageAGD.alpha = 1f
                binding.tvServiceTitleAGD.alpha = 1f
                binding.grpAvailableViews.makeVisible()
                binding.grpOutOdStockViews.makeGone()
                // Only display "10" counts as customizable. A null display becomes "0", which does
                // not.
                val isCustomizable = if ((serviceDetails.display
                        ?: "0") == "10"
                ) true else false
                if (isCustomizable) {
                    binding.ivAddCountALFI.setOnClickListener(this@AccessoriesGridItemViewHolder)
                    binding.ivMinusCountALFI.setOnClickListener(this@AccessoriesGridItemViewHolder)
                    binding.tvAddServiceALFI.setOnClickListener(this@AccessoriesGridItemViewHolder)
                    binding.clAddMinusALFI.makeVisible()
                    binding.tvAddServiceAGD.makeGone()

                    // The stepper shows only for a count service with a positive count. Any other
                    // item shows the add button inside the customizable block.
                    when {
                        serviceDetails.isCountService == 1 && (serviceDetails.count > 0) -> {
                            binding.llAddMinusALFI.makeVisible()
                            binding.tvAddServiceALFI.makeGone()
                            binding.tvCountNumberALFI.text = "${serviceDetails.count}"
                            binding.tvCountNumberALFI.makeVisible()
                            // At or above maxCounts the plus button is hidden, greyed and made
                            // unclickable, and the count is written back as maxCounts. For
                            // example, with maxCounts 2 and count 2 only minus remains active.
                            if (serviceDetails.count >= serviceDetails.maxCounts) {
                                binding.ivAddCountALFI.makeInvisible()
                                binding.ivAddCountALFI.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.disabled_grey), PorterDuff.Mode.SRC_IN)
                                serviceDetails.count = serviceDetails.maxCounts
                                binding.ivAddCountALFI.isEnabled = false
                                binding.ivAddCountALFI.isClickable = false
                                binding.ivMinusCountALFI.isClickable = true
                            } else {
                                binding.ivAddCountALFI.isEnabled = true
                                binding.ivAddCountALFI.isClickable = true
                                binding.ivAddCountALFI.makeVisible()
                                binding.ivAddCountALFI.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.cyvirel_primary), PorterDuff.Mode.SRC_IN)
                                binding.ivMinusCountALFI.isClickable = true
                            }
                        }
                        else -> {
                            binding.tvAddServiceALFI.makeVisible()
                            binding.llAddMinusALFI.makeGone()
                        }
                    }
                } else {
                    // The background is cleared before the added or not-added cart icon is set. A
                    // null isAddToCart counts as not added.
                    binding.clAddMinusALFI.makeGone()
                    binding.tvAddServiceAGD.makeVisible()
                    binding.tvAddServiceAGD.background = null
                    if ((serviceDetails.isAddToCart ?: 0) > 0) {
                        binding.tvAddServiceAGD.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_added_to_cart)
                    } else {
                        binding.tvAddServiceAGD.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_add_to_cart)
                    }
                }
            }
        }

        /**
         * Same discount rule as the other setPriceView methods. Here the coin suffix is added to
         * the number before rs_amount formats it, and the coin group's visibility is set
         * separately from hasGoAppMoney.
         */
        private fun setPriceView(
            priceTenure: String,
            serviceSelectedTempPrice: Double,
            goAppMoney: String?
        ) {
            // For example, a total of 500 with 20 go-app money passes "500 + " as the argument to
            // rs_amount.
            binding.tvDiscountPriceAGD.text = binding.root.context.getString(
                R.string.rs_amount,
                Utils.numberToCurrencyString(priceTenure.toDouble())
                    .formatTotalPriceWithGoAppMoney(goAppMoney, binding.tvGoAppMoneyCoinAGD)
            )
            // The coin group follows the same test as the suffix, so both show or hide together.
            binding.groupGoAppMoneyCoinAGD.makeVisibleIf(hasGoAppMoney(goAppMoney))

            if (priceTenure.toFloat() > 0f) binding.tvDiscountPriceAGD.visibility =
                View.VISIBLE else binding.tvDiscountPriceAGD.visibility = View.GONE

            if (serviceSelectedTempPrice > 0.0) {
                val discountPercent =
                    ((serviceSelectedTempPrice - priceTenure.toDouble()) / serviceSelectedTempPrice * 100)
                if (discountPercent > 0.0) {
                    binding.tvPriceAGD.visibility = View.VISIBLE
                    binding.tvPriceAGD.text = binding.root.context.getString(
                        R.string.rs_amount,
                        Utils.numberToCurrencyString(serviceSelectedTempPrice)
                    )
                    binding.tvPriceAGD.strikeThrough()
                }
            }
        }

        /**
         * Binds one accessory card in grid mode. The subtitle shows only when secName is
         * non-blank, and the title uses primaryName only when both names are non-blank.
         */
        @SuppressLint("SetTextI18n")
        fun bind() {
            dataList?.run {
                this.get(bindingAdapterPosition)?.let { model ->
                    if (model.primaryName.isNullOrBlank().not() && model.secName.isNullOrBlank().not()) {
                        binding.tvServiceTitleAGD.text = model.primaryName
                        binding.tvServiceSubTitleAGD.text = model.secName
                    } else binding.tvServiceTitleAGD.text = model.name
                    // Runs after the name choice, so the subtitle visibility follows secName
                    // alone.
                    binding.tvServiceSubTitleAGD.makeVisibleWithNonBlankText(text = model.secName)

                    binding.tvPriceAGD.makeGone()
                    binding.tvDiscountPercentageAGD.makeVisibleWithNonBlankText(text = model.discountText)
                    binding.groupServiceTagAGD.setVisibilityOnCondition(!model.service_tag.isNullOrEmpty())
                    binding.tvServiceTagAGD.text = model.service_tag

                    ImageLoader.setServiceListRoundImage(model.image_url ?: "", binding.imgServiceImageAGD)

                    // Price and stock state come only from the first price_details entry. Here a
                    // null stock flag becomes an empty string, which, like "0", shows the in-stock
                    // state.
                    model.price_details?.apply {
                        if (isNotEmpty()) {
                            this[0]?.apply {
                                setPriceView(
                                    priceTenure = total?.takeIf { it.isNotEmpty() } ?: "0.0",
                                    serviceSelectedTempPrice = ((strike_through_price?.takeIf { it.isNotEmpty() }
                                        ?: "0.0").toDouble()),
                                    goAppMoneyServiceLevel
                                )
                                // Called after setPriceView, so the out-of-stock state hides the
                                // available group that holds the price views.
                                outOfStockView(isOutOfStock ?: "", serviceDetails = model)
                            }
                        }
                    }

                    binding.relServiceAGD.setOnClickListener(this@AccessoriesGridItemViewHolder)
                    binding.tvAddServiceAGD.setOnClickListener(this@AccessoriesGridItemViewHolder)

                    // With no colour text the variant label is invisible rather than gone, so
                    // cards keep the same height in the grid.
                    if (model.colorsText.isNullOrEmpty().not()) {
                        binding.tvVariantAGD.makeVisible()
                        binding.tvVariantAGD.text = model.colorsText ?: ""
                    } else binding.tvVariantAGD.makeInvisible()

                    model.soundModel?.let { soundModel ->
                        if (soundModel.audioUrl.orEmpty().isNotEmpty()) {
                            binding.clSoundG.makeVisible()
                            binding.tvSoundTextG.text = soundModel.title.orEmpty()
                            binding.clSoundG.setOnClickListener(this@AccessoriesGridItemViewHolder)
                        } else {
                            binding.clSoundG.setOnClickListener(null)
                            binding.clSoundG.makeGone()
                        }
                    } ?: run {
                        binding.clSoundG.setOnClickListener(null)
                        binding.clSoundG.makeGone()
                    }
                }
            }
        }

        /**
         * Changes the item according to the view id, then tags the view with the item and position
         * and forwards it. Only the notify branch rebinds the row.
         */
        override fun onClick(v: View?) {
            if (v != null) {
                dataList?.run {
                    this.safeGetOrNull(bindingAdapterPosition)?.let { model ->
                        when (v.id) {
                            R.id.iv_add_count_ALFI -> {
                                model.count += 1
                            }
                            R.id.iv_minus_count_ALFI -> {
                                model.count -= 1
                            }
                            R.id.tv_add_service, R.id.tv_add_service_ALFI -> {
                                if (model.isCountService == 1) model.count += 1 else model.count = 0
                            }
                            // Logs a "click_notify" analytics event with fire_screen
                            // "accessories_list_page" before marking the item and rebinding it
                            // into the notified state.
                            R.id.iv_notification_AGD -> {
                                val bundle = Bundle().apply { putString("fire_screen", "accessories_list_page") }
                                FirebaseAnalyticsLog.trackFireBaseEventLog("click_notify", bundle)
                                model.alreadyNotified = true
                                notifyItemChanged(bindingAdapterPosition)
                            }
                        }
                        v.setTag(R.id.extra_info, model)
                        v.setTag(R.id.extra_position, bindingAdapterPosition)
                        listener?.onClick(v)
                    }
                }
            }
        }
    }

    /**
     * Swaps in a listener that does nothing instead of null, so the forwarding calls still run but
     * have no effect.
     */
    fun removeClickListener() {
        listener = View.OnClickListener { }
    }

    /**
     * Replaces the listener for all later clicks. Holders read the field when a click happens, so
     * no rebind is needed.
     */
    fun setClickListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    /**
     * Only stored here. It is read on the next attach or detach of each holder.
     */
    fun setOffSet(offset: Int) {
        this.offset = offset
    }
}
