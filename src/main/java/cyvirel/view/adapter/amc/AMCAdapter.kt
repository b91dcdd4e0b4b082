/*
 * Builds a vertical list screen from AMCContentModel rows, where each row's itemViewType selects
 * one of the inner view holders and each holder reads its own row from itemList at bind time.
 * Adapter-wide state is set by updateData, updateAnim, updateCarData and
 * setMilesResponseCouponModel, then read during binds: the user flag, the animation flag, the car
 * names, the coupon model and two one-shot animation flags. Taps are handed to the single
 * clickListener, usually with the needed data attached to the tapped view as tags. Flipping an SOS
 * switch rewrites amcPrice on the price-bearing rows, refreshes only their price text through a
 * payload bind, and then reports to milesPriceListener.
 */
package cyvirel.view.adapter.amc

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager2.widget.MarginPageTransformer

import cyvirel.retail.R

import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.handleEmptyWithNA
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeInvisible
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.priceWithSymbol
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.databinding.HolderAmcBannerBinding
import cyvirel.retail.databinding.HolderAmcCustomServiceBinding
import cyvirel.retail.databinding.HolderAmcDividerBinding
import cyvirel.retail.databinding.HolderAmcLoadingBinding
import cyvirel.retail.databinding.HolderAmcMoneyBackBinding
import cyvirel.retail.databinding.HolderAmcPieChartBinding
import cyvirel.retail.databinding.HolderAmcPrimeBannerBinding
import cyvirel.retail.databinding.HolderAmcReferFriendBinding
import cyvirel.retail.databinding.HolderAmcSatifiedCustBinding
import cyvirel.retail.databinding.HolderAmcServiceBinding
import cyvirel.retail.databinding.HolderAmcServicePrimeBinding
import cyvirel.retail.databinding.HolderAmcTabsBinding
import cyvirel.retail.databinding.HolderAmcTopContainerBinding
import cyvirel.retail.databinding.HolderAmcTopContainerPartnershipBinding
import cyvirel.retail.databinding.HolderAmcUsersActivatedCountBinding
import cyvirel.retail.databinding.ItemAmcPrimeHeaderBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.image.RoundedCornersTransformation
import cyvirel.retail.utils.itemDecorations.AMCGridItemDecoration
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.ui.rollingview.strategy.Direction
import cyvirel.ui.rollingview.strategy.Strategy
import cyvirel.ui.transformationAnimation.TransformationLayout
import cyvirel.view.fragment.amc.AMCFragment.MilesTabs
import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.amc.AMCContentModel
import cyvirel.view.model.amc.AMCResponseModel
import cyvirel.view.model.amc.MilesCouponResponseModel

/**
 * clickListener receives every forwarded tap from the holders, sometimes with object_tag,
 * item_position or type tags already set on the view. itemList is read by position in every bind
 * and replaced as a whole by updateData. milesPriceListener gets onBindSosSwitch on each banner
 * bind and onPriceUpdated after each switch change. milesCouponResponseModel decides whether
 * disableSosToggle controls the switch's visibility.
 */
class AMCAdapter(
    private var clickListener: View.OnClickListener?, var itemList: ArrayList<AMCContentModel>?,
    private var screen: String, val milesPriceListener: MilesPriceListener,
    var milesCouponResponseModel: MilesCouponResponseModel? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set only through updateData. When true, the top container hides its price views and both
     * payload binds skip the price text on TopAMCContainerViewHolder.
     */
    private var isAmcUser = false
    /**
     * When true, the top container shows the join animation in place of the add-to-cart text and
     * prices. It is changed only through updateAnim, which rebinds every row.
     */
    private var isAnim = false

    /**
     * Holds the checked state last reported by either SOS switch listener, the plain banner's or
     * the prime banner's.
     */
    private var isSosToggleSelected: Boolean = false

    /**
     * clearAnimation calls clearTransform on this layout's parent, and only when the layout is
     * non-null and its parent is a ViewGroup.
     */
    private var transformAnimation: TransformationLayout? = null

    /**
     * brandName and carName are filled by updateCarData and substituted into the subtitle
     * placeholders by getModifiedValue. A null value becomes an empty string at that point through
     * orEmpty.
     */
    private var brandName: String? = ""
    private var carName: String? = ""
    /**
     * Replaced on every updateData call along with the list and the user flag.
     */
    private var accessToken : String = ""
    /**
     * Besides feeding updateCarData, supplies selectedCity for the city placeholder in
     * getModifiedValue. A null model gives an empty city.
     */
    private var faqInfoModel: FaqInfoModel? = null

    /**
     * Both flags live on the adapter, not on a holder, so each fires once per adapter instance.
     * wheelRoll lets only the first TopAMCContainerViewHolder bind start the rolling counter, and
     * lottieRoll lets only the first pie-chart bind start the flip loop. Later binds, including
     * those after updateData or updateAnim, skip both.
     */
    private var wheelRoll = true
    private var lottieRoll = true

    /**
     * The type ids are the values stored in AMCContentModel.itemViewType; the prime layouts use
     * the four-digit ids. The two payload strings are passed to notifyItemChanged and matched
     * against payloads[0] in the three-argument onBindViewHolder. AMC_SERVICES is also put on a
     * view as the R.id.type tag so the click listener can tell a service selection apart from
     * other taps.
     */
    companion object {
        const val AMC_TABS = 99
        const val AMC_MAIN_CONTAINER = 101
        const val AMC_SERVICES = 102
        const val AMC_CUSTOM_SERVICES = 103
        const val AMC_BANNER = 104
        const val AMC_SATISFIED_CUSTOMER = 105
        const val AMC_LOADING = 108
        const val AMC_PIE_CHART = 109
        const val AMC_MONEY_BACK = 110
        const val AMC_USER_COUNT = 111
        const val AMC_DIVIDER = 112
        const val AMC_REFERRAL = 113
        const val AMC_PRIME_TOP_CONTAINER = 1010
        const val AMC_SERVICES_PRIME = 1020
        const val AMC_PRIME_BENEFITS_SOS_VIEW = 1040
        const val TYPE_HEADER_TABS = 1120

        /**
         * Sent by both SOS switch listeners after they rewrite amcPrice. Only pie-chart rows and
         * non-AMC-user top containers react to it, by refreshing their price text.
         */
        const val AMC_PRICE_UPDATE_PAYLOAD = "amcPayLoadPriceUpdate"
        /**
         * Sent by setMilesResponseCouponModel. It refreshes the same price text as the price
         * payload and also re-applies the coupon rule to the plain SOS banner's switch visibility.
         */
        const val AMC_SOS_OVERRIDE_PAYLOAD = "amcSosOverride"
    }

    /**
     * When the lookup chain gives null, the main container type is used. With a null itemList
     * getItemCount returns 0, so this is not reached by RecyclerView in that case.
     */
    override fun getItemViewType(position: Int): Int {
        return itemList?.get(position)?.itemViewType ?: AMC_MAIN_CONTAINER
    }

    /**
     * Each type inflates its own binding with attachToRoot false, because RecyclerView attaches
     * the item view itself. Any id not listed, including an unexpected itemViewType, falls through
     * to the top container holder, so creation never fails on an unknown type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            AMC_MAIN_CONTAINER -> {
                TopAMCContainerViewHolder(
                    HolderAmcTopContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_SERVICES -> {
                AMCServiceViewHolder(
                    HolderAmcServiceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_CUSTOM_SERVICES -> {
                AMCCustomServiceViewHolder(
                    HolderAmcCustomServiceBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_BANNER -> {
                AMCBannerViewHolder(
                    HolderAmcBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_SATISFIED_CUSTOMER -> {
                AMCReviewsViewHolder(
                    HolderAmcSatifiedCustBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_USER_COUNT -> {
                AMCUserCountViewHolder(
                    HolderAmcUsersActivatedCountBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_MONEY_BACK -> {
                AMCMoneyBackViewHolder(
                    HolderAmcMoneyBackBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_PIE_CHART -> {
                AMCPieChartViewType(
                    HolderAmcPieChartBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_LOADING -> {
                AMCLoadingViewHolder(
                    HolderAmcLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_TABS -> {
                AMCTabs(
                    HolderAmcTabsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_DIVIDER -> {
                AMCDividerViewHolder(
                    HolderAmcDividerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_REFERRAL -> {
                AMCReferralViewHolder(
                    HolderAmcReferFriendBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            TYPE_HEADER_TABS -> {
                // For Customer Prime
                AMCHeaderTabs(
                    ItemAmcPrimeHeaderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_PRIME_TOP_CONTAINER -> {
                // For Customer Prime
                TopAMCPrimeContainerViewHolder(
                    HolderAmcTopContainerPartnershipBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }


            AMC_PRIME_BENEFITS_SOS_VIEW -> {
                // For Customer Prime
                AMCBannerPrimeViewHolder(
                    HolderAmcPrimeBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            AMC_SERVICES_PRIME -> {
                // For Customer Prime
                AMCServicePrimeViewHolder(
                    HolderAmcServicePrimeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                TopAMCContainerViewHolder(
                    HolderAmcTopContainerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * Drops the plain banner's switch listener before the holder is reused. The old listener
     * captures the previous row's sosToggle and walks itemList adjusting prices, so any
     * checked-state change made while rebinding would otherwise run that stale logic. Only
     * AMCBannerViewHolder is cleared here; the prime banner keeps its listener until its next bind
     * replaces it.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AMCBannerViewHolder) {
            holder.view.swSosMembershipAmc.setOnCheckedChangeListener(null)
        }

    }

    /**
     * Stores the model and then sends the override payload to every pie-chart, main-container and
     * plain-banner row, so those rows refresh only their price text and switch visibility instead
     * of rebinding fully. Prime banner rows are not in the list, so their switch picks up the new
     * coupon rule only on their next full bind.
     */
    fun setMilesResponseCouponModel(milesCouponResponseModel: MilesCouponResponseModel?) {
        this.milesCouponResponseModel = milesCouponResponseModel
        itemList?.forEachIndexed { index, amcContentModel ->
            when (amcContentModel.itemViewType) {
                AMC_PIE_CHART, AMC_MAIN_CONTAINER, AMC_BANNER -> {
                    notifyItemChanged(index, AMC_SOS_OVERRIDE_PAYLOAD)
                }
            }
        }
    }

    /**
     * Dispatches on the holder's class; each bind fetches its row from itemList by layoutPosition
     * rather than the position argument. AMCMoneyBackViewHolder has no branch, so its layout stays
     * as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            //AtC banner
            is TopAMCContainerViewHolder -> {
                holder.bind()
            }
            // Inclusions Option in SOS
            is AMCBannerPrimeViewHolder -> {
                holder.bind()
            }
            is AMCServiceViewHolder -> {
                holder.bind()
            }
            is AMCServicePrimeViewHolder -> {
                holder.bind()
            }
            is TopAMCPrimeContainerViewHolder -> {
                // Prime Customer
                holder.bind()
            }
            is AMCCustomServiceViewHolder -> {
                holder.bind()
            }
            is AMCBannerViewHolder -> {
                holder.bind()
            }
            is AMCPieChartViewType -> {
                holder.bind()
            }
            is AMCLoadingViewHolder -> {
                holder.bind()
            }
            is AMCReviewsViewHolder -> {
                holder.bind()
            }
            is AMCUserCountViewHolder -> {
                holder.bind()
            }
            is AMCTabs -> {
                holder.bind()
            }
            is AMCDividerViewHolder -> {
                holder.bind()
            }
            is AMCReferralViewHolder -> {
                holder.bind()
            }
            // Header Divider
            is AMCHeaderTabs -> {
                holder.bind()
            }
        }
    }

    /**
     * Only payloads[0] is examined, so when several notifications merge before a bind, the first
     * one decides what is refreshed. A payload string matching neither constant changes nothing,
     * and views not touched by a payload branch keep their earlier content. An empty list goes to
     * super, which performs the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isNotEmpty()) {
            when (payloads[0]) {
                // A pie chart with a null amcPrice gets null text here, which clears it, whereas
                // the full bind shows a price of "0". A top container with a null price keeps its
                // old text, and AMC users are skipped because their full bind hides
                // tvPriceATCHolder.
                AMC_PRICE_UPDATE_PAYLOAD -> {

                    if (holder is AMCPieChartViewType) {
                        val itemModel = itemList?.get(position)
                        itemModel?.let {
                            holder.view.tvPieSaveAmountSecAH.text = itemModel.amcPrice?.let { price ->
                                holder.view.root.context.priceWithSymbol(price)
                            }
                        }
                    } else if (holder is TopAMCContainerViewHolder && !isAmcUser) {
                        val itemModel = itemList?.get(position)
                        itemModel?.let {
                            itemModel.amcPrice?.let { price ->
                                holder.view.tvPriceATCHolder.makeVisibleWithText(
                                    holder.view.root.context.priceWithSymbol(price)
                                )
                            }
                        }

                    }
                }
                // Repeats the price refresh of the price payload, so rows notified after a coupon
                // change also show the current amcPrice.
                AMC_SOS_OVERRIDE_PAYLOAD -> {

                    if (holder is AMCPieChartViewType) {
                        val itemModel = itemList?.get(position)
                        itemModel?.let {
                            holder.view.tvPieSaveAmountSecAH.text = itemModel.amcPrice?.let { price ->
                                holder.view.root.context.priceWithSymbol(price)
                            }
                        }
                    } else if (holder is TopAMCContainerViewHolder && !isAmcUser) {
                        val itemModel = itemList?.get(position)
                        itemModel?.let {
                            itemModel.amcPrice?.let { price ->
                                holder.view.tvPriceATCHolder.makeVisibleWithText(
                                    holder.view.root.context.priceWithSymbol(price)
                                )
                            }
                        }
                    } else if (holder is AMCBannerViewHolder) {
                        // The row is looked up with safeGetOrNull rather than get, and nothing
                        // changes when that yields null. In the branch without overrideValues the
                        // switch is made visible, which matches the final state the full bind
                        // leaves.
                        itemList?.safeGetOrNull(position)?.let {
                            if (milesCouponResponseModel?.overrideValues == true) {
                                // Under overrideValues the switch shows unless disableSosToggle
                                // is true; a null value shows it, as in the full bind.
                                holder.view.swSosMembershipAmc.makeVisibleIf(milesCouponResponseModel?.disableSosToggle != true)
                            } else {
                                holder.view.swSosMembershipAmc.makeVisible()
                            }
                        }
                    }
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Rebinds every row because isAnim changes what the top container shows. Because wheelRoll and
     * lottieRoll are adapter-wide, this rebind does not restart the counter or the flip loop.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAnim(isAnim: Boolean) {
        this.isAnim = isAnim
        notifyDataSetChanged()
    }

    /**
     * Any exception thrown by clearTransform is caught and printed, so calling this never
     * propagates an error to the caller.
     */
    fun clearAnimation() {
        try {
            transformAnimation?.run {
                clearTransform(parent as? ViewGroup)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The list reference itself is kept, not a copy, so the switch listeners' writes to amcPrice
     * and sosToggle.sosSelected land in the caller's model objects too. All rows rebind, and top
     * containers re-read isAmcUser.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(itemList: ArrayList<AMCContentModel>?, isAmcUser: Boolean, accessToken: String) {
        this.accessToken = accessToken
        this.itemList = itemList
        this.isAmcUser = isAmcUser
        notifyDataSetChanged()
    }

    /**
     * Two paths, chosen by selectedCarBrand. When it is an empty string (not null), selectedCar is
     * split on spaces: the first word becomes brandName and the second becomes carName, and
     * further words are dropped, so "B M X" gives brand "B" and car "M". A one-word selectedCar
     * leaves carName as it was. When selectedCarBrand is null or non-empty, carName is the whole
     * selectedCar (or "") and brandName is selectedCarBrand as given.
     */
    fun updateCarData(faqInfoModel: FaqInfoModel?) {
        this.faqInfoModel = faqInfoModel

        if (faqInfoModel?.selectedCarBrand?.isEmpty() == true) {
            val brandModelArray = faqInfoModel.selectedCar?.split(" ")
            if (brandModelArray?.isNotEmpty() == true) {
                brandName = if (brandModelArray.isEmpty()) "" else brandModelArray[0]
                if (brandModelArray.size > 1) {
                    carName = brandModelArray[1]
                }
            }
        } else {
            carName = faqInfoModel?.selectedCar ?: ""
            brandName = faqInfoModel?.selectedCarBrand
        }
    }

    /**
     * A null list counts as empty.
     */
    override fun getItemCount(): Int = itemList?.size ?: 0

    /**
     * Removes every occurrence of the currency string resource and parses what remains, so a price
     * stored as "1499", with or without that symbol, gives 1499. The remainder must be a plain
     * integer; any other text, such as a decimal point, makes toInt throw NumberFormatException.
     */
    fun String.getIntPrice(context: Context): Int {
        return this.replace(context.getString(R.string.rs), "").toInt()
    }

    /*
        Bind for All AMC Divider
     */
    inner class AMCDividerViewHolder(private val view: HolderAmcDividerBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * The divider layout needs no data, so nothing is bound.
         */
        fun bind() {}
    }

    /**
     * Shows the row's dividerHeader in tvHeaderOne. When dividerHeader is null the text is left
     * untouched, so a reused holder keeps the header of the row it showed before.
     */
    inner class AMCHeaderTabs(private val holderAmcTabsBinding: ItemAmcPrimeHeaderBinding) :
        RecyclerView.ViewHolder(holderAmcTabsBinding.root), View.OnClickListener {
        fun bind() {

            itemList?.safeGetOrNull(layoutPosition)?.let { itemModel ->

                if (itemModel.dividerHeader != null) {
                    holderAmcTabsBinding.tvHeaderOne.text = itemModel.dividerHeader!!
                }
            }

        }

        override fun onClick(view: View?) = clickListener?.onClick(view) ?: Unit


    }

    /**
     * view is public because the payload bind and onViewRecycled reach the switch through it.
     */
    inner class AMCBannerViewHolder(val view: HolderAmcBannerBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * Chooses between two layouts from sosToggle. Miles users see a single static image banner
         * with the SOS card and pager hidden. All other users see the SOS card with title, body,
         * an image pager and the membership switch. A row without sosToggle leaves every view as a
         * previous bind left it.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { itemModel ->
                itemModel.sosToggle?.let { sosToggle ->
                    if (sosToggle.isMilesUser) {
                        view.cvSosAmc.makeGone()
                        view.ivMilesBannerAmc.makeVisible()
                        view.vpSosBannerAmc.makeGone()
                        ImageLoader.loadImage(
                            view.ivMilesBannerAmc,
                            "https://cdn.example/miscellaneous/sos-banner-2.jpg",
                            R.drawable.placeholder_square,
                            R.drawable.placeholder_square,
                            R.drawable.placeholder_square,
                            RoundedCornersTransformation(24, 0)
                        )
                    } else {
                        // Under overrideValues the switch is hidden only when disableSosToggle is
                        // exactly true. In the other branch makeVisible runs right after
                        // makeGoneIf, so the switch ends up visible whatever oldSosView holds.
                        if (milesCouponResponseModel?.overrideValues == true) {
                            view.swSosMembershipAmc.makeVisibleIf(milesCouponResponseModel?.disableSosToggle != true)
                        } else {
                            // Switch visibility
                            view.swSosMembershipAmc.makeGoneIf(sosToggle.oldSosView)
                            // Switch visibility
                            view.swSosMembershipAmc.makeVisible()
                        }
                        view.cvSosAmc.makeVisible()
                        view.ivMilesBannerAmc.makeGone()
                        view.vpSosBannerAmc.makeVisible()
                        view.tvSosTitleAmc.text = sosToggle.title
                        view.tvSosBodyAmc.text = sosToggle.text

                        // A new pager adapter is built on every bind and the dots indicator is
                        // re-attached to it. When bannerImages is null neither happens, so a
                        // reused holder keeps the previous row's pages.
                        view.vpSosBannerAmc?.let {
                            sosToggle.bannerImages?.let { imageList ->
                                it.adapter = AmcSosBannerAdapter(imageList, clickListener)
                                view.dotsIndicator.attachTo(it)
                            }
                        }


                        // Handle ViewPager
                        view.dotsIndicator.makeVisibleIf((sosToggle.bannerImages?.size ?: 0) > 1)
                        // Dots appear only for two or more images, so zero or one image hides
                        // them. The page transformer places a padding12 gap between pager pages.
                        view.vpSosBannerAmc.setPageTransformer(
                            MarginPageTransformer(
                                view.vpSosBannerAmc.context.getDimensionSize(R.dimen.padding12)
                            )
                        )

                        // The new change listener is attached only after this call. During the
                        // call the switch still carries whatever listener a previous bind left, or
                        // none if onViewRecycled cleared it.
                        milesPriceListener.onBindSosSwitch(view.swSosMembershipAmc)

                        // On each change, every main-container and pie-chart row has
                        // sosToggle.freeSosPrice added (on) or subtracted (off), and the result is
                        // stored back as a plain number string. For example "4999" with
                        // freeSosPrice 500 becomes "5499" on and returns to "4999" off, and a null
                        // price counts as 0, so switching on gives "500". Each changed row gets
                        // the price payload, then milesPriceListener.onPriceUpdated runs, then an
                        // analytics event records "on" or "off".
                        view.swSosMembershipAmc.setOnCheckedChangeListener { _, isChecked ->
                            sosToggle.sosSelected = isChecked
                            // Walks the whole list rather than known indices, so every matching
                            // row is updated wherever it sits, and each is notified on its own
                            // index.
                            itemList?.forEachIndexed { index, itemModel ->
                                if (itemModel.itemViewType == AMC_MAIN_CONTAINER || itemModel.itemViewType == AMC_PIE_CHART) {
                                    val newPrice =
                                        if (isChecked) ((itemModel.amcPrice?.getIntPrice(view.root.context)
                                            ?: 0) + sosToggle.freeSosPrice).toString()
                                        else ((itemModel.amcPrice?.getIntPrice(view.root.context)
                                            ?: 0) - sosToggle.freeSosPrice).toString()
                                    itemModel.amcPrice = newPrice
                                    notifyItemChanged(index, AMC_PRICE_UPDATE_PAYLOAD)
                                }
                            }
                            isSosToggleSelected = isChecked
                            milesPriceListener.onPriceUpdated(isChecked)

                            val bundle = Bundle()
                            bundle.putString("toggle", if (isChecked) "on" else "off")
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_miles_sos_toggle",
                                bundle
                            )
                        }
                    }
                }
            }

        }

        /**
         * A null view is ignored; otherwise the tap goes to the adapter's clickListener, and
         * nothing happens when that listener is null.
         */
        override fun onClick(v: View?) =
            v?.let {

                clickListener?.onClick(v) ?: Unit
            } ?: Unit

    }

    /**
     * Prime counterpart of the SOS banner. It has the same switch visibility rule and the same
     * price-adjusting listener, but no miles-user branch, and it shows a grid of inclusions
     * instead of an image pager. Neither onViewRecycled nor the override payload touches this
     * holder.
     */
    inner class AMCBannerPrimeViewHolder(private val view: HolderAmcPrimeBannerBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        fun bind() {

            itemList?.get(layoutPosition)?.let { itemModel ->

                itemModel.sosToggle?.let { sosToggle ->

                    if (milesCouponResponseModel?.overrideValues == true) {
                        view.swSosMembershipPrimeAmc.makeVisibleIf(milesCouponResponseModel?.disableSosToggle != true)
                    } else {
                        // Switch visibility
                        view.swSosMembershipPrimeAmc.makeGoneIf(sosToggle.oldSosView)
                        // Switch visibility
                        view.swSosMembershipPrimeAmc.makeVisible()
                    }
                    view.cvSosPrimeAmc.makeVisible()
                    view.tvSosTitlePrimeAmc.text = sosToggle.title

                    // The grid gets a fresh two-column vertical StaggeredGridLayoutManager and
                    // adapter on every bind. Nested scrolling is off so the grid scrolls with the
                    // outer list. When inclusionsSOSPrimeData or its inclusions is null, the
                    // previous grid stays.
                    sosToggle.inclusionsSOSPrimeData?.let { sosData ->
                        sosData.inclusions?.let { inclusionList ->
                            view.rvSosBannerPrimeAmc?.apply {
                                layoutManager =
                                    StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                                isNestedScrollingEnabled = false
                                adapter = AMCPrimeSOSAdapter(inclusionList)
                            }

                        }
                    }

                    milesPriceListener.onBindSosSwitch(view.swSosMembershipPrimeAmc)

                    // Same price logic as the plain banner: freeSosPrice is added to or subtracted
                    // from amcPrice on main-container and pie-chart rows, each of which is
                    // refreshed with the price payload, before onPriceUpdated and the analytics
                    // event.
                    view.swSosMembershipPrimeAmc.setOnCheckedChangeListener { _, isChecked ->
                        sosToggle.sosSelected = isChecked
                        itemList?.forEachIndexed { index, itemModel ->
                            if (itemModel.itemViewType == AMC_MAIN_CONTAINER || itemModel.itemViewType == AMC_PIE_CHART) {
                                val newPrice =
                                    if (isChecked) ((itemModel.amcPrice?.getIntPrice(view.root.context)
                                        ?: 0) + sosToggle.freeSosPrice).toString()
                                    else ((itemModel.amcPrice?.getIntPrice(view.root.context)
                                        ?: 0) - sosToggle.freeSosPrice).toString()
                                itemModel.amcPrice = newPrice
                                notifyItemChanged(index, AMC_PRICE_UPDATE_PAYLOAD)
                            }
                        }
                        isSosToggleSelected = isChecked
                        milesPriceListener.onPriceUpdated(isChecked)

                        val bundle = Bundle()
                        bundle.putString("toggle", if (isChecked) "on" else "off")

                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_miles_sos_toggle",
                            bundle
                        )
                    }
                }
            }

        }

        override fun onClick(v: View?) =
            v?.let {

                clickListener?.onClick(v) ?: Unit
            } ?: Unit

    }

    inner class AMCReviewsViewHolder(private val view: HolderAmcSatifiedCustBinding) :
        RecyclerView.ViewHolder(view.root) {

        /**
         * Created once per holder and attached in init, so bind only swaps its data instead of
         * building a new adapter.
         */
        private val amcReviewsAdapter = AMCCustomerReviewsAdapter(ArrayList())

        /**
         * The header falls back through handleEmptyWithNA when footerTitle is empty or missing.
         * When footerContent is null the adapter keeps the reviews of whatever row the holder
         * showed last; otherwise it gets a fresh copy of the list.
         */
        fun bind() {

            itemList?.get(layoutPosition)?.let { itemModel ->

                view.tvCustReviewsHeaderHolder.text =
                    itemModel.amcContentModel?.footerTitle.handleEmptyWithNA()

                itemModel.amcContentModel?.let { contentModel ->

                    contentModel.footerContent?.let {
                        amcReviewsAdapter.updateData(ArrayList(it))
                    }

                }
            }

        }

        /**
         * Lays the reviews out in two horizontal rows that scroll sideways, with nested scrolling
         * off so the outer list keeps vertical scrolling.
         */
        init {
            view.rvCustReviewsHeaderHolder?.apply {
                layoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
                isNestedScrollingEnabled = false
                addItemDecoration(AMCGridItemDecoration(2))

                adapter = amcReviewsAdapter
            }
        }
    }

    /**
     * Two tabs map to entries 0 and 1 of amcResponseModelList. Each tab view is tagged with its
     * model under object_tag and with a Boolean under R.id.text, true for the first tab and false
     * for the second, and setTabCrown reads that Boolean. A tap clears isSelected on every model,
     * selects its own entry, restyles both tabs and forwards the tapped view to clickListener.
     */
    inner class AMCTabs(private val holderAmcTabsBinding: HolderAmcTabsBinding) :
        RecyclerView.ViewHolder(holderAmcTabsBinding.root), View.OnClickListener {
        fun bind() {
            itemList?.safeGetOrNull(layoutPosition)?.let { itemContent ->
                itemContent.amcResponseModelList?.let { amcResponseModels ->
                    amcResponseModels.safeGetOrNull(0)?.let { x ->
                        holderAmcTabsBinding.tvMilesProAMC.setTag(
                            R.id.object_tag,
                            x
                        )
                        holderAmcTabsBinding.tvMilesProAMC.setTag(R.id.text, true)
                    }

                    amcResponseModels.safeGetOrNull(1)?.let { x ->
                        holderAmcTabsBinding.tvMilesAMC.setTag(R.id.object_tag, x)
                        holderAmcTabsBinding.tvMilesAMC.setTag(R.id.text, false)
                    }

                    // The click listeners are replaced on every bind and capture this row's model
                    // list, so a tap always writes to the row currently shown.
                    holderAmcTabsBinding.tvMilesProAMC.setOnClickListener { clickedView ->
                        for (m in amcResponseModels) {
                            m.isSelected = false
                        }

                        amcResponseModels.safeGetOrNull(0)?.isSelected = true
                        setSelectedMilesTab(holderAmcTabsBinding, getSelectedMilesTab(amcResponseModels))
                        onClick(clickedView)
                    }

                    holderAmcTabsBinding.tvMilesAMC.setOnClickListener { clickedView ->
                        for (m in amcResponseModels) {
                            m.isSelected = false
                        }

                        amcResponseModels.safeGetOrNull(1)?.isSelected = true
                        setSelectedMilesTab(holderAmcTabsBinding, getSelectedMilesTab(amcResponseModels))
                        onClick(clickedView)
                    }

                    // Styles the tabs from the current selection before any tap, so the
                    // highlighted tab and crown match whatever isSelected values arrived with the
                    // data.
                    setSelectedMilesTab(holderAmcTabsBinding, getSelectedMilesTab(amcResponseModels))
                }
            }
        }

        override fun onClick(view: View?) = clickListener?.onClick(view) ?: Unit

    }

    /**
     * Returns First only when entry 0 exists and isSelected is true; every other case returns
     * Second, including an empty list or no selection at all. For example, with both entries
     * unselected the second tab is highlighted.
     */
    private fun getSelectedMilesTab(amcResponseModels: List<AMCResponseModel>)
            : MilesTabs {
        val cond = amcResponseModels.safeGetOrNull(0)?.isSelected == true
        return if (cond) {
            MilesTabs.First
        } else {
            MilesTabs.Second
        }
    }

    /**
     * Places the crowns first, then gives the selected tab the bg_miles_pro_tab drawable and sets
     * the other tab's background to null, so exactly one tab shows the background.
     */
    private fun setSelectedMilesTab(
        holderAmcTabsBinding: HolderAmcTabsBinding,
        milesTabs: MilesTabs
    ) {
        this.setTabCrown(holderAmcTabsBinding, milesTabs)
        when (milesTabs) {
            MilesTabs.First -> {
                holderAmcTabsBinding.tvMilesProAMC.background =
                    ContextCompat.getDrawable(
                        holderAmcTabsBinding.root.context,
                        R.drawable.bg_miles_pro_tab
                    )
                holderAmcTabsBinding.tvMilesAMC.background = null

            }
            MilesTabs.Second -> {
                holderAmcTabsBinding.tvMilesProAMC.background =
                    null
                holderAmcTabsBinding.tvMilesAMC.background =
                    ContextCompat.getDrawable(
                        holderAmcTabsBinding.root.context,
                        R.drawable.bg_miles_pro_tab
                    )

            }
        }
    }

    /**
     * Both crowns depend on the first tab's R.id.text tag being true, which bind sets only when
     * entry 0 exists; bind never clears it, so a reused holder keeps an earlier tag. With the tag
     * true, the first crown shows when First is selected and the second crown when Second is
     * selected, so at most one crown is visible at a time.
     */
    private fun setTabCrown(holderAmcTabsBinding: HolderAmcTabsBinding, milesTabs: MilesTabs) {

        holderAmcTabsBinding.ivMilesCrownAMC.makeVisibleIf(
            holderAmcTabsBinding.tvMilesProAMC.getTag(R.id.text) as? Boolean == true && milesTabs == MilesTabs.First
        )

        holderAmcTabsBinding.ivMilesCrownSecondAMC.makeVisibleIf(
            holderAmcTabsBinding.tvMilesProAMC.getTag(R.id.text) as? Boolean == true && milesTabs == MilesTabs.Second
        )

    }

    inner class AMCUserCountViewHolder(private val view: HolderAmcUsersActivatedCountBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun bind() {
            // Shows amcUserCount as given, without any formatting.
            itemList?.get(layoutPosition)?.let { itemModel ->
                view.tvUserCountAMC.text = itemModel.amcUserCount
            }

        }
    }

    /**
     * No bind method and no branch in onBindViewHolder, so this layout is shown as inflated.
     */
    inner class AMCMoneyBackViewHolder(private val view: HolderAmcMoneyBackBinding) :
        RecyclerView.ViewHolder(view.root)

    inner class AMCServicePrimeViewHolder(private val view: HolderAmcServicePrimeBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * Built with no click listener and no selection callback, so the prime service list shows
         * items only. It is created once and attached in init.
         */
        private val amcServiceAdapter = AMCServiceAdapter(null, ArrayList(), null)
        private var actualServiceList: ArrayList<ServiceDetails>? = ArrayList()

        init {
            view.rvAMCPServicesACPHolder.apply {
                layoutManager = StaggeredGridLayoutManager(2, RecyclerView.HORIZONTAL)
                isNestedScrollingEnabled = false

                addItemDecoration(
                    SingleItemDecorator(
                        endSpace = resources.getDimension(R.dimen.padding16).toInt()
                    )
                )
                adapter = amcServiceAdapter
            }
        }

        /**
         * Does nothing when discountSecPrimeData is null. Otherwise the title joins text and
         * sub_text through the two_string_with_space resource and colors the range from 0 to
         * text's length in green, so a null text gives an empty colored range. The discount
         * services go to the adapter as a new ArrayList, so the adapter does not share the model's
         * list.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { itemModel ->

                itemModel.discountSecPrimeData?.let { model ->
                    with(view) {
                        tvServiceNameACPHolder.text = Utils.setColorSpannableWithSize(
                            ContextCompat.getColor(root.context, R.color.green_27AE60),
                            view.root.context.getString(
                                R.string.two_string_with_space,
                                model.text,
                                model.sub_text
                            ),
                            0,
                            model.text.orEmpty().length)
                    }
                    val serviceList = ArrayList(model.discount_services.orEmpty())
                    actualServiceList = serviceList

                    amcServiceAdapter.updateData(
                        serviceList
                    )
                }

            }
        }

    }

    /**
     * Shows one selected service in a card and the rest in a horizontal list. bind puts the first
     * service in the card, and tapping a listed service animates it into the card through
     * TransformationLayout before the list is rebuilt without it.
     */
    inner class AMCServiceViewHolder(private val view: HolderAmcServiceBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * Gets this holder as its click listener plus a reference to handlerClick, the callback
         * that starts the move-into-card animation.
         */
        private val amcServiceAdapter =
            AMCServiceAdapter(this, ArrayList(), ::handlerClick)
        private var actualServiceList: ArrayList<ServiceDetails>? = ArrayList()

        /**
         * Does nothing unless both arguments are non-null. It first reports the selection to
         * clickListener, then, only when a transform is possible, runs this sequence: bind the
         * card as the target with a 700 ms width-fitted transform and no shadow, hide the card and
         * start a 350 ms zoom-in on it, and 200 ms later on the main thread start the transform,
         * fade the content in over 2000 ms and fill the card with the tapped service. When the
         * transform finishes the list is rebuilt and clickListener is told the selection has
         * ended.
         */
        fun handlerClick(
            transformationLayout: TransformationLayout?,
            serviceModel: ServiceDetails?
        ) {
            if (serviceModel == null || transformationLayout == null) {
                return
            }

            moveUpTheViewForAnimation(layoutPosition, serviceModel)
            if (transformationLayout.isTransformPossible) {
                transformationLayout.bindTargetView(view.cvSelectedServiceACHolder)
                transformationLayout.duration = 700.toLong()
                transformationLayout.fitMode = TransformationLayout.FitMode.WIDTH
                transformationLayout.elevationShadowEnabled = false

                // Captured by both the delayed runnable and the finish listener, and null until
                // the runnable runs. If the finish came first, the filter below would compare ids
                // against null and keep every service with an id.
                var selectedServiceItem: ServiceDetails? = null
                view.cvSelectedServiceACHolder?.makeInvisible()

                view.cvSelectedServiceACHolder?.let {
                    val animationView =
                        AnimationUtils.loadAnimation(
                            view.root.context,
                            R.anim.zoom_in
                        )
                    animationView.duration = 350
                    it.startAnimation(animationView)
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    transformationLayout.startTransform()
                    view.clSelectedServiceACHolder?.let {
                        val animationView =
                            AnimationUtils.loadAnimation(
                                view.root.context,
                                R.anim.fade_in_content
                            )
                        animationView.duration = 2000
                        it.startAnimation(animationView)
                    }

                    selectedServiceItem = serviceModel
                    setSelectedServiceView(selectedServiceItem)
                }, 200)


                // Once the transform ends, drop the selected service from the list
                transformationLayout.setOnTransformFinishListener {
                    view.clSelectedServiceACHolder?.alpha = 1f

                    // Filters the full list saved by bind, so only the latest selection is
                    // excluded. With services A, B and C, bind shows A in the card and lists B and
                    // C; tapping C puts C in the card and relists A and B. The animated item view
                    // is then removed from the list's layout manager before the adapter gets the
                    // new list.
                    val list = ArrayList(actualServiceList.orEmpty().filter { serviceList ->

                        (serviceList.id != selectedServiceItem?.id)
                    })
                    view.rvAMCServicesACHolder?.layoutManager?.removeView(transformationLayout.rootView)
                    amcServiceAdapter.updateData(list)

                    moveUpTheViewForAnimation(RecyclerView.NO_POSITION, null)

                }
            }
        }

        /**
         * Puts the service, its position and the AMC_SERVICES type on the card as tags, then calls
         * clickListener with the card as the view. It runs twice per tap: at the start with
         * layoutPosition and the service, and at the end with NO_POSITION and null.
         */
        private fun moveUpTheViewForAnimation(
            position: Int,
            serviceModel: ServiceDetails?
        ) {
            view.cvSelectedServiceACHolder.setTag(R.id.object_tag, serviceModel)
            view.cvSelectedServiceACHolder.setTag(R.id.item_position, position)
            view.cvSelectedServiceACHolder.setTag(R.id.type, AMC_SERVICES)
            clickListener?.onClick(view.cvSelectedServiceACHolder) ?: Unit
        }

        /**
         * Fills the card from one service, and a null service is allowed. The discount label shows
         * only when amcDiscount is non-empty, the name falls back through handleEmptyWithNA, and
         * the image URL falls back to "". The price and the struck-through price are both derived
         * from dcpm through Utils.calculatePrice and Utils.calculateStrikeThroughPrice.
         */
        private fun setSelectedServiceView(selectedServiceItem: ServiceDetails?) {

            view.tvSelectedServiceOffACHolder?.let {

                it.setVisibilityOnCondition(
                    !(selectedServiceItem?.amcDiscount.isNullOrEmpty())
                )
            }

            view.tvSelectedServiceCuttOffACHolder?.let {
                it.strikeThrough()
            }

            ImageLoader.setServiceListRoundImage(
                selectedServiceItem?.amcImageUrl ?: "",
                view.ivSelectedServiceACHolder
            )
            view.tvSelectedServiceNameACHolder?.text =
                selectedServiceItem?.name.handleEmptyWithNA()
            view.tvSelectedServiceOffACHolder?.text = selectedServiceItem?.amcDiscount
            view.tvSelectedServiceOffACHolder?.setVisibilityOnCondition(
                !(selectedServiceItem?.amcDiscount.isNullOrEmpty())
            )

            view.tvSelectedServicePriceACHolder?.text = view.root.context.priceWithSymbol(
                Utils.calculatePrice(selectedServiceItem?.dcpm)
            )

            view.tvSelectedServiceCuttOffACHolder?.text = view.root.context.priceWithSymbol(
                Utils.calculateStrikeThroughPrice(selectedServiceItem?.dcpm)
            )

        }

        /**
         * The count label is hidden when its title is null or empty. The adapter gets every
         * service whose id differs from the first service's id, so other services that share that
         * id are left out too. With an empty services list the filter lambda never runs and get(0)
         * is never reached; the card is then filled from a null item.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { itemModel ->

                view.tvServiceNameACHolder.text = itemModel.amcServiceTitle
                view.tvServiceCountACHolder.text = itemModel.amcServiceCOuntTitle
                view.tvServiceCountACHolder.makeVisibleIf(
                    (itemModel.amcServiceCOuntTitle ?: "").isNotEmpty()
                )

                actualServiceList = ArrayList(itemModel.services.orEmpty())
                amcServiceAdapter.updateData(
                    ArrayList(actualServiceList.orEmpty().filter { it.id != actualServiceList?.get(0)?.id })
                )

                val selectedServiceItem = actualServiceList?.safeGetOrNull(0)

                setSelectedServiceView(selectedServiceItem)


            }

        }

        override fun onClick(view: View?) {
            view?.id
        }

        /**
         * A horizontal linear list with a padding16 end space, attached once to the adapter
         * created with this holder.
         */
        init {

            view.rvAMCServicesACHolder.apply {
                layoutManager = LinearLayoutManager(view.root.context, RecyclerView.HORIZONTAL, false)

                isNestedScrollingEnabled = false
                addItemDecoration(

                    SingleItemDecorator(
                        endSpace = resources.getDimension(R.dimen.padding16).toInt()
                    )
                )

                adapter = amcServiceAdapter
            }
        }
    }

    inner class AMCCustomServiceViewHolder(private val view: HolderAmcCustomServiceBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * Receives the adapter's clickListener directly, so taps on custom services go straight to
         * it without passing through this holder.
         */
        private val amcServiceAdapter = AMCCustomServiceAdapter(clickListener, ArrayList())

        override fun onClick(v: View?) =
            v?.let {

                clickListener?.onClick(v) ?: Unit
            } ?: Unit

        /**
         * The title and subtitle are each hidden when null or empty. When services is null the
         * adapter keeps the previous row's list.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { itemModel ->
                view.tvCustomServiceNameHolder.makeGoneIf(itemModel.amcServiceTitle.orEmpty().isEmpty())
                view.tvCustomServiceNameHolder.text = itemModel.amcServiceTitle

                view.tvSubTitleACHolder.text = itemModel.amcServiceSubtileTitle
                view.tvSubTitleACHolder.makeGoneIf(itemModel.amcServiceSubtileTitle.orEmpty().isEmpty())
                itemModel.services?.let { amcServiceAdapter.updateData(it) }
            }

        }

        /**
         * Two SingleItemDecorators are added. RecyclerView applies every added decoration and sums
         * their offsets, so the padding24 end space adds to the offsets of the first decorator.
         */
        init {

            view.rvCustomServicesACHolder.apply {
                layoutManager = LinearLayoutManager(view.root.context, RecyclerView.HORIZONTAL, false)
                isNestedScrollingEnabled = false
                adapter = amcServiceAdapter

                val spacing = resources.getDimension(R.dimen.padding16).toInt()
                val toolbarHeight = resources.getDimension(R.dimen.spacing0).toInt()
                addItemDecoration(SingleItemDecorator(toolbarHeight, spacing))

                addItemDecoration(
                    SingleItemDecorator(
                        endSpace = resources.getDimension(R.dimen.padding24).toInt()
                    )
                )
            }
        }
    }

    inner class AMCLoadingViewHolder(private val view: HolderAmcLoadingBinding) :
        RecyclerView.ViewHolder(view.root) {
        /**
         * The loading layout needs no data, so nothing is bound.
         */
        fun bind() {
        }
    }

    /**
     * Shows two saving amounts in a ViewFlipper that cycles on a loop of posted runnables.
     * runnableFirst flips and schedules runnableSec after 3300 ms; runnableSec flips and schedules
     * runnableFirst after 1800 ms. So the flips come 1800 ms after start, then alternate 3300 ms
     * and 1800 ms apart, two flips per 5100 ms. view is public so the payload bind can set the
     * price text.
     */
    inner class AMCPieChartViewType(val view: HolderAmcPieChartBinding) :
        RecyclerView.ViewHolder(view.root) {
        val handlerFirst = Handler(Looper.getMainLooper())
        val handlerSec = Handler(Looper.getMainLooper())
        val handlerThird = Handler(Looper.getMainLooper())

        internal val runnableFirst = Runnable {

            view.vfSaveView.showNext()
            lottieAnimation()

        }
        internal val runnableSec = Runnable {

            view.vfSaveView?.showNext()
            handlerThird.postDelayed(runnableFirst, 1800)
        }

        private fun lottieAnimation() {

            handlerSec.postDelayed(runnableSec, 3300)

        }

        private var flipLoopStarted = false

        /**
         * Handler.removeCallbacks removes only posts made through that same handler, so each
         * handler is cleared of the runnable it posts: runnableFirst from handlerFirst and
         * handlerThird, and runnableSec from handlerSec.
         */
        private fun stopFlipLoop() {
            handlerFirst.removeCallbacks(runnableFirst)
            handlerSec.removeCallbacks(runnableSec)
            handlerThird.removeCallbacks(runnableFirst)
        }

        /**
         * Stops the loop whenever the item leaves the window. On reattach it restarts from
         * runnableFirst after 1800 ms, first clearing anything still pending so two loops never
         * run at once. This applies only to the holder whose flipLoopStarted is true.
         */
        init {
            view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    if (flipLoopStarted) {
                        stopFlipLoop()
                        handlerFirst.postDelayed(runnableFirst, 1800)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    stopFlipLoop()
                }
            })
        }

        /**
         * The second amount shows amcPrice, or "0" when it is null, and the first shows the
         * content model's titleAmount; both headers come from string resources. The flipper setup
         * and the first 1800 ms post run only in the bind that consumes the adapter-wide
         * lottieRoll, so only one pie-chart holder ever flips. The Lottie view hides itself when
         * its animation ends.
         */
        fun bind() {

            itemList?.get(layoutPosition)?.let { itemModel ->
                with(view) {
                    tvPieSaveAmountSecAH.text =
                        root.context.priceWithSymbol(itemModel.amcPrice ?: "0")
                    tvPieSaveHeaderSecAH.text = view.root.context.resources.getString(
                        R.string.total_saving
                    )

                    tvPieSaveHeaderFirstAH.text = view.root.context.resources.getString(
                        R.string.save_by_camc
                    )
                    tvPieSaveAmountFirstAH.text = root.context.priceWithSymbol(
                        itemModel.amcContentModel?.titleAmount.toString()
                    )
                }
            }
            if (lottieRoll) {
                lottieRoll = false

                view.vfSaveView.flipInterval = 10
                val `in` = AnimationUtils.loadAnimation(view.root.context, R.anim.slide_top_to_bottom)
                val out = AnimationUtils.loadAnimation(view.root.context, R.anim.slide_top_out)
                view.vfSaveView.inAnimation = `in`
                view.vfSaveView.outAnimation = out

                view.lottieBackgroundAMCHolder.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        view.lottieBackgroundAMCHolder.makeGone()
                    }
                })
                flipLoopStarted = true
                handlerFirst.postDelayed(runnableFirst, 1800)

            }
        }
    }

    inner class TopAMCContainerViewHolder(val view: HolderAmcTopContainerBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * Resets the rolling text to "000000", configures a 3500 ms digit-by-digit scroll-up
         * animation, and hides the save text. The listener's first end sets the real amount, so
         * for amt 12500 the display rolls from "000000" to "12500". Every end after that shows the
         * save text again.
         */
        private fun counter(amt: Int) {
            val counter = view.alphaBetView
            counter.setText("000000")
            with(counter) {
                setAnimationDuration(3500L)
                charStrategy = Strategy.CarryBitAnimation(Direction.SCROLL_UP)
                addCharOrder("0123456789")
                animationInterpolator = AccelerateDecelerateInterpolator()
            }
            view.tvSaveTextATCHolder.makeInvisible()


            counter.addAnimatorListener(object : AnimatorListenerAdapter() {
                // Per-listener state, so each call to counter starts from the zeros roll again.
                private var amountShown = false

                override fun onAnimationEnd(animation: Animator) {
                    // First roll ends on zeros, the next one on the saved amount
                    if (!amountShown) {
                        amountShown = true
                        counter.setText(amt.toString())
                    } else {
                        view.tvSaveTextATCHolder.makeVisible()
                    }
                }
            })
        }

        /**
         * Replaces the city, brand and model placeholders only when at least one is present;
         * otherwise the title is returned unchanged. For example, "For {%#brand#%} {%#model#%} in
         * {%#city_name#%}" with brand "B", car "M" and city "C" becomes "For B M in C", and a
         * missing value becomes an empty string.
         */
        private fun getModifiedValue(orgTitle: String): String {

            if (orgTitle.contains("{%#city_name#%}") ||
                orgTitle.contains("{%#brand#%} {%#model#%}") ||
                orgTitle.contains("{%#brand#%}") ||
                orgTitle.contains("{%#model#%}")
            ) {
                var title = orgTitle.replace("{%#city_name#%}", faqInfoModel?.selectedCity.orEmpty())
                title = title.replace("{%#brand#%}", brandName.orEmpty())
                title = title.replace("{%#model#%}", carName.orEmpty())
                return title
            }
            return orgTitle

        }

        /**
         * Makes the text from the first rupee sign to the end white_light and bold; for "Save
         * ₹2000 yearly" the span covers "₹2000 yearly", starting at index 5. With no rupee sign
         * indexOfFirst returns -1, setSpan throws, and the catch returns the unstyled text.
         */
        private fun getSpannableTitle(orgTitle: String): SpannableString {

            val spannable = SpannableString(orgTitle)
            try {

                // Highlights the text from the rupee sign onwards
                val startTo = orgTitle.indexOfFirst { c: Char ->
                    c == '₹'
                }

                // defining length of the text
                val endTo = orgTitle.length
                if (endTo >= 0) {
                    with(spannable) {
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    view.root.context,
                                    R.color.white_light
                                )
                            ),
                            startTo,
                            endTo,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            startTo,
                            endTo,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } catch (exception: java.lang.Exception) {
                exception.printStackTrace()
            }
            return spannable
        }

        /**
         * Rebuilds the benefits list with a new adapter on each bind. With isAnim set, the join
         * animation plays in place of the button text. Otherwise AMC users get a centered button
         * with no price and no foreground, and everyone else gets the current price plus a
         * struck-through original price, with the button text aligned to the end. Finally the card
         * is tagged with its button text and the counter may start.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { itemModel ->
                // Join AMC
                itemModel.amcContentModel?.let {

                    view.tvSaveTextATCHolder.text = getSpannableTitle(it.title.orEmpty())
                    view.tvSaveSubTextATCHolder.text = getModifiedValue(it.subTitle.orEmpty())
                    view.rvAmcBenefitsATCHolder.apply {
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        val amcBenefitsAdapter =
                            AmcBenefitsAdapter(clickListener)

                        amcBenefitsAdapter.submitList(itemModel.amcBenefitsSection?.benefits)
                        adapter = amcBenefitsAdapter
                    }
                    // Bind For AMC
                    if (isAnim) {
                        view.tvAddToCartATCHolderATC.makeInvisible()
                        view.animAMCJoinATC.makeVisible()
                        view.llAMCJoinATC.makeVisible()
                        view.animAMCJoinATC.playAnimation()
                    } else {
                        view.tvAddToCartATCHolderATC.makeVisible()
                        view.animAMCJoinATC.makeGone()
                        view.llAMCJoinATC.makeGone()

                        // Bind Common Text, Make Visible
                        view.tvAddToCartATCHolderATC.text = itemModel.addToCartText
                        if (isAmcUser && itemModel.isRenew == true) {
                            view.cvAddToCartATCHolder.foreground = null
                            view.tvPriceATCHolder.makeGone()
                            view.tvPriceOffATCHolder.makeGone()
                            view.tvAddToCartATCHolderATC.gravity = Gravity.CENTER
                            if (itemModel.isRenew == true) {
                                view.llAMCJoinATC.gravity = Gravity.CENTER
                            }

                        } else if (isAmcUser) {
                            view.cvAddToCartATCHolder.foreground = null
                            view.tvPriceATCHolder.makeGone()
                            view.tvPriceOffATCHolder.makeGone()
                            view.tvAddToCartATCHolderATC.gravity = Gravity.CENTER
                            view.llAMCJoinATC.gravity = Gravity.CENTER

                        } else {

                            view.tvPriceATCHolder.makeVisibleWithText(
                                    itemModel.amcPrice?.let { price ->
                                        view.tvPriceATCHolder.context.priceWithSymbol(price)
                                    }
                                )

                            view.tvPriceOffATCHolder.makeVisibleWithText(itemModel.strikeThroughPrice?.let { price ->
                                        view.tvPriceOffATCHolder.context.priceWithSymbol(price)
                                    })
                            view.tvPriceOffATCHolder.strikeThrough()

                            view.tvAddToCartATCHolderATC.gravity = Gravity.END
                        }
                    }
                    // Tags the card with the button's text as it stands after the branch above,
                    // which in animation mode is whatever text the view already held.
                    // clickListener can read this tag when the card is tapped.
                    view.cvAddToCartATCHolder.setTag(
                        R.id.object_tag,
                        view.tvAddToCartATCHolderATC.text
                    )

                    // Listener
                    view.cvAddToCartATCHolder.setOnClickListener(this)

                    // Consumes the adapter-wide flag, so the counter rolls only on the first
                    // top-container bind; a null titleAmount rolls to 0.
                    if (wheelRoll) {
                        // for Rolling Text
                        wheelRoll = false
                        counter(it.titleAmount ?: 0)
                    }
                }
            }

        }

        override fun onClick(v: View?) =
            v?.let {

                clickListener?.onClick(v) ?: Unit
            } ?: Unit
    }

    inner class TopAMCPrimeContainerViewHolder(private val view: HolderAmcTopContainerPartnershipBinding) :
        RecyclerView.ViewHolder(view.root), View.OnClickListener {

        /**
         * Fills the savings texts, then chooses between two layouts by primeActivated. An
         * activated user sees a coupon code, a redeem button tagged with redirection_url and a
         * copy button tagged with the coupon code, and both taps go to clickListener. Anyone else
         * sees the unactivated layout with background, texts and offer icons. When
         * timePrimeSection is null the holder keeps its previous content.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { itemModel ->


                itemModel.timePrimeSection?.let {

                    view.tvSaveUptoTextATCPHolder.text = it.savings_title ?: ""
                    view.tvSelectedRideTextATCPHolder.text = it.savings_sub_title ?: ""
                    view.tvSavePriceValueATCPHolder.text = it.savings_amount ?: ""

                    if (itemModel.primeActivated) {
                        val data = it.prime_activated_obj

                        val parent = view.clTimesPrimeUnActivate
                        val child = view.clTimesPrimeActivate

                        parent.makeGone()
                        child.makeVisible()

                        // Prime activated User
                        view.tvHeaderATCPHolder.text = data?.title ?: ""
                        view.tvSubHeaderATCPHolder.text = data?.sub_title ?: ""
                        view.tvCopyTextATCPHolder.text = data?.text ?: ""

                        view.tvRedeemViewATCPHolder.text = data?.button_text ?: ""
                        view.tvRedeemViewATCPHolder.setTag(R.id.object_tag, data?.redirection_url)
                        view.tvRedeemViewATCPHolder.setOnClickListener(this)

                        view.tvCodeValueATCPHolder.text = data?.times_prime_coupon_code ?: ""

                        view.tvCopyCodeViewATCPHolder.setTag(
                            R.id.object_tag,
                            data?.times_prime_coupon_code
                        )
                        view.tvCopyCodeViewATCPHolder.setOnClickListener(this)

                        // BG Setup
                        val bgImgUrl = data?.bg_img ?: ""

                        ImageLoader.setLoadImageBG(bgImgUrl, view.ivBgATCPHolder)

                        //Gradient Setup
                        val shader: Shader = LinearGradient(
                            0f, 0f, 1.6843096E7f,
                            view.tvSubHeaderATCPHolder.textSize,
                            intArrayOf(
                                Color.parseColor("#FEDC27"),
                                Color.parseColor("#F0CC04")
                            ),
                            null, Shader.TileMode.CLAMP
                        )

                        view.tvSubHeaderATCPHolder.paint.setShader(shader)
                    } else {

                        val bgUrl = it.bg_img ?: ""
                        ImageLoader.setLoadImageBG(bgUrl, view.ivBgATCPHolder)
                        val parent = view.clTimesPrimeUnActivate
                        val child = view.clTimesPrimeActivate

                        parent.makeVisible()
                        child.makeGone()

                        view.tvHeaderBgATCPHolder.text = it.middle_text ?: ""
                        view.tvTitleBgATCPHolder.text = it.bottom_text ?: ""
                        // The offers list gets a new horizontal layout manager and adapter on each
                        // bind, but only when icon_list is non-null.
                        it.icon_list?.let { iconListLis ->
                            view.rvOffersATCPHolder.apply {
                                layoutManager =
                                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                                adapter = AMCPrimeOfferBrandAdapter(iconListLis)
                            }
                        }

                    }

                    val dropDown = it.dropdown
                    // Entry 0 is read for any non-empty dropdown; entry 1 only when it is present.
                    if (dropDown != null && dropDown.isNotEmpty()) {
                        view.tvRedeemATCPHolder.text = dropDown[0]?.title.orEmpty()
                        // Entry 0 goes on both the redeem text and its icon under qty_type, and
                        // entry 1 on both the terms text and its icon under tag_tnc_model, so a
                        // tap on either view of a pair hands clickListener the same model. With a
                        // one-entry dropdown the terms views keep whatever a previous bind set.
                        view.tvRedeemATCPHolder.setTag(R.id.qty_type, dropDown[0])
                        view.tvRedeemATCPHolder.setOnClickListener(this)

                        view.ivRedeemATCPHolder.setTag(R.id.qty_type, dropDown[0])
                        view.ivRedeemATCPHolder.setOnClickListener(this)

                        if (dropDown.size > 1) {
                            view.tvTNCATCPHolder.text = dropDown[1]?.title.orEmpty()
                            view.tvTNCATCPHolder.setTag(R.id.tag_tnc_model, dropDown[1])
                            view.tvTNCATCPHolder.setOnClickListener(this)

                            view.ivTNCATCPHolder.setTag(R.id.tag_tnc_model, dropDown[1])
                            view.ivTNCATCPHolder.setOnClickListener(this)
                        }

                    }

                    ImageLoader.loadImage(view.ivBgHeaderATCPHolder, it.top_img)
                    ImageLoader.loadImage(view.ivBgTitleATCPHolder, it.top_icon)

                    // Colors characters 6 up to 13 of the miles_benefits string, a fixed range
                    // that does not depend on the string's content.
                    view.includeMilesBenefitsATCPHolder.tvHeaderOne.text = Utils.setColorSpannable(
                        ContextCompat.getColor(view.root.context, R.color.green_27AE60),
                        view.root.context.getString(R.string.miles_benefits),
                        6,
                        13
                    )
                    // Same benefits list as the top container, rebuilt with a new adapter and list
                    // on each bind.
                    view.rvAmcBenefitsATCPHolder.apply {
                        layoutManager =
                            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        val amcBenefitsAdapter =
                            AmcBenefitsAdapter(clickListener)

                        amcBenefitsAdapter.submitList(itemModel.amcBenefitsSection?.benefits)
                        adapter = amcBenefitsAdapter
                    }

                }
            }

        }

        override fun onClick(v: View?) =
            v?.let {

                clickListener?.onClick(v) ?: Unit
            } ?: Unit
    }

    inner class AMCReferralViewHolder(private val holderAmcReferFriendBinding: HolderAmcReferFriendBinding) :
        RecyclerView.ViewHolder(holderAmcReferFriendBinding.root) {
        /**
         * Sets the heading, subheading and button text from milesReferralData. The button and the
         * three share icons all go straight to clickListener with no tags, so the listener can
         * tell them apart only by the view it receives. A row without referral data leaves the
         * holder unchanged.
         */
        fun bind() {
            itemList?.get(layoutPosition)?.let { itemContent ->
                itemContent.milesReferralData?.let { milesReferralData ->
                    holderAmcReferFriendBinding.apply {
                        tvReferTitleHARF.text = milesReferralData.heading
                        tvReferSubTitleHARF.text = milesReferralData.subHeading
                        tvReferNowHARF.text = milesReferralData.buttonText
                        tvReferNowHARF.setOnClickListener(clickListener)

                        ivMessengerReferralHARF.setOnClickListener(clickListener)
                        ivGmailReferralHARF.setOnClickListener(clickListener)
                        ivWhatsappReferralHARF.setOnClickListener(clickListener)

                    }
                }
            }

        }
    }

}
