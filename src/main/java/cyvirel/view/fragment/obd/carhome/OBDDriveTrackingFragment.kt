/*
 * Draws the route of one OBD trip on the map supplied by BaseOBDMapFragment. On each resume it
 * wires back navigation and the trip observer, then requests the trip whose id came in the
 * fragment arguments. A successful result has its path strings parsed into coordinates, gets start
 * and end markers, and is drawn as one polyline. A failure shows a toast.
 */
package cyvirel.view.fragment.obd.carhome

import androidx.activity.addCallback
import com.google.android.gms.maps.model.LatLng
import cyvirel.network.common.EventObserver
import cyvirel.network.common.ResultState
import cyvirel.retail.R
import cyvirel.retail.base.BaseOBDMapFragment
import cyvirel.retail.databinding.FragmentObdDriveTrackingBinding
import cyvirel.retail.utils.Utils
import cyvirel.retail.utils.viewBinding
import cyvirel.view.model.obd.OBDLatestTripModel
import cyvirel.view.viewmodel.obd.OBDViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OBDDriveTrackingFragment : BaseOBDMapFragment() {
    private val binding by viewBinding(FragmentObdDriveTrackingBinding::bind)
    override val viewModel: OBDViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_obd_drive_tracking
    }

    override fun onResume() {
        super.onResume()
        init()
    }

    private fun init() {
        // The callback is bound to the view lifecycle, so it is removed with the view and back
        // pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            popBackStack()
        }

        binding.ivBackToolbar.setOnClickListener {
            popBackStack()
        }

        setObserver()
        // Without arguments no trip is requested; a missing "obd_trip_id" key is sent as an empty
        // string.
        arguments?.let { bundle ->
            viewModel.getParticularTrip(
                obdQueryParam(hashMapOf("trip_id" to bundle.getString("obd_trip_id", "")))
            )
        }
    }

    private fun setObserver() {
        viewModel.getParticularTripLiveData().observe(
            viewLifecycleOwner, EventObserver {
                when (it) {
                    is ResultState.Failure -> {
                        Utils.showToast(requireActivity(), it.errorMessage)
                    }

                    is ResultState.Success -> {
                        (it.data as? OBDLatestTripModel)?.let { model ->
                            model.path?.let { path ->
                                val pointList = ArrayList<LatLng>()
                                // Each path entry is "lat,long", possibly with '+' signs
                                path.forEachIndexed { index, s ->
                                    val lat = s?.replace("+", "")?.split(",")?.get(0)?.trim()?.toDouble() ?: 0.0
                                    // For "+12.5, +77.1" the '+' signs are stripped and the split
                                    // yields lat 12.5 and long 77.1; a null entry becomes 0.0,
                                    // 0.0.
                                    val long = s?.replace("+", "")?.split(",")?.get(1)?.trim()?.toDouble() ?: 0.0

                                    // With a one-point path, index 0 matches the first branch, so
                                    // only the start marker is set.
                                    when (index) {
                                        0 -> setPathMarker(lat, long, R.drawable.ic_obd_from_location)
                                        path.size - 1 -> setPathMarker(lat, long, R.drawable.ic_obd_to_location)
                                    }

                                    pointList.add(LatLng(lat, long))
                                }
                                // The polyline uses every parsed point, including the two that
                                // also carry markers.
                                showRouteWithPolyline(pointList)
                            }
                        }
                    }
                }
            }
        )
    }
}
