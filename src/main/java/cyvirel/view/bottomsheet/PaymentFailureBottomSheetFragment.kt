/*
 * Shows a cancelable bottom sheet after a failed payment with three choices: change the method,
 * retry, or close. Each tap logs an analytics event tagged payment_failure_dialog and then
 * dismisses the sheet. The base class drives setup: viewInitialization makes the sheet cancelable,
 * then onPreparationFinished hides the change option when hasChangePaymentMethod is true and makes
 * this fragment the click listener for all three views. A retry reads its route from the fragment
 * arguments: a transaction_id of UPI opens the app named by upi_package with upi_link as data. Any
 * other value, or an exception on the UPI path, starts RazorPayActivity with the whole argument
 * bundle as extras.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import androidx.core.os.bundleOf

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomSheetPaymentFailureBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFailureBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val binding by viewBinding(BottomSheetPaymentFailureBinding::bind)

    private val viewModel: CartViewModel by viewModel()


    override fun getLayoutRes() = R.layout.bottom_sheet_payment_failure


    /**
     * Dispatches on the tapped view's id; a null view or an unlisted id does nothing beyond the
     * base call.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        view?.let {
            when (it.id) {
                R.id.tv_change_payment_PFBS -> {
                    val pm = bundleOf("fire_screen" to "payment_failure_dialog")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("change_payment_method",pm)
                    dismiss()
                }

                R.id.tv_retry_PFBS -> {
                    val pm = bundleOf("fire_screen" to "payment_failure_dialog")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cta_retry_pay",pm)
                    // A missing bundle or key gives null or an empty string here, so only an exact
                    // UPI value takes the UPI branch.
                    val isUpi = arguments?.getString("transaction_id", "") == "UPI"
                    if (isUpi) {
                        try {
                            // From Android 11 on, the launch intent of the named package is reused
                            // with its data replaced; if that package has no launchable activity
                            // the intent is null, nothing starts, and the sheet is still dismissed
                            // below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Open the chosen UPI app directly with the payment link
                                val upiIntent = requireActivity().packageManager.getLaunchIntentForPackage(
                                    arguments?.getString("upi_package", "") ?: ""
                                )
                                if (upiIntent != null) {
                                    upiIntent.data =
                                        Uri.parse(arguments?.getString("upi_link", "") ?: "")
                                    upiIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    // Started from the host activity, so the result with request
                                    // code 720 is delivered to the activity rather than to this
                                    // fragment.
                                    requireActivity().startActivityForResult(upiIntent, 720)
                                }
                            } else {
                                // Below Android 11, a VIEW intent on the link is pinned to the
                                // package; if no activity in that package matches,
                                // startActivityForResult throws and the catch below takes over.
                                val upiIntent =
                                    Intent(Intent.ACTION_VIEW)
                                upiIntent.data =
                                    Uri.parse(arguments?.getString("upi_link", "") ?: "")
                                upiIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                upiIntent.setPackage(
                                    arguments?.getString("upi_package", "") ?: ""
                                )
                                requireActivity().startActivityForResult(upiIntent, 720)
                            }
                        } catch (exception: Exception) {
                            // Any exception on the UPI path falls back to RazorPayActivity, which
                            // receives every argument as an extra and is started through the
                            // fragment with request code 100.
                            val intent = Intent(requireActivity(), RazorPayActivity::class.java)
                            arguments?.let { intent.putExtras(it) }
                            startActivityForResult(intent, 100)
                        }
                    } else {
                        val intent = Intent(requireActivity(), RazorPayActivity::class.java)
                        arguments?.let { intent.putExtras(it) }
                        startActivityForResult(intent, 100)
                    }
                    // Runs after either branch, so the sheet closes whether or not a payment
                    // screen was opened.
                    dismiss()
                }

                R.id.ic_cross_PFBS -> {
                    val pm = bundleOf("fire_screen" to "payment_failure_dialog")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_cross_payment_failure",pm)
                    dismiss()
                }
            }

        }
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true

    }

    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)

        // A missing bundle or flag counts as false, which leaves the change-payment option
        // visible.
        if (arguments?.getBoolean("hasChangePaymentMethod", false) == true)
            binding.tvChangePaymentPFBS.makeGone()

        binding.tvChangePaymentPFBS.setOnClickListener(this)
        binding.tvRetryPFBS.setOnClickListener(this)
        binding.icCrossPFBS.setOnClickListener(this)

    }

    /**
     * Builds a fresh BottomSheetDialog with the fragment's theme and returns it instead of the
     * dialog that super produced.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        val bottomSheetDialog = BottomSheetDialog(requireActivity(), theme)
        // The behavior is set only once the dialog is shown, when the design_bottom_sheet
        // container exists; if that container is not found, the defaults stay.
        bottomSheetDialog.setOnShowListener {
            val d = it as? BottomSheetDialog
            val bottomSheet =
                d?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
                // With skipCollapsed set, hiding the sheet after it has been expanded goes
                // straight to hidden without stopping at the collapsed height.
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
            }
        }

        return  bottomSheetDialog
    }

}
