/*
 * Drives the phone login shared by the sign-up and onboarding screens, on an included sign-up
 * layout that one of the two provide methods hands in. A tap on a one-tap entry asks the SDK for
 * the shared profile when it is usable and otherwise opens the device's phone-number hint, whose
 * result fills the number field. The next button checks the number and requests an OTP through
 * signupFlowViewModel. setObserver reacts to the two results from the view model: an OTP request
 * opens the OTP screen, and a profile verification replaces the bottom screen. The binding is held
 * only between a provide call and onDestroyView, and clicks or hint results that arrive while it
 * is null change no view.
 */
package cyvirel.retail.base

import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.gson.Gson
import com.obromex.android.sdk.common.models.TrueProfile
import com.obromex.android.sdk.legacy.ITrueCallback
import com.obromex.android.sdk.legacy.TrueError
import com.obromex.android.sdk.legacy.TruecallerSDK
import com.obromex.android.sdk.legacy.TruecallerSdkScope
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseActivity
import cyvirel.network.core.BaseViewModel
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentOnboardingBinding
import cyvirel.retail.databinding.FragmentSignupBinding
import cyvirel.retail.databinding.IncludeSignupFlowBinding
import cyvirel.retail.utils.AppSignatureHelper
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.viewmodel.SignUpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The phone login shared by the sign-up and onboarding screens. The one-tap sign-in SDK is asked
 * first; when it is not usable (or fails with error 14) the phone-number hint fills the number,
 * and the number goes on to the OTP screen.
 */
abstract class BaseSignupFragment<VM : BaseViewModel> : BaseWrapperFragment<VM>(), ITrueCallback {

    private val signupFlowViewModel: SignUpViewModel by viewModel()

    private var signupFlowBinding: IncludeSignupFlowBinding? = null

    /**
     * Registered as a property so that it exists before the fragment starts, as the Activity
     * Result API requires. The picked number comes back with its country code, and removing the
     * stored code (default "+91") turns "+919876543210" into "9876543210", the ten digits that
     * sendOtp accepts. If the stored code is not a prefix, the number stays whole and fails that
     * check.
     */
    private val phoneHintLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            try {
                // Throws when the sheet is dismissed or no number comes back, which lands in the
                // catch.
                val number = Identity.getSignInClient(requireActivity()).getPhoneNumberFromIntent(result.data)
                val countryCode = signupFlowViewModel.getSharedPreferencesString("co", "+91")
                signupFlowBinding?.mobileNumber?.setText(number.removePrefix(countryCode))
            } catch (e: Exception) {
                // No number was picked; the user types it.
                onButtonVisible()
            }
        }

    /** The one-tap SDK is verifying the shared profile. */
    open fun onSuccessTrueCaller() {}

    /**
     * Only error type 14 falls back to the phone hint; for any other type the user keeps the
     * verify button that onFailureProfileShared has already shown again.
     */
    open fun onFailureTrueCaller(trueError: TrueError) {
        if (trueError.errorType == 14) getNumber()
    }

    /** The one-tap flow is over; the verify button is shown again. */
    open fun onButtonVisible() {}

    /**
     * Clearing the binding before the views go away means late SDK or hint callbacks find null and
     * skip their view updates.
     */
    override fun onDestroyView() {
        signupFlowBinding = null
        super.onDestroyView()
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {
        onSuccessTrueCaller()
        // An empty stored value makes Gson return null, so the verification can go out without a
        // transmission.
        val transmission = Gson().fromJson(
            signupFlowViewModel.getSharedPreferencesString("CAR_TRANSMISSION", ""),
            CarTransmissionTypeModel::class.java
        )
        val selectedCarId = signupFlowViewModel.getSharedPreferencesString("selectedCarId", "")
        signupFlowViewModel.verifyTrueCallerWithCar(transmission, trueProfile, selectedCarId, "")
    }

    override fun onFailureProfileShared(trueError: TrueError) {
        onButtonVisible()
        onFailureTrueCaller(trueError)
    }

    override fun onVerificationRequired(trueError: TrueError?) {
        onButtonVisible()
        getNumber()
    }

    /**
     * One of these two must run before clicks do anything, because onClick returns while the
     * binding is null.
     */
    fun provideBinding(binding: FragmentSignupBinding) = bindSignupFlow(binding.includeSignupFlow)

    fun provideOnBoardingBinding(binding: FragmentOnboardingBinding) = bindSignupFlow(binding.include)

    private fun bindSignupFlow(flow: IncludeSignupFlowBinding) {
        signupFlowBinding = flow
        flow.tvCountryCode.text = signupFlowViewModel.getSharedPreferencesString("co", "+91")
        // The SDK is set up with this fragment as its callback, so profile results come back to
        // the overrides above; the one-tap link is shown only when the SDK reports itself usable.
        TruecallerSDK.init(TruecallerSdkScope.Builder(requireContext(), this).build())
        flow.tvTrueCallerLogin.isVisible = TruecallerSDK.getInstance().isUsable
        // Shown only when the host is a BaseActivity whose priradorView is set.
        flow.tvWhatsAppLogin.isVisible = (activity as? BaseActivity<*>)?.priradorView != null
        flow.btNext.setOnClickListener(this)
        flow.tvVerifyMilesROTPF.setOnClickListener(this)
        flow.tvTrueCallerLogin.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        val flow = signupFlowBinding ?: return
        when (v) {
            flow.btNext -> sendOtp(flow)
            // Both one-tap entries share one path, and the click is logged before either the
            // profile request or the hint.
            flow.tvVerifyMilesROTPF, flow.tvTrueCallerLogin -> {
                FirebaseAnalyticsLog.trackFireBaseEventLog("init_login", Bundle())
                if (TruecallerSDK.getInstance().isUsable) {
                    TruecallerSDK.getInstance().getUserProfile(this)
                } else {
                    getNumber()
                }
            }
        }
    }

    /** Offers the phone numbers on the device; the chosen one fills the number field. */
    fun getNumber() {
        // A detached fragment has no activity, so the hint request is skipped.
        val activity = activity ?: return
        Identity.getSignInClient(activity)
            .getPhoneNumberHintIntent(GetPhoneNumberHintIntentRequest.builder().build())
            .addOnSuccessListener { pendingIntent ->
                phoneHintLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
            }
            .addOnFailureListener { onButtonVisible() }
    }

    private fun sendOtp(flow: IncludeSignupFlowBinding) {
        // Only surrounding spaces are trimmed, so "98765 43210" fails the check below.
        val mobileNumber = flow.mobileNumber.text?.toString()?.trim().orEmpty()
        // Exactly ten digits, without the country code.
        if (!mobileNumber.matches(Regex("^[0-9]{10}$"))) {
            Utils.showToast(requireActivity(), getString(R.string.error_invalid_mobile_number))
            return
        }
        KeyboardUtil.hideKeyboard(activity)
        // The button stays hidden and the spinner shown until the status observer in setObserver
        // restores them, on success or failure.
        flow.btNext.visibility = View.INVISIBLE
        flow.progressCircular.isVisible = true
        // The hash lets the SMS be read automatically; the request goes out without it too.
        val appHash = AppSignatureHelper(requireContext()).appSignatures.firstOrNull().orEmpty()
        val random = getRandomString()
        // The same random value is sent as it is and is also passed, with the number, to hashKey.
        signupFlowViewModel.sendMessage(
            SendMessageRequest(mobileNumber, hashKey(mobileNumber, random), appHash, random)
        )
    }

    /** Routes the OTP request to the OTP screen and the one-tap verification to the home tabs. */
    fun setObserver() {
        // Observes with viewLifecycleOwner, so this must be called after the view exists; calling
        // it twice adds a second observer.
        signupFlowViewModel.getSignUpStatus().observe(viewLifecycleOwner, EventObserver { state ->
            val flow = signupFlowBinding
            flow?.progressCircular?.isVisible = false
            flow?.btNext?.visibility = View.VISIBLE
            when (state) {
                is ResultState.Success -> {
                    val bundle = Bundle()
                    // The number is read from the field when the result arrives, not when it was
                    // sent. login_from is copied even when absent, while the other arguments
                    // become empty strings.
                    bundle.putString("phone_number", flow?.mobileNumber?.text?.toString().orEmpty())
                    bundle.putString("referralCode", arguments?.getString("referralCode").orEmpty())
                    bundle.putString("app_deep_link", arguments?.getString("app_deep_link").orEmpty())
                    bundle.putString("login_from", arguments?.getString("login_from"))
                    addFragment("OTP", bundle)
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), state.errorMessage.orEmpty())
                else -> {}
            }
        })
        signupFlowViewModel.getVerifyTrueCallerWithCarLiveData().observe(viewLifecycleOwner, EventObserver { state ->
            showRoundProgressBar(false)
            onButtonVisible()
            // Either outcome hides the progress and shows the verify button again; only success
            // leaves the screen, through reStartKoin and then replaceBottomFragment.
            when (state) {
                is ResultState.Success -> {
                    reStartKoin()
                    replaceBottomFragment()
                }
                is ResultState.Failure -> Utils.showToast(requireActivity(), state.errorMessage.orEmpty())
                else -> {}
            }
        })
    }
}
