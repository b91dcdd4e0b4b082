/*
 * Shows EV charging stations as markers on a Google map, with a detail card for one selected
 * station. onViewCreated starts the MapView and observes the view model's station result.
 * onMapReady stores the map, centres the camera on the saved city or a fixed bounds centre, and
 * requests stations for the saved coordinates. A successful result redraws every marker, drawing
 * the first station large and showing it in the card; tapping a marker redraws them so the tapped
 * one is large. The directions card carries the shown station's coordinates as view tags, which
 * onClick reads to start navigation.
 */
package cyvirel.view.fragment.car

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.makeVisible
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.FragmentEvStationsBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.car.EVChargeStationModel
import cyvirel.view.viewmodel.HomeViewModel
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class EVStationsFragment : BaseWrapperFragment<BaseViewModel>(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener {
    /**
     * Null until onMapReady runs; every map call goes through ?., so calls made before then draw
     * nothing.
     */
    private var gMap: GoogleMap? = null
    private val binding: FragmentEvStationsBinding by viewBinding(FragmentEvStationsBinding::bind)
    /**
     * Last station list received; onMarkerClick redraws all markers from it.
     */
    private var arrayList: ArrayList<EVChargeStationModel> = ArrayList()
    /**
     * Markers currently on the map, emptied whenever gMap.clear() removes them.
     */
    private var markersList: ArrayList<Marker> = ArrayList()
    override val viewModel: HomeViewModel by viewModel()

    /**
     * Scales the hover bitmap to a square whose side is the _62sdp dimension in pixels; returns
     * null when the hover drawable cannot be loaded.
     */
    private fun evStationBigMarkerPin(): BitmapDescriptor? {
        val b = bitmap
        return if (b != null) {
            val height =
                requireActivity().resources.getDimensionPixelOffset(R.dimen._62sdp)
            val width = height
            val smallMarker = Bitmap.createScaledBitmap(b, width, height, false)
            BitmapDescriptorFactory.fromBitmap(smallMarker)
        } else {
            null
        }
    }

    /**
     * Falls back to the plain ic_ev_station resource when Utils.vectorToBitmap returns null.
     */
    private fun evStationMarkerPin(): BitmapDescriptor {
        return Utils.vectorToBitmap(
            R.drawable.ironman,
            requireContext(),
            R.drawable.ic_ev_station
        ) ?: BitmapDescriptorFactory.fromResource(R.drawable.ic_ev_station)
    }

    override fun getLayoutRes(): Int = R.layout.fragment_ev_stations

    /**
     * Rasterises ic_ev_station_hover at its intrinsic size, creating a new bitmap on every read.
     */
    private val bitmap: Bitmap?
        get() {
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_ev_station_hover)
            if (drawable != null) {
                val canvas = Canvas()
                val bitmap =
                    Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                canvas.setBitmap(bitmap)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                drawable.draw(canvas)
                return bitmap
            }
            return null
        }

    private fun init() {
        binding.mvESF.getMapAsync(this)
        // Bound to this fragment as lifecycle owner, so the back callback is removed when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            popBackStack()
        }
        binding.ivBackESF.setOnClickListener(this)
        binding.cvDirectionsESF.setOnClickListener(this)
    }

    /**
     * Locale.ENGLISH keeps '.' as the decimal separator; %f prints six decimals, so 12.97, 77.59
     * becomes daddr=12.970000,77.590000.
     */
    private fun routeToCar(latitude: Double, longitude: Double) {
        try {
            val stringBuilder = String.format(
                Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f",
                latitude, longitude
            )
            val gmmIntentUri = Uri.parse(stringBuilder)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Restricts the intent to the Google Maps app; if it is missing, startActivity throws
            // and the catch below only prints the trace.
            mapIntent.setPackage("com.google.android.apps.maps")
            startActivity(mapIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tags set here are what onClick later reads; a missing coordinate is stored as "0.0".
     */
    private fun setEvStationUi(evChargeStation: EVChargeStationModel) {
        makeVisible(binding.cvEVStationDetailESF)
        binding.tcEvTitleEVSF.text = evChargeStation.name ?: ""
        binding.tcEvSubTitleEVSF.text = evChargeStation.dealer ?: ""
        binding.tcEvAddressEVSF.text = evChargeStation.address ?: ""
        binding.cvDirectionsESF.setTag(R.id.latitude, evChargeStation.latitude ?: "0.0")
        binding.cvDirectionsESF.setTag(R.id.longitude, evChargeStation.longitude ?: "0.0")
    }

    /**
     * Coordinates arrive as strings, and null becomes 0.0; a large marker also moves the camera to
     * the station at zoom 12.
     */
    private fun setMarker(evChargeStation: EVChargeStationModel, isBig: Boolean) {
        val markerOptions = MarkerOptions()
        val currentSelectedWorkshopLatLng = LatLng(
            (evChargeStation.latitude ?: "0.0").toDouble(),
            (evChargeStation.longitude ?: "0.0").toDouble()
        )
        markerOptions.position(currentSelectedWorkshopLatLng)
        markerOptions.title(evChargeStation.name ?: "")

        if (isBig) {
            gMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    currentSelectedWorkshopLatLng,
                    12.0f
                )
            )
            markerOptions.icon(evStationBigMarkerPin())
        } else {
            markerOptions.icon(evStationMarkerPin())
        }

        // The marker is only tracked when addMarker returns one, which needs the map to be ready.
        gMap?.addMarker(markerOptions)?.let {
            markersList.add(it)
        }
    }

    /**
     * Replaces every marker; index 0 is drawn large and shown in the card, while an empty list
     * clears the map and leaves the card unchanged.
     */
    private fun setWorkshopMarker(evChargeStationModels: ArrayList<EVChargeStationModel>) {
        gMap?.clear()
        markersList.clear()
        arrayList = evChargeStationModels
        evChargeStationModels.forEachIndexed { index, evChargeStationModel ->
            setMarker(evChargeStationModel, index == 0)
        }
        if (evChargeStationModels.isNotEmpty()) {
            setEvStationUi(evChargeStationModels[0])
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        v ?: return
        if (v.id == R.id.ivBackESF) {
            popBackStack()
        } else if (v.id == R.id.cvDirectionsESF) {
            // A missing tag falls back to "0.0"; a tag that is not a String ends the click without
            // routing.
            val latitude: String = (v.getTag(R.id.latitude) ?: "0.0") as? String ?: return
            val longitude: String = (v.getTag(R.id.longitude) ?: "0.0") as? String ?: return
            setPageEvent("tap_directions", "CarScreen")
            routeToCar(latitude.toDouble(), longitude.toDouble())
        }
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(mMap: GoogleMap) {
        this.gMap = mMap
        gMap?.setOnMarkerClickListener(this)
        val lat = homeViewModel.getSharedPreferencesString("selectedCityLat", "0.0")
            .replace("", "")
        val long =
            homeViewModel.getSharedPreferencesString("selectedCityLong", "0.0")
        // Uses the saved city only when its latitude is neither empty nor "0.0"; the default "0.0"
        // selects the fixed bounds below.
        if (lat.isNotEmpty() && lat != "0.0") {
            gMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(lat.toDouble(), long.toDouble()),
                    12.0f
                )
            )
        } else {
            // No city selected: centre the map on the default country bounds
            gMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(LatLngBounds(LatLng(7.2, 67.8), LatLng(36.5, 93.8)).center, 5f)
            )
        }

        // The request sends the raw saved strings, so with no city saved both parameters are
        // "0.0"; the spinner is hidden in the result observer.
        val params = HashMap<String, String>()
        showRoundProgressBar(true)
        params["lat"] = viewModel.getSharedPreferencesString("selectedCityLat", "0.0")
        params["long"] = viewModel.getSharedPreferencesString("selectedCityLong", "0.0")
        viewModel.getEVStations(params)
    }

    /**
     * Stations are matched by name against the marker title, so every station sharing that name is
     * drawn large. Returning true consumes the tap, so the map's default info window and camera
     * move do not run.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        gMap?.clear()
        markersList.clear()
        arrayList.forEach {
            if (it.name == (marker.title ?: "")) {
                setEvStationUi(it)
                setMarker(it, true)
            } else {
                setMarker(it, false)
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every result hides the spinner; a failure shows its message and leaves the screen, and a
        // success whose data is not an ArrayList draws nothing.
        viewModel.evStationsStatus().observe(viewLifecycleOwner, EventObserver {
            showRoundProgressBar(false)
            when (it) {
                is ResultState.Success -> {
                    (it.data as? ArrayList<EVChargeStationModel>)?.let { it1 -> setWorkshopMarker(it1) }
                }

                is ResultState.Failure -> {
                    Utils.showToast(requireActivity(), it.errorMessage)
                    popBackStack()
                }
            }
        })
        // MapView needs the host's lifecycle forwarded; onCreate must come before the map is
        // requested.
        binding.mvESF.onCreate(savedInstanceState)
        binding.mvESF.getMapAsync(this)
        binding.mvESF.onStart()
        init()
    }

    override fun onDestroyView() {
        // Pairs with the onStart and onCreate forwarded in onViewCreated, releasing the map before
        // the view goes away.
        binding.mvESF.onStop()
        binding.mvESF.onDestroy()
        super.onDestroyView()
    }
}
