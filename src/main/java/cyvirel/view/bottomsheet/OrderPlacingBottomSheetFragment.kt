/*
 * Shows a bottom-sheet countdown before an order is placed, fills its text from the fragment
 * arguments, and on completion posts an order event over EventBus. onViewCreated runs initData,
 * initView and initListeners in that order. initData may raise delaySec before initView reads it
 * to size the timer. An empty TAG_NORMAL_ORDER selects the SOS path throughout: SOS text, an SOS
 * analytics label, and SOSPlaceOrderEvent; a non-empty value selects the normal-order variants.
 * The cancel button logs an analytics event and dismisses the sheet.
 */
package cyvirel.view.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.animateProgress
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.retail.R
import cyvirel.retail.databinding.LayoutOrderPlacingWarningBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.SOSPlaceOrderEvent
import cyvirel.view.bus.ServicePlaceOrderEvent
import cyvirel.view.viewmodel.HomeViewModel

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderPlacingBottomSheetFragment : BaseBottomSheetDialogFragment<BaseViewModel>() {

    private val binding: LayoutOrderPlacingWarningBinding by viewBinding(LayoutOrderPlacingWarningBinding::bind)
    /**
     * Countdown length in seconds: 3 by default, set to 4 by initData for normal orders. It must
     * be final before initView converts it to milliseconds.
     */
    private var delaySec = 3L
    /**
     * Duration of each progress animation, and also the wait after the last one before the event
     * is posted.
     */
    val progressDuration = 800L

    private val viewModel: HomeViewModel by sharedViewModel()

    override fun getLayoutRes(): Int = R.layout.layout_order_placing_warning

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        isCancelable = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Must run before initView, because it can change delaySec.
        initData()
        initView()
        initListeners()
    }

    private fun initData() {
        arguments?.let { bundle ->
            binding.tvDeliveryAddressPW.text = bundle.getString("TAG_ADDRESS", "")

            val normalOrder = bundle.getString("TAG_NORMAL_ORDER", "")
            // An empty value means an SOS order; the response-time group is shown only when that
            // string is non-blank.
            if (normalOrder.isEmpty()) {
                binding.tvResponseTimingPW.text = bundle.getString("TAG_RESPONSE_TIME", "")
                makeVisibleIf(binding.groupResponseTiming, (bundle.getString("TAG_RESPONSE_TIME", "").isNotBlank()))
            } else {
                binding.tvPlaceOrderPW.text = getString(R.string.place_order)
                binding.tvDeliveryAtPW.text = getString(R.string.delivery_at)
                binding.tvResponseTextPW.text = getString(R.string.placed_order_mgs)
                delaySec = 4L;
                val couponText = bundle.getString("TAG_COUPON_TEXT", "")
                // The coupon group is made visible only when both the coupon text and the applied
                // code are non-empty; otherwise it keeps its layout visibility.
                if (couponText.isNotEmpty() && bundle.getString("TAG_COUPON_APPLIED", "").isNotEmpty()) {
                    makeVisible(binding.groupCoupon)
                    binding.tvCouponCodePW.text = bundle.getString("TAG_COUPON_APPLIED", "")
                    binding.tvCouponTextPW.text = bundle.getString("TAG_COUPON_TEXT", "")
                }
                // For normal orders, the payment mode is shown in the response-timing text view.
                binding.tvResponseTimingPW.text = bundle.getString("TAG_PAYMENT_MODE", "")
            }
        }
    }

    private fun initListeners() {
        binding.tvCancelOrderPW.setOnClickListener {
            val bundle = Bundle()
            // Uses the same empty check as initData, so the analytics screen label matches the
            // order type the sheet was shown for.
            if (arguments?.getString("TAG_NORMAL_ORDER", "").isNullOrEmpty()) {
                bundle.putString("fire_screen", "sos_screen")
            } else {
                bundle.putString("fire_screen", "cart_page")
                bundle.putString(
                    "payment_mode",
                    arguments?.getString("TAG_PAYMENT_MODE", "")
                        ?: ""
                )
            }
            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_cancel_order", bundle)
            this@OrderPlacingBottomSheetFragment.dismiss()
        }
    }

    private fun initView() {
        // For example, the default 3 seconds gives a 3000 ms timer that ticks every 100 ms.
        val timeInMillis = TimeUnit.SECONDS.toMillis(delaySec)
        countDownTimer = object : CountDownTimer(timeInMillis, 100) {
            override fun onFinish() {

                // Fills the bar to 100, then waits progressDuration so the animation can finish
                // before the event is posted and the sheet closes.
                binding.progressBarPW?.animateProgress(100, progressDuration)
                viewLifecycleOwner.launchInState(timeDelay = progressDuration) {
                    if (arguments?.getString(
                            "TAG_NORMAL_ORDER",
                            ""
                        ).isNullOrEmpty()
                    ) {
                        // from_obd_screen falls back to "0" when it is absent or null.
                        EventBus.getDefault().post(
                            SOSPlaceOrderEvent(
                                arguments?.getString(
                                    "from_obd_screen",
                                    "0"
                                ) ?: "0"
                            )
                        )
                    } else {
                        EventBus.getDefault()
                            .post(ServicePlaceOrderEvent())
                    }

                    this@OrderPlacingBottomSheetFragment.dismiss()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Ticks arrive on their own schedule, so the binding is touched only while the
                // fragment is still added.
                if (isAdded) {
                    // Percent elapsed: with a timeInMillis of 3000 and 1800 ms left, (3000 - 1800)
                    // / 3000 * 100 gives 40.
                    binding.progressBarPW.animateProgress(
                        ((timeInMillis - millisUntilFinished).toFloat() / timeInMillis * 100.0).toInt(),
                        progressDuration
                    )
                }

            }
        }
        countDownTimer?.start()
    }

    /**
     * Assigned in initView and cancelled in onDismiss.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the dialog is shown, the sheet is forced fully expanded and made hideable. The cast
        // to FrameLayout throws if the design_bottom_sheet view is not found.
        d.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.razorpay.checkout.wrapper.R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            BottomSheetBehavior.from(bottomSheet).isHideable = true
            BottomSheetBehavior.from(bottomSheet)
        }
        return d
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        countDownTimer?.onFinish()
        countDownTimer?.cancel()
    }
}
