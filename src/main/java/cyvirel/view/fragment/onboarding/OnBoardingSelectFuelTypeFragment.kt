/*
 * Runs the onboarding step where the user picks a fuel type and transmission for a car passed in
 * through the fragment arguments, then settles a city and an address before leaving the screen.
 * initView reads either a CarListModel or a CarModel, chosen by the is_from_brand_list_bs flag. It
 * then either auto-selects the car's only fuel or reveals the fuel buttons the car offers. Each
 * fuel choice is written to shared preferences, and getLastLocation then starts the base class's
 * location flow. With a location, the city comes from the device coordinates. Without one, it
 * comes from the city list response, and failures fall back to the address search screen;
 * setCityModel then stores the city and either calls addAddress or moves on at once when an
 * address id is already stored.
 */
package cyvirel.view.fragment.onboarding

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textview.MaterialTextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.safeGetOrNull
import cyvirel.retail.R
import cyvirel.retail.base.BaseLocationFragment
import cyvirel.retail.base.EventViewModel
import cyvirel.retail.databinding.FragmentOnboardingSelectFuelTypeBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.ImageLoader
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarModel
import cyvirel.view.model.onBoardSelection.selectCar.model.remote.response.CarTransmissionTypeModel
import cyvirel.view.model.onBoardSelection.selectCity.model.remote.response.CityLocationResponse
import cyvirel.view.model.onboarding.model.CarListModel
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.OnBoardingViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the one click listener for the fuel, transmission, back and save views, and onClick
 * dispatches on the view id.
 */
class OnBoardingSelectFuelTypeFragment :
    BaseLocationFragment<OnBoardingViewModel>(),
    View.OnClickListener {
  /**
   * Shared with the host activity, so an event raised by the colour bottom sheet reaches this
   * fragment.
   */
  private val eventViewModel: EventViewModel by sharedViewModel()

  override val viewModel: OnBoardingViewModel by viewModel()

  /**
   * Assigned only inside selectFuelType, just before that method writes it to preferences.
   */
  private lateinit var registrationNo: String
  private val binding by viewBinding(FragmentOnboardingSelectFuelTypeBinding::bind)
  /**
   * Only one of selectedCarListModel and selectedCarModel is filled, and
   * isFromBrandListBottomSheet decides which one every later method reads.
   */
  private var selectedCarListModel: CarListModel? = null
  private var selectedCarModel: CarModel? = null

  private var selectCarName: String = ""
  private var selectCarImageUrl: String = ""
  private var selectedCarId: String = ""
  private var selectedModel: String = ""
  private var selectedBrandName: String = ""
  private var commercialOrPrivate: String = ""
  /**
   * Starts empty rather than null, so getLastLocation treats "nothing chosen yet" as a blank value
   * and shows the toast.
   */
  private var selectedFuelType: String? = ""
  private val cityListViewModel: CityListViewModel by viewModel()
  /**
   * Set to true once location is enabled; after that, getLastLocation returns at once, so the
   * location lookup is not started again.
   */
  private var isFuelSelected = false
  private var isFromStartingApp = true
  /**
   * Counts how many cancel confirmation sheets have been shown; onBackPress pops the screen once
   * this reaches 2.
   */
  private var cancellationSheetCounter = 0
  private val addressViewModel: AddressViewModel by viewModel()
  /**
   * Reads the city name and coordinates that setCityModel has just written, so it must only run
   * after setCityModel. The progress bar shown here is hidden by the addAddressStatus observer in
   * setObserver.
   */
  private fun addAddress() {
    val data = AddAddressModel()
    data.object_id = viewModel.getSharedPreferencesString("user_id", "0")
    data.latitude =
        viewModel.getSharedPreferencesString("selectedCityLat", "0").toFloat()
    data.longitude =
        viewModel.getSharedPreferencesString("selectedCityLong", "0").toFloat()
    data.address_1 = viewModel.getSharedPreferencesString("selectAddress1", "")
    data.address_2 = viewModel.getSharedPreferencesString("selectAddress2", "")
    data.city = viewModel.getSharedPreferencesString("selectedCity", "")
    data.state = viewModel.getSharedPreferencesString("selectedCity", "")
    showRoundProgressBar(true)
    addressViewModel.addAddress(data)
  }

  /**
   * Pushes the address search screen, flagged as part of onboarding; used on lookup failures and
   * when the user taps another city.
   */
  private fun cityFragmentsIntoStack() {
    val bundle = Bundle()
    bundle.putBoolean("is_from_on_boarding", true)
    bundle.putBoolean("is_from_starting_app", true)
    addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", bundle))
  }

  /**
   * Reads car brand, model and fuel back from preferences, so it gives current values only after
   * selectFuelType has stored them; the fuel branches of onClick call it last for that reason.
   */
  private fun fireBaseEvent() {
    val bundle = Bundle()
    // A non-empty value is sent as commercial and an empty one as private, and the label is
    // written back into the field.
    commercialOrPrivate =
        if (commercialOrPrivate.isNotEmpty()) {
          "commercial"
        } else {
          "private"
        }
    bundle.putString("type_of_car", commercialOrPrivate)
    bundle.putString(
        "car_brand", viewModel.getSharedPreferencesString("selectedCarBrand", "")
    )
    bundle.putString(
        "car_model", viewModel.getSharedPreferencesString("selectedCarModel", "")
    )
    bundle.putString(
        "car_fuel", viewModel.getSharedPreferencesString("selectedFuelType", "")
    )
    bundle.putString("logged_status", viewModel.getSharedPreferencesString("logged_status", ""))
    bundle.putString("fire_screen", "fuel_selection_screen")
    FirebaseAnalyticsLog.trackFireBaseEventLog(
        "fuel_type_login", bundle
    )
  }

  /**
   * Holds the id of the store button last tapped; setCityModel uses it to choose which page event
   * to log.
   */
  private var viewId = 0
  /**
   * Single entry point to the location flow, used by the save button, the fuel buttons and the
   * auto-selection in initView.
   */
  private fun getLastLocation() {
    if (isFuelSelected){
      return
    }
    // Null, empty or whitespace-only fuel shows a toast; any other value starts the permission
    // request, whose outcome arrives in onLocationEnabled, onLocationDisabled or onLocationDenied.
    if ((selectedFuelType != null && selectedFuelType?.isNotBlank()!!).not()) {
      Utils.showToast(requireActivity(), "Select Fuel Type")
    } else {
      requestLocationPermissionAndExecute()
    }
  }

  /**
   * Chooses between the CarListModel fields (fuel, name, car_type_id, Segment) and the CarModel
   * fields (fuel_type, fuelName, carTypeId, brand) throughout the class.
   */
  private var isFromBrandListBottomSheet = false
  /**
   * Currently chosen transmission; it is reported by setTransmissionEvent and stored by
   * setPrefTrans.
   */
  private var tranModel: CarTransmissionTypeModel? = null

  /**
   * With no arguments the car fields stay empty, and only the analytics, back handling, listeners,
   * title and image setup below run.
   */
  @Suppress("DEPRECATION")
  private fun initView() {
    arguments?.let {
      setRoundProgressBar()
      isFromBrandListBottomSheet = it.getBoolean("is_from_brand_list_bs")
      if (isFromBrandListBottomSheet) {
        // On API 33 and above the typed getParcelable is used; older versions use the untyped
        // call, and the safe cast gives null when the stored object is not a CarListModel.
        selectedCarListModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              it.getParcelable("car_list_model", CarListModel::class.java)
            } else {
              it.getParcelable<Parcelable>("car_list_model") as? CarListModel
            }
        selectedBrandName = it.getString("brand_name").toString()
        selectedCarListModel?.run {
          selectedModel = name ?: ""
          selectCarName = name ?: ""
          selectCarImageUrl = image_path.toString()
          // Exactly one fuel makes the screen select it, show the transmissions and request
          // location right away, with constraintLayout4 hidden. Zero fuels, a null list or several
          // fuels go to the else branch, which shows the transmission options and the buttons for
          // each offered fuel.
          if (fuel?.size == 1) {
            // A fuel name outside the four handled ones selects nothing, so selectedFuelType stays
            // empty and the getLastLocation call below ends in the "Select Fuel Type" toast.
            fuel?.get(0)?.let { model ->
              when (model.name) {
                "Petrol" -> {
                  // setFuelCar makes the button visible, setFuelSelection highlights it and stores
                  // its label, and the explicit selectFuelType call then makes the literal name
                  // the stored value.
                  setFuelCar(binding.tvPatrol)
                  setFuelSelection(binding.tvPatrol)
                  selectFuelType("Petrol")
                }

                "Diesel" -> {
                  setFuelCar(binding.tvDiesel)
                  setFuelSelection(binding.tvDiesel)
                  selectFuelType("Diesel")
                }

                "CNG" -> {
                  setFuelCar(binding.tvCng)
                  setFuelSelection(binding.tvCng)
                  selectFuelType("CNG")
                }

                "Electric" -> {
                  setFuelCar(binding.tvElectric)
                  setFuelSelection(binding.tvElectric)
                  selectFuelType("Electric")
                }

                else -> {

                }
              }
              if (transmission_type.orEmpty()
                      .isNotEmpty()
              ) {
                setTransmissionView(transmission_type)
                tranModel = transmission_type?.get(0)
              }
              // Location is requested here without any tap, because the single fuel leaves nothing
              // for the user to choose.
              getLastLocation()
              binding.constraintLayout4.makeGone()
            }
          } else {
            setTransmissionView(transmission_type)
            setFuelTypeView()
          }
        }
      } else {
        // Mirrors the branch above for a CarModel, with fuel in fuel_type/fuelName, brand taken
        // from brand.name, and transmissions from carModelData.
        selectedCarModel =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              it.getParcelable("car_list_model", CarModel::class.java)
            } else {
              it.getParcelable<Parcelable>("car_list_model") as? CarModel
            }
        selectedCarModel?.run {
          selectedModel = name ?: ""
          selectCarName = name ?: ""
          selectCarImageUrl = model?.image_path.toString()
          selectedBrandName = brand?.name ?: ""
          if (fuel_type?.size == 1) {
            fuel_type?.get(0)?.let { model ->
              when (model.fuelName) {
                "Petrol" -> {
                  setFuelCar(binding.tvPatrol)
                  setFuelSelection(binding.tvPatrol)
                  selectFuelType("Petrol")
                }

                "Diesel" -> {
                  setFuelCar(binding.tvDiesel)
                  setFuelSelection(binding.tvDiesel)
                  selectFuelType("Diesel")
                }

                "CNG" -> {
                  setFuelCar(binding.tvCng)
                  setFuelSelection(binding.tvCng)
                  selectFuelType("CNG")
                }

                "Electric" -> {
                  setFuelCar(binding.tvElectric)
                  setFuelSelection(binding.tvElectric)
                  selectFuelType("Electric")
                }
              }
              if (carModelData?.transmissionType.orEmpty()
                      .isNotEmpty()
              ) {
                setTransmissionView(carModelData?.transmissionType)
                tranModel = carModelData?.transmissionType?.get(0)
              }
              getLastLocation()
              binding.constraintLayout4.makeGone()
            }
          } else {
            setTransmissionView(carModelData?.transmissionType)
            setFuelTypeView()
          }
        }
      }
    }
    // Logged on every view creation with whatever model and brand were resolved; both are empty
    // when there were no arguments.
    val bundle = Bundle()
    bundle.putString("car_model", selectedModel)
    bundle.putString("car_brand", selectedBrandName)
    bundle.putString("logged_status", viewModel.getSharedPreferencesString("logged_status", ""))
    FirebaseAnalyticsLog.trackFireBaseEventLog("car_model_login", bundle)
    // Bound to this fragment's lifecycle, so the system back button goes through onBackPress only
    // while this screen is active.
    requireActivity().onBackPressedDispatcher.addCallback(
        this
    ) { onBackPress() }
    binding.tvPatrol.setOnClickListener(this)
    binding.tvDiesel.setOnClickListener(this)
    binding.tvCng.setOnClickListener(this)
    binding.tvElectric.setOnClickListener(this)
    binding.ivBackSFTF.setOnClickListener(this)
    binding.clTransmissionManualSFTF.setOnClickListener(this)
    binding.clTransmissionAutoSFTF.setOnClickListener(this)
    binding.tvSaveCar.setOnClickListener(this)
    // The title combines brand and car name, and the image uses the URL taken from the arguments.
    binding.tvCarType.text =
        getString(R.string.onboard_vehicle_brand, selectedBrandName, selectCarName)
    ImageLoader.setOnBoardingCarImage(selectCarImageUrl, binding.ivSelectedCar)
  }

  /**
   * Shows the colour card each time the colour bottom sheet signals this fragment.
   */
  private fun listenEvents() {
    eventViewModel.chooseColorBottomSheetFragmentTOOnBoardingSelectFuelTypeFragment
        .observe(viewLifecycleOwner) { binding.cvColorSFTF.makeVisible() }
  }

  /**
   * Two-step fallback used when there is no device location. It fetches the city list, then asks
   * for the current city using that response's city coordinates. Any failure or missing data calls
   * redirect. The progress bar is hidden on each response and shown again before the second
   * request.
   */
  private fun nonLocationAPI() {
    showRoundProgressBar(true)
    cityListViewModel.cityListStatus.observe(
        viewLifecycleOwner,
        EventObserver {
          showRoundProgressBar(false)
          when (it) {
            is ResultState.Failure -> {
              redirect()
            }

            is ResultState.Success -> {
              // A response that is not a CityLocationResponse, or has no city, counts as missing
              // data.
              val data = (it.data as? CityLocationResponse)?.city
              if (data != null) {
                showRoundProgressBar(true)
                cityListViewModel.getCurrentCity(
                    data.latitude.toString(), data.longitude.toString(), "", "", ""
                )
              } else {
                redirect()
              }
            }
          }
        }
    )
    cityListViewModel.getCityList()
    cityListViewModel.getCurrentCityLiveData().observe(
        viewLifecycleOwner,
        EventObserver {
          showRoundProgressBar(false)
          when (it) {
            is ResultState.Failure -> {
              redirect()
            }

            is ResultState.Success -> {
              val data = it.data as? CurrentCityResponse
              if (data != null) {
                // Availability is stored as a string, like every other preference value here.
                cityListViewModel.putSharedPreferencesString("city_is_available", data.is_avilable.toString())
                setCityModel(data.city)
              } else {
                redirect()
              }
            }
          }
        }
    )
  }

  /**
   * Disabled and denied location both take the same city list path.
   */
  override fun onLocationDisabled() {
    nonLocationAPI()
  }

  override fun onLocationDenied() {
    nonLocationAPI()
  }

  /**
   * Marks the fuel flow as started before asking the location view model; the result arrives
   * through locationFuelLiveData in setObserver.
   */
  override fun onLocationEnabled() {
    showRoundProgressBar(true)
    isFuelSelected = true
    getLocationViewModel.getLocationFuel(requireActivity())
  }

  /**
   * Ignored while the round progress bar is visible. Starting from 0, the first two presses raise
   * the counter to 1 and then 2 and show the cancel confirmation sheet; the third press pops the
   * back stack.
   */
  private fun onBackPress() {
    if (binding.roundProgress.roundProgress.isVisible.not()) {
      if (cancellationSheetCounter < 2) {
        cancellationSheetCounter++
        setPageEvent("backoff", "ON_BOARDING_SELECT_FUEL_TYPE")
        FragmentFactory.bottomSheetFragment(
            "CAR_REGISTRATION_CANCEL_CONFIRMATION_BOTTOMSHEET_FRAGMENT",
            bundleOf("page_name" to "ON_BOARDING_SELECT_FUEL_TYPE")
        )?.let { fragment ->
          showBottomSheetDialog(requireActivity(), fragment)
        }
      } else {
        this.popBackStack()
      }
    }
  }

  /**
   * Sends the user to address search, logs the fuel event and shows a generic error toast.
   */
  private fun redirect() {
    cityFragmentsIntoStack()
    fireBaseEvent()
    Utils.showToast(requireActivity(), getString(R.string.something_went_wrong))
  }

  /**
   * Reports the current tranModel name, which is null when no transmission was set.
   */
  private fun setTransmissionEvent() {
    val bundle = Bundle()
    bundle.putString("fire_screen", "fuel_selection_screen")
    bundle.putString("transmission_type", tranModel?.name)
    FirebaseAnalyticsLog.trackFireBaseEventLog("car_type", bundle)
  }

  /**
   * The first entry fills the manual slot and the second the auto slot, and entries past index 1
   * are not shown. Each slot's tag holds its model, so onClick can read back the chosen
   * transmission. A null or empty list leaves the transmission card untouched.
   */
  private fun setTransmissionView(transmissionData: List<CarTransmissionTypeModel>?) {
    if (transmissionData != null && transmissionData.isNotEmpty()) {
      binding.cvTransmissionSFTF.makeVisible()
      if (transmissionData.isNotEmpty()) {
        binding.clTransmissionManualSFTF.makeVisible()
        binding.tvTransmissionManualSFTF.text = transmissionData[0].name
        binding.clTransmissionManualSFTF.setTag(R.id.transmissionTag, transmissionData[0])
      }
      if (transmissionData.size > 1) {
        binding.clTransmissionAutoSFTF.makeVisible()
        binding.tvTransmissionAutoSFTF.text = transmissionData[1].name
        binding.clTransmissionAutoSFTF.setTag(R.id.transmissionTag, transmissionData[1])
      }
      // The first transmission is preselected
      tranModel = transmissionData.safeGetOrNull(0)
      // Saving here means a car whose transmission is never tapped still has its first option
      // stored.
      setPrefTrans(tranModel)
      selectedState(
          binding.rbTransmissionManualSFTF,
          binding.tvTransmissionManualSFTF,
          binding.clTransmissionManualSFTF
      )
      unSelectedState(
          binding.rbTransmissionAutoSFTF,
          binding.tvTransmissionAutoSFTF,
          binding.clTransmissionAutoSFTF
      )
    }
  }

  /**
   * Registers the result observers before initView runs, because initView can request location at
   * once for a single-fuel car.
   */
  private fun setObserver() {
    addressViewModel.addAddressStatus.observe(
        viewLifecycleOwner,
        EventObserver {
          showRoundProgressBar(false)
          when (it) {
            is ResultState.Failure -> {
              Utils.showToast(requireActivity(), it.errorMessage)
            }

            is ResultState.Success -> {
              val data = it.data as? AddressModel
              // A missing id is stored as an empty string, which setCityModel treats as having no
              // saved address.
              data?.let { address ->
                cityListViewModel.putSharedPreferencesString(
                    "selectedAddressID", address.id ?: ""
                )
              }
              // Announces the city change through EventBus, marks one saved address and replaces
              // this screen with the BOTTOM fragment, but only while the fragment is attached to
              // an activity.
              EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getString(R.string.update_selected_city)))
              viewModel.putSharedPreferencesString("address_count", "1")
              activity?.let {
                showLottieProgressOnHomeActivity()
                val bundle = Bundle()
                bundle.putBoolean("is_from_on_boarding", true)
                replaceFragment("BOTTOM", bundle)
              }
            }
          }
        }
    )
    cityListViewModel.getCurrentCityLiveData().observe(
        viewLifecycleOwner, EventObserver {
      // Failures on this path are ignored, so a failed lookup from device coordinates shows no
      // toast and no redirect.
      when (it) {
        is ResultState.Failure -> {
        }

        is ResultState.Success -> {
          val data = it.data as? CurrentCityResponse
          if (data != null) {
            viewModel.putSharedPreferencesString("city_is_available", data.is_avilable.toString())
            setCityModel(data.city)
          }
        }
      }
    })
    getLocationViewModel.locationFuelLiveData.observe(
        viewLifecycleOwner, {
      // A null location falls back to the city list path; otherwise the coordinates are sent as
      // strings with the three remaining parameters left empty.
      if (it != null) {
        cityListViewModel.getCurrentCity(
            it.latitude.toString(), it.longitude.toString(), "", "", ""
        )
      } else {
        nonLocationAPI()
      }
    })
  }

  /**
   * Gives the four fuel views the same default colour and background and resets the description
   * text. Callers then apply the highlight with setFuelSelection, so this must run before it or it
   * would wipe the highlight.
   */
  private fun setSelection(
    selectedFuelType: MaterialTextView,
    unSelectedFuelType1: MaterialTextView,
    unSelectedFuelType2: MaterialTextView,
    unSelectedFuelType3: MaterialTextView
  ) {
    selectedFuelType.setTextColor(ContextCompat.getColor(requireContext(), R.color.snow))
    selectedFuelType.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.darkbrown_bg_10dp_20)
    unSelectedFuelType1.setTextColor(ContextCompat.getColor(requireContext(), R.color.snow))
    unSelectedFuelType1.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.darkbrown_bg_10dp_20)
    unSelectedFuelType2.setTextColor(ContextCompat.getColor(requireContext(), R.color.snow))
    unSelectedFuelType2.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.darkbrown_bg_10dp_20)
    unSelectedFuelType2.setTextColor(ContextCompat.getColor(requireContext(), R.color.snow))
    unSelectedFuelType2.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.darkbrown_bg_10dp_20)
    unSelectedFuelType3.setTextColor(ContextCompat.getColor(requireContext(), R.color.snow))
    unSelectedFuelType3.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.darkbrown_bg_10dp_20)
    binding.tvFuelDescSFTF.text = this.getString(R.string.only_selected_test)
  }

  /**
   * Reveals a fuel button in its default style; setFuelTypeView uses it to show only the fuels the
   * car offers.
   */
  private fun setFuelCar(selectedFuelType: MaterialTextView) {
    selectedFuelType.visibility = View.VISIBLE
    selectedFuelType.setTextColor(ContextCompat.getColor(requireContext(), R.color.snow))
    selectedFuelType.background = ContextCompat.getDrawable(requireContext(), R.drawable.darkbrown_bg_10dp_20)
  }

  /**
   * Ends by storing the button's own label as the fuel, so after an onClick branch the saved value
   * is the displayed text.
   */
  private fun setFuelSelection(selectedFuelType: MaterialTextView) {
    selectedFuelType.setTextColor(ContextCompat.getColor(requireContext(), R.color.sunset_orange))
    selectedFuelType.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.darkbrown_bg_10dp_20_stroke)
    selectFuelType(selectedFuelType.text.toString())
  }

  /**
   * The car type id is found by matching the fuel name. With several matches the last one wins,
   * and with none the previous selectedCarId is kept.
   */
  private fun selectFuelType(fuelType: String) {
    selectedFuelType = fuelType
    // Registration placeholder: brand or segment initial, model name, fuel initial and user number, without spaces
    if (isFromBrandListBottomSheet.not()) {
      selectedBrandName = selectedCarModel?.brand?.name.toString()
      selectedCarModel?.fuel_type?.forEach {
        if (it.fuelName == fuelType) {
          selectedCarId = it.carTypeId.toString()
        }
      }
      // Example: brand "Acme", model "City Car", fuel "Diesel" and user number "555" give "A" +
      // "CityCar" + "D" + "555" = "ACityCarD555".
      registrationNo =
          ((selectedCarModel?.brand?.name?.substring(0, 1) ?: "") + selectedCarModel?.model?.name?.replace(
              " ", ""
          ) + selectedFuelType?.substring(0, 1) + viewModel.getSharedPreferencesString(
              "user_number", ""
          ))
              .replace(" ", "")
    } else {
      selectedCarListModel?.fuel?.forEach {
        if (it.name == fuelType) selectedCarId = it.car_type_id.toString()
      }
      val segment = selectedCarListModel?.Segment ?: ""
      // An empty Segment becomes two spaces so that substring(0, 1) has a character to take, and
      // the final replace removes it. Example: Segment "Hatch", name "City Car", Petrol and "123"
      // give "HCityCarP123", while an empty Segment gives "CityCarP123".
      val topSegmentName = if (segment.isNotEmpty() == true) selectedCarListModel?.Segment ?: "" else "  "
      registrationNo =
          (topSegmentName.substring(0, 1) + selectedCarListModel?.name?.replace(
              " ", ""
          ) + selectedFuelType?.substring(0, 1) + viewModel.getSharedPreferencesString(
              "user_number", ""
          ))
              .replace(" ", "")
    }
    // These seven values are overwritten on every selection, and fireBaseEvent, addAddress and
    // later screens read them from preferences.
    viewModel.putSharedPreferencesString("selectedCar", selectCarName)
    viewModel.putSharedPreferencesString("selectedCarId", selectedCarId)
    viewModel.putSharedPreferencesString("selectedCarImage", selectCarImageUrl)
    viewModel.putSharedPreferencesString("selectedCarBrand", selectedBrandName)
    viewModel.putSharedPreferencesString("selectedFuelType", selectedFuelType ?: "")
    viewModel.putSharedPreferencesString("selectedCarModel", selectedModel)
    viewModel.putSharedPreferencesString("selectedCarRegistration", registrationNo)
  }

  override fun getLayoutRes(): Int = R.layout.fragment_onboarding_select_fuel_type

  override fun onClick(v: View?) {
    super.onClick(v)
    when (v?.id) {
      // Save only starts the location flow; the fuel must already be chosen, or getLastLocation
      // shows a toast.
      R.id.tvSaveCar -> {
        getLastLocation()
      }

      // Each fuel branch resets the styles, stores the choice, highlights the tapped view, starts
      // location and then logs the choice, which reads the values just stored.
      R.id.tvCng -> {
        setSelection(binding.tvCng, binding.tvDiesel, binding.tvPatrol, binding.tvElectric)
        selectFuelType("CNG")
        setFuelSelection(binding.tvCng)
        getLastLocation()
        fireBaseEvent()
      }

      // This branch stores and logs the choice without starting location, so the user proceeds
      // through the save button.
      R.id.tvElectric -> {
        setSelection(binding.tvElectric, binding.tvCng, binding.tvDiesel, binding.tvPatrol)
        selectFuelType("CNG")
        setFuelSelection(binding.tvElectric)
        fireBaseEvent()
      }

      R.id.tvDiesel -> {
        setSelection(binding.tvDiesel, binding.tvPatrol, binding.tvCng, binding.tvElectric)
        selectFuelType("Diesel")
        setFuelSelection(binding.tvDiesel)
        getLastLocation()
        fireBaseEvent()
      }

      R.id.tvPatrol -> {
        selectFuelType("Petrol")
        setSelection(binding.tvPatrol, binding.tvDiesel, binding.tvCng, binding.tvElectric)
        setFuelSelection(binding.tvPatrol)
        getLastLocation()
        fireBaseEvent()
      }

      // Recording viewId lets setCityModel log the other-location page event.
      R.id.tv_another_city_store -> {
        viewId = R.id.tv_another_city_store
        cityFragmentsIntoStack()
        fireBaseEvent()
      }

      // Recording viewId lets setCityModel log the current-location page event.
      R.id.tv_current_city_store -> {
        viewId = R.id.tv_current_city_store
        showRoundProgressBar(true)
        getLastLocation()
        fireBaseEvent()
      }

      // The model comes from the tag set in setTransmissionView; a slot with no tagged model
      // ignores the tap.
      R.id.clTransmissionAutoSFTF -> {
        (v.getTag(R.id.transmissionTag) as? CarTransmissionTypeModel)?.let {
          tranModel = it
          setPrefTrans(it)
          selectedState(
              binding.rbTransmissionAutoSFTF,
              binding.tvTransmissionAutoSFTF,
              binding.clTransmissionAutoSFTF
          )
          unSelectedState(
              binding.rbTransmissionManualSFTF,
              binding.tvTransmissionManualSFTF,
              binding.clTransmissionManualSFTF
          )
          setTransmissionEvent()
        }
      }

      R.id.ivBackSFTF -> {
        onBackPress()
      }

      R.id.clTransmissionManualSFTF -> {
        (v.getTag(R.id.transmissionTag) as? CarTransmissionTypeModel)?.let {
          tranModel = it
          setPrefTrans(it)
          selectedState(
              binding.rbTransmissionManualSFTF,
              binding.tvTransmissionManualSFTF,
              binding.clTransmissionManualSFTF
          )
          unSelectedState(
              binding.rbTransmissionAutoSFTF,
              binding.tvTransmissionAutoSFTF,
              binding.clTransmissionAutoSFTF
          )
          setTransmissionEvent()
        }
      }
    }
  }

  /**
   * A null model is written as the JSON literal null, with an empty name.
   */
  private fun setPrefTrans(tranModel: CarTransmissionTypeModel?) {
    viewModel.putSharedPreferencesString(
        "CAR_TRANSMISSION",
        Gson().toJson(tranModel, object : TypeToken<CarTransmissionTypeModel?>() {}.type)
    )
    viewModel.putSharedPreferencesString("selectedCarTransmission", tranModel?.name ?: "")
  }

  /**
   * Reveals one button for each offered fuel from whichever model is active; names other than the
   * four handled ones are skipped.
   */
  private fun setFuelTypeView() {
    binding.tvFuelDescSFTF.text = getString(R.string.only_selected_test)
    if (isFromBrandListBottomSheet.not()) {
      selectedCarModel?.fuel_type?.forEach {
        when (it.fuelName) {
          "Petrol" -> {
            setFuelCar(binding.tvPatrol)
          }

          "Diesel" -> {
            setFuelCar(binding.tvDiesel)
          }

          "CNG" -> {
            setFuelCar(binding.tvCng)
          }

          "Electric" -> {
            setFuelCar(binding.tvElectric)
          }
        }
      }
    } else {
      selectedCarListModel?.fuel?.forEach {
        when (it.name) {
          "Petrol" -> {
            setFuelCar(binding.tvPatrol)
          }

          "Diesel" -> {
            setFuelCar(binding.tvDiesel)
          }

          "CNG" -> {
            setFuelCar(binding.tvCng)
          }

          "Electric" -> {
            setFuelCar(binding.tvElectric)
          }
        }
      }
    }
  }

  /**
   * Checks the radio button and gives the row the orange text and stroke; unSelectedState is
   * always applied to the other row so only one looks chosen.
   */
  private fun selectedState(
    rbView: MaterialRadioButton,
    title: MaterialTextView,
    viewBg: View
  ) {
    rbView.isChecked = true
    title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.burnt_orange))
    viewBg.background = ContextCompat.getDrawable(requireActivity(), R.drawable.orange_stroke_bg_8dp)
  }

  private fun unSelectedState(
    rbView: MaterialRadioButton,
    title: MaterialTextView,
    viewBg: View
  ) {
    rbView.isChecked = false
    title.setTextColor(ContextCompat.getColor(requireActivity(), R.color.black))
    viewBg.background = ContextCompat.getDrawable(requireActivity(), R.drawable.gray_stroke_bg_8dp)
  }

  /**
   * Stores the chosen city and its feature flags in preferences, logs it, then picks the next
   * step.
   */
  private fun setCityModel(cityModel: City) {
    setPageEvent("select_city", "fuel_selection_screen")
    cityModel.name?.let { viewModel.putSharedPreferencesString("selectedCity", it) }
    // The previous selectedCityId, defaulting to "1", is copied to old_id before it is overwritten
    // below, so this line must stay first.
    viewModel.putSharedPreferencesString(
        "old_id", viewModel
        .getSharedPreferencesString("selectedCityId", "1")
    )
    viewModel.putSharedPreferencesString("car_or_city_update_type", "city")
    // A null id is stored as "1"; a null latitude or longitude becomes the text "null" through the
    // template.
    viewModel.putSharedPreferencesString("selectedCityId", "${cityModel.id ?: 1}")
    viewModel.putSharedPreferencesString("selectedCityLat", "${cityModel.latitude}")
    viewModel.putSharedPreferencesString("selectedCityLong", "${cityModel.longitude}")
    viewModel.putSharedPreferencesString("is_city_obd_enabled", "${cityModel.is_obd_enabled}")
    viewModel.putSharedPreferencesString("is_city_sos_enabled", "${cityModel.is_sos_enabled}")
    viewModel.putSharedPreferencesString("is_accessories_enabled", "${cityModel.isAccessoriesEnabled}")
    viewModel.putSharedPreferencesString("is_amc_enabled", "${cityModel.isAMCEnabled}")
    val bundle = Bundle()
    bundle.putString(
        "city_name", cityModel.name
    )
    bundle.putString(
        "city_id", cityModel.id.toString()
    )
    bundle.putString("city_lat", cityModel.latitude.toString())
    bundle.putString(
        "city_lng", cityModel.longitude.toString()
    )
    bundle.putString("city_site_name", cityModel.sitemapName)
    bundle.putString("fire_screen", "fuel_selection_screen")
    FirebaseAnalyticsLog.trackFireBaseEventLog("select_address", bundle)
    if (viewId == R.id.tv_current_city_store) {
      setPageEvent("select_current_location_first", "fuel_selection_screen")
    } else {
      setPageEvent("select_other_location_first", "fuel_selection_screen")
    }
    // With no stored address id a new address is created, and its observer moves on. Otherwise the
    // screen moves on here, either replacing itself with BOTTOM or popping back, depending on
    // isFromStartingApp.
    if (viewModel.getSharedPreferencesString("selectedAddressID", "").isEmpty()) {
      addAddress()
    } else {
      showRoundProgressBar(false)
      EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getString(R.string.update_selected_city)))
      activity?.let {
        if (isFromStartingApp) {
          showLottieProgressOnHomeActivity()
          val bundle = Bundle()
          bundle.putBoolean("is_from_on_boarding", true)
          replaceFragment("BOTTOM", bundle)
        } else {
          popBackStack()
        }
      }
    }
  }

  /**
   * Observers are set before initView so that a location request fired during setup already has
   * its result listeners.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setObserver()
    initView()
    listenEvents()
  }
}
