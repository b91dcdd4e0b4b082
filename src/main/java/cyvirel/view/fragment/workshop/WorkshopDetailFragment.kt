/*
 * Shows workshop locations on a map for an item passed in the fragment arguments, and sends a
 * book-now tap to either an accessories list or a services list. onViewCreated gives the binding
 * to the base class, starts the map view and registers the reverse-geocoding observer. init then
 * seeds the pickup address from shared preferences and asks for the map asynchronously. Once the
 * map is ready, onMapReady reads the "workshop_model" parcelable, chosen by the "is_accessories"
 * flag, and places markers. Location updates start only after a RESULT_OK result for request code
 * 222, and onDestroy removes them using the same callback instance.
 */
package cyvirel.view.fragment.workshop

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.view.View

import androidx.activity.addCallback
import androidx.core.os.bundleOf

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap

import cyvirel.retail.R
import cyvirel.retail.base.BaseMapWithImageFragment
import cyvirel.retail.databinding.FragmentWorkshopDetailBinding
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.model.remote.response.AddressModel
import cyvirel.view.model.workshop.AccessoriesWorkModel
import cyvirel.view.model.workshop.Category
import cyvirel.view.model.workshop.WorkshopModel

class WorkshopDetailFragment : BaseMapWithImageFragment() {

    private val binding: FragmentWorkshopDetailBinding by viewBinding(FragmentWorkshopDetailBinding::bind)

    override fun getLayoutRes(): Int = R.layout.fragment_workshop_detail

    /**
     * Kept as a field so the instance passed to requestLocationUpdates is the same one passed to
     * removeLocationUpdates in onDestroy; a fresh object would not match the registration.
     */
    private val locationCallBack = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            locationResult.lastLocation
        }
    }

    /**
     * No permission check is made here, so a SecurityException from requestLocationUpdates falls
     * into the catch below.
     */
    @SuppressLint("MissingPermission")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 222 is handled; any other result is ignored.
        when (requestCode) {
            222 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        try {
                            // Updates are delivered on the main looper, so the callback runs on
                            // the UI thread.
                            LocationServices.getFusedLocationProviderClient(requireContext())
                                .requestLocationUpdates(
                                    mLocationRequest,
                                    locationCallBack,
                                    Looper.getMainLooper()
                                )
                        } catch (e: Exception) {
                            crashException(e)
                        }
                    }
                    else -> {
                        // If the fragment is no longer attached, activity is null and no toast is
                        // shown.
                        activity?.run {
                            Utils.showToast(this, "Please turn on location settings for better results")
                        }
                    }
                }
            }
        }
    }
    /**
     * onDestroy runs before the fragment detaches, so requireContext still succeeds here; removal
     * comes before super.onDestroy.
     */
    override fun onDestroy() {
        LocationServices.getFusedLocationProviderClient(requireContext())
            .removeLocationUpdates(locationCallBack)
        super.onDestroy()
    }

    override fun onCameraIdle() {

    }
    override fun onConnected(bundle: Bundle?) {

    }

    /**
     * Hides the progress indicator so it does not stay visible after a failed connection.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        showRoundProgressBar(false)
    }

    /**
     * Hides the progress indicator for the same reason when the connection is suspended.
     */
    override fun onConnectionSuspended(cause: Int) {
        showRoundProgressBar(false)
    }

    /**
     * A null model is a no-op. Null city, id, latitude or longitude become empty strings, and the
     * observer is set before the lookup request so its result is observed.
     */
    private fun changeMapLocation(newAddressModel: AddressModel?) {
        if (newAddressModel != null) {
            selectedCity = newAddressModel.city ?: ""
            selectedCityId = newAddressModel.id ?: ""
            mPickupAddressModel = newAddressModel
            setReverseGeoCodingObserver()
            cityViewModel.getCityFromLatLong(
                newAddressModel.latitude ?: "",
                newAddressModel.longitude ?: ""
            )
        }
    }

    /**
     * Seeds the map data first, then requests the map, whose readiness arrives later in
     * onMapReady.
     */
    private fun init() {
        updateMapDataOnChange()
        binding.map.getMapAsync(this)
        // Passing this as the LifecycleOwner ties the back callback to the fragment, so it is
        // removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.tvBookNowWDF.setOnClickListener(this)
        binding.ivBackWDF.setOnClickListener(this)
    }

    private fun updateCityData() {
        // Falls back to "1" for the id and an empty string for the name when nothing is saved.
        selectedCityId = viewModel.getSharedPreferencesString("selectedCityId", "1")
        selectedCity = viewModel.getSharedPreferencesString("selectAddress1", "")
    }

    private fun updateMapDataOnChange() {
        val savedLat = viewModel.getSharedPreferencesString("selectedCityLat", "0.0")
        val savedLong = viewModel.getSharedPreferencesString("selectedCityLong", "0.0")
        // Skips the refresh when the saved coordinates already equal the current pickup model's.
        // When mPickupAddressModel is null, both sides compare against null, so a saved non-null
        // string such as "0.0" never matches and the address is rebuilt.
        if (savedLat == mPickupAddressModel?.latitude && savedLong == mPickupAddressModel?.longitude) {
            return
        }
        updateCityData()
        changeMapLocation(
            AddressModel(
                city = selectedCity,
                id = selectedCityId,
                address_1 = viewModel.getSharedPreferencesString("selectAddress1", ""),
                address_2 = viewModel.getSharedPreferencesString("selectAddress2", ""),
                latitude = savedLat, longitude = savedLong,
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        provideWorkshopDetailBinding(binding)
        // MapView needs its lifecycle forwarded, starting with onCreate and the saved state.
        binding.map.onCreate(savedInstanceState)
        setReverseGeoCodingObserver()
        init()
    }


    override fun onMapReady(mMap: GoogleMap) {
        super.onMapReady(mMap)
        arguments?.run {
            // A missing flag defaults to false, which takes the plain workshop branch.
            when (getBoolean("is_accessories", false)) {
                true -> {
                    val accesoriesWorkModel: AccessoriesWorkModel? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getParcelable("workshop_model", AccessoriesWorkModel::class.java)
                        } else {
                            getParcelable<Parcelable>("workshop_model") as? AccessoriesWorkModel
                        }
                    if (accesoriesWorkModel != null) {
                        binding.tvToolbarTitleWDF.text = accesoriesWorkModel.title ?: ""
                        // The accessories workshop list is passed as is, while the workshop branch
                        // below drops null entries first.
                        accesoriesWorkModel.workshops?.run {
                            setWorkshopMarker(this)
                        }
                    }
                }
                else -> {
                    val workshopModel: WorkshopModel? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            getParcelable("workshop_model", WorkshopModel::class.java)
                        } else {
                            getParcelable<Parcelable>("workshop_model") as? WorkshopModel
                        }
                    if (workshopModel != null) {
                        workshopModel.workshopList?.run {
                            setWorkshopMarker(filterNotNull())
                        }
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.iv_back_w_d_f -> popBackStack()
            // The Category is stored as a view tag under the R.id.height key; a missing tag or a
            // tag of another type is ignored.
            R.id.ivActionImage -> {
                (view.getTag(R.id.height)?.let { tag ->
                    if (tag is Category) tag else null
                })?.run {
                    val bundle = Bundle()
                    bundle.putString("category_name", title)
                    bundle.putString("fire_screen", "workshop_detail_page")
                    bundle.putString("deeplink", deeplink.orEmpty())
                    // A null deeplink is passed on as an empty string.
                    redirectGeneralURL(deeplink.orEmpty())
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cat_click", bundle)
                }
            }
            R.id.tv_book_now_w_d_f -> {
                // Uses the same flag as onMapReady, so the destination matches the markers shown.
                // The analytics event is logged after the fragment is added.
                if (arguments?.getBoolean("is_accessories", false) == true) {
                    addFragment(
                        "ACCESSORIES_LIST", bundleOf(
                            "category_id" to "39",
                            "fire_screen" to "workshop_detail"
                        )
                    )
                    val bundle = Bundle()
                    bundle.putString(
                        "category_id",
                        "39"
                    )
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cta_book_now", bundle)
                } else {
                    addFragment(
                        "SERVICES_LIST", bundleOf(
                            "category_id" to "0",
                            "category_name" to "Periodic Services",
                            "fire_screen" to "workshop_detail",
                        )
                    )
                    val bundle = Bundle()
                    bundle.putString(
                        "category_id",
                        "0"
                    )
                    bundle.putString(
                        "category",
                        "Periodic Services"
                    )
                    // Logs the same event name as the accessories branch, told apart by the
                    // category fields in the bundle.
                    FirebaseAnalyticsLog.trackFireBaseEventLog("cta_book_now", bundle)
                }
            }
        }
    }
}
