/*
 * Runs an accessories search screen. Each non-empty edit of the search field sends a keyword query
 * to SearchViewModel; an empty field shows stored recent searches plus the popular, category and
 * top-service lists. init sets up the results list and the text watcher, then setObserver
 * registers every LiveData observer before callAPI asks homeViewModel for the top-service list.
 * The adapters receive the fragment as their click target, so row taps come back through onClick.
 * onClick picks a branch by view id and reads the row's model from the tag_object tag.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToAccessoriesCartFragment
import cyvirel.retail.databinding.FragmentSearchServicesBinding
import cyvirel.retail.room.entities.HomeCategory
import cyvirel.retail.room.entities.SearchTopAccessoriesModel
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.accessories.AccessoriesBestSellerSearchAdapter
import cyvirel.view.adapter.search.SearchAccessoriesServiceAdapter
import cyvirel.view.adapter.search.SearchCategoryAdapter
import cyvirel.view.adapter.search.SearchTopServiceAdapter
import cyvirel.view.model.search.model.remote.response.GlobalAccessoriesSearchModel
import cyvirel.view.model.subcat.GenericListAndDetailModel
import cyvirel.view.viewmodel.SearchViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Extends the base with BaseViewModel as the type argument, but overrides viewModel with a
 * SearchViewModel, so search calls here go to that subtype.
 */
class SearchAccessoriesFragment : BaseAddToAccessoriesCartFragment<BaseViewModel>() {

    private val binding by viewBinding(FragmentSearchServicesBinding::bind)
    override val viewModel: SearchViewModel by viewModel()
    private lateinit var searchServiceAdapter: SearchAccessoriesServiceAdapter
    /**
     * Holds the elapsedRealtime of the last tap that passed the debounce in onClick's fallback
     * branch; it is compared against waitTime.
     */
    private var lastTimeClicked: Long = 0
    /**
     * Top-service rows received from homeViewModel; each successful non-empty result is appended
     * with addAll, and the list is handed to SearchTopServiceAdapter.
     */
    private val searchServiceList = ArrayList<ServiceDetails>()
    private var waitTime = 1500L
    /**
     * Only read in onClick: while the round progress bar is visible, add-button taps go through
     * only when this is true.
     */
    private var fetchingData: Boolean? = false

    /**
     * The reply is not returned here; it arrives through the homeViewModel.searchAccessoriesStatus
     * observer registered in setObserver.
     */
    private fun callAPI() {
        homeViewModel.searchTopAccessoriesApiAsync(cityCar)
    }

    /**
     * Shows the recent-search history. A null history, or one that is not an ArrayList, changes
     * nothing. An empty list hides the recent section. A non-empty list shows the section and
     * results list, wires Clear All and loads the entries with the adapter flag true.
     */
    private fun globalSearchAdapter() {
        val searchHistory = viewModel.globalAccessoriesSearchHistory
        searchHistory?.let {
            if (it is ArrayList<*>) {
                if (it.isNotEmpty()) {
                    makeVisible(binding.clRecentSearchSSf)
                    binding.tvClearAllTextSSF.setOnClickListener(this)
                    makeVisible(binding.rycSearchService)
                    searchServiceAdapter.addData(it as ArrayList<GlobalAccessoriesSearchModel>, true)
                } else {
                    makeGone(binding.clRecentSearchSSf)
                }
            }
        }
    }

    private fun init() {
        binding.etSearchAddress.apply {
            isFocusableInTouchMode = true
        }
        // Must be set before setObserver runs, because setObserver hands this LiveData to
        // setObserverOnAccessoriesCart.
        cartStripDataLiveData = cartViewModel.accessoriesCartStripData
        val lsvSearch = binding.rycSearchService
        lsvSearch.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The fragment is passed as the adapter's listener, so taps on search and history rows
        // land in onClick.
        searchServiceAdapter = SearchAccessoriesServiceAdapter(this)
        lsvSearch.adapter = searchServiceAdapter
        binding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every change fires a request, and nothing here waits between keystrokes. The
            // observer later drops any reply that arrives once the field is empty.
            override fun afterTextChanged(editable: Editable?) {
                if (editable == null) return
                if (editable.isNotEmpty()) {
                    makeGone(binding.clResultNotFoundSF)
                    makeVisible(binding.imgClearSearch)
                    // Hides the six browse views while a query is active; the empty branch below
                    // shows them again.
                    visibility(View.GONE)
                    makeGone(binding.clRecentSearchSSf)
                    makeVisible(binding.progressSearch)
                    // Sets the range start 0 to end 20 and the whole current text as keyword on
                    // the map from cityCar before passing it to the search call.
                    val cityCarHashMap = cityCar
                    cityCarHashMap["start"] = "0"
                    cityCarHashMap["end"] = "20"
                    cityCarHashMap["keyword"] = editable.toString()
                    viewModel.globalAccessoriesSearchData(cityCarHashMap)
                } else {
                    makeGone(binding.imgClearSearch)
                    makeGone(binding.progressSearch)
                    visibility(View.VISIBLE)
                    makeGone(binding.clResultNotFoundSF)
                    // Results are cleared before the history is reloaded, so the list then holds
                    // only recent searches, or stays empty if there are none.
                    searchServiceAdapter.clearData()
                    globalSearchAdapter()
                }
            }
        })
        binding.imgClearSearch.setOnClickListener(this)
        binding.ivBackToolbar.setOnClickListener(this)

        // Observers are registered before the top-service request is sent.
        setObserver()
        callAPI()
    }

    private fun setObserver() {
        globalSearchAdapter()
        setObserverOnAccessoriesCart(cartStripDataLiveData)
        // Each emission replaces both the layout manager and the adapter of the popular list with
        // a new horizontal one.
        cartViewModel.getAccessoriesBestLiveData().observe(viewLifecycleOwner) {
            binding.apply {
                val recy = rvPopularServiceSSF
                val linearLayoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                recy.layoutManager = linearLayoutManager
                tvHeaderPopularSearch.text = getString(R.string.popular_services)
                recy.adapter = AccessoriesBestSellerSearchAdapter(this@SearchAccessoriesFragment, it)
            }
        }

        // The search spinner and the round progress bar are hidden first, whatever the result
        // state and even when the reply is then dropped.
        viewModel.globalAccessoriesSearchStatus
            .observe(viewLifecycleOwner, EventObserver { resultState ->
                binding.progressSearch.visibility = View.GONE
                showRoundProgressBar(false)
                // A result for text that has since been cleared is dropped.
                if (binding.etSearchAddress.text.isNullOrEmpty()) return@EventObserver
                // Only Failure and Success are handled; any other state does nothing beyond hiding
                // the progress views above.
                when (resultState) {
                    is ResultState.Failure -> {
                        // A failure clears old results, shows the not-found panel with the browse
                        // views, and logs the term with search_results_available "false".
                        searchServiceAdapter.clearData()
                        makeVisible(binding.clResultNotFoundSF)
                        visibility(View.VISIBLE)
                        val bundle = Bundle()
                        bundle.putString(
                            "search_term",
                            "${binding.etSearchAddress.text}"
                        )
                        bundle.putString(
                            "search_results_available", false.toString()
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "acc_search",
                            bundle
                        )
                    }

                    is ResultState.Success -> {
                        resultState.data?.let { data ->
                            if (data !is ArrayList<*>) {
                                makeVisible(binding.clResultNotFoundSF)
                                visibility(View.VISIBLE)
                                return@let
                            }

                            val bundle = Bundle()
                            bundle.putString(
                                "search_term",
                                "${binding.etSearchAddress.text}"
                            )
                            bundle.putString(
                                "search_results_available",
                                (data.isNotEmpty()).toString()
                            )
                            FirebaseAnalyticsLog.trackFireBaseEventLog("acc_search", bundle)
                            makeGone(binding.clResultNotFoundSF)
                            visibility(View.GONE)
                            makeVisible(binding.rycSearchService)
                            // Passes false here, whereas history loading in globalSearchAdapter
                            // passes true.
                            searchServiceAdapter.addData(
                                data as ArrayList<GlobalAccessoriesSearchModel>, false
                            )
                            // An empty list still goes through addData and logs available "false",
                            // then the not-found panel and browse views are shown again.
                            if (data.isEmpty()) {
                                makeVisible(binding.clResultNotFoundSF)
                                visibility(View.VISIBLE)
                            }
                        }
                    }
                }
            })
        // An empty category list leaves both the header and the list as they were; only a
        // non-empty one makes them visible and gives them a new horizontal adapter.
        cartViewModel.getAccessoriesListHomeLiveData().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding.apply {
                    val rvCat = rvTopServiceCatSearchSSf
                    tvHeaderTopCatServiceSearch.visibility = View.VISIBLE
                    rvCat.visibility = View.VISIBLE
                    val linearLayoutManager =
                        LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
                    rvCat.layoutManager = linearLayoutManager
                    // The screen density from Utils is passed to the adapter together with the row
                    // layout.
                    rvCat.adapter =
                        SearchCategoryAdapter(
                            R.layout.row_new_category_search, this@SearchAccessoriesFragment, it,
                            Utils.getDensity(requireActivity())
                        )
                }
            }
        }
        // The nested safe casts mean that a payload that is not a SearchTopAccessoriesModel, or
        // whose data is not an ArrayList, is skipped without any message.
        homeViewModel.searchAccessoriesStatus
            .observe(viewLifecycleOwner, EventObserver { resultState ->
                if (resultState is ResultState.Success) {
                    resultState.data?.let {
                        (it as? SearchTopAccessoriesModel)?.let { searchModel ->
                            (searchModel.data as? ArrayList<ServiceDetails>)?.let { data ->
                                if (data.isNotEmpty()) {
                                    // A null title becomes an empty header text rather than hiding
                                    // the header.
                                    binding.tvHeaderTopServiceSearch.text = searchModel.title ?: ""
                                    searchServiceList.addAll(data)

                                    binding.rvTopServiceCatSearchSSF.apply {
                                        visibility = View.VISIBLE
                                        binding.tvHeaderTopServiceSearch.visibility = View.VISIBLE
                                        layoutManager = LinearLayoutManager(
                                            requireActivity(), RecyclerView.VERTICAL, false
                                        )
                                        adapter = SearchTopServiceAdapter(
                                            this@SearchAccessoriesFragment, searchServiceList
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Sets the popular, category and top-service headers and lists to one value. The two recycler
     * ids differ only in letter case: rvTopServiceCatSearchSSf holds categories and
     * rvTopServiceCatSearchSSF holds top services.
     */
    private fun visibility(visible: Int) {
        binding.tvHeaderPopularSearch.visibility = visible
        binding.rvPopularServiceSSF.visibility = visible
        binding.tvHeaderTopCatServiceSearch.visibility = visible
        binding.rvTopServiceCatSearchSSf.visibility = visible
        binding.tvHeaderTopServiceSearch.visibility = visible
        binding.rvTopServiceCatSearchSSF.visibility = visible
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_services
    }

    override fun onClick(v: View?) {
        // The base class handles the click first, then the branch for the view id runs.
        super.onClick(v)
        v?.let { view ->
            when (view.id) {

                R.id.iv_back_toolbar -> popBackStack()
                // Both add buttons share this path; the keyboard is hidden before the progress
                // check, so a blocked tap still closes it.
                R.id.rcBtnAdd, R.id.rcBtnAdd1 -> {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    // Ignore taps while an add-to-cart request is still showing progress
                    if (binding.roundProgressBar.roundProgress.visibility == View.VISIBLE) {
                        if (fetchingData != true) return@let
                    }
                    val serviceData = view.getTag(R.id.tag_object) as? ServiceDetails
                    serviceData?.let { onAddClick(serviceData) }
                }

                R.id.rlSearchItem, R.id.ivServiceName -> {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    val serviceData = view.getTag(R.id.tag_object) as? ServiceDetails
                    serviceData?.let { redirectToServiceDetailPage(serviceData) }
                }

                R.id.imgClearSearch -> {
                    // setText("") fires afterTextChanged, whose empty branch already hides these
                    // views and reloads history. The steps below repeat that work, and an empty
                    // field also makes the result observer drop late replies.
                    binding.etSearchAddress.setText("")
                    makeGone(binding.imgClearSearch)
                    makeGone(binding.progressSearch)
                    makeGone(binding.clResultNotFoundSF)
                    visibility(View.VISIBLE)
                    globalSearchAdapter()
                }

                R.id.tvAdd -> {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    val serviceData = view.getTag(R.id.tag_object) as? ServiceDetails
                    serviceData?.let { onAddCountClick(serviceData) }
                }

                R.id.tvMinus -> {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    val serviceData = view.getTag(R.id.tag_object) as? ServiceDetails
                    serviceData?.let { onMinusCountClick(serviceData) }
                }

                R.id.cvMain -> {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    val serviceDetails = view.getTag(R.id.tag_object) as? ServiceDetails
                    serviceDetails?.let {
                        val bundle = Bundle()
                        bundle.putString("service_name", serviceDetails.name)
                        bundle.putString("item_name", serviceDetails.name)
                        // A null service_type_id is logged as item_id 0.
                        bundle.putInt("item_id", serviceDetails.service_type_id ?: 0)
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "acc_select_search",
                            bundle
                        )

                        val bundle1 = Bundle()
                        bundle1.putParcelable("serviceModel", serviceDetails)
                        bundle1.putString(
                            "service_parent_id", "${serviceDetails.service_type_id}"
                        )
                        bundle1.putString("category_name", "search_list_acc")
                        // category_id uses retail_service_type_id, then parent_id, then an empty
                        // string, converted with toString.
                        bundle1.putString(
                            "category_id", (serviceDetails.retail_service_type_id
                                ?: serviceDetails.parent_id ?: "").toString()
                        )
                        bundle1.putString(
                            "id", serviceDetails.id ?: ""
                        )
                        addFragment("ACCESSORIES_DETAIL_PAGE", bundle1)
                    }
                }

                // Tapping a recent or result row logs the click, moves the entry in history, caps
                // the history size, and then opens either its deeplink or the accessories list.
                R.id.clSearchService -> {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    val globalSearch =
                        view.getTag(R.id.tag_object) as? GlobalAccessoriesSearchModel
                    globalSearch?.let {
                        val bundle = Bundle()
                        bundle.putString("search_term", it.name)
                        bundle.putString("category_id", it.id)
                        bundle.putString(
                            "sub_category_id", it.subCategoryId
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("acc_search_click", bundle)

                        // Move the tapped search to the end of the recent history
                        viewModel.deleteGlobalAccessoriesSearch(it.name ?: "")
                        viewModel.addGlobalAccessoriesSearch(it)

                        val searchHistory = viewModel.globalAccessoriesSearchHistory
                        // Checks the history as read after the add; above five entries, one oldest
                        // entry is removed, so six becomes five. Only one entry is removed per
                        // tap.
                        if ((searchHistory?.size ?: 0) > 5) {
                            viewModel.deleteFirstGlobalAccessoriesSearch()
                        }

                        // A non-empty deeplink takes priority; otherwise the list fragment opens
                        // with the row's retail type id as category_id.
                        if ((it.deeplink ?: "").isNotEmpty()) {
                            redirectGeneralURL(it.deeplink ?: "")
                        } else {
                            val bundleCategoryList = Bundle()
                            bundleCategoryList.putString("category_id", it.retailServiceTypeId ?: "")
                            bundleCategoryList.putString("category_name", it.catName ?: "")
                            bundleCategoryList.putString("search_Service_id", it.id)

                            bundleCategoryList.putString(
                                "fire_screen",
                                "search_list"
                            )
                            addFragment("ACCESSORIES_LIST", bundleCategoryList)
                        }
                    }
                }

                R.id.rlCatService -> {
                    KeyboardUtil.hideKeyboard(requireActivity())
                    val categoryList = view.getTag(R.id.tag_object) as? HomeCategory
                    categoryList?.let {
                        val bundleCategoryList = Bundle()
                        bundleCategoryList.putString("category_name", it.name)
                        bundleCategoryList.putString(
                            "fire_screen",
                            "accessories_search_list"
                        )
                        // Falls back to -1 when the position tag is missing or not an Int.
                        val position = view.getTag(R.id.tag_position) as? Int ?: -1
                        bundleCategoryList.putInt("selectedPosition", position)
                        val deeplink = it.deeplink ?: ""
                        if (deeplink.isNotEmpty()) {
                            bundleCategoryList.putString("deeplink", deeplink)
                            redirectGeneralURL(deeplink)
                        } else {
                            bundleCategoryList.putString("category_id", "${it.id}")
                            addFragment("ACCESSORIES_LIST", bundleCategoryList)
                        }
                    }
                }

                R.id.tvClearAllTextSSF -> {
                    makeGone(binding.clRecentSearchSSf)
                    searchServiceAdapter.clearData()
                    // The adapter and the recent panel are cleared here at once, together with the
                    // stored history, rather than waiting for globalSearchAdapter.
                    viewModel.deleteWholeGlobalAccessoriesSearch()
                }

                else -> {
                    // Debounce repeated taps
                    if (SystemClock.elapsedRealtime() - lastTimeClicked < waitTime) return@let
                    lastTimeClicked = SystemClock.elapsedRealtime()
                    KeyboardUtil.hideKeyboard(activity)
                    // Views whose tag is not a GenericListAndDetailModel pass the debounce and
                    // hide the keyboard but do nothing else.
                    val serviceDetails = view.getTag(R.id.tag_object) as? GenericListAndDetailModel
                    serviceDetails?.let {
                        redirectGeneralURL(it.deeplink ?: "")
                        val bun = Bundle()
                        bun.putString("tap_popular_service", it.deeplink)
                        bun.putString(
                            "fire_screen",
                            "search_list"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "screen_home_category",
                            bun
                        )
                    }
                }
            }
        }
    }

    /**
     * Closes the keyboard whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    /**
     * Focuses the search field and opens the keyboard each time the fragment resumes, including
     * when returning from a detail or list page.
     */
    override fun onResume() {
        super.onResume()
        val etSearchAddress = binding.etSearchAddress
        etSearchAddress.requestFocus()
        KeyboardUtil.showSoftKeyboard(requireActivity(), etSearchAddress)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sections of the shared layout that this screen does not use are hidden. The results list
        // starts hidden until history or search results show it.
        makeGone(binding.includeOdometerSF.includeOdometerSFView)
        makeGone(binding.rlRecommendedSF)
        makeGone(binding.rycSearchService)
        // The callback is tied to this fragment's lifecycle and sends the system back press to
        // popBackStack.
        requireActivity().onBackPressedDispatcher
            .addCallback(this) {
                popBackStack()
            }
        init()
        // The hint is read from shared preferences under search_hint_text, with the search_keyword
        // string as the default.
        binding.etSearchAddress.hint = homeViewModel.getSharedPreferencesString(
            "search_hint_text", getString(R.string.search_keyword)
        )
    }

    /**
     * Mirrors the base add-to-cart progress onto the round progress bar, which onClick checks to
     * block repeated add taps.
     */
    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        if (toShow) showRoundProgressBar(true)
        else showRoundProgressBar(false)
    }
}
