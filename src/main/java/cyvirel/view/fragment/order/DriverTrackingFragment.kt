/*
 * Reads the order from the arguments, fills the toolbar, garage details and driver tracking list,
 * then waits for the map. Once the map is ready it pins garage and customer and subscribes to the
 * driver's node in the realtime database. Each reported position goes to moveDriver, which adds or
 * animates a car marker drawn on an overlay above the map. The MapView gets its lifecycle calls
 * forwarded by hand, and onDestroyView drops the listener and markers so no callback reaches a
 * destroyed view.
 */
package cyvirel.view.fragment.order

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import cyvirel.network.core.BaseViewModel
import cyvirel.network.extension.calcMinAngle
import cyvirel.network.extension.getBearing
import cyvirel.retail.R
import cyvirel.retail.base.BaseWrapperFragment
import cyvirel.retail.databinding.MapViewFragmentBinding
import cyvirel.retail.utils.viewBinding
import cyvirel.ui.drawmal.LatLngInterpolator
import cyvirel.ui.drawmal.markeroverlay.OverlayMarker
import cyvirel.view.adapter.order.DriverTrackingAdapter
import cyvirel.view.model.order.LatLngMapModel
import cyvirel.view.model.order.NewOrderHistoryModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Live map of the pickup driver of an order (argument "data", the order detail): garage and
 * customer pins, and the driver's car moving as the realtime database reports its position.
 */
class DriverTrackingFragment : BaseWrapperFragment<BaseViewModel>(), OnMapReadyCallback, OverlayMarker.OnMarkerUpdate {

    private val binding by viewBinding(MapViewFragmentBinding::bind)
    private val baseViewModel: BaseViewModel by viewModel()
    /**
     * Null when the arguments hold no NewOrderHistoryModel under "data"; every use is null-safe,
     * so the screen then shows empty texts and no pins.
     */
    private var order: NewOrderHistoryModel? = null
    /**
     * Set in onMapReady and cleared in onDestroyView; before that, marker calls pass a null
     * projection.
     */
    private var gMap: GoogleMap? = null
    /**
     * Non-null only while subscribed; it also stops onMapReady from adding the listener a second
     * time.
     */
    private var driverReference: DatabaseReference? = null

    private val driverLocationListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {}

        override fun onDataChange(dataSnapshot: DataSnapshot) {
            // Database callbacks can arrive after the view is gone, so they are dropped when the
            // fragment is not added or has no view.
            if (!isAdded || view == null) return
            // Values are read as text and then parsed, so numeric and string fields both work;
            // missing or unparsable ones become 0.0.
            val latitude = dataSnapshot.child("latitude").value?.toString()?.toDoubleOrNull() ?: 0.0
            val longitude = dataSnapshot.child("longitude").value?.toString()?.toDoubleOrNull() ?: 0.0
            // Exactly 0.0, 0.0 counts as no position and is ignored; 12.9, 0.0 is still passed on.
            if (latitude != 0.0 || longitude != 0.0) moveDriver(LatLng(latitude, longitude))
        }
    }

    override fun getViewModel(): BaseViewModel = baseViewModel

    override fun getLayoutRes(): Int = R.layout.map_view_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        order = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("data", NewOrderHistoryModel::class.java)
            } else {
                // Before API 33 the untyped getter is used, and a parcelable of another type
                // becomes null through the safe cast.
                @Suppress("DEPRECATION") it.getParcelable<Parcelable>("data") as? NewOrderHistoryModel
            }
        }
        val driver = order?.driveData
        binding.incDriverTrackingTB.toolBarHeaderText.text = driver?.name
        binding.incDriverTrackingTB.toolBarBack.setOnClickListener(this)
        binding.ivMapTittleDTF.text = driver?.text
        binding.tvGarageNameDTF.text = order?.garageData?.displayName
        binding.tvGarageAddressDTF.text = order?.garageData?.displayAddress
        binding.rvDriverListDTF.layoutManager = LinearLayoutManager(requireContext())
        binding.rvDriverListDTF.adapter = DriverTrackingAdapter(driver?.driverTrackingArray.orEmpty())
        binding.ivMechanicDriverCallDTF.setOnClickListener(this)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { popBackStack() }
        // MapView needs onCreate forwarded before getMapAsync; onResume, onPause, onLowMemory and
        // onDestroyView forward the rest.
        binding.mvDriverTracking.onCreate(savedInstanceState)
        binding.mvDriverTracking.getMapAsync(this)
    }

    /**
     * Returns null if either coordinate is missing or unparsable, or both are zero, so such a
     * location gets no pin.
     */
    private fun LatLngMapModel.toLatLng(): LatLng? {
        val lat = latitude?.toDoubleOrNull() ?: return null
        val lng = longitude?.toDoubleOrNull() ?: return null
        return if (lat == 0.0 && lng == 0.0) null else LatLng(lat, lng)
    }

    override fun onMapReady(map: GoogleMap) {
        gMap = map
        val garage = order?.garageData?.toLatLng()
        // The customer pin prefers the order address and falls back to the city's coordinates.
        val customer = order?.addressData?.toLatLng() ?: order?.cityData?.toLatLng()
        garage?.let { map.addMarker(MarkerOptions().position(it).title(order?.garageData?.displayName)) }
        customer?.let { map.addMarker(MarkerOptions().position(it)) }
        (garage ?: customer)?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, 14f)) }
        val driverId = order?.driveData?.userId
        // With no driver id there is no live tracking.
        if (!driverId.isNullOrEmpty() && driverReference == null) {
            driverReference = FirebaseDatabase.getInstance(getString(R.string.firebase_url)).reference
                .child(getString(R.string.firebase_driver_tag, driverId))
            driverReference?.addValueEventListener(driverLocationListener)
        }
    }

    /**
     * The first position places the car; later ones move it there over a second, turning it
     * towards the new point.
     */
    private fun moveDriver(position: LatLng) {
        val overlay = binding.molDriverTracking
        // The car always uses marker id 1, so at most one car is added, and whether it exists
        // tells the first fix from later ones.
        val marker = overlay.findMarkerById(1)
        if (marker == null) {
            val newMarker = OverlayMarker()
            newMarker.icon = BitmapFactory.decodeResource(resources, R.drawable.ic_map_car_orange)
            newMarker.markerId = 1
            newMarker.latLng = position
            newMarker.setOnMarkerUpdate(this)
            overlay.addMarker(newMarker, gMap?.projection)
            // The first fix zooms to 16, closer than the initial 14.
            gMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 16f))
            return
        }
        val from = marker.latLng
        // A fix equal to the car's current position starts no animation.
        if (from == position) return
        // Each new fix restarts the shared move animator: old update listeners are dropped so only
        // the newest from/to pair drives it, and from is the car's current, possibly mid-move,
        // position, so the car continues from where it is drawn.
        marker.translateValueAnimator.apply {
            removeAllUpdateListeners()
            cancel()
            interpolator = LinearInterpolator()
            setFloatValues(0f, 1f)
            duration = 1000L
            addUpdateListener { onMarkerMoveUpdate(from, position, marker, this@DriverTrackingFragment, it) }
            start()
        }
        marker.rotateValueAnimator.removeAllUpdateListeners()
        marker.rotateValueAnimator.cancel()
        // The rotate animator is replaced rather than reused; it runs from the current bearing to
        // calcMinAngle of the current bearing and the bearing from the old to the new point, over
        // 200 ms against the 1 s move.
        marker.rotateValueAnimator = ValueAnimator.ofFloat(marker.bearing, calcMinAngle(marker.bearing, getBearing(from, position))).apply {
            duration = 200L
            addUpdateListener { onMarkerRotateUpdate(marker, this@DriverTrackingFragment, it) }
            start()
        }
        // The camera follows the new position without changing zoom.
        gMap?.animateCamera(CameraUpdateFactory.newLatLng(position))
    }

    override fun onMarkerUpdate() {
        // Animator callbacks can outlive the view, so the redraw is requested only while it
        // exists.
        if (view != null) binding.molDriverTracking.invalidate()
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            binding.incDriverTrackingTB.toolBarBack.id -> popBackStack()
            // A missing or blank number does nothing; otherwise the dialer opens with it
            // prefilled, which needs no call permission.
            binding.ivMechanicDriverCallDTF.id -> order?.driveData?.mobile?.takeIf { it.isNotBlank() }?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding.mvDriverTracking.onResume()
    }

    override fun onPause() {
        binding.mvDriverTracking.onPause()
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        view?.let { binding.mvDriverTracking.onLowMemory() }
    }

    override fun onDestroyView() {
        // The listener is removed first so no database update moves markers after they are
        // cleared; the MapView is destroyed while the binding is still valid.
        driverReference?.removeEventListener(driverLocationListener)
        driverReference = null
        binding.molDriverTracking.removeAllMarker()
        binding.mvDriverTracking.onDestroy()
        gMap = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun onMarkerMoveUpdate(from: LatLng, to: LatLng, marker: OverlayMarker, fragment: DriverTrackingFragment, valueAnimator: ValueAnimator) {
            // The animator runs from 0 to 1, and its fraction is handed to the interpolator with
            // the fixed from and to points captured when the move started.
            marker.latLng = LatLngInterpolator.Linear().interpolate(valueAnimator.animatedFraction, from, to)
            if (fragment.view != null) fragment.binding.molDriverTracking.updateMarker(marker, fragment.gMap?.projection)
        }

        @JvmStatic
        fun onMarkerRotateUpdate(marker: OverlayMarker, fragment: DriverTrackingFragment, valueAnimator: ValueAnimator) {
            // The cast holds because the rotate animator is built with ValueAnimator.ofFloat.
            marker.bearing = valueAnimator.animatedValue as Float
            if (fragment.view != null) fragment.binding.molDriverTracking.updateMarkerAngle(marker)
        }
    }
}
