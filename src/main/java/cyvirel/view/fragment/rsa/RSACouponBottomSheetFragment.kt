/*
 * Bottom sheet that takes a coupon code, submits it through CartViewModel and hands the applied
 * coupon back to its caller. Tapping the field's end icon reads the trimmed code and starts the
 * request with the selected car, city and user car IDs read from shared preferences. The reply
 * arrives as an event on RSACouponLiveData, observed from onViewCreated. Success logs an analytics
 * event, posts the model as a fragment result under "rsa_coupon" and dismisses the sheet. Failure
 * logs the event and shows a toast, leaving the sheet open.
 */
package cyvirel.view.fragment.rsa

import android.os.Bundle
import android.text.InputFilter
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
import cyvirel.view.model.rsa.RSAApplyCouponModel
import cyvirel.view.model.rsa.RSACouponRequestModel
import cyvirel.view.viewmodel.CartViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RSACouponBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {
    /**
     * Koin-provided instance that makes the coupon call and emits its result; the base class's
     * generic BaseViewModel type is not used for this.
     */
    val viewModel: CartViewModel by viewModel()
    private val binding: BottomsheetMilesCouponEntryBinding by viewBinding(BottomsheetMilesCouponEntryBinding::bind)

    override fun getLayoutRes() = R.layout.bottomsheet_miles_coupon_entry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initObservers()
        setRoundProgressBar()
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    private fun init() {
        binding.apply {
            etMilesCouponBMCE.apply {
                // Typed letters are upper-cased, so both the submitted code and the logged code
                // are uppercase.
                filters = arrayOf<InputFilter>(InputFilter.AllCaps())
                binding.tilMilesCouponBMCE.setEndIconOnClickListener { onEndIconClick(this@RSACouponBottomSheetFragment, binding, it) }
                // Posting defers focus until the view is attached, so the keyboard can open.
                post { etMilesCouponBMCE.focusAndShowKeyboard() }
            }
        }
    }

    private fun initObservers() {
        // Bound to viewLifecycleOwner, so results stop arriving once the sheet's view is
        // destroyed.
        viewModel.RSACouponLiveData.observe(viewLifecycleOwner, EventObserver{
            onRsaCouponState(this@RSACouponBottomSheetFragment, it)
        })
    }

    companion object {
        /**
         * The fragment is passed explicitly because companion functions have no instance;
         * with(fragment) exposes its members.
         */
        private fun onEndIconClick(fragment: RSACouponBottomSheetFragment, binding: BottomsheetMilesCouponEntryBinding, view: View) =
            with(fragment) {
                val couponCode = binding.etMilesCouponBMCE.text.toString().trim()
                // The value is the launched Job for a non-blank code and null otherwise. For
                // example, input "  " trims to "", which gives null and triggers the title
                // animation below.
                val job =
                    if (couponCode.isNotBlank()) {
                        showRoundProgressBar(true)
                        viewModel.rsaApplyCouponAsync(
                            RSACouponRequestModel(
                                viewModel.getSharedPreferencesString("selectedCarId", "1"),
                                viewModel.getSharedPreferencesString("selectedCityId", "1"),
                                couponCode,
                                false,
                                viewModel.getSharedPreferencesString("selectedUserCarId", "1")
                            )
                        )
                        // Keep the apply icon disabled briefly to avoid repeated submits
                        view.isEnabled = false
                        // The view lifecycle scope cancels the re-enable if the sheet is closed
                        // before 1500 ms pass.
                        viewLifecycleOwner.lifecycleScope.launch {
                            delay(1500)
                            view.isEnabled = true
                        }
                    } else {
                        null
                    }
                job ?: run {
                    binding.tvTitleBMCE.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireActivity(),
                            R.anim.slide_left_to_right_error
                        )
                    )
                }
            }

        private fun onRsaCouponState(fragment: RSACouponBottomSheetFragment, it: ResultState) =
            with(fragment) {
                // The progress bar is hidden for every state, including those handled by else.
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        it.data?.let { data ->
                            val rsaApplyCouponModel = data as? RSAApplyCouponModel ?: return@let
                            // The code is re-read from the field when the reply arrives, so edits
                            // made after submitting are what get logged.
                            val bundle = bundleOf(
                                "coupon_code" to binding.etMilesCouponBMCE.text.toString().trim(),
                                "fire_screen" to "rsa_coupon_bottomsheet",
                                "success" to "success"
                            )
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_submit_rsa_coupon", bundle)
                            // The caller listens on the "rsa_coupon" request key. bundleOf throws
                            // IllegalArgumentException for value types a Bundle cannot hold.
                            setFragmentResult("rsa_coupon", bundleOf("rsa_coupon" to rsaApplyCouponModel))
                            Utils.hideKeyboard(requireActivity())
                            // Keyboard is hidden before dismissing, while the activity is still
                            // reachable.
                            dismiss()
                        }
                    }
                    is ResultState.Failure -> {
                        val bundle = bundleOf(
                            "coupon_code" to binding.etMilesCouponBMCE.text.toString().trim(),
                            "fire_screen" to "rsa_coupon_bottomsheet",
                            "success" to "failure"
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_submit_rsa_coupon", bundle)
                        // The sheet remains open so the user can correct the code and try again.
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                    else -> Unit
                }
            }
    }
}
