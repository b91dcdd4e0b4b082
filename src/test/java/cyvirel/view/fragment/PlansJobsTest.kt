package cyvirel.view.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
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

// Jobs J28-J37 (Miles, warranty, insurance, SOS, roadside plan): each from HomeActivity's Home tab through the
// FragmentFactory key the app's links use, against the backend stand-in (stubs/backend, PlanApi and seed/plans.json).
@RunWith(RobolectricTestRunner::class)
class PlansJobsTest {

    private var controller: ActivityController<out Activity>? = null
    /** The account of the run (the stand-in keeps each account's data for the whole class). */
    private var token = "plans-token"

    @After
    fun tearDown() = ProgramHost.finish(controller)

    /** Logged in with car 1 in Delhi (stand-in seed), on the Home tab. */
    private fun home(): Activity {
        ProgramHost.save("access_token" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
            "user_id" to "7", "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "111",
            "selectedUserCarId" to "1", "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139",
            "selectedCityLong" to "77.209", "is_city_sos_enabled" to "true")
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

    private fun tap(screen: Fragment, text: String) {
        val view = find(screen.requireView(), text)
        assertNotNull("$text in ${texts(screen)}", view)
        view!!.performClick()
    }

    private fun started(activity: Activity): Intent? {
        var intent: Intent? = null
        ProgramHost.settle(20_000) { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    // J37: the plan page shows the served plan; Buy now checks out without the cart and opens the gateway
    // with the order the stand-in created for the plan's price.
    @Test
    fun roadsidePlanIsBoughtThroughItsGatewayOrder() {
        val activity = home()
        val rsa = open(activity, "RSA")
        assertTrue(texts(rsa).toString(), shows(rsa, "Roadside help for a year at \u20b9499", "What Top Assist covers", "Towing up to 25 km"))

        tap(rsa, "Buy now")
        val checkout = started(activity)
        assertEquals(RazorPayActivity::class.java.name, checkout?.component?.className)
        val orderId = checkout!!.getStringExtra("orderId")!!
        assertEquals("order_rzp$orderId", checkout.getStringExtra("razorpayOrderId"))
        assertEquals("499", checkout.getStringExtra("orderAmount"))
    }

    // J28 + J29: the Miles page shows the served plan for the car; Join saves the city address, joins and opens
    // the gateway with the stand-in's order; the paid result (as the checkout hands it back) makes the user a
    // member, and the savings page then shows the membership the stand-in keeps.
    @Test
    fun joinMilesPayAndSeeTheMembershipSavings() {
        val activity = home()
        val miles = open(activity, "AMC_FRAGMENT")
        assertTrue(texts(miles).toString(), shows(miles, "Save \u20b95,000 a year", "Join Miles"))
        assertTrue(texts(miles).toString(), texts(miles).any { it.contains("999") })

        miles.requireView().findViewById<View>(R.id.cvAddToCartATCHolder).performClick()
        val checkout = started(activity)
        assertEquals(RazorPayActivity::class.java.name, checkout?.component?.className)
        assertEquals("999", checkout!!.getStringExtra("orderAmount"))
        assertEquals("SOURCE_AMC_JOIN_ORDER", checkout.getStringExtra("payment_source"))

        (miles as cyvirel.view.fragment.amc.AMCFragment).successPayment(checkout.extras)
        assertTrue(ProgramHost.settle(20_000) { ProgramHost.prefs().getString("isAmc", "") == "true" })

        val savings = open(activity, "AMC_SAVING")
        assertTrue(texts(savings).toString(), shows(savings, "Your Miles insights", "Saved with Miles", "\u20b90"))
        assertTrue(texts(savings).toString(), texts(savings).any { it.startsWith("Valid till ") })
    }

    // J33: the insurance questions come with the car's details; the answers are kept, and View quotes lists the
    // covers served for the car.
    @Test
    fun insuranceQuestionsLeadToQuotesForTheCar() {
        val activity = home()
        val filter = open(activity, "insurance_filter")
        assertTrue(texts(filter).toString(), shows(filter, "Tell us about your current policy", "Maruti Suzuki Swift", "Petrol",
            "Did you make a claim last year?"))

        tap(filter, "No")
        assertEquals("yes", ProgramHost.prefs().getString("insurance_policy_claim_no", ""))
        assertEquals("yes", ProgramHost.prefs().getString("insurance_policy_not_expired", ""))
        filter.requireView().findViewById<View>(R.id.llInsuranceShowPolicyIF).performClick()

        assertTrue(ProgramHost.settle(10_000) { ProgramHost.topScreen(activity)?.javaClass == FragmentFactory.fragment("insurance_service_list", null)!!.javaClass })
        val list = ProgramHost.topScreen(activity)!!
        // The card shows the cover's served inclusions (its price text is the first commit's fixed "11000").
        assertTrue(texts(list).toString(), shows(list, "Comprehensive", "\u2022 Own damage and third party\n\u2022 Zero depreciation add-on",
            "\u2022 Mandatory cover by law"))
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
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The stand-in's answer to a call of this user, as another client of the backend sees it. */
    private fun call(method: String, path: String, body: String? = null): JSONObject {
        val req = Request.Builder().url(ProgramHost.standIn.baseUrl() + path).header("Authorization", "Bearer $token")
            .method(method, body?.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(req).execute().use { return JSONObject(it.body!!.string()) }
    }

    // J30: the warranty page asks for the odometer; picking a range within the cover's limit and checking
    // eligibility lists the plans served for it with their prices, Add puts the plan in the cart, and a range
    // above the limit says the car is not eligible.
    @Test
    fun extendedWarrantyPlansFollowThePickedOdometerRange() {
        val activity = home()
        val listing = open(activity, "WARRANTY_LISTING")
        assertTrue(texts(listing).toString(), shows(listing, "Check if your car is eligible", "Odometer reading *", "50,000 to 1,00,000 km"))
        val check = listing.requireView().findViewById<TextView>(R.id.tvCheckEligibility)
        assertFalse(check.isEnabled)

        tap(listing, "50,000 to 1,00,000 km")
        assertTrue(ProgramHost.settle(10_000) { check.isEnabled })
        check.performClick()
        assertTrue(texts(listing).toString(), shows(listing, "Your car is eligible", "Engine and gearbox cover", "\u20b97,999"))
        tap(listing, "Add")
        assertTrue(texts(listing).toString(), shows(listing, "Added"))

        tap(listing, "Above 1,00,000 km")
        assertTrue(ProgramHost.settle(10_000) { (check.getTag(R.id.model) as? OdometerOptionModel)?.text == "Above 1,00,000 km" })
        check.performClick()
        assertTrue(texts(listing).toString(), shows(listing, "Your car is not eligible"))
    }

    // J31: the summary shows the active cover and its claims; Book a claim opens the slot sheet, and booking
    // tomorrow's first slot books the claim as an order for that slot and opens its status.
    @Test
    fun warrantyClaimIsBookedForThePickedSlot() {
        val activity = home()
        val summary = open(activity, "WARRANTY_SUMMARY")
        assertTrue(texts(summary).toString(), shows(summary, "Extended warranty active", "Book a claim"))

        tap(summary, "Book a claim")
        assertTrue(ProgramHost.settle(10_000) { shown(activity, WarrantyClaimCheckoutBottomSheet::class.java) != null })
        val sheet = shown(activity, WarrantyClaimCheckoutBottomSheet::class.java)!!
        // Tomorrow (the second date) has all its slots open whatever the time of the run; its first slot.
        pick(sheet.requireView().findViewById(R.id.rvDateICDT), 1)
        pick(sheet.requireView().findViewById(R.id.rvTimeICDT), 0)
        sheet.requireView().findViewById<View>(R.id.tvBookBWCC).performClick()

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
        popUp.requireView().findViewById<View>(R.id.ivSubmitWarrantyWFPOP).performClick()
        assertTrue(ProgramHost.settle(20_000) { !page.requireView().findViewById<View>(R.id.tvSubmitWF).isShown })
        assertTrue(texts(page).toString(), shows(page, "Claim raised, we will call you"))
    }

    // J34: the policy page loads the card; Upload takes the PDF the picker returns (the device picker is the
    // boundary) and sends it; once the backend has read it (marked in the realtime database) the saved policy opens.
    @Test
    fun uploadedPolicyIsReadAndOpens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = home()
        val upload = open(activity, "INSURANCE_UPLOAD")
        assertTrue(texts(upload).toString(), shows(upload, "Get reminders before your policy expires", "Your documents are safe with us"))

        upload.requireView().findViewById<View>(R.id.tvUploadIBSF).performClick()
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

    // J34: a policy the user uploaded is listed on the policy page with its expiry; Delete removes it there
    // and on the server.
    @Test
    fun uploadedPolicyIsListedAndDeleted() {
        token = "plans-policy-token"
        val form = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("user_car_id", "1")
            .addFormDataPart("policy_pdf_file", "my-policy.pdf", "%PDF-1.4 policy".toRequestBody("application/pdf".toMediaType())).build()
        val upload = Request.Builder().url(ProgramHost.standIn.baseUrl() + "v1/oauth/insurance/upload_policy")
            .header("Authorization", "Bearer $token").post(form).build()
        val id = OkHttpClient().newCall(upload).execute().use { JSONObject(it.body!!.string()) }.getJSONObject("data").getString("unique_id")
        call("PUT", "v1/oauth/insurance/upload_policy", """{"unique_id":"$id","user_car_id":"1"}""")
        val activity = home()
        val card = open(activity, "INSURANCE_UPLOAD")
        assertTrue(texts(card).toString(), shows(card, "Valid till 14 Aug 2027", "Delete policy"))

        tap(card, "Delete policy")
        assertTrue(ProgramHost.settle(20_000) { !texts(card).contains("Delete policy") })
        assertEquals(0, call("GET", "v1/oauth/insurance/policy_card").getJSONObject("data").getJSONArray("uploaded_policies").length())
    }

    private fun Activity.supportFragmentManagerTexts(): List<String> =
        (this as FragmentActivity).supportFragmentManager.fragments.flatMap { f -> f.view?.let { ProgramHost.visibleTexts(it) }.orEmpty() }
}
