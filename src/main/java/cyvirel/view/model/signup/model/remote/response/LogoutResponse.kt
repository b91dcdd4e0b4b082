/*
 * Holds a logout reply's status, read from the JSON key named status itself.
 */
package cyvirel.view.model.signup.model.remote.response

data class LogoutResponse(

    val status: String? = ""
)
