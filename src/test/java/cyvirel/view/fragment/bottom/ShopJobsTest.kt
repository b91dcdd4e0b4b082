package cyvirel.view.fragment.bottom

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.adapter.accessories.RecommendedProductsAdapter
import cyvirel.view.fragment.AccessoriesListFragment
import cyvirel.view.fragment.SearchAccessoriesFragment
import cyvirel.view.fragment.cart.AccessoriesCartFragment
import cyvirel.view.fragment.combosubs.ComboSubscriptionFragment
import cyvirel.view.fragment.servicedetail.AccessoriesDetailPageFragment
import cyvirel.view.model.accessories.AccessoriesModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.time.Duration

// Jobs of the accessories shop (J25-J27) and the combo subscription (J55), each from HomeActivity's start with a
// saved login and car (car 1 in Delhi), through the Store tab's Accessories tile and the screens' own taps, against the stand-in.
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {

    private var controller: ActivityController<out Activity>? = null
    private val activity get() = controller!!.get()

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun startAtHome(token: String) {
        ProgramHost.save("access_token" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1",
            "selectedCar" to "Swift", "selectedBrand" to "Maruti Suzuki", "selectedFuelType" to "Petrol", "selectedCityId" to "1",
            "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
        controller = ProgramHost.launch()
        assertTrue(ProgramHost.settle {
            activity.findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE && "Periodic Services" in texts(top())
        })
    }

    private fun top(): Fragment? = ProgramHost.topScreen(activity)

    private fun texts(f: Fragment?): List<String> = f?.view?.let { ProgramHost.visibleTexts(it) }.orEmpty()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the shown text as the user does: the nearest clickable view that holds it. */
    private fun tap(text: String) {
        var v: View? = views(top()!!.requireView()).first { it is TextView && it.isShown && it.text.toString().trim() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        ProgramHost.tap(v!!)
    }

    /** Opens an app link through the router that banners, pushes and shortcuts use. */
    private fun openLink(page: String) =
        (top() as BaseWrapperFragment<*>).redirectGeneralURL("cyvirel.retail://app/?pagename=$page")

    private inline fun <reified F : Fragment> waitFor(vararg shown: String): F {
        assertTrue("${top()?.javaClass?.simpleName}: ${texts(top())}",
            ProgramHost.settle(30_000) { top() is F && texts(top()).containsAll(shown.toList()) })
        return top() as F
    }

    /** The user's accessories cart rows (id to count) as the stand-in keeps them. */
    private fun standInCart(token: String): Map<String, Int> {
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v1/oauth/accessories/acc_get_user_cart")
            .header("Authorization", "Bearer $token").build()
        val cart: JsonObject = OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
        return cart.getAsJsonArray("all_services").associate { it.asJsonObject.get("id").asString to it.asJsonObject.get("count").asInt }
    }

    private fun standInCoupon(token: String): String {
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v1/oauth/accessories/acc_get_user_cart")
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").get("coupon").asString
        }
    }

    /** Settles as ProgramHost.settle does, a main-thread task at a time: fails when the main thread never idles. */
    private fun settleIdling(done: () -> Boolean): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(500) {
            repeat(10_000) { if (!looper.isIdle) looper.runOneTask() }
            assertTrue("the main thread never idles", looper.isIdle)
            if (done()) return true
            ShadowSystemClock.advanceBy(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return false
    }

    private fun order(token: String, orderId: String): JsonObject {
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v4/oauth/customer/order_detail?order_id=$orderId")
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    /** The Store tab, then its Accessories tile (a link the stand-in serves among the value-added services). */
    private fun openShopFromTheStore() {
        val nav = views(top()!!.requireView()).filterIsInstance<BottomNavigationView>().first()
        val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == activity.getString(R.string.go_store) }
        ProgramHost.tap(nav.findViewById(item.itemId))
        val store = { (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.firstOrNull { it is cyvirel.view.fragment.gostore.GoStoreFragment }?.view }
        assertTrue(ProgramHost.settle(20_000) { store()?.findViewById<RecyclerView>(R.id.rvList)?.adapter != null })
        val tile = {
            views(store()!!).firstOrNull {
                it.id == R.id.iv_image_holder && it.isShown && (it.getTag(R.id.video_url) as? String).orEmpty().contains("pagename=ACCESSORIES")
            }
        }
        assertTrue(ProgramHost.scrollUntil(store()!!.findViewById(R.id.rvList), 20_000) { tile() != null })
        ProgramHost.tap(tile()!!)
    }

    @Test
    fun shopHomeShowsTheServedCategoriesAndStrips() {
        // J25: the Store tab's Accessories tile opens the accessories home with the served categories, trending,
        // combo and best-seller strips (the sections the bundled layout lists, filled from the stand-in's answers),
        // and the cart strip of the shop cart the user left at the server in an earlier session.
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v1/oauth/accessories/acc_add_to_cart")
            .header("Authorization", "Bearer shop-j25")
            .post("{\"services\":[{\"id\":\"7001\",\"count\":\"1\"}]}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
        startAtHome("shop-j25")
        openShopFromTheStore()
        val home = waitFor<AccessoriesHomeFragment>("Shop by category", "Car Care", "Car Electronics", "Trending Accessories", "Combo Offers",
            "Best Sellers", "Car Shampoo 500 ml", activity.getString(R.string.view_cart))
        // J56: a tile of the shop's workshop strip opens the workshops near the user for the shop; its Book now
        // lists the accessories the workshops fit.
        val tile = { views(home.requireView()).firstOrNull { it.id == R.id.clWorkShop && ProgramHost.userCanSee(it) } }
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv_homeHF)
        assertTrue(ProgramHost.settle(20_000) { tile() != null || run { list?.scrollBy(0, 400); false } })
        ProgramHost.tap(tile()!!)
        assertTrue(ProgramHost.settle { top() is cyvirel.view.fragment.workshop.WorkshopDetailFragment })
        assertEquals(true, top()!!.requireArguments().getBoolean("is_accessories"))
        ProgramHost.tap(activity.findViewById(R.id.tv_book_now_w_d_f))
        val fitted = waitFor<AccessoriesListFragment>("Tyre Inflator", "₹1,999")
        assertFalse(texts(fitted).toString(), "Microfibre Cloth (Pack of 3)" in texts(fitted))
    }

    @Test
    fun productStripsMatchAProductAcrossUpdatesByItsId() {
        // J25: a product strip's new list keeps a row for the same product, added to the cart since, and tells two
        // products neither in the cart apart.
        val rows = RecommendedProductsAdapter.RecommendedServicesDiffUtil()
        assertTrue(rows.areItemsTheSame(AccessoriesModel(id = "7001"), AccessoriesModel(id = "7001", isAddToCart = 1)))
        assertFalse(rows.areItemsTheSame(AccessoriesModel(id = "7001"), AccessoriesModel(id = "7003")))
    }

    /** The shop home, opened from the Store tab's tile, with its categories and strips. */
    private fun shop(token: String): AccessoriesHomeFragment {
        startAtHome(token)
        openShopFromTheStore()
        return waitFor<AccessoriesHomeFragment>("Shop by category", "Best Sellers")
    }

    @Test
    fun categoryRowListsItsProductsAndTheListSearchFindsAProductByName() {
        // J25: a category row of the shop home lists that category's products only; the list's search icon opens
        // the accessories search, where typed text finds the matching product only.
        shop("shop-j25s")
        tap("Car Electronics")
        val list = waitFor<AccessoriesListFragment>("Tyre Inflator", "₹1,999")
        assertFalse(texts(list).toString(), "Car Shampoo 500 ml" in texts(list))
        ProgramHost.tap(list.requireView().findViewById(R.id.img_search_service))
        val search = waitFor<SearchAccessoriesFragment>()
        search.requireView().findViewById<EditText>(R.id.etSearchAddress).setText("shampoo")
        val found = waitFor<SearchAccessoriesFragment>("Car Shampoo 500 ml")
        assertFalse(texts(found).toString(), "Tyre Inflator" in texts(found))
    }

    @Test
    fun categoryListAddsAProductToTheShopCartAndItsRowOpensTheDetail() {
        // J26/J27: on a category's list, a product's Add puts one unit in the shop cart at the stand-in, and the
        // product's row opens its page.
        shop("shop-j26l")
        tap("Car Electronics")
        val list = waitFor<AccessoriesListFragment>("Tyre Inflator")
        val row = views(list.requireView()).first {
            it.id == R.id.rel_service_AGD && it.isShown && views(it).any { v -> v is TextView && v.text.toString() == "Tyre Inflator" }
        }
        ProgramHost.tap(row.findViewById(R.id.tv_add_service_AGD))
        assertTrue(ProgramHost.settle(10_000) { standInCart("shop-j26l") == mapOf("7003" to 1) })
        ProgramHost.tap(row)
        waitFor<AccessoriesDetailPageFragment>("Tyre Inflator")
    }

    @Test
    fun shopHomeSearchFindsAProductByName() {
        // J25: the shop home's search icon opens the accessories search, where typed text finds the matching product.
        ProgramHost.tap(shop("shop-j25h").requireView().findViewById(R.id.ivHomeSearch))
        val search = waitFor<SearchAccessoriesFragment>()
        search.requireView().findViewById<EditText>(R.id.etSearchAddress).setText("inflator")
        val found = waitFor<SearchAccessoriesFragment>("Tyre Inflator")
        assertFalse(texts(found).toString(), "Car Shampoo 500 ml" in texts(found))
    }

    /** From the shop home, the best seller's row of product 7001 opens its page. */
    private fun clothFromTheBestSellers(token: String): AccessoriesDetailPageFragment {
        val home = shop(token)
        val row = {
            views(home.requireView()).firstOrNull {
                it.id == R.id.clBestSellerlayout && it.isShown && views(it).any { v -> v is TextView && v.text.toString() == "Microfibre Cloth (Pack of 3)" }
            }
        }
        assertTrue(ProgramHost.settle(10_000) { row() != null })
        ProgramHost.tap(row()!!)
        return waitFor<AccessoriesDetailPageFragment>("Microfibre Cloth (Pack of 3)", "Total price 299/-")
    }

    /** Opens product 7001's page from the best sellers and checks delivery to [pin] with the page's own field and button. */
    private fun checkDelivery(token: String, pin: String): AccessoriesDetailPageFragment {
        val detail = clothFromTheBestSellers(token)
        detail.requireView().findViewById<EditText>(R.id.etCheckDeliveryLoc).setText(pin)
        ProgramHost.tap(detail.requireView().findViewById(R.id.tvSubmitPinCode))
        return detail
    }

    @Test
    fun detailChecksDeliveryToThePincodeAndAddsTheProductToTheCart() {
        // J26: a served pin code shows the stand-in's delivery estimate; Add to cart puts one unit in the server cart.
        val detail = checkDelivery("shop-j26", "110001")
        val date = detail.requireView().findViewById<TextView>(R.id.tvDeliveryDate)
        assertTrue(ProgramHost.settle(10_000) { date.text.toString() == "Delivery in 2-3 days" })
        tap(activity.getString(R.string.add_to_cart))
        assertTrue(ProgramHost.settle(10_000) { standInCart("shop-j26") == mapOf("7001" to 1) })
    }

    @Test
    fun undeliverablePincodeShowsTheErrorView() {
        // J26: a pin code the stand-in does not deliver to shows the error group's message and keeps the Check button.
        val detail = checkDelivery("shop-j26x", "999999")
        assertTrue(ProgramHost.settle(10_000) { activity.getString(R.string.not_available) in ProgramHost.visibleTexts(detail.requireView()) })
        assertEquals(activity.getString(R.string.check), detail.requireView().findViewById<TextView>(R.id.tvSubmitPinCode).text.toString())
    }

    /** From product 7001's page: Add to cart, back to the shop, whose cart strip opens the shop cart with the product and its bill. */
    private fun cartWithTheCloth(token: String): AccessoriesCartFragment {
        clothFromTheBestSellers(token)
        tap(activity.getString(R.string.add_to_cart))
        waitFor<AccessoriesDetailPageFragment>(activity.getString(R.string.go_to_cart))
        activity.onBackPressed()
        waitFor<AccessoriesHomeFragment>(activity.getString(R.string.view_cart))
        tap(activity.getString(R.string.view_cart))
        return waitFor<AccessoriesCartFragment>("Microfibre Cloth (Pack of 3)", "₹299")
    }

    @Test
    fun shopCartShowsTheAddedProductAndCheckoutOpensPayment() {
        // J27: after Add to cart the shop shows its cart strip, which opens the shop cart with the product and its
        // bill; Checkout opens the payment screen for the accessories cart.
        val cart = cartWithTheCloth("shop-j27")
        ProgramHost.tap(cart.requireView().findViewById(R.id.tvCheckOutCF))
        assertTrue(ProgramHost.settle { top()?.javaClass?.simpleName == "CartPaymentFragment" })
        assertEquals(true, top()!!.arguments?.getBoolean("is_accessories"))
    }

    @Test
    fun couponBelowItsMinimumOrderIsRefusedOnTheShopCart() {
        // J27: the coupon screen sends the typed code for the shop cart; SAVE10 needs ₹999 and the ₹299 cart is
        // refused with the server's reason, and no coupon is kept. Once a Tyre Inflator added on the user's other
        // phone lifts the cart past ₹999, SAVE10 applies: the cart shows the server's message, and its main thread idles.
        val cart = cartWithTheCloth("shop-j27c")
        ProgramHost.tap(cart.requireView().findViewById(R.id.rlApplyCoupon))
        val coupon = waitFor<cyvirel.view.fragment.cart.AccessoriesCouponFragment>()
        assertTrue(ProgramHost.settle { views(coupon.requireView()).any { it.id == R.id.tvGoAppMoneyCF && it.isShown } })
        assertTrue(views(coupon.requireView()).none { it.id == R.id.etEnterReferralCodeCF && it.isShown })
        val field = coupon.requireView().findViewById<EditText>(R.id.et_coupon_code)
        field.setText("SAVE10")
        field.onEditorAction(6)
        assertTrue(ProgramHost.settle(10_000) { ShadowToast.getTextOfLatestToast() == "Add services worth ₹999 to use SAVE10" })
        assertEquals("", standInCoupon("shop-j27c"))
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v1/oauth/accessories/acc_add_to_cart")
            .header("Authorization", "Bearer shop-j27c")
            .post("{\"services\":[{\"id\":\"7003\",\"count\":\"1\"}]}".toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
        field.onEditorAction(6)
        assertTrue(settleIdling {
            top() is AccessoriesCartFragment && ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvCouponDSCN)?.text?.toString() == "Coupon SAVE10 applied"
        })
        assertEquals("SAVE10", standInCoupon("shop-j27c"))
    }

    @Test
    fun comboSubscriptionOpensTheGatewayWithTheStandInsOrder() {
        // J55: the combo link shows the plan and its services; Subscribe checks out without the cart and opens the
        // gateway with the order the stand-in created for the plan's price.
        startAtHome("shop-j55")
        openLink("combo_subs&combo_service_id=8216")
        waitFor<ComboSubscriptionFragment>("Care combo for a year at ₹5,999", "Basic Service", "Standard Service")
        tap("Subscribe now")
        var started: Intent? = null
        assertTrue(ProgramHost.settle { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals(RazorPayActivity::class.java.name, started!!.component?.className)
        val orderId = started!!.getStringExtra("orderId")!!
        assertEquals("order_rzp$orderId", started!!.getStringExtra("razorpayOrderId"))
        assertEquals("5999", started!!.getStringExtra("orderAmount"))
        // The gateway's success reaches the screen's own handler (BaseActivity.checkSuccess), which confirms the
        // payment of that order at the stand-in.
        (top() as ComboSubscriptionFragment).successPaymentRzp(started!!.extras, "razor_pay")
        assertTrue(ProgramHost.settle(10_000) { order("shop-j55", orderId).get("payment_status").asString == "Paid" })
    }
}
