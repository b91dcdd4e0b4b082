/*
 * Scans a QR code with the back camera and sends its text, with the stored user and car ids, as an
 * OBD onboarding request through an activity-scoped view model. It then stores the returned device
 * details in shared preferences. onViewCreated runs initQr, which checks camera permission, builds
 * the decode and error callbacks, and makes a tap on the scanner view repeat the check. A decode
 * calls hitAssignDeviceCommon, and the result comes back through the observer that observeLiveData
 * registers.
 */
package cyvirel.view.fragment.account

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.zxing.Result
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentQrScanBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.qrcode.AutoFocusMode
import cyvirel.ui.qrcode.CodeScanner
import cyvirel.ui.qrcode.DecodeCallback
import cyvirel.ui.qrcode.ErrorCallback
import cyvirel.ui.qrcode.ScanMode
import cyvirel.view.model.obd.OBDOnboardingRequest
import cyvirel.view.model.obd.onboarding.OBDDeviceDetails
import cyvirel.view.viewmodel.QrCodeViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class QRScanFragment : BaseWrapperFragment<BaseViewModel>() {

    override fun getLayoutRes(): Int = R.layout.fragment_qr_scan

    private val binding by viewBinding<FragmentQrScanBinding>(FragmentQrScanBinding::bind)
    /**
     * Scoped to the activity, so other fragments of that activity share this instance and its
     * assign-device results.
     */
    override val viewModel by sharedViewModel<QrCodeViewModel>(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )
    /**
     * Null until startScanner first runs with permission granted; after that the same instance is
     * reused and only its preview is restarted.
     */
    private var codeScanner: CodeScanner? = null
    private lateinit var scanDecodeCallback: DecodeCallback
    private lateinit var scanErrorCallback: ErrorCallback
    /**
     * Set only from non-empty decoded text; a null or empty decode leaves the previous value.
     */
    var rawQRText: String = ""

    private val PERMISSION_REQUEST_CAMERA = 106

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first grant result is checked because one permission is requested; a denial or
        // another request code leaves the scanner unstarted without any message.
        if (requestCode == PERMISSION_REQUEST_CAMERA &&
            grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED
        )
            startScanner()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initQr()
        observeLiveData()
    }

    private fun checkCameraPermissionAndOpen() {
        if (!isAdded) return
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Cancel only dismisses the dialog; tapping the scanner view later runs the check and
            // shows the dialog again.
            AlertDialog.Builder(requireActivity())
                .setMessage(getString(R.string.camera_permission_required))
                .setPositiveButton(getString(R.string.allow)) { _, _ ->
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA), PERMISSION_REQUEST_CAMERA
                    )
                }
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog?.dismiss()
                }
                .create()
                .show()
        } else {
            startScanner()
        }
    }

    private fun initQr() {
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }

        // This runs before the callbacks are attached because, when permission is already granted,
        // it creates codeScanner; otherwise codeScanner is still null and startScanner attaches the
        // callbacks when it builds the scanner later.
        checkCameraPermissionAndOpen()

        scanDecodeCallback = object : DecodeCallback {
            override fun onDecoded(result: Result) {
                // Posting to the main looper keeps the toast, the progress bar and the request on
                // the main thread, whichever thread delivers the decode.
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    showRoundProgressBar(true)
                    // For empty text the progress bar is hidden at once; otherwise it stays
                    // visible until the observer receives the result.
                    if (result.text.isNullOrEmpty()) {
                        Utils.showToast(requireActivity(), "Wrong QR Code")
                        showRoundProgressBar(false)
                    } else {
                        rawQRText = result.text
                        hitAssignDeviceCommon(rawQRText)
                        Utils.showToast(
                            requireActivity(),
                            "Scanning in Progress. Please wait for few seconds."
                        )
                    }
                }
            }
        }
        codeScanner?.decodeCallback = scanDecodeCallback

        scanErrorCallback = object : ErrorCallback {
            override fun onError(error: Exception) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    Utils.showToast(
                        requireActivity(), "Camera initialization error: ${error.message}"
                    )
                }
            }
        }
        codeScanner?.errorCallback = scanErrorCallback

        binding.csvScanQR.setOnClickListener {
            checkCameraPermissionAndOpen()
        }
    }

    /**
     * The user id falls back to an empty string and the car id to "1" when preferences hold no
     * value.
     */
    fun hitAssignDeviceCommon(rawText: String) {
        showRoundProgressBar(true)
        viewModel.hitObdRegisterDeviceAsync(
            OBDOnboardingRequest(
                getObdViewModel().getSharedPreferencesString("user_id", ""),
                rawText,
                getObdViewModel().getSharedPreferencesString("selectedUserCarId", "1")
            )
        )
    }

    private fun observeLiveData() {
        // The progress bar is hidden for every event, success or failure, before the result is
        // examined.
        viewModel.assignDeviceLD().observe(viewLifecycleOwner, EventObserver { response ->
            showRoundProgressBar(false)
            when (response) {
                is ResultState.Success -> {
                    // A success whose data is not OBDDeviceDetails changes no preferences and
                    // shows nothing.
                    when (response.data) {
                        is OBDDeviceDetails -> {
                            val deviceData: OBDDeviceDetails = response.data as OBDDeviceDetails
                            // The selected OBD source is cleared before the new din and vin are
                            // written.
                            getObdViewModel().setSharedPreferences("selectCarObdSource", "")
                            saveDiyData(deviceData)
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), response.errorMessage)
                }
            }
        })
    }

    private fun saveDiyData(deviceData: OBDDeviceDetails) {
        getObdViewModel().setSharedPreferences(
            "is_obd_activated",
            "1"
        )
        // A null din or vin is stored as an empty string, so values left from an earlier device
        // are overwritten either way.
        getObdViewModel().setSharedPreferences("selectCarObdDin", deviceData.din ?: "")
        getObdViewModel().setSharedPreferences("selectCarObdVin", deviceData.vin ?: "")
    }

    /**
     * On the first call the scanner is null, so it is built, configured and given whichever
     * callbacks exist, and the recursive call then takes the non-null branch and starts the
     * preview; later calls only restart the preview.
     */
    private fun startScanner() {
        if (codeScanner != null) {
            codeScanner?.startPreview()
            return
        }
        codeScanner = CodeScanner(requireContext(), binding.csvScanQR)
        codeScanner?.setCamera(CodeScanner.CAMERA_BACK)
        codeScanner?.formats = CodeScanner.ALL_FORMATS
        codeScanner?.autoFocusMode = AutoFocusMode.SAFE
        codeScanner?.scanMode = ScanMode.SINGLE
        codeScanner?.isAutoFocusEnabled = true
        codeScanner?.isFlashEnabled = false
        // A callback is attached only if initQr has already created it; otherwise initQr attaches
        // it after this returns.
        if (::scanDecodeCallback.isInitialized) codeScanner?.decodeCallback = scanDecodeCallback
        if (::scanErrorCallback.isInitialized) codeScanner?.errorCallback = scanErrorCallback
        startScanner()
    }

    override fun onPause() {
        // The CodeScanner object is kept after its resources are released, so the next
        // startScanner call goes straight to startPreview.
        codeScanner?.releaseResources()
        super.onPause()
    }
}
