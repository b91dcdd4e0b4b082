package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import android.view.View
import com.google.firebase.database.DatabaseReference
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.getGuideView
import cyvirel.view.bus.AutoStatusIVREventBus
import cyvirel.view.bus.CustomServiceEvent
import cyvirel.view.bus.FreqVisitedLocEventBus
import cyvirel.view.bus.OBDAlertUpdatedEvent
import cyvirel.view.bus.OBDCustomServiceEvent
import cyvirel.view.bus.OBDExpenseAddedEvent
import cyvirel.view.bus.OBDVehicleHealthEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCarColor
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import kotlinx.coroutines.Job

class OBDCarFragment : BaseOBDMapFragment() {

    companion object

    private var database: DatabaseReference? = null
    private var signalDatabase: DatabaseReference? = null
    /**
     * Kept as single instances because Firebase detaches a listener only when given the same
     * object that was attached. A fresh instance here would leave the old one registered.
     */
    private val realTimeData = RealTimeData()
    private val signalData = SignalData()
    private var trackingJob: Job? = null

    override fun onDestroy() {
        getGuideView()?.dismiss()
        super.onDestroy()
        // Both references may still be null if never assigned; the safe calls then skip removal.
        database?.removeEventListener(realTimeData)
        signalDatabase?.removeEventListener(signalData)
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is UpdateCar,
            is UpdateCityIdAndCarIDBus -> {
                // Detach the previous car's listeners before init() runs again, so updates for the
                // old car stop reaching these shared listener objects. Cancel its tracking job
                // too.
                database?.removeEventListener(realTimeData)
                signalDatabase?.removeEventListener(signalData)
                setCarDetails()
                trackingJob?.cancel()
                init()
            }
            is OBDExpenseAddedEvent -> {
                fetchExpenseHistory()
            }
            is OBDAlertUpdatedEvent -> {
                fetchAlertsState()
            }
            is AutoStatusIVREventBus -> {
                fetchAlertsState()
            }
            is CustomServiceEvent -> {
                addFragment("CHAT", null)
            }
            is OBDCustomServiceEvent -> {
                // Nothing is logged when serviceDetails is null.
                event.serviceDetails?.let {
                    val bundle = Bundle().apply {
                        putString("health_issue_name", it.name)
                        // putString overwrites the key, so if several issues are selected only the
                        // last one is logged as issue_name.
                        it.issues?.forEach { issue ->
                            if (issue?.isSelected == true) {
                                putString("issue_name", issue.description)
                            }
                        }
                        putString("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
                        putString("fire_screen", "obd_car_health_report_screen")
                        putString("vehicle_number", homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""))
                        putString("car_model", homeViewModel.getSharedPreferencesString("selectedCar", ""))
                    }
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat_expert", bundle)
                }
            }
            is OBDVehicleHealthEvent -> {
                // The error lookup runs only for a non-empty list, but the health view is enabled
                // either way.
                if (event.obdErrorList.isNotEmpty()) {
                    viewModel.getObdErrorData(checkDeviceType(), event.obdErrorList)
                }
                enableVehicleHealthView()
            }
            is UpdateCarColor -> {
                setCarDetails()
            }
            is FreqVisitedLocEventBus -> {
                binding.tvFrequentlyVisited.makeGone()
                fetchFreqVisitedMarkers()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initRV()
    }

    override fun progressAddToCart(toShow: Boolean) {
        super.progressAddToCart(toShow)
        if (toShow) {
            binding.loaderCart.makeVisible()
        } else {
            binding.loaderCart.makeGone()
        }
    }
}
