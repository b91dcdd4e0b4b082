package cyvirel.retail.base

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.airbnb.lottie.LottieAnimationView
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseFragment
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.retail.App
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogObdChangesConfirmationBinding
import cyvirel.retail.databinding.DialogScanNotifySuccessBinding
import cyvirel.retail.room.entities.AccessoriesCartServices
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.FragmentNavigation
import cyvirel.retail.utils.Utils
import cyvirel.ui.LiveOrderStripViewHelper
import cyvirel.view.model.FaqInfoModel
import cyvirel.view.model.PermissionModel
import cyvirel.view.model.accessories.AccessoriesModel
import cyvirel.view.model.home.HomePageLiveStripModel
import cyvirel.view.model.model.MarkPopupFalseRequestModel
import cyvirel.view.model.model.local.AccessoriesCartStripData
import cyvirel.view.model.model.local.CartStripData
import cyvirel.view.model.model.remote.response.AccessoriesCartResponse
import cyvirel.view.model.model.remote.response.CartResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.order.PopupDetail
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.ProfileViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays

/**
 * Base of the app's screens: the helpers they share for navigation through FragmentFactory keys,
 * the bottom tabs, shared preferences, permissions, analytics, the live strip and small dialogs.
 * Navigation goes through the FragmentNavigation defaults that the bottom sheets and dialogs use
 * too, into HomeActivity's fragment container.
 */
abstract class BaseWrapperFragment<VM : BaseViewModel> : BaseFragment<VM>(), FragmentNavigation {

    /**
     * A screen gives its view model either by overriding this property or getViewModel(); each
     * reads the other, so every screen overrides exactly one of the two. The getter's JVM name keeps
     * it apart from BaseFragment's getViewModel().
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("viewModelProperty")
    open val viewModel: VM
        get() = getViewModel()

    override fun getViewModel(): VM = viewModel

    /** The layout getLayoutRes() names, for screens that inflate it themselves. */
    val layoutRes: Int
        @JvmName("layoutResource") get() = getLayoutRes()

    /** Scoped to the activity, so every screen reads the same preferences and home state. */
    open val homeViewModel: HomeViewModel by sharedViewModel()

    @JvmName("homeViewModelOf")
    fun getHomeViewModel(): HomeViewModel = homeViewModel

    open val obdViewModel: OBDViewModel by sharedViewModel()

    @JvmName("obdViewModelOf")
    fun getObdViewModel(): OBDViewModel = obdViewModel

    val profileViewModel: ProfileViewModel by sharedViewModel()

    @JvmName("profileViewModelOf")
    fun getProfileViewModel(): ProfileViewModel = profileViewModel

    private val sharedCartViewModel: CartViewModel by sharedViewModel()

    /** The activity's cart view model, the same instance the cart screens hold as cartViewModel. */
    @JvmName("cartViewModelOf")
    fun getCartViewModel(): CartViewModel = sharedCartViewModel

    private val cityCarMap = HashMap<String, String>()

    /**
     * The request parameters most endpoints take, read fresh from the prefs; one map per screen, so what a
     * caller adds with `cityCar.apply { put(..) }` is still there when it reads cityCar again.
     */
    val cityCar: HashMap<String, String>
        get() = cityCarMap.apply {
            put("user_id", homeViewModel.getSharedPreferencesString("user_id", ""))
            put("car_id", homeViewModel.getSharedPreferencesString("selectedCarId", "1"))
            put("city_id", homeViewModel.getSharedPreferencesString("selectedCityId", "1"))
            put("user_car_id", homeViewModel.getSharedPreferencesString("selectedUserCarId", "1"))
        }

    @JvmName("cityCarMap")
    fun getCityCar(): HashMap<String, String> = cityCar

    /** Car search needs the city and user only, since no car is chosen yet. */
    fun getCityForSelectCar(): HashMap<String, String> = hashMapOf(
        "user_id" to homeViewModel.getSharedPreferencesString("user_id", ""),
        "city_id" to homeViewModel.getSharedPreferencesString("selectedCityId", "1"),
    )

    // ---------------------------------------------------------------------------------------
    // Navigation
    // ---------------------------------------------------------------------------------------

    fun addFragment(fragmentStr: String, bundle: Bundle?) {
        addFragment(FragmentFactory.fragment(fragmentStr, bundle))
    }

    fun addFragment(fragment: BaseFragment<*>?) {
        fragment ?: return
        addFragmentNavigationWithBackStack(requireActivity(), CONTAINER_ID, fragment)
    }

    /** Adds the screen sliding in from the bottom, as the cart opens. */
    fun addFragmentBottomToUpUtil(fragmentStr: String, bundle: Bundle?) {
        val fragment = FragmentFactory.fragment(fragmentStr, bundle) ?: return
        addFragmentNavigationWithBackStack(
            requireActivity(), CONTAINER_ID, fragment,
            androidx.appcompat.R.anim.abc_slide_in_bottom, android.R.anim.fade_out
        )
    }

    /** Clears the back stack and shows the screen as its only entry. */
    fun replaceFragment(fragmentStr: String, bundle: Bundle?) {
        val fragment = FragmentFactory.fragment(fragmentStr, bundle) ?: return
        try {
            replaceToBackStack(requireActivity(), CONTAINER_ID, fragment)
        } catch (ex: Exception) {
            crashException(ex)
        }
    }

    /** Starts over on the bottom-tab screen, as after a login. */
    fun replaceBottomFragment() {
        val fragment = FragmentFactory.fragment("BOTTOM", Bundle()) ?: return
        replaceToBackStack(requireActivity(), CONTAINER_ID, fragment)
    }

    /**
     * Opens a deep link or web link from the app's content. Web pages are opened in the browser by
     * FragmentFactory; a screen that is a bottom tab switches to that tab, any other is added on top.
     */
    fun redirectGeneralURL(deepLink: String) {
        if (deepLink.isBlank()) return
        val fragment = FragmentFactory.fragment(deepLink, null) ?: return
        val tab = Utils.getTopFragmentId(fragment::class)
        if (tab != null && isTabExistInBottomNavigation(tab)) {
            redirectToBottomTab(tab)
        } else {
            addFragment(fragment)
        }
    }

    /** Sends a logged-out user to sign-up, with the link back to the given page after login. */
    fun redirectLoginToCart(deepLink: String) {
        val bundle = Bundle()
        bundle.putString("login_from", deepLink)
        bundle.putString("app_deep_link", "https://deeplink.example?pagename=$deepLink")
        addFragment("SIGNUP", bundle)
    }

    /** Pops the screens above the bottom tabs, then selects the tab with the given menu id. */
    fun redirectToBottomTab(tab: Int) {
        val activity = activity ?: return
        val bottomFragment = Utils.getBottomFragment(activity)
        if (bottomFragment == null) {
            replaceBottomFragment()
            return
        }
        Utils.removeUntilTopFragments(activity)
        Handler(Looper.getMainLooper()).post {
            if (bottomFragment.isAdded) bottomFragment.setBottomTab(tab)
        }
    }

    fun goToHome() {
        Utils.removeUntilTopFragments(activity)
        Handler(Looper.getMainLooper()).post(FragmentRunnable(this, 0))
    }

    fun isTabExistInBottomNavigation(tab: Int): Boolean =
        Utils.getBottomFragment(activity)?.isTabExist(tab) ?: false

    /** Lets the tab pager keep every tab alive once a tab screen has laid out. */
    fun updateBottomOffscreenLimit() {
        Handler(Looper.getMainLooper()).post(FragmentRunnable(this, 1))
    }

    /** The bottom tab ids and their screens. */
    fun getFragmentMap(): Map<Int, Class<out BaseFragment<*>>> = Utils.fragmentMap

    fun reStartKoin() {
        (requireActivity().application as App).restartKoin()
    }

    /**
     * City selection: a change of city opens the address search, otherwise the city picker with
     * its current-location option.
     */
    fun cityFragmentsIntoStack(isAddAddress: Boolean, isChangeCity: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_from_starting_app", isAddAddress)
        if (isChangeCity) {
            addFragment("SEARCH_ADDRESS", bundle)
        } else {
            bundle.putString("openSelectionScreenType", "openCitySelection")
            addFragment("SELECT_ADDRESS", bundle)
        }
    }

    /**
     * Car selection. A change of car returns to the screen once the car is saved; otherwise the
     * city selection follows.
     */
    fun carFragmentsIntoStack(isFromStartingApp: Boolean, isChangeCar: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("is_from_starting_app", isFromStartingApp)
        bundle.putBoolean("IS_FROM_SELECT_CAR", isChangeCar)
        if (isChangeCar) bundle.putString("openSelectionScreenType", "openCarSelection")
        addFragment("SELECT_CAR", bundle)
    }

    /** Opens the sheet that picks a brand or add-ons for a service sold without a fixed price. */
    fun openBottomSheetForZeroPrice(serviceDetails: ServiceDetails) {
        val bundle = Bundle()
        bundle.putParcelable("serviceModel", serviceDetails)
        FragmentFactory.bottomSheetFragment("ADD_TO_CART_BOTTOM", bundle)?.let {
            showBottomSheetDialog(requireActivity(), it)
        }
    }

    /** A web link to the page that FragmentFactory routes back into the app. */
    fun shareableLink(slug: String, pageLink: String): String =
        if (slug.isBlank()) "$SHARE_HOST$pageLink" else "$SHARE_HOST/$slug$pageLink"

    // ---------------------------------------------------------------------------------------
    // Preferences
    // ---------------------------------------------------------------------------------------

    fun checkDeviceType(): String {
        val source = homeViewModel.getSharedPreferencesString("selectCarObdSource", "")
        return if (source == "loconav") "loconav" else "goconnect"
    }

    /** The connected-car device of the selected car, plus any extra query parameters. */
    fun obdQueryParam(params: HashMap<String, String>? = null): HashMap<String, String> {
        val map = hashMapOf(
            "din" to homeViewModel.getSharedPreferencesString("selectCarObdDin", ""),
            "vin" to homeViewModel.getSharedPreferencesString("selectCarObdVin", ""),
        )
        params?.let { map.putAll(it) }
        return map
    }

    fun obdQueryParamGeneric(additionalData: HashMap<String, Any>? = null): HashMap<String, Any> {
        val map = HashMap<String, Any>(obdQueryParam())
        additionalData?.let { map.putAll(it) }
        return map
    }

    fun isAvailableCountryIndia(): Boolean =
        homeViewModel.getSharedPreferencesString("language_country_code", "IN").equals("IN", true)

    fun isOBDEnabled(): Boolean =
        homeViewModel.getSharedPreferencesString("is_city_obd_enabled", "false") == "true" &&
            homeViewModel.getSharedPreferencesString("selectedCarId", "").isNotEmpty()

    /** The selected city and car shown with an FAQ list, which starts folded. */
    fun faqInfo(): FaqInfoModel = FaqInfoModel(
        selectedCity = homeViewModel.getSharedPreferencesString("selectedCity", ""),
        selectedCar = homeViewModel.getSharedPreferencesString("selectedCar", ""),
        selectedCarBrand = homeViewModel.getSharedPreferencesString("selectedCarBrand", ""),
        selectedRegCar = homeViewModel.getSharedPreferencesString("selectedCarRegistration", ""),
        selectedCarImage = homeViewModel.getSharedPreferencesString("selectedCarImage", ""),
    )

    /** Stores the chosen car as the selected car. */
    fun setCarDataToSharedPreference(model: MyCarModel) {
        val prefs = homeViewModel
        prefs.setSharedPreferences("car_or_city_update_type", "car")
        prefs.setSharedPreferences("selectedCarId", model.car_tbl?.id ?: "")
        prefs.setSharedPreferences("selectedCar", model.car_tbl?.model?.name.toString())
        prefs.setSharedPreferences("selectedCarBrand", model.car_tbl?.brand?.name.toString())
        prefs.setSharedPreferences("car_segment", model.car_tbl?.model?.Segment ?: "")
        prefs.setSharedPreferences("selectedCarImage", model.car_tbl?.model?.image_path.toString())
        prefs.setSharedPreferences("selectedFuelType", model.car_tbl?.car_type?.name.toString())
        prefs.setSharedPreferences("selectedCarRegistration", model.registration_no.toString())
        prefs.setSharedPreferences("selectedUserCarId", model.id.toString())
        prefs.setSharedPreferences("is_obd_purchased", model.isObdPurchased ?: "")
        prefs.setSharedPreferences("is_obd_activated", model.isObdActivated ?: "")
        prefs.setSharedPreferences("selectCarObdDin", model.obdData?.obdDin ?: "")
        prefs.setSharedPreferences("selectCarObdVin", model.obdData?.obdVin ?: "")
        prefs.setSharedPreferences("selectCarObdSource", model.obd_source ?: "")
        prefs.setSharedPreferences("isAmc", model.isAmc.toString())
    }

    /** The car name followed by the selected fuel type, when there is one. */
    fun setFuelType(carName: String, textView: TextView) {
        val fuelType = homeViewModel.getSharedPreferencesString("selectedFuelType", "")
        textView.text = listOf(carName, fuelType).filter { it.isNotBlank() }.joinToString(" | ")
    }

    // ---------------------------------------------------------------------------------------
    // Analytics (through the app's analytics helpers)
    // ---------------------------------------------------------------------------------------

    fun setPageEvent(eventName: String, screenName: String) {
        val bundle = Bundle()
        bundle.putString("fire_screen", screenName)
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }

    fun setPageEventBottomTab(eventName: String, tabName: String) {
        val bundle = Bundle()
        bundle.putString("fire_screen", "bottom_navigation")
        bundle.putString("tab_name", tabName)
        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }

    fun setUserProperties() {
        val number = homeViewModel.getSharedPreferencesString("user_number", "")
        if (number.isNotEmpty()) FirebaseAnalyticsLog.setUserProperty(number)
    }

    fun addToCartEventFire(model: ServiceDetails, screenName: String) {
        val price = (model.totalPrice ?: model.price ?: "0").toDoubleOrNull() ?: 0.0
        val category = (model.retail_service_type_id ?: model.parent_id ?: "").toString()
        val bundle = Bundle()
        bundle.putString("quantity", model.count.toString())
        bundle.putString("fire_screen", screenName)
        bundle.putString("category_id", category)
        bundle.putString("item_category", category)
        bundle.putString("item_name", model.name)
        bundle.putString("item_id", model.id)
        bundle.putString("sub_category_id", model.subCatId)
        bundle.putString("location_id", "")
        bundle.putDouble("price", price)
        bundle.putDouble("value", price)
        bundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)
        FacebookEvents.logAddedToCartEvent(model.name.toString(), model.id, category, price)
    }

    /** A tyre or battery added from a list; value is the unit price times the count. */
    fun addToCartTyreEventFire(model: ServiceDetails, screenName: String) {
        val price = (model.totalPrice ?: model.price ?: "0").toDoubleOrNull() ?: 0.0
        val category = (model.retail_service_type_id ?: model.parent_id ?: "21").toString()
        val bundle = Bundle()
        bundle.putString("quantity", model.count.toString())
        bundle.putString("fire_screen", screenName)
        bundle.putString("category_id", category)
        bundle.putString("item_category", category)
        bundle.putString("item_name", model.name)
        bundle.putString("item_id", model.id)
        bundle.putString("sub_category_id", model.subCatId)
        bundle.putString("location_id", "")
        bundle.putDouble("price", price)
        bundle.putDouble("value", price * model.count.coerceAtLeast(1))
        bundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)
        FacebookEvents.logAddedToCartEvent(model.name.toString(), model.id, category, price)
    }

    /** An accessory added from a service-style list, under the accessories cart's event name. */
    fun addToAccessoriesCartEventFire(model: ServiceDetails) {
        val price = (model.totalPrice ?: model.price ?: "0").toDoubleOrNull() ?: 0.0
        val bundle = Bundle()
        bundle.putString("quantity", model.count.toString())
        bundle.putString("fire_screen", "accessories_list_page")
        bundle.putString("category_id", (model.retail_service_type_id ?: model.parent_id ?: "").toString())
        bundle.putString("item_name", model.name)
        bundle.putString("item_id", model.id)
        bundle.putString("sub_category_id", model.subCatId)
        bundle.putString("location_id", "")
        bundle.putDouble("price", price)
        bundle.putDouble("value", price * model.count.coerceAtLeast(1))
        bundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("acc_add_to_cart", bundle)
    }

    fun addToCartEventFire(model: AccessoriesModel, isRecommendedProduct: Boolean = false, page: String? = null) {
        val price = model.priceDetails?.firstOrNull()?.total?.toDoubleOrNull() ?: 0.0
        val bundle = Bundle()
        bundle.putString("quantity", model.count.toString())
        bundle.putString("fire_screen", page ?: "accessories_list_page")
        bundle.putString("category_id", model.retailServiceTypeId ?: model.parentId ?: "")
        bundle.putString("item_name", model.name)
        bundle.putString("item_id", model.id)
        bundle.putString("sub_category_id", model.subCatId)
        bundle.putString("location_id", "")
        bundle.putBoolean("is_recommended_product", isRecommendedProduct)
        bundle.putDouble("price", price)
        bundle.putDouble("value", price * model.count.coerceAtLeast(1))
        bundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("acc_add_to_cart", bundle)
    }

    fun removeCart(parentId: String, id: String, screenName: String) {
        FirebaseAnalyticsLog.trackFireBaseEventLog("remove_from_cart", removeBundle(parentId, id, screenName))
    }

    /** count is the quantity before the removal, when known; it and the recommendation flag go with the event. */
    fun removeAccessoriesCart(
        parentId: String, id: String, screenName: String, count: String? = null, isRecommendedProduct: Boolean = false
    ) {
        val bundle = removeBundle(parentId, id, screenName)
        count?.let { bundle.putString("quantity", it) }
        bundle.putBoolean("is_recommended_product", isRecommendedProduct)
        FirebaseAnalyticsLog.trackFireBaseEventLog("acc_remove_from_cart", bundle)
    }

    private fun removeBundle(parentId: String, id: String, screenName: String) = Bundle().apply {
        putString("category_id", parentId)
        putString("item_id", id)
        putString("fire_screen", screenName)
    }

    private var serviceIdEvent = StringBuffer()
    private var categoryIdEvent = StringBuffer()
    private var catStrEvent = StringBuffer()
    var serviceIdEventAcc = StringBuffer()
        private set
    var categoryIdEventAcc = StringBuffer()
        private set
    private var catStrEventAcc = StringBuffer()

    /** Joins the cart's ids, category ids and titles with commas for the checkout events. */
    fun getCatIds(cartServices: List<CartServices?>?) {
        serviceIdEvent = StringBuffer()
        categoryIdEvent = StringBuffer()
        catStrEvent = StringBuffer()
        cartServices?.filterNotNull()?.forEach {
            appendEvent(serviceIdEvent, it.id)
            appendEvent(categoryIdEvent, it.serviceTypeId)
            appendEvent(catStrEvent, it.title)
        }
    }

    fun getAccessoriesCatIds(cartServices: List<AccessoriesCartServices?>?) {
        serviceIdEventAcc = StringBuffer()
        categoryIdEventAcc = StringBuffer()
        catStrEventAcc = StringBuffer()
        cartServices?.filterNotNull()?.forEach {
            appendEvent(serviceIdEventAcc, it.id)
            appendEvent(categoryIdEventAcc, it.serviceTypeId)
            appendEvent(catStrEventAcc, it.title)
        }
    }

    private fun appendEvent(buffer: StringBuffer, value: String?) {
        if (buffer.isNotEmpty()) buffer.append(",")
        buffer.append(value)
    }

    fun getServiceIdEvent(): StringBuffer = serviceIdEvent
    fun getCategoryIdEvent(): StringBuffer = categoryIdEvent
    fun getCatStrEvent(): StringBuffer = catStrEvent
    @JvmName("serviceIdEventAccOf")
    fun getServiceIdEventAcc(): StringBuffer = serviceIdEventAcc
    @JvmName("categoryIdEventAccOf")
    fun getCategoryIdEventAcc(): StringBuffer = categoryIdEventAcc
    fun getCatStrEventAcc(): StringBuffer = catStrEventAcc

    /** Reports with this screen's name. */
    fun crashException(exception: Exception) {
        crashException(exception, fragmentTag())
    }

    // ---------------------------------------------------------------------------------------
    // Login hash (the same scheme the sign-in sheets use)
    // ---------------------------------------------------------------------------------------

    fun getRandomString(): String {
        val secureRandom = SecureRandom()
        val sb = StringBuilder(5)
        repeat(5) { sb.append(ALLOWED_CHARS[secureRandom.nextInt(ALLOWED_CHARS.length)]) }
        return sb.toString()
    }

    /** SHA-256 of the app key string, mobile number and random string, rendered as a byte list. */
    fun hashKey(mobileNumber: String, random: String): String {
        val raw = getString(R.string.private_password) + mobileNumber + random
        val sha256 = MessageDigest.getInstance("SHA-256")
        return Arrays.toString(sha256.digest(raw.toByteArray(Charsets.UTF_8)))
    }

    // ---------------------------------------------------------------------------------------
    // Permissions and location
    // ---------------------------------------------------------------------------------------

    private val permissionModelLiveData = MutableLiveData<PermissionModel?>()

    /** The answer to the last requestPermissionsFromUser; observers may post null to consume it. */
    val permissionsLiveData: MutableLiveData<PermissionModel?>
        get() = permissionModelLiveData

    val permissionLiveData: LiveData<PermissionModel?>
        get() = permissionModelLiveData

    @JvmName("permissionsLiveDataOf")
    fun getPermissionsLiveData(): MutableLiveData<PermissionModel?> = permissionsLiveData

    @JvmName("permissionLiveDataOf")
    fun getPermissionLiveData(): LiveData<PermissionModel?> = permissionLiveData

    private val permissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            // Storage write access no longer exists from Android 11 on, so it is not waited for.
            val needed = result.filterKeys {
                it != Manifest.permission.WRITE_EXTERNAL_STORAGE || Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            }
            permissionModelLiveData.value = PermissionModel(
                isGranted = needed.values.all { it },
                permissionsStatus = HashMap(result)
            )
        }

    fun requestPermissionsFromUser(permissions: ArrayList<String>) {
        permissionsLauncher.launch(permissions.toTypedArray())
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED

    fun checkAudioPermission(): Boolean = isGranted(Manifest.permission.RECORD_AUDIO)

    /** True when either location permission is granted. */
    fun checkPermissions(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    fun isLocationEnabled(): Boolean {
        val locationManager =
            requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    fun requestPermissionsForLocation(launcher: ActivityResultLauncher<Array<String>>) {
        launcher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    fun requestPermissionsForStorage(launcher: ActivityResultLauncher<String>) {
        launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Asks for the call permission; the screen's permission observer places the call. */
    fun requestCall() {
        requestPermissionsFromUser(arrayListOf(Manifest.permission.CALL_PHONE))
    }

    fun makeCall(number: String) {
        if (number.isBlank()) return
        try {
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$number")))
        } catch (e: Exception) {
            // Without the call permission the dialer opens with the number instead.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
        }
    }

    // ---------------------------------------------------------------------------------------
    // Views
    // ---------------------------------------------------------------------------------------

    fun copyToClipBoard(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun getFromClipBoard(): String {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        return clipboard?.primaryClip?.takeIf { it.itemCount > 0 }
            ?.getItemAt(0)?.coerceToText(requireContext())?.toString() ?: ""
    }

    /**
     * visibility is that of the screen's content: the no-internet view takes the other state, so
     * View.GONE shows it and View.VISIBLE (on retry) hides it.
     */
    fun setNoInternetScreen(visibility: Int, noInternetView: View) {
        noInternetView.visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun setVisibleAnimation(view: View?) {
        view ?: return
        view.alpha = 0f
        view.makeVisible()
        view.animate().setDuration(200L).alpha(1.0f)
    }

    fun setGoneAnimation(view: View?) {
        view ?: return
        view.animate().setDuration(200L).alpha(0f).withEndAction { view.makeGone() }
    }

    // ---------------------------------------------------------------------------------------
    // Live strip (cart and ongoing orders above the bottom of a screen)
    // ---------------------------------------------------------------------------------------

    private var liveOrderStripViewHelper: LiveOrderStripViewHelper? = null

    /**
     * Sets up the strip in bottomView on the given colour. Status screens (the home tabs) show light
     * text on it; the list screens show the cart only. blurView keeps its layout.
     */
    fun showHomeStripView(
        bottomView: View,
        color: Int,
        context: View.OnClickListener?,
        onlyStatus: Boolean,
        screenName: String,
        blurView: View?,
        cvLiveStripColorView: CardView?,
        fromHome: Boolean = false
    ) {
        cvLiveStripColorView?.setCardBackgroundColor(color)
        liveOrderStripViewHelper =
            LiveOrderStripViewHelper(bottomView, context, onlyStatus, screenName, fromHome)
    }

    fun addCartViewToStrip(visible: Boolean, cartStripData: CartStripData?, index: Int = 0) {
        liveOrderStripViewHelper?.updateCartStripView(visible, cartStripData, index, "")
    }

    fun addAccessoriesCartViewToStrip(
        visible: Boolean,
        cartStripData: AccessoriesCartStripData?,
        deepLink: String,
        index: Int = 0
    ) {
        liveOrderStripViewHelper?.updateCartStripView(visible, cartStripData, deepLink, index, "")
    }

    fun addTopViewToStrip(visible: Boolean, text: String?) {
        liveOrderStripViewHelper?.updateTopViewStrip(visible, text)
    }

    fun addOngoingOrdersViewToStripNew(orders: List<*>?) {
        liveOrderStripViewHelper?.updateOrdersView(ArrayList(orders.orEmpty().filterIsInstance<HomePageLiveStripModel>()))
    }

    fun addOngoingOrdersViewAccessories(orders: List<*>?) {
        addOngoingOrdersViewToStripNew(orders)
    }

    fun clearLiveStripData() {
        liveOrderStripViewHelper?.clearLiveStripAdapter()
    }

    // ---------------------------------------------------------------------------------------
    // Media
    // ---------------------------------------------------------------------------------------

    private var mediaPlayer: MediaPlayer? = null

    /** Streams a service's sound clip; it starts once prepared. */
    fun playSong(url: String) {
        clearMediaPlayer()
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.apply {
                setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
                )
                setDataSource(url)
                setOnPreparedListener(MediaPlayerPreparedListener())
                prepareAsync()
            }
        } catch (e: Exception) {
            clearMediaPlayer()
            crashException(e)
        }
    }

    fun clearMediaPlayer() {
        mediaPlayer?.let {
            try {
                if (it.isPlaying) it.stop()
            } catch (ignored: IllegalStateException) {
            }
            it.release()
        }
        mediaPlayer = null
    }

    // ---------------------------------------------------------------------------------------
    // Dialogs
    // ---------------------------------------------------------------------------------------

    /** The success popup, with the applied coupon's message when a cart response is given. */
    fun showSuccessDialog(message: String, response: CartResponse? = null) {
        showSuccessPopup(message, response?.couponMessage, 1) { dialog, binding ->
            binding.tickSuccessAnimDSCN.addAnimatorListener(SuccessAnimatorListener(dialog))
            dialog.setOnDismissListener(
                if (response != null) DismissWithResponseListener(response, this, dialog, 0)
                else DialogDismissListener(dialog, 0)
            )
        }
    }

    fun showSuccessAccessoriesDialog(response: AccessoriesCartResponse) {
        showSuccessPopup("", response.couponMessage, 2) { dialog, binding ->
            binding.tickSuccessAnimDSCN.addAnimatorListener(AccessoriesSuccessAnimatorListener(dialog))
            dialog.setOnDismissListener(DismissWithResponseListener(response, this, dialog, 1))
        }
    }

    /** Shown when an accessories order is placed. */
    fun showSuccessDialogAcc() {
        showSuccessPopup(getString(R.string.success), null, 3) { dialog, binding ->
            binding.tickSuccessAnimDSCN.addAnimatorListener(SuccessAccAnimatorListener(dialog))
            dialog.setOnDismissListener(DialogDismissListener(dialog, 0))
        }
    }

    /** The success popup's cancelable, untitled dialog on a see-through window, holding its layout; the caller fills and shows it. */
    protected fun scanNotifySuccessDialog(): Pair<Dialog, DialogScanNotifySuccessBinding> {
        val dialog = Dialog(requireActivity())
        val binding = DialogScanNotifySuccessBinding.inflate(layoutInflater)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(binding.root)
        return dialog to binding
    }

    private fun showSuccessPopup(
        title: String,
        subText: String?,
        runnableId: Int,
        listeners: (Dialog, DialogScanNotifySuccessBinding) -> Unit
    ) {
        try {
            if (!isAdded) return
            val (dialog, binding) = scanNotifySuccessDialog()
            binding.tvCongratsDSCN.text = title.ifBlank { getString(R.string.congratulations) }
            if (subText.isNullOrBlank()) {
                binding.tvCouponDSCN.makeGone()
            } else {
                binding.tvCouponDSCN.text = subText
                binding.tvCouponDSCN.makeVisible()
            }
            binding.cvOkThanksDCNS.setOnClickListener(DialogClickListener({}, dialog, 0))
            listeners(dialog, binding)
            binding.tickSuccessAnimDSCN.repeatCount = 3
            binding.tickSuccessAnimDSCN.playAnimation()
            // The whole-screen animation follows the tick after 1.5 s.
            Handler(Looper.getMainLooper()).postDelayed(ScanNotifySuccessRunnable(binding, runnableId), 1500L)
            dialog.show()
        } catch (e: Exception) {
            crashException(e)
        }
    }

    /** Shows the server's thank-you popup once and tells the server it has been shown. */
    fun showThankYouDialog(popupDetail: PopupDetail, request: MarkPopupFalseRequestModel) {
        if (!isAdded) return
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(popupDetail.title)
            .setMessage(popupDetail.message)
            .setPositiveButton(R.string.got_it, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(AlertDialogViewClickListener(dialog, 0))
        }
        dialog.show()
        homeViewModel.callMarkPopupFalseApi(request)
    }

    /** A yes/no confirmation; the caller shows it. */
    fun createMaterialDialog(
        positiveButtonListener: (Any?) -> Unit,
        negativeButtonListener: (Any?) -> Unit
    ): AlertDialog {
        val binding = DialogObdChangesConfirmationBinding.inflate(layoutInflater, null, false)
        val dialog = AlertDialog.Builder(requireContext()).setView(binding.root).create()
        binding.tvYesDOC.setOnClickListener(AlertDialogClickListener(positiveButtonListener, dialog, 0))
        binding.tvNoDOC.setOnClickListener(AlertDialogClickListener(negativeButtonListener, dialog, 1))
        return dialog
    }

    override fun onDestroy() {
        clearMediaPlayer()
        super.onDestroy()
    }

    /** FragmentNavigation's getTopFragment and showBottomSheetDialog, called on the activity. */
    @JvmName("topFragmentOf")
    fun FragmentActivity.getTopFragment(): BaseFragment<*>? = getTopFragment(this)

    @JvmName("showBottomSheetDialogOn")
    fun FragmentActivity.showBottomSheetDialog(newFragment: BaseBottomSheetDialogFragment<*>) =
        showBottomSheetDialog(this, newFragment)

    companion object {
        /** HomeActivity's container, which every screen is added to. */
        private val CONTAINER_ID: Int get() = R.id.fragmentLayout
        private const val SHARE_HOST = "https://share.example"
        private const val ALLOWED_CHARS = "0123456789qwertyuiopasdfghjklzxcvbnm"

        @JvmStatic
        fun onDialogPositiveClick(function: () -> Unit, dialog: Dialog, view: View) {
            dialog.dismiss()
            function()
        }

        @JvmStatic
        fun onDialogNegativeClick(function: () -> Unit, dialog: Dialog, view: View) {
            dialog.cancel()
            function()
        }

        @JvmStatic
        fun onDialogPositiveClick(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogNegativeClick(dialog: Dialog, view: View) = dialog.cancel()

        @JvmStatic
        fun onDialogCancelClick(dialog: Dialog, view: View) = dialog.cancel()

        @JvmStatic
        fun onDialogConfirmClick(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogCloseClick(dialog: Dialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onDialogDismissClick(dialog: Dialog, view: View) = dialog.dismiss()

        /** Stops a success popup's animations once it is gone. */
        @JvmStatic
        fun onDialogDismissed(dialog: Dialog, di: DialogInterface) {
            dialog.findViewById<LottieAnimationView>(R.id.tickSuccessAnimDSCN)?.cancelAnimation()
            dialog.findViewById<LottieAnimationView>(R.id.tickSuccessWholeAnimDSCN)?.cancelAnimation()
        }

        @JvmStatic
        fun onCartDismissed(response: CartResponse, fragment: BaseWrapperFragment<*>, dialog: Dialog, di: DialogInterface) {
            onDialogDismissed(dialog, di)
        }

        @JvmStatic
        fun onAccessoriesCartDismissed(
            response: AccessoriesCartResponse,
            fragment: BaseWrapperFragment<*>,
            dialog: Dialog,
            di: DialogInterface
        ) {
            onDialogDismissed(dialog, di)
        }

        /** Confirmation buttons: A and B close the dialog, C cancels it; each then runs its action. */
        @JvmStatic
        fun onAlertClickA(function: (Any?) -> Unit, dialog: AlertDialog, view: View) {
            dialog.dismiss()
            function(view.tag)
        }

        @JvmStatic
        fun onAlertClickB(function: (Any?) -> Unit, dialog: AlertDialog, view: View) {
            dialog.dismiss()
            function(view.tag)
        }

        @JvmStatic
        fun onAlertClickC(function: (Any?) -> Unit, dialog: AlertDialog, view: View) {
            dialog.cancel()
            function(view.tag)
        }

        @JvmStatic
        fun onAlertViewClickA(dialog: AlertDialog, view: View) = dialog.dismiss()

        @JvmStatic
        fun onAlertViewClickB(dialog: AlertDialog, view: View) = dialog.cancel()

        @JvmStatic
        fun onMediaPrepared(player: MediaPlayer) {
            player.start()
        }

        /** goToHome's second step, after the screens above the tabs are popped. */
        @JvmStatic
        fun onRunnableA(fragment: BaseWrapperFragment<*>) {
            val activity = fragment.activity ?: return
            val bottomFragment = Utils.getBottomFragment(activity)
            if (bottomFragment != null) bottomFragment.setBottomTab(0) else fragment.replaceBottomFragment()
        }

        @JvmStatic
        fun onRunnableB(fragment: BaseWrapperFragment<*>) {
            Utils.getBottomFragment(fragment.activity)?.updateOffscreenLimitAfterViewPagerSetup()
        }

        /** The success popups' second animation: the whole-screen burst, played once. */
        @JvmStatic
        fun onScanNotifySuccessFirst(binding: DialogScanNotifySuccessBinding) = playWholeAnimation(binding)

        @JvmStatic
        fun onScanNotifySuccessSecond(binding: DialogScanNotifySuccessBinding) = playWholeAnimation(binding)

        @JvmStatic
        fun onScanNotifySuccessThird(binding: DialogScanNotifySuccessBinding) = playWholeAnimation(binding)

        private fun playWholeAnimation(binding: DialogScanNotifySuccessBinding) {
            binding.tickSuccessWholeAnimDSCN.makeVisible()
            binding.tickSuccessWholeAnimDSCN.repeatCount = 1
            binding.tickSuccessWholeAnimDSCN.playAnimation()
        }
    }

    /** crashException(exception) called on the exception; its own JVM name, as the two share a signature. */
    @JvmName("crashExceptionOn")
    fun Exception.crashException() = crashException(this)
}
