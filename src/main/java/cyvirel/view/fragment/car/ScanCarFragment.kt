/*
 * Scans a car number plate through the back camera, or takes one typed in, and shows who owns the
 * car and a way to notify them. A text recognizer feeds each frame's text blocks to
 * receiveDetections, which draws plate-like blocks on the overlay. A confirmed single tap on a
 * drawn block goes through onTap to viewModel.scanCarAsync, and a typed number goes the same way
 * through submitRegNumber. The getNumberDetailStatus observer then hides the camera preview and
 * shows either a found view, with a reason list and a notify button, or a not-found panel; the
 * chosen reason and the plate stored in the button's tag are sent by notifyToCar. The camera
 * source is built only after the permission check, stopped in onPause and restarted in onResume
 * while the preview is still shown.
 */
package cyvirel.view.fragment.car

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.text.InputFilter
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ScaleGestureDetector.OnScaleGestureListener
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.FacebookSdk
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentScanCarBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.camera.CameraSource
import cyvirel.ui.camera.OcrGraphic
import cyvirel.view.adapter.car.ChooseReasonAdapter
import cyvirel.view.model.car.CarNumberFoundModel
import cyvirel.view.model.car.ReasonModel
import cyvirel.view.viewmodel.MyCarViewModel
import java.io.IOException
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The fragment is its own text processor for the recognizer and its own touch listener for the
 * scan area. Clicks on the views registered in onViewCreated come back to onClick, and the reason
 * adapter is also handed this fragment.
 */
class ScanCarFragment : BaseWrapperFragment<BaseViewModel>(), Detector.Processor<TextBlock>, View.OnTouchListener {
    override fun getLayoutRes(): Int = R.layout.fragment_scan_car
    private val binding by viewBinding(FragmentScanCarBinding::bind)
    /**
     * Null until createCameraSource succeeds, and set back to null if starting the preview throws
     * IOException; each call on it here is skipped while it is null.
     */
    private var cameraSource: CameraSource? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetector? = null
    override val viewModel by sharedViewModel<MyCarViewModel>()
    /**
     * Set when a tapped block is sent for lookup and cleared when getNumberDetailStatus delivers,
     * so repeated taps while a lookup is pending send nothing. Typed submissions do not set it.
     */
    private var isApiCall = false
    /**
     * Built anew for each found result, from that result's reason list.
     */
    private var chooseReasonAdapter: ChooseReasonAdapter? = null
    /**
     * Text of the reason last chosen in the list; the notify button refuses to send while it is
     * empty.
     */
    private var reasonValue = ""
    /**
     * Builds the camera at once when CAMERA is granted; otherwise it explains first and requests
     * the permission only if the user agrees. The answer comes back through
     * onRequestPermissionsResult, which calls this again so the granted branch builds the camera.
     * Choosing no still goes on to createCameraSource.
     */
    private fun checkCameraPermissionAndOpen() {
        // Returns early when the fragment is detached, since requireActivity would throw in that
        // state.
        if (!isAdded) return
        // Check if we have camera permission
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Camera permission is not granted
            AlertDialog.Builder(requireActivity()).setMessage(getString(R.string.ocr_permission_message))
                .setPositiveButton(getString(R.string.ok_text)) { _, _ ->
                    requestPermissions(
                        arrayOf(Manifest.permission.CAMERA),
                        102
                    )
                }.setNegativeButton(getString(R.string.no_text)) { dialog, _ -> dialog?.dismiss();createCameraSource() }
                .create().show()
        } else {
            createCameraSource()
        }
    }

    /**
     * The recognizer is built from the application context and gets this fragment as its
     * processor, so each frame's text blocks reach receiveDetections. The source asks for the back
     * camera with autofocus and a 1280 by 1024 preview at 15 frames per second, and the preview
     * starts at once. Any exception is printed and swallowed, which leaves cameraSource as it was.
     */
    @Suppress("DEPRECATION")
    private fun createCameraSource() {
        try {
            val textRecognizer: TextRecognizer =
                TextRecognizer.Builder(FacebookSdk.getApplicationContext()).build()
            textRecognizer.setProcessor(this)

            cameraSource =
                CameraSource.Builder(FacebookSdk.getApplicationContext(), textRecognizer)
                    .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO)
                    .setRequestedPreviewSize(1280, 1024).setRequestedFps(15.0f)
                    .build()
            startCameraSource()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers click and touch handlers first, then uses a short-lived recognizer, released at
     * once, to check whether on-device text detection can run. If it cannot, the screen closes
     * with a toast and no camera or observers are set up; otherwise the camera flow, the three
     * view model observers and the typed-number entry are wired.
     */
    @SuppressLint
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so the back action pops this screen
        // only while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.ivTorchSCF.setOnClickListener(this)
        binding.clScanView.setOnTouchListener(this)
        binding.incScanNumberCar.cvNotifySNC.setOnClickListener(this)
        // Both detectors are fed from onTouch on clScanView: single taps go to onTap and pinch
        // gestures end in a camera zoom.
        gestureDetector = GestureDetector(requireActivity(), CaptureGestureListener())
        scaleGestureDetector = ScaleGestureDetector(requireActivity(), ScaleListener())
        binding.tvCloseSNC.setOnClickListener(this)
        binding.ivBackSCF.setOnClickListener(this)
        binding.toolbarSNC.toolBarBack.setOnClickListener(this)
        binding.incScanNumberCar.ivBackInnerSCF.setOnClickListener(this)
        binding.tvHeaderSCF.text = getString(R.string.scan_car_number)
        binding.toolbarSNC.toolBarHeaderText.text = getString(R.string.scan_car_number)
        binding.incScanNumberCar.tvHeaderInnerSCF.text = getString(R.string.scan_number_plate_hint)
        val textRecognizer: TextRecognizer =
            TextRecognizer.Builder(FacebookSdk.getApplicationContext()).build()
        val isOperational = textRecognizer.isOperational
        textRecognizer.release()
        if (!isOperational) {
            popBackStack()
            Utils.showToast(requireActivity(), "Detector dependencies are not yet available")
        } else {
            checkCameraPermissionAndOpen()
            // Both outcomes hide the progress indicator and clear isApiCall, so the next tapped
            // block can be sent.
            viewModel.getNumberDetailStatus.observe(viewLifecycleOwner, EventObserver {
                showRoundProgressBar(false)
                isApiCall = false
                when (it) {
                    is ResultState.Success -> {
                        // A success whose data is null or not a CarNumberFoundModel changes
                        // nothing on screen beyond the progress indicator.
                        it.data?.let { res ->
                            (res as? CarNumberFoundModel)?.let { resModel ->
                                binding.incCarView.makeVisible()
                                // The preview is hidden and stopped for found and not-found
                                // results alike; once it is hidden, the visibility check in
                                // onResume keeps it from restarting.
                                binding.preview.makeGone()
                                binding.include2.makeGone()
                                binding.incScanNumberCar.clRegSNC.makeGone()
                                binding.preview.stop()
                                binding.incScanNumberCar.tvVehicleNumberValueSNF.text =
                                    resModel.registrationNo.toString().trim()
                                binding.incScanNumberCar.tvOwnerNameValueSNF.text =
                                    resModel.ownerName ?: "Not Found"
                                // The image and the car name are each hidden when their value is
                                // null or blank, so content from an earlier result does not stay
                                // on screen.
                                if (resModel.carImage.isNullOrBlank()) {
                                    binding.incScanNumberCar.ivCarImageSNF.makeGone()
                                } else {
                                    binding.incScanNumberCar.ivCarImageSNF.makeVisible()
                                    ImageLoader.loadImage(binding.incScanNumberCar.ivCarImageSNF, resModel.carImage)
                                }
                                if (resModel.car.isNullOrBlank()) {
                                    binding.incScanNumberCar.tvCarNameSNF.makeGone()
                                } else {
                                    binding.incScanNumberCar.tvCarNameSNF.makeVisible()
                                    binding.incScanNumberCar.tvCarNameSNF.text = resModel.car
                                }
                                // Set before the found check so the not-found branch can tell
                                // whether the server sent its own message.
                                binding.tvErrorSNC.text = resModel.errorText ?: ""
                                // Found cars get the reason list and notify button; unknown plates
                                // get the not-found panel with ways to edit the number. Both paths
                                // log the same scan_number_plate event, with found as 1 or 0.
                                if (resModel.found) {
                                    Bundle().apply {
                                        putString("found", "1")
                                        putString(
                                            "number_plate",
                                            resModel.registrationNo.toString().trim()
                                        )
                                    }.also { item ->
                                        FirebaseAnalyticsLog.trackFireBaseEventLog("scan_number_plate", item)
                                    }
                                    binding.incScanNumberCar.tvReasonSNC.text = resModel.reasonTitle
                                    binding.incScanNumberCar.cvNotifySNC.apply {
                                        // The plate is stored on the notify button under the
                                        // horizontalScrollView id key; onClick reads it back with
                                        // the same key when the button is pressed.
                                        setTag(R.id.horizontalScrollView,
                                            resModel.registrationNo ?: "")
                                    }.also { it ->
                                        binding.incScanNumberCar.tvNotifySNC.text =
                                            resModel.buttonText ?: ""
                                        binding.incScanNumberCar.tvFooterSNC.text =
                                            resModel.footerText ?: ""
                                        // Not Found View
                                        binding.clNotFoundSNC.makeGone()
                                        val rvReasonListSNC = binding.incScanNumberCar.rvReasonListSNC
                                        rvReasonListSNC.layoutManager =
                                            LinearLayoutManager(requireActivity(),
                                                LinearLayoutManager.VERTICAL,
                                                false)
                                        // The reason list is used only if sendText is an
                                        // ArrayList; if it is null or of another type, an empty
                                        // list is shown.
                                        chooseReasonAdapter =
                                            ChooseReasonAdapter(this@ScanCarFragment,
                                                resModel.sendText as? ArrayList<ReasonModel>
                                                    ?: ArrayList())
                                        rvReasonListSNC.adapter = chooseReasonAdapter
                                        binding.incScanNumberCar.tvReasonSNC.makeVisible()
                                        binding.incScanNumberCar.rvReasonListSNC.makeVisible()
                                        binding.incScanNumberCar.cvNotifySNC.makeVisible()
                                        binding.incScanNumberCar.tvFooterSNC.makeVisible()
                                        // The edit link is hidden here and shown in the not-found
                                        // branch, so it appears only for unknown plates.
                                        binding.incScanNumberCar.tvEditRegSNF.makeGone()
                                    }
                                } else {
                                    Bundle().apply {
                                        putString("found", "0")
                                        putString(
                                            "number_plate",
                                            resModel.registrationNo.toString().trim()
                                        )
                                    }.also { it ->
                                        FirebaseAnalyticsLog.trackFireBaseEventLog("scan_number_plate", it)
                                    }
                                    binding.tvVehicleNumberOwnedValueNotSNF.text =
                                        resModel.ownerName ?: ""
                                    binding.tvVehicleNumberValueNotSNF.text =
                                        resModel.registrationNo ?: ""
                                    binding.incScanNumberCar.tvEditRegSNF.makeVisible()
                                    // These three views lead through onClick to the
                                    // registration-number bottom sheet or to the manual entry
                                    // field.
                                    binding.incScanNumberCar.tvEditRegSNF.setOnClickListener(this@ScanCarFragment)
                                    binding.tvVehicleNumberValueNotSNF.setOnClickListener(this@ScanCarFragment)
                                    binding.tvCarNameNotFoundSNC.text = resModel.car ?: ""
                                    binding.incScanNumberCar.tvVehicleNumberHintSNF.setOnClickListener(
                                        this@ScanCarFragment)
                                    binding.incCarView.makeGone()
                                    // The message counts as blank even if it holds only
                                    // whitespace, because it is trimmed before the check.
                                    if (binding.tvErrorSNC.text.trim().isEmpty()) {
                                        binding.tvErrorSNC.text = getString(R.string.not_found_msg)
                                    }
                                    binding.clNotFoundSNC.makeVisible()
                                }
                            }
                        }
                    }
                    is ResultState.Failure -> {
                        // A failure only shows the message; the preview was not hidden, so
                        // scanning can go on.
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            })
            // A non-null value fills the entry field and is submitted as if typed. Posting null
            // afterwards means the observer skips the value if it is delivered again, for example
            // when the view is recreated.
            viewModel.regNumberLiveData.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.incScanNumberCar.etRegNumberSNC.setText(it)
                    submitRegNumber()
                    viewModel.regNumberLiveData.postValue(null)
                }
            }
            // Both outcomes hide the progress shown when the notify button was pressed; success
            // shows a confirmation dialog.
            viewModel.notifyToCarStatus.observe(viewLifecycleOwner, EventObserver {
                showRoundProgressBar(false)
                when (it) {
                    is ResultState.Success -> {
                        showSuccessDialog(getString(R.string.request_send_msg))
                    }
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }
                }
            })
            // Code for get Reg Number
            binding.incScanNumberCar.etRegNumberSNC.filters = arrayOf<InputFilter>(InputFilter.AllCaps())
            // Search and done actions, or an enter key press, submit the number; returning true
            // consumes the action.
            binding.incScanNumberCar.etRegNumberSNC.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    submitRegNumber()
                    return@setOnEditorActionListener true
                }
                false
            }
            // The field's end icon is a second way to submit.
            binding.incScanNumberCar.tilRegNumberSNC.setEndIconOnClickListener {
                submitRegNumber()
            }
        }
    }

    /**
     * When Play services is not available, an error dialog is shown but the preview is still
     * started. An IOException from start releases the source and clears it, so onResume will not
     * try again until createCameraSource runs.
     */
    private fun startCameraSource() {
        val code = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(FacebookSdk.getApplicationContext())
        if (code != ConnectionResult.SUCCESS) {
            GoogleApiAvailability.getInstance()
                .getErrorDialog(this@ScanCarFragment, code, 9001)?.show()
        }
        if (cameraSource != null) {
            try {
                binding.preview.start(cameraSource, binding.graphicOverlay)
            } catch (e: IOException) {
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    /**
     * Checks run in order. The trimmed text must pass Utils.isValidRegNo and must differ from the
     * saved selectedCarRegistration value; otherwise a toast explains and nothing is sent. The
     * field is then rewritten with the trimmed text, cursor at the end, and the uppercased number
     * is logged and sent to scanCarAsync. Unlike onTap, spaces inside the text are kept.
     */
    private fun submitRegNumber() {
        KeyboardUtil.hideKeyboard(activity)
        val textMass = binding.incScanNumberCar.etRegNumberSNC.text.toString().trim()
        val oldReg = homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
        if (!Utils.isValidRegNo(textMass)) {
            val string = resources.getString(R.string.reg_number_validation_error)
            Utils.showToast(requireActivity(), string)
            return
        }
        if (oldReg == textMass) {
            val string = resources.getString(R.string.reg_number_same_validation_error)
            Utils.showToast(requireActivity(), string)
            return
        }
        binding.incScanNumberCar.etRegNumberSNC.setText(textMass)
        binding.incScanNumberCar.etRegNumberSNC.setSelection(textMass.length)
        showRoundProgressBar(true)
        val hashMap = HashMap<String, String>()
        Bundle().apply {
            putString("number_plate", textMass.uppercase(Locale.getDefault()))
        }.also { item ->
            FirebaseAnalyticsLog.trackFireBaseEventLog("scan_number_plate", item)
        }
        hashMap["registration_no"] = textMass.uppercase(Locale.getDefault())
        viewModel.scanCarAsync(hashMap)
    }

    /**
     * One handler for every registered view, chosen by view id.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // All four close controls leave the screen the same way as the back action.
            R.id.tvCloseSNC, R.id.ivBackSCF, R.id.ivBackInnerSCF, R.id.toolBarBack -> {
                popBackStack()
            }
            R.id.ivTorchSCF -> {
                // The tag holds the torch state: only the exact string torch_off turns the torch
                // on, and any other tag, including none, turns it off, so the icon and the flash
                // mode change together.
                if (binding.ivTorchSCF.tag == "torch_off") {
                    binding.ivTorchSCF.tag = "torch_on"
                    val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_light_on)
                    ImageLoader.loadDrawable(drawable, binding.ivTorchSCF)
                    cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
                } else {
                    binding.ivTorchSCF.tag = "torch_off"
                    val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_light_off)
                    ImageLoader.loadDrawable(drawable, binding.ivTorchSCF)
                    cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_OFF)
                }
            }
            // Opens the registration-number bottom sheet with the not-found plate as reg_num;
            // nothing is shown if the factory returns null.
            R.id.tvEditRegSNF, R.id.tv_editRegSNF, R.id.tvVehicleNumberValueNotSNF -> {
                val bundle = Bundle()
                bundle.putBoolean("data", true)
                bundle.putString("reg_num", binding.tvVehicleNumberValueNotSNF.text.toString())
                val bottomSheetFragment =
                    FragmentFactory.bottomSheetFragment("REGISTRATION_NUMBER_BOTTOM_SHEET",
                        bundle)
                if (bottomSheetFragment != null)
                    showBottomSheetDialog(requireActivity(), bottomSheetFragment)
            }
            R.id.tvVehicleNumberHintSNF -> {
                binding.incScanNumberCar.clRegSNC.makeVisible()
            }
            R.id.chkSNC -> {
                // The chosen reason comes from the tapped view's tag under the same key as the
                // plate tag, and a tag that is not a ReasonModel is ignored. The adapter is told
                // the selected text, and reasonValue keeps it for the notify button.
                val tag = view?.getTag(R.id.horizontalScrollView) ?: ReasonModel()
                (tag as? ReasonModel)?.let { resModel ->
                    reasonValue = resModel.text ?: ""
                    chooseReasonAdapter?.updateReasonList(reasonValue)
                }
            }
            R.id.cvNotifySNC -> {
                // Sending needs both a chosen reason and the plate that was stored on this button
                // when the found result was shown; with a tag that is not a String, nothing
                // happens.
                if (reasonValue.isNotEmpty()) {
                    val regNum = view?.getTag(R.id.horizontalScrollView) ?: ""
                    (regNum as? String)?.let { num->
                        showRoundProgressBar(true)
                        // The request carries the plate and the reason text, and the tap_notify
                        // event logs the same pair.
                        val hashMap = HashMap<String, String>()
                        hashMap["registration_no"] = num
                        hashMap["msg"] = reasonValue
                        viewModel.notifyToCar(hashMap)
                        Bundle().apply {
                            putString("number_plate", num)
                            putString("reason", reasonValue)
                        }.also { item ->
                            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_notify", item)
                        }
                    }
                } else {
                    Utils.showToast(requireActivity(), "Please select reason.")
                }
            }
        }
    }

    override fun onDestroyView() {
        // Released with the view (the preview is part of it). Release errors are logged and
        // ignored so that super.onDestroyView always runs.
        try {
            binding.preview.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        // The preview is stopped on every pause; onResume restarts it only under its own
        // conditions.
        binding.preview.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Restarts only if a camera source exists and the preview is still shown, so the camera
        // stays off after a result has replaced the preview.
        if (cameraSource != null && binding.preview.visibility == View.VISIBLE) {
            startCameraSource()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Only the first result is read, whatever the request code. A grant runs the permission
        // check again, which now reaches createCameraSource; a refusal closes the screen.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkCameraPermissionAndOpen()
        } else {
            Utils.showToast(requireActivity(), "Please provide camera permission.")
            popBackStack()
        }
    }

    /**
     * Looks up the overlay graphic under the raw screen point, with null coordinates counting as
     * 0. Only OcrGraphic hits are used.
     */
    fun onTap(rawX: Float?, rawY: Float?): Boolean {
        val graphic = binding.graphicOverlay.getGraphicAtLocation(rawX ?: 0f, rawY ?: 0f)
        var text: TextBlock? = null
        if (graphic != null) {
            val graphicI = graphic as? OcrGraphic
            if (graphicI != null) {
                text = graphicI.textBlock
                val textValue = text?.value ?: ""
                val oldReg = homeViewModel.getSharedPreferencesString("selectedCarRegistration", "")
                // A block equal to the saved registration is refused first. Otherwise its raw
                // length, spaces counted, must be 6 to 15, and the number sent has its spaces
                // removed and is uppercased. For example, ka 01 ab 1234 has 13 characters, passes,
                // and is sent as KA01AB1234.
                when {
                    oldReg == textValue -> {
                        val string = resources.getString(R.string.reg_number_same_validation_error)
                        Utils.showToast(requireActivity(), string)
                    }
                    textValue.isNotEmpty() && textValue.length <= 15 && textValue.length >= 6 -> {
                        if (!isApiCall) {
                            isApiCall = true
                            showRoundProgressBar(true)
                            val hashMap: HashMap<String, String> = HashMap()
                            hashMap["registration_no"] =
                                textValue.replace(" ", "").uppercase(Locale.getDefault())
                            viewModel.scanCarAsync(hashMap)
                        }
                    }
                }
            }
        }
        // Always false, so the gesture listener falls back to the default single-tap result.
        return false
    }

    @SuppressLint
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Both detectors see every event: each call runs before the results are combined, so the
        // scale detector cannot hide a tap from the gesture detector.
        val b = scaleGestureDetector?.onTouchEvent(event) ?: false
        val c = gestureDetector?.onTouchEvent(event) ?: false
        return b || c
    }

    /**
     * Called by the detector when it shuts down; this processor does nothing on that call.
     */
    override fun release() {
    }

    /**
     * The overlay is cleared first, so only the blocks of the latest frame are drawn. A block is
     * drawn when its text, trimmed and with spaces removed, has 8 to 14 characters. For example,
     * KA 01 AB 1234 becomes KA01AB1234, 10 characters, and is drawn, while AB 12 becomes AB12, 4
     * characters, and is skipped.
     */
    override fun receiveDetections(detections: Detector.Detections<TextBlock>) {
        binding.graphicOverlay.clear()
        val items = detections.detectedItems
        for (i in 0 until items.size()) {
            val item = items.valueAt(i)
            if (item != null) {
                val value = item.value
                if (value != null) {
                    val trimText = value.trim().replace(" ", "")
                    if (trimText.length in 8..14) {
                        // The pattern is matched against the text with spaces removed, so a block is
                        // drawn only if the rest is made of letters, digits, underscore or hyphen.
                        if (binding.graphicOverlay != null && trimText.matches(Regex("^[A-Za-z0-9_-]*\$"))) {
                            binding.graphicOverlay.add(OcrGraphic(binding.graphicOverlay, item))
                        }
                    }
                }
            }
        }
    }

    /**
     * Only confirmed single taps are handled, so the first tap of a double tap does not start a
     * lookup.
     */
    inner class CaptureGestureListener : SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return onTap(e.rawX, e.rawY) || super.onSingleTapConfirmed(e)
        }
    }

    /**
     * Zoom is applied once per pinch, when the pinch ends, rather than at each step.
     */
    inner class ScaleListener : OnScaleGestureListener {
        /**
         * Responds to scaling events for a gesture in progress.
         * Reported by pointer motion.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return Whether or not the detector should consider this event
         * as handled. If an event was not handled, the detector
         * will continue to accumulate movement until an event is
         * handled. This can be useful if an application, for example,
         * only wants to update scaling factors if the change is
         * greater than 0.01.
         */
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Returning false keeps the scale factor measured from the start of the gesture, so
            // onScaleEnd sees the whole pinch.
            return false
        }

        /**
         * Responds to the beginning of a scaling gesture. Reported by
         * new pointers going down.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         * @return Whether or not the detector should continue recognizing
         * this gesture. For example, if a gesture is beginning
         * with a focal point outside of a region where it makes
         * sense, onScaleBegin() may return false to ignore the
         * rest of the gesture.
         */
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            return true
        }

        /**
         * Responds to the end of a scale gesture. Reported by existing
         * pointers going up.
         *
         * Once a scale has ended, [ScaleGestureDetector.getFocusX]
         * and [ScaleGestureDetector.getFocusY] will return focal point
         * of the pointers remaining on the screen.
         *
         * @param detector The detector reporting the event - use this to
         * retrieve extended info about event state.
         */
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            // The factor for the whole pinch goes to the camera source; the zoom is skipped when
            // cameraSource is null.
            cameraSource?.doZoom(detector.scaleFactor)
        }
    }
}
