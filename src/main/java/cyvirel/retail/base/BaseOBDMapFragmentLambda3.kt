/*
 * Acts as the per-frame listener for a marker slide animation that two screens share. Each frame
 * it hands the start and end LatLng, the marker and the running animator to a static update
 * routine. The classId fixed at construction decides whether the BaseOBDMapFragment or the
 * DriverTrackingFragment routine runs.
 */
package cyvirel.retail.base

import android.animation.ValueAnimator

import com.google.android.gms.maps.model.LatLng

import cyvirel.ui.drawmal.markeroverlay.OverlayMarker
import cyvirel.view.fragment.order.DriverTrackingFragment

// Moves the marker between two positions on each animation frame.
class BaseOBDMapFragmentLambda3(val from: LatLng,
                                val to: LatLng,
                                val marker: OverlayMarker,
                                val fragment: BaseWrapperFragment<*>,
                                val classId: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (classId) {
            // The fragment field is typed only as BaseWrapperFragment, so its real class must
            // match classId; a mismatched pair throws ClassCastException on the first frame.
            0 -> BaseOBDMapFragment.onMarkerMoveUpdate(
                    from,
                    to,
                    marker,
                    fragment as BaseOBDMapFragment,
                    valueAnimator
            )
            else -> DriverTrackingFragment.onMarkerMoveUpdate(
                    from,
                    to,
                    marker,
                    fragment as DriverTrackingFragment,
                    valueAnimator
            )
        }
    }
}
