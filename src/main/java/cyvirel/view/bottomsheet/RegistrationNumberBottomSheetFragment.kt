/*
 * Shows a non-draggable bottom sheet that collects a vehicle registration number in one of two
 * modes. All setup waits until the dialog is shown: onDialogShow sets the sheet behaviour, then
 * reads the arguments to choose a mode. Normal mode prefills a stored selection and shows the
 * close icon. Scan mode prefills the passed number and hides the title and close icon. A verify
 * tap either hands the number to the activity-shared MyCarViewModel and stays open (scan mode), or
 * dismisses and broadcasts a VerifyCommercialCarEventBus (normal mode).
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.razorpay.checkout.wrapper.R

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.retail.databinding.BottomSheetRegistrationNumberFragmentBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.VerifyCommercialCarEventBus
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.MyCarViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegistrationNumberBottomSheetFragment :
  BaseBottomSheetDialogFragment<BaseViewModel>(), View.OnClickListener {

  /**
   * Bound to the layout from getLayoutRes, so it is only usable while the fragment's view exists.
   */
  private val binding by viewBinding(BottomSheetRegistrationNumberFragmentBinding::bind)
  val viewModel: HomeViewModel by viewModel()
  /**
   * Shared with the host activity through Koin, so a value posted here reaches other screens
   * observing the same instance.
   */
  private val carViewModel: MyCarViewModel by sharedViewModel()

  override fun getLayoutRes(): Int {
    return R.layout.bottom_sheet_registration_number_fragment
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(STYLE_NORMAL, R.style.Theme_Retailer)
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    // Mode setup is deferred to the show callback, when the bottom sheet container can be found.
    dialog.setOnShowListener { onDialogShow(it) }
    return dialog
  }

  override fun viewInitialization(view: View) {
    super.viewInitialization(view)
    isCancelable = false
  }


  private fun init() {
    binding.etEnterRegNumberRNBF.requestFocus()
    Utils.showKeyboard(requireActivity())
    // The back key dismisses the sheet even though it is not cancelable. The listener returns true
    // for every key.
    dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        dialog?.dismiss()
      }
      return@OnKeyListener true
    })
    // The stored selection is filled in only if it passes isValidRegNo; otherwise the field keeps
    // its current text.
    if (Utils.isValidRegNo(viewModel.getSharedPreferencesString("selectedCarRegistration", "")))
      binding.etEnterRegNumberRNBF
        .setText(viewModel.getSharedPreferencesString("selectedCarRegistration", ""))
    binding.clVerifyRNBF?.setOnClickListener(this)
    binding.ivCloseRNBF.setOnClickListener(this)
  }

  private fun initScanRegistrationNumber() {
    // A missing "reg_num" argument falls back to an empty field.
    binding.etEnterRegNumberRNBF.setText(arguments?.getString("reg_num", "")?.toString() ?: "")
    binding.etEnterRegNumberRNBF.requestFocus()
    Utils.showKeyboard(requireActivity())
    dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        dialog?.dismiss()
      }
      return@OnKeyListener true
    })
    binding.clVerifyRNBF?.setOnClickListener(this)
    // With the title and close icon gone, scan mode is closed by the back key or an outside tap.
    binding.tvTitleRNBF.makeGone()
    binding.ivCloseRNBF.makeGone()
  }

  private fun onDialogShow(di: DialogInterface?) {
    // Resizes the window for the keyboard so it does not cover the input field.
    dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    val bottomSheetDialog = di as BottomSheetDialog
    val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
    if (bottomSheet != null) {
      // Starts collapsed, and skipCollapsed makes a downward drag hide the sheet rather than stop
      // at the collapsed height.
      BottomSheetBehavior.from(bottomSheet)
        .setState(BottomSheetBehavior.STATE_COLLAPSED)
      BottomSheetBehavior.from(bottomSheet)
        .skipCollapsed = true
    }
    // The "data" flag opens the sheet in scan mode with the number passed in "reg_num"
    val regNo = arguments
    if (regNo != null && regNo.getBoolean("data")) {
      initScanRegistrationNumber()
      isCancelable = true
    } else
      init()
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.cl_verify_RNBF -> {
        val regNo = arguments
        if (regNo != null && regNo.getBoolean("data")) {
          val regNumber =
            homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
          val inputRegNumber = binding.etEnterRegNumberRNBF.text.toString()

          // Format is checked first, then the input is compared with the stored selection. The
          // match is an exact string compare, so the same number typed with different case or
          // spacing is accepted as new.
          if (!Utils.isValidRegNo(inputRegNumber)) {
            Utils.showToast(requireActivity(), getString(R.string.valid_registration_number))
            return
          } else if (regNumber == inputRegNumber) {
            Utils.showToast(
              requireActivity(),
              resources.getString(R.string.car_already_registered)
            )
            return
          }
          // postValue leaves the sheet open; whoever observes regNumberLiveData decides what
          // happens next.
          carViewModel.regNumberLiveData.postValue(inputRegNumber)
        } else if (verifyRegistrationNumber()) {
          binding.etEnterRegNumberRNBF.let {
            activity?.let { activity -> with(Utils) { activity.hideKeyboard(it) } }
          }
          dismiss()
          EventBus.getDefault().post(
            VerifyCommercialCarEventBus(
              registrationNo = binding.etEnterRegNumberRNBF.text.toString()
            )
          )
        }
      }
      R.id.iv_close_RNBF -> {
        binding.etEnterRegNumberRNBF.let {
          activity?.let { activity -> with(Utils) { activity.hideKeyboard(it) } }
        }
        dismiss()
      }
    }
  }

  /**
   * The empty check comes first so a blank field gets its own message. Returns true only for
   * non-empty text that passes isValidRegNo.
   */
  private fun verifyRegistrationNumber(): Boolean {
    if (binding.etEnterRegNumberRNBF.text.toString().isEmpty()) {
      activity?.let { Utils.showToast(it, getString(R.string.please_enter_registration_number)) }
      return false
    } else if (!Utils.isValidRegNo(binding.etEnterRegNumberRNBF.text.toString())) {
      activity?.let { Utils.showToast(it, getString(R.string.please_enter_valid_registration_number)) }
      return false
    }
    return true
  }
}
