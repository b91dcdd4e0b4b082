/*
 * Shows the OBD settings menu. Entries come from a bundled JSON asset filtered by device type,
 * then are merged with per-alert visibility and enabled state fetched through the view model. init
 * sets up back handling, the adapter and the observer before the fetch starts, and a successful
 * result drives updateView, which fills the adapter. A tap on a row reads the row's model from its
 * view tag and opens a screen chosen by the entry id, most of them only when the stored activation
 * flag is "1". Bus events for alert or status changes repeat the fetch so the list is rebuilt.
 */
package cyvirel.view.fragment.obd.setting

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.view.adapter.obd.OBDSettingAdapter
import cyvirel.view.bus.AutoStatusIVREventBus
import cyvirel.view.bus.OBDAlertUpdatedEvent
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.model.obd.OBDSettingDataModel
import cyvirel.view.model.obd.OBDSettingListModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDSettingFragment : BaseWrapperOBDGeneric<BaseViewModel>(), View.OnClickListener {
    /**
     * Created in init and null until then; updateView skips the adapter step while it is null.
     */
    private var settingsAdapter: OBDSettingAdapter? = null
    /**
     * Id of the firmware update entry, the same id that onClick routes to the firmware update
     * screen.
     */
    private val FIRMWAREUPDATE = "8"
    override val viewModel by viewModel<OBDViewModel>()

    /**
     * The result arrives through the LiveData observed in initObservers, not as a return value.
     */
    private fun fetchData(){
        viewModel.getNotificationAlertsStatus(
            obdQueryParam()
        )
    }

    /**
     * Builds the local menu list afresh on each call from the obd_setting asset. With device type
     * "loconav" it drops entries whose id is null, empty or "8". With "goconnect" it keeps every
     * entry. Any other type leaves the list empty, so no rows are shown.
     */
    private fun getObdAlertList(): List<OBDSettingDataModel> {

        var toLoadList: List<OBDSettingDataModel> = mutableListOf()
        val alertFileContent = Utils.readJSONFromAsset(
            "obd_setting",
            requireActivity()
        )
        val listModelData =
            Gson().fromJson(alertFileContent ?: "", OBDSettingListModel::class.java) as? OBDSettingListModel
        listModelData?.let {
            val list = listModelData.data
            list?.let {
                val deviceType = checkDeviceType()
                if ("loconav" == deviceType) {
                    // loconav devices get no firmware update entry
                    val filteredList = list.filter {
                        it.id?.isNotEmpty() == true && it.id != FIRMWAREUPDATE
                    }
                    toLoadList = filteredList
                    // Leaves only the inner lambda, so the goconnect check below is skipped once
                    // the loconav filter has run.
                    return@let
                }

                if ("goconnect" == deviceType) {
                    toLoadList = list
                }
            }
        }
        return toLoadList
    }

    /**
     * Order matters: the adapter is attached and the observer registered before fetchData runs, so
     * the result has somewhere to go. The spinner shown here is hidden by the observer on any
     * result.
     */
    private fun init(){
        // Bound to this fragment's view lifecycle, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner){
            popBackStack()
        }
        settingsAdapter = OBDSettingAdapter().also { it.listener = this }
        requireView().findViewById<RecyclerView>(R.id.rvSettingsOBDSF).adapter = settingsAdapter
        initObservers()
        showRoundProgressBar(true)
        fetchData()
        initListeners()
    }

    private fun initListeners() {
        requireView().findViewById<Toolbar>(R.id.toolbarOBDSF).setNavigationOnClickListener { popBackStack() }
    }

    private fun initObservers() {
        viewModel.getNotificationAlertsStatusLiveData().observe(viewLifecycleOwner, EventObserver{
            // Hidden before branching, so both success and failure stop the spinner.
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    val data = it.data
                    data?.let {
                        // The payload is untyped here; anything that is not a list leaves the
                        // screen unchanged.
                        val list = it as? List<OBDCustomizedAlertsModel>
                        list?.let { list1 ->
                            updateView(list1)
                        }
                    }
                }
                is ResultState.Failure -> {}
            }
        })
    }

    /**
     * Merges server state into the local menu. For each alert whose id is non-null and non-empty,
     * the local entry with the same id takes its toShowAtSettings and enable values. Only entries
     * whose toShow ends up true reach the adapter. Example: a server alert with id "3" and
     * toShowAtSettings false hides the geofence row, while a local entry with no server match
     * keeps the toShow from the asset.
     */
    private fun updateView(alertList: List<OBDCustomizedAlertsModel>) {
        val list = getObdAlertList()
        alertList.map { it1 ->
            list.forEach { it ->
                if( "".let { it1.id ?: it } .isNotEmpty()){
                    if(it1.id == it.id){
                        it.toShow = it1.toShowAtSettings
                        it.is_enabled = it1.enable
                    }
                }
            }
        }
        settingsAdapter?.let { settingAdapter ->
            val enabledLst = list.filter{it.toShow == true}
            settingAdapter.addData(enabledLst)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_o_b_d_setting
    }

    /**
     * Rows are recognised by the cl_root view id, and the row's model is read from the R.id.obj
     * tag.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if(v!=null && v.id == R.id.cl_root) {
            // A view without a tag falls back to a default model, which still has to pass the id
            // check below.
            val obj = (v.getTag(R.id.obj) ?: OBDSettingDataModel()) as? OBDSettingDataModel
            if(obj != null && (obj.id ?: "").isNotEmpty()) {
                obj.id?.let {
                    // Each branch logs a tap event first. Every id except "7", "11" and "12" opens
                    // its screen only when the is_obd_activated preference equals "1"; otherwise
                    // the tap is logged and nothing opens. Ids outside 1 to 12 do nothing.
                    when (it) {
                        "1" -> {
                            setPageEvent("tap_general_alerts","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("OBD_GENERAL_ALERT", null)
                            }
                        }

                        "2" -> {
                            setPageEvent("tap_speed_alerts","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("OBD_SPEED_ALERT_DETAIL", null)
                            }
                        }
                        "3" -> {
                            setPageEvent("tap_geofence","obd_car_configure_screen")
                            if (viewModel.getSharedPreferencesString(
                                    "is_obd_activated",
                                    ""
                                ) == "1"
                            ) {
                                addFragment("OBDGeoFencing", null)
                            }
                        }
                        "4" -> {
                            setPageEvent("tap_anti_theft_alert","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("OBD_ANTI_THEFT_ALERT", null)
                            }
                        }
                        "5" -> {
                            setPageEvent("tap_emergency_contacts","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("OBD_EMERGENCY_CONTACT", null)
                            }
                        }
                        "6" -> {
                            setPageEvent("tap_tow_alert","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("OBD_TOW_ALERT", null)
                            }
                        }
                        "7" -> {
                            setPageEvent("tap_help","obd_car_configure_screen")
                            // Arguments handed to the FAQ screen under these keys.
                            val extras = Bundle().apply {
                                this.putBoolean("is_obd_faq",true)
                                this.putString("category_id", "7119")
                                this.putInt("service_id",10)
                                this.putString("service_detail_page","OBD")
                            }
                            addFragment("FAQ", extras)
                        }
                        "8" -> {
                            setPageEvent("tap_firmware_update","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("FIRMWARE_UPDATE", null)
                            }
                        }
                        "9" -> {
                            setPageEvent("tap_about_device","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("OBD_ABOUT", null)
                            }
                        }
                        "10" -> {
                            setPageEvent("tap_voice_call_alert","obd_car_configure_screen")
                            if(viewModel.getSharedPreferencesString("is_obd_activated", "") == "1") {
                                addFragment("OBD_VOICE_CALL_ALERT", null)
                            }
                        }
                        "11" -> {
                            setPageEvent("tap_do_not_track", "obd_car_configure_screen")
                            // Built through FragmentFactory; if it returns null, nothing opens.
                            FragmentFactory.fragment("OBD_DO_NOT_TRACK",null)?.let { fragment ->
                                addFragment(fragment)
                            }
                        }
                        "12" -> {
                            setPageEvent("tap_device_unplug_alert", "obd_car_configure_screen")
                            FragmentFactory.fragment("OBD_DEVICE_UNPLUG_ALERT",null)?.let { fragment ->
                                addFragment(fragment)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Alert or status changes trigger a fresh fetch, and the observer then rebuilds the list from
     * the asset plus the new server state. Other events are ignored.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        when(event){
            is OBDAlertUpdatedEvent,
            is AutoStatusIVREventBus-> {
                fetchData()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that requireView and viewLifecycleOwner are available to init.
        init()
    }
}
