/*
 * Hosts the app's single fragment container and decides at each cold start which screen fills it,
 * based on stored login, profile and address values. It gathers incoming links from Branch
 * sessions, deferred app links, the install referrer, notification extras and launcher shortcuts.
 * Each link is stored in shared preferences and posted as a BranchDataEvent for fragments to act
 * on. It also drives Play in-app updates, relays connectivity changes as ConnectivityEvent and
 * turns the detected location into a stored city. Payment results arriving in onActivityResult are
 * routed to the fragment on top or to an order status screen. Views are reached only through
 * binding, which getLayoutBinding must set before any of them run.
 */
package cyvirel.retail

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.viewbinding.ViewBinding
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.applinks.AppLinkData
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.moengage.inapp.MoEInAppHelper
import com.prirador.main.PriradorManager
import com.xiaomi.channel.commonutils.android.Region
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseActivity
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.isTrue
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.moengageMiHelper.MiPushHelper
import cyvirel.retail.base.BaseAddToCartFragment
import cyvirel.retail.base.BasePaymentFragment
import cyvirel.retail.databinding.ActivityMainBinding
import cyvirel.retail.utils.ConnectivityReceiver
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.view.bus.BranchDataEvent
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.fragment.amc.AMCFragment
import cyvirel.view.fragment.bottom.BottomFragment
import cyvirel.view.fragment.bottom.SOSFragment
import cyvirel.view.fragment.cart.AMCReminderFragment
import cyvirel.view.fragment.cart.CartPaymentFragment
import cyvirel.view.fragment.sos.SOSCheckoutFragment
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.GetLocationViewModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.SignUpViewModel
import io.branch.referral.Branch
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel
import timber.log.Timber
import java.util.concurrent.Executors

/**
 * Implements ConnectivityReceiverListener so the receiver registered in init can call
 * onNetworkConnectionChanged on this activity.
 */
class HomeActivity : BaseActivity<BaseViewModel>(),
    ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Assigned in getLayoutBinding. Every view access below, including the splash switch, the
     * progress overlay and the update snackbar, goes through it, so none of them may run before
     * that call.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * Created on first use. The lazy delegate keeps one instance, so registering and unregistering
     * appUpdatedListener and calling completeUpdate all act on the same manager.
     */
    private val appUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    // Looked up on first use: init() restarts Koin first, which closes the scope that
    // `by viewModel()` would have taken when the activity was constructed.
    val viewModel: SignUpViewModel by lazy { getViewModel() }
    private val homeViewModel: HomeViewModel by lazy { getViewModel() }
    private val cityListViewModel: CityListViewModel by lazy { getViewModel() }
    /**
     * Despite the name, holds the ConnectivityReceiver broadcast receiver. It is registered for
     * CONNECTIVITY_ACTION in init and unregistered in onDestroy.
     */
    private var connectivityManager: ConnectivityReceiver = ConnectivityReceiver()
    private val locationViewModel: GetLocationViewModel by lazy { getViewModel() }

    /**
     * Category added to every launcher shortcut intent built in setShortMenu.
     */
    private val shortCutStr = "android.shortcut.conversation"

    /**
     * Registered in checkForAppUpdate only when an update is offered. A finished download shows
     * the restart snackbar, and once the update is installed the listener removes itself;
     * onDestroy removes it again in case it is still attached.
     */
    private val appUpdatedListener: InstallStateUpdatedListener =
        object: InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if (state.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackBarForCompleteUpdate()
                } else if (state.installStatus() == InstallStatus.INSTALLED) {
                    appUpdateManager.unregisterListener(this)
                } else {
                    Timber.tag("InstallListener: state: %s").d(state.installStatus().toString())
                }
            }
        }

    /**
     * Receives the result of both the Branch init in onStart and the reInit in onNewIntent.
     */
    private val branchReferralInitListener = Branch.BranchReferralInitListener { linkProps, error ->
        if (error != null) {
            // On any error the stored link path is emptied, and the error message is logged as a
            // branch_error analytics event.
            viewModel.setSharedPreferences("BranchDeepLinkPath", "")
            val bundle = Bundle()
            bundle.putString("branch_error_msg", error.message)
            FirebaseAnalyticsLog.trackFireBaseEventLog("branch_error", bundle)
        } else {
            // optString with a default does not return null, so both blocks run for every
            // successful session with non-null properties. getBranchLinkAndFireEvent drops the
            // empty values, and a link carrying both keys posts two events.
            linkProps?.optString("\$android_deeplink_path", "")?.let {
                getBranchLinkAndFireEvent(it)
            }

            linkProps?.optString("+non_branch_link", "")?.let {
                getBranchLinkAndFireEvent(it)
            }

            // onNewIntent stores a launcher shortcut's URL before calling reInit, so it is posted
            // here when the new session reports back. Nothing in this class clears the stored
            // value, so later successful sessions post it again.
            if (viewModel.getSharedPreferencesString("shortcut_url", "").isNotEmpty()) {
                EventBus.getDefault().post(BranchDataEvent(viewModel.getSharedPreferencesString("shortcut_url", "")))
            }
        }
    }

    /**
     * Flag kept in this activity's own preferences file, not in the view model's preferences. It
     * is written only after a referrer read that succeeds.
     */
    private val prefKey = "checkedInstallReferrer"
    /**
     * Single worker thread used only to open the install referrer connection; it is shut down in
     * onDestroy.
     */
    private val backgroundExecutor = Executors.newSingleThreadExecutor()

    /**
     * Asks Play for update info and starts a flow when an update is available and either flow type
     * is allowed. It uses request code 1991, which onActivityResult checks. Priority picks the
     * flow: 4 or 5 gives IMMEDIATE, lower gives FLEXIBLE. For example, priority 2 downloads in the
     * background and later shows the restart snackbar through appUpdatedListener.
     */
    private fun checkForAppUpdate() {
        try {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                try {
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) || appUpdateInfo.isUpdateTypeAllowed(
                            AppUpdateType.IMMEDIATE)))
                    {
                        // Registered before the flow starts so the DOWNLOADED state of a flexible
                        // update is not missed.
                        appUpdateManager.registerListener(appUpdatedListener)
                        if (appUpdateInfo.updatePriority() >= 4)
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 1991)
                        else
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 1991)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    BaseFragment.crashException(e, "HomeAct")
                }
            }
        } catch (e: Exception) {
            // This outer catch covers failures when requesting the info. The inner catch covers
            // failures inside the callback, such as starting the flow.
            BaseFragment.crashException(e, "HomeAct")
        }
    }

    /**
     * Repeats on each onCreate until one read succeeds. The flag is written only in the OK branch
     * of getInstallReferrerFromClient, so unsupported, unavailable or failed reads leave it false.
     */
    private fun checkInstallReferrer() {
        val hasChecked = getPreferences(MODE_PRIVATE).getBoolean(prefKey,false)
        if (hasChecked) return
        try {
            // The client is built on the main thread; only opening the connection is handed to the
            // background executor.
            val referrerClient = InstallReferrerClient.newBuilder(this).build()
            backgroundExecutor.execute {
                getInstallReferrerFromClient(referrerClient)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the binding for this class as well as returning it, so it must run before any binding
     * use in this activity.
     */
    override fun getLayoutBinding(): ViewBinding {
        binding = ActivityMainBinding.inflate(layoutInflater)
        return binding
    }

    /**
     * On API levels above R (31 and up) the splash image stays for 2000 ms before the fragment
     * container is shown; older levels switch at once. The coroutine belongs to lifecycleScope, so
     * it is cancelled if the activity is destroyed first.
     */
    private fun configureSplashScreen() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            lifecycleScope.launch {
                delay(2000)
                binding.ivSplashScreen.makeGone()
                binding.fragmentLayout.makeVisible()
            }
        } else {
            binding.ivSplashScreen.makeGone()
            binding.fragmentLayout.makeVisible()
        }
    }

    /**
     * Sets up view models, observers, the connectivity receiver and the update check. It then
     * chooses the start screen from stored preferences and places it in fragmentLayout.
     */
    private fun init() {
        setLottieProgress()
        (application as App).restartKoin()
        setObserver()

        // Seeds is_first_purchase only when it has never been set, leaving any stored value alone.
        if (homeViewModel.getSharedPreferencesString("is_first_purchase", "").isEmpty())
            homeViewModel.setSharedPreferences("is_first_purchase", "0")

        registerReceiver(connectivityManager, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        ConnectivityReceiver.Companion.setConnectivityReceiverListener(this)
        checkForAppUpdate()

        var fragment: BaseFragment<*>? = null
        val bundle = Bundle()
        // Start screens are checked in order; with neither access_token nor selectedCarId stored,
        // onboarding is shown. For example, no token but a stored selectedCarId fails this test,
        // and since the next two tests need a token, it ends at the BOTTOM screen.
        if (viewModel.getSharedPreferencesString("access_token", "").isEmpty() && viewModel.getSharedPreferencesString("selectedCarId", "").isEmpty()){
            fragment = FragmentFactory.fragment("ON_BOARDING", null)
        } else if ((viewModel.getSharedPreferencesString("user_name", "").isEmpty() || viewModel.getSharedPreferencesString("user_email", "").isEmpty()) && viewModel.getSharedPreferencesString("access_token", "").isNotEmpty() && viewModel.getSharedPreferencesString("isHideSignUp", "") == "false") {
            val bundle1 = Bundle()
            bundle1.putBoolean("is_from_starting_app", true)
            bundle1.putString("openScreenType", "userEdit")
            val bottomSheet = FragmentFactory.bottomSheetFragment("ON_BOARDING_SELECT_LOCATION_BOTTOM_SHEET", bundle1)
            bottomSheet?.let { showBottomSheetDialog(this, it)}
            return
        } else if (viewModel.getSharedPreferencesString("address", "").isEmpty() && viewModel.getSharedPreferencesString("access_token", "").isNotEmpty()) { // For address
            bundle.putString("openSelectionScreenType", "openCitySelection")
            bundle.putBoolean("is_from_starting_app", true)
            fragment = FragmentFactory.fragment("SELECT_ADDRESS", bundle)
        } else {
            // Otherwise the main screen opens. A non-blank shortcut_url from the launching intent
            // is passed to it, which is how a shortcut that starts a new activity reaches the
            // screen.
            intent?.extras?.let { intentBundle ->
                intentBundle.getString("shortcut_url", "")?.takeIf { it.isNotBlank() }?.let {
                    bundle.putString("shortcut_url", it)
                }
            }

            fragment = FragmentFactory.fragment(
                "BOTTOM",
                bundle
            )
        }

        // Placement is skipped when FragmentFactory returns null for a key.
        fragment?.let {
            replaceToBackStack(this, R.id.fragmentLayout, it)
        }
    }

    /**
     * A location from locationViewModel triggers a current-city lookup using only latitude and
     * longitude, with empty strings for the other three arguments. A successful lookup is stored
     * and applied by setCityModel.
     */
    private fun setObserver() {
        locationViewModel.locationLiveData.observe(this) {
            it?.let {
                cityListViewModel.getCurrentCity(
                    it.latitude.toString(),
                    it.longitude.toString(),
                    "",
                    "",
                    ""
                )
            }
        }

        // Failures call Utils.showToast; any other result state is ignored.
        cityListViewModel.getCurrentCityLiveData().observe(this, EventObserver {
            when(it) {
                is ResultState.Success -> {
                    (it.data as? CurrentCityResponse)?.let { response ->
                        cityListViewModel.putSharedPreferencesString("city_is_available", response.is_avilable.toString())
                        // city_is_available is written before setCityModel, so it is already
                        // stored when that method posts its update event.
                        setCityModel(response.city)
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(this, "")
                }
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1991) {
            // Any non-OK result, including the user backing out, shows the failure toast. Nothing
            // is retried until the next checkForAppUpdate.
            if (resultCode != RESULT_OK)
                Toast.makeText(this, "App Update failed, please try again on the next app launch.", Toast.LENGTH_SHORT).show()
        } else if ((resultCode == RESULT_OK || resultCode == RESULT_CANCELED) && requestCode == 720) {
            // Both OK and CANCELED rebuild the payment bundle from values read back from
            // preferences. If isOrderDetail is stored as true, the top back stack entry is popped
            // first.
            if (homeViewModel.getSharedPreferencesString("isOrderDetail", "false").toBoolean())
                supportFragmentManager.popBackStack()
            val bundle1 = Bundle()
            bundle1.putString("orderId", homeViewModel.getSharedPreferencesString("orderId", "0"))
            bundle1.putString("orderAmount", homeViewModel.getSharedPreferencesString("orderAmount", "0.0"))
            bundle1.putString("actualAmount", homeViewModel.getSharedPreferencesString("actualAmount", "0.0"))
            bundle1.putString("category_id", homeViewModel.getSharedPreferencesString("category_id", "-99"))
            bundle1.putString("category_name", homeViewModel.getSharedPreferencesString("category_name", ""))
            bundle1.putString("service_id", homeViewModel.getSharedPreferencesString("service_id", "-99"))
            bundle1.putString("razorpayOrderId", homeViewModel.getSharedPreferencesString("razorpayOrderId", "-99"))
            bundle1.putString("insurance_order_id", homeViewModel.getSharedPreferencesString("insurance_order_id", "-99"))
            // The fixed "UPI" value makes redirectAfterPaymentResponse compute isUpi as true.
            bundle1.putString("transaction_id", "UPI")
            // noitems is stored as text; a missing or non-numeric value becomes 0.
            bundle1.putInt("noitems", homeViewModel.getSharedPreferencesString("noitems", "0").toIntOrNull() ?: 0)
            bundle1.putBoolean("is_token_payment", homeViewModel.getSharedPreferencesString("is_token_payment", "false").toBoolean())
            bundle1.putBoolean("isOrderDetailDelay", true)
            bundle1.putBoolean("is_accessories", homeViewModel.getSharedPreferencesString("is_accessories", "false") == "true")
            bundle1.putString("payment_source", homeViewModel.getSharedPreferencesString("payment_source", ""))
            bundle1.putString("is_cancel_flow", homeViewModel.getSharedPreferencesString("is_cancel_flow", "false"))
            bundle1.putString("upi_link", homeViewModel.getSharedPreferencesString("upi_link", ""))
            bundle1.putString("upi_package", homeViewModel.getSharedPreferencesString("upi_package", ""))
            bundle1.putBoolean("is_fastag", homeViewModel.getSharedPreferencesString("is_fastag", "false") == "true")

            // isSuccess is always true on this path, even for RESULT_CANCELED.
            redirectAfterPaymentResponse(bundle1, true)
        } else if (resultCode == 719) {
            // Result code 719 carries its own extras. A failed extra set to true turns isSuccess
            // false, and isOrderDetail pops the top entry first; a null data intent is ignored.
            data?.let {
                if (it.getBooleanExtra("isOrderDetail", false))
                    supportFragmentManager.popBackStack()
                redirectAfterPaymentResponse(it.extras, !it.getBooleanExtra("failed", false))
            }
        }
    }

    /**
     * Routes a payment outcome into one of three groups: SOS payments, warranty purchases without
     * a cart, and all other payments. Cancel-flow results go back to the matching fragment on top,
     * and others open ORDERSTATUS on the back stack. When the top fragment matches no case,
     * nothing happens.
     */
    private fun redirectAfterPaymentResponse(bundle: Bundle?, isSuccess: Boolean) {
        var fragment: BaseFragment<*>?
        val isUpi = bundle?.getString("transaction_id", "") == "UPI"

        if (BasePaymentFragment.isSOSPaymentFlow(bundle?.getString("payment_source", ""))) {
            Utils.getTopVisibleFragment(this)?.run {
                if (this is SOSCheckoutFragment) {
                    this@HomeActivity.checkSuccess(isUpi, isSuccess, this, bundle)
                } else if (this is BottomFragment) { // Special case
                    val list = supportFragmentManager.fragments.mapNotNull { it as? SOSFragment }
                    safeGetOrNull(list, 0)?.run {
                        this@HomeActivity.checkSuccess(isUpi, isSuccess, this, bundle)
                    }
                }
            }
        } else if (bundle?.getBoolean("is_warranty_without_cart", false) == true) {
            // Warranty purchases in the cancel flow return to the add-to-cart fragment on top;
            // otherwise an ORDERSTATUS screen is opened.
            if (bundle.getString("is_cancel_flow", "false")?.isTrue() == true) {
                Utils.getTopVisibleFragment(this)?.run {
                    if (this is BaseAddToCartFragment)
                        this@HomeActivity.checkSuccess(isUpi, isSuccess, this, bundle)
                }
            } else {
                fragment = FragmentFactory.fragment("ORDERSTATUS", bundle)
                fragment?.run {
                    this@HomeActivity.addFragmentNavigationWithBackStack(this@HomeActivity, R.id.fragmentLayout, this)
                }
            }
        } else {
            // A null bundle fails this test and opens ORDERSTATUS with a null argument bundle.
            if (bundle?.getString("is_cancel_flow", "false")?.isTrue() == true) {
                Utils.getTopVisibleFragment(this)?.run {
                    when(this) {
                        is CartPaymentFragment -> {
                            this@HomeActivity.checkSuccess(isUpi, isSuccess, this, bundle)
                        }

                        is AMCFragment, is AMCReminderFragment -> {
                            // The two types are told apart again so the matching successPayment or
                            // openPaymentFailPage is called, with the bundle passed unchanged.
                            if (isSuccess) { // Order Success
                                if (this is AMCFragment)
                                    this.successPayment(bundle)
                                else if (this is AMCReminderFragment)
                                    this.successPayment(bundle)
                            } else {
                                if (this is AMCFragment)
                                    this.openPaymentFailPage(bundle)
                                else if (this is AMCReminderFragment)
                                    this.openPaymentFailPage(bundle)
                            }
                        }
                    }
                }
            } else {
                fragment = FragmentFactory.fragment("ORDERSTATUS", bundle)
                fragment?.run {
                    this@HomeActivity.addFragmentNavigationWithBackStack(this@HomeActivity, R.id.fragmentLayout, this)
                }
            }
        }
    }

    /**
     * Stores the chosen city in preferences, logs it and announces it. old_id is written from
     * selectedCityId, read through viewModel, before homeViewModel overwrites that key. A null id,
     * latitude or longitude is stored as "1", "0.0" or "0.0".
     */
    private fun setCityModel(cityModel: City) {
        homeViewModel.setSharedPreferences("selectedCity", cityModel.name ?: "")
        homeViewModel.setSharedPreferences("old_id", viewModel.getSharedPreferencesString("selectedCityId", "1"))
        homeViewModel.setSharedPreferences("car_or_city_update_type", "city")
        homeViewModel.setSharedPreferences("selectedCityId", (cityModel.id ?: "1").toString())
        homeViewModel.setSharedPreferences("selectedCityLat", (cityModel.latitude ?: "0.0").toString())
        homeViewModel.setSharedPreferences("selectedCityLong", (cityModel.longitude ?: "0.0").toString())
        homeViewModel.setSharedPreferences("is_city_obd_enabled", cityModel.is_obd_enabled.toString())
        homeViewModel.setSharedPreferences("is_city_sos_enabled", cityModel.is_sos_enabled.toString())
        homeViewModel.setSharedPreferences("is_accessories_enabled", cityModel.isAccessoriesEnabled.toString())
        homeViewModel.setSharedPreferences("is_amc_enabled", cityModel.isAMCEnabled.toString())

        val cityBundle = Bundle()
        cityBundle.putString("city_name", cityModel.name)
        cityBundle.putString("city_id", (cityModel.id ?: "1").toString())
        // Latitude and longitude go in raw here, so a null value is logged as "null", unlike the
        // stored "0.0".
        cityBundle.putString("city_lat", cityModel.latitude.toString())
        cityBundle.putString("city_lng", cityModel.longitude.toString())
        cityBundle.putString("city_site_name", cityModel.sitemapName)
        cityBundle.putString("fire_screen", "home_page")
        FirebaseAnalyticsLog.trackFireBaseEventLog("select_address", cityBundle)

        // Posted after all the writes above, so receivers read the new city values.
        EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getString(R.string.selected_city_id_update)))
    }

    private fun setNotificationIntentRedirection(intent: Intent?) {
        // Only a non-blank DEEPLINK extra is acted on; other intents pass through untouched.
        intent?.getStringExtra("DEEPLINK")?.let { openDeepLink ->
            if (openDeepLink.isNotBlank()) {
                lifecycleScope.launch {
                    // Posted once, 800 ms into the first resume after the intent arrives; the delay
                    // pauses while the activity is not resumed. Each new intent posts its own link.
                    lifecycle.whenResumed {
                        delay(800L)
                        EventBus.getDefault().post(BranchDataEvent(openDeepLink))
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate is given null instead of savedInstanceState, so no saved state is passed
        // up the chain. The start-screen choice in init then runs from scratch.
        super.onCreate(null)
        priradorView = PriradorManager.getInstance().getPriradorView(this)
        // The splash switch and shortcuts come before init, and the link sources come after it,
        // once the view models exist.
        configureSplashScreen()
        setShortMenu()
        init()
        // Deferred app links are handled like Branch links: the target is stored as
        // BranchDeepLinkPath and posted. A null result does nothing.
        AppLinkData.fetchDeferredAppLinkData(this) { appLinkData ->
            appLinkData?.let {
                val targetUri = it.targetUri
                viewModel.setSharedPreferences("BranchDeepLinkPath", targetUri.toString())
                EventBus.getDefault().post(BranchDataEvent(targetUri.toString()))
            }
        }

        // Notification Redirection
        setNotificationIntentRedirection(intent)

        checkInstallReferrer()
    }

    /**
     * Replaces the launcher's dynamic shortcuts with three entries: Periodic, Cleaning and Search.
     * Each reopens this activity with ACTION_VIEW and a shortcut_url extra. Assigning
     * dynamicShortcuts replaces the whole set, so running this on every onCreate adds no
     * duplicates. An intent reaching onNewIntent is stored there; one that starts the activity is
     * read in init.
     */
    private fun setShortMenu() {
        val shortList: MutableList<ShortcutInfo> = ArrayList()
        val shortcutManager = getSystemService(ShortcutManager::class.java)

        val intent0 = Intent(this, HomeActivity::class.java)
        intent0.action = Intent.ACTION_VIEW
        intent0.addCategory(shortCutStr)
        intent0.putExtra("shortcut_url", "https://autoservice.example?pagename=services_list&cat_id=0")
        shortList.add(0, ShortcutInfo.Builder(this, "Periodic")
            .setShortLabel(getString(R.string.scheduled_services))
            .setLongLabel(getString(R.string.preventive_service))
            .setIcon(Icon.createWithResource(this, R.drawable.ic_gomechnic_calendar_service_icon_3x))
            .setIntent(intent0)
            .build())

        val intent2 = Intent(this, HomeActivity::class.java)
        intent2.action = Intent.ACTION_VIEW
        intent2.addCategory(shortCutStr)
        intent2.putExtra("shortcut_url", "https://autoservice.example?pagename=accessories")
        shortList.add(1, ShortcutInfo.Builder(this, "Cleaning")
            .setShortLabel(getString(R.string.go_car_care_short))
            .setLongLabel(getString(R.string.go_car_care))
            .setIcon(Icon.createWithResource(this, R.drawable.ic_wash_service))
            .setIntent(intent2)
            .build())

        // Search
        val intent1 = Intent(this, HomeActivity::class.java)
        intent1.action = Intent.ACTION_VIEW
        intent1.addCategory(shortCutStr)
        intent1.putExtra("shortcut_url", "https://autoservice.example?pagename=SearchService")
        shortList.add(2, ShortcutInfo.Builder(this, "Search")
            .setShortLabel(getString(R.string.search_service))
            .setLongLabel(getString(R.string.search_service))
            .setIcon(Icon.createWithResource(this, R.drawable.search_icon_service))
            .setIntent(intent1)
            .build())

        shortcutManager.dynamicShortcuts = shortList
    }

    /**
     * Undoes what init and checkForAppUpdate set up. shutdown lets an already queued referrer task
     * finish but accepts no new ones.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(connectivityManager)
        appUpdateManager.unregisterListener(appUpdatedListener)
        backgroundExecutor.shutdown()
    }

    /**
     * Relays connectivity as the string "true" or "false" inside a ConnectivityEvent.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        EventBus.getDefault().post(ConnectivityEvent(isConnected.toString()))
    }

    @SuppressLint
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Prirador Callback
        priradorView?.onNewIntent(intent)

        // Notification Redirection
        setNotificationIntentRedirection(intent)

        // A non-empty app_deep_link opens now, once, as a notification's link does; stored, it was opened only
        // at the next cold start, in place of that start's own link.
        intent.getStringExtra("app_deep_link")?.takeIf { it.isNotEmpty() }?.let {
            setNotificationIntentRedirection(Intent().putExtra("DEEPLINK", it))
        }

        // The shortcut URL is logged and stored here rather than posted.
        // branchReferralInitListener posts it when the reInit below reports back.
        intent.getStringExtra("shortcut_url")?.takeIf { it.isNotEmpty() }?.let {
            val bundle = Bundle()
            bundle.putString("deeplink", it)
            FirebaseAnalyticsLog.trackFireBaseEventLog("shortcut_url", bundle)
            viewModel.setSharedPreferences("shortcut_url", it)
        }

        try {
            // The extra must be on the intent before setIntent and reInit, so Branch starts a new
            // session for this intent instead of keeping the current one.
            intent.putExtra("branch_force_new_session", true)
        } catch (e: Exception) {
            BaseFragment.crashException(e, "HomeAct")
        }
        // Makes getIntent return this intent, so the Branch init in a later onStart passes this
        // intent's data.
        setIntent(intent)
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    override fun onResume() {
        // Runs on every resume: MiPushHelper setup, then a recheck of update state. A download
        // that finished while the activity was away shows the restart snackbar again. An immediate
        // update already in progress is resumed with the same request code 1991.
        super.onResume()
        MiPushHelper.initialiseMiPush(
            this,
            "YOUR_MI_APP_KEY",
            "YOUR_MI_APP_ID",
            Region.India
        )
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            try {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                    popupSnackBarForCompleteUpdate()
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this,
                        1991)
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
                BaseFragment.crashException(e, "HomeAct")
            }
        }
    }

    /**
     * The snackbar stays until acted on. RESTART calls completeUpdate, which installs the
     * downloaded update and restarts the app.
     */
    private fun popupSnackBarForCompleteUpdate() {
        val snackbar =
            Snackbar.make(binding.constMain, "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction("RESTART") {
            appUpdateManager.completeUpdate()
        }
        snackbar.setActionTextColor(
            ContextCompat.getColor(this, R.color.colorMyBookingIndicator))
        snackbar.show()
    }

    override fun onStart() {
        // Starts a Branch session on every start with the current intent's data URI; results
        // arrive in branchReferralInitListener. MoEngage nudges and in-app messages are requested
        // here too.
        super.onStart()
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).withData(intent.data).init()
        MoEInAppHelper.getInstance().showNudge(this)
        MoEInAppHelper.getInstance().showInApp(this)
    }

    /**
     * Empty links do nothing. Without a stored user_id the link is only kept as DeepLinkNonLogin
     * and no event is posted, so a logged-out user opening a link sees nothing open now. With a
     * user_id the link is stored as BranchDeepLinkPath and posted.
     */
    private fun getBranchLinkAndFireEvent(branchLink: String) {
        if (branchLink.isNotEmpty() && viewModel.getSharedPreferencesString("user_id", "")
                .isEmpty()
        ) {
            viewModel.setSharedPreferences("DeepLinkNonLogin", branchLink)
        } else if (branchLink.isNotEmpty()) {
            viewModel.setSharedPreferences("BranchDeepLinkPath", branchLink)
            EventBus.getDefault().post(BranchDataEvent(branchLink))
        }
    }

    /**
     * Runs on backgroundExecutor. On OK a non-empty referrer is stored and posted like a Branch
     * link, the once-only flag is set even for an empty referrer, and the connection is closed. A
     * RemoteException skips both the flag and the close. The other handled codes and a disconnect
     * only call Utils.showToast.
     */
    private fun getInstallReferrerFromClient(referrerClient: InstallReferrerClient) {
        try {
            referrerClient.startConnection(object :
                InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    when (responseCode) {
                        InstallReferrerClient.InstallReferrerResponse.OK -> {
                            // Connection established
                            try {
                                val response: ReferrerDetails? = referrerClient.getInstallReferrer()
                                response?.let {
                                    it.installReferrer?.let { refer ->
                                        if (refer.isNotEmpty()) {
                                            viewModel.setSharedPreferences(
                                                "BranchDeepLinkPath",
                                                refer
                                            )
                                            EventBus.getDefault()
                                                .post(BranchDataEvent(refer))
                                        }
                                    }
                                }
                                // Read the install referrer only once
                                getPreferences(MODE_PRIVATE).edit().putBoolean(prefKey, true).apply()
                                referrerClient.endConnection()
                            } catch (e: RemoteException) {
                                e.printStackTrace()
                            }
                        }
                        InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                            // API not available on the current Play Store app.
                            Utils.showToast(this@HomeActivity,"")
                        }
                        InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                            // Connection couldn't be established.
                            Utils.showToast(this@HomeActivity,"")
                        }
                    }
                }

                override fun onInstallReferrerServiceDisconnected() {
                    Utils.showToast(this@HomeActivity,"")
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The ARG_TO_SHOW_PROGRESS_HA extra of the launching intent decides whether the progress
     * overlay shows with its animation playing; otherwise the overlay is hidden and paused. This
     * runs first in init, before Koin restarts.
     */
    private fun setLottieProgress() {
        if (intent?.getBooleanExtra("ARG_TO_SHOW_PROGRESS_HA", false) == true) {
            binding.rlLottieProgressHA.visibility = View.VISIBLE
            binding.lottieProgressHA.playAnimation()
        } else {
            binding.rlLottieProgressHA.visibility = View.GONE
            binding.lottieProgressHA.pauseAnimation()
        }
    }

    companion object
}
