/*
 * Provides a shared activity base that wraps the base context with a runtime locale, reapplies
 * that locale on configuration changes, and inflates the subclass's view binding in onCreate after
 * Facebook app events start. A lazily built page-loading overlay can be shown or hidden, and while
 * it is visible it blocks back navigation. The checkSuccess overloads send a payment outcome to
 * one of four fragment types. Activity results are passed on to the listeners in
 * activityEventsListeners. The fragment navigation overrides call the FragmentNavigation
 * implementations.
 */
package cyvirel.network.core

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prirador.main.PriradorView

import cyvirel.network.extension.hideKeyboard
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.utils.FragmentNavigation
import cyvirel.retail.utils.RuntimeLocaleChanger
import cyvirel.ui.PageLoadingProgress
import cyvirel.view.fragment.bottom.SOSFragment
import cyvirel.view.fragment.cart.CartPaymentFragment
import cyvirel.view.fragment.sos.SOSCheckoutFragment

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), FragmentNavigation {

    abstract fun getLayoutBinding(): ViewBinding

    /**
     * upi is checked first, so a UPI result counts as success even when success is false. Only
     * when both flags are false does the fragment open the fail page. For example, upi=false and
     * success=true gives successPayment(data, "razor_pay").
     */
    fun checkSuccess(upi: Boolean, success: Boolean, fragment: SOSCheckoutFragment, data: Bundle?) {
        if (upi)
            fragment.successPayment(data, "UPI")
        else if (success)
            fragment.successPayment(data, "razor_pay")
        else {
            fragment.openPaymentFailPage(data)
        }
    }

    fun checkSuccess(upi: Boolean, success: Boolean, fragment: SOSFragment, data: Bundle?) {
        if (upi)
            fragment.successPayment(data, "UPI")
        else if (success)
            fragment.successPayment(data, "razor_pay")
        else {
            fragment.openPaymentFailPage(data)
        }
    }

    fun checkSuccess(upi: Boolean, success: Boolean, fragment: CartPaymentFragment, data: Bundle?) {
        if (upi)
            fragment.successPayment(data, "UPI")
        else if (success)
            fragment.successPayment(data, "razor_pay")
        else {
            fragment.openPaymentFailPage(data)
        }
    }

    /**
     * Uses the same precedence as the other overloads, but calls the add-to-cart base's
     * Rzp-suffixed methods.
     */
    fun checkSuccess(upi: Boolean, success: Boolean, fragment: BaseAddToCartFragment<*>, data: Bundle?) {
        if (upi)
            fragment.successPaymentRzp(data, "UPI")
        else if (success)
            fragment.successPaymentRzp(data, "razor_pay")
        else {
            fragment.openPaymentFailPageRzp(data)
        }
    }

    /**
     * Receives each activity result this activity gets, after the superclass has handled it.
     */
    interface ActivityEventsListener {
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }


    private var remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Built on first use. Because onBackPressed checks isVisible, it creates the overlay even if
     * loading was never shown.
     */
    private val loadingDialog: PageLoadingProgress by lazy {
        PageLoadingProgress(this)
    }
    private val activityEventsListeners = arrayListOf<ActivityEventsListener>()

    /**
     * Showing the overlay also requests focus on it and hides the keyboard. Hiding it does
     * neither.
     */
    fun showLoading(isShow: Boolean) {
        if (isShow) {
            loadingDialog.showFromActivity(this)
            loadingDialog.requestFocus()
            hideKeyboard()
        } else loadingDialog.hideFromActivity(this)
    }

    override fun attachBaseContext(newBase: Context?) {
        // A null base context is passed on as null rather than wrapped.
        super.attachBaseContext(newBase?.let { RuntimeLocaleChanger.wrapContext(it) })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the runtime locale to this activity on every configuration change that it
        // handles itself.
        RuntimeLocaleChanger.overrideLocale(this)
    }
    var priradorView: PriradorView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The Facebook SDK is initialised and app activation is logged before super.onCreate, on
        // each creation of any subclass.
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(application)
        super.onCreate(savedInstanceState)
        // Subclasses must have getLayoutBinding() ready by this point, since its root becomes the
        // content view.
        setContentView(getLayoutBinding().root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Listeners are called in list order, and all of them receive the same arguments.
        activityEventsListeners.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // priradorView is asked first. If it returns true, it has consumed the back press and
        // nothing else runs. A null view or a false result falls through.
        if (priradorView?.onBackPressed() == true) {
            return
        }
        // Back is ignored while the loading overlay is shown
        if (!loadingDialog.isVisible(this)) {
            super.onBackPressed()
        }
    }

    /**
     * Only calls the FragmentNavigation implementation, adding no behaviour of its own.
     */
    override fun replaceToBackStack(
        activity: FragmentActivity,
        @IdRes containerId: Int,
        fragment: BaseFragment<*>
    ) {
        super.replaceToBackStack(activity, containerId, fragment)
    }

    override fun showBottomSheetDialog(
        activity: FragmentActivity,
        dialog: BaseBottomSheetDialogFragment<*>
    ) {
        super.showBottomSheetDialog(activity, dialog)
    }

    override fun addFragmentNavigationWithBackStack(
        activity: FragmentActivity,
        @IdRes containerId: Int,
        fragment: BaseFragment<*>,
        enterAnim: Int?,
        exitAnim: Int?
    ) {
        super.addFragmentNavigationWithBackStack(
            activity,
            containerId,
            fragment,
            enterAnim,
            exitAnim
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden after super.onDestroy has run.
        hideKeyboard()
    }

    /**
     * Returns true for every item, so all menu selections are reported as handled. Home hides the
     * keyboard and goes through onBackPressed, so the priradorView and loading-overlay checks
     * still apply.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                KeyboardUtil.hideKeyboard(this)
                onBackPressed()
            }
        }
        return true
    }
}
