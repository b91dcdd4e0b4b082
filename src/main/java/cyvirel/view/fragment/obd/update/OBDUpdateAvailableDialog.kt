/*
 * A full-screen, cancelable dialog with a transparent window shows the firmware title with the
 * version appended and the description. Both buttons log a page event and dismiss; update also
 * opens the FIRMWARE_UPDATE page.
 */
package cyvirel.view.fragment.obd.update

import android.os.Bundle
import android.view.View
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentUpdateAvailableBinding
import cyvirel.retail.utils.viewBinding

/**
 * Offers the device's new firmware (arguments "data", the description, and "obd_version"):
 * update opens the firmware update page, later closes the dialog.
 */
class OBDUpdateAvailableDialog : BaseDialogFragment<BaseViewModel>(), View.OnClickListener {
    private val binding: FragmentUpdateAvailableBinding by viewBinding(FragmentUpdateAvailableBinding::bind)

    override fun getLayoutRes() = R.layout.fragment_update_available

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With no obd_version the text would end in a space, which trim removes.
        binding.tvUpdateTitleFUA.text = "${getString(R.string.firmware_update)} ${arguments?.getString("obd_version").orEmpty()}".trim()
        binding.tvUpdateSubTitleFUA.text = arguments?.getString("data").orEmpty()
        binding.tvLaterBtnFUA.setOnClickListener(this)
        binding.tvUpdateBtnFUA.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.tvLaterBtnFUA.id -> {
                setPageEvent("dismiss_firmware_update_available", "firmwareAvailableScreen")
                dismiss()
            }
            binding.tvUpdateBtnFUA.id -> {
                dismiss()
                setPageEvent("tap_firmware_update_available", "firmwareAvailableScreen")
                // Called after dismiss and with null arguments, so the firmware page receives
                // nothing from this dialog.
                addFragment("FIRMWARE_UPDATE", null)
            }
        }
    }
}
