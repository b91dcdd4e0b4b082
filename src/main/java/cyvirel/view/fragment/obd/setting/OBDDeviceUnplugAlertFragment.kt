/*
 * Shows a master unplug alert switch with call and SMS switches under it, fills them from observed
 * model data and sends each user change through changeAutoStatusIVR with a screen name. initData
 * sets isSettingFromModel while it writes model values, so the change listener sends nothing for
 * them. A tap runs onCheckedChanged and then onClick, while a drag runs only onCheckedChanged, so
 * pendingSwitch and a posted check make each change send once.
 */
package cyvirel.view.fragment.obd.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.FragmentObdDeviceUnplugAlertBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment listens for checked changes on all three switches and for clicks on them and on the
 * toolbar back icon.
 */
class OBDDeviceUnplugAlertFragment : BaseWrapperOBDGeneric<BaseViewModel>(),
    CompoundButton.OnCheckedChangeListener {

    /**
     * True only while initData writes model values into the switches.
     */
    private var isSettingFromModel = false
    /**
     * Holds the switch whose posted send is still due; onClick clears it, so a tap sends only from
     * onClick.
     */
    private var pendingSwitch: CompoundButton? = null

    override val viewModel: OBDViewModel by viewModel()
    private val binding by viewBinding(FragmentObdDeviceUnplugAlertBinding::bind)
    override fun getLayoutRes(): Int = R.layout.fragment_obd_device_unplug_alert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
     * The call and SMS switches become clickable with the white background only when the master
     * alert is on. Otherwise they are locked and greyed, which also makes onCheckedChanged skip
     * sending for them.
     */
    private fun checkEnabledStatus(isSwitchEnabled: Boolean?) {
        binding.clIncludeIVR.apply {
            // Only true unlocks; false and null both lock.
            if (isSwitchEnabled == true) {
                switchSlotOBDCall.isClickable = true
                switchSlotOBDSMS.isClickable = true
                clAutomatedCalls.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.shape_radius_0_white
                )
                clAutomatedSMS.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.shape_radius_0_white
                )
            } else {
                switchSlotOBDCall.isClickable = false
                switchSlotOBDSMS.isClickable = false
                clAutomatedCalls.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.shape_radius_0_grey_alpha_0
                )
                clAutomatedSMS.background = ContextCompat.getDrawable(
                    requireActivity(), R.drawable.shape_radius_0_grey_alpha_0
                )
            }
        }
    }

    private fun initData() {
        // Each non-null emission resets all three switches, applying the lock state before the
        // checked states; a null emission leaves them unchanged.
        obdViewModel.doNotTrack.observe(viewLifecycleOwner) {
            it?.let { model ->
                checkEnabledStatus(model.drAlerts == true)
                // Each of the three isChecked writes that changes a switch calls onCheckedChanged
                // synchronously, which rewrites tags but posts no send. A null field shows its
                // switch as off.
                isSettingFromModel = true
                binding.apply {
                    scDeviceUnplugAlertToggle.isChecked = model.drAlerts ?: false
                    clIncludeIVR.switchSlotOBDCall.isChecked = model.autoDr ?: false
                    clIncludeIVR.switchSlotOBDSMS.isChecked = model.autoDrMsg ?: false
                }
                isSettingFromModel = false
            }
        }
    }

    private fun initObservers() {
        setObserverForAutoStatus()
    }

    private fun initViews() {
        // The callback is tied to this fragment's view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
    }

    private fun initListeners() {
        binding.apply {
            ivBackToolbarTAF.setOnClickListener(this@OBDDeviceUnplugAlertFragment)
            scDeviceUnplugAlertToggle.setOnCheckedChangeListener(null)
            // Each switch needs both listeners: the checked change fills the tags and the click
            // sends the update; a checked change with no click (a drag) sends it too.
            scDeviceUnplugAlertToggle.setOnClickListener(this@OBDDeviceUnplugAlertFragment)
            scDeviceUnplugAlertToggle.setOnCheckedChangeListener(this@OBDDeviceUnplugAlertFragment)
            clIncludeIVR.switchSlotOBDCall.setOnCheckedChangeListener(null)
            clIncludeIVR.switchSlotOBDCall.setOnCheckedChangeListener(
                this@OBDDeviceUnplugAlertFragment
            )
            clIncludeIVR.switchSlotOBDCall.setOnClickListener(this@OBDDeviceUnplugAlertFragment)
            clIncludeIVR.switchSlotOBDSMS.setOnCheckedChangeListener(null)
            clIncludeIVR.switchSlotOBDSMS.setOnCheckedChangeListener(
                this@OBDDeviceUnplugAlertFragment
            )
            clIncludeIVR.switchSlotOBDSMS.setOnClickListener(this@OBDDeviceUnplugAlertFragment)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackToolbarTAF -> popBackStack()
            R.id.switchSlotOBDSMS,
            R.id.switchSlotOBDCall,
            R.id.scDeviceUnplugAlertToggle -> {
                // Clearing this makes the runnable that onCheckedChanged posted for the same tap
                // skip it.
                pendingSwitch = null
                changeAutoStatusIVR(view, "obd_car_device_unplugged_screen")
            }
        }
    }

    /**
     * A tap on a switch toggles it before its click listener runs, so these tags are set before
     * onClick passes the view to changeAutoStatusIVR. Setting isChecked from code in initData also
     * lands here, but it only rewrites tags and sends nothing because isSettingFromModel is set.
     * A user change that no click follows (a drag) is sent from the posted check below.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.apply {
            scDeviceUnplugAlertToggle.apply {
                setTag(R.id.tag_data,"dr_alerts")
                setTag(R.id.tag_position,isChecked)
            }
            clIncludeIVR.switchSlotOBDCall.apply {
                setTag(R.id.tag_data,"auto_dr")
                setTag(R.id.tag_position,isChecked)
            }
            clIncludeIVR.switchSlotOBDSMS.apply {
                setTag(R.id.tag_data,"auto_dr_msg")
                setTag(R.id.tag_position,isChecked)
            }
        }
        // Switches locked by checkEnabledStatus fail the isClickable test and send nothing from
        // here.
        if (!isSettingFromModel && buttonView != null && buttonView.isClickable) {
            pendingSwitch = buttonView
            buttonView.post {
                // Tap on the call switch: pendingSwitch becomes that switch, the click nulls it,
                // and the runnable skips. Drag: no click follows, so the runnable still finds the
                // switch and sends. If a second switch changes before the first runnable runs,
                // only the later switch sends.
                if (pendingSwitch == buttonView) {
                    pendingSwitch = null
                    changeAutoStatusIVR(buttonView, "obd_car_device_unplugged_screen")
                }
            }
        }
    }
}
