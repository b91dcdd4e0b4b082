/*
 * Adapter that shows at most one card for a ServiceSubCategory: a strip of up to three service
 * tabs, then the selected service's title, tags, price, banner carousel with a dot indicator, EMI
 * block, certificate link and an add or claim button. onCreateViewHolder inflates the binding and
 * adds spacing once. bind fills the header and tab titles, creates the detail list adapter, then
 * calls updateTabData, which redraws everything for data.selectedTab. A tab click writes
 * selectedTab on the shared data object, redraws, then forwards the view to listener. Clickable
 * views carry their data in view tags for the listener to read, and submitData swaps the data and
 * refreshes.
 */
package cyvirel.view.adapter.warranty

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.textview.MaterialTextView

import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.singleTapClickListener
import cyvirel.retail.R
import cyvirel.retail.databinding.ItemWarrantySystemCoverageBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.animation.SpacesItemDecoration
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.view.adapter.order.CustomTabsCircleAdapter
import cyvirel.view.model.warranty.ServiceSubCategory

class WarrantySystemCoverageAdapter(listener: View.OnClickListener?, data: ServiceSubCategory?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by the holder's onClick at click time, so a new value from setClickListener or
     * removeClickListener applies to the next click without a rebind. The banner and detail
     * adapters get the value current at bind time and keep it until the next bind.
     */
    var listener: View.OnClickListener? = listener
        private set

    var data: ServiceSubCategory? = data
        private set

    /**
     * Zero or one item: with null data the card is not shown at all, and with data there is
     * exactly one card.
     */
    override fun getItemCount(): Int = if (data != null) 1 else 0

    /**
     * The unchecked cast holds because onCreateViewHolder only ever creates this holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WarrantySystemCoverageViewHolder).bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = ItemWarrantySystemCoverageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Decorations are added here rather than in bind, since bind can run many times on one
        // holder and each addItemDecoration call stacks another gap.
        view.rvSCPackageDetailsIWSC.addItemDecoration(SpacesItemDecoration(parent.context.getDimensionSize(R.dimen._6sdp)))
        view.rvSelectedPositionIWSC.addItemDecoration(SpaceItemDecorator(rightSpace = parent.context.getDimensionSize(R.dimen._8sdp)))
        return WarrantySystemCoverageViewHolder(view)
    }

    private fun MaterialTextView.setPrice(price: String) {
        text = context.getString(R.string.text_txtRsPrice, Utils.numberToCurrencyString(price.ifEmpty { "0.0" }.toDouble()))
    }

    /**
     * Two styles: "added" uses the primary background with white text. Otherwise buttonText
     * (text_add by default) is shown on the light background with primary text.
     */
    private fun MaterialTextView.updateAddButton(isAdded: Boolean = false, buttonText: String = context.getString(R.string.text_add)) {
        if (isAdded) {
            text = context.getString(R.string.text_added)
            background = ContextCompat.getDrawable(context, R.drawable.bg_gm_primary)
            setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            text = buttonText
            background = ContextCompat.getDrawable(context, R.drawable.bg_background_primary2)
            setTextColor(ContextCompat.getColor(context, R.color.colorPrimary1))
        }
    }

    inner class WarrantySystemCoverageViewHolder(private val itemWarrantySystemCoverageBinding: ItemWarrantySystemCoverageBinding) :
        RecyclerView.ViewHolder(itemWarrantySystemCoverageBinding.root), View.OnClickListener {

        /**
         * Keeps the last callback registered on the banner pager, so updateTabData can remove it
         * before adding a new one. Without this, each tab switch would add another callback to the
         * same ViewPager2.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Only the tab at index gets the rounded background and white text; all others are cleared
         * to gray. An index outside 0..2 leaves every tab unhighlighted.
         */
        private fun updateTitles(tabs: Array<MaterialTextView>, index: Int) {
            tabs.forEachIndexed { position: Int, tabTv: MaterialTextView ->
                tabTv.apply {
                    if (position != index) {
                        background = null
                        setTextColor(ContextCompat.getColor(context, R.color.textColorGray1))
                    } else {
                        background = ContextCompat.getDrawable(context, R.drawable.bg_white_rounded_corners_45)
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                }
            }
        }

        /**
         * Redraws the card for the service at serviceSubCategory.selectedTab. A null category
         * returns with nothing changed. If the service lookup yields null, the service views keep
         * their old values and only the tab highlight is redrawn. The block ends by submitting
         * descSnippets to the detail adapter that bind must already have set.
         */
        private fun updateTabData(binding: ItemWarrantySystemCoverageBinding, serviceSubCategory: ServiceSubCategory?) {
            serviceSubCategory ?: return
            serviceSubCategory.services?.safeGetOrNull(serviceSubCategory.selectedTab)?.run {
                binding.tvSCPackageTitleIWSC.text = name
                binding.tvCoverDetailTagIWSC.text = coverageDetails?.title
                binding.tvSCPackageTagIWSC.makeVisibleIf(!serviceTag.isNullOrEmpty())
                binding.tvSCPackageTagIWSC.text = serviceTag
                // Uses the total of the first price detail only. With no price details or no
                // total, this gives an empty string, which setPrice shows as 0.0.
                binding.tvSCPackagePriceIWSC.setPrice(priceDetails?.firstOrNull()?.total?.toString().orEmpty())
                binding.tvSCPackageEmiIWSC.text = priceBottomText
                if (serviceCarousels.isNullOrEmpty()) {
                    binding.vpPackageBannerIWSC.makeGone()
                    binding.rvSelectedPositionIWSC.makeGone()
                } else {
                    binding.vpPackageBannerIWSC.makeVisible()
                    // Dots appear only when there are two or more carousel images; a single image
                    // shows just the pager.
                    binding.rvSelectedPositionIWSC.makeVisibleIf(serviceCarousels.size > 1)
                    binding.vpPackageBannerIWSC.adapter = WarrantyCoverageImageBannerAdapter(serviceCarousels, listener)
                    binding.rvSelectedPositionIWSC.run {
                        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        setHasFixedSize(true)
                        // The indicator adapter gets one slot per carousel image, so its dot count
                        // matches the pager's page count.
                        adapter = CustomTabsCircleAdapter(IntArray(serviceCarousels.size), -1, false, R.drawable.bg_rounded_corners_25, R.drawable.shape_circle_gray2)
                    }
                    binding.vpPackageBannerIWSC.setPageTransformer(MarginPageTransformer(binding.root.context.getDimensionSize(R.dimen._16sdp)))
                    // The old callback is removed before registering, so only one callback drives
                    // the dots at a time.
                    pageChangeCallback?.let { binding.vpPackageBannerIWSC.unregisterOnPageChangeCallback(it) }
                    binding.vpPackageBannerIWSC.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onPageSelected(position: Int) {
                            (binding.rvSelectedPositionIWSC.adapter as? CustomTabsCircleAdapter)?.run {
                                // Moves the dot selection to the page just shown, then redraws all
                                // dots.
                                setSelectedPos(position)
                                notifyDataSetChanged()
                            }
                            super.onPageSelected(position)
                        }
                    }.also { pageChangeCallback = it })
                }
                /** Emi View **/
                binding.clEmiIWSC.makeVisibleIf(warrantyEmi?.preApprovedWarrantyOrder == true)
                // The EMI block and the auto-approved banner share one condition: both show only
                // when preApprovedWarrantyOrder is true.
                binding.clWarrantyAutoApprovedIWSC.makeVisibleIf(warrantyEmi?.preApprovedWarrantyOrder == true)
                warrantyEmi?.run {
                    binding.tvEmiTitleIWSC.text = text
                    binding.tvEmiDescIWSC.text = subText
                    if (!icon.isNullOrBlank()) ImageLoader.loadImage(binding.ivEmiIWSC, icon, R.drawable.ic_info, R.drawable.ic_info, R.drawable.ic_info)
                }
                // The EMI block, package details, add button and add area all route to the
                // holder's onClick, which forwards to listener. The service object is in
                // R.id.tag_data or R.id.model, and the category name is in R.id.tag_data_extra.
                binding.clEmiIWSC.setOnClickListener(this@WarrantySystemCoverageViewHolder)
                binding.clEmiIWSC.setTag(R.id.tag_data, this)
                binding.clSCPackageDetailsIWSC.setTag(R.id.model, this)
                binding.clSCPackageDetailsIWSC.setTag(R.id.tag_data_extra, serviceSubCategory.name)
                binding.clSCPackageDetailsIWSC.singleTapClickListener(this@WarrantySystemCoverageViewHolder)
                binding.tvSCAddIWSC.setActiveState(disableAddToCart != true)
                binding.tvSCAddIWSC.setOnClickListener(this@WarrantySystemCoverageViewHolder)
                binding.clSCAddViewIWSC.setOnClickListener(this@WarrantySystemCoverageViewHolder)

                // The certificate row shows only for a non-empty URL. Otherwise its click listener
                // is also removed, so a recycled, hidden row cannot fire.
                if ((certificateUrl.orEmpty()).isNotEmpty()) {
                    binding.tvDownLoadCertificate.text = certificateText.orEmpty()
                    binding.clDownLoadCertificate.setTag(R.id.tag_data, this)
                    binding.clDownLoadCertificate.makeVisible()
                    binding.clDownLoadCertificate.setOnClickListener(this@WarrantySystemCoverageViewHolder)
                } else {
                    binding.clDownLoadCertificate.makeGone()
                    binding.clDownLoadCertificate.setOnClickListener(null)
                }
                // A claimable service hides add, price and EMI text and shows the claim button.
                // Here the claim button and add area carry the service name string in tag_data,
                // not the service object, so the listener must handle both types.
                if (warrantyClaimable == true) {
                    binding.tvSCAddIWSC.makeGone()
                    binding.tvSCPackagePriceIWSC.makeGone()
                    binding.tvSCPackageEmiIWSC.makeGone()
                    binding.tvSCClaimIWSC.makeVisible()
                    binding.tvSCClaimIWSC.apply {
                        this.setTag(R.id.tag_data, name)
                        setOnClickListener(this@WarrantySystemCoverageViewHolder)
                        binding.clSCAddViewIWSC.setTag(R.id.tag_data, name)
                        updateAddButton(buttonText = warrantyClaimText ?: context.getString(R.string.text_add))
                    }
                } else {
                    // A non-claimable service tags the add button and add area with the service
                    // object, and styles the button from isAddedToCart.
                    binding.tvSCAddIWSC.makeVisible()
                    binding.tvSCPackagePriceIWSC.makeVisible()
                    binding.tvSCPackageEmiIWSC.makeVisible()
                    binding.tvSCClaimIWSC.makeGone()
                    binding.tvSCAddIWSC.apply {
                        this.setTag(R.id.tag_data, this@run)
                        binding.clSCAddViewIWSC.setTag(R.id.tag_data, this@run)
                        updateAddButton(isAddedToCart)
                    }
                }
                // This runs after the claim/add branch, so for a pre-approved order its text, tag
                // and colors overwrite whatever updateAddButton set. For example, with
                // isAddedToCart true, the button still reads emi.buttonText or "ACTIVATE" on the
                // primary background.
                warrantyEmi?.let { emi ->
                    if (emi.preApprovedWarrantyOrder == true) {
                        binding.tvWarrantyAutoApprovedIWSC.text = emi.warrantyTopText ?: "WARRANTY IS AUTO APPROVED"
                        binding.tvSCAddIWSC.apply {
                            text = emi.buttonText ?: "ACTIVATE"
                            setTag(R.id.tag_data, this@run)
                            background = ContextCompat.getDrawable(context, R.drawable.bg_gm_primary)
                            setTextColor(ContextCompat.getColor(context, R.color.white))
                        }
                        binding.clSCAddViewIWSC.setTag(R.id.tag_data, this@run)
                    }
                }
                // The overlay over the detail list carries the service and the category name, the
                // latter under tag_data1 rather than tag_data_extra.
                binding.viewRvOverlayIWSC.setTag(R.id.tag_data, this)
                binding.viewRvOverlayIWSC.setTag(R.id.tag_data1, serviceSubCategory.name)
                binding.viewRvOverlayIWSC.singleTapClickListener(this@WarrantySystemCoverageViewHolder)
                (binding.rvSCPackageDetailsIWSC.adapter as WarrantyCoverageDetailDescAdapter).submitList(this.descSnippets)
            }
            // The tab highlight is refreshed even when no service exists for selectedTab.
            binding.run {
                updateTitles(arrayOf(tvSCPackageEngineTitleIWSC, tvSCPackageBrakingTitleIWSC, tvSCSuspensionTitleIWSC), serviceSubCategory.selectedTab)
            }
        }

        /**
         * Does nothing when data is null. Otherwise it fills the header and tabs, rebuilds the
         * detail adapter, draws the selected tab and installs tab click handlers.
         */
        fun bind() {
            data?.run {
                with(this@WarrantySystemCoverageViewHolder.itemWarrantySystemCoverageBinding){
                    tvSCTitleIWSC.text = name
                    tvSCShortDescIWSC.text = subText
                    // The category title and sub text show only with two or more services. A
                    // single service is shown without the header or the tab strip.
                    tvSCTitleIWSC.makeVisibleIf(services?.size ?:0 > 1)
                    tvSCShortDescIWSC.makeVisibleIf(services?.size ?:0 > 1)
                    if(!subCategoryImage.isNullOrBlank()){
                        groupServiceBannerIWSC.makeVisible()
                        ImageLoader.loadImage(ivServiceBannerIWSC,subCategoryImage,R.drawable.bg_panding,R.drawable.bg_panding,R.drawable.bg_panding)
                    }else groupServiceBannerIWSC.makeGone()
                    // The tab count follows the service count: 2 services show the container with
                    // the first two tabs, and 3 or more show all three. The first tab has no
                    // visibility rule of its own and relies on the container.
                    tvSCPackageBrakingTitleIWSC.makeVisibleIf(services?.size ?:0 > 1)
                    tvSCSuspensionTitleIWSC.makeVisibleIf(services?.size ?:0 > 2)
                    llSCPackageTitleContainerIWSC.makeVisibleIf(services?.size ?:0 > 1)

                    // Tab titles come from services 0, 1 and 2 by position; any index past the
                    // list leaves that tab's text null.
                    tvSCPackageEngineTitleIWSC.text = services?.safeGetOrNull(0)?.tabTitle
                    tvSCPackageBrakingTitleIWSC.text = services?.safeGetOrNull(1)?.tabTitle
                    tvSCSuspensionTitleIWSC.text = services?.safeGetOrNull(2)?.tabTitle

                    tvSCPackageEngineTitleIWSC.setTag(R.id.tag_data, this@run)
                    tvSCPackageBrakingTitleIWSC.setTag(R.id.tag_data, this@run)
                    tvSCSuspensionTitleIWSC.setTag(R.id.tag_data, this@run)

                    // The detail adapter must be set before updateTabData runs, because
                    // updateTabData casts it without a null check. It is recreated on each bind
                    // with the current listener.
                    rvSCPackageDetailsIWSC.run {
                        layoutManager = LinearLayoutManager(context)
                        adapter = WarrantyCoverageDetailDescAdapter(listener)
                        itemAnimator = null
                    }

                    updateTabData(this, this@run)
                    // Each tab writes its index into selectedTab on the shared data object, so the
                    // choice survives rebinds. It then redraws the card and forwards the tab view,
                    // tagged with the category, to listener.
                    tvSCPackageEngineTitleIWSC.setOnClickListener {
                        selectedTab = 0
                        updateTabData(this, this@run)
                        onClick(it)
                    }

                    tvSCPackageBrakingTitleIWSC.setOnClickListener {
                        selectedTab = 1
                        updateTabData(this, this@run)
                        onClick(it)
                    }

                    tvSCSuspensionTitleIWSC.setOnClickListener {
                        selectedTab = 2
                        updateTabData(this, this@run)
                        onClick(it)
                    }

                }
            }
        }

        /**
         * A null view is dropped. Otherwise the click goes to whatever listener is set at that
         * moment, and is ignored if it is null.
         */
        override fun onClick(v: View?) {
            v ?: return
            listener?.onClick(v)
        }

    }

    // Swaps in a listener that ignores clicks
    fun removeClickListener(){
        listener = View.OnClickListener { }
    }

    /**
     * Affects holder clicks immediately; the banner and detail adapters pick up the new listener
     * only on the next bind.
     */
    fun setClickListener(listener: View.OnClickListener){
        this.listener = listener
    }

    /**
     * Replaces the whole data object and redraws the single card, which also resets any tab choice
     * to the new object's selectedTab.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitData(data: ServiceSubCategory) {
        this.data = data
        notifyDataSetChanged()
    }
}
