package cyvirel.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.utils.FragmentFactory
import cyvirel.view.activity.RazorPayActivity
import cyvirel.view.bottomsheet.WarrantyClaimCheckoutBottomSheet
import cyvirel.view.fragment.order.WarrantyClaimPopUpFragment
import cyvirel.view.model.servicedetail.WarrantyDataModel
import cyvirel.view.model.servicedetail.WarrantyItemModel
import cyvirel.view.model.warranty.OdometerOptionModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.nio.file.Path
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

// Jobs J28-J37 (Miles, warranty, insurance, SOS, roadside plan): each from HomeActivity's Home tab, through the
// Account or My Cars tab where a row leads there, else through the FragmentFactory key the app's links use,
// against the backend stand-in (stubs/backend, PlanApi and seed/plans.json).
@RunWith(RobolectricTestRunner::class)
class PlansJobsTest {

    private var controller: ActivityController<out Activity>? = null
    /** The account of the run (the stand-in keeps each account's data for the whole class). */
    private var token = "plans-token"

    @After
    fun tearDown() = ProgramHost.finish(controller)

    /** Logged in with car 1 in Delhi (stand-in seed; of car type [car]), on the Home tab (the SOS tab beside it where [sos]). */
    private fun home(car: String = "111", sos: Boolean = true): Activity {
        ProgramHost.save("access_token" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "user_id" to "7", "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to car,
            "selectedUserCarId" to "1", "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139",
            "selectedCityLong" to "77.209", "is_city_sos_enabled" to sos.toString(), "selectedCarRegistration" to "DL3CAB1234")
        controller = ProgramHost.launch()
        val activity = controller!!.get()
        assertTrue(ProgramHost.settle(30_000) {
            activity.findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE &&
                ProgramHost.topScreen(activity)?.javaClass == FragmentFactory.fragment("BOTTOM", null)!!.javaClass
        })
        return activity
    }

    /** Opens the screen of [key] as the app's links do (the top screen's addFragment). */
    private fun open(activity: Activity, key: String, args: Bundle = Bundle()): Fragment {
        (ProgramHost.topScreen(activity) as BaseWrapperFragment<*>).addFragment(key, args)
        val type = FragmentFactory.fragment(key, null)!!.javaClass
        assertTrue(key, ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == type })
        return ProgramHost.topScreen(activity)!!
    }

    private fun texts(screen: Fragment) = ProgramHost.visibleTexts(screen.requireView())

    private fun shows(screen: Fragment, vararg wanted: String): Boolean =
        ProgramHost.settle(20_000) { texts(screen).containsAll(wanted.toList()) }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.isShown && view.text.toString().trim() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Scrolls [list] of [screen] row by row, as the user swipes down it, until each of [wanted] has shown. */
    private fun reveal(screen: Fragment, list: Int, vararg wanted: String): Boolean {
        val rows = screen.requireView().findViewById<RecyclerView>(list)
        return wanted.all { text -> ProgramHost.scrollUntil(rows, 20_000) { find(screen.requireView(), text) != null } }
    }

    private fun tap(screen: Fragment, text: String) {
        val view = find(screen.requireView(), text)
        assertNotNull("$text in ${texts(screen)}", view)
        ProgramHost.tap(view!!)
    }

    private fun started(activity: Activity): Intent? {
        var intent: Intent? = null
        ProgramHost.settle(20_000) { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /** The Account tab, as the user opens it from the bottom bar. */
    private fun account(activity: Activity): Fragment {
        ProgramHost.tapTab(activity, 7)
        val type = cyvirel.view.fragment.bottom.UserAccountFragment::class.java
        assertTrue(ProgramHost.settle(10_000) { shown(activity, type)?.let { it.isVisible && it.isResumed } == true })
        return shown(activity, type)!!
    }

    /** Taps [id] on the Account tab and waits for the screen of [key] on top. */
    private fun fromAccount(activity: Activity, id: Int, key: String): Fragment {
        val account = account(activity)
        // The card shows once the tab has bound the member state (after a join it turns from the savings card).
        ProgramHost.settle(10_000) { ProgramHost.userCanSee(account.requireView().findViewById(id)) }
        ProgramHost.tap(account.requireView().findViewById<View>(id))
        val type = FragmentFactory.fragment(key, null)!!.javaClass
        assertTrue(key, ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == type })
        return ProgramHost.topScreen(activity)!!
    }

    // J28 + J29: the Account tab's Miles row opens the plan served for the car; the coupon sheet applies MILES200,
    // and Join saves the city address, joins and opens the gateway with the stand-in's order for the price less
    // the coupon; the paid result (as the checkout hands it back) makes the user a member, whose Account row then
    // opens the savings page with the membership the stand-in keeps.
    @Test
    fun joinMilesWithACouponPayAndSeeTheMembershipSavings() {
        token = "plans-miles-token"
        call("POST", "v2/oauth/customer/add_car", """{"car_type_id":"111","registration_no":"DL3CAB1234","city_id":"1"}""")
        val activity = home()
        // The Account tab also offers the extended warranty that the server names for the user.
        assertTrue(texts(account(activity)).toString(), shows(account(activity), "Extended warranty", "Cover for engine, gearbox and electricals"))
        val miles = fromAccount(activity, R.id.cl_AMCSavingUAF, "AMC_FRAGMENT")
        assertTrue(texts(miles).toString(), shows(miles, "Save \u20b95,000 a year", "Join Miles"))
        assertTrue(texts(miles).toString(), texts(miles).any { it.contains("999") })

        ProgramHost.tap(miles.requireView().findViewById<View>(R.id.cl_miles_coupon_AMCF))
        val sheet = cyvirel.view.fragment.amc.MilesCouponBottomSheetFragment::class.java
        assertTrue(ProgramHost.settle(10_000) { shown(activity, sheet) != null })
        shown(activity, sheet)!!.requireView().apply {
            findViewById<android.widget.EditText>(R.id.etMilesCouponBMCE).setText("MILES200")
            ProgramHost.tap(findViewById<View>(R.id.tilMilesCouponBMCE).findViewById<View>(com.google.android.material.R.id.text_input_end_icon))
        }
        assertTrue(texts(miles).toString(), shows(miles, "MILES200 \u20b9200 off"))

        ProgramHost.tap(miles.requireView().findViewById<View>(R.id.cvAddToCartATCHolder))
        val checkout = started(activity)
        assertEquals(RazorPayActivity::class.java.name, checkout?.component?.className)
        assertEquals("799", checkout!!.getStringExtra("orderAmount"))
        assertEquals("SOURCE_AMC_JOIN_ORDER", checkout.getStringExtra("payment_source"))

        (miles as cyvirel.view.fragment.amc.AMCFragment).successPayment(checkout.extras)
        assertTrue(ProgramHost.settle(20_000) { ProgramHost.prefs().getString("isAmc", "") == "true" })

        // Back on the open Account tab, the member's Miles card stands in place of the savings card, with what Miles saved.
        ProgramHost.tap(miles.requireView().findViewById<View>(R.id.toolbarBackAMC))
        val saved = account(activity).requireView().findViewById<TextView>(R.id.tvAMCValueUAF)
        assertTrue(saved.text.toString(), ProgramHost.settle(10_000) { saved.isShown && saved.text.toString() == "\u20b90" })
        val savings = fromAccount(activity, R.id.cl_AMCUAF, "AMC_SAVING")
        assertTrue(texts(savings).toString(), shows(savings, "Your Miles insights", "Saved with Miles", "\u20b90"))
        assertTrue(texts(savings).toString(), texts(savings).any { it.startsWith("Valid till ") })
        // The page's list starts below its header, and a touch on the header's back arrow leaves the page.
        val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        val header = savings.requireView().findViewById<View>(R.id.appBarAMCSF)
        assertTrue(at(savings.requireView().findViewById(R.id.rvAMCSF)) >= at(header) + header.height)
        val back = savings.requireView().findViewById<View>(R.id.toolbarBackAMCSF)
        val xy = IntArray(2).also { back.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, xy[0] + back.width / 2f, xy[1] + back.height / 2f, 0))
        }
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity) !== savings })
        // The Miles reminder, as its link opens it, offers the renewal at the plan's price on its renew button.
        val reminder = open(activity, "MilesReminder").requireView()
        val renew = reminder.findViewById<View>(R.id.clRenewMilesFAM)
        ProgramHost.settle(20_000) { "\u20b9999" in ProgramHost.visibleTexts(renew) }
        assertTrue(ProgramHost.visibleTexts(renew).toString(), "\u20b9999" in ProgramHost.visibleTexts(renew))
        // It reads from its back arrow on top down to the renew button, below the plan's benefits.
        assertTrue(ProgramHost.atTop(reminder.findViewById(R.id.ivBackArrowFAM), reminder))
        assertTrue(renew.top >= reminder.findViewById<View>(R.id.tvExtraDiscountFAM).bottom)
        // Renew takes the member's renewal to the gateway at the plan's price; paid, the reminder's end stands a year on.
        val ends = reminder.findViewById<TextView>(R.id.tvMilesEndingDate).text.toString()
        val screen = ProgramHost.topScreen(activity) as cyvirel.view.fragment.cart.AMCReminderFragment
        ProgramHost.tap(renew)
        val renewal = started(activity)
        assertEquals(RazorPayActivity::class.java.name, renewal?.component?.className)
        assertEquals("999", renewal!!.getStringExtra("orderAmount"))
        screen.successPayment(renewal.extras)
        assertTrue(ProgramHost.settle(20_000) { ProgramHost.topScreen(activity) !== screen })
        val later = open(activity, "MilesReminder").requireView().findViewById<TextView>(R.id.tvMilesEndingDate)
        val moved = ends.dropLast(4) + (ends.takeLast(4).toInt() + 1)
        assertTrue(later.text.toString(), ProgramHost.settle(20_000) { later.text.toString() == moved })
        // The car as My Cars reads it again (the Account tab's My cars row) comes with the membership: opened again, the
        // app's Account tab shows the member's Miles card, not the Join row.
        ProgramHost.tap(ProgramHost.topScreen(activity)!!.requireView().findViewById<View>(R.id.ivBackArrowFAM))
        ProgramHost.tap(account(activity).requireView().findViewById<View>(R.id.tv_carNameUAF))
        assertTrue(ProgramHost.settle(20_000) { ProgramHost.topScreen(activity)?.view?.findViewById<View>(R.id.clTransmissionManualSFTF)?.isShown == true })
        ProgramHost.finish(controller)
        val card = account(home()).requireView()
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.userCanSee(card.findViewById(R.id.cl_AMCUAF)) && !card.findViewById<View>(R.id.cl_AMCSavingUAF).isShown })
    }

    // J29 error path: the savings page of a user who is no member shows the stand-in's refusal.
    @Test
    fun milesSavingsOfANonMemberShowsTheRefusal() {
        token = "plans-no-miles-token"
        open(home(), "AMC_SAVING")
        assertTrue(ProgramHost.settle(20_000) { ShadowToast.getTextOfLatestToast() == "Join Miles to see your savings" })
    }

    // J33: the Home tab's insurance banner opens the insurance questions, which come with the car's details, asked
    // for the user's registration number; the answers are kept, and View quotes lists the insurers' covers served
    // for the car with their premiums; the list's back arrow returns to the questions.
    @Test
    fun insuranceQuestionsLeadToQuotesForTheCar() {
        ProgramHost.save("selectedCar" to "Maruti Suzuki Swift", "selectedFuelType" to "Petrol")
        val activity = home()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_homeHF)
        assertTrue(ProgramHost.settle(20_000) { (rows.adapter?.itemCount ?: 0) > 0 })
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        assertTrue(ProgramHost.settle(10_000) { activity.findViewById<View>(R.id.cvInsuranceBannerHF) != null })
        ProgramHost.tap(activity.findViewById<View>(R.id.cvInsuranceBannerHF))
        val type = FragmentFactory.fragment("insurance_filter", null)!!.javaClass
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == type })
        val filter = ProgramHost.topScreen(activity)!!
        assertTrue(texts(filter).toString(), shows(filter, "Tell us about your current policy", "Maruti Suzuki Swift", "Petrol",
            "DL3CAB1234", "Did you make a claim last year?"))

        tap(filter, "No")
        assertEquals("yes", ProgramHost.prefs().getString("insurance_policy_claim_no", ""))
        assertEquals("yes", ProgramHost.prefs().getString("insurance_policy_not_expired", ""))
        ProgramHost.tap(filter.requireView().findViewById<View>(R.id.llInsuranceShowPolicyIF))

        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == FragmentFactory.fragment("insurance_service_list", null)!!.javaClass })
        val list = ProgramHost.topScreen(activity)!!
        // Each insurer's card shows its cover's served inclusions and premium.
        assertTrue(texts(list).toString(), reveal(list, R.id.rv_service_list, "Comprehensive", "\u2022 Own damage and third party\n\u2022 Zero depreciation add-on",
            "\u2022 Mandatory cover by law", "\u20b98,999", "\u20b99,499", "\u20b93,299"))
        ProgramHost.tap(list.requireView().findViewById<View>(R.id.iv_back_i_t_b_s))
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity) === filter })
    }

    /** The shown fragment of this class anywhere in the fragment tree (sheets and dialogs included). */
    private fun <T : Fragment> shown(activity: Activity, type: Class<T>): T? {
        fun find(fm: FragmentManager): Fragment? = fm.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it) && it.isAdded && it.view != null) it else find(it.childFragmentManager)
        }
        return find((activity as FragmentActivity).supportFragmentManager)?.let { type.cast(it) }
    }

    /** Taps the row at [position] of the list once the list holds it. */
    private fun pick(list: RecyclerView, position: Int) {
        assertTrue(ProgramHost.settle(20_000) { (list.adapter?.itemCount ?: 0) > position })
        list.scrollToPosition(position)
        assertTrue(ProgramHost.settle(5_000) { list.findViewHolderForAdapterPosition(position) != null })
        ProgramHost.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
    }

    private fun tiles(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { tiles(view.getChildAt(it)) } else listOf(view).filter { it.id == R.id.iv_image_holder }

    /** The stand-in's answer to a call of this user, as another client of the backend sees it. */
    private fun call(method: String, path: String, body: String? = null): JSONObject {
        val req = Request.Builder().url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** The warranty page from the Go Store tab's Extended Warranty tile (its picture: the tiles carry no words of their own). */
    private fun warrantyPage(activity: Activity): Fragment {
        ProgramHost.tapTab(activity, 2)
        val store = cyvirel.view.fragment.gostore.GoStoreFragment::class.java
        val tile = { shown(activity, store)?.view?.let { tiles(it) }?.firstOrNull { "pagename=WARRANTY_LISTING" in "${it.getTag(R.id.video_url)}" } }
        assertTrue(ProgramHost.settle(20_000) { tile() != null })
        ProgramHost.tap(tile()!!)
        val type = FragmentFactory.fragment("WARRANTY_LISTING", null)!!.javaClass
        assertTrue(ProgramHost.settle(20_000) { ProgramHost.topScreen(activity)?.javaClass == type })
        val listing = ProgramHost.topScreen(activity)!!
        assertTrue(texts(listing).toString(), shows(listing, "Check if your car is eligible", "Odometer reading *", "50,000 to 1,00,000 km"))
        return listing
    }

    /** Picks the odometer range within the cover's limit and checks eligibility on the warranty page. */
    private fun checkEligibility(listing: Fragment) {
        val check = listing.requireView().findViewById<TextView>(R.id.tvCheckEligibility)
        tap(listing, "50,000 to 1,00,000 km")
        assertTrue(ProgramHost.settle(10_000) { check.isEnabled })
        ProgramHost.tap(check)
    }

    // J30: the warranty page asks for the odometer; picking a range within the cover's limit and checking eligibility lists the plans served for the
    // car (an i20) with their prices, Add puts the plan in the cart at the listed price, a plan's card opens its
    // coverage, and a range above the limit says the car is not eligible.
    @Test
    fun extendedWarrantyPlansFollowThePickedOdometerRange() {
        token = "plans-warranty-token"
        call("POST", "v2/oauth/customer/add_car", """{"car_type_id":"211","registration_no":"DL3CAB1234","city_id":"1"}""")
        val activity = home("211")
        val listing = warrantyPage(activity)
        val check = listing.requireView().findViewById<TextView>(R.id.tvCheckEligibility)
        assertFalse(check.isEnabled)

        checkEligibility(listing)
        assertTrue(texts(listing).toString(), reveal(listing, R.id.rvWarrantyWFL, "Your car is eligible", "Engine and gearbox cover", "\u20b98,799", "Add"))
        assertFalse(listing.requireView().findViewById<View>(R.id.ivServiceBannerIWSC).isShown) // no banner served for the plans
        tap(listing, "Add")
        assertTrue(texts(listing).toString(), shows(listing, "Added"))
        val row = call("GET", "v2/oauth/customer/get_user_cart_v4").getJSONObject("data").getJSONArray("all_services").getJSONObject(0)
        assertEquals(8799, row.getInt("price"))
        // The plan's card opens its coverage groups (the first one open); back returns to the plans.
        ProgramHost.tap(listing.requireView().findViewById<View>(R.id.clSCPackageDetailsIWSC))
        val coverage = FragmentFactory.fragment("WARRANTY_COVERAGE_LIST_FRAGMENT", null)!!.javaClass
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == coverage })
        val groups = ProgramHost.topScreen(activity)!!
        assertTrue(texts(groups).toString(), reveal(groups, R.id.rvContentFCD, "Engine", "Pistons and cylinder head", "Gearbox"))
        // A closed group's header (its title's row) opens it and closes the open one; its See more opens the group's parts.
        assertTrue(find(groups.requireView(), "Clutch and gears") == null)
        ProgramHost.tap(find(groups.requireView(), "Gearbox")!!.parent as View)
        assertTrue(texts(groups).toString(), shows(groups, "Clutch and gears") && find(groups.requireView(), "Pistons and cylinder head") == null)
        tap(groups, "See more")
        val parts = FragmentFactory.fragment("WarrantyCoverageDetails", null)!!.javaClass
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == parts })
        assertTrue(texts(ProgramHost.topScreen(activity)!!).toString(), shows(ProgramHost.topScreen(activity)!!, "Gearbox", "Clutch and gears"))
        activity.onBackPressed()
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity) === groups })
        activity.onBackPressed()
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity) === listing })

        assertTrue(reveal(listing, R.id.rvWarrantyWFL, "Above 1,00,000 km"))
        tap(listing, "Above 1,00,000 km")
        assertTrue(ProgramHost.settle(10_000) { (check.getTag(R.id.model) as? OdometerOptionModel)?.text == "Above 1,00,000 km" })
        ProgramHost.tap(check)
        assertTrue(texts(listing).toString(), reveal(listing, R.id.rvWarrantyWFL, "Your car is not eligible"))
    }

    // J31: on the warranty page a plan the user bought (ordered from the cart) offers Claim warranty in place of Add;
    // it opens the summary of the active cover and its claims, whose FAQ opens on a tap; Book a claim opens the slot
    // sheet, and booking tomorrow's first slot books the claim as an order for that slot and opens its status.
    @Test
    fun warrantyClaimIsBookedForThePickedSlot() {
        token = "plans-claim-token"
        call("POST", "v2/oauth/customer/add_car", """{"car_type_id":"211","registration_no":"DL3CAB1234","city_id":"1"}""")
        call("POST", "v2/oauth/customer/add_to_cart_v4", """{"user_id":"7","services":[{"id":"9011","count":"1","type":"warranty"}]}""")
        val bought = call("POST", "v4/oauth/customer/checkout", """{"address":{"id":"1","address_1":"12 Park Street"},"pick_date":"2030-01-15",
            "time_slot":"10:00 AM - 12:00 PM","payment_mode":"cash"}""").getJSONObject("data").getString("id")
        val activity = home("211")
        val listing = warrantyPage(activity)
        checkEligibility(listing)
        assertTrue(texts(listing).toString(), reveal(listing, R.id.rvWarrantyWFL, "Engine and gearbox cover", "Claim warranty"))
        // The picked plan's tab and Claim warranty read against their own backgrounds.
        assertTrue(listOf("1 year", "Claim warranty").all { ProgramHost.reads(find(listing.requireView(), it) as TextView) })
        tap(listing, "Claim warranty")
        val type = FragmentFactory.fragment("WARRANTY_SUMMARY", null)!!.javaClass
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == type })
        val summary = ProgramHost.topScreen(activity)!!
        // The cover is the plan just ordered: valid a year (its term) from today, of that order.
        val till = LocalDate.now().plusYears(1).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", java.util.Locale.ENGLISH))
        assertTrue(texts(summary).toString(), shows(summary, "Extended warranty active", "Engine and gearbox cover", "Valid till $till", "Book a claim"))
        val cover = summary.requireView().findViewById<View>(R.id.tvEngineTitleIWAC).getTag(R.id.warrantySummaryData)
        assertEquals(bought, (cover as cyvirel.view.model.warranty.active.WarrantyUserData).orderId)
        assertTrue(texts(summary).toString(), reveal(summary, R.id.rv_warranty_f_w_s, "Frequently asked questions"))
        ProgramHost.tap(find(summary.requireView(), "Frequently asked questions")!!.parent as View)
        assertTrue(texts(summary).toString(), reveal(summary, R.id.rv_warranty_f_w_s, "Do you pick up and drop the car?"))

        tap(summary, "Book a claim")
        assertTrue(ProgramHost.settle(10_000) { shown(activity, WarrantyClaimCheckoutBottomSheet::class.java) != null })
        val sheet = shown(activity, WarrantyClaimCheckoutBottomSheet::class.java)!!
        // Tomorrow (the second date) has all its slots open whatever the time of the run; its first slot.
        pick(sheet.requireView().findViewById(R.id.rvDateICDT), 1)
        pick(sheet.requireView().findViewById(R.id.rvTimeICDT), 0)
        // The picked slot shows its time once.
        val slot = { sheet.requireView().findViewById<RecyclerView>(R.id.rvTimeICDT).findViewHolderForAdapterPosition(0)?.itemView }
        assertTrue(ProgramHost.settle(5_000) { slot()?.let { ProgramHost.visibleTexts(it) } == listOf("09:00 AM - 11:00 AM") })
        ProgramHost.tap(sheet.requireView().findViewById<View>(R.id.tvBookBWCC))

        val status = FragmentFactory.fragment("ORDERSTATUS", null)!!.javaClass
        assertTrue(ProgramHost.settle(20_000) { ProgramHost.topScreen(activity)?.javaClass == status })
        val orderId = ProgramHost.topScreen(activity)!!.requireArguments().getString("orderId")!!
        val order = call("GET", "v4/oauth/customer/order_detail?order_id=$orderId").getJSONObject("data").toString()
        listOf(LocalDate.now().plusDays(1).toString(), "09:00 AM - 11:00 AM", "Warranty claim").forEach { assertTrue(order, order.contains(it)) }
    }

    // J32: the warranty page of a past order (opened with the bundle the order detail builds: no view of the
    // order detail carries it yet) lets the user pick what went wrong and raise the claim; the problem reaches
    // the central escalation (the stand-in refuses a claim naming none) and the page says it is raised.
    @Test
    fun serviceWarrantyClaimRaisesAnEscalationForTheOrder() {
        call("POST", "v2/oauth/customer/add_to_cart_v4", """{"user_id":"1","services":[{"id":"101","count":"1"}]}""")
        val orderId = call("POST", "v4/oauth/customer/checkout", """{"address":{"id":"1","address_1":"12 Park Street"},"pick_date":"2030-01-15",
            "time_slot":"10:00 AM - 12:00 PM","payment_mode":"cash"}""").getJSONObject("data").getString("id")
        // The central client's fixed host is served on port 443.
        ProgramHost.standIn.startHttps(443, Path.of(System.getProperty("javax.net.ssl.trustStore")).parent)
        val activity = home()
        val model = Gson().fromJson("""{"card_text":"Covered for 30 days","warranty_title":"Something not right?",
            "submit_button_text":"Claim warranty","submit_success_text":"Claim raised, we will call you","can_claim_warranty":true,
            "warranty_escalation_remark":"warranty claim","all_warranty_problems":[{"problem":"Brakes","is_selected":"0"},
            {"problem":"AC","is_selected":"0"}]}""", WarrantyDataModel::class.java)
        val page = open(activity, "WARRANTY", Bundle().apply {
            putParcelableArrayList("data", arrayListOf(WarrantyItemModel(header = "Basic Service", subheader = "30 days warranty")))
            putParcelable("model", model)
            putString("orderId", orderId)
        })
        assertTrue(texts(page).toString(), shows(page, "Something not right?", "Claim warranty"))

        tap(page, "Claim warranty")
        assertTrue(ProgramHost.settle(10_000) { shown(activity, WarrantyClaimPopUpFragment::class.java) != null })
        val popUp = shown(activity, WarrantyClaimPopUpFragment::class.java)!!
        assertTrue(ProgramHost.settle(5_000) { find(popUp.requireView(), "Brakes") != null })
        tap(popUp, "Brakes")
        ProgramHost.tap(popUp.requireView().findViewById<View>(R.id.ivSubmitWarrantyWFPOP))
        assertTrue(ProgramHost.settle(20_000) { !page.requireView().findViewById<View>(R.id.tvSubmitWF).isShown })
        assertTrue(texts(page).toString(), shows(page, "Claim raised, we will call you"))
    }

    /** The My Cars tab (a tab where the city has no SOS), whose policy card opens the policy page. */
    private fun policyFromMyCars(): Fragment {
        val activity = home(sos = false)
        ProgramHost.tapTab(activity, 5)
        val cars = cyvirel.view.fragment.bottom.MyCarsFragment::class.java
        assertTrue(ProgramHost.settle(10_000) { shown(activity, cars)?.isVisible == true })
        val card = shown(activity, cars)!!.requireView()
        assertTrue(ProgramHost.settle(10_000) { find(card, "Reminders before your policy expires") != null })
        ProgramHost.tap(card.findViewById<View>(R.id.cvPolicyMCF))
        val type = FragmentFactory.fragment("INSURANCE_UPLOAD", null)!!.javaClass
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == type })
        return ProgramHost.topScreen(activity)!!
    }

    // J34: the My Cars tab's policy card (no policy yet: it offers the upload) opens the policy page; Upload takes
    // the PDF the picker returns (the device picker is the boundary) and sends it; once the backend has read it
    // (marked in the realtime database) the saved policy opens.
    @Test
    fun uploadedPolicyIsReadAndOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        token = "plans-upload-token"
        val upload = policyFromMyCars()
        val activity = controller!!.get()
        assertTrue(texts(upload).toString(), shows(upload, "Get reminders before your policy expires", "Your documents are safe with us"))
        assertFalse(upload.requireView().findViewById<View>(R.id.rvPolicyUploadedIUF).isShown) // no uploaded policies yet

        ProgramHost.tap(upload.requireView().findViewById<View>(R.id.tvUploadIBSF))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val pdf = File(activity.cacheDir, "my-policy.pdf").apply { writeText("%PDF-1.4 policy") }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        assertTrue(ProgramHost.settle(20_000) { activity.supportFragmentManagerTexts().contains("Reading your policy") })

        // The insurer's reading of the PDF is done by the backend, which marks it in the realtime database.
        FirebaseDatabase.getInstance().reference.child("policy_status/1/status").setValue("SIMPLIFIED")
        val breakup = FragmentFactory.fragment("insurance_breakup_detail", null)!!.javaClass
        assertTrue(ProgramHost.settle(20_000) { ProgramHost.topScreen(activity)?.javaClass == breakup })
        val policy = ProgramHost.topScreen(activity)!!
        assertTrue(texts(policy).toString(), shows(policy, "Shield General Insurance"))
    }

    // J34: an empty PDF is refused by the backend; the upload dialog says why and closes, back on the policy page.
    @Test
    fun refusedPolicyUploadSaysWhyAndClosesTheDialog() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        token = "plans-upload-refused-token"
        val upload = policyFromMyCars()
        val activity = controller!!.get()
        ProgramHost.tap(upload.requireView().findViewById<View>(R.id.tvUploadIBSF))
        val picker = shadowOf(activity).nextStartedActivityForResult
        val pdf = File(activity.cacheDir, "empty-policy.pdf").apply { writeText("") }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pdf)))
        assertTrue(ProgramHost.settle(20_000) { ShadowToast.getTextOfLatestToast() == "Upload your policy PDF" })
        assertTrue(ProgramHost.settle(10_000) { shown(activity, cyvirel.view.dialogue.UploadPDFInsuranceDialogFragment::class.java) == null })
        assertTrue(ProgramHost.topScreen(activity) === upload)
    }

    // J34: with a policy the user uploaded, My Cars' policy card offers View policy, which opens the policy read from
    // the server; the policy's back arrow returns to My Cars. The policy page (its link: My Cars' card opens the policy
    // itself) lists it with its expiry; Delete removes it there and on the server.
    @Test
    fun uploadedPolicyIsListedAndDeleted() {
        token = "plans-policy-token"
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("user_car_id", "1")
            .addFormDataPart("policy_pdf_file", "my-policy.pdf", "%PDF-1.4 policy".toRequestBody("application/pdf".toMediaType())).build()
        val upload = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v1/oauth/insurance/upload_policy")
            .header("Authorization", "Bearer $token").post(form).build()
        val id = OkHttpClient().newCall(upload).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getString("unique_id")
        call("PUT", "v1/oauth/insurance/upload_policy", """{"unique_id":"$id","user_car_id":"1"}""")
        val activity = home(sos = false)
        ProgramHost.tapTab(activity, 5)
        val cars = { shown(activity, cyvirel.view.fragment.bottom.MyCarsFragment::class.java)?.view }
        assertTrue(ProgramHost.settle(10_000) { cars()?.isShown == true && cars()?.let { find(it, "View policy") } != null })
        ProgramHost.tap(cars()!!.findViewById<View>(R.id.cvPolicyMCF))
        val breakup = FragmentFactory.fragment("insurance_breakup_detail", null)!!.javaClass
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == breakup })
        val policy = ProgramHost.topScreen(activity)!!
        assertTrue(texts(policy).toString(), shows(policy, "Shield General Insurance"))
        ProgramHost.tap(policy.requireView().findViewById<View>(R.id.iv_back_I_B_D_F))
        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass != breakup && cars()?.isShown == true })

        val card = open(activity, "INSURANCE_UPLOAD")
        assertTrue(texts(card).toString(), shows(card, "Valid till 14 Aug 2027", "Delete policy"))

        tap(card, "Delete policy")
        assertTrue(ProgramHost.settle(20_000) { !texts(card).contains("Delete policy") })
        assertEquals(0, call("GET", "v1/oauth/insurance/policy_card").getJSONObject("data").getJSONArray("uploaded_policies").length())
    }

    private fun Activity.supportFragmentManagerTexts(): List<String> =
        (this as FragmentActivity).supportFragmentManager.fragments.flatMap { f -> f.view?.let { ProgramHost.visibleTexts(it) }.orEmpty() }
}
