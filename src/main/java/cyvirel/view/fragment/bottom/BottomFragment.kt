/*
 * Hosts the bottom navigation screen and routes deep links into its tabs or into pushed screens.
 * onViewCreated reads the arguments, registers a double-press back handler and calls init, which
 * wires the navigation listeners and observers, may add the car chosen during onboarding, and then
 * runs checkUserLogin. checkUserLogin takes a deep link from stored preferences or from the
 * arguments, hands it to redirection, checks again for a pre-login link after 500 ms and sends the
 * push token. redirection turns the link into a fragment through FragmentFactory, and
 * redirectionOfViewPager picks by that fragment's type whether to switch tab, open a browser, show
 * a toast or add the fragment. The preference keys these steps share are cleared once used so a
 * link is not routed twice, and event bus messages feed the same path.
 */
package cyvirel.view.fragment.bottom

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.moengage.firebase.MoEFireBaseHelper
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseFragment
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.showShortToast
import cyvirel.retail.R
import cyvirel.retail.base.BaseBottomFragment
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.BottomFragmentBinding
import cyvirel.retail.room.entities.User
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.BottomTabChangeEvent
import cyvirel.view.bus.BranchDataEvent
import cyvirel.view.bus.GoAppMoneyUpdateEventBus
import cyvirel.view.fragment.AccessoryWebViewFragment
import cyvirel.view.fragment.ServiceListFragment
import cyvirel.view.fragment.chatandfaq.ChatFragment
import cyvirel.view.model.model.local.MyCarUpdateEvent
import cyvirel.view.model.model.remote.request.AddCarRequest
import cyvirel.view.model.model.remote.response.AddNewCarResponse
import cyvirel.view.viewmodel.BottomViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomFragment : BaseBottomFragment<BottomViewModel>() {
    /**
     * Read from the "is_from_on_boarding" argument in onViewCreated before init runs; init only
     * sends the add-car request when this is true and an access token is stored.
     */
    private var isFromOnBoarding: Boolean = false
    private val binding: BottomFragmentBinding by viewBinding(BottomFragmentBinding::bind)
    override val viewModel by viewModel<BottomViewModel>()
    /**
     * Separate view model whose addCarStatus is observed in setObserver; it receives the
     * onboarding add-car request built in init.
     */
    private val addCarViewModel: MyCarViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.bottom_fragment

    /**
     * setObserver runs before addCarApiAsync so the add-car result has an observer registered
     * before the request starts.
     */
    private fun init() {
        binding.bottomNavigationView.setOnItemSelectedListener(onNavigateSelection)
        binding.bottomNavigationView.setOnItemReselectedListener(onNavigateReSelection)
        setObserver()
        if (viewModel.getSharedPreferencesString(
                "access_token", ""
            ).isNotEmpty() && isFromOnBoarding
        ) {
            // Every field comes from preferences saved earlier; missing keys give empty strings,
            // except fleet_id, which falls back to "1".
            val request = AddCarRequest().apply {
                registration_no = viewModel.getSharedPreferencesString(
                    "selectedCarRegistration",
                    ""
                )
                car_type_id =
                    viewModel.getSharedPreferencesString("selectedCarId", "")
                fleet_id =
                    viewModel.getSharedPreferencesString("selectedCityId", "1")
                userCarId = viewModel.getSharedPreferencesString(
                    "selectedUserCarId", ""
                )
            }
            addCarViewModel.addCarApiAsync(request)
        }
        checkUserLogin()
    }

    /**
     * A link stored under BranchDeepLinkPath wins over the fragment arguments; onViewCreated
     * copies the "shortcut_url" argument into that key, so a shortcut link arrives through this
     * path.
     */
    private fun checkUserLogin() {
        setupViewPager(viewPager)
        val data =
            viewModel.getSharedPreferencesString("BranchDeepLinkPath", "")
        if (data.isNotEmpty()) {
            redirection(bundleOf("cyvirel.in" to data))
            // Both stored links are cleared after routing so a later call or the delayed check
            // below does not route the same link again.
            viewModel.setSharedPreferences("DeepLinkNonLogin", "")
            viewModel.setSharedPreferences("BranchDeepLinkPath", "")
        } else {
            redirection(arguments)
        }
        // Deep link saved before login is handled once a user is present
        Handler(Looper.getMainLooper()).postDelayed({
            // The check runs 500 ms later, so a user_id stored in the meantime still lets the
            // pending DeepLinkNonLogin link through.
            if (viewModel.getSharedPreferencesString(
                    "user_id", ""
                ).isNotEmpty()
            ) {
                val data =
                    viewModel.getSharedPreferencesString("DeepLinkNonLogin", "")
                if (data.isNotEmpty()) {
                    redirection(bundleOf("cyvirel.in" to data))
                    viewModel.setSharedPreferences("DeepLinkNonLogin", "")
                    viewModel.setSharedPreferences("BranchDeepLinkPath", "")
                }
            }
        }, 500)
        getFirebaseToken()
    }

    /**
     * Runs inside launchInState on the view lifecycle; setUserProperties is called before the
     * token request.
     */
    private fun getFirebaseToken() {
        viewLifecycleOwner.launchInState {
            setUserProperties()
            // The token is sent when the task succeeded and either an access token exists or
            // is_first_open_fbtoken is still "false".
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful && (viewModel.getSharedPreferencesString(
                        "access_token", ""
                    ).isNotEmpty() || viewModel.getSharedPreferencesString(
                        "is_first_open_fbtoken", "false"
                    ) == "false")
                ) {
                    try {
                        val token = task.result
                        // Setting the flag to "true" means that without an access token later
                        // calls skip the upload, so the token is sent at most once before login.
                        viewModel.setSharedPreferences(
                            "is_first_open_fbtoken", "true"
                        )
                        // The token is sent with an empty second argument and the stored mobile
                        // number, which is empty when none is saved.
                        viewModel.updateToken(
                            token, "", viewModel.getSharedPreferencesString(
                                "mobile", ""
                            )
                        )
                        // requireActivity throws once the fragment is detached, so the push token
                        // is passed only while isAdded holds; an empty token is not passed.
                        if (token.isNotEmpty() && isAdded) {
                            val moengage = MoEFireBaseHelper.getInstance()
                            moengage.passPushToken(requireActivity(), token)
                        }
                    } catch (e: Exception) {
                        // Any failure reading the result or sending the token is logged and
                        // recorded, and the listener returns without rethrowing.
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
            }
        }
    }

    /**
     * Does nothing for null arguments or a detached fragment; the routing runs in launchInState
     * with 700 passed to it.
     */
    private fun redirection(arguments: Bundle?) {
        if (arguments != null && isAdded) {
            viewLifecycleOwner.launchInState(700) {
                // Returns early only when the bundle is empty and no app_deep_link is stored, so
                // an empty bundle still routes a stored app link.
                if (arguments.isEmpty && viewModel.getSharedPreferencesString(
                        "app_deep_link", ""
                    ).isEmpty()
                ) {
                    return@launchInState
                }
                // A missing "cyvirel.in" key makes string interpolation produce the text "null",
                // which is why the comparison below is against "null".
                var deepLink = "${arguments.getString("cyvirel.in")}"
                if (deepLink == "null") {
                    // Falls back to the stored app link and clears it so it is used once; if the
                    // key is absent the default "null" is passed on to FragmentFactory.
                    deepLink =
                        viewModel.getSharedPreferencesString("app_deep_link", "null")
                    viewModel.setSharedPreferences("app_deep_link", "")
                }
                // When FragmentFactory returns null for the link, nothing is routed and no error
                // is recorded.
                val baseFrag = FragmentFactory.fragment(deepLink, null)
                baseFrag?.let {
                    try {
                        // The cast throws if fragmentLayout is empty or holds a fragment that is
                        // not a BaseFragment. The catch below records this and nothing is routed.
                        val curFrag =
                            activity?.supportFragmentManager?.findFragmentById(R.id.fragmentLayout) as BaseFragment<*>
                        // If this BottomFragment is already the fragment in fragmentLayout,
                        // nothing above it needs removing; otherwise isFragmentRemove is true and
                        // screens on top are popped.
                        if (curFrag is BottomFragment) {
                            redirectionOfViewPager(baseFrag, false, deepLink)
                        } else {
                            redirectionOfViewPager(baseFrag, true, deepLink)
                        }
                    } catch (ex: Exception) {
                        crashException(ex)
                        ex.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * The when picks the first matching type, so a fragment that matches several branches takes
     * the earliest one; unmatched types go to the else branch and are added.
     */
    private fun redirectionOfViewPager(
        baseFrag: BaseFragment<*>, isFragmentRemove: Boolean, deepLink: String
    ) {
        when (baseFrag) {
            is HomeFragment -> {
                removeTopFragment(isFragmentRemove)
                setBottomTab(0)
                // Reads the fragment's own arguments; a cart request is only made when category_id
                // is non-empty, and the other values default to empty strings.
                baseFrag.arguments?.apply {
                    val categoryId = this.getString("category_id", "")
                    val serviceId = this.getString("id", "")
                    val coupon = this.getString("coupon", "")
                    val type = this.getString("type", "")
                    val oilType = this.getString("oil_type", "")
                    val addon = this.getString("addon", "")
                    if (categoryId.isNotEmpty()) {
                        cityCar.apply {
                            put("coupon", coupon)
                            put("type", type)
                            put("oil_type", oilType)
                            put("category_id", categoryId)
                            put("service_id", serviceId)
                            put("addon", addon)
                        }
                        homeViewModel.addToCartNotificationApi(cityCar, categoryId, serviceId)
                    }
                }
            }
            is OngoingOrderFragment -> {
                removeTopFragment(isFragmentRemove)
                setBottomTab(1)
            }
            is ChatFragment -> setChatLinkTab(baseFrag.arguments)
            is UserAccountFragment -> {
                removeTopFragment(isFragmentRemove)
                // Uses tab 6 when it exists; otherwise the fragment is added under the "REFERRAL"
                // name with no bundle.
                if (isTabExist(6)) {
                    setBottomTab(6)
                } else {
                    addFragment("REFERRAL", null)
                }
            }
            is ServiceListFragment -> {
                // Tested in order and the first substring that matches wins: a link containing
                // both "car-dent-paint" and "car-repair" takes the first branch, and
                // ".../car-cleaning-service" already matches "car-cleaning". This branch never
                // pops top fragments.
                if (deepLink.contains("car-dent-paint")) {
                    setDeepLinkTab(
                        16,
                        requireActivity().getString(R.string.deep_link_from_car_ppm)
                    )
                } else if (deepLink.contains("car-repair") || deepLink.contains(
                        "car-service-center"
                    )
                ) {
                    setDeepLinkTab(
                        0,
                        requireActivity().getString(R.string.car_repair)
                    )
                } else if (deepLink.contains("insurance") || deepLink.contains(
                        "car-insurance"
                    )
                ) {
                    setDeepLinkTab(
                        -2,
                        requireActivity().getString(R.string.insurance)
                    )
                } else if (deepLink.contains("car-cleaning") || deepLink.contains(
                        "car-cleaning-service"
                    )
                ) {
                    setDeepLinkTab(
                        34,
                        requireActivity().getString(R.string.car_cleaning)
                    )
                } else if (deepLink.contains("ac-service") || deepLink.contains(
                        "ac-repair"
                    )
                ) {
                    setDeepLinkTab(
                        13,
                        requireActivity().getString(R.string.ac_service)
                    )
                } else if (deepLink.contains("tyres") || deepLink.contains(
                        "car-tyre-replacement"
                    )
                ) {
                    setDeepLinkTab(
                        21,
                        requireActivity().getString(R.string.car_tyres)
                    )
                } else if (deepLink.contains("batteries") || deepLink.contains(
                        "car-battery-replacement"
                    )
                ) {
                    setDeepLinkTab(
                        -4,
                        requireActivity().getString(R.string.go_battery)
                    )
                } else if (deepLink.contains("custom-service") || deepLink.contains(
                        "custom-repair"
                    )
                ) {
                    setDeepLinkTab(
                        38,
                        requireActivity().getString(R.string.windshields)
                    )
                } else if (deepLink.contains("windsheilds")) {
                    setDeepLinkTab(
                        -1,
                        requireActivity().getString(R.string.windshields)
                    )
                } else if (deepLink.contains("light-fitment")) {
                    setDeepLinkTab(
                        10,
                        requireActivity().getString(R.string.light_fitment)
                    )
                } else if (deepLink.contains("detailing-services")) {
                    setDeepLinkTab(
                        37,
                        requireActivity().getString(R.string.detailing)
                    )
                } else {
                    // A service link matching none of the substrings is added as a fragment.
                    addFragment(baseFrag)
                }
            }
            is MyCarsFragment -> {
                removeTopFragment(isFragmentRemove)
                // Without tab 5 the fragment is added under "CARS" with isBackEnable set to true.
                if (isTabExist(5)) {
                    setBottomTab(5)
                } else {
                    val bundle = Bundle()
                    bundle.putBoolean("isBackEnable", true)
                    addFragment("CARS", bundle)
                }
            }
            is AccessoryWebViewFragment -> {
                // Opens in the browser a limited number of times before falling back in-app
                if (isAccessoriesOpen < 4) {
                    isAccessoriesOpen = isAccessoriesOpen + 1
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(deepLink)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Targets one fixed browser package; when that package can't handle the
                    // intent, ActivityNotFoundException leads to the second component-based
                    // attempt.
                    intent.setPackage("com.android.chrome")
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        val intent = Intent()
                        intent.component = ComponentName(
                            "com.google.android.browser",
                            "com.google.android.browser.BrowserActivity"
                        )
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(deepLink)
                        try {
                            // The counter is reset before the second attempt, so a link that falls
                            // back to this component starts the count again from 0.
                            isAccessoriesOpen = 0
                            startActivity(intent)
                        } catch (ex: Exception) {
                            crashException(ex)
                            isAccessoriesOpen = 0
                            // When both external attempts fail the link is shown in-app.
                            addFragment(baseFrag)
                        }
                    }
                } else {
                    isAccessoriesOpen = 0
                    addFragment(baseFrag)
                }
            }
            is SOSFragment -> {
                removeTopFragment(isFragmentRemove)
                setBottomTab(3)
            }
            is BaseOBDMapFragment -> {
                // Only the exact value "0" blocks the map screen; any other stored value,
                // including an empty one, adds the fragment.
                if (viewModel.getSharedPreferencesString(
                        "is_obd_activated", ""
                    ) == "0"
                ) {
                    Utils.showToast(
                        requireActivity(), "Please change your car to OBD car."
                    )
                } else {
                    addFragment(baseFrag)
                }
            }
            else -> {
                addFragment(baseFrag)
            }
        }
    }

    /**
     * Pops only when redirection found a fragment other than this one in fragmentLayout.
     */
    private fun removeTopFragment(isFragmentRemove: Boolean) {
        if (isFragmentRemove) {
            removeTopFragments()
        }
    }

    private fun removeTopFragments() {
        // Schedules one pop for each BaseFragment other than a BottomFragment in the parent
        // manager.
        for (i in parentFragmentManager.fragments) {
            if (i !is BottomFragment && i is BaseFragment<*>) {
                // Posting defers each pop until after the loop, so the fragment list is not
                // changed while it is iterated.
                Handler(Looper.getMainLooper()).post {
                    popBackStack()
                }
            }
        }
    }

    private fun setObserver() {
        // Hides the progress bar for either result; a Success whose data is null leaves the stored
        // car unchanged and shows nothing.
        addCarViewModel.addCarStatus.observe(viewLifecycleOwner, EventObserver { state ->
            showRoundProgressBar(false)
            when (state) {
                is ResultState.Success -> state.data?.let { data ->
                    (data as? AddNewCarResponse)?.run {
                        // Stores the added car as the selected one, with an empty registration
                        // when none is returned, then tells subscribers through MyCarUpdateEvent.
                        viewModel.setSharedPreferences(
                            "selectedCarRegistration",
                            this.registrationNo ?: ""
                        )
                        viewModel.setSharedPreferences(
                            "selectedUserCarId", "${this.id}"
                        )
                        EventBus.getDefault().post(
                            MyCarUpdateEvent(
                                resources.getString(R.string.eventbus_add_car_api)
                            )
                        )
                    } ?: run {
                        activity?.showShortToast(getString(R.string.default_error_msg))
                    }
                }

                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                    activity?.showShortToast(state.errorMessage)
                }
            }
        })
        // Null values are ignored; this observer posts null itself after enabling the items, so
        // the reset value does not trigger it again.
        homeViewModel.isBottomTabEnabled().apply {
            observe(viewLifecycleOwner) {
                it?.apply {
                    // Items stay disabled only when isAvailableCountryIndia is false and
                    // malaysia_walkthrough is still "false" or missing; every other case enables
                    // them.
                    if (!isAvailableCountryIndia() && homeViewModel.getSharedPreferencesString(
                            "malaysia_walkthrough", "false"
                        ) == "false"
                    ) {
                        bottomEnableOrDisable(false)
                    } else {
                        bottomEnableOrDisable(true)
                        homeViewModel.isBottomTabEnabled().postValue(null)
                    }
                }
            }
        }
    }

    /**
     * Sets the enabled flag on each menu item, so the bar stays visible while disabled items can't
     * be selected.
     */
    fun bottomEnableOrDisable(isOn: Boolean) {
        binding.bottomNavigationView.apply {
            val menu = this.menu
            for (i in 0 until menu.size()) {
                menu.getItem(i).isEnabled = isOn
            }
        }
    }

    /**
     * The base class handles the event first; this override then reacts to three event types and
     * ignores the rest.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is BranchDataEvent -> {
                val bundle = Bundle()
                // Uses the same bundle key as the other routes, then clears the stored branch and
                // shortcut links so they are not routed again from preferences.
                bundle.putString("cyvirel.in", event.str)
                redirection(bundle)
                viewModel.setSharedPreferences("BranchDeepLinkPath", "")
                viewModel.setSharedPreferences("shortcut_url", "")
            }
            is GoAppMoneyUpdateEventBus -> {
                if (event.str == getString(R.string.eventbus_refer_now)) {
                    val baseFragment =
                        pagerAdapter?.mBottomFragmentList?.find { it.fragmentId == 7 }?.fragment
                    if (baseFragment != null && baseFragment is UserAccountFragment) {
                        baseFragment.updateGoAppMoney()
                    }
                }
            }
            is BottomTabChangeEvent -> {
                // The event string is parsed as a tab index, so non-numeric text throws
                // NumberFormatException here.
                setBottomTab(event.str.toInt())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On the home tab a second back press within 1.5s closes the app
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // Reads the pager entry at the visible page, so a press on the tab whose fragmentId is
            // 0 starts the exit sequence.
            val baseFragment =
                pagerAdapter?.mBottomFragmentList?.get(viewPager.currentItem)
            if (pagerAdapter != null && baseFragment?.fragmentId == 0) {
                if (shouldFinish) {
                    // On the second press within the window the activity finishes instead of
                    // popping anything.
                    exitAppHandler?.removeCallbacks { cancelFinish() }
                    requireActivity().finish()
                } else {
                    shouldFinish = true
                    // First press: shouldFinish stays true for 1500 ms, after which cancelFinish
                    // clears it and a single press starts over.
                    exitAppHandler?.postDelayed({ cancelFinish() }, 1500)
                    Utils.showToast(
                        requireActivity(), resources.getString(R.string.click_again)
                    )
                }
            } else {
                try {
                    // On any other tab the SOS screen handles its own back press; all other tabs
                    // go back to tab 0, and a failure is recorded before also going to tab 0.
                    if (baseFragment?.fragment is SOSFragment) {
                        (baseFragment.fragment as SOSFragment).backButtonCheck()
                    } else {
                        setBottomTab(0)
                    }
                } catch (ex: Exception) {
                    crashException(ex)
                    setBottomTab(0)
                }
            }
        }
        // Arguments are read before init so isFromOnBoarding and the stored BranchDeepLinkPath are
        // ready when init and checkUserLogin read them.
        arguments?.apply {
            isFromOnBoarding = this.getBoolean("is_from_on_boarding")
            viewModel.setSharedPreferences(
                "BranchDeepLinkPath", this.getString("shortcut_url", "")
            )
        }
        // Created before any back press can reach the callback, which reaches it through safe
        // calls.
        exitAppHandler = Handler(Looper.getMainLooper())
        init()
        // Runs after init, and since LiveData only delivers to a started owner, the items begin
        // disabled until the isBottomTabEnabled observer enables them.
        bottomEnableOrDisable(false)
    }

    /**
     * The update panel is shown only when both text and releasePoints are non-empty; otherwise the
     * views are left as they were and nothing is hidden.
     */
    fun setHardUpdateVisibility(user: User) {
        if (user.text.orEmpty().isNotEmpty() && user.releasePoints.orEmpty()
                .isNotEmpty()
        ) {
            binding.clHardUpdate.makeVisibleIf(true)
            // Hiding the navigation bar while the panel is visible keeps the user from reaching
            // the tabs.
            binding.bottomNavigationView.makeVisibleIf(false)
            binding.tvHardUpdateText.text = user.text.orEmpty()
            binding.tvHardUpdateBtn.text = user.buttonText.orEmpty()
            // Opens the app's store page through the market scheme, retrying with the web page
            // when no activity handles that scheme.
            binding.tvHardUpdateBtn.setOnClickListener {
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=cyvirel.retail")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=cyvirel.retail")
                        )
                    )
                }
            }
            var bullets = ""
            // Each point becomes a bullet line; for ["A", "B"] the text is "•  A\n•  B\n", ending
            // in a newline.
            user.releasePoints?.forEach {
                bullets = "$bullets" + "\u2022  $it\n"
            }
            binding.tvHardUpdateSubText.text = bullets
        }
    }

    /** Set by a first back press on the home tab; a second one within 1.5 s closes the app. */
    private var shouldFinish = false

    /**
     * Main-thread handler created in onViewCreated and used to schedule cancelFinish after the
     * first back press; it is null until then.
     */
    private var exitAppHandler: Handler? = null

    /** The 1.5 s for the second back press have passed. */
    private fun cancelFinish() {
        shouldFinish = false
    }
}
