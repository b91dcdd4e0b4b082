package cyvirel.view.fragment

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.prirador.tesseract.SimStateEntry
import com.prirador.tesseract.sim.PriradorSimStateReceiverApi
import cyvirel.retail.HomeActivity
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.utils.MyFirebaseMessagingService
import cyvirel.view.fragment.blog.BlogsWebViewFragment
import cyvirel.view.fragment.blog.GoMecNewsFragment
import cyvirel.view.fragment.chatandfaq.AnswerFragment
import cyvirel.view.fragment.chatandfaq.ChatFragment
import cyvirel.view.fragment.chatandfaq.FaqFragment
import cyvirel.view.fragment.chatandfaq.HelpAndChatFragment
import cyvirel.view.fragment.combosubs.ComboSubscriptionFragment
import cyvirel.view.fragment.digilocker.DiGiLockerDocumentsFragment
import cyvirel.view.fragment.digilocker.DiGiLockerDocumentsPreviewFragment
import cyvirel.view.model.digilocker.DocumentsItem
import cyvirel.view.fragment.healthcard.HealthCardFragment
import cyvirel.view.fragment.workshop.WorkshopDetailFragment
import cyvirel.view.model.workshop.WorkshopModel
import cyvirel.view.fragment.login.OtpFragment
import java.io.File
import java.io.FileInputStream
import java.nio.file.Path
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.shadows.ShadowToast

/** The device's PDF renderer: the platform's draws each page natively; this one finds the page count in the file. */
@Implements(PdfRenderer::class)
internal class DevicePdfRenderer {
    @RealObject private lateinit var real: PdfRenderer
    private var pages = 0

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        val pdf = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        pages = Regex("/Type/Pages[^>]*/Count (\\d+)").find(pdf)!!.groupValues[1].toInt()
    }

    @Implementation
    fun getPageCount() = pages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))

    @Implementation
    fun close() {}
}

@Implements(PdfRenderer.Page::class)
internal class DevicePdfPage {
    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {}

    @Implementation
    fun getWidth() = 595

    @Implementation
    fun getHeight() = 842

    @Implementation
    fun render(bitmap: Bitmap, clip: Rect?, transform: Matrix?, mode: Int) {}

    @Implementation
    fun close() {}
}

// Jobs of the car utilities, help, content and system group: J51 traffic challans, J52 DigiLocker, J54 health card,
// J55 combo, J56 workshops, J58 scan/notify, J65 help, J66 content, J67 push, J68 deep links, J69 connectivity/OTP,
// J70 update/locale.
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
            "selectedCar" to "Swift", "selectedBrand" to "Maruti Suzuki", "selectedFuelType" to "Petrol",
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

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps a bottom tab by its label, as the user does. */
    private fun tapTab(label: Int) {
        val nav = views(activity.window.decorView).filterIsInstance<BottomNavigationView>().first()
        val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == activity.getString(label) }
        ProgramHost.tapTab(activity, item.itemId)
    }

    /** Taps the shown text as the user does: the nearest clickable view that holds it. */
    private fun tap(text: String) {
        assertTrue(texts().toString(), ProgramHost.settle { text in texts() })
        var v: View? = views(top()!!.requireView()).first { it is TextView && it.isShown && it.text.toString().trim() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        ProgramHost.tap(v!!)
    }

    /** Scrolls Home's list, as the user does, until the row [id] is on screen. */
    private fun homeRow(id: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv_homeHF)
        assertTrue(ProgramHost.settle {
            list.findViewById<View>(id)?.isShown == true || run {
                if (list.canScrollVertically(1)) list.scrollBy(0, 600) else list.scrollToPosition(0)
                false
            }
        })
        return list.findViewById(id)
    }

    private fun challanSearch(list: RecyclerView, number: String) {
        assertTrue(ProgramHost.settle(10_000) { list.findViewById<EditText>(R.id.etVehicleNumberCDF) != null })
        list.findViewById<EditText>(R.id.etVehicleNumberCDF).setText(number)
        ProgramHost.tap(list.findViewById<TextInputLayout>(R.id.tilVehicleNumberCDF)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon))
    }

    /** The recent-search rows of the challan list: vehicle number to its count text. */
    /** Opens the Account tab and taps its row [row] once the row shows. */
    private fun tapAccountRow(row: Int) {
        tapTab(R.string.account)
        assertTrue(ProgramHost.settle { activity.findViewById<View>(row)?.isShown == true })
        ProgramHost.tap(activity.findViewById<View>(row))
    }

    private fun recentCounts(list: RecyclerView): Map<String, String> = views(list)
        .filter { it.id == R.id.clRecentSearchRCS }
        .associate { it.findViewById<TextView>(R.id.tvVehcileNoRCS).text.toString() to it.findViewById<TextView>(R.id.tvChallanCountRCS).text.toString() }

    // J51: the Store tab's challan tile; each searched vehicle shows its own RC and challans, and the recent
    // searches the counts those searches found.
    @Test
    fun challanSearchShowsTheVehicleRcAndItsChallans() {
        startLoggedIn("challan-j51")
        tapStoreTile("cyvirel.retail://app/?pagename=CHALLAN_DETAIL")
        assertTrue(ProgramHost.settle { top() is ChallanDetailFragment })
        val list = top()!!.requireView().findViewById<RecyclerView>(R.id.rvChallanCDF)
        challanSearch(list, "DL01AB1234")
        assertTrue(rowTexts(list).toString(), ProgramHost.settle { "Maruti Swift VXI" in rowTexts(list) })
        val rows = rowTexts(list)
        assertTrue(rows.toString(), "Pending" in rows && "Paid" in rows && "Ring Road, Lajpat Nagar" in rows)
        challanSearch(list, "hr26cd4321")
        assertTrue(rowTexts(list).toString(), ProgramHost.settle { "Hyundai Creta SX" in rowTexts(list) })
        assertTrue(rowTexts(list).toString(), "Maruti Swift VXI" !in rowTexts(list) && "Pending" !in rowTexts(list))
        assertEquals(mapOf("DL01AB1234" to "2 challans"), recentCounts(list))
        challanSearch(list, "DL01AB1234")
        assertTrue(rowTexts(list).toString(), ProgramHost.settle { "Maruti Swift VXI" in rowTexts(list) })
        assertEquals(mapOf("DL01AB1234" to "2 challans", "HR26CD4321" to "0 challan"), recentCounts(list))
        // Each recent search's count stands below its own vehicle number.
        assertTrue(views(list).filter { it.id == R.id.clRecentSearchRCS }.all { it.findViewById<View>(R.id.tvChallanCountRCS).top >= it.findViewById<View>(R.id.tvVehcileNoRCS).bottom })
        // A number the RC register doesn't know: its row shows that number and no RC of the car searched before.
        challanSearch(list, "ka05mn7788")
        assertTrue(rowTexts(list).toString(), ProgramHost.settle { "KA05MN7788" in rowTexts(list) })
        assertTrue(rowTexts(list).toString(), rowTexts(list).none { it == "Maruti Swift VXI" || it == "K12MXXXX5678" })
        // The back arrow above the list leaves the search.
        ProgramHost.tap(top()!!.requireView().findViewById(R.id.tbBackCDF))
        assertTrue(ProgramHost.settle { top() !is ChallanDetailFragment })
    }

    // J54: Home's health-card strip (shown for a car the stand-in has an inspection of) opens the card.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ticks' colours are read from their drawn pixels
    fun healthCardStripShowsTheInspectionAndItsAreas() {
        startLoggedIn("health-j54")
        ProgramHost.tap(homeRow(R.id.clHealthCard))
        assertTrue(texts().toString(), ProgramHost.settle { top() is HealthCardFragment && "42150" in texts() })
        val shown = texts()
        assertTrue(shown.toString(), listOf("Good", "Engine", "Brakes", "Date", "Odometer", "Overall condition").all { it in shown })
        // The overall condition "Good" is not drawn in the amber, orange or red of a concern.
        val overall = activity.findViewById<TextView>(R.id.tvOverallConditionValueHCF)
        assertTrue(overall.text == "Good" && listOf(R.color.amber_500, R.color.orange_500, R.color.red_500).none { overall.currentTextColor == activity.getColor(it) })
        // A card with no warranty shows neither warranty section.
        assertTrue(listOf(R.id.viewWarrantyDividerHCF, R.id.viewWarrantyApprovedDividerHCF).none { activity.findViewById<View>(it).isShown })
        // The category table reads across: a row's tick stands under its column's heading (Good, Moderate, Bad).
        val header = activity.findViewById<View>(R.id.clCatHeaderIHC)
        val row = { area: String -> views(activity.findViewById(R.id.rvCatHCF)).first { it.parent is RecyclerView && area in ProgramHost.visibleTexts(it) } }
        val brakesRow = row("Brakes")
        val tick = listOf(R.id.ivGoodIHCC, R.id.ivModerateIHCC, R.id.ivBadIHCC).first { brakesRow.findViewById<android.widget.ImageView>(it).drawable != null }
        val at = { v: View -> IntArray(2).also { v.getLocationOnScreen(it) } }
        assertTrue(ProgramHost.userCanSee(header.findViewById(tick)) && at(header.findViewById(tick))[0] == at(brakesRow.findViewById(tick))[0])
        // Each column's tick has its own colour: AC's Moderate tick is not Engine's Good green.
        val colour = { d: android.graphics.drawable.Drawable -> d.toBitmap().let { it.getPixel(it.width / 2, it.height / 2) } }
        val tickOf = { area: String, id: Int -> colour(row(area).findViewById<android.widget.ImageView>(id).drawable) }
        assertTrue(tickOf("AC", R.id.ivModerateIHCC) != tickOf("Engine", R.id.ivGoodIHCC))
        // The service the card recommends for the area first shown (Engine: Basic Service) goes into the cart.
        val recommended = activity.findViewById<RecyclerView>(R.id.rvHealthRecommendServiceHCF)
        assertTrue(ProgramHost.settle { recommended.findViewById<View>(R.id.tvAddService)?.isShown == true })
        ProgramHost.tap(recommended.findViewById<View>(R.id.tvAddService))
        assertTrue(ProgramHost.settle { "101" in serverCartIds("health-j54") })
        // A tap on the Brakes row turns the card to its Brakes page (tab 2), which the card scrolls onto the screen.
        val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vpTabHCF)
        val scroll = activity.findViewById<View>(R.id.nsHealthCardHCF)
        ProgramHost.tap(brakesRow)
        assertTrue(ProgramHost.settle(5_000) { pager.currentItem == 1 && activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayoutHCF).selectedTabPosition == 1 })
        val brakesPage = { (pager.getChildAt(0) as RecyclerView).let { pages -> (0 until pages.childCount).map(pages::getChildAt)
            .firstOrNull { views(it).any { v -> v.id == R.id.tvResultHCA && (v as TextView).text == "Brakes" } } } }
        // The card scrolls as the screen draws its frames, so each wait step draws one.
        val frame = { activity.window.decorView.let { it.draw(android.graphics.Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) } }
        assertTrue(ProgramHost.settle(5_000) { frame(); brakesPage()?.let { at(it)[0] == at(scroll)[0] && at(it)[1] - at(scroll)[1] in 0 until scroll.height } == true })
        // The Brakes finding (front brake pads worn) shows the error mark.
        assertEquals(colour(activity.getDrawable(R.drawable.ic_error_red)!!), colour(brakesPage()!!.findViewById<android.widget.ImageView>(R.id.ivReportTickHCF).drawable))
    }

    private fun serverCartIds(token: String): List<String> {
        val request = okhttp3.Request.Builder().url(ProgramHost.standIn.baseUrl() + "v2/oauth/customer/get_user_cart_v4")
            .header("Authorization", "Bearer $token").build()
        return okhttp3.OkHttpClient().newCall(request).execute().use {
            com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
                .getAsJsonArray("all_services").map { s -> s.asJsonObject.get("id").asString }
        }
    }

    /** The screens of [type] on the activity's back stack (shown or not). */
    private fun stacked(type: Class<*>) = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.count(type::isInstance)

    // J67: a data push is posted with its alert sound; tapped while the app runs, it opens its link once, also
    // after the app went to the background and came back.
    @Test
    fun dataPushPostsItsNotificationAndItsTapOpensTheLink() {
        startLoggedIn("push-j67")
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
        assertEquals(Uri.parse(link), tap.data)
        controller!!.newIntent(tap)
        assertTrue(texts().toString(), ProgramHost.settle { top() is HealthCardFragment && "42150" in texts() })
        controller!!.pause().stop()
        controller!!.restart().resume()
        ProgramHost.settle(3_000) { false }
        assertEquals(1, stacked(HealthCardFragment::class.java))
    }

    // J67: an order status push carries the order's link; its tap opens that order's detail.
    @Test
    fun orderStatusPushTapOpensTheOrder() {
        startLoggedIn("push-order-j67")
        val json = "application/json".toMediaType()
        fun call(path: String, body: String) = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder()
            .url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer push-order-j67")
            .post(body.toRequestBody(json)).build()).execute().use { org.json.JSONObject(it.body!!.string()) }
        call("v2/oauth/customer/add_to_cart_v4", """{"user_id":"1","services":[{"id":"401","count":"1"}]}""")
        val order = call("v4/oauth/customer/checkout", """{"address":{"id":"1","address_1":"12 Park Street"},"pick_date":"2031-03-04",
            "time_slot":"10:00 AM - 12:00 PM","payment_mode":"cash"}""").getJSONObject("data").getString("id")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("app@fcm").setData(mapOf("title" to "Car picked up", "body" to "Your car is on its way to the workshop",
                "url" to "https://carservice.example/order/$order", "notif_type" to "order_status")).build())
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
        controller!!.newIntent(shadowOf(shown.contentIntent).savedIntent)
        assertTrue(ProgramHost.settle { top() is cyvirel.view.fragment.order.OrderDetailPageFragment })
        assertEquals(order, top()!!.requireArguments().getString("orderId"))
        assertTrue(texts().toString(), ProgramHost.settle { texts().any { it.contains("Wheel Alignment") } })
        // An order status notice whose link names no order (the site itself) is posted too.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(android.os.Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Order update"); putString("gcm.n.click_action", "order_status")
            putString("action", "retail"); putString("deeplinkurl", "https://carservice.example/")
        }))
        assertEquals("Order update", shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
            .allNotifications.single().extras.getString("android.title"))
    }

    // J68: a link handed to the running app (app_deep_link) opens at once; the launcher's Search shortcut, at the
    // next cold start, opens service search and not that earlier link (Branch gives no session here).
    @Test
    fun launcherSearchShortcutOpensServiceSearch() {
        startLoggedIn("shortcut-j68")
        controller!!.newIntent(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)
            .putExtra("app_deep_link", "cyvirel.retail://app/?pagename=health-card"))
        assertTrue(ProgramHost.settle { top() is HealthCardFragment })
        val shortcut = activity.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single { it.id == "Search" }
        ProgramHost.finish(controller)
        controller = Robolectric.buildActivity(HomeActivity::class.java, shortcut.intent).setup()
        assertTrue(ProgramHost.settle { top() is SearchServiceFragment })
        ProgramHost.settle(3_000) { false }
        assertEquals(0, stacked(HealthCardFragment::class.java))
        assertTrue(top() is SearchServiceFragment)
    }

    private fun https() = ProgramHost.standIn.startHttps(443, Path.of(System.getProperty("javax.net.ssl.trustStore")).parent)

    /** Taps the Store tab's tile whose link (the server's) is [link]. */
    private fun tapStoreTile(link: String) {
        tapTab(R.string.go_store)
        val tile = { views(activity.window.decorView).firstOrNull { it.id == R.id.iv_image_holder && it.getTag(R.id.video_url) == link } }
        val list = { views(activity.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rvList && it.isShown } }
        assertTrue(ProgramHost.settle(20_000) { tile()?.isShown == true || run { list()?.scrollBy(0, 400); false } })
        ProgramHost.tap(tile()!!)
    }

    // J52: the Store tab's DigiLocker tile; past its sign-in page (the host's boundary, whose callback saves the
    // token), the issued documents list in the holder's name, each with its Open button; Open downloads the
    // document and previews its page.
    @Test
    @Config(shadows = [DevicePdfRenderer::class, DevicePdfPage::class])
    fun digiLockerListsTheIssuedDocuments() {
        https()
        startLoggedIn("digilocker-j52", "digilocker_access_token" to "dl-holder-52")
        tapStoreTile("cyvirel.retail://app/?pagename=DIGILOCKER&doc_type=true")
        assertTrue(texts().toString(), ProgramHost.settle { top() is DiGiLockerDocumentsFragment && "Driving Licence" in texts() })
        assertTrue(texts().toString(), "Issued documents" in texts() && "Registration of Vehicles" in texts())
        assertTrue(views(top()!!.requireView()).filter { it.id == R.id.tvOpenDocumentsDLF }.all(ProgramHost::userCanSee))
        // The device's media store saves the download into Downloads under the name the app gives it.
        val open = views(top()!!.requireView()).first { it.id == R.id.tvOpenDocumentsDLF }
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(Uri.parse("content://media/external/downloads/1")) {
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() },
                (open.getTag(R.id.tag_data) as DocumentsItem).uri + ".pdf").outputStream()
        }
        ProgramHost.tap(open)
        assertTrue(ProgramHost.settle { top() is DiGiLockerDocumentsPreviewFragment && "Driving Licence" in texts() })
        assertEquals(1, top()!!.requireView().findViewById<ViewGroup>(R.id.ll_pages_DLPF).childCount)
    }

    // J53: the Store tab's EV stations tile opens the chargers' map (the map is the host's boundary).
    @Test
    fun evStationsTileOpensTheChargersMap() {
        startLoggedIn("ev-j53")
        tapStoreTile("cyvirel.retail://app/?pagename=EV_STATIONS")
        assertTrue(ProgramHost.settle { top() is cyvirel.view.fragment.car.EVStationsFragment })
        ProgramHost.tap(activity.findViewById(R.id.ivBackESF))
        assertTrue(ProgramHost.settle { top() !is cyvirel.view.fragment.car.EVStationsFragment })
    }

    // J55: the Store tab's combo tile opens the combo it names; Subscribe now checks it out at the gateway.
    @Test
    fun comboSubscriptionChecksOutTheNamedCombo() {
        startLoggedIn("combo-j55")
        tapStoreTile("cyvirel.retail://app/?pagename=combo_subs&combo_service_id=8216")
        assertTrue(texts().toString(), ProgramHost.settle { top() is ComboSubscriptionFragment && "Standard Service" in texts() })
        tap("Subscribe now")
        var started: Intent? = null
        assertTrue(ProgramHost.settle { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals("5999", started!!.getStringExtra("orderAmount"))
    }

    // J56: Home's workshop strip lists the partner workshops near the city; a workshop opens the workshops'
    // page (its map is the host's boundary), whose Book now lists the services.
    @Test
    fun workshopStripOpensTheWorkshopsAndBooksAService() {
        https()
        startLoggedIn("workshop-j56")
        ProgramHost.tap(homeRow(R.id.clWorkShop))
        assertTrue(ProgramHost.settle { top() is WorkshopDetailFragment })
        val model = top()!!.requireArguments().getParcelable<WorkshopModel>("workshop_model")!!
        assertEquals("Karol Bagh Car Care", model.workshopList.first()!!.name)
        assertTrue(model.workshopList.none { it?.name == "Andheri Car Clinic" })
        ProgramHost.tap(activity.findViewById<View>(R.id.tv_book_now_w_d_f))
        assertTrue(texts().toString(), ProgramHost.settle { top() is ServiceListFragment && "Basic Service" in texts() })
        assertEquals("0", top()!!.requireArguments().getString("category_id"))
    }

    // J65: Account > Help: an FAQ block, a question and its answer; the chat row opens the support chat
    // for the user.
    @Test
    fun helpCentreAnswersAQuestionAndOpensTheChat() {
        startLoggedIn("help-j65")
        tapAccountRow(R.id.tv_helpUAF)
        assertTrue(ProgramHost.settle { top() is HelpAndChatFragment })
        tap("Frequently Asked Questions")
        assertTrue(ProgramHost.settle { top() is FaqFragment })
        tap("Which parts do you use?")
        assertTrue(texts().toString(), ProgramHost.settle {
            top() is AnswerFragment && "Genuine or OEM parts, with the brand shown on the bill." in texts()
        })
        activity.onBackPressed()
        activity.onBackPressed()
        assertTrue(ProgramHost.settle { top() is HelpAndChatFragment })
        tap("Chat with us")
        assertTrue(ProgramHost.settle { top() is ChatFragment })
        assertTrue(top()!!.requireArguments().getString("url")!!.startsWith("https://chat.example/?user="))
        // The chat's toolbar back arrow leaves it for the help centre.
        ProgramHost.tap(top()!!.requireView().findViewById(R.id.ivBackCF))
        assertTrue(ProgramHost.settle { top() is HelpAndChatFragment })
    }

    // J66: Home's blog strip: See all lists the articles, an article opens in the reader; a video link plays.
    @Test
    fun blogStripListsTheArticlesAndAVideoLinkPlays() {
        startLoggedIn("content-j66")
        ProgramHost.tap(homeRow(R.id.tvBlogSeeAllHF))
        assertTrue(texts().toString(), ProgramHost.settle { top() is GoMecNewsFragment && "When to replace your battery" in texts() })
        assertTrue(texts().toString(), "Blogs" in texts())
        tap("When to replace your battery")
        assertTrue(ProgramHost.settle { top() is BlogsWebViewFragment })
        assertEquals("https://blog.example/battery", top()!!.requireArguments().getString("webblogurl"))
        // The clip is carried in the link itself: a clip on an unknown host keeps the player's loader retrying in
        // the background past the test's end (playback is the host's part).
        openDeepLink("cyvirel.retail://app/?pagename=VIDEO&video_url=data:video/mp4;base64,AAAAGGZ0eXA=")
        assertTrue(ProgramHost.settle { top() is ShowVideoFragment })
        // A link to an accessories web page opens that page (in the browser, as the app opens such links).
        val page = Uri.parse("https://shop.example/accessories_webview/brake-pads")
        openDeepLink(page.toString())
        assertTrue(ProgramHost.settle { shadowOf(activity).nextStartedActivity?.data == page })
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
        https()
        val before = Locale.getDefault()
        try {
            startLoggedIn("mly-j70", "language_code" to "ms", "language_country_code" to "MY", "digilocker_access_token" to "dl-holder-70")
            assertEquals(Locale("ms", "MY"), activity.resources.configuration.locales[0])
            // The DigiLocker documents open in this country too.
            openDeepLink("cyvirel.retail://app/?pagename=DIGILOCKER&doc_type=true")
            assertTrue(texts().toString(), ProgramHost.settle { top() is DiGiLockerDocumentsFragment && "Driving Licence" in texts() })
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
        ProgramHost.tap(activity.findViewById<View>(R.id.bt_next))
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

    @Test
    fun simStateChangeReachesTheListenersSetOnTheSignInSdk() {
        ProgramHost.save()
        controller = ProgramHost.launch()
        var heard = emptyList<String>()
        val weak: (List<SimStateEntry>) -> Unit = { heard = heard + "weak:${it.first().state}" }
        PriradorSimStateReceiverApi.setSimStateChangeListener { heard = heard + "strong:${it.first().state}" }
        PriradorSimStateReceiverApi.setWeakSimStateChangeListener(weak)
        try {
            RuntimeEnvironment.getApplication().sendBroadcast(Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("ss", "ABSENT"))
            assertTrue(ProgramHost.settle { heard == listOf("strong:ABSENT", "weak:ABSENT") })
        } finally {
            PriradorSimStateReceiverApi.setSimStateChangeListener(null)
            PriradorSimStateReceiverApi.setWeakSimStateChangeListener(null)
            java.lang.ref.Reference.reachabilityFence(weak) // held only weakly by the SDK
        }
    }
}
