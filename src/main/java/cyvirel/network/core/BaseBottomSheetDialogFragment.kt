/*
 * Gives bottom sheets a shared base: keyboard handling, fragment navigation into the host
 * activity's R.id.fragmentLayout container, activity-shared preferences, analytics logging and
 * random-string and hashing helpers. Navigation looks up a fragment by name through
 * FragmentFactory and hands it to the FragmentNavigation defaults, which these overrides only
 * forward to. Each add-to-cart helper builds one price total from string fields and sends that
 * same figure to both the Firebase and the Facebook event logs. Preference reads all go through
 * homeViewModel, so every sheet in one activity sees the same values.
 */
package cyvirel.network.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cyvirel.network.extension.hideKeyboard
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.App
import cyvirel.retail.R
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.retail.utils.FacebookEvents
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.FragmentNavigation
import cyvirel.view.model.model.remote.response.homeCategories.AddOnServices
import cyvirel.view.model.model.remote.response.homeCategories.OilBrands
import cyvirel.view.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Arrays

/**
 * Bottom-sheet base that inflates getLayoutRes(), runs viewInitialization then onPreparationFinished,
 * blocks user dismissal and receives EventBus events only while started.
 */
abstract class BaseBottomSheetDialogFragment<VM : ViewModel> : BottomSheetDialogFragment(), FragmentNavigation,
    View.OnClickListener {
    /**
     * Resolved lazily from the host activity's Koin scope, so sheets and screens in the same
     * activity share one HomeViewModel instance.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Stays null until setRoundProgressBar finds the view; while it is null, showRoundProgressBar
     * has no effect.
     */
    private var roundProgressBar: ProgressBar? = null

    @LayoutRes
    abstract fun getLayoutRes(): Int

    override fun getTheme(): Int {
        return R.style.MyBottomSheetDialogTheme
    }

    open fun viewInitialization(view: View) {

    }

    open fun onPreparationFinished(view: View) {

    }

    override fun onClick(v: View?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onDestroyView() {
        // The host must be an AppCompatActivity for this cast to succeed; a null activity (already
        // detached) skips hiding the keyboard.
        val context = activity as AppCompatActivity?
        if (context != null) {
            context.hideKeyboard()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtil(requireActivity(), view)
        // Back presses and outside taps are ignored, so each subclass must call dismiss() itself
        // to close the sheet.
        setCancelable(false)
        // Subclasses can rely on views looked up in viewInitialization already being set when
        // onPreparationFinished runs.
        viewInitialization(view)
        onPreparationFinished(view)

    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if one subscriber registers twice, so registration must stay paired with
        // the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The base body does nothing; subclasses override it to react, and delivery happens on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: BaseEventBusModel) {
    }

    /**
     *@return tag based on the fragment's class name
     **/
    fun fragmentTag(): String {
        return this::class.java.simpleName
    }

    fun replaceFragment(fragmentStr: String, bundle: Bundle?) {
        // A null result from the factory leaves navigation unchanged.
        val fragment = FragmentFactory.fragment(fragmentStr, bundle)

        if (fragment != null) {
            try {
                // Any exception from the transaction is printed and swallowed, so the sheet stays
                // where it is.
                replaceToBackStack(requireActivity(), R.id.fragmentLayout, fragment)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    fun addFragment(fragmentStr: String, bundle: Bundle?) {
        val fragment = FragmentFactory.fragment(fragmentStr, bundle)

        if (fragment != null) {
            // The animation arguments fall back to the defaults declared in FragmentNavigation,
            // and unlike replaceFragment, exceptions here propagate to the caller.
            addFragmentNavigationWithBackStack(
                requireActivity(),
                R.id.fragmentLayout,
                fragment
            )
        }
    }


    override fun replaceToBackStack(
        activity: FragmentActivity,
        @IdRes containerId: Int,
        fragment: BaseFragment<*>
    ) {
        super.replaceToBackStack(activity, containerId, fragment)
    }

    override fun addFragmentNavigationWithBackStack(
        activity: FragmentActivity,
        @IdRes contentId: Int,
        fragment: BaseFragment<*>,
        enterAnimation: Int?,
        exitAnimation: Int?
    ) {
        super.addFragmentNavigationWithBackStack(
            activity,
            contentId,
            fragment,
            enterAnimation,
            exitAnimation
        )
    }

    override fun showBottomSheetDialog(
        activity: FragmentActivity,
        fragment: BaseBottomSheetDialogFragment<*>
    ) {
        super.showBottomSheetDialog(activity, fragment)
    }

    /**
     * The application object must be an App instance for the cast to succeed.
     */
    fun reStartKoin() {
        (requireActivity().application as App).restartKoin()
    }

    /**
     * For example, deepLink "cart" stores "cart" under login_from and a fixed link ending in
     * "pagename=cart" under app_deep_link, then opens the "SIGNUP" fragment on the back stack.
     */
    fun redirectLoginToCart(deepLink: String) {
        val bundle = Bundle()

        bundle.putString("login_from", deepLink)
        bundle.putString(
            "app_deep_link",
            "https://deeplink.example?pagename=" + deepLink
        )

        addFragment("SIGNUP", bundle)
    }

    fun popBackStack() {
        // Pops the manager that holds this sheet, not its child manager; any failure goes to
        // Crashlytics instead of being thrown.
        val fragmentManager = parentFragmentManager
        try {
            KeyboardUtil.hideKeyboard(activity)
            fragmentManager.popBackStack()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    /**
     * A new map is built from shared preferences on every read. When unset, user_id is "" and the
     * car, city and user-car ids default to "1".
     */
    val cityCar: HashMap<String, String>
        get() {
            return hashMapOf<String, String>(
                "user_id" to homeViewModel.getSharedPreferencesString(
                    "user_id",
                    ""
                ),
                "car_id" to homeViewModel.getSharedPreferencesString(
                    "selectedCarId",
                    "1"
                ),
                "city_id" to homeViewModel.getSharedPreferencesString(
                    "selectedCityId",
                    "1"
                ),
                "user_car_id" to homeViewModel.getSharedPreferencesString(
                    "selectedUserCarId",
                    "1"
                ),
            )
        }

    fun setRoundProgressBar() {
        try {
            // requireView throws before the view exists or after it is destroyed; that is caught,
            // and the field keeps its previous value.
            roundProgressBar = requireView().findViewById(R.id.roundProgressBar)
        } catch (ignored: Exception) {

        }
    }

    fun showRoundProgressBar(value: Boolean) {
        try {
            roundProgressBar?.visibility = if (value) View.VISIBLE else View.GONE
        } catch (ignored: Exception) {
        }
    }

    fun addToCartTyreEventFire(
        tyreDetail: ServiceDetails,
        brandList: ArrayList<OilBrands>?
    ) {
        val bundle = Bundle()

        // Only the first selected brand counts toward the price.
        val oilBrands = brandList?.firstOrNull { it.isSelected }
        val tyreDetailPrice = (tyreDetail.price ?: "0.0").toDouble()
        val oilBrandPrice =
            if (oilBrands != null) (oilBrands.extraPrice ?: "0.0").toDouble() else 0.0

        val totalPrice: Double = tyreDetailPrice + oilBrandPrice

        bundle.putString("quantity", tyreDetail.count.toString())
        bundle.putString("fire_screen", "service_list_bottom_sheet")
        // The category falls back from retail_service_type_id to parent_id, then to "21".
        bundle.putString(
            "category_id",
            (tyreDetail.retail_service_type_id ?: tyreDetail.parent_id ?: "21").toString()
        )
        bundle.putString(
            "item_category",
            (tyreDetail.retail_service_type_id ?: tyreDetail.parent_id ?: "21").toString()
        )
        bundle.putString("item_name", tyreDetail.name)
        bundle.putString("addOns", oilBrands?.name)
        bundle.putString("item_id", tyreDetail.id)
        bundle.putString("location_id", "")
        bundle.putDouble("price", totalPrice)
        bundle.putDouble("value", totalPrice)
        bundle.putString("sub_category_id", tyreDetail.subCatId)
        bundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)

        FacebookEvents.logAddedToCartEvent(
            tyreDetail.name.toString(),
            tyreDetail.id,
            tyreDetail.parent_id.toString(),
            totalPrice
        )

    }

    fun addExtrasToCartEvent(
        serviceDetails: ServiceDetails,
        addOnServices: List<AddOnServices?>,
        selectedOilExtraPrice: String,
        selectedOilFullName: String,
    ) {
        val bundle = Bundle()
        var addOnPrice = 0.0

        // Unselected and null entries add nothing to the sum.
        addOnServices.let { addOnServiceList ->
            for (addOn in addOnServiceList) {
                if (addOn != null) {
                    if (addOn.isSelected) {
                        // Only the first price entry of each selected add-on is used; an empty
                        // list counts as 0.0.
                        addOnPrice += (addOn.addonpricedetails?.firstOrNull()?.total
                            ?: "0.0").toDouble()
                    }
                }
            }

        }

        // A blank or invalid oil price counts as 0.0, but a non-numeric serviceDetails.totalPrice
        // throws. For example, "1200" + "150" + add-ons 100 and 50 gives 1500.0.
        val totalPrice: Double =
            (serviceDetails.totalPrice ?: "0").toDouble() + (selectedOilExtraPrice.toDoubleOrNull()
                ?: 0.0) + addOnPrice
        FacebookEvents.logAddedToCartEvent(
            serviceDetails.name.toString(),
            serviceDetails.service_type_id.toString(),
            serviceDetails.id,
            totalPrice
        )

        bundle.putString("quantity", "")
        // Here the category falls back to "" rather than to a fixed id.
        bundle.putString(
            "category_id",
            (serviceDetails.retail_service_type_id ?: serviceDetails.parent_id ?: "").toString()
        )
        bundle.putString(
            "item_category",
            (serviceDetails.retail_service_type_id ?: serviceDetails.parent_id ?: "").toString()
        )
        bundle.putString("item_name", serviceDetails.name.toString())
        bundle.putString("item_id", serviceDetails.id)
        bundle.putString("location_id", "")
        bundle.putString("engine_oil", selectedOilFullName)
        bundle.putString("sub_category_id", serviceDetails.subCatId)
        bundle.putDouble("price", totalPrice)
        bundle.putDouble("value", totalPrice)
        bundle.putString("currency", "INR")
        FirebaseAnalyticsLog.trackFireBaseEventLog("add_to_cart", bundle)
    }

    /**
     * Sends eventName with a single fire_screen parameter set to keyName.
     */
    fun setPageEvent(eventName: String, keyName: String) {
        val bundle = Bundle()
        bundle.putString("fire_screen", keyName)

        FirebaseAnalyticsLog.trackFireBaseEventLog(eventName, bundle)
    }

    fun getRandomString(): String {
        // Draws 5 characters independently from the 36-character alphabet, giving 36^5 =
        // 60,466,176 possible strings.
        val secureRandom = SecureRandom()
        val sb = StringBuilder(5)
        repeat(5) {
            val index = secureRandom.nextInt(allowedChar.length)
            sb.append(allowedChar[index])
        }
        return sb.toString()
    }

    // SHA-256 of the app key string, mobile number and random string, rendered as a byte list
    fun hashKey(mobileNumber: String, random: String): String {
        // The parts are joined with no separator, so their order matters.
        val raw = getString(R.string.private_password) + mobileNumber + random
        val sha256 = MessageDigest.getInstance("SHA-256")
        // The result is not hex: it is 32 signed decimal bytes in brackets, such as "[-12, 34,
        // ...]".
        return Arrays.toString(sha256.digest(raw.toByteArray(Charsets.UTF_8)))
    }

    fun checkDeviceType(): String {
        val selectCarObdSource =
            homeViewModel.getSharedPreferencesString("selectCarObdSource", "")
        // The comparison is exact and case-sensitive. Any other stored value, including the unset
        // default "", returns the second label.
        return if (selectCarObdSource == "loconav") {
            "loconav"
        } else {
            "goconnect"
        }
    }

    companion object {
        /**
         * Holds the digits and lowercase letters only; getRandomString depends on its length of
         * 36.
         */
        private val allowedChar: String = "0123456789qwertyuiopasdfghjklzxcvbnm"
    }

    /** The same accessors the screens have, for the sheets that call them as functions. */
    @JvmName("cityCarMap")
    fun getCityCar(): HashMap<String, String> = cityCar

    /**
     * Kotlin already generates JVM getters named getCityCar and getHomeViewModel for the two
     * properties, so these functions need different JVM names to avoid a signature clash. Kotlin
     * callers can use either form.
     */
    @JvmName("homeViewModelOf")
    fun getHomeViewModel(): HomeViewModel = homeViewModel
}
