/*
 * Gives an order history load either a list or an error message and code.
 */
package cyvirel.view.model.order

sealed class OrderHistoryState {
    data class Success(val result: List<NewOrderHistoryModel>?) : OrderHistoryState()
    data class Failure(val errorMessage: String, val errorCode: Int) : OrderHistoryState()
}
