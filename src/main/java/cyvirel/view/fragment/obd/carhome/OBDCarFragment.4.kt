package cyvirel.view.fragment.obd.carhome

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.obd.OBDExpenseAdapter
import cyvirel.view.model.obd.CatWiseStatModel
import cyvirel.view.model.obd.OBDFirmWareUpdateModel
import cyvirel.view.model.obd.OBDRefreshMeModel
import cyvirel.view.model.obd.RealTimeCarLinkModel
import cyvirel.view.model.obd.RealTimeLinkStaticModel
import kotlinx.coroutines.Job

class OBDCarFragment : BaseOBDMapFragment() {

    companion object

    private var staticFixedContent: RealTimeLinkStaticModel? = null
    private var database: DatabaseReference? = null
    private var signalDatabase: DatabaseReference? = null
    private var databaseCarDTC: DatabaseReference? = null

    internal var flagSheet = false

    internal var feedback: String? = null
    internal var feedbackAt: String? = null


    /**
     * Each listener is given this fragment, so the callbacks can update its views.
     */
    private val realTimeData = RealTimeDataListener(this)
    private val carDTC = CarDtcListener(this)
    private val signalData = SignalDataListener(this)

    private var trackingJob: Job? = null

    /* set the view setExpenseBreakdownView */
    private fun setExpenseBreakdownView(
        expenseCatList: ArrayList<CatWiseStatModel>?,
        expenseTotal: String?,
    ) {
        binding.includeObdBottomSheet.includeCarExpenseOBDCF.tvDownloadExpense.makeGone()
        // An empty or non-numeric total gives null to the string format instead of a rounded
        // amount.
        binding.includeObdBottomSheet.includeCarExpenseOBDCF.tvCarExpenseOBDCF.text =
            getString(R.string.rs__replace, expenseTotal?.toDoubleOrNull()?.roundDecimal(0))
        // The expense card shows only when there is at least one category. An empty or null list
        // hides it.
        binding.includeObdBottomSheet.includeCarExpenseOBDCF.cvCarExpanseOBDCF.setVisibilityOnCondition(
            ((expenseCatList == null) || expenseCatList.isEmpty()).not()
        )

        if (!expenseCatList.isNullOrEmpty()) {
            // A new adapter is created on every call, so rows from a previous call are never kept.
            val expenseAdapter = OBDExpenseAdapter(arrayListOf())
            // Configure RecyclerView
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.rvExpItemsOBDCF.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                // With nested scrolling off, the list does not take scroll gestures from its
                // parent sheet.
                setNestedScrollingEnabled(false)
                adapter = expenseAdapter
            }

            // Fetch processed data
            val (arcChartData, totalPercentage, displayList) = Utils.prepareOBDExpenseLists(
                requireContext(),
                expenseCatList,
                expenseTotal?.toDoubleOrNull() ?: 0.0
            )

            // Update RecyclerView with only the first 4 expenses
            expenseAdapter.updateData(displayList.take(4))

            // Update Circular Progress View
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.circularProgressViewOBDCF.apply {
                // Progress values from prepareOBDExpenseLists are read against a maximum of 100,
                // which means as percentages.
                max = 100
                setProgress(
                    arcChartData,
                    totalPercentage
                )
            }
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.cvCarExpanseOBDCF.setOnClickListener(
                this@OBDCarFragment
            )
            // Layout is frozen after the four rows are set, so the list does not lay out or scroll
            // again until this is undone.
            binding.includeObdBottomSheet.includeCarExpenseOBDCF.rvExpItemsOBDCF.suppressLayout(
                true
            )
        }
    }


    internal fun setGoConnectObserver() {

        // flagSheet is set before the request is sent, so it is already true when the observers
        // below are called.
        flagSheet = true
        viewModel.getRealTimeLocationLink(obdQueryParam())

        viewModel.realTimeLocationLinkStatus.observe(viewLifecycleOwner, EventObserver { it ->
            when (it) {
                is ResultState.Success -> it.data?.let { data ->
                    (data as? RealTimeCarLinkModel)?.let { response ->

                        feedback = response.feedback
                        feedbackAt = response.feedbackAt

                        // The third "/"-separated segment of response.data is taken as the vin, so
                        // "x/y/z" gives "z". With fewer than three segments, or with no data, the
                        // vin already saved is kept.
                        val parts = response.data?.split("/")
                        // Extract the third part as vin, else fall back to the saved vin
                        val vin = parts?.safeGetOrNull(2)?.trim()
                            ?: viewModel.getSharedPreferencesString("selectCarObdVin", "")

                        if (viewModel.getSharedPreferencesString("selectCarObdVin", "") != vin) {
                            // save current selected vin
                            viewModel.setSharedPreferences("selectCarObdVin", vin)
                        }

                        // The live-data listener is attached to the path given in response.data.
                        // The signal and DTC paths below are built from the saved din and vin
                        // instead.
                        database = FirebaseDatabase.getInstance(getString(R.string.firebase_reference)).reference.child(response.data ?: "")
                            .apply {
                                addValueEventListener(realTimeData)
                            }

                        // This must run after the vin is saved above, because the path is read
                        // back from preferences and has to use the vin just extracted.
                        signalDatabase = FirebaseDatabase.getInstance(getString(R.string.firebase_reference)).reference.child(viewModel.getSharedPreferencesString("selectCarObdDin", "") + "/" + viewModel.getSharedPreferencesString("selectCarObdVin", "") + "/extra_args")
                            .apply {
                                addValueEventListener(signalData)
                            }

                        databaseCarDTC = FirebaseDatabase.getInstance(getString(R.string.firebase_reference)).reference.child(viewModel.getSharedPreferencesString("selectCarObdDin", "") + "/" + viewModel.getSharedPreferencesString("selectCarObdVin", "") + "/vehicle_health/DTC/").
                            apply {
                                addValueEventListener(carDTC)
                            }

                        /* api call to get OBDFirmWareUpdate */
                        viewModel.getOBDFirmWareUpdate(obdQueryParam())
                    }
                }

                is ResultState.Failure -> {
                    // On failure the guide and the progress bar are cleared so the screen is not
                    // left waiting.
                    binding.viewGuide.makeGone()
                    showRoundProgressBar(false)
                    Utils.showToast(requireActivity(), it.errorMessage)
                }

            }

        })

        viewModel.refreshDeviceStatus().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    // The main bottom-sheet view replaces the frame only once the device status
                    // call succeeds.
                    binding.includeObdBottomSheet.clOBDMainViewOBDCF.makeVisible()
                    binding.frameLayoutOBDHF.makeGone()

                    it.data?.let { data ->
                        (data as? OBDRefreshMeModel)?.let { response ->
                            val din = response.din
                            val vin = response.vin

                            // Both ids must be non-empty before they are saved, so an empty reply
                            // cannot wipe the car selected earlier.
                            if (din != null && din.isNotEmpty() && vin != null && vin.isNotEmpty()) {
                                /* save current selected vin */
                                homeViewModel.setSharedPreferences("selectCarObdDin", response.din)
                                homeViewModel.setSharedPreferences("selectCarObdVin", response.vin)
                            }
                        }
                    }

                    /* set data */
                    viewModel.getLatestTripData(obdQueryParam())

                }

                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                }

            }
        })

        viewModel.obdFirmwareUpdateLiveData.observe(viewLifecycleOwner, EventObserver { result ->

            when (result) {
                is ResultState.Success -> {

                    result.data?.let { data ->
                        (data as? OBDFirmWareUpdateModel)?.let { response ->

                            /* if not updated and an update is pending, show progress while it is updating */
                            if (response.isUpdated == true || (response.updateBeforeTwtMinutes != true)) {
                                // "0" marks that no firmware update is being timed.
                                viewModel.setSharedPreferences("firmwareUpdateStartMillis", "0")
                            } else {
                                if ((response.updating ?: 0) == 1) {
                                    showFirmwareUpdateProgress()
                                } else viewModel.setSharedPreferences(
                                    "firmwareUpdateStartMillis",
                                    "0"
                                )
                            }

                            val updateNumber =
                                viewModel.getSharedPreferencesString("is_obd_update_number", "0")
                                    .toInt()

                            // A null newVer is compared as "", so it never equals a null oldVer.
                            // The dialog is offered only while the versions differ and it has been
                            // shown fewer than 3 times (counts 0, 1 and 2).
                            if (
                                ((response.newVer ?: "") != response.oldVer) && updateNumber < 3
                            ) {

                                val bundle = Bundle().apply {
                                    putString(
                                        "data",
                                        response.static?.updateAvailableDesc ?: ""
                                    )
                                    putString("obd_version", response.newVer ?: "")
                                }

                                val dialog = FragmentFactory
                                    .dialogFragment("UPDATE_AVAILABLE", bundle)

                                // The counter is raised only when the factory returns a dialog. If
                                // no dialog is created, the attempt does not count toward the
                                // limit of 3.
                                dialog?.let {
                                    viewModel.setSharedPreferences(
                                        "is_obd_update_number",
                                        (updateNumber + 1).toString()
                                    )
                                    it.show(
                                        requireActivity().supportFragmentManager,
                                        it.fragmentTag()
                                    )

                                }
                            } else if ((response.newVer ?: "") == (response.oldVer)) {
                                // When the versions match, the counter goes back to 0, so a later
                                // version change can prompt again up to 3 times.
                                viewModel.setSharedPreferences("is_obd_update_number", "0")
                            } else Utils.showToast(requireActivity(), "")
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), "")
                }
            }

        })

        // Any running trackingJob is stopped before the unplugged view is hidden.
        trackingJob?.cancel()

        showUnpluggedView(false)

    }

    internal fun setLoconavObserver() {
        binding.ivRefreshOBDCF.makeGone()

        flagSheet = true
        startTrackingWithDelay()

    }

    private fun setSignalOBDDevice(signal: String) {
        if (signal.isNotEmpty()) {
            try {
                // A value that is not a number throws here. The catch below then reports it and
                // hides the signal icon.
                val signalStrength = signal.toInt()

                // Bands: 0..10 shows one bar, 11..20 two, 21..30 three and 31..99 four. The lowest
                // and highest bands use warningTexColor as background, the middle two use
                // backgroundColor.
                val drawableSignal = when (signalStrength) {
                    in 0..10 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warningTexColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_one_bar)
                    }
                    in 11..20 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgroundColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_two_bar)
                    }
                    in 21..30 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.backgroundColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_three_bar)

                    }
                    in 31..99 -> {
                        binding.includeObdBottomSheet.clCurrentCarLocationOBDCF.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.warningTexColor
                            )
                        )
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_four_bar)
                    }
                    else -> {
                        // Negative values and values of 100 or more get the default icon, and the
                        // background keeps whatever colour it had before.
                        ContextCompat.getDrawable(requireActivity(), R.drawable.ic_signal_default)
                    }
                }

                // Hide network issue view
                binding.includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()

                // Load appropriate signal image
                ImageLoader.loadDrawable(
                    drawableSignal,
                    binding.includeObdBottomSheet.ivSignalOBDCF
                )

                binding.includeObdBottomSheet.ivSignalOBDCF.makeVisible()

            } catch (e: Exception) {
                crashException(e)
                binding.includeObdBottomSheet.ivSignalOBDCF.makeGone()

            }
        } else binding.includeObdBottomSheet.ivSignalOBDCF.makeGone()

    }

    @SuppressLint
    private fun setStatus(
        status: String, diffHours: Long, diffMinutes: Long,
        diffHrsCurrentDeviceTime: Long
    ) {
        // The parked text is built only for "Stopped" when isCarParked agrees. Any other status is
        // shown as is.
        if (status == "Stopped" && isCarParked(diffHours, diffMinutes)) {
            //car parked since, hours, minutes
            var s = ""

            // For 2 hours and 5 minutes this gives "2 <hours> 5 <mins>". When only one part is
            // above zero, only that part is shown.
            if (diffHours > 0 && diffMinutes > 0)
                s = diffHours.toString() + " " + getString(R.string.hours) + " " + diffMinutes.toString() + " " + getString(
                    R.string.mins
                )
            else if (diffHours > 0)
                s = diffHours.toString() + " " + getString(R.string.hours) + " "
            else if (diffMinutes > 0)
                s = diffMinutes.toString() + " " + getString(R.string.mins)
            else binding.includeObdBottomSheet.tvStatusTextOBDCF?.text = status

            binding.includeObdBottomSheet.tvStatusTextOBDCF?.text = handleEmptyWithText(staticFixedContent?.parked, "Parked")
            binding.includeObdBottomSheet.tvStatusOBDCF.text =
                getString(R.string.parkedSince)

            //diffHrsCurrentDeviceTime is difference between current time and deviceTime
            //if difference 10Days then don't show anything
            if (diffHrsCurrentDeviceTime < 240L)
                // 240 hours is 10 days. At or past that age the last-moved text is left unchanged
                // instead of being set.
                binding.includeObdBottomSheet.tvLastMovedTimeOBDCF.setText(s)
        } else {
            binding.includeObdBottomSheet.tvStatusTextOBDCF?.text = status
        }

    }

}
