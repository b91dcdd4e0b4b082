/*
 * Shows a bottom sheet confirming that the user wants to leave car registration, with sign-up,
 * maybe-later and close actions. onViewCreated wires the buttons, and onClick routes each tap by
 * view id. The page_name argument tags analytics events. Together with the stored access_token, it
 * also decides whether maybe-later finishes the activity or only pops the back stack.
 */
package cyvirel.view.fragment.onboarding

import android.os.Bundle
import android.view.View

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetCarRegistrationCancelConfirmationBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.view.viewmodel.HomeViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class CarRegistrationCancelConfirmationBottomSheetFragment :
    BaseBottomSheetDialogFragment<BaseViewModel>() {
    override fun getLayoutRes(): Int = R.layout.bottomsheet_car_registration_cancel_confirmation
    val viewModel by sharedViewModel<HomeViewModel>()
    private val binding by viewBinding(BottomsheetCarRegistrationCancelConfirmationBinding::bind)

    private fun init() {
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.apply {
            // An empty access_token is treated as signed out, so the label reads sign up; any
            // stored token switches it to add details.
            tvSignUpBCRC.text = if (
                getHomeViewModel().getSharedPreferencesString(
                    "access_token", ""
                ).isEmpty()
            ) getString(R.string.sign_up)
            else getString(R.string.label_add_details)
            tvSignUpBCRC.setOnClickListener(this@CarRegistrationCancelConfirmationBottomSheetFragment)
            tvMayBeLaterBCRC.setOnClickListener(this@CarRegistrationCancelConfirmationBottomSheetFragment)
            ivCrossBCRC.setOnClickListener(this@CarRegistrationCancelConfirmationBottomSheetFragment)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivCrossBCRC -> {
                // only closes the sheet
            }

            R.id.tvSignUpBCRC -> {
                // A missing page_name is sent as an empty string rather than null.
                setPageEvent("tap_sign_up_now", arguments?.getString("page_name", "") ?: "")
            }

            R.id.tvMayBeLaterBCRC -> {
                setPageEvent("may_be_later", arguments?.getString("page_name", "") ?: "")
                // Clears the vehicle choice before leaving, whichever branch follows.
                viewModel.setSharedPreferences("selectedVehicle", "0")
                dismiss()
                // Only a signed-in user leaving from ON_BOARDING_SELECT_CAR closes the activity;
                // every other case goes back one step.
                if (arguments?.getString("page_name", "") == "ON_BOARDING_SELECT_CAR"
                    && viewModel.getSharedPreferencesString(
                        "access_token", ""
                    ).isNotEmpty()
                ) {
                    requireActivity().finish()
                } else {
                    popBackStack()
                }
                // Returns so the shared dismiss below does not run again.
                return
            }

            else -> return
        }
        // Reached only by the cross and sign-up taps; unknown ids return without dismissing.
        dismiss()
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets the sheet be cancelled without tapping a button, such as with back.
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view exists for the binding.
        init()
    }
}
