package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import cyvirel.libs.ui.bottomsheet.AnchorSheetBehavior
import cyvirel.libs.ui.tooltip.TooltipWindow
import cyvirel.network.extension.ifBlankOrNull
import cyvirel.network.extension.not
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.Utils.Companion.showToast
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.model.obd.OBDDriverRatingModel
import cyvirel.view.model.obd.RealTimeLinkStaticModel
import cyvirel.view.model.obd.loconav.OBDLiveTrackModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This is the home screen for an OBD car. It routes every click on its map, bottom sheet, alerts,
 * ratings and service cart.
 */
class OBDCarFragment : BaseOBDMapFragment() {
    internal lateinit var bsBehavior: AnchorSheetBehavior<NestedScrollView>
    private var tipWindow: TooltipWindow? = null
    private var updateToolTipOnce = false
    private var staticFixedContent: RealTimeLinkStaticModel? = null
    /**
     * When this is null, screens that take a timer fall back to 4000 ms.
     */
    internal var timer: Long? = null
    /**
     * An empty tripId means no trip is selected, and the statistics tap only shows a toast.
     */
    private var tripId: String = ""
    private var driverRatingModel: OBDDriverRatingModel? = null
    internal var dateOfTrip: String = ""
    internal var liveTrackData: OBDLiveTrackModel? = null

    override fun onClick(view: View?) {
        // The base class handles the click first. The ids below add this screen's own handling on
        // top.
        super.onClick(view)
        view?.apply {
            when (id) {
                // The car selection sheet opens here with no arguments, unlike the change-car path
                // that passes page_name.
                R.id.view_to_more, R.id.bottom_sheet_ic -> {
                    val obdCarSelectionBottomSheet =
                        FragmentFactory.bottomSheetFragment("CAR_SELECTION_BOTTOM_SHEET", null)
                    if (obdCarSelectionBottomSheet != null) {
                        requireActivity().showBottomSheetDialog(obdCarSelectionBottomSheet)
                    }
                }
                R.id.tv_change_car -> {
                    // A missing access token sends the user to signup marked as coming from the
                    // home page. A logged-in user gets the car selection sheet tagged with this
                    // page name.
                    if (viewModel.getSharedPreferencesString(
                            "access_token",
                            ""
                        ).isEmpty()
                    ) {
                        Bundle().apply {
                            putString("login_from", "home_page")
                            putBoolean("is_from_starting_app", false)
                            addFragment("SIGNUP", this)
                        }
                    } else {
                        setPageEvent("tap_change_Car", "obd_car_screen")
                        val bundle = bundleOf("page_name" to "obd_car_screen")
                        val bottomSheet =
                            FragmentFactory.bottomSheetFragment(
                                "CAR_SELECTION_BOTTOM_SHEET",
                                bundle
                            )
                        if (bottomSheet != null) {
                            requireActivity().showBottomSheetDialog(bottomSheet)
                        }
                    }

                }
                R.id.tv_refresh_obd -> {
                    // The progress indicator is shown before the refresh request is sent. The
                    // request uses the current OBD query parameters.
                    showRoundProgressBar(true)
                    setPageEvent("tap_refresh_obd", "obd_car_screen")
                    viewModel.getRefreshDevice(obdQueryParam())
                }
                R.id.btn_subscription_page, R.id.btn_subscription_page_exp -> {
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_obd_subsciption_banner",
                        bundle
                    )
                    addFragment("AMC_FRAGMENT", null)
                }

                R.id.bottom_sheet_alert -> {
                    // A tag that is not an OBDCustomizedAlertsModel ends the click silently; a
                    // model whose key is null shows a toast first and then ends it. Both returns
                    // leave the apply block, so nothing after the when runs.
                    val alertKey = (getTag(R.id.service_model) as? OBDCustomizedAlertsModel ?: return@apply)
                        .key ?: return@apply requireActivity().showToast("")
                    when (alertKey) {
                        "general_alerts" -> {
                            setAlertsChipEvents("general_alerts")
                            addFragment("OBD_GENERAL_ALERT", null)
                        }
                        "antitheft_alerts" -> {
                            setAlertsChipEvents("antitheft_alerts")
                            addFragment("OBD_ANTI_THEFT_ALERT", null)
                        }
                        "tow_alerts" -> {
                            setAlertsChipEvents("tow_alerts")
                            addFragment("OBD_TOW_ALERT", null)
                        }
                        "emergency_alerts" -> {
                            setAlertsChipEvents("emergency_alerts")
                            addFragment("OBD_EMERGENCY_CONTACT", null)
                        }
                        "speed_alerts" -> {
                            setAlertsChipEvents("speed_alerts")
                            addFragment("OBD_SPEED_ALERT_DETAIL", null)
                        }
                        "geofence_alerts" -> {
                            setAlertsChipEvents("geofence_alerts")
                            addFragment("OBDGeoFencing", null)
                        }
                        "do_not_track" -> {
                            setPageEvent("tap_do_not_track", "obd_car_configure_screen")
                            val dntFragment = FragmentFactory.fragment("OBD_DO_NOT_TRACK", null)
                            dntFragment?.let { addFragment(it) }
                        }
                        "dr_alerts" -> {
                            setPageEvent("tap_device_unplug_alert", "obd_car_configure_screen")
                            val unplugFragment =
                                FragmentFactory.fragment("OBD_DEVICE_UNPLUG_ALERT", null)
                            unplugFragment?.let { addFragment(it) }
                        }
                        "vo_alerts" -> {
                            setAlertsChipEvents("vo_alerts")
                            addFragment("OBD_VOICE_CALL_ALERT", null)
                        }

                        else -> {
                            requireActivity().showToast("")
                        }
                    }

                }
                R.id.iv_dot_menu_o_b_d_c_f -> {
                    showPopupMenu(binding.ivDotMenuOBDCF)
                }
                R.id.tv_view_settings -> {
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_view_settings", bundle)
                    addFragment("OBD_SETTING", null)
                }
                R.id.tv_change_bs_visibility -> {
                    // The bottom sheet is moved before the address-line check and the delayed
                    // tooltip toggle, which runs after it settles.
                    bsBehavior.setState(6)
                    // This is true when the first address line is hidden, or shown without the
                    // second line. It is false only when both lines are visible.
                    updateToolTipOnce =
                        (
                                (
                                        binding.includeObdBottomSheet.tvAddress1OBDCF.isVisible &&
                                                !binding.includeObdBottomSheet.tvAddress2OBDCF.isVisible
                                        ) ||
                                        !binding.includeObdBottomSheet.tvAddress1OBDCF.isVisible
                                )
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        putString(
                            "obd_status",
                            binding.includeObdBottomSheet.tvStatusTextOBDCF.text.toString()
                                .trim()
                        )
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_obd_status", bundle)
                    // Toggle the status tooltip once the bottom sheet has settled
                    lifecycleScope.launch {
                        delay(500)
                        if (tipWindow?.isTooltipShown.not()) {
                            tipWindow?.showToolTip(
                                binding.includeObdBottomSheet.tvStatusTextOBDCF,
                                getOBDStatusDesc(
                                    binding.includeObdBottomSheet.tvStatusTextOBDCF.text.toString()
                                        .trim(),
                                    staticFixedContent?.vehicleStatus
                                )
                            )
                        } else {
                            tipWindow?.dismissTooltip()
                        }
                    }

                }
                R.id.tv_detail_car_info -> {
                    setPageEvent("tap_detail_car_info", "obd_car_screen")
                    addFragment("OBD_CAR_DETAIL", null)
                }
                R.id.cl_car_location_obd -> {
                    val bundle = Bundle().apply {
                        putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                        putString("fire_screen", "obd_car_screen")
                        putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                        putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_goconnect_direction",bundle)
                    val bundleLocation = Bundle().apply {
                        // A null timer falls back to 4000 ms. The live tracking and vehicle report
                        // screens use the same default.
                        putLong("timer", timer ?: 4000L)
                    }
                    addFragment("OBDCARLOCATION", bundleLocation)
                }
                R.id.img_mapIcon -> {
                    gMap?.let { checkMapType(it, binding.ivmapIcon) }
                }
                R.id.ivUserLoc -> {
                    setPageEvent("tap_user_location", "obd_car_screen")
                    getCurrentLocation()
                }
                R.id.ivCarLoc -> {
                    setPageEvent("tap_car_location", "obd_car_screen")
                    // Missing coordinates fall back to 0.0, 0.0. The values are read from
                    // preferences on every tap, so the marker follows the last stored fix.
                    setMarker(
                        viewModel.getSharedPreferencesString(
                            "obd_last_known_lat",
                            "0.0"
                        ).toDouble(),
                        viewModel.getSharedPreferencesString(
                            "obd_last_known_lng",
                            "0.0"
                        ).toDouble(),
                        requireContext()
                    )
                }
                R.id.cv_driver_rating -> {
                    // With no rating model loaded, the tap does nothing. The model travels to the
                    // rating screen as a Parcelable.
                    driverRatingModel?.let {
                        val bundle = Bundle().apply {
                            putParcelable("ARG_OBD_DRIVER_RATING_DATA", it)
                        }
                        addFragment("OBD_DRIVING_RATING", bundle)
                        // The rating event is logged after the screen is added and gets the raw
                        // dr, which may be null.
                        logFirebaseEvent(it.pc2?.dr)
                    }
                }
                R.id.img_share_rating -> {
                    driverRatingModel?.let {
                        setPageEvent("tap_share", "obd_car_screen")


                        // The share text shows 5.0 when pc2 or its dr is null.
                        val drivingRating = it.pc2?.dr ?: "5.0"
                        val distTravelled =
                            getString(R.string.dist_travelled, it.distTravelled.toString())
                        // Driven hours become milliseconds. For example, 1.5 h gives 1.5 ×
                        // 3,600,000 = 5,400,000 ms. A missing or non-numeric value counts as 0.
                        val drivenTime = Utils.getMillisinHoursMinutes(
                            ((it.pc1?.driven?.toDoubleOrNull()
                                ?: 0.0) * (3600 * 1000)).toLong(),
                            requireActivity()
                        )
                        val fuelEfficiency =
                            getString(R.string.fuel_efficiency, it.fuelEfficiency.toString())
                        val avgSpeed = getString(R.string.avg_speed, it.avgSpeed.toString())
                        // Idled hours use the same conversion. For example, 0.25 h gives 900,000
                        // ms.
                        val idledTime = Utils.getMillisinHoursMinutes(
                            ((it.pc1?.idled?.toDoubleOrNull() ?: 0.0) * (3600 * 1000)).toLong(),
                            requireActivity()
                        )
                        // In Kotlin a null receiver turns into the text "null" here, so a missing
                        // pc2 or field reaches the message as "null", not as an empty string.
                        val harshAccete = it.pc2?.ha?.toInt().toString()
                        val harshBreak = it.pc2?.hb?.toInt().toString()
                        val regenTime = it.pc2?.f?.toInt().toString()

                        // The ten arguments are positional and must keep the order of the
                        // placeholders in share_rating_message. The purchase link comes last.
                        val shareRatingMessage = this@OBDCarFragment.resources.getString(
                            R.string.share_rating_message,
                            drivingRating, distTravelled, drivenTime,
                            fuelEfficiency, avgSpeed, idledTime,
                            harshAccete, harshBreak, regenTime,
                            viewModel.getSharedPreferencesString(
                                "obd_purchase_deeplink",
                                "https://links.example/obd-purchase"
                            )
                        )
                        openWhatsApp(shareRatingMessage)
                    }
                }
                R.id.img_vehicle_reports -> {
                    val bundle = Bundle().apply {
                        putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                        putString("fire_screen", "obd_car_screen")
                        putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                        putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_health_improve", bundle)
                    addFragment("OBD_VEHICLE_REPORT", Bundle().apply {
                        // Only loconav devices get the timer and vehicle health. Every other
                        // device type opens the report with an empty bundle.
                        if (checkDeviceType() == "loconav") {
                            putLong("timer", timer ?: 4000L)
                            putParcelable("vehicle_health", liveTrackData?.vehicleHealth)
                        }

                    })
                }
                R.id.ll_chat -> {
                    addFragment("CHAT", null)
                }
                R.id.img_icon -> {
                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_obd_notifications", bundle)
                    addFragment("OBD_NOTIFICATIONS", null)
                }
                R.id.txt_share_location -> {
                    // Both coordinates are trimmed before they go into the event and the maps
                    // query, which takes them as "lat,lng".
                    val lastKnownLat =
                        viewModel.getSharedPreferencesString("obd_last_known_lat", "").trim()
                    val lastKnownLng =
                        viewModel.getSharedPreferencesString("obd_last_known_lng", "").trim()

                    val bundle = Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        putString("obdLat", lastKnownLat)
                    }
                    // This key lands in the same bundle as the keys above, so the logged event
                    // carries both coordinates.
                    bundle.putString("obdLong", lastKnownLng)
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_obd_live_location_share",
                        bundle
                    )

                    val shareMsg = this@OBDCarFragment.resources.getString(
                        R.string.share_obd_live_location,
                        "https://maps.google.com/?q=$lastKnownLat,$lastKnownLng",
                        viewModel.getSharedPreferencesString(
                            "obd_purchase_deeplink",
                            "https://links.example/obd-purchase"
                        )
                    )

                    openWhatsApp(shareMsg)

                }
                R.id.iv_frequent_locations -> {
                    val bundle = bundleOf("fire_screen" to "obd_car_screen")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_fv_locations", bundle)
                    val frequentLocationFragment =
                        FragmentFactory.dialogFragment(
                            "FREQUENT_VISITED_DIALOG",
                            Bundle().apply {
                                putParcelable("data", liveTrackData)
                            }
                        )
                    // fragmentTag() is read without a null check because the arguments of a safe
                    // call are evaluated only when the receiver is non-null, so a null dialog
                    // skips the whole call.
                    frequentLocationFragment?.show(
                        requireActivity().supportFragmentManager,
                        frequentLocationFragment.fragmentTag()
                    )
                }
                R.id.txt_view_history -> {
                    // The expense history screen is added before the event is logged. The event
                    // fires even though navigation has already been requested.
                    addFragment("OBD_EXPENSE_HISTORY", null)
                    Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_car_expenses", this)
                    }
                }
                R.id.btn_view_report -> {
                    Bundle().apply {
                        putString("fire_screen", "obd_car_screen")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_track_live_trip", this)
                    }
                    addFragment("OBD_LIVE_TRACKING", Bundle().apply {
                        putLong("timer", timer ?: 4000L)
                    })
                }
                R.id.tripStatusContainer -> {
                    addFragment("OBD_TS_FRAGMENT", null)
                }
                R.id.btn_apply_coupon_cart -> {
                    // Trip statistics open only after a trip id has been set. With an empty id the
                    // tap only shows a toast.
                    if (tripId.isNotEmpty()) {
                        val bundle = Bundle().apply {
                            putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                            putString("fire_screen", "obd_car_screen")
                            putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                            putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                        }
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_trip_statistics", bundle)
                        addFragment("OBD_TRIP_STATISTICS_DETAIL", Bundle().apply {
                            putString("tripId", tripId)
                            putString("date", dateOfTrip)
                        })
                    } else requireActivity().showToast("")
                }
                R.id.btnAddCount -> {
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        (tag as? ServiceDetails)?.let {
                            addIssuesFirebaseEvent(it)
                            onAddCountClick(it)
                        }
                    }
                }
                R.id.btnRemoveService -> {
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        (tag as? ServiceDetails)?.let { onMinusCountClick(it) }
                    }
                }
                R.id.btnAddService, R.id.fl_add_service, R.id.btnAddedService -> {
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        setPageEvent("init_add_to_cart", "obd_car_screen")
                        (tag as? ServiceDetails)?.let {
                            // A count service logs the issue event on first add. btnAddCount
                            // always logs it before incrementing.
                            if (it.isCountService() == 1) {
                                addIssuesFirebaseEvent(it)
                            }
                            onAddClick(it)
                        }
                    }
                }
                R.id.tv_view_rate -> {
                    val tag = getTag(R.id.service_model)
                    if (tag != null) {
                        val serviceDetails = tag as? ServiceDetails
                        if (serviceDetails != null) {
                            val bundle = Bundle().apply {
                                putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                                putString("fire_screen", "obd_car_health_report_screen")
                                putString("vehicle_number",homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                                putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                            }
                            FirebaseAnalyticsLog.trackFireBaseEventLog("select_view_rate_card",bundle)
                            viewRateCard(serviceDetails)
                        }
                    }
                }
                R.id.iv_sos -> {
                    setPageEvent("tap_sos_in_obd", "obd_car_screen")
                    // Each coordinate passes the last known OBD value and the selected city value
                    // to ifBlankOrNull. The result is handed to the SOS sheet under "lat" and
                    // "long".
                    val modelDetails = bundleOf(
                        "lat" to ifBlankOrNull(
                            viewModel.getSharedPreferencesString(
                                "obd_last_known_lat",
                                ""
                            ),
                            viewModel.getSharedPreferencesString(
                                "selectedCityLat",
                                ""
                            )
                        ),
                        "long" to ifBlankOrNull(
                            viewModel.getSharedPreferencesString(
                                "obd_last_known_lng",
                                ""
                            ),
                            viewModel.getSharedPreferencesString(
                                "selectedCityLong",
                                ""
                            )
                        )
                    )

                    val obdSosFragment =
                        FragmentFactory.bottomSheetFragment("OBD_SOS_BOTTOMSHEET", modelDetails)
                    if (obdSosFragment != null)
                        requireActivity().showBottomSheetDialog(obdSosFragment)
                }
                R.id.img_back_icon -> {
                    popBackStack()
                }
                R.id.custom_sos_goto_whatsapp -> {
                    setPageEvent("tap_sos_in_obd", "obd_car_screen")
                    popUptoSosFragment()
                }
                R.id.tv_coming_soon -> {
                    requireActivity().showToast("")
                }
                else -> {
                    requireActivity().showToast("")
                }
            }
        }

    }

    companion object
}
