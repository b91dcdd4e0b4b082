/*
 * Shows the signed-in user's profile for editing, and offers to delete the user's personal
 * details. On view creation, initView wires the listeners and registers the LiveData observers and
 * the flow collector. Only then does it show the progress bar and request the profile, and the
 * observer hides the bar when the result arrives. Filling the form also copies the go-coin claim
 * flags and the gender into fields, and the save button sends them back with the edited text. A
 * confirmed deletion clears preferences, cart and user, restarts Koin and replaces the screen with
 * onboarding.
 */
package cyvirel.view.fragment.account

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.RadioButton

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope

import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.showShortToast
import cyvirel.network.extension.underline
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.DialogScanNotifySuccessBinding
import cyvirel.retail.databinding.DialogueDeleteConfirmationBinding
import cyvirel.retail.databinding.FragmentUserProfileBinding
import cyvirel.retail.room.entities.User
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.remote.response.ProfileGoClaimPopup
import cyvirel.view.navigator.UserProfileNavigator
import cyvirel.view.viewmodel.CartViewModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.koin.androidx.viewmodel.ext.android.viewModel

class UserProfileFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Read from the "openScreenType" argument; any non-empty value switches the screen into the
     * reduced "enter your details" mode.
     */
    internal var openScreenType: String? = ""
    /**
     * Copied from the loaded profile's claimNameGocoins and passed back unchanged in
     * updateProfile.
     */
    private var claimNameGoCoins = false
    private var claimEmailGoCoins = false
    /**
     * Holds the label text of the checked radio button, so the value saved is whatever text the
     * button shows.
     */
    internal var gender: String = ""
    internal var isFromStart = false

    /**
     * Bound to the view inflated from getLayoutRes.
     */
    internal val binding: FragmentUserProfileBinding by viewBinding(FragmentUserProfileBinding::bind)

    override val viewModel: CartViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_user_profile

    @SuppressLint("SetTextI18n")
    private fun initView() {
        /*Press Back Button*/
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Registered with viewLifecycleOwner, so the callback is removed when the view is
            // destroyed and cannot pop a stale back stack.
            popBackStack()
        }
        with(binding) {
            ivBackUPF.setOnClickListener { popBackStack() }
            // Country code prefix comes from shared preferences under "co", falling back to "+91".
            tilMobileNo.prefixText = viewModel.getSharedPreferencesString("co", "+91")
            tilMobileNo.prefixTextView.apply {
                val params =
                    this.layoutParams as ViewGroup.LayoutParams
                // Stretching the prefix view to full height and centring it keeps the code level
                // with the typed number.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                this.layoutParams = params
            }
            tilMobileNo.prefixTextView.gravity = Gravity.CENTER
            deletePersonalDetails.underline()
            deletePersonalDetails.setOnClickListener {
                setFirebaseEvent("tap_delete_personal_details")
                deletePersonalDetails()
            }
            // Observers and the collector are registered before getUserProfile is called below, so
            // the response is handled and the progress bar is hidden again.
            setObserver()
            setCollectors()
            arguments?.let {
                openScreenType = it.getString("openScreenType", "")
                isFromStart = it.getBoolean("isFromStart", false)
            }
            // In this mode the back button is hidden, save reads "done" and the date-of-birth and
            // gender inputs are removed.
            if (openScreenType.isNullOrEmpty().not()) {
                setToolBarTitle(resources.getString(R.string.enter_your_details))
                showBackButton(false)
                tvSaveBtn.makeVisible()
                tvSaveBtn.text = resources.getString(R.string.done_)
                tilDob.makeGone()
                etDob.makeGone()
                tvGendertext.makeGone()
                rgGender.makeGone()
            }
            showRoundProgressBar(true)
            profileViewModel.getUserProfile()
            etDob.setOnClickListener {
                // These defaults are reset on every tap, so the picker always opens on 1 January
                // 1985 rather than on the previously chosen date.
                var selectedDate = 1
                var selectedMonth = 0
                var selectedYear = 1985
                tvSaveBtn.makeVisible()
                val pickerDialog = DatePickerDialog(
                    requireActivity(), { _: DatePicker,
                                         year: Int,
                                         monthOfYear: Int,
                                         dateOfMonth: Int ->
                        selectedYear = year
                        selectedMonth = monthOfYear
                        selectedDate = dateOfMonth
                        // DatePicker months are zero-based, hence the +1; 5 March 1990 arrives as
                        // month 2 and is written as "5-3-1990", without zero padding.
                        binding.etDob.setText("$selectedDate-${selectedMonth + 1}-$selectedYear")
                    },
                    selectedYear,
                    selectedMonth,
                    selectedDate
                )
                pickerDialog.show()
            }
            rgGender.setOnCheckedChangeListener { radioGroup, checkedId ->
                val radioButton = radioGroup.findViewById<View>(checkedId) as RadioButton
                // The listener also fires for the button being unchecked, so only the newly
                // checked one updates gender and reveals save.
                if (radioButton.isChecked) {
                    tvSaveBtn.makeVisible()
                    gender = radioButton.text.toString()
                }
            }
            etName.addTextChangedListener(initViewNameWatcher(binding))
            etEmail.addTextChangedListener(initViewEmailWatcher(binding))
            tvSaveBtn.setOnClickListener {
                KeyboardUtil.hideKeyboard(activity)
                // Nothing is sent unless every check passes; validateAllFields already showed the
                // reason.
                if (validateAllFields()) {
                    showRoundProgressBar(true)
                    // The name is trimmed and capitalised, the email is trimmed, and the DOB is
                    // sent exactly as shown in the field.
                    profileViewModel.updateProfile(
                        Utils.capitalizeFirstLetter(
                            etName.text.toString().trim()
                        ),
                        etEmail.text.toString().trim(),
                        gender,
                        etDob.text.toString(),
                        claimNameGoCoins, claimEmailGoCoins
                    )
                }
            }
        }
    }

    private fun setCollectors() {
        // Collection runs in the view's lifecycle scope and stops when the view is destroyed;
        // collectLatest drops work on an older value once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            profileViewModel.updateProfileDataFlow.collectLatest(updateProfileCollector(this@UserProfileFragment))
        }
    }

    private fun setFirebaseEvent(eventName: String) {
        // Every event from this screen carries fire_screen = user_profile_screen, so callers
        // supply only the event name.
        val bundle = bundleOf(
            "fire_screen" to "user_profile_screen"
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }

    private fun setObserver() {
        profileViewModel.userProfileData().observe(
            viewLifecycleOwner
        ) {
            // Both branches end the loading started before getUserProfile.
            showRoundProgressBar(false)
            when (it) {
                is UserProfileNavigator.Success -> setUserProfileUI(it.result)
                is UserProfileNavigator.Failure -> Utils.showToast(requireActivity(), it.errorMessage)
            }
        }
        profileViewModel.deletePerosnalDetailsLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    // Local data is cleared before Koin is restarted and onboarding replaces this
                    // fragment, so the new graph starts without the old user.
                    profileViewModel.clearAllSharedPrefrences()
                    viewModel.clearCart()
                    profileViewModel.clearUser()
                    reStartKoin()
                    replaceFragment("ON_BOARDING", null)
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun setUserProfileUI(user: User?) {
        // A null user leaves the form untouched; only the email-enable check below still runs.
        if (user != null) {
            // An empty, non-null mobile clears all local data and relaunches HomeActivity; a null
            // mobile falls through to filling the form. The context is cast to HomeActivity, so a
            // different host activity throws here.
            if (user.mobile?.isEmpty() == true) {
                profileViewModel.clearAllSharedPrefrences()
                viewModel.clearCart()
                profileViewModel.clearUser()
                reStartKoin()
                (context as HomeActivity).finish()
                val intent = Intent(requireActivity(), HomeActivity::class.java)
                startActivity(intent)
            } else {
                with(binding) {
                    etName.setText(user.name?.let { Utils.capitalizeFirstLetter(it) })
                    etEmail.setText(user.email)
                    val dob = user.dob
                    dob?.let {
                        // The DOB is filled only when both dob and its deliverydate exist, and
                        // deliverydate must parse as a Long.
                        it.deliverydate?.let {
                            etDob.setText(Utils.getDobDate(it.toLong()))
                        }
                    }
                    // Each go-coin group is shown only when its claim flag is true; a missing flag
                    // counts as false.
                    groupGoCoinNameUPF.makeVisibleIf(user.claimNameGocoins ?: false)
                    groupGoCoinEmailUPF.makeVisibleIf(user.claimEmailGocoins ?: false)
                    claimEmailGoCoins = user.claimEmailGocoins ?: false
                    claimNameGoCoins = user.claimNameGocoins ?: false
                    tvEarnEmailUPF.text = user.emailGocoinsObj?.text
                    tvGoAppMoneyEmailCoinUPF.text = user.emailGocoinsObj?.subText
                    tvEarnNameUPF.text = user.nameGocoinsObj?.text
                    tvGoAppMoneyNameCoinUPF.text = user.nameGocoinsObj?.subText
                    // Gender is stored in preferences and read back, then matched against the
                    // radio labels; a value matching neither label leaves both buttons and the
                    // gender field as they were.
                    viewModel.setSharedPreferencesString("user_gender", user.gender?:"")
                    if (viewModel.getSharedPreferencesString("user_gender", "") == radioFemale.text.toString()) {
                        binding.radioMale.isChecked = false
                        binding.radioFemale.isChecked = true
                        gender = radioFemale.text.toString()
                    } else if (viewModel.getSharedPreferencesString("user_gender", "") == radioMale.text.toString()) {
                        binding.radioMale.isChecked = true
                        binding.radioFemale.isChecked = false
                        gender = radioMale.text.toString()
                    }
                    etMobileNo.setText(user.mobile)
                }
            }
        }
        // The email field is enabled only when it ends up empty; this method never disables it.
        if (binding.etEmail.text.toString().isEmpty()) {
            binding.etEmail.isEnabled = true
        }
    }

    private fun callApiDeletePersonalDetails() {
        showRoundProgressBar(true)
        // The progress bar shown here is hidden by the deletePerosnalDetailsLiveData observer.
        profileViewModel.deletePersonalDetails()
    }

    /**
     * Opens a confirmation dialog in which the user must type a word before the deletion request
     * is sent.
     */
    private fun deletePersonalDetails() {
        val dialog = Dialog(requireActivity())
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        val binding = DialogueDeleteConfirmationBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.tvCancelPersonalDetails.setOnClickListener {
            setFirebaseEvent("tap_cancel_delete")
            dialog.dismiss()
        }
        // Starts as "" rather than null, so a tap before any typing still logs and shows "Wrong
        // Input".
        var text : String? = ""
        binding.etDeleteDetails.apply {
            Utils.showKeyboard(requireActivity())
            this.requestFocus()
        }.doAfterTextChanged {
            text = it?.toString()
            // The delete button turns red once there is input and grey when it is empty; the
            // colour does not block taps.
            binding.tvDeletePersonalDetails.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (text.isNullOrEmpty()) R.color.dark_grey else R.color.red
                )
            )
        }
        binding.tvDeletePersonalDetails.setOnClickListener {
            if (text != null) {
                val bundle = bundleOf(
                    "fire_screen" to "user_profile_screen"
                )
                // The typed text is logged on every confirm tap, whether or not it matches.
                bundle.putString("text", text)
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_confirm_delete", bundle)
                // Comparison is case-insensitive, so "DELETE" and "Delete" pass, but surrounding
                // spaces do not.
                if(text?.lowercase() == "delete") {
                    callApiDeletePersonalDetails()
                    Utils.hideKeyboard(requireActivity())
                    dialog.dismiss()
                }
                else
                    Utils.showToast(requireActivity(),"Wrong Input")
            }
        }
        dialog.show()
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears per tap.
     */
    private fun validateAllFields(): Boolean {
        with(binding) {
            if (etName.text.toString().isEmpty()) {
                activity?.showShortToast(resources.getString(R.string.name_cant_be_blank))
                return false
            }
            // Length is measured on the untrimmed text and must be 4 to 30 characters inclusive;
            // "Sam" (3) fails and "Samuel" (6) passes.
            if (etName.text.toString().length < 4 || etName.text.toString().length > 30) {
                activity?.showShortToast(resources.getString(R.string.name_length_error))
                return false
            }
            if (Utils.checkSpecialCharacters(etName.text.toString())) {
                activity?.showShortToast(resources.getString(R.string.special_characters_not_allowed))
                return false
            }
            // An empty email is allowed; a non-empty one must match Patterns.EMAIL_ADDRESS.
            if (etEmail.text.toString().isNotEmpty() && !(Patterns.EMAIL_ADDRESS.matcher(etEmail.text.toString()).matches())) {
                activity?.showShortToast(resources.getString(R.string.enter_valid_email))
                return false
            }
            if (etMobileNo.text.toString().isEmpty()) {
                activity?.showShortToast(resources.getString(R.string.mobile_cant_be_blank))
                return false
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * The guard stops requireActivity and requireView from being reached once the fragment is
     * hidden or detached; any other exception goes to crashException.
     */
    internal fun showGoAppClaimDialog(profileGoClaimPopup: ProfileGoClaimPopup) {
        try {
            if (isVisible && isAdded) {
                val dialog = Dialog(requireActivity())
                // The view is inflated against the fragment's root for layout params, but not
                // attached to it.
                val bind = DialogScanNotifySuccessBinding.inflate(
                    layoutInflater,
                    requireView() as ViewGroup, false
                )
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(true)
                dialog.setContentView(bind.root)
                bind.tvCongratsDSCN.text = profileGoClaimPopup.text
                bind.tvOkThanksDCNS.text = profileGoClaimPopup.subText

                // A repeat count of 3 plays the tick once plus three repeats, and its end closes
                // the dialog through onAnimationEnd.
                bind.tickSuccessAnimDSCN.repeatCount = 3
                bind.tickSuccessAnimDSCN.playAnimation()

                bind.tickSuccessAnimDSCN.addAnimatorListener(object : Animator.AnimatorListener {

                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        dialog.cancel()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                // After 1.5 seconds the second animation is revealed and played, while the tick is
                // still repeating.
                Handler(Looper.getMainLooper()).postDelayed({
                    bind.tickSuccessWholeAnimDSCN.makeVisible()
                    bind.tickSuccessWholeAnimDSCN.repeatCount = 1
                    bind.tickSuccessWholeAnimDSCN.playAnimation()
                }, 1500L)

                // Tapping the explore text or the second animation closes the dialog early.
                bind.tvExploreDSNS.setOnClickListener { dialog.cancel() }
                bind.tickSuccessWholeAnimDSCN.setOnClickListener { dialog.cancel() }
                dialog.show()

            }
        } catch (e: Exception) {
            crashException(e)
        }
    }
}
