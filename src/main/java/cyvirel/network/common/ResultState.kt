package cyvirel.network.common

/**
 * What a view model hands its screen for one request, wrapped in an Event.
 * Not sealed: screens match only Success and Failure (Loading is posted by SOS alone).
 */
abstract class ResultState {
    /** isCancel carries the cancel-flow flag of a checkout. */
    data class Success(val data: Any?, val isCancel: Boolean = false) : ResultState()
    data class Failure(val errorMessage: String?, val errorCode: Int) : ResultState()
    data class Loading(val isLoading: Boolean) : ResultState()
}
