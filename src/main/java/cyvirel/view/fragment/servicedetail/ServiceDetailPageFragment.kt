/*
 * Builds the detail screen for one service and drives its add-to-cart controls. The fragment takes
 * the service either as a parcel in its arguments or by requesting it from the view model by id,
 * then binds prices, descriptions, media, the warranty banner and FAQ sections through
 * setInitData. A cart strip observer keeps the item's count and bottom bar in step with the cart,
 * and each cart change made from onClick is shown when that observer next emits. Most state
 * (serviceModel, parentId, serviceId, bannerItemModel) lives in BaseDetailPageFragment and is
 * shared with it.
 */
package cyvirel.view.fragment.servicedetail

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.textview.MaterialTextView

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.strikeThrough
import cyvirel.retail.R
import cyvirel.retail.base.BaseDetailPageFragment
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.databinding.ServiceDetailPageBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.animation.SpacesItemDecoration
import cyvirel.view.adapter.servicedetail.DetailsDescAdapter
import cyvirel.view.adapter.warranty.WarrantyCoverageDetailDescAdapter
import cyvirel.view.adapter.warranty.WarrantyOneClickAdapter
import cyvirel.view.model.servicedetail.ImageVideoDataModel
import cyvirel.view.model.warranty.banner.WarrantyDetail
import cyvirel.view.viewmodel.CartViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Detail page fragment for a single service, built on the shared detail-page base with
 * CartViewModel as its view model; onClick handles the stepper, bottom bar, FAQ arrow and warranty
 * banner clicks.
 */
class ServiceDetailPageFragment : BaseDetailPageFragment<CartViewModel>() {
    /**
     * Set from the "category_name" argument in setInitData; stays null when that argument is
     * absent.
     */
    private var categoryName: String? = null
    /**
     * Recomputed from viewModel.isAddedToCart(serviceId) on every cart strip emission, and picks
     * between the "browse more" and "add" labels.
     */
    private var isAddedToCart = false
    /**
     * Filled from service_type_id and then from parent_id, so parent_id wins when both are
     * present; stays 0 when both are null.
     */
    private var servicetypeid = 0
    /**
     * Koin's sharedViewModel scopes this to the host activity, so events posted from other
     * fragments on the same activity reach observeEvents.
     */
    private val eventViewModel: EventViewModel by sharedViewModel()
    private val binding: ServiceDetailPageBinding by viewBinding(ServiceDetailPageBinding::bind)

    /**
     * Returns the text for the net price view and toggles this coin label to match. With
     * goAppMoney "50" the label shows "50" and the result is priceText followed by " + ", so the
     * label reads as the second part of the sum. Without a usable value the label is hidden and
     * priceText comes back unchanged.
     */
    private fun MaterialTextView.formatTotalPriceWithGoAppMoney(priceText: String, goAppMoney: String?): String {
        return if (hasGoAppMoney(goAppMoney)) {
            makeVisibleWithText(this, goAppMoney)
            "$priceText + "
        } else {
            makeGone(this)
            priceText
        }
    }

    /**
     * Trims before checking, so " 0 " counts as no money. Null, empty, "0" and "0.0" all give
     * false, and any other text gives true.
     */
    private fun hasGoAppMoney(goAppMoney: String?): Boolean {
        val value = goAppMoney?.trim()
        return !value.isNullOrEmpty() && value != "0" && value != "0.0"
    }

    override fun getLayoutRes() = R.layout.service_detail_page
    /**
     * Hands the binding to the base class first, then either binds the argument model or starts
     * the request in init, and last subscribes to the shared events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideServiceDetailPageBinding(binding)
        init()
        observeEvents()
    }

    /**
     * Runs the base click handling first, then dispatches on the clicked view's id. The first
     * matching branch wins, and unknown ids fall through to the empty else.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {
                // Lowers the count and disables the stepper until the cart changes. Going from 1
                // to 0 shows loading and asks for removal by id, with an empty string when the id
                // is null. Any higher count is sent through addToCart. The cart strip observer
                // later hides loading and re-enables the buttons through setTotalAmount.
                binding.minusbutton.id -> {
                    serviceModel?.let { sDetails ->
                        sDetails.count = sDetails.count - 1
                        buttonEnableAndDisable(false)
                        if (sDetails.count < 1) {
                            showLoading(true)
                            viewModel.removeFromCartApi(sDetails.id ?: "")
                        } else {
                            addToCart(sDetails)
                        }
                    }
                }

                // Only acts below the cap. With maxCounts 3, count 2 becomes 3, while a count of 3
                // does nothing. For parent_id -4 with subCatId "16", the "-4" parent is cleared
                // from the cart before the new count is sent.
                binding.addbutton.id -> {
                    serviceModel?.let { sModel ->
                        if (sModel.maxCounts > sModel.count) {
                            sModel.parent_id?.let {
                                if (it == -4 && sModel.subCatId == "16") viewModel.clearCartParentId("-4")
                            }
                            sModel.count = sModel.count + 1
                            buttonEnableAndDisable(false)
                            addToCart(sModel)
                        }
                    }
                }


                // The bottom bar has four outcomes. A count service already in the cart goes back,
                // and one not yet in the cart is added with count 1. A service flagged isAddToCart
                // goes back. Brand, repair or maintenance services open the zero-price sheet
                // instead of being added. Every other service is added with count 1. Each add or
                // sheet logs init_add_to_cart, with the category taken from parent_id first.
                binding.clServiceBottom.id -> {
                    serviceModel?.let { sModel ->
                        if (sModel.isCountService == 1) {
                            if (sModel.count > 0) {
                                backHandle()
                            } else {
                                sModel.parent_id?.let {
                                    if (it == -4 && sModel.subCatId == "16") viewModel.clearCartParentId(
                                        "-4"
                                    )
                                }
                                sModel.count = 1
                                addToCart(sModel)
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "init_add_to_cart",
                                    bundleOf(
                                        "service_id" to sModel.id,
                                        "category_id" to (sModel.parent_id
                                            ?: sModel.retail_service_type_id),
                                        "fire_screen" to "service_detail_page"
                                    )
                                )
                            }
                        } else if (sModel.isAddToCart == 1) {
                            backHandle()
                        } else if (sModel.isBrandService == 1 || sModel.type == getString(R.string.repair_service) || sModel.type == getString(
                                R.string.maintenance
                            )
                        ) {
                            openBottomSheetForZeroPrice(sModel)
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "init_add_to_cart",
                                bundleOf(
                                    "service_id" to sModel.id,
                                    "category_id" to (sModel.parent_id
                                        ?: sModel.retail_service_type_id),
                                    "fire_screen" to "service_detail_page"
                                )
                            )
                        } else {
                            sModel.count = 1
                            addToCart(sModel)
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "init_add_to_cart",
                                bundleOf(
                                    "service_id" to sModel.id,
                                    "category_id" to (sModel.parent_id
                                        ?: sModel.retail_service_type_id),
                                    "fire_screen" to "service_detail_page"
                                )
                            )
                        }
                    }
                }

                // Only logs the tap; no navigation happens in this branch.
                R.id.tvFaqSeeAll -> {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_cyvirel_works",
                        bundleOf(
                            "service_id" to serviceId,
                            "category_id" to parentId,
                            "fire_screen" to "service_detail_page"
                        )
                    )
                }

                // The arrow carries a Boolean tag. When it is true, a coroutine in the view's
                // lifecycle scope waits 200 ms and then scrolls down by dim_215dp. The coroutine
                // is cancelled if the view is destroyed first. updateOpenState below runs at once,
                // whatever the tag says, so it is called before the scroll.
                R.id.ivArrowSIIA -> {
                    (it.getTag(R.id.tag_is_store_type) as? Boolean)?.let { isNeedToOpen ->
                        if (isNeedToOpen) viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            binding.scrollView.smoothScrollBy(
                                0,
                                requireContext().resources.getDimension(R.dimen.dim_215dp).toInt()
                            )
                        }
                    }
                    faqViewBinder?.updateOpenState()
                }

                // The banner root's tag holds the deep link stored by setWarrantyBanner. An empty
                // or blank link skips both the analytics event and the redirect.
                binding.includeDetailBottom.includeWarrantyBannerIDPB.root.id -> {
                    (it.getTag(R.id.tag_click_from_service_listing) as? String)?.let { deepLink ->
                        if (deepLink.isNotBlank()) {
                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                "tap_warranty_banner",
                                bundleOf(
                                    "service_name" to bannerItemModel.serviceName,
                                    "fire_screen" to "service_detail_page"
                                )
                            )
                            redirectGeneralURL(deepLink)
                        }
                    }
                }

                else -> {
                }
            }
        }

    }

    /**
     * Sets a generic title that setInitData later replaces with the service name. When the
     * arguments hold no ServiceDetails, the screen shows sflDetailPage and requests the details.
     * If arguments are null, nothing further is loaded.
     */
    private fun init() {
        binding.incToolBar.tvHeaderTitleTSDPF.text = getString(R.string.service_detail)
        arguments?.let {
            // On API 33 and above the typed getParcelable overload is used. Older releases use the
            // untyped call with a safe cast, so a parcel of another type gives null and falls into
            // the request path.
            val serviceModel =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "serviceModel", ServiceDetails::class.java
                ) else it.getParcelable<Parcelable>(
                    "serviceModel"
                ) as? ServiceDetails
            if (serviceModel != null) {
                setInitData(serviceModel, it)
            } else {
                // sflDetailPage stays shown and the scroll view hidden until
                // handleServiceDetailStatus swaps them back.
                makeVisible(binding.sflDetailPage)
                makeGone(binding.scrollView)
                // The status observer is attached before getServiceDetail is called and is tied to
                // the view lifecycle; it passes the same arguments bundle on to setInitData.
                viewModel.getServiceDetailStatus().observe(
                    viewLifecycleOwner, EventObserver { result ->
                        handleServiceDetailStatus(this, it, result)
                    }
                )
                // Request map: category_id and id come from the arguments, defaulting to "". City,
                // car and user car come from shared preferences, defaulting to "1", "0" and "0".
                viewModel.getServiceDetail(
                    HashMap<String, String>().also { iMap ->
                        iMap["category_id"] = it.getString("category_id", "")
                        iMap["id"] = it.getString("id", "")
                        iMap["city_id"] = homeViewModel.getSharedPreferencesString(
                            "selectedCityId", "1"
                        )
                        iMap["car_id"] = homeViewModel.getSharedPreferencesString(
                            "selectedCarId", "0"
                        )
                        iMap["user_car_id"] = homeViewModel.getSharedPreferencesString(
                            "selectedUserCarId", "0"
                        )
                    })
            }
        }
    }

    /**
     * Receives the fragment explicitly, and init passes this. The placeholder is swapped for the
     * scroll view on any result, including states the when ignores.
     */
    private fun handleServiceDetailStatus(
        homeServiceFragment: ServiceDetailPageFragment,
        bundle: Bundle,
        result: ResultState?
    ) {
        makeGone(homeServiceFragment.binding.sflDetailPage)
        makeVisible(homeServiceFragment.binding.scrollView)
        when (result) {
            is ResultState.Failure -> {
                homeServiceFragment.popBackStack()
                Utils.showToast(
                    homeServiceFragment.requireActivity(),
                    result.errorMessage
                )

            }

            is ResultState.Success -> {
                // Success needs data that is a ServiceDetails, and anything else leaves the
                // screen. If the cart already holds this service, keyed by retail_service_type_id
                // or else parent_id, its count is copied in (null becomes 0) and addToCart is set
                // to 1 before binding.
                result.data?.let { data ->
                    (data as? ServiceDetails)?.let { sDetails ->
                        homeServiceFragment.viewModel.getCartService(
                            (sDetails.retail_service_type_id ?: sDetails.parent_id ?: "").toString(),
                            sDetails.id ?: ""
                        )?.let { cartService ->
                            sDetails.count = cartService.count ?: 0
                            sDetails.addToCart = 1
                        }

                        homeServiceFragment.setInitData(sDetails, bundle)

                    } ?: kotlin.run {
                        homeServiceFragment.popBackStack()
                    }
                } ?: run {
                    homeServiceFragment.popBackStack()
                }
            }

            else -> {}
        }
    }


    /**
     * Both streams come from the activity-scoped EventViewModel and stop with the view lifecycle.
     */
    private fun observeEvents() {
        // Any emission hides the add-to-cart bar and shows the incOOSDAF layout; the value itself
        // is not read.
        eventViewModel.baseDetailPageFragmentTOServiceDetailPageFragment1.observe(viewLifecycleOwner) {
            makeGone(binding.clServiceBottom)
            makeVisible(binding.incOOSDAF.root)
        }

        // The Boolean sets both clickable and enabled on the plus and minus buttons together.
        eventViewModel.baseDetailPageFragmentTOServiceDetailPageFragment2.observe(viewLifecycleOwner) {
            binding.addbutton.isClickable = it
            binding.addbutton.isEnabled = it
            binding.minusbutton.isClickable = it
            binding.minusbutton.isEnabled = it

        }

    }

    /**
     * Binds one service to the whole page. The analytics calls come first, then serviceModel is
     * stored, then sections are bound. The cart strip observer and several later steps read
     * serviceModel, so it must be set before they run.
     */
    private fun setInitData(sModel: ServiceDetails, bundle: Bundle) {
        // Prefers retail_service_type_id over parent_id, and both null give an empty string.
        parentId = (sModel.retail_service_type_id ?: sModel.parent_id ?: "").toString()
        subCatId = sModel.subCatId ?: ""
        // Logs the price as received. An empty totalPrice is sent as 0.0. setTotalAmount rewrites
        // totalPrice only later, inside setServiceDetailData.
        sModel.totalPrice?.let {
            FacebookEvents.logViewedContentEvent(
                parentId,
                "",
                sModel.id,
                it.ifEmpty { "0.0" }.toDouble()
            )
        }
        val data = Bundle()
        data.run {
            putString("category_id", parentId)
            putString("sub_category_id", sModel.subCatId)
            // fire_screen is openScreenType from the arguments when present, else
            // "service_detail_page". A null id is logged as item_id "0".
            bundle.getString("openScreenType")?.let {
                putString("fire_screen", it)
            } ?: putString("fire_screen", "service_detail_page")
            putString("item_id", (sModel.id ?: 0).toString())
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("view_item", data)
        this.serviceModel = sModel
        binding.incToolBar.tvHeaderTitleTSDPF.text = sModel.name ?: ""
        setServiceDetailData(sModel)
        sModel.service_type_id?.let {
            servicetypeid = it.toInt()
        }

        sModel.parent_id?.let {
            servicetypeid = it.toInt()
        }

        bundle.getString("category_name")?.let {
            categoryName = it
        }

        // Out-of-stock services hide the bottom bar and never observe the cart strip, so their
        // count is not synced from the cart.
        if (sModel.isOutOfStockText == true) {
            makeGone(binding.clServiceBottom)
        } else {
            // Runs on each cart strip emission. It hides loading and copies the cart's count for
            // this service. When the lookup returns null the count keeps its current value instead
            // of being reset.
            viewModel.getCartStripData().observe(viewLifecycleOwner) {
                showLoading(false)
                viewModel.getCartService(
                    (serviceModel?.retail_service_type_id ?: serviceModel?.parent_id).toString(),
                    serviceModel?.id ?: ""
                )?.let { cartService ->
                    serviceModel?.count = cartService.count ?: 0
                }

                serviceModel?.let { sModel ->
                    isAddedToCart = viewModel.isAddedToCart(serviceId)
                    makeVisible(binding.clServiceBottom)
                    // A count service already in the cart shows the stepper. The plus button goes
                    // INVISIBLE, keeping its space, once count reaches maxCounts. Any other case
                    // hides the stepper and shows the single button, labelled "browse more" with
                    // an arrow when the item is in the cart and "add" otherwise.
                    if (sModel.isCountService == 1 && sModel.count > 0) {
                        binding.tvaddbuttona.text = sModel.count.toString()
                        makeVisible(binding.llAddMinusSLFI)
                        buttonEnableAndDisable(true)
                        setTotalAmount(sModel)
                        if (sModel.maxCounts <= sModel.count) binding.addbutton.visibility = View.INVISIBLE
                        else makeVisible(binding.addbutton)
                    } else {
                        makeGone(binding.llAddMinusSLFI)
                        makeVisible(binding.btAddToCarts)
                        if (isAddedToCart) {
                            sModel.addToCart = 1
                            binding.btAddToCarts.text = resources.getString(R.string.browse_more)
                            binding.btAddToCarts.setPaddingToView(resources.getDimension(R.dimen.dim10dp).toInt())
                            binding.btAddToCarts.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, R.drawable.ic_arrow_right_black, 0
                            )
                        } else {
                            binding.btAddToCarts.text = resources.getString(R.string.add)
                            binding.btAddToCarts.setPaddingToView(resources.getDimension(R.dimen.dim24dp).toInt())
                            binding.btAddToCarts.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                0, 0, 0, 0
                            )
                        }
                    }

                    setOutOfStockView()
                }

            }

        }

        // These sections are bound after the service data. The FAQ is requested with an empty id
        // when the service has none.
        setWarrantyBanner(sModel.warrantyDetail)
        setupPackageDetail()
        getFAQ(serviceModel?.id ?: "")
        setRatingList(parentId, serviceId)
        setData()

        // The installation list is only shown when steps is non-empty; otherwise its visibility is
        // left unchanged.
        serviceModel?.installationSteps?.let { installationSteps ->
            if (installationSteps.steps?.isNotEmpty() == true) {
                binding.includeDetailBottom.rvHowToInstallFAD.run {
                    makeVisible(this)
                    layoutManager = LinearLayoutManager(context)
                    adapter = WarrantyOneClickAdapter(this@ServiceDetailPageFragment, installationSteps, true, true)
                }
            }
        }
    }

    /**
     * The net price view is shown only for a positive total. The struck MRP is set only when
     * mrpPrice exceeds totalPrice. For example, mrp 1000 and total 800 give (200 / 1000) * 100 =
     * 20, so 1000 is shown struck through. When the discount is 0 the view keeps its previous
     * text.
     */
    private fun setPriceView(
        totalPrice: Double,
        mrpPrice: Double,
        goAppMoney: String?
    ) {
        binding.tvServiceNetPrices.text =
            binding.tvGoAppMoneyCoinISDP.formatTotalPriceWithGoAppMoney(
                getString(
                    R.string.total_price,
                    String.format("%s", Utils.numberToCurrencyString(totalPrice))
                ),
                serviceModel?.goAppMoney
            )

        if (totalPrice.toFloat() > 0) makeVisible(binding.tvServiceNetPrices)
        else makeGone(binding.tvServiceNetPrices)

        if (mrpPrice > 0.toDouble()) {
            if ((((mrpPrice - totalPrice) / mrpPrice) * 100) > 0) {
                binding.tvServiceDiscounts.text =
                    context?.getString(
                        R.string.total_price,
                        Utils.numberToCurrencyString(mrpPrice)
                    )
                binding.tvServiceDiscounts.strikeThrough()
            }
        }

    }

    /**
     * Fills serviceId and the banner model, then binds the optional text sections and routes the
     * stepper and bottom bar clicks to onClick.
     */
    private fun setServiceDetailData(serviceModel: ServiceDetails?) {
        serviceModel?.let { sModel ->
            serviceId = sModel.id.orEmpty()
            bannerItemModel.serviceName = sModel.name.orEmpty()
            // The AMC discount row needs both a non-blank detailPageAmcDiscount and a non-blank
            // stored access_token.
            if (!sModel.detailPageAmcDiscount.isNullOrBlank() && viewModel.getSharedPreferencesString(
                    "access_token",
                    ""
                ).isNotBlank()
            ) {
                makeVisible(binding.tvMilesDiscountIMDS)
                makeVisible(binding.topViewLineIMDS)
                binding.tvMilesDiscountIMDS.text = sModel.detailPageAmcDiscount
            }

            // Videos are appended before carousel images and flagged true. "dashdensity" in each
            // URL is replaced with the device density string, and empty entries are skipped. These
            // calls only append to storyImages; nothing here clears it.
            sModel.videoUrl?.forEach {
                if (it.isNotEmpty()) bannerItemModel.storyImages.add(
                    ImageVideoDataModel(
                        true, it.replace("dashdensity", Utils.getDensity(requireActivity()))
                    )
                )
            }
            sModel.carousel_images?.forEach {
                if (it.isNotEmpty()) bannerItemModel.storyImages.add(
                    ImageVideoDataModel(
                        false,
                        it
                    )
                )
            }

            // A non-null ordered list is shown only when it has entries. An empty list shows
            // neither the list nor the separate rows, because the fallback runs only when the list
            // is null.
            sModel.descDetailsWithOrder?.let {
                if (it.isNotEmpty()) {
                    makeVisible(binding.rvServiceDescDetailWithOrder)
                    binding.rvServiceDescDetailWithOrder.run {
                        makeVisible(this)
                        layoutManager = LinearLayoutManager(context)
                        adapter = DetailsDescAdapter(it)
                    }
                }
            } ?: run {
                // The fallback shows each of the four text rows only for a non-empty value, and
                // leaves the others as they are.
                makeGone(binding.rvServiceDescDetailWithOrder)
                sModel.descdetails?.timeTaken?.let {
                    if (it.isNotEmpty()) {
                        makeVisible(binding.tvInternalSDPF)
                        binding.tvInternalSDPF.text = it
                    }
                }
                sModel.descdetails?.warranty?.let {
                    if (it.isNotEmpty()) {
                        makeVisible(binding.tvWarrantySDPF)
                        binding.tvWarrantySDPF.text = it
                    }
                }
                sModel.descdetails?.interval?.let {
                    if (it.isNotEmpty()) {
                        makeVisible(binding.tvRecommendationSDPF)
                        binding.tvRecommendationSDPF.text = it
                    }
                }
                sModel.descdetails?.colormatch?.let {
                    if (it.isNotEmpty()) {
                        makeVisible(binding.tvColorSDPF)
                        binding.tvColorSDPF.text = it
                    }
                }
            }

            binding.clServiceBottom.setOnClickListener(this)
            binding.addbutton.setOnClickListener(this)
            binding.minusbutton.setOnClickListener(this)
            setTotalAmount(sModel)
        }
    }

    /**
     * Works out the unit price and then, for a count service in the cart, the line price. Price
     * comes from the first price_details entry, and a non-empty package_details replaces it with
     * the sum of its totals. For example, packages "300" and "200" give 500 whatever price_details
     * holds. The unit price is stored back in totalPrice before any multiplication.
     */
    private fun setTotalAmount(sModel: ServiceDetails) {

        var totalPrice = 0.0
        var mrpPrice = 0.0
        sModel.price_details?.let {
            if (it.isNotEmpty()) {
                totalPrice = (it[0]?.total ?: "0.0").toDouble()
                mrpPrice = (it[0]?.strike_through_price ?: "0.0").toDouble()
            }
        }
        sModel.package_details?.let {
            if (it.isNotEmpty()) {
                totalPrice = 0.0
                it.forEach { packageDetails ->
                    totalPrice += (packageDetails?.total ?: "0.0").toDouble()
                }
            }
        }
        sModel.totalPrice = totalPrice.toString()
        // Stepper colours: plus is light red at or above the cap and dark red below it, and minus
        // is always dark red. A count above maxCounts is clamped before multiplying, so maxCounts
        // 2 with count 3 is priced as 2.
        if (sModel.isCountService == 1 && sModel.count > 0) {
            binding.tvaddbuttona.text = sModel.count.toString()
            makeVisible(binding.llAddMinusSLFI)
            makeGone(binding.btAddToCarts)
            buttonEnableAndDisable(true)

            if (sModel.count >= sModel.maxCounts) {
                binding.addbutton.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.colorlightRed),
                    PorterDuff.Mode.SRC_IN
                )

                binding.minusbutton.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.colorDarkRed),
                    PorterDuff.Mode.SRC_IN
                )
                sModel.count = sModel.maxCounts
                binding.addbutton.visibility = View.INVISIBLE
            } else {
                binding.addbutton.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.colorDarkRed),
                    PorterDuff.Mode.SRC_IN
                )
                binding.minusbutton.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.colorDarkRed),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // Count 2 with a unit price of 250 and an MRP of 300 shows 500 and 600. Non-count
            // services keep their unit prices.
            if (sModel.count > 0) totalPrice = totalPrice.times(sModel.count)
            if (sModel.count > 0) mrpPrice = mrpPrice.times(sModel.count)

        }

        setPriceView(totalPrice, mrpPrice, sModel.goAppMoney)
    }

    /**
     * Only the first entry's banner is used. A null list leaves the banner untouched, while a list
     * whose first entry has no banner hides it. suppressLayout(true) stops the coverage list from
     * laying out again and scrolling, and the deep link is kept in the root's tag for onClick.
     */
    private fun setWarrantyBanner(warrantyDetail: List<WarrantyDetail>?) {
        warrantyDetail?.let { details ->
            details.safeGetOrNull(0)?.warrantyBannerDetail?.let {
                makeVisible(binding.includeDetailBottom.includeWarrantyBannerIDPB.root)
                binding.includeDetailBottom.includeWarrantyBannerIDPB.tvWarrantyTitleIWSB.text = it.title
                binding.includeDetailBottom.includeWarrantyBannerIDPB.tvWarrantyDescIWSB.text = it.subTitle
                binding.includeDetailBottom.includeWarrantyBannerIDPB.root.setTag(R.id.tag_click_from_service_listing,it.deepLinkUrl.orEmpty())
                binding.includeDetailBottom.includeWarrantyBannerIDPB.root.setOnClickListener(this)
                binding.includeDetailBottom.includeWarrantyBannerIDPB.rvWarrantyDetailsIWSB.run {
                    layoutManager = LinearLayoutManager(context)
                    adapter = WarrantyCoverageDetailDescAdapter(
                        listener = null,
                        textColor = ContextCompat.getColor(
                            context, R.color.black_light
                        )
                    ).also { adapter -> adapter.submitList(it.desc) }
                    addItemDecoration(
                        SpacesItemDecoration(
                            context.getDimensionSize(R.dimen.dim24dp)
                        )
                    )
                }

                binding.includeDetailBottom.includeWarrantyBannerIDPB.rvWarrantyDetailsIWSB.suppressLayout(true)

            } ?: run {
                makeGone(binding.includeDetailBottom.includeWarrantyBannerIDPB.root)

            }
        }
    }

}
