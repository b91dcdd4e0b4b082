package cyvirel.view.fragment.bottom

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import cyvirel.view.fragment.OfferFragment
import cyvirel.view.fragment.account.FuelPriceFragment
import cyvirel.view.fragment.account.GoAppMoneyFragment
import cyvirel.view.fragment.account.LeaderBoardFragment
import cyvirel.view.fragment.account.TrafficRulesFragment
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.fragment.SearchServiceFragment
import cyvirel.view.fragment.ServiceListFragment
import cyvirel.view.fragment.servicedetail.ServiceDetailPageFragment
import cyvirel.view.fragment.chatandfaq.FaqFragment
import cyvirel.view.fragment.chatandfaq.HelpAndChatFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

// Jobs of the home and catalog group, each from HomeActivity's start with a saved login and car (car 1 in
// Delhi, whose prices the stand-in's seed holds), through the screens' own taps, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private var controller: ActivityController<out Activity>? = null
    private val activity get() = controller!!.get()

    @Before
    fun startAtHome() {
        ProgramHost.save("access_token" to "home-jobs-token", "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1",
            "selectedCar" to "Swift", "selectedBrand" to "Maruti Suzuki", "selectedFuelType" to "Petrol", "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
        controller = ProgramHost.launch()
        assertTrue(ProgramHost.settle {
            activity.findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE && "Periodic Services" in texts(top())
        })
    }

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun top(): Fragment? = ProgramHost.topScreen(activity)

    private fun texts(f: Fragment?): List<String> = f?.view?.let { ProgramHost.visibleTexts(it) }.orEmpty()

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Taps the shown text as the user does: the nearest clickable view that holds it. */
    private fun tap(text: String) {
        var v: View? = views(top()!!.requireView()).first { it is TextView && it.isShown && it.text.toString().trim() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** Opens an app link through the router that banners, pushes and shortcuts use. */
    private fun openLink(page: String) =
        (top() as BaseWrapperFragment<*>).redirectGeneralURL("cyvirel.retail://app/?pagename=$page")

    /** Taps a bottom tab by its label, as the user does. */
    private fun tapTab(label: Int) {
        val nav = views(top()!!.requireView()).filterIsInstance<BottomNavigationView>().first()
        val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == activity.getString(label) }
        nav.findViewById<View>(item.itemId).performClick()
    }

    private fun pop() {
        activity.onBackPressed()
        ProgramHost.settle(2_000) { top() is BottomFragment }
    }

    private inline fun <reified F : Fragment> waitFor(vararg shown: String): F {
        assertTrue("${top()?.javaClass?.simpleName}: ${texts(top())}",
            ProgramHost.settle(30_000) { top() is F && texts(top()).containsAll(shown.toList()) })
        return top() as F
    }

    @Test
    fun homeDashboardShowsTheServedSections() {
        // J07: banners' Miles strip, the car's health card (shown in place of the service-due reminder), trending services priced for car 1, the blog strip.
        val shown = listOf("Save on every service", "Your car's health card",
            "Trending Services", "Basic Service", "₹2,499", "How often should you service your car?")
        ProgramHost.settle(10_000) { texts(top()).containsAll(shown) }
        assertTrue(texts(top()).toString(), texts(top()).containsAll(shown))
    }

    @Test
    fun categoryLinkListsItsServicesPricedForTheCar() {
        // J08: a category link (banners, pushes) opens the service list of category 1 with its services and offers.
        openLink("SERVICES_LIST&category_id=1")
        val list = waitFor<ServiceListFragment>("Standard Service", "16% OFF")
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Basic Service", "₹3,899", "₹4,599")))
    }

    @Test
    fun serviceDetailShowsPriceInclusionsAndWarranty() {
        // J09: a service link (search results, cards, pushes) opens its detail page (price, inclusions, warranty).
        openLink("SERVICE_DETAIL_PAGE&id=101&category_id=1")
        val detail = waitFor<ServiceDetailPageFragment>("Total price 2,499")
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Engine Oil Replacement", "1000 Kms or 1 Month Warranty")))
    }

    @Test
    fun searchFindsServicesByName() {
        // J10: the home search icon opens the search screen; typed text finds the matching services.
        activity.findViewById<View>(R.id.ivHomeSearch).performClick()
        val search = waitFor<SearchServiceFragment>()
        search.requireView().findViewById<EditText>(R.id.etSearchAddress).setText("brake")
        // The brake pads are no top service of the screen: only the search finds them.
        waitFor<SearchServiceFragment>("Front Brake Pads")
    }

    @Test
    fun offersAndTheStoreTabShowWhatIsServed() {
        // J11: the offers page (a link from banners and pushes) and the Store tab's value-added services.
        tapTab(R.string.go_store)
        assertTrue(texts(top()).toString(), ProgramHost.settle(20_000) {
            texts(top()).containsAll(listOf("Value added services", "More for your car"))
        })
        openLink("OFFER")
        waitFor<OfferFragment>("10% off your first service", "AC check-up at ₹499")
    }

    @Test
    fun myCarsShowsTheCityFuelPricesAndTrafficRules() {
        // J53: the My cars tab's fuel price card opens Delhi's prices; its traffic rules card the city's fines.
        tapTab(R.string.my_cars)
        assertTrue(ProgramHost.settle(20_000) { activity.findViewById<View>(R.id.cvFuelPriceMCF)?.isShown == true })
        activity.findViewById<View>(R.id.cvFuelPriceMCF).performClick()
        waitFor<FuelPriceFragment>("94.72", "87.62")
        pop()
        activity.findViewById<View>(R.id.cvTrafficRulesMCF).performClick()
        waitFor<TrafficRulesFragment>("Jumping a red light", "5000")
    }

    @Test
    fun walletShowsBalanceAndPassbook() {
        // J60: the wallet link opens the balance and its passbook from the caller's account.
        openLink("GO_APP_MONEY")
        waitFor<GoAppMoneyFragment>("Welcome bonus")
        assertTrue(texts(top()).toString(), texts(top()).any { it.contains("150") })
    }

    @Test
    fun helpCenterOpensAnFaqBlock() {
        // J65: the help centre lists the served FAQ blocks; a block opens its questions.
        openLink("HELP_CHAT")
        waitFor<HelpAndChatFragment>("Frequently Asked Questions")
        tap("Frequently Asked Questions")
        waitFor<FaqFragment>("Do you pick up and drop the car?")
    }

    @Test
    fun leaderboardRanksTheUserAfterTheLeaders() {
        // J61: the referral leaderboard shows the served leaders and the user's own rank below them.
        openLink("LEADER_BOARD")
        waitFor<LeaderBoardFragment>("Rohan", "You are at rank 4")
    }

    @Test
    fun tappingAHomeBlogOpensTheArticle() {
        // J66: the blog strip's row opens the served article in the blog reader.
        ProgramHost.settle(10_000) { "How often should you service your car?" in texts(top()) }
        tap("How often should you service your car?")
        val reader = waitFor<cyvirel.view.fragment.blog.BlogsWebViewFragment>()
        org.junit.Assert.assertEquals("https://blog.example/service-interval", reader.requireArguments().getString("webblogurl"))
    }
}
