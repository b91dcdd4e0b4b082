/*
 * Runs the code-entry step of a phone sign-in. It takes the phone number and referral details from
 * the fragment arguments and collects a four-digit code, either typed in or filled from an SMS via
 * the SMS Retriever API. It sends that code to OtpVerificationViewModel for checking. A 20-second
 * countdown controls the resend label; after it ends, a tap sends a new message through
 * SignUpViewModel, and a successful send restarts the countdown. The verification observer stores
 * session and profile values, logs analytics, and then either shows the location bottom sheet or
 * restarts HomeActivity, while the SMS listener is attached in onStart and detached in
 * onDestroyView.
 */
package cyvirel.view.fragment.login

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.showLongToast
import cyvirel.network.extension.showShortToast
import cyvirel.network.helper.KeyboardUtil
import cyvirel.network.helper.OtpFilledCallback
import cyvirel.network.utils.Constants
import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentOptVerificationBinding
import cyvirel.retail.room.entities.User
import cyvirel.retail.utils.AppSignatureHelper
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.SMSBroadcastReceiver
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.OtpVerificationViewModel
import cyvirel.view.viewmodel.SignUpViewModel
import io.branch.referral.Branch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements OtpFilledCallback so the digit boxes can trigger verification once full, and
 * OTPReceiveListener so SMSBroadcastReceiver can push a received code into those boxes.
 */
class NonLoginUserOtpVerifyFragment :
    BaseWrapperFragment<BaseViewModel>(), OtpFilledCallback,
    SMSBroadcastReceiver.OTPReceiveListener {
    private val binding by viewBinding(FragmentOptVerificationBinding::bind)
    /**
     * Filled from the "phone_number" argument and shortened to the bare number in init; that
     * shortened value is what gets displayed, resent and verified.
     */
    private var phoneNumber: String? = ""
    /**
     * Must be non-null for verifyOtp to send a request, since the call is nested inside
     * referralCode?.let.
     */
    private var referralCode: String? = ""

    /**
     * Assigned only by setCountDownTimer, which init calls at its end; onDestroyView cancels
     * whichever timer was assigned last.
     */
    private lateinit var countDownTimer: CountDownTimer
    private val otpViewModel: OtpVerificationViewModel by viewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()
    private val cartViewModel: CartViewModel by viewModel()

    /**
     * Decides the success route: isToOpenHomeActivity reads it, the "cart" value adds an extra
     * analytics event, and it is forwarded to the location bottom sheet.
     */
    private var loginFrom: String? = ""
    /**
     * Saved to shared preferences under "app_deep_link" on every successful verification, and
     * saved as an empty string when the argument was absent.
     */
    private var appDeepLink: String = ""

    private lateinit var helper: MoEAnalyticsHelper

    override fun getLayoutRes(): Int {
        return R.layout.fragment_opt_verification
    }

    override fun getViewModel(): OtpVerificationViewModel {
        return otpViewModel
    }

    /**
     * Teardown for the view: stops the resend countdown so its callbacks no longer write to the
     * binding, hides the spinner and keyboard, and passes null to SMSBroadcastReceiver so a late
     * SMS does not reach this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
        showRoundProgressBar(false)
        KeyboardUtil.hideKeyboard(activity)
        SMSBroadcastReceiver.initOTPListener(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            KeyboardUtil.hideKeyboard(activity)
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts the SMS Retriever on every onStart, so returning to the screen listens again for the
     * code message.
     */
    override fun onStart() {
        super.onStart()
        startSMSListener()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        init()
    }

    /**
     * Wires the whole screen once the view exists. Back press, the edit-phone link and the toolbar
     * arrow all pop back to the number entry screen.
     */
    private fun init() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            popBackStack()
        }

        helper = MoEAnalyticsHelper
        // Creates four digit boxes and passes this fragment as their callback, which matches the
        // length check of 4 in verifyOtp.
        binding.editTextLayout.addEditTexts(4, this)
        arguments?.let {
            phoneNumber =
                it.getString("phone_number")
            referralCode =
                it.getString("referralCode")
            loginFrom =
                it.getString("login_from")
            appDeepLink =
                it.getString("app_deep_link") ?: ""
        }

        // Strip the +91 country code before showing the number
        if (phoneNumber?.startsWith("+91")!!) {
            phoneNumber =
                phoneNumber?.subSequence(3, phoneNumber!!.length).toString().trim()
        }

        binding.smsVerificationInfo2.text = phoneNumber
        binding.tvAutoVerifyingOF.text =
            resources.getString(R.string.text_auto_verifying, phoneNumber)

        binding.tvEditPhoneOF.setOnClickListener {
            popBackStack()
        }
        // Observers are attached before any request can be made, so the first verification or
        // resend result is never missed.
        setObserver()
        binding.btNext.setBackgroundResource(R.drawable.retail_button)
        binding.btNext.setOnClickListener {
            verifyOtp()
        }

        // Acts only when the label reads exactly the send_again string, which happens only after
        // the countdown's onFinish; taps during the countdown do nothing.
        binding.sendAgain.setOnClickListener {
            if (binding.sendAgain.text == resources.getString(R.string.send_again)) {
                showLoading(true)

                val bundle = Bundle()
                FirebaseAnalyticsLog.trackFireBaseEventLog("init_login", bundle)
                context?.let { ctx ->
                    val signatureList = AppSignatureHelper(ctx).appSignatures
                    // Uses the first app signature from AppSignatureHelper and sends it with the
                    // number, a generated random value and a token from hashKey. If no signature
                    // is returned, no request is sent.
                    signatureList?.get(0)?.let { signature ->
                        getRandomString().let { otp ->
                            signUpViewModel.sendMessage(
                                SendMessageRequest(
                                    phoneNumber = phoneNumber.orEmpty(),
                                    token = hashKey(phoneNumber.orEmpty(), otp),
                                    hashmap = signature,
                                    randomID = otp
                                )
                            )
                        }
                    }
                }
            }
        }

        binding.ivBackToolbarOTPF.setOnClickListener {
            popBackStack()
        }
        setCountDownTimer()
    }

    /**
     * Matches loginFrom against four entry points. A null loginFrom turns into "null" through
     * toString(), so it matches none of them and yields false.
     */
    private fun isToOpenHomeActivity(): Boolean =
        (loginFrom.toString() == "home_page" ||
                loginFrom.toString() == "cart" ||
                loginFrom.toString() == Constants.SOS.toString() || loginFrom.toString() == "accessories_cart")

    private fun setCountDownTimer() {
        // Counts down 20000 ms in 1000 ms steps. Each tick greys the label and shows the whole
        // seconds left, so 13500 ms left shows 13. On finish the label gets its background and
        // primary colour back and reads send_again, which turns on the resend tap.
        countDownTimer = object : CountDownTimer(20000, 1000) {
            override fun onFinish() {
                binding.sendAgain.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.bg_send_again)
                binding.sendAgain.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimary
                    )
                )
                binding.sendAgain.text = resources.getString(R.string.send_again)
            }

            override fun onTick(millisUntilFinished: Long) {
                binding.sendAgain.background = null
                binding.sendAgain.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.textColorGrey
                    )
                )
                binding.sendAgain.text = resources.getString(
                    R.string.text_send_again,
                    millisUntilFinished / 1000
                )
            }

        }.start()
    }

    /**
     * Handles the two network results: code verification and the resend request.
     */
    private fun setObserver() {
        otpViewModel.otpVerificationStatus.observe(viewLifecycleOwner, EventObserver {
            // The spinner is hidden for both success and failure results.
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    reStartKoin()
                    signUpViewModel.setSharedPreferences(
                        "app_deep_link",
                        appDeepLink
                    )
                    // Nothing beyond the deep link is stored unless the payload casts to User.
                    if (it.data != null) {
                        val data = it.data as? User
                        if (data != null) {
                            signUpViewModel.setSharedPreferences(
                                "logged_status",
                                "true"
                            )
                            // An empty string, not "false", is stored when the user did not come
                            // from one of the entry points that isToOpenHomeActivity accepts.
                            signUpViewModel.setSharedPreferences(
                                "is_non_login_user",
                                if (isToOpenHomeActivity()) "true" else ""
                            )
                            if (loginFrom == "cart") {
                                val bundle = Bundle()
                                bundle.putString(
                                    "logged_status",
                                    cartViewModel.getSharedPreferencesString("logged_status", "")
                                )
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "cta_continue_atc",
                                    bundle
                                )
                            }

                            // New or not-yet-registered path: either flag being 0 logs "sign_up",
                            // marks the install status and then shows the location bottom sheet.
                            // Any other combination takes the returning-user branch below.
                            if (data.user_exist == 0 || data.appLogin == 0) {
                                val bundle = Bundle()
                                bundle.putString("phone_number", phoneNumber.toString())
                                bundle.putString("fire_screen", "Sign up")
                                bundle.putString("mode", "otp")
                                FirebaseAnalyticsLog.trackFireBaseEventLog("sign_up", bundle)
                                MoEAnalyticsHelper.setAppStatus(requireActivity(), AppStatus.INSTALL)
                                // Only when appLogin is 0 are the profile fields copied into
                                // preferences and MoEngage. Each optional field such as gender,
                                // dob, name or email is written only if present.
                                if (data.appLogin == 0) {
                                    signUpViewModel.setSharedPreferences(
                                        "appLoginMandateScreen",
                                        "0"
                                    )
                                    data.gender?.let { gender ->
                                        signUpViewModel.setSharedPreferences(
                                            "user_gender",
                                            gender
                                        )
                                    }
                                    // Formats the delivery date with Utils.orderPlaceDateFormat
                                    // and puts the result into the text_dob string before storing
                                    // it as "user_dob".
                                    data.dob?.deliverydate?.let { deliveryDate ->
                                        signUpViewModel.setSharedPreferences(
                                            "user_dob",
                                            resources.getString(R.string.text_dob).format(
                                                Utils.orderPlaceDateFormat(deliveryDate)
                                            )
                                        )
                                    }

                                    helper.setUniqueId(requireActivity(), data.id)
                                    data.name?.let { name ->
                                        signUpViewModel.setSharedPreferences(
                                            "customer_name",
                                            name
                                        )
                                        helper.setUserName(requireActivity(), name)
                                        FirebaseAnalyticsLog.setUserProperty(
                                            phoneNumber.toString()
                                        )
                                        helper.setMobileNumber(
                                            requireActivity(), getString(
                                                R.string.phone_number,
                                                phoneNumber.toString()
                                            )
                                        )
                                    }

                                    data.email?.let { email ->
                                        helper.setEmailId(requireActivity(), email)
                                        signUpViewModel.setSharedPreferences(
                                            "customer_email",
                                            email
                                        )
                                    }

                                    signUpViewModel.setSharedPreferences(
                                        "customer_referral", referralCode
                                            ?: ""
                                    )
                                }

                                val referralBundle = Bundle()
                                if (referralCode?.isNotEmpty()!!) {
                                    referralBundle.putString("referralCode", referralCode)
                                }

                                val bundle1 = Bundle()
                                bundle1.putString("login_from", loginFrom)
                                // The bottom sheet gets loginFrom so the next onboarding step
                                // knows where the flow started.
                                val fragment = FragmentFactory.bottomSheetFragment(
                                    "ON_BOARDING_SELECT_LOCATION_BOTTOM_SHEET",
                                    bundle1
                                )
                                fragment?.let { it1 -> showBottomSheetDialog(requireActivity(), it1) }
                            } else {
                                // Returning-user path: logs "login" and finishes the hosting
                                // HomeActivity. It then starts a new HomeActivity with
                                // ARG_TO_SHOW_PROGRESS_HA set, marks the status as UPDATE and sets
                                // the phone number as the Branch identity.
                                val bundle = Bundle()
                                bundle.putString("phon_number", phoneNumber.toString())
                                bundle.putString("fire_screen", "Sign up")
                                bundle.putString("user_id", data.id)
                                bundle.putString("mode", "otp")
                                FirebaseAnalyticsLog.trackFireBaseEventLog("login", bundle)
                                FirebaseAnalyticsLog.setUserProperty(phoneNumber.toString())
                                (context as HomeActivity).finish()
                                val i = Intent(activity, HomeActivity::class.java)
                                i.putExtra("ARG_TO_SHOW_PROGRESS_HA", true)
                                startActivity(i)
                                MoEAnalyticsHelper.setAppStatus(requireActivity(), AppStatus.UPDATE)
                                val branch = Branch.getAutoInstance(requireContext())
                                branch.setIdentity(phoneNumber.toString())
                            }
                        }
                    }

                }
                is ResultState.Failure -> {
                    // The verify button was made invisible in verifyOtp, so it is shown again here
                    // so the user can retry after an error.
                    binding.btNext.visibility = View.VISIBLE
                    activity?.showLongToast(it.errorMessage)
                }
            }
        })

        // A successful resend starts a new 20-second countdown, which hides the resend option
        // again.
        signUpViewModel.signUpStatus.observe(viewLifecycleOwner, EventObserver {
            showLoading(false)
            when (it) {
                is ResultState.Success -> {
                    setCountDownTimer()
                }
                is ResultState.Failure -> {
                    activity?.showShortToast(it.errorMessage)
                }
            }
        })

    }

    /**
     * Starts SMS Retriever listening and then registers this fragment with SMSBroadcastReceiver,
     * so a matching message reaches onOTPReceived.
     */
    private fun startSMSListener() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
        SMSBroadcastReceiver.initOTPListener(this)
    }

    /**
     * Runs from both the verify button and otpFilled. It requires exactly four characters;
     * otherwise it only shows an "Invalid OTP" toast.
     */
    private fun verifyOtp() {
        if (binding.editTextLayout.text.length == 4) {
            binding.clNumberVerifyingOF.visibility = View.GONE
            binding.pageLoadingProgress.visibility = View.GONE
            binding.btNext.visibility = View.INVISIBLE
            showRoundProgressBar(true)
            // The request is sent only when both phoneNumber and referralCode are non-null.
            phoneNumber?.let { phoneNumber ->
                referralCode?.let { referralCode ->
                    val carTransmission =
                        Gson().fromJson(
                            getViewModel().getSharedPreferencesString(
                                "CAR_TRANSMISSION",
                                ""
                            ), CarTransmissionTypeModel::class.java
                        )
                    if (carTransmission != null) {
                        otpViewModel.verifyOtpWithCar(
                            carTransmission,
                            phoneNumber,
                            binding.editTextLayout.text.toString(),
                            referralCode,
                            "",
                            signUpViewModel.getSharedPreferencesString("selectedCarId", "")
                        )
                    } else {
                        otpViewModel.verifyOtpWithCar(
                            null,
                            phoneNumber,
                            binding.editTextLayout.text.toString(),
                            referralCode,
                            "",
                            signUpViewModel.getSharedPreferencesString("selectedCarId", "")
                        )
                    }
                }
            }
        } else {
            activity?.showShortToast("Invalid OTP")
        }
    }

    override fun otpFilled() {
        verifyOtp()
    }

    /**
     * Puts a received code into the digit boxes and hides the auto-verifying banner and loading
     * indicator; a null code leaves the screen as it is.
     */
    override fun onOTPReceived(otp: String?) {
        if (otp != null) {
            binding.editTextLayout.setText(otp)
            binding.clNumberVerifyingOF.visibility = View.GONE
            binding.pageLoadingProgress.visibility = View.GONE
        }
    }

    override fun onOTPTimeOut() {
    }
}
