package cyvirel.view.fragment.sos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.adapter.sos.SOSBrandAdapter
import cyvirel.view.model.sos.SOSBrandItemModel
import com.google.android.material.textfield.TextInputLayout
import cyvirel.view.fragment.SearchAddressFragment
import cyvirel.view.fragment.bottom.SOSFragment
import cyvirel.view.fragment.rsa.RSACouponBottomSheetFragment
import cyvirel.view.fragment.rsa.RSAFragment
import cyvirel.view.fragment.order.OrderDetailPageFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Roadside help (J35, J36) and the roadside plan (J37): from HomeActivity's SOS tab (city with SOS), against the backend stand-in
// (stubs/backend: PlanApi's SOS services and quote, SosApi's checkout, paid order and latest order).
@RunWith(RobolectricTestRunner::class)
class SosJobsTest {

    private var controller: ActivityController<out Activity>? = null
    /** One account per test on the shared stand-in. */
    private val token = "sos-jobs-" + java.util.UUID.randomUUID()

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun activity() = controller!!.get()

    private fun call(path: String): JSONObject {
        val req = Request.Builder().url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer $token").build()
        OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** A roadside order as the app books it: the multipart checkout (each field as its JSON), then the gateway's payment. */
    private fun bookPaidHelp(): String {
        fun post(path: String, vararg parts: Pair<String, String>): JSONObject {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            parts.forEach { (k, v) -> body.addFormDataPart(k, v) }
            val req = Request.Builder().url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer $token").post(body.build()).build()
            OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()) }
        }
        val order = post("v5/oauth/customer/sos_checkout", "services" to """[{"id":951,"count":1}]""",
            "address" to """{"address_1":"12 Park Street"}""", "sos_new_flow" to "1").getJSONObject("data")
        val id = order.getString("order_id")
        post("v1/oauth/customer/sos_prepayment_success", "orderId" to "\"$id\"", "razorPayId" to "\"order_rzp$id\"")
        return id
    }

    private fun start() {
        // The order's status texts come from the assistant's fixed host, served on port 443.
        ProgramHost.standIn.startHttps(443, java.nio.file.Path.of(System.getProperty("javax.net.ssl.trustStore")).parent)
        ProgramHost.save("access_token" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "user_id" to "7", "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "111",
            "selectedUserCarId" to "1", "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139",
            "selectedCityLong" to "77.209", "is_city_sos_enabled" to "true")
        controller = ProgramHost.launch()
        assertTrue(ProgramHost.settle { activity().findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE })
    }

    /** The shown fragment of this class, anywhere in the fragment tree (resumed: the tab pager keeps its other tabs started, off screen). */
    private fun <T : Fragment> shown(type: Class<T>): T? {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.isVisible && it.isResumed) it else find(it.childFragmentManager)
        }
        return find((activity() as FragmentActivity).supportFragmentManager)?.let { type.cast(it) }
    }

    private fun textsOf(type: Class<out Fragment>) = shown(type)?.view?.let { ProgramHost.visibleTexts(it) }.orEmpty()

    private fun settleOn(type: Class<out Fragment>, vararg wanted: String): List<String> {
        ProgramHost.settle(30_000) { textsOf(type).containsAll(wanted.toList()) }
        return textsOf(type)
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the shown text as the user does: the nearest clickable view that holds it. */
    private fun tap(type: Class<out Fragment>, text: String) {
        var v: View? = views(shown(type)!!.requireView()).firstOrNull {
            it is TextView && it.isShown && it.text.toString().replace('\n', ' ').trim() == text
        }
        assertNotNull("$text in ${textsOf(type)}", v)
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        ProgramHost.tap(v!!)
    }

    private fun click(type: Class<out Fragment>, id: Int) = ProgramHost.tap(shown(type)!!.requireView().findViewById<View>(id))

    private fun rows(type: Class<out Fragment>, list: Int): List<View> {
        val rv = shown(type)?.view?.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    // J35: the SOS tab lists the roadside services; a tapped service shows its quote; Pay opens the next-day
    // checkout, where tomorrow's first slot and Pay Online check out on the stand-in and open the gateway with
    // its order; the paid result, as the gateway hands it back, places the order and opens its status, which reads it
    // as paid online.
    @Test
    fun roadsideHelpIsBookedAndPaid() {
        // The address the user saved earlier (as the address step saves it).
        val saved = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v1/oauth/customer/address").header("Authorization", "Bearer $token")
            .post("""{"address_1":"Cyber Hub","address_2":"DLF Cyber City","city":"Gurugram","latitude":"28.4950","longitude":"77.0890"}"""
                .toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(saved).execute().close()
        start()
        ProgramHost.tapTab(activity(), 3)
        val sos = SOSFragment::class.java
        ProgramHost.settle(30_000) { textsOf(sos).any { it.startsWith("Battery") } }
        // The top address bar opens the address search, where the user's saved address is the pickup place.
        click(sos, R.id.cv_top_address_bar_SOSF)
        val search = SearchAddressFragment::class.java
        assertTrue(ProgramHost.settle(10_000) { shown(search) != null })
        ProgramHost.settle(10_000) { rows(search, R.id.rycSearchAddress).isNotEmpty() }
        ProgramHost.tap(rows(search, R.id.rycSearchAddress)[0])
        assertTrue(ProgramHost.settle(20_000) { shown(search) == null && shown(sos) != null })
        tap(sos, "Battery Jump Start")
        ProgramHost.settle(30_000) { textsOf(sos).contains("₹499") }
        // The quote's strip reads that help is available now and when it arrives.
        assertTrue(textsOf(sos).toString(), textsOf(sos).containsAll(listOf("Service available now", "Help reaches you in 45 mins")))
        // No saved payment app: the quote shows no "Pay using" row.
        assertTrue(textsOf(sos).toString(), "Pay using" !in textsOf(sos))
        // The back card returns to the services, where another look at the same service quotes it again.
        click(sos, R.id.cv_top_back_button_SOSF)
        assertTrue(ProgramHost.settle(5_000) { !textsOf(sos).contains("₹499") && textsOf(sos).any { it.startsWith("Battery") } })
        tap(sos, "Battery Jump Start")
        ProgramHost.settle(30_000) { textsOf(sos).contains("₹499") }
        click(sos, R.id.btnPlaceOrder)
        val checkout = SOSCheckoutFragment::class.java
        val dates = { shown(checkout)?.view?.findViewById<RecyclerView>(R.id.rvDateSOS) }
        assertTrue(ProgramHost.settle(30_000) { (dates()?.adapter?.itemCount ?: 0) > 1 })
        dates()!!.scrollToPosition(1)
        ProgramHost.settle(2_000) { dates()!!.findViewHolderForAdapterPosition(1) != null }
        ProgramHost.tap(dates()!!.findViewHolderForAdapterPosition(1)!!.itemView)
        ProgramHost.settle(2_000) { rows(checkout, R.id.rvTimeSOS).isNotEmpty() }
        assertTrue(!shown(checkout)!!.requireView().findViewById<View>(R.id.include_pre_payment_SOS).isShown)
        ProgramHost.tap(rows(checkout, R.id.rvTimeSOS)[0])
        ProgramHost.settle(10_000) { textsOf(checkout).contains("Pay Online") }
        ProgramHost.tap(rows(checkout, R.id.rv_paymentMethod_SOS)[0].findViewById<View>(R.id.clHeaderLPCF))
        // The chosen online mode starts an endless spinner, which Robolectric's paused clock replays without end.
        shown(checkout)!!.requireView().findViewById<View>(R.id.iv_GIF).clearAnimation()
        click(checkout, R.id.tvCheckOutSOS)
        var gateway: Intent? = null
        ProgramHost.settle(30_000) { shadowOf(activity()).nextStartedActivity?.also { gateway = it } != null }
        assertEquals(RazorPayActivity::class.java.name, gateway?.component?.className)
        val orderId = gateway!!.getStringExtra("orderId")!!
        assertEquals("order_rzp$orderId", gateway!!.getStringExtra("razorpayOrderId"))
        assertEquals("499", gateway!!.getStringExtra("orderAmount"))
        shown(checkout)!!.successPayment(gateway!!.extras, "online")
        assertTrue(ProgramHost.settle(30_000) { shown(OrderDetailPageFragment::class.java) != null })
        val detail = settleOn(OrderDetailPageFragment::class.java, orderId, "Online paid")
        assertTrue(detail.toString(), "Online paid" in detail && "Pay now" !in detail)
        val order = call("v5/oauth/customer/sos_order_detail").getJSONObject("data")
        assertEquals(orderId, order.getString("order_id"))
        assertEquals("499", order.getString("amount_paid"))
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), order.getString("creation_date"))
    }

    // J36: with help on its way, the SOS tab shows the order's strip; Manage order opens the SOS order tracking,
    // which loads the latest SOS order from the server (the screen as given shows its placeholders only).
    @Test
    fun paidHelpIsTrackedFromTheSosTab() {
        val orderId = bookPaidHelp()
        start()
        ProgramHost.tapTab(activity(), 3)
        val sos = SOSFragment::class.java
        val texts = settleOn(sos, "Help is on the way for order #$orderId", "Manage order")
        assertTrue(texts.toString(), texts.containsAll(listOf("Help is on the way for order #$orderId", "Manage order")))
        tap(sos, "Manage order")
        val track = SOSOrderTrackFragment::class.java
        val shownOrder = settleOn(track, "Order ID: $orderId", "Battery Jump Start", "Help dispatched")
        assertTrue(shownOrder.toString(), shownOrder.containsAll(listOf("Order ID: $orderId", "Battery Jump Start",
            "Request received", "Help dispatched")))
        // With the call permission granted, each tap on the buddy's call button calls the service buddy once.
        shadowOf(activity().application).grantPermissions(android.Manifest.permission.CALL_PHONE)
        val calls = (1..2).flatMap {
            ProgramHost.tap(shown(track)!!.requireView().findViewById(R.id.iv_buddy_callROTF))
            ProgramHost.settle(1_000) { false }
            generateSequence { shadowOf(activity()).nextStartedActivity }.filter { it.action == Intent.ACTION_CALL }.map { it.data.toString() }.toList()
        }
        assertEquals(listOf("tel:9000000000", "tel:9000000000"), calls)
    }

    // J35: a brand service's brand rows (the stand-in serves none, so its rows are laid out over the running app as the
    // screen hands them, first brand preselected): the preselected brand reaches the screen marked chosen.
    @Test
    fun preselectedBrandReachesTheScreenChosen() {
        start()
        val picked = mutableListOf<View>()
        val brands = arrayListOf(SOSBrandItemModel("Amaron", 4999), SOSBrandItemModel("Exide", 5499))
        val list = RecyclerView(activity()).apply {
            layoutManager = androidx.recyclerview.widget.GridLayoutManager(activity(), 2)
            adapter = SOSBrandAdapter({ picked += it }, brands, 0)
        }
        (activity().window.decorView as ViewGroup).addView(list)
        assertTrue(ProgramHost.settle(5_000) { list.childCount > 1 })
        val chosen = picked.last().getTag(R.id.tag_ten) as SOSBrandItemModel
        assertEquals("Amaron", chosen.brand)
        assertTrue(brands.toString(), chosen.isSelected && !brands[1].isSelected)
    }

    // Rule: once the SOS tab's location client connects, a user who has not yet given the location permission is
    // asked for it (on a first launch no rationale is due).
    @Test
    fun sosTabAsksForTheLocationPermission() {
        start()
        ProgramHost.tapTab(activity(), 3)
        val sos = SOSFragment::class.java
        assertTrue(ProgramHost.settle(30_000) { shown(sos) != null })
        shown(sos)!!.onConnected(null)
        ProgramHost.settle(1_000) { false }
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
            shadowOf(activity()).lastRequestedPermission?.requestedPermissions?.toList())
    }

    // J37: the SOS tab's roadside-plan banner opens the plan page; Apply coupon opens the coupon sheet, whose
    // code the stand-in applies to the account: the page then shows the code and the plan's price less its discount;
    // Buy now checks out without the cart and opens the gateway with the stand-in's order for that price; the paid
    // result, as the gateway hands it back, opens the order's status, paid online.
    @Test
    fun roadsidePlanTakesACouponFromItsSheet() {
        start()
        ProgramHost.tapTab(activity(), 3)
        val sos = SOSFragment::class.java
        assertTrue(ProgramHost.settle(30_000) { shown(sos)?.view?.findViewById<View>(R.id.ivHeaderBannerSOS)?.hasOnClickListeners() == true })
        click(sos, R.id.ivHeaderBannerSOS)
        val rsa = RSAFragment::class.java
        settleOn(rsa, "Apply coupon")
        tap(rsa, "Apply coupon")
        val sheetType = RSACouponBottomSheetFragment::class.java
        assertTrue(ProgramHost.settle(10_000) { shown(sheetType)?.view != null })
        val sheet = shown(sheetType)!!.requireView()
        sheet.findViewById<EditText>(R.id.etMilesCouponBMCE).setText("road100")
        ProgramHost.tap(sheet.findViewById<TextInputLayout>(R.id.tilMilesCouponBMCE)
            .findViewById<View>(com.google.android.material.R.id.text_input_end_icon))
        val texts = settleOn(rsa, "ROAD100", "Roadside help for a year at \u20b9399")
        assertTrue(texts.toString(), texts.containsAll(listOf("ROAD100", "Roadside help for a year at \u20b9399")))
        assertEquals("ROAD100", call("v1/oauth/customer/across_assist_page").getJSONObject("data").getString("coupon"))

        tap(rsa, "Buy now")
        var gateway: Intent? = null
        ProgramHost.settle(30_000) { shadowOf(activity()).nextStartedActivity?.also { gateway = it } != null }
        assertEquals(RazorPayActivity::class.java.name, gateway?.component?.className)
        val orderId = gateway!!.getStringExtra("orderId")!!
        assertEquals("order_rzp$orderId", gateway!!.getStringExtra("razorpayOrderId"))
        assertEquals("399", gateway!!.getStringExtra("orderAmount"))
        shown(rsa)!!.successPaymentRzp(gateway!!.extras, "online")
        val detail = settleOn(OrderDetailPageFragment::class.java, orderId, "Online paid")
        assertTrue(detail.toString(), "Online paid" in detail && "Pay now" !in detail)
    }
}
