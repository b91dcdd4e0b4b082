/*
 * Exercises the repository's local cart store against a real Room database. Each stored cart
 * response replaces the lines and the single cart row, and count changes, deletions and clearing
 * must show in every read path. The Retrofit Api is built but never reached: every call the test
 * makes goes through the DAO. storeCartResponse clears the stored lines before adding the new ones
 * and then writes the cart row, so no line from an earlier response is left. strip reads the
 * LiveData summary by pumping the main looper until Room delivers a value.
 */
package cyvirel.network.retrofit

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.room.Room
import cyvirel.network.retrofit.gomec.Api
import cyvirel.network.retrofit.gomec.ApiRepositoryImpl
import cyvirel.retail.room.AppDatabase
import cyvirel.retail.room.RoomModule
import cyvirel.retail.room.entities.Cart
import cyvirel.retail.room.entities.CartServices
import cyvirel.view.model.model.local.CartStripData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit

// The local cart the cart job keeps: after each cart response it replaces the stored lines and the
// cart row through the repository, which reaches AppDatabase_Impl / DBQuery_Impl.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CartStoreTest {

    private lateinit var database: AppDatabase
    private lateinit var repository: ApiRepositoryImpl

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        // As Modules.applicationModules builds the database and RoomModule hands out its DAO.
        database = Room.databaseBuilder(context, AppDatabase::class.java, "cyvirel.room.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
        // Built only to fill the repository's constructor; nothing in this test sends a request.
        val api = Retrofit.Builder().baseUrl("http://localhost/").build().create(Api::class.java)
        repository = ApiRepositoryImpl(api, RoomModule(database).getDBQuery(),
            context.getSharedPreferences("CyviRel", Context.MODE_PRIVATE))
    }

    @After
    fun tearDown() = database.close()

    /**
     * Only id, type, count and price vary between lines, and the arguments follow CartServices'
     * constructor order. The seventh argument is the same "1" that getCartService and
     * deleteCartService take first. The second price is the given price plus 500.
     */
    private fun line(id: String, type: String, count: Int, price: Int) =
        CartServices(id, "", "", count, 0.0, price, "1", price + 500, "Service $id", type, "", "", 4)

    /**
     * Clearing first matters: without it, lines from the previous response would stay beside the
     * new ones and cartServicesCount would grow.
     */
    private fun storeCartResponse(lines: List<CartServices>, total: Double) {
        repository.clearServices()
        repository.addCartService(lines)
        repository.addCartData(Cart(services = lines, total = total, isComboServices = 0, coupon = "SAVE10"))
    }

    private fun strip(): CartStripData? {
        val live = repository.getCartStripData()
        var value: CartStripData? = null
        // observeForever needs no lifecycle owner. Room's LiveData delivers its value later on the
        // main looper, so it is not set yet when this line returns.
        live.observeForever { value = it }
        // Up to 50 rounds of idling the main looper with 20 ms sleeps, about a second of real
        // time; if no value arrives in that time, null is returned.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value != null) return value
            Thread.sleep(20)
        }
        return value
    }

    @Test
    fun addChangeCountRemoveAndClear() {
        storeCartResponse(listOf(line("101", "service", 1, 2499), line("301", "battery", 2, 5000)), 7499.0)

        // The stored total is the 7499.0 passed to Cart, which here equals 2499 + 5000 but is not
        // summed from the lines.
        assertEquals(7499.0, repository.getCartData()?.total)
        assertEquals("SAVE10", repository.getCartData()?.coupon)
        assertEquals(listOf("101", "301"), repository.getCartData()?.services?.map { it.id })
        assertEquals(2, repository.cartServicesCount())
        val strip = strip()
        // totalAmount is a String; the test expects the Double's own text form, "7499.0".
        assertEquals("7499.0", strip?.totalAmount)
        assertEquals(listOf("101", "301"), strip?.items?.map { it.id })

        // updateCartServiceCount is keyed by the service id alone, while the read takes the "1"
        // field as well.
        repository.updateCartServiceCount("301", 3)
        assertEquals(3, repository.getCartService("1", "301")?.count)

        repository.deleteCartService("1", "101")
        assertNull(repository.getCartService("1", "101"))
        assertEquals(listOf("301"), repository.getAllCartServicesData()?.map { it.id })

        // The next cart response replaces the one cart row.
        storeCartResponse(listOf(line("301", "battery", 3, 7500)), 7500.0)
        assertEquals(7500.0, repository.getCartData()?.total)
        // One line, because clearServices removed the earlier 301 before the new 301 was added.
        assertEquals(1, repository.cartServicesCount())

        repository.clearCart()
        assertNull(repository.getCartData())
        // After clearCart the list read returns an empty list, not null, while the cart row read
        // returns null.
        assertEquals(0, repository.getAllCartServicesData()?.size)
        assertEquals(0, repository.cartServicesCount())
    }
}
