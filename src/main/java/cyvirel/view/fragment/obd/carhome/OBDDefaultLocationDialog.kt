/*
 * Shows a full-screen, cancelable notice that the car's location is a default one, reusing the
 * firmware-update layout. Styling is applied in onCreate before the dialog is built, and the texts
 * are replaced in onViewCreated. The secondary button is hidden, and the remaining button only
 * dismisses.
 */
package cyvirel.view.fragment.obd.carhome

import android.os.Bundle
import android.view.View
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentUpdateAvailableBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDDefaultLocationDialog : BaseDialogFragment<BaseViewModel>(), View.OnClickListener {
    private val binding: FragmentUpdateAvailableBinding by viewBinding(FragmentUpdateAvailableBinding::bind)
    private val viewModel by viewModel<CartViewModel>()

    /**
     * This layout is shared with the firmware-update notice, so every text on it is overwritten in
     * onViewCreated.
     */
    override fun getLayoutRes() = R.layout.fragment_update_available

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                binding.tvLaterBtnFUA.id -> {
                    setPageEvent("dismiss_firmware_update_available", "firmwareAvailableScreen")
                    dismiss()
                }

                binding.tvUpdateBtnFUA.id -> {
                    dismiss()
                    setPageEvent("tap_firmware_update_available", "firmwareAvailableScreen")
                    addFragment("FIRMWARE_UPDATE", null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the Dialog is created, for the title-less full-screen style
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Hiding the "later" button leaves a single action on this notice.
        binding.tvLaterBtnFUA.makeGone()

        binding.tvUpdateTitleFUA.text = "This is default location."
        binding.tvUpdateSubTitleFUA.text = "We will update your location when your car will move."
        binding.tvUpdateBtnFUA.text = getString(R.string.got_it)
        // "Got it" only closes this notice; onClick's branch for this id opens the firmware update.
        binding.tvUpdateBtnFUA.setOnClickListener { dismiss() }
    }
}
