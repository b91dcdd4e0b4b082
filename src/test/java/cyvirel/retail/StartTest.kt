package cyvirel.retail

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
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
        // Each text on the screen stands in a place of its own: none is drawn over another.
        assertEquals(emptyList<String>(), overlappingTexts(activity.window.decorView))
    }

    /** Pairs of texts shown in the window whose places overlap. */
    private fun overlappingTexts(root: View): List<String> {
        fun shown(v: View): List<TextView> = when {
            !v.isShown -> emptyList()
            v is TextView -> if (v.text.isNotBlank()) listOf(v) else emptyList()
            v is ViewGroup -> (0 until v.childCount).flatMap { shown(v.getChildAt(it)) }
            else -> emptyList()
        }
        val placed = shown(root).mapNotNull { v -> Rect().takeIf { v.getGlobalVisibleRect(it) }?.let { v to it } }
        return placed.flatMapIndexed { i, (a, ra) ->
            placed.drop(i + 1).filter { (_, rb) -> Rect.intersects(ra, rb) }.map { (b, rb) -> "'${a.text}' $ra / '${b.text}' $rb" }
        }
    }
}
