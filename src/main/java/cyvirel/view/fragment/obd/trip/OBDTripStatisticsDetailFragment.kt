/*
 * Shows OBD trip statistics for a chosen day or week. A calendar picks the range, and trips are
 * loaded through the shared OBDViewModel, filtered, listed and summed into distance, drive time
 * and mileage tiles. Control runs from fetchTripReport to either a cache request or the cached
 * list, then through the getCacheOBDTripsLiveData observer into handleTripListResponse. That
 * method calls modifyTrips, updateTripList and calculateTripDetails in that order, and
 * calculateTripDetails ends in updateTripDetails. The path shares fromDate, toDate, calendarType,
 * tripsList and updatedReportData, and every step writes to binding, so it only runs once the view
 * exists.
 */
package cyvirel.view.fragment.obd.trip

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.doubleBtwRangeOrNA
import cyvirel.network.extension.getDateAsString
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.dateAsCalendar
import cyvirel.network.extension.isSameTo
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.NewTripStastisticsDetailBinding
import cyvirel.retail.room.entities.OBDTripsModel
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.customCalenderView.CustomCalenderView
import cyvirel.ui.customCalenderView.EventDay
import cyvirel.ui.customCalenderView.listeners.OnCalendarItemClickListener
import cyvirel.view.adapter.obd.OBDTripAdapter
import cyvirel.view.model.obd.OBDTripReportReponseModel
import cyvirel.view.model.obd.PC1
import cyvirel.view.viewmodel.obd.OBDViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OBDTripStatisticsDetailFragment : BaseWrapperOBDGeneric<BaseViewModel>(), OnCalendarItemClickListener {

    // adapter
    private var obdTripAdapter: OBDTripAdapter? = null

    // iniial data
    private var fromDate: String? = ""
    /**
     * fromDate and toDate hold dates as ddMMyyyy text. For a daily selection they are equal, and
     * fetchTripReport does nothing while both are null or empty.
     */
    private var toDate: String? = ""
    /**
     * Calendar mode compared against CustomCalenderView constants. It is 0 until initData sets
     * TYPE_DAILY, and modifyTrips and showTripDesc branch on it.
     */
    private var calendarType: Int? = 0

    // list
    private var tripsList: ArrayList<OBDTripsModel>? = null
    /**
     * Totals built by calculateTripDetails and read by updateTripDetails. They stay unchanged when
     * tripsList is null.
     */
    private var updatedReportData: OBDTripReportReponseModel? = null

    // Date Vars
    private val calendarShowFormat = "dd MMM, yyyy"
    /**
     * Both formats are used only for the description text in showTripDesc.
     */
    private val calendarShowMonthFormat = "MMM yyyy"

    /**
     * Koin's sharedViewModel scopes this OBDViewModel to the host activity, so other fragments on
     * that activity get the same instance.
     */
    override val viewModel: OBDViewModel by sharedViewModel()
    private val binding: NewTripStastisticsDetailBinding by viewBinding(NewTripStastisticsDetailBinding::bind)

    override fun getLayoutRes(): Int {
        return R.layout.new_trip_stastistics_detail
    }

    //region Trips Calculations
    private fun calculateTripDetails() {
        // Stays "0.0" when tripsList is null or no trip has an accepted mileage, and
        // updateTripDetails then shows the not-available text.
        var mileageNA = "0.0"
        tripsList?.let {
            var distanceTravelled = 0.0
            var driveTime = 0.0
            var totalDistanceForMileage = 0.0
            var totalFuelConsumed = 0.0
            var miles = 0.0
            var driveTimeLong = 0L
            it.forEach {
                var distance = it?.distanceTravelled ?: 0.0
                val distUnit: String? = it?.distanceUnit
                // Distances in "m" (any case) become km, so 1500 m gives 1.5. Any other unit is
                // added as it stands.
                distance = if (distUnit.equals("m", ignoreCase = true)) {
                    (distance / 1000)
                } else {
                    distance
                }
                distanceTravelled += distance

                // Two drive-time totals are kept: the sum of runTime values, and the sum of
                // start-to-end durations from Utils.getTotalDrivingTime. Both end up in pc1.
                val timeTaken = it?.runTime ?: 0.0
                driveTime += timeTaken

                // Duration comes from the start and end text in this pattern, and a null result
                // adds 0.
                val totalDrivingTime = Utils.getTotalDrivingTime(it?.startTime ?: "", it?.endTime ?: "", "EEE, dd MMM yyyy HH:mm:ss z")
                driveTimeLong += totalDrivingTime ?: 0L

                val mileage = it?.fuelEfficiency

                val doubleBtwRangeOrNA = doubleBtwRangeOrNA(
                    mileage,
                    viewModel.getSharedPreferencesString("obd_mil_min", "6").toDouble(),
                    viewModel.getSharedPreferencesString("obd_mil_max", "30").toDouble(),
                )
                // Only trips whose mileage passes the range check count toward the overall figure,
                // with fuel for each taken as distance / mileage. For example, 20 km at 10 and 30
                // km at 15 give 2 + 2 fuel units, so the overall mileage is 50 / 4 = 12.5.
                if (doubleBtwRangeOrNA != "NA") {
                    totalDistanceForMileage += distance
                    miles += doubleBtwRangeOrNA.toDouble()
                    totalFuelConsumed += (distance / doubleBtwRangeOrNA.toDouble())
                }
            }
            // miles becomes the sum of accepted mileages divided by the list size. An empty list
            // divides by 1 instead of 0.
            miles /= if (it.size > 0) {
                it.size
            } else {
                1
            }

            val driveTimeM = driveTime / 60

            val decimalFormat = DecimalFormat("##.##", DecimalFormatSymbols(Locale.ROOT))
            // DecimalFormat uses a fixed locale and keeps at most two decimals, so the formatted
            // text parses back regardless of the device locale. Unparseable text falls back to 0.0.
            val kmsTravelled = decimalFormat.format(distanceTravelled).toDoubleOrNull() ?: 0.0
            val driveTimeVale = decimalFormat.format(driveTimeM).toDoubleOrNull() ?: 0.0
            val mileageValue = decimalFormat.format(miles).toDoubleOrNull() ?: 0.0

            mileageNA = try {
                // Gives "0.0" unless both totals are positive. This DecimalFormat has no fixed
                // locale, so its decimal separator follows the device locale.
                if (totalDistanceForMileage <= 0 || totalFuelConsumed <= 0) "0.0" else DecimalFormat("##.##").format((totalDistanceForMileage / totalFuelConsumed))
            } catch (e: Exception) {
                (totalDistanceForMileage / totalFuelConsumed).toString()
            }

            // pc1 gets driveTimeLong and the two-decimal runTime total divided by 60, as text, and
            // updateTripDetails reads pc1.drivingTime for the tile.
            updatedReportData = OBDTripReportReponseModel(
                dist_travelled = kmsTravelled,
                fuel_efficiency = mileageValue,
                pc1 = PC1(driveTimeLong, driveTimeVale.toString())
            )
        }

        // Runs even when tripsList is null, refreshing the tiles from whatever updatedReportData
        // already holds.
        updateTripDetails(mileageNA)
    }

    // Fetch data according to date
    private fun fetchTripReport(onDateSelect: Boolean = false) {
        // Nothing is fetched until initData has set at least one date.
        if (fromDate.isNullOrEmpty() && toDate.isNullOrEmpty()) return
        tripsList?.clear()
        makeGone(binding.tvDownloadExpenseNew)
        makeVisible(binding.shimmerLoadingDataOTDF)
        makeGone(binding.groupTripsList)
        makeGone(binding.groupTripDetail)
        makeGone(binding.groupNoTripList)
        // Selection stays disabled until updateTripList re-enables it after the results are
        // handled, so taps can't start overlapping fetches through the calendar.
        binding.calendarViewOTDF.setSelectionDisabled(true)
        // On date selection fetch the trips, otherwise use the cached trips if they are for the selected date, else sync them up to today
        if (onDateSelect) viewModel.cacheOBDTrips(obdQueryParam(), fromDate, checkDeviceType())
        else if (viewModel.getSharedPreferencesString("OBD_TRIP_NEW_DATE", "") == toDate) {
            // The cached branch handles the trips synchronously, while the other two branches
            // answer later through getCacheOBDTripsLiveData.
            handleTripListResponse(viewModel.getCachedOBDTrips())
        } else viewModel.cacheOBDTrips(obdQueryParam(), null, checkDeviceType())
    }
    /**
     * Data that isn't a list, including null on failure, leaves tripsList as it was;
     * fetchTripReport has already cleared it, so a failure ends with an empty list. Order matters:
     * modifyTrips narrows the list to the selected dates, updateTripList drops short trips and
     * reassigns tripsList, and only then does calculateTripDetails total what remains.
     */
    private fun handleTripListResponse(data: Any?) {
        (data as? List<OBDTripsModel>)?.let { tripsList = ArrayList(it) }
        modifyTrips()
        updateTripList()
        calculateTripDetails()
    }
    /**
     * Order matters: initData creates the dates and adapter that initView and the fetch need.
     * Observers must be attached before initFetchApiData so the cache result is received.
     */
    private fun init() {
        initData()
        initView()
        initObservers()
        initListeners()
        initFetchApiData()
    }
    private fun initData() {
        // Starts on today as a single-day range.
        fromDate = Calendar.getInstance().time.getDateAsString("ddMMyyyy")
        toDate = fromDate
        calendarType = CustomCalenderView.TYPE_DAILY
        obdTripAdapter =
            OBDTripAdapter(this, arrayListOf(), viewModel.getSharedPreferencesString("obd_mil_min", "6").toDouble(), viewModel.getSharedPreferencesString("obd_mil_max", "30").toDouble())
    }

    private fun initFetchApiData() {
        fetchTripReport()
    }
    private fun initListeners() {
        // The callback is registered disabled, so it doesn't intercept back presses unless
        // something enables it. The back icon calls popBackStack directly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) { popBackStack() }
        // Each of these clicks reaches onClick below, which dispatches by view id.
        binding.ivBackOBDTSDF.setOnClickListener(this)
        binding.includeObdTripDetails.clDistanceTripIOTD.setOnClickListener(this)
        binding.includeObdTripDetails.clDriveTimeTripIOTD.setOnClickListener(this)
        binding.includeObdTripDetails.clMileageTripIOTD.setOnClickListener(this)
        binding.tvDownloadExpenseNew.setOnClickListener(this)
        binding.refreshTripsData.setOnClickListener(this)
        binding.calendarViewOTDF.setOnItemClickListener(this)
    }
    private fun initObservers() {
        // Shows the do-not-track banner only when doNotTrack is true, and a null value leaves the
        // banner as it was.
        getObdViewModel().doNotTrack.observe(viewLifecycleOwner) { doNotTrack ->
            doNotTrack?.let {
                binding.clDoNotTrack.clDetailedCarInfoIDCI.makeVisibleIf(it.doNotTrack == true)
            }
        }
        // A successful refresh that returns a message string drops the cached trips and fetches
        // again up to today. A success with any other data does nothing.
        viewModel.getAsyncTripsModifyLiveData().observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is ResultState.Success -> {
                    (state.data as? String)?.let {
                        Utils.showToast(requireActivity(), it)
                        viewModel.clearCacheOBDTripsPref()
                        viewModel.cacheOBDTrips(obdQueryParam(), null, checkDeviceType())
                    }
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), state.errorMessage)
            }
        })

        // Both outcomes go through handleTripListResponse, so the shimmer is removed and the
        // calendar re-enabled even on failure.
        viewModel.getCacheOBDTripsLiveData().observe(viewLifecycleOwner, EventObserver { state ->
            when (state) {
                is ResultState.Success -> handleTripListResponse(state.data)
                is ResultState.Failure -> handleTripListResponse(null)
            }
        })
    }
    private fun initView() {
        binding.rvTripsListOTDF.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = obdTripAdapter
        }
    }
    private fun modifyTrips() {
        // A null list becomes an empty ArrayList here, so tripsList is never null after this step.
        tripsList = ArrayList((tripsList?.filter { trip ->
            return@filter if (calendarType != CustomCalenderView.TYPE_DAILY) {
                // For non-daily modes, a trip is kept when its time lies strictly between the two
                // dates or isSameTo either end. The dates are parsed from ddMMyyyy and the trip
                // time from the long server pattern.
                val tripTime = dateAsCalendar(trip?.timeOfTrip, "EEE, dd MMM yyyy HH:mm:ss z")
                val fromDateTemp = dateAsCalendar(fromDate, "ddMMyyyy")
                val toTempDate = dateAsCalendar(toDate, "ddMMyyyy")
                (tripTime.after(fromDateTemp) && tripTime.before(toTempDate)) || tripTime.isSameTo(fromDateTemp) || tripTime.isSameTo(toTempDate)
            } else {
                // Daily mode compares only the day: timeOfTripDB is reformatted from yyyy-MM-dd
                // HH:mm to ddMMyyyy and must equal fromDate.
                val timeOfTripDB = trip?.timeOfTripDB
                fromDate == Utils.changeDateFormat("yyyy-MM-dd HH:mm", "ddMMyyyy", timeOfTripDB)
            }
        }).orEmpty())
    }
    //endregion

    //region Set up Desctiption texts
    private fun showDescSheet(eventName: String, valueItem: String) {
        val bundle = bundleOf(
            "obd_value" to valueItem,
            "fire_screen" to "trip_statistcs"
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
        // The sheet is looked up by key, and if FragmentFactory returns null nothing opens, though
        // the event has already been logged.
        val bottomSheetFragment = FragmentFactory.bottomSheetFragment("OBD_STATS_DESC", null)
        bottomSheetFragment?.let {
            showBottomSheetDialog(requireActivity(), it)
        }
    }

    private fun showTripDesc() {
        // Called only when the date-filtered list is non-empty. A calendarType outside these three
        // cases leaves the previous text in place.
        when (calendarType) {
            CustomCalenderView.TYPE_DAILY -> {
                val resultText = getString(R.string.your_trip_for_s, Utils.changeDateFormat("ddMMyyyy", calendarShowFormat, fromDate))
                val spanText = SpannableString(resultText)
                val clickText = getString(R.string.your_trip_for_s)
                // The span starts where the template's fixed text ends, found by removing the
                // placeholder and trimming. For a template "Trips on %s", the fixed text "Trips
                // on" has 8 characters, so index 8 to the end (the space and the date) turns bold
                // and blue. This holds only while the placeholder ends the template.
                val clickableStart = clickText.replace("%s", "").trim().length
                val color = ContextCompat.getColor(requireActivity(), R.color.dark_blue)
                spanText.setSpan(ForegroundColorSpan(color), clickableStart, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanText.setSpan(StyleSpan(Typeface.BOLD), clickableStart, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvTripsDescOTDF.text = spanText
            }
            CustomCalenderView.TYPE_WEEKLY -> {
                val resultText = getString(R.string.your_trip_from_to_s, Utils.changeDateFormat("ddMMyyyy", calendarShowFormat, fromDate), Utils.changeDateFormat("ddMMyyyy", calendarShowFormat, toDate))
                val spanText = SpannableString(resultText)
                val clickText = getString(R.string.your_trip_from_to_s)
                // The removed text must be exactly "%s to %s". If the template words the range
                // differently, nothing is removed and the span starts after the whole trimmed
                // template length.
                val clickableStart = clickText.replace("%s to %s", "").trim().length
                val color = ContextCompat.getColor(requireActivity(), R.color.dark_blue)
                spanText.setSpan(ForegroundColorSpan(color), clickableStart, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanText.setSpan(StyleSpan(Typeface.BOLD), clickableStart, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvTripsDescOTDF.text = spanText
            }
            // The branch for 5 fills the template with fromDate in calendarShowMonthFormat, and
            // spans it the same way as the daily case.
            5 -> {
                val resultText = getString(R.string.your_trip_for_month_s, Utils.changeDateFormat("ddMMyyyy", calendarShowMonthFormat, fromDate))
                val spanText = SpannableString(resultText)
                val clickText = getString(R.string.your_trip_for_month_s)
                val clickableStart = clickText.replace("%s", "").trim().length
                val color = ContextCompat.getColor(requireActivity(), R.color.dark_blue)
                spanText.setSpan(ForegroundColorSpan(color), clickableStart, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                spanText.setSpan(StyleSpan(Typeface.BOLD), clickableStart, spanText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                binding.tvTripsDescOTDF.text = spanText
            }
        }
    }
    //endregion

    // Binding Trip Details
    private fun updateTripDetails(fe: String) {
        binding.includeObdTripDetails.tvDistanceValueIOTD.text =
            getString(R.string.s, updatedReportData?.dist_travelled?.roundDecimal(2).toString().handleEmptyWithText("0.0"))
        binding.includeObdTripDetails.tvDistanceUnitIOTD.text =
            getString(R.string.kmTxt)

        // Drive time shows pc1.drivingTime, or 0 when no report exists yet.
        binding.includeObdTripDetails.tvDriveTimeValueIOTD.text =
            Utils.getMillisinHoursMinuteSeconds(updatedReportData?.pc1?.drivingTime ?: 0L, requireActivity())
        binding.includeObdTripDetails.tvDriveTimeUnitIOTD.text =
            getString(R.string.hrTxt)

        // fe comes from calculateTripDetails, and "0", "0.0" and "NaN" show the not-available text
        // instead of a number.
        if (fe != "0" && fe != "0.0" && fe != "NaN") {
            binding.includeObdTripDetails.tvMileageValueIOTD.text =
                getString(R.string.s_s, fe.handleEmptyWithText("0.0"))
        } else {
            binding.includeObdTripDetails.tvMileageValueIOTD.text =
                getString(R.string.tNa)
        }

        binding.includeObdTripDetails.tvMileageUnitIOTD.text =
            getString(R.string.kmslTxt)
    }

    // Update Trip List
    private fun updateTripList() {
        // Ends the loading state started in fetchTripReport, whatever the list holds.
        makeVisible(binding.tvDownloadExpenseNew)
        makeGone(binding.shimmerLoadingDataOTDF)
        makeVisible(binding.groupTripDetail)
        binding.calendarViewOTDF.setSelectionDisabled(false)
        if (!tripsList.isNullOrEmpty()) {
            makeGone(binding.groupNoTripList)
            makeVisible(binding.groupTripsList)
            showTripDesc()
            // The adapter first gets the date-filtered list, and then, if any trips pass the
            // distance threshold, the shorter list.
            obdTripAdapter?.updateData(tripsList)
            // Filter and remove trips with distance travelled below the distance threshold (in meters)
            val reqTrips = arrayListOf<OBDTripsModel>()
            // The threshold is in meters (default 150), so km trips are compared against threshold
            // / 1000: at 150, a 0.14 km trip is dropped and a 0.15 km trip kept. Trips in units
            // other than km or m are dropped.
            val thresholdMeters = viewModel.getSharedPreferencesString("OBD_DISTANCE_THRESHOLD", "150").toDouble()
            tripsList?.forEach {
                if (it?.distanceUnit?.lowercase(Locale.ROOT).equals("km") && (it?.distanceTravelled ?: 0.0) >= (thresholdMeters / 1000)) {
                    reqTrips.add(it)
                } else if (it?.distanceUnit?.lowercase(Locale.ROOT).equals("m") && (it?.distanceTravelled ?: 0.0) >= thresholdMeters) {
                    reqTrips.add(it)
                }
            }
            // tripsList is replaced by the filtered list, which is what calculateTripDetails
            // totals next.
            tripsList = reqTrips
            // Check if tripList is empty after filtering
            if (tripsList.isNullOrEmpty()) {
                // Handle the case when there are no trips after filtering
                makeVisible(binding.groupNoTripList)
                // The adapter still holds the earlier date-filtered list here, and only its group
                // is hidden.
                makeGone(binding.groupTripsList)
            } else {
                // Handle the case when there are trips after filtering
                obdTripAdapter?.updateData(tripsList)
            }
        } else {
            makeVisible(binding.groupNoTripList)
            makeGone(binding.groupTripsList)
        }
    }

    /**
     * Taps on disabled days are ignored. The new calendarType is stored before the dates change,
     * so modifyTrips sees it on the next fetch.
     */
    override fun onCalendarItemClick(eventDay: EventDay, calendarType: Int?) {
        if (eventDay.isEnabled.not()) return
        this.calendarType = calendarType
        // Only the daily and weekly types change the dates. Any other type keeps the previous
        // dates but still stores the new calendarType and refetches.
        when (calendarType) {
            CustomCalenderView.TYPE_DAILY -> {
                // A day tap sets a one-day range on that date.
                val eventDate = eventDay.calendar.time
                fromDate = eventDate.getDateAsString("ddMMyyyy")
                toDate = fromDate
                val bundle = Bundle().apply {
                    putString("from", fromDate)
                    putString("to", toDate)
                    putString("fire_screen", "trip_statistcs")
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_daily", bundle)
            }
            CustomCalenderView.TYPE_WEEKLY -> {
                // The week range runs from the first to the last entry of selectedDates, in the
                // order the calendar returns them.
                val selectedDates = binding.calendarViewOTDF.selectedDates
                fromDate = selectedDates.firstOrNull()?.time.getDateAsString("ddMMyyyy")
                toDate = selectedDates.lastOrNull()?.time.getDateAsString("ddMMyyyy")
                val bundle = Bundle().apply {
                    putString("from", fromDate)
                    putString("to", toDate)
                    putString("fire_screen", "trip_statistcs")
                }
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_weekly", bundle)
            }
        }
        // Passing true skips the cached-trips shortcut and asks the view model for trips from
        // fromDate.
        fetchTripReport(true)
    }

    override fun onClick(view: View?) {
        // super.onClick runs for every view before the id dispatch.
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackOBDTSDF -> { popBackStack() }
            R.id.tvDownloadExpenseNew -> {
                // The event is logged whether or not FragmentFactory returns a sheet.
                val bottomSheetFragment = FragmentFactory.bottomSheetFragment("TRIPS_REPORT_BOTTOMSHEET_FRAGMENT", null)
                bottomSheetFragment?.let {
                    showBottomSheetDialog(requireActivity(), it)
                }
                val bundle = bundleOf(
                    "fire_screen" to "trip_statistcs"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_trip_report", bundle)
            }
            R.id.cl_drive_time_trip_IOTD -> {
                // Each tile opens the same description sheet, and its displayed text plus the unit
                // is sent as the logged value.
                val distance = binding.includeObdTripDetails.tvDriveTimeValueIOTD
                showDescSheet("tap_drive_time", "${distance?.text}" + getString(R.string.hrTxt))
            }
            R.id.cl_mileage_trip_IOTD -> {
                val distance = binding.includeObdTripDetails.tvMileageValueIOTD
                showDescSheet("tap_mileage", "${distance?.text}" + getString(R.string.kmslTxt))
            }
            R.id.cl_distance_trip_IOTD -> {
                val distance = binding.includeObdTripDetails.tvDistanceValueIOTD
                showDescSheet("tap_distance", "${distance?.text}" + getString(R.string.kmTxt))
            }
            R.id.refreshTripsData -> {
                val bundle = bundleOf(
                    "fire_screen" to "trip_statistcs"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_refresh_trips_data", bundle)
                // The result arrives in the getAsyncTripsModifyLiveData observer, which refetches
                // on success.
                viewModel.getAsyncTripsModify(obdQueryParam())
            }
            R.id.clCalenderItemTV -> {
                // A trip row carries its OBDTripsModel under the R.id.model tag, and a missing or
                // different tag does nothing.
                val data = view?.getTag(R.id.model) as? OBDTripsModel
                data?.let {
                    val bundle1 = Bundle().apply {
                        putString("trip_id", it.tripId.handleEmptyWithText(""))
                        putString("fire_screen", "trip_statistcs")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_trip_details", bundle1)

                    val bundle = Bundle().apply {
                        putString("obd_trip_id", it.tripId.handleEmptyWithText(""))
                        // Validity defaults to 1 when tripFlags is null, and an empty trip id is
                        // replaced through handleEmptyWithText.
                        putInt("obdTripIsValid", it.tripFlags?.isValid ?: 1)
                        putString("obd_start_time", it.startTime)
                        putString("obd_end_time", it.endTime)
                    }
                    addFragment("OBD_TRIP_HISTORY", bundle)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init starts the first fetch with today's date before the argument below is read.
        init()

        // Select the date passed in the arguments, if any
        val fromPrevDate = arguments?.getString("date", "").orEmpty()
        // The expected form is "<day with suffix> <month name>, <year>": text before the comma
        // splits on spaces into day and month, and text after it is the year.
        if (fromPrevDate.isNotEmpty()) {
            val fromNewStringPrevDay = arguments?.getString("date", "").orEmpty()
            try {
                val fromNewStringFinal = fromNewStringPrevDay.split(",")
                val yearValue = fromNewStringFinal[1].replace(" ", "")
                val tempDateString = fromNewStringFinal[0].split(" ")
                // Ordinal suffixes are stripped, so "21st" becomes "21".
                val dayValue = tempDateString[0].replace("th", "").replace("st", "")
                    .replace("nd", "").replace("rd", "").replace(" ", "")
                val monthValue = Utils.monthToInt(tempDateString[1])
                val calendar = Calendar.getInstance()
                // Calendar months are zero-based, hence the minus one. Only year, month and day
                // are set, so the current time of day is kept.
                calendar[yearValue.toInt(), monthValue.toInt() - 1] = dayValue.toInt()
                binding.calendarViewOTDF.setDate(calendar)
                // These dates become the range for later fetches, since the fetch started in init
                // already used today's.
                toDate = calendar.time.getDateAsString("ddMMyyyy")
                fromDate = toDate
                // Clearing the argument stops the same date being applied again when the view is
                // recreated. If parsing throws, the exception is printed and the argument stays as
                // it was.
                arguments?.putString("date", "")
            } catch (e: Exception) { e.printStackTrace() }
        }
    }
}
