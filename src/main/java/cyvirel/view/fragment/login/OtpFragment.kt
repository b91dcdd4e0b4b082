/*
 * Runs the OTP step of sign-in: it reads the phone number and login context from the fragment
 * arguments, waits for a 4-digit code typed by the user or filled in from an incoming SMS, and
 * sends it to OtpVerificationViewModel. Setup runs in onViewCreated in the order initData,
 * initListener, setObserver, and onStart begins SMS retrieval. The verification result observer
 * stores the user's details in shared preferences and chooses the next screen: car selection or
 * the location bottom sheet for new users, and for returning users the profile editor, address and
 * city setup, a restarted HomeActivity, or the bottom fragment. The resend button stays inactive
 * while a 20-second countdown runs. After a resend succeeds, signUpViewModel's observer starts the
 * countdown again.
 */
package cyvirel.view.fragment.login

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.AppStatus
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeLinks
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
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.SMSBroadcastReceiver
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.model.remote.request.PatchAddressModel
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.signup.model.remote.request.SendMessageRequest
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.OtpVerificationViewModel
import cyvirel.view.viewmodel.SignUpViewModel
import io.branch.referral.Branch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Gets SMS codes through SMSBroadcastReceiver.OTPReceiveListener and learns the OTP boxes are full
 * through OtpFilledCallback. Both routes end in verifyOtp, the same method the Next button calls.
 */
class OtpFragment : BaseWrapperFragment<BaseViewModel>(), OtpFilledCallback,
    SMSBroadcastReceiver.OTPReceiveListener {
    /**
     * Read from the "phone_number" argument. initData removes a leading "+91" and trims it, so
     * every later request, analytics bundle and preference gets the bare number.
     */
    private var phoneNumber: String? = ""
    /**
     * Passed unchanged to the verify calls and saved as "customer_referral" for new users.
     * verifyOtp sends nothing while this is null, so an absent argument blocks verification.
     */
    private var referralCode: String? = ""
    private var isFromOnBoarding: String? = ""
    /**
     * Read from the "login_from" argument. It picks the verify call (plain or with car data), the
     * analytics event for cart sources, and whether a returning user goes back to HomeActivity
     * (see isToOpenHomeActivity).
     */
    private var loginFrom: String? = ""
    /**
     * Written to the "app_deep_link" preference on success and passed on to the location bottom
     * sheet for new users. It falls back to "" when the argument is absent, so it is never null.
     */
    private var appDeepLink: String = ""
    private var showUserProfile = false
    private var isFromStartingApp = false
    /**
     * Read from the arguments. This flag and isLoginUser are used only to choose the failure
     * analytics event, and the sign-up flag is checked first.
     */
    private var isSignUpUser: Boolean = false
    private var isLoginUser: Boolean = false
    private val binding by viewBinding(FragmentOptVerificationBinding::bind)
    private val signUpViewModel by viewModel<SignUpViewModel>()
    private val cityListViewModel by viewModel<CityListViewModel>()
    /**
     * Assigned each time setCountDownTimer runs. The first assignment happens in initData during
     * onViewCreated, so the cancel call in onDestroyView always finds it initialized.
     */
    private lateinit var countDownTimer: CountDownTimer
    override val viewModel: OtpVerificationViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_opt_verification
    /**
     * Holds the MoEAnalyticsHelper object. initData assigns it, and the success observer uses it
     * for the unique id, name, mobile and email.
     */
    private lateinit var helper: MoEAnalyticsHelper
    /**
     * Must run before setObserver and before any click, because it fills phoneNumber and the flags
     * those paths read. It also starts the first resend countdown.
     */
    private fun initData() {
        helper = MoEAnalyticsHelper
        // Creates four OTP boxes and registers this fragment for the filled callback. The length
        // check in verifyOtp depends on this count of 4.
        binding.editTextLayout.addEditTexts(4, this)
        arguments?.let {
            phoneNumber = it.getString("phone_number")
            referralCode = it.getString("referralCode")
            isFromOnBoarding = it.getString("login_from")
            loginFrom = it.getString("login_from")
            isFromStartingApp = it.getBoolean("is_from_starting_app", false)
            appDeepLink = it.getString("app_deep_link") ?: ""
            isSignUpUser = it.getBoolean("isSignUpUser")
            isLoginUser = it.getBoolean("isLoginUser")
        }
        // The event is logged before the "+91" prefix is removed below, so it records the number
        // exactly as it arrived in the arguments.
        val sbundle = bundleOf("mobile" to phoneNumber)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "capture_phone_number", sbundle
        )
        // Bolds a fixed character span of the existing info text. The offsets are hardcoded, so
        // changing the string resource can misplace the bold part.
        binding.smsVerificationInfo.text =
            Utils.setBoldSpannable(binding.smsVerificationInfo.text.toString(), 15, 25 + 1)

        // The !! throws a NullPointerException if the fragment was opened without a "phone_number"
        // argument. Example: "+91 9876543210" becomes " 9876543210" after subSequence(3, length),
        // then "9876543210" after trim.
        if (phoneNumber!!.startsWith("+91")) phoneNumber =
            phoneNumber?.subSequence(3, phoneNumber!!.length)
                ?.trim().toString()
        // Shows the saved country code, read from preference "co" with "+91" as the fallback, next
        // to the number with its prefix already removed.
        binding.smsVerificationInfo2.text = getString(
            R.string.sms_verification_info_two,
            homeViewModel.getSharedPreferencesString(
                "co", "+91"
            ), phoneNumber
        )
        binding.tvAutoVerifyingOF.text = resources.getString(R.string.autoverifying, phoneNumber)
        setCountDownTimer()
    }

    /**
     * The back-press callback is tied to this fragment's lifecycle, so it stops intercepting back
     * presses once the fragment is destroyed. The EDIT link, the edit text view and the toolbar
     * back icon all pop the back stack the same way.
     */
    private fun initListener() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.smsVerificationInfoEdit.makeLinks(
            Pair("EDIT", View.OnClickListener {
                popBackStack()
            })
        )
        // These views route to this fragment's onClick override, which dispatches on view id.
        binding.tvEditPhoneOF.setOnClickListener(this)
        binding.btNext.setOnClickListener(this)
        binding.sendAgain.setOnClickListener(this)
        binding.ivBackToolbarOTPF.setOnClickListener(this)
    }

    /**
     * True only when loginFrom is "home_page", "cart", "accessories_cart" or the string form of
     * Constants.SOS. A null loginFrom turns into "null" through toString(), so it gives false.
     */
    private fun isToOpenHomeActivity() =
        loginFrom.toString() == "home_page" || loginFrom.toString() == "cart" || loginFrom.toString() == "accessories_cart" || loginFrom.toString() == Constants.SOS.toString()

    /**
     * Stores the chosen city in shared preferences, then shows the HomeActivity loader and
     * replaces the bottom fragment. Both the profile's city data and the current-city lookup call
     * it.
     */
    private fun setCityModel(cityModel: City) {
        binding.progressCircularOTP.visibility = View.GONE
        cityListViewModel.putSharedPreferencesString(
            "selectedCity", cityModel.name
        )
        // The old id must be copied before selectedCityId is overwritten below. Example: if the
        // stored id is "5" and the new city is 12, old_id becomes "5" and selectedCityId becomes
        // "12". With nothing stored, old_id becomes "1".
        cityListViewModel.putSharedPreferencesString(
            "old_id",
            cityListViewModel.getSharedPreferencesString(
                "selectedCityId", "1"
            )
        )
        cityListViewModel.putSharedPreferencesString(
            "car_or_city_update_type", "city"
        )
        // A missing id, latitude or longitude falls back to "1", "0.0" and "0.0", so these keys
        // always get a value.
        cityListViewModel.putSharedPreferencesString(
            "selectedCityId", (cityModel.id ?: "1").toString()
        )
        cityListViewModel.putSharedPreferencesString(
            "selectedCityLat", (cityModel.latitude ?: "0.0").toString()
        )
        cityListViewModel.putSharedPreferencesString(
            "selectedCityLong", (cityModel.longitude ?: "0.0").toString()
        )
        // The feature flags are stored through toString(), so a null flag is saved as the text
        // "null".
        cityListViewModel.putSharedPreferencesString(
            "is_city_obd_enabled", cityModel.is_obd_enabled.toString()
        )
        cityListViewModel.putSharedPreferencesString(
            "is_city_sos_enabled", cityModel.is_sos_enabled.toString()
        )
        cityListViewModel.putSharedPreferencesString(
            "is_accessories_enabled",
            cityModel.isAccessoriesEnabled.toString()
        )
        cityListViewModel.putSharedPreferencesString(
            "is_amc_enabled", cityModel.isAMCEnabled.toString()
        )
        showLottieProgressOnHomeActivity()
        replaceBottomFragment()
    }

    /**
     * Each call creates and starts a new 20-second timer that ticks once per second. It runs from
     * initData and again after a resend succeeds.
     */
    private fun setCountDownTimer() {
        // While it runs, the resend button looks like plain text and shows the seconds left.
        // Example: millisUntilFinished = 14500 gives 14500 / 1000 = 14.
        countDownTimer = object : CountDownTimer(20000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.sendAgain.background = null
                binding.sendAgain.isAllCaps = false
                binding.sendAgain.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.light_font
                    )
                )
                binding.sendAgain.text =
                    resources.getString(R.string.resend_otpin, millisUntilFinished / 1000)
                // This second setTextColor call wins, so the countdown text shows in dark_font.
                binding.sendAgain.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.dark_font
                    )
                )
            }

            // The button text is set to the resend_otp string here. onClick compares against that
            // exact text, so this step is what makes resending possible.
            override fun onFinish() {
                binding.sendAgain.isAllCaps = true
                binding.sendAgain.text = resources.getString(R.string.resend_otp)
                binding.sendAgain.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.ic_button_primary)
                binding.sendAgain.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.white
                    )
                )
                binding.sendAgain.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
            }
        }
        countDownTimer.start()
    }

    /**
     * Sets up three observers on the view lifecycle: the OTP verification result, the resend-OTP
     * result, and the current-city lookup that the address branch of the verification result can
     * start.
     */
    private fun setObserver() {
        viewModel.otpVerificationStatus.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    // This runs before any data is read. A Success whose data is not a User gets
                    // only this call.
                    reStartKoin()
                    it.data?.let { response ->
                        if (response is User) {
                            signUpViewModel.setSharedPreferences(
                                "logged_status", "true"
                            )
                            // These preferences are written for every verified user, before the
                            // split between new and returning users.
                            signUpViewModel.setSharedPreferences(
                                "app_deep_link", appDeepLink
                            )
                            signUpViewModel.setSharedPreferences(
                                "is_non_login_user",
                                if (isToOpenHomeActivity()) "true" else ""
                            )
                            val msgBundle = bundleOf("is_incomplete" to response.isProfileIncomplete,"fire_screen" to "Sign up")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("profile_incomplete",msgBundle)
                            // This event is logged only for cart-based entry. It reads
                            // "logged_status", which was just set to "true" above.
                            if (loginFrom == "cart" || loginFrom == "accessories_cart") {
                                val bundle = Bundle()
                                bundle.putString(
                                    "logged_status", cityListViewModel.getSharedPreferencesString("logged_status", "")
                                )
                                FirebaseAnalyticsLog.trackFireBaseEventLog("cta_continue_atc", bundle)
                            }
                            // A null isSignupUser or isLoginUser counts as false. The sign-up
                            // event takes precedence, and the login event is logged only when the
                            // sign-up flag is not true.
                            if (response.isSignupUser ?: false){
                                val msgBundle = Bundle()
                                msgBundle.putString("phone_number",phoneNumber.toString())
                                msgBundle.putString("fire_screen","Sign up")
                                msgBundle.putString("mode","otp")
                                // SIGNUP LOGS
                                FirebaseAnalyticsLog.trackFireBaseEventLog("sign_up",msgBundle)
                            }else if (response.isLoginUser ?: false){
                                val msgBundle = Bundle()
                                msgBundle.putString("phon_number",phoneNumber.toString())
                                msgBundle.putString("fire_screen","Sign up")
                                msgBundle.putString("user_id",response.id)
                                msgBundle.putString("mode","otp")
                                // LOGIN LOGS
                                FirebaseAnalyticsLog.trackFireBaseEventLog("login",msgBundle)
                            }
                            // This is the new-user branch: the account did not exist or had no app
                            // login, and no "selectedUserCarId" is stored. Every other case goes
                            // to the returning-user branch in the else below.
                            if ((response.user_exist == 0 || response.appLogin == 0) && signUpViewModel.getSharedPreferencesString("selectedUserCarId", "").isEmpty()
                            ) {
                                FacebookEvents.logCompleteRegistrationEvent(phoneNumber.toString())
                                // New users are marked INSTALL here. The returning-user branch
                                // marks them UPDATE.
                                MoEAnalyticsHelper.setAppStatus(requireActivity(), AppStatus.INSTALL)
                                signUpViewModel.setSharedPreferences(
                                    "appLoginMandateScreen", "0"
                                )

                                response.gender?.let { gender ->
                                    signUpViewModel.setSharedPreferences(
                                        "user_gender", gender
                                    )
                                }

                                // The stored value is the you_turned string with the delivery date
                                // inserted through Utils.orderPlaceDateFormat. It is written only
                                // when the response has a dob with a delivery date.
                                response.dob?.deliverydate?.let { dob ->

                                    signUpViewModel.setSharedPreferences(
                                        "user_dob",
                                        String.format(resources.getString(R.string.you_turned), Utils.orderPlaceDateFormat(dob))
                                    )
                                }

                                helper.setUniqueId(requireActivity(), response.id)
                                // The lambda parameter shadows the phoneNumber field. The
                                // hyper_track_driver_id string and the user property below
                                // therefore use the field's normalized number, not the response's
                                // mobile.
                                response.mobile?.let { phoneNumber ->
                                    signUpViewModel.setSharedPreferences(
                                        "user_number", phoneNumber
                                    )
                                }
                                response.name?.let { name ->
                                    signUpViewModel.setSharedPreferences(
                                        "customer_name", name
                                    )
                                    helper.setUserName(requireActivity(), name)
                                    helper.setMobileNumber(requireActivity(),
                                        getString(R.string.hyper_track_driver_id,
                                            phoneNumber.toString()))
                                    FirebaseAnalyticsLog.setUserProperty(phoneNumber.toString())
                                }
                                response.email?.let { email ->
                                    helper.setEmailId(requireActivity(), email)
                                    signUpViewModel.setSharedPreferences(
                                        "customer_email", email
                                    )
                                }

                                // This is always written. A null referral code is saved as "".
                                signUpViewModel.setSharedPreferences(
                                    "customer_referral",
                                    referralCode ?: ""
                                )
                                val bundle = Bundle()

                                if ((referralCode ?: "").isNotEmpty()) {
                                    bundle.putString("referralCode", referralCode)
                                }
                                // Only a literal true skips the location sheet and goes straight
                                // to car selection. That flag is also saved in preferences. A
                                // false or null value opens the location bottom sheet with the
                                // deep link, login source and start flag.
                                if (response.isHideSignUp == true) {
                                    signUpViewModel.setSharedPreferences(
                                        "isHideSignUp", response.isHideSignUp.toString()
                                    )
                                    replaceFragment("ON_BOARDING_SELECT_CAR", null)
                                } else {
                                    val bundle = Bundle()
                                    bundle.putBoolean("is_from_starting_app", isFromStartingApp)
                                    bundle.putString("app_deep_link", appDeepLink)
                                    bundle.putString("login_from", loginFrom)
                                    FragmentFactory.bottomSheetFragment(
                                        "ON_BOARDING_SELECT_LOCATION_BOTTOM_SHEET",
                                        bundle
                                    )?.let { requireActivity().showBottomSheetDialog(it) }
                                }

                            } else {
                                // Saves "Basic " followed by Utils.getBase64 of the normalized
                                // phone number. A null number is encoded as "".
                                signUpViewModel.setSharedPreferences(
                                    "base64",
                                    "Basic ${Utils.getBase64(phoneNumber ?: "")}"
                                )
                                FirebaseAnalyticsLog.setUserProperty(phoneNumber.toString())
                                MoEAnalyticsHelper.setAppStatus(requireActivity(), AppStatus.UPDATE)
                                // Sets the Branch identity to the phone number for returning
                                // users. The home-activity path further down sets it again.
                                Branch.getAutoInstance(requireContext())
                                    .setIdentity(phoneNumber.toString())
                                // The profile editor opens only when name or email is missing,
                                // isHideSignUp is explicitly false (null does not count) and
                                // showUserProfile is true. The return@EventObserver ends handling,
                                // so no address or navigation step follows.
                                if ((response.email.isNullOrEmpty() || response.name.isNullOrEmpty()) && response.isHideSignUp == false && showUserProfile) {
                                    val bundle = bundleOf("openScreenType" to "userEdit")
                                    bundle.putBoolean("isFromStart", isFromStartingApp)
                                    response.name?.let { name ->
                                        helper.setUserName(requireActivity(), name)
                                    }
                                    response.email?.let { email ->
                                        helper.setEmailId(requireActivity(), email)
                                    }
                                    val msgBundle = Bundle()
                                    msgBundle.putString("user_id",response.id)
                                    FirebaseAnalyticsLog.trackFireBaseEventLog("sign_up",msgBundle)
                                    helper.setMobileNumber(requireActivity(),
                                        getString(R.string.hyper_track_driver_id,
                                            response.mobile
                                                ?: ""))
                                    replaceFragment("USER_PROFILE", bundle)
                                    return@EventObserver
                                } else if (signUpViewModel.getSharedPreferencesString(
                                        "selectAddress1",
                                        ""
                                    ).isEmpty()
                                ) {
                                    // This branch runs when no "selectAddress1" is stored yet. A
                                    // profile address with address_1 is saved directly. An address
                                    // without it goes to getCurrentCity, whose result arrives in
                                    // the third observer.
                                    response.address?.let { address ->
                                        showRoundProgressBar(true)
                                        if ((address.address_1 ?: "").isNotEmpty()) {
                                            cityListViewModel.putSharedPreferencesString(
                                                "selectAddress1",
                                                Utils.firstCapWordConverter(
                                                    address.address_1 ?: ""
                                                )
                                            )
                                            cityListViewModel.putSharedPreferencesString(
                                                "selectAddress2",
                                                address.address_2
                                            )
                                            // Joins both lines with a space. A null address_2 is
                                            // written out as the word "null".
                                            cityListViewModel.putSharedPreferencesString(
                                                "address",
                                                "${address.address_1} ${address.address_2}"
                                            )
                                            // setCityModel runs only when the response has city
                                            // data with a city. Otherwise the address is saved but
                                            // the city is left unchanged.
                                            response.cityData?.city?.let { city ->
                                                cityListViewModel.putSharedPreferencesString(
                                                    "city_is_available",
                                                    response.cityData?.is_avilable.toString()
                                                )
                                                setCityModel(city)
                                            }
                                        } else {
                                            cityListViewModel.getCurrentCity(
                                                address.latitude ?: "",
                                                address.longitude ?: "",
                                                address.address_1 ?: "",
                                                address.address_2 ?: "",
                                                address.id
                                            )
                                        }
                                    }
                                        ?: run {
                                            // The ?: run block runs whenever the let expression
                                            // gives null, and that includes the case where the
                                            // response has no address. It records zero addresses
                                            // and pushes the city fragments.
                                            cityListViewModel.putSharedPreferencesString(
                                                "address_count", "0"
                                            )
                                            cityFragmentsIntoStack(true, false)
                                        }
                                } else {
                                    //AfterLoginOrSignUpInSomeFragments
                                    if (isToOpenHomeActivity()) {
                                        // If an address id is saved, the patch LiveData is
                                        // prepared first and then the async patch is sent with the
                                        // stored user id. An empty id skips the patch.
                                        cityListViewModel.getSharedPreferencesString(
                                            "selectedAddressID",
                                            ""
                                        )
                                            .takeIf { it.isNotEmpty() }?.let {
                                                addressId ->
                                                cityListViewModel.patchAddLiveData()
                                                cityListViewModel.patchAddressAsync(
                                                    PatchAddressModel(
                                                        userID = cityListViewModel.getSharedPreferencesString(
                                                            "user_id",
                                                            ""
                                                        ),
                                                        addressId = addressId
                                                    )
                                                )
                                            }

                                        // The property, app status and Branch identity are set
                                        // before HomeActivity is recreated with
                                        // "ARG_TO_SHOW_PROGRESS_HA" set to true, so the new
                                        // instance starts with its progress display.
                                        FirebaseAnalyticsLog.setUserProperty(
                                            phoneNumber.toString()
                                        )
                                        (context as HomeActivity).finish()
                                        val intent = Intent(activity, HomeActivity::class.java)
                                        intent.putExtra("ARG_TO_SHOW_PROGRESS_HA", true)
                                        startActivity(intent)
                                        MoEAnalyticsHelper.setAppStatus(requireActivity(), AppStatus.UPDATE)
                                        Branch.getAutoInstance(requireContext())
                                            .setIdentity(phoneNumber.toString())
                                    } else {
                                        // Non-home sources, with an address already saved, stay in
                                        // the current activity and only replace the bottom
                                        // fragment.
                                        showLottieProgressOnHomeActivity()
                                        replaceBottomFragment()
                                    }
                                }
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    // Failure events are logged only when the arguments marked this as a sign-up
                    // or login flow. Sign-up is checked first.
                    if (isSignUpUser){
                        val msgBundle = bundleOf("mobile" to phoneNumber, "error_code_message" to it.errorMessage)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("failed_sign_up", msgBundle)
                    }else if (isLoginUser){
                        val msgBundle = bundleOf("mobile" to phoneNumber, "error_code_message" to it.errorMessage)
                        FirebaseAnalyticsLog.trackFireBaseEventLog("failed_login", msgBundle)
                    }
                    // Undoes the state that verifyOtp set: Next is visible again and the spinner
                    // is hidden, so the user can retry.
                    binding.cvNext.visibility = View.VISIBLE
                    binding.progressCircularOTP.visibility = View.GONE
                    activity?.showLongToast(it.errorMessage)
                }
            }
        })
        // Handles the resend request from onClick. Loading is cleared on every result, and a
        // success starts a new 20-second countdown.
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

        // Gets the result of getCurrentCity from the address branch. The spinner is hidden first.
        // On success it saves availability and passes the city to setCityModel, and on failure it
        // shows the error.
        cityListViewModel.getCurrentCityLiveData().observe(viewLifecycleOwner, EventObserver {
            binding.progressCircularOTP.visibility = View.GONE
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { response ->
                        if (response is CurrentCityResponse) {
                            cityListViewModel.putSharedPreferencesString(
                                "city_is_available",
                                response.is_avilable.toString()
                            )
                            setCityModel(response.city)
                        }
                    }
                }
                is ResultState.Failure -> {
                    activity?.showShortToast(it.errorMessage)
                }
            }
        })
    }
    /**
     * Starts a SmsRetriever session and registers this fragment as the receiver's listener.
     * onStart calls it, so each return to the foreground starts a new session.
     */
    private fun startSMSListener() {
        val client = SmsRetriever.getClient(requireContext())
        client.startSmsRetriever()
        SMSBroadcastReceiver.initOTPListener(this)
    }

    /**
     * super.onClick runs first, then dispatch happens by view id.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.tv_edit_phone_o_f, R.id.iv_back_toolbar_o_t_p_f, R.id.ivBackOTP -> {
                popBackStack()
            }
            R.id.btNext -> {
                verifyOtp()
            }
            R.id.sendAgain -> {
                // Resending is allowed only after the countdown's onFinish has set this exact
                // text. Taps during the countdown do nothing.
                if (binding.sendAgain.text == resources.getString(R.string.resend_otp)) {
                    showLoading(true)
                    val bundle = Bundle()
                    FirebaseAnalyticsLog.trackFireBaseEventLog("init_login",bundle)
                    val appSignatureHelper = context?.let { AppSignatureHelper(it) }
                    // The first app signature goes into the request. With no signature available
                    // the method returns here and no message is sent.
                    val code = appSignatureHelper?.appSignatures?.get(0) ?: return
                    // A new random string is generated for each resend. It goes into the request
                    // together with hashKey of the phone number and that string.
                    val number = getRandomString()
                    signUpViewModel.sendMessage(
                        SendMessageRequest(
                            phoneNumber ?: "", hashKey(phoneNumber ?: "", number), code, number
                        )
                    )
                }
            }
        }
    }

    /**
     * Cancelling the timer stops onTick and onFinish from touching the binding after the view is
     * gone. Clearing the listener stops SMS callbacks from reaching this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer.cancel()
        binding.progressCircularOTP.visibility = View.GONE
        KeyboardUtil.hideKeyboard(activity)
        SMSBroadcastReceiver.initOTPListener(null)
    }

    /**
     * A non-null code fills the OTP boxes. Filling them can trigger otpFilled and verification.
     * The verifying and loading views are then hidden. The vibration runs even when the code is
     * null, and any exception it throws is printed and ignored.
     */
    override fun onOTPReceived(otp: String?) {
        otp?.let {
            val bundle = bundleOf("phone_number" to phoneNumber)
            FirebaseAnalyticsLog.trackFireBaseEventLog("OTP_auto_detect",bundle)
            binding.editTextLayout.setText(it)
            binding.clNumberVerifyingOF.visibility = View.GONE
            binding.pageLoadingProgress.visibility = View.GONE
        }
        try {
            Utils.vibratorSystem(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only shows the otp_failed toast. The user can still type the code or wait for the resend
     * button.
     */
    override fun onOTPTimeOut() {
            Utils.showToast(requireActivity(), getString(R.string.otp_failed))
    }

    /**
     * The home item only hides the keyboard. The superclass still handles the selection.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                KeyboardUtil.hideKeyboard(activity)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        startSMSListener()
    }

    /**
     * The order matters: initData fills the fields and starts the timer, initListener wires the
     * clicks, and setObserver attaches observers to the view lifecycle owner, which exists only
     * from this point on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        initData()
        initListener()
        setObserver()
    }

    /**
     * The code must be exactly 4 characters, matching the box count from initData. Any other
     * length shows "Invalid OTP" and changes no UI.
     */
    private fun verifyOtp() {
        if (binding.editTextLayout.text.length == 4) {
            binding.clNumberVerifyingOF.visibility = View.GONE
            binding.pageLoadingProgress.visibility = View.GONE
            // The spinner is shown and Next is hidden before sending. The Failure branch of the
            // verification observer reverses this.
            binding.progressCircularOTP.visibility = View.VISIBLE
            binding.cvNext.visibility = View.INVISIBLE
            // A request is sent only when both phoneNumber and referralCode are non-null.
            phoneNumber?.let {
                referralCode?.let { refCode ->
                    if (loginFrom.isNullOrEmpty()) {
                        viewModel.verifyOtp(
                            phoneNumber = it,
                            otp = binding.editTextLayout.text.toString(),
                            referralCode = refCode
                        )
                    } else {
                        val carTransmissionModel = Gson().fromJson(
                            viewModel.getSharedPreferencesString(
                                "CAR_TRANSMISSION",
                                ""
                            ), CarTransmissionTypeModel::class.java
                        )

                        // If Gson parses the stored JSON to null, null is passed as the model.
                        // Both calls send an empty registration number and the stored
                        // "selectedCarId".
                        if (carTransmissionModel != null) {
                            viewModel.verifyOtpWithCar(
                                carTransmissionModel,
                                phoneNumber = it,
                                otp = binding.editTextLayout.text.toString(),
                                referralCode = refCode,
                                registrationNumber = "",
                                signUpViewModel.getSharedPreferencesString(
                                    "selectedCarId",
                                    ""
                                )
                            )
                        } else {
                            viewModel.verifyOtpWithCar(
                                null,
                                phoneNumber = it,
                                otp = binding.editTextLayout.text.toString(),
                                referralCode = refCode,
                                registrationNumber = "",
                                signUpViewModel.getSharedPreferencesString(
                                    "selectedCarId",
                                    ""
                                )
                            )
                        }

                    }
                }
            }
        } else {
            activity?.showShortToast("Invalid OTP")
        }
    }


    /**
     * The OTP layout calls this once the boxes are filled, so a complete code, typed or pasted
     * from SMS, is verified without tapping Next.
     */
    override fun otpFilled() {
        verifyOtp()
    }
}
