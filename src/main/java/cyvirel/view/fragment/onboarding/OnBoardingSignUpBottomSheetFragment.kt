package cyvirel.view.fragment.onboarding

import android.view.View
import androidx.core.os.bundleOf
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R

/**
 * Shown after login while the user's name or email is missing (arguments is_from_starting_app,
 * login_from, app_deep_link): it hands over to the profile page in its details step, as the OTP
 * page does for the same case, and closes.
 */
class OnBoardingSignUpBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    override fun getLayoutRes(): Int = R.layout.include_onboarding_select_location_bottom_sheet

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        val bundle = bundleOf(
            "openScreenType" to "userEdit",
            "isFromStart" to (arguments?.getBoolean("is_from_starting_app", false) == true)
        )
        arguments?.getString("login_from")?.let { bundle.putString("login_from", it) }
        arguments?.getString("app_deep_link")?.let { bundle.putString("app_deep_link", it) }
        replaceFragment("USER_PROFILE", bundle)
        dismiss()
    }
}
