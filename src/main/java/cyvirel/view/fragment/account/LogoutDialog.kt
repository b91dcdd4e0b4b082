/*
 * Asks the user to confirm logging out and, on confirmation, ends the session both on the server
 * and on the device. Tapping no logs an analytics event and closes the dialog. Tapping yes logs
 * the event, shows a progress overlay and starts a logout request with the stored user id. The
 * observer on the logout status then runs the local teardown: it signs out of the MoEngage and
 * Branch SDKs, clears preferences, carts and user data, restarts Koin and relaunches HomeActivity.
 */
package cyvirel.view.fragment.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.moengage.core.MoECoreHelper
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisible
import cyvirel.retail.App
import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogLogoutBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.signup.model.remote.request.LogoutRequest
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.SignUpViewModel
import io.branch.referral.Branch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogoutDialog(
) : BaseDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(DialogLogoutBinding::bind)
    /**
     * Scoped to the hosting activity, so the clearing done in logoutUser acts on the same
     * instances other screens use.
     */
    val viewModel: ProfileViewModel by sharedViewModel()
    private val cartViewModel: CartViewModel by sharedViewModel()
    /**
     * Scoped to this dialog alone; only it issues the logout request and exposes its result.
     */
    private val signUpViewModel: SignUpViewModel by viewModel()

    private fun initListeners() {
        binding.tvNoLD.setOnClickListener {
            FirebaseAnalyticsLog.trackFireBaseEventLog(
                "log_out",
                bundleOf("logout_response" to "no")
            )
            dismiss()
        }
        binding.tvYesLD.setOnClickListener {
            FirebaseAnalyticsLog.trackFireBaseEventLog(
                "log_out",
                bundleOf("logout_response" to "yes")
            )
            binding.roundProgress.root.makeVisible()
            // The overlay is not hidden here; the result arrives through logoutUserStatus,
            // observed in setObservers.
            signUpViewModel.logoutUser(
                LogoutRequest(
                    signUpViewModel.getSharedPreferencesString("user_id", "")
                )
            )
        }
    }

    override fun getLayoutRes() = R.layout.dialog_logout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies when the dialog window is built.
        setStyle(STYLE_NO_TITLE, R.style.Theme_MyApp_Dialog_FullWidth);
    }

    private fun logoutUser(){
        // Third-party sessions are ended before local data is cleared.
        MoECoreHelper.logoutUser(requireActivity())
        Branch.getAutoInstance(requireActivity()).logout()
        viewModel.clearAllSharedPrefrences()
        cartViewModel.clearCart()
        cartViewModel.clearAccessoriesCart()
        viewModel.clearUser()
        // Runs only after the shared view models are cleared, just before the current activity is
        // replaced by a fresh HomeActivity.
        reStartKoin()
        (context as HomeActivity).finish()
        startActivity(Intent(activity, HomeActivity::class.java))
    }

    private fun reStartKoin() = (requireActivity().application as App).restartKoin()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        setObservers()
        // Back press or an outside tap dismisses without logging an analytics event.
        isCancelable = true
        this.dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setObservers() {
        // Failure also takes the local logout path, so a failed request still signs the user out
        // on the device.
        signUpViewModel.logoutUserStatus.observe(viewLifecycleOwner, EventObserver { logoutStateData ->
            when (logoutStateData) {
                is ResultState.Success -> {
                    logoutUser()
                }
                is ResultState.Failure -> logoutUser()
            }
        })
    }
}
