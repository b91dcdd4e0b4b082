/*
 * Shows the vehicle anti-theft alert screen. It loads the alert time slots and the notification
 * switches through the view models and feeds one content row into an OBDBaseViewAdapter.
 * onViewCreated runs init, which sets up views, listeners and observers and then fetches. The
 * fetch shows a placeholder row. Each successful response rebuilds antiTheftAlertList, marks every
 * slot's weekdays, and calls setContentViews, which switches between the list and the empty state.
 * Row clicks arrive in onClick with the alert model in the tag_type tag. An
 * OBDAntiTheftAlertUpdated event starts the fetch again.
 */
package cyvirel.view.fragment.obd.antitheft

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.disableView
import cyvirel.network.extension.enableView
import cyvirel.network.extension.getPairWithComma
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setBackground
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.FragmentAntiTheftAlertBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.retail.utils.itemDecorations.SingleItemDecorator
import cyvirel.retail.utils.itemDecorations.SingleItemPositionDecorator
import cyvirel.view.adapter.obd.OBDBaseViewAdapter
import cyvirel.view.bus.OBDAntiTheftAlertUpdated
import cyvirel.view.model.obd.OBDAlertsViewContentModel
import cyvirel.view.model.obd.antitheft.AntiTheftReqModel
import cyvirel.view.model.obd.antitheft.AntiTheftResponseModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the click and checked-change listener for its own views and for the adapter it creates,
 * so row taps and switch changes all come back to onClick and onCheckedChanged.
 */
class OBDAntiTheftAlertFragment : BaseWrapperOBDGeneric<BaseViewModel>(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {

    /**
     * Narrows the base class's view model to OBDViewModel, which holds the anti-theft fetch and
     * update calls used here.
     */
    override val viewModel by viewModel<OBDViewModel>()
    /**
     * Rows handed to the adapter. After each fetch it holds exactly one row: type 102 while
     * loading, or type 104 once alerts exist. In the empty case it keeps the loading row and only
     * the recycler view is hidden.
     */
    private var contentDataList: ArrayList<OBDAlertsViewContentModel>? = null
    /**
     * Replaced with a new list on every successful fetch or update. Null or empty means the empty
     * state is shown.
     */
    private var antiTheftAlertList: ArrayList<AntiTheftResponseModel>? = null
    private var adapter: OBDBaseViewAdapter? = null
    /**
     * Bottom spacing that is attached only while alerts are listed, which is when the floating add
     * button is visible.
     */
    private var bottomItemDecoration: SingleItemDecorator? = null
    private var isToSaveAlert: Boolean? = false
    private val _binding by viewBinding(FragmentAntiTheftAlertBinding::bind)

    override fun getLayoutRes(): Int {
        return R.layout.fragment_anti_theft_alert
    }

    /**
     * A null or false flag makes the call and SMS switches unclickable and gives them grey
     * backgrounds. Only true enables them with white backgrounds.
     */
    private fun checkEnabledStatus(isSwitchEnabled: Boolean?) {
        with(_binding.clIncludeIVR) {
            if (isSwitchEnabled == true) {
                switchSlotOBDCall.isClickable = true
                switchSlotOBDSMS.isClickable = true
                clAutomatedCalls.setBackground(R.drawable.ic_obd_rectangle_solid_white_with_stroke_12)
                clAutomatedSMS.setBackground(R.drawable.ic_obd_rectangle_solid_white_with_stroke_12)
            } else {
                switchSlotOBDCall.isClickable = false
                switchSlotOBDSMS.isClickable = false
                clAutomatedCalls.setBackground(R.drawable.ic_obd_rectangle_solid_grey_with_stroke_12)
                clAutomatedSMS.setBackground(R.drawable.ic_obd_rectangle_solid_grey_with_stroke_12)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is OBDAntiTheftAlertUpdated -> {
                initFetchInfo()
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackOBDATF -> {
                popBackStack()
            }

            // Both add controls log the same analytics event and open the detail screen in add
            // mode with no alert data.
            R.id.cvAddSlotsOBDATF, R.id.floatingButtonAddOBDATF -> {
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "cta_save_time_slot", bundleOf(
                        "fire_screen" to "obd_car_anti_theft_screen"
                    )
                )

                addFragment("OBD_ANTI_THEFT_ALERT_DETAIL", Bundle().apply {
                    putBoolean("ARG_IS_TO_ADD_ANTI_THEFT_ALERT", true)
                })
            }

            R.id.ivDeleteOBDATF -> {
                // Opens the detail screen in edit mode with the tapped alert as a parcelable. A
                // missing tag, or a tag that is not an AntiTheftResponseModel, does nothing.
                view?.getTag(R.id.tag_type)?.let { it ->
                    if (it is AntiTheftResponseModel) {
                        addFragment("OBD_ANTI_THEFT_ALERT_DETAIL", Bundle().apply {
                            putBoolean("ARG_IS_TO_ADD_ANTI_THEFT_ALERT", false)
                            putParcelable("ARG_ANTI_THEFT_ALERT_DATA", it)
                        })
                    }
                }
            }

            R.id.tv_alert_active_status -> {
                view?.getTag(R.id.tag_type)?.let {
                    if (it is AntiTheftResponseModel) {
                        // Logs the slot's current enable value as the string "true" or "false". A
                        // null enable counts as false.
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_alert_slot", bundleOf(
                            "fire_screen" to "obd_car_anti_theft_screen",
                            "enable" to if (it.enable == true) "true" else "false"
                        ))

                        // The progress bar shown here is hidden by the update observer on both
                        // success and failure.
                        showRoundProgressBar(true)
                        // A null t becomes an empty string before getPairWithComma splits it into
                        // from and to. A null d or n is sent as empty as well.
                        val (from, to) = it.t.orEmpty().getPairWithComma()
                        // Sends the alert id, update = true and the model's current enable value,
                        // with a null enable sent as false, together with the slot's days, times
                        // and n.
                        viewModel.updateAntiTheftAlertLiveStatus(
                            obdQueryParamGeneric(hashMapOf("id" to (it.id.orEmpty()),
                                "update" to true, "enable" to (it.enable ?: false))),
                            AntiTheftReqModel(
                                it.d.orEmpty(),
                                from,
                                it.n.orEmpty(),
                                to
                            )
                        )
                    }
                }
            }

            R.id.switchSlotOBDCall, R.id.switchSlotOBDSMS, R.id.switch_notify_OBDEA -> {
                // changeAutoStatusIVR reads the key and state that onCheckedChanged stored in the
                // switch's tags.
                changeAutoStatusIVR(view, "obd_car_anti_theft_screen")
            }
        }
    }

    private fun init() {
        // initView must run first. It creates the adapter and lists, so the placeholder row that
        // initFetchInfo pushes has somewhere to go.
        initView()
        initListener()
        initObserver()
        initFetchInfo()
    }

    private fun initListener() {
        // The callback is tied to this fragment's view lifecycle, so it stops handling back once the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
        _binding.ivBackOBDATF.setOnClickListener(this)
        _binding.floatingButtonAddOBDATF.setOnClickListener(this)
        _binding.cvAddSlotsOBDATF.setOnClickListener(this)
    }

    private fun initView() {
        contentDataList = arrayListOf()
        antiTheftAlertList = arrayListOf()
        // Starts with no rows. The rows arrive through updateData in onAdapterChange.
        adapter = OBDBaseViewAdapter(arrayListOf(), this)
        // 72dp of space is added below the list while the floating add button is visible.
        bottomItemDecoration = SingleItemDecorator(
            bottomSpace = requireContext().resources.getDimensionPixelSize(R.dimen.dp_72)
        )
        _binding.rvAntiTheftAlertOBDATF.apply {
            this.layoutManager = LinearLayoutManager(requireContext())
            this.addItemDecoration(
                SingleItemPositionDecorator(
                    1, topSpace = requireContext().resources.getDimensionPixelSize(R.dimen.dp_16)
                )
            )
            this.setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Qualified with the fragment so the fragment's adapter field is assigned, not the
            // RecyclerView's own adapter property.
            adapter = this@OBDAntiTheftAlertFragment.adapter
        }
        // The empty-state texts and image are set once here. setContentViews only toggles their
        // visibility.
        setNoAlertView()
    }

    private fun initFetchInfo() {
        // Resets to a loading state. The add card stays disabled until setContentViews enables it
        // after a successful load.
        _binding.apply {
            ivDeleteOBDATF.makeGone()
            cvAddSlotsOBDATF.disableView()
            floatingButtonAddOBDATF.makeGone()

            rvAntiTheftAlertOBDATF.makeVisible()
            rlNoAntiTheftAlertsOBDATF.switchNotifyOBDEA.makeGone()
        }

        contentDataList?.clear()
        // placeholder row shown while the alerts load
        contentDataList?.add(OBDAlertsViewContentModel(itemViewType = 102, isExpanded = false))
        onAdapterChange()

        // Two requests are sent: the notification switch status and the alert slot list for the
        // current device type.
        viewModel.getNotificationAlertsStatus(obdQueryParam())
        viewModel.getAntiTheftSettingLiveStatus(
            obdQueryParamGeneric(),
            checkDeviceType()
        )
        with(obdViewModel) {
            // Nulls in the status count as off. The anti-theft flag drives both the master switch
            // and whether the call and SMS switches are usable. Once setContentViews has attached
            // the listeners, setting isChecked here also fires onCheckedChanged, which only
            // refreshes the tags.
            doNotTrack.observe(viewLifecycleOwner) {
                it?.let {
                    _binding.clIncludeIVR.switchSlotOBDCall.isChecked = it.autoAt ?: false
                    _binding.clIncludeIVR.switchSlotOBDSMS.isChecked = it.autoAtMsg ?: false
                    checkEnabledStatus(it.antitheftAlerts ?: false)
                    _binding.rlNoAntiTheftAlertsOBDATF.switchNotifyOBDEA.isChecked =
                        it.antitheftAlerts ?: false
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A check change sends nothing by itself. It stores the key and the new state (tag_data, tag_position) on all
        // three switches and routes their clicks to onClick, which passes the tapped view to
        // changeAutoStatusIVR.
        _binding.apply {
            rlNoAntiTheftAlertsOBDATF.switchNotifyOBDEA.apply {
                setTag(R.id.tag_data, "antitheft_alerts")
                setTag(R.id.tag_position, isChecked)
                setOnClickListener(this@OBDAntiTheftAlertFragment)
            }

            clIncludeIVR.switchSlotOBDCall.apply {
                setTag(R.id.tag_data, "auto_at")
                setTag(R.id.tag_position, isChecked)
                setOnClickListener(this@OBDAntiTheftAlertFragment)
            }

            clIncludeIVR.switchSlotOBDSMS.apply {
                setTag(R.id.tag_data, "auto_at_msg")
                setTag(R.id.tag_position, isChecked)
                setOnClickListener(this@OBDAntiTheftAlertFragment)
            }
        }
    }

    /**
     * Both observers treat a success the same way. Data that is not a List leaves the screen as it
     * is. On failure only a toast appears, so the loading row stays and the add card stays
     * disabled.
     */
    private fun initObserver() {
        viewModel.getAntiTheftSettingLiveDataLiveData().observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    is ResultState.Success -> {
                        (it.data as? List<AntiTheftResponseModel>)?.let { response ->
                            antiTheftAlertList = ArrayList(response)
                            (antiTheftAlertList ?: arrayListOf()).forEach { atfResModel ->
                                atfResModel.weekDaysList = Utils.prepareOBDWeek()

                                // Each entry in d selects the weekday with the same weekId. For
                                // example, d = [1, 3] marks the days with weekId 1 and 3. An id
                                // with no matching day is ignored, and a repeated id just selects
                                // the same day again.
                                atfResModel.d?.forEach { id ->
                                    atfResModel.weekDaysList?.firstOrNull { wModel -> wModel.weekId == id }
                                        .let { wModel ->
                                            wModel?.isSelected = true
                                        }
                                }
                            }
                            setContentViews()
                        }
                    }

                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            })

        viewModel.updateAntiTheftAlertLiveData()
            .observe(
                viewLifecycleOwner,
                EventObserver {
                    // The progress bar from the enable toggle is hidden before the result is
                    // checked, so it never stays on after a failure.
                    showRoundProgressBar(false)
                    when (it) {
                        is ResultState.Success -> {
                            (it.data as? List<AntiTheftResponseModel>)?.let { response ->
                                Utils.showToast(requireActivity(), "Alert updated")

                                antiTheftAlertList = ArrayList(response)
                                (antiTheftAlertList ?: arrayListOf()).forEach { atfResModel ->
                                    atfResModel.weekDaysList = Utils.prepareOBDWeek()

                                    atfResModel.d?.forEach { id ->
                                        atfResModel.weekDaysList?.firstOrNull { wModel -> wModel.weekId == id }
                                            .let { wModel ->
                                                wModel?.isSelected = true
                                            }
                                    }

                                }
                                setContentViews()
                            }
                        }

                        is ResultState.Failure -> {
                            Utils.showToast(requireActivity(), it.errorMessage)
                        }
                    }
                })

        // Registers the base class's observer for the results of changeAutoStatusIVR.
        setObserverForAutoStatus()
    }

    private fun setContentViews() {
        // The add card is enabled whether or not any alerts were found.
        _binding.cvAddSlotsOBDATF.enableView()

        if (areAntiTheftAlertsAvailable()) {
            _binding.apply {
                rlNoAntiTheftAlertsOBDATF.switchNotifyOBDEA.makeVisible()
                ivNoAlertsImage.makeGone()
                rvAntiTheftAlertOBDATF.makeVisible()

                clBottomViewOBDATF.makeGone()
                floatingButtonAddOBDATF.makeVisible()
            }

            bottomItemDecoration?.let {
                // Removing the decoration before adding it again stops repeated refreshes from
                // stacking the same 72dp spacing.
                _binding.rvAntiTheftAlertOBDATF.removeItemDecoration(it)
                _binding.rvAntiTheftAlertOBDATF.addItemDecoration(it)
            }

            contentDataList?.clear()
            // row holding the list of alerts
            contentDataList?.add(
                OBDAlertsViewContentModel(
                    itemViewType = 104, isExpanded = false, antiTheftAlertList = antiTheftAlertList
                )
            )
            onAdapterChange()
        } else {
            _binding.apply {
                ivNoAlertsImage.makeVisible()
                rlNoAntiTheftAlertsOBDATF.switchNotifyOBDEA.makeGone()
                rvAntiTheftAlertOBDATF.makeGone()

                clBottomViewOBDATF.makeVisible()
                floatingButtonAddOBDATF.makeGone()
            }
            // Removing a decoration that is not attached does nothing, so repeated empty results
            // are harmless.
            bottomItemDecoration?.let { _binding.rvAntiTheftAlertOBDATF.removeItemDecoration(it) }
        }

        // Checked-change listeners are attached only after the first successful load. Switch
        // states set earlier by the doNotTrack observer do not run onCheckedChanged.
        _binding.rlNoAntiTheftAlertsOBDATF.switchNotifyOBDEA.setOnCheckedChangeListener(null)
        _binding.rlNoAntiTheftAlertsOBDATF.switchNotifyOBDEA.setOnCheckedChangeListener(this)

        // Clicks on these switches reach onClick only after onCheckedChanged has run once and
        // installed the click listener and tags.
        _binding.clIncludeIVR.switchSlotOBDSMS.setOnCheckedChangeListener(this)
        _binding.clIncludeIVR.switchSlotOBDCall.setOnCheckedChangeListener(this)
    }

    private fun setNoAlertView() {
        _binding.rlNoAntiTheftAlertsOBDATF.tvContactsTitleHolderOBDEA.text =
            getString(R.string.atf_title_set_safety_zone)
        _binding.rlNoAntiTheftAlertsOBDATF.tvContactsSubTitleHolderOBDEA.text =
            getString(R.string.atf_desc_maintain_safety)
        _binding.ivNoAlertsImage.setImageResource(R.drawable.ic_obd_anti_theft_alert)
    }

    private fun areAntiTheftAlertsAvailable(): Boolean {
        // A null list counts as empty.
        return antiTheftAlertList.orEmpty().isNotEmpty()
    }

    private fun onAdapterChange() {
        // Passes the same list instance each time. It is null only if initView has not run yet.
        adapter?.updateData(contentDataList)
    }
}
