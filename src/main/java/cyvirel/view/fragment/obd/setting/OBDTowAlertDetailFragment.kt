/*
 * Shows the tow-alert settings screen, with a main toggle plus call and SMS switches that mirror
 * the view model's doNotTrack data and send user changes through changeAutoStatusIVR. init
 * attaches the back handler and listeners before the doNotTrack observer, so model values reach
 * switches that already have listeners. isSettingFromModel keeps those model writes from being
 * sent back. pendingSwitch makes each user change go out once, either from a click or from a
 * posted fallback.
 */
package cyvirel.view.fragment.obd.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.setBackground
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.FragmentObdTowAlertBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDTowAlertDetailFragment : BaseWrapperOBDGeneric<BaseViewModel>(), CompoundButton.OnCheckedChangeListener {

    override val viewModel: OBDViewModel by viewModel()

    private val binding by viewBinding(FragmentObdTowAlertBinding::bind)
    /**
     * True only while the observer writes model values into the switches, so onCheckedChanged does
     * not send them as user changes.
     */
    private var isSettingFromModel = false
    /**
     * Holds the switch whose change waits for the posted fallback; onClick clears it when it takes
     * over the send, so one change never goes out twice.
     */
    private var pendingSwitch: CompoundButton? = null

    override fun getLayoutRes(): Int = R.layout.fragment_obd_tow_alert

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        initObservers()
        initViews()
        initListeners()
        initData()
    }

    /**
     * A missing field counts as off: with towAlerts null, the call and SMS switches become
     * non-clickable and grey, and all three show unchecked.
     */
    private fun initData() = with(getObdViewModel()) {
        doNotTrack.observe(viewLifecycleOwner) { doNotTrackModel ->
            doNotTrackModel ?: return@observe
            checkEnabledStatus(doNotTrackModel.towAlerts ?: false)
            // Set before the checked writes and cleared after them, so it covers every listener
            // call those writes trigger.
            isSettingFromModel = true
            binding.scTowAlertToggle.isChecked = doNotTrackModel.towAlerts ?: false
            binding.clIncludeIVR.run {
                switchSlotOBDCall.isChecked = doNotTrackModel.autoTow ?: false
                switchSlotOBDSMS.isChecked = doNotTrackModel.autoTowMsg ?: false
            }
            isSettingFromModel = false
        }
    }

    /**
     * Only the call and SMS switches are locked; code can still set their checked state, and the
     * main toggle is never touched here.
     */
    private fun checkEnabledStatus(isSwitchEnabled: Boolean?) {
        binding.clIncludeIVR.run {
            if (isSwitchEnabled == true) {
                switchSlotOBDCall.isClickable = true
                switchSlotOBDSMS.isClickable = true
                clAutomatedCalls setBackground R.drawable.fut_obd_rounded_white
                clAutomatedSMS setBackground R.drawable.fut_obd_rounded_white
            } else {
                switchSlotOBDCall.isClickable = false
                switchSlotOBDSMS.isClickable = false
                clAutomatedCalls setBackground R.drawable.fut_obd_rounded_grey
                clAutomatedSMS setBackground R.drawable.fut_obd_rounded_grey
            }
        }
    }


    /**
     * The fragment acts as both click and checked listener for every switch, and the two paths
     * share the send logic below.
     */
    private fun initListeners() {
        binding.run {
            ivBackToolbarTAF.setOnClickListener(this@OBDTowAlertDetailFragment)
            with(scTowAlertToggle) {
                setOnCheckedChangeListener(null)
                setOnClickListener(this@OBDTowAlertDetailFragment)
                setOnCheckedChangeListener(this@OBDTowAlertDetailFragment)
            }
            clIncludeIVR.run {
                with(switchSlotOBDCall) {
                    setOnCheckedChangeListener(null)
                    setOnCheckedChangeListener(this@OBDTowAlertDetailFragment)
                    setOnClickListener(this@OBDTowAlertDetailFragment)
                }
                with(switchSlotOBDSMS) {
                    setOnCheckedChangeListener(this@OBDTowAlertDetailFragment)
                    setOnClickListener(this@OBDTowAlertDetailFragment)
                }
            }
        }
    }

    private fun initObservers() {
        setObserverForAutoStatus()
    }

    private fun initViews() {
        // Registered with the fragment's view as lifecycle owner, so the callback is removed when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { popBackStack() }
    }

    override fun onCheckedChanged(
        buttonView: CompoundButton?, isChecked: Boolean
    ) {
        binding.scTowAlertToggle.run {
            setTag(R.id.tag_data, "tow_alerts")
            setTag(R.id.tag_position, isChecked)
        }
        binding.clIncludeIVR.run {
            with(switchSlotOBDCall) {
                setTag(R.id.tag_data, "auto_tow")
                setTag(R.id.tag_position, isChecked)
            }
            with(switchSlotOBDSMS) {
                setTag(R.id.tag_data, "auto_tow_msg")
                setTag(R.id.tag_position, isChecked)
            }
        }
        // A user change that no click follows (a drag) is sent from here.
        if (!isSettingFromModel && buttonView != null && buttonView.isClickable) {
            // Posting defers the send until after this toggle's click handling, because a tap
            // reaches onClick first and clears pendingSwitch, leaving the posted block with
            // nothing to do.
            pendingSwitch = buttonView
            buttonView.post {
                // Sends only if this switch is still the pending one; the send is skipped when
                // onClick already handled it or a later switch replaced it.
                if (pendingSwitch == buttonView) {
                    pendingSwitch = null
                    changeAutoStatusIVR(buttonView, "obd_car_tow_alert_screen")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackToolbarTAF -> popBackStack()
            R.id.switchSlotOBDCall, R.id.switchSlotOBDSMS, R.id.scTowAlertToggle -> {
                // Clearing here cancels the send that onCheckedChanged already posted for this
                // tap.
                pendingSwitch = null
                changeAutoStatusIVR(view, "obd_car_tow_alert_screen")
            }
        }
    }

}
