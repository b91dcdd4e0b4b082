/*
 * Presents the same payment failure choices as a plain dialog instead of a bottom sheet, reusing
 * the bottom sheet layout and binding. The fragment implements View.OnClickListener itself and, in
 * onPreparationFinished, registers for the change, retry and close views, hiding the change option
 * when isAmc is true. Each tap logs an analytics event. A retry goes either to the UPI app named
 * in the arguments or to RazorPayActivity with the arguments as extras, then dismisses.
 * viewInitialization stretches the window to full width, sets the height to fit the content, and
 * makes the dialog cancelable.
 */
package cyvirel.view.bottomsheet

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager

import androidx.core.os.bundleOf

import cyvirel.network.core.BaseDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomSheetPaymentFailureBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.viewmodel.CartViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentFailureDialogFragment :BaseDialogFragment<BaseViewModel>(), View.OnClickListener {

    private val binding by viewBinding(BottomSheetPaymentFailureBinding::bind)

    private val viewModel: CartViewModel by viewModel()


    override fun getLayoutRes() = R.layout.bottom_sheet_payment_failure

    /**
     * Unlike the sheet variant, this calls no super.onClick; a null view or an unmatched id is
     * ignored.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.tvChangePaymentPFBS -> {
                    val pm = bundleOf("fire_screen" to "payment_failure_dialog")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("change_payment_method",pm)
                    dismiss()
                }

                R.id.tvRetryPFBS -> {
                val pm = bundleOf("fire_screen" to "payment_failure_dialog")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cta_retry_pay",pm)

                    // Only an exact UPI transaction_id takes the UPI path; absent arguments or any
                    // other value fall through to RazorPayActivity.
                    val isUpi = arguments?.getString("transaction_id", "") == "UPI"
                    if (isUpi) {
                        try {
                            // On Android 11 and later, a null launch intent for upi_package means
                            // nothing is started, yet the dialog is still dismissed at the end.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Open the chosen UPI app directly with the payment link
                                val upiIntent = requireActivity().packageManager.getLaunchIntentForPackage(
                                    arguments?.getString("upi_package", "") ?: ""
                                )
                                if (upiIntent != null) {
                                    upiIntent.data =
                                        Uri.parse(arguments?.getString("upi_link", "") ?: "")
                                    upiIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    // Request code 720 is delivered to the host activity's result
                                    // handler, not to this fragment.
                                    requireActivity().startActivityForResult(upiIntent, 720)
                                }
                            } else {
                                val upiIntent =
                                    Intent(Intent.ACTION_VIEW)
                                upiIntent.data =
                                    Uri.parse(arguments?.getString("upi_link", "") ?: "")
                                upiIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                upiIntent.setPackage(
                                    arguments?.getString("upi_package", "") ?: ""
                                )
                                // Throws if no activity in upi_package handles the link, and the
                                // catch then opens RazorPayActivity instead.
                                requireActivity().startActivityForResult(upiIntent, 720)
                            }
                        } catch (exception: Exception) {
                            // Any failure on the UPI path lands here, so a payment screen still
                            // opens.
                            val intent = Intent(requireActivity(), RazorPayActivity::class.java)
                            arguments?.let { intent.putExtras(it) }
                            startActivityForResult(intent, 100)
                        }
                    } else {
                        val intent = Intent(requireActivity(), RazorPayActivity::class.java)
                        arguments?.let { intent.putExtras(it) }
                        // Started through the fragment with request code 100, with every argument
                        // copied in as an extra.
                        startActivityForResult(intent, 100)
                    }
                    // Dismisses on every retry route, including the case where nothing was
                    // launched.
                    dismiss()
                }

                R.id.icCrossPFBS -> {
                    val pm = bundleOf("fire_screen" to "payment_failure_dialog")
                    FirebaseAnalyticsLog.trackFireBaseEventLog("tap_cross_payment_failure",pm)
                    dismiss()
                }
            }

        }
    }


    override fun onPreparationFinished(view: View) {
        super.onPreparationFinished(view)

        // Absent arguments or a false flag leave the change option visible.
        if(arguments?.getBoolean("isAmc", false) == true)
            binding.tvChangePaymentPFBS.makeGone()

        binding.tvChangePaymentPFBS.setOnClickListener(this)
        binding.tvRetryPFBS.setOnClickListener(this)
        binding.icCrossPFBS.setOnClickListener(this)

    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)

        // Does nothing when the dialog or its window is null; otherwise the width fills the
        // available space and the height wraps the layout.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        isCancelable = true
    }
}
