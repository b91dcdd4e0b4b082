/*
 * Runs the FASTag recharge flow end to end in the real activity under Robolectric. Each test saves
 * a logged-in session, launches the app and waits for home, then taps the Store tab's tile to
 * reach FastagCarDetailFragment. The helpers build on each other: openFastag calls startLoggedIn
 * and tapFastagTile, and openRechargeCart goes on from openFastag. Every wait goes through
 * ProgramHost.settle, whose Boolean result is asserted. The one piece of shared state is
 * controller, which startLoggedIn sets and tearDown hands back after every test.
 */
package cyvirel.view.fragment.fastag

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import cyvirel.retail.HomeActivity
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.fragment.cart.CartPaymentFragment

// Job J50 (FASTag recharge): provider and vehicle, the recharge cart, amount chips and limits, coupon, online payment.
// FASTag opens from the Store tab's value-added tiles.
@RunWith(RobolectricTestRunner::class)
class UtilsJobsTest {

    /**
     * Stays null until startLoggedIn launches the app, and the activity getter uses !!, so any
     * helper called before launch throws.
     */
    private var controller: ActivityController<out Activity>? = null

    /**
     * Runs after every test, including failed ones, with whatever controller the test left, which
     * is null if the test failed before launch.
     */
    @After
    fun tearDown() = ProgramHost.finish(controller)

    private val activity get() = controller!!.get()

    /**
     * Collects the whole window's visible texts; tests use them for containment checks and as
     * assertion messages.
     */
    private fun texts() = ProgramHost.visibleTexts(activity.window.decorView)

    private fun startLoggedIn(token: String) {
        // The session must be saved before launch so the app starts logged in with a car and city
        // chosen; the registration saved here is what openRechargeCart later expects to see in the
        // cart.
        ProgramHost.save("access_token" to token, "user_id" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1",
            "selectedCar" to "Swift", "selectedBrand" to "Maruti Suzuki", "selectedFuelType" to "Petrol",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209",
            "selectedCarRegistration" to "DL01AB1234")
        controller = ProgramHost.launch()
        // Kotlin evaluates the message argument before settle runs, so it shows the screen's texts
        // from before the wait.
        assertTrue(texts().toString(), ProgramHost.settle {
            activity.findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE && "Periodic Services" in texts()
        })
    }

    /**
     * Lists the view and all its descendants depth-first, parent first; a group with two leaf
     * children yields three views.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the Store tab (by its label) and then its FASTag tile (the tile whose link the server gave). */
    private fun tapFastagTile() {
        val nav = views(activity.window.decorView).filterIsInstance<com.google.android.material.bottomnavigation.BottomNavigationView>().first()
        // Finds the tab by its localized title, so the result does not depend on the menu order.
        val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == activity.getString(R.string.go_store) }
        ProgramHost.tap(nav.findViewById(item.itemId))
        // Searches the tree again on every call, because the tile may only appear or be rebuilt
        // once the server's tiles have loaded.
        val tile = { views(activity.window.decorView).firstOrNull {
            it.id == R.id.iv_image_holder && it.getTag(R.id.video_url) == "cyvirel.retail://app/?pagename=FastagCarDetail" } }
        assertTrue(ProgramHost.settle(20_000) { tile()?.isShown == true })
        ProgramHost.tap(tile()!!)
    }

    private fun top() = ProgramHost.topScreen(activity)

    private fun openFastag(token: String) {
        startLoggedIn(token)
        tapFastagTile()
        assertTrue(texts().toString(), ProgramHost.settle { top() is FastagCarDetailFragment && "Recharge your FASTag" in texts() })
    }

    /**
     * Takes the most recently added dialog fragment whose dialog is showing, or null if none is
     * showing.
     */
    private fun sheet(): DialogFragment? = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    @Test
    fun pickedProviderAndCarNumberOpenTheRechargeCart() {
        openFastag("fastag-j50")
        val screen = top()!!.requireView()
        ProgramHost.tap(screen.findViewById<View>(R.id.viewPaymentProviderFastTag))
        // Waits until the provider list holds exactly three rows.
        assertTrue(ProgramHost.settle(10_000) { sheet()?.dialog?.findViewById<RecyclerView>(R.id.rvProviderFastTag)?.childCount == 3 })
        val rows = sheet()!!.dialog!!.findViewById<RecyclerView>(R.id.rvProviderFastTag)
        // Picks the second row, which the next wait expects to fill the provider field with "HDFC
        // Bank FASTag".
        ProgramHost.tap(rows.getChildAt(1).findViewById<View>(R.id.clProvidersFastTag))
        assertTrue(ProgramHost.settle(10_000) {
            screen.findViewById<EditText>(R.id.etPaymentProviderFastTag).text.toString() == "HDFC Bank FASTag"
        })
        // The number is typed in lower case; the cart is expected to show it upper-cased, as
        // UP32GH5566.
        screen.findViewById<EditText>(R.id.etCarRegNumberFastTag).setText("up32gh5566")
        ProgramHost.tap(screen.findViewById<View>(R.id.tvProceedFastTag))
        assertTrue(texts().toString(), ProgramHost.settle { top() is FastagCartFragment && "UP32GH5566" in texts() })
        assertTrue(texts().toString(), "HDFC Bank FASTag" in texts())
        val cart = top()!!.requireView()
        // The car's name lies whole within its row.
        val name = cart.findViewById<View>(R.id.ivCarTextFastTag)
        // The name's top and bottom must lie within 0 and its parent's height.
        assertTrue(name.top >= 0 && name.bottom <= (name.parent as View).height)
        // The cart opens with an amount of 500 before any chip is tapped.
        assertEquals("500", cart.findViewById<EditText>(R.id.etAmountFastTag).text.toString())
        // The ₹1000 chip of the recommended amounts, scrolled to.
        val chips = cart.findViewById<RecyclerView>(R.id.rvRechargerAmtFastTag)
        assertTrue(ProgramHost.settle { chips.adapter?.itemCount == 3 })
        // The amounts stand side by side.
        assertTrue(chips.childCount > 1)
        // The third chip may lie off screen, so it is scrolled to, and its holder is waited for
        // before the tap.
        chips.scrollToPosition(2)
        assertTrue(ProgramHost.settle { chips.findViewHolderForAdapterPosition(2) != null })
        ProgramHost.tap(chips.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.clRechargeItemFastTAg))
        // The chip shows the amount formatted as ₹1,000, while the field holds the plain digits
        // 1000.
        assertTrue(texts().toString(), ProgramHost.settle(10_000) { "₹1,000" in texts() })
        assertEquals("1000", cart.findViewById<EditText>(R.id.etAmountFastTag).text.toString())
    }

    /**
     * Leaves the registration saved at login in place, so the cart shows DL01AB1234.
     */
    private fun openRechargeCart(token: String) {
        openFastag(token)
        ProgramHost.tap(top()!!.requireView().findViewById<View>(R.id.tvProceedFastTag))
        assertTrue(texts().toString(), ProgramHost.settle { top() is FastagCartFragment && "DL01AB1234" in texts() })
    }

    @Test
    fun couponFromTheCartTakesItsDiscountOffOnce() {
        openRechargeCart("fastag-j50-coupon")
        ProgramHost.tap(activity.findViewById<View>(R.id.rlApplyCoupon))
        assertTrue(ProgramHost.settle { top() is cyvirel.view.fragment.cart.FastagCouponFragment })
        val field = activity.findViewById<EditText>(R.id.et_coupon_code)
        field.setText("fastag50")
        // 6 is EditorInfo.IME_ACTION_DONE, which submits the code as the keyboard's Done key
        // would.
        field.onEditorAction(6)
        // The cart comes back with the server's discount (₹500 - ₹50); while the coupon result was posted
        // again and again, the main looper never went idle and this wait hung.
        assertTrue(texts().toString(), ProgramHost.settle(20_000) { top() is FastagCartFragment && "₹450" in texts() })
    }

    @Test
    fun payOnlineChecksTheRechargeOutAtTheGateway() {
        openRechargeCart("fastag-j50-pay")
        ProgramHost.tap(activity.findViewById<View>(R.id.tvCheckOutCF))
        assertTrue(ProgramHost.settle { top() is CartPaymentFragment })
        val screen = top()!!.requireView()
        val methods = screen.findViewById<RecyclerView>(R.id.rvPaymentMethodCPF)
        // Looks the row up again on every call, because the payment rows may be bound only after
        // the methods load.
        val pay = { (0 until methods.childCount).map(methods::getChildAt)
            .firstOrNull { it.findViewById<android.widget.TextView>(R.id.tvPaymentHeaderLPCPF)?.text == "Pay Online" } }
        assertTrue(texts().toString(), ProgramHost.settle { pay() != null })
        ProgramHost.tap(pay()!!.findViewById<View>(R.id.clHeaderLPCF))
        val placeOrder = screen.findViewById<View>(R.id.tvCheckOutCPF)
        // Place order counts as ready only once it is both enabled and fully opaque.
        assertTrue(ProgramHost.settle { placeOrder.isEnabled && placeOrder.alpha == 1f })
        ProgramHost.tap(placeOrder)
        var started: Intent? = null
        // nextStartedActivity removes the intent from the queue as it reads it, so the first
        // non-null intent is kept in started.
        assertTrue(ProgramHost.settle { shadowOf(activity).nextStartedActivity?.also { started = it } != null })
        assertEquals(RazorPayActivity::class.java.name, started!!.component?.className)
        assertEquals("500", started!!.getStringExtra("orderAmount"))
        // For example, an orderId of 42 must come with a razorpayOrderId of order_rzp42.
        assertEquals("order_rzp" + started!!.getStringExtra("orderId"), started!!.getStringExtra("razorpayOrderId"))
    }

    private fun changeAmount(amount: String) {
        val cart = top()!!.requireView()
        // Focuses the field before setting the text, as a user's typing would, and then taps the
        // submit icon.
        cart.findViewById<EditText>(R.id.etAmountFastTag).apply { requestFocus(); setText(amount) }
        ProgramHost.tap(cart.findViewById<View>(R.id.imAmountSubmitFastTag))
    }

    @Test
    fun rechargeAmountOutsideTheLimitsShowsTheServersError() {
        openFastag("fastag-j50-limit")
        ProgramHost.tap(top()!!.requireView().findViewById<View>(R.id.tvProceedFastTag))
        assertTrue(texts().toString(), ProgramHost.settle { top() is FastagCartFragment && "DL01AB1234" in texts() })
        changeAmount("50")
        // 50 is below the ₹100 minimum, so the server's limit message must arrive as a toast.
        assertTrue(ProgramHost.settle(10_000) { ShadowToast.getTextOfLatestToast() == "Recharge amount must be between ₹100 and ₹10000" })
        // After the refusal, the cart still shows the default ₹500.
        assertTrue(texts().toString(), "₹500" in texts())
    }
}
