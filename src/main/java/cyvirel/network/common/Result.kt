package cyvirel.network.common

/**
 * Outcome of one network call: the body with its HTTP code, or the failure text with a code
 * (the HTTP code, the envelope's errorCode, 101 for no connection, 500 for a timeout or other
 * error).
 */
sealed class Result<out T> {
    data class Success<out T>(val body: T, val code: Int) : Result<T>()
    data class Failure(val errorMessage: String?, val code: Int) : Result<Nothing>()
}
