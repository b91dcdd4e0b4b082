/*
 * Sealed outcome of a Places autocomplete lookup: either the prediction list or an error message.
 */
package cyvirel.view.model.model.local

import com.google.android.libraries.places.api.model.AutocompletePrediction

sealed class GoogleAddressState {
    data class Success(val result: List<AutocompletePrediction>): GoogleAddressState()
    data class Failure(val errorMessage:String):GoogleAddressState()
}
