/*
 * Lets the user choose where they are, either from the device's location or through a search
 * screen, then resolves a city, saves it and navigates on. Tapping current location starts the
 * base class's permission flow. A granted permission feeds locationLiveData, which calls
 * getCurrentCity with the coordinates. A denied permission or a null location falls back to
 * nonLocationAPI, which takes the coordinates from the city-list response instead. Each
 * current-city result reaches setCityModel, which either creates the first address (observed in
 * setObserver) or posts a city-change event. isFromStartingApp chooses between replacing with
 * "BOTTOM" or finishing, and popping back.
 */
package cyvirel.view.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.retail.R
import cyvirel.retail.base.BaseLocationFragment
import cyvirel.retail.databinding.FragmentSelectAddressBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.remote.response.AddAddressModel
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.model.model.remote.response.CurrentCityResponse
import cyvirel.view.model.onBoardSelection.selectCity.model.remote.response.CityLocationResponse
import cyvirel.view.viewmodel.AddressViewModel
import cyvirel.view.viewmodel.CityListViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SelectAddressFragment : BaseLocationFragment<BaseViewModel>() {

    /**
     * Both this and cityListViewModel are resolved as CityListViewModel. LazyThreadSafetyMode.NONE
     * skips synchronization, so these must be first read from one thread.
     */
    override val viewModel: CityListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CityListViewModel>()
    }
    /**
     * Read from the "is_from_starting_app" argument in init. It decides back-press and
     * post-selection navigation, and is passed on to the search screen.
     */
    private var isFromStartingApp = false
    private val binding: FragmentSelectAddressBinding by viewBinding(
        FragmentSelectAddressBinding::bind
    )
    private val cityListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CityListViewModel>()
    }

    private val addressViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AddressViewModel>()
    }

    override fun getLayoutRes(): Int = R.layout.fragment_select_address

    /**
     * Builds the request only from values stored earlier in shared preferences. Missing
     * coordinates default to "0" and become 0.0; a stored non-numeric string makes toFloat throw.
     * The result arrives in the addAddressStatus observer in setObserver.
     */
    private fun addAddress() {
        val addAddressModel = AddAddressModel()
        addAddressModel.object_id = viewModel.getSharedPreferencesString("user_id", "0")
        addAddressModel.latitude =
            viewModel.getSharedPreferencesString("selectedCityLat", "0").toFloat()
        addAddressModel.longitude =
            viewModel.getSharedPreferencesString("selectedCityLong", "0").toFloat()
        addAddressModel.address_1 = viewModel.getSharedPreferencesString("selectAddress1", "")
        addAddressModel.address_2 = viewModel.getSharedPreferencesString("selectAddress2", "")
        addAddressModel.city = viewModel.getSharedPreferencesString("selectedCity", "")
        addAddressModel.state =
            viewModel.getSharedPreferencesString("selectedCity", "")
        showRoundProgressBar(true)
        addressViewModel.addAddress(addAddressModel)
    }

    /**
     * Must run after the view exists, because it uses binding and setObserver attaches observers
     * to viewLifecycleOwner.
     */
    private fun init() {
        arguments?.let {
            isFromStartingApp = it.getBoolean("is_from_starting_app", false)
        }
        // The callback is tied to this fragment's lifecycle. Back at app start closes the
        // activity, since there is no earlier screen to return to.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (isFromStartingApp) {
                requireActivity().finish()
            } else {
                popBackStack()
            }
        }
        setObserver()
        binding.lCurrentLocation.setOnClickListener {
            FirebaseAnalyticsLog.trackFireBaseEventLog("select_current_location", Bundle())
            showRoundProgressBar(true)
            // The spinner stays up until a current-city result or a redirect hides it.
            requestLocationPermissionAndExecute()
        }
        // This screen is popped and the search screen is added with the same starting-app flag, so
        // that screen can apply the same navigation choice.
        binding.lOtherLocation.setOnClickListener {
            popBackStack()
            FirebaseAnalyticsLog.trackFireBaseEventLog("select_other_location", Bundle())
            val bundle = Bundle()
            bundle.putBoolean("is_from_starting_app", isFromStartingApp)
            addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", bundle))

        }

    }

    /**
     * Fallback when no device location is available. It requests the city list and uses the
     * returned city's latitude and longitude for getCurrentCity. A missing city, a null response
     * or any failure leads to redirect.
     */
    private fun nonLocationAPI() {
        showRoundProgressBar(true)
        cityListViewModel.cityListStatus.observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    val cityResponse = result.data as? CityLocationResponse
                    if (cityResponse?.city != null) {
                        cityListViewModel.getCurrentCity(
                            cityResponse.city.latitude.toString(),
                            cityResponse.city.longitude.toString(),
                            "",
                            "",
                            ""
                        )
                    } else {
                        redirect()
                    }
                }

                is ResultState.Failure -> {
                    redirect()
                }

            }
        })
        cityListViewModel.getCityList()
        // Unlike the observer in setObserver, a success whose data is not a CurrentCityResponse
        // also redirects here.
        cityListViewModel.getCurrentCityLiveData().observe(viewLifecycleOwner, EventObserver { res ->
            when (res) {
                is ResultState.Success -> {
                    val response = res.data as? CurrentCityResponse
                    if (response != null) {
                        // Stores is_avilable as text, for example "true" or "false".
                        cityListViewModel.putSharedPreferencesString(
                            "city_is_available",
                            response.is_avilable.toString()
                        )
                        setCityModel(response.city)
                    } else {
                        redirect()
                    }
                }

                is ResultState.Failure -> {
                    redirect()
                }

            }

        })
    }

    /**
     * Sends the user to the search screen flagged as both onboarding and app start, and shows a
     * toast saying the city is unavailable.
     */
    private fun redirect() {
        val bundle = Bundle()
        bundle.putBoolean("is_from_on_boarding", true)
        bundle.putBoolean("is_from_starting_app", true)
        addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", bundle))
        Utils.showToast(
            requireActivity(), getString(
                R.string.city_are_not_avaailable_redirecting_to_start,
            )
        )
    }

    /**
     * Logs two analytics events: "select_city" with the screen named after isFromStartingApp, and
     * "select_address" with the city's name, coordinates and sitemap name.
     */
    private fun setCityModel(cityModel: City) {
        val bundle = Bundle()
        bundle.putString("city_name", cityModel.name)

        if (isFromStartingApp) {
            bundle.putString("fire_screen", "Sign up")
        } else {
            bundle.putString("fire_screen", "home")
        }
        FirebaseAnalyticsLog.trackFireBaseEventLog("select_city", bundle)
        val getcity = Bundle()
        getcity.putString("city_name", cityModel.name)
        getcity.putString("city_id", id.toString())
        getcity.putString("city_lat", cityModel.latitude.toString())
        getcity.putString("city_lng", cityModel.longitude.toString())
        getcity.putString("city_site_name", cityModel.sitemapName)
        getcity.putString("fire_screen", "select_address_screen")
        FirebaseAnalyticsLog.trackFireBaseEventLog("select_address", getcity)
        // An "address_count" of "0", including when the key is absent, means no address is saved
        // yet. The first selection then creates one through addAddress. Otherwise the change is
        // announced and the screen is left right away.
        if (viewModel.getSharedPreferencesString(
                "address_count",
                "0"
            ) == "0"
        ) {
            addAddress()
        } else {
            showRoundProgressBar(false)
            EventBus.getDefault()
                .post(UpdateCityIdAndCarIDBus(getString(R.string.city_changed)))
            // Navigation is skipped when the fragment is no longer attached to an activity when
            // the result arrives.
            if (activity != null) {
                if (isFromStartingApp) {
                    replaceFragment("BOTTOM", null)
                } else {
                    popBackStack()
                }
            }
        }
    }

    private fun setObserver() {
        // Handles the result of addAddress. Every result hides the spinner; only success
        // navigates, and a failure just shows the error message.
        addressViewModel.addAddressStatus.observe(viewLifecycleOwner, EventObserver { result ->
            showRoundProgressBar(false)
            when (result) {
                is ResultState.Success -> {
                    val address = result.data as? AddressModel
                    if (address != null) {
                        // A null id is stored as an empty string.
                        viewModel.putSharedPreferencesString(
                            "selectedAddressID",
                            address.id ?: ""
                        )
                    }
                    EventBus.getDefault()
                        .post(UpdateCityIdAndCarIDBus(getString(R.string.city_changed)))
                    // Setting the count to "1" makes the next setCityModel call skip address
                    // creation.
                    viewModel.putSharedPreferencesString("address_count", "1")
                    if (activity != null) {
                        if (isFromStartingApp) {
                            replaceFragment("BOTTOM", null)
                        } else {
                            popBackStack()
                        }
                    }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), result.errorMessage)
                }

            }
        })

        // Receives results of getCurrentCity called from the location observer. A success without
        // a CurrentCityResponse is ignored here, and a failure hides the spinner before
        // redirecting.
        viewModel.getCurrentCityLiveData().observe(viewLifecycleOwner, EventObserver { res ->
            when (res) {
                is ResultState.Success -> {
                    val response = res.data as? CurrentCityResponse
                    if (response != null) {
                        viewModel.putSharedPreferencesString(
                            "city_is_available",
                            response.is_avilable.toString()
                        )
                        setCityModel(response.city)
                    }
                }

                is ResultState.Failure -> {
                    showRoundProgressBar(false)
                    redirect()
                }

            }

        })

        // A null location is treated like a denied permission and switches to the city-list
        // lookup.
        getLocationViewModel.locationLiveData.observe(viewLifecycleOwner, { location ->
            if (location != null) {
                viewModel.getCurrentCity(
                    location.latitude.toString(),
                    location.longitude.toString(),
                    "",
                    "",
                    ""
                )
            } else {
                nonLocationAPI()
            }
        })
    }

//region Override Method
    override fun onLocationDenied() {
        // Called by the base class when location permission is refused.
        nonLocationAPI()
    }

    override fun onLocationEnabled() {
        // The fetched location arrives through locationLiveData, observed in setObserver.
        getLocationViewModel.getLocation(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs after super.onViewCreated so the binding and viewLifecycleOwner are available.
        init()
    }
//endregion
}
