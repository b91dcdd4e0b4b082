/*
 * Sealed outcome: Success wraps a CartResponse with an Int code, while Failure holds an error
 * message and code.
 */
package cyvirel.view.model.model.local

import cyvirel.view.model.model.remote.response.CartResponse

sealed class CartState {
    data class Success(val result: CartResponse, val code: Int) : CartState()
    data class Failure(val errorMessage: String, val errorCode: Int) : CartState()
}
