/*
 * Shows a bottom sheet where the user confirms the registration number of the selected car before
 * going on to a QR scanner. On creation it fills the car image, name and fuel type from shared
 * preferences. If a registration is stored, it starts a car-detail lookup whose result, delivered
 * through carDetailStatus, picks between the manual editor and the scan-confirmation view.
 * isManualCheck is set by the confirm button and cleared by a car change, and it decides whether a
 * successful update opens the scanner and whether errors are shown as toasts. Opening the scanner
 * goes through a camera-permission check that uses request code 106.
 */
package cyvirel.view.bottomsheet

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseBottomSheetDialogFragment
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.disableView
import cyvirel.network.extension.enableView
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.showShortToast
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.databinding.BottomsheetObdRegConfimationBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.UpdateCar
import cyvirel.view.model.challan.ChallanResponseModel
import cyvirel.view.viewmodel.HomeViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ObdRegConfirmationBottomSheetFragment :
    BaseBottomSheetDialogFragment<BaseViewModel>() {
    // True when the user submitted a registration number by hand
    private var isManualCheck = false
    /**
     * Used here only to read shared-preference strings such as the selected car and the access
     * token.
     */
    val viewModel: HomeViewModel by viewModel()
    private val carViewModel: MyCarViewModel by viewModel()
    private val obdViewModel: OBDViewModel by viewModel()
    private val binding: BottomsheetObdRegConfimationBinding by viewBinding(
        BottomsheetObdRegConfimationBinding::bind
    )
    private var source: String = ""
    private var orderId: String = ""

    /**
     * Editor state: hides the confirmation text and the scan button and shows the registration
     * input group; this is the default after initView and the fallback when the server returns a
     * number that fails validation.
     */
    private fun enableRegEditorView() {
        binding.tvCarRegNumberBORC.makeGone()
        binding.clScanQrCodeBORC.makeGone()
        binding.groupRegistrationBORC.makeVisible()
    }

    /**
     * Scan state: the text is the stored registration, then a space, then the localized phrase and
     * a trailing space, so a stored "AB12CD3456" is followed directly by that phrase; it also
     * shows the tick icon that initView hides.
     */
    @SuppressLint("SetTextI18n")
    private fun enableScanView() {
        binding.tvCarRegNumberBORC.text =
            viewModel.getSharedPreferencesString(
                "selectedCarRegistration",
                ""
            ) + " ${getString(R.string.is_your_car_registration_number)} "
        binding.tvCarRegNumberBORC.makeVisible()
        binding.clScanQrCodeBORC.makeVisible()
        binding.groupRegistrationBORC.makeGone()
        binding.ivTickBORC.makeVisible()
    }

    /**
     * Starts from the map returned by getCityCar, which must be mutable since keys are set on it,
     * and adds the number plus update_car and skip_vahan_api, both as the string "true". The
     * answer arrives later through the carDetailStatus observer, not as a return value.
     */
    private fun getRegUpdate(regNumber: String) {
        val queryMap = getCityCar()
        queryMap["rc_number"] = regNumber
        queryMap["update_car"] = true.toString()
        queryMap["skip_vahan_api"] = true.toString()
        carViewModel.fetchCarDetail(queryMap)
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottomsheet_obd_reg_confimation
    }

    override fun viewInitialization(view: View) {
        super.viewInitialization(view)
        // Lets back presses and outside taps dismiss the sheet.
        isCancelable = true
    }

    /**
     * initView can start the lookup before setObservers registers the observer that handles its
     * result.
     */
    private fun init() {
        initView()
        setListeners()
        setObservers()
    }

    private fun initView() {
        setRoundProgressBar()
        ImageLoader.loadImage(
            binding.ivCarBORC,
            viewModel.getSharedPreferencesString("selectedCarImage", ""),
            R.drawable.default_no_cars,
            errorImage = R.drawable.default_no_cars
        )
        binding.tvCarNameBORC.text =
            viewModel.getSharedPreferencesString("selectedCar", "")

        // The lookup runs only when a stored registration is non-blank; with none, the sheet stays
        // in editor state, and setListeners does not disable the confirm button.
        if (viewModel.getSharedPreferencesString("selectedCarRegistration", "")
                .isNotBlank()
        ) {
            showRoundProgressBar(true)
            getRegUpdate(
                viewModel.getSharedPreferencesString(
                    "selectedCarRegistration", ""
                )
            )
        }
        // Hiding the tick and showing the editor happens whether or not a lookup started; a later
        // successful result may switch to the scan view.
        binding.ivTickBORC.makeGone()
        enableRegEditorView()
        binding.tvFuelBORC.text =
            viewModel.getSharedPreferencesString("selectedFuelType", "")
    }

    /**
     * Without camera permission, a dialog is shown whose Allow button requests CAMERA with code
     * 106, which onRequestPermissionsResult matches, and whose Close button only dismisses the
     * dialog; with permission the scanner opens at once.
     */
    private fun openScanner() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(), android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            val alertDialog: AlertDialog = AlertDialog.Builder(requireActivity()).create()
            alertDialog.setMessage(getString(R.string.we_need_camera_permission_for_scanner))
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.allow),
                DialogInterface.OnClickListener { _, _ ->
                    requestPermissions(
                        arrayOf(android.Manifest.permission.CAMERA),
                        106
                    )
                })
            alertDialog.setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.close),
                DialogInterface.OnClickListener { dialogInterface: DialogInterface?, _ ->
                    dialogInterface?.dismiss()
                })
            alertDialog.show()
        } else {
            openScannerFragmentPage()
        }
    }

    private fun openScannerFragmentPage() {
        // The sheet is dismissed before the scanner fragment is added, so the two are not shown
        // together.
        dismiss()
        addFragment("OR_SCAN", null)
    }

    private fun setListeners() {
        binding.tvChangeCarBORC.setOnClickListener(this)
        binding.ivCloseBORC.setOnClickListener(this)
        binding.clScanQrCodeBORC.setOnClickListener(this)
        binding.ivCarBORC.setOnClickListener(this)
        binding.tvConfirmationBORC.setOnClickListener(this)
        // Confirm starts disabled while an automatic lookup runs and is enabled once a car-detail
        // result arrives.
        if (viewModel.getSharedPreferencesString("selectedCarRegistration", "").isNotBlank()) {
            binding.tvConfirmationBORC.disableView()
        }
    }

    /**
     * Every result hides the progress indicator and re-enables the input layout, and both success
     * and failure re-enable the confirm button that setListeners may have disabled.
     */
    private fun setObservers() {
        carViewModel.carDetailStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            binding.tilCarRegistrationBORC.isEnabled = true
            when (it) {
                is ResultState.Success -> {
                    binding.tvConfirmationBORC.enableView()
                    if (it.data != null) {
                        (it.data as? ChallanResponseModel)?.let { model ->
                            model.carUpdateInfo?.let { carUpdateInfo ->
                                if (carUpdateInfo.status == true) {
                                    if (isManualCheck) {
                                        openScanner()
                                    } else {
                                        if (!Utils.isValidRegNo(carUpdateInfo.data?.registration_no ?: "")) {
                                            enableRegEditorView()
                                        } else {
                                            enableScanView()
                                        }
                                    }
                                } else {
                                    Utils.showToast(
                                        requireActivity(),
                                        carUpdateInfo.message ?: "Car Already Registered",
                                    )
                                }
                            } ?: run {
                                if (isManualCheck) {
                                    Utils.showToast(requireActivity(), getString(R.string.some_issue))
                                }
                            }
                        } ?: run {
                            if (isManualCheck) {
                                Utils.showToast(requireActivity(), getString(R.string.some_issue))
                            }
                        }
                    } else {
                        if (isManualCheck) {
                            Utils.showToast(
                                requireActivity(),
                                getString(R.string.some_issue)
                            )
                        }
                    }
                }
                is ResultState.Failure -> {
                    binding.tvConfirmationBORC.enableView()
                    if (isManualCheck) {
                        Utils.showToast(
                            requireActivity(),
                            getString(R.string.some_issue)
                        )
                    }
                }
            }
        })

        // A successful payload is shown as a toast only when it is a String; a failure toasts its
        // errorMessage. No call in this fragment starts this request.
        obdViewModel.getObdCarLiveData().observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResultState.Success -> {
                    (it.data as? String)?.let { message ->
                        Utils.showToast(requireActivity(), message)
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }

        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // 106 is the code used by the Allow button in openScanner.
        if (requestCode == 106) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openScannerFragmentPage()
            } else {
                // On denial or an empty result, after the toast the permission dialog is shown
                // again through openScanner.
                Utils.showToast(requireActivity(), "Please provide camera permissions from settings")
                openScanner()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v != null) {
            when (v.id) {
                R.id.tvConfirmationBORC -> {
                    // Set before submitting so that a successful update response opens the
                    // scanner; the analytics event logs the trimmed input even when validation
                    // later rejects it.
                    isManualCheck = true
                    submitRegNumber()
                    val params = bundleOf(
                        "fire_screen" to "GoConnect",
                        "registration_number" to binding.etCarRegistrationBORC.text.toString()
                            .trim()
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "enter_registration_number",
                        params
                    )
                }
                R.id.ivCarBORC, R.id.tvChangeCarBORC -> {
                    // Cleared so that a result arriving after a car change goes through the
                    // automatic path and does not open the scanner.
                    isManualCheck = false
                    // A non-empty access token is treated as logged in; without one the user is
                    // sent to login instead.
                    if (viewModel.getSharedPreferencesString(
                            "access_token",
                            ""
                        ).isNotEmpty()
                    ) {
                        val bundle = bundleOf(
                            "isObdFlow" to true
                        )
                        val bottomSheetFragment: BaseBottomSheetDialogFragment<*>? =
                            FragmentFactory.bottomSheetFragment(
                                "CAR_SELECTION_BOTTOM_SHEET",
                                bundle
                            )
                        // The factory may return null, in which case nothing is shown.
                        if (bottomSheetFragment != null)
                            showBottomSheetDialog(requireActivity(), bottomSheetFragment)
                    } else {
                        redirectLoginToCart("")
                    }
                }
                R.id.clScanQrCodeBORC -> {
                    // The scan tile opens the scanner directly, with no registration lookup.
                    openScanner()
                    val params = bundleOf("fire_screen" to "GoConnect")
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_scan_QR_code",
                        params
                    )
                }
                R.id.ivCloseBORC -> {
                    dismiss()
                }
            }
        }
    }


    /**
     * Requires a non-empty access token, then validates the trimmed input with Utils.isValidRegNo
     * before any network call; an invalid number re-enables the input and shows a toast, and no
     * lookup is made.
     */
    private fun submitRegNumber() {
        KeyboardUtil.hideKeyboard(activity)
        if (viewModel.getSharedPreferencesString(
                "access_token", ""
            ).isNotEmpty()
        ) {
            val carRegNumber = binding.etCarRegistrationBORC.text.toString().trim()
            if (Utils.isValidRegNo(carRegNumber)) {
                showRoundProgressBar(true)
                getRegUpdate(carRegNumber)
            } else {
                binding.tilCarRegistrationBORC.isEnabled = true
                activity?.let {
                    it.showShortToast(
                        resources.getString(R.string.please_enter_a_valid_indian_registration_number)
                    )
                }
                return
            }
        } else {
            binding.tilCarRegistrationBORC.isEnabled = true
            redirectLoginToCart("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * An UpdateCar event reruns only initView, which reloads the car details and may start a new
     * lookup; listeners and observers are not registered again.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        super.onMessageEvent(event)
        when (event) {
            is UpdateCar -> {
                initView()
            }
            else -> {}
        }
    }

}
