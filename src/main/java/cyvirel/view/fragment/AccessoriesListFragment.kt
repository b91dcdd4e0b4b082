/*
 * Shows the accessories of one category. callAPI asks the view model for the list. The success
 * branch of setObserver builds a sort/filter model, and createAccessoriesList flattens the
 * sub-categories into one serviceList of header rows and service rows. That list is shown through
 * a ConcatAdapter together with either a horizontal sub-category strip or a grid section adapter.
 * A scroll listener keeps the strip's selection in step with the first visible row, and strip or
 * tab taps jump the list, with isSelectSubCatScrollClick muting the listener for 300 ms. The sort
 * and filter sheet edits a working model and answers through the "FILTER_AND_SORT_REQUEST"
 * fragment result, which either calls the filter API or restores the full list. Event bus
 * messages, the retry button and category taps all refetch through callAPI.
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
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.isFragmentAlreadyOpen
import cyvirel.network.extension.getDimensionSize
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeGoneIf
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.extension.ifNullableBlankOrNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToAccessoriesCartFragment
import cyvirel.retail.databinding.FragmentAccessoriesBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.animation.RecyclerViewLoopAnimator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.ui.CenterSmoothScroller
import cyvirel.view.adapter.accessories.AccessoriesCategoryAdapter
import cyvirel.view.adapter.servicelist.BottomViewAdapter
import cyvirel.view.adapter.servicelist.ServicesAdapter
import cyvirel.view.adapter.servicelist.SubCategoryAdapter
import cyvirel.view.adapter.servicelist.SubCategorySectionAdapter
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.GlobalSearchServiceEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.servicelist.NotifyServiceReqModel
import cyvirel.view.model.subcat.AccessoriesFilterAndSortModel
import cyvirel.view.model.subcat.AccessoriesSubListModel
import cyvirel.view.model.subcat.FilterModel
import cyvirel.view.model.subcat.FilterOption
import cyvirel.view.model.subcat.ServiceSubCategoryModel
import cyvirel.view.model.subcat.filterSortRequest.FilterAndSortRequest
import cyvirel.view.viewmodel.AccessoriesHomeViewModel
import java.lang.ref.WeakReference
import kotlin.text.toIntOrNull
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccessoriesListFragment :
    BaseAddToAccessoriesCartFragment<AccessoriesHomeViewModel>() {
    /**
     * Supplied by Koin and typed as the base fragment's view model, so both the list API and the
     * filter API go through this instance.
     */
    override val viewModel: AccessoriesHomeViewModel by viewModel()
    /**
     * Sits after the services adapter in serviceConCatAdapter and receives the string list read
     * from the Firebase node in miscellaneousSingleEventListener.
     */
    private var bottomImageViewAdapter: BottomViewAdapter? = null

    /**
     * Holds the index j given to each sub-category in createAccessoriesList. The scroll listener
     * compares it with a row's indexSubCat to decide whether the strip must move.
     */
    private var selectedSubCatPosition: Int = 0

    /**
     * setRecyclerView fills it with the services adapter and then the bottom adapter. In tab grid
     * mode a SubCategorySectionAdapter is inserted at index 0.
     */
    private var serviceConCatAdapter = ConcatAdapter()
    internal var serviceAdapter: ServicesAdapter? = null
    /**
     * True while the list shows filter results. handleCartDataChanges passes it to
     * updateServiceAdapter so that a cart refresh keeps the filtered rows instead of the full
     * list.
     */
    internal var isFilter: Boolean = false
    private var subCatAdapter: SubCategoryAdapter? = null
    /**
     * When false, the scroll listener does not touch the strip. Taps set it false before jumping
     * the list and set it back 300 ms later, so the jump cannot move the selection away from the
     * tapped item.
     */
    private var isSelectSubCatScrollClick = true
    /**
     * Taken from the list response. It switches both how setObserver builds the filter model and
     * how the result listener reads it back.
     */
    private var isSubCatSortFilter = false
    /**
     * Taken from the list response and forwarded to the sheet and to analytics as "isDth".
     */
    private var isDthService = false
    /**
     * Id of the sub-category at the top of the list. It starts as the first sub-category whose
     * services list is an ArrayList, and the scroll listener updates it.
     */
    private var selectedSubCatId: String = ""
    /**
     * Lets updateMiscellaneousDB register the Firebase read once per fragment instance.
     */
    private var isFirstOpen = true
    /**
     * Comes from the "sub_cat_id" argument. updateSubCategoryAdapter uses it once to scroll to
     * that sub-category and then empties it.
     */
    private var subCategoryId: String = ""

    /**
     * Bound lazily to the fragment view, so it may only be read between onViewCreated and
     * onDestroyView.
     */
    internal val binding: FragmentAccessoriesBinding by viewBinding(FragmentAccessoriesBinding::bind)
    /**
     * Created in initData only when arguments exist. The strip-tap branch of onClick uses it to
     * centre the tapped chip.
     */
    private var smoothScroller: RecyclerView.SmoothScroller? = null

    // The selected car, city and user car as the filter request sends them (ids, null when unset).
    private val userInfo
        get() = object {
            // Each read of userInfo builds a fresh object from the current cityCar values. For
            // example, "12" becomes 12, while "" or "abc" becomes null.
            val carId = cityCar["car_id"]?.toIntOrNull()
            val cityId = cityCar["city_id"]?.toIntOrNull()
            val userCarId = cityCar["user_car_id"]?.toIntOrNull()
        }

    /**
     * Working model handed to the sort and filter sheet. The sheet click copies it again from the
     * pristine snapshot before opening, so an edit the user abandons does not carry over.
     */
    private var accessoriesFilterAndSortModel: AccessoriesFilterAndSortModel? = null
    /**
     * Snapshot of the selection last applied. The result listener compares it with the working
     * model to tell whether anything changed.
     */
    private var pristineAccessoriesFilterAndSortModel: AccessoriesFilterAndSortModel? = null

    /**
     * Runs the three setup steps in order. initData must come first because it assigns
     * cartStripDataLiveData and serviceAdapter, which initObserver and later code read.
     */
    @SuppressLint("")
    private fun init() {
        initData()
        initListeners()
        initObserver()
    }

    private fun initData() {
        // Adds the gap between chips of the horizontal sub-category strip.
        binding.rvSubCatFS.addItemDecoration(
            SpaceItemDecorator(inBetweenSpace = requireContext().getDimensionSize(R.dimen.space_20dp))
        )
        showHomeStripView(
            binding.rlCartStick.rlCartStickIncludeView,
            ContextCompat.getColor(requireActivity(), R.color.brand_primary),
            this,
            false,
            "service_list_page",
            binding.rlCartStick.includeLiveOrder.rbvBlurr,
            binding.rlCartStick.includeLiveOrder.cvLiveStripColorView
        )
        // Both values are set here before initObserver passes cartStripDataLiveData to
        // setObserverOnAccessoriesCart.
        sourceForAddToCart = "SOURCE_ACCESSORIES_LIST"
        cartStripDataLiveData = cartViewModel.accessoriesCartStripData

        bottomImageViewAdapter = BottomViewAdapter(this@AccessoriesListFragment)
        // The strip click opens the stripe detail sheet only if a fragment with that sheet's tag
        // is not already open, so repeated taps do not stack copies.
        serviceAdapter = ServicesAdapter(
            isAccessories = true,
            stripClick = { popup ->
                FragmentFactory.bottomSheetFragment(
                    "SERVICE_STRIPE_DETAIL_FRAGMENT", null
                )?.let { sheet ->
                    if (!requireActivity().isFragmentAlreadyOpen(sheet.fragmentTag())) {
                        showBottomSheetDialog(requireActivity(), sheet)
                    }
                }
            }).apply {
            setClickListener(this@AccessoriesListFragment)
        }

        // Nothing here runs without arguments. In that case the category fields keep their
        // inherited values and smoothScroller stays null.
        arguments?.run {
            // With a missing "category_id" the default "" is stored, and callAPI then sends an
            // empty category id.
            getString("category_id", "")?.let { categoryId = it }
            getString("category_name")?.let { categoryName = it }
            getString("search_Service_id")?.let { searchServiceId = it }
            subCategoryId = getString("sub_cat_id", "")
            smoothScroller = CenterSmoothScroller(binding.rvSubCatFS.context)
        }
    }

    private fun initListeners() {
        // Registered with this fragment as lifecycle owner, so the callback goes away with the
        // fragment and back presses pop this screen's back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // Reacts only when the working model no longer equals the snapshot. An unchanged sheet
        // therefore triggers no request and no view change.
        setFragmentResultListener("FILTER_AND_SORT_REQUEST") { requestKey, bundle ->
            if (requestKey == "FILTER_AND_SORT_REQUEST" &&
                accessoriesFilterAndSortModel != pristineAccessoriesFilterAndSortModel
            ) {
                // The snapshot is moved to the applied state first, so the next time the sheet
                // opens it starts from this selection.
                pristineAccessoriesFilterAndSortModel = accessoriesFilterAndSortModel?.deepCopy()

                userInfo.apply {
                    // In sub-category mode, the selected option of the first filter group carries its own filters
                    val activeFilter = if (isSubCatSortFilter) {
                        pristineAccessoriesFilterAndSortModel?.filterModel?.safeGetOrNull(0)
                            ?.filterOptions?.firstOrNull { it?.isSelected == true }
                            ?.accessoriesFilterAndSortModel?.filterModel?.mapNotNull {
                                // Each group keeps only its selected options, and groups left
                                // empty are dropped. For example, Brand{A selected, B} and
                                // Color{none} become [Brand{A}].
                                it.copy(filterOptions = it.filterOptions?.filter { option ->
                                    option?.isSelected == true
                                }).takeIf { !it.filterOptions.isNullOrEmpty() }
                            }
                    } else {
                        // Plain mode reduces the top-level filter groups the same way.
                        pristineAccessoriesFilterAndSortModel?.filterModel?.mapNotNull {
                            it.copy(filterOptions = it.filterOptions?.filter { option ->
                                option?.isSelected == true
                            }).takeIf { !it.filterOptions.isNullOrEmpty() }
                        }
                    }
                    // Sort groups are reduced like filters. In sub-category mode they come from
                    // the nested model of the selected sub-category option.
                    val activeSort = if (isSubCatSortFilter) {
                        pristineAccessoriesFilterAndSortModel?.filterModel?.safeGetOrNull(0)
                            ?.filterOptions?.firstOrNull { it?.isSelected == true }
                            ?.accessoriesFilterAndSortModel?.sortModel?.mapNotNull {
                                it.copy(sortOptions = it.sortOptions?.filter { option ->
                                    option?.isSelected == true
                                }).takeIf { !it.sortOptions.isNullOrEmpty() }
                            }
                    } else {
                        pristineAccessoriesFilterAndSortModel?.sortModel?.mapNotNull {
                            it.copy(sortOptions = it.sortOptions?.filter { option ->
                                option?.isSelected == true
                            }).takeIf { !it.sortOptions.isNullOrEmpty() }
                        }
                    }
                    // A missing or non-numeric categoryId is sent as 0. The sub-category id is
                    // read from the result bundle rather than from this fragment.
                    val request = FilterAndSortRequest(
                        carId, categoryId?.toIntOrNull() ?: 0, cityId,
                        activeFilter?.toMutableList(), activeSort?.toMutableList(), userCarId,
                        bundle.getString("sub_cat_id", null)
                            .ifNullableBlankOrNull(null)
                    )
                    // The empty-filter group is hidden before the outcome is known, whichever
                    // branch follows.
                    binding.groupEmptyFilterFA.makeGone()
                    // In sub-category mode a request is made only when some group is marked
                    // selected. In both modes the request must carry at least one filter or sort
                    // group.
                    if ((if (isSubCatSortFilter) {
                            pristineAccessoriesFilterAndSortModel?.filterModel?.any {
                                it.isSelected == true
                            } == true

                        } else {
                            true
                        }) && (!request.filter.isNullOrEmpty() || !request.sort.isNullOrEmpty())
                    ) {
                        // Filter path: hides the strip, marks the button as active and shows the
                        // skeleton while filterAccessoriesListApi runs. The results arrive through
                        // the collector started in setCollectors.
                        this@AccessoriesListFragment.isFilter = true
                        binding.rvSubCatFS.makeGone()
                        binding.tvSortAndFilterFA.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sort_and_filter_selected, 0, 0, 0
                        )
                        binding.dummySkeleton.dummyViewServiceList.makeVisible()
                        binding.dummySkeleton.tvFunFactTextFS.text =
                            Utils.randomAccessoriesFunFact(WeakReference(requireActivity()))
                        viewModel.filterAccessoriesListApi(request)
                    } else {
                        // Reset path: marks the button as idle, restores the full serviceList and
                        // re-attaches the concat adapter and grid manager. The strip returns only
                        // when the list is not in tab grid mode.
                        this@AccessoriesListFragment.isFilter = false
                        binding.rvServiceList.makeVisible()
                        binding.rvSubCatFS.makeVisibleIf(!isGridView)
                        binding.tvSortAndFilterFA.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.drawable.ic_sort_and_filter, 0, 0, 0
                        )
                        updateServiceAdapter()
                        binding.rvServiceList.apply {
                            adapter = serviceConCatAdapter
                            layoutManager = linearLayoutManager
                        }
                        // Emptied after updateServiceAdapter has already been given serviceList,
                        // so the adapter never receives this list here.
                        filterServiceList.clear()
                    }
                }
            }
        }
        // Clears any click listener on the toolbar container.
        binding.clToolbarSF.setOnClickListener(null)
        binding.ivBackITBS.setOnClickListener(this)
        binding.rlCartStick.rlCartStickIncludeView.setOnClickListener(this)
        binding.internetErrorView.tvTypeAgain.setOnClickListener(this)
        binding.imgSearchService.setOnClickListener(this)
        binding.rlCatListView.setOnClickListener(this)
        // Registered like the other views with this fragment as listener, so the sheet opens from
        // the cvSortAndFilterFA branch of onClick.
        binding.cvSortAndFilterFA.singleTapClickListener(this)

    }

    private fun initObserver() {
        // Watches the accessories cart strip data assigned in initData.
        setObserverOnAccessoriesCart(cartStripDataLiveData)
        setObserver()
        setCollectors()

    }

    private fun setCollectors() {
        viewLifecycleOwner.launchInState {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below, so filter results are handled only while the screen is in front.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    collectFilterAccessoriesList()
                }
            }
        }
    }

    /**
     * The list takes the given visibility and the error view the opposite. GONE shows the error
     * view, and any other value, such as VISIBLE, hides it.
     */
    private fun setNoInternet(status: Int) {
        binding.rvServiceList.visibility = status

        if (status == View.GONE)
            binding.internetErrorView.clInternetView.visibility = View.VISIBLE
        else
            binding.internetErrorView.clInternetView.visibility = View.GONE
    }

    private fun setObserver() {
        // The skeleton stays up until the first list result arrives, whatever its outcome.
        binding.dummySkeleton.dummyViewServiceList.makeVisible()
        binding.dummySkeleton.tvFunFactTextFS.text =
            Utils.randomAccessoriesFunFact(WeakReference(requireActivity()))
        viewModel.accessoriesListStatus.observe(viewLifecycleOwner, EventObserver { result ->
            binding.rvSubCatFS.makeVisible()
            when (result) {
                is ResultState.Success -> {
                    result.data?.let { res ->
                        (res as? AccessoriesSubListModel)?.let {
                            // Missing flags count as false.
                            isSubCatSortFilter = it.isSubCatSortFilter ?: false
                            isDthService = it.isDthService ?: false
                            accessoriesFilterAndSortModel =
                                if (it.isSubCatSortFilter == true) {
                                    // Sub-category mode builds one synthetic filter group whose
                                    // options are the sub-categories themselves. For example, Mats
                                    // (id 5) and Covers (id 7) become two options with
                                    // subCategoryId "5" and "7", each carrying its own nested
                                    // model.
                                    val filterAndSortOption =
                                        it.data?.map { subCat ->
                                            FilterOption(
                                                optionDisplayName = subCat.name,
                                                accessoriesFilterAndSortModel = subCat.accessoriesFilterAndSortModel,
                                                subCategoryId = subCat.id.toString()
                                            )
                                        }
                                    AccessoriesFilterAndSortModel(
                                        listOf(
                                            FilterModel(
                                                displayName = getString(R.string.filters_and_sort),
                                                filterOptions = filterAndSortOption
                                            )
                                        )
                                    )
                                } else {
                                    // In other modes the server's model is used as it is.
                                    it.accessoriesFilterAndSortModel
                                }
                            // Pre-selects the first sort group. Because the let returns Unit, the
                            // filter fallback runs only when no first sort group exists, and then
                            // the first filter group is selected instead.
                            accessoriesFilterAndSortModel?.sortModel?.getOrNull(0)?.let {
                                it.isSelected = true
                            } ?: accessoriesFilterAndSortModel?.filterModel?.getOrNull(0)
                                ?.run {
                                    isSelected = true
                                }
                            // Taken after the default selection so that the first comparison in
                            // the result listener starts from the defaults.
                            pristineAccessoriesFilterAndSortModel =
                                accessoriesFilterAndSortModel?.deepCopy()
                            // The button shows when either the filter list or the sort list has
                            // entries.
                            binding.cvSortAndFilterFA.makeVisibleIf(
                                !accessoriesFilterAndSortModel?.filterModel.isNullOrEmpty() ||
                                        !accessoriesFilterAndSortModel?.sortModel.isNullOrEmpty()
                            )
                            // An empty sub-category list hides the label but still goes through
                            // createAccessoriesList. A null list hides the label and builds
                            // nothing.
                            it.data?.let { subCat ->
                                binding.tvSortAndFilterFA.makeGoneIf(subCat.isEmpty())
                                createAccessoriesList(it, subCat)
                            } ?: binding.tvSortAndFilterFA.makeGone()

                        }

                    }
                }
                is ResultState.Failure -> {
                    // Every failure shows its message, but only error code 101 swaps the list for
                    // the no-internet view.
                    Utils.showToast(requireActivity(), result.errorMessage)
                    if (result.errorCode == 101) {
                        setNoInternet(View.GONE)
                    }

                }
            }
            // Reached for both outcomes, so the skeleton never stays on after a response.
            binding.dummySkeleton.dummyViewServiceList.makeGone()
        })

        cartViewModel.accessoriesListHomeLiveData.observe(viewLifecycleOwner) { data ->
            if (data.isNotEmpty()) {
                // Lays the categories out three per row. An empty list leaves the grid and
                // rlCatListView untouched.
                binding.rvCatServiceList.layoutManager =
                    GridLayoutManager(requireActivity(), 3)
                binding.rvCatServiceList.adapter =
                    AccessoriesCategoryAdapter(this@AccessoriesListFragment, data, Utils.getDensity(requireActivity()))
                binding.rlCatListView.makeGone()
            }
        }
    }

    /**
     * Builds the flat row list and the sub-category navigation from one response. This code runs
     * only when dataModel is an ArrayList.
     */
    private fun createAccessoriesList(
        headData: AccessoriesSubListModel,
        dataModel: List<ServiceSubCategoryModel>
    ) {
        // The "display" value sets the column count, and a null or non-numeric value falls back to
        // 2. For example, "1" gives one column on a white background, while "3" gives three
        // columns with 10dp start and top margins.
        setRecyclerView(headData.display?.toIntOrNull() ?: 2, headData.isTabGridView)
        serviceAdapter?.addGrid(headData.display?.toIntOrNull() ?: 2)
        if ((headData.display?.toIntOrNull() ?: 2) == 1) {
            binding.rvServiceList.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(), R.color.white
                )
            )
        } else {
            val margin = requireContext().getDimensionSize(R.dimen.space_10dp)
            binding.rvServiceList.setMarginToView(margin, margin, 0, 0)
        }
        (dataModel as? ArrayList<ServiceSubCategoryModel>)?.let { list ->
            bundleOf(
                "category" to (if (list.isNotEmpty()) list[0].categoryName else (categoryName ?: "")),
                "fire_screen" to "accessories_list_page",
                "category_id" to categoryId,
                "acc_category_type" to if (headData.isDthService == true) "Home Delivery" else "Shop Installation",
                "logged_status" to homeViewModel.getSharedPreferencesString(
                    "logged_status", ""
                )
            ).let {
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "acc_view_item_list", it
                )
            }
            // Each pass rebuilds serviceList from scratch, so earlier rows never mix with new
            // ones.
            if (list.isNotEmpty()) {
                serviceList.clear()
                binding.tvSegmentSpinnerITBS.text =
                    list.getOrNull(0)?.categoryName ?: categoryName
                // subCategoryPosition counts every sub-category. j counts those whose services
                // list is an ArrayList, even an empty one. scrollPosition sums their service
                // counts.
                var subCategoryPosition = 0
                var j = 0
                var scrollPosition = 0
                // The first sub-category starts selected so the strip highlights it before any
                // scroll.
                list.getOrNull(0)?.isSelected = true
                list.forEach { subCat ->
                    subCat.services?.let { services ->
                        (services as? ArrayList<ServiceDetails?>)?.let { d ->
                            if (d.isNotEmpty())
                                // A sub-category with services gets one header row. It is built
                                // from the sub-category's name, id, index j, image, deeplink,
                                // upload-policy flag and the first non-null milesSavings among its
                                // services.
                                serviceList.add(
                                    serviceList.size,
                                    ServiceDetails(
                                        subCat.name,
                                        true,
                                        subCat.id.toString(),
                                        j,
                                        subCat.subCategoryImage
                                            ?: "",
                                        subCat.subCategoryImageDeeplink
                                            ?: "",
                                        subCat.isDisplayUploadPolicy
                                            ?: false,
                                        d.firstOrNull {
                                            it?.milesSavings != null
                                        }?.milesSavings
                                    )
                                )
                            if (subCategoryPosition == 0) {
                                selectedSubCatId = subCat.id.toString()
                                subCat.scrollPosition = 0
                            } else {
                                // The value adds the services before this sub-category plus one
                                // header per earlier sub-category. For example, with three
                                // services, then two, the second sub-category gets 3+1=4 and the
                                // third gets 5+2=7, which are their header rows.
                                subCat.scrollPosition = scrollPosition + subCategoryPosition
                            }
                            scrollPosition += services.size
                            // Each service is stamped with its sub-category id and index j. These
                            // are what the scroll listener reads back.
                            d.forEach { s ->
                                s?.subCatId =
                                    subCat.id.toString()
                                s?.indexSubCat = j
                                s?.boosterTitle = subCat.boosterTitle
                                s?.boosterSubtitle = subCat.boosterSubtitle
                            }
                            serviceList.addAll(d.filterNotNull())
                            j++
                        }
                    }
                    subCategoryPosition++
                }
                // Tab grid mode hides the strip. It reuses the section adapter already in the
                // concat adapter, or inserts a new one at index 0 with a default of 3 columns.
                if (headData.isTabGridView == true && list.isNotEmpty()) {
                    binding.rvSubCatFS.makeGone()
                    (binding.rvServiceList.adapter as? ConcatAdapter)?.let {
                        it.adapters?.filterIsInstance<SubCategorySectionAdapter>()
                            ?.let { subCategorySectionAdapter ->
                                if (subCategorySectionAdapter.isNotEmpty()) {
                                    subCategorySectionAdapter.safeGetOrNull(0)?.updateList(list)
                                } else {
                                    serviceConCatAdapter.addAdapter(
                                        0,
                                        SubCategorySectionAdapter(
                                            list, this@AccessoriesListFragment,
                                            headData.tabGridNumber?.toIntOrNull() ?: 3
                                        )
                                    )
                                }
                            }
                    }
                } else {
                    if (list.isNotEmpty()) {
                        // Strip mode. isGridView becomes false here, which the reset path of the
                        // result listener checks before showing the strip again.
                        isGridView = false
                        binding.rvSubCatFS.apply {
                            layoutManager = LinearLayoutManager(
                                requireActivity(), LinearLayoutManager.HORIZONTAL, false
                            )
                            subCatAdapter = SubCategoryAdapter(
                                this@AccessoriesListFragment, list
                            )
                            adapter = subCatAdapter
                            makeVisible()
                        }
                    } else {
                        binding.rvSubCatFS.makeGone()
                    }
                }
            }

            // Runs once the rows are rebuilt, in either navigation mode.
            updatePriceList()
        }
    }

    /**
     * Starts true, so the strip is treated as absent until createAccessoriesList picks strip mode.
     */
    private var isGridView = true
    /**
     * A grid of 1 gives 1. Any other value gives 2, so 3 also gives 2.
     */
    fun gridValue(grid: Int) = if (grid == 1) 1 else 2

    fun gridValueFromServiceAdapter(position: Int, grid: Int): Int {
        // Only position 0 gets the wider span. For example, with grid 3 the first item spans 2 of
        // 3 columns and every other item spans 1.
        return if (position == 0) gridValue(grid) else 1
    }

    private fun setRecyclerView(grid: Int, isTabGridView: Boolean?) {
        // A new GridLayoutManager is stored in the inherited linearLayoutManager on every call.
        // The tap handlers and the scroll listener use that field.
        linearLayoutManager = GridLayoutManager(
            requireActivity(), grid
        )
        // Outside tab grid mode every item takes one span, so items fill the columns evenly.
        linearLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (isTabGridView == true) gridValueFromServiceAdapter(position, grid) else 1
            }
        }
        binding.rvServiceList.apply {
            layoutManager = linearLayoutManager
            itemAnimator = null
            serviceAdapter?.let {
                serviceConCatAdapter.addAdapter(it)
            }
            bottomImageViewAdapter?.let { serviceConCatAdapter.addAdapter(it) }
            adapter = serviceConCatAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Maps the first visible position straight onto serviceList. The strip moves
                    // only when that row's sub-category differs from the current one in both index
                    // and id.
                    if (isSelectSubCatScrollClick) {
                        linearLayoutManager?.let { manager ->
                            val first = manager.findFirstVisibleItemPosition()
                            // The check only excludes positions past the end of serviceList. Any
                            // exception from the lookup goes to crashException.
                            if ((serviceList.size - 1) >= first) {
                                try {
                                    serviceList[first]?.let { item ->

                                        if (selectedSubCatPosition != item.indexSubCat
                                            && selectedSubCatId != item.subCatId
                                        ) {
                                            selectedSubCatPosition = item.indexSubCat
                                            selectedSubCatId = item.subCatId ?: ""
                                            subCatAdapter?.updateList(selectedSubCatPosition)
                                            // The strip jumps without animation so it keeps up
                                            // with continuous scrolling.
                                            binding.rvSubCatFS.layoutManager?.scrollToPosition(
                                                selectedSubCatPosition
                                            )
                                        }
                                    }
                                } catch (e: Exception) {
                                    crashException(e)
                                }
                            }
                        }
                    }
                }
            })
        }

    }

    fun updateServiceAdapter(isFilterData: Boolean = false) {
        // The animator is released before the data swap and re-bound to the view lifecycle
        // afterwards.
        RecyclerViewLoopAnimator.release()
        // The list passed in is either the filter results or the full list.
        serviceAdapter?.addAllData(if (isFilterData) filterServiceList else serviceList)
        RecyclerViewLoopAnimator.setLifeCycleOwner(viewLifecycleOwner)

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_accessories
    }

    override fun handleCartDataChanges(
        removeListeners: Boolean?,
        notifyAdapter: Boolean?
    ) {
        // removeListeners set to true detaches the adapter's click listener and false re-attaches
        // this fragment, while null leaves it unchanged.
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        removeListeners?.let {
            if (it) {
                serviceAdapter?.removeClickListener()
            } else {
                serviceAdapter?.setClickListener(this@AccessoriesListFragment)
            }
        }
        // Any non-null notifyAdapter, even false, refreshes the adapter. The refresh keeps
        // filtered or full rows according to isFilter.
        notifyAdapter?.let {
            updateServiceAdapter(isFilter)
        }
    }

    @SuppressLint("")
    override fun onClick(v: View?) {
        // The base class handles the click first. The cases below then act on the same view id.
        super.onClick(v)
        when (v?.id) {
            R.id.img_search_service -> {
                setPageEvent("search_acc", "accessories_list_page")
                addFragment(
                    "SearchAccessories",
                    null
                )
            }
            R.id.cvSortAndFilterFA -> {
                // Resets the working copy from the snapshot on every open. The sheet opens, and
                // the tap is logged, only when a model exists.
                accessoriesFilterAndSortModel = pristineAccessoriesFilterAndSortModel?.deepCopy()
                accessoriesFilterAndSortModel?.let {
                    FragmentFactory.fragment(
                        "SORT_AND_FILTER_BOTTOM_SHEET", bundleOf(
                            "ACCESSORIES_FILTER_SORT" to it,
                            "category_id" to categoryId,
                            "category_name" to categoryName,
                            "isSubCatFilter" to isSubCatSortFilter,
                            "isDth" to isDthService
                        )
                    )?.let { fragment ->
                        addFragment(fragment)
                    }
                    bundleOf(
                        "category_name" to categoryName,
                        "category_id" to categoryId,
                        "fire_screen" to "accessories_list_page",
                        "isDth" to isDthService.toString()
                    ).let {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_sort_and_filter", it
                        )
                    }
                }
            }

            R.id.ivBackITBS, R.id.ivBackToolbarAL -> popBackStack()
            // The reminder request reads car, city and user car ids from shared preferences, each
            // defaulting to "1", and the user id, defaulting to "".
            R.id.tvrNotifyMe, R.id.ivrNotifyMeService -> {
                (v.getTag(R.id.child_tag) as? ServiceDetails)?.let {
                    viewModel.notifyService(
                        NotifyServiceReqModel().apply {
                            carId = homeViewModel.getSharedPreferencesString(
                                "selectedCarId", "1"
                            )
                            cityId = homeViewModel.getSharedPreferencesString(
                                "selectedCityId", "1"
                            )
                            userCarId = homeViewModel.getSharedPreferencesString(
                                "selectedUserCarId", "1"
                            )
                            serviceId = it.id
                            type = it.type
                            userId = homeViewModel.getSharedPreferencesString(
                                "user_id", ""
                            )
                        }
                    )
                    bundleOf(
                        "fire_screen" to "accessories_list_page",
                        "item_id" to (it.id ?: ""),
                        "category_id" to it.cateid.toString()
                    ).let {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "click_remind_me", it
                        )
                    }

                }
            }

            R.id.llPlusCount -> {
                (v.getTag(R.id.child_tag) as? ServiceDetails)?.let {
                    onAddCountClick(it)
                }
            }
            R.id.llMinusCount -> {
                (v.getTag(R.id.child_tag) as? ServiceDetails)?.let {
                    onMinusCountClick(it)
                }
            }
            R.id.llServiceTANB, R.id.tvAddServiceTAN, R.id.tvAddServiceAccessory, R.id.tv_add_service_AGD -> {
                // Add taps are ignored while the progress indicator is showing, which
                // progressAddToCart(true) turns on.
                if (binding.servicePageLoadingProgress.isVisible)
                    return
                (v.getTag(R.id.extra_info) as? ServiceDetails)?.let { item ->
                    onAccessoriesAddClick(item)
                }
            }
            // A tap on a grid tab jumps the list and updates the strip selection.
            R.id.tvSubCatNameGrid -> {
                (v.getTag(R.id.child_tag) as? ServiceSubCategoryModel)?.let { item ->
                    (v.getTag(R.id.position_tag) as? Int)?.let { position ->
                        try {
                            bundleOf(
                                "sub_cat_id" to item.id.toString(),
                                "subCategoryName" to item.name.toString(),
                                "fire_screen" to categoryName.toString()
                            ).let {
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "select_sub_category_tabs", it
                                )
                            }
                            // The scroll listener is muted so the jump does not change the tapped
                            // selection.
                            isSelectSubCatScrollClick = false
                            // The section header adapter sits before the services in the grid layout
                            linearLayoutManager?.scrollToPositionWithOffset(
                                item.scrollPosition + 1, 0
                            )
                            subCatAdapter?.updateList(position)
                        } catch (e: Exception) {
                            crashException(e)
                            e.printStackTrace()
                        }
                        // Posted even when the try block failed, so the listener is always
                        // re-enabled after 300 ms.
                        Handler(Looper.getMainLooper()).postDelayed({
                            isSelectSubCatScrollClick = true
                        }, 300)
                    }
                }
            }
            R.id.tvSubCategoryNameHSL, R.id.tvSubCatNameSLI -> {
                (v.getTag(R.id.child_tag) as? ServiceSubCategoryModel)?.let { item ->
                    (v.getTag(R.id.position_tag) as? Int)?.let { position ->
                        try {
                            bundleOf(
                                "sub_cat_id" to item.id.toString(),
                                "subCategoryName" to item.name.toString(),
                                "fire_screen" to categoryName.toString()
                            ).let {
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "select_sub_category_tabs", it
                                )
                            }
                            // Centres the tapped chip in the strip. Unlike the grid tab case, the
                            // list then lands on the header row itself.
                            smoothScroller?.targetPosition = position
                            binding.rvSubCatFS.layoutManager?.startSmoothScroll(smoothScroller)
                            isSelectSubCatScrollClick = false
                            linearLayoutManager?.scrollToPositionWithOffset(
                                item.scrollPosition, 0
                            )
                            subCatAdapter?.updateList(position)
                        } catch (e: Exception) {
                            crashException(e)
                            e.printStackTrace()
                        }
                        Handler(Looper.getMainLooper()).postDelayed({
                            isSelectSubCatScrollClick = true
                        }, 300)
                    }
                }
            }
            R.id.tvCatServiceList -> {
                (v.getTag(R.id.child_tag) as? HomeCategory)?.let {
                    // A category with a deeplink leaves through the redirect and keeps the current
                    // list.
                    if (!it.deeplink.isNullOrEmpty()) {
                        binding.rlCatListView.makeGone()
                        redirectGeneralURL(it.deeplink ?: "")
                        return
                    }
                    // Switching category clears the filter state and list rows, resets the sort
                    // button icon and shows the skeleton before the refetch.
                    filterServiceList.clear()
                    isFilter = false
                    categoryId = it.id.toString()
                    binding.tvSegmentSpinnerITBS.text = ""
                    categoryName = it.name
                    binding.rlCatListView.makeGone()
                    binding.rvSubCatFS.makeGone()
                    binding.dummySkeleton.dummyViewServiceList.makeVisible()
                    binding.rvServiceList.apply {
                        adapter = serviceConCatAdapter
                        layoutManager = linearLayoutManager
                    }
                    binding.tvSortAndFilterFA.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_sort_and_filter, 0, 0, 0
                    )
                    binding.dummySkeleton.tvFunFactTextFS.text =
                        Utils.randomAccessoriesFunFact(WeakReference(requireActivity()))
                    serviceList.clear()
                    serviceAdapter?.notifyDataSetChanged()
                    callAPI()

                }
            }
            R.id.tvAddOnServiceSLI, R.id.tvAddOnServiceLI, R.id.rel_service_AGD -> {
                (v.getTag(R.id.extra_info) as? ServiceDetails)?.let {
                    redirectToServiceDetailPage(it)
                }
            }
            R.id.llParentSoundService, R.id.ivSoundServiceTAN -> {
                (v.getTag(R.id.child_tag) as? ServiceDetails)?.apply {
                    // The current player is cleared before a new clip plays, so sounds never
                    // overlap. The tap is logged even when there is no audio.
                    this.soundModel?.let {
                        it.audioUrl?.run {
                            clearMediaPlayer()
                            playSong(this)
                        }
                    }
                    bundleOf(
                        "fire_screen" to "accessories_list_page",
                        "service_id" to (id ?: "")
                    ).let {
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_sound_check", it
                        )
                    }
                }
            }
            R.id.tv_type_again -> {
                setPageEvent(
                    "retry_click",
                    "accessories_list_page"
                )
                binding.dummySkeleton.tvFunFactTextFS.text =
                    Utils.randomAccessoriesFunFact(WeakReference(requireActivity()))
                binding.dummySkeleton.dummyViewServiceList.visibility = View.VISIBLE
                // VISIBLE hides the error view and shows the list again while the retry request
                // runs.
                setNoInternet(View.VISIBLE)
                callAPI()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // onStop also clears the player, so sound stops whenever the screen leaves view.
        clearMediaPlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the animator setup in updateServiceAdapter. It ends with the view.
        RecyclerViewLoopAnimator.release()
    }


    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is GlobalSearchServiceEvent -> {
                // A search result switches the category and service id, empties the rows and
                // refetches.
                categoryName = event.catName
                categoryId = event.str
                serviceList.clear()
                searchServiceId = event.serviceId
                binding.dummySkeleton.dummyViewServiceList.makeVisible()
                updateServiceAdapter()
                callAPI()

            }
            is ConnectivityEvent -> {
                // Refetches only when the error view is showing and the event text is "true".
                if (binding.internetErrorView.clInternetView.visibility == View.VISIBLE &&
                    event.str == "true"
                ) {
                    setNoInternet(View.VISIBLE)
                    binding.servicePageLoadingProgress.makeVisible()
                    callAPI()
                }
            }
            is UpdateCar -> {
                try {
                    // After the 500 ms delay the fragment may have been detached, so isAdded is
                    // checked before the view is touched.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (isAdded) {
                            binding.servicePageLoadingProgress.makeVisible()
                            callAPI()
                        }
                    }, 500)
                } catch (e: Exception) {
                    crashException(e)
                }
            }
            is CustomServiceEvent -> {
                addFragment(
                    "CHAT", null
                )
            }
            is UpdateCityIdAndCarIDBus -> {
                // A city or car change hides the strip and shows the skeleton until the new list
                // arrives.
                binding.dummySkeleton.dummyViewServiceList.makeVisible()
                binding.rvSubCatFS.makeGone()
                callAPI()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending single read so its callback does not arrive while paused.
        miscellaneousDB?.removeEventListener(miscellaneousSingleEventListener)
    }

    override fun onStop() {
        super.onStop()
        clearMediaPlayer()
    }

    internal fun callAPI() {
        // Writes category_id into the cityCar map itself before sending it, so the key stays in
        // cityCar after the call.
        viewModel.accessoriesListApi(
            cityCar.also { map ->
                map["category_id"] = categoryId ?: ""
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup needs the view because init goes through binding.
        init()
    }

    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        // Also acts as the guard that blocks add taps in onClick.
        if (toShow)
            binding.servicePageLoadingProgress.makeVisible()
        else
            binding.servicePageLoadingProgress.makeGone()
    }

    override fun updateMiscellaneousDB() {
        super.updateMiscellaneousDB()

        // A non-empty list hides the no-data image. The first time, it also reads the Firebase
        // node whose path is the string resource formatted with categoryId.
        if (serviceList.isNotEmpty()) {
            binding.imgDataNotAvilable.makeGone()
            if (isFirstOpen) {
                isFirstOpen = false
                miscellaneousDB = FirebaseDatabase.getInstance().reference.child(
                    getString(R.string.accessories_miscellaneous_list, categoryId)
                ).also {
                    it?.addListenerForSingleValueEvent(miscellaneousSingleEventListener)
                }
            }
        } else {
            // An empty list hides the strip and shows the no-data image.
            binding.rvSubCatFS.makeGone()
            binding.imgDataNotAvilable.makeVisible()
        }
        // The image stays only if it is already showing and the filter list is empty. For example,
        // an empty serviceList with four filter rows hides it.
        binding.imgDataNotAvilable.makeVisibleIf(filterServiceList.isEmpty() && binding.imgDataNotAvilable.isVisible)
    }

    private var miscellaneousDB: DatabaseReference? = null

    override fun updateSubCategoryAdapter() {
        super.updateSubCategoryAdapter()
        // Scrolls to the sub-category given in the arguments. The 100 ms post lets the list lay
        // out first, and emptying the id makes this happen once.
        if (subCategoryId.isNotEmpty()) {
            subCatAdapter?.dataList?.let { dataList ->
                dataList.forEachIndexed { position, subCatItems ->
                    subCatItems?.let { item ->
                        if ((item.id ?: "").toString() == subCategoryId) {
                            Handler(Looper.getMainLooper()).postDelayed({
                                linearLayoutManager?.scrollToPositionWithOffset(
                                    item.scrollPosition, 0
                                )
                                subCatAdapter?.updateList(position)
                            }, 100)
                        }
                    }
                }
                subCategoryId = ""
            }
        }
        // Ends by showing the list and hiding the error view.
        setNoInternet(View.VISIBLE)
    }


    /**
     * A value is used only while the fragment is added, and only if it is an ArrayList of strings.
     * A null value or any other shape is ignored.
     */
    private val miscellaneousSingleEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded)
                when (val value = dataSnapshot.value) {
                    null -> return
                    else -> (value as? ArrayList<String>)?.let {
                        bottomImageViewAdapter?.addData(it)
                    }
                }
        }

        // A cancelled read is ignored, so the bottom adapter keeps whatever data it had.
        override fun onCancelled(databaseError: DatabaseError) {
        }
    }

    companion object
}
