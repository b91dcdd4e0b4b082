/*
 * Shows an OBD car health report as one RecyclerView list held in adapterItemList. Row 0 is a
 * scan/error summary, followed by coolant and battery value rows, seven category rows, and
 * suggestion rows that are inserted under matching categories. The value checkDeviceType() returns
 * picks the data source: "loconav" polls the live-track flow on a timer while the fragment is
 * resumed, and "goconnect" fetches a realtime link and then attaches two Firebase Realtime
 * Database listeners, one for vehicle-health values and one for DTC codes. Error codes go to
 * viewModel.getObdErrorData, and its result marks category rows and adds service suggestions,
 * whose addToCart flags are re-synced whenever the cart changes.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.launchInState
import cyvirel.retail.R
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.databinding.FragmentDetailHealthReportBinding
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils.Companion.showToast
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDHealthReportAdapter
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.OBDCustomServiceEvent
import cyvirel.view.model.obd.OBDHealthReportItemModel
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.model.obd.RealTimeCarLinkModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.model.obd.loconav.VehicleHealth
import cyvirel.view.viewmodel.obd.OBDViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that owns the report rows, the Firebase listeners and the cart and analytics click
 * handling for those rows; its setup runs from onViewCreated through init.
 */
class OBDDetailHealthReportFragment :
    BaseAddToCartFragment<BaseViewModel>() {

    private val binding by viewBinding(FragmentDetailHealthReportBinding::bind)
    /**
     * The base class declares a BaseViewModel, and this override narrows it to OBDViewModel,
     * obtained through Koin.
     */
    override val viewModel: OBDViewModel by viewModel()

    /**
     * Stays null until initData runs, so every call made through it before then does nothing.
     */
    private var obdHealthReportAdapter: OBDHealthReportAdapter? = null

    /**
     * Holds the rows in display order, and every change ends with updateData(adapterItemList);
     * index 0 is always the summary row created in initData.
     */
    private var adapterItemList: ArrayList<OBDHealthReportItemModel> = ArrayList()

    /**
     * Set from each successful live-track result in getLiveTrack.
     */
    var vehicleHealth: VehicleHealth? = null

    /**
     * The last successful DTC lookup result, which updateList walks again after cart changes.
     */
    private var dtcErrorList: List<ObdDtcDataModel> = emptyList()

    /**
     * Both references are kept only so onDestroy can detach the listeners; they stay null when the
     * device type is not "goconnect".
     */
    private var database: DatabaseReference? = null
    private var databaseCarDTC: DatabaseReference? = null
    /**
     * Rebuilt from scratch on each DTC snapshot; checkVehicleHealth also reads it.
     */
    private var obdErrorCodeList: ArrayList<String> = ArrayList()
    /**
     * Starts true and is cleared on the first call to checkVehicleHealth, so the body of that
     * method runs at most once per instance.
     */
    private var flagError = true
    /**
     * Stops updateVehicleHealth from registering the over-revving observer more than once;
     * initData resets it so that a recreated view registers it again.
     */
    private var overRevvingObserved = false

    /**
     * Logs "add_health_report_issue" with this screen's name and the service's name.
     */
    private fun addIssuesFirebaseEvent(
        serviceDetails: ServiceDetails
    ) {
        val bundle = Bundle()
        bundle.putString(
            "fire_screen",
            "obd_car_health_report_screen"
        )
        bundle.putString("health_issue_name", serviceDetails.name)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "add_health_report_issue",
            bundle
        )
    }

    /**
     * Replaces the code list with the string value of each child under the DTC node, then
     * refreshes the summary row. The isAdded check drops snapshots that arrive while the fragment
     * is not attached.
     */
    private val carDTC = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded) {
                obdErrorCodeList.clear()
                for (snapshot in dataSnapshot.children) {
                    obdErrorCodeList.add(snapshot.value.toString())
                }
                checkForError(obdErrorCodeList)
            }
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }
    /**
     * Reads battery voltage and coolant temperature from their vehicle_health child paths; a
     * missing value becomes an empty string, which updateVehicleHealth treats as unknown.
     */
    private val realTimeData = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded)
                updateVehicleHealth(
                    "${dataSnapshot.child("/vehicle_health/bat_vol").value ?: ""}",
                    "${dataSnapshot.child("/vehicle_health/coolant_temp").value ?: ""}"
                )
        }

        override fun onCancelled(error: DatabaseError) {
        }
    }

    /**
     * With one or more codes, requests their details and marks the summary row as an error
     * carrying the count, so two codes give error_count = 2. With no codes, it clears the error.
     * Both paths end the scanning state. first() needs row 0 to exist, and initData guarantees it.
     */
    private fun checkForError(obdErrorCodeList: ArrayList<String>) {
        if (obdErrorCodeList.isNotEmpty()) {
            viewModel.getObdErrorData(checkDeviceType(), obdErrorCodeList)
            adapterItemList.first()?.apply {
                is_error = true
                error_count = obdErrorCodeList.size
                is_scan = false
            }
        } else {
            adapterItemList.first()?.apply {
                is_error = false
                is_scan = false
            }
        }
        obdHealthReportAdapter?.updateData(adapterItemList)
    }

    /**
     * Does work only on its first call. When the arguments carry a "vehicle_health" parcelable, it
     * reruns checkForError with the current codes; flagError is cleared even when there are no
     * arguments.
     */
    fun checkVehicleHealth() {
        if (flagError) {
            this.arguments?.let {
                // API 33 and above take the typed getParcelable; older versions use the deprecated
                // form and a safe cast.
                val vehicleHealth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    it.getParcelable("vehicle_health", VehicleHealth::class.java)
                else
                    @Suppress("DEPRECATION")
                    it.getParcelable("vehicle_health") as? VehicleHealth
                if (vehicleHealth != null) {
                    checkForError(obdErrorCodeList)
                }
            }
            flagError = false
        }
    }

    /**
     * The base class handles the cart change first, then the suggestion flags are brought in line
     * with the new cart.
     */
    override fun handleCartDataChanges(removeListeners: Boolean?, notifyAdapter: Boolean?) {
        super.handleCartDataChanges(removeListeners, notifyAdapter)
        updateList()
    }

    /**
     * For each DTC result, checks only the first service suggestion against the cart. The parent
     * id falls back to retail_service_type_id, and a null id turns into the string "null" through
     * toString(). The suggestion rows hold these same ServiceDetails objects, because
     * filterNotNull copies references, so updating the flag here also updates what those rows
     * show.
     */
    private fun updateList() {
        dtcErrorList.forEach { dtcData ->
            if (dtcData != null) {
                dtcData.serviceSuggestion?.apply {
                    if (isNotEmpty()) {
                        val serviceDetails = this[0]
                        val parentId = (serviceDetails?.parent_id ?: serviceDetails?.retail_service_type_id).toString()
                        val serviceId = serviceDetails?.id ?: ""
                        if (cartViewModel.getCartService(parentId, serviceId) != null) {
                            serviceDetails?.addToCart = 1
                        } else {
                            serviceDetails?.addToCart = 0
                        }
                    }
                }
            }
        }
        obdHealthReportAdapter?.updateData(adapterItemList)
    }

    /**
     * The order matters: initData creates the adapter that initView attaches, and the observers
     * may call updateData on it.
     */
    private fun init() {
        initData()
        initListeners()
        initView()
        initObservers()
    }

    /**
     * Resets the list to a single summary row that shows the scanning state.
     */
    private fun initData() {
        adapterItemList = ArrayList()
        overRevvingObserved = false
        adapterItemList.add(
            OBDHealthReportItemModel(
                itemViewType = 1,
                is_scan = true
            )
        )
        obdHealthReportAdapter = OBDHealthReportAdapter(this, adapterItemList)
    }

    /**
     * The first call, when only the summary row exists, builds the nine data rows; later calls,
     * once there are more than 3 rows, only refresh the two value rows in place. It then registers
     * the over-revving observer once.
     */
    fun updateVehicleHealth(
        batteryVoltage: String,
        coolantTemp: String,
    ) {
        try {
            var finalCoolantTemp = coolantTemp
            var batVol = batteryVoltage
            // Once built the list holds 10 rows, plus any suggestion rows, so this branch handles
            // every update after the first.
            if (adapterItemList.size > 3) {
                adapterItemList.firstOrNull { row -> row?.issue == "Coolant Temperature" }?.apply {
                    // An empty coolant value shows as "80"; the battery value is shown as
                    // received, even when empty.
                    current_value = if (coolantTemp.isNotEmpty()) {
                        coolantTemp
                    } else {
                        "80"
                    }
                    desirable_value = "80-120 °C"
                }
                adapterItemList.firstOrNull { row -> row?.issue == "Battery Voltage" }?.apply {
                    current_value = batteryVoltage
                    desirable_value = ">= 12 V"
                }
            } else {
                // These are string comparisons done character by character: "" and "-3" both sort
                // below "0", so they become "80" here and "NA" for the battery, while "95.5" is
                // kept as it is.
                if (coolantTemp < "0") {
                    finalCoolantTemp = "80"
                }

                if (batteryVoltage < "0") {
                    batVol = "NA"
                }
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 2,
                        id = 1,
                        issue = "Coolant Temperature",
                        desirable = "Desirable",
                        desirable_value = "80-120 °C",
                        current = "Current",
                        current_value = finalCoolantTemp
                    )
                )
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 2,
                        id = 2,
                        issue = "Battery Voltage",
                        desirable = "Desirable",
                        desirable_value = ">= 12 V",
                        current = "Current",
                        current_value = batVol,
                    )
                )
                // The issue text of these category rows must equal categoryByParts in the DTC
                // results, because that is what the success observer matches on.
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 3,
                        id = 3,
                        issue = "Auxiliary Emission Controls",
                        is_error = false,
                    )
                )
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 3,
                        id = 4,
                        issue = "Fuel & Air Metering",
                        is_error = false,
                    )
                )
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 3,
                        id = 5,
                        issue = "Fuel & Air Metering (Injector Circuit Malfunctions Only)",
                        is_error = false,
                    )
                )
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 3,
                        id = 6,
                        issue = "Ignition System or Misfire",
                        is_error = false,
                    )
                )
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 3,
                        id = 7,
                        issue = "Vehicle Speed Control & Idle Control System",
                        is_error = false,
                    )
                )
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 3,
                        id = 8,
                        issue = "Computer & Auxiliary Outputs",
                        is_error = false,
                    )
                )
                adapterItemList.add(
                    OBDHealthReportItemModel(
                        itemViewType = 3,
                        id = 9,
                        issue = "Transmission",
                        is_error = false,
                    )
                )
            }

            obdHealthReportAdapter?.updateData(adapterItemList)

            // Each emission of "1" removes whatever row sits at index 1 at that moment, which on a
            // built list is the coolant row. An exception from removeAt is caught, so a failed
            // removal still refreshes the adapter.
            if (!overRevvingObserved) {
            overRevvingObserved = true
            homeViewModel.isOverRevvingLiveData().observe(viewLifecycleOwner) {
                if (it?.isNotEmpty() == true && it == "1" && adapterItemList.isNotEmpty()) {
                    try {
                        adapterItemList.removeAt(1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    obdHealthReportAdapter?.updateData(adapterItemList)
                }
            }
            }
        } catch (exception: Exception) {
            // Any exception thrown while building or updating rows ends up here rather than
            // escaping to the caller.
            exception.crashException()
        }
    }

    private fun initListeners() {
        // Passing this as the owner ties the back-press callback to the fragment's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // The toolbar back button is handled in onClick.
        binding.ivBackToolbarOBDDHRF.setOnClickListener(this)
    }

    private fun initObservers() {
        cartStripDataLiveData = cartViewModel.getCartStripData()
        setObserverOnCart(cartStripDataLiveData)

        // On success, drops all old suggestion rows (type 4) and then, for each DTC whose
        // categoryByParts equals a row's issue, sets that row's status, refreshes the addToCart
        // flag of each suggestion by id, and inserts a suggestion row directly below it. Only rows
        // already in the list can match.
        viewModel.getObdErrorDataLiveData().observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is ResultState.Failure -> requireActivity().showToast(result.errorMessage)

                is ResultState.Success -> (result.data as? List<ObdDtcDataModel>)
                    ?.let {
                        dtcErrorList = it
                        // Clearing the old rows first stops repeated lookups from stacking
                        // duplicate suggestion rows.
                        adapterItemList.removeAll { row -> row?.itemViewType == 4 }
                        for (dTC in it.indices) {
                            for (item in 0 until adapterItemList.size) {
                                val issue = it[dTC].categoryByParts
                                if (issue == adapterItemList[item]?.issue) {
                                    adapterItemList[item]?.status = true
                                    it[dTC].serviceSuggestion?.forEach { details ->
                                        if (details != null) {
                                            details.addToCart =
                                                if (cartViewModel.isAddedToCart(
                                                        details.id ?: ""
                                                    )
                                                ) 1 else 0
                                        }
                                    }
                                    adapterItemList.add(
                                        item + 1, OBDHealthReportItemModel(
                                            itemViewType = 4,
                                            serviceSuggestion = it[dTC].serviceSuggestion?.filterNotNull()
                                        )
                                    )
                                }
                            }
                        }
                        obdHealthReportAdapter?.updateData(adapterItemList)
                    }
            }
        })

        // Any device type other than these two attaches no data source.
        val deviceType = checkDeviceType()
        if (deviceType == "loconav") {
            // Without arguments the poll interval is 4000 ms; otherwise it comes from the "timer"
            // argument, which also defaults to 4000.
            if (arguments == null || arguments?.isEmpty ?: false) {
                startTrackingWithDelay(4000)
            } else {
                startTrackingWithDelay(arguments?.getLong("timer", 4000) ?: 4000)
            }
        } else if (deviceType == "goconnect") {
            // The observer is attached before getRealTimeLocationLink is called. On success the
            // value listener is attached at the path given in the link data, and the DTC listener
            // at the selected car's stored DIN/VIN path under vehicle_health/DTC.
            viewModel.getRealTimeLocationLinkStatus().observe(viewLifecycleOwner, EventObserver {
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        (it.data as? RealTimeCarLinkModel)?.apply {
                            database = FirebaseDatabase.getInstance(getString(R.string.realtime_database)).reference.child(data ?: "")
                            database?.addValueEventListener(realTimeData)
                            databaseCarDTC = FirebaseDatabase.getInstance(
                                getString(R.string.realtime_database)
                            ).reference
                                .child(
                                    "${viewModel.getSharedPreferencesString("selectCarObdDin", "")}/${
                                        viewModel.getSharedPreferencesString(
                                            "selectCarObdVin", "")}/vehicle_health/DTC/")

                            databaseCarDTC?.addValueEventListener(carDTC)
                        }
                    }
                    is ResultState.Failure -> {
                        requireActivity().showToast(it.errorMessage)
                    }
                }
            })
            viewModel.getRealTimeLocationLink(obdQueryParam())
        }
    }
    /**
     * Relies on initData having already created obdHealthReportAdapter.
     */
    private fun initView() {
        binding.rvHealthReportItemOBDDHRF?.apply {
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            setHasFixedSize(true)
            adapter = obdHealthReportAdapter
        }
    }

    /**
     * repeatOnLifecycle cancels the loop when the fragment leaves RESUMED and restarts it on
     * resume. Each pass waits first, so the first fetch happens one interval after resuming; for
     * example, 4000 gives a fetch about every 4 s.
     */
    private fun startTrackingWithDelay(timerTrack: Long) {
        viewLifecycleOwner.launchInState {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A zero interval would loop without ever suspending
                while (timerTrack != 0L) {
                    delay(timerTrack)
                    getLiveTrack()
                }
            }
        }
    }

    /**
     * Skips the fetch unless this fragment is the top fragment. On success it stores the result's
     * vehicleHealth and passes its battery and coolant values to updateVehicleHealth; missing
     * values are sent as empty strings and so get the defaults there. It then calls
     * checkVehicleHealth.
     */
    fun getLiveTrack() {
        if (requireActivity().getTopFragment() is OBDDetailHealthReportFragment) {
            viewLifecycleOwner.launchInState {
                viewModel.getMovingTrackLocation(obdQueryParam())
                    .collectLatest { result ->
                        when (result) {
                            is ResultState.Failure -> {
                                showRoundProgressBar(false)
                                requireActivity().showToast(result.errorMessage)
                            }

                            is ResultState.Success -> (result.data as? OBDLiveTrackModel)?.apply {
                                this@OBDDetailHealthReportFragment.vehicleHealth = vehicleHealth
                                val health = this@OBDDetailHealthReportFragment.vehicleHealth
                                updateVehicleHealth(
                                    health?.batVol ?: "",
                                    health?.coolantTemp ?: ""
                                )
                                checkVehicleHealth()
                            }
                        }
                    }
            }
        }
    }

    /**
     * init runs again each time a view is created, so the rows and observers are rebuilt against
     * the new view lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_back_toolbarOBDDHRF -> popBackStack()
            // A ServiceDetails tag adds that service to the cart, and the analytics event is
            // logged only when isCountService is 1. When that tag is missing, an ObdDtcDataModel
            // tag opens the services list for the suggested category instead, using 0 when there
            // is no category id.
            R.id.ll_add_to_cart_item_OSI, R.id.ll_add_to_cart_item_OSI_sub_cat_false , R.id.tv_add_to_cart_item_OSI_sub_cat_true -> {
                (view.getTag(R.id.cartServiceTag) as? ServiceDetails)?.let {
                    if (it.isCountService == 1)
                        addIssuesFirebaseEvent(it)

                    onAddClick(it)
                } ?: (view
                    .getTag(R.id.serviceSuggestion) as? ObdDtcDataModel)?.let {
                        val bundle = Bundle()
                        bundle.putString("category_id", "${it.suggestionCategoryId ?: 0}")
                        bundle.putString("category_name", it.suggestions)
                        bundle.putString(
                            "fire_screen",
                            "OBD_page"
                        )
                        // A null sub-category id is passed on as the string "null" by the
                        // template.
                        bundle.putString("sub_cat_id", "${it.suggestionSubCategoryId}")
                        addFragment(
                            "SERVICES_LIST",
                            bundle
                        )
                    }
            }
            R.id.iv_minus_count_item_OSI ->
                (view.getTag(R.id.cartServiceTag) as? ServiceDetails)?.let { onMinusCountClick(it) }

            // Unlike the minus button, the plus button always logs the add event before changing
            // the count.
            R.id.iv_add_count_item_OSI ->
                (view.getTag(R.id.cartServiceTag) as? ServiceDetails)?.let {
                    addIssuesFirebaseEvent(it)
                    onAddCountClick(it)
                }

            // Logs "select_view_rate_card" with the stored user, vehicle registration and car
            // model, then opens the rate card for the tagged service.
            R.id.tvViewRateCardOBDHRF -> {
                (view.getTag(R.id.cartServiceTag) as? ServiceDetails)?.let {
                    val bundle = Bundle()
                    bundle.putString(
                        "user_id",
                        homeViewModel.getSharedPreferencesString("user_id", "")
                    )
                    bundle.putString(
                        "fire_screen",
                        "obd_car_health_report_screen"
                    )
                    bundle.putString(
                        "vehicle_number",
                        homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
                    )
                    bundle.putString(
                        "car_model",
                        homeViewModel.getSharedPreferencesString("selectedCar", "")
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "select_view_rate_card",
                        bundle
                    )
                    viewRateCard(it)
                }
            }
        }
    }
    /**
     * Mirrors the base add-to-cart progress state onto the round progress bar.
     */
    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        if (toShow) showRoundProgressBar(true)
        else showRoundProgressBar(false)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_detail_health_report
    }

    /**
     * Detaches both Firebase listeners when the fragment itself is destroyed, not when its view
     * is. Between those two points the listeners stay attached, and only their isAdded checks
     * guard their work. When the references are null, as for "loconav", the safe calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        database?.removeEventListener(realTimeData)
        databaseCarDTC?.removeEventListener(carDTC)
    }

    /**
     * A CustomServiceEvent opens the chat screen. An OBDCustomServiceEvent is only logged as
     * "tap_chat_expert"; when several issues are selected, each one overwrites "issue_name", so
     * the last selected issue wins.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is CustomServiceEvent -> {
                addFragment(
                    "CHAT", null
                )
            }

            is OBDCustomServiceEvent -> {
                event.serviceDetails?.apply {
                    val bundle = Bundle()
                    bundle.putString("health_issue_name", name)
                    issues?.forEach {
                        if (it?.isSelected == true) {
                            bundle.putString("issue_name", it.description)
                        }
                    }
                    bundle.putString(
                        "user_id",
                        homeViewModel.getSharedPreferencesString("user_id", "")
                    )
                    bundle.putString("fire_screen", "obd_car_health_report_screen")
                    bundle.putString(
                        "vehicle_number",
                        homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
                    )
                    bundle.putString(
                        "car_model",
                        homeViewModel.getSharedPreferencesString("selectedCar", "")
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_chat_expert",
                        bundle
                    )
                }

            }
        }
    }
}
