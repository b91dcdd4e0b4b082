package cyvirel.retail

import android.app.Application
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import cyvirel.retail.room.converters.CartConverter
import cyvirel.view.model.cart.PickUpAndDropModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The app's own Application joins the build with the UI layer; until then a plain one hosts the test.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BuildSetUpTest {

    @Test
    fun cartPickUpModelSurvivesTheRoomConverterAndParcel() {
        val converter = CartConverter()
        val model = PickUpAndDropModel(serviceId = "42", serviceInCart = true, text = "Pick up")

        val stored = converter.fromPickUpAndDropModel(model)
        assertEquals(model, converter.toPickUpAndDropModel(stored))

        val parcel = Parcel.obtain()
        parcel.writeParcelable(model, 0)
        parcel.setDataPosition(0)
        assertEquals(model, parcel.readParcelable(PickUpAndDropModel::class.java.classLoader, PickUpAndDropModel::class.java))
    }

    @Test
    fun appResourcesAreLoaded() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("CyviRel", context.getString(R.string.app_name))
    }
}
