/*
 * Reports the outcome of an order update: either a list of OrderHistoryModel items, which may be
 * null, or an error message with a code.
 */
package cyvirel.view.model.order

sealed class OrderUpdateState {
    data class Success(val result: List<OrderHistoryModel>?) : OrderUpdateState()
    data class Failure(val errorMessage: String,val errorCode : Int) : OrderUpdateState()
}
