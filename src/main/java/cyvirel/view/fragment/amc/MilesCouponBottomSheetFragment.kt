package cyvirel.view.fragment.amc

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.focusAndShowKeyboard
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetMilesCouponEntryBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.amc.MilesCouponRequestModel
import cyvirel.view.model.amc.MilesCouponResponseModel
import cyvirel.view.viewmodel.amc.AMCViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sheet that takes a miles coupon code. On success it posts the response under "miles_coupon" and
 * closes; on failure it stays open.
 */
class MilesCouponBottomSheetFragment :
    BaseBottomSheetDialogFragment<BaseViewModel>() {

    override fun getLayoutRes(): Int = R.layout.bottomsheet_miles_coupon_entry

    override val viewModel: AMCViewModel by viewModel()

    private val binding: BottomsheetMilesCouponEntryBinding by viewBinding(
        BottomsheetMilesCouponEntryBinding::bind,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initObservers()
        setRoundProgressBar()
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Back or an outside tap closes the sheet without setting any fragment result.
        isCancelable = true
    }

    private fun init() {
        binding.apply {
            tilMilesCouponBMCE.setEndIconOnClickListener {
                onCouponEndIconClick(it)
            }

            // Focusing is posted so it runs after the field is attached and laid out.
            etMilesCouponBMCE.post { focusCouponField() }
        }
    }

    private fun initObservers() {
        // Tied to the view lifecycle, so results stop arriving once the sheet's view is destroyed.
        viewModel.getMilesCouponLiveData().observe(
            viewLifecycleOwner,
            EventObserver(::milesCouponAppliedObserver),
        )
    }

    private fun BottomsheetMilesCouponEntryBinding.onCouponEndIconClick(view: View) {
        // Whitespace-only input is treated as empty and never submitted.
        val code = etMilesCouponBMCE.text.toString().trim()
        val job =
            if (code.isBlank().not()) {
                showRoundProgressBar(true)
                // Each missing preference falls back to "1".
                viewModel.applyMilesCoupon(
                    MilesCouponRequestModel(
                        viewModel.getSharedPreferencesString("selectedCarId", "1"),
                        viewModel.getSharedPreferencesString("selectedCityId", "1"),
                        code,
                        false,
                        true,
                        viewModel.getSharedPreferencesString("selectedUserCarId", "1"),
                    ),
                )
                view.isEnabled = false
                // Keep the end icon disabled briefly to avoid repeated submissions
                viewLifecycleOwner.lifecycleScope.launch {
                    // The coroutine is in the view lifecycle scope, so if the view goes away
                    // within 1500 ms the icon is never re-enabled.
                    delay(1500)
                    view.isEnabled = true
                }
            } else {
                null
            }

        // job is null only when the trimmed code is blank.
        if (job == null) {
            // Empty code: animate the title to draw attention
            tvTitleBMCE.startAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.shake_attention))
        }
    }

    private fun BottomsheetMilesCouponEntryBinding.focusCouponField() {
        etMilesCouponBMCE.focusAndShowKeyboard()
    }

    private fun milesCouponAppliedObserver(resultState: ResultState) {
        // The progress bar is hidden for every result. If a Success does not carry a
        // MilesCouponResponseModel, the sheet stays open with no message.
        showRoundProgressBar(false)
        when (resultState) {
            is ResultState.Success -> {
                val milesCouponModel: MilesCouponResponseModel? =
                    resultState.data as? MilesCouponResponseModel?
                if (milesCouponModel != null) {
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_submit_miles_coupon",
                        bundleOf(
                            "coupon_code" to binding.etMilesCouponBMCE.text.toString().trim(),
                            "fire_screen" to "miles_coupon_bottomsheet",
                            "success" to "success",
                            "times_prime" to arguments?.getBoolean(
                                "times_prime",
                                false,
                            ),
                        ),
                    )
                    // The parent must listen on this same "miles_coupon" request key to receive
                    // the model.
                    setFragmentResult(
                        "miles_coupon",
                        bundleOf(
                            "miles_coupon" to milesCouponModel,
                        ),
                    )
                    // The keyboard is hidden before dismissing because the focused coupon field
                    // raised it.
                    Utils.hideKeyboard(requireActivity())
                    dismiss()
                }
            }

            is ResultState.Failure -> {
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_submit_miles_coupon",
                    bundleOf(
                        "coupon_code" to binding.etMilesCouponBMCE.text.toString().trim(),
                        "fire_screen" to "miles_coupon_bottomsheet",
                        "success" to "failure",
                        "times_prime" to arguments?.getBoolean(
                            "times_prime",
                            false,
                        ),
                    ),
                )
                // The sheet stays open so the code can be corrected and resubmitted.
                Utils.showToast(requireActivity(), resultState.errorMessage)
            }
        }
    }
}
