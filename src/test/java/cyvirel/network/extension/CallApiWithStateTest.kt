/*
 * Checks how callApiWithState turns the OBD auto-status call into a Result, using an HttpServer on
 * a free local port whose answer each test sets through the shared status and body fields. setUp
 * starts the server first, because the client's base URL is built from the port it was given. It
 * then wires an ApiOBDRepositoryImpl to that client, the app's prefs file and a Room database;
 * tearDown stops the server and closes the database. autoStatus blocks until the call returns, so
 * each test reads its Result straight away: a 200 envelope, a 422 error body and a refused
 * connection.
 */
package cyvirel.network.extension

import android.app.Application
import android.content.Context
import com.sun.net.httpserver.HttpServer
import cyvirel.network.common.Result
import cyvirel.network.retrofit.obd.ApiOBD
import cyvirel.network.retrofit.obd.ApiOBDRepositoryImpl
import cyvirel.network.retrofit.obd.NetworkOBDBuilder
import cyvirel.retail.room.AppDatabase
import cyvirel.retail.room.RoomModule
import cyvirel.view.model.obd.AutoStatusIVRModel
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

// The connected-car auto status goes through callApiWithState (OBDViewModel.getAutoStatus); here the
// repository reaches a server on this machine through a client built by NetworkOBDBuilder.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallApiWithStateTest {

    private lateinit var server: HttpServer
    private lateinit var repository: ApiOBDRepositoryImpl
    private lateinit var database: AppDatabase
    /**
     * The server's handler reads status and body on each request, so a test sets them before
     * calling autoStatus; if a test sets neither, the answer is a 200 with an empty body.
     */
    private var status = 200
    private var body = ""

    @Before
    fun setUp() {
        // Port 0 asks the system for any free port; the port actually bound is read back from
        // server.address when the base URL is built.
        server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // Only this path is answered; the handler sends status with the byte length of body, then
        // writes those bytes.
        server.createContext("/v4/oauth/customer/loconav/auto_status") { exchange ->
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("CyviRel", Context.MODE_PRIVATE)
        val api = NetworkOBDBuilder.create("http://localhost:${server.address.port}/", ApiOBD::class.java, preferences, "device")
        // allowMainThreadQueries lets the repository query Room from whatever thread the test
        // happens to call it on.
        database = Room.databaseBuilder(context, AppDatabase::class.java, "cyvirel.room.db").allowMainThreadQueries().build()
        repository = ApiOBDRepositoryImpl(api, RoomModule(database).getDBQuery(), preferences)
    }

    @After
    fun tearDown() {
        server.stop(0)
        database.close()
    }

    /**
     * runBlocking holds the test thread until the suspend call has produced its Result, which it
     * then returns.
     */
    private fun autoStatus(): Result<Any?> = runBlocking(Dispatchers.IO) {
        callApiWithState { repository.getAutoStatusAsync(hashMapOf("user_car_id" to "7")) }
    }

    @Test
    fun successGivesTheEnvelopeData() {
        body = """{"status": true, "message": "", "data": {"do_not_track": true, "auto_tow": false}}"""

        val result = autoStatus()

        assertTrue(result is Result.Success)
        result as Result.Success
        assertEquals(200, result.code)
        // The Success body is the envelope's data object parsed into AutoStatusIVRModel, not the
        // whole envelope.
        assertEquals(true, (result.body as AutoStatusIVRModel).doNotTrack)
        assertEquals(false, (result.body as AutoStatusIVRModel).autoTow)
    }

    @Test
    fun errorBodyGivesItsMessageAndTheHttpCode() {
        status = 422
        body = """{"type": "validation", "message": "Device not linked to this car"}"""

        val result = autoStatus()

        // The expected Failure pairs the error body's message with the HTTP status, 422.
        assertEquals(Result.Failure("Device not linked to this car", 422), result)
    }

    @Test
    fun failedConnectionGivesCode500() {
        // Stopping the server before the call makes the connection fail; the test expects a
        // Failure with an empty message and code 500, not a thrown exception.
        server.stop(0)

        val result = autoStatus()

        assertEquals(Result.Failure("", 500), result)
    }
}
