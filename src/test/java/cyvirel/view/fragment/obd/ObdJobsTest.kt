package cyvirel.view.fragment.obd

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.fragment.bottom.BottomFragment
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftAlertDetailFragment
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftAlertFragment
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftPopUpFragment
import cyvirel.view.fragment.obd.geofence.OBDGeoFenceFragment
import cyvirel.view.fragment.obd.geofence.OBDGeoFenceSetRadiusFragment
import cyvirel.view.fragment.obd.carhome.OBDCarFragment
import cyvirel.view.fragment.obd.carhome.OBDDetailBatteryStatusDesc
import cyvirel.view.fragment.obd.carhome.OBDLiveTrackingFragment
import cyvirel.view.fragment.obd.carhome.OBDVehicleHealthReport
import cyvirel.view.fragment.obd.driverRating.OBDDriverRatingFragment
import cyvirel.libs.ui.circularmeter.CircularMeter
import cyvirel.view.fragment.obd.antitheft.OBDAntiTheftReactionDialogFragment
import cyvirel.view.fragment.obd.expense.OBDAddExpenseFragment
import cyvirel.view.fragment.obd.expense.OBDExpanseHistoryFragment
import cyvirel.view.fragment.obd.setting.OBDContactDeleteFragment
import cyvirel.view.fragment.obd.setting.OBDDoNotTrackFragment
import cyvirel.view.fragment.obd.setting.OBDEmergencyContactFragment
import cyvirel.view.fragment.obd.setting.OBDFirmWareUpdateFragment
import cyvirel.view.fragment.obd.setting.OBDSettingFragment
import cyvirel.view.fragment.obd.setting.ObdNotificationsFragment
import cyvirel.view.fragment.obd.trip.OBDTripStatisticsDetailFragment
import cyvirel.view.viewmodel.obd.OBDViewModel
import cyvirel.view.adapter.obd.driverRatingStreak.OBDGridStreaksAdapter
import cyvirel.view.model.obd.StreakDaysData
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

// J39-J49 the connected car: a user whose car has a linked device (as J38 leaves it) opens the car home from the My Cars
// tab and each job's screen from its card there (or its settings row); the anti-theft alert, which a push opens,
// opens by its FragmentFactory key, as the push does; the notification alerts open from a notification's link.
@RunWith(RobolectricTestRunner::class)
class ObdJobsTest {

    /** The phone's contacts as the contact picker hands back the row the user chose. */
    class PickedContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(projection ?: emptyArray()).apply {
                addRow(projection!!.map { col ->
                    when (col) {
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME -> "Ravi Kumar"
                        ContactsContract.CommonDataKinds.Phone.NUMBER -> number
                        else -> null
                    }
                })
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            var number = "98100 12345"
        }
    }

    private var controller: ActivityController<out Activity>? = null
    private val token = "obd-" + UUID.randomUUID()

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun activity() = controller!!.get() as FragmentActivity

    private fun settle(what: String, done: () -> Boolean) {
        if (!ProgramHost.settle(20_000, done)) throw AssertionError("$what; the screen shows ${texts(top())}")
    }

    private fun top(): Fragment? = ProgramHost.topScreen(activity())

    /** The stand-in's answer to a call made as this user. */
    private fun backend(method: String, path: String, json: String = ""): JsonElement {
        val c = URL(ProgramHost.standIn.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        if (json.isNotEmpty()) {
            c.setRequestProperty("Content-Type", "application/json")
            c.doOutput = true
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject.get("data")
    }

    /** The linked device's DIN. */
    private var din = ""

    /**
     * Logged in, the Swift DL01AB1234 in the account with the device of QR [code] linked (as J38 leaves it: a loconav
     * device unless the code is GoConnect's), the device and its maker saved as login saves them from the car list;
     * Home tab shown.
     */
    private fun startWithObdCar(code: String = "LNV-DIN-4471") {
        val car = backend("POST", "v2/oauth/customer/add_car", """{"car_type_id":"111","registration_no":"DL01AB1234"}""")
            .asJsonObject.get("id").asString
        din = backend("POST", "v1/oauth/obd/common/force_linking", """{"raw_data":"$code","car_id":"$car"}""").asJsonObject.get("din").asString
        val source = backend("GET", "v3/oauth/customer/get_car_list").asJsonArray.map { it.asJsonObject }
            .first { it.get("id").asString == car }.get("obd_source").asString
        // A GoConnect device keeps the car's state (as the stand-in has it from the device) in the realtime database.
        if (source == "goconnect") FirebaseDatabase.getInstance(RuntimeEnvironment.getApplication().getString(R.string.firebase_reference))
            .reference.child("$din/VIN$car").setValue(com.google.gson.Gson().fromJson(carState(), Map::class.java))
        ProgramHost.save("access_token" to token, "user_id" to "7", "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "111",
            "selectedUserCarId" to car, "selectedCar" to "Swift", "selectedCarRegistration" to "DL01AB1234",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209",
            "is_obd_activated" to "1", "is_obd_purchased" to "1", "selectCarObdDin" to din, "selectCarObdVin" to "VIN$car",
            "selectCarObdSource" to source)
        controller = ProgramHost.launch()
        settle("the bottom tabs") { top() is BottomFragment }
    }

    /** Opens a screen by its FragmentFactory key as the app's screens do (BaseWrapperFragment.addFragment). */
    private fun <T : Fragment> open(key: String, type: Class<T>): T {
        (top() as BaseWrapperFragment<*>).addFragment(key, null)
        settle("$key shown") { type.isInstance(top()) && top()?.view != null }
        return type.cast(top())!!
    }

    private fun views(root: View, id: Int): List<View> = when {
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), id) }
        else -> emptyList()
    }

    private fun texts(f: Fragment?) = f?.view?.let { ProgramHost.visibleTexts(it) } ?: emptyList()

    @Test
    fun addingAServiceExpenseFromTheCarHomeSavesIt() {
        val history = obdHomeCardByTaps(R.id.includeCarExpenseOBDCF, OBDExpanseHistoryFragment::class.java) {
            ProgramHost.userCanSee(it.findViewById(R.id.includeCarExpenseOBDCF))
        }
        settle("the add button") { ProgramHost.userCanSee(history.requireView().findViewById(R.id.cvAddExpenseOBDEHF)) }
        ProgramHost.tap(history.requireView().findViewById(R.id.cvAddExpenseOBDEHF))
        settle("the expense categories") { (top() as? OBDAddExpenseFragment)?.view?.let { v -> views(v, R.id.tv_expenseCatName).isNotEmpty() } == true }
        val add = top()!!.requireView()
        settle("every served category as a chip") { views(add, R.id.tv_expenseCatName).size == 5 }
        ProgramHost.tap(views(add, R.id.tv_expenseCatName).first { (it as TextView).text == "Service" })
        add.findViewById<TextView>(R.id.et_amount_expense).text = "1480"
        ProgramHost.tap(add.findViewById(R.id.cvAddExpenseOBDAEF))

        settle("back on the history") { top() is OBDExpanseHistoryFragment }
        val stored = backend("GET", "v6/oauth/customer/common/expense/get_set_del_expense").asJsonObject.getAsJsonArray("expense")
        assertEquals(1, stored.size())
        assertEquals("1480", stored[0].asJsonObject.get("amount").asString)
        assertEquals("Service", stored[0].asJsonObject.get("category").asString)
        // The month's history lists the expense as a row with its category and amount; its edit opens it on the
        // add screen, its delete removes it.
        settle("the expense's row") { views(top()!!.requireView(), R.id.tvr_delete_obdevt).any { ProgramHost.userCanSee(it) } }
        assertTrue(texts(top()).toString(), texts(top()).containsAll(listOf("Service", "₹1480")))
        ProgramHost.tap(views(top()!!.requireView(), R.id.ivEdit_obdevt).first())
        settle("the expense to edit") { top() is OBDAddExpenseFragment }
        assertEquals("1480", top()!!.requireArguments().getParcelable<cyvirel.view.model.obd.ExpenseModel>("expenseData")!!.amount)
        // The expense's day (today, as the add screen sets it) comes back with it.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Calendar.getInstance().time)
        settle("the expense's date") { top()!!.requireView().findViewById<TextView>(R.id.et_date_expense).text.toString() == today }
        activity().onBackPressedDispatcher.onBackPressed()
        settle("the row again") { top() is OBDExpanseHistoryFragment && views(top()!!.requireView(), R.id.tvr_delete_obdevt).any { ProgramHost.userCanSee(it) } }
        ProgramHost.tap(views(top()!!.requireView(), R.id.tvr_delete_obdevt).first())
        settle("the expense deleted") {
            backend("GET", "v6/oauth/customer/common/expense/get_set_del_expense").asJsonObject.getAsJsonArray("expense").size() == 0
        }
        settle("its row gone") { views(top()!!.requireView(), R.id.tvr_delete_obdevt).none { it.isShown } }
    }

    @Test
    fun pickingAnEmergencyContactSavesItForCrashAlerts() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(PickedContacts::class.java, ContactsContract.AUTHORITY)
        val screen = settingsRowScreen("Emergency contacts", OBDEmergencyContactFragment::class.java)
        settle("the add button") { screen.view?.findViewById<View>(R.id.cvAddContactOBDECF)?.isShown == true }
        fun pick(number: String) {
            PickedContacts.number = number
            ProgramHost.tap(screen.requireView().findViewById(R.id.cvAddContactOBDECF))
            settle("the contact picker") { shadowOf(activity()).peekNextStartedActivityForResult() != null }
            val picker = shadowOf(activity()).nextStartedActivityForResult.intent
            assertEquals(Intent.ACTION_PICK, picker.action)
            shadowOf(activity()).receiveResult(picker, Activity.RESULT_OK,
                Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1")))
        }
        // A number the server refuses is said so, nothing is saved, and another contact can be picked.
        pick("12345")
        settle("the refusal shown") { ShadowToast.getTextOfLatestToast() == "Please enter a valid mobile number" }
        assertEquals(0, backend("GET", "v4/oauth/customer/emergency_contacts").asJsonArray.size())
        assertTrue(screen.requireView().findViewById<View>(R.id.cvAddContactOBDECF).isEnabled)
        pick("98100 12345")
        settle("the contact listed in place of the empty view") { texts(screen).containsAll(listOf("Ravi Kumar", "9810012345")) }
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.rlNoEmergencyContactOBDECF).visibility)
        val stored = backend("GET", "v4/oauth/customer/emergency_contacts").asJsonArray
        assertEquals(1, stored.size())
        assertEquals("Ravi Kumar", stored[0].asJsonObject.get("name").asString)
        assertEquals("9810012345", stored[0].asJsonObject.get("mobile").asString)
        // The delete icon lists the contacts to choose from; the chosen one, once confirmed, is removed.
        ProgramHost.tap(screen.requireView().findViewById(R.id.ivDeleteOBDECF))
        settle("the contacts to delete") { top() is OBDContactDeleteFragment && texts(top()).contains("Ravi Kumar") }
        ProgramHost.tap(views(top()!!.requireView(), R.id.layout_parent_ER_OBD).first())
        settle("the delete question") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        ProgramHost.tap(dialog.findViewById(R.id.tvDeleteOkDD))
        settle("the contact deleted") { backend("GET", "v4/oauth/customer/emergency_contacts").asJsonArray.size() == 0 }
    }

    @Test
    fun answeringAnAntiTheftAlertAsUnknownOffersLiveTracking() {
        startWithObdCar()
        val alert = open("OBD_ANTI_THEFT_ALERT_NOTIF", OBDAntiTheftPopUpFragment::class.java)
        alert.requireView().findViewById<View>(R.id.tv_dnt_know_alert_ABS).performClick()
        fun reaction() = activity().supportFragmentManager.fragments.filterIsInstance<OBDAntiTheftReactionDialogFragment>().firstOrNull()?.view
        settle("the reaction popup") { reaction()?.findViewById<TextView>(R.id.ivTitleATP)?.text?.isNotEmpty() == true }
        assertEquals("Window is open", reaction()!!.findViewById<TextView>(R.id.ivTitleATP).text.toString())
        assertEquals(View.VISIBLE, reaction()!!.findViewById<View>(R.id.ivLiveTrackATP).visibility)
    }

    // J45: the device's slot is listed with its name and hours; switching it on arms it on the device, as does
    // arming the automated calls.
    @Test
    fun armingAntiTheftCallsSavesThemOnTheDevice() {
        val screen = settingsRowScreen("Anti-theft alerts", OBDAntiTheftAlertFragment::class.java).requireView()
        // The day-period is written as the locale has it (am/pm or AM/PM).
        settle("the slot listed") { ProgramHost.visibleTexts(screen).map { it.uppercase() }.containsAll(listOf("NIGHT", "11:00 PM - 06:00 AM", "INACTIVE")) }
        ProgramHost.tap(views(screen, R.id.tv_alert_active_status).first())
        // The screen reads the slots as the device's list answers them (the same call with no change).
        settle("the slot armed") { backend("PUT", "v4/oauth/customer/loconav/active_inactive_antitheft").asJsonArray[0].asJsonObject.get("enable").asBoolean }
        settle("the slot shown armed") { ProgramHost.visibleTexts(screen).contains("Active") }
        val calls = screen.findViewById<android.widget.CompoundButton>(R.id.switchSlotOBDCall)
        ProgramHost.tap(calls)
        settle("automated calls armed") { backend("GET", "v4/oauth/customer/loconav/auto_status").asJsonObject.get("auto_at").asBoolean }
        assertTrue(calls.isChecked)
        // The back arrow heads the screen and leaves it for the settings.
        assertTrue(ProgramHost.atTop(screen.findViewById(R.id.ivBackOBDATF), screen))
        ProgramHost.tap(screen.findViewById(R.id.ivBackOBDATF))
        settle("back on the settings") { top() is OBDSettingFragment }
    }

    // J44: a new geofence takes its name, place and radius (the seek bar, in steps of 50 m); Create saves the zone
    // (the map that moves its centre and draws the circle is the host's boundary).
    @Test
    fun creatingAGeofenceSavesItsNameAndRadius() {
        val list = settingsRowScreen("Geofence", OBDGeoFenceFragment::class.java).requireView()
        ProgramHost.tap(list.findViewById(R.id.tvAddNewGeoFAB))
        settle("the new geofence") { top() is OBDGeoFenceSetRadiusFragment && top()?.view != null }
        val screen = top()!!.requireView()
        // Each field says what it takes (the place's opens the address search, its text is set here as that leaves it).
        assertTrue(ProgramHost.userCanSee(screen.findViewById(R.id.etCarLocationOBDGFRF)))
        ProgramHost.tap(screen.findViewById(R.id.etNickNameOBDGFRF))
        screen.findViewById<TextView>(R.id.etNickNameOBDGFRF).text = "School"
        screen.findViewById<TextView>(R.id.etCarLocationOBDGFRF).text = "Mathura Road, New Delhi"
        // Dragged to 470 m, the radius snaps to 450 m.
        // The radius is set before the circle is drawn on the map, which needs Play services (absent here).
        val moved = runCatching { screen.findViewById<android.widget.SeekBar>(R.id.seek_bar_OBDView).progress = 470 }.exceptionOrNull()
        assertTrue(moved.toString(), moved == null || moved.message == "CameraUpdateFactory is not initialized")
        assertEquals("450", screen.findViewById<TextView>(R.id.tvRadiusValueOBDGFRF).text.toString())
        ProgramHost.tap(screen.findViewById(R.id.tvCreateOBDGRF))
        // Back on the list the saved zone is drawn on the map, which needs Play services (absent here): the
        // map's "not initialized" is the only error allowed on the way.
        val drawn = runCatching { settle("back on the geofences") { top() is OBDGeoFenceFragment } }.exceptionOrNull()
        assertTrue(drawn.toString(), drawn == null || drawn.message == "IBitmapDescriptorFactory is not initialized")
        val stored = backend("GET", "v4/oauth/customer/loconav/geofence").asJsonArray
        assertEquals(1, stored.size())
        assertEquals("School", stored[0].asJsonObject.get("name").asString)
        assertEquals(450, stored[0].asJsonObject.get("radius").asInt)
    }

    @Test
    fun updatingAnOutdatedDeviceStartsTheFirmwareUpdate() {
        // A GoConnect device (its QR code says so): the car home offers the new version; later, its settings offer
        // the firmware update (a loconav device's list leaves it out), which names the device.
        val home = obdHomeByTaps("GOC-DIN-5520").requireView()
        // The car home follows the device's state there: the car stands where its last drive ended.
        settle("the device's state") { home.findViewById<TextView>(R.id.tvStatusTextOBDCF).text.isNotEmpty() }
        assertEquals("28.5355,77.3910", ProgramHost.prefs().getString("obd_last_known_lat", "") + "," + ProgramHost.prefs().getString("obd_last_known_lng", ""))
        fun prompt() = activity().supportFragmentManager.fragments.filterIsInstance<cyvirel.view.fragment.obd.update.OBDUpdateAvailableDialog>().firstOrNull()?.view
        settle("the update prompt") { prompt()?.let { ProgramHost.userCanSee(it) } == true }
        assertEquals(listOf("Firmware update 2.1.0", "A new version of the device software is ready", "Maybe later", "Update"),
            ProgramHost.visibleTexts(prompt()!!))
        ProgramHost.tap(prompt()!!.findViewById(R.id.tvLaterBtnFUA))
        val screen = settingsRow("Firmware update", OBDFirmWareUpdateFragment::class.java, home).requireView()
        settle("the new version offered") { screen.findViewById<TextView>(R.id.tvCenterTitleFUF).let { it.isShown && it.text.isNotEmpty() } }
        assertEquals("GOCDIN5520", screen.findViewById<TextView>(R.id.tvSubTitleFUF).text.toString())
        assertEquals("New version 2.1.0 available", screen.findViewById<TextView>(R.id.tvCenterTitleFUF).text.toString())
        ProgramHost.tap(screen.findViewById(R.id.tvCenterUpdateFUF))

        settle("the update instructions") { screen.findViewById<TextView>(R.id.tvCenterMsgFUF).text.isNotEmpty() }
        assertEquals("Keep the engine on until the update completes", screen.findViewById<TextView>(R.id.tvCenterMsgFUF).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tvCenterUpdateFUF).visibility)
        assertEquals(1, backend("GET", "v4/oauth/customer/firmware_update").asJsonObject.get("updating").asInt)
        // Its back arrow, at the top, leaves it for the settings.
        assertTrue(ProgramHost.atTop(screen.findViewById(R.id.ivBackToolbar), screen))
        ProgramHost.tap(screen.findViewById(R.id.ivBackToolbar))
        settle("back on the settings") { top() is OBDSettingFragment }
        // The car home opened again shows the running update: its bar fills over the update's ten minutes, then goes.
        repeat(2) { activity().onBackPressedDispatcher.onBackPressed() }
        settle("My Cars") { top() is BottomFragment }
        ProgramHost.tap(activity().findViewById(R.id.cvOBDMCF))
        fun bar() = (top() as? OBDCarFragment)?.view?.findViewById<android.widget.ProgressBar>(R.id.progressFirmwareUpdateIFU)
        settle("the update's bar filled") { bar()?.progress == 100 }
        assertEquals(View.GONE, (bar()!!.parent as View).visibility)
    }

    @Test
    fun theHealthReportShowsTheDevicesReadings() {
        val list = obdHomeCardByTaps(R.id.includeVehicleHealthOBDCF, OBDVehicleHealthReport::class.java)
            .requireView().findViewById<RecyclerView>(R.id.rvHealthOBD)
        // The readings row stands below the report's summary: scroll on as the user does until it shows.
        assertTrue("the battery voltage read; the screen shows ${texts(top())}", ProgramHost.scrollUntil(list, 20_000) { texts(top()).contains("12.60 V") })
        assertTrue(texts(top()).toString(), texts(top()).contains("92 °C"))
        // The scan time is stored once the trouble codes' answer has come in, which may be after the readings show.
        settle("the scan time stored") { ProgramHost.prefs().getString("LAST_SCAN_TIME", "")!!.isNotEmpty() }
        // The battery tile opens the battery's detail with its reading.
        ProgramHost.tap(views(top()!!.requireView(), R.id.clBatteryVol).first())
        settle("the battery detail") { top() is OBDDetailBatteryStatusDesc }
        assertEquals("12.60", top()!!.requireArguments().getString("batteryCoolantValue"))
        // The device's trouble code P0301 is an ignition misfire: the report counts it, and its system's row opens it.
        activity().onBackPressedDispatcher.onBackPressed()
        settle("back on the report") { top() is OBDVehicleHealthReport && top()?.view != null }
        val report = top()!!.requireView().findViewById<RecyclerView>(R.id.rvHealthOBD)
        assertTrue("the count; the screen shows ${texts(top())}", ProgramHost.scrollUntil(report, 20_000) { texts(top()).contains("1 issues found") })
        fun misfire() = views(report, R.id.issueItemName).firstOrNull { ProgramHost.userCanSee(it) && ProgramHost.visibleTexts(it).contains("Ignition Misfire") }
        assertTrue("the misfire's row; the screen shows ${texts(top())}", ProgramHost.scrollUntil(report, 20_000) { misfire() != null })
        ProgramHost.tap(misfire()!!)
        settle("the misfire's detail") { top() is cyvirel.view.fragment.obd.carhome.OBDDetailDTCDescFragment }
        assertEquals("P0301", top()!!.requireArguments().getParcelableArrayList<cyvirel.view.model.obd.ObdDtcDataModel>("data")!!.single().dtcCode)
        // Back on the car home, the health card holds the trouble code's suggested services in place of its status.
        repeat(2) { activity().onBackPressedDispatcher.onBackPressed() }
        settle("the suggestions in the health card") { (top() as? OBDCarFragment)?.view?.findViewById<View>(R.id.rvSuggestionsListOBD)?.isShown == true }
        settle("the suggested service's row") { ProgramHost.visibleTexts(top()!!.requireView().findViewById(R.id.rvSuggestionsListOBD)).contains("Comprehensive Service") }
        assertTrue(texts(top()).toString(), !top()!!.requireView().findViewById<View>(R.id.cvVehicleStatusOBDCF).isShown)
    }

    @Test
    fun switchingOnDoNotTrackSavesItOnTheDevicesSettings() {
        // The tow-away alert's automated call shows as the device's settings have it (on).
        val tow = settingsRowScreen("Tow alerts", cyvirel.view.fragment.obd.setting.OBDTowAlertDetailFragment::class.java).requireView()
        settle("the automated call on") { tow.findViewById<android.widget.CompoundButton>(R.id.switchSlotOBDCall).isChecked }
        activity().onBackPressedDispatcher.onBackPressed()
        val toggle = settingsRow("Do not track", OBDDoNotTrackFragment::class.java, null).requireView()
            .findViewById<android.widget.CompoundButton>(R.id.scDoNotTrackToggle)
        assertTrue(!toggle.isChecked)
        ProgramHost.tap(toggle)
        settle("do-not-track saved") { backend("GET", "v4/oauth/customer/loconav/auto_status").asJsonObject.get("do_not_track").asBoolean }
        assertTrue(toggle.isChecked)
        // A notification's link opens the notification alerts, each alert with its switch; Speed alerts off, then Save.
        controller!!.newIntent(Intent(activity(), activity().javaClass).putExtra("DEEPLINK", "cyvirel.retail://app/?pagename=OBD_ALERT_NOTIFICATION"))
        settle("the notification alerts") { top() is cyvirel.view.fragment.obd.antitheft.OBDAlertNotificationFragment && top()?.view != null }
        val alerts = top()!!.requireView()
        settle("the alerts listed") { ProgramHost.visibleTexts(alerts).containsAll(listOf("General alerts", "Speed alerts", "Tow alerts")) }
        fun row(name: String) = (views(alerts, R.id.tvAlertNameOBDAN).first { (it as TextView).text == name }.parent as View)
            .findViewById<android.widget.CompoundButton>(R.id.bt_save_changes_OANF)
        assertTrue(row("Speed alerts").isChecked && !row("Voice call alerts").isChecked)
        val save = views(alerts, R.id.bt_save_changes_OANF).first { it is androidx.appcompat.widget.AppCompatButton }
        assertTrue(!save.isEnabled)
        ProgramHost.tap(row("Speed alerts"))
        ProgramHost.tap(save)
        fun saved() = backend("GET", "v5/oauth/customer/customised_alerts").asJsonArray.associate { it.asJsonObject.get("key").asString to it.asJsonObject.get("enable").asBoolean }
        settle("speed alerts saved off") { saved()["speed_alerts"] == false }
        assertEquals(true, saved()["tow_alerts"])
    }

    @Test
    fun refreshingTheTripsShowsTodaysDrivesFromTheCache() {
        // The trips card opens the statistics once the car home has shown the latest trip.
        val screen = obdHomeCardByTaps(R.id.flTripStatsOBDBCF, OBDTripStatisticsDetailFragment::class.java) {
            it.findViewById<TextView>(R.id.tvDistanceTextOBDCF).text.isNotEmpty()
        }
        // Do not track is off on the device, so the screen does not say it is on.
        settle("the device's auto status") { !texts(screen).contains("Do not track is on") }
        // The trips report: its download opens the report's download.
        ProgramHost.tap(screen.requireView().findViewById(R.id.tvDownloadExpenseNew))
        fun sheet() = activity().supportFragmentManager.fragments.filterIsInstance<cyvirel.view.bottomsheet.TripsReportBottomSheetFragment>().firstOrNull()?.view
        settle("the trips report") { sheet()?.findViewById<View>(R.id.tv_download_trips)?.let { ProgramHost.userCanSee(it) } == true }
        // The past 60 days chosen, the report asks for them.
        ProgramHost.tap(views(sheet()!!, R.id.clOptionsIRO).first { ProgramHost.visibleTexts(it) == listOf("For The Past 60 Days") })
        // The downloaded report is saved through the host's media store, whose stand-in refuses the "application/*"
        // type the app gives it: that refusal marks the download's end (a library's own background failure may come too).
        val before = Thread.getDefaultUncaughtExceptionHandler()
        val saved = java.util.concurrent.CopyOnWriteArrayList<String?>()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> saved.add(e.message) }
        ProgramHost.tap(sheet()!!.findViewById(R.id.tv_download_trips))
        settle("the report's download") { activity().supportFragmentManager.fragments.any { it is cyvirel.view.dialogue.DownloadPDFDialogFragment } && "Unsupported MIME type application/*" in saved }
        Thread.setDefaultUncaughtExceptionHandler(before)
        assertTrue(saved.toString(), "Unsupported MIME type application/*" in saved)
        assertEquals("60", activity().supportFragmentManager.fragments.filterIsInstance<cyvirel.view.dialogue.DownloadPDFDialogFragment>()
            .single().requireArguments().getString("obd_trips_days"))
        activity().supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().forEach { it.dismissNow() }
        ProgramHost.tap(screen.requireView().findViewById(R.id.refreshTripsData))
        val list = screen.requireView().findViewById<RecyclerView>(R.id.rvTripsListOTDF)
        // The stand-in holds drives of today, yesterday and 45 days ago; the first sync asks for the last 30 days.
        val today = SimpleDateFormat("ddMMyyyy", Locale.US).format(Calendar.getInstance().time)
        settle("today's trips synced and listed") {
            (list.adapter?.itemCount ?: 0) > 0 && ProgramHost.prefs().getString("OBD_TRIP_NEW_DATE", "") == today
        }
        assertEquals(today, ProgramHost.prefs().getString("OBD_TRIP_NEW_DATE", ""))
        val cached = (screen.viewModel as OBDViewModel).getCachedOBDTrips().map { it.tripId }.sorted()
        assertEquals(listOf("t1", "t2"), cached)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("18.40", screen.requireView().findViewById<TextView>(R.id.tv_distance_value_IOTD).text.toString())
        assertEquals("42 Min", screen.requireView().findViewById<TextView>(R.id.tv_drive_time_value_IOTD).text.toString())
        // Each figure's cell, holding its label and value, opens the sheet that explains the figure.
        for (cell in listOf(R.id.cl_distance_trip_IOTD, R.id.cl_drive_time_trip_IOTD, R.id.cl_mileage_trip_IOTD)) {
            ProgramHost.tap(screen.requireView().findViewById(cell))
            settle("the figure's explanation") { activity().supportFragmentManager.fragments.any { it is cyvirel.view.fragment.obd.trip.OBDStatisticsDescription } }
            val sheet = activity().supportFragmentManager.fragments.first { it is cyvirel.view.fragment.obd.trip.OBDStatisticsDescription }
            ProgramHost.tap(sheet.requireView().findViewById(R.id.ivClearSearchET))
            settle("the explanation closed by its cross") { activity().supportFragmentManager.fragments.none { it is cyvirel.view.fragment.obd.trip.OBDStatisticsDescription } }
        }
        // Today's drive is a row with its times, places and distance; tapping it opens that trip.
        settle("today's trip as a row") { list.findViewHolderForAdapterPosition(0)?.itemView?.let { ProgramHost.userCanSee(it) } == true }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(listOf("09:10 AM - 09:52 AM", "HOME", "OFFICE", "18.40 KM"), ProgramHost.visibleTexts(row).take(4).map { it.uppercase() })
        val rating = row.findViewById<TextView>(R.id.tvRatingOTI).text.toString()
        ProgramHost.tap(row)
        settle("the trip's map") { top() is cyvirel.view.fragment.obd.trip.OBDTripHistoryFragment }
        assertEquals("t1", top()!!.requireArguments().getString("obd_trip_id"))
        // The map's sheet reads the drive from the device's timeline: its figures, the speed bands the device's
        // settings hold, and its one alert (a sudden braking).
        val map = top()!!.requireView()
        settle("the drive's figures") { map.findViewById<TextView>(R.id.tvTripTotalDistanceOBDTHF).text.toString() == "18.40 km" }
        assertEquals(listOf("42 Min", "26.29 km/h", "0-40 km/h"), listOf(R.id.tvDrivingTimeOBDTHF, R.id.tvTripSpeedOBDTHF, R.id.tvSpeedRange1OBDTHF)
            .map { map.findViewById<TextView>(it).text.toString() })
        settle("the drive's alert") { map.findViewById<TextView>(R.id.tvTripAlertOBDTHF).text.toString() == "1 alerts" }
        assertTrue(texts(top()).toString(), texts(top()).contains("Sudden braking") && !texts(top()).contains("Over speeding"))
        val dial = map.findViewById<View>(R.id.cmDriverRatingOBDTHF)
        settle("the trip's rating dial laid out") { dial.width > 0 && dial.height > 0 }
        // The dial shows the trip's score as its row says it.
        ProgramHost.settle(20_000) { score(dial) == rating }
        assertEquals(rating, score(dial))
        // The driving map asks for the drive again: its one alert is still counted once.
        val braking = map.findViewById<RecyclerView>(R.id.rvSuddenBrakingOBDTHF)
        val listed = braking.adapter
        map.findViewById<android.widget.Spinner>(R.id.spSpeedDrivingMapOBDTHF).setSelection(1, false)
        settle("the drive's alerts again") { braking.adapter !== listed || braking.adapter?.itemCount != 1 }
        assertEquals("1 alerts", map.findViewById<TextView>(R.id.tvTripAlertOBDTHF).text.toString())
        assertEquals(1, braking.adapter?.itemCount)
    }

    /** The score the rating dial draws. */
    private fun score(v: View?): String? = (v as? CircularMeter)?.let { m ->
        CircularMeter::class.java.getDeclaredField("scoreText").apply { isAccessible = true }.get(m) as String
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun theCarHomeShowsTheDriverRatingOnTheServedScale() {
        val home = obdHomeByTaps()
        // The first visit tours the car home, each step titled as the stand-in serves it; a touch anywhere moves on.
        val decor = activity().window.decorView as ViewGroup
        fun step() = (0 until decor.childCount).map(decor::getChildAt).filterIsInstance<smartdevelop.ir.eram.showcaseviewlib.GuideView>().firstOrNull()
        settle("the tour shown") { step() != null }
        // A step's box: its target's place, as the tour draws it.
        val box = { step()?.let { g -> g.javaClass.getDeclaredMethod("targetRect").apply { isAccessible = true }.invoke(g) as android.graphics.Rect } }
        backend("GET", "v2/oauth/customer/walkthrough_content").asJsonArray.map { it.asJsonObject.get("title").asString }.forEach { title ->
            settle("the tour's step $title") { step()?.let { ProgramHost.visibleTexts(it).contains(title) } == true }
            // The step's box stands in the window, where the user sees what the step is about.
            settle("the step $title's box ${box()} inside the ${decor.width}x${decor.height} window") { box()?.let { !it.isEmpty && android.graphics.Rect(0, 0, decor.width, decor.height).contains(it) } == true }
            listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { decor.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        }
        settle("the tour over") { step() == null }
        settle("the rating drawn") { home.view?.let { v -> views(v, R.id.cmDriverRatingOBDCF).any { score(it) == "8.6" } } == true }
        val meter = views(home.requireView(), R.id.cmDriverRatingOBDCF).first { score(it) == "8.6" }
        assertEquals(View.VISIBLE, (meter.parent as View).visibility)
        assertTrue("the dial ${meter.width}x${meter.height}", meter.width > 0 && meter.height > 0)
        // The SOS strip, whose tap opens SOS, says what it is.
        assertTrue(ProgramHost.visibleTexts(home.requireView().findViewById(R.id.includeSosServicesSrip)).contains("Emergency SOS"))
        // The change-car card names the car; the device's auto status (do not track off) takes the banner away.
        assertTrue(texts(home).toString(), texts(home).contains("Change car") && texts(home).any { it.endsWith("Swift") })
        settle("the do-not-track banner gone") { !texts(home).contains("Do not track mode") }
        // Share hands the car's last place to WhatsApp.
        ProgramHost.tap(home.requireView().findViewById(R.id.clShareLiveLoc))
        val place = ProgramHost.prefs().getString("obd_last_known_lat", "") + "," + ProgramHost.prefs().getString("obd_last_known_lng", "")
        assertTrue(place, shadowOf(activity()).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains("maps.google.com/?q=$place "))
        // The rating scale and the trip-distance threshold come from the device's static content.
        assertEquals("5.0", ProgramHost.prefs().getString("obd_rating_min", ""))
        assertEquals("10.0", ProgramHost.prefs().getString("obd_rating_max", ""))
        assertEquals("150", ProgramHost.prefs().getString("OBD_DISTANCE_THRESHOLD", ""))
        // No Miles plan: the lifetime-subscription banner's group takes it off the sheet.
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.includeLifeTimeSubscripion).visibility)
        // The latest trip on its card; its settings card opens the alert settings, its bell the device's notifications (J46).
        settle("the latest trip on its card") { texts(home).contains("18.40 km travelled") }
        ProgramHost.tap(home.requireView().findViewById(R.id.includeCarSettingsOBDCF))
        settle("the alert settings") { top() is OBDSettingFragment && top()?.view != null }
        // Headed by its title and the back arrow, which leaves it for the car home.
        val settings = top()!!.requireView()
        assertEquals(listOf("Car settings"), ProgramHost.visibleTexts(settings.findViewById(R.id.toolbarOBDSF)))
        val back = ArrayList<View>().also { settings.findViewsWithText(it, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        assertTrue(ProgramHost.atTop(back, settings))
        ProgramHost.tap(back)
        settle("back on the car home") { top() === home }
        settle("the bell, once the car home has its data again") { home.view?.findViewById<View>(R.id.ivDriverNotification)?.let { ProgramHost.userCanSee(it) } == true }
        ProgramHost.tap(home.requireView().findViewById(R.id.ivDriverNotification))
        settle("the notifications") { top() is ObdNotificationsFragment && top()?.view != null }
        val feedScreen = top()!!.requireView()
        assertTrue(ProgramHost.atTop(feedScreen.findViewById(R.id.tbBackCDF), feedScreen))
        // The feed lists the stand-in's alerts for the car under their day, below the week's count of each kind;
        // a trip's row opens that trip.
        val feed = backend("GET", "v4/oauth/customer/loconav/get-obd-notification-data?din=$din&limit=20").asJsonArray
        val first = feed[0].asJsonObject.getAsJsonArray("data")[0].asJsonObject
        val list = top()!!.requireView().findViewById<RecyclerView>(R.id.rvNotificationsONF)
        assertTrue(texts(top()).toString(), !texts(top()).contains("Do not track is on"))
        val row = listOf(feed[0].asJsonObject.get("date").asString, first.get("t").asString, first.get("l").asString, first.get("ts").asString)
        assertEquals("Trip of 18.4 km completed", first.get("t").asString)
        // The week's summary (its own answer, which may come in after the feed's) counts today's and yesterday's drives.
        assertTrue("the week's summary; the screen shows ${texts(top())}", ProgramHost.scrollUntil(list, 20_000) { ProgramHost.visibleTexts(list).containsAll(listOf("Trips", "2")) })
        fun viewTrip() = views(list, R.id.tvViewTripCND).firstOrNull { ProgramHost.userCanSee(it) && ProgramHost.visibleTexts(it.parent as View).contains(first.get("t").asString) }
        assertTrue("the feed's first alert; the screen shows ${texts(top())}", ProgramHost.scrollUntil(list, 20_000) { ProgramHost.visibleTexts(list).containsAll(row) && viewTrip() != null })
        ProgramHost.tap(viewTrip()!!)
        settle("the alert's trip") { top() is cyvirel.view.fragment.obd.trip.OBDTripHistoryFragment }
        assertEquals(first.get("trip_id").asString, top()!!.requireArguments().getString("obd_trip_id"))
        // Back on the feed, its back arrow (at the top) leaves it for the car home.
        activity().onBackPressedDispatcher.onBackPressed()
        settle("back on the notifications") { top() is ObdNotificationsFragment }
        ProgramHost.tap(feedScreen.findViewById(R.id.tbBackCDF))
        settle("back on the car home from the feed") { top() === home }
    }

    @Test
    fun theDriverRatingPagesShowTheWeeksScoreWithOneDotEach() {
        // The rating card opens the rating pages once the car home has the week's rating.
        val screen = obdHomeCardByTaps(R.id.incDriverRating, OBDDriverRatingFragment::class.java) { home ->
            views(home, R.id.cmDriverRatingOBDCF).any { score(it) == "8.6" }
        }.requireView()
        settle("the week's score") { views(screen, R.id.cmDriverRatingOBDANF).any { score(it) == "8.6" && it.width > 0 && it.height > 0 } }
        // One page for the overall score and one for each of the five factors, each with its dot.
        val pager = screen.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_car_rating)
        assertEquals(6, pager.adapter!!.itemCount)
        assertEquals(6, views(screen.findViewById(R.id.item_dots_indicator), com.tbuonomo.viewpagerdotsindicator.R.id.dot).size)
        // The overall page hides its alerts row, count and all.
        val page0 = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(ProgramHost.visibleTexts(page0).toString(), ProgramHost.visibleTexts(page0).none { it.endsWith("Times") })
        ProgramHost.tap(screen.findViewById(R.id.ic_right_vp))
        settle("the next factor") { pager.currentItem == 1 }
        // Each factor's page is headed by a word for how the driver did, not a figure.
        val page1 = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        val heading = page1.findViewById<TextView>(R.id.tvCarHeadingTitle).text.toString()
        assertTrue(heading, heading.isNotBlank() && heading.none { it.isDigit() })
        // A factor headed "Good" draws its score in the green band of the dial's ten scale.
        val factor = page1.findViewById<CircularMeter>(R.id.cmDriverRatingOBDANF)
        assertEquals("Good", heading)
        assertEquals("the score ${score(factor)}", cyvirel.retail.utils.Utils.getDriverRatingProgressColour(activity(), 10.0),
            CircularMeter::class.java.getDeclaredField("progressColor").apply { isAccessible = true }.get(factor))
        // Below, the week's streak and the week's figures, each in its row; the streak's rewards open the coupons.
        val list = screen.findViewById<RecyclerView>(R.id.rv_driver_rating_OBDANF)
        settle("the streak and the figures") { ProgramHost.visibleTexts(list).containsAll(listOf("2 day streak", "Average rating 4.4", "Good", "Distance travelled 37.3 km")) }
        assertTrue(ProgramHost.visibleTexts(list).toString(), ProgramHost.visibleTexts(list).containsAll(listOf("Average", "Fuel efficiency 13.9 km/l")))
        ProgramHost.tap(views(list, R.id.tvStreakReward).first())
        settle("the streak's rewards") { top() is cyvirel.view.fragment.obd.streak.OBDStreakCoupons && top()?.view != null }
        // The 2-day streak has won the 2-day coupon (of the 2- and 5-day ones), listed with the steps to use it.
        val rewards = top()!!.requireView().findViewById<RecyclerView>(R.id.rv_streak_coupons_ST)
        val shown = listOf("2 day streak", "5% off your next car wash", "Claim the coupon", "1 reward won")
        assertTrue("the rewards; the screen shows ${texts(top())}", ProgramHost.scrollUntil(rewards, 20_000) { ProgramHost.visibleTexts(rewards).containsAll(shown.take(2)) })
        // Claiming the won coupon gets its code.
        val claimed = (top() as cyvirel.view.fragment.obd.streak.OBDStreakCoupons).obdViewModel.obdclaimStreakCouponLiveData()
        ProgramHost.tap(views(rewards, R.id.tvClaimNowST).first { ProgramHost.userCanSee(it) && it.isEnabled })
        settle("the coupon claimed") { claimed.value != null }
        val coupon = (claimed.value!!.peekContent() as cyvirel.network.common.ResultState.Success).data as cyvirel.view.model.obd.OBDStreakCouponResponse
        assertEquals("STREAK2WASH", coupon.couponCode)
        // The claimed code shows in a popup whose Copy code puts it on the clipboard.
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        settle("the coupon's popup") { ProgramHost.visibleTexts(popup).containsAll(listOf("STREAK2WASH", "5% off your next car wash")) }
        ProgramHost.tap(popup.findViewById(R.id.cvOkThanksDCNS))
        val clip = activity().getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals("STREAK2WASH", clip.getItemAt(0).text.toString())
        assertTrue("the steps; the screen shows ${texts(top())}", ProgramHost.scrollUntil(rewards, 20_000) { ProgramHost.visibleTexts(rewards).containsAll(shown.drop(2)) })
    }

    @Test
    fun theStreakGridShowsEachDayWithItsRating() {
        // The streak's grid shows each day it is handed, dated, with its rating or an X for a day without one.
        startWithObdCar()
        val grid = RecyclerView(activity()).apply {
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity(), 7)
            adapter = OBDGridStreaksAdapter(listOf(StreakDaysData("4.2", day = "3", month = "5"), StreakDaysData("0", day = "4", month = "5")))
        }
        (activity().window.decorView as ViewGroup).addView(grid)
        settle("the streak's days") { ProgramHost.visibleTexts(grid).containsAll(listOf("3-May", "4.2", "4-May", "X")) }
    }

    /** The car's device (outside the program) reports to the stand-in as the car goes, as devices do. */
    private fun deviceReports(json: String) = backend("POST", "device/obd/$din/report", json).asJsonObject

    /** The car's state as the stand-in answers it for the car's device. */
    private fun carState() = backend("GET", "v4/oauth/customer/loconav/live_tracking?din=$din&vin=").asJsonObject

    // The car's marker is drawn with the Maps SDK, which needs Google Play services (absent here): the feed is checked
    // up to it, and the only error the poll may raise is that SDK's own "not initialized" (which Crashlytics' handler,
    // when it was installed before any default handler, passes on as an NPE on its missing default).
    @Test
    fun liveTrackingFollowsTheDriveTheDeviceReports() {
        val raised = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        // The poll and the map run on the main thread; libraries' own background tasks are not this screen's.
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t === android.os.Looper.getMainLooper().thread) raised.add(e) }
        try {
            var home = obdHomeByTaps().requireView()
            // The parked car (where its last drive ended) has no live card; once the device reports a drive under
            // way, the car home's poll shows it with the drive's figures.
            settle("the parked car's state") { home.findViewById<TextView>(R.id.tvStatusTextOBDCF).text.isNotEmpty() }
            assertEquals("Stopped", carState().getAsJsonObject("stream").get("status").asString)
            assertTrue(!home.findViewById<View>(R.id.clLiveTrackView).isShown)
            // Its car-location card opens where the car stands.
            ProgramHost.tap(home.findViewById(R.id.cvDirectionOBDCF))
            settle("the car's location") { top() is cyvirel.view.fragment.obd.carhome.OBDCarLocationFragment }
            activity().onBackPressedDispatcher.onBackPressed()
            settle("back on the car home") { top() is OBDCarFragment && top()?.view != null }
            home = top()!!.requireView()
            deviceReports("""{"ignition":true,"loc":"28.5355,77.3910","odo":2040.5,"speed":"0","csq":"22"}""")
            deviceReports("""{"ignition":true,"loc":"28.5520,77.3320","odo":2053.25,"speed":"46","csq":"22"}""")
            val stream = carState().getAsJsonObject("stream")
            assertEquals("Running", stream.get("status").asString)
            val data = stream.getAsJsonObject("data")
            val km = data.getAsJsonObject("current").get("cur_odo").asDouble - data.getAsJsonObject("start").get("start_odo").asDouble
            assertEquals(12.75, km, 0.001)
            val card = home.findViewById<View>(R.id.clLiveTrackView)
            settle("the live card") { ProgramHost.userCanSee(card) && home.findViewById<TextView>(R.id.tvSpeedValueOBDCF).text == "46 km/h" }
            assertEquals("12.75 km", card.findViewById<TextView>(R.id.tvDistValueOBDCF).text.toString())
            ProgramHost.tap(card)
            settle("live tracking from its card") { top() is OBDLiveTrackingFragment && top()?.view != null }
            val screen = top()!!.requireView()
            settle("the drive's distance") { screen.findViewById<TextView>(R.id.tvDistValueOBDCF).text.toString() == "12.75 km" }
            assertEquals("46 km/h", screen.findViewById<TextView>(R.id.tvSpeedValueOBDCF).text.toString())
            // Share live location hands the car's last place to WhatsApp.
            ProgramHost.tap(screen.findViewById(R.id.clShareLiveLoc))
            val place = ProgramHost.prefs().getString("obd_last_known_lat", "") + "," + ProgramHost.prefs().getString("obd_last_known_lng", "")
            assertTrue(place, shadowOf(activity()).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.contains("maps.google.com/?q=$place "))
            assertTrue(raised.toString(), raised.all {
                it.message == "IBitmapDescriptorFactory is not initialized" || it.message?.contains("this.defaultHandler\" is null") == true
            })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    // J40: a report with no place and no signal reading (no GPS fix yet) leaves live tracking following the drive.
    @Test
    fun liveTrackingGoesOnWhenTheDeviceReportsNoPlace() {
        val raised = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { t, e -> if (t === android.os.Looper.getMainLooper().thread) raised.add(e) }
        try {
            val home = obdHomeByTaps().requireView()
            settle("the parked car's state") { home.findViewById<TextView>(R.id.tvStatusTextOBDCF).text.isNotEmpty() }
            deviceReports("""{"ignition":true,"loc":"28.5355,77.3910","odo":2040.5,"speed":"20","csq":"22"}""")
            val card = home.findViewById<View>(R.id.clLiveTrackView)
            settle("the live card") { ProgramHost.userCanSee(card) }
            ProgramHost.tap(card)
            settle("live tracking from its card") { top() is OBDLiveTrackingFragment && top()?.view != null }
            val speed = top()!!.requireView().findViewById<TextView>(R.id.tvSpeedValueOBDCF)
            deviceReports("""{"ignition":true,"odo":2041.5,"speed":"31"}""")
            settle("the speed of the report without a place") { speed.text.toString() == "31 km/h" }
            deviceReports("""{"ignition":true,"odo":2042.5,"speed":"33"}""")
            settle("the next report's speed") { speed.text.toString() == "33 km/h" }
            assertTrue(raised.toString(), raised.all {
                it.message == "IBitmapDescriptorFactory is not initialized" || it.message?.contains("this.defaultHandler\" is null") == true
            })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    // J48: when the device reports it is unplugged, the car home says so; its help opens the troubleshooting steps.
    @Test
    fun anUnpluggedDeviceLeadsToTheTroubleshootingSteps() {
        val home = obdHomeByTaps().requireView()
        val help = home.findViewById<View>(R.id.obdHelpUnpluggedView)
        settle("the car's state") { home.findViewById<TextView>(R.id.tvStatusTextOBDCF).text.isNotEmpty() }
        assertTrue(!help.isShown)
        deviceReports("""{"ignition":false,"plugged":false,"loc":"28.6300,77.2200","odo":1226.5,"csq":"18"}""")
        assertTrue(carState().get("is_device_unplugged").asBoolean)
        settle("the unplugged notice") { ProgramHost.userCanSee(help) }
        ProgramHost.tap(help)
        settle("the troubleshooting steps") { top() is cyvirel.view.fragment.obd.setting.OBDTroubleShootingFragment && top()?.view != null }
        val list = top()!!.requireView().findViewById<RecyclerView>(R.id.rvTroubleShootingOBDTS)
        val shown = listOf(activity().getString(R.string.frequently_asked_questions), activity().getString(R.string.hit_connect_obd))
        assertTrue("the rows; the screen shows ${texts(top())}", ProgramHost.scrollUntil(list, 20_000) { ProgramHost.visibleTexts(list).containsAll(shown.take(1)) })
        assertTrue("the steps; the screen shows ${texts(top())}", ProgramHost.scrollUntil(list, 20_000) { ProgramHost.visibleTexts(list).contains(shown[1]) })
    }

    /** As J38 leaves the user, by taps: the My Cars tab, then its connected-car card, opens the car home. */
    private fun obdHomeByTaps(code: String = "LNV-DIN-4471"): OBDCarFragment {
        startWithObdCar(code)
        ProgramHost.tapTab(activity(), 5)
        settle("My Cars' connected-car card") { activity().findViewById<View>(R.id.cvOBDMCF)?.let { ProgramHost.userCanSee(it) } == true }
        ProgramHost.tap(activity().findViewById(R.id.cvOBDMCF))
        settle("the car home") { top() is OBDCarFragment && top()?.view != null }
        return top() as OBDCarFragment
    }

    /** From the car home reached by taps (once [ready]), taps its card [id] and waits for the screen it opens. */
    private fun <T : Fragment> obdHomeCardByTaps(id: Int, type: Class<T>, ready: (View) -> Boolean = { true }): T {
        val home = obdHomeByTaps().requireView()
        settle("the car home's card data") { ready(home) && ProgramHost.userCanSee(home.findViewById(id)) }
        ProgramHost.tap(home.findViewById(id))
        settle("${type.simpleName} from the car home") { type.isInstance(top()) && top()?.view != null }
        return type.cast(top())!!
    }

    /**
     * From the car home (as J38 leaves the user, with the device of QR [code]), taps its settings card, then the
     * settings row showing [row], and waits for the screen it opens.
     */
    private fun <T : Fragment> settingsRowScreen(row: String, type: Class<T>, code: String = "LNV-DIN-4471"): T {
        return settingsRow(row, type, obdHomeByTaps(code).requireView())
    }

    /** As [settingsRowScreen], from the car home [home], or from the settings list shown when none is given. */
    private fun <T : Fragment> settingsRow(row: String, type: Class<T>, home: View?): T {
        home?.let { ProgramHost.tap(it.findViewById(R.id.includeCarSettingsOBDCF)) }
        fun shown() = (top() as? OBDSettingFragment)?.view?.let { v -> views(v, R.id.cl_root).firstOrNull { ProgramHost.visibleTexts(it) == listOf(row) } }
        settle("the settings list") { top() is OBDSettingFragment && top()?.view != null }
        // The list shows the rows that fit the screen: scroll on as the user does until the row shows.
        val list = top()!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSettingsOBDSF)
        assertTrue("the settings row $row; the screen shows ${texts(top()!!)}", ProgramHost.scrollUntil(list, 20_000) { shown() != null })
        ProgramHost.tap(shown()!!)
        settle("$row from the settings") { type.isInstance(top()) && top()?.view != null }
        return type.cast(top())!!
    }
}
