package cyvirel.network.common

/**
 * What a view model hands its screen for one request, wrapped in an Event. Not sealed: the screens
 * handle Success and Failure and let Loading (SOS only) pass, as before exhaustive whens.
 */
abstract class ResultState {
    /** second carries the cancel-flow flag of a checkout. */
    data class Success(val data: Any?, val second: Boolean = false) : ResultState() {
        val isCancel: Boolean get() = second
    }
    data class Failure(val errorMessage: String?, val errorCode: Int) : ResultState()
    data class Loading(val isLoading: Boolean) : ResultState()
}
