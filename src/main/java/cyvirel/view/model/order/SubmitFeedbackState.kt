/*
 * Gives a feedback submission's outcome: success with optional result, or failure with message and
 * code.
 */
package cyvirel.view.model.order

sealed class SubmitFeedbackState {
    data class Success(val result: String?) : SubmitFeedbackState()
    data class Failure(val errorMessage: String, val errorCode: Int) : SubmitFeedbackState()
}
