/*
 * Shows the warranty listing for the selected car. When the view is created it requests the
 * listing and its FAQs, then rebuilds a ConcatAdapter from each successful listing result,
 * starting with a top image binder, and passes the data to loadWarrantyDetails and
 * loadWarrantyImages. Taps from rows and buttons all arrive in onClick, which reads data from view
 * tags. From there it logs analytics, opens other screens, re-requests the listing with
 * registration and odometer filters, or adds or removes a warranty in the cart. Cart changes come
 * back through warrantyCartLiveData, which refreshes each service's isAddedToCart flag and
 * resubmits sub categories to the coverage adapters. An UpdateCar event repeats the listing and
 * FAQ requests for the newly selected car.
 */
package cyvirel.view.fragment.warranty

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setActiveState
import cyvirel.network.extension.setStatusBarColor
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentWarrantyListingBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.faq.FaqViewBinder
import cyvirel.view.adapter.warranty.WarrantyCarDetailsEligibilityAdapter
import cyvirel.view.adapter.warranty.WarrantyImageViewBinder
import cyvirel.view.adapter.warranty.WarrantySystemCoverageAdapter
import cyvirel.view.bus.UpdateCar
import cyvirel.view.model.QueryModel
import cyvirel.view.model.QuestionAnswerModel
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.request.AddToCartRequestModel
import cyvirel.view.model.warranty.OdometerOptionModel
import cyvirel.view.model.warranty.Service
import cyvirel.view.model.warranty.ServiceSubCategory
import cyvirel.view.model.warranty.TermsConditions
import cyvirel.view.model.warranty.WarrantyListingData
import cyvirel.view.viewmodel.faq.FaqViewModel
import cyvirel.view.viewmodel.workforce.WarrantyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WarrantyListingFragment :
    BaseAddToCartFragment<BaseViewModel>() {
    /**
     * Holds the button last tapped to start a no-cost EMI flow; the button is made inactive when
     * it is stored.
     */
    private var clickedView: View? = null
    /**
     * Latest listing from a successful result; checkEligibility reads its odometer options to find
     * the selected one.
     */
    private var warrantyModel: WarrantyListingData? = null
    private var warrantyTopImageBinder: WarrantyImageViewBinder? = null
    internal var faqAdapter: FaqViewBinder? = null
    override val viewModel: WarrantyViewModel by viewModel()
    /**
     * Set to true when an eligibility check starts a new listing request.
     */
    internal var isFetchDataCall = false
    /**
     * Registration sent with listing requests from this screen and attached to the eligibility
     * button tag. It is read from shared preferences on start and on UpdateCar, and replaced by a
     * number typed into the registration field.
     */
    internal var regNo = ""
    internal var yom = ""
    /**
     * Index of the tapped odometer option; -1 means none is chosen, which keeps the eligibility
     * button disabled.
     */
    private var positionClick = -1
    internal var carDetailWarranty: WarrantyCarDetailsEligibilityAdapter? = null

    internal val binding by viewBinding(
        FragmentWarrantyListingBinding::bind
    )

    private val faqViewModel: FaqViewModel by viewModel()
    /**
     * Replaced by a fresh instance on every successful listing result, so adapters held by the
     * previous instance drop out of the list.
     */
    internal var conCatAdapter: ConcatAdapter = ConcatAdapter()
    val items = ArrayList<WalkthroughData>()

    /**
     * Applies the per-category update below to each sub category, setting isAddedToCart in place
     * on every service.
     */
    internal fun updateAddToCartStatus(list: List<ServiceSubCategory>) {
        list.forEach {
            updateAddToCartStatus(it)
        }
    }

    private fun updateAddToCartStatus(category: ServiceSubCategory) {
        // A category with null services is left unchanged. A service counts as in the cart when
        // getCartService returns non-null for its key. The type key falls back from
        // retailServiceTypeId to parentId to an empty string, and a null id becomes empty.
        category.services?.let { services ->
            services.forEach { service ->
                cartViewModel.getCartService(
                    service.retailServiceTypeId ?: service.parentId ?: "",
                    service.id ?: ""
                ).also {
                    if (it != null) {
                        service.isAddedToCart = true
                    } else {
                        service.isAddedToCart = false
                    }
                }
            }
        }
    }

    /**
     * Toggles the cart state of one warranty: a service already flagged in the cart is removed
     * through both removeCart and removeFromCartApi, otherwise an add request is sent. The add
     * request uses the first coverage sub category id, or an empty string when there is none, and
     * carries the EMI pre-approval flag. The flag itself is not changed here; the
     * warrantyCartLiveData observer recomputes it. Any exception goes to crashException instead of
     * propagating.
     */
    private fun addWarrantyToCart(model: Service) {
        try {
            if (model.isAddedToCart) {
                removeCart(
                    model.retailServiceTypeId ?: model.parentId ?: "",
                    model.id ?: "", "warrantyListing"
                )
                cartViewModel.removeFromCartApi(model.id ?: "")
            } else cartViewModel.addWarrantyToCartApi(
                AddToCartRequestModel(
                    model.id ?: "",
                    model.retailServiceTypeId ?: model.parentId ?: "",
                    model.coverageDetails?.subCatIds?.firstOrNull()?.subCatId ?: "",
                    "",
                    model.type,
                    1,
                    null,
                    "",
                    "",
                    1,
                    null,
                    null,
                    null,
                    model.warrantyEmi?.preApprovedWarrantyOrder
                )
            )
        } catch (e: Exception) {
            crashException(e)
        }
    }

    /**
     * Builds the listing request on cityCar. category_id and sub_cat_id always come from the
     * fragment arguments and are empty when absent, while the registration and odometer bounds are
     * added only when non-empty. For example, apiCall(regNo) at start-up adds just the
     * registration, and a check with an option of min 0 and max 10000 also adds odometer_min_val=0
     * and odometer_max_val=10000.
     */
    private fun apiCall(reg: String = "", min: String = "", max: String = "") {
        val params = cityCar.also {
            it["category_id"] = arguments?.getString("category_id") ?: ""
            it["sub_cat_id"] = arguments?.getString("sub_cat_id") ?: ""
            if (reg.isNotEmpty()) it["registration_no"] = reg
            if (min.isNotEmpty()) it["odometer_min_val"] = min
            if (max.isNotEmpty()) it["odometer_max_val"] = max
        }
        // The keyboard is hidden before every request, including the one sent right after a
        // registration is typed.
        Utils.hideKeyboard(requireActivity())
        viewModel.getWarrantyListingAsync(params)
    }

    /**
     * Enables the eligibility button only when an odometer option is chosen (positionClick is not
     * -1) and yom is non-empty; otherwise the button is dimmed to half alpha and its listener is
     * removed. When enabled, the selected option and regNo are stored as view tags, and onClick
     * reads them back to build the request.
     */
    internal fun checkEligibility(){
        if (positionClick!=-1 && yom.isNotEmpty()) {
            binding.tvCheckEligibility.alpha=1f
            binding.tvCheckEligibility.isEnabled=true
            try{
                // Takes the first option flagged is_click. If none is flagged, get(0) throws, the
                // catch prints the stack trace, and any option tag set earlier stays on the
                // button.
                val model = warrantyModel?.carDetail?.odometer_options?.filter { it?.is_click == true }?.get(0)
                model?.let {
                    binding.tvCheckEligibility.setTag(R.id.model, model)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
            binding.tvCheckEligibility.setTag(R.id.flag, regNo)
            binding.tvCheckEligibility.setOnClickListener(this)
        } else {
            binding.tvCheckEligibility.alpha=0.5f
            binding.tvCheckEligibility.isEnabled = false
            binding.tvCheckEligibility.isClickable = false
            binding.tvCheckEligibility.setOnClickListener(null)
        }
    }

    /**
     * Stops taps on a coverage adapter while a cart request is pending; updateAdapters sets the
     * listener back when the cart response arrives.
     */
    private fun disableListeners(adapter: WarrantySystemCoverageAdapter) {
        adapter.removeClickListener()
    }

    /**
     * Requests FAQs only when the category id is non-null. Callers pass empty strings for missing
     * arguments, so a request is still sent in that case.
     */
    private fun fetchFaq(retailServiceTypeId: String?, serviceId: String?) {
        retailServiceTypeId?.let {
            faqViewModel.faqData(
                hashMapOf(
                    "category_id" to it
                ).also {
                    it["service_id"] = serviceId.toString()
                }
            )
        }
    }

    // Sub categories shown as single service views are split into one entry per service.
    internal fun formatServiceSubCategory(target: MutableList<ServiceSubCategory> , serviceSubCategories: List<ServiceSubCategory>?){
        // A null list adds nothing. Example: a category with singleServiceView true and services
        // A, B and C adds three copies holding [A], [B] and [C]; a category whose flag is false or
        // null is added once, unchanged.
        serviceSubCategories?.forEach { category ->
            if (category.singleServiceView == true) {
                category.services?.forEach { service ->
                    target.add(category.copy(services = listOf(service)))
                }
            } else {
                target.add(category)
            }
        }
    }

    /**
     * Loads the saved car image and name into the header before requesting data and wiring the
     * views.
     */
    private fun init() {
        binding.lottieBackgroundWarranty.playAnimation()
        ImageLoader.setCarImage(cartViewModel.getSharedPreferencesString("selectedCarImage", ""), binding.clCarIconWithType.icHomeCarSOSF)
        var carName = cartViewModel.getSharedPreferencesString("selectedCar", "")
        setFuelType(carName, binding.clCarIconWithType.tvCarNameSOSF)
        initData()
        initView()
    }

    /**
     * cartStripDataLiveData and faqAdapter must exist before setObservers runs, because the
     * observers use both. regNo is read before apiCall so that the first request carries the saved
     * registration.
     */
    private fun initData() {
        isWarrantyFragment = true
        showHomeStripView(
            binding.rlCartStickWFL.rlCartStickIncludeView,
            ContextCompat.getColor(requireActivity(), R.color.blue_640),
            this,
            false,
            "warrantyListing",
            binding.rlCartStickWFL.includeLiveOrder.rbvBlurr,
            binding.rlCartStickWFL.includeLiveOrder.cvLiveStripColorView
        )
        cartStripDataLiveData = cartViewModel.getCartStripData()
        faqAdapter = FaqViewBinder(
            clickListener = this,
            viewType = FaqViewBinder.FAQ_NORMAL_MODE_VIEW_TYPE,
            screen = "warrantyListing"
        )
        setObservers()
        regNo = viewModel.getSharedPreferencesString("selectedCarRegistration", "")
        apiCall(regNo)
        fetchFaq(
            arguments?.getString("category_id") ?: "",
            arguments?.getString("sub_cat_id") ?: ""
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog("view_warranty_page", bundleOf())
    }

    private fun initView() {

        // Defaults to false when the fragment has no arguments or no such key.
        viewModel.isFromWarrantyMilesEntry = arguments?.getBoolean("isFromWarrantyMilesEntry", false) ?: false
        // The callback is bound to this fragment's lifecycle, so it is removed when the fragment
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
            // The status bar is reset to white on back only when the screen was opened from the
            // miles entry.
            if (viewModel.isFromWarrantyMilesEntry) requireActivity().setStatusBarColor(ContextCompat.getColor(requireContext(),
                R.color.white
            ), true)
            }


        binding.toolBarBack.setOnClickListener(this)
        binding.tvWarrantyDiscountAF.text =
            resources.getString(
                R.string.warranty_discount_title,
                homeViewModel.getSharedPreferencesString("selectedCar", "")
            )

    }

    /**
     * Wires the listing, FAQ and cart observers together with the cart strip and activation
     * observers. It uses viewLifecycleOwner, so it must run after the view exists.
     */
    private fun setObservers() {
        setObserverOnCart(cartStripDataLiveData)
        viewModel.warrantyListingStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Failure -> {
                    // A failure shows its error message, or an empty toast when the message is
                    // null.
                    Utils.showToast(requireActivity(), it.errorMessage ?: "")
                }

                is ResultState.Success -> {
                    it.data?.let {
                        (it as? WarrantyListingData)?.let {
                            warrantyModel = it
                            // Missing terms fall back to an empty TermsConditions.
                            viewModel.termsConditions = it.termsAndConditions ?: TermsConditions()
                            // The eligibility section is hidden when isEligible is false or
                            // details are unavailable; a null isEligible with details available
                            // still shows it.
                            if (it.isEligible == false || !it.isShowDetailAvailable) {
                                binding.clCheckEligibility.makeGone()
                            } else binding.clCheckEligibility.makeVisible()
                            // A new adapter and layout manager are set for each result, so every
                            // repeated request (registration, odometer or car change) rebuilds the
                            // list from the image binder onward.
                            conCatAdapter = ConcatAdapter()
                            with(binding.rvWarrantyWFL)
                            {
                                layoutManager = LinearLayoutManager(context)
                                adapter = conCatAdapter
                            }
                            val imageBinder = WarrantyImageViewBinder(this@WarrantyListingFragment, null)
                            warrantyTopImageBinder = imageBinder
                            conCatAdapter.addAdapter(imageBinder)
                            // Eligible cars without details get no carousel images; every other
                            // case passes the extended warranty carousel.
                            if (it.isEligible == true && !it.isShowDetailAvailable) {
                                warrantyTopImageBinder?.updateData(null)
                            } else {
                                warrantyTopImageBinder?.updateData(it.extendedWarranty?.carouselImages)
                            }


                            // Both loaders run in the view lifecycle scope and are cancelled
                            // together with the view.
                            viewLifecycleOwner.lifecycleScope.launch { loadWarrantyDetails(
                                warrantyModel = it , binder = this@WarrantyListingFragment
                            ) }

                            viewLifecycleOwner.lifecycleScope.launch { loadWarrantyImages(binder = this@WarrantyListingFragment) }

                        }
                    }
                }
            }
        })
        faqViewModel.faqStatus().observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), state.errorMessage ?: "")
                }

                is ResultState.Success -> {
                    // isSet becomes true only when a non-empty FAQ list arrives. Otherwise the FAQ
                    // adapter is removed from the current concat adapter, which hides the section.
                    var isSet = false
                    state.data?.let {
                        (it as? QueryModel)?.let {
                            it.list?.let {
                                if (it.isNotEmpty()) {
                                    faqAdapter?.updateData(it as ArrayList<QuestionAnswerModel>, faqInfo())
                                    isSet = true
                                }
                            }
                        }
                    }
                    if (!isSet){
                    faqAdapter?.let { it1 -> conCatAdapter.removeAdapter(it1) }}


                }
                else -> Unit
            }
        })
        // Each cart response recomputes isAddedToCart for the stored sub categories, then pairs
        // the coverage adapters, in concat order, with sub categories by position. zip stops at
        // the shorter list, so with two adapters and three sub categories the third is not
        // submitted. The progress bar shown when a cart tap started is hidden here.
        cartViewModel.warrantyCartLiveData.observe(viewLifecycleOwner) { response: CartResponse ->
            updateAddToCartStatus(viewModel.serviceSubCategory)
            viewModel.serviceSubCategory?.let { cartServices ->
                if (cartServices.isNotEmpty()) {
                    val adapters = conCatAdapter.adapters
                    val warrantyAdapters = adapters.filterIsInstance<WarrantySystemCoverageAdapter>()
                    warrantyAdapters.zip(cartServices).forEach { (coverageAdapter, serviceSubCategory) ->
                        updateAdapters(
                            coverageAdapter, serviceSubCategory
                        )
                    }
                }
            }
            binding.progressBarWFL.makeGone()
        }
        setObserverForActivateWarranty()

    }

    /**
     * Restores the click listener that disableListeners removed and, for a non-null sub category,
     * submits its refreshed services.
     */
    private fun updateAdapters(
        coverageAdapter: WarrantySystemCoverageAdapter,
        serviceSubCategory: ServiceSubCategory?
    ){
     coverageAdapter.setClickListener(this)
        serviceSubCategory?.let { coverageAdapter.submitData(it) }
    }

    override fun getLayoutRes() = R.layout.fragment_warranty_listing

    @SuppressLint
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {

                R.id.tvCheckEligibility -> {
                    (view.getTag(R.id.model) as? OdometerOptionModel)?.let {
                        // Shows the shimmer and requests the listing again with regNo and the
                        // chosen option's bounds; a null bound becomes empty and is then left out
                        // of the request.
                        binding.shimmerWarrantyIWL.makeVisible()
                        isFetchDataCall = true
                        apiCall(regNo, it.min_val ?: "", it.max_val ?: "")
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "click_check_warranty_eligibility",
                            bundleOf(
                                "registration_number" to regNo,
                                "odometer_details" to it.text
                            ))
                    }
                }

                // faq item expand / collapse
                R.id.clFaqItem -> {
                    // When the flag tag is true, the container scrolls by dimens_60 after 200 ms;
                    // the open state is toggled in either case.
                    if (view.getTag(R.id.flag) as? Boolean == true) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(200)
                            binding.nsvContainerWFL.smoothScrollBy(
                                0,
                                requireContext().resources.getDimension(R.dimen.dimens_60).toInt()
                            )
                        }
                    }
                    faqAdapter?.updateOpenState()
                }

                R.id.toolBarBack -> {
                    setPageEvent("tap_back", "warrantyListing")
                }

                // registration number entered for the selected car
                R.id.tilRegNumberWarranty -> {
                    (view.getTag(R.id.model) as? String)?.let {
                        // A typed registration replaces regNo, so later eligibility checks send it
                        // too.
                        binding.shimmerWarrantyIWL.makeVisible()
                        regNo = it
                        apiCall(it)
                    }
                }

                R.id.relAlertErrorREWARD -> {
                    (it.getTag(R.id.model) as? String)?.let { cta_text ->
                       if (cta_text.isNotBlank()){
                       redirectGeneralURL(cta_text)}
                    }
                }

                R.id.tvExtendedWarrantyNameAFSP -> {
                    (view.getTag(R.id.model) as? ServiceSubCategory)?.let {
                        // Logs the sub category name with the first service's tab title.
                        val bundle = bundleOf(
                            "sub_category" to it.name,
                            "service_name" to it.services?.safeGetOrNull(0)?.tabTitle,
                            "fire_screen" to "warrantyListing"


                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_service_sub_category", bundle)
                    }

                }


                R.id.btnNoCostEmi -> {
                    (view.getTag(R.id.model) as? Service)?.let {
                        // The EMI payment mode is kept in gateWayRzp, or an empty string when it
                        // is null.
                        gateWayRzp = it.warrantyEmi?.paymentMode ?: ""
                        openActivateNoCostEmi(it)
                        clickedView = view
                        view.setActiveState(false)
                        val bundle = bundleOf(
                            "warranty_service_name" to cartServices?.safeGetOrNull(0)?.title,
                            "fire_screen" to "warrantyListing"

                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_no_cost_emi", bundle)

                    }
                }
                // activate / add to cart buttons; a plain text tag opens the claim summary instead
                R.id.btnActivateWarranty, R.id.tvActivateWarranty, R.id.tvAddWarrantyToCart, R.id.tvAddWarrantyToCartSecond, R.id.tvSCAddIWSC, R.id.tvSCClaimIWSC -> {
                    // A null tag becomes an empty string, which is not a Service. Such a tap falls
                    // to the String branch below, which logs the claim event and opens the claim
                    // summary with an empty service name.
                    val service = (view.getTag(R.id.tag_data) ?: "") as? Service
                    if (service != null) {
                        // Pre-approved EMI orders skip the cart and go to the no-cost EMI flow
                        // with an empty gateWayRzp.
                        if (service.warrantyEmi?.preApprovedWarrantyOrder == true) {
                            gateWayRzp = ""
                            openActivateNoCostEmi(service)
                            clickedView = view
                            view.setActiveState(false)
                            val bundle = bundleOf(
                                "service_name" to service.name,
                                "fire_screen" to "warrantyListing"
                            )
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_activate_now", bundle)
                        } else {
                            // On the cart path, the coverage adapters lose their click listeners
                            // and the progress bar shows until the cart observer restores both.
                            conCatAdapter.adapters.filterIsInstance<WarrantySystemCoverageAdapter>()
                                .forEach { warrantySystemCoverageAdapter ->
                                    disableListeners(warrantySystemCoverageAdapter)
                                }
                            binding.progressBarWFL.makeVisible()
                            addWarrantyToCart(service)
                            // addWarrantyToCart does not change the flag, so this still reflects
                            // the state before the tap and the event is logged only for adds, not
                            // removals.
                            if (!service.isAddedToCart)
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "add_warranty_to_cart", bundleOf(
                                    "category_id" to (arguments?.getString("category_id") ?: ""),
                                    "sub_cat_id" to (arguments?.getString("sub_cat_id") ?: ""),
                                    "service_name" to service.name,
                                    "isFromWarrantyListing" to true,
                                    "fire_screen" to "warrantyListing"

                                )
                                )
                        }
                    } else ((view.getTag(R.id.tag_data) ?:"")as? String)?.let {
                        val bundle = bundleOf(
                            "category_id" to (arguments?.getString("category_id") ?: ""),
                            "sub_cat_id" to (arguments?.getString("sub_cat_id") ?: ""),
                            "service_name" to it,
                            "isFromWarrantyListing" to true,
                            "fire_screen" to "warrantyListing"

                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("click_claim_warranty", bundle)
                        // Opens the claim summary with the same bundle that was logged.
                        addFragment(
                            FragmentFactory.fragment("WARRANTY_SUMMARY", bundle)
                        )
                    }
                }

                // Acts only when the view carries both a Service model tag and a String in
                // tag_data_extra.
                R.id.tvViewCoverageDetailsREWARD , R.id.tvViewCoverageDetailsIWL, R.id.clSCPackageDetailsIWSC -> {
                    (view.getTag(R.id.model) as? Service)?.let { service ->
                        (view.getTag(R.id.tag_data_extra) as? String)?.let {
                            val bundle = bundleOf(
                                "service_name" to service.tabTitle,
                                "fire_screen" to "warrantyListing"

                            )
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_coverage_details", bundle)
                            FragmentFactory.fragment(
                                "WARRANTY_COVERAGE_LIST_FRAGMENT",
                                bundleOf(
                                    "data" to service,
                                    "data1" to service.coverageDetails?.title,
                                    "data2" to service.warrantyTermsAndConditions,
                                    "title" to service.name,
                                    "isFromWarrantyListing" to true,
                                    "service_name" to service.tabTitle
                                )
                            ).apply {
                                // The factory may return null, and then no fragment is added.
                                this?.let { it1 -> addFragment(it1) }
                            }
                        }
                    }
                }
                // Logs two page events, then opens the car selection bottom sheet when the factory
                // returns one.
                R.id.tvCarBrandNameCDF -> {
                    setPageEvent("tap_car_icon", "warranty_page")
                    setPageEvent("tap_retry_eligibility", "warranty_page")
                    val bundle = Bundle().apply {
                        putString("page_name", "warranty_page")
                    }
                    val fragment = FragmentFactory.bottomSheetFragment("CAR_SELECTION_BOTTOM_SHEET", bundle)
                    fragment?.let {
                        showBottomSheetDialog(requireActivity(), fragment)
                    }
                }
                R.id.tvExtendedWarrantyNameAFSP1, R.id.tvWarrantyNameSecond, R.id.tvWarrantyPriceSecond -> {
                    (view.getTag(R.id.model) as? ServiceSubCategory)?.let {
                        // Same event as the first service name, but it logs the second service's
                        // tab title.
                        val bundle = bundleOf(
                            "sub_category" to it.name,
                            "service_name" to it.services?.safeGetOrNull(1)?.tabTitle,
                            "fire_screen" to "warrantyListing"


                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_service_sub_category", bundle)
                    }

                }

                // third service of a sub category
                R.id.tvWarrantyNameThird -> {
                    (view.getTag(R.id.model) as? ServiceSubCategory)?.let {
                        // Logs the third service's tab title with the sub category name.
                        val bundle = bundleOf(
                            "sub_category" to it.name,
                            "service_name" to it.services?.safeGetOrNull(2)?.tabTitle,
                            "fire_screen" to "warrantyListing"


                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_service_sub_category", bundle)
                    }

                }
                // faq views
                R.id.tvQuestionIV ->{
                    (view.getTag(R.id.model) as? String)?.let {
                        val bundle = bundleOf(
                            "faq_question" to it,
                            "fire_screen" to "warrantyListing"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_warranty_faqs", bundle)
                    }
                }

                R.id.btnDownloadWARANTYIV -> {
                    (view.getTag(R.id.model) as? Service)?.let {
                        // The certificate opens only for a non-empty URL, but the download event
                        // is logged either way.
                        if (!it.certificateUrl.isNullOrEmpty()) {
                            val i = Intent(Intent.ACTION_VIEW)
                            i.data = Uri.parse(it.certificateUrl ?: "")
                            startActivity(i)
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "download_warranty_certificate",
                            bundleOf(
                                "warranty_name" to it.name,
                                "warranty_id" to it.id,
                            )
                        )
                    }

                }


                R.id.tvOdoMeterItem -> {
                    // Taps on views without an Int position tag are ignored. Re-checking
                    // eligibility waits 1000 ms, and the coroutine is cancelled if the view is
                    // destroyed first.
                    val index = view.getTag(R.id.tVOdoMeterItem) as? Int
                    index?.let {
                        // checkEligibility tests positionClick, so choosing an option here can
                        // enable the button once yom is set.
                        positionClick = it
                        carDetailWarranty?.positionUpdate(
                            positionClick,
                            (view.getTag(R.id.tag_data) as? OdometerOptionModel)
                        )
                        conCatAdapter.notifyItemChanged(2)
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(1000)
                            checkEligibility()
                        }
                    }
                }
            }
        }

    }


    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        // A car change refreshes the car image, name, title, listing request and FAQ request.
        if (event is UpdateCar) {
            binding.shimmerWarrantyIWL.makeVisible()
            binding.lottieBackgroundWarranty.playAnimation()
            ImageLoader.setCarImage(cartViewModel.getSharedPreferencesString("selectedCarImage", ""), binding.clCarIconWithType.icHomeCarSOSF)
            setFuelType(cartViewModel.getSharedPreferencesString("selectedCar", ""), binding.clCarIconWithType.tvCarNameSOSF)
            binding.tvWarrantyDiscountAF.text =
                resources.getString(
                    R.string.warranty_discount_title,
                    homeViewModel.getSharedPreferencesString("selectedCar", "")
                )
            // As in initData, the registration is read before the request so that it is sent with
            // the new car's listing.
            regNo = viewModel.getSharedPreferencesString("selectedCarRegistration", "")
            apiCall(regNo)
            fetchFaq(
                arguments?.getString("category_id") ?: "",
                arguments?.getString("sub_cat_id") ?: ""
            )
        }
    }

    /**
     * Runs init after the view is created, so binding and viewLifecycleOwner are available to it
     * and to the observers it registers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
