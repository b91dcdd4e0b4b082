/*
 * Lets the user view and save on/off alert notification settings for an OBD vehicle screen, using
 * OBDViewModel for loading and saving. On setup it fills a placeholder row list, attaches the
 * adapter, registers observers and listeners, then requests the current alert status. When the
 * status arrives, the rows are rebuilt with a header and a row holding the alerts, and the adapter
 * is refreshed. The save button logs one analytics event per alert, shows a progress indicator and
 * sends every alert flag. On a successful save, other screens are told through EventBus.
 */
package cyvirel.view.fragment.obd.antitheft

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.LayoutObdAlertNotificationBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDBaseViewAdapter
import cyvirel.view.bus.OBDAlertUpdatedEvent
import cyvirel.view.model.obd.OBDAlertNotificationModel
import cyvirel.view.model.obd.OBDAlertsViewContentModel
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDAlertNotificationFragment : BaseWrapperFragment<BaseViewModel>() {

    override val viewModel: OBDViewModel by viewModel()
    private val binding by viewBinding(LayoutObdAlertNotificationBinding::bind)
    /**
     * Rows shown by the adapter, told apart by itemViewType: 100 is the header, 102 is the
     * placeholder before data loads, and 103 carries the alert list that getAlertList reads.
     */
    private var contentList: ArrayList<OBDAlertsViewContentModel>? = null
    private var adapter: OBDBaseViewAdapter? = null

    override fun getLayoutRes(): Int {
        return R.layout.layout_obd_alert_notification
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Any onClick call with the save button's id enables the button; the save itself is handled by
     * the button's own listener set in initListeners.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.bt_save_changes_OANF -> {
                // Enable button
                enableDisableButton(true)
            }
        }
    }

    /**
     * Disabling both dims the button to 40% opacity and blocks taps, so the look always matches
     * the clickable state.
     */
    private fun enableDisableButton(enable: Boolean) {
        if (enable) {
            binding.btSaveChangesOANF.alpha = 1f
            binding.btSaveChangesOANF.isEnabled = true
        } else {
            binding.btSaveChangesOANF.alpha = 0.4f
            binding.btSaveChangesOANF.isEnabled = false
        }
    }

    private fun getAlertList(): ArrayList<OBDCustomizedAlertsModel> {
        // Before the status arrives there are only rows 100 and 102, so this returns an empty list
        // and a save tap does nothing.
        return contentList?.firstOrNull { it.itemViewType == 103 }?.alertNotificationList ?: arrayListOf()
    }

    /*
    Init methods
     */
    private fun init() {
        // initData must run before initView, because initView attaches the adapter that initData
        // creates.
        initData()
        initView()
        initObservers()
        initListeners()
        initFetchData()
    }

    private fun initData() {
        contentList = arrayListOf<OBDAlertsViewContentModel>().apply {
            add(
                OBDAlertsViewContentModel(
                    100,
                    headerText = getString(R.string.notification_alerts)
                )
            )
            add(OBDAlertsViewContentModel(102))
        }
        adapter = OBDBaseViewAdapter(contentList, this)
    }

    private fun initFetchData() {
        updateAlertNotifications(false)
    }

    private fun initListeners() {
        binding.btSaveChangesOANF.setOnClickListener {
            val obdAlertList = getAlertList()
            // An empty alert list skips both the analytics events and the save request.
            if (obdAlertList.isNotEmpty()) {
                // Firebase Event
                val bundleEvent = bundleOf(
                    "fire_screen" to "obd_car_screen",
                )
                // The same Bundle is reused, so each pass overwrites alert_name and alert_value
                // and logs a copy; three alerts give three separate events.
                obdAlertList.forEach {
                    bundleEvent.putString("alert_name", it.name)
                    bundleEvent.putString(
                        "alert_value",
                        if (it.enable ?: false) "On" else "Off"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cta_save_alert_changes", Bundle(bundleEvent))
                }

                // Actual work
                showRoundProgressBar(true)
                // The save sends every listed alert's flag at once, not only the ones that changed.
                updateAlertNotifications(true)
            }
        }

        binding.ivBackOBDANF.setOnClickListener {
            popBackStack()
        }
    }

    private fun initObservers() {
        // The progress indicator is hidden on any result; a failed status fetch shows nothing and
        // leaves the placeholder rows in place.
        viewModel.getNotificationAlertsStatusLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    // Data that is not a List is ignored; list items are cast to
                    // OBDCustomizedAlertsModel without checking each element.
                    it.data?.let { data -> if (data is List<*>) updateView(data as List<OBDCustomizedAlertsModel>) }
                }
                is ResultState.Failure -> {}
            }
        })
        viewModel.getNotificationAlertSavedLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    // The EventBus post and the confirmation toast happen only when the saved
                    // response data is a List.
                    it.data?.let { data ->
                        if (data is List<*>) {
                            // Notify other screen about change
                            EventBus.getDefault().post(OBDAlertUpdatedEvent(""))
                            Utils.showToast(requireActivity(), "Alerts updated")
                        }
                    }
                }
                is ResultState.Failure -> Utils.showToast(
                    requireActivity(),
                    it.errorMessage
                )
            }
        })
    }

    private fun initView() {
        binding.rvAlertNotificationOBDANF.makeVisible()
        binding.rvAlertNotificationOBDANF.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@OBDAlertNotificationFragment.adapter
        }
        // The button starts disabled until an onClick with its id enables it.
        enableDisableButton(false)
    }

    private fun onAdapterChange() {
        adapter?.updateData(contentList)
    }

    /*
    General methods
     */
    private fun updateAlertNotifications(save: Boolean) {
        // Both fetching and saving disable the button, so it has to be enabled again before
        // another save.
        enableDisableButton(false)
        val alertList = getAlertList()
        if (save) {
            // Each of the seven fields takes the first alert with a matching key, and a missing
            // key or null flag becomes false. For example, a list with only speed_alerts set to
            // true sends speedAlerts true and all the others false.
            viewModel.saveNotificationsAlert(
                obdQueryParam(),
                OBDAlertNotificationModel(
                    generalAlerts = alertList.firstOrNull { it.key == "general_alerts" }?.enable ?: false,
                    speedAlerts = alertList.firstOrNull { it.key == "speed_alerts" }?.enable ?: false,
                    geofenceAlerts = alertList.firstOrNull { it.key == "geofence_alerts" }?.enable ?: false,
                    antiTheftAlerts = alertList.firstOrNull { it.key == "antitheft_alerts" }?.enable ?: false,
                    emergencyAlert = alertList.firstOrNull { it.key == "emergency_alerts" }?.enable ?: false,
                    tow_alerts = alertList.firstOrNull { it.key == "tow_alerts" }?.enable ?: false,
                    vo_alerts = alertList.firstOrNull { it.key == "vo_alerts" }?.enable ?: false,
                )
            )
        } else {
            viewModel.getNotificationAlertsStatus(obdQueryParam())
        }
    }

    /*
    Update methods
     */
    private fun updateView(alertNotifications: List<OBDCustomizedAlertsModel>) {
        contentList?.apply {
            // Clearing first makes the 103 row replace the 102 placeholder, so repeated status
            // responses never duplicate rows.
            clear()
            add(
                OBDAlertsViewContentModel(
                    100,
                    headerText = getString(R.string.notification_alerts)
                )
            )
            add(
                OBDAlertsViewContentModel(
                    103,
                    alertNotificationList = arrayListOf<OBDCustomizedAlertsModel>().apply {
                        addAll(alertNotifications)
                    })
            )
        }
        // The adapter receives the same contentList reference that updateView just rebuilt.
        onAdapterChange()
    }
}
