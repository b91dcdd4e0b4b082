package cyvirel.view.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.utils.FragmentFactory
import cyvirel.view.activity.RazorPayActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Jobs J28-J37 (Miles, warranty, insurance, SOS, roadside plan): each from HomeActivity's Home tab through the
// FragmentFactory key the app's links use, against the backend stand-in (stubs/backend, PlanApi and seed/plans.json).
@RunWith(RobolectricTestRunner::class)
class PlansJobsTest {

    private var controller: ActivityController<out Activity>? = null

    @After
    fun tearDown() = ProgramHost.finish(controller)

    /** Logged in with car 1 in Delhi (stand-in seed), on the Home tab. */
    private fun home(): Activity {
        ProgramHost.save("access_token" to "plans-token", "user_name" to "Asha", "user_email" to "asha@example.com",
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
}
