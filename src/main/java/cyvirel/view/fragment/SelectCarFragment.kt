/*
 * Runs the screen where the user picks a car or bike model and its fuel and transmission, then
 * registers that vehicle to the account. Choosing car or bike asks the search view model for
 * popular models. Typing more than one character searches instead, and both kinds of result arrive
 * in one observer that fills the list adapter. Tapping a row writes the name back into the search
 * box, which starts a search, and the isItemClick flag makes the observer take that search's first
 * result as the chosen model. Picking a fuel calls saveCar, which either shows the already-exists
 * dialog or calls the add-car API. A successful add stores the car in shared preferences and
 * openHomeScreen leaves the screen, sharing state through the selected* fields, vehicleType,
 * tranModel and startedSavingCar.
 */
package cyvirel.view.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.showShortToast
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentSelectCarBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.car.CarListAdapter
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.local.ChangeCarEvent
import cyvirel.view.model.model.local.MyCarUpdateEvent
import cyvirel.view.model.model.remote.request.AddCarRequest
import cyvirel.view.model.model.remote.response.AddNewCarResponse
import cyvirel.view.model.model.remote.response.MyCarModel
import cyvirel.view.model.onBoardSelection.selectCar.model.local.SearchCarState
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.viewmodel.CartViewModel
import cyvirel.view.viewmodel.MyCarViewModel
import cyvirel.view.viewmodel.SearchCarViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for its own views (through the base onClick) and for taps on the
 * car list adapter's rows.
 */
class SelectCarFragment : BaseWrapperFragment<BaseViewModel>(), CarListAdapter.ItemClickListener {

    private val binding by viewBinding(FragmentSelectCarBinding::bind)
    /**
     * Created in setCarRecyclerView, which init runs before any text listener or observer can
     * reach it.
     */
    private var carAdapter: CarListAdapter? = null
    /**
     * Set only by onItemClick. Until a row is tapped, saveCar does nothing.
     */
    private var selectedCarModel: CarModel? = null
    /**
     * Holds the first transmission by default (setFirstTransmission) and is replaced when the user
     * taps the other one. It goes into the AddCarRequest and the already-exists dialog bundle.
     */
    private var tranModel: CarTransmissionTypeModel? = null
    private val cartViewModel: CartViewModel by viewModel()
    private val addCarViewModel: MyCarViewModel by viewModel()

    /**
     * A one-shot flag set by a row tap and cleared by the next successful search that returns at
     * least one car. It stays set while results come back empty.
     */
    private var isItemClick = false
    private var numItems = "0"
    override fun getLayoutRes(): Int = R.layout.fragment_select_car


    /**
     * The selected* values are written to shared preferences by openHomeScreen once the add-car
     * call succeeds.
     */
    private var selectedCar: String? = ""
    private var selectedCarBrand: String? = ""
    private var selectedCarId: String? = ""
    private var selectedCarImage: String? = ""
    private var selectedFuelType: String? = ""
    /**
     * Cached from the last popular result so that clearing the search box can restore it without a
     * new request.
     */
    private var popularCarList: List<CarModel>? = null
    /**
     * Equal to "openCarSelection" when the screen was opened to change the car. A successful save
     * then pops back instead of going on to the city screens.
     */
    private var openSelectionType: String? = ""
    /**
     * When true, back finishes the activity, and a save continues into cityFragmentsIntoStack with
     * that flag.
     */
    private var isFromStartingApp = false
    private var isFromSelectCar = false
    /**
     * True from the start of saveCar until a duplicate is found or the API fails with a code other
     * than 1111/1112. While true, onBackPress ignores back.
     */
    private var startedSavingCar = false

    /**
     * The user's existing cars, passed in under "data". They are used to spot duplicates and are
     * forwarded to the already-exists dialog.
     */
    private var carListData: ArrayList<MyCarModel> = arrayListOf()
    /**
     * "0" for car and "1" for bike when set by selectionVehicle. saveCar overwrites it with the
     * model's isBike, and it is saved as "selectedVehicle" after a successful add.
     */
    private var vehicleType = ""
    /**
     * The generated registration number with spaces removed. The failure observer reads it to post
     * ChangeCarEvent.
     */
    private var registrationNo: String? = null
    /**
     * The "selectedVehicle" value at open time. openHomeScreen compares it with vehicleType to
     * decide whether the home activity must be restarted.
     */
    private var lastVehicleType: String = ""

    /**
     * Narrows the base fragment's view model to the search view model, injected by Koin.
     */
    override val viewModel: SearchCarViewModel by viewModel()

    /**
     * Called from onViewCreated, so viewLifecycleOwner exists when setObserver runs.
     */
    private fun init() {

        // Both lines read the same preference. lastVehicleType stays fixed while vehicleType may
        // change during the flow.
        lastVehicleType = viewModel.getSharedPreferencesString("selectedVehicle", "")
        vehicleType = homeViewModel.getSharedPreferencesString("selectedVehicle", "")
        // Registered with this fragment as lifecycle owner, so it is active only while the
        // fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isFromStartingApp) {
                requireActivity().finish()
            } else {
                onBackPress()
            }

        }

        setCarRecyclerView()
        setObserver()

        // Arguments are read after the observers are attached. Nothing here depends on them until
        // the user acts.
        arguments?.let {
            openSelectionType = it.getString("openSelectionScreenType", "")
            // API 33 and later use the typed overload; older versions use the deprecated untyped
            // form.
            val carList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList(
                    "data",
                    MyCarModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList<MyCarModel>("data")
            }
            // If "data" is missing, carListData stays an empty list, so the duplicate check finds
            // no match.
            carList?.let { value ->
                carListData = value
            }
            isFromStartingApp = it.getBoolean("is_from_starting_app", false)
            isFromSelectCar = it.getBoolean("IS_FROM_SELECT_CAR", false)

        }

        binding.etSelectCar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every change re-shows the list card, which proceedToFuelType hides.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (binding.cvCarType.isGone) {
                    binding.cvCarType.makeVisible()
                }
                if (s != null) {
                    // Each keystroke past the first sends a request. Typing "Swi" sends searches
                    // for "Sw" and then "Swi", each carrying the current vehicleType as is_bike.
                    if (s.length > 1) {
                        showRoundProgressBar(true)
                        carAdapter?.searchTextLength = s.length
                        val request = getCityForSelectCar()
                        request["is_bike"] = vehicleType
                        request["keyword"] = s.toString()
                        viewModel.searchCar(request)
                    } else {
                        // With zero or one character the list is cleared. An empty box restores
                        // the cached popular list, while a single character leaves the list empty
                        // and hides the popular heading.
                        carAdapter?.clear()
                        showFuelTypeView(false, null)
                        if (s.isEmpty()) {
                            popularCarList?.let {
                                binding.tvPopularCars.makeVisible()
                                carAdapter?.addAllItem(ArrayList(it), true)
                            }
                        } else {
                            binding.tvPopularCars.makeGone()
                        }
                    }
                }
                showFuelTypeView(false, null)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // All these views share the fragment as listener, and onClick tells them apart by
        // identity.
        binding.apply {
            icChooseCar.setOnClickListener(this@SelectCarFragment)
            icChooseBike.setOnClickListener(this@SelectCarFragment)

            llFuelType.apply {
                ivBackSFTF.setOnClickListener(this@SelectCarFragment)
                tvElectric.setOnClickListener(this@SelectCarFragment)
                tvCng.setOnClickListener(this@SelectCarFragment)
                tvDiesel.setOnClickListener(this@SelectCarFragment)
                tvPatrol.setOnClickListener(this@SelectCarFragment)
                tvSaveCar.setOnClickListener(this@SelectCarFragment)
            }
        }
    }

    /**
     * Leaves the screen only when no save is in progress.
     */
    private fun onBackPress() {
        if (startedSavingCar.not()) {
            popBackStack()
        }
    }

    /**
     * Stores the new car and blanks the per-car preference keys so nothing from the previous car
     * carries over.
     */
    private fun openHomeScreen() {
        homeViewModel.setSharedPreferences("selectedCar", selectedCar ?: "")
        homeViewModel.setSharedPreferences("selectedCarBrand", selectedCarBrand ?: "")
        homeViewModel.setSharedPreferences("selectedCarId", selectedCarId ?: "")
        homeViewModel.setSharedPreferences("selectedCarImage", selectedCarImage ?: "")
        homeViewModel.setSharedPreferences("selectedFuelType", selectedFuelType ?: "")
        homeViewModel.setSharedPreferences("selectedCarYear", "")
        homeViewModel.setSharedPreferences("is_obd_purchased", "")
        homeViewModel.setSharedPreferences("challan_number", "")
        homeViewModel.setSharedPreferences("inruance_upta", "")
        homeViewModel.setSharedPreferences("car_or_city_update_type", "car")
        homeViewModel.setSharedPreferences("car_segment", "")
        homeViewModel.setSharedPreferences("selectedCarODOmeter", "")
        homeViewModel.setSharedPreferences("is_obd_purchased", "")
        homeViewModel.setSharedPreferences("is_obd_activated", "")
        homeViewModel.setSharedPreferences("selectCarObdDin", "")
        homeViewModel.setSharedPreferences("selectCarObdVin", "")
        homeViewModel.setSharedPreferences("selectCarObdSource", "")
        homeViewModel.setSharedPreferences("is_commercial_verified", "")
        homeViewModel.setSharedPreferences("is_private_verified", "")
        homeViewModel.setSharedPreferences("base64", "")
        homeViewModel.setSharedPreferences("isAmc", "")
        // is_obd_activated was just set to "", so this always posts false.
        homeViewModel.isOBDScanAvailable().postValue(
            homeViewModel.getSharedPreferencesString(
                "is_obd_activated",
                ""
            ) == "1"
        )
        homeViewModel.isAMCSavingLiveData().postValue(false)
        // If the vehicle type changed since the screen opened, Koin is restarted and HomeActivity
        // is finished and relaunched instead of returning normally.
        if (lastVehicleType != vehicleType) {
            reStartKoin()
            (context as HomeActivity).finish()
            startActivity(Intent(activity, HomeActivity::class.java))
        } else {
            EventBus.getDefault().post(MyCarUpdateEvent(resources.getString(R.string.update_success)))

            ((openSelectionType ?: "") == "openCarSelection").let {
                if (it && !isFromStartingApp) {
                    Utils.showToast(requireActivity(), getString(R.string.car_updated_successfuly))
                    EventBus.getDefault()
                        .post(UpdateCityIdAndCarIDBus(getString(R.string.event_car_selection_updated)))
                    popBackStack()
                } else {
                    showSelectedFuelType(selectedFuelType)
                    cityFragmentsIntoStack(isFromStartingApp, false)
                }
            }

        }
    }

    /**
     * Used when the chosen model has zero or several fuel types. It records the name, brand and
     * image, hides the search UI and keyboard, and shows the fuel picker.
     */
    private fun proceedToFuelType(selectedCarModel: CarModel?) {


        selectedCar = selectedCarModel?.name
        selectedCarBrand = selectedCarModel?.brand?.name
        selectedCarImage = selectedCarModel?.model?.image_path
        binding.cvCarType.makeGone()
        KeyboardUtil.hideKeyboard(activity)
        showSelectedCar(selectedCarModel?.model?.image_path ?: "")
        binding.etSelectCar.makeGone()
        binding.tvPopularCars.makeGone()
        showFuelTypeView(true, selectedCarModel)
    }

    /**
     * Callers set selectedFuelType first. Without a tapped row (selectedCarModel null), only the
     * saving flag changes.
     */
    private fun saveCar() {
        startedSavingCar = true
        // The registration number joins the brand's first letter, the model name without spaces,
        // the fuel's first letter and the stored user number. For example, brand "Maruti", model
        // "Swift Dzire", fuel "Diesel" and number "123" give "MSwiftDzireD123". If a substring
        // throws, for example on an empty brand name, the number falls back to brand and model
        // names joined.
        selectedCarModel?.let { car ->
            val registrationNo = try {
                "${
                    car.brand?.name?.substring(
                        startIndex = 0,
                        endIndex = 1
                    ) ?: ""
                }${car.model?.name?.replace(" ", "")}${
                    selectedFuelType?.substring(
                        startIndex = 0,
                        endIndex = 1
                    )

                }${viewModel.getSharedPreferencesString("user_number", "")}"

            } catch (e: Exception) {
                "${car.brand?.name}${car.model?.name}"

            }

            // Collects existing cars with the same brand and name, the same fuel type and the same
            // generated registration number.
            val arrayList = arrayListOf<MyCarModel>()

            carListData.forEach {

                if ("${it?.car_tbl?.brand?.name} ${it?.car_tbl?.model?.name}" == "${car.brand?.name} ${car.name}") {
                    if (it?.car_tbl?.car_type?.name == selectedFuelType) {
                        if (it?.registration_no == registrationNo) {
                            arrayList.add(it)
                        }

                    }
                }
            }
            // True when no existing car matched, meaning the car is new.
            val isRegisterCar = arrayList.isEmpty()

            // The car type id comes from the fuel entry whose name equals the chosen fuel. If none
            // matches, the previous selectedCarId is kept.
            val carType = car.fuel_type?.filter {
                (it.fuelName == selectedFuelType)
            }
            if (carType?.isNotEmpty() == true) {
                selectedCarId = carType[0].carTypeId
            }



            // Duplicate: the flag is cleared, the dialog gets the first match and the full list,
            // ChangeCarEvent is posted with error code 0, and the screen pops.
            if (isRegisterCar.not()) {

                startedSavingCar = false

                val bundle = Bundle()
                bundle.putString("{%#model#%}", "${car.brand?.name} ${car.name}")
                bundle.putString("carModelIcon", car.model?.image_path)
                bundle.putParcelable("selectedCar", arrayList.first())
                bundle.putParcelableArrayList("data", carListData)
                bundle.putString("transmission_type", tranModel?.name)
                FragmentFactory.dialogFragment("CAR_ALREADY_EXISTS_DIALOG_FRAGMENT",
                    bundle)?.let {
                    it.show(requireActivity().supportFragmentManager, it.fragmentTag())
                }

                EventBus.getDefault().post(ChangeCarEvent(registrationNo, "", "", 0, ""))
                popBackStack()

            } else {
                // New car: the progress bar shows until addCarStatus reports back.
                showRoundProgressBar(true)
                val bundle = bundleOf(
                    "selectedCar" to car.name,
                    "selectedCarId" to car.id,
                    "selectedCarModel" to car.model?.name
                )

                FirebaseAnalyticsLog.trackFireBaseEventLog("add_car", bundle)

                // An empty or missing city id becomes "1". For example, "" becomes "1", while "7"
                // stays "7".
                var cityId = viewModel.getSharedPreferencesString("selectedCityId", "1")
                cityId = if (cityId != "") cityId else "1"
                vehicleType = car.isBike ?: ""
                // Kept in the field so the failure observer can report the same number the request
                // used.
                this.registrationNo = registrationNo.replace(" ","")
                val request = AddCarRequest().apply {
                    this.registration_no = registrationNo.replace(" ","")
                    this.car_type_id = selectedCarId ?: ""
                    this.fleet_id = cityId
                    this.transmissionType = tranModel
                }

                addCarViewModel.addCarApiAsync(request)

            }

        }
    }

    /**
     * Only records the value. Every caller follows it with saveCar or lets the single-fuel path
     * call saveCar.
     */
    private fun selectFuelType(fuelType: String) {
        selectedFuelType = fuelType
    }

    // Logs the chosen transmission type
    private fun setTransmissionEvent(name: String?) {
       val bundle= bundleOf("fire_screen" to "SELECT_CAR","transmission_type" to name)
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_select_transmisson", bundle)

    }

    /**
     * Marks one transmission row as chosen and shows its name in the transmission value text under
     * the fuel title.
     */
    private fun selectedState(
        rbView: MaterialRadioButton,
        title: MaterialTextView,
        viewBg: View,
        name: String?
    ) {
        rbView.isChecked = true
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorAlwaysPrimary))
        viewBg.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_radio_button_selected)
        binding.llFuelType.tvTransmissionDescSFTF.makeVisible()
        binding.llFuelType.tvTransmissionTypeValueSFTF.makeVisible()
        binding.llFuelType.tvTransmissionTypeValueSFTF.text = name
    }

    /**
     * Resets only the row's look. The transmission description and value texts stay as they are.
     */
    private fun unSelectedState(rbView: MaterialRadioButton, title: MaterialTextView, viewBg: View) {
        rbView.isChecked = false
        title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.rwdg_dark_gray_9f9fa6))
        viewBg.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.bg_radio_button_main)
    }

    /**
     * The base handler runs first, then the tapped view picks the action.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        when (view) {
            // "0" and "1" become both vehicleType and the is_bike value of the popular-cars
            // request.
            binding.icChooseCar -> {
                selectionVehicle("0")
            }

            binding.icChooseBike -> {
                selectionVehicle("1")
            }

            // Tapping a fuel chip highlights it and saves at once. The literal fuel names must
            // equal the server's fuelName for saveCar to find the car type id.
            binding.llFuelType.tvPatrol -> {
                setSelection(
                    binding.llFuelType.tvPatrol,
                    binding.llFuelType.tvDiesel,
                    binding.llFuelType.tvCng,
                    binding.llFuelType.tvElectric
                )
                selectFuelType("Petrol")
                saveCar()
            }

            binding.llFuelType.tvCng -> {
                setSelection(
                    binding.llFuelType.tvCng,
                    binding.llFuelType.tvDiesel,
                    binding.llFuelType.tvPatrol,
                    binding.llFuelType.tvElectric
                )
                selectFuelType("CNG")
                saveCar()
            }

            binding.llFuelType.tvDiesel -> {
                setSelection(
                    binding.llFuelType.tvDiesel,
                    binding.llFuelType.tvPatrol,
                    binding.llFuelType.tvCng,
                    binding.llFuelType.tvElectric
                )
                selectFuelType("Diesel")
                saveCar()
            }

            binding.llFuelType.tvElectric -> {
                setSelection(
                    binding.llFuelType.tvElectric,
                    binding.llFuelType.tvCng,
                    binding.llFuelType.tvDiesel,
                    binding.llFuelType.tvPatrol
                )
                selectFuelType("Electric")
                saveCar()

            }

            binding.llFuelType.ivBackSFTF -> {
                onBackPress()
            }

            binding.llFuelType.tvSaveCar -> {
                //view add car click
                saveCar()
            }

            // The tag is the CarTransmissionTypeModel placed by setFirstTransmission. Without it,
            // the tap does nothing.
            binding.llFuelType.clTransmissionManualSFTF -> {

                val model = view.getTag(R.id.tag_data_extra) as? CarTransmissionTypeModel
                model?.let {
                    tranModel = it
                    viewModel.putSharedPreferencesString("selectedCarTransmission", it.name)
                    selectedState(
                        binding.llFuelType.rbTransmissionManualSFTF,
                        binding.llFuelType.tvTransmissionManualSFTF,
                        binding.llFuelType.clTransmissionManualSFTF,
                        it.name
                    )

                    unSelectedState(
                        binding.llFuelType.rbTransmissionAutoSFTF,
                        binding.llFuelType.tvTransmissionAutoSFTF,
                        binding.llFuelType.clTransmissionAutoSFTF
                    )
                    setTransmissionEvent(it.name)
                }
            }
            // Mirror of the branch above, selecting the second transmission entry and deselecting
            // the first.
            binding.llFuelType.clTransmissionAutoSFTF -> {

                val model = view.getTag(R.id.tag_data_extra) as? CarTransmissionTypeModel
                model?.let {
                    tranModel = it
                    viewModel.putSharedPreferencesString("selectedCarTransmission", it.name)
                    unSelectedState(
                        binding.llFuelType.rbTransmissionManualSFTF,
                        binding.llFuelType.tvTransmissionManualSFTF,
                        binding.llFuelType.clTransmissionManualSFTF
                    )

                    selectedState(
                        binding.llFuelType.rbTransmissionAutoSFTF,
                        binding.llFuelType.tvTransmissionAutoSFTF,
                        binding.llFuelType.clTransmissionAutoSFTF,
                        it.name
                    )
                    setTransmissionEvent(it.name)
                }


            }
        }
    }

    /**
     * Hides the car/bike chooser, then loads popular models for that type after a 100 ms delay on
     * the main thread.
     */
    private fun selectionVehicle(vehicle: String) {
        binding.clChooseVehicle.makeGone()
        vehicleType = vehicle

        Handler(Looper.getMainLooper()).postDelayed({
            showRoundProgressBar(true)
            val request = getCityForSelectCar()
            request["is_bike"] = vehicle
            viewModel.getPopularCars(request)
        }, 100)
    }

    /**
     * The first argument gets the selected style and the other three the unselected one, so
     * callers pass the four chips in a different order.
     */
    private fun setSelection(
        selectedFuelType: MaterialTextView,
        unSelectedFuelType1: MaterialTextView,
        unSelectedFuelType2: MaterialTextView,
        unSelectedFuelType3: MaterialTextView
    ) {

        selectedFuelType.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_white
            )
        )
        selectedFuelType.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.oval_feul)


        unSelectedFuelType1.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDescription
            )
        )
        unSelectedFuelType1.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.oval_unselected)


        unSelectedFuelType2.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDescription
            )
        )
        unSelectedFuelType2.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.oval_unselected)


        unSelectedFuelType3.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDescription
            )
        )
        unSelectedFuelType3.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.oval_unselected)

        binding.llFuelType.tvFuelDescSFTF.text = getString(R.string.select_main_fuel_type)
    }

    /**
     * Acts only when value is true. A false call leaves the views as they are.
     */
    private fun showFuelTypeView(value: Boolean, carModel: CarModel?) {
        if (value) {
            binding.onBoardToolBar.makeGone()
            binding.llFuelTypeView.makeVisible()
            if (carModel != null) {
                setFuelTypeView(carModel)
            }
        }

    }

    /**
     * The title comes from the selectedCarBrand and selectedCar fields, which must be set before
     * this runs. The parameter only supplies the image, with the default car drawable as both
     * placeholder and error image.
     */
    private fun showSelectedCar(selectedCarImage: String?) {
        binding.llFuelType.apply {
            tvCarType.text = getString(R.string.selected_car, selectedCarBrand, selectedCar)
            if (selectedCarImage != null) {
                ImageLoader.loadImage(
                    ivSelectedCar,
                    selectedCarImage,
                    R.drawable.ic_car_default_size_90,
                    R.drawable.ic_car_default_size_90
                )
            }


        }
    }

    /**
     * Shows the fuel name as text once the car has been saved.
     */
    private fun showSelectedFuelType(selectedFeulType: String?) {
        binding.llFuelType.tvFuelType.makeVisible()
        binding.llFuelType.tvFuelType.text = selectedFeulType
    }

    /**
     * Makes all four fuel chips tappable again after a failed or unexpected add-car result.
     */
    private fun viewEnable() {
        binding.llFuelType.tvPatrol.isClickable = true
        binding.llFuelType.tvPatrol.isEnabled = true

        binding.llFuelType.tvDiesel.isClickable = true
        binding.llFuelType.tvDiesel.isEnabled = true

        binding.llFuelType.tvCng.isClickable = true
        binding.llFuelType.tvCng.isEnabled = true

        binding.llFuelType.tvElectric.isClickable = true
        binding.llFuelType.tvElectric.isEnabled = true
    }

    /**
     * Setting the text fires the text watcher. For names longer than one character this starts a
     * search, whose first result the observer then treats as the chosen car.
     */
    override fun onItemClick(position: Int, name: String) {

        carAdapter?.getItem(position)?.let {
            selectedCarModel = it
            selectedCar = it.name
            binding.etSelectCar.setText(selectedCar)
            // The transmission card stays hidden until the search result sets it up again.
            binding.llFuelType.cvTransmissionSFTF.makeGone()
            isItemClick = true
        }
    }

    /**
     * Vertical list with a custom divider, if the drawable resolves, and a view cache of 100 rows.
     */
    private fun setCarRecyclerView() {
        binding.rvCarType.setHasFixedSize(true)
        binding.rvCarType.setItemViewCacheSize(100)
        binding.rvCarType.layoutManager = LinearLayoutManager(activity)
        val itemDecor = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        ContextCompat.getDrawable(requireContext(), R.drawable.shape_line_divider)?.also {
            itemDecor.setDrawable(it)
        }
        binding.rvCarType.addItemDecoration(itemDecor)
        carAdapter = CarListAdapter(requireActivity(), this@SelectCarFragment)
        binding.rvCarType.adapter = carAdapter
    }

    private fun setObserver() {

        // Every state hides the progress bar, including a Failure, which shows nothing else.
        viewModel.searchCarStatus.observe(viewLifecycleOwner) { searchCarStatus ->
            showRoundProgressBar(false)
            when (searchCarStatus) {
                is SearchCarState.Success -> {

                    // Only popular results are cached, so a keyword search never replaces the list
                    // restored on clear.
                    if (searchCarStatus.result.isPopular) {
                        binding.tvPopularCars.makeVisible()
                        popularCarList = searchCarStatus.result.list
                    } else {
                        binding.tvPopularCars.makeGone()
                    }
                    val carList = searchCarStatus.result.list
                    // An empty result leaves the adapter's previous rows in place.
                    if (carList.isNotEmpty()) {
                        carAdapter?.addAllItem(ArrayList(carList), searchCarStatus.result.isPopular)
                        // After a row tap, the first result stands for the tapped car, while
                        // saveCar still reads selectedCarModel.
                        if (carList.isNotEmpty() && isItemClick) {
                            isItemClick = false
                            carList[0].let { car ->
                                if ((car.fuel_type ?: arrayListOf()).size == 1) {
                                    selectedCarImage = car.model?.image_path ?: ""
                                    selectedCarBrand = selectedCarModel?.brand?.name
                                    car.fuel_type?.get(0)?.let { fuel ->
                                        fuel.fuelName?.let {
                                            when (it) {
                                                "Petrol" -> {
                                                    selectFuelType("Petrol")
                                                }

                                                "CNG" -> {
                                                    selectFuelType("CNG")
                                                }

                                                "Electric" -> {
                                                    selectFuelType("Electric")
                                                }

                                                "Diesel" -> {
                                                    selectFuelType("Diesel")
                                                }
                                            }
                                        }
                                        val transmissionType =
                                            car.carModelData?.transmissionType ?: arrayListOf()
                                        if (transmissionType.isNotEmpty()) {
                                            setFirstTransmission(car)
                                        }
                                        saveCar()
                                    }

                                } else {
                                    // Zero or several fuel types: the picker is shown with its
                                    // transmission options for the user to choose.
                                    proceedToFuelType(car)
                                    setFirstTransmission(car)
                                }
                            }

                        }
                    }
                }

                is SearchCarState.Failure -> {

                }

                null -> {}
            }
        }

        // Tracks how many items the cart strip holds, as a string.
        cartViewModel.cartStripData.observe(viewLifecycleOwner) {
            numItems = (it?.items?.size ?: 0).toString()
        }

        // The add-car result arrives wrapped in an event and is handled through EventObserver.
        addCarViewModel.addCarStatus.observe(viewLifecycleOwner, EventObserver { state ->
            showRoundProgressBar(false)
            when (state) {
                is ResultState.Success -> {
                    // Only an AddNewCarResponse counts as success. Its registration and id are
                    // stored before openHomeScreen reads vehicleType and the other preferences.
                    state.data?.let { res->
                        if (res is AddNewCarResponse) {
                            viewModel.putSharedPreferencesString("selectedCarRegistration", res.registrationNo)
                            viewModel.putSharedPreferencesString("selectedUserCarId", res.id.toString())
                            viewModel.putSharedPreferencesString("selectedVehicle", vehicleType)
                            openHomeScreen()
                        } else {
                            viewEnable()
                            activity?.let {
                                it.showShortToast(getString(R.string.failed_to_add_car))
                            }
                        }
                    }
                }

                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                    // Codes 1111 and 1112 hand the registration number, code and message to
                    // ChangeCarEvent listeners and pop. If no number was stored, nothing happens.
                    if (state.errorCode == 1111 || state.errorCode == 1112) {
                        registrationNo?.let {
                            EventBus.getDefault().post(
                                ChangeCarEvent(
                                    it, "", "", state.errorCode, state.errorMessage ?: ""
                                )
                            )
                            popBackStack()
                        }
                    } else {
                        // Any other failure lets the user retry: the chips are re-enabled, back is
                        // unlocked and the server message is toasted.
                        viewEnable()
                        startedSavingCar = false
                        activity?.showShortToast(state.errorMessage)
                    }
                }
            }
        })
    }

    /**
     * Fills the two transmission rows from the model's list. Entry 0 goes to the manual row and
     * entry 1 to the auto row, and any further entries are not shown.
     */
    private fun setFirstTransmission(carModel: CarModel?) {

        carModel?.carModelData?.let { modelData ->
            binding.llFuelType.cvTransmissionSFTF.makeGone()
            // An empty or missing list leaves the card hidden and tranModel unchanged.
            val transmissionType = modelData.transmissionType
            if (transmissionType?.isNotEmpty() == true) {
                binding.llFuelType.cvTransmissionSFTF.makeVisible()
                binding.llFuelType.clTransmissionManualSFTF.makeVisible()
                binding.llFuelType.tvTransmissionManualSFTF.text = transmissionType[0].name
                binding.llFuelType.clTransmissionManualSFTF.setTag(R.id.tag_data_extra, transmissionType[0])
                binding.llFuelType.clTransmissionManualSFTF.setOnClickListener(this)
                if (transmissionType.size > 1) {
                    binding.llFuelType.clTransmissionAutoSFTF.makeVisible()
                    binding.llFuelType.tvTransmissionAutoSFTF.text = transmissionType[1].name
                    binding.llFuelType.clTransmissionAutoSFTF.setTag(R.id.tag_data_extra, transmissionType[1])
                    binding.llFuelType.clTransmissionAutoSFTF.setOnClickListener(this)
                }
                // The first entry is selected by default and saved to preferences, so a car saved
                // without touching the rows still sends a transmission.
                tranModel = transmissionType.safeGetOrNull(0)
                homeViewModel.setSharedPreferences("selectedCarTransmission", tranModel?.name ?: "")
                tranModel?.name?.let {
                    //first data set car transmission
                    selectedState(
                        binding.llFuelType.rbTransmissionManualSFTF,
                        binding.llFuelType.tvTransmissionManualSFTF,
                        binding.llFuelType.clTransmissionManualSFTF,
                        it
                    )
                }
                unSelectedState(
                    binding.llFuelType.rbTransmissionAutoSFTF,
                    binding.llFuelType.tvTransmissionAutoSFTF,
                    binding.llFuelType.clTransmissionAutoSFTF
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Puts the cursor in the search box each time the fragment resumes.
        binding.etSelectCar.requestFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup happens here because init needs the view binding and viewLifecycleOwner.
        init()
    }

    /**
     * Shows a fuel chip in its unselected style, ready to be tapped.
     */
    private fun setFuelCar(selectedFuelType: MaterialTextView) {
        selectedFuelType.makeVisible()
        selectedFuelType.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorDescription
            )
        )
        selectedFuelType.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.oval_unselected)
    }

    /**
     * Reveals one chip per fuel the model offers. Names other than the four known ones are
     * skipped.
     */
    private fun setFuelTypeView(carModel: CarModel?) {
        carModel?.fuel_type?.forEach {
            when (it.fuelName) {
                "Petrol" -> {
                    setFuelCar(binding.llFuelType.tvPatrol)
                }

                "CNG" -> {
                    setFuelCar(binding.llFuelType.tvCng)
                }

                "Electric" -> {
                    setFuelCar(binding.llFuelType.tvElectric)
                }

                "Diesel" -> {
                    setFuelCar(binding.llFuelType.tvDiesel)
                }
            }
        }
    }

    /**
     * Shows or hides this screen's own progress overlay.
     */
    override fun showRoundProgressBar(value: Boolean) {
        binding.roundProgressBar.roundProgress.makeVisibleIf(value)
    }

    companion object {}

}
