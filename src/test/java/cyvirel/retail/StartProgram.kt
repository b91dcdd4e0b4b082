package cyvirel.retail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import cyvirel.retail.utils.FragmentFactory
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the program (README: "Start the program"): the backend stand-in, base_url pointed at it, App and
 * HomeActivity under Robolectric; lets the first screen load, prints it with its visible texts and saves
 * a screenshot to target/start-screen.png. Named so that surefire's default test patterns leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartProgram {

    @Test
    fun start() {
        ProgramHost.save()
        println("Backend stand-in: base_url = ${ProgramHost.standIn.baseUrl()}")
        val controller = ProgramHost.launch()
        val activity = controller.get()
        val root = activity.window.decorView
        // Loaded: the splash is gone and the visible texts have not changed for a second.
        var texts = emptyList<String>()
        var since = System.currentTimeMillis()
        ProgramHost.settle {
            val now = ProgramHost.visibleTexts(root)
            if (now != texts) { texts = now; since = System.currentTimeMillis() }
            activity.findViewById<View>(R.id.ivSplashScreen).visibility == View.GONE &&
                System.currentTimeMillis() - since > 1000
        }
        val screen = ProgramHost.topScreen(activity)
        val key = listOf("ON_BOARDING", "SELECT_ADDRESS", "BOTTOM")
            .firstOrNull { FragmentFactory.fragment(it, null)?.javaClass == screen?.javaClass }
        println("Screen: ${screen?.javaClass?.name} (FragmentFactory key ${key ?: "-"})")
        println("Visible texts:")
        texts.forEach { println("  $it") }

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
        ProgramHost.finish(controller)
    }
}
