/*
 * Shows an anti-theft alert dialog whose picture, title and buttons depend on the boolean "flag"
 * argument. With flag true it shows the tow alert with only the close control. Otherwise it shows
 * the window-open alert, restyles the close control and adds a live-tracking button. Both controls
 * are routed through onClick.
 */
package cyvirel.view.fragment.obd.antitheft

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.setPaddingToView
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentAntitheftPopupBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.CartViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDAntiTheftReactionDialogFragment : BaseDialogFragment<BaseViewModel>(), View.OnClickListener {
    private val binding by viewBinding(FragmentAntitheftPopupBinding::bind)
    private val viewModel by viewModel<CartViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_antitheft_popup
    }

    override fun onClick(v: View?) {
        v?.let{
            when(it.id) {
                binding.ivCloseATP.id -> {
                    dismiss()
                }
                // Dismisses the dialog first, then asks for the "OBD_LIVE_TRACKING" screen with no
                // arguments.
                binding.ivLiveTrackATP.id -> {
                    dismiss()
                    addFragment("OBD_LIVE_TRACKING", null)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because the dialog is not built yet, so the no-title style and DialogTheme
        // still apply to it.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
        // Clears the window background so only the layout's own drawn shape shows.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // With null arguments neither branch runs, so the layout defaults stay and no click
        // listener is attached.
        arguments?.let {
            // A missing "flag" key reads as false and gives the window-open version.
            if (it.getBoolean("flag", false)) {
                val image = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_antitheft_tow)
                ImageLoader.loadDrawable(image, binding.ivReactionATP)
                binding.ivTitleATP.text = getString(R.string.car_is_on_the_move)
                makeVisible(binding.ivCloseATP)
                makeGone(binding.ivLiveTrackATP)
            }else {
                val image = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_antitheft_break)
                ImageLoader.loadDrawable(image, binding.ivReactionATP)
                binding.ivTitleATP.text = getString(R.string.window_is_open)
                binding.ivCloseATP.background = null
                binding.ivCloseATP.setPaddingToView(4,4,4,4)
                binding.ivCloseATP.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                makeVisible(binding.ivLiveTrackATP)
                binding.ivLiveTrackATP.setOnClickListener(this)
            }
            binding.ivCloseATP.setOnClickListener(this)
        }
    }
}
