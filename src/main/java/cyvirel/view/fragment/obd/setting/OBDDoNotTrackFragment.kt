/*
 * Shows one do-not-track switch, keeps it in step with obdViewModel.doNotTrack, and sends user
 * changes through changeAutoStatusIVR, which reads the key and new state from the switch's tags.
 * Model writes raise isSettingFromModel so the checked listener does not send them back. A tap
 * sends from onClick; any other user change is sent from a posted check, and pendingSwitch keeps
 * the two from sending the same toggle twice.
 */
package cyvirel.view.fragment.obd.setting

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.addCallback
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperOBDGeneric
import cyvirel.retail.databinding.FragmentDoNotTrackBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDDoNotTrackFragment : BaseWrapperOBDGeneric<BaseViewModel>(),
    CompoundButton.OnCheckedChangeListener {
    private val binding by viewBinding { FragmentDoNotTrackBinding.bind(it) }
    /**
     * True only while the observer writes isChecked, so onCheckedChanged can tell model updates
     * from user changes.
     */
    private var isSettingFromModel = false
    /**
     * The switch whose change is waiting for its posted send; onClick sets it to null to cancel
     * that send.
     */
    private var pendingSwitch: CompoundButton? = null
    override val viewModel by viewModel<OBDViewModel>()

    private fun init() {
        initViews()
        initListeners()
        initData()
        initObservers()
    }

    private fun initData() {
        obdViewModel.doNotTrack.observe(viewLifecycleOwner) {
            isSettingFromModel = true
            // A null value shows as unchecked.
            binding.scDoNotTrackToggle.isChecked = it?.doNotTrack ?: false
            isSettingFromModel = false
        }

    }

    private fun initListeners() {
        binding.ivBackToolbarTAF.setOnClickListener(this)
        binding.scDoNotTrackToggle.setOnCheckedChangeListener(null)
        binding.scDoNotTrackToggle.setOnClickListener(this)
        binding.scDoNotTrackToggle.setOnCheckedChangeListener(this)
    }

    private fun initObservers() {
        setObserverForAutoStatus()
    }


    private fun initViews() {
        // Tied to this fragment's view lifecycle, so the back handler is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            popBackStack()
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_do_not_track

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        val btnView = binding.scDoNotTrackToggle
        // The ids changeAutoStatusIVR reads the toggled key and its state from (pinned to its numeric ids).
        btnView.setTag(R.id.tag_data, "do_not_track")
        btnView.setTag(R.id.tag_position, isChecked)
        // A user change that no click follows (a drag) is sent from here.
        if (!isSettingFromModel && buttonView != null && buttonView.isClickable) {
            pendingSwitch = buttonView
            // Posting delays the send until the current event is done. On a tap, the switch calls
            // this listener before onClick, so onClick clears pendingSwitch first and this block
            // then skips.
            buttonView.post {
                if (pendingSwitch == buttonView) {
                    pendingSwitch = null
                    changeAutoStatusIVR(buttonView, "obd_car_do_not_track_screen")
                }
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.ivBackToolbarTAF -> popBackStack()
            R.id.scDoNotTrackToggle -> {
                // Cancels the send posted by onCheckedChanged for this same tap.
                pendingSwitch = null
                changeAutoStatusIVR(view, "obd_car_do_not_track_screen")
            }
        }


    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
}
