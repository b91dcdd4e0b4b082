/*
 * Shows the user's selected car and the services around it: registration entry and verification,
 * the car header read from shared preferences, fuel prices, an insurance card, transmission and
 * colour choice, and entry points to OBD, challan, scan and traffic screens. Requests start from
 * init, onClick and event-bus events in onMessageEvent, and their results come back through the
 * LiveData observers registered in setObserver, which write to views and shared preferences. The
 * fields myCarModel, tranModel, addNewColor and updateCar carry state between those paths. The
 * apiCalls counter drives the progress bar. onViewCreated registers the observers before init
 * fires the first requests.
 */
package cyvirel.view.fragment.bottom

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.moengage.core.analytics.MoEAnalyticsHelper

import cyvirel.libs.ui.circulardivider.Section
import cyvirel.libs.ui.circulardivider.listOfSection
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.dimension
import cyvirel.network.extension.launchInState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setTextWithCondition
import cyvirel.network.extension.showShortToast
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentMyCarBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bottomsheet.CarVerifyErrorBottomSheetFragment
import cyvirel.view.bus.ConnectivityEvent
import cyvirel.view.bus.FuelCityBus
import cyvirel.view.bus.HomeDataChangeEvent
import cyvirel.view.bus.UpdateCar
import cyvirel.view.bus.UpdateCarColor
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.account.FuelPriceData
import cyvirel.view.model.account.FuelPriceModel
import cyvirel.view.model.account.OBDScanModel
import cyvirel.view.model.challan.ChallanResponseModel
import cyvirel.view.model.insurance.upload.InsuranceUploadPolicyModel
import cyvirel.view.model.model.local.MyCarUpdateEvent
import cyvirel.view.model.model.remote.request.AddCarRequest
import cyvirel.view.model.model.remote.response.AddNewCarResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.InsuranceViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import cyvirel.view.viewmodel.ProfileViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Declared with BaseViewModel as the type argument, but viewModel is overridden below with the
 * activity-shared MyCarViewModel; clicks from every registered view arrive in onClick, and bus
 * events arrive in onMessageEvent.
 */
class MyCarsFragment : BaseWrapperFragment<BaseViewModel>() {

    /**
     * Assigned only in initView; selectPrimeCar reads it, so initView must have run first or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var helper: MoEAnalyticsHelper
    private val binding by viewBinding(FragmentMyCarBinding::bind)
    /**
     * Replaced on each successful car-list response; the screen itself is driven only by the entry
     * at index 0.
     */
    private var carsList: List<MyCarModel?> = ArrayList()
    /**
     * Koin sharedViewModel scopes this to the activity, so the registration flag and the
     * fromUpdate flag set here are seen by other fragments that share it.
     */
    override val viewModel: MyCarViewModel by sharedViewModel()
    private val profileShareViewModel: ProfileViewModel by sharedViewModel()
    /**
     * A fragment-scoped ProfileViewModel, separate from profileShareViewModel; fuel price and OBD
     * order requests go through this instance, and the fuel result is forwarded to the shared one.
     */
    private val profileModel: ProfileViewModel by viewModel()
    private val cartViewModel: CartViewModel by sharedViewModel()
    internal val insuranceViewModel: InsuranceViewModel by sharedViewModel()
    /**
     * Set from the first car of the list response or from an UpdateCar event; the colour sheet and
     * the scan and OBD card rules read it.
     */
    private var myCarModel: MyCarModel? = null
    /**
     * The transmission currently chosen, set from the car's selected_transmission or from a tapped
     * option's tag; saveCarDetails sends it, and selectedState shows its name.
     */
    private var tranModel: CarTransmissionTypeModel? = null
    /**
     * True until a selected colour with a non-blank name is seen; passed to the colour sheet as
     * "changeColor".
     */
    private var addNewColor: Boolean? = true
    /**
     * Holds an UpdateCar event while its car-detail request is in flight.
     */
    private var updateCar: UpdateCar? = null
    /**
     * A second, fragment-scoped MyCarViewModel used only for addCarApiAsync and its addCarStatus,
     * so the add-car result stays apart from the shared viewModel.
     */
    private val addCarViewModel: MyCarViewModel by viewModel()

    /**
     * Chooses between the registration input (clNonRegViewMCF) and the registration display
     * (clRegViewMCF) from the stored selectedCarRegistration. In India the input is always shown.
     * Elsewhere the display is used, with the challan and year fields hidden until a detail
     * response fills them.
     */
    private fun checkViewVisibility() {
        val regNumber =
            getHomeViewModel().getSharedPreferencesString("selectedCarRegistration", "")
        // An empty value or one over 10 characters is treated as no registration, so the input and
        // the shown number are cleared; an 11-character value is cleared here.
        if (regNumber.isEmpty() || regNumber.length > 10) {
            binding.selectedCarViewMCF.apply {
                etRegNumberMCF.setText("")
                etRegNumberMCF.makeVisible()
                clNonRegViewMCF.makeVisible()
                clRegViewMCF.makeGone()
                tvRegNumberValueMCF.text = ""
                tvRegNumberValueMCF.makeGone()
                tvDotValueMCF.makeGone()
            }
        }
        if (isAvailableCountryIndia()) {
            binding.selectedCarViewMCF.apply {
                tvRegNumberValueMCF.text = ""
                tvRegNumberValueMCF.makeGone()
                tvDotValueMCF.makeGone()
                clNonRegViewMCF.makeVisible()
                clRegViewMCF.makeGone()
                // Passes the same empty-or-over-10 test used above, with "" and the stored number
                // as the two texts, so the input is prefilled only with a usable number.
                etRegNumberMCF.setTextWithCondition(
                    regNumber.isEmpty() || regNumber.length > 10,
                    "",
                    regNumber)
            }
        } else {
            // Challan click listeners are removed here and attached again only by carDetailStatus
            // when the challan count is above zero.
            binding.selectedCarViewMCF.apply {
                clNonRegViewMCF.makeGone()
                clRegViewMCF.makeVisible()
                cvCarScanMCF.makeGone()
                tvActiveChallanValueMCF.makeGone()
                tvActiveChallanHintMCF.makeGone()
                tvRegYearValueMCF.makeGone()
                tvRegYearHintMCF.makeGone()
                tvRegNumberValueMCF.makeVisible()
                tvDotValueMCF.makeVisible()
                tvActiveChallanValueMCF.setOnClickListener(null)
                tvActiveChallanHintMCF.setOnClickListener(null)
                // 4 until 12 is 4..11, the same range getRegUpdate accepts outside India; for
                // example, "AB1234" (6 characters) is shown as text, and both the divider and the
                // display block are hidden.
                if (regNumber.length in 4 until 12) {
                    tvRegNumberValueMCF.text = regNumber
                    viewDividerRegMCF.makeGone()
                    clRegViewMCF.makeGone()
                } else {
                    if (tvRegNumberValueMCF.text.trim().isNotEmpty()) {
                        tvRegYearHintMCF.makeVisible()
                        viewDividerRegMCF.makeVisible()
                        tvRegYearValueMCF.makeVisible()
                        tvRegYearValueMCF.text = getString(R.string.reg_year_not_available)
                    } else {
                        viewDividerRegMCF.makeVisible()
                        clNonRegViewMCF.makeVisible()
                        clRegViewMCF.makeGone()
                    }
                }
            }
        }
        // Runs last because setTickView decides from the clNonRegViewMCF visibility set above.
        setTickView()
    }

    /**
     * Shows the verify-error bottom sheet for a registration that is rejected by a detail
     * response. It opens only when no CarVerifyErrorBottomSheetFragment is already attached to the
     * activity's fragment manager and the shared registration flag is set.
     */
    private fun duplicateCarPopUp(vehicleNumber: String, message: String) {
        val fragments = requireActivity().supportFragmentManager.fragments

        // Look for an already shown verify-error bottom sheet, starting from the top
        val duplicateFragment = fragments.lastOrNull { it is CarVerifyErrorBottomSheetFragment }

        // Check if the fragment is null or not
        if (duplicateFragment == null) {
            // The flag is set by onVerifyClick or by an UpdateCar event. It is cleared before the
            // sheet is shown, so a later detail response does not open the sheet a second time.
            if (viewModel.isRegistration()) {
                viewModel.setRegistration(false)

                // Prepare the bundle to pass to the fragment factory
                val bundle = Bundle().apply {
                    putString("reg_num", vehicleNumber)
                    // No car type is passed; the sheet gets the number, the stored
                    // selectedUserCarId and the server message.
                    putString("CarTypeId", "")
                    putString(
                        "user_car_id",
                        cartViewModel.getSharedPreferencesString("selectedUserCarId", "")
                    )
                    putString("error_code_message", message)
                }

                // Create the bottom sheet dialog fragment
                val fragment = FragmentFactory.bottomSheetFragment(
                    "VERIFY_REGISTRATION", bundle
                )

                // Show the dialog if the fragment is not null
                fragment?.let {
                    showBottomSheetDialog(requireActivity(), it)
                }

                // Logged outside the null check above, so the event is recorded even when the
                // factory returns no fragment.
                val fireBundle = bundleOf(
                    "fire_screen" to "MyCar",
                    "reg_num" to vehicleNumber
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "init_car_exist",
                    fireBundle
                )
            }
        }
    }

    /**
     * Raises the pending counter before the request so the progress bar shows; the fuel price
     * observer lowers it on either result.
     */
    private fun fuelPriceAPI(cityId: String) {
        apiCalls += 1
        profileModel.getFuelPrice(cityId)
    }

    /**
     * Each time the view lifecycle reaches RESUMED the block runs loadCarsAndPolicy, and
     * repeatOnLifecycle cancels it when the lifecycle drops below RESUMED; results arrive through
     * myCarListStatus and the insurance observer.
     */
    private fun getCarList() {
        viewLifecycleOwner.launchInState {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                loadCarsAndPolicy()
            }
        }
    }

    /**
     * Length gate before a detail request: 6..10 characters in India and 4..11 elsewhere. A number
     * outside the range does nothing and shows no message; for example, "AB12" is sent only
     * outside India.
     */
    private fun getRegUpdate(regNumber: String) {
        if (isAvailableCountryIndia()) {
            if (regNumber.length in 6..10) {
                updateRegistrationNumber(regNumber)
            }
        } else {
            if (regNumber.length in 4..11) {
                updateRegistrationNumber(regNumber)
            }
        }
    }

    /**
     * Order matters: listeners first, then the header from preferences, then the car list, whose
     * observer redraws the header again.
     */
    private fun init() {
        initListener()
        initView()
        binding.srlMyCar.isRefreshing = false
        getCarList()

        // Search, Done or an Enter key-down submits the number; returning true consumes the action
        // so no other handler runs.
        binding.selectedCarViewMCF.etRegNumberMCF.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                submitRegNumber()
                return@setOnEditorActionListener true
            }
            false
        }

        // Uses the stored city, with "1" when none is saved.
        fuelPriceAPI(getHomeViewModel().getSharedPreferencesString("selectedCityId", "1"))

        binding.selectedCarViewMCF.tilRegNumberMCF.setEndIconOnClickListener {
            onVerifyClick(this, it)
        }
        // cvPolicyMCF's listener is removed on an India UpdateCar and set again by the insurance
        // observer.
        binding.selectedCarViewMCF.cvPolicyMCF.setOnClickListener(this)
        binding.selectedCarViewMCF.cvCarScanMCF.setOnClickListener(this)
        // goneView only hides cards, so it also overrides the India visibility set in initListener
        // when there is no access token.
        goneView()
        // addCallback with this fragment as owner ties the back handler to the fragment's
        // lifecycle, so it stops when the fragment is destroyed.
        val isBackEnable = arguments?.getBoolean("isBackEnable", false)
        if (isBackEnable == true) {
            binding.icBackMCF.makeVisible()
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                popBackStack()
            }
        } else {
            binding.icBackMCF.makeGone()
        }

    }

    /**
     * Hides the scan, fuel price, traffic rules and OBD scan cards when the stored access_token is
     * empty; it never makes them visible again.
     */
    private fun goneView() {
        if (cartViewModel.getSharedPreferencesString("access_token", "").isEmpty()) {
            binding.selectedCarViewMCF.apply {
                cvCarScanMCF.makeGone()
                cvFuelPriceMCF.makeGone()
                cvTrafficRulesMCF.makeGone()
                cvScanObdMCF.makeGone()
            }
        }
    }

    /**
     * Routes the header, OBD, back and colour views to onClick, sets pull-to-refresh, and shows
     * the traffic, OBD scan and fuel cards only for India.
     */
    private fun initListener() {
        binding.apply {
            tvChangeCarMCF.setOnClickListener(this@MyCarsFragment)
            selectedCarViewMCF.ivCarImageMCF.setOnClickListener(this@MyCarsFragment)
            cvOBDMCF.setOnClickListener(this@MyCarsFragment)
            floatingButtonOBDEntry.setOnClickListener(this@MyCarsFragment)
            icBackMCF.setOnClickListener(this@MyCarsFragment)
            selectedCarViewMCF.tvAddCarColor.setOnClickListener(this@MyCarsFragment)
            // Refresh reloads the list. When logged in, it also resends the typed number if
            // Utils.isValidRegNo accepts it; that check uses the one-argument form, unlike
            // submitRegNumber. The spinner is turned off by the car-list observer.
            binding.srlMyCar.setOnRefreshListener {
                binding.srlMyCar.isRefreshing = true
                getCarList()
                if (cartViewModel.getSharedPreferencesString("access_token", "").length > 0) {
                    val regNumber =
                        binding.selectedCarViewMCF.etRegNumberMCF.text.toString().trim()
                    if (Utils.isValidRegNo(regNumber)) {
                        getRegUpdate(regNumber)
                    }
                }
            }
        }
        binding.selectedCarViewMCF.apply {
            cvTrafficRulesMCF.setOnClickListener(this@MyCarsFragment)
            cvFuelPriceMCF.setOnClickListener(this@MyCarsFragment)
            cvScanObdMCF.setOnClickListener(this@MyCarsFragment)
            if (isAvailableCountryIndia()) {
                cvTrafficRulesMCF.makeVisible()
                cvScanObdMCF.makeVisible()
                cvFuelPriceMCF.makeVisible()
            } else {
                cvTrafficRulesMCF.makeGone()
                cvScanObdMCF.makeGone()
                cvFuelPriceMCF.makeGone()
            }
        }
    }

    /**
     * Redraws the car header from shared preferences: image, "brand model" name and fuel type. It
     * is called again after each successful list response and each UpdateCar, which is how stored
     * changes reach the view. It also assigns helper, which selectPrimeCar needs.
     */
    @SuppressLint
    private fun initView() {
        helper = MoEAnalyticsHelper
        ImageLoader.loadImage(
            binding.selectedCarViewMCF.ivCarImageMCF,
            getHomeViewModel().getSharedPreferencesString("selectedCarImage", ""))
        binding.selectedCarViewMCF.tvCarNameMCF.text =
            getString(R.string.car_brand_model,
                getHomeViewModel().getSharedPreferencesString(
                    "selectedCarBrand", ""),
                getHomeViewModel().getSharedPreferencesString(
                    "selectedCar", ""))
        binding.selectedCarViewMCF.tvFuelTypeMCF.text =
            getHomeViewModel().getSharedPreferencesString("selectedFuelType", "")
        // Registration views are set before goneView so the logged-out rule is applied last.
        checkViewVisibility()

        goneView()
    }


    /**
     * Disables the tapped end-icon view to stop repeat taps and logs the typed number. It sets the
     * shared registration flag before submitting, so the detail response may show its toast or the
     * error sheet. Elsewhere only tilRegNumberMCF.isEnabled is set back to true.
     */
    private fun onVerifyClick(fragment: MyCarsFragment, view: View) {
        view.isEnabled = false
        val bundle = Bundle()
        bundle.putString("fire_screen", "MyCar")
        bundle.putString("verify_car_number", fragment.binding.selectedCarViewMCF.etRegNumberMCF.text.toString().trim())
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_verify_car", bundle)
        fragment.viewModel.setRegistration(true)
        fragment.submitRegNumber()
    }

    /**
     * Registers every result observer on viewLifecycleOwner; onViewCreated calls it before init so
     * no response is missed. Each observer that ends a counted request lowers apiCalls first.
     */
    private fun setObserver() {
        viewModel.myCarListStatus.observe(viewLifecycleOwner, EventObserver { state ->
            (apiCalls--)
            // The refresh spinner stops on either result.
            binding.srlMyCar.isRefreshing = false
            when (state) {
                is ResultState.Success -> {
                    // The data is cast to a list; any other type is ignored and leaves the screen
                    // as it was.
                    state.data?.let {
                        (it as? List<MyCarModel?>)?.let { list ->
                            carsList = list
                            if (list.isNotEmpty()) {
                                // Only the first car is used; a null first entry skips all of the
                                // steps below.
                                list[0]?.let { it1 ->
                                    myCarModel = it1
                                    // The car is stored first, because initView reads the header
                                    // from preferences.
                                    setCarDataToSharedPreference(it1)
                                    initView()

                                    // An OBD flag of "1" hides the OBD scan card; any other value
                                    // leaves it as initListener and goneView set it.
                                    if (myCarModel?.isObdActivated == "1") {
                                        binding.selectedCarViewMCF.cvScanObdMCF.makeGone()
                                    }
                                    // The plate-scan card shows only when country_available is
                                    // exactly "IN" and enableScanAndNotify is true; a null flag
                                    // hides it.
                                    if (getHomeViewModel().getSharedPreferencesString(
                                            "country_available",
                                            ""
                                        ) == "IN"
                                        && myCarModel?.enableScanAndNotify == true
                                    ) {
                                        binding.selectedCarViewMCF.cvCarScanMCF.makeVisible()
                                    } else {
                                        binding.selectedCarViewMCF.cvCarScanMCF.makeGone()
                                    }

                                    // A stored registration of 6..10 characters is revalidated
                                    // with update_car set; a null number counts as length 0, so no
                                    // request is sent. The counter is raised after the call.
                                    if ((myCarModel?.registration_no?.length
                                            ?: 0) in 6..10) {
                                        val param = getCityCar().apply {
                                            put("rc_number", myCarModel?.registration_no ?: "")
                                            put("update_car", "true")
                                        }
                                        viewModel.fetchCarDetail(param)
                                        apiCalls++
                                    }
                                    updateTransmissionWithColor(it1)
                                }
                            }
                        }
                    }
                }

                is ResultState.Failure -> {

                }
            }
        })

        // Result of a registration detail request from the list observer, a submit, a refresh or
        // an UpdateCar. It lowers the counter and re-enables the input layout before branching on
        // the model.
        viewModel.carDetailStatus.observe(viewLifecycleOwner, EventObserver {
            (apiCalls--)
            binding.selectedCarViewMCF.tilRegNumberMCF.isEnabled = true
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { data ->
                        (data as? ChallanResponseModel)?.let { model ->
                            if (model.vehicle_type != null) {
                                // status false is the rejected case; when carUpdateInfo is null,
                                // nothing in this branch runs.
                                model.carUpdateInfo?.let { carUpdateInfo ->
                                    if (carUpdateInfo.status == false) {
                                        // The error sheet is shown only when the top visible
                                        // fragment is a BottomFragment on pager item 3, or this
                                        // fragment itself, and errorCode is at least 1111; a null
                                        // errorCode counts as 0, so no sheet is shown.
                                        Utils.getTopVisibleFragment(requireActivity())?.let { top ->
                                            if (top is BottomFragment) {
                                                if (top.viewPager.currentItem == 3) {
                                                    if ((carUpdateInfo.errorCode ?: 0) >= 1111) {
                                                        binding.selectedCarViewMCF.clNonRegViewMCF.makeVisible()
                                                        binding.selectedCarViewMCF.clRegViewMCF.makeGone()
                                                        duplicateCarPopUp(model.rc_details?.vehicleNumber ?: "", carUpdateInfo.message ?: "")
                                                    }

                                                }
                                            } else if (top is MyCarsFragment) {
                                                if ((carUpdateInfo.errorCode ?: 0) >= 1111) {
                                                    binding.selectedCarViewMCF.clNonRegViewMCF.makeVisible()
                                                    binding.selectedCarViewMCF.clRegViewMCF.makeGone()
                                                    duplicateCarPopUp(model.rc_details?.vehicleNumber ?: "", carUpdateInfo.message ?: "")
                                                }
                                            }
                                        }
                                    } else {
                                        // On success with rc data, the insurance end date is
                                        // stored, or "" if missing. Without rc data, the server
                                        // toast is shown once and only if the registration flag is
                                        // still set, which it clears.
                                        val rcDetailResponse = model.rc_details?.response
                                        if (rcDetailResponse != null) {
                                            val insuranceUpto = rcDetailResponse.insuranceUpto ?: ""
                                            getHomeViewModel().setSharedPreferences(
                                                "selectedCarInsurance",
                                                insuranceUpto)
                                        } else {
                                            model.toastMessage?.takeIf { it.isNotBlank() }
                                                ?.let { toast ->
                                                    if (viewModel.isRegistration()) {
                                                        viewModel.setRegistration(false)
                                                        Utils.showToast(requireActivity(), toast)
                                                    }
                                                }
                                        }

                                        // The challan count text is the list size, or "None" when
                                        // the list is null, while the stored value falls back to
                                        // "0"; for example, 3 entries give "3" in both places.
                                        model.challan_details?.let { challanData ->
                                            binding.selectedCarViewMCF.tvActiveChallanValueMCF.text =
                                                challanData.response?.size?.toString() ?: "None"

                                            getHomeViewModel().setSharedPreferences(
                                                "selectedCarActiveChallan",
                                                challanData.response?.size?.toString() ?: "0"
                                            )

                                            // Tap listeners are attached only when there is at
                                            // least one challan; checkViewVisibility removes them
                                            // again.
                                            try {
                                                if ((challanData.response?.size ?: 0) > 0) {
                                                    binding.selectedCarViewMCF.tvActiveChallanValueMCF.setOnClickListener(
                                                        this@MyCarsFragment
                                                    )
                                                    binding.selectedCarViewMCF.tvActiveChallanHintMCF.setOnClickListener(
                                                        this@MyCarsFragment
                                                    )
                                                }
                                            } catch (e: java.lang.Exception) {
                                                e.printStackTrace()
                                            }
                                        }


                                        // The stored number, "" if absent, is what
                                        // checkViewVisibility, saveCarDetails and the analytics in
                                        // onClick read later.
                                        getHomeViewModel().setSharedPreferences(
                                            "selectedCarRegistration",
                                            model.rc_details?.vehicleNumber ?: ""
                                        )

                                        // The number and its separator dot are shown only for a
                                        // non-blank vehicle number.
                                        binding.selectedCarViewMCF.apply {
                                            tvRegNumberValueMCF.makeVisibleIf(
                                                model.rc_details?.vehicleNumber?.isNotBlank() == true
                                            )
                                            tvDotValueMCF.makeVisibleIf(
                                                model.rc_details?.vehicleNumber?.isNotBlank() == true
                                            )
                                            tvRegNumberValueMCF.text =
                                                model.rc_details?.vehicleNumber ?: ""
                                        }

                                        // The year is the last four characters of a date longer
                                        // than 4 characters; for example, "01/02/2019" gives
                                        // "2019", and a date of 4 characters or fewer leaves the
                                        // old text and stored year.
                                        model.rc_details?.response?.let { rcResponse ->
                                            val registrationDate =
                                                rcResponse.registrationDate
                                            if ((registrationDate?.length
                                                    ?: 0) > 0 && (registrationDate?.length
                                                    ?: 0) > 4
                                            ) { binding.selectedCarViewMCF.tvRegYearValueMCF.text =
                                                    registrationDate?.substring(
                                                        registrationDate.length - 4)
                                                getHomeViewModel().setSharedPreferences(
                                                    "selectedCarYear",
                                                    binding.selectedCarViewMCF.tvRegYearValueMCF.text.trim()
                                                        .toString()
                                                )
                                            }
                                        }

                                        // A verified number switches to the display view, which
                                        // makes setTickView show the tick below.
                                        binding.selectedCarViewMCF.clNonRegViewMCF.makeGone()
                                        binding.selectedCarViewMCF.clRegViewMCF.makeVisible()

                                        if (getHomeViewModel().getSharedPreferencesString(
                                                "country_available",
                                                ""
                                            ) == "IN"
                                            && model.enableScanAndNotify == true
                                        ) {
                                            binding.selectedCarViewMCF.cvCarScanMCF.makeVisible()
                                        } else {
                                            binding.selectedCarViewMCF.cvCarScanMCF.makeGone()
                                        }


                                        // This observer only makes the last-policy block visible;
                                        // it is hidden by the insurance observer when no features
                                        // come back.
                                        model.lastPolicy?.let { policyData ->
                                            policyData.text?.let { text ->
                                                if (text.isNotEmpty()) {
                                                    binding.selectedCarViewMCF.clLastPolicyMCF.makeVisible()
                                                    binding.selectedCarViewMCF.lineEndInsuranceMCF.makeVisible()
                                                    binding.selectedCarViewMCF.tvInsuranceCompanyNameMCF.text =
                                                        text
                                                    binding.selectedCarViewMCF.tvInsuranceDateMCF.text =
                                                        policyData.subText
                                                }
                                            }
                                        }

                                    }
                                }
                            } else {
                                // Not-found branch: the server toast is shown only when rc_details
                                // is null and the registration flag is set, and it clears that
                                // flag.
                                if (model.rc_details == null && viewModel.isRegistration()) {
                                    viewModel.setRegistration(false)
                                    model.toastMessage?.takeIf { it.isNotBlank() }?.let { toast ->
                                        Utils.showToast(requireActivity(), toast)
                                    }
                                }
                                // In India the generic not-found toast is limited to a
                                // BottomFragment on pager item 3, and the input view is always
                                // shown again.
                                if (isAvailableCountryIndia()) {
                                    val top = Utils.getTopVisibleFragment(requireActivity())
                                    if (top != null && top is BottomFragment) {
                                        if (top.viewPager.currentItem == 3) {
                                            Utils.showToast(
                                                requireActivity(),
                                                getString(R.string.car_details_not_found)
                                            )
                                        }
                                    }
                                    binding.selectedCarViewMCF.clNonRegViewMCF.makeVisible()
                                    binding.selectedCarViewMCF.clRegViewMCF.makeGone()
                                } else {
                                    // Outside India, car data in carUpdateInfo replaces the stored
                                    // registration and the views are recomputed; without it, only
                                    // the toast rule applies and the views are left as they are.
                                    model.carUpdateInfo?.data?.let { carData ->
                                        getHomeViewModel().setSharedPreferences(
                                            "selectedCarRegistration",
                                            carData.registration_no ?: ""
                                        )
                                        checkViewVisibility()
                                    } ?: run {
                                        val top = Utils.getTopVisibleFragment(requireActivity())
                                        if (top != null) {
                                            if (top is BottomFragment) {
                                                if (top.viewPager.currentItem == 3) {
                                                    Utils.showToast(
                                                        requireActivity(),
                                                        getString(R.string.car_details_not_found)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached for every Success with non-null data, after all view switches
                        // above.
                        setTickView()
                    }
                    // A pending UpdateCar is re-posted only after a successful detail response,
                    // with isFromMyCar = false, and then cleared so it goes out once. On Failure
                    // it stays set and goes out with the next successful response.
                    updateCar?.let {
                        EventBus.getDefault()
                            .post(it.copy(isFromMyCar = false))
                    }
                    updateCar = null
                }

                is ResultState.Failure -> {
                    // On Failure the input view is shown again and the tick removed; a pending
                    // updateCar is kept.
                    binding.selectedCarViewMCF.clNonRegViewMCF.makeVisible()
                    binding.selectedCarViewMCF.clRegViewMCF.makeGone()
                    setTickView()
                }
            }
        })

        // The fuel result is forwarded to the shared ProfileViewModel for other screens, then each
        // fuel present fills its row; a missing petrol or diesel entry leaves that row unchanged.
        profileModel.getFuelPriceLiveData().observe(viewLifecycleOwner, EventObserver {
            (apiCalls--)
            when (it) {
                is ResultState.Success -> {
                    it.data?.let { result ->
                        (result as? FuelPriceModel)?.let { data ->
                            profileShareViewModel.fuelPriceAvailable.postValue(data)
                            data.petrol?.let { it1 ->
                                with(binding.selectedCarViewMCF) {
                                    setPriceData(tvPetrolPriceMCF,
                                        tvPetrolPriceDiffMCF,
                                        tvPetrolNameMCF,
                                        linearLayout5,
                                        it1)
                                }
                            }

                            data.diesel?.let { it1 ->
                                with(binding.selectedCarViewMCF) {
                                    setPriceData(tvDieselPriceMCF,
                                        tvDieselPriceDiffMCF,
                                        tvDieselNameMCF,
                                        linearLayout4,
                                        it1)
                                }
                            }
                            // With CNG the vertical view-all is hidden and the CNG row and
                            // horizontal view-all are shown; without CNG, both of those are
                            // hidden.
                            data.cng?.let { it1 ->
                                with(binding.selectedCarViewMCF) {
                                    clViewAllMCF.makeGone()
                                    clCngMCF.makeVisible()
                                    clViewAllHorizontalMCF.makeVisible()
                                    setPriceData(tvCngPriceMCF,
                                        tvCngPriceDiffMCF,
                                        tvCngNameMCF,
                                        linearLayout6,
                                        it1)
                                }
                            } ?: run {
                                binding.selectedCarViewMCF.clViewAllHorizontalMCF.makeGone()
                                binding.selectedCarViewMCF.clCngMCF.makeGone()
                            }

                            // The city label falls back from district to state to the stored
                            // selectedCity; for example, an empty district and a state of "kerala"
                            // use the state, which is passed to Utils.firstCapWordConverter.
                            val cityName =
                                if ((data.district ?: "").isNotEmpty()) data.district else if ((data.state
                                        ?: "").isNotEmpty()) data.state else getHomeViewModel().getSharedPreferencesString(
                                    "selectedCity", "")
                            val capName = cityName?.let { Utils.firstCapWordConverter(it) }
                            binding.selectedCarViewMCF.tvPetrolPriceCityMCF.text = capName
                            binding.selectedCarViewMCF.tvDieselPriceCityMCF.text = capName
                            binding.selectedCarViewMCF.tvCngPriceCityMCF.text = capName
                            // Shown on a successful FuelPriceModel and hidden on Failure; a
                            // Success with other data changes nothing.
                            binding.selectedCarViewMCF.cvFuelPriceMCF.makeVisible()

                        }
                    }
                }

                is ResultState.Failure -> {
                    binding.selectedCarViewMCF.cvFuelPriceMCF.makeGone()
                }
            }
        })

        // Opens the GO_CONNECT screen on either result. Null data becomes an empty OBDScanModel,
        // so the screen still opens. orderId and is_reg are added only for a non-empty orderId.
        // Buying is enabled only when buttonEnable is true, and always false on Failure.
        profileModel.getObdOrderLiveData().observe(viewLifecycleOwner, EventObserver {
            (apiCalls--)
            when (it) {
                is ResultState.Success -> {
                    val data = it.data ?: OBDScanModel()
                    (data as? OBDScanModel)?.let { model ->
                        val bundle = Bundle()
                        bundle.putParcelable("data", model)
                        if ((model.orderId?.length
                                ?: 0) > 0
                        ) {
                            bundle.putString("orderId", model.orderId)
                            bundle.putString("is_reg", model.isRegister)
                        }
                        bundle.putBoolean("is_buy_obd_enable", model.buttonEnable == true)

                        addFragment("GO_CONNECT", bundle)
                    }
                }

                is ResultState.Failure -> {
                    val bundle = Bundle()
                    bundle.putBoolean("is_buy_obd_enable", false)
                    addFragment("GO_CONNECT", bundle)
                }
            }
        })

        // Clears updateUploadPolicyViewLiveData and publishes the detail to
        // insurancePolicyUploadDetailLiveData for other observers before filling this card.
        insuranceViewModel.getInsurancePolicyUploadDetailAsyncStatus.observe(viewLifecycleOwner,EventObserver {
                (apiCalls--)
                when (it) {
                    is ResultState.Success -> {
                        it.data?.let { result ->
                            (result as? InsuranceUploadPolicyModel)?.let { data ->
                                insuranceViewModel.updateUploadPolicyViewLiveData.postValue(null)
                                insuranceViewModel.insurancePolicyUploadDetailLiveData.postValue(data)
                                // With a premium breakdown, the plain policy card is hidden and
                                // the insight block filled, with "" for each missing text; without
                                // one, the policy card is shown.
                                data.premiumDetail?.let { insurancePremium ->
                                    with(binding.selectedCarViewMCF.incPolicyInsightMCF) {
                                        binding.selectedCarViewMCF.cvPolicyMCF.makeGone()
                                        tvHeaderPremiumIIPB.text = insurancePremium.title
                                        tvPremiumTitleIIPB.text = insurancePremium.totalPremium?.text
                                            ?: ""
                                        tvPremiumAmountIIPB.text = insurancePremium.totalPremium?.value
                                            ?: ""

                                        tvOwnDamageIIPB.text = insurancePremium.ownDamagePremium?.text
                                            ?: ""
                                        tvOwnDamageAmtIIPB.text =
                                            insurancePremium.ownDamagePremium?.value ?: ""

                                        tvThirdPartyIIPB.text =
                                            insurancePremium.addPremium?.text ?: ""
                                        tvThirdPartyAmtIIPB.text =
                                            insurancePremium.addPremium?.value ?: ""

                                        tvTaxIIPB.text =
                                            insurancePremium.liabilityPremium?.text ?: ""
                                        tvTaxAmtIIPB.text =
                                            insurancePremium.liabilityPremium?.value ?: ""

                                        // Each percentage string is parsed with toFloat, which
                                        // throws NumberFormatException for non-numeric text; a
                                        // missing value gives a default Section. The first and
                                        // third sections read percentageText and the second reads
                                        // percentage.
                                        val section1 =
                                            insurancePremium.ownDamagePremium?.percentageText?.let {
                                                Section(
                                                    it.toFloat(),
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.neutral_blue_grey
                                                    )
                                                )
                                            } ?: Section()
                                        val section2 =
                                            insurancePremium.addPremium?.percentage?.let {
                                                Section(
                                                    it.toFloat(),
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.highlight_green
                                                    )
                                                )
                                            } ?: Section()
                                        val section3 =
                                            insurancePremium.liabilityPremium?.percentageText?.let {
                                                Section(
                                                    it.toFloat(),
                                                    ContextCompat.getColor(
                                                        requireContext(),
                                                        R.color.chart_amber
                                                    )
                                                )
                                            } ?: Section()

                                        // Chart order is own damage, added premium, then
                                        // liability.
                                        val sectionList = listOfSection(section1, section2, section3)
                                        cdPremiumBreakupGraphIIPB.addSections(sectionList)

                                        // The tag is regNo, or else the first uploaded policy's
                                        // registrationNo, or else ""; onClick reads it back for
                                        // the insight screen.
                                        tvViewInsightIIPB.setTag(
                                            R.id.tag_reg_no, data.regNo ?: data.uploadedPolicies?.safeGetOrNull(0)?.registrationNo
                                                ?: ""
                                        )
                                        tvViewInsightIIPB.setOnClickListener(this@MyCarsFragment)
                                        // The upload-another-policy link shows only when features
                                        // are present.
                                        tvUploadPolicyIIPB.makeVisibleIf(data.features != null)
                                        tvUploadPolicyIIPB.setOnClickListener(this@MyCarsFragment)
                                    }
                                } ?: run {
                                    binding.selectedCarViewMCF.cvPolicyMCF.makeVisible()
                                }

                                binding.selectedCarViewMCF.apply {
                                    tvTitleInsuranceMCF.text = data.title
                                    tvSubTitleInsuranceMCF.text = data.subtitle
                                    // With features, tvViewPolicyMCF is hidden, which makes a tap
                                    // on cvPolicyMCF open INSURANCE_UPLOAD; each feature line
                                    // keeps its old text when its entry is null.
                                    data.features?.let { features ->
                                        tvLearnInsuranceMCF.makeVisible()
                                        tvDiscountServiceMCF.makeVisible()
                                        tvSavingRenewalMCF.makeVisible()
                                        tvViewPolicyMCF.makeGone()

                                        features.feature1?.let {
                                            tvLearnInsuranceMCF.setText(it.text)
                                        }
                                        features.feature2?.let {
                                            tvDiscountServiceMCF.setText(it.text)
                                        }
                                        features.feature3?.let {
                                            tvSavingRenewalMCF.setText(it.text)
                                        }
                                        cvPolicyMCF.setOnClickListener(this@MyCarsFragment)
                                        // A null or empty coupon hides the offer block.
                                        if ((data.couponText ?: "").isNotEmpty()) {
                                            clInsuranceOfferMCF.makeVisible()
                                            ivInsuranceOfferTextMCF.text = data.couponText ?: ""
                                        } else {
                                            clInsuranceOfferMCF.makeGone()
                                        }

                                    } ?: run {
                                        // Without features, the button view is shown with
                                        // buttonText and the card is tagged with regNo, so a tap
                                        // opens insurance_breakup_detail for that number.
                                        clInsuranceOfferMCF.makeGone()
                                        tvLearnInsuranceMCF.makeGone()
                                        tvDiscountServiceMCF.makeGone()
                                        tvSavingRenewalMCF.makeGone()
                                        lineEndInsuranceMCF.makeGone()
                                        clLastPolicyMCF.makeGone()
                                        tvViewPolicyMCF.makeVisible()
                                        tvViewPolicyMCF.text = data.buttonText
                                        cvPolicyMCF.setTag(
                                            R.id.tag_reg_no, data.regNo ?: ""
                                        )
                                        cvPolicyMCF.setOnClickListener(this@MyCarsFragment)
                                    }
                                }
                            }
                        }
                    }
                    is ResultState.Failure -> {

                    }
                }
            })

        // The add-car result does not touch apiCalls; it only hides the progress shown by
        // saveCarDetails. A later apiCalls change can show the bar again through the setter.
        // Success toasts only when the data is an AddNewCarResponse.
        addCarViewModel.addCarStatus.observe(viewLifecycleOwner, EventObserver { responseData ->
            showRoundProgressBar(false)

            when (responseData) {
                is ResultState.Success -> {
                    responseData.data?.let { addCarData ->
                        val carData = addCarData as? AddNewCarResponse
                        carData?.let {
                            Utils.showToast(
                                requireActivity(),
                                "Transmission Status Updated"
                            )
                        }
                    }
                }

                is ResultState.Failure -> {
                    context?.showShortToast(responseData.errorMessage)
                }
            }
        })

    }

    /**
     * Fills one fuel row: price, change and name, with "" for nulls. The flag "+" gives an up
     * arrow, red price and up background. "-" gives a down arrow and green. Any other value, null
     * included, gives the equal arrow and neutral colour.
     */
    private fun setPriceData(
        priceValue: MaterialTextView,
        priceDiffValue: MaterialTextView,
        fuelName: MaterialTextView,
        viewBg: View,
        data: FuelPriceData,
    ) {
        priceValue.text = data.price ?: ""
        priceDiffValue.text = data.variation ?: ""
        fuelName.text = data.fuelName ?: ""
        val padding: Int = dimension(requireActivity(), R.dimen.fuel_price_drawable_padding)
        priceDiffValue.compoundDrawablePadding = padding
        if ((data.priceVariationFlag ?: "") == "+") {
            priceDiffValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_price_arrow_up,
                0,
                0,
                0
            )
            priceValue.setTextColor(ContextCompat.getColor(requireActivity(), R.color.status_red))
            viewBg.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_price_up)
        } else if ((data.priceVariationFlag ?: "") == "-") {
            priceDiffValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_price_arrow_down,
                0,
                0,
                0
            )
            priceValue.setTextColor(ContextCompat.getColor(requireActivity(), R.color.status_green))
            viewBg.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_price_down)
        } else {
            priceDiffValue.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_price_equal,
                0,
                0,
                0
            )
            priceValue.setTextColor(ContextCompat.getColor(requireActivity(), R.color.neutral_blue_grey))
            viewBg.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_price_equal)


        }
    }

    // Shows the verified tick next to the car name once the registration view is shown
    private fun setTickView() {
        binding.selectedCarViewMCF.apply {
            if (clNonRegViewMCF.visibility == View.VISIBLE) {
                tvCarNameMCF.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                tvCarNameMCF.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_verified_tick, 0, 0, 0)
            }
        }
    }

    /**
     * Sends the stored car with the current tranModel, colors null and city defaulting to "1"; it
     * is called only from the transmission taps, and the result comes to addCarStatus.
     */
    private fun saveCarDetails() {
        showRoundProgressBar((true))
        val addCarRequest = AddCarRequest().apply {
            registration_no = (getHomeViewModel().getSharedPreferencesString("selectedCarRegistration", ""))
            car_type_id = (getHomeViewModel().getSharedPreferencesString("selectedCarId", ""))
            fleet_id = (getHomeViewModel().getSharedPreferencesString("selectedCityId", "1"))
            colors = null
            userCarId = (getHomeViewModel().getSharedPreferencesString("selectedUserCarId", ""))
            transmissionType = tranModel
        }
        addCarViewModel.addCarApiAsync(addCarRequest)
    }

    /**
     * Shows the main scroll content again and hides the offline view; used on retry and when
     * connectivity returns.
     */
    private fun setNoInternet() {
        binding.apply {
            svSelectedCarMCF.visibility = View.VISIBLE
            incInternetErrorViewMCF.clInternetView.makeGone()
        }
    }

    /**
     * Marks one transmission option chosen and shows the description line with the given name;
     * both callers set tranModel first, because the name comes from it.
     */
    private fun selectedState(
        rbView: MaterialRadioButton,
        title: MaterialTextView,
        viewBg: View,
        name: String,
    ) {
        rbView.isChecked = true
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.brand_primary))
        viewBg.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_option_card_selected)
        binding.selectedCarViewMCF.tvTransmissionDescSFTF.makeVisible()
        binding.selectedCarViewMCF.tvTransmissionTypeValueSFTF.makeVisible()
        binding.selectedCarViewMCF.tvTransmissionTypeValueSFTF.text = name
    }

    /**
     * Clears only the option's own views; the description line is hidden only by
     * updateTransmissionWithColor when no transmission is selected.
     */
    private fun unSelectedState(
        rbView: MaterialRadioButton,
        title: MaterialTextView,
        viewBg: View,
    ) {
        rbView.isChecked = false
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_option_default))
        viewBg.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_option_card_unselected)
    }

    /**
     * Selects the auto views and clears the manual ones, so the two options never both appear
     * chosen.
     */
    private fun setAutomaticSelectedState() {
        selectedState(binding.selectedCarViewMCF.rbTransmissionAutoSFTF, binding.selectedCarViewMCF.tvTransmissionAutoSFTF, binding.selectedCarViewMCF.clTransmissionAutoSFTF, tranModel?.name ?: "")
        unSelectedState(binding.selectedCarViewMCF.rbTransmissionManualSFTF, binding.selectedCarViewMCF.tvTransmissionManualSFTF, binding.selectedCarViewMCF.clTransmissionManualSFTF)
    }

    private fun setManualSelectedState() {
        selectedState(binding.selectedCarViewMCF.rbTransmissionManualSFTF, binding.selectedCarViewMCF.tvTransmissionManualSFTF, binding.selectedCarViewMCF.clTransmissionManualSFTF, tranModel?.name ?: "")
        unSelectedState(binding.selectedCarViewMCF.rbTransmissionAutoSFTF, binding.selectedCarViewMCF.tvTransmissionAutoSFTF, binding.selectedCarViewMCF.clTransmissionAutoSFTF)
    }

    /**
     * Fills the transmission and colour controls from the car model. Options are placed by
     * position: index 0 goes into the manual card and index 1 into the auto card, each tagged with
     * its model for onClick. The transmission card and the selection state are handled only when
     * there are two or more options.
     */
    private fun updateTransmissionWithColor(model: MyCarModel) {
        var isColorVisible = false

        model.car_tbl?.model?.transmissionType?.takeIf { it.isNotEmpty() }?.let { transmission ->
            if (transmission.isNotEmpty()) {
                binding.selectedCarViewMCF.apply {
                    clTransmissionManualSFTF.makeVisible()
                    tvTransmissionManualSFTF.text = transmission[0].name
                    clTransmissionManualSFTF.setTag(
                        R.id.tag_transmission,
                        transmission[0]
                    )
                    clTransmissionManualSFTF.setOnClickListener(this@MyCarsFragment)
                }
            }
            if (transmission.size > 1) {
                binding.selectedCarViewMCF.apply {
                    cvTransmissionSFTF.makeVisible()
                    clTransmissionAutoSFTF.makeVisible()
                    tvTransmissionAutoSFTF.text = transmission[1].name
                    clTransmissionAutoSFTF.setTag(
                        R.id.tag_transmission,
                        transmission[1]
                    )
                    clTransmissionAutoSFTF.setOnClickListener(this@MyCarsFragment)
                }

                model.selected_transmission?.let { selected ->
                    tranModel = selected
                    // The two writes leave the preference as the selected name, or "" when the
                    // name is null.
                    getHomeViewModel().setSharedPreferences("selectedCarTransmission",
                        tranModel?.name ?: "")
                    tranModel?.name?.let { name ->
                        getHomeViewModel().setSharedPreferences(
                            "selectedCarTransmission",
                            name
                        )
                    }
                    // id "1" selects the auto views and "2" the manual views; any other id leaves
                    // both as they were.
                    if (tranModel?.id == "1")
                        setAutomaticSelectedState()
                    else if (tranModel?.id == "2")
                        setManualSelectedState()
                }
                    ?: run {
                        // With no selected transmission, both options are cleared and the
                        // description hidden.
                        binding.selectedCarViewMCF.apply {
                            tvTransmissionDescSFTF.makeGone()
                            tvTransmissionTypeValueSFTF.makeGone()
                        }
                        unSelectedState(
                            binding.selectedCarViewMCF.rbTransmissionManualSFTF,
                            binding.selectedCarViewMCF.tvTransmissionManualSFTF,
                            binding.selectedCarViewMCF.clTransmissionManualSFTF
                        )
                        unSelectedState(
                            binding.selectedCarViewMCF.rbTransmissionAutoSFTF,
                            binding.selectedCarViewMCF.tvTransmissionAutoSFTF,
                            binding.selectedCarViewMCF.clTransmissionAutoSFTF
                        )
                    }
            }
        }
        // A non-empty colour list shows the colour link. A selected colour with a non-blank name
        // shows that name and sets addNewColor to false. No selected colour shows the add text and
        // sets it to true. A selected colour with a blank name leaves both unchanged.
        model.car_tbl?.model?.colors?.let { colors ->
            if (colors.isNotEmpty()) {
                isColorVisible = true
                binding.selectedCarViewMCF.tvAddCarColor.makeVisible()
                model.selectedColor?.let {
                    if (!it.name.isNullOrBlank()) {
                        binding.selectedCarViewMCF.tvAddCarColor.text = resources.getString(
                            R.string.car_colour_name, it.name
                        )
                        addNewColor = false
                    }
                }
                    ?: run {
                        binding.selectedCarViewMCF.tvAddCarColor.text =
                            resources.getString(R.string.add_car_colour)
                        addNewColor = true
                    }
            }
        }
        // Hidden when the model has no colours or an empty list.
        if (!isColorVisible) {
            binding.selectedCarViewMCF.tvAddCarColor.makeGone()
        }
    }

    /**
     * The base handler runs first, then the view id picks the action; unknown ids do nothing here.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            // Both views open the car-selection sheet when an access token exists, logging a
            // different event for each; otherwise they go to login.
            R.id.tvChangeCarMCF, R.id.ivCarImageMCF -> {
                if (cartViewModel.getSharedPreferencesString("access_token","")
                        .isNotEmpty()
                ) {
                    if (view?.id == R.id.tvChangeCarMCF) {
                        val bundle = bundleOf("fire_screen" to "MyCar")
                        FirebaseAnalyticsLog.trackFireBaseEventLog("add_car", bundle)
                    } else {
                        val bundle = bundleOf(
                            "fire_screen" to "MyCar",
                            "car_id" to getHomeViewModel().getSharedPreferencesString(
                                "selectedCarId",
                                ""
                            ),
                            "registration_number" to getHomeViewModel().getSharedPreferencesString(
                                "selectedCarRegistration",
                                ""
                            )
                        )
                        FirebaseAnalyticsLog.trackFireBaseEventLog(
                            "tap_car_icon",
                            bundle
                        )
                    }
                    val bundle = bundleOf("page_name" to "MyCar")
                    val fragment = FragmentFactory.bottomSheetFragment(
                        "CAR_SELECTION_BOTTOM_SHEET",
                        bundle
                    )
                    fragment?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                } else {
                    redirectLoginToCart("")
                }
            }

            // The counter is raised here because the car-list observer lowers it when the list
            // returns.
            R.id.btnInternetRetry -> {
                setPageEvent(
                    "retry_click",
                    "MyCar"
                )
                setNoInternet()
                apiCalls++
                getCarList()
            }
            // Raised before the OBD request; the OBD observer lowers it and opens GO_CONNECT.
            R.id.cvScanObdMCF -> {
                setPageEvent(
                    "tap_scan_obd",
                    "MyCar"
                )
                apiCalls++

                val param = getCityCar()
                profileModel.getOBDOrder(param)
            }
            R.id.cvOBDMCF, R.id.floatingButtonOBDEntry -> addFragment("OBD_CAR", null)
            R.id.cvTrafficRulesMCF -> {

                setPageEvent(
                    "view_traffic_rules",
                    "CarScreen"
                )
                addFragment(
                    "TRAFFIC_RULES", null
                )
            }
            R.id.cvFuelPriceMCF -> {
                setPageEvent("view_fuel_prices", "CarScreen")
                addFragment("FUEL_PRICE", null)
            }
            R.id.icBackMCF -> {
                setPageEvent("tap_back", "CarScreen")
                popBackStack()
            }
            // The tag is set in updateTransmissionWithColor; a view without it is ignored.
            // tranModel is set first because the selected state and saveCarDetails both read it.
            R.id.clTransmissionManualSFTF -> {
                (view?.getTag(R.id.tag_transmission) as? CarTransmissionTypeModel)?.run {
                    tranModel = this
                    getHomeViewModel().setSharedPreferences("selectedCarTransmission",
                        name ?: "")
                    setManualSelectedState()
                    saveCarDetails()
                    setTransmissionEvent(name)
                }
            }

            R.id.clTransmissionAutoSFTF -> {
                (view?.getTag(R.id.tag_transmission) as? CarTransmissionTypeModel)?.run {
                    tranModel = this
                    getHomeViewModel().setSharedPreferences("selectedCarTransmission",
                        name ?: "")
                    setAutomaticSelectedState()
                    saveCarDetails()
                    setTransmissionEvent(name)
                }
            }

            R.id.tvAddCarColor -> {
                // Opens only when the current car has colours; addNewColor tells the sheet whether
                // it is adding or changing.
                if (myCarModel?.car_tbl?.model?.colors?.isNotEmpty() == true) {
                    setPageEvent("tap_change_color", "MyCar")
                    val bundle = bundleOf("changeColor" to addNewColor, "carModel" to myCarModel)
                    val fragment = FragmentFactory.bottomSheetFragment(
                        "CHOOSE_COLOR_BOTTOMSHEET_FRAGMENT",
                        bundle
                    )
                    fragment?.let {
                        showBottomSheetDialog(requireActivity(), it)
                    }
                }
            }

            R.id.cvCarScanMCF -> {
                setPageEvent("scan_car_plate", "MyCar")
                addFragment("SCAN_CAR", null)
            }

            // These views get this listener only when the detail response had at least one
            // challan.
            R.id.tvActiveChallanValueMCF, R.id.tvActiveChallanHintMCF -> {
                setPageEvent("select_challan_information", "CarScreen")
                addFragment("CHALLAN_DETAIL", null)
            }

            // The number comes from the tag set by the insurance observer, or "" when missing.
            R.id.tvViewInsightIIPB -> {
                val param = bundleOf("car_id" to getHomeViewModel().getSharedPreferencesString("selectedCarId",""))
                FirebaseAnalyticsLog.trackFireBaseEventLog("tap_view_all_insights", param)
                val bundle = Bundle()
                bundle.putString("reg_num", (view?.getTag(R.id.tag_reg_no) as? String) ?: "")
                addFragment("insurance_breakup_detail", bundle)
            }

            R.id.tvUploadPolicyIIPB -> {
                setPageEvent("tap_upload_another_policy", "CarScreen")
                val bundle = Bundle()
                bundle.putString("title", "yes")
                addFragment("INSURANCE_UPLOAD", bundle)
            }

            // The branch follows which insurance layout the insurance observer chose: the
            // view-policy button means a breakup screen for the tagged number, otherwise the
            // upload screen.
            R.id.cvPolicyMCF -> {
                if (binding.selectedCarViewMCF.tvViewPolicyMCF.visibility == View.VISIBLE) {
                    val bundle = Bundle()
                    setPageEvent("tap_insurance_info", "CarScreen")
                    bundle.putString("reg_num", (binding.selectedCarViewMCF.cvPolicyMCF.getTag(R.id.tag_reg_no) as? String) ?: "")
                    addFragment("insurance_breakup_detail", bundle)
                } else {
                    val bundle = Bundle()
                    setPageEvent("go_to_policy_upload", "CarScreen")
                    bundle.putString("title", "yes")
                    addFragment("INSURANCE_UPLOAD", bundle)
                }
            }
        }
    }

    private fun setTransmissionEvent(name: String?) {
        val bundle = bundleOf(
            "fire_screen" to "MyCar",
            "transmission_type" to name
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "tap_select_transmisson",
            bundle
        )
    }

    /**
     * Only the first matching branch runs. Connectivity is handled only while the offline view is
     * visible and the text is exactly "true", case-sensitive.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {

        if (event is ConnectivityEvent && binding.incInternetErrorViewMCF.clInternetView.visibility == View.VISIBLE) {
            if (event.str.equals("true", ignoreCase = false)) {
                setNoInternet()
                getCarList()
            }
        } else if (event is UpdateCar) {
            // An UpdateCar from this screen replaces the current car, sets the registration flag,
            // stores the car and redraws the header and the controls.
            if (event.isFromMyCar) {
                myCarModel = event.myCarModel
                viewModel.setRegistration(true)
                selectPrimeCar(event.myCarModel)
                initView()
                event.myCarModel?.let { myCarModel -> updateTransmissionWithColor(myCarModel) }
            }
            // India only: refreshes the insurance card with its click disabled until the response
            // sets it again, and marks the shared view model as updating.
            if (isAvailableCountryIndia() && event.isFromMyCar) {
                val param = getCityCar()
                apiCalls++
                binding.selectedCarViewMCF.cvPolicyMCF.setOnClickListener(null)
                insuranceViewModel.getInsurancePolicyUploadDetailAsync(param)
                viewModel.setFromUpdate(true)

                // A 6..10 character registration is revalidated, and the event is held in
                // updateCar until a successful detail response. Otherwise it is posted again at
                // once with isFromMyCar false, which this handler's branches skip. Outside India
                // the event is not posted again.
                if ((event.myCarModel?.registration_no
                        ?: "").length in 6..10) {
                    val cityCar = getCityCar().apply {
                        put("rc_number", event.myCarModel?.registration_no ?: "")
                        put("update_car", "true")
                    }
                    viewModel.fetchCarDetail(cityCar)
                    apiCalls++
                    updateCar = event
                } else {
                    EventBus.getDefault()
                        .post(event.copy(isFromMyCar = false))
                }
            }
        } else if (event is MyCarUpdateEvent && event.str == getString(R.string.update_success) || event is UpdateCityIdAndCarIDBus && event.str == getString(
                R.string.event_car_selection_updated
            )
        ) {
            getCarList()
        } else if (event is UpdateCarColor) {
            getCarList()
        } else if (event is HomeDataChangeEvent) {
            val cityName =
                getHomeViewModel().getSharedPreferencesString("selectedCity","")
            binding.selectedCarViewMCF.tvPetrolPriceCityMCF.text = cityName
            binding.selectedCarViewMCF.tvDieselPriceCityMCF.text = cityName
        }else if(event is FuelCityBus){
            // Uses the event's city id, or the stored selectedCityId defaulting to "1".
            fuelPriceAPI((event.city.id ?: getHomeViewModel().getSharedPreferencesString(
                "selectedCityId", "1")).toString())
        }
    }

    /**
     * Acts only for a car with car_tbl: stores it and sets the "car_amc" user attribute, which
     * needs helper from initView.
     */
    private fun selectPrimeCar(myCarModel: MyCarModel?) {
        if (myCarModel != null && myCarModel.car_tbl != null) {
            setCarDataToSharedPreference(myCarModel)
            helper.setUserAttribute(requireActivity(), "car_amc", myCarModel.isAmc)
        }
    }

    /**
     * Hides the keyboard, then requires an access token or goes to login. An invalid number shows
     * a toast, clears the registration flag and re-enables input. A valid one is written back
     * trimmed with the cursor at the end, then sent through the length gate in getRegUpdate.
     */
    private fun submitRegNumber() {
        KeyboardUtil.hideKeyboard(activity)
        if (cartViewModel.getSharedPreferencesString("access_token","").length > 0) {
            val regNumber = binding.selectedCarViewMCF.etRegNumberMCF.text.toString().trim()

            if (!Utils.isValidRegNo(regNumber, isAvailableCountryIndia())) {
                binding.selectedCarViewMCF.tilRegNumberMCF.isEnabled = true
                Utils.showToast(
                    requireActivity(),
                    getString(R.string.invalid_registration_number)
                )
                viewModel.setRegistration(false)
            } else {
                binding.selectedCarViewMCF.etRegNumberMCF.setText(regNumber)
                binding.selectedCarViewMCF.etRegNumberMCF.setSelection(regNumber.length)
                getRegUpdate(regNumber)
            }
        } else {
            binding.selectedCarViewMCF.tilRegNumberMCF.isEnabled = true
            redirectLoginToCart("")
        }
    }

    /**
     * Builds the request from getCityCar plus rc_number and update_car "true", counts it as
     * pending before the call, and logs the submitted number; carDetailStatus handles the result.
     */
    private fun updateRegistrationNumber(regNumber: String) {
        val param = getCityCar().apply {
            put("rc_number", regNumber)
            put("update_car", "true")
        }
        apiCalls++
        viewModel.fetchCarDetail(param)
        val bundle = Bundle()
        bundle.putString("fire_screen", "MyCar")
        bundle.putString("registration_number", regNumber)
        FirebaseAnalyticsLog.trackFireBaseEventLog(
            "tap_submit_verify",
            bundle
        )
    }

    override fun getLayoutRes(): Int = R.layout.fragment_my_car

    /**
     * Observers are registered before init starts requests. Assigning filters replaces the whole
     * array, so AllCaps is the only filter afterwards and typed letters become upper case.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObserver()
        init()

        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.AllCaps()
        binding.selectedCarViewMCF.etRegNumberMCF.filters = filterArray
    }

    /**
     * The running 10-second reset for apiCalls, replaced on each positive value.
     */
    private var job: Job? = null

    // Pending request counter; the progress bar is reset after 10 seconds at most
    internal var apiCalls = 0
        set(value) {
            // Each change shows the bar when the value is above 0 and hides it otherwise. For
            // example, two requests give 2, and one result gives 1 and restarts the timer. If no
            // change follows within 10 s, the timer sets 0, which hides the bar. It uses
            // viewLifecycleOwner, so it may only be set while the view exists.
            field = value
            showRoundProgressBar(value > 0)

            // 1..Int.MAX_VALUE means any positive value; zero or a negative value cancels the
            // timer.
            if (value in 1..Int.MAX_VALUE) {
                job?.cancel()
                job = viewLifecycleOwner.lifecycleScope.launch {
                    // 10 * 1000 milliseconds, so at most 10 seconds pass after the last positive
                    // change before the bar is reset.
                    delay(10 * 1000)
                    apiCalls = 0
                }
            } else {
                job?.cancel()
            }
        }
}
