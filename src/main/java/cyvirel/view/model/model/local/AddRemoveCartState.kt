/*
 * Sealed outcome: Success holds a Boolean result, while Failure holds an error message and integer
 * code.
 */
package cyvirel.view.model.model.local

sealed class AddRemoveCartState {
    data class Success(val result: Boolean) : AddRemoveCartState()
    data class Failure(val errorMessage: String, val errorCode: Int) : AddRemoveCartState()
}
