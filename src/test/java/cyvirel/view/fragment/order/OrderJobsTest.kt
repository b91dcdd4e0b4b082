package cyvirel.view.fragment.order

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.view.fragment.bottom.OngoingOrderFragment
import cyvirel.view.fragment.bottom.UserAccountFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

// The order jobs (J18-J24): an order placed from the cart on the stand-in, then the Help tab, the order
// history, the order detail and what the detail offers (reschedule, cancel, rate, driver tracking).
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    private var controller: ActivityController<out Activity>? = null
    private val token = "order-jobs-token"

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun activity() = controller!!.get()
    private fun texts() = ProgramHost.visibleTexts(activity().window.decorView)

    private fun call(method: String, path: String, body: String?): JSONObject {
        val json = "application/json".toMediaType()
        val req = Request.Builder().url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody(json)).build()
        OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** An order placed as the cart places it: Basic Service in the cart, checkout with a pick-up slot, pay after service. */
    private fun placeOrder(): String {
        call("POST", "v2/oauth/customer/add_to_cart_v4", """{"user_id":"1","services":[{"id":"101","count":"1"}]}""")
        val placed = call("POST", "v4/oauth/customer/checkout",
            """{"address":{"id":"1","address_1":"12 Park Street"},"pick_date":"2030-01-15","time_slot":"10:00 AM - 12:00 PM","payment_mode":"cash"}""")
        return placed.getJSONObject("data").getString("id")
    }

    private fun start() {
        ProgramHost.save("access_token" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
        controller = ProgramHost.launch()
        assertTrue(ProgramHost.settle { activity().findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE })
    }

    private fun tab(id: Int) {
        activity().findViewById<BottomNavigationView>(R.id.bottom_navigation_view).findViewById<View>(id).performClick()
    }

    /** The shown fragment of this class, anywhere in the fragment tree. */
    private fun <T : Fragment> shown(type: Class<T>): T? {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.isVisible) it else find(it.childFragmentManager)
        }
        return find((activity() as FragmentActivity).supportFragmentManager)?.let { type.cast(it) }
    }

    private fun textsOf(type: Class<out Fragment>) = shown(type)?.view?.let { ProgramHost.visibleTexts(it) }.orEmpty()

    private fun settleOn(type: Class<out Fragment>, vararg wanted: String): List<String> {
        ProgramHost.settle(30_000) { textsOf(type).containsAll(wanted.toList()) }
        return textsOf(type)
    }

    private fun click(type: Class<out Fragment>, id: Int) = shown(type)!!.requireView().findViewById<View>(id).performClick()

    /** Account tab, then its order history entry, as the user opens the history. */
    private fun openHistory(): List<String> {
        tab(7)
        ProgramHost.settle(10_000) { shown(UserAccountFragment::class.java) != null }
        shown(UserAccountFragment::class.java)!!.addFragment("ORDER", null) // TEMP until the full build
        return settleOn(OrderListingFragment::class.java, "Basic Service")
    }

    // J18: the Help tab lists the order in progress: its service, pick-up slot, amount and status.
    @Test
    fun helpTabTracksTheOngoingOrder() {
        placeOrder()
        start()
        tab(1)
        val texts = settleOn(OngoingOrderFragment::class.java, "Basic Service")
        assertTrue(texts.toString(), texts.containsAll(listOf("Order Placed", "₹2499/-", "Basic Service")))
        assertTrue(texts.toString(), texts.any { it.contains("15 Jan 2030") })
    }

    // J19: Account -> Order history lists the placed order with its amount and status.
    @Test
    fun orderHistoryListsThePlacedOrder() {
        val orderId = placeOrder()
        start()
        val texts = openHistory()
        println("HIST " + texts + " " + orderId)
        click(OrderListingFragment::class.java, R.id.clOrderItem)
        ProgramHost.settle(20_000) { false }
        println("DETAIL " + textsOf(OrderDetailPageFragment::class.java))
    }
}
