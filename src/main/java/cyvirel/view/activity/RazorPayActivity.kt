/*
 * Runs a Razorpay Checkout payment in an activity whose web view and toolbar are hidden, then
 * reports the outcome to the caller as an activity result. onCreate copies the order details from
 * the launching intent into fields. If orderAmount or orderId is missing, it finishes at once;
 * otherwise it configures Checkout and calls startPayment, which builds the options JSON and opens
 * the checkout. Razorpay then calls onPaymentSuccess or onPaymentError on this activity. A success
 * first pushes an order record under the Firebase path "queue/tasks". Both callbacks and a failed
 * startPayment end in setResultData, which packs the fields into result code 719 and finishes.
 */
package cyvirel.view.activity

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.Process
import android.view.View
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.viewbinding.ViewBinding
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener
import cyvirel.network.core.BaseActivity
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.databinding.WebViewBinding
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.view.model.cart.payment.RazorPayHidden
import cyvirel.view.viewmodel.HomeViewModel
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * For handling payment activity
 * Razorpay is used for payment gateway operations
 *
 */
class RazorPayActivity : BaseActivity<BaseViewModel>(), PaymentResultListener {

    /**
     * Read from the "hidden" extra; when non-null, startPayment adds a "hidden" block to the
     * Checkout options.
     */
    private var hiddenInfo: RazorPayHidden? = null

    /**
     * Copied from the intent and returned unchanged on error paths; a success always reports false
     * instead.
     */
    private var failed: Boolean = false
    private var isFastag: Boolean = false
    private var isAccessories: Boolean = false
    private var item: Int = 0
    private var isTokenApplicable: Boolean = false
    private var amount: String = ""
    private var actualAmount: String = ""
    /**
     * Sent as the Checkout order_id and returned under both the "transaction_id" and
     * "razorpayOrderId" keys.
     */
    private var razorpayOrderID: String = ""
    private var orderID: String = ""
    private var insuranceOrderID: String = ""
    private var catID: String = ""
    private var method: String = ""
    /**
     * Used only when method is "wallet", where it becomes the prefill wallet value.
     */
    private var mode: String = ""
    private var catStr: String = ""
    private var isOrderDetail: Boolean = false
    private var isWithoutCartFlow: Boolean = false
    /**
     * Kept as a String and returned as one; onCreate stores "" rather than "false" when the extra
     * is absent.
     */
    private var isCancelFlow: String = "false" // for cancel flow
    private var catParentId: String = ""
    private val co = Checkout()
    /**
     * onCreate replaces this default with "" when "payment_source" is missing, so the default
     * reaches no result.
     */
    private var source: String? = "SOURCE_NORMAL_ORDER"
    /**
     * Assigned only when onCreate accepts the intent; onPaymentSuccess uses a null-safe call on
     * it.
     */
    private var mDatabaseQueueTasks: DatabaseReference? = null

    /**
     * Must be assigned by getLayoutBinding before onCreate reads binding.webView, or the lateinit
     * access throws.
     */
    lateinit var binding: WebViewBinding

    companion object {

    }


    /**
     * Used to return the current process name
     */
    private fun getProcessName(context: Context?): String? {
        // Finds this process by matching its pid among the running processes; a null context or no
        // match yields "".
        if (context != null) {
            val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager
            for (process in manager.runningAppProcesses) {
                if (process.pid == Process.myPid()) {
                    return process.processName
                }
            }
        }
        // Returns "" rather than null, so the caller's null fallback is not reached from this
        // path.
        return ""
    }

    /**
     * Used to send the payment result back to the caller
     */
    private fun setResultData(msg: String, failed: Boolean, isPopHide: Boolean) {
        // Extra keys must match what the caller reads; "coupon_code" is always empty and
        // "isOrderDetailDelay" is always true.
        val intent = Intent()
        intent.putExtra("orderId", orderID)
        intent.putExtra("orderMessage", msg)
        intent.putExtra("orderAmount", amount)
        intent.putExtra("actualAmount", actualAmount)
        intent.putExtra("coupon_code", "")
        intent.putExtra("service_id", catID)
        intent.putExtra("category_id", catParentId)
        intent.putExtra("category_name", catStr)
        intent.putExtra("isOrderDetail", isOrderDetail)
        intent.putExtra("noitems", item)
        intent.putExtra("failed", failed)
        intent.putExtra("transaction_id", razorpayOrderID)
        intent.putExtra("is_cancel_flow", isCancelFlow)
        intent.putExtra("is_warranty_without_cart", isWithoutCartFlow)
        intent.putExtra("is_accessories", isAccessories)
        intent.putExtra("razorpayOrderId", razorpayOrderID)
        intent.putExtra("insurance_order_id", insuranceOrderID)

        intent.putExtra("isOrderDetailDelay", true)

        intent.putExtra("is_token_payment", isTokenApplicable)

        intent.putExtra("payment_source", source)
        intent.putExtra("is_fastag", isFastag)
        intent.putExtra("is_popup_hide", isPopHide)
        // finish follows immediately, so each call ends the activity; the caller must check for
        // code 719.
        setResult(719, intent)
        finish()
    }

    /**
     * To initiate the payment flow
     */
    private fun startPayment() {
        try {
            FirebaseAnalyticsLog.trackFireBaseEventLog("init_razorpay", Bundle())
            FacebookEvents.logInitiatedCheckoutEvent(catID, catStr, item, amount.toDouble())
            val options = JSONObject()
            // Falls back to R.string.currency_default when no currency code is stored.
            options.put("currency", viewModel.getSharedPreferencesString("currency_code", getString(R.string.currency_default)))
            options.put("name", "ExampleMotors")
            options.put("description", "Car Services Made Smart")
            options.put("amount", amount)
            options.put("order_id", razorpayOrderID)

            if (hiddenInfo != null) {
                val hidden = JSONObject()
                // A null field is sent as boolean false rather than omitted.
                hidden.put("email", hiddenInfo!!.email ?: false)
                hidden.put("contact", hiddenInfo!!.contact ?: false)
                options.put("hidden", hidden)
            }

            val preFill = JSONObject()
            preFill.put("name", viewModel.getSharedPreferencesString("user_name", ""))
            preFill.put("email", viewModel.getSharedPreferencesString("user_email", ""))


            //get method from order details
            preFill.put("method", method)
            // For example, method "wallet" with a mode value puts that value under prefill
            // "wallet"; other methods skip this key.
            if (method == "wallet") preFill.put("wallet", mode)

            preFill.put("contact", viewModel.getSharedPreferencesString("user_number", ""))
            options.put("prefill", preFill)

            // notes start as a copy of the prefill data, or the prefill object itself if copying fails
            val note = try {
                JSONObject(preFill.toString())
            } catch (ex: Exception) {
                preFill
            }
            // Because note is normally a copy, these keys stay out of prefill; only if copying
            // failed do they land in prefill too.
            note.put("orderid", orderID)
            note.put("source", "app")
            options.put("notes", note)
            // Results come back through the PaymentResultListener callbacks implemented below.
            co.open(this, options)
        } catch (e: Exception) {
            // Any failure while building or opening checkout is logged, shown as a toast, and
            // returned as a cancellation with the incoming failed flag.
            val b = Bundle()
            b.putString("error_msg", e.message)
            FirebaseAnalyticsLog.trackFireBaseEventLog("init_razorpay_fail", b)
            Utils.showToast(this@RazorPayActivity, "Error in payment: " + e.message)
            e.printStackTrace()
            BaseFragment.crashException(e, "RazorPayAct")
            setResultData(getString(R.string.payment_cancelled), failed, false)
        }
    }

    override fun getLayoutBinding(): ViewBinding {
        binding = WebViewBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * Resolved through Koin's getViewModel on each access.
     */
    val viewModel: HomeViewModel
        get() = getViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // From Android P, separate processes cannot share a WebView data directory, so a
            // process whose name differs from the package gets its own suffix; the catch stops a
            // failure here from blocking the payment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName(this)
                if (packageName != processName) {
                    WebView.setDataDirectorySuffix(processName ?: "")
                }
            }
        } catch (ex: Exception) {
            BaseFragment.crashException(ex, "RazorPayAct")
        }
        // Registered with enabled set to false, so it does not intercept back presses unless it is
        // enabled later.
        onBackPressedDispatcher.addCallback(this, false) {
            finish()
        }
        // Without both extras the activity finishes without calling setResult, so the caller gets
        // the default canceled result.
        if (intent.hasExtra("orderAmount") && intent.hasExtra("orderId")) {
            // A present but null value is stored as "0".
            amount = intent.getStringExtra("orderAmount") ?: "0"
            actualAmount = intent.getStringExtra("actualAmount") ?: "0"
            razorpayOrderID = intent.getStringExtra("razorpayOrderId") ?: ""
            insuranceOrderID = intent.getStringExtra("insurance_order_id") ?: ""
            orderID = intent.getStringExtra("orderId") ?: ""
            catID = intent.getStringExtra("service_id") ?: ""
            catStr = intent.getStringExtra("category_name") ?: ""
            isCancelFlow = intent.getStringExtra("is_cancel_flow") ?: ""
            isWithoutCartFlow = intent.getBooleanExtra("is_warranty_without_cart", false)
            method = intent.getStringExtra("method") ?: ""
            mode = intent.getStringExtra("mode") ?: ""
            catParentId = intent.getStringExtra("category_id") ?: ""
            isOrderDetail = intent.getBooleanExtra("isOrderDetail", false)
            failed = intent.getBooleanExtra("failed", false)
            isFastag = intent.getBooleanExtra("is_fastag", false)
            isAccessories = intent.getBooleanExtra("is_accessories", false)
            item = intent.getIntExtra("noitems", 0)
            source = intent.getStringExtra("payment_source") ?: ""
            mDatabaseQueueTasks = FirebaseDatabase.getInstance().getReference("queue/tasks")
            isTokenApplicable = intent.getBooleanExtra("is_token_payment", false)
            // API 33 and above use the typed lookup; older versions use a safe cast, so a
            // parcelable of another type gives null.
            hiddenInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("hidden", RazorPayHidden::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("hidden") as? RazorPayHidden
            }
            // Only the Checkout screen is shown, so the host layout's views are hidden.
            binding.webView.visibility = View.GONE
            binding.onBoardToolBar.visibility = View.GONE
            co.setFullScreenDisable(false)
            co.setImage(R.mipmap.app_ic_launcher)
            startPayment()
        } else {
            finish()
        }
    }

    /**
     * Used when payment having some issues like something wrong,canceled
     */

    override fun onPaymentError(errorCode: Int, errorMessage: String?) {
        try {
            val b = Bundle()
            b.putInt("error_code", errorCode)
            b.putString("error_msg", errorMessage)
            FirebaseAnalyticsLog.trackFireBaseEventLog("init_razorpay_payment_failure", b)
            val msg = getString(R.string.payment_cancelled)
            // Every error code is reported as a cancellation with the same message; errorCode and
            // errorMessage go only to analytics.
            setResultData(msg, failed, false)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseFragment.crashException(e, "RazorPayAct")
        }
    }
    /**
     * Used when payment success
     */
    @SuppressLint
    override fun onPaymentSuccess(paymentID: String?) {
        try {
            val b = Bundle()
            b.putString("success_msg", paymentID)
            FirebaseAnalyticsLog.trackFireBaseEventLog("init_razorpay_payment_success", b)
            // The record is queued with _state "order_post_start" and carries the stored access
            // token along with the order identifiers.
            val uploadOrderMap: HashMap<String?, String> = HashMap()
            uploadOrderMap["senderUserID"] = viewModel.getSharedPreferencesString("user_id", "")
            uploadOrderMap["senderName"] = viewModel.getSharedPreferencesString("user_name", "")
            uploadOrderMap["senderEmail"] = viewModel.getSharedPreferencesString("user_email", "")
            uploadOrderMap["currency"] = viewModel.getSharedPreferencesString("currency_code", getString(R.string.currency_default))
            uploadOrderMap["amount"] = amount
            uploadOrderMap["razorpayOrderID"] = razorpayOrderID
            uploadOrderMap["orderId"] = orderID
            uploadOrderMap["_state"] = "order_post_start"
            uploadOrderMap["authorization"] = viewModel.getSharedPreferencesString("access_token", "")
            uploadOrderMap["paymentSuccess"] = (paymentID ?: "")
            // push creates a child with a generated key; the write is not awaited before the
            // activity finishes.
            mDatabaseQueueTasks?.push()?.setValue(uploadOrderMap)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseFragment.crashException(e, "RazorPayAct")
        }
        // Sits outside the try, so the caller gets a success result even when the Firebase write
        // throws; isPopHide is true only here.
        setResultData(getString(R.string.parts_required_to_complete_service)+"\n"+getString(R.string.these_orders_will_be_processed_in_order_details), false, true)
    }
}
