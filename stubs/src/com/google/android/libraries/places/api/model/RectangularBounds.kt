// Stand-in for com.google.android.libraries.places.api.model.RectangularBounds (see Place).
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLngBounds

/** A location bias: places inside it come first in the results. */
class RectangularBounds private constructor(internal val bounds: LatLngBounds) {
    companion object {
        @JvmStatic
        fun newInstance(bounds: LatLngBounds) = RectangularBounds(bounds)
    }
}
