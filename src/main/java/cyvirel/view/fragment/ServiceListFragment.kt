/*
 * Shows one category's services as a single scrolling list. Each sub-category contributes a header
 * row followed by its services, and a video section and a bottom image section follow, all joined
 * in one ConcatAdapter. Setup runs in this order: initData reads the arguments and builds the
 * adapters, initListeners wires the clicks, and initObserver registers observers before fetchData
 * sends the first request. A successful homeServicesStatus result goes to createServiceList, which
 * flattens the sub-categories into serviceList, records where each header sits, and picks either a
 * horizontal tab strip or a grid section for navigation. The tab strip and the main list keep each
 * other in step through selectedSubCatPosition, selectedSubCatId and isSelectSubCatScrollClick:
 * taps move the list, and scrolling moves the selected tab.
 */
package cyvirel.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.isFragmentAlreadyOpen
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentServicesBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.animation.RecyclerViewLoopAnimator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.CenterSmoothScroller
import cyvirel.view.adapter.home.CategoryAdapter
import cyvirel.view.adapter.servicelist.BottomViewAdapter
import cyvirel.view.adapter.servicelist.ServicesAdapter
import cyvirel.view.adapter.servicelist.SubCategoryAdapter
import cyvirel.view.adapter.servicelist.SubCategorySectionAdapter
import cyvirel.view.adapter.servicelist.VideoServiceAdapter
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.GlobalSearchServiceEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.insurance.upload.InsuranceUploadPolicyModel
import cyvirel.view.model.model.remote.response.homeAdditional.GoAppSavePopup
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.model.servicelist.VideoDataListModel
import cyvirel.view.model.servicelist.VideoModel
import cyvirel.view.model.subcat.ServiceSubCategoryModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.InsuranceViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Relies on state from BaseAddToCartFragment, such as serviceList, categoryId, categoryName,
 * cityCar, linearLayoutManager and cartViewModel, and overrides several of its hooks to refresh
 * the list, sub-category selection and progress.
 */
class ServiceListFragment : BaseAddToCartFragment<HomeViewModel>() {

    /**
     * Scoped to this fragment through Koin, so the service, video and filtered-list state is
     * rebuilt for each new instance of this fragment.
     */
    override val viewModel: HomeViewModel by viewModel()

    /**
     * Shared with the host activity, so the insurance upload details posted to it in
     * createServiceList can be read by other fragments of that activity.
     */
    private val insuranceViewModel: InsuranceViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_services

    /**
     * Only valid while the view exists, which is why every observer below is bound to
     * viewLifecycleOwner rather than to the fragment.
     */
    internal val binding by viewBinding(FragmentServicesBinding::bind)

    /**
     * Only sent as the is_filtered_services value in the add-to-cart and remove-from-cart
     * analytics events.
     */
    private var isFilteredServiceList = false
    /**
     * First adapter in the ConcatAdapter, so its rows share indices with serviceList unless a
     * section adapter is inserted ahead of it (see setOffSet).
     */
    internal var serviceAdapter: ServicesAdapter? = null
    private var subCatAdapter: SubCategoryAdapter? = null
    private var smoothScroller: RecyclerView.SmoothScroller? = null
    private var videoViewAdapter: VideoServiceAdapter? = null
    private var bottomImageViewAdapter: BottomViewAdapter? = null
    /**
     * Index of the sub-category shown as selected. The scroll listener compares it with the first
     * visible row to decide when to move the tab.
     */
    private var selectedSubCatPosition = 0
    /**
     * Set to false while a tap-driven jump is running, so the scroll listener does not re-select a
     * tab in the middle of the jump. It returns to true 300 ms later.
     */
    private var isSelectSubCatScrollClick = true
    /**
     * Together with selectedSubCatPosition, this must differ from the visible row's values before
     * the scroll listener changes the tab.
     */
    private var selectedSubCatId = ""
    /**
     * Makes sure the bottom-image observer and its request in updateMiscellaneousDB are set up
     * only once per instance.
     */
    private var isFirstOpen = true
    /**
     * Sub-category requested through the sub_cat_id argument. updateSubCategoryAdapter scrolls to
     * it once and then clears it.
     */
    private var subCategoryId: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initData has to run first: initObserver registers cartStripDataLiveData and fetchData reads
     * categoryId, and initData assigns both.
     */
    private fun init() {
        initData()
        initListeners()
        initObserver()

        // The search icon is hidden when the stored selectedVehicle preference is "1". It stays
        // visible when the preference is missing, because the default is "0".
        binding.imgSearchService.makeGoneIf(homeViewModel.getSharedPreferencesString("selectedVehicle","0") == "1")
    }

    /**
     * Observers and the collector are attached before fetchData, so the result of the first
     * request always has a consumer.
     */
    private fun initObserver() {
        setObserverOnCart(cartStripDataLiveData)
        setObserver()
        setCollectors()
        fetchData()
    }

    /**
     * collectLatest cancels a handleServiceState call that is still running when a newer value
     * arrives. The coroutine ends when the view is destroyed.
     */
    private fun setCollectors() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filteredServiceListFlow.collectLatest {
                handleServiceState(it)
            }
        }
    }

    /**
     * The skeleton and a fun-fact text cover the list until the first homeServicesStatus result
     * arrives.
     */
    private fun setObserver() {
        binding.dummySkeleton.dummyViewServiceList.makeVisible()
        binding.dummySkeleton.tvFunFactTextFS.text = Utils.randomFunFact(WeakReference(requireActivity()))
        viewModel.homeServicesStatus.observe(viewLifecycleOwner, EventObserver {
            binding.rvSubCatFS.makeVisible()
            when (it) {
                is ResultState.Success -> {
                    // A result whose data is not this list type is ignored, but the skeleton is
                    // still hidden at the end of the observer.
                    val subCategoryModels = it.data as? ArrayList<ServiceSubCategoryModel>
                    if (subCategoryModels != null) {
                        val bundle = Bundle().apply {
                            // Prefers the first sub-category's name and falls back to the
                            // fragment's categoryName when the response is empty.
                            putString("category", if (subCategoryModels.isNotEmpty()) subCategoryModels[0].categoryName else categoryName.orEmpty())
                            putString("fire_screen", arguments?.getString("fire_screen", "search_list") ?: "search_list")
                            putString("category_id", categoryId)
                            putString("locationid", homeViewModel.getSharedPreferencesString("selectedCityId", "1"))
                            putString("logged_status", homeViewModel.getSharedPreferencesString("logged_status", ""))
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("view_item_list", bundle)

                        // An offset of 1 matches the grid-mode SubCategorySectionAdapter, which
                        // createServiceList inserts at ConcatAdapter index 0, ahead of the service
                        // rows.
                        serviceAdapter?.setOffSet(if (subCategoryModels.firstOrNull()?.isTabGridView == true) 1 else 0)
                        createServiceList(subCategoryModels)
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                    // 101: no internet connection
                    if (it.errorCode == 101) {
                        setNoInternet(View.GONE)
                    }
                }
            }
            // Runs after both success and failure, so the skeleton never stays up after a
            // response.
            binding.dummySkeleton.dummyViewServiceList.makeGone()
        })

        // A non-empty category list shows a 4-column CategoryAdapter grid and hides rlCatListView.
        // An empty list hides the grid instead.
        cartViewModel.catListHomeLiveData.observe(viewLifecycleOwner, Observer {
            if (it!!.isNotEmpty()) {
                binding.rvCatServiceList.layoutManager = GridLayoutManager(requireActivity(), 4)
                binding.rvCatServiceList.adapter = CategoryAdapter(
                    R.layout.adapter_category_list_grid,
                    this,
                    it,
                    Utils.getDensity(requireActivity())
                )
                binding.rlCatListView.makeGone()
            } else {
                binding.rvCatServiceList.makeGone()
            }
        })

        // Video results are appended to videoViewAdapter. Null data or data of another type leaves
        // the adapter unchanged.
        viewModel.videoStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    if (it.data == null) {
                        return@EventObserver
                    }
                    val videoDataListModel = it.data as? VideoDataListModel
                    videoDataListModel?.let {
                        videoViewAdapter?.addData(videoDataListModel)
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
    }

    /**
     * There are three ways in: explicit service, battery or tyre ids from the arguments, then a
     * category id, then an empty state when neither is present.
     */
    private fun fetchData() {
        arguments?.let {
            // The three strings are joined only to test whether any of them is non-blank. For
            // example "" + "12" + "" gives "12", which selects the id path.
            val serviceIds =
                it.getString("service_ids", "") + it.getString("battery_brands", "") + it.getString(
                    "tyre_brands", ""
                )
            if (serviceIds.isNotBlank()) {
                val dataMap = hashMapOf(
                    "service_ids" to it.getString("service_ids", ""),
                    "battery_brands" to it.getString("battery_brands", ""),
                    "tyre_brands" to it.getString("tyre_brands", ""),
                    "display_title" to it.getString("title", ""),
                    "display" to it.getString("display", "")
                ) + cityCar
                binding.tvSegmentSpinnerFS.text = it.getString("title") ?: ""
                viewModel.getServicesByIds(HashMap(dataMap))
                // On this path serviceList holds a single blank ServiceDetails instead of being
                // empty, and the return skips the category request.
                serviceList = arrayListOf(ServiceDetails())
                return
            }
        }
        if (!categoryId.isNullOrBlank()) {
            callAPI()
            return
        }
        // With neither ids nor a category there is nothing to load, so the skeleton and list are
        // hidden and the empty-filter group is shown.
        binding.dummySkeleton.dummyViewServiceList.makeGone()
        binding.rvServiceList.makeGone()
        binding.groupEmptyFilterFS.makeVisible()
    }

    /**
     * Creates the adapters before any observer can call createServiceList, and copies the
     * navigation arguments into the fragment's state.
     */
    private fun initData() {
        binding.rvSubCatFS.addItemDecoration(
            SpaceItemDecorator(
                inBetweenSpace = requireContext().getDimensionSize(
                    R.dimen.dividerHeightTop
                )
            )
        )
        this.showHomeStripView(
            binding.rlCartStick.rlCartStickIncludeView,
            ContextCompat.getColor(requireActivity(), R.color.converted2),
            this,
            false,
            "service_list_page",
            binding.rlCartStick.includeLiveOrder.rbvBlurr,
            binding.rlCartStick.includeLiveOrder.cvLiveStripColorView
        )

        // sourceForAddToCart and cartStripDataLiveData are set here, before initObserver hands
        // cartStripDataLiveData to setObserverOnCart.
        sourceForAddToCart = "SOURCE_SERVICE_LIST"
        cartStripDataLiveData = cartViewModel.cartStripData
        videoViewAdapter = VideoServiceAdapter(this)
        bottomImageViewAdapter = BottomViewAdapter(this)
        // A tap on a service's savings strip opens the detail bottom sheet with that strip model.
        serviceAdapter = ServicesAdapter { stripModel: GoAppSavePopup ->
            val bundle = Bundle()
            bundle.putParcelable("stripModel", stripModel)
            val bottomSheetFragment = FragmentFactory.bottomSheetFragment("SERVICE_STRIPE_DETAIL_FRAGMENT", bundle)
            // Skipped when the factory returns null or a sheet with the same tag is already open,
            // so repeated taps do not stack sheets.
            if (bottomSheetFragment != null && !requireActivity().isFragmentAlreadyOpen(bottomSheetFragment.fragmentTag())) {
                showBottomSheetDialog(requireActivity(), bottomSheetFragment)
            }
        }
        // A one-span GridLayoutManager lays rows out like a vertical list. It is stored as
        // linearLayoutManager, which every scroll-to-header call uses.
        linearLayoutManager = GridLayoutManager(requireContext(), 1)
        serviceAdapter?.setClickListener(this)
        arguments?.let {
            // With a "" default an absent key still yields a non-null string, so categoryId
            // becomes "" and fetchData then takes the empty-state branch.
            it.getString("category_id", "")?.let { categoryId ->
                this.categoryId = categoryId
            }
            it.getString("category_name")?.let { categoryName ->
                this.categoryName = categoryName
            }
            it.getString("search_Service_id")?.let { searchServiceID ->
                this.searchServiceId = searchServiceID
            }
            // Kept until updateSubCategoryAdapter can scroll to the matching sub-category.
            subCategoryId = it.getString("sub_cat_id", "")
            // Only created when arguments exist. The tab strip uses it to bring a tapped tab to
            // the centre.
            smoothScroller = CenterSmoothScroller(binding.rvSubCatFS.context)
        }
    }

    private fun initListeners() {
        // Back pops this list; the callback is registered while this fragment's view is started,
        // after the bottom screen's own, so it is asked first.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) { popBackStack() }
        binding.clToolbarSF.setOnClickListener(null)
        // Every listener here is this fragment, so all taps are routed through onClick, which
        // dispatches on the view id.
        binding.ivBackITBS.setOnClickListener(this)
        binding.rlCartStick.rlCartStickIncludeView.setOnClickListener(this)
        binding.internetErrorView.tvTypeAgain.setOnClickListener(this)
        binding.imgSearchService.setOnClickListener(this)
        binding.rlCatListView.setOnClickListener(this)
    }

    /**
     * Turns a list of sub-categories into the flat serviceList (a header row, then that
     * sub-category's services) and sets up sub-category navigation to match.
     */
    private fun createServiceList(categoryList: ArrayList<ServiceSubCategoryModel>) {
        // Builds a fresh ConcatAdapter of the three base adapters, so the section-adapter search
        // below starts from an adapter that holds only those three.
        createRecyclerView()

        // The list is cleared even for an empty input, so no earlier rows stay in place.
        serviceList.clear()
        if (categoryList.isNotEmpty()) {
            binding.tvSegmentSpinnerFS.text = categoryList[0].categoryName ?: categoryName
            categoryList[0].isSelected = true
            // Counts only sub-categories whose services is an ArrayList, including empty ones. It
            // is used as the tab index stored on each header and service.
            var indexSubCat = 0
            categoryList.forEachIndexed { indexFull, subCat ->
                val serviceLists = subCat.services

                // Sub-categories whose services is not an ArrayList add no rows and take no index.
                if (serviceLists is ArrayList) {

                    val tempServiceList = serviceLists

                    if (tempServiceList.isNotEmpty()) {
                        // Built only when the sub-category has services, so an empty sub-category
                        // gets no header row.
                        val serviceDetail = ServiceDetails(
                            subCat.name,
                            true,
                            subCat.id.toString(),
                            indexSubCat,
                            subCat.subCategoryImage ?: "",
                            subCat.subCategoryImageDeeplink ?: "",
                            subCat.isDisplayUploadPolicy ?: false
                        )
                        if (serviceDetail.isDisplayUploadPolicy == true) {
                            // Captured before the header is appended, so size is the header's own
                            // index in serviceList, for example 4 when four rows already exist.
                            val size = serviceList.size
                            // Requests the policy upload details with is_list set to "true" in the
                            // cityCar parameters. The response is applied to the header row
                            // recorded in size.
                            insuranceViewModel.getInsurancePolicyUploadDetailAsync(cityCar.apply { put("is_list","true") })
                            insuranceViewModel.getInsurancePolicyUploadDetailAsyncStatus.observe(viewLifecycleOwner, EventObserver {
                                showRoundProgressBar(false)
                                when (it) {
                                    is ResultState.Success -> {
                                        if (it.data == null) {
                                            return@EventObserver
                                        }
                                        val insuranceUploadPolicyModel = it.data as? InsuranceUploadPolicyModel ?: return@EventObserver
                                        // Guards against serviceList having shrunk by the time the
                                        // response arrives, for example after a reload cleared it.
                                        if (serviceList.size > size) {
                                            val serviceDetail = serviceList[size] as? ServiceDetails ?: return@EventObserver
                                            // The shared view model first gets null and then the
                                            // new model, so observers of both live data see the
                                            // update before the row is redrawn.
                                            insuranceViewModel.updateUploadPolicyViewLiveData.postValue(null)
                                            insuranceViewModel.insurancePolicyUploadDetailLiveData.postValue(insuranceUploadPolicyModel)
                                            serviceDetail.insuranceUploadPolicy = insuranceUploadPolicyModel
                                            serviceAdapter?.notifyItemChanged(size)
                                        }
                                    }
                                    is ResultState.Failure -> {
                                        Utils.showToast(requireActivity(), "")
                                    }
                                }
                            })
                        }

                        serviceList.add(serviceList.size, serviceDetail)
                    }
                    // scrollPosition is the header's index, read from serviceList, so a sub-category
                    // that added no header is not counted. For example, with sizes A=3 and B=2, A
                    // gets 0, B gets 4 and C gets 7, matching headers at rows 0, 4 and 7.
                    if (indexFull == 0) {
                        // The first sub-category becomes the initial selection, which matches the
                        // isSelected flag set on it above.
                        selectedSubCatId = subCat.id.toString()
                        selectedSubCatPosition = 0
                        subCat.scrollPosition = 0
                    } else {
                        subCat.scrollPosition = serviceList.size - (if (tempServiceList.isNotEmpty()) 1 else 0)
                    }
                    // Each service carries its sub-category id, tab index and booster texts, which
                    // lets the scroll listener map a visible row back to its tab.
                    tempServiceList.forEach {
                        it?.subCatId = subCat.id.toString()
                        it?.indexSubCat = indexSubCat
                        it?.boosterTitle = subCat.boosterTitle
                        it?.boosterSubtitle = subCat.boosterSubtitle
                    }
                    serviceList.addAll(tempServiceList)
                    indexSubCat++
                }
            }

            // The layout is chosen from the first sub-category's isTabGridView alone.
            val subCategory = categoryList.safeGetOrNull(0)
            if (subCategory?.isTabGridView == true && categoryList.isNotEmpty()) {
                // In grid mode the horizontal tab strip is hidden, and the grid section inside the
                // list takes its place.
                binding.rvSubCatFS.makeGone()

                (binding.rvServiceList.adapter as? ConcatAdapter)?.run {

                    // Reuses an existing section adapter and only updates its data instead of
                    // adding a second one.
                    val adapters = this.adapters.filter { it is SubCategorySectionAdapter }
                    if (adapters.isNotEmpty()) {
                        (adapters.safeGetOrNull(0) as SubCategorySectionAdapter?)?.run {
                            this.updateList(categoryList)
                        }
                    } else {
                        (binding.rvServiceList.adapter as? ConcatAdapter)?.run {
                            val num = categoryList.safeGetOrNull(0)?.tabGridNumber?.toIntOrNull()
                            // Uses tabGridNumber when it parses as an integer and 3 otherwise. For
                            // example "4" gives 4, while null or "x" gives 3.
                            val spanCount = if (subCategory?.tabGridNumber != null && num != null) num else 3

                            // Inserted at index 0 so the grid comes before all service rows. This
                            // is the position that setOffSet(1) and the +1 scroll offsets account
                            // for.
                            this.addAdapter(0, SubCategorySectionAdapter(categoryList, this@ServiceListFragment, spanCount))
                        }
                    }
                }
            } else if (categoryList.isNotEmpty()) {
                // Tab mode removes any grid section adapter, then shows a horizontal
                // SubCategoryAdapter strip built from the same list.
                binding.rvSubCatFS.run {
                    (binding.rvServiceList.adapter as? ConcatAdapter)?.run {
                        this.adapters.filter { it is SubCategorySectionAdapter }.forEach {
                            (binding.rvServiceList.adapter as? ConcatAdapter)?.removeAdapter(it)
                        }
                    }
                    this.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                    subCatAdapter = SubCategoryAdapter(this@ServiceListFragment, categoryList)
                    this.adapter = subCatAdapter
                    this.makeVisible()
                }
            } else {
                binding.rvSubCatFS.makeGone()
            }
        } else {
            binding.rvSubCatFS.makeGone()
        }

        // Runs for empty results too, after serviceList has been rebuilt, and then the videos for
        // the current category are requested.
        updatePriceList()
        callVideoList()
    }

    /**
     * Single click handler for this fragment's own views and for adapter rows. Row views carry
     * their model under R.id.extra_info, and each branch returns early when the tag is not the
     * expected type.
     */
    @SuppressLint
    override fun onClick(view: View?) {
        super.onClick(view)

        // Every branch reads its model from this tag, so each adapter has to set it on the
        // clickable view.
        val data = view?.getTag(R.id.extra_info)
        when (view?.id) {
            // Any sound that is playing is stopped before the tapped service's audio starts. The
            // analytics event is logged even when there is no audio URL.
            R.id.clSoundCheck -> {
                val serviceDetails = data as? ServiceDetails ?: return
                serviceDetails.soundModel?.audioUrl?.let { audioUrl ->
                    clearMediaPlayer()
                    playSong(audioUrl)
                }
                val bundle = Bundle()
                bundle.putString("fire_screen", "service_list_page")
                bundle.putString("service_id", serviceDetails.id.orEmpty())
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_sound_check", bundle)
            }
            R.id.iv_back_i_t_b_s, R.id.ivCloseToolbarSF -> {
                popBackStack()
            }
            R.id.imgSearchService -> {
                addFragment("SearchService", null)
            }
            // A category tile with a deeplink redirects. Otherwise this same fragment reloads with
            // the new category.
            R.id.rlCatListView -> {
                val categoryData = data as? HomeCategory
                if (categoryData != null) {
                    if (categoryData.deeplink.orEmpty().isNotEmpty()) {
                        binding.rlCatListView.makeGone()
                        redirectGeneralURL(categoryData.deeplink.orEmpty())
                    } else {
                        // The new id and name replace the current ones before callAPI, and
                        // serviceList is emptied so rows from the old category are not kept.
                        categoryId = categoryData.id.toString()

                        serviceList = arrayListOf()
                        binding.tvSegmentSpinnerFS.text = ""
                        categoryName = categoryData.name
                        binding.rlCatListView.makeGone()
                        binding.rvSubCatFS.makeGone()
                        binding.dummySkeleton.dummyViewServiceList.makeVisible()
                        binding.dummySkeleton.tvFunFactTextFS.text = Utils.randomFunFact(WeakReference(requireActivity()))
                        callAPI()
                    }
                }
            }
            // Restores the list and toolbar, shows the skeleton again and repeats the category
            // request.
            R.id.tv_type_again -> {
                setNoInternet(View.VISIBLE)
                binding.dummySkeleton.dummyViewServiceList.makeVisible()
                binding.dummySkeleton.tvFunFactTextFS.text = Utils.randomFunFact(WeakReference(requireActivity()))
                callAPI()
            }
            // links carried as a string tag
            R.id.cardBannerLink, R.id.ivBannerLink -> {
                redirectGeneralURL((data as? String) ?: return)
            }
            // A tap on a tab in the horizontal strip: the strip centres the tab, and the main list
            // jumps to that sub-category's header row.
            R.id.mainSubCatSSCKR -> {
                val subCategoryModel = data as? ServiceSubCategoryModel ?: return
                val position = view.getTag(R.id.key_position) as? Int ?: return
                try {
                    val bundle = Bundle()
                    bundle.putString("sub_cat_id", subCategoryModel.id.toString())
                    bundle.putString("subCategoryName", subCategoryModel.name.toString())
                    bundle.putString("fire_screen", categoryName.toString())
                    FirebaseAnalyticsLog.trackFireBaseEventLog("select_sub_category_tabs", bundle)

                    // The smooth scroll works on the tab strip, while the
                    // scrollToPositionWithOffset below moves the service list.
                    smoothScroller?.targetPosition = position
                    binding.rvSubCatFS.layoutManager?.startSmoothScroll(smoothScroller)
                    // Blocks the scroll listener so the programmatic jump cannot select a
                    // different tab. The delayed post below turns it back on after 300 ms.
                    isSelectSubCatScrollClick = false
                    linearLayoutManager?.scrollToPositionWithOffset(subCategoryModel.scrollPosition, 0)
                    subCatAdapter?.updateList(position)
                } catch (exception: Exception) {
                    crashException(exception)
                    exception.printStackTrace()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    isSelectSubCatScrollClick = true
                }, 300)
            }
            // A tap in the grid section, which sits at list index 0.
            R.id.mainSubCatModel -> {
                val subCategoryModel = data as? ServiceSubCategoryModel ?: return
                val position = view.getTag(R.id.key_position) as? Int ?: return
                try {
                    val bundle = Bundle()
                    bundle.putString("sub_cat_id", subCategoryModel.id.toString())
                    bundle.putString("subCategoryName", subCategoryModel.name.toString())
                    bundle.putString("fire_screen", categoryName.toString())
                    FirebaseAnalyticsLog.trackFireBaseEventLog("select_sub_category_tabs", bundle)
                    isSelectSubCatScrollClick = false
                    // The +1 skips the grid row that comes before serviceList's rows. For example
                    // a header at serviceList index 4 is adapter row 5.
                    linearLayoutManager?.scrollToPositionWithOffset(subCategoryModel.scrollPosition+1, 0)
                    subCatAdapter?.updateList(position)
                } catch (exception: Exception) {
                    crashException(exception)
                    exception.printStackTrace()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    isSelectSubCatScrollClick = true
                }, 300)
            }
            // A service marked with the claim button opens its claim URL. Any other service opens
            // its detail page.
            R.id.serviceStripClickSI, R.id.detailsAsPerNewDesignStBS, R.id.rel_service -> {
                val serviceDetails = data as? ServiceDetails
                if (serviceDetails != null) {
                    if (serviceDetails.isClaimButton) {
                        redirectGeneralURL(serviceDetails.claimRedirectionUrl.orEmpty())
                    } else {
                        redirectToServiceDetailPage(serviceDetails)
                    }
                }
            }
            R.id.btnViewRateCard -> {
                val serviceDetails = data as? ServiceDetails
                if (serviceDetails != null) {
                    viewRateCard(serviceDetails)
                }
            }
            // remind me when the service is available
            R.id.tvNotifyMe, R.id.ivNotifyMe, R.id.tv_notify_service -> {
                val serviceDetails = data as? ServiceDetails ?: return
                // The car, city and user-car ids fall back to "1" and the user id to "" when the
                // preferences are not set.
                val model = NotifyServiceReqModel().apply {
                    this.carId = homeViewModel.getSharedPreferencesString("selectedCarId", "1")
                    this.cityId = homeViewModel.getSharedPreferencesString("selectedCityId", "1")
                    this.userCarId = homeViewModel.getSharedPreferencesString("selectedUserCarId", "1")
                    this.serviceId = serviceDetails.id
                    this.type = serviceDetails.type
                    this.userId = homeViewModel.getSharedPreferencesString("user_id", "")
                }
                cartViewModel.notifyService(model)
                val bundle = Bundle()
                bundle.putString("fire_screen", "service_list_page")
                bundle.putString("item_id", serviceDetails.id.orEmpty())
                bundle.putString("category_id", serviceDetails.cateid.toString())
                FirebaseAnalyticsLog.trackFireBaseEventLog("click_remind_me", bundle)
            }
            // Taps are ignored while the loading overlay is visible. progressAddToCart controls
            // that overlay, so a second add cannot start while one is in progress.
            R.id.tvAddToCartItem, R.id.tvAddServiceItem, R.id.tvAddToCartGrid, R.id.tv_add_service -> {
                val serviceDetails = data as? ServiceDetails ?: return
                // The same overlay check guards the extras and booster buttons below.
                if (binding.servicePageLoadingProgress.visibility == View.VISIBLE) {
                    return
                }
                val bundle = bundleOf(
                    "service_id" to serviceDetails.id,
                    "category_id" to (serviceDetails.parent_id ?: serviceDetails.retail_service_type_id),
                    "fire_screen" to "service_list_page",
                    "is_filtered_services" to isFilteredServiceList.toString()
                )

                FirebaseAnalyticsLog.trackFireBaseEventLog("init_add_to_cart", bundle)

                if (serviceDetails.isClaimButton) {
                    redirectGeneralURL(serviceDetails.claimRedirectionUrl.orEmpty())
                } else {
                    onAddClick(serviceDetails)
                }
            }
            R.id.slRightPlusCountIcon, R.id.iv_add_count_s_l_f_i -> {
                val serviceDetails = data as? ServiceDetails ?: return
                onAddCountClick(serviceDetails)
            }
            // The remove_from_cart event is logged only for tyre items, after the count has been
            // decreased.
            R.id.slRightMinusCountIcon, R.id.iv_minus_count_s_l_f_i -> {
                val serviceDetails = data as? ServiceDetails ?: return
                onMinusCountClick(serviceDetails)
                if (serviceDetails.isFromTyre) {
                    val bundle = bundleOf(
                        "fire_screen" to "service_list_page",
                        "is_filtered_services" to isFilteredServiceList.toString()
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("remove_from_cart", bundle)
                }
            }
            R.id.btnAddExtras -> {
                if (binding.servicePageLoadingProgress.visibility == View.VISIBLE) {
                    return
                }
                val serviceDetails = data as? ServiceDetails
                serviceDetails?.let { openAddExtrasSheetToItem(it, "service_list_page") }
            }
            R.id.btnAddBooster -> {
                if (binding.servicePageLoadingProgress.visibility == View.VISIBLE) {
                    return
                }
                val serviceDetails = data as? ServiceDetails
                serviceDetails?.let { onBoosterAdd(it) }
            }
            // A missing tag falls back to an empty VideoModel, and a tag of any other type gives
            // null. Either way nothing opens unless a non-empty URL is present.
            R.id.clExpertVideo -> {
                val videoModel = (data ?: VideoModel()) as? VideoModel
                val videoUrl = videoModel?.videoUrl
                if (!videoUrl.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putString("video_url", videoUrl)
                    addFragment(FragmentFactory.fragment("VIDEO", bundle))
                    bundle.putString("fire_screen", "service_list_page")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_expert_videos", bundle)
                }
            }
            // insurance policy upload / details
            R.id.clInsurancePolicy -> {
                val insuranceModel = data as? InsuranceUploadPolicyModel
                if (insuranceModel != null) {
                    // A model with features goes to the upload screen. A model without them goes
                    // to the breakup detail screen, keyed by registration number.
                    if (insuranceModel.features != null){
                        val bundle = Bundle()
                        setPageEvent("go_to_policy_upload", "CarScreen")
                        bundle.putString("title", "yes")
                        addFragment("INSURANCE_UPLOAD", bundle)
                    } else {
                        val bundle = Bundle()
                        setPageEvent("tap_insurance_info", "CarScreen")
                        bundle.putString("reg_num", insuranceModel.regNo.orEmpty())
                        addFragment("insurance_breakup_detail", bundle)
                    }
                }
            }

        }
    }

    /**
     * The player is also released in onStop, so it stops when the screen is left and again when
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearMediaPlayer()
    }

    /**
     * Pairs with setLifeCycleOwner in updateServiceAdapter, so the animator does not outlive the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RecyclerViewLoopAnimator.release()
    }

    override fun onStop() {
        super.onStop()
        clearMediaPlayer()
    }

    /**
     * Reacts to app-wide bus events by switching category, retrying, reloading or opening chat.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is GlobalSearchServiceEvent -> {
                categoryName = event.catName
                categoryId = event.str
                serviceList.clear()
                searchServiceId = event.serviceId
                binding.dummySkeleton.dummyViewServiceList.makeVisible()
                updateServiceAdapter()
                callAPI()
            }
            is ConnectivityEvent -> {
                // Retries only when the no-internet view is showing and connectivity reports
                // "true". Other connectivity events change nothing.
                if (binding.internetErrorView.clInternetView.visibility == View.VISIBLE && event.str == "true") {
                    setNoInternet(View.VISIBLE)
                    binding.servicePageLoadingProgress.makeVisible()
                    callAPI()
                    return
                }
            }
            is UpdateCar -> {
                try {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // This check runs on the main looper after the delay, separately from the
                        // try block, which only covers posting the runnable.
                        if (isAdded) {
                            binding.servicePageLoadingProgress.makeVisible()
                            callAPI()
                        }
                    }, 500)
                } catch (exception: Exception) {
                    crashException(exception)
                }
            }
            is CustomServiceEvent -> {
                addFragment("CHAT", null)
            }
            is UpdateCityIdAndCarIDBus -> {
                // A city or car change hides the tabs and shows the skeleton until callAPI's
                // result rebuilds the list.
                binding.dummySkeleton.dummyViewServiceList.makeVisible()
                binding.rvSubCatFS.makeGone()
                callAPI()
            }
        }
    }

    /**
     * The overlay set here also blocks the add, extras and booster taps in onClick while it is
     * visible.
     */
    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        if (toShow) {
            binding.servicePageLoadingProgress.makeVisible()
        } else {
            binding.servicePageLoadingProgress.makeGone()
        }
    }

    /**
     * The animator is released before the rows are swapped and then bound to the view lifecycle
     * again, so only the current rows are animated.
     */
    private fun updateServiceAdapter() {
        RecyclerViewLoopAnimator.release()
        serviceAdapter?.addAllData(serviceList)
        RecyclerViewLoopAnimator.setLifeCycleOwner(viewLifecycleOwner)
    }

    /**
     * Scrolls once to the sub-category named by the sub_cat_id argument, and then always restores
     * the list and toolbar.
     */
    override fun updateSubCategoryAdapter() {
        super.updateSubCategoryAdapter()
        if (subCategoryId.isNotEmpty()) {
            val dataList = subCatAdapter?.dataList
            // A null dataList means there is no tab adapter, as in grid mode, so the grid section
            // at ConcatAdapter index 0 is searched instead.
            if (dataList == null) {
                val subCategorySectionAdapter =
                    (binding.rvServiceList.adapter as? ConcatAdapter)?.adapters?.safeGetOrNull(0) as? SubCategorySectionAdapter
                if (subCategorySectionAdapter != null) {
                    subCategorySectionAdapter.subCategoryModels.forEachIndexed { index, catModels ->
                        if ((catModels.id ?: "").toString() == subCategoryId) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                // The 100 ms delay lets the rows be laid out first, and the
                                // itemCount check skips a header position the list does not yet
                                // contain.
                                if ((linearLayoutManager?.itemCount ?: 0) > catModels.scrollPosition + 1) {
                                    linearLayoutManager?.scrollToPositionWithOffset(catModels.scrollPosition + 1, 0)
                                    subCatAdapter?.updateList(index)
                                }
                            }, 100)
                        }
                    }
                    // Cleared only when a section adapter was found, so if neither adapter exists
                    // yet the id is kept for a later call.
                    subCategoryId = ""
                }
            } else {
                // In tab mode scrollPosition is used without the +1, because no grid row comes
                // before the service rows.
                dataList.forEachIndexed { index, catModels ->
                    if (catModels != null && (catModels.id ?: "").toString() == subCategoryId) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            linearLayoutManager?.scrollToPositionWithOffset(catModels.scrollPosition, 0)
                            subCatAdapter?.updateList(index)
                        }, 100)
                    }
                }
                subCategoryId = ""
            }
        }

        // Passing VISIBLE shows the list and toolbar and hides the no-internet view.
        setNoInternet(View.VISIBLE)
    }

    /**
     * Lets the base class detach or reattach row clicks and request a list refresh.
     */
    override fun handleCartDataChanges(removeListeners: Boolean?, notifyAdapter: Boolean?) {
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        // true removes the adapter's click listener and false restores it to this fragment. null
        // leaves the listener unchanged.
        removeListeners?.let {
            if (it) {
                serviceAdapter?.removeClickListener()
            } else {
                serviceAdapter?.setClickListener(this)
            }
        }

        // Any non-null value refreshes, so false triggers updateServiceAdapter just as true does.
        notifyAdapter?.let {
            updateServiceAdapter()
        }
    }

    /**
     * categoryId falls back to "" here. The result arrives through homeServicesStatus and
     * createServiceList.
     */
    private fun callAPI() {
        val params = cityCar
        params["category_id"] = categoryId ?: ""
        viewModel.homeServicesApi(params)
    }

    private fun callVideoList() {
        val params = cityCar
        params["category_id"] = categoryId ?: ""
        // The video adapter is given null before the new request, and the result is delivered to
        // the videoStatus observer.
        videoViewAdapter?.addData(null)
        viewModel.getVideos(params)
    }

    private fun createRecyclerView() {
        binding.rvServiceList.run {
            // The same layout manager instance is reused, so the scroll offsets used elsewhere
            // always refer to this list.
            this.layoutManager = linearLayoutManager
            // Removing the item animator means notifyItemChanged, for example on the insurance
            // header, redraws the row without a change animation.
            this.itemAnimator = null
            // adapter
            this.adapter = ConcatAdapter(
                serviceAdapter,
                videoViewAdapter,
                bottomImageViewAdapter
            )

            // Keeps the selected tab in step with manual scrolling. It is skipped while
            // isSelectSubCatScrollClick is false.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isSelectSubCatScrollClick) {
                        linearLayoutManager?.let { manager ->

                            val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()

                            // Rows past the end of serviceList, such as video or bottom rows, have
                            // no sub-category. For example with 10 items, position 12 returns.
                            if (serviceList.size - 1 < firstVisibleItemPosition) {
                                return@let
                            }

                            try {
                                // A row that is not a ServiceDetails throws here, and the
                                // exception is passed to crashException instead of stopping the
                                // scroll.
                                val data = serviceList[firstVisibleItemPosition] as ServiceDetails?
                                data?.let {
                                    // The tab changes only when both the index and the id differ
                                    // from the current selection.
                                    if (selectedSubCatPosition != data.indexSubCat && selectedSubCatId != data.subCatId) {
                                        selectedSubCatPosition = data.indexSubCat
                                        selectedSubCatId = data.subCatId ?: ""
                                        subCatAdapter?.updateList(selectedSubCatPosition)
                                        // Scrolls the strip so the newly selected tab is on
                                        // screen.
                                        binding.rvSubCatFS.layoutManager?.scrollToPosition(selectedSubCatPosition)
                                    }
                                }
                            } catch (e: Exception) {
                                crashException(e)
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * The status is applied directly to the list. GONE shows the no-internet view and hides the
     * toolbar, and any other value does the reverse.
     */
    private fun setNoInternet(status: Int) {
        binding.rvServiceList.visibility = status
        if (status == View.GONE) {
            binding.mcvToolbarSF.makeGone()
            binding.internetErrorView.clInternetView.makeVisible()
        } else {
            binding.mcvToolbarSF.makeVisible()
            binding.internetErrorView.clInternetView.makeGone()
        }
    }

    /**
     * Shows the bottom images when rows exist, and the no-data image when serviceList is empty.
     */
    override fun updateMiscellaneousDB() {
        super.updateMiscellaneousDB()
        if (serviceList.isNotEmpty()) {
            binding.imgDataNotAvilable.makeGone()
            // Because of the flag, later calls only hide the no-data image and do not register a
            // second observer or repeat the request.
            if (isFirstOpen) {
                isFirstOpen = false
                // The bottom adapter gets an empty list first, and the response later replaces it
                // through the observer below.
                bottomImageViewAdapter?.addData(arrayListOf())
                homeViewModel.miscellaneousImagePathLiveData.observe(viewLifecycleOwner, EventObserver {
                    when (it) {
                        is ResultState.Success -> {
                            if (it.data == null) {
                                return@EventObserver
                            }
                            val bottomImageList = it.data as? ArrayList<*>
                            if (bottomImageList != null) {
                                bottomImageViewAdapter?.addData(bottomImageList.uncheckedCast())
                            }
                        }
                        is ResultState.Failure -> {
                            Utils.showToast(requireActivity(), it.errorMessage)
                        }
                    }
                })
                // Sent after the observer is attached. The response fills bottomImageViewAdapter,
                // and a failure shows a toast.
                homeViewModel.getMiscellaneousImagePath(hashMapOf("api" to "mis_image_path"))
            }
            return
        }
        // Reached only when serviceList is empty.
        binding.imgDataNotAvilable.makeVisible()
    }

    // The list element type is erased at runtime; the adapter decides it.
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.uncheckedCast(): T = this as T
}
