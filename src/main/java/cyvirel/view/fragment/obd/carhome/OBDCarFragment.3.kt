package cyvirel.view.fragment.obd.carhome

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.network.extension.changeDateToRequiredFormatIST
import cyvirel.network.extension.checkSeptFor13
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setMarginToView
import cyvirel.network.extension.setPaddingToView
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.extension.showLongToast
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.extension.underline
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.obd.OBDAlertsHorizontalAdapter
import cyvirel.view.bus.BottomTabChangeEvent
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.model.obd.WalkthroughContentModel
import java.util.Calendar
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class OBDCarFragment : BaseOBDMapFragment() {

    private var lastTripEndTime:String=""
    private var isWalkthroughShowing:Boolean?=false
    private var feedback:String?=null
    private var feedbackAt:String?=null

    /**
     * Assigned only in initView when is_obd_activated is "1".
     */
    lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>

    private var obdAlertsAdapter: OBDAlertsHorizontalAdapter?=null

    private fun initView(){
        binding.includeObdBottomSheet.apply {

            tvStatusTextOBDCF.underline()
            enableVehicleHealthView()
            setMenuVisibility(true)
            bsBehavior.state = 7
            incObdSosServiceOBDCF.includeObdSosService.setOnClickListener(this@OBDCarFragment)

            tvSosOBDCF.singleTapClickListener(this@OBDCarFragment)
            includeCarDetailedInfoOBDCF.clDetailedCarInfoIDCI.singleTapClickListener(this@OBDCarFragment)

        }
        binding.apply {
            viewGuide.setOnClickListener(this@OBDCarFragment)
            ivDriverNotification.makeGone()
            includeObdBottomSheet.clNetworkIssueOBDCF.makeGone()
            removeMarker()
            map.setMarginToView(b = requireContext().resources.getDimension(R.dimen.dimen_8_dp).toInt())

            showRoundProgressBar(true)

            // A missing city falls back to "0.0". A stored non-numeric value throws.
            moveCamera(viewModel.getSharedPreferencesString("selectedCityLat","0.0").toDouble(), viewModel.getSharedPreferencesString("selectedCityLong","0.0").toDouble())

            tvHeaderTextOBDCar.text = getString(R.string.your_gom_ai_connect_services)
        }
        setCarDetails()

        viewModel.clearCacheOBDTripsPref()
        homeViewModel.setSharedPreferences("obd_last_known_lat", viewModel.getSharedPreferencesString("selectedCityLat","0.0"))
        homeViewModel.setSharedPreferences("obd_last_known_lng", viewModel.getSharedPreferencesString("selectedCityLong","0.0"))

        // Only an activated device gets the bottom sheet behavior and observers. Otherwise
        // OBDHomeFragment fills the frame, and because allowStateLoss is set, the commit can be
        // lost if state was already saved.
        if (viewModel.getSharedPreferencesString("is_obd_activated","") == "1"){
            bsBehavior = AnchorSheetBehavior.from(binding.includeObdBottomSheet.nsvOBDBottomSheet)
            binding.includeObdBottomSheet.clOBDMainViewOBDCF.makeVisible()
            binding.frameLayoutOBDHF.makeGone()
            setUpCommonObserver()
        }else{
            binding.frameLayoutOBDHF.makeVisible()
            requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.frameLayoutOBDHF, OBDHomeFragment())
            }
        }

    }

    private fun initWalkthroughWithData(contentList: List<WalkthroughContentModel>){
        isWalkthroughShowing = true
        // Width is only known after layout. The listener removes itself, so the sizing runs once.
        binding.includeObdBottomSheet.rvAlertsStateOBDCF.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Remove the listener to avoid repeated calls

                binding.includeObdBottomSheet.rvAlertsStateOBDCF.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // The chip takes 70% of the list width after 16dp. For example, a 416px list at
                // density 1 gives (416 - 16) * 0.7 = 280px.
                val itemWidth = (binding.includeObdBottomSheet.rvAlertsStateOBDCF.width - 16.dp) * 0.7
                val chipView = obdAlertsAdapter?.getChipInstance(requireContext())
                // Scaling changes only how the chip is drawn, not the layout width set below.
                chipView?.scaleX = 0.82f
                chipView?.scaleY = 0.82f

                // Set the width of the ChipView
                chipView?.layoutParams = NestedScrollView.LayoutParams(itemWidth.toInt(), NestedScrollView.LayoutParams.WRAP_CONTENT)
            }
        })
    }

    private fun initWelcomeView(){
        binding.includeObdBottomSheet.apply {
            includeWelcomeOBDCF.includeNoTripsTopHeader.makeVisible()
            includeTripStatsOBDCF.cvTripStatsOBDCF.makeVisible()
            clNetworkIssueOBDCF.makeGone()
            clCurrentCarLocationOBDCF.makeGone()
            cvTripStatsOBDBCF.makeGone()
            binding.includeObdBottomSheet.nsvOBDBottomSheet?.setPaddingToView(t=requireContext().resources.getDimension(R.dimen.dimen_305_dp).toInt())
            bsBehavior.state = 4
            binding.viewGuide.makeGone()
        }
    }

    /**
     * diffMinutes is the minute within the hour, so 0h19m is not parked, 0h20m is parked, and any
     * full hour is parked.
     */
    private fun isCarParked(diffHours: Long, diffMinutes: Long): Boolean {
        return diffHours > 0 || diffMinutes >= 20
    }

    private val locationPermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        val coarseLocationGranted = permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false
        val fineLocationGranted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false

        // Either precision counts as granted. A permission missing from the result counts as
        // denied.
        if (coarseLocationGranted || fineLocationGranted) {
            Timber.tag("Permissions").d("Location permissions granted")
        } else {
            Timber.tag("Permissions").d("Location permissions denied")
        }
    }

    private fun logFirebaseEvent(rating: String?) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "obd_car_screen")
        // A null rating is logged as "0.0". A non-numeric rating throws.
        bundle.putString("tap_rating", (rating?.toFloat() ?: 0f).toString())
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_driver_rating", bundle)
    }

    private fun makeOutOfGPSView(gpsReliable:Boolean){
        // The unplugged view takes precedence, and the toast stays hidden while it is shown.
        if(binding.includeUnpluggedCondOBDCF.includeUnpluggedView.visibility == View.VISIBLE){
            binding.includedCustomToastOCF.cvToast.makeGone()
        }else {
            binding.includedCustomToastOCF.cvToast.setVisibilityOnCondition(gpsReliable)
            binding.includedCustomToastOCF.tvToastTitle.text = resources.getString(R.string.offline)
            binding.includedCustomToastOCF.tvToastBottom.text = resources.getString(R.string.offline_des)
        }
    }

    private fun openFeedbackView(){
        val dialog = FragmentFactory.dialogFragment("OBDUserFeedbackDialog",bundleOf())
        // If no dialog is created, the whole call is skipped, including fragmentTag().
        dialog?.show(requireActivity().supportFragmentManager, dialog.fragmentTag())
    }

    private fun openWhatsApp(shareRatingMessage: String?) {
        try {
            // The action is replaced by ACTION_SEND below. If WhatsApp is not installed,
            // startActivity throws and the catch shows a toast.
            val sendIntent =Intent(Intent.ACTION_MAIN)
            sendIntent.putExtra(Intent.EXTRA_TEXT,shareRatingMessage )
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.setPackage("com.whatsapp")
            sendIntent.type = "text/plain"
            activity?.let {
                startActivity(sendIntent)
            }
        } catch (e: Exception) {
            e.crashException()
            activity?.showLongToast(getString(R.string.failed_to_open_whatsapp))
        }
    }

    private fun popUptoSosFragment(){
        // The delay lets the tab switch settle. The back stack is popped only if this fragment is
        // still on top, and the coroutine is cancelled if the view is destroyed first.
        if (popUptoTabFragment()) {
            EventBus.getDefault().post(BottomTabChangeEvent(3))
            viewLifecycleOwner.lifecycleScope.launch {
                delay(200)
                if (Utils.getTopVisibleFragment(requireActivity()) is OBDCarFragment){
                    popBackStack()
                }
            }
        }
    }

    private fun setAlertsChipEvents(alertName:String?){
        val bundle = bundleOf(
            "fire_screen" to "obd_car_screen",
            "alertsName" to alertName
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_alerts_chips", bundle)
    }

    private fun setAlertsView(alertList:ArrayList<OBDCustomizedAlertsModel>?){
        if (alertList != null){
            binding.includeObdBottomSheet.rvAlertsStateOBDCF.makeVisible()
            // Without an adapter the list stays hidden
            obdAlertsAdapter?.updateData(alertList) ?: binding.includeObdBottomSheet.rvAlertsStateOBDCF.makeGone()
        }else{
            binding.includeObdBottomSheet.rvAlertsStateOBDCF.makeGone()
        }
    }

    private fun setCarAllGoodStatus(diffHoursWithCarCurrentTime: Long,status: String?,changeCurrentTripTime:String?) {

        // The prompt is considered only for Running or Stopped cars whose last report is at least
        // 72 hours old. A "NO" answer always shows it, "YES" shows it only after another 72 hours,
        // and any other value, including null, always shows it.
        if ((status == "Running" || status == "Stopped") && (diffHoursWithCarCurrentTime >= 72)){

            if (feedback == "NO"){
                showConfirmationPopup(true)
            }else if (feedback == "YES"){
                // feedbackAt is converted to the same pattern as changeCurrentTripTime so the two
                // can be subtracted.
                val reqDate = Utils.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd HH:mm:ss",feedbackAt)
                val hourDiff = Utils.getTotalDrivingTime(reqDate,changeCurrentTripTime,"yyyy-MM-dd HH:mm:ss")
                // Integer division truncates, so 71h59m since the last feedback gives 71 and shows
                // no popup. A null difference counts as 0.
                val finalDiffHours = abs(hourDiff?.div(1000 * 60 * 60) ?: 0L)
                if (finalDiffHours >= 72){
                    showConfirmationPopup()
                }
            }else{
                showConfirmationPopup()
            }

        }
    }

    private fun setCarDetails(){
        binding.includeObdBottomSheet.includeChangeCarOBDCF.tvSelectedCarName.text = getString(R.string.car_details, homeViewModel.getSharedPreferencesString("selectedCarBrand",""),homeViewModel.getSharedPreferencesString("selectedCar",""))
        with(ImageLoader) {
            binding.includeObdBottomSheet.includeChangeCarOBDCF.ivIconCar.loadImage(homeViewModel.getSharedPreferencesString("selectedCarImage", ""),R.drawable.ic_running_car_new,R.drawable.ic_running_car_new,0)
        }
    }

    @SuppressLint
    private fun setDateAndTime(carCurrentTime:String,status:String,speed:String,distanceTravelled:Double,carStartTime:String,lat:String,orientation:String) {
        binding.includeObdBottomSheet.apply {
            val date = checkSeptFor13(Calendar.getInstance().time.toString())
            val carCurrentTimeIST = Utils.convertToIST(carCurrentTime,"yyyy-MM-dd HH:mm:ss")
            val mDate = changeDateToRequiredFormatIST(date,"EEE MMM dd HH:mm:ss zzz yyyy","yyyy-MM-dd HH:mm:ss")
            // An empty lastTripEndTime leaves carMovedDate empty, so the last-trip differences are
            // computed from an empty date.
            val carMovedDate = if (lastTripEndTime.isNotEmpty())(changeDateToRequiredFormatIST(checkSeptFor13(lastTripEndTime),"EEE, dd MMM yyyy HH:mm:ss zzz","yyyy-MM-dd HH:mm:ss")) else ""

            val diffInMilCurrent = Utils.getTotalDrivingTime(carCurrentTimeIST,mDate,"yyyy-MM-dd HH:mm:ss")
            val diffInMillis = Utils.getTotalDrivingTime(carMovedDate,mDate,"yyyy-MM-dd HH:mm:ss")

            // Hours are truncated and minutes are only the remainder within the hour. For example,
            // 125 minutes gives diffHours 2 and diffMinutes 5. abs makes a car time ahead of the
            // device clock count the same as one behind it.
            val diffHours = abs(diffInMilCurrent?.div(1000 * 60 * 60) ?: 0L)
            val diffHoursWithLastTrip = abs(diffInMillis?.div(1000 * 60 * 60) ?: 0L)
            val diffMinutes = abs(diffInMilCurrent?.div(1000 * 60)?.rem(60) ?: 0L)
            val diffMinutesWithLastTrip = abs(diffInMillis?.div(1000 * 60)?.rem(60) ?: 0L)

            // A stopped car is dated by the end of its last trip. Any other status is dated by the
            // car's current time.
            val mDateAndTime = (if (status != "Stopped") carCurrentTimeIST else carMovedDate)

            val diffHoursInMinutes = diffHours * 60

            // From 4 hours on, the shown date always comes from the car's current time, whatever
            // the status.
            if (diffHours >= 4) {
                if(carCurrentTimeIST.isNotEmpty()){
                    ivCircleDivider2.makeVisible()
                    tvLastMovedDateOBDCF.text = Utils.changeDateFormat("yyyy-MM-dd HH:mm:ss","dd MMM",carCurrentTimeIST)
                }
            } else {
                if(mDateAndTime.isNotEmpty()){
                    ivCircleDivider2.makeVisible()
                    tvLastMovedDateOBDCF.text = Utils.changeDateFormat("yyyy-MM-dd HH:mm:ss","dd MMM",mDateAndTime)
                }
            }

            // This rebuilds the total whole minutes, so the 125-minute example gives 120 + 5 =
            // 125.
            val minutesAndHoursInMinutes = diffMinutes + diffHoursInMinutes

            if(carCurrentTimeIST.isNotEmpty() && (status == "Stopped" || status == "Running")){
                tvStatusOBDCF.text = getString(R.string.last_seen)
                tvLastMovedTimeOBDCF.text = Utils.changeDateFormat("yyyy-MM-dd HH:mm:ss","hh:mm a",carCurrentTimeIST)
            }
            setStatus(status,diffHoursWithLastTrip,diffMinutesWithLastTrip,minutesAndHoursInMinutes)
            setCarAllGoodStatus(diffHours,status,mDate)

            // Other statuses skip the connectivity handling.
            if (status == "Stopped") {
                handleConnectivityStatus(status, minutesAndHoursInMinutes)
            }else if (status == "Running"){
                handleConnectivityStatus(status, minutesAndHoursInMinutes)
            }

            setTopStatusView(status,speed,distanceTravelled,carCurrentTime,carStartTime)

            // lat holds "latitude,longitude". A value without a comma or with non-numeric parts
            // throws when it is split and parsed.
            if (lat.isNotEmpty()) {
                if (status == "Running") {
                    // diffHoursInMinutes is always whole hours times 60, so this branch runs only
                    // when diffHours is 0, and the next one whenever diffHours is 1 or more.
                    if (0 <= diffHoursInMinutes && diffHoursInMinutes < 11) {
                        val currentLat = lat.split(",")[0].toDouble()
                        val CurrentLong = lat.split(",")[1].toDouble()
                        setMarker(currentLat, CurrentLong, requireContext(), true)
                    } else if (diffHoursInMinutes >= 60) {
                        clLiveTrackView.makeGone()
                    }
                } else {
                    enableGMapZoom(true)
                    binding.cvDirectionOBDCF.makeVisible()
                    binding.clSpeedLimitOBD.makeGone()
                    val currentLat = lat.split(",")[0].toDouble()
                    val CurrentLong = lat.split(",")[1].toDouble()
                    setMarker(currentLat, CurrentLong, requireContext())
                }

            }
        }
    }
}
