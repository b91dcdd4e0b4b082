package cyvirel.retail

import android.app.Activity
import android.view.View
import cyvirel.retail.utils.FragmentFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

// The program's start: App from the manifest, then HomeActivity routing on the saved preferences, its
// first screen calling the backend stand-in.
@RunWith(RobolectricTestRunner::class)
class StartTest {

    private var controller: ActivityController<out Activity>? = null

    @After
    fun tearDown() = ProgramHost.finish(controller)

    private fun texts() = ProgramHost.visibleTexts(controller!!.get().window.decorView)

    private fun splashGone() = controller!!.get().findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE

    @Test
    fun freshInstallShowsOnboarding() {
        ProgramHost.save()
        controller = ProgramHost.launch()
        val activity = controller!!.get()

        // The country answer (server_config) is stored by the onboarding screen.
        assertTrue(ProgramHost.settle { splashGone() && ProgramHost.prefs().getString("currency_code", "") == "INR" })
        assertEquals(FragmentFactory.fragment("ON_BOARDING", null)!!.javaClass, ProgramHost.topScreen(activity)!!.javaClass)
        val texts = texts()
        assertTrue(texts.toString(), texts.containsAll(listOf(activity.getString(R.string.cyvirel_text1),
            activity.getString(R.string.cyvirel_text1_sub), activity.getString(R.string.skip), "+91")))
    }

    @Test
    fun savedLoginAndCarShowTheHomeTabWithServedCategories() {
        // As login and onboarding leave them; car 1 and city 1 (Delhi) are in the stand-in's seed.
        ProgramHost.save("access_token" to "start-test-token", "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "1",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
        controller = ProgramHost.launch()
        val activity = controller!!.get()

        // "Periodic Services" is the first service category of stubs/backend/seed/catalog.json.
        assertTrue(texts().toString(), ProgramHost.settle { splashGone() && "Periodic Services" in texts() })
        assertEquals(FragmentFactory.fragment("BOTTOM", null)!!.javaClass, ProgramHost.topScreen(activity)!!.javaClass)
    }
}
