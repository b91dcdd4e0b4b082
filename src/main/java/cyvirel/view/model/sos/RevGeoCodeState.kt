/*
 * Outcome of a reverse geocode: either a resolved Address, or an error message with a code.
 */
package cyvirel.view.model.sos

import android.location.Address

sealed class RevGeoCodeState {
    data class Failure(val errorMessage: String, val errorCode: Int) : RevGeoCodeState()
    data class Success(val result: Address) : RevGeoCodeState()
}
