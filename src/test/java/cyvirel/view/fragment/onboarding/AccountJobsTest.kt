package cyvirel.view.fragment.onboarding

import android.app.Activity
import android.app.NotificationManager
import android.provider.Settings
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.MenuItem
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cyvirel.view.bottomsheet.RegistrationNumberBottomSheetFragment
import cyvirel.view.dialogue.NotificationAcceptanceDialogFragment
import cyvirel.view.model.model.remote.response.AddressModel
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cyvirel.retail.HomeActivity
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.utils.FragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The device's geocoder: Robolectric's names no place, a device's names the locality at the point. */
@Implements(android.location.Geocoder::class)
internal class DeviceGeocoder {
    private val place get() = listOf(android.location.Address(java.util.Locale.US).apply {
        subLocality = "Connaught Place"; locality = "New Delhi"; adminArea = "Delhi"; postalCode = "110001"; countryName = "India"
    })

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int): List<android.location.Address> = place

    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int, listener: android.location.Geocoder.GeocodeListener) = listener.onGeocode(place)
}

/** The device's text recognizer (Play services' vision module), present as on a phone that has it. */
@Implements(com.google.android.gms.vision.text.TextRecognizer::class)
internal class DeviceTextRecognizer {
    @Implementation
    fun isOperational() = true
}

/** Play services on such a phone. */
@Implements(com.google.android.gms.common.GoogleApiAvailability::class)
internal class DevicePlayServices {
    @Implementation
    fun isGooglePlayServicesAvailable(context: android.content.Context) = 0
}

// Account jobs (onboarding, login, profile, cars, logout) from HomeActivity against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private var controller: ActivityController<out Activity>? = null
    private val activity get() = controller!!.get() as FragmentActivity

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun pref(key: String) = ProgramHost.prefs().getString(key, "") ?: ""

    private fun screenOf(key: String) = FragmentFactory.fragment(key, null)!!.javaClass

    private fun top(): Fragment? = ProgramHost.topScreen(activity)

    private fun waitFor(what: String, done: () -> Boolean) =
        assertTrue("$what; top ${top()?.javaClass?.simpleName}; toast ${ShadowToast.getTextOfLatestToast()}; " +
            "fragments ${fragments().map { it.javaClass.simpleName }}", ProgramHost.settle(30_000, done))

    private fun fragments(): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return activity.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    private fun waitTop(key: String) = waitFor("screen $key") { top()?.javaClass == screenOf(key) }

    /** All fragments' views, dialogs' first, so a view on an open sheet is found before one under it. */
    private fun roots(): List<View> {
        val all = fragments()
        val dialogs = all.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        val plain = listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return plain + dialogs + all.mapNotNull { it.view } + activity.window.decorView
    }

    /** The view with this id, a shown one first (a tab's page may sit off screen in the pager). */
    private fun view(id: Int): View? = roots().mapNotNull { it.findViewById<View>(id) }.let { found -> found.firstOrNull { it.isShown } ?: found.firstOrNull() }

    /** Taps the view with this id once a user could see it (ProgramHost.tap refuses a blank or hidden one). */
    private fun click(id: Int) {
        waitFor("a user can see ${activity.resources.getResourceEntryName(id)}") { view(id)?.let(ProgramHost::userCanSee) == true }
        ProgramHost.tap(view(id)!!)
    }

    private fun type(id: Int, text: String) {
        waitFor("field ${activity.resources.getResourceEntryName(id)}") { view(id) != null }
        (view(id) as EditText).setText(text)
    }

    /** Taps the first row of a list once the stand-in's answer has filled it. */
    private fun clickFirstRow(listId: Int) {
        waitFor("rows of ${activity.resources.getResourceEntryName(listId)}") { ((view(listId) as? RecyclerView)?.childCount ?: 0) > 0 }
        ProgramHost.tap((view(listId) as RecyclerView).getChildAt(0))
    }

    private fun start(vararg saved: Pair<String, String>) {
        ProgramHost.save(*saved)
        controller = ProgramHost.launch()
    }

    /** A fresh install on the onboarding screen once the country answer is stored. */
    private fun startFresh() {
        start()
        waitFor("country config") { top()?.javaClass == screenOf("ON_BOARDING") && pref("currency_code") == "INR" }
    }

    /** Calls the stand-in as the app's client does; gives its JSON envelope. */
    private fun call(path: String, token: String?, body: String? = null): JsonObject {
        val c = URL(ProgramHost.standIn.baseUrl() + path).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    private fun served(path: String, token: String) = call(path, token)["data"].asJsonObject

    /** Logs a phone in at the stand-in, as an earlier session would have; gives its token. */
    private fun loggedInAtStandIn(phone: String): String {
        call("v2/send_otp", null, """{"number":"$phone"}""")
        val user = call("v2/verify_login", null, """{"number":"$phone","otp":"${ProgramHost.standIn.lastOtp(phone)}"}""")
        return user["data"].asJsonObject["access_token"].asJsonObject["token"].asString
    }

    /** A user with a name, these cars (car type ids; the first one chosen) and an address, on the Home tab. */
    private fun startLoggedIn(phone: String, vararg carTypeIds: String): Pair<String, List<String>> {
        val token = loggedInAtStandIn(phone)
        call("v1/oauth/customer/update_profile", token, """{"name":"Asha Rao","email":"asha@example.com"}""")
        val cars = carTypeIds.map { call("v2/oauth/customer/add_car", token, """{"car_type_id":"$it"}""")["data"].asJsonObject["id"].asString }
        call("v2/oauth/customer/add_car", token, """{"car_type_id":"${carTypeIds[0]}"}""") // the first one chosen, at the server too
        start("access_token" to token, "user_number" to phone, "user_name" to "Asha Rao", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to carTypeIds[0],
            "selectedUserCarId" to cars[0], "selectedCityId" to "1", "selectedCity" to "Delhi",
            "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
        waitTop("BOTTOM")
        return token to cars
    }

    private fun typeOtp(otp: String) {
        waitFor("OTP boxes") { ((view(R.id.editText_layout) as? ViewGroup)?.childCount ?: 0) == 4 }
        val boxes = view(R.id.editText_layout) as ViewGroup
        otp.forEachIndexed { i, digit -> (boxes.getChildAt(i) as EditText).setText(digit.toString()) }
    }

    @Test
    fun j01_firstRunPicksBrandModelAndFuelAndSavesTheServedCarType() {
        startFresh()
        assertTrue("Car care at your doorstep" in ProgramHost.visibleTexts(activity.window.decorView))
        click(R.id.tvSkip)
        waitTop("ON_BOARDING_SELECT_CAR")
        click(R.id.icChooseCar)
        click(R.id.rbByBrandSCF)
        clickFirstRow(R.id.rvBrandListSCF) // Maruti Suzuki
        clickFirstRow(R.id.rvCarModelListSMBSF) // Swift: Petrol or CNG
        waitTop("ON_BOARDING_SELECT_FUEL_TYPE")
        // Swift comes as Petrol or CNG, manual or automatic.
        assertTrue(!view(R.id.tvDiesel)!!.isShown && !view(R.id.tvElectric)!!.isShown)
        click(R.id.clTransmissionAutoSFTF)
        click(R.id.tvCng)

        // The car type id of Swift CNG in the served models.
        assertEquals("113", pref("selectedCarId"))
        assertEquals("CNG", pref("selectedFuelType"))
        assertEquals("Automatic", pref("selectedCarTransmission"))
        assertEquals("""{"id":"1","name":"Automatic"}""", pref("CAR_TRANSMISSION"))
        assertEquals("Swift", pref("selectedCar"))
        assertEquals("Maruti Suzuki", pref("selectedCarBrand"))
        assertEquals("false", pref("logged_status"))
    }

    @Test
    fun j02_otpLoginSavesTheServedTokenAndAsksANewUserForDetails() {
        startFresh()
        type(R.id.mobile_number, "9876500001")
        click(R.id.bt_next)
        waitTop("OTP")
        typeOtp(ProgramHost.standIn.lastOtp("9876500001")!!)

        waitTop("USER_PROFILE")
        val token = pref("access_token")
        assertTrue(token.isNotEmpty())
        assertEquals("9876500001", served("v3/oauth/customer/get-user-details", token)["mobile"].asString)
        assertEquals("9876500001", pref("user_number"))
    }

    @Test
    fun j02_wrongOtpShowsTheServersErrorAndStaysOnOtp() {
        startFresh()
        type(R.id.mobile_number, "9876500002")
        click(R.id.bt_next)
        waitTop("OTP")
        val otp = ProgramHost.standIn.lastOtp("9876500002")!!
        typeOtp(if (otp == "1111") "2222" else "1111")

        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "Invalid OTP" }
        assertEquals(screenOf("OTP"), top()?.javaClass)
        assertEquals("", pref("access_token"))
        // Edit goes back to the number.
        click(R.id.tv_edit_phone_o_f)
        waitTop("ON_BOARDING")
    }

    @Test
    fun j04_loggedInUserWithoutNameFillsDetailsThenGoesOnToTheAddress() {
        // As a login leaves a user whose name and email are missing (start rule 2).
        val token = loggedInAtStandIn("9876500004")
        start("access_token" to token, "selectedCarId" to "111", "isHideSignUp" to "false",
            "selectedCityId" to "1", "selectedCity" to "Delhi")
        waitTop("USER_PROFILE")
        type(R.id.etName, "Ravi Kumar")
        type(R.id.etEmail, "ravi@example")
        click(R.id.tvSaveBtn)
        assertEquals(activity.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast())
        type(R.id.etEmail, "ravi@example.com")
        click(R.id.tvSaveBtn)

        // The details step goes on as the start does for a user with no address; the next start skips it.
        waitTop("SELECT_ADDRESS")
        assertEquals("Ravi Kumar", served("v3/oauth/customer/get-user-details", token)["name"].asString)
        assertEquals("ravi@example.com", served("v3/oauth/customer/get-user-details", token)["email"].asString)
        assertEquals("Ravi Kumar", pref("user_name").trim())
        assertEquals("ravi@example.com", pref("user_email"))
    }

    @Test
    fun j57_switchingToAnotherSavedCarInMyCarsMakesItTheChosenCar() {
        val (token, cars) = startLoggedIn("9876500057", "111", "122")
        // The user's other phone adds an i20, which the server then takes as current; My Cars asks for the car
        // chosen on this phone and still shows it.
        call("v2/oauth/customer/add_car", token, """{"car_type_id":"212"}""")
        // A device is linked to the Ertiga.
        call("v1/oauth/obd/common/force_linking", token, """{"raw_data":"LOC123456","car_id":"${cars[1]}"}""")
        ProgramHost.tapTab(activity, 5)
        click(R.id.tvChangeCarMCF)
        waitFor("three cars listed") { ((view(R.id.rv_carListCSD) as? RecyclerView)?.childCount ?: 0) == 3 }
        // The Ertiga, with its device, offers no delete; the i20, a later row too, does.
        val deletable = { car: String -> (view(R.id.rv_carListCSD) as RecyclerView).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { row -> ProgramHost.visibleTexts(row).any { car in it } }.findViewById<View>(R.id.ivDeleteCar_c_s_d_f).isShown }
        assertTrue(deletable("i20") && !deletable("Ertiga"))
        assertTrue((view(R.id.tvCarNameMCF) as TextView).text.contains("Swift"))
        assertEquals(cars[0], pref("selectedUserCarId"))
        // The Swift, saved as Manual (the served first type), shows the Manual card picked.
        waitFor("Manual card picked") { (view(R.id.rbTransmissionManualSFTF) as RadioButton).isChecked }
        assertEquals("Manual", (view(R.id.tvTransmissionManualSFTF) as TextView).text.toString())
        assertTrue(!(view(R.id.rbTransmissionAutoSFTF) as RadioButton).isChecked)
        // The sheet ignores taps in its first four seconds; it lists the server's current car (the i20) first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        ProgramHost.tap((view(R.id.rv_carListCSD) as RecyclerView).getChildAt(2).findViewById<View>(R.id.cl_car_item_c_s_d_f))

        val switched = ProgramHost.settle(30_000) { pref("selectedUserCarId") == cars[1] }
        assertTrue("$cars ${ProgramHost.prefs().all.filterKeys { it.startsWith("selected") }} ${fragments().map { it.javaClass.simpleName }}", switched)
        assertEquals("122", pref("selectedCarId"))
        assertEquals("Ertiga", pref("selectedCar"))
        assertEquals("Diesel", pref("selectedFuelType"))
    }

    @Test
    fun j59_profileShowsTheServedDetailsAndSavesAnEditedNameAndTheGenderPicked() {
        val (token, _) = startLoggedIn("9876500059", "111")
        ProgramHost.tapTab(activity, 7)
        waitFor("greeting") { (view(R.id.tv_userNameUAF) as? TextView)?.text.toString() == "Hello Asha Rao" }
        // The privacy page covers the tab it opens from.
        click(R.id.tv_privacyUAF)
        waitTop("WEB_VIEW")
        assertEquals(activity.findViewById<View>(R.id.fragmentLayout).height, top()!!.requireView().height)
        activity.onBackPressed()
        click(R.id.tv_profileUAF)
        waitTop("USER_PROFILE")
        waitFor("served name") { (view(R.id.etName) as? EditText)?.text.toString() == "Asha Rao" }
        assertEquals("9876500059", (view(R.id.etMobileNo) as EditText).text.toString())
        type(R.id.etName, "Asha Verma")
        click(R.id.radioFemale)
        click(R.id.tvSaveBtn)

        waitFor("name saved") { served("v3/oauth/customer/get-user-details", token)["name"].asString == "Asha Verma" }
        assertEquals("Female", served("v3/oauth/customer/get-user-details", token)["gender"].asString)
    }

    @Test
    fun j59_deletingPersonalDataNeedsTheWordDeleteThenReturnsToOnboarding() {
        val (token, _) = startLoggedIn("9876500060", "111")
        ProgramHost.tapTab(activity, 7)
        click(R.id.tv_profileUAF)
        waitTop("USER_PROFILE")
        click(R.id.deletePersonalDetails)
        type(R.id.etDeleteDetails, "remove")
        click(R.id.tvDeletePersonalDetails)
        assertEquals("Wrong Input", ShadowToast.getTextOfLatestToast())
        type(R.id.etDeleteDetails, "Delete")
        click(R.id.tvDeletePersonalDetails)

        waitTop("ON_BOARDING")
        assertEquals("", pref("access_token"))
        assertEquals("", served("v3/oauth/customer/get-user-details", token)["mobile"].asString)
    }

    @Test
    fun j64_logoutEndsTheServersSessionClearsTheUserAndRestartsHome() {
        val (token, _) = startLoggedIn("9876500064", "111")
        ProgramHost.tapTab(activity, 7)
        click(R.id.tv_logOutUAF)
        click(R.id.tvYesLD)

        waitFor("activity restarted") { activity.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", pref("access_token"))
        assertEquals("", pref("user_name"))
        // The token no longer reaches the account.
        assertEquals("", served("v3/oauth/customer/get-user-details", token)["mobile"].asString)
    }

    /** Saves two addresses for the user, then opens Account > preferences and its address sheet. */
    private fun openAddressSheetWithTwoAddresses(token: String) {
        call("v1/oauth/customer/address", token, """{"address_1":"12 Park Street","city":"Delhi","state":"Delhi"}""")
        call("v1/oauth/customer/address", token, """{"address_1":"7 Lake Road","city":"Delhi","state":"Delhi"}""")
        ProgramHost.tapTab(activity, 7)
        click(R.id.cl_preferenceUAF)
        waitTop("preference")
        waitFor("preferred address") { (view(R.id.tvMainAddressPF) as? TextView)?.text.toString() == "7 Lake Road" }
        click(R.id.includeAddressPF)
    }

    @Test
    fun j06_choosingASavedAddressInTheSheetMakesItThePreferredOne() {
        val (token, _) = startLoggedIn("9876500006", "111")
        openAddressSheetWithTwoAddresses(token)
        waitFor("two addresses listed") { ((view(R.id.rvAddressBAS) as? RecyclerView)?.childCount ?: 0) == 2 }
        ProgramHost.tap((view(R.id.rvAddressBAS) as RecyclerView).getChildAt(0))

        waitFor("preferred at the server") {
            served("v1/oauth/customer/get_cr_feedback", token)["preferred_address_data"].asJsonObject["address"].asString == "12 Park Street"
        }
        assertTrue((view(R.id.tvMainAddressPF) as TextView).text.startsWith("12 Park Street"))
    }

    @Test
    fun j62_returnOfOldPartsPreferenceIsSavedAtTheServer() {
        val (token, _) = startLoggedIn("9876500062", "111")
        ProgramHost.tapTab(activity, 7)
        click(R.id.cl_preferenceUAF)
        waitTop("preference")
        waitFor("spare parts choice") { view(R.id.clSpareOldPartsPF) != null && (view(R.id.rbYesPF) as RadioButton).isChecked }
        click(R.id.clNoPF)

        waitFor("saved toast") { ShadowToast.getTextOfLatestToast() == "Preference saved" }
        assertEquals(false, served("v1/oauth/customer/get_cr_feedback", token)["return_spare_parts"].asJsonObject["value"].asBoolean)
        assertTrue((view(R.id.rbNoPF) as RadioButton).isChecked)
    }

    @Test
    fun j63_whilePushIsOffTheNotificationRowOpensTheAppsNotificationSettings() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        startLoggedIn("9876500063", "111")
        ProgramHost.tapTab(activity, 7)
        click(R.id.cl_notificationUAF)

        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.action)
        assertEquals(app.packageName, settings.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    /** The device's location settings (tests that use it name the place through [DeviceGeocoder]). */
    private fun device(locationOn: Boolean, fix: Pair<Double, Double>? = null) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = shadowOf(app.getSystemService(android.location.LocationManager::class.java))
        lm.setLocationEnabled(locationOn)
        fix?.let { (lat, lng) ->
            lm.setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
            lm.simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply {
                latitude = lat; longitude = lng; time = System.currentTimeMillis()
            })
        }
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun j01_withLocationOffTheServedCityBecomesTheSavedAddressAndHomeStays() {
        device(locationOn = false)
        startFresh()
        click(R.id.tvSkip)
        waitTop("ON_BOARDING_SELECT_CAR")
        click(R.id.icChooseCar)
        click(R.id.rbByBrandSCF)
        clickFirstRow(R.id.rvBrandListSCF)
        clickFirstRow(R.id.rvCarModelListSMBSF)
        waitTop("ON_BOARDING_SELECT_FUEL_TYPE")
        click(R.id.tvCng) // saves the car and asks for the city

        waitTop("BOTTOM")
        // Home sends a user with no located place back to the address search.
        ProgramHost.settle(3_000) { top()?.javaClass != screenOf("BOTTOM") }
        assertEquals(screenOf("BOTTOM"), top()?.javaClass)
        assertEquals("Delhi", pref("selectedCity"))
        assertEquals("Connaught Place", pref("selectAddress1").trim())
        assertTrue(pref("selectedAddressID").isNotEmpty())
    }

    @Test
    @Config(shadows = [DeviceGeocoder::class])
    fun j05_atStartTheLocatedCityIsSavedAsTheAddressAndHomeStays() {
        device(locationOn = true, fix = 28.63 to 77.22)
        val token = loggedInAtStandIn("9876500005")
        call("v1/oauth/customer/update_profile", token, """{"name":"Asha Rao","email":"asha@example.com"}""")
        start("access_token" to token, "user_name" to "Asha Rao", "user_email" to "asha@example.com", "selectedCarId" to "111")
        waitTop("SELECT_ADDRESS")
        click(R.id.lCurrentLocation)

        waitTop("BOTTOM")
        // Home sends a user with no located place back to the address search.
        ProgramHost.settle(3_000) { top()?.javaClass != screenOf("BOTTOM") }
        assertEquals(screenOf("BOTTOM"), top()?.javaClass)
        val saved = call("v1/oauth/customer/address", token)["data"].asJsonArray
        assertEquals(1, saved.size())
        assertEquals("Connaught Place", saved[0].asJsonObject["address_1"].asString.trim())
    }

    /** Taps the item of the popup menu on screen (its list lies in a window of its own). */
    private fun tapMenuItem(title: String) {
        fun lists(v: View): List<ListView> = (if (v is ListView) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
        var list: ListView? = null
        waitFor("menu item $title") {
            list = WindowManagerGlobal.getInstance().windowViews.flatMap { lists(it) }
                .firstOrNull { l -> (0 until (l.adapter?.count ?: 0)).any { (l.adapter.getItem(it) as? MenuItem)?.title == title } }
            list != null
        }
        val at = (0 until list!!.adapter.count).first { (list!!.adapter.getItem(it) as MenuItem).title == title }
        assertTrue("menu item $title shows", ProgramHost.userCanSee(list!!.getChildAt(at)))
        list!!.performItemClick(list!!.getChildAt(at), at, list!!.adapter.getItemId(at))
    }

    /** The rows of a list once it shows [count] of them. */
    private fun rows(listId: Int, count: Int): RecyclerView {
        waitFor("$count rows of ${activity.resources.getResourceEntryName(listId)}") { (view(listId) as? RecyclerView)?.childCount == count }
        return view(listId) as RecyclerView
    }

    @Test
    fun j05_theHomeHeadersAddressSearchesPlacesAndOpensThePickOnTheMap() {
        ProgramHost.save("selectedCar" to "Swift", "selectedFuelType" to "Petrol")
        startLoggedIn("9876500015", "111")
        // The header's address picture opens the search, as its address does.
        click(R.id.imgAddressIcon)
        waitTop("SEARCH_ADDRESS")
        type(R.id.etSearchAddress, "Connaught")
        clickFirstRow(R.id.rycSearchAddress)

        // The map (host boundary) opens at the picked place.
        waitTop("MAP_ADDRESS")
        assertEquals("28.6315", top()!!.requireArguments().getString("lat"))
        assertEquals("77.2167", top()!!.requireArguments().getString("long"))
        // Confirming the place as it stands leaves the map for the search it came from.
        click(R.id.tvConfirmAddressMAF)
        waitTop("SEARCH_ADDRESS")
    }

    @Test
    fun j06_aSavedAddressIsDeletedAndAnotherOpensForEditingFromItsMenu() {
        val (token, _) = startLoggedIn("9876500016", "111")
        openAddressSheetWithTwoAddresses(token)
        fun menuOfRow(rowCount: Int, item: Int) {
            ProgramHost.tap(rows(R.id.rvAddressBAS, rowCount).getChildAt(0).findViewById<View>(R.id.iv_MoreOptionsIA))
            tapMenuItem(activity.getString(item))
        }
        menuOfRow(2, R.string.menu_delete)

        waitFor("deleted at the server") { call("v1/oauth/customer/address", token)["data"].asJsonArray.size() == 1 }
        assertEquals("7 Lake Road", (rows(R.id.rvAddressBAS, 1).getChildAt(0).findViewById<TextView>(R.id.tvAddressIA)).text.toString())
        // The preferences header still names the preferred address that the delete answer gives.
        assertEquals("7 Lake Road", (view(R.id.tvMainAddressPF) as TextView).text.toString())
        menuOfRow(1, R.string.menu_edit)
        // The map (host boundary) opens on the address to edit.
        waitTop("MAP_ADDRESS")
        assertEquals("7 Lake Road", top()!!.requireArguments().getParcelable<AddressModel>("address")!!.address_1)
        assertEquals("7 Lake Road", (view(R.id.etCompleteAddressAF) as EditText).text.toString())
        click(R.id.tvOtherAF)
        // The picked (Other) and unpicked (Home) chips' words read against their own backgrounds.
        assertTrue(listOf(R.id.tvOtherAF, R.id.tvHomeAF).all { ProgramHost.reads(view(it) as TextView) })
        click(R.id.ivBackMAF)
        waitTop("preference")
    }

    @Test
    fun j57_aCarAddedThroughMyCarsCarSheetIsListedThere() {
        ProgramHost.save("selectedVehicle" to "0") // as onboarding leaves a car owner
        val (token, _) = startLoggedIn("9876500067", "111")
        ProgramHost.tapTab(activity, 5)
        click(R.id.tvChangeCarMCF)
        rows(R.id.rv_carListCSD, 1)
        click(R.id.cv_proceedVehcile)
        waitTop("SELECT_CAR")
        click(R.id.ic_choose_car)
        waitFor("popular cars") { ((view(R.id.rv_car_type) as? RecyclerView)?.childCount ?: 0) > 1 }
        ProgramHost.tap((view(R.id.rv_car_type) as RecyclerView).getChildAt(1)) // i20: Petrol or Diesel
        click(R.id.tvDiesel)

        waitFor("added at the server") { call("v3/oauth/customer/get_car_list", token)["data"].asJsonArray.size() == 2 }
        assertTrue(call("v3/oauth/customer/get_car_list", token)["data"].asJsonArray.any { it.asJsonObject["car_type_id"].asString == "212" })
        // Back on the tab, which shows the new car as the chosen one.
        waitTop("BOTTOM")
        waitFor("new car on the tab") { (view(R.id.tvCarNameMCF) as? TextView)?.text?.contains("i20") == true }
        // Change car and the car's name stand on the screen.
        assertTrue(view(R.id.tvChangeCarMCF)!!.getGlobalVisibleRect(android.graphics.Rect()))
        assertTrue(ProgramHost.userCanSee(view(R.id.tvCarNameMCF)!!) && view(R.id.tvCarNameMCF)!!.getGlobalVisibleRect(android.graphics.Rect()))
    }

    @Test
    @Config(shadows = [DeviceTextRecognizer::class, DevicePlayServices::class])
    fun j58_aPlateTypedInMyCarsScanReachesItsVerifiedOwner() {
        ProgramHost.save("country_available" to "IN")
        val owner = loggedInAtStandIn("9876500168")
        call("v1/oauth/customer/update_profile", owner, """{"name":"Ravi Kumar","email":"ravi@example.com"}""")
        call("v2/oauth/customer/add_car", owner, """{"car_type_id":"122","registration_no":"HR26CD4321"}""")
        val (token, cars) = startLoggedIn("9876500068", "111")
        call("v2/oauth/customer/add_car", token, """{"car_type_id":"111","user_car_id":"${cars[0]}","registration_no":"DL01AB1234"}""")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA)
        ProgramHost.tapTab(activity, 5)
        waitFor("scan card") { view(R.id.cvCarScanMCF)?.isShown == true }
        // The verified car shows its registered view, and neither it nor opening Scan says it was not found.
        waitFor("registered view") { view(R.id.clRegViewMCF)?.isShown == true }
        click(R.id.cvCarScanMCF)
        waitTop("SCAN_CAR")
        assertTrue(!ShadowToast.showedToast(activity.getString(R.string.car_details_not_found)))
        // A number no owner verified; its Edit sheet corrects it to the other owner's car.
        type(R.id.etRegNumberSNC, "KA05MN7788")
        ProgramHost.tap(view(R.id.tilRegNumberSNC)!!.findViewById(com.google.android.material.R.id.text_input_end_icon))
        waitFor("not found") { (view(R.id.tvVehicleNumberValueNotSNF) as? TextView)?.let { it.isShown && it.text.toString() == "KA05MN7788" } == true }
        click(R.id.tvVehicleNumberValueNotSNF)
        waitFor("number in the sheet") { (view(R.id.et_enter_reg_number_RNBF) as? EditText)?.text.toString() == "KA05MN7788" }
        type(R.id.et_enter_reg_number_RNBF, "KA05")
        click(R.id.cl_verify_RNBF)
        assertEquals("Please enter a valid registration number", ShadowToast.getTextOfLatestToast())
        type(R.id.et_enter_reg_number_RNBF, "HR26CD4321")
        click(R.id.cl_verify_RNBF)
        waitFor("owner found") { (view(R.id.tvOwnerNameValueSNF) as? TextView)?.let { it.isShown && it.text.toString() == "Ravi Kumar" } == true }
        // Back closes the sheet over the owner's card.
        fragments().filterIsInstance<RegistrationNumberBottomSheetFragment>().single().dialog!!.window!!.decorView
            .dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        clickFirstRow(R.id.rvReasonListSNC)
        click(R.id.cvNotifySNC)

        waitFor("request sent") { ShadowDialog.getLatestDialog()?.let { it.isShowing && activity.getString(R.string.request_send_msg) in ProgramHost.visibleTexts(it.window!!.decorView) } == true }
    }

    @Test
    fun j60_theWalletRowShowsTheBalanceAndViewAllOpensThePassbook() {
        val (token, _) = startLoggedIn("9876500070", "111")
        // Three friends join with the user's referral code.
        val code = served("v3/oauth/customer/get-user-details", token)["ref_code"].asString
        listOf("9876500071", "9876500072", "9876500073").forEach { friend ->
            call("v2/send_otp", null, """{"number":"$friend"}""")
            call("v2/verify_login", null, """{"number":"$friend","otp":"${ProgramHost.standIn.lastOtp(friend)}","ref_code":"$code"}""")
        }
        ProgramHost.tapTab(activity, 7)
        click(R.id.cl_GoAppMoneyUAF)
        waitTop("GO_APP_MONEY")
        waitFor("balance") { (view(R.id.tvGoAppMoneyValueGAMF) as? TextView)?.text?.contains("450") == true }
        click(R.id.tvViewAllGAMF)

        waitTop("WALLET_ACTIVITIES")
        // Each friend's referral credit and the welcome bonus, with the amount credited.
        val list = rows(R.id.rvItemsWAF, 4)
        val amounts = (0 until 4).map { list.getChildAt(it).findViewById<TextView>(R.id.tvAmountWAA).text.toString() }
        assertEquals(listOf("+ ₹100", "+ ₹100", "+ ₹100", "+ ₹150"), amounts)
    }

    @Test
    fun j61_theReferAndEarnRowShowsTheUsersCodeAndRankAndOpensTheLeaderboard() {
        val (token, _) = startLoggedIn("9876500069", "111")
        ProgramHost.tapTab(activity, 7)
        click(R.id.cl_ReferAndEarnUAF)
        waitTop("REFERRAL")
        val code = served("v3/oauth/customer/get-user-details", token)["ref_code"].asString
        waitFor("referral code $code") { (view(R.id.tvReferCode) as? TextView)?.text.toString() == code }
        // The user's own code, and a code of no account, are refused with the message, and neither is stored nor shown as applied.
        for (refused in listOf(code, "NOSUCH42")) {
            ShadowToast.reset()
            type(R.id.etEnterReferralCode, refused)
            click(R.id.tvAvailReferralCode)
            waitFor("$refused refused") { ShadowToast.getTextOfLatestToast() == "Invalid referral code" }
        }
        assertEquals("", pref("customer_referral"))
        assertTrue(!view(R.id.clAppliedReferralCode)!!.isShown && !view(R.id.tvAppliedRefCode)!!.isShown && (view(R.id.tvAppliedRefCode) as TextView).text.isEmpty())
        // A friend's code is applied: the code entry gives way to the applied code, shown in its box.
        val friend = served("v3/oauth/customer/get-user-details", loggedInAtStandIn("9876500074"))["ref_code"].asString
        type(R.id.etEnterReferralCode, friend)
        click(R.id.tvAvailReferralCode)
        waitFor("applied") { pref("customer_referral") == friend }
        assertTrue(!view(R.id.etEnterReferralCode)!!.isShown && !view(R.id.tvAvailReferralCode)!!.isShown && !view(R.id.tvRUDTitle)!!.isShown)
        assertEquals(friend, (view(R.id.clAppliedReferralCode) as ViewGroup).findViewById<TextView>(R.id.tvAppliedRefCode).takeIf { it.isShown }?.text.toString())
        // The leaderboard strip ranks the user after the served leaders and opens the whole board.
        waitFor("user's rank") { (view(R.id.tvRankValueRF) as? TextView)?.text.toString() == "4" }
        click(R.id.tvMilesViewAllRF)
        waitTop("LEADER_BOARD")
    }

    @Test
    fun j63_onFirstOpenHomeExplainsNotificationsAndAllowAsksTheSystem() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        ProgramHost.save("selectedCar" to "Swift", "selectedFuelType" to "Petrol")
        startLoggedIn("9876500083", "111")
        waitFor("permission dialog") { fragments().any { it is NotificationAcceptanceDialogFragment && it.dialog?.isShowing == true } }
        val dialog = fragments().filterIsInstance<NotificationAcceptanceDialogFragment>().first().dialog!!.window!!.decorView
        val texts = ProgramHost.visibleTexts(dialog)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.notification_permission_title)) && texts.contains(activity.getString(R.string.allow)))
        click(R.id.tvAllowNotification)

        waitFor("system permission asked") {
            shadowOf(activity).lastRequestedPermission?.requestedPermissions?.contains(android.Manifest.permission.POST_NOTIFICATIONS) == true
        }
        assertEquals("true", pref("is_first_open_permission"))
        // Home's bell opens the notifications under their title.
        click(R.id.appCompatImageView15)
        waitTop("NOTIFICATION")
        assertTrue(activity.getString(R.string.notifications) in ProgramHost.visibleTexts(top()!!.requireView()))
    }
}
