/*
 * Shows an OBD device's firmware update status and lets the user start or retry an update. On view
 * creation the fragment shows a loader, requests the status from the view model and observes two
 * event streams. The status response stores the model and chooses which center views and texts to
 * show from isUpdated, updateBeforeTwtMinutes, updating and the old and new version strings. The
 * update-request response reuses that stored model to show the in-progress instructions. Tapping
 * the update button disables it until the request's response arrives.
 */
package cyvirel.view.fragment.obd.setting

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentFirmwareUpdateBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.OBDFirmWareUpdateModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDFirmWareUpdateFragment : BaseWrapperFragment<BaseViewModel>(), View.OnClickListener {

    private val binding: FragmentFirmwareUpdateBinding by viewBinding(FragmentFirmwareUpdateBinding::bind)
    /**
     * The base class's view model is overridden with this instance, and getViewModel returns it,
     * so every call below goes to the same object.
     */
    override val obdViewModel: OBDViewModel by viewModel()
    /**
     * Holds the last status model that had a static text section. It is null until the first such
     * status arrives, and the update-request observer does nothing beyond re-enabling the button
     * while it is null.
     */
    private var dataModel: OBDFirmWareUpdateModel? = null

    override fun getLayoutRes() = R.layout.fragment_firmware_update
    override fun getViewModel() = obdViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.incRateToolbar.tvHelpToolbar.makeGone()
        binding.incRateToolbar.ivBackToolbar.setOnClickListener(this)
        binding.tvCenterUpdateFUF.setOnClickListener(this)
        // Observers are registered before the status request is sent, so the first response is not
        // missed.
        setObserver()
        // Every result on either stream hides this loader, whether it succeeds or fails.
        binding.clLoaderFUF.makeVisible()
        getViewModel().getOBDFirmWareUpdate(obdQueryParam())
        setPageEvent("init_firmware_update", "firmwareScreen")
    }

    private fun setObserver() {
        getViewModel().getOBDFirmwareUpdateLiveData().observe(
            viewLifecycleOwner, EventObserver { state ->
                binding.clLoaderFUF.makeGone()
                // Only the Failure and Success branches are handled; any other state only hides
                // the loader.
                when (state) {
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), state.errorMessage)
                    }
                    is ResultState.Success -> {
                        // A status with no data, data of another type, or no static section leaves
                        // the screen unchanged. In that case the model is not stored.
                        val dataModel = state.data ?: return@EventObserver
                        val model = dataModel as? OBDFirmWareUpdateModel ?: return@EventObserver
                        val data = model.static ?: return@EventObserver
                        this.dataModel = model
                        // The header subtitle shows the device id, or an empty string when it is
                        // null.
                        binding.tvSubTitleFUF.text = data.deviceId.orEmpty()

                        // The states below are mutually exclusive; at most one of them applies
                        if (model.isUpdated != true && model.updateBeforeTwtMinutes == true && (model.newVer
                                ?: "") != (model.oldVer ?: "") && model.updating ?: 0 == 0
                        ) {
                            // Shows the update-failed state with a warning icon and a try-again
                            // button. Example: oldVer "1.0", newVer "1.1", isUpdated null,
                            // updating null. Nulls count as not updated and updating 0, so this
                            // branch runs.
                            binding.ivSymbolFUF.makeVisible()
                            binding.tvCenterMsgFUF.makeVisible()
                            binding.tvCenterUpdateFUF.makeVisible()
                            binding.tvCenterUpdateFUF.text =
                                data.tryAgain.orEmpty()
                            binding.tvCenterMsgFUF.text =
                                data.updateFailed.orEmpty()
                            ImageLoader.loadDrawable(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.ic_btn_warning
                                ), binding.ivSymbolFUF
                            )
                        }

                        // Shows the updated message when versions match and updateBeforeTwtMinutes
                        // is true. The updating value is not checked in this case.
                        if (model.isUpdated == true && model.updateBeforeTwtMinutes == true && (model.newVer
                                ?: "") == (model.oldVer ?: "")
                        ) {
                            binding.ivSymbolFUF.makeVisible()
                            binding.tvCenterMsgFUF.makeVisible()
                            ImageLoader.loadDrawable(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.running_selected_radio
                                ), binding.ivSymbolFUF
                            )
                            binding.tvCenterMsgFUF.text =
                                data.updated.orEmpty()
                        }

                        // Shows the up-to-date message when the update is complete, versions match
                        // and updateBeforeTwtMinutes is not true. The updating value must be null
                        // or 0.
                        if (model.isUpdated == true && model.updateBeforeTwtMinutes != true && (model.newVer
                                ?: "") == (model.oldVer ?: "") && model.updating ?: 0 == 0
                        ) {
                            binding.ivSymbolFUF.makeVisible()
                            binding.tvCenterMsgFUF.makeVisible()
                            binding.tvCenterMsgFUF.text =
                                data.upToDate.orEmpty()
                        }


                        // Offers a new version with the update button. The button text is not set
                        // here, so it keeps the text it already has, which onClick compares
                        // against.
                        if (model.isUpdated != true && model.updateBeforeTwtMinutes != true && (model.newVer
                                ?: "") != (model.oldVer ?: "") && model.updating ?: 0 == 0
                        ) {
                            binding.tvCenterTitleFUF.makeVisible()
                            binding.tvCenterSubTitleFUF.makeVisible()
                            binding.tvCenterUpdateFUF.makeVisible()
                            binding.tvCenterTitleFUF.text =
                                getString(R.string.new_version_available, model.newVer ?: "")
                            binding.tvCenterSubTitleFUF.text =
                                data.newVersionUpdate.orEmpty()
                        }


                        // Shows the in-progress state when updating is 1. This case does not
                        // compare version strings. A null updating counts as 0 and never matches
                        // here.
                        if (model.isUpdated != true && model.updateBeforeTwtMinutes == true && model.updating ?: 0 == 1
                        ) {

                            binding.tvCenterTitleFUF.makeVisible()
                            binding.tvCenterSubTitleFUF.makeVisible()
                            binding.tvCenterMsgFUF.makeVisible()
                            binding.tvCenterTitleFUF.text =
                                getString(R.string.new_version_available, model.newVer ?: "")
                            binding.tvCenterSubTitleFUF.text =
                                data.newVersionUpdate.orEmpty()
                            binding.tvCenterMsgFUF.text =
                                data.updateInstructions.orEmpty()
                        }


                        // The footer is filled on every parsed status, whichever state branch ran
                        // or if none did. Its last value comes from the shared preference
                        // "selectCarObdDin", defaulting to empty.
                        binding.tvFooterFUF.makeVisible()
                        binding.tvFooterFUF.text = getString(
                            R.string.firmware_version_footer,
                            data.currentFirmwareVersion.orEmpty(),
                            data.stableVersion.orEmpty(),
                            data.din.orEmpty(),
                            getViewModel().getSharedPreferencesString("selectCarObdDin", "")
                        )
                    }
                }

            }
        )

        getViewModel().getOBDPutFirmwareUpdateLiveData().observe(viewLifecycleOwner,
            EventObserver { state ->
                binding.clLoaderFUF.makeGone()
                // The button is re-enabled on both failure and success. On success it is then
                // hidden, so re-enabling mainly matters after a failure.
                binding.tvCenterUpdateFUF.apply {
                    isClickable = true
                    isEnabled = true
                }
                when (state) {
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), state.errorMessage)
                    }
                    is ResultState.Success -> {
                        // Builds its texts from the status model stored earlier, because this
                        // response's own data is not read.
                        val dataModel = this.dataModel ?: return@EventObserver
                        binding.ivSymbolFUF.makeGone()
                        val data = dataModel.static ?: return@EventObserver
                        binding.tvCenterTitleFUF.makeVisible()
                        binding.tvCenterSubTitleFUF.makeVisible()
                        binding.tvCenterMsgFUF.makeVisible()
                        // The update button is hidden while the in-progress instructions are
                        // shown. It is never made visible again within this observer.
                        binding.tvCenterUpdateFUF.makeGone()
                        binding.tvCenterTitleFUF.text =
                            getString(R.string.new_version_available, dataModel.newVer ?: "")
                        binding.tvCenterSubTitleFUF.text =
                            data.newVersionUpdate.orEmpty()
                        binding.tvCenterMsgFUF.text =
                            data.updateInstructions.orEmpty()
                    }
                }
            }
        )
    }

    override fun onClick(view: View?) {
        // The base handler runs first. A null view is then ignored.
        super.onClick(view)
        view ?: return
        when (view.id) {
            binding.incRateToolbar.ivBackToolbar.id -> {
                popBackStack()
            }
            binding.tvCenterUpdateFUF.id -> {
                // Disabling the button blocks repeat taps from sending duplicate update requests
                // until the update-request observer re-enables it.
                binding.tvCenterUpdateFUF.apply {
                    isClickable = false
                    isEnabled = false
                }
                getViewModel().uptOBDFirmWareUpdate(obdQueryParam())
                // The button's current text decides which analytics event is logged. After the
                // failed state set the text to the server's tryAgain string, the try-again event
                // is recorded instead of the update event.
                if (binding.tvCenterUpdateFUF.text.toString() == getString(R.string.firmware_update))
                    setPageEvent(
                        "tap_firmware_update",
                        "firmwareScreen"
                    )
                else
                    setPageEvent(
                        "tap_try_again_firmware_update",
                        "firmwareScreen"
                    )
            }
        }

    }


}
