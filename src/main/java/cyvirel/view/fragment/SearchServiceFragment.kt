/*
 * Search screen that stacks three adapters in one ConcatAdapter: recent searches, matched
 * categories and matched services. Each edit of the field either sends a keyword search or, when
 * the field is empty, clears the result adapters and shows the stored history. Results and the
 * top-services list arrive as SearchViewModel events, which setObservers starts observing before
 * the first request. Row clicks reach onClick through view tags. A search row updates the history
 * and then opens a deeplink or the service list. A top-service row opens a detail page.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentSearchServicesBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.search.SearchServiceCategoryAdapter
import cyvirel.view.adapter.search.SearchServiceWithCategoryAdapter
import cyvirel.view.adapter.search.SearchTopServiceAdapter
import cyvirel.view.model.search.model.GlobalSearchDataModel
import cyvirel.view.model.search.model.remote.response.GlobalSearchModel
import cyvirel.view.viewmodel.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Service search: typed text goes to the global search (categories and services), an empty field
 * shows the recent searches, and the top services of the city and car are listed below.
 */
class SearchServiceFragment : BaseWrapperFragment<BaseViewModel>() {

    private val binding by viewBinding(FragmentSearchServicesBinding::bind)
    private val searchViewModel: SearchViewModel by viewModel()
    private lateinit var historyAdapter: SearchServiceCategoryAdapter
    private lateinit var categoryAdapter: SearchServiceWithCategoryAdapter
    private lateinit var serviceAdapter: SearchServiceWithCategoryAdapter

    override fun getViewModel(): SearchViewModel = searchViewModel

    override fun getLayoutRes(): Int = R.layout.fragment_search_services

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.includeOdometerSF.includeOdometerSFView.makeGone()
        binding.rlRecommendedSF.makeGone()
        historyAdapter = SearchServiceCategoryAdapter(this)
        categoryAdapter = SearchServiceWithCategoryAdapter(this)
        serviceAdapter = SearchServiceWithCategoryAdapter(this)
        binding.rycSearchService.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        // The order of the adapters in the ConcatAdapter is the on-screen order: history first,
        // then categories, then services.
        binding.rycSearchService.adapter = ConcatAdapter(historyAdapter, categoryAdapter, serviceAdapter)
        // The hint comes from the shared preference "search_hint_text", falling back to the
        // search_keyword string.
        binding.etSearchAddress.hint = getHomeViewModel().getSharedPreferencesString(
            "search_hint_text", getString(R.string.search_keyword)
        )
        binding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                val keyword = editable?.toString().orEmpty()
                // While there is text, the clear icon and the spinner show and the recent section
                // is hidden.
                if (keyword.isNotEmpty()) {
                    binding.imgClearSearch.makeVisible()
                    binding.progressSearch.makeVisible()
                    binding.clRecentSearchSSf.makeGone()
                    // The history rows are removed so that the results replace them.
                    historyAdapter.clearData()
                    // The city-and-car map is extended with a result range from 0 to 20 and the
                    // keyword. A request is sent on every text change.
                    val map = getCityCar()
                    map["start"] = "0"
                    map["end"] = "20"
                    map["keyword"] = keyword
                    searchViewModel.globalSearchData(map)
                } else {
                    binding.imgClearSearch.makeGone()
                    binding.progressSearch.makeGone()
                    binding.clResultNotFoundSF.makeGone()
                    // An empty field hides the spinner and the not-found message, then shows the
                    // recent searches.
                    showHistory()
                }
            }
        })
        binding.imgClearSearch.setOnClickListener(this)
        binding.ivBackToolbar.setOnClickListener(this)
        binding.tvClearAllTextSSF.setOnClickListener(this)
        // Back pops the back stack. The callback is tied to the view lifecycle, so it is removed
        // with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { popBackStack() }
        setObservers()
        showHistory()
        searchViewModel.searchTopServicesApiAsync(getCityCar())
    }

    private fun setObservers() {
        // The spinner is hidden for every result, including failures.
        searchViewModel.globalSearchStatus.observe(viewLifecycleOwner, EventObserver { result ->
            binding.progressSearch.makeGone()
            // A result for text that has since been cleared is dropped.
            if (binding.etSearchAddress.text.isNullOrEmpty()) return@EventObserver
            // A non-success state gives null data, which shows up below as no results.
            val data = (result as? ResultState.Success)?.data as? GlobalSearchDataModel
            // Categories join the category and sub_category lists, and services join the retail
            // and tb lists.
            val categories = ArrayList(data?.category.orEmpty() + data?.sub_category.orEmpty())
            val services = ArrayList(data?.retail.orEmpty() + data?.tb.orEmpty())
            categoryAdapter.updateAdapter(categories.isNotEmpty())
            categoryAdapter.updateData(categories, true)
            serviceAdapter.updateAdapter(services.isNotEmpty())
            serviceAdapter.updateData(services, false)
            val found = categories.isNotEmpty() || services.isNotEmpty()
            binding.clResultNotFoundSF.makeVisibleIf(!found)
            // Logs the typed term and whether anything was found, as "true" or "false".
            FirebaseAnalyticsLog.trackFireBaseEventLog("search", Bundle().apply {
                putString("search_term", binding.etSearchAddress.text.toString())
                putString("search_results_available", found.toString())
            })
        })
        searchViewModel.searchServicesStatus.observe(viewLifecycleOwner, EventObserver { result ->
            val services = ((result as? ResultState.Success)?.data as? List<*>)?.filterIsInstance<ServiceDetails>()
            if (!services.isNullOrEmpty()) {
                binding.tvHeaderTopServiceSearch.makeVisible()
                binding.rvTopServiceCatSearchSSF.makeVisible()
                binding.rvTopServiceCatSearchSSF.layoutManager =
                    LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                // A new adapter is set for each event, so a later event replaces the list rather
                // than adding to it.
                binding.rvTopServiceCatSearchSSF.adapter = SearchTopServiceAdapter(this, ArrayList(services))
            }
        })
    }

    private fun showHistory() {
        // The result adapters are emptied so that only history shows.
        categoryAdapter.clear()
        serviceAdapter.clear()
        // A null history counts as empty, and the recent section shows only when it has rows.
        val history = searchViewModel.globalSearchHistory.orEmpty()
        binding.clRecentSearchSSf.makeVisibleIf(history.isNotEmpty())
        historyAdapter.addData(ArrayList(history), true)
    }

    private fun onSearchItemClick(model: GlobalSearchModel) {
        KeyboardUtil.hideKeyboard(requireActivity())
        FirebaseAnalyticsLog.trackFireBaseEventLog("search_click", Bundle().apply {
            putString("search_term", model.name)
            putString("category_id", model.retailServiceTypeId)
            putString("sub_category_id", model.subCategoryId)
        })
        // The tapped search moves to the end of the recent searches, which keep 15 rows.
        searchViewModel.deleteGlobalSearch(model.name.orEmpty())
        searchViewModel.addGlobalSearch(model)
        // The check runs after the add, so the entry that makes 16 rows removes the oldest one.
        if ((searchViewModel.globalSearchHistory?.size ?: 0) > 15) searchViewModel.deleteFirstGlobalSearch()
        // A deeplink takes precedence. Without one, the service list opens with the row's
        // category, subcategory and service id.
        if (!model.deeplink.isNullOrEmpty()) {
            redirectGeneralURL(model.deeplink)
        } else {
            val bundle = Bundle()
            bundle.putString("category_id", model.retailServiceTypeId.orEmpty())
            bundle.putString("category_name", model.catName.orEmpty())
            bundle.putString("sub_cat_id", model.subCategoryId.orEmpty())
            bundle.putString("search_Service_id", model.id)
            bundle.putString("fire_screen", "search_list")
            addFragment("SERVICES_LIST", bundle)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val view = v ?: return
        when (view.id) {
            binding.ivBackToolbar.id -> popBackStack()
            // Clearing the text triggers the watcher's empty branch, which shows the history.
            binding.imgClearSearch.id -> binding.etSearchAddress.setText("")
            binding.tvClearAllTextSSF.id -> {
                // Deletes the stored searches, then redraws the recent section from whatever
                // history remains.
                searchViewModel.deleteWholeGlobalSearch()
                showHistory()
            }
            R.id.clSearchItem, R.id.clSearchItemISSC ->
                (view.getTag(R.id.iv_feature_image_SSF) as? GlobalSearchModel)?.let { onSearchItemClick(it) }
            R.id.clTopServiceISSF -> {
                KeyboardUtil.hideKeyboard(requireActivity())
                openTopService(view.getTag(R.id.tag_service_details) as? ServiceDetails)
            }
        }
    }

    /**
     * Opens a top service the way service lists open their rows: tyres and batteries on their own
     * detail page.
     */
    private fun openTopService(service: ServiceDetails?) {
        service ?: return
        val bundle = Bundle()
        // Uses the retail service type id, else the parent id, else an empty string, converted
        // with toString.
        bundle.putString("category_id", (service.retail_service_type_id ?: service.parent_id ?: "").toString())
        bundle.putString("id", service.id)
        bundle.putString("category_name", "search_list")
        // A null type counts as any other type and opens SERVICE_DETAIL_PAGE.
        when (service.type ?: "") {
            "tyre", "battery" -> addFragment("NEW_SERVICE_DETAIL", bundle)
            else -> addFragment("SERVICE_DETAIL_PAGE", bundle)
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the screen pauses, so it does not stay open over the
        // next screen.
        KeyboardUtil.hideKeyboard(requireActivity())
    }
}
