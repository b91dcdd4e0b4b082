package cyvirel.view.fragment.cart

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import cyvirel.retail.HomeActivity
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.room.entities.CartServices
import cyvirel.retail.room.entities.ServiceDetails
import cyvirel.view.bottomsheet.ServiceNotAvailableBottomSheet
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.adapter.PeopleAlsoBookAdapter
import cyvirel.view.adapter.cart.MeridiemTimeSlotAdapter
import cyvirel.view.model.cart.MeridiemTimeSlot
import cyvirel.view.model.cart.TimeSlotModel
import cyvirel.view.fragment.order.OrderDetailPageFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

// Jobs of the service cart (J12-J17): add to cart, review, coupon/wallet, checkout, pay, refer a workshop.
@RunWith(RobolectricTestRunner::class)
class CartJobsTest {

    private var controller: ActivityController<out Activity>? = null

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private val activity get() = controller!!.get()

    private fun texts() = ProgramHost.visibleTexts(activity.window.decorView)

    /** Starts the program as a logged-in user with car 1 (a Swift) in Delhi (seed ids), on the Home tab. */
    private fun startLoggedIn(token: String, vararg more: Pair<String, String>) {
        ProgramHost.save("access_token" to token, "user_id" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1", "selectedCar" to "Swift",
            "selectedFuelType" to "Petrol", "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209", *more)
        controller = ProgramHost.launch()
        assertTrue(texts().toString(), ProgramHost.settle {
            activity.findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE && "Periodic Services" in texts()
        })
    }

    /** The user's cart as the stand-in keeps it (its own answer to the app's cart read). */
    private fun standInCart(token: String, acc: Boolean = false): JsonObject {
        val path = if (acc) "v1/oauth/accessories/acc_get_user_cart" else "v2/oauth/customer/get_user_cart_v4"
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    private fun cartIds(token: String, acc: Boolean = false) =
        standInCart(token, acc).getAsJsonArray("all_services").map { it.asJsonObject.get("id").asString }

    /** The user's cart on the server before the app starts (filled from another device). */
    private fun serverCartHas(token: String, vararg ids: String) {
        val body = """{"services":[${ids.joinToString(",") { "{\"id\":\"$it\",\"count\":1}" }}]}"""
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v2/oauth/customer/add_to_cart_v4")
            .header("Authorization", "Bearer $token").post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().close()
    }

    private fun top() = ProgramHost.topScreen(activity)

    private fun views(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the shown [text] as the user does (the nearest clickable view that holds it), inside [inside]. */
    private fun tap(text: String, inside: View = activity.window.decorView) {
        val find = { views(inside).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text } }
        assertTrue("$text: ${texts()}", ProgramHost.settle { find() != null })
        var v: View? = find()
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        ProgramHost.tap(v!!)
    }

    /** The row of the list [list] on the top screen that shows [text]. */
    private fun rowWith(list: Int, text: String): View? {
        val rv = top()?.view?.findViewById<RecyclerView>(list) ?: return null
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in ProgramHost.visibleTexts(it) }
    }

    /** The bill's "you pay" total on the cart screen. */
    private fun youPay() = (top() as? CartFragment)?.view?.findViewById<TextView>(R.id.tvTotalCartAmountCF)?.text?.toString()

    /** Home's cart strip, once the cart has loaded, opens the cart. */
    private fun openCart(shown: String) {
        assertTrue(texts().toString(), ProgramHost.settle { activity.getString(R.string.view_cart) in texts() })
        tap(activity.getString(R.string.view_cart))
        assertTrue(texts().toString(), ProgramHost.settle { top() is CartFragment && shown in texts() })
        // The cart's own load, half a second after it opens, lands before the next tap: its blocker then goes.
        assertTrue(ProgramHost.settle { top()?.view?.findViewById<View>(R.id.viewTouchBlocker)?.isShown == false })
    }

    /** Whether the whole of [view] shows inside [frame] (not scrolled out of it). */
    private fun shownIn(view: View, frame: View): Boolean {
        val v = IntArray(2).also { view.getLocationInWindow(it) }
        val f = IntArray(2).also { frame.getLocationInWindow(it) }
        return view.isShown && v[0] >= f[0] && v[1] >= f[1] && v[0] + view.width <= f[0] + frame.width && v[1] + view.height <= f[1] + frame.height
    }

    /** The activity the app starts next (the gateway's checkout, a restart), once it has started it. */
    private fun nextStartedActivity(): Intent {
        var started: Intent? = null
        assertTrue(ProgramHost.settle { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        return started!!
    }

    /** A push's deep link reaching the running app (HomeActivity's DEEPLINK extra, routed by BottomFragment). */
    private fun openDeepLink(link: String) {
        controller!!.newIntent(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java).putExtra("DEEPLINK", link))
    }

    // J12: Add on a service of a category's list puts it in the cart at the stand-in and in the cart kept on the
    // phone; the list's cart strip then opens the cart with it.
    @Test
    fun addFromACategoryListPutsTheServiceInTheCart() {
        startLoggedIn("cart-j12")
        val grid = { ProgramHost.visibleTexts(activity.findViewById(R.id.rb_services)) }
        assertTrue(ProgramHost.settle(10_000) { "Car Spa & Cleaning" in grid() })
        tap("Car Spa & Cleaning", activity.findViewById(R.id.rb_services))
        val add = { rowWith(R.id.rv_service_list, "Car Wash and Polish")?.findViewById<TextView>(R.id.tv_add_service) }
        assertTrue(texts().toString(), ProgramHost.settle { add()?.isShown == true })
        ProgramHost.tap(add()!!)
        assertTrue(ProgramHost.settle { cartIds("cart-j12") == listOf("601") })
        val localCart = { org.koin.core.context.GlobalContext.get().get<cyvirel.network.retrofit.DBQuery>().cartServicesCount() }
        assertTrue(ProgramHost.settle { localCart() == 1 && add()?.text == activity.getString(R.string.remove_service) })
        openCart("Car Wash and Polish")
    }

    // J13: Home's cart strip opens the user's cart with its bill; removing a row takes it out at the stand-in and
    // off the bill.
    @Test
    fun cartShowsItsBillAndARemovedRowLeavesIt() {
        serverCartHas("cart-j13", "101", "102", "403")
        startLoggedIn("cart-j13")
        openCart("Standard Service")
        assertTrue(texts().toString(), "Basic Service" in texts() && "\u20b96,597" in texts())
        assertTrue(ProgramHost.settle { activity.findViewById<View>(R.id.viewTouchBlocker).visibility == View.GONE })
        // The title names the screen; the remark field spans the row and says in words what it takes; what is typed
        // there is kept for the order.
        val remark = activity.findViewById<android.widget.EditText>(R.id.etOtherIssueCF)
        assertTrue("${remark.width} ${remark.hint}", "${remark.hint}".contains(' ') && remark.width >= (remark.parent as View).width * 9 / 10
            && ProgramHost.userCanSee(activity.findViewById(R.id.tvSegmentSpinnerITBS)))
        ProgramHost.tap(remark); remark.requestFocus(); remark.setText("Brakes squeak"); remark.clearFocus()
        assertEquals("Brakes squeak", ProgramHost.prefs().getString("remarks", ""))
        // The stand-in's cart has no Miles data: no Miles header, no "Add Miles".
        assertTrue(texts().toString(), activity.getString(R.string.add_miles) !in texts())
        ProgramHost.tap(rowWith(R.id.rvCartServices, "Standard Service")!!.findViewById<View>(R.id.tvCartItemRemove))
        assertTrue(ProgramHost.settle { cartIds("cart-j13") == listOf("101", "403") })
        assertTrue("${youPay()} ${texts()}", ProgramHost.settle(20_000) { youPay() == "\u20b92,698" && rowWith(R.id.rvCartServices, "Standard Service") == null })
        // A service booked per tyre shows + and -; + books a second one at the stand-in and the bill counts both.
        ProgramHost.tap(rowWith(R.id.rvCartServices, "Puncture Repair")!!.findViewById<View>(R.id.ivAddCountICF))
        val punctures = { standInCart("cart-j13").getAsJsonArray("all_services").first { it.asJsonObject.get("id").asString == "403" }.asJsonObject.get("count").asInt }
        assertTrue(ProgramHost.settle { punctures() == 2 })
        assertTrue("${youPay()} ${texts()}", ProgramHost.settle(20_000) { youPay() == "\u20b92,897" })
        // A suggested add-on, not in the cart yet, offers Add; Add puts it in the cart.
        val suggested = { rowWith(R.id.rvCartServices, "Regular AC Service")?.findViewById<View>(R.id.tvAddServiceICF) }
        assertTrue(ProgramHost.scrollUntil(activity.findViewById(R.id.rvCartServices), 20_000) { suggested()?.isShown == true })
        ProgramHost.tap(suggested()!!)
        assertTrue(ProgramHost.settle { cartIds("cart-j13") == listOf("101", "403", "201") })
        // "People also book" offers the category's other services; its Add puts one in the cart.
        val brakes = { rowWith(R.id.rvPAB, "Front Brake Pads")?.findViewById<View>(R.id.tvAddServiceIRS) }
        assertTrue(ProgramHost.scrollUntil(activity.findViewById(R.id.rvPAB), 20_000) { brakes()?.isShown == true })
        ProgramHost.tap(brakes()!!)
        assertTrue(ProgramHost.settle { cartIds("cart-j13") == listOf("101", "403", "201", "121") })
        // The voice instructions row offers to record; with the microphone allowed its tap opens the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val record = { activity.findViewById<View>(R.id.clVoiceInstructionCF) }
        assertTrue(ProgramHost.settle { record()?.isShown == true })
        ProgramHost.tap(record()!!)
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        assertTrue(ProgramHost.settle { fm.fragments.any { it is RecordingPopUpFragment } })
        // A tick before the first second asks for three seconds of recording.
        ProgramHost.tap(fm.fragments.filterIsInstance<RecordingPopUpFragment>().single().requireView().findViewById(R.id.icTickVRF))
        assertEquals(activity.getString(R.string.please_record_for_atleast_3_seconds), ShadowToast.getTextOfLatestToast())
    }

    /** Lays [adapter]'s rows out in a list over the running screen, as a screen's list shows them. */
    private fun shown(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity); this.adapter = adapter }
        (activity.window.decorView as android.view.ViewGroup).addView(list)
        assertTrue(ProgramHost.settle(5_000) { list.childCount > 0 })
        return list
    }

    // J13/J15: "people also book" rows and a day's slot groups show the rows their screen hands them, and their taps
    // (plus on a service booked per tyre, a slot) reach the screen with one more of the service and the slot picked.
    @Test
    fun peopleAlsoBookAndSlotGroupRowsShowTheirRowsAndPassTapsOn() {
        startLoggedIn("cart-rows")
        val tapped = mutableListOf<View>()
        val puncture = ServiceDetails().apply { id = "403"; name = "Puncture Repair"; isCountService = 1; count = 1; maxCounts = 4 }
        ProgramHost.tap(shown(PeopleAlsoBookAdapter({ tapped += it }, arrayListOf(puncture))).findViewById(R.id.ivAddCountPABA))
        assertEquals(2, (tapped.single().getTag(R.id.item_service_detail_object) as ServiceDetails).count)
        val slot = TimeSlotModel(isEnable = true, label = "09:00 AM - 11:00 AM")
        tap("09:00 AM - 11:00 AM", shown(MeridiemTimeSlotAdapter({ tapped += it }).apply { submitList(listOf(MeridiemTimeSlot(title = "Morning", slots = listOf(slot)))) }))
        assertEquals(slot, tapped.last().getTag(R.id.model))
    }

    // J13: the tyre count sheet, opened on a service booked per tyre as its opener would, hands a tapped count to the
    // opener's listener and closes.
    @Test
    fun tyreCountSheetHandsTheTappedCountToItsOpener() {
        startLoggedIn("cart-tyres")
        val heard = mutableListOf<Pair<String, Int>>()
        val puncture = CartServices(id = "403", name = "Puncture Repair", type = "tyre", count = 2, maxCounts = 4)
        val sheet = TyreCountBottomSheet().apply { arguments = bundleOf("cartservices" to puncture, "updateType" to "398") }
        sheet.setListener(object : TyreCountBottomSheet.UpdateCartServiceCountListner {
            override fun onUpdateCar(cartServices: CartServices, count: Int) { heard += cartServices.id to count }
        })
        sheet.show((activity as androidx.fragment.app.FragmentActivity).supportFragmentManager, sheet.fragmentTag())
        assertTrue(ProgramHost.settle { sheet.view?.findViewById<View>(R.id.tyreThree)?.isShown == true })
        // Circles 1 to 4 (the service's most), in order, under the price of the 2 booked.
        assertEquals(listOf("\u20b9398", "Quantity :", "1", "2", "3", "4"), ProgramHost.visibleTexts(sheet.requireView()))
        tap("3", sheet.requireView())
        assertEquals(listOf("403" to 3), heard)
        assertEquals("\u20b9597", sheet.requireView().findViewById<TextView>(R.id.price).text.toString())
        assertTrue(ProgramHost.settle { !sheet.isAdded })
    }

    /** From the cart's coupon row to the coupon screen; types [code] and presses the keyboard's done key. */
    private fun typeCouponFromCart(token: String, code: String) {
        openCouponScreen(token)
        val field = activity.findViewById<android.widget.EditText>(R.id.et_coupon_code)
        ProgramHost.tap(field)
        field.setText(code)
        field.onEditorAction(6)
    }

    @Test
    fun unknownCouponShowsTheServersRefusalAndStaysOnTheCouponScreen() {
        typeCouponFromCart("cart-j14", "NOPE")
        assertTrue(ProgramHost.settle { ShadowToast.getTextOfLatestToast() == "Invalid coupon code" })
        assertTrue(top() is CouponFragment)
        assertEquals("", standInCart("cart-j14").get("coupon").asString)
    }

    /** A cart of two services, its coupon row, the coupon screen. */
    private fun openCouponScreen(token: String) {
        serverCartHas(token, "101", "102")
        startLoggedIn(token)
        openCart("Standard Service")
        ProgramHost.tap(activity.findViewById<View>(R.id.rlApplyCoupon))
        assertTrue(texts().toString(), ProgramHost.settle { top() is CouponFragment })
    }

    private fun order(token: String, orderId: String): JsonObject {
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v4/oauth/customer/order_detail?order_id=$orderId")
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use {
            JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
        }
    }

    private fun rows(screen: androidx.fragment.app.Fragment, list: Int): List<View> {
        val rv = screen.requireView().findViewById<RecyclerView>(list)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Basic Service in the cart, its checkout button, then on the payment screen: tomorrow (all its slots open
     * whatever the time of the run), its first slot and the payment method [method]; then Place order.
     */
    private fun checkOutWith(token: String, method: String, vararg more: Pair<String, String>): CartPaymentFragment {
        serverCartHas(token, "101")
        startLoggedIn(token, *more)
        openCart("Basic Service")
        // The cart blocks touches until its own first load (500 ms after it resumes) is answered. Checked out
        // earlier, that load can land after the payment: its handler reads the cart the order screen cleared, goes home.
        assertTrue(ProgramHost.settle { activity.findViewById<View>(R.id.viewTouchBlocker).visibility == View.GONE })
        val checkout = activity.findViewById<TextView>(R.id.tvCheckOutCF)
        assertTrue(ProgramHost.settle { checkout.currentTextColor != activity.getColor(R.color.btnGray) })
        ProgramHost.tap(checkout)
        assertTrue(ProgramHost.settle { top() is CartPaymentFragment })
        val screen = top() as CartPaymentFragment
        val dates = screen.requireView().findViewById<RecyclerView>(R.id.rvDateCPF)
        val times = screen.requireView().findViewById<RecyclerView>(R.id.rvTimeCPF)
        val state = { "dates ${dates.adapter?.itemCount}/${dates.childCount}/${dates.isShown} times ${times.adapter?.itemCount}/${times.childCount}" }
        assertTrue(state(), ProgramHost.settle { (dates.adapter?.itemCount ?: 0) > 1 && times.childCount > 0 })
        // Place order before a slot is picked shakes the slot row, which the user sees.
        val placeOrder = screen.requireView().findViewById<View>(R.id.tvCheckOutCPF)
        ProgramHost.tap(placeOrder)
        val slotRow = screen.requireView().findViewById<View>(R.id.clTimeTextCPF)
        assertTrue(ProgramHost.userCanSee(slotRow) && slotRow.animation != null)
        // Tomorrow's chip shows beside today's.
        val tomorrow = { dates.findViewHolderForAdapterPosition(1)?.itemView }
        assertTrue("${state()} ${tomorrow()?.let { "${it.left}+${it.width}/${dates.width}" }}", ProgramHost.settle { tomorrow()?.let { shownIn(it, dates) } == true })
        ProgramHost.tap(tomorrow()!!)
        assertTrue(state(), ProgramHost.settle { !times.isLayoutRequested && times.childCount > 0 })
        ProgramHost.tap(times.getChildAt(0))
        // A payment method's row, or a UPI app among a method's sub-modes.
        val pay = { views(screen.requireView().findViewById(R.id.rvPaymentMethodCPF)).firstOrNull {
            (it.id == R.id.clHeaderLPCF || it.id == R.id.clPaymentSubHeaderGPCPF || it.id == R.id.clPaymentSubHeaderLPCPF) && it.isShown &&
                views(it).any { t -> t is TextView && t.isShown && t.text.toString() == method } } }
        // The methods lie below the slots: the user scrolls the page down to them.
        val page = screen.requireView().findViewById<View>(R.id.nsvPaymentCPF)
        assertTrue(ProgramHost.settle(60_000) { pay()?.let { shownIn(it, page) } == true || run { page.scrollBy(0, page.height / 3); false } })
        ProgramHost.tap(pay()!!)
        assertTrue(ProgramHost.settle { placeOrder.isEnabled && placeOrder.alpha == 1f && shownIn(placeOrder, screen.requireView()) })
        ProgramHost.tap(placeOrder)
        return screen
    }

    // J15: date, slot and Pay After Service on the payment screen; Place order saves the city address, places the
    // order for that pick-up and opens its status.
    @Test
    fun checkoutPlacesTheOrderForTheChosenSlotAndOpensItsStatus() {
        checkOutWith("cart-j15", "Pay After Service")
        assertTrue(texts().toString(), ProgramHost.settle { top() is OrderDetailPageFragment })
        val placed = order("cart-j15", top()!!.requireArguments().getString("orderId")!!)
        assertEquals(LocalDate.now().plusDays(1).toString(), placed.getAsJsonObject("pick_date").get("\$date").asString)
        assertEquals("09:00 AM - 11:00 AM", placed.get("delivery_time").asString)
        assertEquals("12 Park Street", placed.get("location").asString)
        assertEquals(emptyList<String>(), cartIds("cart-j15"))
    }

    // J16: Pay Online opens the gateway's checkout with the order the stand-in created; the checkout's success
    // callback hands the payment to the queue and the app opens the order's status.
    @Test
    fun payOnlineOpensTheGatewayAndItsSuccessOpensTheOrder() {
        // J15: a UPI app among the payment sub-modes (installed on the phone) is the order's mode.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(
            android.content.pm.PackageInfo().apply {
                packageName = "com.phonepe.app"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.phonepe.app" } })
        val screen = checkOutWith("cart-j16", "PhonePe")
        assertEquals(activity.getString(R.string.continuee), screen.requireView().findViewById<TextView>(R.id.tvCheckOutCPF).text.toString())
        val gateway = nextStartedActivity()
        assertEquals(RazorPayActivity::class.java.name, gateway.component?.className)
        val orderId = gateway.getStringExtra("orderId")!!
        assertEquals("order_rzp$orderId", gateway.getStringExtra("razorpayOrderId"))
        assertEquals("2499", gateway.getStringExtra("orderAmount"))
        assertEquals("upi", order("cart-j16", orderId).get("sub_payment_mode").asString)

        val payment = Robolectric.buildActivity(RazorPayActivity::class.java, gateway).setup().get()
        payment.onPaymentSuccess("pay_test1")
        assertTrue(payment.isFinishing)
        shadowOf(activity).receiveResult(gateway, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        assertTrue(texts().toString(), ProgramHost.settle { top() is OrderDetailPageFragment })
        assertEquals(orderId, top()!!.requireArguments().getString("orderId"))
        var task: DataSnapshot? = null
        FirebaseDatabase.getInstance().getReference("queue/tasks").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { task = snapshot.children.lastOrNull() }
            override fun onCancelled(error: DatabaseError) {}
        })
        assertTrue(ProgramHost.settle(5_000) { task != null })
        assertEquals("order_rzp$orderId", task!!.child("razorpayOrderID").value)
        assertEquals("pay_test1", task!!.child("paymentSuccess").value)
        // The payment screen confirmed the payment: the order is paid and the cart emptied.
        assertEquals(emptyList<String>(), cartIds("cart-j16"))
    }

    // J16: a failed payment leaves the user on the payment screen with the failure sheet; its retry opens the
    // gateway again for the same order.
    @Test
    fun failedPaymentOffersARetryOfTheSameOrder() {
        checkOutWith("cart-j16f", "Pay Online")
        val started = nextStartedActivity()
        val payment = Robolectric.buildActivity(RazorPayActivity::class.java, started).setup().get()
        payment.onPaymentError(0, "Payment cancelled by user")
        shadowOf(activity).receiveResult(started, shadowOf(payment).resultCode, shadowOf(payment).resultIntent)
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val sheet = { fm.fragments.filterIsInstance<cyvirel.view.bottomsheet.PaymentFailureBottomSheetFragment>().firstOrNull { it.view != null } }
        assertTrue(ProgramHost.settle { sheet() != null })
        assertTrue(top() is CartPaymentFragment)
        ProgramHost.tap(sheet()!!.requireView().findViewById<View>(R.id.tv_retry_PFBS))
        val retry = nextStartedActivity()
        assertEquals(RazorPayActivity::class.java.name, retry.component?.className)
        assertEquals(started.getStringExtra("orderId"), retry.getStringExtra("orderId"))
        assertEquals(listOf("101"), cartIds("cart-j16f"))
    }

    // J14: a coupon the cart qualifies for is applied at the server; back on the cart the success popup shows the
    // server's coupon message and the bill takes its discount off.
    @Test
    fun validCouponIsAppliedAndTheCartBillTakesItsDiscountOff() {
        typeCouponFromCart("cart-j14ok", "SAVE10")
        assertTrue(ProgramHost.settle { top() is CartFragment && ShadowDialog.getLatestDialog()?.isShowing == true })
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("Coupon SAVE10 applied", popup.findViewById<TextView>(R.id.tvCouponDSCN).text.toString())
        assertEquals("SAVE10", standInCart("cart-j14ok").get("coupon").asString)
        ProgramHost.tap(popup.findViewById<View>(R.id.cvOkThanksDCNS))
        assertTrue("${youPay()} ${texts()}", ProgramHost.settle(20_000) { !popup.isShowing && youPay() == "\u20b95,898" })
        // The applied coupon's cross takes it off at the stand-in and off the bill.
        ProgramHost.tap(activity.findViewById<View>(R.id.ivRemoveCoupon))
        assertTrue(ProgramHost.settle { standInCart("cart-j14ok").get("coupon").asString == "" })
        assertTrue("${youPay()} ${texts()}", ProgramHost.settle(20_000) { youPay() == "\u20b96,398" })
    }

    // J14: the coupon screen's wallet row applies the wallet's balance at the stand-in; the cart's bill takes it off.
    @Test
    fun walletCreditsFromTheCouponScreenComeOffTheBill() {
        openCouponScreen("cart-j14w")
        val apply = { views(top()!!.requireView()).firstOrNull { it.id == R.id.tvApplyCouponCF && it.isShown } }
        assertTrue(texts().toString(), ProgramHost.settle { apply() != null })
        ProgramHost.tap(apply()!!)
        assertTrue(ProgramHost.settle { standInCart("cart-j14w").get("gom_discount").asDouble == 150.0 })
        assertTrue("${youPay()} ${texts()}", ProgramHost.settle(20_000) { youPay() == "\u20b96,248" })
    }

    // J14: a coupon's View Details opens its terms sheet, whose Apply applies that coupon at the stand-in.
    @Test
    fun couponDetailsSheetAppliesItsCoupon() {
        openCouponScreen("cart-j14d")
        assertTrue(texts().toString(), "Coupons and offers" in texts())
        tap("10% off up to 500 View Details")
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val sheet = { fm.fragments.filterIsInstance<CouponsBottomSheet>().firstOrNull { it.view != null } }
        assertTrue(ProgramHost.settle { sheet() != null })
        ProgramHost.tap(sheet()!!.requireView().findViewById(R.id.tv_apply_coupon_ICB))
        assertTrue(ProgramHost.settle { standInCart("cart-j14d").get("coupon").asString == "SAVE10" })
    }

    // J17: in a city not served, Place order offers to refer a workshop; the referral reaches the server, which takes
    // the cart over, and OK on the thank-you dialog empties the cart kept on the phone.
    @Test
    fun cityNotServedRefersAWorkshopAndTheCartGoesWithIt() {
        checkOutWith("cart-j17", "Pay After Service", "city_is_available" to "false")
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val sheet = { fm.fragments.filterIsInstance<ServiceNotAvailableBottomSheet>().firstOrNull { it.view != null } }
        assertTrue(ProgramHost.settle { sheet() != null })
        ProgramHost.tap(sheet()!!.requireView().findViewById<View>(R.id.tv_reffer_workshop))
        assertTrue(ProgramHost.settle { top() is ReferWorkshopFragment })
        val form = top()!!.requireView()
        form.findViewById<android.widget.EditText>(R.id.etWorkshopName).setText("Sharma Motors")
        form.findViewById<android.widget.EditText>(R.id.etWorkshopNumber).setText("9876543210")
        form.findViewById<android.widget.EditText>(R.id.etWorkshopAddress).setText("4 Mall Road")
        ProgramHost.tap(form.findViewById<View>(R.id.relSubmit))
        val thanks = { (fm.findFragmentByTag("dialog") as? WorkshopReferDialogFragment)?.view }
        assertTrue(ProgramHost.settle { thanks() != null })
        assertEquals(emptyList<String>(), cartIds("cart-j17"))
        val localCart = { org.koin.core.context.GlobalContext.get().get<cyvirel.network.retrofit.DBQuery>().cartServicesCount() }
        assertTrue(localCart() > 0)
        ProgramHost.tap(thanks()!!.findViewById<View>(R.id.tvOkay))
        assertTrue(ProgramHost.settle(5_000) { localCart() == 0 })
        // OK returns to Home.
        assertTrue(texts().toString(), ProgramHost.settle { top() is cyvirel.view.fragment.bottom.BottomFragment && "Periodic Services" in texts() })
    }

    private fun post(path: String, body: String, token: String? = null): JsonObject {
        val request = Request.Builder().url(ProgramHost.standIn.baseUrl() + path)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(body.toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    // J03: a guest's cart asks to log in; the phone is verified by OTP, the app restarts logged in on the cart
    // (the login's deep link), and the guest's service is now in the account's cart.
    @Test
    fun guestLogsInFromTheCartAndComesBackToItsCart() {
        val phone = "9876500031"
        post("v2/send_otp", """{"number":"$phone"}""")
        val earlier = post("v2/verify_login", """{"number":"$phone","otp":"${ProgramHost.standIn.lastOtp(phone)}"}""")
        val oldToken = earlier["data"].asJsonObject["access_token"].asJsonObject["token"].asString
        post("v1/oauth/customer/update_profile", """{"name":"Asha Rao","email":"asha@example.com"}""", oldToken)

        ProgramHost.save("address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "111",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
        controller = ProgramHost.launch()
        assertTrue(texts().toString(), ProgramHost.settle { "Periodic Services" in texts() })
        openDeepLink("cyvirel.retail://app/?pagename=addtocart&category_id=1&service_id=101")
        assertTrue(texts().toString(), ProgramHost.settle { top() is CartFragment && "Basic Service" in texts() })
        ProgramHost.tap(activity.findViewById<View>(R.id.tvContinueWithLoginCF))
        assertTrue(ProgramHost.settle { activity.findViewById<View>(R.id.bt_next) != null })
        activity.findViewById<android.widget.EditText>(R.id.mobile_number).setText(phone)
        ProgramHost.tap(activity.findViewById<View>(R.id.bt_next))
        val boxes = { activity.findViewById<android.view.ViewGroup>(R.id.editText_layout) }
        assertTrue(ProgramHost.settle { (boxes()?.childCount ?: 0) == 4 })
        ProgramHost.standIn.lastOtp(phone)!!.forEachIndexed { i, d -> (boxes().getChildAt(i) as android.widget.EditText).setText(d.toString()) }

        val restart = nextStartedActivity()
        assertEquals(HomeActivity::class.java.name, restart.component?.className)
        val token = ProgramHost.prefs().getString("access_token", "")!!
        assertTrue(token.isNotEmpty())
        controller!!.pause().stop().destroy()
        controller = Robolectric.buildActivity(HomeActivity::class.java, restart).setup()
        assertTrue(texts().toString(), ProgramHost.settle { top() is CartFragment && "Basic Service" in texts() })
        assertEquals(listOf("101"), cartIds(token))
    }
}
