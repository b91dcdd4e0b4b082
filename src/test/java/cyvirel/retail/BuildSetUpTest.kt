/*
 * Checks two parts of the build setup under the manifest's App. PickUpAndDropModel must come back
 * equal after a round trip through the Room CartConverter and after being written to and read from
 * a Parcel. The running application must be App, with the app's string resources loaded.
 */
package cyvirel.retail

import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import cyvirel.retail.room.converters.CartConverter
import cyvirel.view.model.cart.PickUpAndDropModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.koin.core.context.stopKoin

// Runs under the app's own Application (App, named by the manifest).
@RunWith(RobolectricTestRunner::class)
class BuildSetUpTest {

    // App.onCreate starts Koin in each test's application; a process would end with it.
    @After
    fun tearDown() = stopKoin()

    @Test
    fun cartPickUpModelSurvivesTheRoomConverterAndParcel() {
        val converter = CartConverter()
        val model = PickUpAndDropModel(serviceId = "42", serviceInCart = true, text = "Pick up")

        val stored = converter.fromPickUpAndDropModel(model)
        assertEquals(model, converter.toPickUpAndDropModel(stored))

        val parcel = Parcel.obtain()
        parcel.writeParcelable(model, 0)
        // Rewinding to position 0 is needed before reading; otherwise readParcelable starts after
        // the written data.
        parcel.setDataPosition(0)
        assertEquals(model, parcel.readParcelable(PickUpAndDropModel::class.java.classLoader, PickUpAndDropModel::class.java))
    }

    @Test
    fun appResourcesAreLoaded() {
        val context = RuntimeEnvironment.getApplication()
        // Without @Config(application = ...), Robolectric builds the Application class the
        // manifest names.
        assertTrue(context is App)
        assertEquals("CyviRel", context.getString(R.string.app_name))
    }
}
