/*
 * Shows a vehicle challan lookup screen as a single RecyclerView list, where each row is a
 * ChallanItemModel tagged with a view-type constant from ChallanAdapter. onViewCreated runs init,
 * which sets up the result observer, builds the list (search row, then recent searches from the
 * view model), attaches listeners and binds the adapter. A tapped view carrying a vehicle number
 * tag resets the list, shows a progress bar and asks the view model for challan data. The observer
 * then appends either a count row plus one row per challan or a not-found row, records the search
 * and schedules an in-app review. challanItemList is shared mutable state that every step edits
 * and hands to the adapter.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.handleInvalidRegNoWithEmpty
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.showGoneAnimation
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.ChallanDetailFragmentBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.customListeners.AppBarStateChangeListener
import cyvirel.view.adapter.ChallanAdapter
import cyvirel.view.model.challan.ChallanDetailModel
import cyvirel.view.model.challan.ChallanItemModel
import cyvirel.view.model.challan.ChallanResponseModel
import cyvirel.view.model.challan.RecentChallanSearchModel
import cyvirel.view.viewmodel.HomeViewModel

import kotlinx.coroutines.delay

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model is resolved as HomeViewModel, while the base class is typed on BaseViewModel, and
 * binding is bound to the layout named by getLayoutRes.
 */
class ChallanDetailFragment : BaseWrapperFragment<BaseViewModel>() {
    override val viewModel: HomeViewModel by viewModel()
    override fun getLayoutRes(): Int = R.layout.challan_detail_fragment
    private val binding by viewBinding(ChallanDetailFragmentBinding::bind)

    /**
     * Holds every row shown on screen and is null until initData creates it, so the ?. calls made
     * before then do nothing.
     */
    private var challanItemList: ArrayList<ChallanItemModel>? = null
    private var challanAdapter: ChallanAdapter? = null
    /**
     * Set only from a clicked view's tag, and passed to the adapter with each updateData call.
     */
    private var challanNumbertoSearch: String? = ""
    /**
     * False from the moment a request is sent until the observer gets a result, so taps during
     * that time start no second request.
     */
    private var isSearchEnabled: Boolean = true
    /**
     * Created on each accepted search tap and stays null before the first one, in which case the
     * scheduled review does nothing.
     */
    private var reviewManager: ReviewManager? = null
    /**
     * Lets triggerInAppReview start at most one review coroutine per init.
     */
    private var isReviewScheduled: Boolean = false
    /**
     * Snapshot of the stored recent searches, reloaded in initData and after each addSearchToDB.
     */
    private var recentSearchList: ArrayList<RecentChallanSearchModel>? = arrayListOf()


    /**
     * Pushes the current rows and searched number to the adapter and redraws every row.
     */
    private fun addNotFoundChallanDetails(challanMesage: String) {


        challanAdapter?.updateData(challanItemList, challanNumbertoSearch)
        challanAdapter?.notifyDataSetChanged()
    }

    /**
     * Appends a single not-found row carrying the message and redraws the whole list.
     */
    private fun addNotFoundRCDetails(rcMessage: String) {
        challanItemList?.add(ChallanItemModel(ChallanAdapter.RC_DETAIL_NOT_FOUND_VIEW,
            challanDetailModel = null,
            recentChallanSearchModel = null,
            rcDetails = null,
            challanItem = null,
            message = rcMessage))

        // notifyDataSetChanged after updateData makes the adapter rebind every row, including the
        // one just appended.
        challanAdapter?.updateData(challanItemList, challanNumbertoSearch)
        challanAdapter?.notifyDataSetChanged()

    }

    /**
     * Inserts one RECENT_SEARCH_VIEW row per stored search at positions 1, 2, …, right behind the
     * search row at 0, and only the first of them gets the flag true. With two stored searches the
     * list becomes [search, recent0(true), recent1(false)]. The search row must already be at
     * index 0, because add(1) on an empty list throws IndexOutOfBoundsException.
     */
    private fun addRecentSearchesFromDB() {

        recentSearchList?.forEachIndexed { index, recentChallanSearchModel ->

            if (index == 0) {
                challanItemList?.add((index + 1),
                    ChallanItemModel(ChallanAdapter.RECENT_SEARCH_VIEW,
                        challanDetailModel = null,
                        recentChallanSearchModel,
                        rcDetails = null,
                        null,
                        null,
                        true))
            } else {
                challanItemList?.add((index + 1),
                    ChallanItemModel(ChallanAdapter.RECENT_SEARCH_VIEW,
                        challanDetailModel = null,
                        recentChallanSearchModel,
                        rcDetails = null,
                        null,
                        null,
                        false))

            }
        }


    }

    /**
     * Stores the search with a null number saved as an empty string and a null count as 0, trims
     * the store, then reloads recentSearchList. The on-screen recent rows change only when
     * searchChallanData rebuilds the list.
     */
    private fun addSearchToDB(
        vehicleNumber: String?,
        challanCount: Int?,
        latestChallanDate: String?,
    ) {

        homeViewModel.addRecentChallanDetail(
            RecentChallanSearchModel(vehicleNumber ?: "",
                challanCount ?: 0,
                latestChallanDate))

        // keep at most three recent searches
        if ((homeViewModel.getRecentChallanSearches()?.size ?: 0) > 3) {
            // The check runs after the insert: with three stored, the new one makes four, and one
            // delete brings it back to three.
            homeViewModel.deleteFirstChallanSearch()
        }


        recentSearchList = ArrayList(homeViewModel.getRecentChallanSearches() ?: emptyList())


    }


    private fun init() {
        // Reset on each new view, so every view can schedule its own review.
        isReviewScheduled = false


        // initData must run before initView so that challanAdapter exists when it is attached to
        // the RecyclerView.
        initObservers()
        initData()
        initListeners()
        initView()
    }

    private fun initData() {

        challanItemList = arrayListOf()
        recentSearchList = ArrayList(homeViewModel.getRecentChallanSearches() ?: emptyList())


        // This search row always sits first. Recent searches are inserted after it, and search
        // results are appended after those.
        challanItemList?.add(ChallanItemModel(ChallanAdapter.CHALLAN_SEARCH_VIEW))


        // The saved registration, normalised by handleInvalidRegNoWithEmpty, goes to the adapter
        // constructor separately from the number being searched.
        var RC_Number = (viewModel.getSharedPreferencesString(
            "selectedCarRegistration",
            ""))
        RC_Number = RC_Number.handleInvalidRegNoWithEmpty()

        addRecentSearchesFromDB()


        // The adapter gets the same list instance that later methods change.
        challanAdapter = ChallanAdapter(this, challanItemList, RC_Number)


    }

    private fun initListeners() {
        // Tied to this fragment's lifecycle, so the callback stops handling back presses once the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        // Shows the subtitle when the bar is fully expanded, hides it when collapsed, and plays
        // showGoneAnimation while in between.
        binding.appBarCDF.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                when (state) {
                    State.EXPANDED -> {
                        // Clears an animation started in IDLE so that it cannot override the
                        // visibility set next.
                        binding.tvSubtitleCDF.clearAnimation()
                        makeVisible(
                            binding.tvSubtitleCDF
                        )
                    }
                    State.COLLAPSED -> {
                        binding.tvSubtitleCDF.clearAnimation()
                        makeGone(
                            binding.tvSubtitleCDF
                        )
                    }
                    State.IDLE -> {
                        binding.tvSubtitleCDF.showGoneAnimation()
                    }


                    else -> {
                        Utils.showToast(requireActivity(), "")
                    }
                }
            }

            // Offset updates are ignored and only state changes matter here.
            override fun onOffsetChanged(state: State?, verticalOffset: Float?) {
            }
        }
        )


        // Routes back-arrow taps through this fragment's onClick.
        binding.tbBackCDF.setOnClickListener(this)


    }

    private fun initObservers() {


        // Every result, success or failure, first re-enables search, hides the progress bar and
        // schedules the review, and only then is the state examined.
        viewModel.challanDetailStatus.observe(viewLifecycleOwner,
            EventObserver { state ->
                isSearchEnabled = true
                showRoundProgressBar(false)
                triggerInAppReview()
                when (state) {
                    is ResultState.Success -> {

                        state.data?.let { it1 ->
                            (it1 as? ChallanResponseModel)?.run {
                                // The response's challan_msg takes priority, and the string
                                // resource is only the fallback.
                                val challanText =
                                    this.challan_msg ?: getString(R.string.no_challan_data_found_msg)


                                // Without rc_details or with isDataFound not true, only a not-found
                                // message row is added and nothing is saved to recent searches.
                                val isValidCarNumber =
                                    rc_details != null && rc_details.isDataFound == true

                                if (isValidCarNumber) {

                                    // Because searchChallanData rebuilt the list, the count row
                                    // lands right after the recent-search rows.
                                    challanItemList?.add(ChallanItemModel(
                                        ChallanAdapter.CHALLAN_COUNT_VIEW,
                                        challanDetailModel = challan_details,
                                        recentChallanSearchModel = null,
                                        rcDetails = rc_details,
                                        challanItem = null,
                                        message = null))

                                    // Stays empty unless a challan list is found, and is saved
                                    // with the search either way.
                                    var latestChallanDate = ""

                                    challan_details?.let { it3 ->
                                        if (it3.isDataFound == true) {
                                            // One list row per challan. The flag is false only
                                            // for the first row, the reverse of the recent-search
                                            // rows.
                                            it3.response?.forEachIndexed { index, challanDetailModel ->
                                                challanItemList?.add(ChallanItemModel(
                                                    ChallanAdapter.CHALLAN_LIST_VIEW,
                                                    challanDetailModel = null,
                                                    recentChallanSearchModel = null,
                                                    rcDetails = null,
                                                    challanDetailModel, null,
                                                    null,
                                                    index != 0))

                                                // One analytics event per challan row, carrying that
                                                // challan's status and amount.
                                                sendFirebaseEvent(it3, index)
                                                // Fetch the date of the first challan
                                                if (index == 0) {
                                                    latestChallanDate =
                                                        challanDetailModel.challanDate
                                                            ?: ""
                                                }
                                            }

                                            // Only this branch refreshes through updateData here,
                                            // while the not-found branches go through
                                            // addNotFoundChallanDetails.
                                            challanAdapter?.run {
                                                challanAdapter?.updateData(challanItemList,
                                                    challanNumbertoSearch)

                                            }
                                        } else {

                                            // The registration is valid but has no challans, so
                                            // the lookup is logged with its is_data_found value
                                            // before redrawing.
                                            val params = bundleOf(
                                                "fire_screen" to "ChallanScreen"
                                            )


                                            params.putString("vehicle_number",
                                                it3.vehicleNumber)
                                            params.putString("is_data_found",
                                                it3.isDataFound?.toString())

                                            FirebaseAnalyticsLog.trackFireBaseEventLog(
                                                "car_search_result",
                                                params)
                                            addNotFoundChallanDetails(
                                                challanText)

                                        }
                                    } ?: run {
                                        // Reached when challan_details itself is null.
                                        addNotFoundChallanDetails(
                                            challanText)
                                    }

                                    // Count stored with the search, for example 3 for three
                                    // challans, or 0 when there is no response list.
                                    val size = this.challan_details?.response?.size ?: 0

                                    //add search to db
                                    addSearchToDB(rc_details?.vehicleNumber,
                                        size,
                                        latestChallanDate)

                                } else {
                                    addNotFoundRCDetails(
                                        challanText)

                                }

                            }

                        }
                    }

                    is ResultState.Failure -> {
                        // Only the error is shown, and the list keeps the search and recent rows
                        // that searchChallanData put there.
                        Utils.showToast(
                            requireActivity(),
                            state.errorMessage
                        )
                    }
                }
            })

    }

    private fun initView() {
        binding.rvChallanCDF?.run {
            layoutManager =
                LinearLayoutManager(
                    activity,
                    RecyclerView.VERTICAL,
                    false
                )
            // Tells RecyclerView that changes to its content don't change its own size.
            setHasFixedSize(true)
            adapter = challanAdapter
        }

    }

    private fun searchChallanData() {
        var params = bundleOf(
            "fire_screen" to "ChallanScreen"
        )
        params.putString("vehicle_number", challanNumbertoSearch)
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_challan_search",
            params)

        KeyboardUtil.hideKeyboard(requireActivity())

        // Rebuilds the list to the search row plus recent rows before the request, so old results
        // disappear while loading and the observer appends to this fresh list.
        challanItemList?.clear()
        challanItemList?.add(ChallanItemModel(ChallanAdapter.CHALLAN_SEARCH_VIEW))
        addRecentSearchesFromDB()
        challanAdapter?.updateData(challanItemList, challanNumbertoSearch)
        showRoundProgressBar(true)
        // The map from getCityCar gets rc_number set to the searched number, or an empty string
        // when that is null.
        val data = getCityCar()
        data["rc_number"] = challanNumbertoSearch ?: ""
        viewModel.fetchChallanDetail(data)

        // Cleared only after the request is sent, and set back by the observer when the result
        // arrives.
        isSearchEnabled = false

    }


    /**
     * Reads the challan at index from the response list, so index must come from iterating that
     * same list, as the observer does. The total amount is repeated in every event.
     */
    private fun sendFirebaseEvent(
        challanDetailModel: ChallanDetailModel,
        index: Int,
    ) {
        val params = bundleOf(
            "fire_screen" to "ChallanScreen"
        )

        params.putString("vehicle_number",
            challanDetailModel.vehicleNumber)
        params.putString("is_data_found",
            challanDetailModel.isDataFound.toString())
        params.putString("status",
            challanDetailModel.response?.get(index)?.status)
        params.putString("total_challan_amount",
            challanDetailModel.totalAmount.toString())
        params.putString("amount",
            challanDetailModel.response?.get(index)?.amount)


        FirebaseAnalyticsLog.trackFireBaseEventLog("car_search_result",
            params)

    }


    /**
     * Apart from the back arrow, every clicked view starts a search the same way, as long as its
     * tag under R.id.tv_vehicle_no_rcs is a String.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {


                binding.tbBackCDF.id -> {
                    popBackStack()
                }

                R.id.ivSearchChallan -> {

                    // A tag that is missing or not a String returns early, and an empty tag or a
                    // pending request makes the tap do nothing.
                    val numberToSearch = it.getTag(R.id.tv_vehicle_no_rcs) as? String ?: return
                    val isValidNumberToSearch = isSearchEnabled && numberToSearch.isNotEmpty()
                    if (isValidNumberToSearch) {

                        challanNumbertoSearch = numberToSearch
                        reviewManager = ReviewManagerFactory.create(requireActivity())
                        searchChallanData()
                    }
                }


                else->{
                    // Any other view, such as a recent-search row, follows the same rules as the
                    // search icon.
                    val numberToSearch = it.getTag(R.id.tv_vehicle_no_rcs) as? String ?: return
                    val isValidNumberToSearch = isSearchEnabled && numberToSearch.isNotEmpty()
                    if (isValidNumberToSearch) {

                        challanNumbertoSearch = numberToSearch
                        reviewManager = ReviewManagerFactory.create(requireActivity())
                        searchChallanData()
                    }
                }

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because it uses binding and viewLifecycleOwner, which exist only once the view
        // is created.
        init()
    }


    // asks for an in-app review a few seconds after a search result, while resumed
    private fun triggerInAppReview() {
        // repeatOnLifecycle restarts its block on every return to RESUMED, so the wait and review
        // request can run again on each resume. Leaving RESUMED before the wait ends cancels that
        // round.
        if (isReviewScheduled) return
        isReviewScheduled = true
        viewLifecycleOwner.launchInState {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Waits 4000 ms, that is four seconds, before asking for the review.
                delay(4000)
                reviewManager?.let {
                    Utils.requestInAppReview(it, requireActivity())

                }
            }
        }
    }
}
