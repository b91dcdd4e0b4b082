/*
 * Holds either the loaded feedback model or an error message and code.
 */
package cyvirel.view.model.order

sealed class FeedBackOptionState {
    data class Success(val result: FeedbackOptionModel) : FeedBackOptionState()
    data class Failure(val errorMessage: String, val errorCode: Int) : FeedBackOptionState()
}
