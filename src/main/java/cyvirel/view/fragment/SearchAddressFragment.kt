/*
 * Lets the user pick a location in one of three ways: typing a place search, tapping a saved
 * address or using the device location. It then resolves that point to a serviced city and routes
 * the result according to entry flags read from the arguments. init() wires the views and
 * registers the result observers, so user actions only start ViewModel requests and the observers
 * react to the results. In the default flow, setCityModel() writes the resolved city to shared
 * preferences and then either creates a first address through addAddress() or leaves the screen.
 * Fuel, address-selection and SOS entries instead hand back coordinates or a city by event bus or
 * fragment result and pop, while nonLocationAPI() falls back to the city list when no location is
 * available.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeGone
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseLocationFragment
import cyvirel.retail.databinding.FragmentSearchAddressBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.adapter.address.RecentAddressAdapter
import cyvirel.view.adapter.address.SearchAddressAdapter
import cyvirel.view.bus.FuelCityBus
import cyvirel.view.bus.SOSAddressUpdateEvent
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.local.GoogleAddressState
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.onBoardSelection.selectCity.model.remote.response.CityLocationResponse
import cyvirel.view.model.view.GooglePlaceState
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.CityListViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Serves as the click listener for both adapters, and the recycler view switches between them
 * depending on how much text is in the search field.
 */
class SearchAddressFragment : BaseLocationFragment<BaseViewModel>(), RecentAddressAdapter.AddressItemClickListener,
    SearchAddressAdapter.SearchAddressItemClickListener {

    private val binding by viewBinding(FragmentSearchAddressBinding::bind)
    /**
     * Holds the id of the view that started a location request; setCityModel() compares it with
     * the current-location row to log the extra select_current_location event.
     */
    private var viewId = 0
    override val viewModel: AddressViewModel by viewModel()
    private val cityListViewModel: CityListViewModel by viewModel()
    private val addressViewModel: AddressViewModel by viewModel()
    /**
     * Entry flags stay false unless init() finds them in the arguments. Together they decide
     * whether a chosen point becomes the stored city, a fragment result, a fuel lookup or an SOS
     * event.
     */
    private var isFromStartingApp = false
    private var isFromFuel = false
    private var isFromAddressSelection = false
    private var isFromOnBoarding = false
    private var isFromSOS = false
    /**
     * Set by nonLocationAPI() and cleared by the current-city observer in setObserver(), so that a
     * failed city lookup during the fallback flow redirects instead of only showing a toast.
     */
    private var isNonLocationFlow = false
    /**
     * Both adapters are created in init() after setObserver(). LiveData delivers to view-lifecycle
     * observers only once that lifecycle is started, which happens after init() returns, so
     * observers see the adapters already assigned.
     */
    private lateinit var recentAddressAdapter: RecentAddressAdapter
    private lateinit var searchAddressAdapter: SearchAddressAdapter
    /**
     * Builds the new address entirely from shared preferences, so it must run after setCityModel()
     * has stored the city name and coordinates and after searchAddressItemClicked() has stored
     * both address lines. The result comes back through addAddressStatus, which hides the progress
     * shown here.
     */
    private fun addAddress() {
        val addAddressModel = AddAddressModel()
        addAddressModel.object_id = viewModel.getSharedPreferencesString("user_id", "0")
        // Coordinates are stored as strings, so "12.97" becomes 12.97f, and a missing key falls
        // back to "0", giving 0.0f.
        addAddressModel.latitude =
            viewModel.getSharedPreferencesString("selectedCityLat", "0").toFloat()
        addAddressModel.longitude =
            viewModel.getSharedPreferencesString("selectedCityLong", "0").toFloat()
        addAddressModel.address_1 = viewModel.getSharedPreferencesString("selectAddress1", "")
        addAddressModel.address_2 = viewModel.getSharedPreferencesString("selectAddress2", "")
        addAddressModel.city = viewModel.getSharedPreferencesString("selectedCity", "")
        addAddressModel.state = viewModel.getSharedPreferencesString("selectedCity", "")
        showRoundProgressBar(true)
        addressViewModel.addAddress(addAddressModel)
    }

    /**
     * Reads the entry flags, installs back handling, wires the search field and buttons, registers
     * observers, and finally loads saved addresses when an access token is stored.
     */
    private fun init() {
        if (arguments != null) {
            isFromStartingApp = requireArguments().getBoolean("is_from_starting_app", false)
            isFromFuel = requireArguments().getBoolean("fuel_price_screen", false)
            // These three calls pass no default, and Bundle.getBoolean still yields false when the
            // key is absent.
            isFromOnBoarding = requireArguments().getBoolean("is_from_on_boarding")
            isFromSOS = requireArguments().getBoolean("is_from_sos")
            isFromAddressSelection = requireArguments().getBoolean("IS_FROM_ADDRESS_SELECTION")
        }
        // System back pops only when a city is already stored and this is not the start-up entry,
        // or when coming from onboarding; otherwise it closes the activity. For example, a first
        // launch with no selectedCityId finishes the activity.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if ((!isFromStartingApp && viewModel.getSharedPreferencesString("selectedCityId", "").isNotEmpty())
                    || isFromOnBoarding) {
                if (isFromSOS) {
                    // Before popping, SOS callers receive an update event carrying an empty id.
                    EventBus.getDefault().post(SOSAddressUpdateEvent(""))
                    popBackStack()
                } else {
                    popBackStack()
                }
            } else {
                requireActivity().finish()
            }
        }
        // When this screen only supplies coordinates for an address form, the current-location row
        // is hidden.
        if (isFromAddressSelection) {
            binding.clCurrentLocation.makeGone()
        }
        initPlaces()
        // The watcher splits input by length into three ranges: three or more characters start a
        // Places search, one or two only clear the recent list, and empty text restores the recent
        // list.
        binding.etSearchAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // For example, "Mai" (three characters) starts a search, while "Ma" clears the
                    // recent list and waits for more input.
                    if (s.length > 2) {
                        binding.progressSearch?.visibility = View.VISIBLE
                        binding.tvRecent?.visibility = View.GONE
                        binding.tvPoweredBy?.visibility = View.VISIBLE
                        // The search adapter replaces the recent one here, and predictions arrive
                        // later through the googleAddressStatus observer.
                        binding.rycSearchAddress?.adapter = searchAddressAdapter
                        // The search is skipped once the fragment is detached; places are looked
                        // up in the user's country.
                        if (isAdded) {
                            viewModel.searchAddress(s.toString(), placesClient, token,
                                viewModel.getSharedPreferencesString("country_short", "IN"))
                        }
                    } else if (s.isNotEmpty()) {
                        binding.imgClearSearch?.visibility = View.VISIBLE
                        recentAddressAdapter.clearData()
                        binding.tvPoweredBy?.visibility = View.VISIBLE
                        binding.tvRecent?.visibility = View.GONE
                    } else {
                        binding.imgClearSearch?.visibility = View.GONE
                        binding.progressSearch?.visibility = View.GONE
                        binding.tvRecent?.visibility = View.VISIBLE
                        binding.tvPoweredBy?.visibility = View.GONE
                        // Empty text drops old predictions and reloads saved addresses into the
                        // recent adapter.
                        searchAddressAdapter.clearData()

                        binding.rycSearchAddress.adapter = recentAddressAdapter
                        viewModel.getAddressList()
                    }
                }
            }
        })

        binding.imgClearSearch.setOnClickListener {
            // setText("") also runs the watcher's empty-text branch before the lines below set the
            // same view states.
            binding.etSearchAddress.setText("")
            binding.imgClearSearch.visibility = View.GONE
            binding.progressSearch.visibility = View.GONE
            binding.tvPoweredBy.visibility = View.GONE
            binding.tvRecent.visibility = View.VISIBLE
            searchAddressAdapter.clearData()
            binding.rycSearchAddress.adapter = recentAddressAdapter
            // Saved addresses are requested only when an access token is stored.
            if ((viewModel.getSharedPreferencesString("access_token", "").isNotEmpty())) {
                viewModel.getAddressList()
            }
        }

        binding.ivBackToolbar.setOnClickListener {
            // The toolbar back finishes the activity only for a start-up entry that is not
            // onboarding, and unlike system back it does not look for a stored city.
            if (isFromStartingApp && !isFromOnBoarding) {
                requireActivity().finish()
            } else {
                if (isFromSOS) {
                    EventBus.getDefault().post(SOSAddressUpdateEvent(""))
                    popBackStack()
                } else {
                    popBackStack()
                }
            }
        }

        binding.clCurrentLocation.setOnClickListener {
            KeyboardUtil.hideKeyboard(requireActivity())
            // viewId marks the coming city result as started from the current-location row, and
            // the round progress stays visible until a result observer hides it.
            viewId = R.id.cl_current_location
            showRoundProgressBar(true)
            requestLocationPermissionAndExecute()
        }
        setObserver()
        binding.rycSearchAddress.layoutManager = LinearLayoutManager(activity)
        recentAddressAdapter = RecentAddressAdapter(this)
        searchAddressAdapter = SearchAddressAdapter(this)
        binding.rycSearchAddress.adapter = recentAddressAdapter
        if ((viewModel.getSharedPreferencesString("access_token", "").isNotEmpty())) {
            viewModel.getAddressList()
        }
    }

    /**
     * Serves as the fallback when no device location is available. It fetches the city list, takes
     * the city from a CityLocationResponse and resolves it with getCurrentCity(); a missing
     * response, a missing city or any failure ends in redirect(). Both observers are registered
     * before getCityList() is called.
     */
    private fun nonLocationAPI() {
        isNonLocationFlow = true
        showRoundProgressBar(true)
        cityListViewModel.cityListStatus.observe(viewLifecycleOwner, EventObserver{result->
            showRoundProgressBar(false)
            when(result){
                is ResultState.Success -> {
                    result.data?.let {
                        (result.data as? CityLocationResponse)?.let {
                            val cityPost = it.city
                            cityPost?.let {
                                cityListViewModel.getCurrentCity(cityPost.latitude.toString(),
                                    cityPost.longitude.toString(), "", "", "")
                            } ?: redirect()
                        } ?: redirect()
                    } ?:redirect()
                }
                is ResultState.Failure ->{
                    redirect()
                }
            }
        })
        cityListViewModel.getCityList()
        // On success, the city availability flag is saved and the city is stored through
        // setCityModel(); a payload that is not a CurrentCityResponse, or a failure, redirects.
        cityListViewModel.getCurrentCityLiveData().observe(viewLifecycleOwner, EventObserver { result ->
            when (result) {
                is ResultState.Success -> {
                    result.let {
                        it.data?.let {
                            (result.data as? CurrentCityResponse)?.let {
                                cityListViewModel.putSharedPreferencesString(
                                    "city_is_available",
                                    it.is_avilable.toString()
                                )
                                setCityModel(it.city)
                            } ?: redirect()
                        } ?: redirect()
                    }
                }
                is ResultState.Failure -> {
                    redirect()
                }
            }
        })
    }

    /**
     * Opens a fresh search screen flagged as both onboarding and start-up, so both of its back
     * paths pop back here instead of finishing. It also shows the empty-city-list toast.
     */
    private fun redirect() {
        val data = Bundle()
        data.putBoolean("is_from_on_boarding", true)
        data.putBoolean("is_from_starting_app", true)
        addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", data))
        Utils.showToast(requireActivity(), getString(R.string.city_list_empty))
    }

    /**
     * When the home view model signals true, the value is reset to null before popping. LiveData
     * hands its current value to any observer registered later, so the reset keeps the same signal
     * from being acted on again.
     */
    private fun setAddressBackObserver() {
        homeViewModel.isAddBackHandle().observe(viewLifecycleOwner) { isBloodBank ->
            if (isBloodBank == true) {
                homeViewModel.isAddBackHandle().postValue(null)
                popBackStack()
            }
        }
    }

    /**
     * Persists the resolved city as the current selection and logs it, then either creates the
     * first address or leaves the screen. The previous selectedCityId is copied to old_id before
     * being overwritten, defaulting to "1" when none was stored.
     */
    private fun setCityModel(cityModel: City) {
        cityListViewModel.putSharedPreferencesString("selectedCity", cityModel.name)
        cityListViewModel.putSharedPreferencesString("old_id", cityListViewModel.getSharedPreferencesString("selectedCityId", "1"))
        cityListViewModel.putSharedPreferencesString("car_or_city_update_type", "city")
        // A null city id is stored as "1".
        cityListViewModel.putSharedPreferencesString("selectedCityId", (cityModel.id ?: "1").toString())
        cityListViewModel.putSharedPreferencesString("selectedCityLat", cityModel.latitude.toString(),)
        cityListViewModel.putSharedPreferencesString("selectedCityLong", cityModel.longitude.toString())
        cityListViewModel.putSharedPreferencesString("is_city_obd_enabled", cityModel.is_obd_enabled.toString())
        cityListViewModel.putSharedPreferencesString("is_accessories_enabled", cityModel.isAccessoriesEnabled.toString())
        cityListViewModel.putSharedPreferencesString("is_city_sos_enabled", cityModel.is_sos_enabled.toString())
        cityListViewModel.putSharedPreferencesString("is_amc_enabled", cityModel.isAMCEnabled.toString())
        FirebaseAnalyticsLog.trackFireBaseEventLog("select_address", Bundle().apply {
            putString("city_name", cityModel.name)
            putString("city_id", cityModel.id.toString())
            putString("city_lat", cityModel.latitude.toString())
            putString("city_lng", cityModel.longitude.toString())
            putString("city_site_name", cityModel.sitemapName)
            putString("fire_screen", "search_address_screen")
        })
        // Only selections started from the current-location row log select_current_location, with
        // fire_screen set to sos, OnboardingScreen or search_address_screen according to the entry
        // flags.
        if (viewId == R.id.cl_current_location) {
            FirebaseAnalyticsLog.trackFireBaseEventLog("select_current_location", Bundle()
                .apply {
                    putString("city_name", cityModel.name)
                    if (isFromSOS)
                        putString("fire_screen", "sos")
                    else
                        putString("fire_screen", if (isFromOnBoarding) "OnboardingScreen" else "search_address_screen")
                })
        }
        // An address_count of "0" means no address is saved yet. addAddress() then creates one
        // from the preferences written above, and its observer sets the count to "1", so later
        // selections take the else branch.
        if (cityListViewModel.getSharedPreferencesString("address_count", "0") == "0") {
            addAddress()
        } else {
            showRoundProgressBar(false)
            EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getString(R.string.topic_public_topic)))
            if (activity != null) {
                // Start-up entries replace this screen with the "BOTTOM" fragment, passing the
                // onboarding flag along; other entries pop back to the caller.
                if (isFromStartingApp) {
                    replaceFragment("BOTTOM", Bundle().apply {
                        putBoolean("is_from_on_boarding", isFromOnBoarding)
                    })
                } else {
                    popBackStack()
                }
            }
        }
    }

    /**
     * Logs which item was chosen, using the prediction's full text when given, otherwise the saved
     * address's address_2, otherwise an empty string. Any exception is swallowed so that logging
     * cannot interrupt the selection that follows.
     */
    private fun sendSelectedAddressEvent(addressPredictionModel: AutocompletePrediction? = null,
                                         addressModel: AddressModel?= null) {
        try {
            val cityName: String = (if (addressPredictionModel != null) {
                addressPredictionModel.getFullText(null)?.toString()
            } else {
                addressModel?.address_2 ?: ""
            }) ?: ""
            val bundle = Bundle()
            bundle.putString("city_name", cityName)
            bundle.putString("fire_screen", "search_address_screen")
            FirebaseAnalyticsLog.trackFireBaseEventLog("selected_address_item", bundle)
        } catch (e: Exception) {

        }
    }

    /**
     * Registers the result handlers for requests started by init() and by the click callbacks.
     * Most handlers first hide the round progress shown when the request began.
     */
    private fun setObserver() {
        setAddressBackObserver()
        addressViewModel.addAddressStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? AddressModel)?.let { addressModel ->
                        cityListViewModel.putSharedPreferencesString("selectedAddressID", addressModel.id ?: "")
                    }
                    EventBus.getDefault().post(UpdateCityIdAndCarIDBus(getString(R.string.topic_public_topic)))
                    cityListViewModel.putSharedPreferencesString("address_count", "1")
                    if (activity != null) {
                        if (isFromStartingApp) {
                            replaceFragment("BOTTOM", Bundle().apply {
                                putBoolean("is_from_on_boarding", isFromOnBoarding)
                            })
                        } else {
                            popBackStack()
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
        // Receives place details requested by searchAddressItemClicked() and routes the
        // coordinates in the same order as the location and saved-address handlers: fuel first,
        // then address selection, then home, then the city lookup.
        viewModel.googlePlaceStatus.observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is GooglePlaceState.Success -> {
                    val place: Place = it.result
                    if (isFromFuel) {
                        // A null latLng turns each coordinate into the string "null", because
                        // toString() on a null Double? returns "null".
                        cityListViewModel.getCurrentFuelLocation(place.latLng?.latitude.toString(), place.latLng?.longitude.toString(), "")
                    } else if (isFromAddressSelection) {
                        setFragmentResult("search_address_screen", bundleOf(
                                    Pair("lat", place.latLng?.latitude.toString()),
                                    Pair("long", place.latLng?.longitude.toString())
                                ))
                        popBackStack()
                    } else {
                        if (arguments != null && requireArguments().getBoolean("is_from_home", false)) {
                            val data = Bundle()
                            data.putString("lat", place.latLng?.latitude.toString())
                            data.putString("long", place.latLng?.longitude.toString())
                            KeyboardUtil.hideKeyboard(requireActivity())
                            addFragment(FragmentFactory.fragment("MAP_ADDRESS", data))
                        } else {
                            val addrComponents = place.addressComponents?.asList()
                            var city_name = ""

                            // The city is taken from the second address component's short name
                            if (addrComponents.isNullOrEmpty().not() && addrComponents!!.isNotEmpty() && addrComponents!!.size > 0) {
                                try {
                                    // With three components this takes the second one's short
                                    // name; with only one, get(1) throws and the catch leaves
                                    // city_name empty.
                                    city_name = addrComponents!!.get(1).shortName ?: ""
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    city_name = ""
                                }
                            }

                            // The last argument is false for SOS entries, and the result returns
                            // through getCurrentCityLiveData, where SOS entries go to
                            // setSOSAddressModel().
                            cityListViewModel.getCurrentCity(place.latLng?.latitude.toString(),
                                place.latLng?.longitude.toString(), city_name, place.address ?: "", "", isFromSOS.not())
                        }
                    }
                }

                is GooglePlaceState.Failure -> {
                    showRoundProgressBar(false)
                    // A failed lookup re-runs initPlaces() before the next search or lookup.
                    initPlaces()
                }
            }
        }
        viewModel.googleAddressStatus.observe(viewLifecycleOwner, EventObserver {
            // The inline spinner is hidden on both outcomes, but predictions are appended to the
            // search adapter only on success.
            binding.progressSearch.visibility = View.GONE
            when (it) {
                is GoogleAddressState.Success -> {
                    showRoundProgressBar(false)
                    searchAddressAdapter.addData(it.result)
                }
                is GoogleAddressState.Failure -> {
                    showRoundProgressBar(false)
                    initPlaces()
                }
            }
        })
        cityListViewModel.getCurrentCityLiveData().observe(viewLifecycleOwner, EventObserver {
            // The flag is read and cleared before branching, so only the first result after
            // nonLocationAPI() counts as the fallback flow.
            val fromNonLocation = isNonLocationFlow
            isNonLocationFlow = false
            when (it) {
                is ResultState.Success -> {
                    it.data?.let {
                        (it as? CurrentCityResponse)?.let {
                            if (isFromSOS) {
                                setSOSAddressModel(it.city)
                            } else {
                                cityListViewModel.putSharedPreferencesString("city_is_available", it.is_avilable.toString())
                                setCityModel(it.city)
                            }
                        }
                    }
                }
                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                    // A failure in the fallback flow redirects to a fresh search screen, while any
                    // other failure shows the returned error message.
                    if (fromNonLocation) redirect() else Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
        })
        getLocationViewModel.locationLiveData.observe(viewLifecycleOwner) {
            // A null location switches to the city-list fallback. Otherwise the coordinates follow
            // the same routing as a chosen place, without a city name or address text.
            if (it != null) {
                if (isFromFuel) {
                    cityListViewModel.getCurrentFuelLocation(it.latitude.toString(), it.longitude.toString(), "")
                } else if (isFromAddressSelection) {
                    setFragmentResult("search_address_screen", bundleOf(Pair("lat", it.latitude.toString()),
                        Pair("long", it.longitude.toString())))
                    popBackStack()
                } else {
                    if (arguments != null && requireArguments().getBoolean("is_from_home", false)) {
                        cityListViewModel.getCurrentCity(it.latitude.toString(),
                            it.longitude.toString(), "", "", "", isFromSOS.not())
                    } else {
                        cityListViewModel.getCurrentCity(it.latitude.toString(), it.longitude.toString(),
                            "", "", "", isFromSOS.not())
                    }
                }
            } else {
                nonLocationAPI()
            }
        }
        viewModel.addressListStatus.observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    // Saved addresses fill the recent list, and an empty or non-list payload
                    // leaves the list unchanged.
                    it.data?.let { dataList ->
                        val addressList = dataList as? List<AddressModel>
                        if (!addressList.isNullOrEmpty()) {
                            recentAddressAdapter.addData(addressList)
                        }
                    }
                }
                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                }
            }
            // Focus the search field and open the keyboard once the list is shown
            Handler(Looper.getMainLooper()).postDelayed({
                // The delayed block may run after the fragment is detached, so isAdded guards the
                // binding and requireActivity() calls.
                if (isAdded) {
                    binding.etSearchAddress.isFocusableInTouchMode = true
                    binding.etSearchAddress.requestFocus()
                    Utils.showKeyboard(requireActivity())
                }
            }, 10)
        })
        // A City payload is posted on FuelCityBus and the screen pops; any other result only hides
        // the progress and the keyboard.
        cityListViewModel.getCurrentFuelLocationLiveData().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            KeyboardUtil.hideKeyboard(activity)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? City)?.let { city ->
                        EventBus.getDefault().post(FuelCityBus(getString(R.string.topic_public_topic), city))
                        popBackStack()
                    }
                }
                else -> {
                }
            }
        })
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_address
    }

    /**
     * Routes a saved address the same way as a searched place, but uses its stored coordinates
     * directly. It passes address_1, address_2 and the id to getCurrentCity(), so no place-details
     * request is needed.
     */
    override fun addressItemClicked(addressModel: AddressModel?) {
        KeyboardUtil.hideKeyboard(requireActivity())
        addressModel?.let { addressData ->
            if (isFromFuel) {
                cityListViewModel.getCurrentFuelLocation(addressData.latitude.toString(), addressData.longitude.toString(), "")
            } else if (isFromAddressSelection) {
                setFragmentResult("search_address_screen", bundleOf(Pair("lat", addressData.latitude.toString()),
                    Pair("long", addressData.longitude.toString())))
                popBackStack()
            } else {
                if (arguments != null && requireArguments().getBoolean("is_from_home", false)) {
                    val data = Bundle().apply {
                        putString("lat", addressData.latitude.toString())
                        putString("long", addressData.longitude.toString())
                    }
                    addFragment(FragmentFactory.fragment("MAP_ADDRESS", data))
                } else {
                    showRoundProgressBar(true)
                    cityListViewModel.getCurrentCity(addressData.latitude.toString(), addressData.longitude.toString(),
                        addressData.address_1 ?: "", addressData.address_2 ?: "",
                        addressData.id.toString(), isFromSOS.not())
                    sendSelectedAddressEvent(addressModel = addressModel)
                }
            }
        }
    }

    /**
     * A prediction carries no coordinates, so its place id is resolved with
     * findPlaceDetailsFromIdV2(), and the result continues in the googlePlaceStatus observer.
     */
    override fun searchAddressItemClicked(addressModel: AutocompletePrediction?) {
        KeyboardUtil.hideKeyboard(requireActivity())
        addressModel?.let {
            showRoundProgressBar(true)
            // The primary and secondary texts become selectAddress1 and selectAddress2, which
            // addAddress() later reads; SOS and address-selection entries leave them untouched.
            if (!isFromSOS && !isFromAddressSelection) {
                cityListViewModel.putSharedPreferencesString("selectAddress1", addressModel.getPrimaryText(null).toString())
                cityListViewModel.putSharedPreferencesString("selectAddress2", addressModel.getSecondaryText(null).toString())
            }
            if (!isFromAddressSelection) {
                sendSelectedAddressEvent(addressPredictionModel = addressModel)
            }
            viewModel.findPlaceDetailsFromIdV2(addressModel.placeId, placesClient)
        }
    }

    /**
     * Reports the resolved city to the SOS caller instead of storing it, then pops the screen. A
     * null id falls back to "1", null coordinates to "0.0" and a null SOS flag to false.
     */
    private fun setSOSAddressModel(cityModel: City) {
        showRoundProgressBar(false)
        requireActivity()
        EventBus.getDefault().post(SOSAddressUpdateEvent(cityModel.id.toString(), AddressModel(
            id = (cityModel.id ?: "1").toString(),
            address_2 = cityModel.name,
            latitude = (cityModel.latitude ?: "0.0").toString(),
            longitude = (cityModel.longitude ?: "0.0").toString()
        ), cityModel.is_sos_enabled ?: false))
        popBackStack()
    }

    override fun onLocationDenied() {
        // A denied location runs the same city-list fallback as a null location result.
        nonLocationAPI()
    }

    override fun onLocationEnabled() {
        // The fetched location arrives through getLocationViewModel.locationLiveData, which is
        // observed in setObserver().
        getLocationViewModel.getLocation(requireActivity())
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden whenever the fragment pauses.
        KeyboardUtil.hideKeyboard(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init() needs the view binding, so it runs only after the view has been created.
        init()
    }
}
