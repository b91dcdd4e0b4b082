package cyvirel.retail.base

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions

import cyvirel.libs.ui.circularmeter.CircularMeter
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.calcMinAngle
import cyvirel.network.extension.changeMapTypeTo
import cyvirel.network.extension.getBearing
import cyvirel.network.extension.getColorFromRes
import cyvirel.network.extension.makeGone
import cyvirel.network.extension.makeVisible
import cyvirel.network.extension.makeVisibleWithText
import cyvirel.network.extension.returnDoubleMinMaxRange
import cyvirel.network.extension.roundDecimal
import cyvirel.network.extension.safeGetOrNull
import cyvirel.network.extension.setVisibilityOnCondition
import cyvirel.network.helper.KeyboardUtil
import cyvirel.retail.HomeActivity
import cyvirel.retail.R
import cyvirel.retail.databinding.DialogScanNotifySuccessBinding
import cyvirel.retail.databinding.FragmentObdCarBinding
import com.google.android.gms.maps.MapView
import cyvirel.retail.utils.FirebaseAnalyticsLog
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.drawmal.LatLngInterpolator
import cyvirel.ui.drawmal.markeroverlay.MarkerOverlayView
import cyvirel.ui.drawmal.markeroverlay.OverlayMarker
import cyvirel.ui.drawmal.model.Direction
import cyvirel.ui.mapripple.MapRadar
import cyvirel.ui.mapripple.MapRipple
import cyvirel.view.model.obd.OBDVehicleStatusDesc
import cyvirel.view.model.sos.RevGeoCodeState
import cyvirel.view.viewmodel.CityListViewModel
import cyvirel.view.viewmodel.obd.OBDViewModel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Overview: BaseOBDMapFragment is the super fragment class of Obd Car Detail Fragment.
 * This In This Class We Define Common Stuff of Obd Car Detail Fragment and child classes used in module:
 * map setup, markers, car moving animations on the map, ripple around the car and the success dialog.
 */
abstract class BaseOBDMapFragment : BaseAddToCartFragment<BaseViewModel>() , OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, OverlayMarker.OnMarkerUpdate {
    //<editor-fold desc="View Binding">
    // Each subclass has its own layout (the car home's, the car location's, the geofence's); all hold the map
    // (R.id.map), the only view used here.
    private val binding get() = object { val map: MapView? = view?.findViewById(R.id.map) }
    //</editor-fold>

    //<editor-fold desc="Objects">
    private var mCurrLocationMarker: Marker? = null
    /**
     * Empty means no address is known; the marker info window stays hidden while it is empty.
     */
    private var mCurrentAddress: String = ""
    /**
     * Null until onMapReady; every map call goes through ?. and does nothing until then.
     */
    var gMap: GoogleMap? = null
    private var circle: Circle? = null
    private var currentLatLng: LatLng? = null
    /**
     * Null means no car position has been received yet; setMovingMarker uses this to treat the
     * first fix specially.
     */
    private var previousLatLng: LatLng? = null
    private var markerIcon: Bitmap? = null
    private var mapRipple: MapRipple? = null
    private var mapRadar: MapRadar? = null
    /** True while the satellite map type is shown, so the next toggle switches back to normal. */
    private var normalView: Boolean? = false

    /** Camera setup in onMapReady is done only the first time each view's map is ready. */
    private var isFirstOpen = true

    /** A variable that is used to track whether the marker's address is to be shown. */
    var toShowMarkerAddress: Boolean? = false

    //</editor-fold>

    //<editor-fold desc="Mapped Response Objects">
    private var markerOverlay: MarkerOverlayView? = null
    private var mCurrentGeoCodeAddress: Address? = null
    //</editor-fold>

    //<editor-fold desc="Fragment view Model">
    override val viewModel by viewModel<OBDViewModel>()
    val cityViewModel by viewModel<CityListViewModel>()
    //</editor-fold>

    //<editor-fold desc="LifeCycle Stuff">
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        markerIcon = BitmapFactory.decodeResource(resources, R.drawable.ic_obd_moving)
        // The MapView needs onCreate before getMapAsync, and onStart here covers a view created
        // after the fragment has already started.
        binding.map?.onCreate(savedInstanceState)
        binding.map?.getMapAsync(this)
        binding.map?.onStart()
    }

    override fun onStart() {
        super.onStart()
        binding.map?.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map?.onPause()
    }

    override fun onStop() {
        // The map is stopped before the fragment's own onStop runs.
        binding.map?.onStop()
        super.onStop()
    }

    /**
     * The keyboard and progress bar are dismissed with the view, so neither outlives the screen.
     */
    override fun onDestroyView() {
        binding.map?.onDestroy()
        isFirstOpen = true
        super.onDestroyView()
        KeyboardUtil.hideKeyboard(activity)
        showRoundProgressBar(false)
    }

    override fun onDestroy() {
        // Ripple errors during teardown are only printed, so onDestroy always completes.
        binding.map?.onDestroy()
        super.onDestroy()
        try {
            if (mapRipple?.isAnimationRunning == true) mapRipple?.stopRippleMapAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onLowMemory() {
        binding.map?.onLowMemory()
        super.onLowMemory()
    }
    //</editor-fold>

    //<editor-fold desc="On Map Ready">
    override fun onMapReady(mMap: GoogleMap) {
        gMap = mMap
        // Camera setup runs only on the first ready call, so a later one keeps the user's view.
        if (isFirstOpen) {
            isFirstOpen = false
            gMap?.setOnMarkerClickListener(this)
            //<editor-fold desc="Centre the map on the last known car position, otherwise on the country bounds">
            var lastLat = homeViewModel.getSharedPreferencesString("obd_last_known_lat", "0.0").replace("","")
            val lastLong = homeViewModel.getSharedPreferencesString("obd_last_known_lng", "0.0")
            if (lastLat.isNotEmpty() && lastLat != "0.0") {
                try {
                    gMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                lastLat.toDouble(),
                                lastLong.toDouble()
                            ), 16f
                        )
                    )
                } catch (ex: Exception) {
                    // The centre of these bounds is (21.85, 80.8), shown at zoom 5.
                    val currentPlace = LatLngBounds(LatLng(7.2, 67.8), LatLng(36.5, 93.8))//India bounds
                    gMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentPlace.center,
                            5f
                        )
                    )
                }
            } else {
                val currentPlace = LatLngBounds(LatLng(7.2, 67.8), LatLng(36.5, 93.8))//India bounds
                gMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentPlace.center,
                        5f
                    )
                )
            }
            //</editor-fold>
        }
        setObservers()
    }
    //</editor-fold>

    //<editor-fold desc="navigate">
    fun restartApp() {
        // Koin is restarted before the activity finishes, so the new HomeActivity starts with
        // fresh dependencies.
        reStartKoin()
        (context as HomeActivity).finish()
        val mainScreenIntent = Intent(requireActivity(), HomeActivity::class.java)
        startActivity(mainScreenIntent)
    }
    //</editor-fold>

    //<editor-fold desc="OnMarker Click">
    override fun onMarkerClick(marker: Marker): Boolean {
        if (toShowMarkerAddress == true) {
            val bundle = bundleOf(
                "fire_screen" to "obd_car_screen"
            )
            FirebaseAnalyticsLog.trackFireBaseEventLog("tap_car_icon_obd", bundle)
            marker.title = mCurrentAddress
            // The info window is shown only when an address is known and it is not already open;
            // otherwise a tap hides it.
            if (!marker.isInfoWindowShown && mCurrentAddress.isNotEmpty())
            {
                gMap?.setInfoWindowAdapter(infoWin)
                marker.showInfoWindow()
            }
            else
                marker.hideInfoWindow()
        }
        // The click is consumed when the address is handled here; otherwise the map's default
        // click handling runs for the marker.
        return toShowMarkerAddress == true
    }

    private val infoWin: GoogleMap.InfoWindowAdapter = object : GoogleMap.InfoWindowAdapter {
        @SuppressLint("InflateParams")
        override fun getInfoWindow(arg0: Marker): View? {
            // Inflated with no parent, because the map renders the returned view as an image.
            val v: View = layoutInflater.inflate(R.layout.info_window_layout, null)
            val t2: TextView? = v.findViewById<AppCompatTextView>(R.id.tvAddress)
            t2?.text = mCurrentAddress
            return v
        }

        // Returning null is fine: getInfoWindow always returns a full view, so the map does not
        // ask for contents.
        override fun getInfoContents(arg0: Marker): View? {
            return null
        }
    }
    //</editor-fold>

    override fun onMarkerUpdate() {
        // Called from the marker's animators so the overlay redraws each frame.
        markerOverlay?.invalidate()
    }

    //<editor-fold desc="move camera">
    fun moveCamera(lat: Double, lang: Double) {
        val sydney = LatLng(lat, lang)
        gMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(sydney, 16f))
    }
    //</editor-fold>

    //<editor-fold desc="Add and remove markers">

    //<editor-fold desc="remove marker">
    fun removeMarker() {
        try {
            if (mCurrLocationMarker != null) mCurrLocationMarker?.remove()
            if(mapRipple?.let { it.isAnimationRunning } == true) mapRipple?.stopRippleMapAnimation()
            markerOverlay?.removeAllMarker()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    //</editor-fold>

    /**
     * It adds a marker to the map, and animates the marker to the new position.
     *
     * @param latLng The location of the marker.
     * @param orientation The orientation of the car.
     */
    private fun addMarkerWithAnimation(latLng: LatLng, orientation: String?) {
        // Id 1 is the single car marker in the overlay: the first call creates it, later calls
        // animate it.
        if (markerOverlay?.findMarkerById(1) == null) {
            val newMarker = OverlayMarker()
            // The overlay gets its own mutable copy of the icon; if the bitmap has no config the
            // copy is skipped and the icon stays null.
            newMarker.icon = markerIcon?.let { icon -> icon.config?.let { icon.copy(it, true) } }
            newMarker.markerId = 1
            newMarker.latLng = latLng
            newMarker.setOnMarkerUpdate(this)
            val translateValueAnimator = ValueAnimator()
            translateValueAnimator.interpolator = LinearInterpolator()
            newMarker.translateValueAnimator = translateValueAnimator
            val rotateValueAnimator = ValueAnimator()
            rotateValueAnimator.interpolator = LinearInterpolator()
            newMarker.rotateValueAnimator = rotateValueAnimator
            markerOverlay?.addMarker(newMarker, gMap?.projection)
            // The bearing is set after the marker is added; a null or non-numeric orientation
            // gives 0.
            newMarker.bearing =orientation?.toFloatOrNull() ?: 0f
            markerOverlay?.updateMarkerAngle(newMarker)
        } else {
            markerOverlay?.findMarkerById(1)?.apply carMarker@{
                // Captured before latLng changes, so the animator moves the marker from where it
                // was drawn to the new point.
                val oldLatLng = this.latLng
                icon = this@BaseOBDMapFragment.markerIcon
                // An unchanged position skips both animations, but the camera below still
                // re-centres on the car.
                if (oldLatLng != latLng) {
                    val newBearing = oldLatLng.getBearing(latLng)
                    translateValueAnimator.apply {
                        // Listeners from an earlier move are dropped so two interpolations never
                        // write the marker position at once.
                        removeAllUpdateListeners()
                        addUpdateListener { valueAnimator ->
                            val v = valueAnimator.animatedFraction
                            val newPosition: LatLng =
                                LatLngInterpolator.Linear().interpolate(v, oldLatLng, latLng)
                            this@carMarker.latLng = newPosition
                            markerOverlay?.updateMarker(this@carMarker, gMap?.projection)
                        }
                        // The fraction runs 0 to 1 over 1000 ms; at 0.5 the marker sits halfway
                        // between the old and new point.
                        setFloatValues(0f, 1f)
                        duration = 1000L
                        start()
                    }
                    // Stored at once as the target, so a call arriving mid-move reads the latest
                    // frame's position as its start.
                    this.latLng = latLng
                    markerOverlay?.updateMarker(this, gMap?.projection)
                    // Read before the new animator starts, so the turn begins from the bearing
                    // currently drawn.
                    val prevBearing = bearing
                    rotateValueAnimator.apply {
                        removeAllUpdateListeners()
                        cancel()
                        // This replaces the marker's own rotateValueAnimator, so the next update
                        // cancels this new animator rather than the old one.
                        rotateValueAnimator = ValueAnimator.ofFloat(
                            prevBearing,
                            calcMinAngle(prevBearing, newBearing)
                        )
                            .apply {
                                addUpdateListener {
                                    bearing = animatedValue as Float
                                    markerOverlay?.updateMarkerAngle(this@carMarker)
                                }
                                // The turn takes 200 ms, well inside the 1000 ms move, so the car
                                // faces its new heading early in the move.
                                duration = 200L
                                start()
                            }
                    }
                }
                // The camera follows the car at zoom 16 on every update.
                val cameraPosition = CameraPosition.Builder()
                    .target(latLng)
                    .zoom(16f)
                    .build()
                gMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Animation">

    //<editor-fold desc="make rotation for  driver car">
    private fun makeDriverRoadPolyMap(
        directions: Direction?,
        destination: LatLng,
        orientation: String?
    ) {
        // requireActivity and resources throw once the fragment is detached, so nothing runs then.
        if (!isAdded)
            return
        directions?.run {
            if (isOK) {
                // Only a route whose first leg has direction points draws the car; the early
                // return skips the error toast.
                if (routeList?.safeGetOrNull(0)?.legList?.safeGetOrNull(0)?.directionPoint != null) {
                    try {
                        gMap?.clear()
                        addMarkerWithAnimation(destination, orientation)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    return
                }
            } else {
                // A failed response with a status shows that status; with no status it falls
                // through to the generic toast.
                status?.let {
                    Utils.showToast(
                        requireActivity(),
                        it
                    )
                    return
                }
            }
        }
        // Reached for null directions, an OK response without points, or a failure without a
        // status.
        if (isAdded)
            Utils.showToast(
                requireActivity(),
                resources.getString(R.string.something_went_wrong)
            )
    }
    //</editor-fold>

    //<editor-fold desc="pick marker for showing pickup point">
    private fun pickupMarkerPin(idrawable: Int): BitmapDescriptor =
        Utils.vectorToBitmap(
            idrawable,
            requireContext(),
            R.drawable.rounded_location_icon
        ) ?: BitmapDescriptorFactory.fromResource(R.drawable.rounded_location_icon)
    //</editor-fold>

    //</editor-fold>

    //<editor-fold desc="map view change">

    //<editor-fold desc="logging Events">
    private fun setMapStyleEvents(style: String) {
        val bundle = bundleOf(
            "fire_screen" to "obd_car_screen",
            "view_style" to style
        )
        FirebaseAnalyticsLog.trackFireBaseEventLog("tap_view_style", bundle)
    }
    //</editor-fold>

    /**
     * Toggles the map type of the receiver map.
     *
     * If the `normalView` flag is true, the map is changed to `NORMAL`, the `ivIcon` is changed to
     * `iv_normal` and `normalView` is set to false.
     *
     * Otherwise the map is changed to `SATTELLITE`, the `ivIcon` is changed to `iv_satellite` and
     * `normalView` is set to true.
     *
     * Finally, the `setMapStyleEvents` function is called with the chosen map type.
     *
     * @param ivIcon ImageView
     */
    fun GoogleMap?.checkMapType(ivIcon: ImageView?) {
        // True means satellite is shown, so this tap switches back to normal.
        if (normalView == true) {
            changeMapTypeTo(this, "NORMAL")
            ivIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_normal))
            normalView = false
            setMapStyleEvents("NORMAL")
        } else {
            // The same string goes to changeMapTypeTo and to the analytics event.
            changeMapTypeTo(this, "SATTELLITE")
            ivIcon?.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.iv_satellite))
            normalView = true
            setMapStyleEvents("SATTELLITE")
        }
    }
    //</editor-fold>

    /**
     * It creates a custom view, and then creates a bitmap from that custom view
     *
     * @param context The context of the activity
     * @param resource The resource id of the drawable to be used as the marker icon.
     * @param speed The speed of the vehicle
     * @param header The text that will be displayed on the marker.
     * @return A Bitmap
     */
    @SuppressLint("InflateParams")
    open fun createCustomMarker(
        context: Context, @DrawableRes resource: Int, speed: String?, header: String
    ): Bitmap? {
        // Inflated with no root, so layout params are set by hand before measuring.
        val marker: View? =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.descriptor,
                null
            )
        marker?.run {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            layoutParams = ViewGroup.LayoutParams(
                52,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The view is measured and laid out off screen so its measured size is known before
            // the bitmap is made.
            measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
            layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
            buildDrawingCache()
            // ARGB_8888 keeps the transparent area around the marker shape.
            val bitmap = Bitmap.createBitmap(
                measuredWidth,
                measuredHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            draw(canvas)
            return bitmap
        } ?: return null
    }

    /**
     * > This function draws a circle on the map
     *
     * @param point The point at which the circle is to be drawn.
     * @param radiusInm The radius of the circle in meters.
     */
    fun drawCircle(point: LatLng, radiusInm: Double) {
        // get a circle object and
        // check if its null. if not,
        // remove it from the map.
        circle?.remove()

        // creating a new circle
        val circleOptions = CircleOptions()

        // specify center of the circle
        circleOptions.center(point)

        // radius of the circle
        circleOptions.radius(radiusInm)

        // setting the color of the circle
        circleOptions.fillColor(requireActivity().getColorFromRes(R.color.main_theme_static))

        // set the color and width of the boundary of the circle
        circleOptions.strokeColor(requireActivity().getColorFromRes(R.color.main_theme_static_transparent70p))
        // A zero stroke width draws the circle without an outline.
        circleOptions.strokeWidth(0.0f)

        // add the circle to the map
        circle = gMap?.addCircle(circleOptions)
        // move camera to zoom on map

        val update = CameraUpdateFactory.newLatLngZoom(
            point,
            15f
        )
        gMap?.animateCamera(update)
    }

    fun drawCircleWithMarker(point: LatLng, radiusInm: Double) {

        /*Creating a new circle.*/
        val circleOptions =
            CircleOptions().center(point) //set centre
                .radius(radiusInm)//set radius in meters
                .fillColor(requireActivity().getColorFromRes(R.color.main_theme_static))
                .strokeColor(requireActivity().getColorFromRes(R.color.main_theme_static_transparent70p))
                .strokeWidth(1F)

        val adjustedMarkerOptions = MarkerOptions()
        adjustedMarkerOptions.position(point)
        adjustedMarkerOptions.icon(pickupMarkerPin(R.drawable.ic_pickup_pin))
        mCurrLocationMarker = gMap?.addMarker(adjustedMarkerOptions)

        this.circle = gMap?.addCircle(circleOptions)
        // move camera to zoom on map
        val update =
            CameraUpdateFactory.newLatLngZoom(point, 12f)
        // Zoom 12 shows more area around the pin than the zoom 15 used by drawCircle.
        gMap?.animateCamera(update)

    }
    /**
     * Passing true turns scrolling back on only; zoom controls and zoom gestures keep whatever
     * state they had.
     */
    fun enableGMapZoom(status: Boolean) {
        gMap?.let { googleMap ->
            googleMap.uiSettings?.run {
                when (status) {
                    true -> {
                        this.isScrollGesturesEnabled = status
                    }
                    false -> {
                        this.isScrollGesturesEnabled = status
                        this.isZoomControlsEnabled = status
                        this.isZoomGesturesEnabled = status
                    }
                }
            }
        }
    }

    //<editor-fold desc="Bottom Sheet">
    /**
     * For that current latitude and longitude get the current address If toShowMarkerAddress.
     */
    private fun getAddressFromLatLong(position: LatLng? = mCurrLocationMarker?.position) {
        // The address is cleared before the lookup, so taps made while it is pending hide the info
        // window instead of showing a stale address.
        if (toShowMarkerAddress == true) {
            if (position != null) {
                mCurrentAddress = ""
                mCurrentGeoCodeAddress = null
                cityViewModel.getAddressFromLatLong(
                    position.latitude.toString(),
                    position.longitude.toString()
                )
            }
        }
    }
    //</editor-fold>

    //region Status api and OBD

    fun getIvrAutoStatus() {
        // Each emission hides the progress bar and posts the status to doNotTrack; collectLatest
        // drops work for an older value when a newer one arrives.
        showRoundProgressBar(true)
        viewLifecycleOwner.lifecycleScope.launch {
            obdViewModel.getAutoStatus(obdQueryParamGeneric()).collectLatest {
                BaseOBDMapFragmentGetIvrAutoStatus(this@BaseOBDMapFragment).invokeSuspend(it)
            }
        }
    }

    /**
     * Returns the description for the given OBD status, falling back to the app's own text.
     */
    fun getOBDStatusDesc(status: String, vehicleStatus: OBDVehicleStatusDesc?): String {
        // Matching is exact and case-sensitive; any other status, including an empty one, uses the
        // updating text.
        return when (status) {
            "Parked" -> vehicleStatus?.parked?.description ?: getString(R.string.parked_desc)
            "Smart Parked" -> vehicleStatus?.smartPark?.description ?: getString(R.string.parked_desc)
            "Running" -> vehicleStatus?.running?.description ?: getString(R.string.running_desc)
            "Stopped" -> vehicleStatus?.stopped?.description ?: getString(R.string.stopped_desc)
            else -> vehicleStatus?.updating?.description ?: getString(R.string.updating_desc)
        }
    }

    //<editor-fold desc="Collectors">
    private fun setObservers() {
        // The progress bar is hidden for both outcomes; a failure leaves the address empty, so
        // marker taps show no info window.
        cityViewModel.getGeoCodeLiveData().observe(viewLifecycleOwner) {
            showRoundProgressBar(false)
            when (it) {
                is RevGeoCodeState.Success -> {
                    // getAddressLine can throw for a result with no lines, so it is wrapped and
                    // reported instead of crashing the observer.
                    try {
                        mCurrentAddress = it.result.getAddressLine(0)
                            ?: "${it.result.subLocality ?: ""} ${it.result.locality ?: ""}"
                        mCurrentGeoCodeAddress = it.result
                    } catch (ex: Exception) {
                        crashException(ex)
                    }
                }
                is RevGeoCodeState.Failure -> {
                }
            }
        }
    }
    //</editor-fold>

    //<editor-fold desc="Rating">
    /**
     * Set driver rating
     *
     * @param rating driver rating
     * @param showRating Whether to show the rating or not
     */
    fun setDriverRating(
        rating: Double?,
        showRating: Boolean = true,
        circularMeterView: CircularMeter?
    ) {
        // Compute driver rating
        val computedDriverRating = rating?.let {
            it.returnDoubleMinMaxRange(
                viewModel.getSharedPreferencesString("obd_rating_min", "5.0").toDouble(),
                viewModel.getSharedPreferencesString("obd_rating_max", "10.0").toDouble()
            ).roundDecimal(1)
        }
        circularMeterView?.apply {
            setHasScoreText(true)
            // A null rating shows "5.0" with the colours for 5.0 and an animated score of 5.
            setScoreText(computedDriverRating ?: "5.0", "")
            setScoreTextColor(
                Utils.getDriverRatingProgressColour(
                    requireActivity(),
                    computedDriverRating?.toDoubleOrNull() ?: 5.0
                )
            )
            setTrackColor(
                Utils.getDriverRatingTrackColour(
                    requireActivity(),
                    computedDriverRating?.toDoubleOrNull() ?: 5.0
                )
            )
            setProgressColor(
                Utils.getDriverRatingProgressColour(
                    requireActivity(),
                    computedDriverRating?.toDoubleOrNull() ?: 5.0
                )
            )
            // The score text keeps one decimal while the animated score is rounded to a whole
            // number.
            setAnimatedScore(
                10,
                computedDriverRating?.toDoubleOrNull()?.roundDecimal(0)?.toInt() ?: 5
            )
            setVisibilityOnCondition(showRating)
        }
    }
    //</editor-fold>

    //<editor-fold desc="Markers">

    //<editor-fold desc="With and Without Animation">

    /**
     * Places a marker pin at the given location and zooms the camera to it.
     */
    fun setCurrentLocationMarker(lat: Double, lang: Double) {
        val markerOptions = MarkerOptions()
        val latLng = LatLng(lat, lang)
        try {
            markerOptions.position(latLng)
            markerOptions.icon(pickupMarkerPin(R.drawable.ic_current_location))
            mCurrLocationMarker = gMap?.addMarker(markerOptions)
            val update = CameraUpdateFactory.newLatLngZoom(latLng, 16f)
            gMap?.animateCamera(update)
        } catch (ex: Exception) {
            crashException(ex)
        }
    }

    /**
     * > This function sets the car marker on the map, replacing the marker already set,
     * moves the camera to it and starts the ripple around the car
     *
     * @param lat Double
     * @param lang Longitude
     * @param context Context
     * @param clearMap If true, then all the markers on the map will be removed.
     */
    fun setMarker(lat: Double, lang: Double, context: Context, clearMap: Boolean = false){
        /*Removing the marker on the map if the flag is true.*/
        if (clearMap) gMap?.clear()
        // draw just once
        if (mCurrLocationMarker != null) {
            // removeMarker also stops the ripple and removes the overlay markers.
            removeMarker()
        }
        val sydney = LatLng(lat, lang)
        val markerOptions = MarkerOptions()
        markerOptions.position(sydney)
        // A static icon; this marker is not animated by the overlay.
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_obd_moving))
        mCurrLocationMarker = gMap?.addMarker(markerOptions)
        // Must run after addMarker, because the lookup reads the position of mCurrLocationMarker.
        getAddressFromLatLong()
        moveCamera(lat, lang)
        // setUpRippleOnCar stops any running ripple and builds a new one at this point before the
        // position is pushed to it.
        setUpRippleOnCar(sydney, context)
        if(mapRipple?.let { it.isAnimationRunning } == true) {
            mapRipple?.withLatLng(sydney)
            mapRadar?.withLatLng(sydney)
        }
    }

    /**
     * Sets a gray marker at the position of the current marker, or at the last known location of
     * the car if there is no marker
     *
     * @param clearMarker Boolean - If it is true and a marker was set, then the map will be cleared
     * before the marker is added. If it is false, then the map will not be cleared.
     */
    fun setMarkerOnLowNetwork(clearMarker: Boolean = false) {
        // With no marker yet, the last known position from preferences is used; the default "0.0"
        // pair gives (0, 0), and a non-numeric stored value throws.
        var currentLatLng = mCurrLocationMarker?.position
        if (currentLatLng == null
        ) currentLatLng = LatLng(
            viewModel.getSharedPreferencesString("obd_last_known_lat", "0.0").toDouble(),
            viewModel.getSharedPreferencesString("obd_last_known_lng", "0.0").toDouble()
        )
        // removeMarker does not null mCurrLocationMarker, so the clearMarker check below still
        // sees an earlier marker.
        removeMarker()
        // draw just once
        if (mCurrLocationMarker != null && clearMarker) gMap?.clear()
        val markerOptions = MarkerOptions()
        markerOptions.position(currentLatLng)
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_gray))
        mCurrLocationMarker = gMap?.addMarker(markerOptions)
        getAddressFromLatLong()
        val update = CameraUpdateFactory.newLatLngZoom(currentLatLng, 16f)
        gMap?.animateCamera(update)
    }

    /**
     * SetMovingMarker() is a function that places a moving marker on the map.
     *
     * @param lat The latitude of the marker
     * @param lang The longitude of the marker.
     * @param sunTitle The text passed to the custom marker
     * @param header The title of the moving marker
     * @param resource The icon to be displayed on the marker
     * @param molLiveTracking The MarkerOverlayView that contains the moving marker.
     * @param orientation The bearing of the car; null or "0" derives it from the movement
     */
    fun setMovingMarker(
        lat: Double,
        lang: Double,
        sunTitle: String,
        header: String,
        @DrawableRes resource: Int,
        molLiveTracking: MarkerOverlayView,
        orientation: String?
    ) {

        // Kept so addMarkerWithAnimation and onMarkerUpdate work on this overlay.
        this.markerOverlay = molLiveTracking

        val latLngOfCar = LatLng(lat, lang)
        val markerOptions = MarkerOptions()
        markerOptions.position(latLngOfCar)
        markerOptions.icon(
            createCustomMarker(
                requireActivity(),
                resource,
                sunTitle,
                header
            )?.let { BitmapDescriptorFactory.fromBitmap(it) }
        )
        // A flat marker anchored at its centre turns about its middle and lies on the map surface.
        markerOptions.flat(true)
        markerOptions.anchor(0.5f, 0.5f)
        // The first fix sets both previous and current to the same point, so there is no bearing
        // to derive yet.
        if (previousLatLng == null) {
            currentLatLng = latLngOfCar
            previousLatLng = latLngOfCar
            mCurrLocationMarker?.position = latLngOfCar
            mCurrLocationMarker?.setAnchor(0.5f, 0.5f)
            // Null or "0" leaves the default rotation; a value that does not parse as a number
            // gives -90.
            if (orientation != null) {
                if (orientation != "0")
                    markerOptions.rotation(
                        orientation.toFloatOrNull() ?: -90f
                    )
            }
            mCurrLocationMarker = gMap?.addMarker(markerOptions)
            getAddressFromLatLong()
            val cameraPosition = CameraPosition.Builder()
                .target(latLngOfCar)
                .zoom(16f)
                .build()
            gMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } else {
            // Positions shift one step: the last current point becomes the previous one, and the
            // animation runs only if the car moved.
            previousLatLng = currentLatLng
            currentLatLng = latLngOfCar
            getAddressFromLatLong(latLngOfCar)
            try {
                if (previousLatLng != currentLatLng) {
                    // Clearing removes the map's own markers and shapes; the car drawn by the
                    // overlay is kept and animated.
                    gMap?.clear()
                    addMarkerWithAnimation(
                        LatLng(lat, lang),
                        getActualOrientation(orientation)
                    )
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Returns the bearing to use for the car marker. If no orientation or "0" is given, it is
     * computed from the previous and current positions; otherwise the given orientation is used.
     *
     * @return The bearing as a string.
     */
    private fun getActualOrientation(orientation: String?): String {
        // "0" is returned if the bearing cannot be computed. Example: "45.5" gives "45.5", "abc"
        // gives "-90.0", null or "0" gives the bearing from previous to current cut to a whole
        // number.
        var degree = "0"
        try {
            if (orientation != null) {
                // A missing previous or current point falls back to (0, 0) before the bearing is
                // taken.
                if (orientation == "0") degree =
                    (previousLatLng ?: LatLng(
                        0.0,
                        0.0
                    )).getBearing(
                        currentLatLng ?: LatLng(
                            0.0,
                            0.0
                        )
                    ).toInt().toString()
                else {
                    degree = (orientation.toFloatOrNull() ?: -90f).toString()
                }
            } else {
                degree = (previousLatLng ?: LatLng(
                    0.0,
                    0.0
                )).getBearing(
                    currentLatLng ?: LatLng(
                        0.0,
                        0.0
                    )
                ).toInt().toString()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return degree
    }
    //</editor-fold>

    //region Without Animation

    /**
     * This function sets a marker on the map at the given coordinates.
     *
     * @param lat The latitude of the point you want to add a marker to.
     * @param lang The longitude of the point.
     * @param icon The icon of the marker.
     * @param isToZoom If true, the map will be animated to the new location. If false, the map will not
     * be moved.
     * @param iconTypeWebp true if the icon is a bitmap resource, false if it is a vector drawable
     */
    fun setPathMarker(
        lat: Double,
        lang: Double,
        icon: Int,
        isToZoom: Boolean = true,
        iconTypeWebp: Boolean = false
    ) {
        // The marker is not tracked, so removeMarker leaves it; only clearing the map removes it.
        val latLng = LatLng(lat, lang)
        val markerOptions = MarkerOptions()
        try {
            markerOptions.position(latLng)
            markerOptions.icon(
                if (iconTypeWebp)
                    BitmapDescriptorFactory.fromResource(icon)
                else
                    pickupMarkerPin(icon)
            )
            gMap?.addMarker(markerOptions)
            if (isToZoom)
                moveCamera(lat, lang)
        } catch (ex: Exception) {
            crashException(ex)
        }
    }
    //endregion

    //</editor-fold>

    //<editor-fold desc="Add Polyline on Map">
    /**
     * It takes an ArrayList of LatLng objects and a PolylineOptions object as parameters.
     * It then iterates through the ArrayList and adds each LatLng object to the PolylineOptions object.
     * Finally, it adds the Polyline to the map.
     *
     * @param lanLangList  It is an arraylist of LatLng objects. It is passed to the function to draw the
     * polyline on the map.
     * @param options The PolylineOptions object that will be used to draw the polyline.
     */
    fun showRouteWithPolyline(lanLangList: ArrayList<LatLng>?, options: PolylineOptions? = null) {
        // Points are added to the caller's options, so reusing the same options adds them again;
        // null options draw nothing.
        lanLangList?.forEach {
            options?.add(it)
        }
        if (options != null)
            gMap?.addPolyline(options)
    }
    //</editor-fold>
    //endregion

    private fun setUpRippleOnCar(sydney: LatLng, context: Context) {
        // The old ripple is stopped before it is replaced, so it does not keep animating
        // untracked.
        if (mapRipple?.isAnimationRunning == true) mapRipple?.stopRippleMapAnimation()
        gMap?.let {
            mapRipple = MapRipple(
                it, sydney, context
            )
            mapRipple
                ?.withFillColor(ContextCompat.getColor(requireContext(), R.color.main_theme_static_transparent20p))
            mapRipple?.withStrokeColor(
                ContextCompat.getColor(requireContext(), R.color.main_theme_static_transparent20p))
            mapRipple?.withStrokeWidth(1)
            // The ripple covers a distance of 300 with 5 rings over 5000 ms.
            mapRipple?.withDistance(300.0)
            mapRipple?.withRippleDuration(5000L)
            mapRipple?.withTransparency(0.7f)
            mapRipple?.withNumberOfRipples(5)
            //Start the animation
            mapRipple?.startRippleMapAnimation()

            mapRadar = MapRadar(
                it, sydney,requireActivity()
            )
            mapRadar?.withDistance(10)
            mapRadar?.withOuterCircleStrokeWidth(5)
            mapRadar?.withClockwiseAnticlockwiseDuration(5)
            mapRadar?.withOuterCircleStrokeColor(ContextCompat.getColor(requireContext(), R.color.main_theme_static_transparent20p))
            mapRadar?.withRadarColors(
                ContextCompat.getColor(requireContext(), R.color.main_theme_static_transparent20p),
                ContextCompat.getColor(requireContext(), R.color.main_theme_static_transparent20p))
            mapRadar?.withOuterCircleTransparency(0.7f)
            mapRadar?.withRadarTransparency(0.8f)
        }
    }

    fun successDialog() {
        try {
            // requireActivity and requireView throw when the fragment is not attached, so the
            // dialog is built only while it is shown.
            if (isVisible && isAdded) {
                val successDialog = Dialog(requireActivity())
                // The fragment view is passed only for layout params; attach is false because the
                // dialog owns the view.
                val dialogNotifySuccess = DialogScanNotifySuccessBinding.inflate(
                    layoutInflater,
                    requireView() as ViewGroup,
                    false
                )
                // A transparent window background lets the dialog's own card shape show without
                // the default frame.
                successDialog.window?.setBackgroundDrawable(
                    ColorDrawable(
                        Color.TRANSPARENT
                    )
                )
                // The window feature must be requested before setContentView, or the dialog
                // throws.
                successDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                successDialog.setCancelable(true)
                successDialog.setContentView(dialogNotifySuccess.root)

                dialogNotifySuccess.tvCongratsDSCN.text = getString(R.string.congratulations)
                dialogNotifySuccess.tvCouponDSCN.makeVisibleWithText(getString(R.string.car_safe_and_secure))
                dialogNotifySuccess.tvExploreDSNS.makeVisible()
                dialogNotifySuccess.cvOkThanksDCNS.makeGone()
                dialogNotifySuccess.tickSuccessAnimDSCN.repeatCount = 3
                dialogNotifySuccess.tickSuccessAnimDSCN.playAnimation()
                dialogNotifySuccess.tickSuccessAnimDSCN.addAnimatorListener(object :
                    Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })

                // The second animation starts 1500 ms after the dialog is shown.
                Handler(Looper.getMainLooper()).postDelayed (Runnable {
                    dialogNotifySuccess.tickSuccessWholeAnimDSCN.makeVisible()
                    dialogNotifySuccess.tickSuccessWholeAnimDSCN.repeatCount = 1
                    dialogNotifySuccess.tickSuccessWholeAnimDSCN.playAnimation()
                }, 1500)

                // Both the explore text and the large animation close the dialog and then restart
                // the app.
                dialogNotifySuccess.tvExploreDSNS.setOnClickListener {
                    successDialog.cancel()
                    restartApp()
                }
                dialogNotifySuccess.tickSuccessWholeAnimDSCN.setOnClickListener {
                    successDialog.cancel()
                    restartApp()
                }
                successDialog.show()
            }
        } catch (ex: Exception) {
            // Any failure while building the dialog is reported instead of crashing the screen.
            crashException(ex)
        }
    }

    @JvmName("checkMapTypeOf")
    fun checkMapType(map: GoogleMap?, ivIcon: ImageView?) = map.checkMapType(ivIcon)

    companion object {
        /** successDialog's second animation, 1500 ms after the dialog shows: the burst, played once. */
        @JvmStatic
        fun onScanNotifySuccess(binding: DialogScanNotifySuccessBinding) {
            binding.tickSuccessWholeAnimDSCN.makeVisible()
            binding.tickSuccessWholeAnimDSCN.repeatCount = 1
            binding.tickSuccessWholeAnimDSCN.playAnimation()
        }
    }
}
