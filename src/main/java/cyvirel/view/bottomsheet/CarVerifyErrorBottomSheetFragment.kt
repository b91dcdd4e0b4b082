/*
 * Shows a dismissible bottom sheet saying a car could not be verified, with the registration
 * number from the arguments placed in the error text. onCreateDialog builds the dialog and adjusts
 * the sheet's behavior once it is shown. onPreparationFinished sends the three buttons' taps to
 * onClick, where each tap dismisses the sheet and the chat button also logs an analytics event and
 * opens the chat screen.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.FragmentCarVerifyErrorBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding

import cyvirel.view.viewmodel.MyCarViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class CarVerifyErrorBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {
    private val binding: FragmentCarVerifyErrorBinding by viewBinding(FragmentCarVerifyErrorBinding::bind)
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        // The dialog from super.onCreateDialog is not used; a new BottomSheetDialog with the
        // fragment's theme is returned so the show listener below can be attached.
        val dialog = BottomSheetDialog(requireActivity(), theme)
        dialog.setOnShowListener {
            setUpBottomSheet(it)
        }
        return dialog
    }

    override fun getLayoutRes() = R.layout.fragment_car_verify_error

    private val viewModel: MyCarViewModel by viewModel()

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)
        arguments?.let {
            // Falls back to "This car" when the "reg_num" key is absent or null; with no arguments
            // at all, the text keeps its layout value.
            binding.tvRegistrationSubFailCVBS.text =
                getString(R.string.no_car_err, it.getString("reg_num", "This car") ?: "This car")
        }
        binding.tvRetryCVBS.setOnClickListener(this)
        binding.icCrossCVBS.setOnClickListener(this)
        binding.tvChatSupportCVBS.setOnClickListener(this)
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets a back press or an outside tap close the sheet.
        isCancelable = true
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.icCrossCVBS -> {
                dismiss()
            }

            R.id.tvRetryCVBS -> {
                dismiss()
            }

            R.id.tvChatSupportCVBS -> {

                // The sheet is dismissed before the tap is logged and addFragment is called with
                // "CHAT" and an empty bundle.
                dismiss()
                val bundle = Bundle()
                bundle.putString("fire_screen", "car_alredy_exist")
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_chat", bundle)
                addFragment("CHAT", Bundle())
            }
        }
    }

    companion object {
        // Puts the sheet in the collapsed state and skips it on later drags
        private fun setUpBottomSheet(di: DialogInterface) {
            // Returns without changes if the dialog is not a BottomSheetDialog or the sheet
            // container view is not found.
            val dialog = di as? BottomSheetDialog ?: return
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.razorpay.checkout.wrapper.R.id.design_bottom_sheet)
                    ?: return
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.skipCollapsed = true
        }
    }
}
