package cyvirel.view.fragment.bottom

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import cyvirel.view.fragment.OfferFragment
import cyvirel.view.fragment.account.FuelPriceFragment
import cyvirel.view.fragment.account.GoAppMoneyFragment
import cyvirel.view.fragment.account.LeaderBoardFragment
import cyvirel.view.fragment.account.ReferralFragment
import cyvirel.view.fragment.account.TrafficRulesFragment
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.view.fragment.SearchAddressFragment
import cyvirel.view.fragment.SearchServiceFragment
import cyvirel.view.fragment.ServiceListFragment
import cyvirel.view.fragment.servicedetail.ServiceDetailPageFragment
import cyvirel.view.fragment.chatandfaq.FaqFragment
import cyvirel.view.fragment.chatandfaq.HelpAndChatFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestName
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

// Jobs of the home and catalog group, each from HomeActivity's start with a saved login and car (car 1 in
// Delhi, whose prices the stand-in's seed holds), through the screens' own taps, against the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private var controller: ActivityController<out Activity>? = null
    private val activity get() = controller!!.get()

    @get:Rule
    val test = TestName()

    /** Each test's own user (the stand-in keeps one server per sandbox, with the carts of every test in it). */
    private val token get() = "home-${test.methodName}"

    @Before
    fun startAtHome() {
        ProgramHost.save("access_token" to token, "user_name" to "Asha", "user_email" to "asha@example.com",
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
        ProgramHost.tap(v!!)
    }

    /** Taps the shown [text] inside the view [container] of the top screen (a list, a strip). */
    private fun tapIn(container: Int, text: String) {
        assertTrue("${top()?.javaClass?.simpleName} ${textsIn(container)}", ProgramHost.settle(10_000) { text in textsIn(container) })
        val inside = top()!!.requireView().findViewById<View>(container)
        var v: View? = views(inside).first { it is TextView && it.isShown && it.text.toString().trim() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        ProgramHost.tap(v!!)
    }

    private fun textsIn(container: Int): List<String> =
        top()?.view?.findViewById<View>(container)?.let { ProgramHost.visibleTexts(it) }.orEmpty()

    /** The row of the list [list] that shows [text]. */
    private fun rowWith(list: Int, text: String): View? {
        val rv = top()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(list) ?: return null
        return (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in ProgramHost.visibleTexts(it) }
    }

    /** The service ids in the user's cart as the stand-in keeps it. */
    private fun standInCartIds(): List<String> {
        val request = okhttp3.Request.Builder().url(ProgramHost.standIn.baseUrl() + "v2/oauth/customer/get_user_cart_v4")
            .header("Authorization", "Bearer $token").build()
        return okhttp3.OkHttpClient().newCall(request).execute().use {
            com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")
                .getAsJsonArray("all_services").map { row -> row.asJsonObject.get("id").asString }
        }
    }

    /** Opens an app link through the router that banners, pushes and shortcuts use. */
    private fun openLink(page: String) =
        (top() as BaseWrapperFragment<*>).redirectGeneralURL("cyvirel.retail://app/?pagename=$page")

    /** Taps a bottom tab by its label, as the user does. */
    private fun tapTab(label: Int) {
        val nav = views(top()!!.requireView()).filterIsInstance<BottomNavigationView>().first()
        val item = (0 until nav.menu.size()).map { nav.menu.getItem(it) }.first { it.title == activity.getString(label) }
        ProgramHost.tapTab(activity, item.itemId)
    }

    private fun pop() {
        activity.onBackPressed()
        ProgramHost.settle(2_000) { top() is BottomFragment }
    }

    /** Whether the whole of [view] shows inside [frame] (not scrolled out of it). */
    private fun shownIn(view: View, frame: View): Boolean {
        val v = IntArray(2).also { view.getLocationInWindow(it) }
        val f = IntArray(2).also { frame.getLocationInWindow(it) }
        return view.isShown && v[1] >= f[1] && v[1] + view.height <= f[1] + frame.height
    }

    /** Waits for the screen [F] showing [shown], scrolling its lists down as the user does to find a row further on. */
    private inline fun <reified F : Fragment> waitFor(vararg shown: String): F {
        val seen = mutableSetOf<String>()
        assertTrue("${F::class.simpleName} awaited, ${top()?.javaClass?.simpleName}: ${texts(top())}",
            ProgramHost.settle(30_000) {
                if (top() is F) {
                    seen += texts(top())
                    if (!seen.containsAll(shown.toList())) views(top()!!.requireView()).filterIsInstance<RecyclerView>()
                        .filter { it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height / 2) }
                }
                top() is F && seen.containsAll(shown.toList())
            })
        return top() as F
    }

    @Test
    fun homeDashboardShowsTheServedSections() {
        // J07: banners' Miles strip, the car's health card (shown in place of the service-due reminder), trending services priced for car 1, the blog strip.
        val shown = listOf("Save on every service", "Your car's health card",
            "Trending Services", "Basic Service", "₹2,499", "How often should you service your car?")
        ProgramHost.settle(10_000) { texts(top()).containsAll(shown) }
        assertTrue(texts(top()).toString(), texts(top()).containsAll(shown))
        // The category grid, the trending and the combo cards list the served categories and services.
        assertTrue(textsIn(R.id.rb_services).toString(), textsIn(R.id.rb_services).containsAll(listOf("Periodic Services", "Car Spa & Cleaning")))
        assertTrue(textsIn(R.id.rvPopularServiceHF).toString(), "1k+ Standard Service bookings" in textsIn(R.id.rvPopularServiceHF))
        // The car in the top bar opens the car picker.
        ProgramHost.tap(top()!!.requireView().findViewById<View>(R.id.clCarIcon))
        val fm = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager
        val picker = { fm.fragments.filterIsInstance<cyvirel.view.bottomsheet.CarSelectionBottomSheetFragment>().firstOrNull()?.view }
        assertTrue(ProgramHost.settle { picker()?.let { activity.getString(R.string.add_new_car) in ProgramHost.visibleTexts(it) } == true })
        fm.fragments.filterIsInstance<cyvirel.view.bottomsheet.CarSelectionBottomSheetFragment>().forEach { it.dismissNow() }
        // A combo card opens the services it is made of.
        tap("Wheel Alignment, 26% OFF")
        waitFor<ServiceListFragment>("Wheel Alignment", "Wheel Balancing")
    }

    @Test
    fun homeServiceStripAddsTheServiceToTheCart() {
        // J07: Add on a service of Home's service strip puts it in the user's cart at the stand-in; the button says it is added.
        val add = { rowWith(R.id.rv_service_list_ISI, "Comprehensive Service")?.findViewById<TextView>(R.id.tvAddServiceIRS) }
        assertTrue(ProgramHost.settle(10_000) { add()?.isShown == true })
        ProgramHost.tap(add()!!)
        assertTrue(ProgramHost.settle { standInCartIds() == listOf("103") })
        assertTrue(ProgramHost.settle(10_000) { add()?.text == activity.getString(R.string.added) })
    }

    @Test
    fun categoryTileListsItsServicesPricedForTheCar() {
        // J08: a tile of Home's category grid opens that category's services, priced for the car.
        tapIn(R.id.rb_services, "AC Service & Repair")
        val ac = waitFor<ServiceListFragment>("Regular AC Service", "₹1,299", "Cooling Coil Replacement", "₹4,599", "How an AC service cools your car")
        // Its video is the category's own, not the periodic service's.
        val videos = views(ac.requireView()).filter { it.id == R.id.ivVideoTextFS && it.isShown }.map { (it as TextView).text.toString() }
        assertTrue(videos.toString(), videos == listOf("How an AC service cools your car"))
        // The list's back arrow returns to Home.
        ProgramHost.tap(top()!!.requireView().findViewById(R.id.iv_back_i_t_b_s))
        assertTrue(ProgramHost.settle { top() is BottomFragment })
        // A category's own link (pushes, web pages) opens the same kind of list.
        controller!!.newIntent(android.content.Intent(activity, cyvirel.retail.HomeActivity::class.java)
            .putExtra("DEEPLINK", "cyvirel.retail://app/?pagename=car-cleaning-service"))
        waitFor<ServiceListFragment>("Car Wash and Polish", "Interior Deep Cleaning")
        // The Batteries tile lists the batteries with their inclusions; the tyres link (category 21 in the app) its services.
        pop()
        tapIn(R.id.rb_services, "Batteries")
        waitFor<ServiceListFragment>("Battery 45Ah", "₹5,599")
        pop()
        controller!!.newIntent(android.content.Intent(activity, cyvirel.retail.HomeActivity::class.java)
            .putExtra("DEEPLINK", "cyvirel.retail://app/?pagename=tyres"))
        waitFor<ServiceListFragment>("Wheel Alignment", "₹599", "Wheel Balancing", "₹499")
    }

    @Test
    fun serviceCardOfAListOpensItsDetail() {
        // J09: a service card of a category's list opens its detail page (price, inclusions, warranty).
        tapIn(R.id.rb_services, "AC Service & Repair")
        waitFor<ServiceListFragment>("Cooling Coil Replacement")
        // A service without tyre specifications shows no tyre strip (nor its rule).
        val card = rowWith(R.id.rv_service_list, "Cooling Coil Replacement")!!
        assertTrue(listOf(R.id.inc_tyre_type_strip_s_l_a, R.id.view_tyre_type).none { card.findViewById<View>(it).isShown })
        ProgramHost.tap(rowWith(R.id.rv_service_list, "Cooling Coil Replacement")!!.findViewById<View>(R.id.rel_service))
        val detail = waitFor<ServiceDetailPageFragment>("Total price 4,599")
        assertTrue(texts(detail).toString(), texts(detail).containsAll(listOf("Dashboard Removal and Refitting", "6 Months Warranty")))
        // Its story moves on past a picture that fails to load: the first page's bar fills, the second page shows.
        val bars = { detail.requireView().findViewById<ViewGroup>(R.id.stories).findViewWithTag<ViewGroup>("momentz-progress") }
        assertTrue(ProgramHost.settle(20_000) { (bars()?.getChildAt(0) as? android.widget.ProgressBar)?.progress == 1000 })
        // The page scrolls down to the inclusions below the price.
        val page = detail.requireView().findViewById<View>(R.id.scrollView)
        val inclusion = views(page).first { it is TextView && it.text.toString() == "Dashboard Removal and Refitting" }
        assertTrue(ProgramHost.settle(10_000) { shownIn(inclusion, page) || run { page.scrollBy(0, page.height / 2); false } })
        // Its add button puts it in the cart at the stand-in.
        ProgramHost.tap(detail.requireView().findViewById<View>(R.id.cl_service_bottom))
        assertTrue(ProgramHost.settle { standInCartIds() == listOf("202") })
        // A battery's card opens the battery page, which scrolls down to its price and inclusions.
        ProgramHost.tap(detail.requireView().findViewById(R.id.ivBackSDPF))
        ProgramHost.tap(waitFor<ServiceListFragment>().requireView().findViewById(R.id.iv_back_i_t_b_s))
        tapIn(R.id.rb_services, "Batteries")
        waitFor<ServiceListFragment>("Battery 45Ah")
        ProgramHost.tap(rowWith(R.id.rv_service_list, "Battery 45Ah")!!.findViewById<View>(R.id.rel_service))
        val battery = waitFor<cyvirel.view.fragment.servicedetail.TyreDetailPageFragment>("Battery 45Ah")
        val tyrePage = battery.requireView().findViewById<View>(R.id.scrollViewTyre)
        for (shown in listOf("Total price 5,599", "Old Battery Exchange Price Included")) {
            val text = { views(tyrePage).firstOrNull { it is TextView && it.text.toString() == shown } }
            assertTrue(shown, ProgramHost.settle(10_000) { text()?.let { shownIn(it, tyrePage) } == true || run { tyrePage.scrollBy(0, tyrePage.height / 2); false } })
        }
    }

    @Test
    fun searchFindsServicesByName() {
        // J10: the home search icon opens the search screen; typed text finds the matching services.
        ProgramHost.tap(activity.findViewById<View>(R.id.ivHomeSearch))
        val search = waitFor<SearchServiceFragment>()
        search.requireView().findViewById<EditText>(R.id.etSearchAddress).setText("brake")
        // The brake pads are no top service of the screen: only the search finds them.
        waitFor<SearchServiceFragment>("Front Brake Pads")
    }

    @Test
    fun offersAndTheStoreTabLeadToWhatTheyOffer() {
        // J11: the Store tab's value-added services open their pages; an offer of the offers page (a link from
        // banners and pushes) opens the services it is for.
        tapTab(R.string.go_store)
        assertTrue(texts(top()).toString(), ProgramHost.settle(20_000) {
            texts(top()).containsAll(listOf("Value added services", "More for your car"))
        })
        val fastag = { top()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvBlank)?.getChildAt(0) }
        assertTrue(ProgramHost.settle { fastag() != null })
        ProgramHost.tap(fastag()!!.findViewById<View>(R.id.iv_image_holder))
        assertTrue(ProgramHost.settle { top() is cyvirel.view.fragment.fastag.FastagCarDetailFragment })
        pop()
        openLink("OFFER")
        waitFor<OfferFragment>("10% off your first service", "AC check-up at ₹499")
        tap("AC check-up at ₹499")
        waitFor<ServiceListFragment>("Regular AC Service")
    }

    @Test
    fun myCarsShowsTheCityFuelPricesAndTrafficRules() {
        // J53: the My cars tab's fuel price card opens Delhi's prices; its traffic rules card the city's fines.
        tapTab(R.string.my_cars)
        assertTrue(ProgramHost.settle(20_000) { activity.findViewById<View>(R.id.cvFuelPriceMCF)?.isShown == true })
        ProgramHost.tap(activity.findViewById<View>(R.id.cvFuelPriceMCF))
        waitFor<FuelPriceFragment>("94.72", "87.62")
        pop()
        ProgramHost.tap(activity.findViewById<View>(R.id.cvTrafficRulesMCF))
        waitFor<TrafficRulesFragment>("Jumping a red light", "5000")
        // Bengaluru's rules aren't served: Delhi's list goes with the city change.
        ProgramHost.tap(activity.findViewById<View>(R.id.tv_selected_location_TRF))
        assertTrue(ProgramHost.settle { top() is SearchAddressFragment })
        activity.findViewById<EditText>(R.id.etSearchAddress).setText("Koramangala")
        tapIn(R.id.rycSearchAddress, "Koramangala")
        assertTrue(ProgramHost.settle { top() is TrafficRulesFragment && "Bengaluru" in texts(top()) && "Jumping a red light" !in texts(top()) })
    }

    @Test
    fun walletShowsBalanceAndPassbook() {
        // J60: the wallet link opens the balance and its passbook from the caller's account.
        openLink("GO_APP_MONEY")
        waitFor<GoAppMoneyFragment>("Welcome bonus", "Money in your wallet")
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
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp-xhdpi")
    fun leaderboardRanksTheUserAfterTheLeaders() {
        // J61: the referral leaderboard shows the served leaders and the user's own rank below them.
        openLink("LEADER_BOARD")
        waitFor<LeaderBoardFragment>("Rohan", "You are at rank 4")
        // Two views of a screen stand in one row: their tops lie within the second one's height.
        val oneRow = { screen: View, a: Int, b: Int ->
            val y = { id: Int -> IntArray(2).also { screen.findViewById<View>(id).getLocationOnScreen(it) }[1] }
            Math.abs(y(a) - y(b)) < screen.findViewById<View>(b).height
        }
        // Its back arrow on top; each leader's row reads across: the name with its points.
        val board = top()!!.requireView()
        assertTrue(ProgramHost.atTop(board.findViewById(R.id.tbBackLBF), board))
        // Undragged, the arrow, the first leader's row and the user's own card all show in the window (at the size StartProgram shows).
        val window = activity.window.decorView
        assertTrue(listOf(R.id.tbBackLBF, R.id.clFirstLBA, R.id.cv_user_status_LBF).all { shownIn(board.findViewById(it), window) })
        assertTrue(oneRow(board, R.id.tvFirstPersonRefNumberLBF, R.id.tvFirstPersonNameLBF))
        // The Refer screen reads in order: the back arrow on top, the user's own code in its label's row, the rank with its label.
        pop()
        openLink("REFERRAL")
        val refer = waitFor<ReferralFragment>("4").requireView()
        assertTrue(ProgramHost.settle { refer.findViewById<TextView>(R.id.tvReferCode).text.isNotEmpty() })
        assertTrue(oneRow(refer, R.id.tvReferCode, R.id.tvReferCodeTitle))
        assertTrue(ProgramHost.atTop(refer.findViewById(R.id.ivBackRF), refer) && activity.getString(R.string.rank) in textsIn(R.id.clMilesUserRankRF))
        // Refer a friend hands the share sheet a message with the user's own code.
        ProgramHost.tap(refer.findViewById(R.id.llReferFriendFR))
        val shared = generateSequence { org.robolectric.Shadows.shadowOf(activity).nextStartedActivity }.last()
            .getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getStringExtra(android.content.Intent.EXTRA_TEXT)
        assertTrue("$shared", shared!!.contains(refer.findViewById<TextView>(R.id.tvReferCode).text))
    }

    @Test
    fun tappingAHomeBlogOpensTheArticle() {
        // J66: the blog strip's row opens the served article in the blog reader.
        ProgramHost.settle(10_000) { "How often should you service your car?" in texts(top()) }
        tap("How often should you service your car?")
        val reader = waitFor<cyvirel.view.fragment.blog.BlogsWebViewFragment>()
        org.junit.Assert.assertEquals("https://blog.example/service-interval", reader.requireArguments().getString("webblogurl"))
        // A category's list shows the served videos; a video opens the player with its address.
        pop()
        tapIn(R.id.rb_services, "Periodic Services")
        waitFor<ServiceListFragment>("What happens in a periodic service")
        tap("What happens in a periodic service")
        val player = waitFor<cyvirel.view.fragment.ShowVideoFragment>()
        // (The served clip is carried in its link: the player's loader would retry an unknown host past the test's end.)
        org.junit.Assert.assertEquals("data:video/mp4;base64,AAAAGGZ0eXA=", player.requireArguments().getString("video_url"))
        // Its close control shows its picture on the screen; a tap closes the player.
        val close = player.requireView().findViewById<View>(R.id.iv_close_s_v_b_s_f)
        assertTrue(shownIn(close, player.requireView()))
        ProgramHost.tap(close)
        assertTrue(ProgramHost.settle { top() is ServiceListFragment })
    }
}
