package cyvirel.view.fragment.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.fragment.OrderRescheduleFragment
import cyvirel.view.fragment.bottom.OngoingOrderFragment
import cyvirel.view.fragment.bottom.UserAccountFragment
import cyvirel.view.fragment.chatandfaq.HelpAndChatFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

// The order jobs (J18-J24): an order placed from the cart on the stand-in, then the Help tab, the order
// history, the order detail and what the detail offers (cancel, driver tracking), the history's rating; the
// reschedule screen has no button in the app and is reached by its link.
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    private var controller: ActivityController<out Activity>? = null
    /** One account per test on the shared stand-in. */
    private val token = "order-jobs-" + java.util.UUID.randomUUID()

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun activity() = controller!!.get()

    private fun call(method: String, path: String, body: String?): JSONObject {
        val json = "application/json".toMediaType()
        val req = Request.Builder().url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody(json)).build()
        OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** An order placed as the cart places it: Basic Service in the cart, checkout with a pick-up slot, pay after service. */
    private fun placeOrder(date: String = "2030-01-15"): String {
        call("POST", "v2/oauth/customer/add_to_cart_v4", """{"user_id":"1","pickup_mode":"pickup","services":[{"id":"101","count":"1"}]}""")
        val placed = call("POST", "v4/oauth/customer/checkout",
            """{"address":{"id":"1","address_1":"12 Park Street"},"pick_date":"$date","time_slot":"10:00 AM - 12:00 PM","payment_mode":"cash"}""")
        return placed.getJSONObject("data").getString("id")
    }

    private fun start() {
        // The order's status texts and FAQ come from the assistant's fixed host, served on port 443.
        ProgramHost.standIn.startHttps(443, java.nio.file.Path.of(System.getProperty("javax.net.ssl.trustStore")).parent)
        ProgramHost.save("access_token" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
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

    private fun click(type: Class<out Fragment>, id: Int) = ProgramHost.tap(shown(type)!!.requireView().findViewById<View>(id))

    /** Account tab, then its order history entry, as the user opens the history. */
    private fun openHistory(): List<String> {
        ProgramHost.tapTab(activity(), 7)
        ProgramHost.settle(10_000) { shown(UserAccountFragment::class.java) != null }
        click(UserAccountFragment::class.java, R.id.tv_orderListUAF)
        return settleOn(OrderListingFragment::class.java, "Basic Service")
    }

    // J18: the Help tab lists the order in progress: its service, pick-up slot, amount and status; its card opens
    // the order's status screen for that order. Below the orders, Go to my car opens the car's page and the FAQ card
    // the help chat, which its back arrow leaves for the tab.
    @Test
    fun helpTabTracksTheOngoingOrder() {
        val orderId = placeOrder()
        start()
        ProgramHost.tapTab(activity(), 1)
        val texts = settleOn(OngoingOrderFragment::class.java, "Basic Service")
        assertTrue(texts.toString(), texts.containsAll(listOf("Order Placed", "₹2499/-", "Basic Service")))
        assertTrue(texts.toString(), texts.any { it.contains("15 Jan 2030") })
        val opened = { key: String -> cyvirel.retail.utils.FragmentFactory.fragment(key, null)!!.javaClass.let { type ->
            ProgramHost.settle(10_000) { ProgramHost.topScreen(activity())?.javaClass == type } } }
        val back = { activity().onBackPressed(); ProgramHost.settle(10_000) { shown(OngoingOrderFragment::class.java) != null } }
        click(OngoingOrderFragment::class.java, R.id.clGoToCarOGF)
        assertTrue(opened("CARS") && back())
        ProgramHost.tap(children(OngoingOrderFragment::class.java, R.id.rvOnGoingOrderOGHF)[0])
        val detail = settleOn(OrderDetailPageFragment::class.java, orderId)
        assertTrue(detail.toString(), detail.contains(orderId) && back())
        click(OngoingOrderFragment::class.java, R.id.tvFaq)
        assertTrue(opened("HELP_CHAT"))
        click(HelpAndChatFragment::class.java, R.id.toolBarBack)
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity()) !is HelpAndChatFragment && shown(OngoingOrderFragment::class.java) != null })
    }

    // J19: Account -> Order history lists the placed order with its amount and status; its back arrow leaves it.
    @Test
    fun orderHistoryListsThePlacedOrder() {
        val orderId = placeOrder()
        start()
        val texts = openHistory()
        val shown = texts.joinToString(" | ")
        listOf("Order ID: $orderId", "Total ₹2499.0/-", "15 Jan 2030", "Basic Service").forEach { assertTrue(shown, shown.contains(it)) }
        // The history's toolbar heads the screen; its back arrow returns to the Account tab.
        val screen = shown(OrderListingFragment::class.java)!!.requireView()
        assertTrue(ProgramHost.atTop(screen.findViewById(R.id.backBtnTBH), screen))
        click(OrderListingFragment::class.java, R.id.backBtnTBH)
        assertTrue(ProgramHost.settle(10_000) { shown(OrderListingFragment::class.java) == null })
    }

    /** Account tab, history, then the order's row, as the user opens an order's detail. */
    private fun openDetail(orderId: String): List<String> {
        openHistory()
        click(OrderListingFragment::class.java, R.id.clOrderItem)
        return settleOn(OrderDetailPageFragment::class.java, orderId)
    }

    // J20: tapping the order in the history opens its detail, loaded from the server for that order id, with
    // its services, the day it was booked, the pick-up mode chosen on the cart and the GST row; a GST number typed
    // there is saved for the account.
    @Test
    fun orderDetailOpensFromTheHistoryAndSavesTheGstNumber() {
        val orderId = placeOrder()
        start()
        openDetail(orderId)
        val wanted = listOf(orderId, "Order Placed", "Basic Service", "₹2,499", "Walk out mode", "Pay after service")
        val texts = settleOn(OrderDetailPageFragment::class.java, *wanted.toTypedArray())
        assertTrue(texts.toString(), texts.containsAll(wanted))
        val today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH))
        assertTrue(texts.toString(), texts[texts.indexOf("Booked on") + 1].startsWith(today))
        // Its bill comes once the car is serviced: the placed order offers none.
        assertFalse(texts.toString(), "Download bill" in texts)
        val detail = shown(OrderDetailPageFragment::class.java)!!.requireView()
        // Nothing is paid yet (pay after service): the summary heads the amount as still to be paid.
        val owed = { detail.findViewById<android.widget.TextView>(R.id.tv_outer_order_total_title_o_s_l) }
        assertTrue(ProgramHost.scrollUntil(detail.findViewById(R.id.rvODPF), 10_000) { owed()?.isShown == true })
        assertEquals("To be paid", owed().text.toString())
        // The GST row stands below the order's summary: the user scrolls the detail down to it.
        assertTrue(ProgramHost.scrollUntil(detail.findViewById(R.id.rvODPF), 10_000) {
            detail.findViewById<View>(R.id.cv_GST_header_ODF)?.isShown == true
        })
        ProgramHost.tap(detail.findViewById<View>(R.id.cv_GST_header_ODF))
        detail.findViewById<EditText>(R.id.et_GST).setText("29ABCDE1234F1Z5")
        // The field's save icon shows once the opened row is laid out again.
        val save = { detail.findViewById<View>(R.id.til_GST_ODF).findViewById<View>(com.google.android.material.R.id.text_input_end_icon) }
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.userCanSee(save()) })
        ProgramHost.tap(save())
        assertTrue(ProgramHost.settle(20_000) { stored(orderId).getString("customer_gst") == "29ABCDE1234F1Z5" })
    }

    /** Opens a link through the app's router, as a push or a shared link does. */
    private fun link(query: String) =
        (ProgramHost.topScreen(activity()) as BaseWrapperFragment<*>).redirectGeneralURL("https://app.example?pagename=$query")

    private fun stored(orderId: String) = call("GET", "v4/oauth/customer/order_detail?order_id=$orderId", null).getJSONObject("data")

    private fun children(type: Class<out Fragment>, list: Int): List<View> {
        val rv = shown(type)?.view?.findViewById<RecyclerView>(list) ?: return emptyList()
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /** On the reschedule screen: tomorrow (all its slots still open, whatever the time of the run), its first slot, confirm. */
    private fun pickTomorrowsFirstSlot() {
        val screen = OrderRescheduleFragment::class.java
        val dates = { shown(screen)?.view?.findViewById<RecyclerView>(R.id.rvDateORF) }
        assertTrue(ProgramHost.settle(30_000) { (dates()?.adapter?.itemCount ?: 0) > 1 && children(screen, R.id.rvTimeORF).isNotEmpty() })
        // No token to pre-pay: the pre-payment switch stays hidden.
        assertTrue(!shown(screen)!!.requireView().findViewById<View>(R.id.includePrePaymentORF).isShown)
        dates()!!.scrollToPosition(1)
        ProgramHost.settle(2_000) { dates()!!.findViewHolderForAdapterPosition(1) != null }
        ProgramHost.tap(dates()!!.findViewHolderForAdapterPosition(1)!!.itemView)
        ProgramHost.settle(2_000) { false }
        ProgramHost.tap(children(screen, R.id.rvTimeORF)[0])
        // The picked slot shows its time once, in white on its filled box; the other slots in dark text.
        val slot = { i: Int -> children(screen, R.id.rvTimeORF)[i] }
        val color = { i: Int -> slot(i).findViewById<android.widget.TextView>(R.id.title).currentTextColor }
        assertTrue(ProgramHost.settle(5_000) { color(0) == android.graphics.Color.WHITE })
        assertEquals(listOf("09:00 AM - 11:00 AM"), ProgramHost.visibleTexts(slot(0)))
        val fill = (slot(0).background as android.graphics.drawable.GradientDrawable).color!!.defaultColor
        assertTrue(fill != android.graphics.Color.WHITE && color(1) != android.graphics.Color.WHITE)
        click(screen, R.id.tvCheckOutORF)
    }

    // J21: the reschedule link opens the slots; picking tomorrow's first slot moves the pick-up on the server.
    @Test
    fun rescheduleMovesThePickUp() {
        val orderId = placeOrder()
        start()
        link("ORDER_RESCHEDULE&order_id=$orderId")
        pickTomorrowsFirstSlot()
        assertTrue(ProgramHost.settle(30_000) { stored(orderId).getInt("status_id") == 10 })
        val tomorrow = java.time.LocalDate.now().plusDays(1)
        assertEquals(tomorrow.toString(), stored(orderId).getJSONObject("pick_date").getString("\$date"))
        assertEquals("09:00 AM - 11:00 AM", stored(orderId).getString("delivery_time"))
    }

    private fun openCancelDialog(orderId: String) {
        openDetail(orderId)
        click(OrderDetailPageFragment::class.java, R.id.tvCancelOrder)
        assertTrue(ProgramHost.settle(10_000) { children(CancelOrderDialog::class.java, R.id.rvIssues).size == 3 })
    }

    // J22: Cancel on the order detail asks why; the chosen reason cancels the order on the server.
    @Test
    fun cancelFromTheDetailCancelsTheOrder() {
        val orderId = placeOrder()
        start()
        openCancelDialog(orderId)
        ProgramHost.tap(children(CancelOrderDialog::class.java, R.id.rvIssues)[2].findViewById<View>(R.id.tvCarProblemsICP))
        click(CancelOrderDialog::class.java, R.id.tvYesLD)
        assertTrue(ProgramHost.settle(30_000) { shown(CancelOrderDialog::class.java) == null })
        val order = stored(orderId)
        assertEquals(0, order.getInt("status_id"))
        assertEquals("Order cancelled", order.getString("status_text"))
        // The detail, loaded again, heads the order as cancelled.
        val texts = settleOn(OrderDetailPageFragment::class.java, "Cancelled")
        assertTrue(texts.toString(), "Cancelled" in texts && "Order Placed" !in texts)
    }

    // J23: an order whose pick-up day has passed is serviced; the Rate order words of its row in the history open
    // the rating, which loads the feedback questions, and the stars and a remark given there are saved for the order.
    @Test
    fun ratingOfAServicedOrderIsSavedFromTheHistory() {
        val orderId = placeOrder(java.time.LocalDate.now().minusDays(2).toString())
        start()
        openHistory()
        assertEquals(50, stored(orderId).getInt("status_id"))
        ProgramHost.tap(children(OrderListingFragment::class.java, R.id.rv_order_history)[0].findViewById<View>(R.id.rlRateOrder))
        val screen = RateOurServiceFragment::class.java
        settleOn(screen, "How was your service?")
        val view = shown(screen)!!.requireView()
        view.findViewById<RatingBar>(R.id.ratingBarROSF).rating = 4f
        view.findViewById<EditText>(R.id.etFeedbackROSF).setText("Quick pick-up")
        ProgramHost.tap(view.findViewById<View>(R.id.tv_sumbit_feedback_ROSF))
        assertTrue(ProgramHost.settle(30_000) { shown(screen) == null })
        val feedback = stored(orderId).getJSONObject("order_feedback")
        assertEquals(4, feedback.getInt("no_of_stars"))
        assertEquals("Quick pick-up", feedback.getString("feedback_remark"))
    }

    // J20: a serviced order's detail offers its bill; the tap asks which bill and downloads the one picked from the server.
    @Test
    fun servicedOrderBillOpensItsDownload() {
        val day = java.time.LocalDate.now().minusDays(2)
        val orderId = placeOrder(day.toString())
        start()
        openDetail(orderId)
        // Its header tells the pick-up day of the order.
        val picked = day.format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.getDefault()))
        val texts = settleOn(OrderDetailPageFragment::class.java, picked)
        assertTrue(texts.toString(), picked in texts)
        val bill = { shown(OrderDetailPageFragment::class.java)!!.requireView().findViewById<View>(R.id.rlDownloadBilll) }
        // The bill row stands below the order's summary: the user scrolls the detail down to it.
        val list = shown(OrderDetailPageFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rvODPF)
        assertTrue(ProgramHost.scrollUntil(list, 10_000) { bill()?.isShown == true })
        ProgramHost.tap(bill())
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        ask.listView.performItemClick(null, 0, 0)
        assertTrue(ProgramHost.settle(20_000) { ShadowToast.getTextOfLatestToast() == "File downloaded successfully" })
    }

    // J24: on the pick-up day the detail shows the driver's icon, which opens the live tracking of that driver
    // (the map's drawing is the host's boundary).
    @Test
    fun driverTrackingOpensFromTheOrderOnItsPickUpDay() {
        val orderId = placeOrder(java.time.LocalDate.now().toString())
        start()
        openDetail(orderId)
        val icon = { shown(OrderDetailPageFragment::class.java)!!.requireView().findViewById<View>(R.id.ivImgBtmDriver) }
        assertTrue(ProgramHost.settle(10_000) { icon().isShown })
        ProgramHost.tap(icon())
        val texts = settleOn(DriverTrackingFragment::class.java, "Ravi Kumar")
        assertTrue(texts.toString(), texts.any { it.startsWith("Your driver is on the way") })
    }

    // Rule: the cancel dialog sends nothing until a reason is chosen; it stays open and the order stays active.
    @Test
    fun cancelWithoutAReasonKeepsTheOrder() {
        val orderId = placeOrder()
        start()
        openCancelDialog(orderId)
        click(CancelOrderDialog::class.java, R.id.tvYesLD)
        ProgramHost.settle(2_000) { false }
        assertTrue(shown(CancelOrderDialog::class.java) != null)
        assertEquals(5, stored(orderId).getInt("status_id"))
    }

    // Error path: a cancelled order can't be rescheduled; the app shows the server's reason and nothing moves.
    @Test
    fun rescheduleOfACancelledOrderShowsTheServersError() {
        val orderId = placeOrder()
        call("POST", "v1/oauth/customer/order_cancel_by_user", """{"order_id":"$orderId","remark":"Plans changed"}""")
        start()
        link("ORDER_RESCHEDULE&order_id=$orderId")
        pickTomorrowsFirstSlot()
        assertTrue(ProgramHost.settle(30_000) { ShadowToast.getTextOfLatestToast() == "This order can no longer be rescheduled" })
        assertEquals("2030-01-15", stored(orderId).getJSONObject("pick_date").getString("\$date"))
    }

    // J22: the return sheet of a delivered item (no screen or link of the app opens it: the order's return offer is
    // shown by its sheet key, as the app's sheets are); a reason that asks for photos opens the detail, and Return
    // raises the return on the server, which the reloaded detail shows on its escalation card (the photo pick is
    // the camera or gallery app's, outside).
    @Test
    fun returnWithAReasonIsRaisedOnTheOrder() {
        val orderId = placeOrder()
        start()
        openReturnDetail(orderId)
        val returns = cyvirel.view.bottomsheet.OrderReturnBottomSheetFragment::class.java
        val detail = cyvirel.view.bottomsheet.OrderReturnDetailBottomSheetFragment::class.java
        val texts = settleOn(detail, "Seat cover arrived torn")
        assertTrue(texts.toString(), "Seat cover arrived torn" in texts)
        click(detail, R.id.tvReturnBRD)
        assertTrue(ProgramHost.settle(30_000) { shown(detail) == null && shown(returns) == null })
        val raised = stored(orderId).getJSONObject("escalations")
        assertEquals("Seat cover arrived torn", raised.getString("remark"))
        assertEquals(13, raised.getInt("source_id"))
        val list = shown(OrderDetailPageFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rvODPF)
        assertTrue(ProgramHost.scrollUntil(list, 20_000) { textsOf(OrderDetailPageFragment::class.java).contains("Return requested") })
        assertTrue(textsOf(OrderDetailPageFragment::class.java).contains(raised.getString("escalation_id")))
    }

    /** The order's return sheet, shown by its sheet key, and its reason that asks for photos, which opens the detail. */
    private fun openReturnDetail(orderId: String) {
        openDetail(orderId)
        val offer = cyvirel.view.model.order.OrderReturnCancelModel(buttonText = "Return item", title = "Why return it?",
            isCancelOrder = false, reasons = listOf(cyvirel.view.model.order.ReturnReason("Seat cover arrived torn", takeImages = true),
                cyvirel.view.model.order.ReturnReason("Wrong size", takeImages = false)))
        val sheet = cyvirel.retail.utils.FragmentFactory.bottomSheetFragment("ORDER_RETURN_BOTTOMSHEET",
            androidx.core.os.bundleOf("ORDER_CANCEL_RETURN" to offer, "orderId" to orderId))!!
        (activity() as cyvirel.retail.utils.FragmentNavigation).showBottomSheetDialog(activity() as FragmentActivity, sheet)
        val returns = cyvirel.view.bottomsheet.OrderReturnBottomSheetFragment::class.java
        assertTrue(ProgramHost.settle(10_000) { children(returns, R.id.rvReasonBRI).size == 2 })
        ProgramHost.tap(children(returns, R.id.rvReasonBRI)[0])
    }

    // Rule: a photo started on the camera and cancelled there adds no photo to the return (only the two add buttons stay).
    @Test
    fun cancelledCameraAddsNoPhotoToTheReturn() {
        val orderId = placeOrder()
        start()
        openReturnDetail(orderId)
        val detail = cyvirel.view.bottomsheet.OrderReturnDetailBottomSheetFragment::class.java
        val photos = { shown(detail)?.view?.findViewById<RecyclerView>(R.id.rvImageBRD) }
        assertTrue(ProgramHost.settle(10_000) { photos()?.adapter?.itemCount == 2 })
        shadowOf(activity().application).grantPermissions(android.Manifest.permission.CAMERA)
        // The camera button is the row's last item, one screen wide: the user scrolls the row to it.
        photos()!!.scrollToPosition(1)
        assertTrue(ProgramHost.settle(2_000) { photos()!!.findViewHolderForAdapterPosition(1) != null })
        ProgramHost.tap(photos()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.iv_image_HII))
        val camera = shadowOf(activity()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, camera.intent.action)
        shadowOf(activity()).receiveResult(camera.intent, Activity.RESULT_CANCELED, null)
        ProgramHost.settle(2_000) { false }
        assertEquals(2, photos()!!.adapter!!.itemCount)
    }
}
