/*
 * Holds a geocoding outcome: a resolved Location, or an error message with its code.
 */
package cyvirel.view.model.view

import android.location.Location

sealed class GeocodingState {
    data class Success(val result: Location): GeocodingState()
    data class Failure(val errorMessage: String, val errorCode: Int): GeocodingState()
}
