package cyvirel.view.fragment.obd.carhome

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.dimension
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.screenHeight
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.setPaddingToView
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.DividerItemDecorator
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.obd.dtc_suggestions.OBDSuggestionsSubAdapter
import cyvirel.view.model.obd.OBDFeedbackShowResponse
import cyvirel.view.model.obd.ObdDtcDataModel
import kotlinx.coroutines.launch

/**
 * Shows the car's live status, trip figures, DTC-based service suggestions and map markers in an
 * anchored bottom sheet.
 */
class OBDCarFragment : BaseOBDMapFragment(){

    companion object

    var toShowCarAddressInSheet = false

    lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>
    private var resetHeight = false
    private var suggestionAdapter: OBDSuggestionsSubAdapter? = null

    /**
     * This holds the last DTC list received. It stays empty until the first successful result.
     */
    private var dtcErrorList: List<ObdDtcDataModel> = emptyList()
    private var suggestionUpdatedList: List<ServiceDetails>? = null


    private fun setTopStatusView(
        status: String?,
        speed: String?,
        distanceTravelled: Double,
        currentTime: String?,
        startTime: String?
    ) {
        if (status == "Running") {
            toShowCarAddressInSheet = true

            // The running-state layout is applied once each time resetHeight is set. The flag is
            // cleared first, so later status updates only refresh the values.
            if (resetHeight) {
                resetHeight = false

                // The map's bottom margin matches the peek height, so the map area ends where the
                // collapsed sheet begins. For example, a screenHeight of 2400 gives 800 px for
                // both.
                bsBehavior.peekHeight = screenHeight / 3 //minimum

                binding.map.setMarginToView(marginBottom = screenHeight / 3)

                binding.includeObdBottomSheet.clTripStatusOBDCF.setMarginToView(marginEnd = dimension(requireContext(), R.dimen.dp_16))
                binding.includeObdBottomSheet.clTripStatusOBDCF.setPaddingToView(paddingEnd = dimension(requireContext(), R.dimen.dp_16))

                binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))

                binding.includeObdBottomSheet.clTripStatusOBDCF.setPadding(
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                    requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10)
                )

                binding.includeObdBottomSheet.clLiveTrackView.makeVisible()
            }


            // Trip time is only computed when both timestamps are present. Otherwise the previous
            // time text stays. Both strings must match the pattern passed below.
            if ((startTime
                    ?: "").isNotEmpty() && (currentTime
                    ?: "").isNotEmpty()
            ) {
                val tripTime =
                    Utils.getTotalDrivingTime(startTime ?: "", currentTime ?: "", "yyyy-MM-dd HH:mm:ss")
                binding.includeObdBottomSheet.tvTimeValueOBDCF.text = Utils.getMillisinHoursMinutes(tripTime, requireActivity())
            }

            binding.includeObdBottomSheet.tvSpeedValueOBDCF.text = getString(R.string._2k_m_h, speed.handleEmptyWithText(getString(R.string.hyphen_default_value)))
            binding.tvSpeedOBD.text = speed.handleEmptyWithText(getString(R.string.hyphen_default_value))
            // A negative distance shows a fixed string instead of a value. Otherwise it is rounded
            // to two places, e.g. 3.14159 becomes 3.14.
            if (distanceTravelled < 0){
                binding.includeObdBottomSheet.tvDistValueOBDCF.text = resources.getString(R.string.km2)
            }else{
                binding.includeObdBottomSheet.tvDistValueOBDCF.text = getString(R.string._2k_km, roundDecimal(distanceTravelled,2).handleEmptyWithText(getString(R.string.hyphen_default_value)))
            }

        } else {
            // The address is shown in the sheet in both branches. Only the sheet height, colours
            // and live-track view differ.
            toShowCarAddressInSheet = true

            // The stopped state uses a taller sheet. For example, 2300 / 2.3 gives 1000 px,
            // truncated to Int, for both the peek height and the map margin.
            bsBehavior.peekHeight = (screenHeight / 2.3).toInt()

            binding.map.setMarginToView(marginBottom = (screenHeight / 2.3).toInt())

            binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.cream_medium))
            binding.includeObdBottomSheet.clTripStatusOBDCF.setPadding(
                resources.getDimensionPixelOffset(R.dimen.dp_10),
                requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10),
                requireActivity().resources.getDimensionPixelOffset(R.dimen.dp_10)
            )

            binding.includeObdBottomSheet.clLiveTrackView.makeGone()
            binding.includeObdBottomSheet.clTripStatusOBDCF.setMarginToView(marginEnd = dimension(requireContext(), R.dimen.dp_16))

        }
    }

    private fun setUpBottomSheet() {
        // The sheet's anchor point is at 0.3 of its travel.
        bsBehavior.anchorOffset = 0.3f
        bsBehavior.setAnchorSheetCallback(object: AnchorSheetBehavior.AnchorSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only state 4 shows the up icon and the driver notification
                when (newState) {
                    4 -> {
                        setUpIcon(true)
                        binding.ivDriverNotification.makeVisible()
                    }
                    1 -> {
                        setUpIcon(false)
                    }
                    3 -> {
                        setUpIcon(false)
                    }
                    else -> {
                        setUpIcon(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun setUpCommonObserver() {
        fetchFreqVisitedMarkers()

        viewLifecycleOwner.launchInState {
            // Collection starts each time the view reaches RESUMED and is cancelled when it drops
            // below it. collectOnResumed must therefore tolerate being restarted.
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                collectOnResumed()
            }
        }

        viewModel.observefeedbackVisibleLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    // The feedback view opens only for an OBDFeedbackShowResponse whose flag is
                    // exactly true. A null or false flag does nothing.
                    it.data?.let { visible ->
                        if (visible is OBDFeedbackShowResponse && visible.to_show_obd_feedback_flag == true) {
                            openFeedbackView()
                        }
                    }
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), it.errorMessage)
            }
        })


        viewModel.insertOBDDRStreak().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    Utils.showToast(requireActivity(), "")
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                    showRoundProgressBar(false)
                }
            }
        })


        viewModel.getObdErrorDataLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    it.data.let { data ->
                        if (data is List<*>) {
                            dtcErrorList = data as List<ObdDtcDataModel>
                            // An empty list leaves the health groups as they were, with no
                            // suggestions shown.
                            if (dtcErrorList.isNotEmpty()) {

                                binding.includeObdBottomSheet.groupStatusHealth.makeGone()
                                binding.includeObdBottomSheet.groupServiceHealth.makeVisible()


                                val suggestionList = arrayListOf<ServiceDetails>()
                                // Null entries and null suggestion lists add nothing to the
                                // flattened list.
                                dtcErrorList.forEach {
                                    val list =
                                        it?.serviceSuggestion ?: emptyList()
                                    suggestionList.addAll(list)
                                }
                                suggestionUpdatedList = suggestionList
                                // Each suggestion's addToCart is set from the current cart before
                                // the adapter is built, so rows start with the right state. A null
                                // id is checked as an empty string.
                                suggestionUpdatedList?.forEach { suggestions ->
                                    suggestions?.let {
                                        it.addToCart =
                                            if (getCartViewModel().isAddedToCart(it.id.orEmpty())) 1 else 0
                                    }
                                }

                                // Each successful result replaces the adapter with one built from
                                // the new list.
                                suggestionAdapter = OBDSuggestionsSubAdapter(this, suggestionUpdatedList)

                                binding.includeObdBottomSheet.rvSuggestionsListOBD.apply {
                                    layoutManager = LinearLayoutManager(
                                        context, RecyclerView.HORIZONTAL, false
                                    )
                                    addItemDecoration(DividerItemDecorator(context))
                                    adapter = suggestionAdapter
                                }
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })


        // Both ids fall back to "1" when no selection is stored.
        viewModel.getStaticContent(
            hashMapOf(
                "city_id" to viewModel.getSharedPreferencesString(
                    "selectedCityId",
                    "1"
                ),
                "user_car_id" to viewModel.getSharedPreferencesString(
                    "selectedUserCarId",
                    "1"
                )
            )
        )

        viewModel.hitInsertStreakData(
            obdQueryParam(hashMapOf("source" to checkDeviceType()))
        )

        fetchDriverRatingInfo()

        fetchExpenseHistory()

        fetchAlertsState()

        fetchFeedbackVisible()

        viewModel.getNotificationAlertsStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            handleToDisableNotificationIcon(it)
        })

        getLocationViewModel.locationLiveData.observe(viewLifecycleOwner){
            binding.cvTrackMyCurrentLocationOBDCF.makeVisible()
            handleToDisableGetLocationIcon(it)
        }

        getCityListViewModel().getCurrentCityLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    it.data.let { data ->
                        if (data is Boolean && data) {
                            bsBehavior.isDraggable = false
                            binding.constraintOBDCF.makeGone()
                        }
                    }
                }
                else -> Unit

            }
        })

        cityViewModel.getGeoCodeLiveData().observe(viewLifecycleOwner){
            // A null locationDisabled counts as false, so the source is "device".
            viewModel.updateRevGeoCodeDetails(it, if (viewModel.locationDisabled.get() == true) "obd" else "device")
        }

        viewModel.getExpenseHistoryLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    // The loader is hidden on both success and failure, so it never stays up after
                    // a result.
                    hideLoader()

                    it.data.let { data ->
                        if (data is BaseApiModel<*>) {
                            // If the result is not an ArrayList, this leaves the let block before
                            // the clear, so the previously shown expenses stay.
                            val list = data.result as? ArrayList<ExpenseInfoModel> ?: return@let
                            sosExpenseList.clear()

                            sosExpenseList.add(
                                ExpenseInfoModel(
                                    icon = "https://images.example/dashboard/expenseTracking_3x.png",
                                    text = "Track Expense",
                                    actionButton = "Add",
                                    action = "add-expense"

                                )
                            )
                            // Index 1 places the fetched entries after the fixed "Track Expense"
                            // entry at index 0. The list was just cleared and given that one
                            // entry, so index 1 equals its size and the call cannot go out of
                            // bounds.
                            sosExpenseList.addAll(1, list)
                        }
                    }
                }
                is ResultState.Failure -> {
                    // A failure leaves the current expense list unchanged.
                    hideLoader()
                }
                else -> Unit

            }
        })

        viewModel.getStaticContentLiveData().observe(viewLifecycleOwner, EventObserver {
            hideLoader()
            when (it) {
                is ResultState.Success -> {
                    /*** Payment Offer Section ***/
                    it.data.let { data1 ->
                        if (data1 is ShowStaticContent) {
                            sharedPref().setBalance(data1.balance)
                            // When no offers come back, the adapter keeps its previous list.
                            if (data1.obdPaymentOfferData != null) {
                                data1.obdPaymentOfferData?.let { it1 ->
                                    obdPaymentOfferAdapter.submitList(it1)
                                }
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    // Structured error data, when present, is shown in place of the plain message.
                    if (it.errorData != null) {
                        notifyMsgTV.showToast(
                            errorJsonObj(it.errorData),
                            error = true
                        )
                    } else {
                        notifyMsgTV.showToast(
                            it.errorMessage,
                            error = true
                        )
                    }
                }
                else -> Unit

            }
        })

        cacheTrips()

        getIvrAutoStatus()

        obdViewModel.getDoNotTrack()
            .observe(viewLifecycleOwner) {
                binding.cbDoNotShareMyLocOBDCF.isChecked = it
            }

        obdViewModel.getListMarkersLiveData()
            .observe(viewLifecycleOwner, EventObserver{ result ->
                when (result) {
                    is ResultState.Success -> {
                        result.data?.let {
                            val markers = it as? List<*>
                            // A non-list or empty result adds no markers. The coroutine is tied to
                            // the view's lifecycle and is cancelled with it.
                            if (!markers.isNullOrEmpty()) {
                                viewLifecycleOwner.lifecycleScope.launch {
                                    addFreqVisitedMarkers(markers)
                                }
                            }
                        }
                    }
                    is ResultState.Failure -> Utils.showToast(requireActivity(), "")
                }
            }
        )
    }
}
