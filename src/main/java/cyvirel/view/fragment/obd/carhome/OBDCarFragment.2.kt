package cyvirel.view.fragment.obd.carhome

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.libs.ui.tooltip.TooltipWindow
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.not
import cyvirel.network.extension.setPaddingToView
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentObdCarBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SpaceItemDecorator
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.customCalenderView.utils.DateUtils
import cyvirel.view.adapter.obd.OBDAlertsHorizontalAdapter
import cyvirel.view.model.obd.OBDDtcFeedbackVisibleReq
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest

class OBDCarFragment : BaseOBDMapFragment() {

    private lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>

    private var obdAlertsAdapter: OBDAlertsHorizontalAdapter? = null

    private var tipWindow: TooltipWindow? = null

    private val binding by viewBinding(FragmentObdCarBinding::bind)

    private val calendarTimeFormat: String

    private val getLocationViewModel: GetLocationViewModel by viewModels()

    private val cityListViewModel: CityListViewModel by viewModels()

    private var isWalkthroughShowing: Boolean?

    private val locationPermissionsLauncher: ActivityResultLauncher<Array<String>>

    private var csqSignal: String

    private fun fetchExpenseHistory() {
        val firstDayOfMonth = DateUtils.getFirstDayOfMonth(
            Calendar.getInstance().time,
            calendarTimeFormat
        )
        val lastDayOfMonth = DateUtils.getLastDayOfMonth(
            Calendar.getInstance().time,
            calendarTimeFormat
        )
        // The query spans the current calendar month, from its first day to its last, both
        // formatted with calendarTimeFormat.
        viewModel.getExpenseHistory(
            obdQueryParam(
                hashMapOf(
                    "start_date" to firstDayOfMonth,
                    "end_date" to lastDayOfMonth
                )
            )
        )
    }

    private fun fetchFeedbackVisible() {
        viewModel.getFeedbackVisibleReq(
            OBDDtcFeedbackVisibleReq(
                homeViewModel.getSharedPreferencesString("selectCarObdDin", ""),
                checkDeviceType(),
                homeViewModel.getSharedPreferencesString("selectedUserCarId", "1")
            )
        )
    }

    private fun fetchFreqVisitedMarkers() {
        viewModel.getAllMarkersAsync(obdQueryParam())
    }

    @SuppressLint
    private fun getCurrentLocation() {
        // Permission is checked before the location provider. Without permission it is only
        // requested, and no location is fetched in this call.
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                getLocationViewModel.getLocation(requireActivity())
            } else {
                Utils.showToast(
                    requireActivity(),
                    requireActivity().getString(R.string.please_turn_on_location)
                )
                // With location services off, the system location settings open instead of a
                // fetch.
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        } else {
            requestPermissionsForLocation(locationPermissionsLauncher)
        }
    }

    /**
     * Matching is exact and case-sensitive, so unknown labels, and "others" itself, use the others
     * icon.
     */
    private fun getIconBasedOnName(icon: String) = when (icon) {
        "work" -> R.drawable.ic_freq_work
        "home" -> R.drawable.ic_freq_home
        "others" -> R.drawable.ic_freq_others
        else -> R.drawable.ic_freq_others
    }

    private fun getLiveTrack() {
        // Tracking starts only while this fragment is on top, so a copy lower in the back stack
        // does not collect updates.
        if (requireActivity().getTopFragment() is OBDCarFragment) {
            viewLifecycleOwner.launchInState {
                // collectLatest drops work on an older emission when a newer one arrives, and null
                // emissions are skipped.
                viewModel.getMovingTrackLocation(obdQueryParam())
                    .collectLatest { detail ->
                        detail?.let {
                            handleResponseTrack(detail = detail)
                        }

                    }
            }
        }
    }

    private fun getTripHours(startTime: String, endTime: String): String {
        // Both timestamps must match this pattern, e.g. "Mon, 03 Jun 2024 14:05:00 GMT".
        val timeDiff = Utils.getTotalDrivingTime(startTime, endTime, "EEE, dd MMM yyyy HH:mm:ss z")
        return Utils.getMillisinHoursMinutes(timeDiff, requireActivity())
    }

    // Shows a network warning when the device's last update is stale; the thresholds
    // differ depending on whether the car is running or stopped.
    private fun handleConnectivityStatus(status: String, diffHours: Long) {
        if (status == "Running") {
            // Running cars get the stale-data banner from 10 onward; 60 or more also marks the car
            // inactive and switches to the out-of-GPS view.
            if (diffHours in 10..1439) {
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text =
                    getString(R.string.last_data_update)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeGone()
                // While data is stale the live csqSignal is not shown; the fixed "99" is passed to
                // the signal indicator instead.
                setSignalOBDDevice("99")
                if (diffHours >= 60) {
                    setMarkerOnLowNetwork(true)
                    binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                    makeOutOfGPSView(true)
                }
            } else if (diffHours > 1440) {
                setMarkerOnLowNetwork()
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text = getString(R.string.last_seen)
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.setOnClickListener(this)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                setSignalOBDDevice("99")
                makeOutOfGPSView(true)
            } else {
                setSignalOBDDevice(csqSignal)
                // csqSignal must hold an integer string, since toInt() throws
                // NumberFormatException otherwise.
                if (csqSignal.toInt() > 10) {
                    binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
                } else if (csqSignal.toInt() in 31..99) {
                    val drawable = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_signal_
                    )
                    ImageLoader.loadDrawable(drawable, binding.includeObdBottomSheet.ivSignalOBDCF)
                }
            }
        } else if (status == "Stopped") {
            // Stopped cars tolerate a longer gap before warning: the banner starts at 120 and the
            // inactive state at 240.
            if (diffHours in 120..1439) {
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text =
                    getString(R.string.last_data_update)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeGone()
                setSignalOBDDevice("99")
                if (diffHours >= 240) {
                    setMarkerOnLowNetwork()
                    binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                    makeOutOfGPSView(true)
                }
            } else if (diffHours > 1440) {
                setMarkerOnLowNetwork()
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvNetworkIssueOBDCF.text = getString(R.string.last_seen)
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.setOnClickListener(this)
                binding.includeObdBottomSheet.ivNetworkIssueOBDCF.makeVisible()
                binding.includeObdBottomSheet.tvStatusTextOBDCF.text = getString(R.string.inactive)
                setSignalOBDDevice("99")
                makeOutOfGPSView(true)
            } else {
                setSignalOBDDevice(csqSignal)
                if (csqSignal.toInt() > 10) {
                    binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
                } else if (csqSignal.toInt() in 31..99) {
                    val drawable = ContextCompat.getDrawable(
                        requireActivity(), R.drawable.ic_signal_
                    )
                    ImageLoader.loadDrawable(drawable, binding.includeObdBottomSheet.ivSignalOBDCF)
                }
            }

        } else {
            // Any status other than the exact strings "Running" or "Stopped" only hides the
            // banner.
            binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
        }
    }

    private fun hideWelcomeView() {
        binding.includeObdBottomSheet.includeWelcomeOBDCF.includeNoTripsTopHeader.makeGone()
        binding.includeObdBottomSheet.includeTripStatsOBDCF.cvTripStatsOBDCF.makeGone()
        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.makeVisible()
        binding.includeObdBottomSheet.topDividerOBDCF.makeVisible()
        binding.includeObdBottomSheet.cvTripStatsOBDBCF.makeVisible()
        // nsvOBDBottomSheet is nullable in the binding, so padding is applied only when that view
        // exists in the inflated layout.
        binding.includeObdBottomSheet.nsvOBDBottomSheet?.setPaddingToView(requireContext().resources.getDimensionPixelSize(R.dimen.spacing_8))
    }


    private fun init() {
        // initData runs before setUpBottomSheet so that the sheet behavior and tooltip exist by
        // the time the sheet is configured.
        initData()
        initListeners()
        // A missing "isObdFlow" argument counts as false, so the normal view setup runs.
        if (arguments?.getBoolean("isObdFlow", false) == true) {
            successDialog()
        } else {
            initView()
        }
        setUpBottomSheet()
    }

    private fun initData() {
        tipWindow = TooltipWindow(requireActivity())
        cartStripDataLiveData = cartViewModel.getCartStripData()
        setObserverOnCart(cartStripDataLiveData)
        // bsBehavior is lateinit and assigned only when the sheet view exists, so reading it
        // without this view throws UninitializedPropertyAccessException.
        if (binding.includeObdBottomSheet.nsvOBDBottomSheet != null) {
            bsBehavior = AnchorSheetBehavior.from(binding.includeObdBottomSheet.nsvOBDBottomSheet!!)
        }
        toShowMarkerAddress = true
    }

    private fun initListeners() {
        // Passing this ties the callback to the fragment's lifecycle. While the walkthrough shows,
        // back presses are consumed and ignored.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isWalkthroughShowing.not()) {
                popBackStack()
            }
        }
        // Every click is routed to this fragment's shared click handler.
        binding.tvFrequentlyVisited.setOnClickListener(this)
        binding.ivBackOBDCar.setOnClickListener(this)
        binding.includeObdBottomSheet.flTripStatsOBDBCF.setOnClickListener(this)
        binding.cvDirectionOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeVehicleHealthOBDCF.setOnClickListener(this)
        binding.ivDriverNotification.setOnClickListener(this)
        binding.includeObdBottomSheet.clLiveTrackView.setOnClickListener(this)
        binding.ivDotMenuOBDCF.setOnClickListener(this)
        binding.ivRefreshOBDCF.setOnClickListener(this)
        binding.cvLocateCarOBDCF.setOnClickListener(this)
        binding.cvLocateUserOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeCarSettingsOBDCF.cvCarSettingsOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeCarSettingsOBDCF.cvCarSettingsOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.incDriverRating.ivShareRating.setOnClickListener(this)
        binding.clShareLiveLoc.setOnClickListener(this)
        binding.includeObdBottomSheet.tvStatusTextOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.incDriverRating.cvTripStatsOBDCF.setOnClickListener(this)
        binding.includeObdBottomSheet.includeLifeTimeSubscripion.clDetailedCarInfoIDCI.setOnClickListener(this)
        binding.includeObdBottomSheet.includeSosServicesSrip.includeSosServicesSrip.setOnClickListener(this)
        binding.includeUnpluggedCondOBDCF.obdHelpUnpluggedView.setOnClickListener(this)
        binding.includeObdBottomSheet.includeChangeCarOBDCF.clDetailedCarInfoIDCI.setOnClickListener(this)
        binding.cvMapTypeOBDCF.setOnClickListener(this)
    }


    private fun initRV() {
        // The adapter starts empty and receives alerts later.
        obdAlertsAdapter = OBDAlertsHorizontalAdapter(arrayListOf(), this)
        // rvAlertsStateOBDCF is nullable in the binding, so the list is configured only when it
        // exists in the layout.
        binding.includeObdBottomSheet.rvAlertsStateOBDCF?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpaceItemDecorator(
                marginBottom = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_05)))
            addItemDecoration(
                SingleItemDecorator(
                    marginStart = requireContext().resources.getDimensionPixelSize(R.dimen.spacing_08)
                )
            )
            // Item changes do not resize the list, and nested scrolling is off so the horizontal
            // list does not take vertical scrolls from the bottom sheet.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = obdAlertsAdapter

        }
    }

}
