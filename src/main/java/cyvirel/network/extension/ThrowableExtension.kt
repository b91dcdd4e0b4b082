/*
 * Gives a RequestException's status code, or null for other throwables.
 */
package cyvirel.network.extension

import cyvirel.network.exception.RequestException

val Throwable.errorCode: Int?
    get() {
        return if (this is RequestException) statusCode else null
    }
