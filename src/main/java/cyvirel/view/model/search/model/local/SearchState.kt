package cyvirel.view.model.search.model.local

import cyvirel.view.model.search.model.remote.response.SearchServiceResponse

/**
 * Sealed class used to represent the states of a search response.
 */
sealed class SearchState {

    data class Success(val result: SearchServiceResponse, val code: Int) : SearchState()

    /**
     * A failure carries only a message and code, never a partial response.
     */
    data class Failure(val errorMessage: String, val errorCode: Int) : SearchState()
}
