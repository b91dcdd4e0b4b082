package cyvirel.view.fragment

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import cyvirel.retail.HomeActivity
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.utils.MyFirebaseMessagingService
import cyvirel.view.fragment.healthcard.HealthCardFragment
import cyvirel.view.fragment.login.OtpFragment
import java.nio.file.Path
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

// Jobs of the car utilities and system group: J51 traffic challans, J54 health card, J58 scan/notify,
// J67 push, J68 deep links, J69 connectivity/OTP, J70 update/locale.
@RunWith(RobolectricTestRunner::class)
class UtilsJobsTest {

    private var controller: ActivityController<out Activity>? = null

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private val activity get() = controller!!.get()

    private fun texts() = ProgramHost.visibleTexts(activity.window.decorView)

    private fun top() = ProgramHost.topScreen(activity)

    private fun startLoggedIn(token: String, vararg more: Pair<String, String>) {
        ProgramHost.save("access_token" to token, "user_id" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209",
            "selectedCarRegistration" to "DL01AB1234", *more)
        controller = ProgramHost.launch()
        assertTrue(texts().toString(), ProgramHost.settle {
            activity.findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE && "Periodic Services" in texts()
        })
    }

    /** A notification's deep link reaching the running app (HomeActivity's DEEPLINK extra). */
    private fun openDeepLink(link: String) {
        controller!!.newIntent(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("DEEPLINK", link))
    }

    /** Texts of the list's rows, laid out or not (the list is longer than the screen). */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap { i ->
        val row = list.getChildAt(i)
        generateSequence(listOf(row)) { views -> views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<android.widget.TextView>().map { it.text.toString() }.toList()
    }

    @Test
    fun challanSearchShowsTheVehicleRcAndItsChallans() {
        startLoggedIn("challan-j51")
        openDeepLink("cyvirel.retail://app/?pagename=CHALLAN_DETAIL")
        assertTrue(ProgramHost.settle { top() is ChallanDetailFragment })
        val list = top()!!.requireView().findViewById<RecyclerView>(R.id.rvChallanCDF)
        assertTrue(ProgramHost.settle(10_000) { list.findViewById<EditText>(R.id.etVehicleNumberCDF) != null })
        list.findViewById<EditText>(R.id.etVehicleNumberCDF).setText("DL01AB1234")
        val field = list.findViewById<TextInputLayout>(R.id.tilVehicleNumberCDF)
        field.findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        assertTrue(rowTexts(list).toString(), ProgramHost.settle { "Maruti Swift VXI" in rowTexts(list) })
        val rows = rowTexts(list)
        assertTrue(rows.toString(), "Pending" in rows && "Paid" in rows && "Ring Road, Lajpat Nagar" in rows)
    }

    @Test
    fun healthCardLinkShowsTheInspectionAndItsAreas() {
        startLoggedIn("health-j54")
        openDeepLink("cyvirel.retail://app/?pagename=health-card")
        assertTrue(texts().toString(), ProgramHost.settle { top() is HealthCardFragment && "42150" in texts() })
        val shown = texts()
        assertTrue(shown.toString(), "Good" in shown && "Engine" in shown && "Brakes" in shown)
    }

    @Test
    fun dataPushPostsItsNotificationWithTheAlertSoundAndLink() {
        val app = RuntimeEnvironment.getApplication()
        val link = "cyvirel.retail://app/?pagename=health-card"
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("title" to "Car moved", "body" to "Your car left its parking spot",
                "url" to link, "notif_type" to "antitheft")).build())
        val manager = app.getSystemService(NotificationManager::class.java)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Car moved", shown.extras.getString("android.title"))
        assertEquals("Your car left its parking spot", shown.extras.getString("android.text"))
        val alert = Uri.parse("android.resource://${app.packageName}/${R.raw.spotted_alert}")
        assertEquals(alert, manager.getNotificationChannel(app.getString(R.string.default_notification_channel_id)).sound)
        assertTrue(manager.getNotificationChannel("OBD") != null)
        val tap = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertEquals(link, tap.getStringExtra("deeplink"))
        assertEquals(Uri.parse(link), tap.data)
    }

    @Test
    fun launcherSearchShortcutOpensServiceSearch() {
        startLoggedIn("shortcut-j68")
        val shortcut = activity.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "Search" }
        ProgramHost.finish(controller)
        controller = Robolectric.buildActivity(HomeActivity::class.java, shortcut.intent).setup()
        assertTrue(ProgramHost.settle { top() is SearchServiceFragment })
    }

    @Test
    fun scanCarStopsAtTheMissingPlateReaderAndSaysSo() {
        startLoggedIn("scan-j58")
        openDeepLink("cyvirel.retail://app/?pagename=SCAN_CAR")
        assertTrue(ProgramHost.settle { ShadowToast.getTextOfLatestToast() == "Detector dependencies are not yet available" })
        assertTrue(ProgramHost.settle(5_000) { top() !is cyvirel.view.fragment.car.ScanCarFragment })
    }

    @Test
    fun malaysiaCountryRunsInItsLocaleAndLoadsHomeFromTheMalaysiaHost() {
        ProgramHost.standIn.startHttps(443, Path.of(System.getProperty("javax.net.ssl.trustStore")).parent)
        val before = Locale.getDefault()
        try {
            startLoggedIn("mly-j70", "language_code" to "ms", "language_country_code" to "MY")
            assertEquals(Locale("ms", "MY"), activity.resources.configuration.locales[0])
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun retrievedOtpSmsFillsTheOtpScreen() {
        ProgramHost.save()
        controller = ProgramHost.launch()
        assertTrue(ProgramHost.settle { activity.findViewById<View>(R.id.mobile_number)?.isShown == true })
        activity.findViewById<EditText>(R.id.mobile_number).setText("9876500069")
        activity.findViewById<View>(R.id.bt_next).performClick()
        assertTrue(ProgramHost.settle { top() is OtpFragment && ProgramHost.standIn.lastOtp("9876500069") != null })
        val otp = ProgramHost.standIn.lastOtp("9876500069")!!
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> $otp is your login code. Do not share it."))
        val boxes = top()!!.requireView().findViewById<ViewGroup>(R.id.editText_layout)
        assertTrue(ProgramHost.settle(10_000) {
            (0 until boxes.childCount).joinToString("") { (boxes.getChildAt(it) as EditText).text.toString() } == otp
        })
    }
}
