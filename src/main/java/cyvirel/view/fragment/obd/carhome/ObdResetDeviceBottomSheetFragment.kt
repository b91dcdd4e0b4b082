/*
 * Runs an OBD device reset as a bottom sheet: it shows an image, a header, a subheader and two
 * buttons, and sends a reset request through OBDViewModel, whose result changes those views. The
 * texts come from an optional parcelable "data" argument, with string resources as fallbacks. The
 * result observer and onClick change the same views, and the main button's current text decides
 * which branch a later click takes. So the texts set at start-up, by the help click and by the
 * failure handler steer what the next tap does.
 */
package cyvirel.view.fragment.obd.carhome

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentDeviceResetStatusBinding
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.RealTimeLinkStaticModel
import cyvirel.view.viewmodel.obd.OBDViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ObdResetDeviceBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>(),
    View.OnClickListener {
    private val binding by viewBinding(FragmentDeviceResetStatusBinding::bind)
    /**
     * This is the only source of the reset request, the reset result stream and the stored din/vin
     * values used by obdQueryParam.
     */
    val viewModel: OBDViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_device_reset_status

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets a back press or a tap outside the sheet dismiss it, as well as the cancel icon.
        isCancelable = true
    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        ImageLoader.loadDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.icon_reset_baseline
            ), binding.ivDeviceOBDRS
        )
        binding.ivCancelOBDRS.setOnClickListener(this)
        // The observer uses viewLifecycleOwner, so it is registered here, after the view exists,
        // and before any click can start a reset.
        setObserver()
        arguments?.let { bundle ->
            val data: RealTimeLinkStaticModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("data", RealTimeLinkStaticModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("data") as? RealTimeLinkStaticModel
            }

            data?.let { realTimeData ->
                binding.ivHeaderOBDRS.text = realTimeData.popupTitle ?: getString(R.string.header_device_reset_status)
                binding.ivSubHeaderOBDRS.text = realTimeData.popupSubTitle ?: getString(R.string.subheader_device_reset_status)
                binding.ivGoodOBDRS.text = realTimeData.popupResponse ?: getString(R.string.device_reset_status_good)
                binding.ivHelpOBDRS.text = realTimeData.popupHelp ?: getString(R.string.device_reset_help_text)

                binding.ivGoodOBDRS.setOnClickListener(this)
                binding.ivHelpOBDRS.setOnClickListener(this)
                // Returning here skips the default block below, which would otherwise overwrite
                // the popup texts just set.
                return
            }
        }
        // No popup data passed in: fall back to the default texts
        binding.ivHeaderOBDRS.text = getString(R.string.header_device_reset_status)
        binding.ivSubHeaderOBDRS.text = getString(R.string.subheader_device_reset_status)
        binding.ivGoodOBDRS.text = getString(R.string.device_reset_status_good)
        binding.ivHelpOBDRS.text = getString(R.string.device_reset_help_text)
        binding.ivGoodOBDRS.setOnClickListener(this)
        binding.ivHelpOBDRS.setOnClickListener(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // The sheet container is looked up when the dialog is shown, then forced fully
            // expanded so the whole layout is visible without dragging. Being hideable lets a
            // swipe down close it.
            setOnShowListener { di ->
                val bottomSheet: FrameLayout? =
                    (di as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)
                bottomSheet?.let { it ->
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                    BottomSheetBehavior.from(it).isHideable = true
                    BottomSheetBehavior.from(it)
                }
            }
        }
    }

    private fun setObserver() {
        // Success shows the completed icon and connected texts and hides the animation and both
        // buttons, leaving only the cancel icon. Failure swaps in the not-responding state after a
        // delay.
        viewModel.aresetDeviceLiveDataStatus().observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is ResultState.Success -> {
                    ImageLoader.loadDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.icon_reset_complete
                        ), binding.ivDeviceOBDRS
                    )
                    binding.ivHeaderOBDRS.text = getString(R.string.conneted_device_reset_status)
                    binding.ivSubHeaderOBDRS.text = getString(R.string.header_device_connected_reset_status)
                    binding.ivLottieDeviceOBDRS.makeGone()
                    binding.ivDeviceOBDRS.makeVisible()
                    binding.ivGoodOBDRS.makeGone()
                    binding.ivHelpOBDRS.makeGone()
                }

                is ResultState.Failure -> {
                    // Keep the reset animation running for a while before showing the failure state
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // The delayed block can run after the sheet is dismissed and its view
                            // destroyed, for example when closed within the 4000 ms. This check
                            // then skips all view updates.
                            if (view == null) return@postDelayed
                            binding.ivLottieDeviceOBDRS.pauseAnimation()
                            binding.ivLottieDeviceOBDRS.makeGone()
                            binding.ivDeviceOBDRS.makeVisible()
                            ImageLoader.loadDrawable(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.icon_reset_initial
                                ), binding.ivDeviceOBDRS
                            )
                            binding.ivHeaderOBDRS.text = getString(R.string.device_not_response)
                            binding.ivSubHeaderOBDRS.text =
                                getString(R.string.subheader_device_not_response_status)
                            // This button text is what makes the next tap on the button start a
                            // new reset in onClick.
                            binding.ivGoodOBDRS.text =
                                getString(R.string.device_not_response_status_good)
                            binding.ivGoodOBDRS.makeVisible()
                            binding.ivHelpOBDRS.makeGone()
                        },
                        4000
                    )

                }
            }

        })
    }

    override fun onClick(view: View?) {
        view?.let { itView ->
            when (itView.id) {
                binding.ivCancelOBDRS.id -> {
                    dismiss()
                }
                binding.ivGoodOBDRS.id -> {
                    // After a failed attempt or from the help screen the button triggers a reset;
                    // otherwise it confirms the device is working
                    when (binding.ivGoodOBDRS.text.toString().trim()) {
                        getString(R.string.device_not_response_status_good),
                        getString(R.string.device_help_text) -> {
                            // The animation replaces the device image while the request runs. The
                            // observer hides it again on success, and the failure handler pauses
                            // and hides it.
                            binding.ivLottieDeviceOBDRS.playAnimation()
                            binding.ivHeaderOBDRS.text = getString(R.string.processing_reset_device)
                            binding.ivSubHeaderOBDRS.text = getString(R.string.replace_wait)
                            binding.ivGoodOBDRS.makeGone()
                            binding.ivDeviceOBDRS.makeGone()
                            binding.ivHelpOBDRS.makeGone()
                            binding.ivLottieDeviceOBDRS.makeVisible()
                            // The result of this request arrives through the observer registered
                            // in setObserver, not here.
                            viewModel.resetDevice(obdQueryParam())
                        }
                        else -> {
                            // Shows the same completed state as a Success result, but without
                            // sending any request, as a confirmation that the device already
                            // works.
                            ImageLoader.loadDrawable(
                                ContextCompat.getDrawable(
                                    requireActivity(),
                                    R.drawable.icon_reset_complete
                                ), binding.ivDeviceOBDRS
                            )
                            binding.ivHeaderOBDRS.text = getString(R.string.conneted_device_reset_status)
                            binding.ivSubHeaderOBDRS.text = getString(R.string.header_device_connected_reset_status)
                            binding.ivLottieDeviceOBDRS.makeGone()
                            binding.ivGoodOBDRS.makeGone()
                            binding.ivHelpOBDRS.makeGone()
                        }
                    }
                }

                // The help screen keeps the main button visible but relabels it device_help_text,
                // so that its next tap starts a reset.
                binding.ivHelpOBDRS.id -> {
                    ImageLoader.loadDrawable(
                        ContextCompat.getDrawable(
                            requireActivity(),
                            R.drawable.icon_reset_initial
                        ), binding.ivDeviceOBDRS
                    )
                    binding.ivHeaderOBDRS.text = getString(R.string.device_help_status)
                    binding.ivSubHeaderOBDRS.text = getString(R.string.subheader_device_help_status)
                    binding.ivGoodOBDRS.text = getString(R.string.device_help_text)
                    binding.ivGoodOBDRS.makeVisible()
                    binding.ivHelpOBDRS.makeGone()
                }
            }
        }
    }

    /**
     * Builds the reset request parameters from the stored din and vin of the selected car. Each
     * value is whatever getSharedPreferencesString returns for its key, with an empty default
     * passed in.
     */
    private fun obdQueryParam(): HashMap<String, String> {
        return HashMap<String, String>().apply {
            put("din", viewModel.getSharedPreferencesString("selectCarObdDin", ""))
            put("vin", viewModel.getSharedPreferencesString("selectCarObdVin", ""))
        }
    }
}
