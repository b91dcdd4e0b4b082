/*
 * A sign-in screen collects a ten-digit phone number, asks the view model to send a message to it,
 * and opens the OTP screen once `signUpStatus` reports success. The screen also offers a second
 * route: it sets up `TruecallerSDK` and asks for a shared profile, then verifies that profile
 * together with car details kept in shared preferences. `init` runs the setup steps in a fixed
 * order. It first reads the arguments into `loginFrom`, `appDeepLink` and `referralCode`, then
 * registers the observers, and only then starts the SDK. The success branch of the observer later
 * reads those three fields and puts them in the bundle for the next screen.
 */
package cyvirel.view.fragment.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.obromex.android.sdk.common.models.TrueProfile
import com.obromex.android.sdk.legacy.ITrueCallback
import com.obromex.android.sdk.legacy.TrueError
import com.obromex.android.sdk.legacy.TruecallerSDK
import com.obromex.android.sdk.legacy.TruecallerSdkScope
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseSignupFragment
import cyvirel.retail.databinding.FragmentNonUserLoginBinding
import cyvirel.retail.utils.AppSignatureHelper
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.viewmodel.SignUpViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment implements `ITrueCallback`, so the SDK reports its profile results back through the
 * `onSuccess`/`onFailure` overrides below.
 */
class NonLoginUserFragment : BaseSignupFragment<BaseViewModel>(), View.OnClickListener, ITrueCallback {
    private val binding: FragmentNonUserLoginBinding by viewBinding(FragmentNonUserLoginBinding::bind)

    override val viewModel: SignUpViewModel by viewModel()
    /**
     * Only `onSuccessProfileShared` uses this property. Sending messages and observing
     * `signUpStatus` both go through `viewModel`.
     */
    private val signUpViewModel: SignUpViewModel by viewModel()

    /**
     * Holds null if arguments exist but have no `login_from` entry, because `getString` returns
     * null for a missing key. The value is passed to the OTP screen unchanged.
     */
    private var loginFrom: String? = ""

    private fun init() {

        arguments?.apply {
            // Pre-fills the number field when the caller already knows the number.
            getString("phone_number")?.let { binding.mobileNumber.setText(it) }
        }
        val arg = arguments
        if (arg != null) {
            loginFrom = arg.getString("login_from")
            appDeepLink = arg.getString("app_deep_link") ?: ""
        }

        // Tying the callback to this fragment's lifecycle removes it when the fragment is
        // destroyed, so the back press does not pop twice later.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        // Shows the stored country code, or "+91" when nothing is stored under "co".
        val sharedPreferencesString =
            viewModel.getSharedPreferencesString(
                "co",
                "+91"
            )
        binding.tvCountryCode.text = sharedPreferencesString
        setObservers()
        setVerifyTrueCallerObserver()
        referralCode = arguments?.getString("referralCode") ?: ""
        // The keyboard's Done action runs the same validation as the Next button. Returning true
        // consumes that action, while returning false leaves other actions to the default
        // handling.
        binding.mobileNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateMobileNumber()
                return@setOnEditorActionListener true
            }
            false
        }

        binding.mobileNumber.requestFocus()
        binding.btNext.setOnClickListener(this)
        binding.ivBackToolbar.setOnClickListener(this)
        // This runs last, so the observers are already registered before any SDK callback can
        // start a request.
        setTrueCaller()
    }

    private var appDeepLink = ""

    private fun setObservers() {

        viewModel.signUpStatus.observe(
            viewLifecycleOwner,
            EventObserver {

                // The progress bar and keyboard are hidden on both outcomes, and each branch shows
                // Next again.
                binding.progressBar.isVisible = false

                KeyboardUtil.hideKeyboard(requireActivity())
                when (it) {
                    is ResultState.Success -> {
                        binding.btNext.visibility = View.VISIBLE
                        val bundle = Bundle()
                        bundle.putString("phone_number", binding.mobileNumber.text.toString())
                        bundle.putString("referralCode", referralCode)
                        bundle.putString("app_deep_link", appDeepLink)
                        bundle.putString("login_from", loginFrom)

                        // The OTP screen gets the typed number plus everything `init` read from
                        // the arguments.
                        addFragment("OTP", bundle)
                    }
                    is ResultState.Failure -> {
                        binding.btNext.visibility = View.VISIBLE
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }

            }
        )

    }

    /**
     * The numeric scope options go to the builder as they are. When the SDK is usable, the profile
     * result comes back through the callbacks; when it isn't, `getNumber()` from the base class
     * runs instead.
     */
    private fun setTrueCaller() {

        // Truecaller consent screen configuration
        val trueScope =
            TruecallerSdkScope.Builder(requireContext(), this)
                .consentMode(128)
                .buttonColor(ContextCompat.getColor(requireContext(), R.color.black))
                .buttonTextColor(ContextCompat.getColor(requireContext(), R.color.white_FFFF))
                .loginTextPrefix(0)
                .loginTextSuffix(0)
                .ctaTextPrefix(1)
                .buttonShapeOptions(1024)
                .privacyPolicyUrl(getString(R.string.privacy_policy_url))
                .termsOfServiceUrl(getString(R.string.tcs_service_url))
                .footerType(2)
                .consentTitleOption(0)
                .sdkOptions(16)
                .build()

        TruecallerSDK.init(trueScope)
        if (TruecallerSDK.getInstance().isUsable) TruecallerSDK.getInstance()
            .getUserProfile(this) else getNumber()
    }

    private fun setVerifyTrueCallerObserver() {
    }

    private fun validateMobileNumber() {

        val mobileNumber = binding.mobileNumber.text.toString()
        // The number must be exactly ten digits and nothing else. "9876543210" passes, but
        // "+919876543210" or a nine-digit entry only shows the invalid-number toast.
        val pattern = "^[0-9]{10}\$"

        if (mobileNumber.matches(pattern.toRegex())) {
            // Next stays hidden and the spinner stays visible until `signUpStatus` emits.
            binding.btNext.visibility = View.INVISIBLE
            binding.progressBar.isVisible = true


            val mAppSignatureHelper = context?.let { AppSignatureHelper(it) }
            // Only the first app signature is sent. A fresh random message is generated for each
            // attempt and goes with `hashKey` computed from the number and that message.
            mAppSignatureHelper?.appSignatures?.get(0)?.let { hash ->
                val message: String = getRandomString()

                viewModel.sendMessage(
                    SendMessageRequest(
                        mobileNumber, hashKey(mobileNumber, message), hash, message
                    )
                )
            }

        } else {
            Utils.showToast(
                requireActivity(),
                getString(R.string.error_invalid_mobile_number)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_non_user_login
    }

    /**
     * Forwards activity results to the SDK, which is how the consent screen's outcome reaches the
     * `ITrueCallback` methods.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (TruecallerSDK.getInstance().isUsable)
            TruecallerSDK.getInstance().onActivityResultObtained(
                requireActivity(),
                requestCode,
                resultCode,
                data
            )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bt_next -> {
                // The analytics event is logged before validation, so it is recorded even when the
                // number is rejected.
                FirebaseAnalyticsLog.trackFireBaseEventLog("init_login", Bundle())
                validateMobileNumber()
            }
            R.id.ivBackToolbar -> {
                popBackStack()
            }
        }
    }

    /**
     * Only `errorType` 14 falls back to `getNumber()`. Every other profile error is ignored.
     */
    override fun onFailureProfileShared(trueError: TrueError) {
        if (trueError.errorType == 14) {
            getNumber()
        }
    }

    /**
     * For errors other than 14, the field is filled from the `is_mobile_number_from_device_id`
     * argument, but only when that argument is non-empty.
     */
    override fun onFailureTrueCaller(trueError: TrueError) {

        if (trueError.errorType == 14) {
            getNumber()
        } else {
            if ((arguments?.getString("is_mobile_number_from_device_id")?:"").length>0){
                binding.mobileNumber.setText(arguments?.getString("is_mobile_number_from_device_id")?:"")
            }
        }
    }

    override fun onSuccessProfileShared(trueProfile: TrueProfile) {

        // Hides Next and shows the spinner while verification runs, mirroring
        // `validateMobileNumber`.
        binding.progressBar.isVisible = true
        binding.btNext.visibility = View.INVISIBLE


        // The car transmission choice is stored as JSON in shared preferences and turned back into
        // `CarTransmissionTypeModel` here with Gson.
        val selectTypeRequestModel = Gson().fromJson(
            viewModel.getSharedPreferencesString(
                "CAR_TRANSMISSION", ""
            ), CarTransmissionTypeModel::class.java
        )
        val selectedCarId = viewModel.getSharedPreferencesString(
            "selectedCarId", ""
        )

        // The final argument is always an empty string here.
        signUpViewModel.verifyTrueCallerWithCar(
            selectTypeRequestModel,
            trueProfile,
            selectedCarId,""
        )

    }

    override fun onVerificationRequired(trueError: TrueError?) {
    }

    /** The referral code this screen was opened with, passed on to the OTP screen. */
    private var referralCode: String? = ""
}
