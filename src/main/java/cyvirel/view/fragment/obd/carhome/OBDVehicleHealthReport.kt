/*
 * Shows an OBD vehicle health report. It starts a scan, gathers battery voltage, coolant
 * temperature and trouble codes, and shows them in one RecyclerView built from four concatenated
 * adapters. Readings come either from periodic live track polling (device type "loconav") or from
 * Firebase Realtime Database listeners ("goconnect"), and both paths feed updateVehicleHealth,
 * which builds or refreshes the nine-item adapterItemList. Trouble codes are requested once per
 * scan, gated by scanOnce, and the view model's answer is merged into that list's status and
 * dtcCode fields. updateAdapters then refreshes the top card and grid, saves scan time and health
 * status to preferences and posts an EventBus event, while clicks handle rescans, report download,
 * detail screens and a shared text summary.
 */
package cyvirel.view.fragment.obd.carhome

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.addIfNotContains
import cyvirel.network.extension.inFloatRange
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.safeSlice
import cyvirel.network.extension.showLongToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentObdVechicleHealthBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.customCalenderView.utils.DateUtils
import cyvirel.view.adapter.obd.vehicleHealth.OBDHealthChatAdapter
import cyvirel.view.adapter.obd.vehicleHealth.OBDHealthStatusTopAdapter
import cyvirel.view.adapter.obd.vehicleHealth.OBDIssuesGridAdapter
import cyvirel.view.adapter.obd.vehicleHealth.OBDScannedSystemAdapter
import cyvirel.view.bus.OBDVehicleHealthEvent
import cyvirel.view.model.obd.OBDHealthReportItemModel
import cyvirel.view.model.obd.ObdDtcDataModel
import cyvirel.view.model.obd.RealTimeCarLinkModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import cyvirel.view.model.obd.loconav.VehicleHealth
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDVehicleHealthReport : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Koin supplies the view model; overriding the property as OBDViewModel gives this fragment
     * the OBD requests while the base class stays typed on BaseViewModel.
     */
    override val viewModel: OBDViewModel by viewModel()
    private val binding by viewBinding(FragmentObdVechicleHealthBinding::bind)

    /**
     * Live reading node whose child path comes from the realtime link reply; stays null until
     * triggerRealTimeDB succeeds, which is why removeDBListeners uses safe calls.
     */
    private var database: DatabaseReference? = null
    /**
     * Trouble code node under the saved DIN and VIN, watched by carDTC.
     */
    private var databaseCarDTC: DatabaseReference? = null
    /**
     * Child order is fixed by initData: 0 top status card, 1 scanned systems, 2 issues grid, 3
     * chat. updateAdapters and updateVehicleHealth look adapters up by these positions, so
     * inserting an adapter earlier shifts every lookup.
     */
    private val conCatAdapter = ConcatAdapter()
    /**
     * Last successful code list from the view model; the issue detail click filters it by
     * category.
     */
    private var dtcErrorList = listOf<ObdDtcDataModel>()
    /**
     * Codes found in the current scan; its size becomes the top card's error count and it is
     * posted on the event bus. A rescan clears it.
     */
    private var obdErrorCodeList = arrayListOf<String>()
    /**
     * Lets one trouble code request go out per scan: checkVehicleHealth and carDTC set it false
     * after sending, and a rescan sets it true again.
     */
    private var scanOnce = true
    /**
     * Result of the view model's calculateCarHealth, shown on the top card and saved as
     * HEALTH_STATUS.
     */
    private var vehicleHealthStatus = ""
    /**
     * Latest live track health payload; its code list is what checkVehicleHealth sends.
     */
    internal var vehicleHealth: VehicleHealth? = null
    /**
     * Raw battery and coolant readings kept as strings from either source, empty when absent;
     * updateAdapters parses them and treats text that does not parse as 0.
     */
    internal var batteryVoltStatus = ""
    internal var coolantTempStatus = ""
    /**
     * Nullable: only an explicit false allows a rescan in onClick, while true shows the car_fault
     * message and makes updateAdapters keep the stored scan time.
     */
    internal var deviceUnplugged: Boolean? = false
    /**
     * Starts as "0" and becomes "1" once the over-revving data reports "1"; passed to the scanned
     * system adapter and never reset here.
     */
    private var legacyCar: String = "0"
    /**
     * Positions are fixed once updateVehicleHealth builds the list: 0 coolant, 1 battery, 2 to 8
     * the seven trouble code categories. The share text, the grid slice and getBatteryCoolantValue
     * read by these positions, and this same list instance is handed to the scanned system
     * adapter.
     */
    private var adapterItemList = arrayListOf<OBDHealthReportItemModel?>()

    override fun getLayoutRes(): Int = R.layout.fragment_obd_vechicle_health

    /*
    To init the data
     */
    private fun init() {
        // initData builds the adapters that the observer callbacks from initObservers later
        // refresh through updateAdapters.
        initData()
        initListeners()
        initObservers()
    }

    /*
    To init the local and remote data
    */
    private fun initData() {

        // Shows the shimmer and starts the scan; the loconav polling waits for the RESUMED state,
        // which comes after this method returns, so its first reading finds the adapters below in
        // place.
        scanVehicleHealth()
        // The top card starts with an empty model and the saved car image; updateAdapters replaces
        // the model later.
        conCatAdapter.addAdapter(
            OBDHealthStatusTopAdapter(this,
                OBDHealthReportItemModel(),
                viewModel.getSharedPreferencesString("selectedCarImage", ""))
        )
        // Receives adapterItemList itself, still empty here and filled later by
        // updateVehicleHealth.
        conCatAdapter.addAdapter(
            OBDScannedSystemAdapter(this, adapterItemList,
                legacyCar)
        )
        // Starts empty; updateOBDAdapters later gives it the items from position 2 onward.
        conCatAdapter.addAdapter(
            OBDIssuesGridAdapter(this, emptyList())
        )
        conCatAdapter.addAdapter(
            OBDHealthChatAdapter(this)
        )
        binding.rvHealthOBD.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = conCatAdapter
        }

    }

    /*
    To init the listeners
     */
    private fun initListeners() {
        // The callback is tied to this fragment's view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        binding.apply {
            // Routes the toolbar back tap into onClick, which logs the page event before popping.
            toolBarBackIv.setOnClickListener(this@OBDVehicleHealthReport)

        }
    }

    /*
    To init the observers
     */
    private fun initObservers() {
        viewModel.apply {
            // Result of a report mail request; both outcomes hide the progress bar.
            observerHealthReportLiveData().observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    is ResultState.Failure -> {
                        makeGone(binding.progressBarOBD)
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                    is ResultState.Success -> {
                        makeGone(binding.progressBarOBD)
                        Utils.showToast(requireActivity(), "Mail Sent successfully")
                    }
                }
            })
            // Merges the code lookup into adapterItemList: each item whose issue equals a code's
            // categoryByParts collects that code, then every item's status is set to whether its
            // issue appeared in the result at all.
            getObdErrorDataLiveData().observe(viewLifecycleOwner,
                EventObserver {
                    when (it) {
                        is ResultState.Failure -> {
                            Utils.showToast(requireActivity(), it.errorMessage)
                        }
                        is ResultState.Success -> {
                            // Unchecked cast; data that is not a list falls to the else branch,
                            // which clears every status.
                            val obdList = it.data as? List<ObdDtcDataModel>
                            if (obdList != null) {
                                dtcErrorList = obdList
                                val issueList = arrayListOf<String>()
                                // Example: codes P0300 and P0301 both in category "Ignition System
                                // or Misfire" give that item status true and dtcCode "P0300,
                                // P0301", and add both codes to obdErrorCodeList.
                                obdList.forEachIndexed { _, obdDtcDataModel ->
                                    issueList.addIfNotContains(obdDtcDataModel.categoryByParts
                                        ?: "")
                                    // Only codes whose category matches an item's issue reach
                                    // obdErrorCodeList; a code with any other category joins
                                    // issueList and dtcErrorList only.
                                    adapterItemList.forEachIndexed { _, obdItemModel ->
                                        if (obdDtcDataModel.categoryByParts == obdItemModel?.issue) {
                                            obdItemModel?.let { itemModel ->
                                                itemModel.status = true
                                                if (itemModel.dtcCode.isNullOrBlank()) {
                                                    itemModel.dtcCode = obdDtcDataModel.dtcCode
                                                } else if (itemModel.dtcCode?.contains(
                                                        obdDtcDataModel.dtcCode ?: "") == false
                                                ) {
                                                    // Appends only when the existing text does not
                                                    // already contain the code, so a repeated delivery
                                                    // of the same list does not duplicate it.
                                                    itemModel.dtcCode =
                                                        itemModel.dtcCode + ", " + obdDtcDataModel.dtcCode
                                                }
                                                obdErrorCodeList.addIfNotContains(obdDtcDataModel.dtcCode
                                                    ?: "")
                                            }
                                        }
                                    }
                                }
                                // This pass overrides the flags set above with membership in
                                // issueList, so an item flagged in an earlier scan turns false
                                // when its category is absent now; coolant and battery items
                                // follow the same rule by their issue names.
                                adapterItemList.forEachIndexed { _, obdItemModel ->
                                    obdItemModel?.status =
                                        issueList.contains(obdItemModel?.issue)
                                }
                                updateAdapters()
                            } else {
                                // Only the flags are cleared; collected dtcCode texts and
                                // obdErrorCodeList stay as they were.
                                adapterItemList.forEach { itemModel ->
                                    itemModel?.apply {
                                        status = false
                                    }
                                }
                                updateAdapters()
                            }
                        }
                    }
                })
        }
    }

    /*
    Requests the DTC data once per scan
     */
    internal fun checkVehicleHealth() {
        // Later polls of the same scan skip this, so the live track loop does not resend the
        // request on every tick.
        if (scanOnce) {
            // Sends the codes from the latest live track payload, or an empty list when none has
            // arrived.
            viewModel.getObdErrorData(checkDeviceType(),
                vehicleHealth?.dtc_code_list ?: emptyList())

            // Sits inside the gate, so the car_fault message shows once per scan rather than on
            // every poll.
            if (deviceUnplugged == true) Utils.showToast(requireActivity(), getString(R.string.car_fault))

            scanOnce = false
        }
    }

    private fun getBatteryCoolantValue(pos: Int): String? {
        // Position 0 holds coolant and 1 battery; returns null before the list is built.
        return adapterItemList.safeGetOrNull(pos)?.current_value
    }

    /*
    Fetches live track data while this screen is on top
    */
    internal fun getLiveTrack() {
        // The polling loop keeps calling this while another fragment is stacked on top, but no
        // request is made until this screen is on top again.
        if (requireActivity().getTopFragment() is OBDVehicleHealthReport) {
            viewLifecycleOwner.launchInState {
                // collectLatest cancels handling of an older emission when a newer one arrives.
                viewModel.getMovingTrackLocation(obdQueryParam()).collectLatest {
                    when (it) {
                        is ResultState.Failure -> {
                            showRoundProgressBar(false)
                            Utils.showToast(requireActivity(), it.errorMessage)
                        }
                        is ResultState.Success -> {
                            (it.data as? OBDLiveTrackModel)?.let { data ->
                                deviceUnplugged = data.is_device_unplugged
                                // Missing readings become empty strings, which updateAdapters
                                // later treats as 0.
                                vehicleHealth = data.vehicleHealth
                                batteryVoltStatus = vehicleHealth?.batVol ?: ""
                                coolantTempStatus = vehicleHealth?.coolantTemp ?: ""
                                // Readings are refreshed first so that the updateAdapters call
                                // triggered by the code result sees the new values.
                                updateVehicleHealth(batteryVoltStatus, coolantTempStatus)
                                checkVehicleHealth()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A true flag means a problem. Example: getTick(true, "P0300") gives the warning sign followed
     * by ", DTC Present: P0300"; getTick(false, null) gives only the check mark.
     */
    private fun getTick(isTrue: Boolean = true, dtcCode: String? = ""): String {
        return if (isTrue) "⚠️" + (if (dtcCode?.isBlank() == false) ", DTC Present: $dtcCode" else "")
        else "✅" + (if (dtcCode?.isBlank() == false) ", DTC Present: $dtcCode" else "")
    }

    @SuppressLint
    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.toolBarBackIv -> {
                setPageEvent("tap_back", "VEHCILE_HEALTH")
                popBackStack()
            }
            R.id.btnReScan, R.id.rl_scan_again -> {
                setPageEvent("tap_scan_again", "VEHCILE_HEALTH")
                // A null deviceUnplugged falls to the car_fault message, as true does. Setting
                // scanOnce lets the next live track reading or DTC snapshot request codes again.
                if (deviceUnplugged == false) {
                    makeVisible(binding.shimmerHealthOBD)
                    obdErrorCodeList.clear()
                    scanOnce = true
                    // For goconnect the listeners are dropped and added again through a fresh link
                    // request, and Firebase delivers the node's current value to a newly added
                    // listener, so carDTC sees a snapshot while scanOnce is true.
                    if (checkDeviceType() == "goconnect") {
                        removeDBListeners()
                        triggerRealTimeDB()
                    }
                    // Hides the shimmer after 5 s whether or not a result has arrived;
                    // updateAdapters may hide it sooner.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(5000)
                        makeGone(binding.shimmerHealthOBD)

                    }
                } else {
                    Utils.showToast(requireActivity(), getString(R.string.car_fault))
                }
            }
            R.id.btnDownloadHealthReport, R.id.rl_send_mail -> {
                setPageEvent("attempt_download_report", "VEHCILE_HEALTH")
                // With storage permission the download dialog opens with type 10; otherwise
                // request code 101 asks for permission and no dialog opens on this tap.
                if (viewModel.checkForStoragePermissionOrderDetail()) {
                    redirectToDownloadingDialog(10, "Health Report")
                } else {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        101
                    )
                }
            }
            R.id.clBatteryVol -> {
                // The reading travels in the R.id.tag tag. A non-String tag ends the
                // click, and the not-available text opens no detail screen.
                val batVol = ((v.getTag(R.id.tag)) as? String) ?: return
                // Logs the tap and opens the detail screen with the reading and system name.
                if (batVol != resources.getString(R.string.not_available)) {
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_scanned_systems",
                        bundleOf("fire_screen" to "VEHCILE_HEALTH",
                            "system_name" to "Battery Voltage",
                            "batteryVoltage" to batVol))
                    addFragment("OBD_DETAIL_BATTERY_FRAGMENT", Bundle().apply {
                        putString("batteryCoolantValue", batVol)
                        putString("system_name", "Battery Voltage")
                    })
                }
            }
            R.id.clCoolantTemp -> {
                // Same flow as the battery branch, with the coolant reading and system name.
                val batVol = ((v.getTag(R.id.tag)) as? String) ?: return
                if (batVol != resources.getString(R.string.not_available)) {
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_scanned_systems",
                        bundleOf("fire_screen" to "VEHCILE_HEALTH",
                            "system_name" to "Coolant Temperature",
                            "coolantTemperature" to batVol))
                    addFragment("OBD_DETAIL_BATTERY_FRAGMENT", Bundle().apply {
                        putString("batteryCoolantValue", batVol)
                        putString("system_name", "Coolant Temperature")
                    })
                }
            }

            R.id.issueItemName -> {
                // Title and code come from view tags. A missing code tag becomes an empty string
                // before the cast, so only a missing title or a non-String tag stops the tap.
                val title = v.getTag(R.id.tag_pos) as? String
                val mCode = (v.getTag(R.id.tag_data_extra) ?: "") as? String
                if (title != null && mCode != null) {
                    // The detail screen gets only this category's entries from the last successful
                    // code list; putParcelableArrayList needs an ArrayList, which filterTo
                    // supplies.
                    val tempList = dtcErrorList.filterTo(ArrayList()) { it?.categoryByParts == title }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_scanned_systems",
                        bundleOf("fire_screen" to "VEHCILE_HEALTH",
                            "system_name" to title))
                    addFragment("OBD_DETAIL_DESC_FRAGMENT", Bundle().apply {
                        putString("vehicle_health", title)
                        putString("page_name", mCode)
                        putParcelableArrayList("data", tempList)
                    })
                }
            }
            R.id.tvWhatsAppOBDHealth, R.id.iv_share_health -> {
                // Brand and model from the home view model's preferences joined with a space; the
                // same text is built again below as carBrand and both go into the template.
                val carName =
                    getHomeViewModel().getSharedPreferencesString("selectedCarBrand", "")
                        .toString() + " " + getHomeViewModel().getSharedPreferencesString("selectedCar",
                        "").toString()
                // Coolant goes through roundDecimal with 0 decimals and battery with 2; a reading
                // that does not parse as a number, such as an empty one, is passed as it is.
                val coolTemp = getBatteryCoolantValue(0)?.toDoubleOrNull()?.roundDecimal(0)
                    ?: getBatteryCoolantValue(0)
                val coolantTemp = getString(R.string.coolant_temp, coolTemp)
                // A missing item counts as a problem, since its status defaults to true.
                val stateCoolantTemp = getTick(adapterItemList.safeGetOrNull(0)?.status ?: true)
                val batVolt = getBatteryCoolantValue(1)?.toDoubleOrNull()?.roundDecimal(2)
                        ?: getBatteryCoolantValue(1)
                val batteryVoltage = getString(R.string.battery_voltage, batVolt)
                val stateBatteryVoltage = getTick(adapterItemList.safeGetOrNull(1)?.status ?: true)
                // Positions 2 to 8 fill the template in the list order set by updateVehicleHealth,
                // each with its collected codes appended when present.
                val actValveBoolean = getTick(
                    adapterItemList.safeGetOrNull(2)?.status ?: true,
                    adapterItemList.safeGetOrNull(2)?.dtcCode ?: "")
                val fuelAidValve =
                    getTick(adapterItemList.safeGetOrNull(
                        3)?.status ?: true,
                        adapterItemList.safeGetOrNull(3)?.dtcCode ?: "")
                val stateOfEngine =
                    getTick(adapterItemList.safeGetOrNull(
                        4)?.status ?: true,
                        adapterItemList.safeGetOrNull(4)?.dtcCode ?: "")
                val transmission =
                    getTick(adapterItemList.safeGetOrNull(
                        5)?.status ?: true,
                        adapterItemList.safeGetOrNull(5)?.dtcCode ?: "")
                val control =
                    getTick(adapterItemList.safeGetOrNull(
                        6)?.status ?: true,
                        adapterItemList.safeGetOrNull(6)?.dtcCode ?: "")
                val componentNoEngine =
                    getTick(adapterItemList.safeGetOrNull(
                        7)?.status ?: true,
                        adapterItemList.safeGetOrNull(7)?.dtcCode ?: "")
                val supportingValveBoolean =
                    getTick(adapterItemList.safeGetOrNull(
                        8)?.status ?: true,
                        adapterItemList.safeGetOrNull(8)?.dtcCode ?: "")
                val carBrand =
                    getHomeViewModel().getSharedPreferencesString("selectedCarBrand", "")
                        .toString() + " " + getHomeViewModel().getSharedPreferencesString("selectedCar",
                        "").toString()
                // The obd_share template takes fourteen arguments by position, ending with the car
                // name and the purchase deeplink from preferences, whose fallback reads the same
                // key with a built-in default.
                val beforeText = getString(R.string.obd_share,
                    carBrand,
                    coolantTemp,
                    stateCoolantTemp,
                    batteryVoltage,
                    stateBatteryVoltage,
                    actValveBoolean,
                    fuelAidValve,
                    stateOfEngine,
                    transmission,
                    control,
                    componentNoEngine,
                    supportingValveBoolean,
                    carName,
                    viewModel.getSharedPreferencesString(
                        "obd_purchase_deeplink",
                        viewModel.getSharedPreferencesString("obd_purchase_deeplink",
                            "https://links.example/obd-purchase")))
                openWhatsApp(beforeText)
                setPageEvent("tap_share_health_status", "VEHCILE_HEALTH")
            }
            R.id.tvWhatsAppOBDEmpty -> {
                setPageEvent("tap_chat", "VEHCILE_HEALTH")
                addFragment("CHAT", null)
            }
            R.id.ivScannedSystemInfo -> {
                Utils.showToast(requireActivity(), resources.getString(R.string.scanned_system_info))
            }
            R.id.ivIssuesInfo -> {
                Utils.showToast(requireActivity(), resources.getString(R.string.issues_info))
            }
            else -> {

            }
        }
    }

    private fun openWhatsApp(shareTripMsg: String) {
        try {
            // Built with the MAIN action and then switched to SEND; setPackage limits the intent
            // to one app, so when that app is absent startActivity throws and the catch reports it
            // and shows the not-installed message.
            val sendIntent = Intent("android.intent.action.MAIN")
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareTripMsg)
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.whatsapp")
            sendIntent.type = "text/plain"
            activity?.let {
                startActivity(sendIntent)
            }
        } catch (e: Exception) {
            crashException(e)
            activity?.showLongToast(getString(R.string.whats_app_not_installed))
        }
    }

    /*
    * Opens the PDF download dialog
    */
    private fun redirectToDownloadingDialog(type: Int, title: String) {
        // Besides type and title, the dialog gets the device type and the saved DIN under the key
        // orderId.
        val bundle = Bundle()
        bundle.putInt("type", type)
        bundle.putString("title", title)
        bundle.putString("selectCarObdSource", checkDeviceType())
        bundle.putString("orderId",
            viewModel.getSharedPreferencesString("selectCarObdDin", ""))
        // FragmentFactory may return null for the key, in which case nothing is shown.
        FragmentFactory.dialogFragment("download_pdf", bundle)?.let { fragment ->
            fragment.show(requireActivity().supportFragmentManager, fragment.fragmentTag())
        }
    }

    /*
    To remover Db observation for realtime
    */
    private fun removeDBListeners() {
        // Safe calls cover references not yet created.
        database?.removeEventListener(realTimeData)
        databaseCarDTC?.removeEventListener(carDTC)
    }

    /*
    Starts the scan: polls live track for loconav,
    listens to the realtime database for goconnect
    */
    private fun scanVehicleHealth() {
        // Other device types show the shimmer but start no scan.
        makeVisible(binding.shimmerHealthOBD)
        when (checkDeviceType()) {
            "loconav" -> {
                // Bundle.getLong returns 0 for a missing key, so non-empty arguments without
                // "timer" give a 0 delay and startTrackingWithDelay then never polls; 4000 ms
                // applies only when arguments are absent or empty.
                val delay = if (arguments?.isEmpty == false) arguments?.getLong("timer") ?: 4000L else 4000L
                startTrackingWithDelay(delay)
            }
            "goconnect" -> {
                triggerRealTimeDB()
            }
        }
    }

    private fun startTrackingWithDelay(timerTrack: Long) {
        // Uses the fragment's lifecycleScope; repeatOnLifecycle cancels the loop when the fragment
        // leaves RESUMED and restarts it on return. Example: 4000 ms polls right away and then
        // every 4 s while resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The condition does not change inside the loop, so a nonzero delay polls until
                // cancellation and zero never polls.
                while (timerTrack != 0L) {
                    getLiveTrack()
                    delay(timerTrack)

                }
            }
        }
    }

    /*
    * This is to get the real time data link and monitor change by using firebase data base
    * It will help us easy to track real-time data of the car which is connected by goConnect
    */
    private fun triggerRealTimeDB() {
        viewModel.getRealTimeLocationLinkStatus().observe(viewLifecycleOwner,
            EventObserver {
                // The progress indicator is hidden for both outcomes.
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                    is ResultState.Success -> {
                        (it.data as? RealTimeCarLinkModel)?.let { data ->
                            database = FirebaseDatabase.getInstance(getString(R.string.firebase_database_url)).reference.child(
                                data.data ?: "")
                            // The reply's data names the live reading node; Firebase calls the
                            // listener with the current value and again on each change.
                            database?.addValueEventListener(realTimeData)
                            // The code node path is DIN/VIN/vehicle_health/DTC/ taken from saved
                            // preferences.
                            databaseCarDTC = FirebaseDatabase.getInstance(getString(R.string.firebase_database_url)).reference.child("${viewModel.getSharedPreferencesString(
                                "selectCarObdDin","")}/${viewModel.getSharedPreferencesString(
                                "selectCarObdVin","")}/vehicle_health/DTC/")
                            databaseCarDTC?.addValueEventListener(carDTC)
                        }

                    }
                }
            })
        // The link reply arrives through the observer registered above.
        viewModel.getRealTimeLocationLink(obdQueryParam())
    }

    private val realTimeData: ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // isAdded skips callbacks that arrive while the fragment is detached, since
            // updateVehicleHealth uses the view lifecycle owner; missing children become empty
            // strings.
            if (isAdded) {
                batteryVoltStatus =
                    (dataSnapshot.child("/vehicle_health/bat_vol").value ?: "").toString()
                coolantTempStatus =
                    (dataSnapshot.child("/vehicle_health/coolant_temp").value ?: "").toString()
                updateVehicleHealth(batteryVoltStatus, coolantTempStatus)
            }
        }
        override fun onCancelled(databaseError: DatabaseError) {
            Utils.showToast(requireActivity(), databaseError.message)
        }
    }

    /**
     * Acts only while scanOnce is true, so after the first snapshot of a scan later changes to the
     * node are ignored until a rescan.
     */
    private  val carDTC:ValueEventListener = object : ValueEventListener {
        override fun onDataChange(dataSnapshot: DataSnapshot) {
            if (isAdded) {
                if (scanOnce) {
                    for (ds in dataSnapshot.children) {
                        // Each child's value becomes one code string; codes are appended without
                        // the duplicate check used in the code result observer.
                        obdErrorCodeList.add(ds.value.toString())
                    }
                    // Health is computed from the readings held so far, then recomputed in
                    // updateAdapters once the code lookup returns.
                    vehicleHealthStatus = viewModel.calculateCarHealth(VehicleHealth(coolantTemp = coolantTempStatus, batVol = batteryVoltStatus, dtc_code_list =  obdErrorCodeList))
                    viewModel.getObdErrorData(checkDeviceType(), obdErrorCodeList)
                    scanOnce = false
                }
            }
        }

        override fun onCancelled(databaseError: DatabaseError) {
            Utils.showToast(requireActivity(), databaseError.message)
        }
    }

    private fun updateAdapters() {
        val lastScanTime = DateUtils.getCurrentTime(Date(), "dd MMM yyyy")
        this.vehicleHealthStatus = viewModel.calculateCarHealth(VehicleHealth(coolantTemp = coolantTempStatus, batVol = batteryVoltStatus, dtc_code_list =  obdErrorCodeList))
        // Counts readings in the flagged ranges as the card's issueErrorCount. Coolant must parse
        // as a whole number: "70" or "125" add 1, "95" adds nothing, and "95.5" parses to null,
        // then 0, and adds nothing. Battery adds 1 within 2 to 12.19, so "11.8" counts while
        // "12.6" and an empty reading (0) do not.
        var healthStatus = 0
        if ((coolantTempStatus.toIntOrNull() ?: 0) in 20..80 || (coolantTempStatus.toIntOrNull()
                ?: 0) > 120) {
            healthStatus += 1
        }
        if ((batteryVoltStatus.toFloatOrNull() ?: 0f).inFloatRange(2f..12.19f)) healthStatus += 1
        // When the device is unplugged the saved scan time is kept, falling back to today only
        // when none was saved; otherwise today's date replaces it.
        val lastScanTimeText = if (deviceUnplugged == true) {
            if (getHomeViewModel().getSharedPreferencesString("LAST_SCAN_TIME", "") == "") lastScanTime
            else getHomeViewModel().getSharedPreferencesString("LAST_SCAN_TIME", "")
        } else lastScanTime

        viewModel.setSharedPreferences("LAST_SCAN_TIME", lastScanTimeText)
        viewModel.setSharedPreferences("HEALTH_STATUS", vehicleHealthStatus)
        // Positions 0 and 2 are refreshed here; the scanned system adapter at 1 is refreshed in
        // updateVehicleHealth.
        conCatAdapter.adapters.safeGetOrNull(0)?.let { adapter ->
            updateTopHealthStatusBar(
                adapter,
                OBDHealthReportItemModel(
                    lastScanStatus = lastScanTimeText,
                    error_count = obdErrorCodeList.size,
                    healthStatus = vehicleHealthStatus,
                    issueErrorCount = healthStatus,
                ))
        }
        conCatAdapter.adapters.safeGetOrNull(2)?.let { adapter ->
            updateOBDAdapters(adapter, adapterItemList)
        }
        // Posted on the default EventBus with the current code list after each code result.
        EventBus.getDefault().post(OBDVehicleHealthEvent("OBD_VEHICLE_REPORT", obdErrorCodeList))
        // Hides the shimmer shortly after the refresh, in the view lifecycle scope so the job ends
        // with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            makeGone(binding.shimmerHealthOBD)
        }
    }

    private fun updateOBDAdapters(
        adapter: RecyclerView.Adapter<*>, adapterItemList: ArrayList<OBDHealthReportItemModel?>) {
        // Adapters of other types are ignored. The grid gets positions 2 to the end, the seven
        // category items, without coolant and battery.
        when (adapter) {
            is OBDScannedSystemAdapter -> {
                adapter.updateData(adapterItemList, legacyCar)
            }
            is OBDIssuesGridAdapter -> {
                adapter.updateData(adapterItemList.safeSlice(2 until adapterItemList.size))
            }
        }
    }

    /*
    Updates the top health status card
     */
    private fun updateTopHealthStatusBar(adapter: RecyclerView.Adapter<*>, obdHealthReport: OBDHealthReportItemModel) {
        when (adapter) {
            is OBDHealthStatusTopAdapter -> {
                adapter.updateData(obdHealthReport)
            }
        }
    }

    /*
    * Updates the scanned system values, building the list on the first call
    */
    internal fun updateVehicleHealth(batteryVoltage: String, coolantTemp: String) {
        try {
            // adapterItemList only ever holds zero or nine items in this class, so this branch
            // means the list is built; only the two readings change and statuses and codes stay
            // intact.
            if (adapterItemList.size > 2) {
                adapterItemList.safeGetOrNull(0)?.current_value = coolantTemp
                adapterItemList.safeGetOrNull(1)?.current_value = batteryVoltage
            } else {
                // Build order fixes the positions read by the share text, the grid slice and
                // getBatteryCoolantValue; the seven category items start with status false.
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 1, issue = "Coolant Temperature", current_value = coolantTemp,
                    current = "Current", desirable_value = "80-120 °C", desirable = "Desirable"
                ))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 2, issue = "Battery Voltage", current_value = batteryVoltage,
                    current = "Current", desirable_value = ">= 12 V", desirable = "Desirable"
                ))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 3, issue = "Auxiliary Emission Controls", status = false))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 4, issue = "Fuel & Air Metering", status = false))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 5, issue = "Fuel & Air Metering (Injector Circuit Malfunctions Only)", status = false))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 6, issue = "Ignition System or Misfire", status = false))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 7, issue = "Vehicle Speed Control & Idle Control System", status = false))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 8, issue = "Computer & Auxiliary Outputs", status = false))
                adapterItemList.add(OBDHealthReportItemModel(
                    id = 9, issue = "Transmission", status = false))
            }
            conCatAdapter.adapters.safeGetOrNull(1)?.let { adapter ->
                updateOBDAdapters(adapter, adapterItemList)
            }
            conCatAdapter.adapters.safeGetOrNull(2)?.let { adapter ->
                updateOBDAdapters(adapter, adapterItemList)
            }
            // Refresh the scanned system list when the car is flagged as legacy
            getHomeViewModel().isOverRevvingLiveData().removeObservers(viewLifecycleOwner)
            // Removing first keeps one observer however often this runs; "1" marks the car legacy
            // and redraws the scanned system list, while any other value leaves legacyCar
            // unchanged.
            getHomeViewModel().isOverRevvingLiveData().observe(viewLifecycleOwner) { res ->
                if (!res.isNullOrEmpty() && res == "1") {
                    legacyCar = res
                    conCatAdapter.adapters.safeGetOrNull(1)?.let { adapter ->
                        updateOBDAdapters(adapter, adapterItemList)
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception during the update is reported through crashException instead of ending
            // the screen.
            crashException(e)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs here because it needs binding and viewLifecycleOwner, which exist only once
        // the view is created.
        init()
    }

    /**
     * The Firebase listeners are removed when the view is destroyed, and added again when the
     * view is recreated.
     */
    override fun onDestroyView() {
        removeDBListeners()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeDBListeners()
    }

}
