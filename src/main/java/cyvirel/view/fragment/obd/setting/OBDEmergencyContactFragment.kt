/*
 * Shows a vehicle's emergency contacts and the emergency-alert switch, and lets the user add
 * contacts, open a delete screen and flip that switch. Loading is a chain: the contacts request's
 * result triggers the alert-status request, and only that second result builds the visible rows.
 * Adding goes from a contacts-permission request, through the permission observer, to the phone
 * picker, onActivityResult and addContact, whose result rebuilds the rows. contactList,
 * alertNotificationList and contentDataList hold the latest server data and the adapter rows, and
 * each observer reads or replaces them.
 */
package cyvirel.view.fragment.obd.setting

import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.disableView
import cyvirel.network.extension.enableView
import cyvirel.network.extension.handleEmptyWithText
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.FragmentEmergencyContactBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.obd.OBDBaseViewAdapter
import cyvirel.view.bus.OBDAlertUpdatedEvent
import cyvirel.view.bus.OBDContactDeleteEvent
import cyvirel.view.model.obd.OBDAlertNotificationModel
import cyvirel.view.model.obd.OBDAlertsViewContentModel
import cyvirel.view.model.obd.OBDContactModel
import cyvirel.view.model.obd.OBDCustomizedAlertsModel
import cyvirel.view.model.obd.OBDEmergencyContactResponseModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDEmergencyContactFragment : BaseWrapperOBDGeneric<BaseViewModel>(), View.OnClickListener {
    override fun getLayoutRes() = R.layout.fragment_emergency_contact
    private val binding by viewBinding(FragmentEmergencyContactBinding::bind)
    override val viewModel: OBDViewModel by viewModel()
    /**
     * Stays null until a contacts request succeeds; null and empty both lead to the empty-state
     * view.
     */
    private var contactList: ArrayList<OBDEmergencyContactResponseModel>? = null
    /**
     * Set only by the switch click, so the saved-alert observer posts the update event and shows
     * its toast only for saves started by that switch.
     */
    private var isToSaveAlert: Boolean? = false
    private var alertNotificationList: ArrayList<OBDCustomizedAlertsModel>? = null
    /**
     * Rows handed to the adapter; setContentViews rebuilds them and the saved-alert observer edits
     * the 101 row in place.
     */
    private var contentDataList: ArrayList<OBDAlertsViewContentModel>? = null
    private var adapter: OBDBaseViewAdapter? = null
    /**
     * Matched in onActivityResult to recognise the contact picker's result.
     */
    private val contactRequestID = 101
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * initView must run before the observers because they use adapter and contentDataList; the
     * fetch starts last, once every observer is registered.
     */
    private fun init() {
        initView()
        initListener()
        initObserver()
        initFetchInfo()
    }

    /**
     * Puts the screen into its loading state, with the skeleton shown and the add-contact card
     * disabled until setContentViews re-enables it; it also runs again after a contact is deleted.
     */
    private fun initFetchInfo() {
        makeGone(binding.ivDeleteOBDECF)
        makeVisible(binding.dummySkeletonOBDECF)
        disableView(binding.cvAddContactOBDECF)
        makeGone(binding.floatingButtonAddOBDECF)
        makeGone(binding.rlNoEmergencyContactOBDECF)
        makeGone(binding.rvEmeContactOBDECF)
        // The result arrives in the emergencyContactsLiveData observer, which then requests the
        // alert status.
        viewModel.getEmergencyContacts(obdQueryParam())
    }

    private fun initListener() {
        // Registered with this fragment's view as owner, so the callback is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        binding.apply {
            ivBackOBDECF.setOnClickListener(this@OBDEmergencyContactFragment)
            ivDeleteOBDECF.setOnClickListener(this@OBDEmergencyContactFragment)
            floatingButtonAddOBDECF.setOnClickListener(this@OBDEmergencyContactFragment)
            cvAddContactOBDECF.setOnClickListener(this@OBDEmergencyContactFragment)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initObserver() {
        // The contact picker opens from this permission observer, not from the click itself.
        setObserverForPermission()
        // Result of addContact: on success the returned list replaces contactList and the rows are
        // rebuilt; on failure only the card disabled by addContact is re-enabled.
        viewModel.emergencyContactAddedLiveData.observe(
            viewLifecycleOwner, EventObserver { state ->
                showRoundProgressBar(false)
                when (state) {
                    is ResultState.Success -> {
                        state.data?.let {
                            if (it is List<*>) {
                                contactList = ArrayList(it as List<OBDEmergencyContactResponseModel>)
                                setContentViews()
                            }
                        }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), state.errorMessage)
                        enableView(binding.cvAddContactOBDECF)
                    }
                }
            })
        // A failed fetch keeps contactList as it was, which is null on first load, so the
        // empty-state view appears.
        viewModel.emergencyContactsLiveData.observe(
            viewLifecycleOwner, EventObserver { state ->
                showRoundProgressBar(false)
                when (state) {
                    is ResultState.Success -> {
                        state.data?.let {
                            if (it is List<*>) {
                                contactList = ArrayList(it as List<OBDEmergencyContactResponseModel>)
                            }
                        }
                    }

                    is ResultState.Failure -> {
                    }
                }
                // Runs on success and on failure, so the alert status is always requested once the
                // contacts response arrives.
                viewModel.getNotificationAlertsStatus(obdQueryParam())
            })
        viewModel.getNotificationAlertsStatusLiveData().observe(
            viewLifecycleOwner, EventObserver { state ->
                showRoundProgressBar(false)
                when (state) {
                    is ResultState.Success -> {
                        state.data?.let {
                            if (it is List<*>) {
                                alertNotificationList = ArrayList(it as List<OBDCustomizedAlertsModel>)
                            }
                        }
                    }

                    is ResultState.Failure -> {
                    }
                }
                // Called even when the status request fails, so the skeleton is removed and the
                // add card enabled in every case; the switch state is then null.
                setContentViews()
            })
        // Result of the switch save: instead of rebuilding the list, only the contact row's switch
        // state is refreshed and that single item is notified.
        viewModel.getNotificationAlertSavedLiveData().observe(
            viewLifecycleOwner, EventObserver { state ->
                showRoundProgressBar(false)
                when (state) {
                    is ResultState.Success -> {
                        state.data?.let {
                            if (it is List<*>) {
                                alertNotificationList = ArrayList(it as List<OBDCustomizedAlertsModel>)
                                // For example, if the saved list has emergency_alerts with enable
                                // false, the 101 row's switch becomes false; if that key is
                                // missing, it becomes null.
                                contentDataList?.find { it.itemViewType == 101 }?.isSwitchEnabled =
                                    alertNotificationList?.find { alert -> alert.key == "emergency_alerts" }?.enable
                                val index = contentDataList?.indexOfFirst { it.itemViewType == 101 } ?: -1
                                if (index != -1) adapter?.notifyItemChanged(index)
                                // Reset right after use, so a later save not started by the switch
                                // gives no event and no toast.
                                if (isToSaveAlert == true) {
                                    EventBus.getDefault().post(OBDAlertUpdatedEvent(""))
                                    isToSaveAlert = false
                                    val alerts = alertNotificationList?.find { it.key == "emergency_alerts" }
                                    // Produces text such as "<alert name> Turned On" from the
                                    // saved emergency_alerts entry.
                                    Utils.showToast(requireActivity(), "${alerts?.name} Turned ${if (alerts?.enable == true) "On" else "Off"}")
                                }
                            }
                        }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), state.errorMessage)
                    }
                }
            })
    }


    private fun initView() {
        contentDataList = arrayListOf()
        // Starts with no rows; notifyEmergencyAlert supplies them later. The fragment itself is
        // passed in, and onClick also handles the switchToggleOBDAB id.
        adapter = OBDBaseViewAdapter(arrayListOf(), this@OBDEmergencyContactFragment)
        binding.rvEmeContactOBDECF?.apply {
            setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = this@OBDEmergencyContactFragment.adapter
        }
        setNoAlertView()
    }

    /**
     * The add card and the floating button share one branch, so both start the same
     * permission-then-picker flow.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.cvAddContactOBDECF, R.id.floatingButtonAddOBDECF -> {
                // Only asks for READ_CONTACTS; the picker opens later, from
                // setObserverForPermission, if the permission is granted.
                addContactPermission()
                val bundle = Bundle()
                bundle.putString("fire_screen", "obd_car_contact_screen")
                FirebaseAnalyticsLog.trackFireBaseEventLog("add_emergency_contact", bundle)
            }

            R.id.ivDeleteOBDECF -> {
                val bundle = Bundle()
                bundle.putString("fire_screen", "obd_car_contact_screen")
                FirebaseAnalyticsLog.trackFireBaseEventLog("delete_emergency_contact", bundle)
                // The reload after a deletion comes through OBDContactDeleteEvent in
                // onMessageEvent, not from here.
                addFragment("OBD_EMERGENCY_CONTACT_DELETE", null)
            }

            R.id.ivBackOBDECF -> {
                popBackStack()
            }

            R.id.switchToggleOBDAB -> {
                // toggle state kept as an Int tag on the switch view
                val value = view.getTag(R.id.tag_position) as? Int ?: return
                val bundle = Bundle()
                bundle.putString("fire_screen", "obd_car_contact_screen")
                // A tag of 1 means the switch is on; any other Int counts as off, and a missing or
                // non-Int tag ends the click before this point.
                bundle.putString("toggle", if(value == 1)"true" else "false")
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_emergency_contact_toggle", bundle)
                showRoundProgressBar(true)
                isToSaveAlert = true
                // All seven flags are sent: six come from the last loaded alert list, false when a
                // key is missing, and only the emergency flag comes from the switch. For example,
                // with speed_alerts enabled and a tag of 0, speed is sent as true and emergency as
                // false.
                viewModel.saveNotificationsAlert(
                    obdQueryParam(), OBDAlertNotificationModel(
                        alertNotificationList?.find { alert -> alert.key == "general_alerts" }?.enable
                            ?: false,
                        alertNotificationList?.find { alert -> alert.key == "speed_alerts" }?.enable
                            ?: false,
                        alertNotificationList?.find { alert -> alert.key == "geofence_alerts" }?.enable
                            ?: false,
                        alertNotificationList?.find { alert -> alert.key == "antitheft_alerts" }?.enable
                            ?: false,
                        value == 1,
                        alertNotificationList?.find { alert -> alert.key == "tow_alerts" }?.enable
                            ?: false,
                        alertNotificationList?.find { alert -> alert.key == "vo_alerts" }?.enable
                            ?: false
                    )
                )
            }
        }
    }

    private fun addContactPermission() {
        requestPermissionsFromUser(
            arrayListOf(
                android.Manifest.permission.READ_CONTACTS,
            )
        )
    }

    /**
     * A null permission result counts as denied and shows the toast.
     */
    private fun setObserverForPermission() {
        permissionLiveData?.observe(viewLifecycleOwner) {
            val isGranted = it?.isGranted ?: false
            if (isGranted) {
                openContactIntent()
            } else {
                Utils.showToast(requireActivity(), getString(R.string.please_provide_contact_permission))
            }
        }
    }

    private fun openContactIntent() {
        // Picking from phone rows means the returned URI names a phone data row, which the
        // projection in onActivityResult reads.
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
        startActivityForResult(intent, contactRequestID)
    }

    /**
     * resultCode is not checked; when the returned intent or its URI is null, nothing is queried
     * and no request is made.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == contactRequestID) {
            try {
                val contactData = data?.data
                val projection = arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER
                )
                contactData?.let { contact ->
                    val cursor = requireContext().contentResolver.query(contact, projection,null, null, null, null)
                    cursor?.use {
                        val colDisplayName: Int = it.getColumnIndex(ContactsContract.Data.DISPLAY_NAME)
                        val colNumber: Int = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        val colNormalizedNumber: Int = it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER)

                        // Each cursor row becomes its own add request, so one pick can send more
                        // than one request if the cursor returns several rows.
                        if (it.moveToFirst()) {
                            do {
                                val name: String = it.getString(colDisplayName)
                                // The normalized number is preferred, and the raw number (or ""
                                // when it is null) is passed to handleEmptyWithText as the
                                // fallback.
                                val normalizedNumber = if (!it.isNull(colNormalizedNumber)) it.getString(colNormalizedNumber) else null
                                val number = (if (!it.isNull(colNumber)) it.getString(colNumber) else null) ?: ""
                                addContact(name, normalizedNumber.handleEmptyWithText(number))
                            } while (it.moveToNext())
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A missing name or number drops the pick without any request.
     */
    private fun addContact(name: String?, number: String?) {
        if (name.isNullOrEmpty() || number.isNullOrEmpty()) return
        showRoundProgressBar(true)
        // The card stays disabled until the add observer's failure branch or setContentViews
        // enables it again, which blocks a second add while one is pending.
        disableView(binding.cvAddContactOBDECF)
        viewModel.emergencyContactAdd(
            obdQueryParam(), arrayListOf(
                OBDContactModel(name, number)
            )
        )
    }

    /**
     * Chooses between the list view and the empty view. With contacts present, it builds a header
     * row (type 100) and a contacts row (type 101), both carrying the same emergency_alerts switch
     * state.
     */
    private fun setContentViews() {
        makeGone(binding.dummySkeletonOBDECF)
        enableView(binding.cvAddContactOBDECF)
        if (areContactsAvailable()) {
            makeVisible(binding.ivDeleteOBDECF)
            makeGone(binding.rlNoEmergencyContactOBDECF)
            makeVisible(binding.rvEmeContactOBDECF)
            // The bottom view appears only in the empty state, where the floating add button is
            // hidden.
            makeGone(binding.clBottomViewOBDECF)
            makeVisible(binding.floatingButtonAddOBDECF)
            val emeAlertStatus = alertNotificationList?.find { it.key == "emergency_alerts" }?.enable
            // Clearing before adding keeps repeated calls from duplicating rows.
            contentDataList?.clear()
            contentDataList?.apply {
                add(
                    OBDAlertsViewContentModel(
                        itemViewType = 100,
                        isSwitchEnabled = emeAlertStatus,
                        headerText = getString(R.string.alert_emergency),
                        subHeaderText = getString(R.string.alert_emergency_subtitle),
                        icon = getString(R.string.alert_emergency_icon),
                    )
                )
                add(
                    OBDAlertsViewContentModel(
                        itemViewType = 101,
                        isSwitchEnabled = emeAlertStatus,
                        contactList = contactList
                    )
                )
            }
            notifyEmergencyAlert()
        } else {
            makeGone(binding.ivDeleteOBDECF)
            makeVisible(binding.rlNoEmergencyContactOBDECF)
            makeGone(binding.rvEmeContactOBDECF)
            makeVisible(binding.clBottomViewOBDECF)
            makeGone(binding.floatingButtonAddOBDECF)
        }
    }

    private fun areContactsAvailable(): Boolean {
        return !contactList.isNullOrEmpty()
    }

    private fun notifyEmergencyAlert() {
        // Passes the same list instance that the saved-alert observer later edits in place.
        adapter?.updateData(contentDataList)
    }

    /**
     * Fills the included no-alerts layout's title and subtitle with the emergency-alert texts
     * once, during initView.
     */
    private fun setNoAlertView() {
        binding.includeObdNoAlerts.tvNoAlertsTitleOBD.text = getString(R.string.alert_emergency)
        binding.includeObdNoAlerts.tvNoAlertsSubTitleOBD.text = getString(R.string.alert_emergency_subtitle)
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        // A deletion reruns the whole loading chain, skeleton included.
        if (event is OBDContactDeleteEvent) {
            initFetchInfo()
        }
    }
}
