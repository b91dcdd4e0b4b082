/*
 * After a 200 ms pause, parses each marker's "lat,long" text and places a path marker with an icon
 * chosen by the marker's name.
 */
package cyvirel.view.fragment.obd.carhome

import cyvirel.network.extension.safeGetOrNull
import cyvirel.view.model.obd.OBDAllMakersModel
import kotlinx.coroutines.delay

internal suspend fun OBDCarFragment.setMarkers(listMarkers: List<OBDAllMakersModel>) {
    delay(200)
    listMarkers.forEach { marker ->
        marker.latLong?.let { latLng ->
            if (latLng.isNotEmpty()) {
                val parts = latLng.split(",")
                // Missing or unparsable parts become 0.0, so "12.9,abc" places the marker at 12.9,
                // 0.0.
                val latitude = parts.safeGetOrNull(0)?.toDoubleOrNull() ?: 0.0
                val longitude = parts.safeGetOrNull(1)?.toDoubleOrNull() ?: 0.0
                setPathMarker(latitude, longitude, getIconBasedOnName(marker.name ?: ""), false, false)
            }
        }
    }
}
