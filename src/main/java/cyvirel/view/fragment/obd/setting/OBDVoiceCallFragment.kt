/*
 * Shows a voice alert settings screen with one master toggle and four alert switches. Values from
 * the view model's doNotTrack data set the switches, and a flag keeps those programmatic changes
 * from being sent back. When the user changes a switch, onCheckedChanged tags the switches with
 * their setting keys and the checked value. Then either the click that follows or a posted
 * fallback passes the switch to changeAutoStatusIVR. The master value decides whether the four
 * switches can be clicked and which background their rows show.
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
import cyvirel.retail.databinding.FragmentObdVoiceAlertsBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDVoiceCallFragment : BaseWrapperOBDGeneric<BaseViewModel>(),
    CompoundButton.OnCheckedChangeListener {

    private val voiceCallViewModel by viewModel<OBDViewModel>()
    private val binding by viewBinding(FragmentObdVoiceAlertsBinding::bind)
    /**
     * True only while initData writes model values into the switches; each isChecked assignment
     * calls onCheckedChanged synchronously, which reads this flag to skip sending.
     */
    private var isSettingFromModel = false
    /**
     * Switch whose change waits in a posted runnable; onClick clears it so the same change is not
     * sent twice.
     */
    private var pendingSwitch: CompoundButton? = null
    override fun getViewModel(): OBDViewModel {
        return voiceCallViewModel
    }

    /**
     * Null and false both take the else branch, so the four switches become unclickable with the
     * grey outlined rows; only true makes them clickable with green rows. The master toggle itself
     * is not touched here.
     */
    private fun checkEnabledStatus(isSwitchEnabled: Boolean?) {
        with(binding.clIncludeVoiceAlerts) {
            if (isSwitchEnabled == true) {
                switchIgnitionAlert.isClickable = true
                switchGeofenceAlert.isClickable = true
                switchAntitheftAlert.isClickable = true
                switchTowAwayAlert.isClickable = true
                clIgnitionAlerts.setBackground(R.drawable.drawable_green_auto_reward_rounded)
                clAntitheftAlerts.setBackground(R.drawable.drawable_green_auto_reward_rounded)
                clGeofenceAlerts.setBackground(R.drawable.drawable_green_auto_reward_rounded)
                clTowAlerts.setBackground(R.drawable.drawable_green_auto_reward_rounded)
            } else {
                switchIgnitionAlert.isClickable = false
                switchGeofenceAlert.isClickable = false
                switchAntitheftAlert.isClickable = false
                switchTowAwayAlert.isClickable = false
                clIgnitionAlerts.setBackground(R.drawable.drawable_grey_outlined_rounded)
                clAntitheftAlerts.setBackground(R.drawable.drawable_grey_outlined_rounded)
                clGeofenceAlerts.setBackground(R.drawable.drawable_grey_outlined_rounded)
                clTowAlerts.setBackground(R.drawable.drawable_grey_outlined_rounded)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Listeners are attached before initData starts observing, so model values already reach
     * onCheckedChanged; only isSettingFromModel stops them from being sent.
     */
    private fun init() {
        initObservers()
        initViews()
        initListeners()
        initData()
    }

    private fun initData() {
        // A null emission leaves the switches as they are; for a non-null value a missing or false
        // field gives an unchecked switch, e.g. ign_vo null unchecks the ignition switch.
        obdViewModel.doNotTrack.observe(viewLifecycleOwner) {
            if (it != null) {
                isSettingFromModel = true
                with(binding.clIncludeVoiceAlerts) {
                    switchIgnitionAlert.isChecked = it.ign_vo == true
                    switchGeofenceAlert.isChecked = it.geofence_vo == true
                    switchAntitheftAlert.isChecked = it.atVo == true
                    switchTowAwayAlert.isChecked = it.towVo == true
                    checkEnabledStatus(it.voAlerts == true)
                    binding.scVoiceAlertToggle.isChecked = it.voAlerts == true
                }
                // Reset only after all assignments, since each one notifies the listener
                // synchronously, so later user changes are sent again.
                isSettingFromModel = false

            }
        }
    }

    private fun initListeners() {
        // The fragment is the click listener for all these views, and onClick routes them by view
        // ID.
        binding.ivBackToolbarTAF.setOnClickListener(this)
        binding.scVoiceAlertToggle.apply {
            setOnCheckedChangeListener(null)
            setOnClickListener(this@OBDVoiceCallFragment)
            setOnCheckedChangeListener(this@OBDVoiceCallFragment)
        }
        binding.clIncludeVoiceAlerts.apply {
            switchGeofenceAlert.apply {
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener(this@OBDVoiceCallFragment)
                setOnClickListener(this@OBDVoiceCallFragment)
            }
            switchIgnitionAlert.apply {
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener(this@OBDVoiceCallFragment)
                setOnClickListener(this@OBDVoiceCallFragment)
            }
            switchTowAwayAlert.apply {
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener(this@OBDVoiceCallFragment)
                setOnClickListener(this@OBDVoiceCallFragment)
            }
            switchAntitheftAlert.apply {
                setOnCheckedChangeListener(null)
                setOnCheckedChangeListener(this@OBDVoiceCallFragment)
                setOnClickListener(this@OBDVoiceCallFragment)
            }
        }
    }

    private fun initObservers() {
        setObserverForAutoStatus()
    }

    private fun initViews() {
        // The callback is bound to this fragment's view lifecycle, so it is removed when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_obd_voice_alerts
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Tag each switch with its setting key and the latest checked value
        binding.scVoiceAlertToggle.setTag(R.id.tag_data, "vo_alerts")
        // Every switch receives the same isChecked value, the one from this latest change,
        // whichever switch caused it.
        binding.scVoiceAlertToggle.setTag(R.id.tag_position, isChecked)
        binding.clIncludeVoiceAlerts.switchIgnitionAlert.apply {
            setTag(R.id.tag_data, "ign_vo")
            setTag(R.id.tag_position, isChecked)
        }
        binding.clIncludeVoiceAlerts.switchGeofenceAlert.apply {
            setTag(R.id.tag_data, "geofence_vo")
            setTag(R.id.tag_position, isChecked)
        }
        binding.clIncludeVoiceAlerts.switchAntitheftAlert.apply {
            setTag(R.id.tag_data, "at_vo")
            setTag(R.id.tag_position, isChecked)
        }
        binding.clIncludeVoiceAlerts.switchTowAwayAlert.apply {
            setTag(R.id.tag_data, "tow_vo")
            setTag(R.id.tag_position, isChecked)
        }
        // A user change that no click follows (a drag) is sent from here.
        if (!isSettingFromModel && buttonView != null && buttonView.isClickable) {
            pendingSwitch = buttonView
            buttonView.post {
                // Only the latest pending switch is sent; if a click or another switch's change
                // replaced it before this runs, this runnable does nothing.
                if (pendingSwitch == buttonView) {
                    pendingSwitch = null
                    changeAutoStatusIVR(buttonView, "obd_voice_alert_screen")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackToolbarTAF -> popBackStack()
            // A tap is sent here at once; clearing pendingSwitch cancels the send that
            // onCheckedChanged posted for the same change.
            R.id.scVoiceAlertToggle, R.id.switchIgnitionAlert, R.id.switchTowAwayAlert, R.id.switchAntitheftAlert, R.id.switchGeofenceAlert -> {
                pendingSwitch = null
                changeAutoStatusIVR(view, "obd_voice_alert_screen")
            }
        }
    }
}
