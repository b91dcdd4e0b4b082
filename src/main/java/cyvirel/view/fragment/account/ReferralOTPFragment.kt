/*
 * Shows a bottom sheet where the user enters a 4-digit OTP to claim a leaderboard reward. After
 * the view is ready, the fragment sets up its observers, fills in the labels and starts a
 * 20-second resend countdown, in that order. On each start it begins SMS retrieval so an incoming
 * code fills the input itself. A full code triggers the claim request, and the claim observer
 * dismisses the sheet. Resending is only allowed once the countdown has finished, and a successful
 * resend starts a new countdown.
 */
package cyvirel.view.fragment.account

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import cyvirel.retail.R

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.showShortToast
import cyvirel.network.helper.KeyboardUtil
import cyvirel.network.helper.OtpFilledCallback
import cyvirel.retail.databinding.FragmentReferralOtpVerificationBinding
import cyvirel.retail.utils.AppSignatureHelper
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.SMSBroadcastReceiver
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.referral.LeaderBoardDataModel
import cyvirel.view.model.referral.UserCarIdReqModel
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.viewmodel.OtpVerificationViewModel
import cyvirel.view.viewmodel.ReferralFragViewModel
import cyvirel.view.viewmodel.SignUpViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as the OTP input's fill callback and as the SMS receiver's listener, so both typed and
 * received codes lead to verifyOtp.
 */
class ReferralOTPFragment : BaseBottomSheetDialogFragment<BaseViewModel>(), OtpFilledCallback,
    SMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Used here only to read the stored "user_number" for the resend and claim requests.
     */
    val viewModel: OtpVerificationViewModel by viewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()
    private val referralViewModel: ReferralFragViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_referral_otp_verification
    }

    private val binding by viewBinding(FragmentReferralOtpVerificationBinding::bind)
    override fun onClick(v: View?) {
        super.onClick(v)
        KeyboardUtil.hideKeyboard(requireActivity())
        when (v?.id) {
            R.id.tvVerifyMilesROTPF -> verifyOtp()
            R.id.tvReSendOTP -> {
                // The label reads Resend_OTP only after the countdown's onFinish has run. While
                // counting, it shows the seconds string instead, so taps during the countdown do
                // nothing.
                if (binding.tvReSendOTP.text == resources.getString(R.string.Resend_OTP)
                ) {
                    binding.roundProgress.roundProgress.makeVisible()

                    val bundle = Bundle()
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "init_login",
                        bundle
                    )

                    val smsVerificationUtil = context?.let { AppSignatureHelper(it) }
                    // Takes the first app signature. If none is available, no resend request is
                    // built or sent.
                    val signature = smsVerificationUtil?.getAppSignatures()?.get(0)
                    if (signature != null) {
                        val randomString = getRandomString()
                        // The request carries the stored number, the hashKey of that number with
                        // the random string, the signature and the same random string. Its result
                        // arrives through the signUpStatus observer in setObserver.
                        signUpViewModel.sendMessage(
                            SendMessageRequest(
                                viewModel.getSharedPreferencesString(
                                    "user_number",
                                    ""
                                ),
                                hashKey(
                                    viewModel.getSharedPreferencesString(
                                        "user_number",
                                        ""
                                    ), randomString
                                ),
                                signature,
                                randomString
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // Builds its own BottomSheetDialog with the fragment theme so the show listener can expand
        // it the moment it appears.
        val dialog = BottomSheetDialog(requireActivity(), this.theme)
        dialog.setOnShowListener { expandBottomSheet(it) }
        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further onTick/onFinish calls, which write to binding and would otherwise run
        // after the view is gone.
        countDownTimer.cancel()
        binding.pbVerify.makeGone()
        KeyboardUtil.hideKeyboard(activity)
        // Detaches this fragment so a later SMS no longer calls onOTPReceived.
        SMSBroadcastReceiver.initOTPListener(null)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) KeyboardUtil.hideKeyboard(activity)
        return super.onOptionsItemSelected(item)
    }


    /**
     * A retrieval timeout is ignored. The user can still type the code or resend it.
     */
    override fun onOTPTimeOut() = Unit

    @SuppressLint("SetTextI18n")
    override fun onOTPReceived(otp: String?) {
        // A null code is ignored. A non-null code is written into the input and the auto-verify
        // indicators are hidden.
        otp?.let {
            binding.oetValue.setText(
                otp
            )
            binding.tvAutoVerifyingROTPF.makeGone()
            binding.plpHorizontal.makeGone()

        }
    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        setObserver()
        initData()
        initListener()
    }


    private fun initData() {
        // Sets up 4 input boxes and registers this fragment as the fill callback. That callback's
        // otpFilled calls verifyOtp.
        binding.oetValue.addEditTexts(4, this)

        val user_num =
            signUpViewModel.getSharedPreferencesString("user_number", "")
        // The country code falls back to "+91" when none is stored.
        binding.tvMobileSentROTPF.text = getString(
            R.string.sent_at, signUpViewModel.getSharedPreferencesString(
                "co", "+91"
            ), user_num
        )
        binding.tvAutoVerifyingROTPF.text = resources.getString(
            R.string.auto_verifying_the_code,
            user_num
        )

        setCountDownTimer()

    }

    /**
     * This method is to initialize any kind of listener
     */
    private fun initListener() {
        // Bound to this fragment's lifecycle, so back presses pop the back stack only while it is
        // active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.tvVerifyMilesROTPF.setOnClickListener(this)
        binding.tvReSendOTP.setOnClickListener(this)
    }

    private fun expandBottomSheet(di: DialogInterface) {
        // The safe cast yields null for any other dialog type, and then the sheet is left
        // unchanged.
        val d: AppCompatDialog? = di as? BottomSheetDialog

        val bottomSheet = d?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            // skipCollapsed makes a downward drag hide the sheet instead of stopping at the
            // collapsed height.
            BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
        }
    }

    private fun setCountDownTimer() {
        // Counts down 20000 ms in 1000 ms steps. The label shows millisUntilFinished / 1000 with
        // integer division, so 14500 ms left displays as 14.
        countDownTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvReSendOTP.background = null
                binding.tvReSendOTP?.isAllCaps = false
                binding.tvReSendOTP?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimary
                    )
                )
                binding.tvReSendOTP?.text = resources.getString(
                    R.string.resend_otp_with_sec,
                    millisUntilFinished / 1000
                )
                // This second colour call runs after the first on every tick, so color999 is the
                // colour that stays.
                binding.tvReSendOTP?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color999
                    )
                )
            }

            override fun onFinish() {
                binding.tvReSendOTP?.isAllCaps = true
                binding.tvReSendOTP?.text = resources.getString(R.string.Resend_OTP)
                binding.tvReSendOTP.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.top_rounded_dark_gray)
                binding.tvReSendOTP?.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.white
                    )
                )
                binding.tvReSendOTP?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
        }
        countDownTimer.start()
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    /**
     * Reassigned by every setCountDownTimer call. It must be set before onDestroyView runs,
     * because cancelling an uninitialised lateinit throws.
     */
    private lateinit var countDownTimer: CountDownTimer

    private fun setObserver() {
        // Handles resend results. The progress started in onClick is hidden in both cases. Success
        // restarts the countdown, which again locks the resend label.
        signUpViewModel.signUpStatus.observe(viewLifecycleOwner, EventObserver { it1 ->
            binding.roundProgress.roundProgress.makeGone()
            when (it1) {
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it1.errorMessage)
                }
                is ResultState.Success -> {
                    setCountDownTimer()
                }
            }
        })
        // Handles the claim result from verifyOtp. Both outcomes close the sheet.
        referralViewModel.claimLeaderBoardStatus().observe(viewLifecycleOwner, EventObserver { it1 ->
            showRoundProgressBar(false)
            when (it1) {
                is ResultState.Failure -> {
                    dismiss()
                    Utils.showToast(requireActivity(), it1.errorMessage)
                }
                is ResultState.Success -> {
                    dismiss()
                    // Only data that is a LeaderBoardDataModel is posted to homeViewModel's
                    // isAMCClaimFromOTP. Anything else is dropped.
                    it1.data?.let {
                        if (it is LeaderBoardDataModel) {
                            homeViewModel.isAMCClaimFromOTP().postValue(it)
                        }
                    }
                }
            }
        })
    }


    override fun otpFilled() {
        verifyOtp()
    }

    private fun verifyOtp() {
        // Requires exactly 4 characters. For example, "123" shows an "Invalid OTP" toast and sends
        // no request.
        if (binding.oetValue.text.length == 4) {

            val userCarIdReqModel = UserCarIdReqModel()
            showRoundProgressBar(true)
            binding.tvAutoVerifyingROTPF.makeGone()
            binding.plpHorizontal.makeGone()
            // The verify button becomes INVISIBLE rather than GONE, so the layout keeps its space.
            // Neither view is restored here, because the claim observer dismisses the sheet.
            binding.pbVerify.visibility = View.VISIBLE
            binding.tvVerifyMilesROTPF.visibility = View.INVISIBLE
            userCarIdReqModel.otp = binding.oetValue.text.toString()
            userCarIdReqModel.mobile =
                viewModel.getSharedPreferencesString("user_number", "")
            // An empty string is sent when no "selectedUserCarId" is stored.
            userCarIdReqModel.user_car_id = signUpViewModel.getSharedPreferencesString(
                "selectedUserCarId", ""
            )

            referralViewModel.claimLeaderBoard(userCarIdReqModel)
        } else {
            activity?.showShortToast("Invalid OTP")
        }
    }


    override fun onStart() {
        super.onStart()
        // SMS retrieval restarts on every onStart, so returning to the screen listens for a code
        // again.
        startSMSListener()
    }

    private fun startSMSListener() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
        // The listener is registered after retrieval starts and cleared in onDestroyView.
        SMSBroadcastReceiver.initOTPListener(this)
    }
}
