package cyvirel.view.fragment.account

import android.Manifest
import android.app.Activity
import android.hardware.Camera
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import cyvirel.retail.ProgramHost
import cyvirel.retail.R
import cyvirel.view.bottomsheet.ObdRegConfirmationBottomSheetFragment
import cyvirel.view.fragment.bottom.BottomFragment
import cyvirel.view.fragment.car.GoConnectFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Path
import java.util.UUID

// J38 Get and activate the OBD device: My Cars -> scan OBD -> GO_CONNECT -> car confirmation sheet -> OR_SCAN,
// where the app's QR scanner decodes a camera frame and links the device through ApiWorkForce (served over
// HTTPS on its fixed host name by the backend stand-in).
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ObdActivationJobsTest.FramedCamera::class])
class ObdActivationJobsTest {

    /** The host's camera: Robolectric's, remembering the camera that previews so a frame can be handed to it. */
    @Implements(Camera::class)
    class FramedCamera : ShadowCamera() {
        @field:RealObject
        lateinit var camera: Camera

        @Implementation
        override fun startPreview() {
            super.startPreview()
            previewing = camera
        }

        companion object {
            var previewing: Camera? = null
        }
    }

    private var controller: ActivityController<out Activity>? = null
    private val token = "obd-link-" + UUID.randomUUID()

    @Before
    fun setUp() {
        FramedCamera.previewing = null
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val tls = Path.of(System.getProperty("javax.net.ssl.trustStore")).parent
        ProgramHost.standIn.startHttps(443, tls)
    }

    @After
    fun tearDown() {
        ProgramHost.finish(controller)
        ShadowCamera.clearCameraInfo()
    }

    private fun activity() = controller!!.get() as FragmentActivity

    private fun settle(what: String, done: () -> Boolean) = assertTrue(what, ProgramHost.settle(20_000, done))

    private fun <T> top(type: Class<T>): T? = type.cast(ProgramHost.topScreen(activity())?.takeIf { type.isInstance(it) })

    private fun sheet(): ObdRegConfirmationBottomSheetFragment? =
        activity().supportFragmentManager.fragments.filterIsInstance<ObdRegConfirmationBottomSheetFragment>().firstOrNull()

    /** The stand-in's answer to a call made as this user (the account's car as an earlier session left it). */
    private fun backend(method: String, path: String, json: String): JsonObject {
        val c = URL(ProgramHost.standIn.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        if (json.isNotEmpty()) {
            c.setRequestProperty("Content-Type", "application/json")
            c.doOutput = true
            c.outputStream.use { it.write(json.toByteArray()) }
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun cars() = backend("GET", "v3/oauth/customer/get_car_list", "").getAsJsonArray("data")

    /** Logged in with the Swift (car type 111) DL01AB1234 in the account, as login and My Cars leave it. */
    private fun startWithCar(): String {
        val car = backend("POST", "v2/oauth/customer/add_car", """{"car_type_id":"111","registration_no":"DL01AB1234"}""")
            .getAsJsonObject("data").get("id").asString
        ProgramHost.save("access_token" to token, "user_id" to "7", "user_name" to "Asha", "user_email" to "asha@example.com",
            "address" to "12 Park Street", "selectAddress1" to "12 Park Street", "selectedCarId" to "111",
            "selectedUserCarId" to car, "selectedCar" to "Swift", "selectedCarRegistration" to "DL01AB1234",
            "selectedCityId" to "1", "selectedCity" to "Delhi", "selectedCityLat" to "28.6139", "selectedCityLong" to "77.209")
        controller = ProgramHost.launch()
        settle("the bottom tabs") { top(BottomFragment::class.java)?.view?.findViewById<View>(5) != null }
        return car
    }

    /** My Cars tab -> "Scan OBD" -> GO_CONNECT -> its scan button -> the car confirmation sheet. */
    private fun openConfirmationSheet() {
        ProgramHost.tapTab(activity(), 5)
        settle("My Cars' scan OBD card") { activity().findViewById<View>(R.id.cvScanObdMCF)?.let(ProgramHost::userCanSee) == true }
        ProgramHost.tap(activity().findViewById<View>(R.id.cvScanObdMCF))
        // The scan button answers once the served steps are drawn (their title shows).
        settle("GO_CONNECT with its steps") { top(GoConnectFragment::class.java)?.view?.findViewById<TextView>(R.id.tvTitleGSF)?.text?.isNotEmpty() == true }
        ProgramHost.tap(top(GoConnectFragment::class.java)!!.requireView().findViewById<View>(R.id.clScanQr))
        settle("the car confirmation sheet") { sheet()?.view != null }
    }

    /** A camera frame (NV21: luminance plane, then chroma) showing the QR code of [text]. */
    private fun frameOf(text: String, width: Int, height: Int): ByteArray {
        val side = minOf(width, height) * 3 / 4
        val code = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side)
        val frame = ByteArray(width * height * 3 / 2) { if (it < width * height) 255.toByte() else 128.toByte() }
        val left = (width - side) / 2
        val top = (height - side) / 2
        for (y in 0 until side) for (x in 0 until side) {
            if (code[x, y]) frame[(top + y) * width + left + x] = 0
        }
        return frame
    }

    /** The surface the scanner previews on comes up, as the window system would make it. */
    private fun scannerSurfaceCreated(root: View) {
        fun find(v: View): SurfaceView? = v as? SurfaceView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) }
        }
        val holder = (shadowOf(find(root)!!) as ShadowSurfaceView).fakeSurfaceHolder
        holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
    }

    @Test
    fun scanningTheDeviceQrLinksTheDeviceToTheCar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val car = startWithCar()
        openConfirmationSheet()

        // The saved registration is confirmed by the server, so the sheet offers the scan.
        settle("the sheet's scan button") { sheet()?.view?.findViewById<View>(R.id.clScanQrCodeBORC)?.let(ProgramHost::userCanSee) == true }
        assertTrue(sheet()!!.requireView().findViewById<TextView>(R.id.tvCarRegNumberBORC).text.startsWith("DL01AB1234"))
        assertTrue(!sheet()!!.requireView().findViewById<View>(R.id.etCarRegistrationBORC).isShown)
        // With no registration stored no lookup runs, and Confirm takes the number typed in the editor at once.
        val reopen = { registration: String ->
            ProgramHost.tap(sheet()!!.requireView().findViewById<View>(R.id.ivCloseBORC))
            settle("the sheet closed") { sheet() == null }
            ProgramHost.save("selectedCarRegistration" to registration)
            ProgramHost.tap(top(GoConnectFragment::class.java)!!.requireView().findViewById<View>(R.id.clScanQr))
            settle("the car confirmation sheet") { sheet()?.view != null }
        }
        reopen("")
        assertTrue(sheet()!!.requireView().findViewById<View>(R.id.etCarRegistrationBORC).isShown)
        assertTrue(sheet()!!.requireView().findViewById<View>(R.id.tvConfirmationBORC).isEnabled)
        reopen("DL01AB1234")
        settle("the sheet's scan button") { sheet()?.view?.findViewById<View>(R.id.clScanQrCodeBORC)?.let(ProgramHost::userCanSee) == true }
        ProgramHost.tap(sheet()!!.requireView().findViewById<View>(R.id.clScanQrCodeBORC))
        settle("the QR scanner") { top(QRScanFragment::class.java)?.view != null }

        scannerSurfaceCreated(top(QRScanFragment::class.java)!!.requireView())
        val camera = FramedCamera.previewing!!
        val size = camera.parameters.previewSize
        shadowOf(camera).invokePreviewCallback(frameOf("GOC-DIN-4471-0923", size.width, size.height))

        settle("the link saved") { ProgramHost.prefs().getString("is_obd_activated", "") == "1" }
        assertEquals("GOCDIN44710923", ProgramHost.prefs().getString("selectCarObdDin", ""))
        val linked = cars().map { it.asJsonObject }.first { it.get("id").asString == car }
        assertEquals("1", linked.get("is_obd_activated").asString)
        assertEquals("GOCDIN44710923", linked.getAsJsonObject("obd_data").get("obd_din").asString)
        // The code is GoConnect's, so the car's device is served as GoConnect's.
        assertEquals("goconnect", linked.get("obd_source").asString)
    }
}
