/*
 * Holds a Places lookup outcome: a Place on success, or only an error message on failure.
 */
package cyvirel.view.model.view

import com.google.android.libraries.places.api.model.Place

sealed class GooglePlaceState {
    data class Success(val result: Place): GooglePlaceState()
    data class Failure(val errorMessage: String): GooglePlaceState()
}
