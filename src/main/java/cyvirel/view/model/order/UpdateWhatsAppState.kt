/*
 * Gives a WhatsApp update's outcome: success with optional result, or failure with message and
 * code.
 */
package cyvirel.view.model.order

sealed class UpdateWhatsAppState {
    data class Success(val result: String?) : UpdateWhatsAppState()
    data class Failure(val errorMessage: String, val errorCode: Int) : UpdateWhatsAppState()
}
