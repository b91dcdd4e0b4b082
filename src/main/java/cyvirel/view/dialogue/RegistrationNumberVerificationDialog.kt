/*
 * Shows a non-cancelable dialog where the user enters a car registration number and sends it to
 * HomeViewModel for verification, then reacts to the result. onCreate sets the dialog style, and
 * onViewCreated attaches the result observer before wiring the click handlers. A tap on verify
 * runs the local check, swaps the button for a progress indicator and sends a
 * CommercialCarVerificationRequest. The observer restores the button, stores the returned
 * verification flags in shared preferences, logs an analytics event and either posts
 * VerifyCommercialCarEventBus or shows a toast. The stored keys selectedCarRegistration and
 * selectedUserCarId feed both the check and the request.
 */
package cyvirel.view.dialogue

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogueFragmentRegistrationNumberVerificationBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.VerifyCommercialCarEventBus
import cyvirel.view.model.model.remote.request.CommercialCarVerificationRequest
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This class have logic of add car number plate validation
 */
class RegistrationNumberVerificationDialog : BaseDialogFragment<BaseViewModel>(),
    View.OnClickListener {
    private val binding by viewBinding(DialogueFragmentRegistrationNumberVerificationBinding::bind)
    /**
     * Typed as HomeViewModel through Koin, so its verification calls are reachable even though the
     * base class is parameterised with BaseViewModel.
     */
    val viewModel by viewModel<HomeViewModel>()

    override fun getLayoutRes(): Int {
        return R.layout.dialogue_fragment_registration_number_verification
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before any click handler exists, so no result can arrive before
        // something is listening for it.
        setObserver()
        init()
    }

    private fun init() {
        Utils.showKeyboard(requireActivity())
        binding.etEnterRegNumberRNDF.requestFocus()
        // With cancelling turned off, back presses and outside taps do nothing. The dialog closes
        // only through the close button or a verification result.
        isCancelable = false
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        binding.apply {
            ivCloseRNDF.setOnClickListener(this@RegistrationNumberVerificationDialog)
            tvVerifyRNDF.setOnClickListener(this@RegistrationNumberVerificationDialog)
            clRegistrationNumberRNDF.setOnClickListener(this@RegistrationNumberVerificationDialog)
        }
    }

    private fun setObserver() {
        // Both outcomes first hide the indicator and show the verify button again, which undoes
        // what onClick set up before the request.
        viewModel.verifyCommercialCarStatus().observe(this.viewLifecycleOwner, EventObserver {
            binding.animVerifyRNDF.smoothToHide()
            binding.tvVerifyRNDF.visibility = View.VISIBLE

            when (it) {
                is ResultState.Success -> {
                    dismiss()
                    // The data is cast with as?, so a null or non-MyCarModel payload stores
                    // nothing, logs nothing and posts nothing, although the dialog is already
                    // dismissed.
                    it.data?.let { myCarModel ->
                        (myCarModel as? MyCarModel)?.let { myCar ->
                            viewModel.setSharedPreferences(
                                "is_commercial_verified",
                                myCar.is_commercial_verified.toString()
                            )
                            // Both flags are saved as text produced by toString, not as booleans.
                            viewModel.setSharedPreferences(
                                "is_private_verified",
                                myCar.is_private_verified.toString()
                            )
                            // One bundle gets verify_key and fire_screen for the verify_car_type
                            // event. The two branches differ only in the verify_key value.
                            val mRVFBundle = Bundle()
                            // Only an exact true takes the commercial branch. Any other value is
                            // logged as private and answered with a toast.
                            if (myCar.is_commercial_verified == true) {
                                mRVFBundle.putString(
                                    "verify_key",
                                    "commercial"
                                )
                                mRVFBundle.putString(
                                    "fire_screen",
                                    "home"
                                )
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "verify_car_type",
                                    mRVFBundle
                                )
                                // Only the commercial outcome posts this event on the default
                                // EventBus, carrying an empty string.
                                EventBus.getDefault().post(VerifyCommercialCarEventBus(""))
                            } else {
                                mRVFBundle.putString(
                                    "verify_key",
                                    "private"
                                )
                                mRVFBundle.putString(
                                    "fire_screen",
                                    "home"
                                )
                                FirebaseAnalyticsLog.trackFireBaseEventLog(
                                    "verify_car_type",
                                    mRVFBundle
                                )
                                Utils.showToast(requireActivity(), getString(R.string.msg_private))
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    // On failure the server's error message is shown and the keyboard is closed
                    // before dismissing, so it does not stay open over the screen below.
                    Utils.showToast(requireActivity(), it.errorMessage)
                    activity?.hideKeyboard(binding.etEnterRegNumberRNDF)
                    dismiss()
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run in onCreate, before the dialog is built, or the theme and no-title
        // style are not applied.
        setStyle(
            STYLE_NO_TITLE,
            R.style.AppTheme_Dialog
        )
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivCloseRNDF, R.id.tvCancelCRNVD -> {
                activity?.hideKeyboard(binding.etEnterRegNumberRNDF)
                dismiss()
            }
            R.id.tvVerifyRNDF -> {
                if (verifyRegistrationNumber()) {
                    // INVISIBLE rather than GONE keeps the button's space in the layout while the
                    // indicator shows in its place. The observer sets it back to VISIBLE.
                    binding.tvVerifyRNDF.visibility = View.INVISIBLE
                    binding.animVerifyRNDF.setIndicatorColor(
                        ContextCompat.getColor(requireActivity(), R.color.black)
                    )
                    binding.animVerifyRNDF.smoothToShow()
                    activity?.hideKeyboard(binding.etEnterRegNumberRNDF)
                    // The request pairs the text from the field with the stored selectedUserCarId.
                    viewModel.verifyCommercialCar(
                        CommercialCarVerificationRequest(
                            binding.etEnterRegNumberRNDF.text.toString(),
                            viewModel.getSharedPreferencesString(
                                "selectedUserCarId",
                                ""
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns true only when the field holds a non-empty value that passes Utils.isValidRegNo.
     * First, if the stored selectedCarRegistration passes that same check, it overwrites the
     * field. For example, if a valid number is stored and the user typed something else, the
     * stored number is what gets checked and sent.
     */
    private fun verifyRegistrationNumber(): Boolean {
        if (Utils.isValidRegNo(
                viewModel.getSharedPreferencesString(
                    "selectedCarRegistration",
                    ""
                )
            )
        ) {
            binding.etEnterRegNumberRNDF.setText(
                viewModel.getSharedPreferencesString(
                    "selectedCarRegistration",
                    ""
                )
            )
        }
        // The empty check comes first so that a blank field gets its own message instead of the
        // invalid-number one.
        if (binding.etEnterRegNumberRNDF.text.toString().isEmpty()) {
            activity?.let {
                Utils.showToast(it, getString(R.string.msg_enter_registration_number))
            }
            return false
        } else if (!Utils.isValidRegNo(binding.etEnterRegNumberRNDF.text.toString())) {
            activity?.let {
                Utils.showToast(it, getString(R.string.msg_invalid_register_no))
            }
            return false
        }

        return true
    }

    /**
     * Hide keyboard
     * @param view - view whose window token is used
     */
    fun Context.hideKeyboard(view: View) {
        // Hides the soft keyboard for the window that holds the given view. Declared inside the
        // dialog, so this Context extension is only usable here.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
