/*
 * Lets the user place a map pin for an address, then either saves that spot through the view model
 * or just confirms the current selection. onViewCreated reads the mode flags and any AddressModel
 * being edited from the arguments, prefills the form and starts the MapView. onMapReady stores the
 * GoogleMap and moves the camera to the edited address, to a passed "lat"/"long" pair or to the
 * stored city coordinates. Each camera settle sets isLocPinChange, and the confirm button reads it
 * to choose between a save request and a plain return. The addAddressStatus observer sends the
 * saved address back to the caller or writes it to shared preferences.
 */
package cyvirel.view.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseEventBusModel
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleIf
import cyvirel.network.extension.singleTapClickListener
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.R
import cyvirel.retail.base.BaseMapAddressFragment
import cyvirel.retail.databinding.LayoutCheckoutAddressBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.FragmentFactory
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.bus.UpdateCityIdAndCarIDBus
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.model.remote.response.City
import cyvirel.view.viewmodel.CityListViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Acts as its own click, camera-idle and marker-click listener. MapView lifecycle calls are
 * forwarded by hand from the fragment lifecycle overrides below.
 */
class MapAddressFragment : BaseMapAddressFragment(), GoogleMap.OnMarkerClickListener {

    /**
     * Read from IS_HOME_ADDRESS in onViewCreated and only forwarded unchanged to
     * getCurrentLatLngData.
     */
    private var isHomeAddress = false
    /**
     * Chooses between two modes. When true, the complete address is mandatory, the floor and type
     * section is shown, and a saved address is handed back to the caller. When false, the
     * old-location panel is shown and the saved address becomes the stored current selection.
     */
    private var isFromAddressSelection = false
    /**
     * Non-null means an existing address is being edited. Its id is sent with the save, its
     * presence is passed as the edit flag, and it triggers the TAG_ADDRESS result.
     */
    private var editAddressModel: AddressModel? = null
    private val binding: LayoutCheckoutAddressBinding by viewBinding(LayoutCheckoutAddressBinding::bind)


    /**
     * Replaced by the label text of the tapped chip, or of the chip matching the edited address.
     * It is sent only in address-selection mode and as "" otherwise.
     */
    private var addressType: String = "Home"
    /**
     * Set by onCameraIdle and cleared by the city-change event. It decides whether confirm saves
     * the camera target or just pops back.
     */
    private var isLocPinChange = false
    /**
     * One-shot flag set just before a city-change camera move, so that the idle event it causes
     * does not count as a user pin change. onCameraIdle resets it on every settle.
     */
    private var skipNextIdlePinChange = false
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the same instance is shared with
     * other fragments of that activity.
     */
    private val cityViewModel: CityListViewModel by sharedViewModel()

    /**
     * @param bundle , for manage map lat long
     */
    private fun updateMapLatLong(bundle: Bundle) {
        // Missing keys yield "0.0", which the overload below treats as "no location".
        val lat = bundle.getString("lat", "0.0") ?: "0.0"
        val lng = bundle.getString("long", "0.0") ?: "0.0"

        updateMapLatLong(lat, lng)
    }

    /**
     * @param lat & lng , for manage map lat long
     */
    private fun updateMapLatLong(lat: String, lng: String) {
        if (lat.isNotEmpty() && lat != "0.0") {
            binding.tvChangeMAF.makeGone()
            showRoundProgressBar(false)
            val update =
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat.toDouble(), lng.toDouble()),
                    17.0f
                )
            // The settle after this jump reaches onCameraIdle, which marks the pin as changed, so
            // a later confirm saves these coordinates.
            getGMap()?.moveCamera(update)
        } else {
            // Fall back to the stored city only when no "address" argument exists. An edited
            // address without usable coordinates leaves the camera where it is.
            if (arguments != null && !requireArguments().containsKey("address")) {
                mapRedirection()
            }
        }
    }


    private fun handleBackPressed() {
        popBackStack()
    }

    /**
     * Centres on the city coordinates kept in shared preferences. It does nothing when the stored
     * latitude is empty or "0.0".
     */
    private fun mapRedirection() {
        var lat = getHomeViewModel().getSharedPreferencesString(
            "selectedCityLat",
            "0.0"
        ).replace("", "")
        val lng =
            getHomeViewModel().getSharedPreferencesString("selectedCityLong", "0.0")
        if (lat != null && lat.isNotEmpty() && lat != "0.0") {
            showRoundProgressBar(false)
            val update =
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat.toDouble(), lng.toDouble()),
                    17.0f
                )
            binding.run {
                this@MapAddressFragment.getGMap()?.moveCamera(update)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.layout_checkout_address
    }

    /**
     * Fires whenever the camera settles, including after the moveCamera calls in this class. It
     * marks the pin as changed, except after a city-change move, and reverse-geocodes the centre,
     * so the next confirm takes the save path.
     */
    override fun onCameraIdle() {
        // The target is null only when there is no camera position, and then neither flag is
        // touched.
        binding.ivGooglePinMAF.makeVisible()
        binding.run {
            this@MapAddressFragment.getGMap()?.apply {
                this.cameraPosition?.target?.let {
                    // Example: right after a city-change move, skipNextIdlePinChange is true, so
                    // this becomes false and the flag is cleared. The next user drag then sets it
                    // to true.
                    this@MapAddressFragment.isLocPinChange =
                        !this@MapAddressFragment.skipNextIdlePinChange
                    this@MapAddressFragment.skipNextIdlePinChange = false
                    getViewModel().getCityFromLatLong(
                        it.latitude.toString(),
                        it.longitude.toString()
                    )
                }
            }
        }
    }

    /**
     * Dispatches on view id. tvChangeNewMAF arrives through singleTapClickListener, and all the
     * others through plain click listeners.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.ivBackMAF.id -> {
                popBackStack()
            }
            binding.myLocation.id -> requestLocationPermissionAndExecute()
            binding.tvChangeMAF.id -> {
                setPageEvent("change_pickup_location", "map_screen")

                cityFragmentsIntoStack(false, true)
            }

            // The tapped chip is highlighted orange and the other reset to dark. The chip's
            // displayed text becomes addressType, so the value follows the string resources.
            binding.tvHomeAF.id -> {
                binding.tvHomeAF.apply {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_button_orange_50)
                    setTextColor(ContextCompat.getColor(context, R.color.orange_500))
                }
                binding.tvOtherAF.apply {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_button_dark_100)
                    setTextColor(ContextCompat.getColor(context, R.color.dark_600))
                }
                addressType = binding.tvHomeAF.text.toString()
                val bundle = bundleOf(
                    "location_type" to addressType,
                    "fire_screen" to "addAddressPage"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_location_type",
                    bundle
                )
            }

            binding.tvOtherAF.id -> {
                binding.tvOtherAF.apply {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_button_orange_50)
                    setTextColor(ContextCompat.getColor(context, R.color.orange_500))
                }
                binding.tvHomeAF.apply {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_button_dark_100)
                    setTextColor(ContextCompat.getColor(context, R.color.dark_600))
                }
                addressType = binding.tvOtherAF.text.toString()
                val bundle = bundleOf(
                    "location_type" to addressType,
                    "fire_screen" to "addAddressPage"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_location_type",
                    bundle
                )
            }


            binding.tvConfirmAddressMAF.id -> {
                // A blank complete address blocks confirm only in address-selection mode.
                // Otherwise the field is not checked.
                if (binding.etCompleteAddressAF.text.toString()
                        .isBlank() && isFromAddressSelection
                ) {
                    binding.tilCompleteAddressAF.error =
                        getString(R.string.text_enter_address_mandatory)
                } else {
                    // A changed pin triggers a save request. An unchanged pin just signals an
                    // address change and leaves.
                    if (isLocPinChange) {
                        // A missing map or target yields 0.0. Either coordinate being exactly 0.0
                        // is treated as unset and only shows a toast.
                        val lat = getGMap()?.cameraPosition?.target?.latitude ?: 0.0
                        val lng = getGMap()?.cameraPosition?.target?.longitude ?: 0.0
                        if (lat == 0.0 || lng == 0.0) {
                            Utils.showToast(requireActivity(), "Please change your pin.")
                        } else {
                            // Disabled until the addAddressStatus observer re-enables it, which
                            // prevents duplicate save requests while one is in flight.
                            binding.tvConfirmAddressMAF.isClickable = false
                            binding.tvConfirmAddressMAF.isEnabled = false
                            showRoundProgressBar(true)
                            // In selection mode the id is the edited address's id, or "" for a new
                            // one. Outside selection mode the stored selectedAddressID is used.
                            // The "is_recommended" argument defaults to false.
                            getViewModel().getCurrentLatLngData(
                                lat.toString(),
                                lng.toString(),
                                if (isFromAddressSelection) editAddressModel?.id ?: "" else getViewModel().getSharedPreferencesString(
                                    "selectedAddressID",
                                    ""
                                ),
                                binding.etCompleteAddressAF.text.toString().trim(),
                                binding.etFloorAF.text.toString().trim(),
                                if (isFromAddressSelection) addressType else "",
                                isFromAddressSelection,
                                editAddressModel != null,
                                isHomeAddress,
                                arguments?.getBoolean("is_recommended", false) ?: false
                            )
                        }

                    } else {
                        setPageEvent("confirm_pickup_location", "map_screen")

                        getHomeViewModel().isAddressChange().postValue(true)
                        popBackStack()
                    }
                    // Logged after every confirm that passes the blank check, including the
                    // zero-coordinate toast path. address_id is null when no address is being
                    // edited.
                    val bundle = bundleOf(
                        "address_id" to editAddressModel?.id,
                        "fire_screen" to "addAddressPage"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog(
                        "tap_save_and_proceed",
                        bundle
                    )
                }
            }
            // The search screen is told the mode. A location sent back under
            // "search_address_screen" is handled by the result listener registered in
            // onViewCreated.
            binding.tvChangeNewMAF.id -> {
                val bundle = bundleOf("IS_FROM_ADDRESS_SELECTION" to isFromAddressSelection)
                addFragment(FragmentFactory.fragment("SEARCH_ADDRESS", bundle))
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_change",
                    bundleOf("fire_screen" to "addAddressPage")
                )
            }
        }
    }

    /**
     * MapView.onDestroy runs inside a try, so any exception it throws is printed instead of
     * propagating.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtil.hideKeyboard(activity)
        showRoundProgressBar(false)
        try {
            binding.map?.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLowMemory() {
        binding.map?.onLowMemory()
        super.onLowMemory()
    }

    /**
     * setGMap must run before the camera moves below, because those moves go through getGMap and
     * are skipped while it is null. Registering the idle listener first also ensures the initial
     * move reaches onCameraIdle.
     */
    @SuppressLint
    override fun onMapReady(mMap: GoogleMap) {
        setReverseGeoCodingObserver()
        setGMap(mMap)
        buildMapRelatedStuff()
        getGMap()?.setOnCameraIdleListener(this)
        // Three cases: an "address" argument, other arguments (a "lat"/"long" pair) or no
        // arguments at all (the stored city).
        arguments.let {
            if (it != null) {
                if (it.containsKey("address")) {
                    // The typed getParcelable overload exists from API 33. Older versions use the
                    // untyped call with a safe cast, which yields null for a non-AddressModel
                    // value.
                    editAddressModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getParcelable("address", AddressModel::class.java)
                    } else {
                        it.getParcelable<Parcelable>("address") as? AddressModel
                    }
                    // Each coordinate falls back to the stored city value on its own. If the
                    // resulting latitude is "0.0", updateMapLatLong does nothing, because the
                    // "address" key is present.
                    updateMapLatLong(
                        editAddressModel?.latitude
                            ?: getHomeViewModel().getSharedPreferencesString(
                                "selectedCityLat",
                                "0.0"
                            ).replace("", ""),
                        editAddressModel?.longitude
                            ?: getHomeViewModel().getSharedPreferencesString(
                                "selectedCityLong", "0.0"
                            )
                    )
                } else {
                    updateMapLatLong(it)
                }

            } else {
                mapRedirection()
            }
        }
    }

    /**
     * Returning true consumes the tap, so the map's default marker behaviour (info window and
     * camera recentre) does not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        return true
    }

    /**
     * A city change refreshes the title, recentres on the new city and logs the choice. It also
     * resets the pin state, so confirm will not save until the user moves the pin.
     */
    override fun onMessageEvent(event: BaseEventBusModel) {
        when (event) {
            is UpdateCityIdAndCarIDBus -> {
                isLocPinChange = false
                binding.tvAddaressTitleMAF.text = getString(
                    R.string.text_shop_selected_add_value,
                    getHomeViewModel().getSharedPreferencesString("selectAddress1", ""),
                    getHomeViewModel().getSharedPreferencesString("selectAddress2", "")
                )
                var lat = getHomeViewModel().getSharedPreferencesString(
                    "selectedCityLat",
                    "0.0"
                ).replace("", "")
                val lng = getHomeViewModel().getSharedPreferencesString(
                    "selectedCityLong",
                    "0.0"
                )
                if (lat != null && lat.isNotEmpty() && lat != "0.0") {
                    showRoundProgressBar(false)
                    val update =
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(lat.toDouble(), lng.toDouble()),
                            17.0f
                        )
                    // Set only when a map exists. Without one, no move and no idle event would
                    // follow to consume the flag, and a stale flag would swallow the user's next
                    // drag.
                    skipNextIdlePinChange = getGMap() != null
                    getGMap()?.moveCamera(update)
                }
                // The logged location is built from the same preference values as the title above.
                val bundle = bundleOf(
                    "location" to getString(
                        R.string.text_shop_selected_add_value,
                        getHomeViewModel().getSharedPreferencesString("selectAddress1", ""),
                        getHomeViewModel().getSharedPreferencesString("selectAddress2", "")
                    ),
                    "fire_screen" to "addAddressPage"
                )
                FirebaseAnalyticsLog.trackFireBaseEventLog(
                    "tap_new_selected_location",
                    bundle
                )
            }
        }
    }

    /**
     * MapView needs its host to forward lifecycle calls. onPause and onStop forward before super,
     * while onStart and onResume forward after it.
     */
    override fun onPause() {
        binding.map?.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map?.onResume()

        KeyboardUtil.hideKeyboard(requireActivity())
    }


    override fun onStart() {
        super.onStart()
        binding.map?.onStart()
    }

    override fun onStop() {
        binding.map?.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideBinding(binding)
        // Both mode flags default to false when the arguments or keys are absent.
        isHomeAddress = arguments?.getBoolean("IS_HOME_ADDRESS", false) ?: false
        isFromAddressSelection =
            arguments?.getBoolean("IS_FROM_ADDRESS_SELECTION", false) ?: false
        // Read here as well as in onMapReady, so the form can be prefilled before the map is
        // ready.
        editAddressModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("address", AddressModel::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("address") as? AddressModel
        }
        // Prefilled before the watcher is attached, so an empty prefill does not raise the
        // mandatory error at startup.
        binding.etCompleteAddressAF.setText(editAddressModel?.address_1 ?: "")
        // Shows the mandatory error whenever the text becomes blank and clears it otherwise, in
        // either mode. Confirm applies the check only in selection mode.
        binding.etCompleteAddressAF.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!binding.etCompleteAddressAF.text.isNullOrBlank()) {
                    binding.tilCompleteAddressAF.error = null

                } else {
                    binding.tilCompleteAddressAF.error =
                        getString(R.string.text_enter_address_mandatory)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        binding.etFloorAF.setText(editAddressModel?.landmark ?: "")
        // The comparison uses the localized text_other and text_home strings. Any other value
        // leaves both chips unchanged and addressType at "Home".
        if (editAddressModel?.addressType != null) {
            if (editAddressModel?.addressType == getString(R.string.text_other)) {

                binding.tvOtherAF.apply {
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_orange_50)
                    setTextColor(ContextCompat.getColor(context, R.color.orange_500))
                }
                binding.tvHomeAF.apply {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_button_dark_100)
                    setTextColor(ContextCompat.getColor(context, R.color.dark_600))}

                addressType = binding.tvOtherAF.text.toString()
            } else if (editAddressModel?.addressType == getString(R.string.text_home)) {
                binding.tvHomeAF.apply {
                    background =
                        ContextCompat.getDrawable(context, R.drawable.bg_button_orange_50)
                    setTextColor(ContextCompat.getColor(context, R.color.orange_500))
                }
                binding.tvOtherAF.apply {
                    background = ContextCompat.getDrawable(context, R.drawable.bg_button_dark_100)
                    setTextColor(ContextCompat.getColor(context, R.color.dark_600))}

                 addressType = binding.tvHomeAF.text.toString()
            }
        }
        // MapView must receive onCreate with the saved state before getMapAsync. onMapReady is
        // then called back asynchronously.
        binding.map.onCreate(savedInstanceState)
        binding.map.getMapAsync(this)
        setSelectedCity(getHomeViewModel().getSharedPreferencesString("selectedCity", ""))
        // Exactly one of the two panels is shown, depending on the mode.
        binding.clOldLocationMAF.makeVisibleIf(!isFromAddressSelection)
        binding.clAddressFloorMAF.makeVisibleIf(isFromAddressSelection)
        showRoundProgressBar(true)
        // is_dth_cart is sent as the string "true" or "false", defaulting to "false".
        getViewModels().getAddressList(
            hashMapOf(
                "is_dth_cart" to (arguments?.getBoolean("is_dth_cart") ?: false).toString()
            )
        )

        // Tied to this fragment's lifecycle, so back presses pop this screen only while it is
        // active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            handleBackPressed()
        }

        binding.run {
            ivBackMAF.setOnClickListener(this@MapAddressFragment)
            myLocation.setOnClickListener(this@MapAddressFragment)
            tvChangeMAF.setOnClickListener(this@MapAddressFragment)
            tvHomeAF.setOnClickListener(this@MapAddressFragment)
            tvOtherAF.setOnClickListener(this@MapAddressFragment)
            tvConfirmAddressMAF.setOnClickListener(this@MapAddressFragment)
            binding.tvChangeNewMAF.singleTapClickListener(this@MapAddressFragment)
            tvAddaressTitleMAF.text = getString(
                R.string.text_shop_selected_add_value,
                getHomeViewModel().getSharedPreferencesString("selectAddress1", ""),
                getHomeViewModel().getSharedPreferencesString("selectAddress2", "")
            )
        }

        // The bundle is expected to hold "lat" and "long" strings, and missing values are treated
        // as no location.
        setFragmentResultListener("search_address_screen") { requestKey, bundle ->
            if (requestKey == "search_address_screen") {
                updateMapLatLong(bundle)

            }
        }

        // The button is re-enabled and the progress hidden on every emission, before any
        // branching, so a failure also unlocks confirm.
        getViewModel().addAddressStatus.observe(viewLifecycleOwner, EventObserver { state ->
            binding.tvConfirmAddressMAF.isClickable = true
            binding.tvConfirmAddressMAF.isEnabled = true
            showRoundProgressBar(false)
            when (state) {
                is ResultState.Success -> {
                    // Only AddressModel data is handled, and any other payload is ignored.
                    state.data?.let {
                        state.data as? AddressModel
                    }?.let {
                        if (isFromAddressSelection) {
                            // A null or false isDthServiceable blocks the return and only shows a
                            // toast.
                            if (it.isDthServiceable == true) {
                                if (editAddressModel != null) {
                                    setFragmentResult("TAG_ADDRESS", bundleOf("address" to it))
                                }
                                val proceedPage = arguments?.getString("PROCEED_PAGE")
                                var bundle: Bundle? = null
                                // With a PROCEED_PAGE, this screen is replaced by that page, which
                                // receives the address. Example: with a blank PROCEED_PAGE, bundle
                                // stays null, so the set_preferences and map_screen results are
                                // sent and the screen pops.
                                if (!proceedPage.isNullOrBlank()) {
                                    popBackStack()
                                    bundle = bundleOf(
                                        "address" to it,
                                        "is_accessories" to arguments?.getBoolean("is_accessories"),
                                        "is_dth_cart" to arguments?.getBoolean("is_dth_cart")
                                    )
                                    addFragment(
                                        FragmentFactory.fragment(
                                            proceedPage,
                                            bundle
                                        )
                                    )
                                }
                                if (bundle == null) {
                                    setFragmentResult(
                                        "set_preferences",
                                        bundleOf("selectAddress1" to it)
                                    )
                                    setFragmentResult("map_screen", bundleOf("address" to it))
                                    popBackStack()
                                }
                            } else {
                                Utils.showToast(requireActivity(), "This city is not serviceable")
                            }
                        } else {
                            // Outside selection mode, the saved address becomes the stored current
                            // selection, with the id defaulting to "0". Both flags are then posted
                            // for observers before popping.
                            val bundle = Bundle()
                            bundle.putString("address_id", it.id.toString())
                            bundle.putString(
                                "address_name",
                                "${it.address_1 ?: ""} ${it.address_2 ?: ""}"
                            )
                            bundle.putString("address_type", it.addressType ?: "")
                            FirebaseAnalyticsLog.trackFireBaseEventLog("add_address", bundle)
                            getHomeViewModel().setSharedPreferences(
                                "selectAddress2",
                                it.address_2 ?: ""
                            )
                            getHomeViewModel().setSharedPreferences(
                                "selectAddress1",
                                it.address_1 ?: ""
                            )
                            getHomeViewModel().setSharedPreferences(
                                "selectedAddressID",
                                it.id ?: "0"
                            )
                            setPageEvent("confirm_pickup_location", "map_screen")
                            getHomeViewModel().isAddressChange()
                                .postValue(true)
                            getHomeViewModel().isAddBackHandle()
                                .postValue(true)
                            popBackStack()
                        }
                    }
                }
                is ResultState.Failure -> {
                    // A failure keeps the screen open with the entered data intact.
                    Utils.showToast(requireActivity(), state.errorMessage)
                }
            }

        })

        // Device locations from the location view model are sent to the city lookup with an empty
        // third argument. Its result is handled by the observer below.
        getGetLocationViewModel().getLocationMapLiveData().observe(viewLifecycleOwner) {
            KeyboardUtil.hideKeyboard(activity)
            it?.let { location ->
                cityViewModel.getCurrentLocation(
                    location.latitude.toString(),
                    location.longitude.toString(), ""
                )
            }
        }

        cityViewModel.getCurrentLocationLiveData()
            .observe(viewLifecycleOwner, EventObserver { state ->
                showRoundProgressBar(false)
                KeyboardUtil.hideKeyboard(activity)
                when (state) {

                    is ResultState.Success -> {
                        state.data?.let {
                            when (it) {
                                is City -> {

                                    // Null city coordinates become 0.0. skipNextIdlePinChange is
                                    // not set here, so the resulting idle marks the pin as changed
                                    // and a later confirm saves this location.
                                    val update =
                                        CameraUpdateFactory.newLatLngZoom(
                                            LatLng(
                                                it.latitude ?: 0.0,
                                                it.longitude ?: 0.0
                                            ),
                                            17.0f
                                        )
                                    getGMap()?.moveCamera(update)
                                    // Both the old and the new title views are updated, so the
                                    // location is shown whichever panel the mode displays.
                                    binding.tvAddaressTitleMAF.text = it.name
                                    binding.tvAddaressTitleNewMAF.text = it.name
                                    binding.tvAddaressSubTitleNewMAF.text = it.locationName
                                }
                            }
                        }

                    }
                    is ResultState.Failure -> {

                    }
                }
            })
        // Runs once at the end of setup, after all the observers are registered.
        KeyboardUtil.hideKeyboard(requireActivity())

    }
}
